package com.syderel.person.activity

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.syderel.person.R
import com.example.zhouwei.library.CustomPopWindow
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.weldenia.common.HawkSpUtitls
import com.weldenia.common.bean.PushMessageListResponse
import com.weldenia.common.ui.activity.CommonBaseActivity
import com.weldenia.common.ui.adapter.SuperBaseQuickAdapter
import com.weldenia.common.ui.dialog.HintDialog
import com.weldenia.common.ui.dialog.SimpleDialog
import com.weldenia.common.util.NotificationSetUtil
import com.weldenia.common.vm.PersonViewModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.umeng.analytics.MobclickAgent
import kotlinx.android.synthetic.main.person_activity_push_setting.*

@Route(path = "/module_person/PushSettingActivity")
class PushSettingActivity : CommonBaseActivity(), OnRefreshListener, OnLoadMoreListener {
    // Returns the fixed page key "pg_44" that the base activity asks for.
    override fun getPageKey(): String {
        return "pg_44"
    }
    companion object {


        fun jumpToCurrentPage(context: Context) {
            ARouter.getInstance().build("/module_person/PushSettingActivity")
                    .navigation(context)
        }
    }

    // Assigned in initListener and read by the observer, onSubmitSetting and checkOpen, so none of
    // these may run before initListener.
    private lateinit var adapter: PushSettingTopAdapter
    // Must be assigned before onResume calls getPushMessage, because a lateinit read before
    // assignment throws.
    private lateinit var personViewModel: PersonViewModel
    override fun getLayoutRes(): Int {
        return R.layout.person_activity_push_setting
    }

    // Both pull-to-refresh and load-more are turned off here, so the empty onRefresh and
    // onLoadMore callbacks are not expected to fire.
    override fun initView(intents: android.content.Intent) {
        setBarTitle("消息接收设置")
        MobclickAgent.onEvent(this, "me_sz_xxjssz_click")
        refreshLayout.setRefreshFooter(ClassicsFooter(this))
        refreshLayout.setRefreshHeader(MaterialHeader(this).setColorSchemeResources(R.color.swipelayout_progress_color))
        refreshLayout.setOnRefreshListener(this)
        refreshLayout.setOnLoadMoreListener(this)
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setEnableRefresh(false)
    }

    override fun initListener() {
        super.initListener()
        // Taking the ViewModel from this activity ties the LiveData observers below to its
        // lifecycle.
        personViewModel = ViewModelProviders.of(this).get(PersonViewModel::class.java)
        // The banner shows only when the stored flag is true. Closing it stores false,
        // so it stays hidden on later visits.
        if (HawkSpUtitls.get<Boolean>("is_Push_Show", false)) {
            rl_push_message.visibility = View.VISIBLE
        } else {
            rl_push_message.visibility = View.GONE
        }
        // Runs after the stored flag has been applied, so its callback can hide a banner that the
        // flag made visible.
        checkNotifySetting()

        // Opens the system page for this app; both version branches add FLAG_ACTIVITY_NEW_TASK
        // before startActivity.
        tv_open_message.setOnClickListener {
            val intent = android.content.Intent()
            intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.GINGERBREAD) {
                intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                intent.data = android.net.Uri.fromParts("package", packageName, null)
            } else if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.FROYO) {
                intent.action = "android.intent.action.VIEW"
                intent.setClassName("com.android.settings", "com.android.setting.InstalledAppDetails")
                intent.putExtra("com.android.settings.ApplicationPkgName", packageName)
            }
            startActivity(intent)
        }
        iv_close_message.setOnClickListener {
            rl_push_message.visibility = View.GONE
            HawkSpUtitls.save("is_Push_Show", false)
        }
        // The adapter gets the refresh layout so that its base class can drive the list's empty
        // and loading states.
        adapter = PushSettingTopAdapter(this, refreshLayout)
        rcvHeader.adapter = adapter

        // Fires after each getPushMessage call, so the list is rebuilt whenever the screen
        // resumes.
        personViewModel.pushMessageListResponse.observe(this, Observer<PushMessageListResponse?> {
            if (it == null) {
                adapter.showEmpty("暂无数据～", null, null, null, null, null, false)
            } else {
                //把other1 和other2 合并到一起
                val other_list1 = ArrayList(it.other_list1)
                // Copying other_list1 into a new ArrayList before appending keeps the response's
                // own list unchanged.
                other_list1.addAll(it.other_list2)
                val allowedChange = it.allowedChange
                val groupBeans = arrayListOf<PushMessageListResponse.OtherList1Bean.GroupBean>()
                // Appends the background-permission control row, built from allowedChange with
                // code "msg_kqhtqxsz", as the last element. checkOpen and isOpen read the last
                // element's status, so nothing may be added after it. For example, three rows from
                // the response give the control row index 3, which is size - 1.
                other_list1.add(PushMessageListResponse.OtherList1Bean("-1", 0, "开启后台权限设置", "", allowedChange, 0, "msg_kqhtqxsz", "", groupBeans))
                // The control row was just added, so a non-null response always reaches
                // setNewData.
                if (other_list1.isNotEmpty())
                    adapter.setNewData(other_list1)
                else
                    adapter.showEmpty("暂无数据～", null, null, null, null, null, false)
            }
        })
        // postData opens a loading dialog, and this observer closes it once the ViewModel
        // publishes the result.
        personViewModel.postCeLueIdLiveData.observe(this, Observer {
            stopLoadingDialog()
        })
        // Closes the loading dialog that onSubmitSetting opened before it called
        // pushMessageSetting.
        personViewModel.pushMessageSettingLiveData.observe(this, Observer {
            stopLoadingDialog()
        })
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume brings in changes made on the sub-setting pages this screen
        // opens.
        personViewModel.getPushMessage()
    }

    override fun onPause() {
        super.onPause()
    }

    // Sends the whole switch state in one request. The control row always adds allowedChange. Only
    // when the control row is off does each other row add {id, status} to an array, which is put
    // under "data" as a JSON text string rather than a nested array. With the control row on, only
    // allowedChange is sent. An empty list sends nothing and opens no dialog.
    private fun onSubmitSetting() {
        var list = adapter.data
        if (!list.isNullOrEmpty()) {
            startLoadingDialog()
            val jsonObject = JsonObject()
            val arrayList = JsonArray()
            list.forEach {
                if (it.code == "msg_kqhtqxsz") {
                    jsonObject.addProperty("allowedChange", it.status)
                } else {
                    // checkOpen reads the same last row on every pass, so every row gets the same
                    // result here.
                    if (!adapter.checkOpen()) {
                        val jsonObject2 = JsonObject()
                        jsonObject2.addProperty("id", it.id)
                        jsonObject2.addProperty("status", it.status)
                        arrayList.add(jsonObject2)
                    }
                }
            }
            if (!adapter.checkOpen()) {
                jsonObject.addProperty("data", arrayList.toString())
            }
            personViewModel.pushMessageSetting(jsonObject)
        }
    }

    // Below KITKAT nothing is checked and the banner keeps the state set from the stored flag.
    private fun checkNotifySetting() {
        //android 4.4以上判断是否开启通知权限
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            // The lambda hides the banner; NotificationSetUtil decides whether and when to call
            // it.
            NotificationSetUtil.OpenNotificationSetting(this) { rl_push_message.visibility = View.GONE }
        }
    }


    override fun onLoadMore(refreshLayout: RefreshLayout) {
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
    }

    // Each call opens a loading dialog, which the postCeLueIdLiveData observer closes.
    fun postData(reject_id: String, code: String) {
        startLoadingDialog()
        personViewModel.postCeLueId(reject_id, code)
    }

    // A nested class, not an inner one, so it cannot reach the activity. It keeps its own
    // reference to the list it was given. For "msg_hd" that list is item.group, so toggles change
    // the row's group beans in place.
    class HDAdapter(private var data: ArrayList<PushMessageListResponse.OtherList1Bean.GroupBean>) :
            BaseQuickAdapter<PushMessageListResponse.OtherList1Bean.GroupBean, BaseViewHolder>(R.layout.person_item_push_list_hd, data) {
        override fun convert(helper: BaseViewHolder, item: PushMessageListResponse.OtherList1Bean.GroupBean) {
            helper.setText(R.id.tvTitle, item.title)
            // A status of 1 shows ic_dui; any other value shows ic_cuo.
            if (item.status == 1) {
                helper.setImageResource(R.id.ivCheck, R.mipmap.ic_dui)
            } else {
                helper.setImageResource(R.id.ivCheck, R.mipmap.ic_cuo)
            }
        }

        override fun getData(): ArrayList<PushMessageListResponse.OtherList1Bean.GroupBean> {
            return data
        }

        fun setData(data: ArrayList<PushMessageListResponse.OtherList1Bean.GroupBean>) {
            this.data = data
        }

        /**
         * Joins the codes of all groups with status 0, separated by commas and without a trailing
         * comma. For example, groups with statuses 1, 0 and 0 and codes a, b and c give "b,c". If
         * no group is unchecked, the result is an empty string.
         */
        fun getCheckIds(): String {
            val temp = StringBuffer("")
            val data = getData()
            val select = data.filter {
                it.status == 0
            }
            val s = select.map { it.code }
            s.forEachIndexed { index, s ->
                temp.append(if (index == 0) s else ",$s")
            }
            return temp.toString()
        }
    }

    // An inner class, so that its click handlers can call the activity's onSubmitSetting, postData
    // and showDialog.
    inner class PushSettingTopAdapter(val context: Context, smartRefreshLayout: SmartRefreshLayout) :
            SuperBaseQuickAdapter<PushMessageListResponse.OtherList1Bean, BaseViewHolder>(context, smartRefreshLayout, R.layout.person_item_push_list) {
        override fun convert(helper: BaseViewHolder, item: PushMessageListResponse.OtherList1Bean) {
            helper.setText(R.id.tv_message_name, item.title)
            val switch_button = helper.getView<ImageView>(R.id.switch_button)
            // The last row passes false to setGone for its divider and every other row passes
            // true, so only the last row's divider is treated differently.
            if(helper.adapterPosition == itemCount - 1) {
                helper.setGone(R.id.Yl_divider, false)
            }else {
                helper.setGone(R.id.Yl_divider, true)
            }
            // The switch image follows the status: 1 shows btn_open and any other value shows
            // btn_close.
            if (item.status == 1) {
                switch_button.setImageResource(R.mipmap.btn_open)
            } else {
                switch_button.setImageResource(R.mipmap.btn_close)
            }
            //switch button 点击事件
            switch_button.setOnClickListener {
                // The switch toggles status between 1 and any other value. Values other than 1
                // become 1.
                when (item.code) {
                    "msg_cl" -> {
                        // When the control row is on, isOpen shows a hint and the toggle is
                        // skipped. Otherwise, switching on also opens the strategy sub-page with
                        // ctype, code and reject_id.
                        isOpen {
                            if (item.status == 1) {
                                item.status = 0
                            } else {
                                item.status = 1
                            }
                            notifyDataSetChanged()
                            if (item.status == 1) {
                                ARouter.getInstance()
                                        .build("/module_person/PushCeLueMsgSettingActivity")
                                        .withString("ctype", item.ctype)
                                        .withString("code", item.code)
                                        .withString("reject_id", item.reject_id)
                                        .navigation(mContext)
                            }
                        }
                        // Runs whether or not isOpen let the toggle through. If the control row is
                        // on, the request carries only allowedChange.
                        onSubmitSetting()
                    }
                    "msg_gd", "msg_zx" -> {
                        // Works the same way as "msg_cl" but opens the normal message sub-page.
                        isOpen {
                            if (item.status == 1) {
                                item.status = 0
                            } else {
                                item.status = 1
                            }
                            notifyDataSetChanged()
                            if (item.status == 1) {
                                ARouter.getInstance()
                                        .build("/module_person/PushNormalMsgSettingActivity")
                                        .withString("ctype", item.ctype)
                                        .withString("code", item.code)
                                        .withString("reject_id", item.reject_id)
                                        .navigation(mContext)
                            }
                        }
                        onSubmitSetting()
                    }
                    "msg_kqhtqxsz" -> {
                        // The control row itself is not guarded by isOpen, since it is the switch
                        // that isOpen checks.
                        if (item.status == 1) {
                            item.status = 0
                        } else {
                            item.status = 1
                        }
                        notifyDataSetChanged()
                        // Turning the switch on asks for confirmation before anything is
                        // submitted.
                        if (item.status == 1) {
                            showDialog(SimpleDialog.newInstance("提示", "开启此选项即默认工作人员在后台设置您的推送接收内容，是否确定开启？") { v, dialog ->
                                when (v.id) {
                                    R.id.tvOK -> {
                                        // OK stores 1 and submits. Cancel stores 0 and only
                                        // redraws the list.
                                        item.status = 1
                                        dialog.dismiss()
                                        notifyDataSetChanged()
                                        onSubmitSetting()
                                    }
                                    R.id.tvCancel -> {
                                        item.status = 0
                                        dialog.dismiss()
                                        notifyDataSetChanged()
                                    }
                                }
                            }, false)
                        } else {
                            // Turning the switch off is submitted at once.
                            onSubmitSetting()
                        }
                    }

                    else -> {
                        // Other rows only toggle while the control row is off, and a submit
                        // follows either way.
                        isOpen {
                            item.status =  if (item.status == 1) 0 else 1
                            notifyDataSetChanged()
                        }
                        onSubmitSetting()
                    }
                }

            }
            // Tapping a row opens a detail page or a popup. The status is only changed through the
            // switch, or through the popup for "msg_hd".
            helper.itemView.setOnClickListener {

                //item 点击事件
                when (item.code) {
                    "msg_cl" -> {
                        isOpen {
                            ARouter.getInstance()
                                    .build("/module_person/PushCeLueMsgSettingActivity")
                                    .withString("ctype", item.ctype)
                                    .withString("code", item.code)
                                    .withString("reject_id", item.reject_id)
                                    .navigation(mContext)
                        }
                    }
                    "msg_gd", "msg_zx" -> {
                        isOpen {
                            ARouter.getInstance()
                                    .build("/module_person/PushNormalMsgSettingActivity")
                                    .withString("ctype", item.ctype)
                                    .withString("code", item.code)
                                    .withString("reject_id", item.reject_id)
                                    .navigation(mContext)
                        }
                    }
                    "msg_hd" -> {
                        // Shows a drop-down list of this row's groups under the title.
                        isOpen {
                            // 弹出分组列表，点击切换勾选状态并提交未勾选的分组
                            val view = LayoutInflater.from(mContext).inflate(R.layout.practice_popwindow_practice_right, null)
                            val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerview)
                            // HDAdapter is given item.group itself, so popup toggles change this
                            // row's data directly.
                            val mAdapter = HDAdapter(item.group)
                            mAdapter.setOnItemClickListener { adapter, _, position ->
                                val bean = adapter.data[position] as PushMessageListResponse.OtherList1Bean.GroupBean
                                if (bean.status == 1) {
                                    bean.status = 0
                                } else {
                                    bean.status = 1
                                }
                                adapter.notifyDataSetChanged()
                                // Each tap posts the full set of unchecked group codes, not just
                                // the one that changed. The postCeLueIdLiveData observer closes the
                                // loading dialog that postData opens.
                                postData(mAdapter.getCheckIds(), item.code)
                            }
                            recyclerView.adapter = mAdapter
                            CustomPopWindow.PopupWindowBuilder(mContext).setView(view).create()
                                    .showAsDropDown(helper.getView<View>(R.id.tv_message_name))
                        }
                    }
                    "msg_kqhtqxsz" -> {

                    }
                    else -> {
                        // With an empty body, this branch does nothing except show the hint when
                        // the control row is on.
                        isOpen {


                        }
                    }
                }

            }
        }

        /**
         * Returns true for an empty or null list, and otherwise whether the last row, the control
         * row, has status 1. onSubmitSetting uses it to decide whether the per-row array is sent.
         */
        fun checkOpen(): Boolean {
            val data = data
            if (data.isNullOrEmpty()) {
                return true
            } else {
                val openStatus = data[data.size - 1].status
                return openStatus == 1
            }
        }

        /**
         * 后台权限设置开启时提示先关闭，否则执行 click
         */
        private fun isOpen(click: () -> Unit) {
            // There is no empty check here, unlike checkOpen. It is only called from a row's click
            // listener, so the list holds at least that row.
            val openStatus = data[data.size - 1].status
            if (openStatus == 1) {
                showDialog(HintDialog.newInstance("提示", "您需要先关闭\"开启后台设置权限\"按钮才能进行设置") { _, dialog -> dialog.dismiss() }, false)
            } else {
                click()
            }
        }
    }
}
