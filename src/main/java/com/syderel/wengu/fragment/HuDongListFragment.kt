/*
 * Shows a teacher's interaction area as either an embedded web page or an empty-state list,
 * depending on login state and a permission check. initView sets up the refresh layout and view
 * model, and initData builds the adapter. initListener then calls getData. When the user is logged
 * in, getData asks TeamViewModel for permission and observes the result. A permission of 1 loads a
 * CommonWebViewFragment into flContent; any other value shows an empty state whose button label
 * decides the tap action. A LoginStatusEvent reruns getData, and sendData is also passed to the
 * web fragment once it exists.
 */
package com.syderel.wengu.fragment

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseViewHolder
import com.syderel.wengu.R
import com.weldenia.common.HawkSpUtitls
import com.weldenia.common.event.LoginStatusEvent
import com.weldenia.common.ui.adapter.SuperBaseQuickAdapter
import com.weldenia.common.ui.fragment.BaseSimpleFragment
import com.weldenia.common.ui.fragment.CommonWebViewFragment
import com.weldenia.common.util.LogCheckLookUtil
import com.weldenia.common.vm.TeamViewModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.wengu_fragment_list_common.*

/**
 * 此页面已弃用 @see HuDongFragment
 */
@Route(path = "/module_wengu/HuDongListFragment")
@Deprecated("弃用-新功能为HuDongFragment")
class HuDongListFragment:
    BaseSimpleFragment(),
    OnRefreshListener, OnLoadMoreListener {
    // Assigned in initView, so getData must not run before initView or this lateinit access
    // throws.
    private lateinit var teamViewModel: TeamViewModel
    // Stays null until a permission of 1 arrives; sendData uses a safe call, so data sent earlier
    // reaches only the base class.
    var webViewFragment: CommonWebViewFragment?=null
    private lateinit var adapter: HuDongListAdapter
    // Injected by ARouter from the "id" extra that getInstance sets; stays 0 when the extra is
    // absent.
    @Autowired(name = "id")
    @JvmField
    var teacherId: Int = 0

    // Injected under its field name, which equals the TEAMID key used in getInstance.
    @Autowired
    @JvmField
    var teamId = ""

    @Autowired
    @JvmField
    var curPageFlag = ""

    override fun getLayoutRes(): Int {
        return R.layout.wengu_fragment_list_common
    }

    override fun initView(v: View) {
        refreshLayout.setRefreshFooter(ClassicsFooter(mActivity))
        refreshLayout.setRefreshHeader(
            MaterialHeader(mActivity).setColorSchemeResources(
                R.color.swipelayout_progress_color
            )
        )
        refreshLayout.setOnRefreshListener(this)
        refreshLayout.setOnLoadMoreListener(this)
        // Pull-to-refresh and load-more start disabled, and each getData branch keeps them off
        // because onRefresh and onLoadMore do nothing.
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setEnableRefresh(false)
        teamViewModel = ViewModelProviders.of(this@HuDongListFragment)
            .get(TeamViewModel::class.java)
    }

    override fun initData() {
        rv_news.layoutManager = LinearLayoutManager(mActivity)
        adapter = HuDongListAdapter(mActivity, refreshLayout)
        adapter.setEmptyBtnClickListener { v ->
            val tv = v as TextView
            // The button label picks the action, so these strings must match the labels passed to
            // showEmpty in getData; any other label falls through to getData.
            when (tv.text) {
                "登录" -> {
                    isLogin2Jump()
                }
                "点击开通" -> {
                    mActivity.goChatAct()
                }
                else -> {
                    getData()
                }
            }
        }
        //配置错误重试
        adapter.setErrorBtnClickListener {
            getData()
        }
        rv_news.adapter = adapter
    }

    override fun initListener() {
        getData()
    }

    private fun getData() {
        val isLogin = isLogin()
        if (isLogin) {
            // Clearing earlier observers first stops repeated calls from retry taps or login
            // events from stacking observers that would each load another web fragment.
            teamViewModel.getPermissionLiveData.removeObservers(this@HuDongListFragment)
            // Reads the object ID from Hawk storage with an empty-string default; the cast expects
            // a String to have been stored.
            teamViewModel.getPermission(HawkSpUtitls.get("objectID", "") as String)
            teamViewModel.getPermissionLiveData.observe(this@HuDongListFragment) {
                // A null result is ignored, so the view keeps whatever it showed before.
                it?.let {
                    val permission = it.permission
                    // Only exactly 1 grants access. For example, a value of 0 or 2 falls to the
                    // empty state with the activate button.
                    if (permission==1){
                        rv_news.visibility=View.GONE
                        // teacherId and teamId go into the query string as they are, so an
                        // uninjected teamId is sent as an empty value.
                        webViewFragment = CommonWebViewFragment.newInstance(
                            "http://h5.app.example/hudongChat?teacher_id=" + teacherId + "&teamObjectId="+teamId,
                            "team_zdvip_zdnxy_hd_click", null,
                            null, true, true, true, true, false, curPageFlag
                        )
                        LogCheckLookUtil.d("---------老师个人主页------互动---------url--聊天----http://h5.app.example/hudongChat?teacher_id=" + teacherId + "&teamObjectId="+teamId)

                        // webViewFragment was assigned just above, so the !! cannot fail here.
                        loadRootFragment(R.id.flContent, webViewFragment!!)
                        takeRefreshLayout(false)
                    }else{
                        rv_news.visibility=View.VISIBLE
                        adapter.showEmpty("当前暂无权限～", null, null, "点击开通")

                        takeRefreshLayout(false)
                    }
                }
            }
        } else {
            rv_news.visibility=View.VISIBLE
            adapter.showEmpty("你尚未登录，点击去登录～", null, null, "登录")
            takeRefreshLayout(false)
        }
    }


    // Sets refresh and load-more together; every caller passes false.
    private fun takeRefreshLayout(canFrensh: Boolean) {
        refreshLayout.setEnableLoadMore(canFrensh)
        refreshLayout.setEnableRefresh(canFrensh)
    }

    inner class HuDongListAdapter(val context: Context, smartRefreshLayout: SmartRefreshLayout) :
        SuperBaseQuickAdapter<String, BaseViewHolder>(context, smartRefreshLayout, R.layout.wengu_item_teachercelue) {
        /**
         * Left empty because this adapter is used only for its empty and error states.
         */
        override fun convert(helper: BaseViewHolder, item: String) {

        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {

    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {

    }

    companion object {
        private const val ID = "id"
        private const val TEAMID = "teamId"
        private const val CURPAGEFLAG = "curPageFlag"
        /**
         * Builds the route with the same three keys the injected fields read; the cast throws if
         * navigation returns anything else.
         */
        fun getInstance(id: Int, teamId: String, curPageFlag: String): HuDongListFragment {
            return ARouter.getInstance().build("/module_wengu/HuDongListFragment")
                .withInt(ID, id)
                .withString(TEAMID, teamId)
                .withString(CURPAGEFLAG, curPageFlag)
                .navigation() as HuDongListFragment
        }
    }

    override fun sendData(string: String, checkCallBack: ((String) -> Unit)?) {
        super.sendData(string, checkCallBack)
        // Only reaches the web page after permission has loaded it; before that the call is
        // skipped.
        webViewFragment?.sendData(string,checkCallBack)
    }
    override fun onEvent(any: Any) {
        super.onEvent(any)
        // A login or logout change reruns getData, which rechecks login state and permission.
        if (any is LoginStatusEvent) {
            getData()
        }
    }

    // Returning true opts this fragment into event delivery, so onEvent receives LoginStatusEvent.
    override fun isRegisterEvent(): Boolean {
        return true
    }
}
