/*
 * Shows a paged list of message groups, one row per date group, each row holding a nested list of
 * messages. Requests go through PersonViewModel for the type stored in the fragment arguments. A
 * refresh asks for the first page with a null date, and load-more passes lastDate from the
 * previous response. The two LiveData observers end the refresh or load-more state, then append
 * the results or show the empty or error view. Tapping a nested message branches on its ctype and
 * opens a route through ARouter, an explicit intent or the shared web view.
 */
package com.syderel.person.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.syderel.person.R
import com.weldenia.common.AppConst
import com.weldenia.common.bean.PublicMessageListResponse
import com.weldenia.common.bean.PublicMessageListResponse.DataBean.MessagesBean
import com.weldenia.common.bean.hq.PageSettingBean
import com.weldenia.common.event.ActionEvent
import com.weldenia.common.ui.activity.CommonWebViewActivity
import com.weldenia.common.ui.adapter.SuperBaseQuickAdapter
import com.weldenia.common.ui.fragment.BaseSimpleFragment
import com.weldenia.common.util.UserLogin
import com.weldenia.common.vm.PersonViewModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

import java.net.URLDecoder
import java.text.SimpleDateFormat

import kotlinx.android.synthetic.main.person_fragment_list_common.*

import org.json.JSONObject

class OptionalMessageFragment: BaseSimpleFragment(),
    OnRefreshListener, OnLoadMoreListener {

    /**
     * Owned by this fragment; its optionSuccessLiveData and optionErrorLiveData carry the results
     * of getMessageInfoList.
     */
    private lateinit var personViewModel: PersonViewModel

    /**
     * Paging cursor: set from last_date of the latest non-empty response and sent only by
     * onLoadMore. An empty response leaves the old value in place.
     */
    private var lastDate: String? = null
    /**
     * Created in initData; the observers and changeState use it.
     */
    private lateinit var adapter: OptionalMessageListAdapter
    override fun getLayoutRes(): Int {
        return R.layout.person_fragment_list_common
    }

    /**
     * Registers this fragment as both the refresh and the load-more listener, then calls
     * autoRefresh, which leads to onRefresh and the first request.
     */
    override fun initView(v: View) {
        personViewModel = ViewModelProviders.of(this).get(PersonViewModel::class.java)
        refreshLayout.setRefreshFooter(ClassicsFooter(mActivity))
        refreshLayout.setRefreshHeader(MaterialHeader(mActivity).setColorSchemeResources(R.color.swipelayout_progress_color))
        refreshLayout.setOnRefreshListener(this)
        refreshLayout.setOnLoadMoreListener(this)
        refreshLayout.autoRefresh()
    }

    override fun initData() {
        rv_news.layoutManager = LinearLayoutManager(mActivity)
        adapter = OptionalMessageListAdapter(mActivity, refreshLayout)
        // Both retry buttons simply start a new refresh, so they take the same path as
        // pull-to-refresh.
        adapter.setEmptyBtnClickListener { refreshLayout.autoRefresh() }
        adapter.setErrorBtnClickListener { refreshLayout.autoRefresh() }
        rv_news.adapter = adapter

    }

    override fun initListener() {
        // changeState runs before addData so that a refresh clears the old rows first and the new
        // page does not pile onto them. For example, a list of 3 groups plus a load-more page of 2
        // becomes 5, while a refresh that returns 2 leaves 2.
        personViewModel.optionSuccessLiveData.observe(this, Observer {
            changeState()
            if (!it?.result.isNullOrEmpty()){
                lastDate=it?.last_date
                adapter.addData(it?.result)
            }else{
                // An empty page shows the empty view only when nothing is listed, so an empty
                // load-more page keeps the existing rows.
                if(adapter.data.isEmpty()){
                    adapter.showEmpty(
                        "暂时没有消息，请稍后查看～",
                        R.mipmap.ic_no_message,
                        null,
                        null,
                        R.color.star_text_99
                    )
                }
            }
        })

        // A failed refresh only stops the spinner and keeps the current rows, unlike changeState,
        // which would clear them. A failed load-more goes through changeState just to end the
        // loading state.
        personViewModel.optionErrorLiveData.observe(this, Observer {
            if (refreshLayout.state == RefreshState.Refreshing) {
                refreshLayout.finishRefresh()
            } else {
                changeState()
            }
            if (adapter.data.isEmpty()){
                adapter.showError(
                    R.mipmap.ic_no_message,
                    "暂时没有消息，请稍后查看～",
                    null,
                    R.color.star_text_99
                )
            }
        })
    }

    /**
     * Ends whichever state is active. On a refresh it also empties the adapter with
     * setNewData(null) before finishRefresh, which the success observer relies on.
     */
    private fun changeState(){
        if (refreshLayout.state == RefreshState.Loading) {
            refreshLayout.finishLoadMore()
        }
        if (refreshLayout.state == RefreshState.Refreshing) {
            adapter.setNewData(null)
            refreshLayout.finishRefresh()
        }
    }

    /**
     * The null date requests the first page. arguments must be set, as getInstance does, and the
     * request is skipped when TYPE is absent.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        arguments!!.getString(TYPE)?.let { personViewModel.getMessageInfoList(null, it) }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        arguments!!.getString(TYPE)?.let { personViewModel.getMessageInfoList(lastDate, it) }
    }

    /**
     * Any ActionEvent reloads the list from the first page; isRegisterEvent returning true is what
     * subscribes this fragment to events.
     */
    override fun onEvent(event: Any) {
        if (event is ActionEvent) {
            refreshLayout.autoRefresh()
        }
    }

    override fun isRegisterEvent(): Boolean =true

    /**
     * Outer adapter with one row per DataBean; each row shows the group date and its own nested
     * message list.
     */
    inner class OptionalMessageListAdapter(
        var context: Context,
        smartRefreshLayout: SmartRefreshLayout
    ) : SuperBaseQuickAdapter<PublicMessageListResponse.DataBean, BaseViewHolder>(
        context,
        smartRefreshLayout,
        R.layout.person_item_option_message
    ) {
        /**
         * Runs on every bind and builds a fresh nested adapter with its click handler from
         * item.messages, so nested rows are never reused across groups.
         */
        override fun convert(helper: BaseViewHolder, item: PublicMessageListResponse.DataBean) {
            helper.addOnClickListener(R.id.ll_root)
            helper.setText(R.id.tv_stock_time, item.date)
            val recyclerView = helper.getView<RecyclerView>(R.id.rcv_daliy_gold_item)
         val  daliyGoldAdapter =OptionMessageItemAdapter(item.messages)
            daliyGoldAdapter.setOnItemClickListener { adapter, view, position ->
                val item = adapter.data[position] as PublicMessageListResponse.DataBean.MessagesBean

                // Dispatch on the message's ctype string. Values without a matching branch fall
                // through to the web view at the end.
                when (item.ctype){
                    "5" -> {
                        // With AppConst.IS_HQ_HTML set, a web page is opened through ARouter, and
                        // its PageSettingBean is passed as JSON with content_id in the stockcode
                        // query.
                        if (AppConst.IS_HQ_HTML) {
                            val pageSettingBean = PageSettingBean()
                            pageSettingBean.page_name = "stock/longitudinalLine.html?stockcode=${item.content_id}"
                            pageSettingBean.page_title = item.content
                            ARouter.getInstance().build("/module_optional/HqWebActivity").withString(
                                "pageSetting",
                                GsonUtils.toJson(pageSettingBean)
                            ).navigation(context)
                        } else {
                            val mIntent = Intent()
                            // The activity class is loaded by name at runtime. Titles starting
                            // with SH000 or SZ399 open StockIndexDetailActivity, and all others
                            // open MarketOneDetailActivity.
                            val mClass = if (item.title?.startsWith("SH000") == true || item.title?.startsWith(
                                    "SZ399"
                                ) == true
                            )
                                Class.forName("com.mimelin.qkz.optional.activity.StockIndexDetailActivity")
                            else
                                Class.forName("com.mimelin.qkz.optional.activity.MarketOneDetailActivity")
                            mIntent.setClass(context, mClass)
                            mIntent.putExtra("StockCode", item.content_id)
                            // StockNumber drops the first two characters of content_id, for
                            // example "AB123456" becomes "123456"; StockCode keeps the full value.
                            mIntent.putExtra("StockNumber",  item.content_id.substring(2))
                            mIntent.putExtra("StockName", item.content)
                            mIntent.putExtra("IntentType", "0")
                            context.startActivity(mIntent)
                        }
                    }
                    "12" ->{
                           // The text after "data=" is URL-decoded as UTF-8 and parsed as a JSON
                           // object. The stream url comes from the first entry of "yzhibo" when
                           // wapqudao is "1". Otherwise, including when wapqudao is missing and
                           // defaults to "", it comes from "qiniu".
                           if (item.url.contains("data=")){
                               val objectZhiBo = URLDecoder.decode(item.url.substringAfter("data="), "utf-8")
                               val json = JSONObject(objectZhiBo)
                               val wapqudao = json.optString("wapqudao", "")
                               ARouter.getInstance().build("/module_home/DanmkuVideoActivity").withString("id",json.getString("objectId"))
                                   .withString("url", json.getJSONArray(if (wapqudao=="1")"yzhibo" else "qiniu").getJSONObject(0).getString("url"))
                                   .withString("shareurl","")
                                   .withString("title",json.getString("courseName"))
                                   .withString("courseName",json.getString("courseName"))
                                   .withString("courseType","").withString("courseStatus","")
                                   .withString("showmodel","3")
                                   .navigation(context)
                           }else{
                               // A url without "data=" opens as a plain web page.
                               CommonWebViewActivity.jumpToCurrentPage(context,item.url)
                           }

                    }
                    "14" ->{

                    }
                    "15" ->{
                        // content_id "183" opens the team detail screen keyed by type_id. Every
                        // other value depends on the user's sverId below.
                        if (item.content_id == "183"){
                            ARouter.getInstance()
                                .build("/module_wengu/TeamDetailActivity")
                                .withString("id", item.type_id)
                                .navigation(mContext)

                        }else{
                            // A missing user or sverId counts as 2, so only a sverId of 3 can
                            // reach the history screen.
                            if ((UserLogin.getUserInfo()?.sverId ?: 2).toString() == "3") {
                                // When advert is non-empty it is the id for the history screen;
                                // otherwise the detail route below is used.
                                if (item.advert != null && item.advert.isNotEmpty()) {
                                    ARouter.getInstance()
                                        .build("/module_team/HistoryDetailActivity")
                                        .withString("id", item.advert)
                                        .navigation(mContext)
                                } else {
                                    // content_id must parse as an Int here, and type_id goes along
                                    // as "obj".
                                    ARouter.getInstance()
                                        .build("/module_wengu/DaVDetailActivity")
                                        .withInt("id", item.content_id.toInt())
                                        .withString("obj", item.type_id)
                                        .navigation(mContext)

                                }
                            } else {
                                ARouter.getInstance()
                                    .build("/module_wengu/DaVDetailActivity")
                                    .withInt("id", item.content_id.toInt())
                                    .withString("obj", item.type_id)
                                    .navigation(mContext)

                            }
                        }

                    }
                    "16" ->{
                        // For this ctype the message url is passed as the "id" extra.
                        ARouter.getInstance()
                            .build("/module_team/TeachCourseActivity")
                            .withString("id", item.url)
                            .navigation(context)
                    }
                    "18"->{
                        // Same detail screen as ctype "15", but without the "obj" extra.
                        ARouter.getInstance()
                            .build("/module_wengu/DaVDetailActivity")
                            .withInt("id", item.content_id.toInt())
                            .navigation(mContext)
                    }
                    else ->{
                        // Used for every other ctype, opening item.url in the shared web view.
                        CommonWebViewActivity.jumpToCurrentPage(context,item.url)
                    }
                }

            }
            // Attached on each bind, replacing the previous nested adapter of the recycled row.
            recyclerView.adapter = daliyGoldAdapter

        }

        /**
         * Nested adapter for one group's messages, with title, content, time and a divider per
         * row.
         */
        inner class OptionMessageItemAdapter(data: List<PublicMessageListResponse.DataBean.MessagesBean>) :
            BaseQuickAdapter<MessagesBean, BaseViewHolder>(
                R.layout.person_item_option_message_item,
                data
            ){
            override fun convert(helper: BaseViewHolder, item: MessagesBean) {
                val mTvTitle = helper.getView<TextView>(R.id.tv_discount_name)
                val mTvContent = helper.getView<TextView>(R.id.tv_discount_orig)
                val mTvTime = helper.getView<TextView>(R.id.tv_discount_time)
                // create_datetime is parsed as yyyy-MM-dd HH:mm:ss and shown as HH:mm; a time part
                // of 14:05:30 shows "14:05". An empty value, or one whose time is exactly midnight
                // ("00:00"), shows nothing.
                mTvTime.text =if (TextUtils.isEmpty(item.create_datetime)) "" else
                    if (TimeUtils.date2String(
                            TimeUtils.string2Date(
                                item.create_datetime,
                                SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                            ),
                            SimpleDateFormat("HH:mm")
                        )!! == "00:00"
                    ) ""
                    else TimeUtils.date2String(
                        TimeUtils.string2Date(
                            item.create_datetime,
                            SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                        ),
                        SimpleDateFormat("HH:mm")
                    )

                mTvTitle.text = item.title
                mTvContent.text = item.content
                // In this adapter setGone(id, false) hides the divider, so it shows under every
                // message except the last one of the group.
                if (helper.adapterPosition == itemCount - 1) {
                    helper.setGone(R.id.Yl_divider, false)
                } else {
                    helper.setGone(R.id.Yl_divider, true)
                }
            }

        }
    }


    /**
     * getInstance stores proType under TYPE, which onRefresh and onLoadMore read back from
     * arguments.
     */
    companion object {
        const val TYPE = "proType"
        fun getInstance(proType: String) : OptionalMessageFragment{
            val fragment = OptionalMessageFragment()
            val bundle = Bundle()
            bundle.putString(TYPE, proType)
            fragment.arguments = bundle
            return fragment
        }
    }

}
