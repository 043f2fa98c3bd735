/*
 * Shows a list of teachers with a check mark each, where an unchecked teacher is one whose pushes
 * are rejected. `initListener` wires the list, observes `PersonViewModel`, and calls `getData`,
 * which requests teachers by `ctype`. When the list arrives, each teacher starts checked unless
 * its id is in the comma-separated `rejectId`; the list is then reversed and given a first letter
 * before display. Tapping a check mark, or receiving a `CeLueMsgSearchEvent`, changes `isCheck`,
 * but only taps post the ids of every unchecked teacher, joined by commas, together with `code`.
 */
package com.syderel.person.activity

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.syderel.person.R
import com.weldenia.common.bean.CeLueTeacherInfo
import com.weldenia.common.event.CeLueMsgSearchEvent
import com.weldenia.common.ui.activity.CommonBaseActivity
import com.weldenia.common.ui.adapter.SuperBaseQuickAdapter
import com.weldenia.common.util.CharacterParser
import com.weldenia.common.util.UserLogin
import com.weldenia.common.vm.PersonViewModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * PushNormalMsgSettingActivity 观点消息设置界面
 */
class PushNormalMsgSettingActivity : CommonBaseActivity(), OnRefreshListener, OnLoadMoreListener {
    /**
     * Created in `initView`; `initListener` observes its two LiveData values, and `getData` and
     * `postData` send requests through it.
     */
    private lateinit var personViewModel: PersonViewModel
    private lateinit var adapter: PushNormalMsgSettingAdapter
    private lateinit var layoutManager: RecyclerView.LayoutManager

    /**
     * `CTYPE`, `CODE` and `REJECT_ID` are the intent extra keys that the ARouter injector reads
     * into the three fields below; `mContact` lives in the companion object, so it outlives any
     * one activity instance.
     */
    companion object {
        /**
         * mContact
         * 按首字母处理后的老师列表
         */
        var mContact = ArrayList<CeLueTeacherInfo>()

        /**
         * CTYPE
         * 请求老师列表时使用的类型
         */
        const val CTYPE = "ctype"


        /**
         * CODE
         * 提交取消推送的id时附带的参数
         */
        const val CODE = "code"

        /**
         * REJECT
         * 取消推送的id
         */
        const val REJECT_ID = "reject_id"
    }

    @JvmField
    var ctype = ""

    @JvmField
    var code = ""

    /**
     * Comma-separated teacher ids that are shown unchecked when the list loads.
     */
    @JvmField
    var rejectId = ""


    override fun getLayoutRes(): Int = R.layout.person_activity_pushnormalmsgsetting

    override fun initView(intents: Intent) {
        setBarTitle("观点消息")

        personViewModel =
            ViewModelProviders.of(this).get(PersonViewModel::class.java)

        // The refresh and load-more listeners are registered but both gestures are disabled, so
        // `onRefresh` and `onLoadMore` are not triggered by swiping.
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).run {
            setRefreshFooter(ClassicsFooter(this@PushNormalMsgSettingActivity))
            setRefreshHeader(MaterialHeader(this@PushNormalMsgSettingActivity).setColorSchemeResources(R.color.swipelayout_progress_color))
            setOnRefreshListener(this@PushNormalMsgSettingActivity)
            setOnLoadMoreListener(this@PushNormalMsgSettingActivity)
            setEnableLoadMore(false)
            setEnableRefresh(false)
        }
    }

    override fun initListener() {
        super.initListener()
        findViewById<RecyclerView>(R.id.recyclerview).setHasFixedSize(true)
        layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recyclerview).layoutManager = layoutManager
        adapter = PushNormalMsgSettingAdapter(
            this,
            findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        )
        // The empty-state button repeats the same list request.
        adapter.setEmptyBtnClickListener { getData() }
        adapter.onItemChildClickListener =
            BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
                val data: CeLueTeacherInfo = adapter.data[position] as CeLueTeacherInfo
                when (view.id) {
                    R.id.ivCheck -> {
                        // The new state is submitted at once: `postData` rebuilds the full
                        // unchecked set from `adapter.data` after each tap.
                        data.isCheck = !data.isCheck
                        adapter.notifyDataSetChanged()
                        postData()
                    }
                }
            }
        findViewById<RecyclerView>(R.id.recyclerview).adapter = adapter
        personViewModel.getCeLueTeacherListLiveData.observe(
            this,
            androidx.lifecycle.Observer { value ->
                if (value.isNullOrEmpty()) {
                    adapter.showEmpty("暂无数据～", null, null, null, null, null, false)
                } else {
                    // Example: if `rejectId` is "3,7", a teacher with id 7 becomes unchecked and
                    // one with id 5 becomes checked; the id is compared as a string against the
                    // split parts.
                    rejectId.let {
                        for (data in value) {
                            val reject = it.split(",");
                            data.isCheck = !reject.contains(data.id.toString())
                        }
                    }

                    // Clearing before `addAll` keeps the shared list from growing with each
                    // delivery.
                    mContact.clear()
                    mContact.addAll(filledData(value))
                    adapter.setNewData(mContact)
                }
            })

        // A non-null result only closes the loading dialog; a null result also shows a failure
        // toast, and the check marks already toggled are left as they are.
        personViewModel.postCeLueIdLiveData.observe(this, androidx.lifecycle.Observer {
            stopLoadingDialog()
            if (null == it) {
                ToastUtils.showShort("数据提交失败")
            }
        })
        getData()
    }


    /**
     * getData
     * 请求老师列表
     */
    private fun getData() {
        // Falls back to 2 when there is no user info or its `sverId` is null.
        personViewModel.getCeLueTeacherList(ctype, UserLogin.getUserInfo()?.sverId ?: 2)
    }


    /**
     * filledData
     * 倒序填充列表内容并设置首字母
     * @param data ArrayList<CeLueTeacherInfo>
     * @return ArrayList<CeLueTeacherInfo>
     */
    private fun filledData(data: ArrayList<CeLueTeacherInfo>): ArrayList<CeLueTeacherInfo> {
        // Mutates and reuses the given objects, setting `letter`, in reverse order. Example: if
        // `getSelling` returns "zhang", the letter is "Z"; if it starts with a digit, the letter
        // is "#". It requires `getSelling` to return at least one character for `substring(0, 1)`.
        val filled: ArrayList<CeLueTeacherInfo> = java.util.ArrayList()
        for (datum in data.reversed()) {
            val p: String = mParser.getSelling(datum.name)
            var headStr = p.substring(0, 1)
            headStr = headStr.toUpperCase()
            if (headStr.matches("[A-Z]".toRegex())) {
                datum.letter = headStr
            } else {
                datum.letter = "#"
            }
            filled.add(datum)
        }
        return filled
    }


    /**
     * Left empty: the list has no paging or pull-to-refresh.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
    }

    override fun setNavigationOnClickListener() {
        finish()
    }

    /**
     * PushNormalMsgSettingAdapter
     */
    inner class PushNormalMsgSettingAdapter(
        val context: Context, smartRefreshLayout: SmartRefreshLayout
    ) : SuperBaseQuickAdapter<CeLueTeacherInfo, BaseViewHolder>(
        context,
        smartRefreshLayout,
        R.layout.person_activity_pushnormalmsgsetting_itme
    ) {
        /**
         * `addOnClickListener` routes taps on `ivCheck` to the item-child listener set in
         * `initListener`; Glide shows the default avatar when the logo fails to load.
         */
        override fun convert(helper: BaseViewHolder, item: CeLueTeacherInfo) {
            helper.getView<TextView>(R.id.tvName).text = item.name
            Glide.with(context)
                .load(item.logo)
                .error(R.mipmap.ic_default_avatar)
                .fitCenter()
                .into(helper.getView<ImageView>(R.id.cvHead))
            helper.getView<ImageView>(R.id.ivCheck)
                .setImageResource(if (item.isCheck) R.mipmap.icon_selected_true else R.mipmap.icon_selected_false)
            helper.addOnClickListener(R.id.ivCheck)
        }
    }

    /**
     * Initialized when the activity is constructed, so it is ready before `filledData` runs from
     * the list observer.
     */
    private val mParser = CharacterParser.getInstance()

    /**
     * Returning true makes `onEvent` receive bus events such as `CeLueMsgSearchEvent`.
     */
    override fun isRegisterEvent(): Boolean {
        return true
    }

    @Throws(ClassNotFoundException::class)
    override fun onEvent(any: Any) {
        super.onEvent(any)
        // Copies the check state onto the teacher with the matching id and redraws the list,
        // without posting anything.
        if (any is CeLueMsgSearchEvent) {
            for (data in adapter.data) {
                if (any.id == data.id) {
                    data.isCheck = any.isCheck
                }
            }
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * 提交未选中的id
     * postData
     */
    private fun postData() {
        // Example: if the teachers with ids 3 and 7 are unchecked, the loop builds "3,7", with no
        // trailing comma after the last id.
        val reject_ids = StringBuffer("");
        val postList = ArrayList<CeLueTeacherInfo>()
        for (data in adapter.data) {
            if (!data.isCheck) {
                postList.add(data);
            }
        }

        for (value in postList.withIndex()) {
            if (value.index == postList.size - 1) {
                reject_ids.append(value.value.id)
            } else {
                reject_ids.append("${value.value.id},")
            }
        }
        // The dialog stays open until the `postCeLueIdLiveData` observer calls
        // `stopLoadingDialog`.
        startLoadingDialog()
        personViewModel.postCeLueId(reject_ids.toString(), code)
    }
}
