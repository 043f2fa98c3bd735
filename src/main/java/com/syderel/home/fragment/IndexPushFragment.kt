/*
 * Shows a paged list of pushed articles inside a pull-to-refresh layout, tracks how far the list
 * has scrolled, and keeps each row's like, comment and pay state in step with app events. initView
 * gets HomeViewModel, sets the header and footer and starts a refresh; onRefresh asks for page 1
 * and onLoadMore asks for pageNum. The LiveData observer then reads the refresh layout's state to
 * decide whether checkOrRefrenshData replaces or appends rows, and pageNum goes up after each
 * non-empty page. Scrolling past 50 px posts HomeBottomItemCheckModel over EventBus. homeViewModel
 * (set in initView) and mIndexPushAdapter (set in initData) must both exist before initListener
 * runs.
 */
package com.syderel.home.fragment

import android.content.Context
import android.os.Handler
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.syderel.home.R
import com.weldenia.common.bean.HomeBottomItemCheckModel
import com.weldenia.common.bean.IndexPushResponse
import com.weldenia.common.event.ActionEvent
import com.weldenia.common.event.SimpleEvent
import com.weldenia.common.ui.activity.CommonWebViewActivity
import com.weldenia.common.ui.adapter.SuperBaseQuickAdapter
import com.weldenia.common.ui.adapter.TeacherTagAdapter
import com.weldenia.common.ui.fragment.BaseSimpleFragment
import com.weldenia.common.util.ShareUtils
import com.weldenia.common.util.UiUtils
import com.weldenia.common.vm.HomeViewModel
import com.weldenia.common.widget.CircleImageView
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import java.text.SimpleDateFormat
import kotlinx.android.synthetic.main.home_fragment_list_common.*
import org.greenrobot.eventbus.EventBus

class IndexPushFragment : BaseSimpleFragment(), OnRefreshListener, OnLoadMoreListener {

    /**
     * Binds each ArticleListBean to a home_item_index_push row. The SmartRefreshLayout is passed
     * on to SuperBaseQuickAdapter together with the context.
     */
    class IndexPushAdapter(context: Context, smartRefreshLayout: SmartRefreshLayout) :
        SuperBaseQuickAdapter<IndexPushResponse.ArticleListBean, BaseViewHolder>(context, smartRefreshLayout, R.layout.home_item_index_push) {

        override fun convert(helper: BaseViewHolder, item: IndexPushResponse.ArticleListBean) {
            val mIvAvatar = helper.getView<CircleImageView>(R.id.iv_avatar)
            val mRvTeacherTag = helper.getView<RecyclerView>(R.id.rv_teacher_tag)
            val mTvGoldStockTip = helper.getView<TextView>(R.id.tv_gold_stock_top)
            // A null or empty logo loads the default avatar directly. Otherwise Glide falls back
            // to that same avatar if loading fails.
            if (!item.teacher?.teacher_logo.isNullOrEmpty()) {
                Glide.with(mContext)
                        .load(item.teacher?.teacher_logo)
                        .error(R.mipmap.ic_default_avatar)
                        .fitCenter()
                        .into(mIvAvatar)
            } else {
                Glide.with(mContext)
                        .load(R.mipmap.ic_default_avatar)
                        .into(mIvAvatar)
            }
            helper.setText(R.id.tv_name, item.teacher?.teacher_name)
            helper.setText(R.id.tv_brand_white, item.title)

            // Both branches set visibility because rows are reused: only is_top == 1 shows the
            // tip, and any other value hides it.
            if (item.is_top == 1) {
                mTvGoldStockTip.visibility = View.VISIBLE
            } else {
                mTvGoldStockTip.visibility = View.GONE
            }

            val datetime = item.update_datetime
            // Parses the "yyyy-MM-dd HH:mm:ss" text and formats it again without seconds, so a
            // value ending in 12:30:45 shows as ending in 12:30.
            if (datetime.isNullOrEmpty().not()) {
                helper.setText(R.id.tv_gold_stock_time, TimeUtils.date2String(
                        TimeUtils.string2Date(item.update_datetime, SimpleDateFormat("yyyy-MM-dd HH:mm:ss")),
                        SimpleDateFormat("yyyy-MM-dd HH:mm")))
            }

            // Splits on an ASCII or a full-width comma, so "a,b，c" gives three tags. Only a null
            // teacher or a null label gives null here; an empty label still gives a one-element
            // list.
            val splitTeacherTags = item.teacher?.user_label?.split(Regex(",|，"))

            if (splitTeacherTags.isNullOrEmpty().not()) {
                val layoutManager = LinearLayoutManager(mContext)
                layoutManager.orientation = LinearLayoutManager.HORIZONTAL
                mRvTeacherTag.layoutManager = layoutManager

                val teacherTagAdapter = TeacherTagAdapter(splitTeacherTags!!.toMutableList())
                mRvTeacherTag.adapter = teacherTagAdapter
            } else {
                // Clears the tag list so a reused row does not keep the previous article's tags.
                mRvTeacherTag.adapter = null
            }

            if (item.image.isNullOrEmpty().not()) {
                Glide.with(mContext)
                        .load(item.image)
                        .error(R.mipmap.icon_no_vip_pay_1_bg)
                        .into(helper.getView<ImageView>(R.id.iv_ad))
            } else {
                // Without an image URL the placeholder background is shown, so the row keeps a
                // consistent look.
                Glide.with(mContext)
                        .load(R.mipmap.icon_no_vip_pay_1_bg)
                        .error(R.mipmap.icon_no_vip_pay_1_bg)
                        .into(helper.getView<ImageView>(R.id.iv_ad))
            }
            helper.setText(R.id.tv_comment, item.comment_num.toString())
            helper.setText(R.id.tv_praise, item.like_num.toString())
            // Only is_praise == 1 shows the liked icon; any other value shows the unliked one.
            if (item.is_praise == 1) {
                helper.setImageResource(R.id.iv_praise, R.mipmap.ic_like)
            } else {
                helper.setImageResource(R.id.iv_praise, R.mipmap.ic_unlike)
            }

            // These child views raise the clicks that initListener handles through
            // setOnItemChildClickListener.
            helper.addOnClickListener(R.id.llContent, R.id.ll_praise, R.id.ll_share)
        }

        /**
         * Replaces one item in place and redraws only that row, without rebinding the whole list.
         */
        fun changeData(position: Int, data: IndexPushResponse.ArticleListBean) {
            mData[position] = data
            notifyItemChanged(position)
        }

    }

    /**
     * Caches each item's height under its adapter position, recorded whenever that item is the
     * first visible one. getScrollYDistance adds these heights up to measure the scroll offset.
     */
    private val mSparseIntArray = SparseIntArray()

    private var pageNum = 1
    private lateinit var homeViewModel: HomeViewModel
    /**
     * Scratch sum used only inside getScrollYDistance, which sets it back to 0 before returning.
     */
    private var position = 0
    private var isCheck = false//是否已通知底部导航栏切换
    private lateinit var mIndexPushAdapter: IndexPushAdapter

    companion object {
        fun getInstance(): IndexPushFragment {
            return IndexPushFragment()
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.home_fragment_list_common
    }

    override fun initData() {
        rv_news.layoutManager = LinearLayoutManager(mActivity)
        // The adapter gets refreshLayout so the base adapter has the refresh layout it asks for.
        mIndexPushAdapter = IndexPushAdapter(mActivity, refreshLayout)
        // Both buttons go through autoRefresh, so they request page 1 via onRefresh.
        mIndexPushAdapter.setEmptyBtnClickListener {
            refreshLayout.autoRefresh()
        }
        mIndexPushAdapter.setErrorBtnClickListener {
            refreshLayout.autoRefresh()
        }
        rv_news.adapter = mIndexPushAdapter
        initRecyclerView()
    }

    private fun initRecyclerView() {
        rv_news?.apply {
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    //当滚动的距离大于50时，通知底部导航栏切换
                    if (!isCheck && (getScrollYDistance(recyclerView) > 50)) {
                        isCheck = true
                        EventBus.getDefault().post(HomeBottomItemCheckModel(true, false))
                    }
                    // Resets once the distance falls below 50 or exactly equals the screen height.
                    // For example, scrolling to 60 posts true, and scrolling back to 40 posts
                    // false. A distance of exactly 50 changes nothing.
                    if (isCheck && ((getScrollYDistance(recyclerView) < 50) || (getScrollYDistance(recyclerView) == 1 * UiUtils.getScreenHeight()))) {
                        isCheck = false
                        EventBus.getDefault().post(HomeBottomItemCheckModel(false, false))
                    }
                }
            })
        }
    }

    /**
     * 必须是LinearLayoutManager才支持该方法（如果是 GridLayoutManager，则大多数情况下需要提前写死每个item的高度）
     */
    fun getScrollYDistance(recyclerView: RecyclerView): Int {

        // Works out the offset as the sum of the cached heights of items above the first visible
        // one, minus that item's top. With cached heights 200 and 300 and item 2 first visible at
        // top -40, the result is 200 + 300 + 40 = 540. Positions never cached read as 0.
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager //recyclerView 的 layoutManager;
        val firstVisableItemPosition =
                layoutManager.findFirstVisibleItemPosition()//第一个可见 item 的位置;
        val itemView = layoutManager.findViewByPosition(firstVisableItemPosition)//第一个可见 item 的 itemView;
        val itemHeight = itemView!!.height//第一个可见 item 的高度
        //在手机中手机上下滑动可见item不一样，需要把所有可见itemheight加到数组中在需要的时候取出
        if (mSparseIntArray.size() == 0) {
            mSparseIntArray.put(firstVisableItemPosition, itemHeight)
        } else {
            mSparseIntArray.put(firstVisableItemPosition, itemHeight)
        }
        val itemTop = itemView.top//第一个可见 item 的顶部位置
        //取出item的总长度，减去第一个可见item的距离就是滚动的距离
        if (firstVisableItemPosition > 0) {
            for (i in 0 until firstVisableItemPosition) {
                position += mSparseIntArray.get(i)
            }
        }
        // itemTop is zero or negative while the first item is partly scrolled off, so subtracting
        // it adds the hidden part.
        position -= itemTop
        val p = position
        position = 0
        return p
    }

    override fun initListener() {

        //获取请求列表
        homeViewModel.getNewIndexPushListLiveData.observe(viewLifecycleOwner) {

            //判断是否已经释放
            if (this.view?.findViewById<View>(R.id.refreshLayout) == null) {
                // Skips results that arrive after the view has been torn down, when the synthetic
                // view lookups would fail.
                return@observe
            }

            // The refresh state decides whether the result replaces or appends. Results arriving
            // while neither refreshing nor loading are not applied.
            when (refreshLayout.state) {
                RefreshState.Refreshing -> {
                    //刷新
                    checkOrRefrenshData(true, it)
                    refreshLayout.finishRefresh()//传入false表示刷新失败
                }
                RefreshState.Loading -> {
                    //加载
                    checkOrRefrenshData(false, it)
                    refreshLayout.finishLoadMore()//传入false表示加载失败
                }
                else -> {

                }
            }
        }
        // position here is the clicked row from the lambda parameter. It hides the fragment's
        // position field.
        mIndexPushAdapter.setOnItemChildClickListener { adapter, view, position ->
            val baseBean = adapter.data[position] as IndexPushResponse.ArticleListBean
            when (view.id) {
                R.id.ll_praise -> {
                    // Liking happens only when isLogin2Jump returns true. The local like count
                    // changes only when action 2 arrives in onEvent.
                    if (isLogin2Jump()) {
                        if (baseBean.is_praise == 0) {
                            //1001文章
                            homeViewModel.praise(baseBean.id, 1001)
                        } else {
                            // An item that is already liked (is_praise not 0) only gets a toast
                            // and sends no request.
                            ToastUtils.showLong("不能重复点赞")
                        }
                    }
                }
                R.id.ll_share -> {
                    // Adds isShare and showLock to the article url, starting with "&". showLock
                    // carries the item's current pay_or_not value.
                    ShareUtils.share(mActivity, baseBean.url + "&isShare=1&showLock=${baseBean.pay_or_not}", baseBean.title, baseBean.abstractX)
                }
                R.id.llContent -> {
                    //跳转详情
                    CommonWebViewActivity.jumpToCurrentPage(mActivity, baseBean.detail_url)
                }
            }
        }
    }


    /**
     * A null or empty page changes no rows and leaves pageNum as it is; the empty view appears
     * only if the list is still empty. A refresh replaces all rows and a load-more appends.
     */
    private fun checkOrRefrenshData(isRefrensh: Boolean, it: IndexPushResponse?) {
        if (it?.article_list.isNullOrEmpty() || it?.article_list == null) {
            if (mIndexPushAdapter.data.isEmpty()) {
                mIndexPushAdapter.showEmpty()
            }
        } else {
            if (isRefrensh) {
                //发现新数据后弹窗提示
                var differentNumber = 0
                // Counts incoming items whose JSON does not appear anywhere in the JSON of the
                // current rows. If 3 of 10 refreshed items are absent, the tip says 3.
                val gs = GsonUtils.toJson(mIndexPushAdapter.data)
                for (item in it.article_list) {
                    if (gs.contains(GsonUtils.toJson(item)).not()) {
                        differentNumber++
                    }
                }
                if (differentNumber != 0) {
                    //有数据才弹
                    if (mIndexPushAdapter.data.isNullOrEmpty().not()) {
                        tipView.show("已为您智能化推荐${differentNumber}条内容")
                    }
                }
                // Set to 1 and then raised to 2 below, so the next load-more asks for page 2.
                pageNum = 1
                mIndexPushAdapter.setNewData(it.article_list)
            } else {
                mIndexPushAdapter.addData(it.article_list)
            }
            pageNum++
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Refresh always requests the first page; checkOrRefrenshData resets and advances pageNum
        // only when that page has items.
        homeViewModel.getNewIndexPushList(1)
    }

    /**
     * pageNum is the page after the last one that returned items.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        homeViewModel.getNewIndexPushList(pageNum)
    }

    override fun onEvent(any: Any) {
        if (any is SimpleEvent) {
            when (any) {
                SimpleEvent.REPLACESERID -> {//重置serverId
                    // Resets paging before refreshing so that later loads start again from page 1.
                    pageNum = 1
                    refreshLayout?.autoRefresh()
                }
                else -> {}
            }
        } else if (any is ActionEvent) {
            when (any.action) {
                3 -> {//支付成功
                    // Marks every row whose id matches as paid. notifyDataSetChanged then rebinds
                    // all rows, and later shares use the new pay_or_not.
                    mIndexPushAdapter.data.filter { any.id == it.id }.forEach {
                        it.pay_or_not = 1
                    }
                    mIndexPushAdapter.notifyDataSetChanged()
                }
                2 -> {//点赞
                    // Each event raises like_num by one more, so a repeated event counts again.
                    // Action codes other than 2, 3 and 5 are ignored.
                    mIndexPushAdapter.data.filter { any.id == it.id }.forEach {
                        it.is_praise = 1
                        it.like_num++
                    }
                    mIndexPushAdapter.notifyDataSetChanged()
                }
                5 -> {//评论
                    mIndexPushAdapter.data.filter { any.id == it.id }.forEach {
                        it.comment_num++
                    }
                    mIndexPushAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Returning true makes the base fragment deliver events to onEvent.
     */
    override fun isRegisterEvent(): Boolean {
        return true
    }

    override fun initView(v: View) {
        // The ViewModel is scoped to this fragment, so its LiveData survives configuration changes
        // together with the fragment.
        homeViewModel = ViewModelProviders.of(this).get(HomeViewModel::class.java)
        refreshLayout.setRefreshFooter(ClassicsFooter(mActivity))
        refreshLayout.setRefreshHeader(MaterialHeader(mActivity).setColorSchemeResources(R.color.swipelayout_progress_color))
        refreshLayout.setOnRefreshListener(this)
        refreshLayout.setOnLoadMoreListener(this)
        // Starts the first load: autoRefresh moves the layout into Refreshing and calls onRefresh,
        // so the observer applies the result as a replacement.
        refreshLayout.autoRefresh()
    }


    override fun takeRecycleView() {
        super.takeRecycleView()
        // Refreshes the list, then scrolls to the top after 1000 ms. The null-safe call covers a
        // view that is gone by then.
        refreshLayout.autoRefresh()
        Handler().postDelayed({
            rv_news?.scrollToPosition(0)
        }, 1000)
    }
}
