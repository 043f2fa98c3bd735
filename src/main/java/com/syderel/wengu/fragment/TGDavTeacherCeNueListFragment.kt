/*
 * Shows a paged, pull-to-refresh list of a teacher's stock entries for one tag, behind a login and
 * permission check. getData checks login first. The permission observer then either enables the
 * refresh layout and starts a refresh, or shows an empty view with an action button. onRefresh and
 * onLoadMore request pages through TouguViewModel, and the list observer uses the refresh layout's
 * current state to route each response into checkOrRefrenshData, which shares pageNum with
 * onLoadMore as the paging cursor. The nested adapter draws each entry as one of three styled text
 * blocks, and masks the values with asterisks when content is locked.
 */
package com.syderel.wengu.fragment

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.syderel.wengu.R
import com.weldenia.common.HawkSpUtitls
import com.weldenia.common.bean.req.ScanTeamTeacherCeLueBean
import com.weldenia.common.event.LoginStatusEvent
import com.weldenia.common.net.resp.BasePageResultResp
import com.weldenia.common.ui.activity.CommonBaseActivity
import com.weldenia.common.ui.adapter.SuperBaseQuickAdapter
import com.weldenia.common.ui.fragment.BaseSimpleFragment
import com.weldenia.common.util.ContentLockerUtil
import com.weldenia.common.util.NumberConvertUtil
import com.weldenia.common.util.dataformat.DateTimeUtils
import com.weldenia.common.vm.PersonViewModel
import com.weldenia.common.vm.TouguViewModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.umeng.analytics.MobclickAgent
import kotlinx.android.synthetic.main.wengu_fragment_list_common.*

@Route(path = "/module_wengu/TGDavTeacherCeNueListFragment")
class TGDavTeacherCeNueListFragment :
    BaseSimpleFragment(),
    OnRefreshListener,
    OnLoadMoreListener {

    // Assigned in initData. The permission observer and getData call showEmpty on it, so it must
    // be set before either of them runs.
    private lateinit var adapter: TGDavTeacherCeNueListAdapter
    override fun getLayoutRes(): Int = R.layout.wengu_fragment_list_common
    private lateinit var touguViewModel: TouguViewModel
    // Page number that the next load-more requests. checkOrRefrenshData resets it to 1 on refresh
    // and advances it after each non-empty page.
    private var pageNum = 1
    private lateinit var personViewModel: PersonViewModel

    // Teacher and tag IDs come from route arguments and are sent unchanged with every list
    // request; each stays 0 when not supplied.
    @JvmField
    @Autowired(name = ID)
    var teacherId: Int = 0

    @JvmField
    @Autowired(name = TAG_ID)
    var mTagId: Int = 0

    // Optional stock code. After a refresh, the list scrolls to the first entry whose stock.obj
    // equals it.
    @JvmField
    @Autowired(name = "code")
    var code: String? = null

    override fun initView(v: View) {
        MobclickAgent.onEvent(mActivity, "team_zdvip_zdnxy_cl_click")
        touguViewModel = ViewModelProviders.of(this).get(TouguViewModel::class.java)
        personViewModel = ViewModelProviders.of(this).get(PersonViewModel::class.java)
        refreshLayout.setRefreshFooter(ClassicsFooter(mActivity))
        refreshLayout.setRefreshHeader(
            MaterialHeader(mActivity)
                .setColorSchemeResources(R.color.swipelayout_progress_color)
        )
        // The pull-down and pull-up gestures call onRefresh and onLoadMore below.
        refreshLayout.setOnRefreshListener(this)
        refreshLayout.setOnLoadMoreListener(this)
    }

    override fun initData() {
        rv_news.layoutManager = LinearLayoutManager(mActivity)
        adapter = TGDavTeacherCeNueListAdapter(mActivity, refreshLayout)
        // The empty view's button is dispatched by its label, so these strings must match the
        // labels passed to showEmpty in getData and in the permission observer. The login label
        // opens login, the open-access label opens chat, and any other label (the default empty
        // view) retries with a refresh.
        adapter.setEmptyBtnClickListener { view ->
            val tvBtn = view as TextView
            if (tvBtn.text == "登录") {
                isLogin2Jump()
            } else if (tvBtn.text == "点击开通") {
                CommonBaseActivity.goChatAct(mActivity)
            } else {
                refreshLayout.autoRefresh()
            }
        }
        // Retry from the error view starts a refresh, which reaches onRefresh and reloads page 1.
        adapter.setErrorBtnClickListener {
            refreshLayout.autoRefresh()
        }
        rv_news.adapter = adapter
        // Child clicks come from the ids registered by helper.addOnClickListener in convert. Both
        // ids open the same detail route with the item's objectId and the tag ID as a string, and
        // the navigation runs inside ContentLockerUtil.checkLockByPower.
        adapter.setOnItemChildClickListener { baseQuickAdapter, view, i ->
            ContentLockerUtil.checkLockByPower(activity) {
                val bean = baseQuickAdapter.data[i] as ScanTeamTeacherCeLueBean
                when (view.id) {
                    R.id.tv_info -> {
                        ARouter.getInstance().build("/module_team/HistoryDetailActivity").withString("id", bean.objectId).withString("tagId", mTagId.toString()).navigation(mActivity)
                    }
                    R.id.llContent -> {
                        ARouter.getInstance().build("/module_team/HistoryDetailActivity").withString("id", bean.objectId).withString("tagId", mTagId.toString()).navigation(mActivity)
                    }
                }
            }
        }
    }

    override fun initListener() {
        // Each list response is matched to the gesture that requested it by reading the refresh
        // layout's state. A response that arrives while the layout is neither Refreshing nor
        // Loading is dropped.
        touguViewModel.getScanTeamTeacherCeLueListLiveData.observe(this, Observer {
            when (refreshLayout.state) {
                RefreshState.Refreshing -> {
                    checkOrRefrenshData(true, it)
                    refreshLayout.finishRefresh()
                }

                RefreshState.Loading -> {
                    refreshLayout.finishLoadMore()
                    checkOrRefrenshData(false, it)
                }
                else -> {}
            }
        })
        // Permission 1 enables both gestures and starts a refresh, which leads to onRefresh. Any
        // other value shows an empty view whose button routes to chat, and turns both gestures
        // off. A null value is ignored.
        touguViewModel.getPermissionLiveData.observe(this, Observer {
            it?.let {
                when (it.permission) {
                    1 -> {
                        takeRefreshLayout(true)
                        refreshLayout.autoRefresh()
                    }
                    else -> {
                        adapter.showEmpty("当前暂无权限～", null, null, "点击开通", null, null, false)
                        takeRefreshLayout(false)
                    }
                }
            }
        })
        // Starts the login and permission check only after both observers are registered, so the
        // permission result always has a receiver.
        getData()
    }

    // Entry point of the load flow, and rerun on each LoginStatusEvent. For a logged-in user, the
    // stored objectID goes to getPermission. Otherwise the login empty view is shown and both
    // gestures are turned off.
    private fun getData() {
        if (isLogin()) {
            touguViewModel.getPermission(HawkSpUtitls.get("objectID", "") as String)
        } else {
            adapter.showEmpty("你尚未登录，点击去登录～", null, null, "登录", null, null, false)
            takeRefreshLayout(false)
        }
    }

    // After the base handling, jumps the list back to its first row without animation.
    override fun takeRecycleView() {
        super.takeRecycleView()
        rv_news.scrollToPosition(0)
    }

    // Turns refresh and load-more on or off together.
    private fun takeRefreshLayout(canFrensh: Boolean) {
        refreshLayout.setEnableLoadMore(canFrensh)
        refreshLayout.setEnableRefresh(canFrensh)
    }

    // Applies one page response. A non-null, non-empty page either replaces the list (on refresh)
    // or is appended (on load-more), and then advances pageNum. An empty page shows the empty view
    // and a null response shows the error view, but each only when the list is already empty, so
    // existing rows stay visible after a failed or final load-more.
    private fun checkOrRefrenshData(isRefrensh: Boolean, it: BasePageResultResp.DataBean<ScanTeamTeacherCeLueBean>?) {
        if (it != null) {
            if (it.result!!.isNotEmpty()) {
                val result = it.result
                if (isRefrensh) {
                    // New items are counted by checking whether each item's JSON appears as a
                    // substring of the whole current list's JSON. Example: the list holds A and B
                    // and the refresh returns A, B and C, so newCount is 1. An item with any
                    // changed field serializes differently and counts as new.
                    val jsonContent = GsonUtils.toJson(adapter.data)
                    var newCount = 0
                    result!!.forEach {
                        val json = GsonUtils.toJson(it)
                        if (!jsonContent.contains(json)) {
                            newCount++
                        }
                    }
                    if (newCount != 0) {
                        // The tip is skipped on the first load, when the adapter has nothing yet
                        // to compare against.
                        if (adapter.data != null && adapter.data.isNotEmpty()) {
                            tipView.show("已为您智能化推荐" + newCount + "条内容")
                        }
                    }
                    pageNum = 1
                    adapter.setNewData(result)
                    if (code != null) {
                        // Looks up the first returned entry whose stock code equals code, then
                        // scrolls to that entry's index in the newly set data.
                        val bean = result.find { bean -> bean.stock?.obj == code }
                        rv_news.scrollToPosition(adapter.data.indexOf(bean))
                    }
                } else if (result != null) {
                    adapter.addData(result)
                }
                // A refresh resets pageNum to 1 above, so after page 1 arrives pageNum is 2 and the
                // next load-more requests page 2.
                pageNum++
            } else {
                // Reached when a page comes back empty, for example past the last page on
                // load-more; the current rows are kept.
                if (adapter.data.isEmpty()) {
                    adapter.showEmpty()
                }
            }
        } else {
            if (adapter.data.isEmpty()) {
                adapter.showError()
            }
        }
    }

    // A refresh always asks for page 1, whatever pageNum is; checkOrRefrenshData then resets
    // pageNum to match.
    override fun onRefresh(refreshLayout: RefreshLayout) {
        touguViewModel.getScanTeamTeacherCeLueList(teacherId, mTagId, 1)
    }

    // Load-more asks for pageNum, which was already advanced past the last page received.
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        touguViewModel.getScanTeamTeacherCeLueList(teacherId, mTagId, pageNum)
    }

    override fun isRegisterEvent(): Boolean = true

    // A login status change reruns getData, so permission is checked again and the list either
    // reloads or shows the login prompt again.
    override fun onEvent(any: Any) {
        super.onEvent(any)
        if (any is LoginStatusEvent) {
            getData()
        }
    }

    // Scrolls to the entry whose stock code equals objectId. getPosion returns 0 when nothing
    // matches, so the list then scrolls to the top.
    fun locationPosition(objectId: String?) {
        smoothMoveToPosition(adapter.getPosion(objectId))
    }

    private fun smoothMoveToPosition(n: Int) { //要跳转的位置
        // Does nothing once the view is gone.
        if (rv_news != null) {
            val firstItem: Int
            val lastItem: Int //第一个可见位置和最后一个可见位置
            val myLayoutManager = rv_news.layoutManager as LinearLayoutManager //控件不在可显示范围内，就直接滑动到该n参数对应的位置
            // 若该n参数对应的位置在第一个可见位置的上面，则从上向下滑动
            // 若该n参数对应的位置在第一个可见位置的下面，则从下向上滑动
            // 若该n参数对应的位置在最后一个可见位置的下面，则进行跳转
            firstItem = myLayoutManager.findFirstVisibleItemPosition() //第一个可见位置
            lastItem = myLayoutManager.findLastVisibleItemPosition() //最后一个可见位置
            if (n <= firstItem) {
                rv_news.smoothScrollToPosition(n)
            } else if (n <= lastItem) {
                // Children of the RecyclerView are indexed from the first visible row. Example:
                // with rows 3 to 8 visible and n = 5, the target is child 2, and scrolling by its
                // top offset moves that row to the top edge.
                val top = rv_news.getChildAt(n - firstItem).top
                rv_news.smoothScrollBy(0, top)
            } else {
                rv_news.smoothScrollToPosition(n)
            }
        }
    }

    // Row adapter. SuperBaseQuickAdapter receives the refresh layout and the row layout, and
    // provides the showEmpty, showError and empty/error button listeners that the fragment calls.
    class TGDavTeacherCeNueListAdapter(
        val context: Context,
        smartRefreshLayout: SmartRefreshLayout
    ) : SuperBaseQuickAdapter<ScanTeamTeacherCeLueBean, BaseViewHolder>(
        context,
        smartRefreshLayout,
        R.layout.wengu_item_teachercelue
    ) {
        /**
         * Fills one row. When outFlag is 1, the exit block is shown with outTime. Otherwise, when
         * isChange is 1, the tracking block is shown with changeTime. In every other case the
         * entry block is shown with inTime. Each block has a locked form, chosen by
         * ContentLockerUtil.getIfLock, that hides prices, code and position behind asterisks but
         * keeps the return-rate color.
         */
        override fun convert(helper: BaseViewHolder, item: ScanTeamTeacherCeLueBean) {
            Glide.with(mContext).load(item.teacherImage).circleCrop().error(R.mipmap.icon_not_image).into(helper.getView<ImageView>(R.id.tv_head))
            helper.setText(R.id.tv_name, item.teacherName)
            helper.setText(R.id.tv_no, "执业编号：" + item.stockTeamSn)
            helper.setText(R.id.tv_descrip, item.inContent)
            if (item.outFlag == 1) {
                helper.setText(R.id.tv_time, DateTimeUtils.stringDateFormat(item.outTime))
                if (ContentLockerUtil.getIfLock()) {
                    // When outPrice parses to 0, the still-following label is shown instead of a
                    // price; this applies in both the locked and the unlocked form.
                    val outPrice = if (NumberConvertUtil.string2Double(item.outPrice) == 0.0) "关注中" else "****元"
                    helper.setText(R.id.tv_descrip, SpanUtils()
                        .appendLine("【取关】****（****）")
                        .appendLine("【关注价格】****元")
                        .appendLine("【取关价格】$outPrice")
                        .append("【收益率】")
                        .append("****%").setForegroundColor(
                            if (NumberConvertUtil.string2Double(item.syl) > 0) ContextCompat.getColor(
                                context, R.color.colorAccent
                            ) else if (NumberConvertUtil.string2Double(item.syl) == 0.0) ContextCompat.getColor(
                                context, R.color.text_color_gray
                            ) else ContextCompat.getColor(context, R.color.star_text_47)
                        ).setBold()
                        .appendLine()
                        .appendLine("")
                        .create())
                } else {
                    val outPrice = if (NumberConvertUtil.string2Double(item.outPrice) == 0.0) "关注中" else NumberConvertUtil.formatStrDouble(
                            item.outPrice
                        ) + "元"
                    helper.setText(
                        R.id.tv_descrip, SpanUtils()
                        .appendLine(
                            "【取关】" + item.stock?.zhongWenJianCheng + "（" + item.stock?.obj?.let {
                                // The first two characters of the stock code are dropped for
                                // display, so XY1234 becomes 1234; the code must be at least two
                                // characters long.
                                it.substring(2, it.length)
                            }
                            + "）"
                        )
                        .appendLine(
                            "【关注价格】" + NumberConvertUtil.formatStrDouble(
                                item.inPrice
                            ) + "元"
                        )
                        .appendLine("【取关价格】$outPrice")
                        .append("【收益率】")
                        .append(NumberConvertUtil.formatStrDouble(item.syl) + "%").setForegroundColor(
                            if (NumberConvertUtil.string2Double(item.syl) > 0) ContextCompat.getColor(
                                context, R.color.colorAccent
                            ) else if (NumberConvertUtil.string2Double(item.syl) == 0.0) ContextCompat.getColor(
                                context, R.color.text_color_gray
                            ) else ContextCompat.getColor(context, R.color.star_text_47)
                        )
                        .setBold()
                        .appendLine()
                        .appendLine(item.outContent)
                        .create())
                }
            } else if (item.isChange == 1) {
                // The tracking block shows currentPrice (or -- when it parses to 0),
                // targetRevenue, the stop loss and the position cw.
                helper.setText(R.id.tv_time, DateTimeUtils.stringDateFormat(item.changeTime))
                if (ContentLockerUtil.getIfLock()) {
                    helper.setText(R.id.tv_descrip, SpanUtils()
                        .appendLine("【追踪】****（****）")
                        .appendLine("【目标价格】****元")
                        .appendLine("【追踪价格】" + if (NumberConvertUtil.string2Double(item.currentPrice) == 0.0) "--" else "****元")
                        .append("【收益率】")
                        .append("****%").setForegroundColor(
                            if (NumberConvertUtil.string2Double(item.syl) > 0) ContextCompat.getColor(
                                context, R.color.colorAccent
                            ) else if (NumberConvertUtil.string2Double(item.syl) == 0.0) ContextCompat.getColor(
                                context, R.color.star_text_more_color
                            ) else ContextCompat.getColor(context, R.color.star_text_47)
                        ).setBold()
                        .appendLine()
                        .appendLine("【止损价】****元").setForegroundColor(
                            if (NumberConvertUtil.string2Double(item.stopLoss) > 0) ContextCompat.getColor(context, R.color.black
                            ) else if (NumberConvertUtil.string2Double(item.stopLoss) == 0.0) ContextCompat.getColor(context, R.color.white)
                            else ContextCompat.getColor(context, R.color.white)
                        )
                        .appendLine("【仓位】****%")
                        .appendLine("")
                        .create())
                } else {
                    val currentPrice = if (NumberConvertUtil.string2Double(item.currentPrice) == 0.0) "--" else NumberConvertUtil.formatStrDouble(
                            item.currentPrice
                        ) + "元"
                    helper.setText(R.id.tv_descrip, SpanUtils()
                        .appendLine("【追踪】" + item.stock?.zhongWenJianCheng + "（" + item.stock?.obj?.let { it.substring(2, it.length) }
                            + "）")
                        .appendLine(
                            "【目标价格】" + NumberConvertUtil.formatStrDouble(
                                item.targetRevenue
                            ) + "元"
                        )
                        .appendLine("【追踪价格】$currentPrice")
                        .append("【收益率】")
                        .append(NumberConvertUtil.formatStrDouble(item.syl) + "%").setForegroundColor(
                            if (NumberConvertUtil.string2Double(item.syl) > 0) ContextCompat.getColor(
                                context, R.color.colorAccent
                            ) else if (NumberConvertUtil.string2Double(item.syl) == 0.0) ContextCompat.getColor(
                                context, R.color.star_text_more_color
                            ) else ContextCompat.getColor(context, R.color.star_text_47)
                        ).setBold()
                        .appendLine()
                        .appendLine("【止损价】" + NumberConvertUtil.formatStrDouble(item.stopLoss) + "元").setForegroundColor(
                            if (NumberConvertUtil.string2Double(item.stopLoss) > 0) ContextCompat.getColor(context, R.color.black
                            ) else if (NumberConvertUtil.string2Double(item.stopLoss) == 0.0) ContextCompat.getColor(context, R.color.white)
                            else ContextCompat.getColor(context, R.color.white)
                        )
                        .appendLine("【仓位】${item.cw}%")
                        .appendLine(item.inContent).create())
                }
            } else {
                // The entry block shows inPrice, targetRevenue, the stop loss and the position cw.
                helper.setText(R.id.tv_time, DateTimeUtils.stringDateFormat(item.inTime))
                if (ContentLockerUtil.getIfLock()) {
                    helper.setText(R.id.tv_descrip, SpanUtils()
                        .appendLine("【关注】****（****）")
                        .appendLine("【关注价格】****元")
                        .appendLine("【目标价格】****元")
                        .append("【收益率】")
                        .append("****%").setForegroundColor(
                            if (NumberConvertUtil.string2Double(item.syl) > 0) ContextCompat.getColor(
                                context, R.color.colorAccent
                            ) else if (NumberConvertUtil.string2Double(item.syl) == 0.0) ContextCompat.getColor(
                                context, R.color.star_text_more_color
                            ) else ContextCompat.getColor(context, R.color.star_text_47)
                        ).setBold()
                        .appendLine()
                        .appendLine("【止损价】****元").setForegroundColor(
                            if (NumberConvertUtil.string2Double(item.stopLoss) > 0) ContextCompat.getColor(context, R.color.black
                            ) else if (NumberConvertUtil.string2Double(item.stopLoss) == 0.0) ContextCompat.getColor(context, R.color.white)
                            else ContextCompat.getColor(context, R.color.white)
                        )
                        .appendLine()
                        .appendLine("【仓位】****%")
                        .appendLine("")
                        .create())
                } else {
                    helper.setText(R.id.tv_descrip, SpanUtils()
                        .appendLine("【关注】" + item.stock?.zhongWenJianCheng + "（" + item.stock?.obj?.let { it.substring(2, it.length) }
                            + "）")
                        .appendLine("【关注价格】" + NumberConvertUtil.formatStrDouble(item.inPrice) + "元")
                        .appendLine(
                            "【目标价格】" + NumberConvertUtil.formatStrDouble(
                                item.targetRevenue
                            ) + "元"
                        )
                        .append("【收益率】")
                        .append(NumberConvertUtil.formatStrDouble(item.syl) + "%").setForegroundColor(
                            if (NumberConvertUtil.string2Double(item.syl) > 0) ContextCompat.getColor(
                                context, R.color.colorAccent
                            ) else if (NumberConvertUtil.string2Double(item.syl) == 0.0) ContextCompat.getColor(
                                context, R.color.star_text_more_color
                            ) else ContextCompat.getColor(context, R.color.star_text_47)
                        ).setBold()
                        .appendLine()
                        .appendLine("【止损价】" + NumberConvertUtil.formatStrDouble(item.stopLoss) + "元").setForegroundColor(
                            if (NumberConvertUtil.string2Double(item.stopLoss) > 0) ContextCompat.getColor(context, R.color.black
                            ) else if (NumberConvertUtil.string2Double(item.stopLoss) == 0.0) ContextCompat.getColor(context, R.color.white)
                            else ContextCompat.getColor(context, R.color.white)
                        )
                        .appendLine()
                        .appendLine("【仓位】${item.cw}%")
                        .appendLine(item.inContent).create())
                }
            }
            // Registers both child ids so that taps on them reach the fragment's
            // setOnItemChildClickListener.
            helper.addOnClickListener(R.id.tv_info, R.id.llContent)
        }

        /**
         * Linear scan that returns the index of the first row whose stock.obj equals objectId. It
         * returns 0 when nothing matches or the list is empty, which is the same result as a match
         * on the first row.
         */
        fun getPosion(objectId: String?): Int {
            var index = 0
            data.forEach {
                if (objectId == it.stock.obj) return index
                index++
            }
            return 0
        }
    }

    companion object {
        private const val ID = "id"
        private const val TAG_ID = "tagId"

        /**
         * Builds the fragment through its route, passing the teacher and tag IDs as int arguments.
         * The Autowired injector class later reads them back into teacherId and mTagId.
         */
        fun getInstance(id: Int, tagId: Int): TGDavTeacherCeNueListFragment {
            return ARouter.getInstance()
                .build("/module_wengu/TGDavTeacherCeNueListFragment")
                .withInt(ID, id)
                .withInt(TAG_ID, tagId)
                .navigation() as TGDavTeacherCeNueListFragment
        }

        /**
         * Same as above, plus the stock code that the list scrolls to after a refresh.
         */
        fun getInstance(id: Int, tagId: Int, code: String?): TGDavTeacherCeNueListFragment {
            return ARouter.getInstance()
                .build("/module_wengu/TGDavTeacherCeNueListFragment")
                .withInt(ID, id)
                .withInt(TAG_ID, tagId)
                .withString("code", code)
                .navigation() as TGDavTeacherCeNueListFragment
        }
    }
}
