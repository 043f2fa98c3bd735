/*
 * Lets the user choose which channels sit in the upper "mine" grid and which sit in the lower grid
 * of remaining channels, then saves that choice. initView reads the selected list from the intent,
 * and initData starts loading the full channel list. Once that list arrives, both grid adapters
 * are built, and snapshots are taken so a cancel can restore them. In edit mode, tapping a row's
 * icon moves it between the grids and marks the data as changed. Confirming joins the upper grid's
 * tag ids and either posts them through TouguViewModel or stores them locally, depending on login
 * state.
 */
package com.syderel.zixun.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.syderel.zixun.R
import com.weldenia.common.HawkSpUtitls
import com.weldenia.common.bean.InfoMationIconList
import com.weldenia.common.bean.UserLabListResp
import com.weldenia.common.event.PostUserLabListEvent
import com.weldenia.common.ui.activity.CommonBaseActivity
import com.weldenia.common.util.ContentLockerUtil
import com.weldenia.common.util.UserLogin
import com.weldenia.common.util.setVisible
import com.weldenia.common.vm.TouguViewModel
import kotlinx.android.synthetic.main.zixun_activity_chanaledite.*
import org.greenrobot.eventbus.EventBus

class ChanalEditeActivity : CommonBaseActivity() {
    /**
     * Created only when the channel list observer fires, not in initView, so anything touching it
     * earlier must check isInitialized.
     */
    private lateinit var upGridAdapter: UpGridAdapter
    private lateinit var downGridAdapter: UpGridAdapter
    /**
     * Handed to upGridAdapter through setNewData, so the adapter's put and delete calls change
     * this same list.
     */
    private lateinit var data: ArrayList<InfoMationIconList>
    private lateinit var touguViewModel: TouguViewModel

    /**
     * Set true only when an item moves between the grids, and reset by cancel and by the save
     * result. tv_ok skips saving while it is false.
     */
    private var dataChange = false
    /**
     * Copies of both grids taken when the list loads; iv_cancel restores the grids from them.
     */
    private val dataRecord = ArrayList<InfoMationIconList>()
    private val downDataRecord = ArrayList<InfoMationIconList>()

    override fun getLayoutRes(): Int {
        return R.layout.zixun_activity_chanaledite
    }

    override fun getPageKey(): String {
        return "pg_48"
    }

    override fun isRegisterEvent(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initView(intents: Intent) {
        super.initView(intents)
        // Expects the ArrayList that jumpToCurrentPage put under DATA.
        data = intent.getSerializableExtra(DATA) as ArrayList<InfoMationIconList>
        touguViewModel = ViewModelProviders.of(this).get(TouguViewModel::class.java)
    }

    override fun initListener() {

        iv_black.setOnClickListener {
            finish()
        }

        iv_cancel.setOnClickListener {

            iv_edite.visibility = View.VISIBLE
            tv_ok.visibility = View.GONE
            iv_black.visibility = View.VISIBLE
            iv_cancel.visibility = View.GONE

            dataChange = false
            // Wrapped in a new ArrayList so later moves edit the copy, which keeps the snapshot
            // intact for another cancel.
            upGridAdapter.setNewData(ArrayList(dataRecord))
            downGridAdapter.setNewData(ArrayList(downDataRecord))
            upGridAdapter.changeEdite(false)
            downGridAdapter.changeEdite(false)
        }

        iv_edite.setOnClickListener {
            // Edit mode can't start until the channel list has loaded and both adapters exist.
            if (!::upGridAdapter.isInitialized || !::downGridAdapter.isInitialized) return@setOnClickListener

            iv_edite.visibility = View.GONE
            tv_ok.visibility = View.VISIBLE
            iv_black.visibility = View.GONE
            iv_cancel.visibility = View.VISIBLE
            upGridAdapter.changeEdite(true)
            downGridAdapter.changeEdite(true)
        }

        tv_ok.setOnClickListener {
            // Joins the upper tag ids into a comma list. For example, ids 3 and 7 give "[3, 7]",
            // which becomes "3,7" once the brackets and spaces are removed.
            val s = upGridAdapter.data.map {
                it.tag_id.toString()
            }
                    .toString()
                    .replace("[", "")
                    .replace("]", "")
                    .replace(" ", "")

            // When nothing moved, confirming only leaves edit mode and sends no request.
            if (dataChange) {
                if (isLogin()) {
                    // A logged-in user's list is posted with ",labs" appended, for example
                    // "3,7,labs".
                    touguViewModel.postUserLabList(UserLabListResp(lab_list = s + ",labs"))
                } else {

                    // Without login, a string that already holds ",labs" is posted with that part
                    // removed. Otherwise the list is stored locally.
                    if (s.contains(",labs")) {
                        touguViewModel.postUserLabList(UserLabListResp(lab_list = s.replace(",labs","")))
                    } else {
                        // This adds the "labs" entry to the adapter's own list before it is saved.
                        // The filterNot below then filters it back out of the display.
                        val data = upGridAdapter.data as ArrayList<InfoMationIconList>
                        data.add(InfoMationIconList().apply {
                            tag_id = "labs"
                            title = "更多独家"
                            pic = "https://cdn.example/more_exclusive.jpg"
                        })
                        // Written under the "moreDUjia" key and read straight back, so the grid
                        // shows what was stored.
                        HawkSpUtitls.save("moreDUjia", data)
                        val savedList = HawkSpUtitls.get<ArrayList<InfoMationIconList>>("moreDUjia", ArrayList())
                        // Tells other subscribers that the label list changed.
                        EventBus.getDefault().post(PostUserLabListEvent())
                        iv_edite.visibility = View.VISIBLE
                        tv_ok.visibility = View.GONE
                        iv_black.visibility = View.VISIBLE
                        iv_cancel.visibility = View.GONE
                        upGridAdapter.setNewData(savedList.filterNot {
                            it.tag_id == "labs"
                        })
                        upGridAdapter.changeEdite(false)
                        downGridAdapter.changeEdite(false)
                    }

                }
            } else {

                iv_edite.visibility = View.VISIBLE
                tv_ok.visibility = View.GONE
                iv_black.visibility = View.VISIBLE
                iv_cancel.visibility = View.GONE

                upGridAdapter.changeEdite(false)
                downGridAdapter.changeEdite(false)
            }

        }


        // Handles the save result. Edit mode ends and dataChange resets either way; a non-null
        // result counts as success and also posts PostUserLabListEvent.
        touguViewModel.postUserLabListLiveData.observe(this, Observer {

            iv_edite.visibility = View.VISIBLE
            tv_ok.visibility = View.GONE
            iv_black.visibility = View.VISIBLE
            iv_cancel.visibility = View.GONE

            dataChange = false
            upGridAdapter.changeEdite(false)
            downGridAdapter.changeEdite(false)

            if (it != null) {
                EventBus.getDefault().post(PostUserLabListEvent())
                ToastUtils.showShort("保存成功")
            } else {
                ToastUtils.showShort("保存失败")
            }



        })


        // User info supplies the sverId used to fetch the channel list.
        touguViewModel.getUserInfoLiveData.observe(this, Observer {
            if (it != null) {
                touguViewModel.getInfoMationIconList(it.sverId)
            }
        })

        // A null or empty list builds no adapters, which leaves the edit button inert.
        touguViewModel.getInfoMationListSuccessData.observe(this, Observer {
            if (it != null && it.isNotEmpty()){

                // Taken before the adapter gets data, so the snapshot holds the selection as it
                // was when the page opened.
                dataRecord.clear()
                dataRecord.addAll(data)

                upGridAdapter = UpGridAdapter(isUp = true)
                upGridAdapter.setNewData(data)
                upRecyclerView.adapter = upGridAdapter

                upGridAdapter.setOnItemChildClickListener { adapter, view, position ->
                    when (view.id) {
                        R.id.ivTag -> {
                            // At least one channel must stay in the upper grid. A removed item is
                            // appended to the end of the lower grid.
                            if (adapter.data.size != 1) {
                                val item = adapter.data[position] as InfoMationIconList
                                upGridAdapter.delete(position)
                                downGridAdapter.put(item)
                                dataChange = true
                            } else {
                                ToastUtils.showShort("亲，最低保留一个独家哦！")
                            }
                        }
                        R.id.tvTitle -> {
                            // Opens the channel's article page only while
                            // ContentLockerUtil.getIfLock is false, passing tag_id as an int id
                            // along with the title.
                            if (!ContentLockerUtil.getIfLock()) {
                                val item = adapter.data[position] as InfoMationIconList
                                ARouter.getInstance().build("/module_zixun/OthherArticleActivity")
                                        .withInt("id", item.tag_id.toInt())
                                        .withString("title", item.title)
                                        .navigation(this)
                            }
                        }
                    }
                }


                downGridAdapter = UpGridAdapter(isUp = false)
                downRecyclerView.adapter = downGridAdapter

                downGridAdapter.setOnItemChildClickListener { adapter, view, position ->
                    when (view.id) {
                        R.id.ivTag -> {
                            // The upper grid holds at most 9 channels. With 9 already there,
                            // tapping add shows a toast instead.
                            if (upGridAdapter.data.size < 9) {
                                val item = adapter.data[position] as InfoMationIconList
                                downGridAdapter.delete(position)
                                upGridAdapter.put(item)
                                dataChange = true
                            } else {
                                ToastUtils.showShort("我的独家已达上限")
                            }
                        }
                        R.id.tvTitle -> {
                            // Same navigation rule as the upper grid's title tap.
                            if (!ContentLockerUtil.getIfLock()) {
                                val item = adapter.data[position] as InfoMationIconList
                                ARouter.getInstance().build("/module_zixun/OthherArticleActivity")
                                        .withInt("id", item.tag_id.toInt())
                                        .withString("title", item.title)
                                        .navigation(this)
                            }
                        }
                    }
                }

                //剔除上面的
                data.forEach { upChan ->
                    it.removeAll(it.filter { allChan ->
                        upChan.title == allChan.title || allChan.title == "更多独家"
                    })
                }

                // The lower grid's cancel snapshot is the filtered list.
                downDataRecord.clear()
                downDataRecord.addAll(it)
                downGridAdapter.setNewData(it)
            }
        })

    }

    override fun initData() {
        super.initData()
        // With a logged-in user, user info is fetched first and its observer then loads the list.
        // Otherwise the list loads at once, and the null user falls back to id 1.
        if (UserLogin.getUserInfo() != null) touguViewModel.getUserInfo() else touguViewModel.getInfoMationIconList((UserLogin.getUserInfo()?.sverId ?: 1).toString())
    }

    companion object {

        private const val DATA = "data"

        /**
         * Passes the current selection as a serializable extra that initView reads back.
         */
        fun jumpToCurrentPage(context: Context,data :ArrayList<InfoMationIconList>) {
            val intent = Intent(context, ChanalEditeActivity::class.java)
            intent.putExtra(DATA,data)
            context.startActivity(intent)
        }
    }

    /**
     * Used for both grids; isUp chooses the delete icon (upper grid) or the add icon (lower grid).
     */
    class UpGridAdapter(private val isUp: Boolean = false) : BaseQuickAdapter<InfoMationIconList, BaseViewHolder>(R.layout.zixun_item_dujia_editechannal) {

        /**
         * The ivTag icon shows only while this is true.
         */
        private var isEdite = false

        override fun convert(helper: BaseViewHolder, item: InfoMationIconList) {
            helper.getView<TextView>(R.id.tvTitle).text = item.title
            helper.getView<ImageView>(R.id.ivTag).run {

                if (isUp) {
                    if (isEdite) {
                        this?.setVisible(true)
                        this?.setImageResource(R.mipmap.ic_delete)
                    } else {
                        this?.setVisible(false)
                    }
                } else {
                    if (isEdite) {
                        this?.setVisible(true)
                        this?.setImageResource(R.mipmap.ic_add)
                    } else {
                        this?.setVisible(false)
                    }
                }

            }

            // Both child views report clicks to the handlers set with setOnItemChildClickListener.
            helper.addOnClickListener(R.id.ivTag,R.id.tvTitle)

        }

        /**
         * Rebinds every row so the icons appear or hide together.
         */
        fun changeEdite(isEdite: Boolean) {
            this.isEdite = isEdite
            notifyDataSetChanged()
        }

        /**
         * Appends to the adapter's backing list in place and refreshes all rows.
         */
        fun put(newUserLabBean: InfoMationIconList) {
            data.add(newUserLabBean)
            notifyDataSetChanged()
        }

        /**
         * Removes from the backing list in place; the position must be valid for the current data.
         */
        fun delete(positon: Int) {
            data.removeAt(positon)
            notifyDataSetChanged()
        }

    }


}
