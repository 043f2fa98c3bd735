/*
 * Shows a paged list of teachers, a strip of followed teachers and a row of sort cards, all filled
 * from observers on TouguViewModel LiveData. Pull-to-refresh, load-more, the radio group, the
 * search box and the sort cards each set pageNum and isRefrensh before calling getTeachers. The
 * single teacher observer reads isRefrensh to decide between replacing and appending rows, and
 * advances pageNum only after a non-empty page. Follow changes that arrive as ActionEvent patch
 * matching rows in place and reload the followed strip.
 */
package com.syderel.wengu.activity

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.syderel.wengu.R
import com.syderel.wengu.adapter.DavSquareAdapter
import com.coorchice.library.SuperTextView
import com.weldenia.common.bean.ZiXunMyTeacherResp
import com.weldenia.common.bean.app.CardTable
import com.weldenia.common.bean.team.Member
import com.weldenia.common.event.ActionEvent
import com.weldenia.common.event.LoginStatusEvent
import com.weldenia.common.ui.activity.CommonBaseActivity
import com.weldenia.common.ui.adapter.SuperBaseQuickAdapter
import com.weldenia.common.vm.TouguViewModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class DavSquareActivity : CommonBaseActivity(), OnRefreshListener,
    OnLoadMoreListener {
    lateinit var touguViewModel: TouguViewModel
    /**
     * Page number for the next load-more request; every fresh query resets it to 1, and only the
     * teacher observer increments it, after a non-empty page arrives.
     */
    var pageNum = 1
    /**
     * Sent as the type argument of every getTeachers call; the radio group can set it to 0 through
     * 4, and the sort cards set it to 0, 1 or 2.
     */
    var type = 1//排序方式 0：全部、1：推荐、2：人气
    /**
     * True means the next teacher result replaces the list and false means it is appended; only
     * onLoadMore sets it to false.
     */
    var isRefrensh = true
    private lateinit var davSquareListAdapter: DavSquareListAdapter
    private lateinit var zixunDujiaGridAdapter: ZixunDujiaGridAdapter
    override fun getLayoutRes(): Int {
        return R.layout.wengu_activity_davsquarelist
    }

    override fun initView(intents: Intent) {
        setBarTitle("名师堂")
        touguViewModel = ViewModelProviders.of(this).get(TouguViewModel::class.java)
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).apply {
            setRefreshFooter(ClassicsFooter(this@DavSquareActivity))
            setRefreshHeader(
                MaterialHeader(this@DavSquareActivity)
                    .setColorSchemeResources(R.color.swipelayout_progress_color)
            )
            setOnRefreshListener(this@DavSquareActivity)
            setOnLoadMoreListener(this@DavSquareActivity)
        }
        // Asks for position 7, whose result fills the sort-card row in the dabaojianBean observer
        // below.
        getDaBaoJian()
        //特别关注
        zixunDujiaGridAdapter = ZixunDujiaGridAdapter()
        findViewById<RecyclerView>(R.id.rv_prise).adapter = zixunDujiaGridAdapter

        findViewById<RecyclerView>(R.id.rv).layoutManager =
            LinearLayoutManager(this@DavSquareActivity)
        // Both the empty button and the error button re-run the pull-to-refresh path through
        // autoRefresh, which ends in onRefresh.
        davSquareListAdapter = DavSquareListAdapter(
            this,
            findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        ).apply {
            setEmptyBtnClickListener {
                findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
            }
            setErrorBtnClickListener {
                findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
            }
        }
        findViewById<RecyclerView>(R.id.rv)?.adapter = davSquareListAdapter
        touguViewModel.getTeachersLiveData.observe(
            this,
            Observer<List<Member>?> { it ->
                changeState()
                // By this point changeState has already stopped the spinners and, after a
                // pull-down, cleared the old rows.
                it?.let {
                    // Replace path: a non-empty first page moves pageNum from 1 to 2, so the next
                    // load-more asks for page 2; an empty result still replaces the rows and then
                    // shows the empty view.
                    if (isRefrensh) {
                        if (it.isNotEmpty()) {
                            davSquareListAdapter.setNewData(it)
                            pageNum++
                        } else {
                            davSquareListAdapter.setNewData(it)
                            davSquareListAdapter.showEmpty(
                                "当前暂无符合条件的老师～",
                                R.mipmap.ic_no_message,
                                emptyContentColor = ContextCompat.getColor(this, R.color.star_text_99),
                                showEmptyBtn = false
                            )
                        }
                    } else {
                        // Append path: an empty page keeps the existing rows, shows the error view
                        // and leaves pageNum unchanged, so the next load-more asks for the same
                        // page again.
                        if (!it.isNullOrEmpty()) {
                            davSquareListAdapter.addData(it)
                            pageNum++
                        } else {
                            davSquareListAdapter.showError(
                                R.mipmap.ic_no_message,
                                "当前暂无符合条件的老师～",
                                errorContentColor = ContextCompat.getColor(this, R.color.star_text_99),
                                showErrorBtn = false
                            )
                        }
                    }
                } ?: let {
                    // A null result shows the error view only when no rows are listed, for example
                    // after changeState cleared them on a pull-down; otherwise the current rows
                    // stay.
                    if (davSquareListAdapter.data.isEmpty()) {
                        davSquareListAdapter.showError(
                            R.mipmap.ic_no_message,
                            "当前暂无符合条件的老师～",
                            errorContentColor = ContextCompat.getColor(this, R.color.star_text_99),
                            showErrorBtn = false
                        )
                    }
                }
            })

        // A followed-teacher tap passes both id and name to the detail screen, while a list-row
        // tap below passes only the id, converted from teacher_id with toInt.
        zixunDujiaGridAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.data[position] as ZiXunMyTeacherResp.FollowersListBean
            ARouter.getInstance().build("/module_wengu/DaVDetailActivity")
                .withInt("id", bean.id)
                .withString("teacherName", bean.teacher_name)
                .navigation(this)
        }
        davSquareListAdapter.setOnItemChildClickListener { adapter, view, position ->
            val member = adapter.data[position] as Member
            when (view.id) {
                R.id.llContent -> {//跳转详情
                    ARouter.getInstance()
                        .build("/module_wengu/DaVDetailActivity")
                        .withInt("id", member.teacher_id.toInt())//老师id
                        .navigation(this@DavSquareActivity)
                }
                R.id.tv_follow -> {//关注
                    // The follow request is sent only when isLogin2Jump returns true, and it
                    // carries the row's current is_follow value.
                    if (isLogin2Jump())
                        touguViewModel.follow(member.teacher_id.toInt(), member.is_follow)
                }
            }
        }
        // A sort change resets paging, but while the search box holds text no request is made; the
        // new type is used by the next keystroke.
        findViewById<RadioGroup>(R.id.radioGroup)
            .setOnCheckedChangeListener { group, checkedId ->
                when (checkedId) {
                    R.id.radio0 -> type = 0
                    R.id.radio1 -> type = 1
                    R.id.radio2 -> type = 2
                    R.id.radio3 -> type = 3
                    R.id.radio4 -> type = 4
                }
                isRefrensh = true
                pageNum = 1
                if (findViewById<EditText>(R.id.et_search_teacher).text.isNullOrEmpty()) {
                    touguViewModel.getTeachers(type = type)
                }
            }
        findViewById<EditText>(R.id.et_search_teacher).addTextChangedListener(object : TextWatcher {
            // Every keystroke sends a request. Non-empty text turns off refresh and load-more, so
            // search results are never paged or merged with other pages. Clearing the box turns
            // both back on and reloads the first page for the current type.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (!TextUtils.isEmpty(s)) {
                    findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableRefresh(false)
                    findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(false)
                    isRefrensh = true
                    touguViewModel.getTeachers(type = type, keyword = s.toString())
                } else {
                    findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableRefresh(true)
                    findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(true)
                    pageNum = 1
                    isRefrensh = true
                    touguViewModel.getTeachers(type = type)
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
        })
        // Starts the first load through onRefresh, which fetches the teacher list and the followed
        // strip together.
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()

        touguViewModel.myTeacherListSuccessLiveData.observe(this, Observer<ZiXunMyTeacherResp?> {
            // The followed strip is hidden when the response is null or its followers_list is null
            // or empty.
            if (it != null) {
                //显示或隐藏关注列表
                if (it.followers_list.isNullOrEmpty()) {
                    findViewById<LinearLayout>(R.id.ll_tebieguanzhu).visibility = View.GONE
                } else {
                    findViewById<LinearLayout>(R.id.ll_tebieguanzhu).visibility = View.VISIBLE
                }
                zixunDujiaGridAdapter.setNewData(it.followers_list)
            } else {
                findViewById<LinearLayout>(R.id.ll_tebieguanzhu).visibility = View.GONE
            }
        })
        touguViewModel.dabaojianBean.observe(this, Observer {
            if (it != null) {
                // Sort cards are built only when position_7.card_table_1 is non-null. A card
                // titled "推荐" maps to type 1, "人气" to 2, and any other title to 0; the click
                // resets paging and sends the current search text as the keyword.
                if (it.position_7.card_table_1 != null) {
                    val list = it.position_7.card_table_1
                    val rechargeClickListener = object :
                        DavSquareAdapter.RechargeClickListener {
                        override fun itemClick(item: CardTable) {
                            isRefrensh = true
                            pageNum = 1
                            type = when (item.card_title_text) {
                                "推荐" -> 1
                                "人气" -> 2
                                else -> 0
                            }
                            touguViewModel.getTeachers(
                                type = type,
                                keyword = findViewById<EditText>(R.id.et_search_teacher).text.toString()
                            )
                        }
                    }
                    val adapter = DavSquareAdapter(list, rechargeClickListener)
                    findViewById<RecyclerView>(R.id.rcvRecharge).adapter = adapter
                }
            }
        })
    }

    /**
     * Checks the refresh layout's state. Loading means a load-more is running, so it is finished.
     * Refreshing means a pull-down, so the rows are cleared before the refresh finishes, which
     * lets the null branch of the observer see an empty list.
     */
    private fun changeState() {
        if (findViewById<SmartRefreshLayout>(R.id.refreshLayout).state ==
            RefreshState.Loading
        ) {//上拉
            findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
        }
        if (findViewById<SmartRefreshLayout>(R.id.refreshLayout).state ==
            RefreshState.Refreshing
        ) { //下拉
            davSquareListAdapter.setNewData(null)
            findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
        }
    }

    /**
     * Restarts from page 1 in replace mode and reloads the followed strip.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        isRefrensh = true
        pageNum = 1
        touguViewModel.getTeachers(type = type)
        touguViewModel.getMyTeacherList(1)
    }

    /**
     * Switches to append mode and requests the page held in pageNum; the teacher observer
     * increments pageNum only after this page arrives with rows.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        isRefrensh = false
        touguViewModel.getTeachers(type = type, page_num = pageNum)
        // The follow-list request always asks for its first page, whatever the teacher list page.
        touguViewModel.getMyTeacherList(1)
    }

    override fun isRegisterEvent(): Boolean {
        return true
    }

    /**
     * A LoginStatusEvent reloads everything. An ActionEvent with action 1 updates every row whose
     * Member.id equals the event id: status 0 sets is_follow to 0 and lowers teacherFansNum by
     * one, and any other status sets it to 1 and raises it by one, so a row at 10 fans with status
     * 1 shows 11. Every ActionEvent reloads the followed strip.
     */
    @Throws(ClassNotFoundException::class)
    override fun onEvent(any: Any) {
        super.onEvent(any)
        if (any is LoginStatusEvent) {
            findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
        } else if (any is ActionEvent) {
            if (any.action == 1) {
                val list = davSquareListAdapter.data.filter {
                    any.id == it.id
                }
                for (value in list) {
                    if (any.status == 0) {
                        value.is_follow = 0
                        value.teacherFansNum--
                    } else {
                        value.is_follow = 1
                        value.teacherFansNum++
                    }
                }
                davSquareListAdapter.notifyDataSetChanged()
            }
            touguViewModel.getMyTeacherList(1)
        }
    }

    private fun getDaBaoJian() {
        touguViewModel.getDaBaoJian(7)
    }

    override fun getPageKey(): String {
        return "pg_46"
    }

    /**
     * 适配器
     */
    inner class DavSquareListAdapter(context: Context, smartRefreshLayout: SmartRefreshLayout) :
        SuperBaseQuickAdapter<Member, BaseViewHolder>(
            context,
            smartRefreshLayout, R.layout.wengu_item_tg_davsquare
        ) {

        /**
         * Binds each row: the avatar falls back to a default image, all spaces are removed from
         * the description, and the follow button is styled. It also registers child clicks on
         * llContent and tv_follow, which the activity's child-click listener handles.
         */
        override fun convert(helper: BaseViewHolder, item: Member) {
            Glide.with(mContext).load(item.teacher_logo)
                .error(R.mipmap.ic_default_avatar)
                .fitCenter()
                .into(helper.getView<ImageView>(R.id.iv_avatar))
            helper.setText(R.id.tv_title, item.teacher_name)
            helper.setText(R.id.tv_descrip, item.teacher_info?.replace(" ", ""))

            val textView = helper.getView<SuperTextView>(R.id.tv_follow)
            // An is_follow of 0 shows "关注" in the accent colour; any other value shows "已关注" in
            // the description colour.
            if (item.is_follow == 0) {//0未关注、1已关注、
                textView.text = "关注"
                textView.setTextColor(ContextCompat.getColor(this@DavSquareActivity,R.color.colorAccent))
                textView.strokeColor = ContextCompat.getColor(this@DavSquareActivity,R.color.colorAccent)
            } else {
                textView.text = "已关注"
                textView.setTextColor(ContextCompat.getColor(this@DavSquareActivity,R.color.des_color))
                textView.strokeColor = ContextCompat.getColor(this@DavSquareActivity,R.color.des_color)
            }
            helper.addOnClickListener(R.id.llContent, R.id.tv_follow)
        }

        /**
         * Replaces the row at position and redraws only that row, not the whole list.
         */
        fun changeData(position: Int, data: Member) {
            this.data[position] = data
            notifyItemChanged(position)
        }
    }

    /**
     * 我的特别关注导师
     */
    class ZixunDujiaGridAdapter :
        BaseQuickAdapter<ZiXunMyTeacherResp.FollowersListBean, BaseViewHolder>(
            R.layout.wengu_item_wengu_davsquare_more
        ) {

        /**
         * Binds a circle-cropped avatar with the default fallback and the teacher name; taps on
         * these items are handled by the activity's item-click listener.
         */
        override fun convert(
            helper: BaseViewHolder,
            item: ZiXunMyTeacherResp.FollowersListBean
        ) {
            Glide.with(mContext).load(item.teacher_logo)
                .circleCrop()
                .error(R.mipmap.ic_default_avatar).into(
                    helper.getView<ImageView>(
                        R.id.civIcon
                    )
                )
            helper.getView<TextView>(R.id.tvTitle).text = item.teacher_name
        }
    }
}
