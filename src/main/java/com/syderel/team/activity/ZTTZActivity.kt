/*
 * Shows a paged, pull-to-refresh list of articles for one contentId and keeps the rows in step
 * with app events. onRefresh asks TouguViewModel for page 1 and onLoadMore asks for pageNum. Both
 * results come back through the same getOtherArticleListLiveData, whose observer uses the refresh
 * layout's state to pass each one to checkOrRefrenshData. That method replaces or appends rows and
 * advances pageNum. Taps on a row open, praise or share its article, while onEvent patches
 * matching rows in place and redraws the list.
 */
package com.syderel.team.activity

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
import com.umeng.analytics.MobclickAgent
import kotlinx.android.synthetic.main.activity_zttz.*
import java.text.SimpleDateFormat

@Route(path = "/module_team/zttz")
class ZTTZActivity : CommonBaseActivity(), OnRefreshListener, OnLoadMoreListener {

    companion object {
        fun getInstance(contentId: Int, title: String) = ARouter.getInstance().build("/module_team/zttz")
                .withInt(ID, contentId)
                .withString(TITLE, title)
                .navigation()

        const val ID: String = "key"
        const val TITLE: String = "title"
    }

    /**
     * Read from the launch intent under the "key" extra; it stays 0 when the extra is missing, and
     * it also picks the analytics event in onResume.
     */
    @JvmField
    var contentId: Int = 0

    @JvmField
    var title: String = ""


    /**
     * Next page to request. A non-empty refresh resets it to 1, and it only advances when a
     * non-empty page arrives, so an empty or failed load-more asks for the same page again.
     */
    private var pageNum = 1
    private lateinit var touguViewModel: TouguViewModel
    private lateinit var adapter: MyPointCollectionListAdapter

    override fun getLayoutRes() = R.layout.activity_zttz

    override fun initView(intents: Intent) {

        setBarTitle(title)
        mPageTitle = title
        touguViewModel = ViewModelProviders.of(this).get(TouguViewModel::class.java)
        refreshLayout.setRefreshFooter(ClassicsFooter(this))
        refreshLayout.setRefreshHeader(
                MaterialHeader(this).setColorSchemeResources(
                        R.color.swipelayout_progress_color
                )
        )
        refreshLayout.setOnRefreshListener(this)
        refreshLayout.setOnLoadMoreListener(this)
        refreshLayout.autoRefresh()

    }

    override fun initListener() {
        adapter = MyPointCollectionListAdapter(this, refreshLayout)
        adapter.setEmptyBtnClickListener {
            refreshLayout.autoRefresh()
        }

        adapter.setErrorBtnClickListener {
            refreshLayout.autoRefresh()
        }

        rv_news.adapter = adapter
        // Refresh and load-more share this one LiveData, so the layout's state decides how a
        // result is applied; a value that arrives while the layout is neither refreshing nor
        // loading is ignored.
        touguViewModel.getOtherArticleListLiveData.observe(this) {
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
        }
        // Fires only for the ids registered with addOnClickListener in convert; the cast to
        // Article holds because the adapter holds only that type.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            curPosition = position
            val article = adapter.data[position] as ZiXunInfoResp.Article
            when (view.id) {
                R.id.llContent -> {
                    CommonWebViewActivity.jumpToCurrentPage(this, article.detail_url)
                }
                R.id.ll_praise -> {
                    // A praise request goes out only when isLogin2Jump() returns true and the
                    // article has is_praise 0, and any other value gets the toast; the row's
                    // praise state and count change only in onEvent.
                    if (isLogin2Jump()) {
                        if (article.is_praise == 0) {
                            touguViewModel.praise(article.id, 1001)
                        } else {
                            ToastUtils.showLong("不能重复点赞")
                        }
                    }
                }
                R.id.ll_share -> {
                    // The extra parameters are joined with "&", so share_url is expected to
                    // already carry a query string; pay_or_not is passed through as showLock.
                    ShareUtils.share(this, "${article.share_url}&isShare=1&showLock=${article.pay_or_not}", article.title, article.abstractX)
                }
            }
        }


    }

    private var curPosition: Int? = null

    /**
     * A null result or an empty page leaves the existing rows untouched and switches to the error
     * or empty view only when the list has no rows yet.
     */
    private fun checkOrRefrenshData(
            isRefresh: Boolean,
            ziXunInfoResp: ZiXunInfoResp?
    ) {
        if (ziXunInfoResp == null) {
            if (adapter.data.isEmpty()) {
                adapter.showError()
            }
        } else {
            val articleList = ziXunInfoResp.article_list
            if (articleList.isEmpty()) {
                if (adapter.data.isEmpty()) {
                    adapter.showEmpty()
                }
            } else {
                if (isRefresh) {
                    var alData = adapter.data
                    var newCount = 0
                    // Novelty is checked as text: the current list is serialised once, and each
                    // incoming article's JSON is searched for inside it. With 10 rows shown and a
                    // refresh returning 10 articles, 3 of which have no identical JSON, newCount
                    // is 3. A row changed locally since display, such as like_num raised in
                    // onEvent, no longer matches and counts as new.
                    val oldDatas = GsonUtils.toJson(alData)
                    // count articles that are not already in the list
                    articleList.forEach {
                        if (!oldDatas.contains(GsonUtils.toJson(it))) {
                            newCount++
                        }
                    }
                    if (newCount != 0) {
                        // The tip is skipped on the first fill, when the list was empty and every
                        // article would count as new.
                        if (adapter.data.isNotEmpty()) {
                            tipView.show("已为您智能化推荐${newCount}条内容")
                        }
                    }
                    // Reset before the increment below, so a non-empty refresh always leaves
                    // pageNum at 2 and the next load-more asks for the second page.
                    pageNum = 1
                    adapter.setNewData(articleList)
                } else {
                    adapter.addData(articleList)
                }
                pageNum++
            }
        }
    }

    /**
     * Binds one Article per row onto team_item_collection_point; every field is set on both its
     * value path and its fallback path, so a recycled row never keeps text, images or tags from
     * its previous item.
     */
    inner class MyPointCollectionListAdapter(context: Context, smartRefreshLayout: SmartRefreshLayout) :
            SuperBaseQuickAdapter<ZiXunInfoResp.Article, BaseViewHolder>(
                    context,
                    smartRefreshLayout,
                    R.layout.team_item_collection_point
            ) {
        override fun convert(helper: BaseViewHolder, item: ZiXunInfoResp.Article) {

            val ivAvatar = helper.getView<CircleImageView>(R.id.iv_avatar)
            val rvTeacherTag = helper.getView<RecyclerView>(R.id.rv_teacher_tag)

            helper.setText(R.id.tv_brand_white, item.title)
            helper.setText(R.id.tv_brand_des, item.abstractX)

            if (!item.teacher_logo.isNullOrEmpty()) {
                Glide.with(mContext)
                        .load(item.teacher_logo).error(R.mipmap.ic_default_avatar)
                        .fitCenter()
                        .into(ivAvatar)
            } else {
                Glide.with(mContext).load(R.mipmap.ic_default_avatar).into(ivAvatar)
            }

            helper.setText(R.id.tv_name, item.teacher_name)

            // timer_date must match yyyy-MM-dd HH:mm:ss; it is redisplayed as yyyy-MM-dd HH:mm,
            // dropping the seconds.
            if (item.timer_date.isNotEmpty()) {
                helper.setText(R.id.tv_ask_time_bottom, TimeUtils.date2String(TimeUtils.string2Date(item.timer_date, SimpleDateFormat("yyyy-MM-dd HH:mm:ss")),
                        SimpleDateFormat("yyyy-MM-dd HH:mm")))
            } else {
                helper.setText(R.id.tv_ask_time_bottom, "")
            }

            // Tags are split on either an ASCII comma or a full-width comma, so "a,b，c" yields
            // three tags; a null user_label clears the tag list.
            val tag = item.user_label?.split(Regex(",|，"))
            if (!tag.isNullOrEmpty()) {
                val manager = LinearLayoutManager(mContext)
                manager.orientation = LinearLayoutManager.HORIZONTAL
                rvTeacherTag.layoutManager = manager
                rvTeacherTag.adapter = TeacherTagAdapter(tag.toMutableList())
            } else {
                rvTeacherTag.adapter = null
            }

            if (!item.image.isNullOrEmpty()) {
                Glide.with(mContext).load(item.image).error(R.mipmap.icon_no_vip_pay_1_bg).into(helper.getView<ImageView>(R.id.iv_ad))

            } else {
                Glide.with(mContext).load(R.mipmap.icon_no_vip_pay_1_bg).error(R.mipmap.icon_no_vip_pay_1_bg).into(helper.getView<ImageView>(R.id.iv_ad))
            }
            helper.setText(R.id.tv_comment, item.comment_num.toString())
            helper.setText(R.id.tv_praise, item.like_num.toString())

            if (item.is_praise == 1) {
                helper.setImageResource(R.id.iv_praise, R.mipmap.ic_like)
            } else {
                helper.setImageResource(R.id.iv_praise, R.mipmap.ic_unlike)
            }

            // These registrations route taps on the three areas to the item-child listener set in
            // initListener.
            helper.addOnClickListener(R.id.llContent)
            helper.addOnClickListener(R.id.ll_praise)
            helper.addOnClickListener(R.id.ll_share)

        }

    }


    override fun onRefresh(refreshLayout: RefreshLayout) {
        touguViewModel.getOtherArticleList(contentId, 1)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        touguViewModel.getOtherArticleList(contentId, pageNum)
    }

    override fun isRegisterEvent() = true

    /**
     * Each handled action updates every row whose id equals the event's id, duplicates included,
     * then redraws the whole list; action 6 instead reloads from page 1, and any other action or
     * object is ignored.
     */
    override fun onEvent(any: Any) {
        if (any is ActionEvent) {
            when (any.action) {
                6 -> {
                    refreshLayout.autoRefresh()
                }
                2 -> {
                    adapter.data.filter {
                        any.id == it.id
                    }.forEach {
                        // Marks the row liked and adds one to its count, so like_num 4 becomes 5.
                        it.is_praise = 1
                        it.like_num += 1
                    }
                    adapter.notifyDataSetChanged()
                }
                3 -> {
                    adapter.data.filter {
                        any.id == it.id
                    }.forEach {
                        // Setting pay_or_not to 0 also changes the showLock value sent when this
                        // row is shared.
                        it.pay_or_not = 0
                    }
                    adapter.notifyDataSetChanged()
                }
                5 -> {
                    adapter.data.filter {
                        any.id == it.id
                    }.forEach {
                        it.comment_num += 1
                    }
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }


    override fun getPageKey() = "pg_53"

    /**
     * Logs one analytics event on every resume, not only the first, and only for contentId 37 or
     * 38.
     */
    override fun onResume() {
        super.onResume()
        when (contentId) {
            37 ->
                MobclickAgent.onEvent(this, "team_zdvip_ndtk_zb_click")
            38 ->
                MobclickAgent.onEvent(this, "team_zdvip_ndtk_yb_click")
            else -> {
            }
        }

    }
}
