/*
 * Shows a pinyin-sorted, letter-sectioned list of teachers, each with a check toggle, and saves
 * the unchecked teachers' ids as the rejection list. Teachers come from
 * PersonViewModel.getCeLueTeacherList with ctype. Ids already in rejectId start unchecked. Every
 * toggle, whether made here or reported by the search screen through CeLueMsgSearchEvent, changes
 * the same item objects. A toggle made here then posts the full unchecked set with code.
 * initListener must build the adapter before the observers fire, because they write into it.
 */
package com.syderel.person.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.syderel.person.R
import com.syderel.person.view.PinyinComparator
import com.syderel.person.view.SideBarView
import com.weldenia.common.bean.CeLueTeacherInfo
import com.weldenia.common.event.CeLueMsgSearchEvent
import com.weldenia.common.ui.activity.CommonBaseActivity
import com.weldenia.common.ui.adapter.SuperBaseQuickAdapter
import com.weldenia.common.util.CharacterParser
import com.weldenia.common.util.UserLogin
import com.weldenia.common.vm.PersonViewModel
import com.weldenia.common.widget.SearchView
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.person_activity_pushceluemsgsetting.*
import java.util.Collections

class PushCeLueMsgSettingActivity : CommonBaseActivity(), OnRefreshListener, OnLoadMoreListener {


    /**
     * Set from the intent extras before use; passed to the teacher list request.
     */
    @JvmField
    var ctype = ""

    /**
     * Set from the intent extras; sent with every posted rejection list.
     */
    @JvmField
    var code = ""

    /**
     * Comma-separated ids that should start unchecked, for example "3,7".
     */
    @JvmField
    var rejectId = ""

    companion object {
        const val CTYPE = "ctype"
        const val CODE = "code"
        const val REJECT_ID = "reject_id"
        /**
         * Kept in the companion object, so it is shared by all instances and outlives any one of
         * them. It is cleared and refilled on each non-empty load, and the sidebar reads positions
         * from it.
         */
        var mContact = arrayListOf<CeLueTeacherInfo>()
    }

    private val mParser = CharacterParser.getInstance()
    private val mComparator = PinyinComparator()
    private lateinit var personViewModel: PersonViewModel
    private lateinit var adapter: ContactAdapter
    private lateinit var layoutManager: RecyclerView.LayoutManager

    override fun getLayoutRes(): Int {
        return R.layout.person_activity_pushceluemsgsetting
    }

    override fun initView(intents: Intent) {
        setBarTitle("策略消息")
        personViewModel = ViewModelProviders.of(this).get(PersonViewModel::class.java)
        refreshLayout.setRefreshFooter(ClassicsFooter(this))
        refreshLayout.setRefreshHeader(MaterialHeader(this).setColorSchemeResources(R.color.swipelayout_progress_color))
        refreshLayout.setOnRefreshListener(this)
        refreshLayout.setOnLoadMoreListener(this)
        // Both refresh and load more are turned off, which is why onRefresh and onLoadMore do
        // nothing.
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setEnableRefresh(false)
        edSearchView.setOnClickListener {
            // The search screen opens only after a list has loaded.
            if (!mContact.isEmpty()) {
                ARouter.getInstance()
                    .build("/module_person/PushCeLueMsgSettingSearchActivity")
                    .navigation(this)
            }
        }
    }

    override fun initListener() {
        super.initListener()
        recyclerview.setHasFixedSize(true)
        layoutManager = LinearLayoutManager(this)
        recyclerview.layoutManager = layoutManager
        adapter = ContactAdapter(this, refreshLayout)
        adapter.setEmptyBtnClickListener {
            getData()
        }
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val info = adapter.data[position] as CeLueTeacherInfo
            when (view.id) {
                R.id.ivCheck -> {
                    // Flips the flag in place and then posts the whole unchecked set, not just
                    // this one change.
                    info.isCheck = !info.isCheck
                    adapter.notifyDataSetChanged()
                    postData()
                }
            }
        }
        recyclerview.adapter = adapter
        viewSidebar.setLetterTouchListener { letter ->
            for (i in 0..mContact.size - 1) {
                if (letter == mContact[i].letter) {
                    Toast.makeText(this, letter, Toast.LENGTH_SHORT).show()
                    recyclerview.scrollToPosition(i)
                    break
                }
            }
        }

        personViewModel.run {
            getCeLueTeacherListLiveData.observe(this@PushCeLueMsgSettingActivity, Observer {
                if (it != null && it.isNotEmpty()) {
                    // An empty rejectId splits to a single empty string, which matches no id, so
                    // every teacher starts checked.
                    val rejectIdList=rejectId.split(",")
                    it.forEach { info->
                        info.isCheck=!rejectIdList.contains(info.id.toString())
                    }
                    mContact.clear()
                    mContact.addAll(filledData(it))
                    // The comparator decides the final order; since Collections.sort is stable,
                    // ties keep the reversed order made by filledData.
                    Collections.sort(mContact, mComparator)
                    adapter.setNewData(mContact)
                } else {
                    adapter.showEmpty("暂无数据～")
                }
            })

            // A null result is the only failure case; a non-null one just closes the loading
            // dialog that postData opened.
            postCeLueIdLiveData.observe(this@PushCeLueMsgSettingActivity, Observer {
                stopLoadingDialog()
                if (it == null) {
                    ToastUtils.showShort("数据提交失败")
                }
            })
        }
        getData()
    }

    private fun getData() {
        val userInfo = UserLogin.getUserInfo()
        // Falls back to 2 when there is no user info or its sverId is null.
        personViewModel.getCeLueTeacherList(ctype, userInfo?.sverId ?: 2)
    }

    private fun filledData(data: ArrayList<CeLueTeacherInfo>): ArrayList<CeLueTeacherInfo> {
        val mSortList = arrayListOf<CeLueTeacherInfo>()
        // Walks backwards, so mSortList holds the items in reverse order before sorting. It sets
        // letter on the passed items themselves rather than on copies.
        for (i in data.indices.reversed()) {
            //汉字转换成拼音
            val pinyin = mParser.getSelling(data[i].name)
            // Assumes getSelling returns at least one character; substring(0, 1) needs it.
            var sortString = pinyin.substring(0, 1).toUpperCase()
            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches(Regex("[A-Z]"))) {
                data[i].letter = sortString.toUpperCase()
            } else {
                data[i].letter = "#"
            }
            mSortList.add(data[i])
        }
        return mSortList
    }

    inner class ContactAdapter(val context: Context, smartRefreshLayout: SmartRefreshLayout) :
        SuperBaseQuickAdapter<CeLueTeacherInfo, BaseViewHolder>(
            context,
            smartRefreshLayout,
            R.layout.person_activity_pushceluemsgsetting_itme
        ) {
        /**
         * 判断当前项的首字母是否与上一项相同
         */
        private fun letterCompareSection(position: Int): Boolean {
            // The first row always shows its letter header.
            if (position == 0) {
                return false
            }
            val prevSection = data.get(position - 1).letter
            val section = data.get(position).letter
            return section == prevSection
        }

        override fun convert(helper: BaseViewHolder, item: CeLueTeacherInfo) {
            val letter = item.letter
            // A header is shown only where this row's letter differs from the row above, so
            // "A","A","B" shows headers on rows 0 and 2.
            val compareSection = letterCompareSection(helper.adapterPosition)
            if (!compareSection) {
                helper.getView<TextView>(R.id.tv_item_tag).text = letter
                helper.getView<TextView>(R.id.tv_item_tag).visibility = View.VISIBLE
            } else {
                helper.getView<TextView>(R.id.tv_item_tag).visibility = View.GONE
            }
            helper.getView<TextView>(R.id.name).text =
                item.name
            helper.getView<TextView>(R.id.tvTeamName).text =
                item.team_name
            Glide.with(context)
                .load(item.logo)
                .error(R.mipmap.ic_default_avatar)
                .fitCenter()
                .into(helper.getView<ImageView>(R.id.cvHead))
            helper.getView<ImageView>(R.id.ivCheck)
                .setImageResource(if (item.isCheck) R.mipmap.icon_selected_true else R.mipmap.icon_selected_false)
            // Registering ivCheck sends its clicks to the item-child listener set in initListener.
            helper.addOnClickListener(R.id.ivCheck)
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
    }

    override fun isRegisterEvent(): Boolean {
        return true
    }

    override fun onEvent(any: Any) {
        super.onEvent(any)
        if (any is CeLueMsgSearchEvent) {
            // Finds the item by id and copies the search screen's check state onto it. Nothing is
            // posted here.
            adapter.data.forEach {
                if (any.id == it.id) {
                    it.isCheck = any.isCheck
                }
            }
            adapter.notifyDataSetChanged()
        }
    }

    override fun setNavigationOnClickListener() {
        finish()
    }

    fun postData() {
        val buffer = StringBuffer("")
        // Only the unchecked teachers are sent.
        val postList = adapter.data.filter {
            !it.isCheck
        }
        // Joins the ids with commas and no trailing comma. Unchecked ids 4 and 9 give "4,9", and
        // with none unchecked the string stays empty.
        postList.forEachIndexed { index, info ->
            if (index == postList.size - 1) {
                buffer.append(info.id)
            } else {
                buffer.append("${info.id},")
            }
        }
        startLoadingDialog()
        personViewModel.postCeLueId(buffer.toString(), code)
    }
}
