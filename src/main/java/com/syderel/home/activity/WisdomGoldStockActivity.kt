/*
 * Shows two stock-pick feeds from HomeViewModel: a free list as swipeable, scaled cards in
 * viewPager, and a paid list as a frozen RecyclerView inflated into Yl_invest_attack. initView
 * creates the view model and requests both lists, and initData's observers rebuild each view from
 * scratch on every emission. A praise from either view calls homeViewModel.praise, and the praise
 * result, any ActionEvent or onResume reloads both lists. pageNo carries the card position across
 * reloads. initData, onEvent and onResume all read the lateinit homeViewModel, so initView must
 * have run before them.
 */
package com.syderel.home.activity

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.syderel.home.R
import com.syderel.home.adapter.WisdomPagerAdapter
import com.github.customview.MyTextView
import com.weldenia.common.bean.WisGoldStockFreeResponse
import com.weldenia.common.bean.WisGoldStockResponse
import com.weldenia.common.event.ActionEvent
import com.weldenia.common.ui.activity.CommonBaseActivity
import com.weldenia.common.ui.activity.CommonWebViewActivity
import com.weldenia.common.util.ClientInfo
import com.weldenia.common.util.ShadowTransformer
import com.weldenia.common.util.ShareUtils
import com.weldenia.common.vm.HomeViewModel
import kotlinx.android.synthetic.main.home_activity_winsdom_stock.*
import java.text.SimpleDateFormat

class WisdomGoldStockActivity : CommonBaseActivity() {

    private lateinit var homeViewModel: HomeViewModel
    private lateinit var mCardAdapter: WisdomPagerAdapter
    /**
     * Recreated on every free-list emission so it always wraps the current adapter.
     */
    private var mCardShadowTransformer: ShadowTransformer? = null
    private lateinit var mWisdomListAdapter: WisdomListAdapter
    /**
     * Assigned only when the paid list arrives and passed straight to a new WisdomListAdapter.
     */
    private lateinit var mArticleListBean: List<WisGoldStockResponse.ArticleListBean>
    /**
     * Card index restored after each free-list reload; starting at 1 means the first load opens on
     * the second card.
     */
    private var pageNo: Int = 1

    override fun isRegisterEvent(): Boolean {
        return true
    }

    override fun getLayoutRes(): Int {
        return R.layout.home_activity_winsdom_stock
    }

    override fun initView(intents: Intent) {

        findViewById<ImageView>(R.id.iv_black).setOnClickListener {
            finish()
        }

        // Gives mCardAdapter a value before any data arrives; the free-list observer replaces it
        // with a fresh instance each time.
        initCardAdapter()

        // Pushes the title row below the status bar by adding its height as top padding.
        findViewById<LinearLayout>(R.id.ll_title).setPadding(0, ClientInfo.getInstance().statusBarHeight, 0, 0)

        homeViewModel = ViewModelProviders.of(this)[HomeViewModel::class.java]
        homeViewModel.getGoldStockFreeList()
        homeViewModel.getGoldStockList()

    }

    override fun initData() {
        homeViewModel.goldStockFreeListLiveData.observe(this,
            Observer<WisGoldStockFreeResponse?> {
                it?.let { response ->
                    initCardAdapter()
                    for (bean in response.article_list) {
                        mCardAdapter.addCardItem(bean)
                    }
                    mCardShadowTransformer = ShadowTransformer(viewPager, mCardAdapter)
                    mCardShadowTransformer?.enableScaling(true)
                    viewPager.adapter = mCardAdapter
                    viewPager.setPageTransformer(false, mCardShadowTransformer)
                    // Keeps three pages on each side of the current one alive, so the neighbouring
                    // cards the transformer scales are already laid out.
                    viewPager.offscreenPageLimit = 3
                    // After praising card 3, pageNo is 3, so the reload triggered by
                    // praiseLiveData reopens card 3 instead of jumping back.
                    viewPager.currentItem = pageNo
                }
            })

        homeViewModel.goldStockListLiveData.observe(this,
            Observer {
                it?.let {
                    // The container is emptied first so each reload leaves exactly one inflated
                    // list instead of stacking copies.
                    Yl_invest_attack.removeAllViews()
                    Yl_invest_attack.visibility = View.VISIBLE
                    val inflate = LayoutInflater.from(this).inflate(R.layout.home_item_hor_entrance_vp, null, false)
                    mArticleListBean = it.article_list
                    mWisdomListAdapter = WisdomListAdapter(mArticleListBean)
                    // Receives the child clicks registered in WisdomListAdapter.convert and
                    // dispatches them by view id.
                    mWisdomListAdapter.setOnItemChildClickListener { adapter, view, position ->
                        val item = adapter.data[position] as WisGoldStockResponse.ArticleListBean
                        when (view.id) {
                            R.id.ll_share -> {
                                // The share link appends isShare=1 and showLock=<item id> to
                                // detail_url with a leading &, and passes title and right_text as
                                // the share text.
                                ShareUtils.share(this, item.detail_url + "&isShare=1&showLock=" + item.id, item.title, item.right_text)
                            }
                            R.id.ll_praise -> {
                                // Praise is sent only when isLogin2Jump returns true and the item
                                // is not yet praised (is_praise 0); otherwise the repeat-praise
                                // toast is shown.
                                if (isLogin2Jump()) {
                                    if (item.is_praise == 0) {
                                        homeViewModel.praise(item.id, 1001)
                                    } else {
                                        ToastUtils.showLong("不能重复点赞")
                                    }
                                }
                            }
                            R.id.llContent -> {
                                CommonWebViewActivity.jumpToCurrentPage(this, item.detail_url)
                            }
                        }
                    }

                    inflate.findViewById<RecyclerView>(R.id.recyclerView).adapter = mWisdomListAdapter
                    // A frozen RecyclerView ignores layout requests and scrolling, so the list
                    // cannot scroll on its own inside the container.
                    inflate.findViewById<RecyclerView>(R.id.recyclerView).setLayoutFrozen(true)
                    Yl_invest_attack.addView(inflate)
                }
            })

        // Any praise result reloads both feeds so is_praise and like_num refresh in the cards and
        // in the list.
        homeViewModel.praiseLiveData.observe(this, Observer {
            homeViewModel.getGoldStockFreeList()
            homeViewModel.getGoldStockList()
        })

    }

    private fun initCardAdapter() {
        mCardAdapter = WisdomPagerAdapter(this) { bean, pos, type ->
            if (type == 1) {
                if (isLogin2Jump()) {
                    if (bean.is_praise == 0) {
                        homeViewModel.praise(bean.id, 1001)
                        viewPager.offscreenPageLimit = 3
                        // Remembers the praised card so the reload after praise returns to it.
                        pageNo = pos
                    } else {
                        ToastUtils.showLong("不能重复点赞")
                    }
                }
            } else {
                CommonWebViewActivity.jumpToCurrentPage(this, bean.detail_url)
            }
        }
    }

    @Throws(ClassNotFoundException::class)
    override fun onEvent(any: Any) {
        super.onEvent(any)
        // Every ActionEvent, whatever its content, reloads both feeds.
        if (any is ActionEvent) {
            homeViewModel.getGoldStockFreeList()
            homeViewModel.getGoldStockList()
        }
    }

    override fun onResume() {
        super.onResume()
        homeViewModel.getGoldStockFreeList()
        homeViewModel.getGoldStockList()
    }

    companion object {
        fun jumpToCurrentPage(context: Context) {
            val intent = Intent(context, WisdomGoldStockActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Binds one paid article per row, including its nested stock list and praise state.
     */
    class WisdomListAdapter(data: List<WisGoldStockResponse.ArticleListBean>) :
        BaseQuickAdapter<WisGoldStockResponse.ArticleListBean, BaseViewHolder>(R.layout.home_item_wis_gold_stock, data) {

        override fun convert(helper: BaseViewHolder, item: WisGoldStockResponse.ArticleListBean) {
            helper.setText(R.id.tv_right_text, item.right_text)
            // created_date is parsed as yyyy-MM-dd HH:mm:ss and reformatted without seconds, so a
            // time of 10:05:30 is shown as 10:05.
            helper.setText(
                R.id.tv_gold_stock_time, TimeUtils.date2String(TimeUtils.string2Date(item.created_date, SimpleDateFormat("yyyy-MM-dd HH:mm:ss")),
                    SimpleDateFormat("yyyy-MM-dd HH:mm")))
            val rcvGoldStock = helper.getView<RecyclerView>(R.id.rcv_gold_stock)
            val tvWisLabel = helper.getView<MyTextView>(R.id.tv_wis_label)
            val tvGoldDes = helper.getView<TextView>(R.id.tv_gold_des)

            // Only the first row shows the tips label; its title is prefixed with eight spaces,
            // leaving room for the label at the start of the line.
            if (helper.adapterPosition == 0) {
                tvWisLabel.visibility = View.VISIBLE
                tvWisLabel.text = item.tips
                tvGoldDes.text = "        " + item.title
            } else {
                tvWisLabel.visibility = View.GONE
                tvGoldDes.text = item.title
            }

            // Each row gets its own vertical adapter, and pay_or_not decides whether its stock
            // codes are masked.
            if (item.right_list != null && item.right_list.isNotEmpty()) {
                val layoutManager1 = LinearLayoutManager(mContext)
                layoutManager1.orientation = LinearLayoutManager.VERTICAL
                rcvGoldStock.layoutManager = layoutManager1
                val adapter1 = WisGoldAdapter(item.right_list, item.pay_or_not)
                rcvGoldStock.adapter = adapter1
            } else {
                // Clearing the adapter stops a recycled row from still showing the previous item's
                // stocks.
                rcvGoldStock.adapter = null
            }

            helper.setText(R.id.tv_gold_stock_message, item.comment_num.toString())
            helper.setText(R.id.tv_gold_stock_up, item.like_num.toString())
            if (item.is_praise == 1) {
                //点过赞
                helper.setImageResource(R.id.iv_praise, R.mipmap.ic_like)
            } else {
                helper.setImageResource(R.id.iv_praise, R.mipmap.ic_unlike)
            }

            // These clicks reach the listener set with setOnItemChildClickListener in initData.
            helper.addOnClickListener(R.id.llContent, R.id.ll_praise, R.id.ll_share)
        }

        /**
         * Replaces one item in place and redraws only that row.
         */
        fun changeData(position: Int, data: WisGoldStockResponse.ArticleListBean) {
            getData()[position] = data
            notifyItemChanged(position)
        }
    }

    /**
     * Lists the stocks under one article, showing each stock's expectedRise next to its code.
     */
    class WisGoldAdapter(data: List<WisGoldStockResponse.ArticleListBean.RightListBean>, pay_or_not: Int) :
        BaseQuickAdapter<WisGoldStockResponse.ArticleListBean.RightListBean, BaseViewHolder>(R.layout.home_item_gold_stock_item, data) {

        private var payOrNot = 0

        init {
            this.payOrNot = pay_or_not
        }

        override fun convert(helper: BaseViewHolder, item: WisGoldStockResponse.ArticleListBean.RightListBean) {
            helper.setText(R.id.tv_gold_stock_num, item.expectedRise)
            if (payOrNot == 1) {
                val builder = StringBuilder(item.stockCode)
                // With payOrNot 1, characters at indexes 1 to 4 become ****, so 600519 shows as
                // 6****9; StringBuilder.replace clips the end to the length, so abc shows as
                // a****.
                builder.replace(1, 5, "****")
                helper.setText(R.id.tv_gold_stock_name, builder.toString())
            } else {
                helper.setText(R.id.tv_gold_stock_name, item.stockCode)
            }
        }
    }
}
