/*
 * Shows a stock ranking screen: the list from ShortViewModel's getWangBullRangeLiveData fills
 * three fixed header slots from its first three entries, and BullHeroListAdapter shows the rest,
 * numbered from 4. initData starts the request and the observer set in initListener draws the
 * result. Pull-to-refresh and the adapter's empty and error buttons all lead back to initData.
 * shortViewModel and mBullHeroListAdapter are set in initView, so initView has to run before
 * initData or initListener touch them.
 */
package com.syderel.home.activity

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.NumberUtils
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.syderel.home.R
import com.github.customview.MyTextView
import com.weldenia.common.bean.WangBullRangeResponse
import com.weldenia.common.ui.activity.CommonBaseActivity
import com.weldenia.common.ui.adapter.SuperBaseQuickAdapter
import com.weldenia.common.util.ClientInfo
import com.weldenia.common.util.dataformat.DateTimeUtils
import com.weldenia.common.vm.ShortViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 *
 * 牛股英雄榜
 */

@Route(path = "/module_home/BullHeroListActivity")
class BullHeroListActivity : CommonBaseActivity() {
    @JvmField
    var contentId: String? = null
    private lateinit var mBullHeroListAdapter: BullHeroListAdapter

    override fun getLayoutRes(): Int = R.layout.home_activity_bull_hero

    override fun isRegisterEvent(): Boolean = true
    private lateinit var shortViewModel: ShortViewModel

    override fun initView(intents: Intent) {
        // A missing contentId becomes an empty string, so anyId never receives null.
        anyId = contentId?:""
        findViewById<MyTextView>(R.id.tv_title).text ="牛股英雄榜"
        findViewById<ImageView>(R.id.iv_black).setOnClickListener {
            finish()
        }
        // Top padding equal to the status bar height pushes the title row below the status bar.
        findViewById<LinearLayout>(R.id.ll_title).setPadding(
            0,
            ClientInfo.getInstance().statusBarHeight,
            0,
            0
        )
        shortViewModel = ViewModelProviders.of(this).get(ShortViewModel::class.java)
        // The adapter is given the refresh layout so it can show empty and error states tied to
        // it.
        mBullHeroListAdapter = BullHeroListAdapter(this, smartRefreshLayout = findViewById(R.id.refreshLayout))
        mBullHeroListAdapter.setEmptyBtnClickListener {
            findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
        }
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
            // After a 1000 ms delay, initData only starts the request, and finishRefresh runs
            // right away, so the spinner stops before the new data arrives.
            it.layout.postDelayed(
                {
                    initData()
                    it.finishRefresh()
                }, 1000
            )
        }
        mBullHeroListAdapter.setErrorBtnClickListener {
            findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
        }
        findViewById<RecyclerView>(R.id.rcvFoot).adapter = mBullHeroListAdapter
        // Child clicks come from the views registered in convert; neither id has any action yet.
        mBullHeroListAdapter.setOnItemChildClickListener { adapter, view, position ->
            when(view.id){
                R.id.llContent,R.id.tvName->{
                    // Item clicks are not handled.
                }
            }

        }


    }

    /**
     * Nothing is returned here; the result arrives through getWangBullRangeLiveData, observed in
     * initListener.
     */
    override fun initData() {
        shortViewModel.getWangBullRangeList()
    }

    override fun initListener() {
        shortViewModel.getWangBullRangeLiveData.observe(this){
            // A null value counts as a failed load and an empty list as no data. Either way the
            // error or empty view is shown only when the adapter holds no rows, so rows from an
            // earlier load stay visible.
            if(it!=null){
                if(it.isNotEmpty()){
                    // Indexes 0 to 2 are read here; a slot whose entry is missing is left
                    // blank. Slot One shows entry 1, slot Two entry 0 and slot Three
                    // entry 2.
                    Glide.with(this)
                        .load(it.getOrNull(1)?.teacherLogo)
                        .error(R.mipmap.ic_default_avatar)
                        .fitCenter()
                        .circleCrop()
                        .into(findViewById<ImageView>(R.id.ivPictureOne))

                    // Reading index 0 directly is fine here because the list was just checked to
                    // be non-empty.
                    Glide.with(this)
                        .load(it[0].teacherLogo)
                        .error(R.mipmap.ic_default_avatar)
                        .fitCenter()
                        .circleCrop()
                        .into(findViewById<ImageView>(R.id.ivPictureTwo))

                    Glide.with(this)
                        .load(it.getOrNull(2)?.teacherLogo)
                        .error(R.mipmap.ic_default_avatar)
                        .fitCenter()
                        .circleCrop()
                        .into(findViewById<ImageView>(R.id.ivPictureThree))

                    findViewById<TextView>(R.id.tvPictureOneName).text = it.getOrNull(1)?.name
                    findViewById<TextView>(R.id.tvPictureTwoName).text = it[0].name
                    findViewById<TextView>(R.id.tvPictureThreeName).text = it.getOrNull(2)?.name

                    // The colour depends on zdf: positive and negative values are both white, and
                    // exactly 0.0 uses des_color. The value is formatted with two decimals plus
                    // "%". With fewer than two entries this text is null.
                    findViewById<TextView>(R.id.tvPictureOneSyl).text = it.getOrNull(1)?.let { entry -> SpanUtils()
                        .append("${NumberUtils.format(entry.zdf,2)}%")
                        .setForegroundColor(if (entry.zdf > 0) ContextCompat.getColor(this,
                            R.color.white) else if (entry.zdf == 0.0)
                            ContextCompat.getColor(this, R.color.des_color)else  ContextCompat.getColor(this, R.color.white))
                        .create() }

                    findViewById<TextView>(R.id.tvPictureTwoSyl).text = SpanUtils()
                        .append("${NumberUtils.format(it[0].zdf,2)}%")
                        .setForegroundColor(if (it[0].zdf > 0) ContextCompat.getColor(this,
                            R.color.white) else if (it[0].zdf == 0.0)
                            ContextCompat.getColor(this, R.color.des_color)else  ContextCompat.getColor(this, R.color.white))
                        .create()

                    findViewById<TextView>(R.id.tvPictureThreeSyl).text = it.getOrNull(2)?.let { entry -> SpanUtils()
                        .append("${NumberUtils.format(entry.zdf,2)}%")
                        .setForegroundColor(if (entry.zdf > 0) ContextCompat.getColor(this,
                            R.color.white) else if (entry.zdf == 0.0)
                            ContextCompat.getColor(this, R.color.des_color)else  ContextCompat.getColor(this, R.color.white))
                        .create() }

                    // Stock name and code are shown as "name(code)"; the slot stays empty when its
                    // entry is missing.
                    findViewById<TextView>(R.id.tvPictureOneStock).text = it.getOrNull(1)?.let { entry -> "${entry.stockName}(${entry.stockCode})" }
                    findViewById<TextView>(R.id.tvPictureTwoStock).text = "${it[0].stockName}(${it[0].stockCode})"
                    findViewById<TextView>(R.id.tvPictureThreeStock).text = it.getOrNull(2)?.let { entry -> "${entry.stockName}(${entry.stockCode})" }

                    // Entries from index 3 onward go to the list. With three or fewer entries the
                    // list becomes empty, and the empty view is not requested from this branch.
                    mBullHeroListAdapter.setNewData(it.drop(3))
                }else{
                    if(mBullHeroListAdapter.data.isEmpty()){
                        mBullHeroListAdapter.showEmpty()
                    }
                }

            }else{
                if(mBullHeroListAdapter.data.isEmpty()){
                   mBullHeroListAdapter.showError()
                }
            }
        }

    }

    /**
     * Each row shows a rank, stock, change, buy/sell dates and name from one
     * WangBullRangeResponse.
     */
    class BullHeroListAdapter(context: Context, smartRefreshLayout: SmartRefreshLayout) : SuperBaseQuickAdapter<WangBullRangeResponse, BaseViewHolder>(context, smartRefreshLayout,R.layout.homr_item_bull_range) {
        private val formatStr1 = "yyyy-MM-dd"
        private val formatStr2 = "yyyy-MM-dd HH:mm:ss"
        override fun convert(helper: BaseViewHolder, item: WangBullRangeResponse) {
            // Adapter position 0 holds entry 3 of the full list, so the shown rank is position +
            // 4, for example position 0 shows "4".
            helper.setText(R.id.tvPm,  (helper.adapterPosition+4).toString())
            helper.setText(R.id.tvStockName, "${item.stockName}\n${item.stockCode}")
            // Unlike the header slots, positive values use colorAccent, zero uses des_color and
            // negative values use star_text_47.
            helper.setText(R.id.tvStockSyl, SpanUtils()
                .append("${NumberUtils.format(item.zdf,2)}%")
                .setForegroundColor(if (item.zdf > 0) ContextCompat.getColor(mContext,
                    R.color.colorAccent) else if (item.zdf == 0.0)
                    ContextCompat.getColor(mContext, R.color.des_color)else  ContextCompat.getColor(mContext, R.color.star_text_47))
                .create())
            // A non-blank time is parsed as "yyyy-MM-dd HH:mm:ss" and shown as its date part only.
            // A blank time shows "--".
            val buyTime = if(item.dealTime.isNotBlank()) DateTimeUtils.dateToString(DateTimeUtils.stringToDate(item.dealTime,formatStr2),formatStr1) else "--"
            val sellTime = if(item.sellTime.isNotBlank()) DateTimeUtils.dateToString(DateTimeUtils.stringToDate(item.sellTime,formatStr2),formatStr1) else "--"
            // The sell date is shown only when isSell is non-zero; otherwise "--" is shown even if
            // sellTime is set.
            helper.setText(R.id.tvStockTime, SpanUtils()
                .append("买:$buyTime\n卖:${if(item.isSell==0) "--" else sellTime}")
                .create())
            helper.setText(R.id.tvName,item.name)
            // These two ids feed the item child click listener set in initView.
            helper.addOnClickListener(R.id.llContent,R.id.tvName)
        }

    }

    companion object {
        const val ID = "id"
        /**
         * contentId is sent under ID and ends up in the contentId field.
         */
        fun jumpToCurrentPage(
                context: Context,
                contentId:String
        ) {
            // The path must match the @Route path on the class, and the extra key must be ID,
            // because the injector reads the extra under that key.
            ARouter.getInstance().build("/module_home/BullHeroListActivity").withString(ID,contentId).navigation(context )
        }
    }

}
