/*
 * Shows a list of service agents fetched from the chat server and opens a chat with the one
 * tapped. initView puts a RecyclerView into the layout's container, and initData requests the list
 * for the current user's crm id. On success the shared list is replaced and the adapter refreshed.
 */
package com.weldenia.common.ui.activity

import android.content.Intent
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jiuwei.common.R
import com.weldenia.common.bean.ExclusiveServerInfo
import com.weldenia.common.bean.req.ExclusiveServerReq
import com.weldenia.common.net.resp.BaseRespListData
import com.weldenia.common.net.api.NewService
import com.weldenia.common.net.core.RetrofitAdapterHelperRCAPI
import com.weldenia.common.net.observer.BaseObserver
import com.weldenia.common.util.UserLogin
import com.weldenia.common.util.toObservable

/**
 * 选择客服（/common/KeFuListActivity）：列出专属服务人员，点击进入会话
 */
class KeFuListActivity : CommonBaseActivity() {
    /**
     * Backing data for the adapter; only the success callback changes it.
     */
    private val list = ArrayList<ExclusiveServerInfo>()
    private val adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // 16 dp converted to pixels; on a density-3 screen that is 48 px.
            val padding = (16 * parent.resources.displayMetrics.density).toInt()
            val view = TextView(parent.context).apply { setPadding(padding, padding, padding, padding) }
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val info = list[position]
            (holder.itemView as TextView).text = "${info.rcTeacherName} ${info.rcUserName}"
            // The listener is reset on each bind, so a recycled row opens the agent it now shows,
            // not an earlier one.
            holder.itemView.setOnClickListener { goChatAct(info) }
        }

        override fun getItemCount() = list.size
    }

    override fun getLayoutRes(): Int = R.layout.common_activity_default_fragment_withbar

    override fun initView(intents: Intent) {
        setBarTitle("联系客服")
        val recyclerView = RecyclerView(this)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        findViewById<FrameLayout>(R.id.container).addView(recyclerView)
    }

    override fun initData() {
        super.initData()
        // With no logged-in user or no crm id, the id sent is the string "0".
        toObservable(RetrofitAdapterHelperRCAPI.create(NewService::class.java)
            .getExclusiveServer(ExclusiveServerReq(UserLogin.userInfo?.crm_user_id?.toString() ?: "0")))
            .subscribe(object : BaseObserver<BaseRespListData<ExclusiveServerInfo>>() {
                override fun onSuccessHandle(data: BaseRespListData<ExclusiveServerInfo>) {
                    // Clearing first makes a repeated load replace rows rather than append them.
                    list.clear()
                    list.addAll(data.data)
                    adapter.notifyDataSetChanged()
                }
            })
    }
}
