/*
 * Shows one category's articles as a paged list, grouped by day into a timeline. The activity
 * takes contentId and title from the route and starts with a pull-to-refresh. A refresh asks
 * TouguViewModel for page 1, and a load-more asks for pageNum. One LiveData observer uses the
 * refresh layout's state to decide whether a reply replaces or extends the list. The nested
 * adapter buckets articles by the date part of timer_date and tags each with a position flag and
 * an alternating color flag. convert then draws the day header, connector lines and colors from
 * those tags, and tapping an article opens its detail_url in CommonWebViewActivity.
 */
package com.syderel.wengu.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.syderel.wengu.R
import com.coorchice.library.SuperTextView
import com.weldenia.common.bean.ZiXunInfoResp
import com.weldenia.common.ui.activity.CommonBaseActivity
import com.weldenia.common.ui.activity.CommonWebViewActivity
import com.weldenia.common.ui.adapter.SuperBaseQuickAdapter
import com.weldenia.common.vm.TouguViewModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.wengu_activity_recyclerview.*
import java.text.SimpleDateFormat

/**
 * The same path string is built in jumpToCurrentPage, so the two must change together.
 */
@Route(path = "/module_wengu/QianKunYanjiusuoWenZhangListActivity")
class QianKunYanjiusuoWenZhangListActivity : CommonBaseActivity(),
    OnRefreshListener, OnLoadMoreListener {
    private lateinit var touguViewModel: TouguViewModel
    @JvmField
    var contentId: Int = 0//文章分类id
    @JvmField
    var title: String = ""//标题
    /**
     * This is the page to request next. A refresh that delivers articles resets it to 1 before advancing.
     */
    private var pageNum: Int = 1
    /**
     * Created in initData; it owns the day-grouping map passed to it there.
     */
    private lateinit var adapter: QianKunYanjiusuoWenZhangListAdapter


    override fun getLayoutRes(): Int {
        return R.layout.wengu_activity_recyclerview
    }

    override fun initView(intents: Intent) {
        super.initView(intents)
        anyId = contentId.toString()
        setBarTitle(title)
        mPageTitle = title
        recyclerView.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
        touguViewModel = ViewModelProviders.of(this).get(TouguViewModel::class.java)
        refreshLayout.setRefreshFooter(ClassicsFooter(this))
        refreshLayout.setRefreshHeader(
            MaterialHeader(this).setColorSchemeResources(
                R.color.swipelayout_progress_color
            )
        )
        refreshLayout.setOnRefreshListener(this)
        refreshLayout.setOnLoadMoreListener(this)
        // autoRefresh puts the layout into the Refreshing state and calls onRefresh, so the first
        // request is handled as a refresh; the listeners above must be set before it.
        refreshLayout.autoRefresh()
    }

    override fun initData() {
        super.initData()
        recyclerView.layoutManager = LinearLayoutManager(this)
        // The empty LinkedHashMap becomes the adapter's day-grouping buffer, kept across load-more
        // pages.
        adapter = QianKunYanjiusuoWenZhangListAdapter(this, refreshLayout, linkedMapOf())
        // Both buttons go through autoRefresh, so they also request page 1.
        adapter.setEmptyBtnClickListener {
            refreshLayout.autoRefresh()
        }
        adapter.setErrorBtnClickListener {
            refreshLayout.autoRefresh()
        }
        recyclerView.adapter = adapter
        //设置Item点击事件
        adapter.setOnItemClickListener { adapter, view, position ->
            val articleListBean = adapter.data[position] as ZiXunInfoResp.Article
            // position indexes adapter.data, the flattened grouped list, so it matches the row
            // that was drawn.
            CommonWebViewActivity.jumpToCurrentPage(this, articleListBean.detail_url)
        }
    }

    override fun initListener() {
        super.initListener()
        touguViewModel.apply {
            // A reply is tied to its request only through refreshLayout.state; a reply that
            // arrives while the layout is neither Refreshing nor Loading is dropped.
            getOtherArticleListLiveData.observe(this@QianKunYanjiusuoWenZhangListActivity) {
                when (refreshLayout.state) {
                    RefreshState.Refreshing -> {
                        // On refresh, even a null list is passed on, so a failed first load can
                        // show the error view.
                        checkOrRefrenshData(true, it?.article_list)
                        refreshLayout.finishRefresh()
                    }
                    RefreshState.Loading -> {
                        // On load-more, a null list is skipped, so a failed page leaves the list
                        // unchanged; finishLoadMore still runs either way.
                        it?.article_list?.let { list -> checkOrRefrenshData(false, list) }
                        refreshLayout.finishLoadMore()
                    }
                    else -> {
                    }
                }
            }
        }

    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // A refresh always asks for page 1, whatever pageNum holds.
        touguViewModel.getOtherArticleList(contentId, 1)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        touguViewModel.getOtherArticleList(contentId, pageNum)
    }

    /**
     * A reply with articles is either the refresh or the load-more case, and pageNum advances
     * after both. Example: a refresh delivers articles, so pageNum goes to 1 then 2, and the next
     * load asks for page 2; a non-empty page 2 moves it to 3. Null or empty replies leave pageNum
     * unchanged.
     */
    private fun checkOrRefrenshData(
        isRefrensh: Boolean,
        lastFinanceNewsList: List<ZiXunInfoResp.Article>?
    ) {
        // Null means the request failed; the error view replaces nothing if articles are already
        // shown.
        if (lastFinanceNewsList == null) {
            if (adapter.data.isEmpty()) adapter.showError()
        } else {
            if (lastFinanceNewsList.isEmpty()) {
                if (adapter.data.isEmpty()) {
                    adapter.showEmpty()
                }
            } else {
                if (isRefrensh) {
                    pageNum = 1
                    adapter.refreshData(lastFinanceNewsList as ArrayList<ZiXunInfoResp.Article>)
                } else {
                    adapter.loadData(lastFinanceNewsList as ArrayList<ZiXunInfoResp.Article>)
                }
                pageNum++
            }
        }
    }



    /**
     * Keys of map are the date part of timer_date. Insertion order fixes the order of groups on
     * screen, and each group lists its articles in arrival order.
     */
    class QianKunYanjiusuoWenZhangListAdapter(
        var context: Context,
        smartRefreshLayout: SmartRefreshLayout,
        private val map: LinkedHashMap<String, ArrayList<ZiXunInfoResp.Article>>
    ) :
        SuperBaseQuickAdapter<ZiXunInfoResp.Article, BaseViewHolder>(
            context,
            smartRefreshLayout,
            R.layout.wengu_item_qiankunyanjiusuowenzhang
        ) {
        /**
         * flag -1 marks a group's first article, 0 a middle one, 1 the last, and -2 a group of
         * one. Only -1 and -2 show the day header, and each case hides the line1/line2 combination
         * that does not fit its place in the group.
         */
        override fun convert(helper: BaseViewHolder, item: ZiXunInfoResp.Article) {
            when (item.flag) {
                0 -> {//中间的item
                    helper.setGone(R.id.tv_week, false)
                    helper.setVisible(R.id.line1, true)
                    helper.setVisible(R.id.line2, true)
                }
                -1 -> {//星期显示的position
                    helper.setGone(R.id.tv_week, true)
                    // The header joins the day part with a weekday from TimeUtils.getChineseWeek,
                    // which parses the full timer_date using the pattern below, so timer_date is
                    // expected in that layout.
                    helper.setText(
                        R.id.tv_week,
                        item.timer_date.split(" ")[0] + " " +
                                TimeUtils.getChineseWeek(
                                    item.timer_date,
                                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                                )
                    )
                    helper.setVisible(R.id.line1, false)
                    helper.setVisible(R.id.line2, true)
                }
                -2 -> {//只有一个item
                    helper.setGone(R.id.tv_week, true)
                    helper.setText(R.id.tv_week, item.timer_date.split(" ")[0] + " " +
                            TimeUtils.getChineseWeek(
                                item.timer_date,
                                SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                            )
                    )
                    helper.setVisible(R.id.line1, false)
                    helper.setVisible(R.id.line2, false)
                }
                else -> {//最后一个position
                    helper.setGone(R.id.tv_week, false)
                    helper.setVisible(R.id.line1, true)
                    helper.setVisible(R.id.line2, false)
                }
            }

            // Every article in a group shares one colorflag, so neighbouring days alternate
            // between the two color pairs; color2 colors both the header text and the dot.
            val color1 = if (item.colorflag) "#FEEED4" else "#DAE6FE"//星期的背景颜色
            val color2 = if (item.colorflag) "#FFB132" else "#3F84FF"//星期的字体颜色
            helper.getView<SuperTextView>(R.id.tv_week).setTextColor(Color.parseColor(color2))
            helper.getView<SuperTextView>(R.id.tv_week).setSolid(Color.parseColor(color1))
            helper.getView<SuperTextView>(R.id.tv_week).setCorner(SizeUtils.dp2px(8f).toFloat())
            helper.getView<SuperTextView>(R.id.tv_yuandian).setSolid(Color.parseColor(color2))
            helper.setText(R.id.tv_title, item.title)
            // In a "yyyy-MM-dd HH:mm:ss" string, characters 11 to 15 are the HH:mm part.
            helper.setText(R.id.tv_time, item.timer_date.substring(11, 16))
            helper.setText(R.id.tv_descrip, item.abstractX)
            // Glide shows icon_not_image when the image fails to load.
            Glide.with(mContext)
                .load(item.image)
                .error(R.mipmap.icon_not_image)
                .into(helper.getView<ImageView>(R.id.iv_ad))
        }

        /**
         * 加载更多数据
         */
        fun loadData(list: ArrayList<ZiXunInfoResp.Article>) {
            val listArray = arrayListOf<ZiXunInfoResp.Article>()
            list.forEach {
                // The map is not cleared here, so an article whose day already has a group joins
                // that group, even if the group came from an earlier page.
                if (map[it.timer_date.split(" ")[0]] == null) {
                    map[it.timer_date.split(" ")[0]] = arrayListOf()
                    map[it.timer_date.split(" ")[0]]?.add(it)
                } else {
                    map[it.timer_date.split(" ")[0]]?.add(it)
                }
            }
            var isB = false//是否交替不同的颜色
            // Flags are recomputed for every group on each call. Example: a day that held one
            // article (-2) and gains two more from this page becomes -1, 0, 1.
            map.onEach {
                // isB flips before the empty check, so an empty group would still consume a color.
                isB = !isB
                if (!it.value.isNullOrEmpty()) {
                    if (it.value.size != 1) {
                        it.value.onEachIndexed { index, article ->
                            if (index == 0) {
                                article.flag = -1
                            } else if (index == it.value.size - 1) {
                                article.flag = 1
                            } else {
                                article.flag = 0
                            }
                            article.colorflag = isB
                        }
                    } else {//只有一条数据
                        it.value[0].flag = -2
                        it.value[0].colorflag = isB
                    }
                    listArray.addAll(it.value)
                }
            }
            // The whole rebuilt list, old pages included, replaces the adapter data.
            setNewData(listArray)
        }

        /**
         * 刷新数据
         */
        fun refreshData(list: ArrayList<ZiXunInfoResp.Article>) {
            val listArray = arrayListOf<ZiXunInfoResp.Article>()
            // Clearing first means only this reply's articles are grouped, dropping every earlier
            // page.
            map.clear()
            list.forEach {
                if (map[it.timer_date.split(" ")[0]] == null) {
                    map[it.timer_date.split(" ")[0]] = arrayListOf()
                    map[it.timer_date.split(" ")[0]]?.add(it)
                } else {
                    map[it.timer_date.split(" ")[0]]?.add(it)
                }
            }
            // Starting from false, the first day group gets colorflag true. Example: three
            // articles on one day then one on the next gives flags -1, 0, 1 with true, then -2
            // with false.
            var isB = false//是否交替不同的颜色
            map.onEach {
                isB = !isB
                if (!it.value.isNullOrEmpty()) {
                    if (it.value.size != 1) {
                        it.value.onEachIndexed { index, article ->
                            if (index == 0) {
                                article.flag = -1
                            } else if (index == it.value.size - 1) {
                                article.flag = 1
                            } else {
                                article.flag = 0
                            }
                            article.colorflag = isB
                        }

                    } else {//只有一条数据
                        it.value[0].flag = -2
                        it.value[0].colorflag = isB
                    }
                    listArray.addAll(it.value)
                }
            }
            setNewData(listArray)

        }

    }

    override fun getPageKey(): String = "pg_53"

    companion object {
        const val ID = "id"
        const val TITLE = "title"
        /**
         * The extras use the ID and TITLE keys, the same keys the injector reads into contentId
         * and title.
         */
        fun jumpToCurrentPage(context: Context, contentId: Int, title: String) {
            ARouter.getInstance().build("/module_wengu/QianKunYanjiusuoWenZhangListActivity")
                .withInt(ID, contentId)
                .withString(TITLE, title)
                .navigation(context)
        }
    }


}
