/*
 * Shows a paged, pull-to-refresh list of articles for one contentId, fetched through
 * TouguViewModel and drawn by the inner adapter. Refresh and load-more feed the same LiveData, and
 * the observer reads the refresh layout's current state to decide whether a reply replaces or
 * extends the list. initListener needs touguViewModel from initView and adapter from initData, so
 * both must run first. ActionEvents received through onEvent update the praise, pay and comment
 * fields of matching items in place, or start a new refresh.
 */
package com.syderel.team.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
import com.weldenia.common.widget.TipView
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.umeng.analytics.MobclickAgent
import java.text.SimpleDateFormat

class TeamColumFragment2 : BaseSimpleFragment(), OnRefreshListener, OnLoadMoreListener {

    /**
     * Starts at 1, is reset to 1 by a non-empty refresh and advances only after a non-empty page,
     * so an empty page is requested again on the next load-more.
     */
    private var pageNum: Int = 1
    /**
     * Holds the position of the most recently clicked item child.
     */
    private var curPosition: Int? = null
    // Filled from the "key" argument by TeamColumFragment2$$ARouter$$Autowired
    @JvmField
    var contentId: Int = 0
    private lateinit var adapter: MyPointCollectionListAdapter2
    private lateinit var touguViewModel: TouguViewModel

    override fun getLayoutRes(): Int {
        return R.layout.team_fragment_list
    }

    override fun initView(v: View) {
        touguViewModel = ViewModelProviders.of(this).get(TouguViewModel::class.java)
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).apply {
            setRefreshFooter(ClassicsFooter(mActivity))
            setRefreshHeader(MaterialHeader(mActivity).setColorSchemeResources(R.color.swipelayout_progress_color))
            setOnRefreshListener(this@TeamColumFragment2)
            setOnLoadMoreListener(this@TeamColumFragment2)
            // autoRefresh triggers onRefresh, so page 1 is fetched as soon as the view is set up,
            // without the user pulling.
            autoRefresh()
        }
    }


    override fun initData() {
        requireView().findViewById<RecyclerView>(R.id.rv_news).layoutManager =
            LinearLayoutManager(mActivity)
        adapter = MyPointCollectionListAdapter2(mActivity, requireView().findViewById(R.id.refreshLayout))

        adapter.run {
            // Both the empty and the error view retry by starting a fresh refresh, which goes
            // through onRefresh and asks for page 1.
            setEmptyBtnClickListener {
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
            }
            setErrorBtnClickListener {
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
            }
        }


        requireView().findViewById<RecyclerView>(R.id.rv_news).adapter = adapter

    }


    override fun initListener() {

        // While Refreshing the reply replaces the list and while Loading it is appended; a reply
        // that arrives in any other state is dropped.
        touguViewModel.getOtherArticleListLiveData.observe(this, Observer {
            when (requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).state) {

                RefreshState.Refreshing -> {
                    checkOrRefrenshData(true, it)
                    requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                }

                RefreshState.Loading -> {
                    requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
                    checkOrRefrenshData(false, it)

                }

                else -> {
                }
            }

        })

        // Only the three ids registered by addOnClickListener in convert reach this listener.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            curPosition = position
            val item = adapter.data[position] as ZiXunInfoResp.Article
            when (view.id) {

                R.id.ll_share -> {
                    // The suffix starts with "&", so it extends a query string already present in
                    // share_url, and carries the item's pay_or_not as showLock.
                    ShareUtils.share(
                        mActivity,
                        item.share_url + "&isShare=1&showLock=${item.pay_or_not}",
                        item.title,
                        item.abstractX
                    )
                }

                R.id.ll_praise -> {

                    // isLogin2Jump gates the praise; here only the request is sent, and the item's
                    // is_praise and like_num change only through onEvent action 2.
                    if (isLogin2Jump()) {
                        if (item.is_praise == 0) {
                            touguViewModel.praise(item.id, 1001)
                        } else {
                            ToastUtils.showLong("不能重复点赞")
                        }
                    }
                }

                R.id.llContent -> {
                    val detailUrl = item.detail_url
                    CommonWebViewActivity.jumpToCurrentPage(mActivity, detailUrl)
                }
            }
        }

    }

    /**
     * A null reply shows the error view only when nothing is listed yet, and an empty article list
     * shows the empty view only when the adapter is empty, so rows already on screen stay;
     * otherwise the page replaces (refresh) or extends (load-more) the data.
     */
    private fun checkOrRefrenshData(isRefrensh: Boolean, it: ZiXunInfoResp?) {
        it?.let {
            if (it.article_list.isNotEmpty()) {
                val data = it.article_list
                if (isRefrensh) {
                    // Count the articles that are not already in the list
                    var cnt = 0
                    // An article counts as new when its JSON is not a substring of the serialized
                    // current list, so one whose fields differ at all also counts; for example, 10
                    // incoming articles with 7 identical to listed ones give cnt 3.
                    val oldStr = GsonUtils.toJson(adapter.data)
                    data.forEach {
                        val str = GsonUtils.toJson(it)
                        if (!oldStr.contains(str)) {
                            cnt++
                        }
                    }
                    // The tip is skipped on the first load, while the adapter is still empty, so
                    // it announces only additions to an existing list.
                    if (cnt != 0 && adapter.data.isNullOrEmpty().not()  ) {
                        requireView().findViewById<TipView>(R.id.tipView)
                            .show("已为您智能化推荐${cnt}条内容")
                    }
                    // Reset to 1 here and incremented below, so after a non-empty refresh the next
                    // load-more asks for page 2.
                    pageNum = 1
                    adapter.setNewData(data)

                } else {
                    adapter.addData(data)
                }

                // After a non-empty load-more of page 2, pageNum becomes 3.
                pageNum++
            } else {
                if (adapter.data.isEmpty()) {
                    adapter.showEmpty()
                } else {}
            }

        } ?: run {
            if (adapter.data.isEmpty()) {
                adapter.showError()
            }
        }
    }


    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Refresh always asks for page 1; pageNum is reset only when a non-empty reply arrives in
        // checkOrRefrenshData.
        touguViewModel.getOtherArticleList(contentId, 1)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Load-more sends pageNum, which is 2 after the first non-empty page.
        touguViewModel.getOtherArticleList(contentId, pageNum)
    }


    inner class MyPointCollectionListAdapter2(
        context: Context, smartRefreshLayout: SmartRefreshLayout
    ) :
        SuperBaseQuickAdapter<ZiXunInfoResp.Article, BaseViewHolder>(
            context,
            smartRefreshLayout,
            R.layout.team_item_collection_point
        ) {
        @SuppressLint("SetTextI18n")
        override fun convert(helper: BaseViewHolder, item: ZiXunInfoResp.Article) {
            val iv_avatar = helper.getView<CircleImageView>(R.id.iv_avatar)
            val mRvLabel: RecyclerView = helper.getView(R.id.rv_teacher_tag)
            helper.setText(R.id.tv_brand_white, item.title)
            helper.setText(R.id.tv_brand_des, item.abstractX)

            // A missing logo loads the default avatar directly; a logo URL that fails to load
            // falls back to the same image through error().
            if (item.teacher_logo.isNullOrEmpty().not()) {
                Glide.with(mContext)
                    .load(item.teacher_logo)
                    .error(R.mipmap.ic_default_avatar)
                    .fitCenter()
                    .into(iv_avatar)
            } else {
                Glide.with(mContext).load(R.mipmap.ic_default_avatar).into(iv_avatar)
            }
            helper.setText(R.id.tv_name, item.teacher_name)
            // The timestamp is parsed with seconds and shown to the minute; an empty timer_date
            // clears the field so a recycled row shows no stale time.
            if (item.timer_date.isNotEmpty()) {
                helper.setText(
                    R.id.tv_ask_time_bottom,
                    TimeUtils.date2String(
                        TimeUtils.string2Date(
                            item.timer_date,
                            SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                        ),
                        SimpleDateFormat("yyyy-MM-dd HH:mm")
                    )
                )
            } else {
                helper.setText(R.id.tv_ask_time_bottom, "")
            }


            // Labels are separated by ASCII or full-width commas
            val list: List<String>? = item.user_label?.split(Regex(",|，"))
            // A null label string gives a null list and clears the tag row's adapter, so a
            // recycled row does not keep the previous item's tags.
            if (list.isNullOrEmpty().not()) {
                mRvLabel.layoutManager = LinearLayoutManager(mContext).apply {
                    orientation = LinearLayoutManager.HORIZONTAL
                }
                mRvLabel.adapter = TeacherTagAdapter(list!!.toMutableList())
            } else {
                mRvLabel.adapter = null
            }

            // Without an image, the same placeholder used on load errors is shown.
            if (item.image.isNullOrEmpty().not()) {
                Glide.with(mContext).load(item.image).error(R.mipmap.icon_no_vip_pay_1_bg).into(helper.getView<ImageView>(R.id.iv_ad))
            } else {
                Glide.with(mContext).load(R.mipmap.icon_no_vip_pay_1_bg).error(R.mipmap.icon_no_vip_pay_1_bg).into(helper.getView<ImageView>(R.id.iv_ad))

            }

            helper.setText(R.id.tv_comment, "${item.comment_num}")
            helper.setText(R.id.tv_praise, "${item.like_num}")

            // Any is_praise value other than 1 shows the unliked icon.
            if (item.is_praise == 1){
               helper.setImageResource(R.id.iv_praise,R.mipmap.ic_like)
            }else{
                helper.setImageResource(R.id.iv_praise,R.mipmap.ic_unlike)
            }


            helper.addOnClickListener(R.id.llContent,R.id.ll_praise,R.id.ll_share)
        }
    }

    /**
     * An analytics event is sent only for contentId 37 or 38; other ids log nothing.
     */
    override fun onResume() {
        super.onResume()
        when (contentId) {
            37 -> MobclickAgent.onEvent(mActivity, "team_zdvip_ndtk_zb_click")
            38 -> MobclickAgent.onEvent(mActivity, "team_zdvip_ndtk_yb_click")
        }
    }

    /**
     * Runs because isRegisterEvent returns true. Actions 2, 3 and 5 change every listed article
     * whose id matches and then redraw the whole list; action 6 starts a refresh; other actions
     * and objects that are not ActionEvents are ignored.
     */
    override fun onEvent(any: Any) {
        if (any is ActionEvent) {
            when (any.action) {
                2 -> {
                    // The item rebinds with ic_like and a count one higher, and a later praise tap
                    // then only shows the toast.
                    adapter.data.filter { any.id == it.id }.forEach {
                        it.is_praise = 1
                        it.like_num++
                    }
                    adapter.notifyDataSetChanged()
                }
                3 -> {
                    adapter.data.filter { any.id == it.id }.forEach {
                        // With pay_or_not 0, later share links from this item carry showLock=0.
                        it.pay_or_not = 0
                    }
                    adapter.notifyDataSetChanged()
                }
                5 -> {
                    adapter.data.filter { any.id == it.id }.forEach {
                        it.comment_num++
                    }
                    adapter.notifyDataSetChanged()
                }
                6 -> {
                    // The refresh goes through onRefresh and reloads from page 1.
                    requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
                }
            }
        }
    }


    override fun isRegisterEvent(): Boolean {
        return true
    }

    companion object {
        public const val ID = "key"
        /**
         * The instance comes from ARouter's route with contentId under ID; the cast throws if that
         * route resolves to anything else.
         */
        fun getInstance(contentId: Int): TeamColumFragment2 {
            return ARouter.getInstance().build("/module_team/TeamColumFragment2")
                .withInt(ID, contentId)
                .navigation() as TeamColumFragment2
        }
    }

}
