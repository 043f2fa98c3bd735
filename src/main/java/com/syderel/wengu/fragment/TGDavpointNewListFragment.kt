/*
 * Shows one teacher's articles as a paged list inside a pull-to-refresh layout, with
 * TouguViewModel doing the loading. Refresh and load-more both call getNewDavpointData, and all
 * results come back through one davpointSuccessData observer. That observer tells the two cases
 * apart by the layout's current state, then hands the result to checkOrRefrenshData, which
 * replaces or appends rows and moves the page counter. Item clicks record their position and
 * either send a praise or open a detail page; a davBuyLiveData emission then marks that recorded
 * row as paid. ActionEvents update matching rows in place without a reload.
 */
package com.syderel.wengu.fragment

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.syderel.wengu.R
import com.weldenia.common.bean.DaVponitRespBean
import com.weldenia.common.event.ActionEvent
import com.weldenia.common.ui.activity.CommonWebViewActivity
import com.weldenia.common.ui.adapter.SuperBaseQuickAdapter
import com.weldenia.common.ui.fragment.BaseSimpleFragment
import com.weldenia.common.vm.TouguViewModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.wengu_fragment_list_common.*
import java.text.SimpleDateFormat

@Route(path = "/module_wengu/TGDavpointNewListFragment")
class TGDavpointNewListFragment : BaseSimpleFragment(), OnRefreshListener,
    OnLoadMoreListener {

    /**
     * Filled from the "id" argument by the generated injector, 0 if it is absent; every data
     * request sends it.
     */
    @Autowired(name = ID)
    @JvmField var teacherId: Int = 0

    /**
     * Position of the last child click; payOk reads it, and stays a no-op while it is null.
     */
    private var curPosition: Int? = null

    /**
     * Next page to request. A non-empty refresh resets it to 1, and it advances only after a
     * non-empty page arrives.
     */
    private var pageNum = 1

    private lateinit var touguViewModel: TouguViewModel

    private lateinit var adapter: EmptyViewAdapter

    override fun getLayoutRes(): Int = R.layout.wengu_fragment_list_common

    companion object {
        private const val ID = "id"

        /**
         * The route carries the id as an int extra under the same key that the injector later
         * reads back into teacherId.
         */
        fun getInstance(id: Int): TGDavpointNewListFragment {
            return ARouter.getInstance()
                .build("/module_wengu/TGDavpointNewListFragment")
                .withInt(ID, id)
                .navigation() as TGDavpointNewListFragment
        }
    }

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
        // Puts the layout into the Refreshing state and fires onRefresh, so the first page takes
        // the same path as a manual pull.
        refreshLayout.autoRefresh()
    }

    override fun initData() {
        rv_news.layoutManager = LinearLayoutManager(mActivity)
        adapter = EmptyViewAdapter(mActivity, refreshLayout)
        // Retrying through autoRefresh rather than calling the view model directly makes the reply
        // land in the Refreshing branch below.
        adapter.setEmptyBtnClickListener { refreshLayout.autoRefresh() }
        adapter.setErrorBtnClickListener { refreshLayout.autoRefresh() }
        rv_news.adapter = adapter
    }

    override fun initListener() {
        touguViewModel.davpointSuccessData.observe(this, Observer { daVponitRespBean ->
            when (refreshLayout.state) {
                RefreshState.Refreshing -> {
                    checkOrRefrenshData(true, daVponitRespBean)
                    refreshLayout.finishRefresh()
                }
                RefreshState.Loading -> {
                    refreshLayout.finishLoadMore()
                    checkOrRefrenshData(false, daVponitRespBean)
                }
                else -> {
                }
            }
        })

        touguViewModel.davBuyLiveData.observe(this, Observer {
            payOk()
        })

        adapter.setOnItemChildClickListener { adapter, view, position ->
            // 记录需要刷新的条目
            curPosition = position

            // The position indexes adapter.data directly, so rows are assumed to be
            // ArticleListBean.
            val davpointBean = adapter.data[position] as DaVponitRespBean.ArticleListBean

            when (view.id) {
                R.id.ll_praise -> {
                    if (isLogin2Jump())
                        // A praise is sent only for an unpraised row. This listener never changes
                        // the row itself; the icon and count change when onEvent receives action
                        // 2.
                        if (davpointBean.is_praise == 0)
                            touguViewModel.praise(davpointBean.id, 1001)
                        else
                            ToastUtils.showLong("不能重复点赞")
                }
                R.id.llContent -> {

                    // The detail page is keyed only by the article id.
                    val url =
                        "http://h5.example/essayLitDetail?id=${davpointBean.id}&class=gd"
                    CommonWebViewActivity.jumpToCurrentPage(mActivity, url)
                }
                else -> {
                }
            }
        }
    }

    /**
     * A null respBean is treated as a failed request and an empty article_list as no data. In both
     * cases the empty or error placeholder appears only when the adapter has no rows, so rows
     * already shown stay visible.
     */
    private fun checkOrRefrenshData(
        isRefrensh: Boolean,
        respBean: DaVponitRespBean?
    ) {
        if (respBean != null) {
            val list = respBean.article_list

            if (list.isNotEmpty()) {
                if (isRefrensh) {
                    // Each new item's JSON is searched for as a substring of the whole old list's
                    // JSON. For example, if the old rows are A and B and the refresh returns A, B
                    // and C, diffCount is 1. An item whose fields changed, such as like_num, also
                    // counts as new.
                    val oldJson = GsonUtils.toJson(adapter.data)
                    var diffCount = 0
                    list.forEach {
                        val itemJson = GsonUtils.toJson(it)
                        if (!oldJson.contains(itemJson))
                            diffCount++
                    }
                    // There is no tip on the first load, because the adapter is still empty then.
                    if (diffCount != 0 && !adapter.data.isNullOrEmpty())
                        tipView.show("已为您智能化推荐${diffCount}条内容")
                    pageNum = 1
                    adapter.setNewData(list)
                } else
                    adapter.addData(list)

                // Worked through: a refresh sets pageNum to 1 and then 2; a load-more requests
                // page 2 and, if it is non-empty, leaves pageNum at 3; an empty page leaves it
                // unchanged.
                pageNum++
            } else
            // 无数据
                if (adapter.data.isEmpty())
                    adapter.showEmpty()
        } else
        // 数据请求失败
            if (adapter.data.isEmpty())
                adapter.showError()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // A refresh always asks for page 1, whatever pageNum holds.
        touguViewModel.getNewDavpointData(teacherId, 1)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        touguViewModel.getNewDavpointData(teacherId, pageNum)
    }

    /**
     * 更新付费后的条目状态
     */
    private fun payOk() {
        // Updates only the last clicked row, setting pay_or_not to 0 like event action 3 does, and
        // redraws just that row.
        curPosition?.let { position ->
            val davpointBean =
                adapter.data[position] as DaVponitRespBean.ArticleListBean
            davpointBean.pay_or_not = 0
            adapter.changeData(position, davpointBean)
        }
    }

    class EmptyViewAdapter(context: Context, smartRefreshLayout: SmartRefreshLayout) :
        SuperBaseQuickAdapter<DaVponitRespBean.ArticleListBean, BaseViewHolder>(
            context,
            smartRefreshLayout,
            R.layout.wengu_item_newdavpoint
        ) {

        override fun convert(
            helper: BaseViewHolder,
            item: DaVponitRespBean.ArticleListBean
        ) {
            helper.setText(R.id.tv_brand_white, item.title)

            // The server time is parsed with seconds and shown without them; an empty string skips
            // formatting.
            if (item.update_datetime.isNotEmpty())
                helper.setText(
                    R.id.tv_ask_time_bottom,
                    TimeUtils.date2String(
                        TimeUtils.string2Date(
                            item.update_datetime,
                            SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                        ), SimpleDateFormat("yyyy-MM-dd HH:mm")
                    )
                )
            helper.setText(R.id.tv_praise, item.like_num.toString())

            // Only is_praise 1 shows the liked icon and accent colour; 0 and any other value look
            // unpraised.
            when (item.is_praise) {
                0 -> {
                    helper.setImageResource(R.id.iv_praise, R.mipmap.ic_unlike)
                    helper.setTextColor(
                        R.id.tv_praise,
                        ContextCompat.getColor(mContext, R.color.note)
                    )
                }
                1 -> {
                    helper.setImageResource(R.id.iv_praise, R.mipmap.ic_like)
                    helper.setTextColor(
                        R.id.tv_praise,
                        ContextCompat.getColor(
                            mContext,
                            R.color.colorAccent
                        )
                    )
                }
                else -> {
                    helper.setImageResource(R.id.iv_praise, R.mipmap.ic_unlike)
                    helper.setTextColor(
                        R.id.tv_praise,
                        ContextCompat.getColor(mContext, R.color.note)
                    )
                }
            }

            helper.setText(R.id.tv_comment, item.comment_num.toString())

            Glide.with(mContext)
                .load(item.image)
                .error(R.mipmap.icon_not_image)
                .fitCenter()
                .into(helper.getView<ImageView>(R.id.iv_ad))

            // Registering these two views routes their clicks to the fragment's
            // setOnItemChildClickListener.
            helper.addOnClickListener(
                R.id.ll_praise,
                R.id.llContent
            )
        }

        /**
         * Replaces the element in the backing list and redraws only that position, without
         * rebinding the whole list.
         */
        fun changeData(position: Int, data: DaVponitRespBean.ArticleListBean) {
            mData[position] = data
            notifyItemChanged(position)
        }
    }

    override fun isRegisterEvent(): Boolean = true

    /**
     * Each action mutates every row whose id equals the event id, so duplicates are all updated.
     * Counts are bumped locally with no server call, and then the whole list is redrawn.
     */
    override fun onEvent(any: Any) {
        if (any is ActionEvent) {
            when (any.action) {
                // 点赞
                2 -> {
                    val data = adapter.data
                    val filterData = arrayListOf<DaVponitRespBean.ArticleListBean>()

                    data.forEach {
                        if (any.id == it.id)
                            filterData.add(it)
                    }

                    filterData.forEach {
                        it.is_praise = 1
                        it.like_num = it.like_num + 1
                    }
                    adapter.notifyDataSetChanged()
                }
                // 付费
                3 -> {
                    val data = adapter.data
                    val filterData = arrayListOf<DaVponitRespBean.ArticleListBean>()

                    data.forEach {
                        if (any.id == it.id)
                            filterData.add(it)
                    }

                    filterData.forEach {
                        it.pay_or_not = 0
                    }
                    adapter.notifyDataSetChanged()
                }
                // 评论
                5 -> {
                    val data = adapter.data
                    val filterData = arrayListOf<DaVponitRespBean.ArticleListBean>()

                    data.forEach {
                        if (any.id == it.id)
                            filterData.add(it)
                    }

                    filterData.forEach {
                        it.comment_num = it.comment_num + 1
                    }
                    adapter.notifyDataSetChanged()
                }
                else -> {
                }
            }
        }
    }
}
