/*
 * Shows one expert's profile header and a paged list of that expert's blog articles, all driven by
 * pull-to-refresh. A refresh resets the page counter and asks ShortViewModel for both the profile
 * and page one of the blog. Two LiveData observers then fill the header and append articles, while
 * changeState closes the active spinner and, during a refresh, clears the old list first. The
 * follow button flips the cached profile's isFollower locally and sends the matching follow
 * request. Tapping an article opens a web page keyed by the article's objectId, and any
 * ActionStringEvent starts a new refresh.
 */
package com.syderel.home.fragment

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.NumberUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.syderel.home.R
import com.weldenia.common.Constants
import com.weldenia.common.bean.ShortDetailResponse
import com.weldenia.common.bean.req.ExpertBLogResponse
import com.weldenia.common.event.ActionStringEvent
import com.weldenia.common.ui.activity.CommonWebViewActivity
import com.weldenia.common.ui.adapter.SuperBaseQuickAdapter
import com.weldenia.common.ui.fragment.BaseSimpleFragment
import com.weldenia.common.util.dataformat.TextUtils
import com.weldenia.common.util.onClick
import com.weldenia.common.vm.ShortViewModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.home_fragment_expert_blog.*
import java.util.regex.Pattern

/**
 * This path must match the one built in getInstance, or navigation will not resolve this fragment.
 */
@Route(path = "/module_home/ExpertBlogFragment")
class ExpertBlogFragment : BaseSimpleFragment(), OnRefreshListener, OnLoadMoreListener {
    companion object {
        const val ID = "id"
        /**
         * Building through ARouter puts contentId into the fragment arguments under ID, where
         * injection later copies it into contentId; the cast throws if the path resolves to
         * another type.
         */
        fun getInstance(contentId: String) = ARouter.getInstance().build("/module_home/ExpertBlogFragment")
            .withString(ID, contentId)
            .navigation() as ExpertBlogFragment
    }

    /**
     * Last profile with a non-empty name; it stays null until the first such profile arrives, so
     * follow taps before then do nothing.
     */
    var resultsBean: ShortDetailResponse? = null
    @Autowired
    @JvmField
    var contentId: String? = null
    /**
     * Next blog page to request; it goes back to 1 on refresh and advances only after a page that
     * had articles, so an empty page is asked for again on the next load.
     */
    private var pageNum = 1

    override fun getLayoutRes(): Int = R.layout.home_fragment_expert_blog

    private lateinit var shortViewModel: ShortViewModel

    override fun initView(v: View) {
        shortViewModel = ViewModelProviders.of(this)[ShortViewModel::class.java]
        refreshLayout.setRefreshFooter(ClassicsFooter(mActivity!!))
        refreshLayout.setRefreshHeader(
            MaterialHeader(mActivity!!).setColorSchemeResources(
                R.color.swipelayout_progress_color
            )
        )
        refreshLayout.setOnRefreshListener(this)
        refreshLayout.setOnLoadMoreListener(this)
        refreshLayout.setEnableLoadMore(false)
        // Load-more starts disabled, and autoRefresh runs onRefresh to fetch the first page.
        refreshLayout.autoRefresh()

        tvNoFollow.onClick {
            if (isLogin2Jump()) {
                // The button and isFollower change at once, without waiting for the follow request
                // to answer.
                resultsBean?.let {
                    if (it.isFollower == 0) {
                        it.isFollower = 1
                        // In the shown pairing, 0 is sent when starting to follow and 1 when
                        // stopping.
                        shortViewModel.follow(0, it.groupBmId)
                        tvNoFollow.background = ContextCompat.getDrawable(mActivity!!, R.mipmap.img_gz_new)
                        tvNoFollow.text = "已关注"
                        tvNoFollow.setTextColor(ContextCompat.getColor(mActivity!!, R.color.white))
                    } else {
                        it.isFollower = 0
                        shortViewModel.follow(1, it.groupBmId)
                        tvNoFollow.background = ContextCompat.getDrawable(mActivity!!, R.mipmap.img_nogz_new)
                        tvNoFollow.text = "+关注"
                        tvNoFollow.setTextColor(ContextCompat.getColor(mActivity!!, R.color.white))
                    }
                }
            }
        }

        val groupBmId = Constants.groupBmId
        // Hides the follow button when the viewed id equals Constants.groupBmId, e.g. contentId
        // "42" with groupBmId 42; toInt needs contentId to be numeric.
        if (contentId != null && groupBmId == contentId!!.toInt()) {
            tvNoFollow.visibility = View.GONE
        } else {
            tvNoFollow.visibility = View.VISIBLE
        }
    }

    override fun initData() {
        rv_news.layoutManager = LinearLayoutManager(mActivity!!)
        // The adapter receives refreshLayout, and both its empty and error buttons retry through
        // autoRefresh.
        mIndustryAdapter = IndexBigMarketAdapter(mActivity!!, refreshLayout)
        mIndustryAdapter.setEmptyBtnClickListener {
            refreshLayout.autoRefresh()
        }
        mIndustryAdapter.setErrorBtnClickListener {
            refreshLayout.autoRefresh()
        }
        rv_news.adapter = mIndustryAdapter
    }

    override fun initListener() {
        shortViewModel.getStockSchoolListLiveData.observe(this) { response ->
            if (response?.name != null && !TextUtils.isEmpty(response.name)) {
                resultsBean = response

                Glide.with(this).load(response.teacherLogo).error(R.mipmap.ic_default_avatar)
                    .fitCenter().circleCrop()
                    .into(ivNo)
                ivNoLable.setImageResource(R.mipmap.img_short_zj_month)
                tvNameNo.text = response.name
                // For example, djs 25000 is divided to 2.5 and formatted to two decimals with a 万
                // suffix; exactly 10000 fails this test and shows as a plain number.
                if (response.djs > 10000) {
                    tvDescribeNo.text =
                        "人气：${NumberUtils.format(response.djs.toDouble().div(10000), 2)}万"
                } else {
                    tvDescribeNo.text = "人气：${response.djs}"
                }
                if (response.isFollower == 0) {
                    tvNoFollow.background = ContextCompat.getDrawable(mActivity!!, R.mipmap.img_gz_new)
                    tvNoFollow.text = "+关注"
                    tvNoFollow.setTextColor(ContextCompat.getColor(mActivity!!, R.color.white))
                } else {
                    tvNoFollow.background = ContextCompat.getDrawable(mActivity!!, R.mipmap.img_nogz_new)
                    tvNoFollow.text = "已关注"
                    tvNoFollow.setTextColor(ContextCompat.getColor(mActivity!!, R.color.white))
                }
            }
        }
        shortViewModel.stockListBlogSuccessLiveData.observe(viewLifecycleOwner) { response ->
            changeState()
            if (response != null) {
                if (response.article != null && response.article!!.isNotEmpty()) {
                    response.article?.let {
                        mIndustryAdapter.addData(it)
                    }
                    pageNum++
                } else {
                    // An empty page shows the empty view only when nothing is listed, so rows from
                    // earlier pages stay on screen.
                    if (mIndustryAdapter.data.isEmpty()) {
                        mIndustryAdapter.showEmpty()
                    }
                }
            } else {
                // A null response counts as a failure, and the error view appears only when the
                // list is empty.
                if (mIndustryAdapter.data.isEmpty()) {
                    mIndustryAdapter.showError()
                }
            }
        }
        // Taps on the row, its description or its title all open the same detail page for the
        // article at that position.
        mIndustryAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.data[position] as ExpertBLogResponse.ArticleBean
            when (view.id) {
                R.id.llContent, R.id.tv_market_des, R.id.tv_market_title -> {
                    CommonWebViewActivity.jumpToCurrentPage(
                        mActivity!!,
                        "http://h5.portal.example/blogDetail?id=${item.objectId}"
                    )
                }
            }
        }
    }

    /**
     * Loading means a load-more is in progress and Refreshing means a pull-to-refresh; each state
     * is closed by its own finish call.
     */
    private fun changeState() {
        if (refreshLayout.state == RefreshState.Loading) {
            refreshLayout.finishLoadMore()
        }
        if (refreshLayout.state == RefreshState.Refreshing) {
            mIndustryAdapter.setNewData(null)
            refreshLayout.finishRefresh()
        }
    }

    /**
     * The profile and blog requests go out together, and each observer handles its own response
     * whichever arrives first.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNum = 1
        contentId?.let {
            shortViewModel.getStockSchoolList(it)
        }
        contentId?.let {
            shortViewModel.getStockListBlog(it, pageNum)
        }
    }

    /**
     * Requests the page left in pageNum by the last page that returned articles.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        contentId?.let {
            shortViewModel.getStockListBlog(it, pageNum)
        }
    }

    private lateinit var mIndustryAdapter: IndexBigMarketAdapter

    /**
     * Every ActionStringEvent triggers a refresh, whatever it carries.
     */
    override fun onEvent(any: Any) {
        if (any is ActionStringEvent) {
            refreshLayout.autoRefresh()
        }
    }

    override fun isRegisterEvent(): Boolean {
        return true
    }

    internal class IndexBigMarketAdapter(context: Context, smartRefreshLayout: SmartRefreshLayout) :
        SuperBaseQuickAdapter<ExpertBLogResponse.ArticleBean, BaseViewHolder>(
            context,
            smartRefreshLayout,
            R.layout.home_item_index_bblog
        ) {

        /**
         * The title loses every space and newline, and the content passes through delHTMLTag
         * before display.
         */
        override fun convert(helper: BaseViewHolder, item: ExpertBLogResponse.ArticleBean) {
            helper.addOnClickListener(
                R.id.llContent,
                R.id.tv_market_des, R.id.tv_market_title
            )
            val tv_market_des = helper.getView<TextView>(R.id.tv_market_des)
            helper.setText(
                R.id.tv_market_title,
                item.title.replace(" ", "").replace("\n", "")
            )
            helper.setText(R.id.tv_market_remark, item.teacherName)
            helper.setText(R.id.tv_market_time, item.createdAt)
            tv_market_des.text = delHTMLTag(item.content)
            helper.addOnClickListener(R.id.llContent, R.id.tv_market_des)
        }

        /**
         * Example: "<style>p{}</style><p>A b</p>&nbsp;" gives "Ab", because style blocks go first,
         * then tags, then whitespace, then the entity.
         */
        fun delHTMLTag(htmlStr: String): String {
            val regEx_script = "<script[^>]*?>[\\s\\S]*?<\\/script>" //定义script的正则表达式
            val regEx_style = "<style[^>]*?>[\\s\\S]*?<\\/style>" //定义style的正则表达式
            val regEx_html = "<[^>]+>" //定义HTML标签的正则表达式

            // Script and style blocks are removed before the generic tag pass; otherwise only
            // their tags would go and their code text would remain.
            var p_script = Pattern.compile(regEx_script, Pattern.CASE_INSENSITIVE)
            var m_script = p_script.matcher(htmlStr)
            val content1 = m_script.replaceAll("") //过滤script标签

            p_script = Pattern.compile(regEx_style, Pattern.CASE_INSENSITIVE)
            m_script = p_script.matcher(content1)
            val content2 = m_script.replaceAll("") //过滤style标签

            p_script = Pattern.compile(regEx_html, Pattern.CASE_INSENSITIVE)
            m_script = p_script.matcher(content2)
            val content3 = m_script.replaceAll("") //过滤html标签

            // This removes all whitespace, including between words, so "<p>Hi
            // <b>there</b></p>&nbsp;" becomes "Hithere".
            p_script = Pattern.compile("\\s*|\t|\r|\n", Pattern.CASE_INSENSITIVE)
            m_script = p_script.matcher(content3)
            val content = m_script.replaceAll("") // 过滤空行空格换行回车等

            // &nbsp; is literal text rather than whitespace, so the whitespace pass leaves it and
            // it is stripped here.
            val content4 = content.replace("&nbsp;", "")
            // Also trims any leading or trailing control characters, since every char up to ' '
            // counts.
            return content4.trim { it <= ' ' }
        }
    }
}
