/*
 * Lists MutualListBean rows for UserLogin.getUserid(), with pull-to-refresh and a header that
 * opens the stock history. initData fetches the whole list. It runs on refresh, on the empty-view
 * button and each time the fragment is shown again. A success replaces the rows, stores the summed
 * unread count under "UnReadMsgCount" and posts SimpleEvent.ShowUnReadMessageCount. The adapter is
 * lateinit and created in initView, so initData and initListener must not run before initView.
 */
package com.syderel.zixun.fragment

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.syderel.zixun.R
import com.syderel.zixun.activity.WonderfulActivity
import com.weldenia.common.HawkSpUtitls
import com.weldenia.common.bean.ExclusiveServerInfo
import com.weldenia.common.bean.MutualListBean
import com.weldenia.common.bean.req.RoutineListBean
import com.weldenia.common.event.SimpleEvent
import com.weldenia.common.net.inf.CallbackData
import com.weldenia.common.ui.activity.SharesHistoryActivity
import com.weldenia.common.ui.adapter.SuperBaseQuickAdapter
import com.weldenia.common.ui.fragment.BaseSimpleFragment
import com.weldenia.common.util.UserLogin
import com.weldenia.common.vm.RongHistorySharesViewModel
import org.greenrobot.eventbus.EventBus

/**
 * 互动 tab of registered users: the advisers and service staff of getTeamMutualList with their last
 * message and unread mark. A row opens the private chat, "精彩回顾" the adviser's highlights; "历史股票"
 * above the list opens the stock history.
 */
@Route(path = "/module_zixun/MutualMainFragment")
class MutualMainFragment : BaseSimpleFragment() {
    private lateinit var adapter: MutualAdapter

    override fun getLayoutRes() = R.layout.zixun_fragment_list_common

    /**
     * Inserts a clickable header TextView at index 0 of the root, so the root must be a ViewGroup
     * and the header sits before the layout's own children; its padding is in raw pixels.
     */
    override fun initView(v: View) {
        (v as ViewGroup).addView(TextView(mActivity).apply {
            text = "历史股票"
            textSize = 15f
            setPadding(48, 36, 48, 36)
            setOnClickListener { SharesHistoryActivity.jumpToCurrentPage(mActivity, "") }
        }, 0)
        val refresh = v.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        // There is no paging, because initData always fetches the whole list, so only
        // pull-to-refresh is enabled.
        refresh.setEnableLoadMore(false)
        refresh.setOnRefreshListener { initData() }
        adapter = MutualAdapter(mActivity, refresh)
        v.findViewById<RecyclerView>(R.id.rv_news).layoutManager = LinearLayoutManager(mActivity)
        v.findViewById<RecyclerView>(R.id.rv_news).adapter = adapter
        adapter.setEmptyBtnClickListener { initData() }
    }

    override fun initData() {
        RongHistorySharesViewModel.getTeamMutualList(UserLogin.getUserid(), object : CallbackData<RoutineListBean<List<MutualListBean>>> {
            override fun onSuccess(result: RoutineListBean<List<MutualListBean>>?) {
                // A null result or null data counts as an empty list, so the old rows are cleared
                // and the empty view is shown.
                val list = result?.data ?: emptyList()
                adapter.setNewData(list.toMutableList())
                if (list.isEmpty()) adapter.showEmpty()
                // For example, unread counts 2, 0 and 3 store 5, and an empty list stores 0. The
                // value is saved before the event is posted, so a listener that reads the key gets
                // the new total.
                HawkSpUtitls.save("UnReadMsgCount", list.sumOf { it.UnreadCount })
                EventBus.getDefault().post(SimpleEvent.ShowUnReadMessageCount)
            }

            override fun onFailure(errorMsg: String?) {
                // A failed reload keeps rows already on screen; the error view appears only when
                // there are none.
                if (adapter.data.isEmpty()) adapter.showError()
            }

            override fun onComplete() {
                // view is null when the callback arrives after the fragment's view is gone, and
                // the safe calls then skip stopping the refresh.
                view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishRefresh()
            }

            override fun onError() {}
        })
    }

    override fun initListener() {
        // Child clicks come only from the ids registered in convert, YL_ask_more and tv_type;
        // tv_type opens WonderfulActivity and any other registered view opens the chat.
        adapter.setOnItemChildClickListener { baseAdapter, view, position ->
            val info = baseAdapter.data[position] as MutualListBean
            if (view.id == R.id.tv_type) {
                // The bean goes in as a Serializable extra under PERSIONINFOR, the key that
                // WonderfulActivity's injector reads back into persioninfor.
                ARouter.getInstance().build("/module_zixun/WonderfulActivity")
                    .withSerializable(WonderfulActivity.PERSIONINFOR, info).navigation(mActivity)
            } else {
                // A null name becomes "" and fills two arguments; the id is turned into a string,
                // e.g. 17 becomes "17".
                val name = info.rcTeacherName ?: ""
                goFragmentChatAct(ExclusiveServerInfo(info.rcUserId, name, name, info.rcZSBH, 0, info.rcUserPic,
                    info.rcTeacherInfo, info.status, "" + info.rcTeacherId, info.flg))
            }
        }
    }

    /**
     * Reloads each time the fragment is shown again after being hidden, so unread marks and the
     * stored count stay current.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) initData()
    }

    override fun getPageKey() = "pg_91"

    class MutualAdapter(context: Context, smartRefreshLayout: SmartRefreshLayout) :
        SuperBaseQuickAdapter<MutualListBean, BaseViewHolder>(context, smartRefreshLayout, R.layout.wengu_item_comment_chat) {
        /**
         * tv_title falls back from HistoryMsg to rcMsg to "", and the red mark shows only while
         * UnreadCount is above 0.
         */
        override fun convert(helper: BaseViewHolder, item: MutualListBean) {
            helper.setText(R.id.tv_name, item.rcTeacherName ?: "")
                .setText(R.id.tv_title, item.HistoryMsg ?: item.rcMsg ?: "")
                .setText(R.id.tv_type, "精彩回顾")
                .setText(R.id.tv_open_chat, item.unReadTime ?: "")
                .setGone(R.id.tv_red_num, item.UnreadCount > 0)
                .addOnClickListener(R.id.YL_ask_more, R.id.tv_type)
            Glide.with(mContext).load(item.rcUserPic).error(R.mipmap.ic_default_avatar)
                .into(helper.getView<ImageView>(R.id.iv_avatar))
        }
    }

    companion object {
        fun getInstance() = ARouter.getInstance().build("/module_zixun/MutualMainFragment").navigation() as MutualMainFragment
    }
}
