/*
 * Shows a paged, pull-to-refresh list of question-and-answer items from TouguViewModel inside a
 * SmartRefreshLayout, and reports scroll position to the rest of the app over EventBus. Refresh
 * and load-more callbacks ask the view model for a page, and the observer on
 * tgWenguListSuccessData routes each response by the layout's current state into
 * checkOrRefrenshData, which replaces or appends the adapter's data and advances pageNum. The
 * scroll listener turns getScrollYDistance into HomeBottomItemCheckModel events whenever the list
 * crosses a 50-pixel offset, and any ActionEvent triggers a fresh refresh. initListener uses the
 * lateinit adapter, so initData must have run before it.
 */
package com.syderel.home.fragment

import android.content.Context
import android.util.SparseIntArray
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.syderel.home.R
import com.weldenia.common.bean.HomeBottomItemCheckModel
import com.weldenia.common.bean.TGWenGuListResp
import com.weldenia.common.event.ActionEvent
import com.weldenia.common.ui.adapter.SuperBaseQuickAdapter
import com.weldenia.common.ui.dialog.NewBuyArticleDialog
import com.weldenia.common.ui.fragment.BaseSimpleFragment
import com.weldenia.common.util.UiUtils
import com.weldenia.common.vm.HomeViewModel
import com.weldenia.common.vm.TouguViewModel
import com.weldenia.common.widget.CircleImageView
import com.weldenia.common.widget.TipView
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import java.text.SimpleDateFormat
import org.greenrobot.eventbus.EventBus

/**
 * The fragment is its own refresh and load-more listener, so initView can pass this straight to
 * the refresh layout.
 */
class AskGoldListFragment : BaseSimpleFragment(), OnRefreshListener, OnLoadMoreListener {

    companion object {
        fun getInstance(): AskGoldListFragment {
            return AskGoldListFragment()
        }
    }

    /**
     * Page to request on the next load-more. It is set to 1 on every non-empty refresh and
     * incremented after every non-empty response, so it always points one page past the last page
     * shown.
     */
    private var pageNum = 1
    private lateinit var adapter: AskGoldListAdapter
    private lateinit var touguViewModel: TouguViewModel
    private lateinit var homeViewModel: HomeViewModel
    /**
     * Remembers which HomeBottomItemCheckModel event was posted last, so each event is sent once
     * per threshold crossing rather than on every scroll frame.
     */
    private var isCheck:Boolean = false




    override fun getLayoutRes(): Int {
        return R.layout.home_fragment_new_list_common
    }

    override fun initView(v: View) {
        // Both view models are scoped to this fragment, so the observer in initListener sees only
        // this fragment's requests.
        homeViewModel = ViewModelProviders.of(this).get(HomeViewModel::class.java)
        touguViewModel = ViewModelProviders.of(this).get(TouguViewModel::class.java)

        getView()!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setRefreshFooter(ClassicsFooter(mActivity))
        getView()!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setRefreshHeader(
                MaterialHeader(mActivity).setColorSchemeResources(R.color.swipelayout_progress_color)
        )
        getView()!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener(this)
        getView()!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnLoadMoreListener(this)

        // Starting a refresh here calls onRefresh through the listener set above, so page 1 is
        // requested as soon as the view is set up.
        getView()!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()

    }

    override fun initData() {

        getView()!!.findViewById<RecyclerView>(R.id.rv_news).layoutManager = LinearLayoutManager(mActivity)
        adapter = AskGoldListAdapter(mActivity, getView()?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)!!)
        // The empty and error buttons both retry by going through the same autoRefresh and
        // onRefresh path as a pull-down.
        adapter.setEmptyBtnClickListener {
            getView()!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
        }
        adapter.setErrorBtnClickListener {
            getView()!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
        }
        getView()!!.findViewById<RecyclerView>(R.id.rv_news).adapter = adapter

        initRecyclerView()
    }

    private fun initRecyclerView() {
        getView()?.findViewById<RecyclerView>(R.id.rv_news)?.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {

            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // A true event is posted once the offset passes 50. For example, scrolling to 120
                // sets isCheck and sends (true, false) one time only.
                if(isCheck==false){
                    if(getScrollYDistance(recyclerView)>50){
                        isCheck=true
                        EventBus.getDefault().post(HomeBottomItemCheckModel(true, false))
                    }
                }
                if(isCheck==true){
                    // The flag resets, and a false event is posted, when the offset falls below 50
                    // or equals exactly one screen height.
                    if(getScrollYDistance(recyclerView)<50||getScrollYDistance(recyclerView)==UiUtils.getScreenHeight()*1){
                        isCheck=false
                        EventBus.getDefault().post(HomeBottomItemCheckModel(false, false))
                    }
                }
            }

        })
    }

    /**
     * Jumps to the top without animation. isCheck is only updated later, through onScrolled.
     */
    fun recyclerViewGoTop(){
        getView()!!.findViewById<RecyclerView>(R.id.rv_news).scrollToPosition(0)
    }
    /**
     * Maps an adapter position to the height last measured for that item while it was the first
     * visible row.
     */
    private val mSparseIntArray = SparseIntArray()
    /**
     * Scratch accumulator for getScrollYDistance only. It must be back at 0 before each call.
     */
    private var position = 0

    /**
     * Estimates the list's total vertical scroll by adding up the recorded heights of every row
     * above the first visible one, then subtracting that row's top. Example: the first visible row
     * is 2, rows 0 and 1 were recorded at 300 each, and the top is -40, giving 600 + 40 = 640.
     */
    fun getScrollYDistance(recyclerView: RecyclerView): Int {
        var manager = recyclerView.getLayoutManager() as LinearLayoutManager
        //屏幕中第一个可见子项的position
        var firstVisibleItemPosition = manager.findFirstVisibleItemPosition()
        //第一个可见子项的View
        var firstVisibleItemView :View= manager.findViewByPosition(firstVisibleItemPosition)!!
        var itemHeight = firstVisibleItemView!!.height
        // The current height is stored on every call, overwriting any earlier entry for the same
        // position.
        if (mSparseIntArray.size() == 0) {
            mSparseIntArray.put(firstVisibleItemPosition, itemHeight);
        } else {
            mSparseIntArray.put(firstVisibleItemPosition, itemHeight);
        }
        //子item当前状态，相对于不在屏幕上的
        var top = firstVisibleItemView.getTop();
        if (firstVisibleItemPosition > 0) {
            //总高度 =  子item高度*position + 子item相对于屏幕的状态（可以是负上值）
            for (i in 0 until firstVisibleItemPosition) {
                // SparseIntArray.get returns 0 for a key that was never stored, so a row that was
                // never first-visible adds nothing to the sum.
                position += mSparseIntArray.get(i);
            }
        }
        //减去第一个可见子项的顶部偏移
        val sumY = position - top;
        // Because position is a field, skipping this reset would make every call add onto the
        // previous call's sum.
        position = 0;
        return sumY;
    }


    override fun initListener() {
        // Responses are matched to the refresh layout's state: Refreshing replaces the list and
        // Loading appends to it. A response that arrives in any other state is dropped without
        // touching the adapter.
        touguViewModel.tgWenguListSuccessData.observe(this, Observer { resp ->
            when (getView()!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).state) {
                RefreshState.Refreshing -> {
                    checkOrRefrenshData(true, resp)
                    // The refresh is finished only after the new data is set, while load-more is
                    // finished before the rows are appended.
                    getView()!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                }
                RefreshState.Loading -> {
                    getView()!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
                    checkOrRefrenshData(false, resp)
                }
                else -> {

                }
            }
        })


        // Inside this lambda, position is the clicked row's index and shadows the fragment's
        // position field.
        adapter.setOnItemChildClickListener(BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
            val bean = adapter.getData()[position] as TGWenGuListResp.OtherListBean

            when (view.id) {
                R.id.ll_praise -> {
                    if (isLogin2Jump()) {
                        // Only an item whose is_praise is 0 sends a praise request. Any other
                        // value shows a toast saying it cannot be liked twice.
                        if (bean.is_praise == 0) {
                            touguViewModel.praise(bean.id, 1002)
                        } else {
                            ToastUtils.showLong("不能重复点赞")
                        }
                    }
                }

                R.id.llContent -> {
                    // Opens the detail screen by route, passing only the item's id.
                    ARouter.getInstance().build("/module_wengu/WenGuDetailActivity").withInt("id", bean.id).navigation(getContext())
                }

                R.id.llLock -> {
                    if (isLogin2Jump()) {
                        // A pay_or_not of 0 is shown as unlocked, matching convert. Otherwise a
                        // dialog shows the gold cost and subject, and its callback buys the item
                        // with points for this row's position.
                        if (bean.pay_or_not != 0) {
                            // 积分解锁
                            NewBuyArticleDialog.newInstance({
                                touguViewModel.davPointBuy(bean.id, 1002, position)
                            }, bean.question_listen.gold, bean.question_listen.subject, bean.id, 1002).show(childFragmentManager, "dialog")
                        } else {
                            ToastUtils.showShort("已解锁")
                        }
                    }
                }
            }
        })
    }


    /**
     * Handles a null response as an error, an empty other_list as an empty page, and anything else
     * as data. The empty and error views appear only while the adapter holds no rows, so a failed
     * load-more leaves the existing rows in place.
     */
    private fun checkOrRefrenshData(isRefrensh: Boolean, resp: TGWenGuListResp?) {
        if (resp != null) {

            if (resp.other_list.isNotEmpty()) {
                val data = resp.other_list
                if (isRefrensh) {
                    // 刷新
                    val Oldjson = GsonUtils.toJson(adapter.getData())
                    var newCount = 0
                    for (newBean in data) {
                        val newJson = GsonUtils.toJson(newBean)
                        if (!Oldjson.contains(newJson)) {
                            newCount++
                        }
                    }
                    if (newCount != 0) {
                        // The tip is skipped on the first load, when the adapter is still empty,
                        // so only a refresh over existing rows reports a count.
                        if (adapter.getData().isNotEmpty()) {
                            getView()!!.findViewById<TipView>(R.id.tipView).show("已为您智能化推荐$newCount" + "条内容")
                        }
                    }
                    // After this reset, the increment below leaves pageNum at 2, so the next
                    // load-more fetches page 2.
                    pageNum = 1
                    adapter.setNewData(data)
                } else {
                    // 加载更多
                    adapter.addData(data)
                }
                pageNum++
            } else {
                //如果没有数据，并且适配器数据为0， 显示空
                if (adapter.getData().isEmpty()) {
                    adapter.showEmpty()
                }
            }
        } else {
            //如果数据为空，并且适配器数据为0， 显示异常
            if (adapter.getData().isEmpty()) {
                adapter.showError()
            }
        }
    }


    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Requests page 1; a non-empty refresh then moves pageNum to 2, so the next load-more
        // fetches page 2.
        touguViewModel.getTGWenguListData(1)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Requests the page stored in pageNum. A non-empty response then advances it, for example
        // from 2 to 3.
        touguViewModel.getTGWenguListData(pageNum)
    }

    /**
     * Any ActionEvent, whatever its content, reloads the list from page 1.
     */
    override fun onEvent(any: Any) {
        if (any is ActionEvent) {
            getView()!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
        }
    }

    override fun isRegisterEvent(): Boolean {
        return true
    }


    /**
     * As an inner class, the adapter shares the fragment's scope. It binds each row, and the
     * clicks it registers are handled by the listener set up in initListener.
     */
    inner class AskGoldListAdapter(context: Context, smartRefreshLayout: SmartRefreshLayout) : SuperBaseQuickAdapter<TGWenGuListResp.OtherListBean, BaseViewHolder>(context, smartRefreshLayout, R.layout.home_item_tgwengulist) {
        override fun convert(helper: BaseViewHolder, item: TGWenGuListResp.OtherListBean) {
            helper.setText(R.id.tv_title, "      " + item.comment)
            if (item.reply_datetime.isNotEmpty()) {
                // Reformats the reply time from "yyyy-MM-dd HH:mm:ss" to "MM-dd HH:mm", dropping
                // the year and seconds. When reply_datetime is empty, the subtitle is cleared.
                helper.setText(R.id.tv_sub_title, item.teacher.teacher_name + " 于" + TimeUtils.date2String(TimeUtils.string2Date(item.reply_datetime, SimpleDateFormat("yyyy-MM-dd HH:mm:ss")), SimpleDateFormat("MM-dd HH:mm")) + "回答了问题")
            } else {
                helper.setText(R.id.tv_sub_title, "")
            }
            var iv_avatar = helper.getView<CircleImageView>(R.id.iv_avatar)
            if (item.teacher.teacher_logo.isNotEmpty()) {
                // When the logo fails to load, Glide falls back to the default avatar.
                Glide.with(mContext).load(item.teacher.teacher_logo).error(R.mipmap.ic_default_avatar).fitCenter().into(iv_avatar);
            } else {
                // Clearing the pending Glide request first stops an earlier load on this recycled
                // view from replacing the default avatar afterwards.
                Glide.with(mContext).clear(iv_avatar)
                iv_avatar.setImageResource(R.mipmap.ic_default_avatar)
            }

            // An unlocked item shows its answer text. A locked item hides the answer and shows the
            // gold cost for unlocking instead.
            if (item.pay_or_not == 0) {
                helper.setImageResource(R.id.ivLock, R.mipmap.ic_jiesuoed)
                helper.setText(R.id.tvLock, "已解锁")
                helper.setText(R.id.tv_content, item.answer_comment)
            } else {
                helper.setImageResource(R.id.ivLock, R.mipmap.ic_jiesuo)
                helper.setText(R.id.tvLock, item.question_listen.gold.toString() + "积分解锁")
                helper.setText(R.id.tv_content, "")
            }

            // Only an is_praise of exactly 1 is drawn as liked. Any other value uses the unliked
            // icon and colour.
            if (item.is_praise == 1) {
                helper.setImageResource(R.id.iv_praise, R.mipmap.ic_like)
                helper.setTextColor(R.id.tv_praise, ContextCompat.getColor(mContext, R.color.colorAccent))
                helper.setText(R.id.tv_praise, item.like_num.toString())
            } else {
                helper.setImageResource(R.id.iv_praise, R.mipmap.ic_unlike)
                helper.setTextColor(R.id.tv_praise, ContextCompat.getColor(mContext, R.color.note))
                helper.setText(R.id.tv_praise, item.like_num.toString())
            }
            helper.setText(R.id.tv_comment, item.comment_num.toString())

            helper.addOnClickListener(R.id.ll_praise)
                    .addOnClickListener(R.id.llContent)
                    .addOnClickListener(R.id.llLock)
        }

        /**
         * Replaces one item in place and redraws only that row. It expects position to be within
         * the current data.
         */
        fun changeData(position: Int, data: TGWenGuListResp.OtherListBean) {
            getData().set(position, data)
            notifyItemChanged(position)
        }
    }

}
