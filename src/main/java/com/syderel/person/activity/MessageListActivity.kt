/*
 * Loads the list through getPushMessage on every resume, on pull-to-refresh and on
 * MSG_COUNT_REFRESH events. The observer merges other_list1 followed by other_list2 and appends
 * two built entries titled ANSWERS and COMMENTS. The click handler routes by ctype. onResume reads
 * personViewModel, so initListener must have run first.
 */
package com.syderel.person.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.syderel.person.R
import com.weldenia.common.bean.PushMessageListResponse.OtherList1Bean
import com.weldenia.common.event.SimpleEvent
import com.weldenia.common.ui.activity.CommonBaseActivity
import com.weldenia.common.ui.adapter.SuperBaseQuickAdapter
import com.weldenia.common.vm.PersonViewModel

/**
 * 消息中心: the message categories of api/v8/app_message_info/list (read whole by getPushMessage)
 * with their unread counts, then the notice lists 回答通知 and 评论通知; a category opens
 * PublicMessageActivity, which marks it read, a notice list NoticeListActivity.
 */
@Route(path = "/module_person/MessageListActivity")
class MessageListActivity : CommonBaseActivity() {
    private lateinit var personViewModel: PersonViewModel
    private lateinit var adapter: EntryAdapter

    override fun getLayoutRes() = R.layout.person_activity_push_setting

    override fun initView(intents: Intent) {
        setBarTitle("消息中心")
        // The shared layout's push row is hidden; only the refresh layout and grid are used.
        findViewById<View>(R.id.rl_push_message).visibility = View.GONE
        val refresh = findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        // The list arrives whole, so paging is switched off.
        refresh.setEnableLoadMore(false)
        // This lambda reads personViewModel, which initListener assigns; a pull before then would
        // hit an unset lateinit.
        refresh.setOnRefreshListener { personViewModel.getPushMessage() }
        adapter = EntryAdapter(this, refresh)
        findViewById<RecyclerView>(R.id.rcvHeader).layoutManager = GridLayoutManager(this, 4)
        findViewById<RecyclerView>(R.id.rcvHeader).adapter = adapter
    }

    override fun initListener() {
        personViewModel = ViewModelProviders.of(this).get(PersonViewModel::class.java)
        personViewModel.pushMessageListResponse.observe(this, Observer {
            findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
            // A null response yields an empty list, so only the two notice entries are shown.
            val list = it?.let { r -> r.other_list1 + r.other_list2 }.orEmpty()
            // The notice entries carry only a title and an empty group; NoticeListActivity picks
            // its list from that title.
            adapter.setNewData(list + listOf(NoticeListActivity.ANSWERS, NoticeListActivity.COMMENTS).map { t -> OtherList1Bean(title = t, group = arrayListOf()) })
        })
        // Entries whose ctype is empty go to NoticeListActivity by title; others open
        // PublicMessageActivity with their ctype.
        adapter.setOnItemClickListener { a, _, position ->
            val e = a.data[position] as OtherList1Bean
            if (e.ctype.isEmpty()) NoticeListActivity.jumpToCurrentPage(this, e.title)
            else PublicMessageActivity.jumpToCurrentPage(this, e.title, e.ctype, "")
        }
    }

    override fun onResume() {
        super.onResume()
        personViewModel.getPushMessage()
    }

    override fun isRegisterEvent() = true

    override fun onEvent(any: Any) {
        // Lets another screen request fresh unread counts while this one stays open.
        if (any == SimpleEvent.MSG_COUNT_REFRESH) personViewModel.getPushMessage()
    }

    class EntryAdapter(context: Context, smartRefreshLayout: SmartRefreshLayout) :
        SuperBaseQuickAdapter<OtherList1Bean, BaseViewHolder>(context, smartRefreshLayout, R.layout.home_item_class_icon) {
        /**
         * The badge caps at "99+": 150 shows "99+", 7 shows "7", and a count of 0 hides it.
         */
        override fun convert(helper: BaseViewHolder, item: OtherList1Bean) {
            helper.setText(R.id.proName, item.title)
                .setText(R.id.tv_type_img, if (item.message_num > 99) "99+" else "${item.message_num}")
                .setGone(R.id.tv_type_img, item.message_num > 0)
            // A failed or missing pic falls back to the default icon.
            Glide.with(mContext).load(item.pic).error(R.mipmap.ic_default_home_avatar)
                .into(helper.getView<ImageView>(R.id.imgCircleUrl))
        }
    }
}
