/*
 * Shows a pull-to-refresh, paged list of articles for the tag id passed in the intent, loaded
 * through TouguViewModel. Refresh and load-more callbacks request a page, and one LiveData
 * observer handles every result: it reads the refresh layout's current state to decide whether to
 * replace or append the list. pageNum is shared between the observer and onLoadMore and always
 * holds the next page to fetch. Item child clicks open, praise or share an article, while onEvent
 * updates matching items in place and redraws the list.
 */
package com.syderel.team.activity

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.syderel.team.R
import com.weldenia.common.bean.ZiXunInfoResp
import com.weldenia.common.event.ActionEvent
import com.weldenia.common.ui.activity.CommonBaseActivity
import com.weldenia.common.ui.activity.CommonWebViewActivity
import com.weldenia.common.ui.adapter.SuperBaseQuickAdapter
import com.weldenia.common.ui.adapter.TeacherTagAdapter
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
import kotlinx.android.synthetic.main.team_activity_list_common.*
import java.text.SimpleDateFormat

/**
 * The activity is its own refresh and load-more listener, so both gestures land in onRefresh and
 * onLoadMore below.
 */
class TeamColumActivity : CommonBaseActivity(), OnRefreshListener, OnLoadMoreListener {

    /**
     * Next page for load-more. After a refresh that returns articles it is reset to 1 and then
     * incremented, so the first load-more asks for page 2.
     */
    private var pageNum = 1
    private lateinit var adapter: MyPointCollectionListAdapter2
    private var curPosition: Int? = null
    private lateinit var touguViewModel: TouguViewModel

    override fun getLayoutRes() = R.layout.team_activity_list_common

    override fun initView(intents: Intent) {
        super.initView(intents)
        setBarTitle("投资锦囊")
        // The view model must exist before initData observes it and before any refresh callback
        // calls into it.
        touguViewModel = ViewModelProviders.of(this).get(TouguViewModel::class.java)
        refreshLayout.setRefreshFooter(ClassicsFooter(this))
        refreshLayout.setRefreshHeader(
            MaterialHeader(this).setColorSchemeResources(R.color.swipelayout_progress_color)
        )
        refreshLayout.setOnRefreshListener(
            this
        )
        refreshLayout.setOnLoadMoreListener(this)
        // The refresh sets the layout state to Refreshing, and the observer in initData uses that
        // state to treat the result as a replacement.
        refreshLayout.autoRefresh()
    }

    override fun initData() {
        // Results are handled by the layout's state at delivery time. A response that arrives
        // while neither loading nor refreshing is dropped.
        touguViewModel.getOtherArticleListLiveData.observe(this) {
            when (refreshLayout.state) {
                RefreshState.Loading -> {
                    // Load-more is finished before the rows are appended, while a refresh is
                    // finished only after the new list is set.
                    refreshLayout.finishLoadMore()
                    checkOrRefrenshData(false, it)
                }
                RefreshState.Refreshing -> {
                    checkOrRefrenshData(true, it)
                    refreshLayout.finishRefresh()
                }
                else -> {}
            }
        }
        // adapter is lateinit and is assigned in initListener, so that method has to run before
        // this one or this access throws.
        adapter.setOnItemChildClickListener { _, view, position ->
            curPosition = position
            var item = adapter.data[position]
            when (view.id) {
                R.id.llContent -> {
                    CommonWebViewActivity.jumpToCurrentPage(this, item.detail_url)
                }
                R.id.ll_praise -> {
                    // The praise request is sent only when isLogin2Jump() returns true and the
                    // item is not already praised. This click does not change is_praise or
                    // like_num; onEvent's action 2 branch does.
                    if (isLogin2Jump()) {
                        if (item.is_praise == 0) {
                            touguViewModel.praise(item.id, 1001)
                        } else {
                            ToastUtils.showLong("不能重复点赞")
                        }
                    }
                }
                R.id.ll_share -> {
                    // The share link is share_url with two flags appended, and showLock carries
                    // the item's pay_or_not value.
                    ShareUtils.share(
                        this,
                        item.share_url + "&isShare=1&showLock=${item.pay_or_not}",
                        item.title,
                        item.abstractX
                    )
                }
            }
        }
    }

    override fun initListener() {
        // A missing extra leaves tagId at 0, and both requests send that value.
        tagId = intent.getIntExtra("tagId", 0)
        rv_news.layoutManager = LinearLayoutManager(this)
        adapter = MyPointCollectionListAdapter2(this, refreshLayout)
        // The empty and error views retry with a full refresh rather than a load-more.
        adapter.setEmptyBtnClickListener {
            refreshLayout.autoRefresh()
        }
        adapter.setErrorBtnClickListener {
            refreshLayout.autoRefresh()
        }
        rv_news.adapter = adapter
    }

    //刷新或追加列表数据
    private fun checkOrRefrenshData(isRefrensh: Boolean, it: ZiXunInfoResp?) {
        // Only a non-null response with at least one article changes the list or pageNum. An empty
        // page leaves pageNum unchanged, so the next load-more asks for the same page again.
        if (it != null && it.article_list.isNotEmpty()) {
            val newData = it.article_list
            if (isRefrensh) {
                val oldData = adapter.data
                val oldDataStr = GsonUtils.toJson(oldData)
                for (item in newData) {
                    oldDataStr.contains(GsonUtils.toJson(item))
                }
                // Resetting to 1 before the increment below leaves pageNum at 2 after any refresh
                // that returns data.
                pageNum = 1
                adapter.setNewData(newData)
            } else {
                adapter.addData(newData)
            }
            pageNum++
        } else {
            // An empty or failed response is shown only when nothing is listed yet. A null
            // response shows the error view, while a non-null one with no articles shows the empty
            // view.
            if (adapter.data.isEmpty()) {
                if (it != null) {
                    adapter.showEmpty()
                } else {
                    adapter.showError()
                }
            }
        }
    }

    /**
     * The adapter and page counter are left unchanged here. The observer applies the result once
     * the request completes.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // A refresh always restarts from the first page. pageNum is reset only when that page has
        // articles.
        touguViewModel.getOtherArticleList(tagId, 1)
    }

    /**
     * Set from the intent in initListener. onRefresh and onLoadMore read it for every request.
     */
    private var tagId = 0

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Requests whatever page the last successful response advanced pageNum to.
        touguViewModel.getOtherArticleList(tagId, pageNum)
    }

    override fun isRegisterEvent() = true

    /**
     * Each branch collects every listed article whose id matches the event, so duplicates loaded
     * across pages all change together. The whole list is then redrawn with notifyDataSetChanged.
     */
    override fun onEvent(any: Any) {
        if (any is ActionEvent) {
            when (any.action) {
                6 -> {
                    refreshLayout.autoRefresh()
                }
                2 -> {
                    val data = adapter.data
                    val newData = ArrayList<ZiXunInfoResp.Article>()
                    for (item in data) {
                        if (any.id.equals(item.id)) {
                            newData.add(item)
                        }
                    }
                    for (item in newData) {
                        item.is_praise = 1
                        // The like count rises by one here because the praise click only sends the
                        // request.
                        item.like_num = item.like_num + 1
                    }
                    adapter.notifyDataSetChanged()
                }
                3 -> {
                    val data = adapter.data
                    val newData = ArrayList<ZiXunInfoResp.Article>()
                    for (item in data) {
                        if (any.id.equals(item.id)) {
                            newData.add(item)
                        }
                    }
                    for (item in newData) {
                        // Setting pay_or_not to 0 also changes the showLock value of later share
                        // links for this item.
                        item.pay_or_not = 0
                    }
                    adapter.notifyDataSetChanged()
                }

                5 -> {
                    val data = adapter.data
                    val newData = ArrayList<ZiXunInfoResp.Article>()
                    for (item in data) {
                        if (any.id.equals(item.id)) {
                            newData.add(item)
                        }
                    }
                    for (item in newData) {
                        item.comment_num = item.comment_num + 1
                    }
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Inner class, so it can reach the activity's members. Its rows are bound from
     * ZiXunInfoResp.Article fields.
     */
    inner class MyPointCollectionListAdapter2(
        context: Context,
        smartRefreshLayout: SmartRefreshLayout
    ) :
        SuperBaseQuickAdapter<
                ZiXunInfoResp.Article,
                BaseViewHolder>(context, smartRefreshLayout, R.layout.team_item_collection_point) {


        override fun convert(helper: BaseViewHolder, item: ZiXunInfoResp.Article) {
            var ivAvatar = helper.getView<CircleImageView>(R.id.iv_avatar)
            val rv_teacher_tag = helper.getView<RecyclerView>(R.id.rv_teacher_tag)
            helper.setText(R.id.tv_brand_white, item.title)
            helper.setText(R.id.tv_brand_des, item.abstractX)

            // A null or empty logo loads the default avatar directly. A failed remote load falls
            // back to the same image.
            if (!item.teacher_logo.isNullOrEmpty()) {
                Glide.with(mContext)
                    .load(item.teacher_logo)
                    .error(R.mipmap.ic_default_avatar)
                    .fitCenter()
                    .into(ivAvatar)
            } else {
                Glide.with(mContext).load(R.mipmap.ic_default_avatar).into(ivAvatar)
            }
            helper.setText(R.id.tv_name, item.teacher_name)
            // Reparses the server time and formats it without seconds, e.g. "HH:mm:ss" input
            // becomes "HH:mm". An empty value clears the recycled text.
            if (item.timer_date.isNotEmpty()){
                val date = TimeUtils.date2String(
                    TimeUtils.string2Date(
                        item.timer_date,
                        SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    ),
                    SimpleDateFormat("yyyy-MM-dd HH:mm")
                )
                helper.setText(R.id.tv_ask_time_bottom, date)
            } else {
                helper.setText(R.id.tv_ask_time_bottom, "")
            }
            // Splits on either an ASCII or a full-width comma, so "a,b，c" yields three tags. A
            // null label clears the adapter so a recycled row does not show another item's tags.
            item.user_label?.split(Regex(",|，"))?.let {
                if (it.isNotEmpty()) {
                    rv_teacher_tag.layoutManager =
                        LinearLayoutManager(mContext).apply {
                            orientation = LinearLayoutManager.HORIZONTAL
                        }
                    rv_teacher_tag.adapter = TeacherTagAdapter(it.toMutableList())
                }
            } ?: run { rv_teacher_tag.adapter = null }

            // Both the missing-image case and a failed load show the same placeholder.
            if (item.image.isNullOrEmpty()) {
                Glide.with(mContext).load(R.mipmap.icon_no_vip_pay_1_bg).error(
                    R.mipmap.icon_no_vip_pay_1_bg
                ).into(helper.getView<ImageView>(R.id.iv_ad))
            } else {
                Glide.with(mContext).load(item.image)
                    .error(R.mipmap.icon_no_vip_pay_1_bg)
                    .into(helper.getView<ImageView>(R.id.iv_ad))
            }
            helper.setText(R.id.tv_comment, item.comment_num.toString())
            helper.setText(R.id.tv_praise, item.like_num.toString())
            // Any is_praise value other than 1 shows the unliked icon.
            if (item.is_praise == 1) {
                helper.setImageResource(R.id.iv_praise, R.mipmap.ic_like)
            } else {
                helper.setImageResource(R.id.iv_praise, R.mipmap.ic_unlike)
            }
            // Registers these child ids so that their taps reach the setOnItemChildClickListener
            // set in initData.
            helper.addOnClickListener(R.id.llContent, R.id.ll_praise, R.id.ll_share)

        }
    }
}
