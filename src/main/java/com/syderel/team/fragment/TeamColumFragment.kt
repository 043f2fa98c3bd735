/*
 * Shows a paged, pull-to-refresh list of articles for one contentId, fetched through
 * TouguViewModel. Pull-down and load-more both request pages, and one LiveData observer reads the
 * refresh layout's current state to decide whether a result replaces the list, extends it, or is
 * ignored when the layout is idle. Item clicks open the article, request a praise or share it.
 * ActionEvents received in onEvent change matching items in place and redraw the list. Each
 * request uses whatever contentId holds at that moment.
 */
package com.syderel.team.fragment

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Observer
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
import com.syderel.team.R
import com.weldenia.common.bean.ZiXunInfoResp
import com.weldenia.common.event.ActionEvent
import com.weldenia.common.ui.activity.CommonWebViewActivity
import com.weldenia.common.ui.adapter.SuperBaseQuickAdapter
import com.weldenia.common.ui.adapter.TeacherTagAdapter
import com.weldenia.common.ui.fragment.BaseSimpleFragment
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
import com.umeng.analytics.MobclickAgent
import kotlinx.android.synthetic.main.team_fragment_list.*
import java.text.SimpleDateFormat

@Route(path = "/module_team/TeamColumFragment")
class TeamColumFragment : BaseSimpleFragment(), OnRefreshListener, OnLoadMoreListener {

    companion object {
        const val ID = "key"
        /**
         * Builds the fragment through the router so this contentId reaches the field contentId via
         * the arguments bundle.
         */
        fun getInstance(contentId: Int): TeamColumFragment {
            return ARouter.getInstance()
                    .build("/module_team/TeamColumFragment")
                    .withInt(ID, contentId)
                    .navigation() as TeamColumFragment
        }
    }

    /**
     * Set from the arguments bundle under key ID by the injector class below; stays 0 until that
     * runs.
     */
    @JvmField
    @Autowired
    var contentId = 0

    private lateinit var touguViewModel: TouguViewModel
    private lateinit var adapter: MyPointCollectionListAdapter

    /**
     * Next page to request. Reset to 1 by a non-empty refresh and advanced only after a non-empty
     * page, so an empty or failed page is requested again on the next load-more.
     */
    private var pageNum = 1

    private var curPosition: Int? = null
    override fun getLayoutRes(): Int = R.layout.team_fragment_list

    override fun initView(v: View) {
        touguViewModel = ViewModelProviders.of(this).get(TouguViewModel::class.java)
        refreshLayout.setRefreshFooter(ClassicsFooter(mActivity))
        refreshLayout.setRefreshHeader(
            MaterialHeader(mActivity).setColorSchemeResources(R.color.swipelayout_progress_color)
        )
        refreshLayout.setOnRefreshListener(this)
        refreshLayout.setOnLoadMoreListener(this)
        // autoRefresh moves the layout into the Refreshing state and calls onRefresh, which is how
        // the first page gets loaded.
        refreshLayout.autoRefresh()
    }

    override fun initData() {
        rv_news.layoutManager = LinearLayoutManager(mActivity)
        // The empty and error buttons go through autoRefresh rather than calling the view model
        // directly, so the observer sees the Refreshing state and treats the reply as page 1.
        adapter = MyPointCollectionListAdapter(mActivity, refreshLayout)
        adapter.setEmptyBtnClickListener {
            refreshLayout.autoRefresh()
        }
        adapter.setErrorBtnClickListener {
            refreshLayout.autoRefresh()
        }
        rv_news.adapter = adapter
    }

    override fun initListener() {
        touguViewModel.getOtherArticleListLiveData.observe(this, Observer {
            // The state is read when the value arrives, so a result that lands while the layout is
            // neither refreshing nor loading changes nothing on screen.
            when (refreshLayout.state) {
                RefreshState.Refreshing -> {
                    checkOrRefrenshData(true, it)
                    refreshLayout.finishRefresh()
                }
                RefreshState.Loading -> {
                    refreshLayout.finishLoadMore()
                    checkOrRefrenshData(false, it)
                }
                else -> {
                }
            }
        })

        // position indexes adapter.data directly, and each row is cast to Article.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            this@TeamColumFragment.curPosition = position
            val item = adapter.data[position] as ZiXunInfoResp.Article
            when (view.id) {
                R.id.llContent -> {
                    CommonWebViewActivity.jumpToCurrentPage(mActivity, item.detail_url)
                }
                R.id.ll_praise -> {
                    // Nothing here marks the item as praised; only an ActionEvent with action 2 in
                    // onEvent sets is_praise and bumps like_num.
                    if (isLogin2Jump()) {
                        //是否点过赞0代表未点赞 1代表点过赞
                        if (item.is_praise == 0) {
                            touguViewModel.praise(item.id, 1001)
                        } else {
                            ToastUtils.showLong("不能重复点赞")
                        }
                    }
                }

                R.id.ll_share -> {
                    // The extra parameters are joined with "&", so share_url must already carry a
                    // query string; for example, "…?id=9" with pay_or_not 1 becomes
                    // "…?id=9&isShare=1&showLock=1".
                    ShareUtils.share(
                        mActivity,
                        item.share_url + "&isShare=1&showLock=" + item.pay_or_not,
                        item.title,
                        item.abstractX
                    )
                }
            }
        }
    }

    /**
     * A null reply shows the error view and an empty page shows the empty view, but each only when
     * no rows are loaded, so existing rows are never hidden. A non-empty page either replaces the
     * list (refresh) or is appended (load-more), then pageNum moves one past it. After a refresh
     * pageNum is 1 and then 2, so the next load-more asks for page 2 and, on success, leaves 3.
     */
    private fun checkOrRefrenshData(isRefrensh: Boolean, it: ZiXunInfoResp?) {
        if (it != null) {
            if (it.article_list.isNotEmpty()) {
                var refershCount: Int
                val list = it.article_list
                if (isRefrensh) {
                    //刷新
                    refershCount = 0
                    // Each new article counts as new when its JSON is not a substring of the old
                    // list's JSON. An item whose counts or flags changed therefore also counts.
                    // For example, 10 returned items where 2 are unseen or edited give
                    // refershCount 2.
                    val oldJsonStr = GsonUtils.toJson(adapter.data)

                    list.forEach {
                        val jsonStr = GsonUtils.toJson(it)
                        //如果新数据相比原来的数据有新帖子加入
                        if (!oldJsonStr.contains(jsonStr)) {
                            refershCount++
                        }
                    }
                    //刷新的条目和刷新前不同的时候
                    if (refershCount != 0 && adapter.data != null && adapter.data.isNotEmpty()) {
                        tipView.show("已为您智能化推荐${refershCount}条内容")
                    }
                    // Set to 1 here only so the pageNum++ below leaves it at 2.
                    pageNum = 1
                    adapter.setNewData(list)
                } else {
                    //加载更多
                    adapter.addData(list)
                }
                pageNum++
            } else {
                // An empty or failed page leaves pageNum unchanged, so the same page is requested
                // again on the next load-more.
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

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Always page 1; pageNum itself is reset only when this reply has items.
        touguViewModel.getOtherArticleList(contentId, 1)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // pageNum already points past the last page that returned items.
        touguViewModel.getOtherArticleList(contentId, pageNum)
    }

    /**
     * Items are matched by id and changed in place, then the whole list is redrawn; all rows with
     * that id are updated, and other action values are ignored.
     */
    override fun onEvent(any: Any) {
        if (any is ActionEvent) {
            when (any.action) {
                2 -> {
                    val filter = adapter.data.filter({ any.id == it.id })
                    filter.forEach {
                        it.is_praise = 1
                        it.like_num = it.like_num + 1
                    }
                    adapter.notifyDataSetChanged()
                }
                3 -> {
                    val filter = adapter.data.filter({ any.id == it.id })
                    filter.forEach {
                        it.pay_or_not = 0
                    }
                    adapter.notifyDataSetChanged()
                }
                5 -> {
                    val filter = adapter.data.filter({ any.id == it.id })
                    filter.forEach {
                        it.comment_num = it.comment_num + 1
                    }
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    override fun isRegisterEvent(): Boolean {
        return true
    }

    /**
     * Logs an analytics event on every resume, only for these two contentIds.
     */
    override fun onResume() {
        super.onResume()
        when (contentId) {
            37 -> {
                MobclickAgent.onEvent(mActivity, "team_zdvip_ndtk_zb_click");
            }
            38 -> {
                MobclickAgent.onEvent(mActivity, "team_zdvip_ndtk_yb_click");
            }
        }
    }

    inner class MyPointCollectionListAdapter(context: Context, smartRefreshLayout: SmartRefreshLayout) :
        SuperBaseQuickAdapter<ZiXunInfoResp.Article, BaseViewHolder>(context, smartRefreshLayout, R.layout.team_item_collection_point) {
        /**
         * Rows are recycled, so every branch below writes each view, including the else branches,
         * so that no text, tags or image is left over from a previous item.
         */
        override fun convert(helper: BaseViewHolder, item: ZiXunInfoResp.Article) {
            val iv_avatar = helper.getView<CircleImageView>(R.id.iv_avatar)
            val rv_teacher_tag = helper.getView<RecyclerView>(R.id.rv_teacher_tag)
            helper.setText(R.id.tv_brand_white, item.title)
            helper.setText(R.id.tv_brand_des, item.abstractX)

            if (!item.teacher_logo.isNullOrEmpty()) {
                Glide.with(mContext).load(item.teacher_logo).error(R.mipmap.ic_default_avatar)
                    .fitCenter().into(iv_avatar)
            } else {
                Glide.with(mContext).load(R.mipmap.ic_default_avatar).into(iv_avatar)
            }
            helper.setText(R.id.tv_name, item.teacher_name)

            // Parses the time with seconds and shows it without them.
            if (item.timer_date.isNotEmpty()) {
                helper.setText(
                    R.id.tv_ask_time_bottom, TimeUtils.date2String(
                        TimeUtils.string2Date(
                            item.timer_date,
                            SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                        ), SimpleDateFormat("yyyy-MM-dd HH:mm")
                    )
                )
            } else {
                helper.setText(R.id.tv_ask_time_bottom, "")
            }

            // Splits on both the ASCII comma and the full-width comma, so "A,B，C" gives three
            // tags. split always returns at least one element, so the else branch is reached only
            // when user_label is null.
            val labels = item.user_label?.split(Regex(",|，"))
            if (labels != null && labels.isNotEmpty()) {
                val manager = LinearLayoutManager(mContext)
                manager.orientation = LinearLayoutManager.HORIZONTAL
                rv_teacher_tag.layoutManager = manager
                rv_teacher_tag.adapter = TeacherTagAdapter(labels.toMutableList())
            } else {
                // Clearing the adapter removes tags bound for a previous item in this recycled
                // row.
                rv_teacher_tag.adapter = null
            }

            if (!item.image.isNullOrEmpty()) {
                Glide.with(mContext).load(item.image).error(R.mipmap.icon_no_vip_pay_1_bg)
                    .into(helper.getView<ImageView>(R.id.iv_ad))
            } else {
                Glide.with(mContext).load(R.mipmap.icon_no_vip_pay_1_bg)
                    .error(R.mipmap.icon_no_vip_pay_1_bg)
                    .into(helper.getView<ImageView>(R.id.iv_ad))
            }

            helper.setText(R.id.tv_comment, item.comment_num.toString())
            helper.setText(R.id.tv_praise, item.like_num.toString())
            if (item.is_praise == 1) {
                helper.setImageResource(R.id.iv_praise, R.mipmap.ic_like)
            } else {
                helper.setImageResource(R.id.iv_praise, R.mipmap.ic_unlike)
            }
            // These three child views are the ones routed to the setOnItemChildClickListener
            // handler in initListener.
            helper.addOnClickListener(R.id.llContent, R.id.ll_praise, R.id.ll_share)
        }
    }

}
