/*
 * Shows the user's collected viewpoint articles in a pull-to-refresh, paged list backed by
 * TouguViewModel. The refresh and load-more callbacks request a page number. The LiveData observer
 * sends each result to checkOrRefrenshData, which replaces or appends rows and advances pageNum.
 * Row child clicks share, praise, open a web page or show a purchase dialog, while ActionEvents
 * patch matching rows in place. initListener uses touguViewModel from initView and the adapter
 * from initData, so both must run before it.
 */
package com.syderel.wengu.fragment

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.syderel.wengu.R
import com.weldenia.common.bean.MyCollectionResponse
import com.weldenia.common.event.ActionEvent
import com.weldenia.common.ui.activity.CommonWebViewActivity
import com.weldenia.common.ui.adapter.SuperBaseQuickAdapter
import com.weldenia.common.ui.adapter.TeacherTagAdapter
import com.weldenia.common.ui.dialog.NewBuyArticleDialog
import com.weldenia.common.ui.fragment.BaseSimpleFragment
import com.weldenia.common.util.LogCheckLookUtil
import com.weldenia.common.util.ShareUtils
import com.weldenia.common.vm.TouguViewModel
import com.weldenia.common.widget.CircleImageView
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.wengu_collect_list_common.*
import java.text.SimpleDateFormat

/**
 * The route path must match the string getInstance builds, or navigation() will not produce this
 * fragment.
 */
@Route(path = "/module_wengu/MyPointCollectionFragment")
class MyPointCollectionFragment : BaseSimpleFragment(), OnRefreshListener,
    OnLoadMoreListener {
    /**
     * Annotated so ARouter fills it from the ID argument that getInstance passes with withInt.
     */
    @Autowired(name = ID)
    @JvmField
    var contentId: Int = 0
    private lateinit var touguViewModel: TouguViewModel
    private lateinit var adapter: MyPointCollectionListAdapter

    override fun initView(v: View) {
        touguViewModel = ViewModelProviders.of(this).get(TouguViewModel::class.java)
        refreshLayout.setRefreshFooter(ClassicsFooter(mActivity))
        refreshLayout.setRefreshHeader(
            MaterialHeader(mActivity).setColorSchemeResources(
                R.color.swipelayout_progress_color
            )
        )
        refreshLayout.setOnRefreshListener(this)
        refreshLayout.setOnLoadMoreListener(this)
        // This first refresh reaches onRefresh, which requests page 1.
        refreshLayout.autoRefresh()
        LogCheckLookUtil.d("---------------我的收藏-----------MyPointCollectionFragment-----0------")
    }
    companion object {
        const val ID = "id"
        /**
         * The cast assumes the route resolves to this fragment type; any other result throws
         * ClassCastException.
         */
        fun getInstance(contentId: Int): MyPointCollectionFragment {
            return ARouter.getInstance().build("/module_wengu/MyPointCollectionFragment")
                .withInt(ID, contentId).navigation() as MyPointCollectionFragment
        }
    }
    override fun getLayoutRes(): Int {
        return R.layout.wengu_collect_list_common
    }
    override fun initData() {
        rv_news.layoutManager = LinearLayoutManager(mActivity)
        adapter =
            MyPointCollectionListAdapter(
                mActivity,
                refreshLayout
            )
        // The empty-state and error-state buttons both retry through autoRefresh, which restarts
        // paging from page 1.
        adapter.setEmptyBtnClickListener { refreshLayout.autoRefresh()

        }

        adapter.setErrorBtnClickListener { refreshLayout.autoRefresh() }
        rv_news.adapter = adapter
    }
    private var curPosition: Int? = null
    override fun initListener() {
        // A result is applied only while the layout is Refreshing or Loading, so a response that
        // arrives in any other state is dropped.
        touguViewModel.myPointCollectionListSuccessLiveData.observe(
            this
        )
        { data ->
            when (refreshLayout.state) {
                RefreshState.Refreshing -> {
                    checkOrRefrenshData(true, data)
                    refreshLayout.finishRefresh()
                }
                RefreshState.Loading -> {
                    // Load-more is finished before the rows are appended, while a refresh applies
                    // its data first and finishes afterwards.
                    refreshLayout.finishLoadMore()
                    checkOrRefrenshData(false, data)
                }
                else -> {
                }
            }
            LogCheckLookUtil.d("---------------我的收藏-----------MyPointCollectionFragment-------1----")
        }
        // The cast is needed because the listener's adapter parameter is not typed to this
        // adapter's item class.
        adapter.setOnItemChildClickListener { baseQuickAdapter, view, position ->
            curPosition = position
            val bean = baseQuickAdapter.data[position] as MyCollectionResponse.ArticleListBean
            when (view.id) {
                R.id.ll_share -> {
                    // The shared link is the article URL with isShare=1 and the item's pay_or_not
                    // value appended as showLock.
                    ShareUtils.share(
                        mActivity,
                        bean.url + "&isShare=1&showLock=" + bean.pay_or_not,
                        bean.title,
                        bean.abstractX
                    )
                }

                R.id.ll_praise -> {
                    if (isLogin2Jump()) {
                        // Praise is sent only for rows whose is_praise is 0; already-praised rows
                        // get a toast instead. The row's count and icon change only when action 2
                        // arrives in onEvent.
                        if (bean.is_praise == 0) {       //未点赞
                            touguViewModel.praise(bean.id, 1001)
                        } else {
                            ToastUtils.showLong("不能重复点赞")
                        }

                    }
                }
                // The detail page URL is built from the article id, so it does not depend on
                // bean.url.
                R.id.llContent -> {
                    val url =
                        "http://h5.app.example/essayLitDetail?id=" + bean.id + "&class=gd"
                    CommonWebViewActivity.jumpToCurrentPage(mActivity, url)
                }
                R.id.ll_lock -> {
                    if (isLogin2Jump()) {
                        // The dialog shows the article's gold and body. Its confirm handler calls
                        // davPointBuy with the row position, so a position that later shifts would
                        // point at a different row.
                        NewBuyArticleDialog.newInstance(
                            View.OnClickListener {
                                touguViewModel.davPointBuy(
                                    bean.id,
                                    1001,
                                    position
                                )
                            },
                            bean.article_product.gold,
                            bean.article_product.body,
                            bean.id,
                            1001
                        ).show(childFragmentManager, "dialog")
                    }
                }
            }
        }

    }
    /**
     * Turns one page result into list changes. Null gives the error state and an empty list gives
     * the empty state, each only when nothing is shown yet. A non-empty list replaces the data on
     * refresh or is appended on load-more, and pageNum is then incremented.
     */
    fun checkOrRefrenshData(isRefrensh: Boolean, data: MyCollectionResponse?) {
        if (data!=null) {
            LogCheckLookUtil.d("---------------我的收藏----------------返回数据-------7777----------"+data)
            if (!data.article_list.isEmpty()) {
                val newData = data.article_list
                if (isRefrensh) {
                    var newCount = 0
                    // An item counts as new when its JSON is not found in the JSON of the current
                    // list. For example, if A and B are shown and the refresh returns A, C and D,
                    // newCount is 2. A returned item that differs in any field is also counted.
                    val oldDataJson = GsonUtils.toJson(adapter.data)
                    for (article in newData) {
                        val newStr = GsonUtils.toJson(article)
                        if (!oldDataJson.contains(newStr)) {
                            newCount++
                        }
                    }
                    // No tip is shown on the first load, because the adapter is still empty then.
                    if (newCount != 0 && !adapter.data.isNullOrEmpty()) tipView.show("已为您智能化推荐" + newCount + "条内容")
                    adapter.setNewData(newData)
                } else {
                    adapter.addData(newData)
                }
                // pageNum advances only after a non-empty page. After a refresh it becomes 2, so
                // the next load-more asks for page 2, and an empty page leaves it unchanged.
                pageNum++
            } else {
                LogCheckLookUtil.d("---------------我的收藏----------------返回数据-------888-----null---1--"+data)
                if (adapter.data.isEmpty()) adapter.showEmpty()
            }
        } else {
            LogCheckLookUtil.d("---------------我的收藏----------------返回数据-------888-----null---2--")
            if (adapter.data.isEmpty()) adapter.showError()
        }
    }
    /**
     * This is the next page to request. It is reset to 1 by onRefresh and incremented in
     * checkOrRefrenshData.
     */
    private var pageNum = 1
    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNum = 1
        LogCheckLookUtil.d("---------------我的收藏-----------MyPointCollectionFragment-----2------")
        touguViewModel.getMyPointCollection(pageNum)
    }
    /**
     * No page is requested past the last one. A repeated empty result simply leaves pageNum where
     * it is.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        LogCheckLookUtil.d("---------------我的收藏-----------MyPointCollectionFragment-----3------")
        touguViewModel.getMyPointCollection(pageNum)
    }

    /**
     * Every resume restarts from page 1 and replaces the list. Rows appended by earlier load-more
     * calls are discarded.
     */
    override fun onResume() {
        super.onResume()
        // A full refresh resets paging, so a later load-more continues from page 2 once a page-1
        // result has been applied.
        LogCheckLookUtil.d("---------------我的收藏-----------MyPointCollectionFragment-----4------")
        refreshLayout.autoRefresh()
    }

    /**
     * Each handled action updates every row whose id equals event.id, including duplicates. The
     * whole list is then redrawn, even when no row matched.
     */
    override fun onEvent(any: Any) {
        if (any is ActionEvent) {
            val event = any
            when (event.action) {
                2 -> {//点赞
                    // This mirrors a praise locally. It sets is_praise to 1 and adds 1 to like_num
                    // without re-fetching.
                    adapter.data.filter {
                        event.id == it.id
                    }.forEach {
                        it.is_praise = 1
                        it.like_num = it.like_num + 1
                    }
                    adapter.notifyDataSetChanged()
                }
                // Action 3 sets pay_or_not to 0 on the matching rows. That value then appears as
                // showLock in any link shared from those rows.
                3 -> {
                    adapter.data.filter {
                        event.id == it.id
                    }.forEach {
                        it.pay_or_not = 0
                    }

                    adapter.notifyDataSetChanged()
                }

                5 -> {//评论
                    adapter.data.filter {
                        event.id == it.id
                    }.forEach {
                        it.comment_num = it.comment_num + 1
                    }

                    adapter.notifyDataSetChanged()
                }
                // Action 6 refreshes the whole list, which resets paging like a pull-down.
                6 -> //刷新界面
                    refreshLayout.autoRefresh()

            }
        }
    }

    override fun isRegisterEvent(): Boolean {
        return true
    }


    /**
     * Binds a collected article to wengu_item_collection_point. The context and refresh layout go
     * to SuperBaseQuickAdapter, whose empty, error and retry helpers the fragment calls.
     */
    class MyPointCollectionListAdapter(
        context: Context,
        smartRefreshLayout: SmartRefreshLayout
    ) :
        SuperBaseQuickAdapter<MyCollectionResponse.ArticleListBean, BaseViewHolder>(context,smartRefreshLayout,R.layout.wengu_item_collection_point) {

        override fun convert(helper: BaseViewHolder, item: MyCollectionResponse.ArticleListBean) {
            val iv_avatar = helper.getView<CircleImageView>(R.id.iv_avatar)
            var rv_teacher_tag:RecyclerView=helper.getView(R.id.rv_teacher_tag)

            helper.setText(R.id.tv_brand_white, item.title)
            helper.setText(R.id.tv_title, item.title)

            // A blank logo clears any Glide request still bound to the recycled ImageView before
            // the default avatar is set. Without this, an earlier row's pending load could
            // overwrite it.
            if (!item.teacher.teacher_logo.isNullOrEmpty()) {
                Glide.with(mContext)
                    .load(item.teacher.teacher_logo)
                    .error(R.mipmap.ic_default_avatar)
                    .fitCenter()
                    .into(iv_avatar)
            } else {
                Glide.with(mContext).clear(iv_avatar)
                iv_avatar.setImageResource(R.mipmap.ic_default_avatar)
            }

            helper.setText(R.id.tv_name, item.teacher.teacher_name)

            // The timestamp is parsed as "yyyy-MM-dd HH:mm:ss" and shown without seconds. When it
            // is blank, the text view keeps whatever the recycled row showed before.
            if (!item.update_datetime.isNullOrEmpty()) {
                helper.setText(
                    R.id.tv_ask_time_bottom, TimeUtils.date2String(
                        TimeUtils.string2Date(
                            item.update_datetime,
                            SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                        ), SimpleDateFormat("yyyy-MM-dd HH:mm")
                    ).toString()
                )
            }


            // Labels are split on either an ASCII comma or a full-width comma, so "a,b，c" gives
            // three tags.
            val list: List<String> =
                item.teacher.user_label.split(Regex(",|，"));
            if(!list.isNullOrEmpty()){
                val horizontalManager = LinearLayoutManager(mContext)
                horizontalManager.orientation = LinearLayoutManager.HORIZONTAL
                rv_teacher_tag.layoutManager=horizontalManager
                rv_teacher_tag.adapter=TeacherTagAdapter( list.toMutableList())
            }


            // When there is no image, the fallback drawable is loaded through Glide instead of
            // being set directly, so it replaces any pending request on the recycled view.
            if (!item.image.isNullOrEmpty()) {
                Glide.with(mContext)
                    .load(item.image)
                    .error(R.mipmap.icon_no_vip_pay_1_bg)
                    .into(helper.getView<ImageView>(R.id.iv_ad));
            } else{
                Glide.with(mContext)
                    .load(R.mipmap.icon_no_vip_pay_1_bg)
                    .error(R.mipmap.icon_no_vip_pay_1_bg)
                    .into(helper.getView<ImageView>(R.id.iv_ad));
            }

            val yl_viewpoint_layout = helper.getView<LinearLayout>(R.id.yl_viewpoint_layout)
            val yl_voice_layout = helper.getView<LinearLayout>(R.id.yl_voice_layout)
            // Only is_voice == 1 shows the voice layout; any other value shows the viewpoint
            // layout.
            if (item.is_voice == 1) {
                yl_voice_layout.visibility = View.VISIBLE
                yl_viewpoint_layout.visibility = View.GONE
            } else {
                yl_voice_layout.visibility = View.GONE
                yl_viewpoint_layout.visibility = View.VISIBLE
            }

            helper.setText(R.id.tv_comment, item.comment_num.toString())
            helper.setText(R.id.tv_praise, item.like_num.toString())

            if (item.is_praise == 1) {      //已点赞
                helper.setImageResource(R.id.iv_praise, R.mipmap.ic_like)
            } else {
                helper.setImageResource(
                    R.id.iv_praise,
                    R.mipmap.ic_unlike
                )
            }

            // These are the child views whose clicks reach setOnItemChildClickListener in the
            // fragment.
            helper.addOnClickListener(R.id.llContent, R.id.ll_praise,R.id.ll_share)
        }

        /**
         * Replaces one row and redraws only that row. The position must be within the current
         * data.
         */
        fun changeData(position: Int, data: MyCollectionResponse.ArticleListBean) {
            this.data.set(position, data)
            notifyItemChanged(position)
        }
    }
}
