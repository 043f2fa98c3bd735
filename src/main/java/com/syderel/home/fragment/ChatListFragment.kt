/*
 * Shows a team's chat page in a web view inside a pull-to-refresh layout whose refresh and
 * load-more gestures are both turned off. When listeners are set up, and again on each
 * login-status event, getData builds a CommonWebViewFragment for the teamId chat page, loads it
 * into flContent and reloads it. A live refresh event that carries a client id either hides that
 * container when it has no url, or shows it and then creates the web view or refreshes the
 * existing one. The webViewFragment field is the state these paths share, and sendData forwards to
 * it.
 */
package com.syderel.home.fragment

import android.net.Uri
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.syderel.home.R
import com.weldenia.common.event.LoginStatusEvent
import com.weldenia.common.event.OLive1RefreshEvent
import com.weldenia.common.ui.fragment.BaseSimpleFragment
import com.weldenia.common.ui.fragment.CommonWebViewFragment
import com.weldenia.common.vm.TeamViewModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.home_fragment_list_common.*

@Route(path = "/module_home/ChatListFragment")

class ChatListFragment :BaseSimpleFragment(), OnRefreshListener, OnLoadMoreListener {

    companion object {
        private const val ID = "id"
        private const val TEAMID = "teamId"

        /**
         * Builds the fragment through the router with teamId in its arguments, and the injector
         * then copies that value into the teamId field.
         */
        fun getInstance(teamId: String): ChatListFragment{
            return   ARouter.getInstance().build("/module_home/ChatListFragment")
                .withString(TEAMID,teamId)
                .navigation() as ChatListFragment
        }
    }

    // Filled by the injector from the "id" argument, which is 0 when absent.
    @JvmField
    var teacherId:Int=0

    @JvmField
    var teamId:String?=""

    private lateinit var teamViewModel: TeamViewModel

    override fun getLayoutRes(): Int {
        return R.layout.home_fragment_list_common
    }

    override fun initView(v: View) {
        refreshLayout.setRefreshFooter(ClassicsFooter(mActivity))
        refreshLayout.setRefreshHeader(
            MaterialHeader(mActivity)
                .setColorSchemeResources(R.color.swipelayout_progress_color)
        )
        refreshLayout.setOnRefreshListener(this)
        refreshLayout.setOnLoadMoreListener(this)
        // Both gestures start disabled, and getData disables them again through takeRefreshLayout.
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setEnableRefresh(false)
        // ViewModelProviders.of(this) scopes the model to this fragment.
        teamViewModel = ViewModelProviders.of(this).get(TeamViewModel::class.java)
    }

    override fun initData() {

    }

    override fun initListener() {
        getData()
    }

    var webViewFragment:CommonWebViewFragment? = null

    private  fun  getData(){

        // With a null or empty teamId no web view is created, and webViewFragment keeps whatever
        // it held before.
        if (!teamId.isNullOrEmpty()){
            webViewFragment =CommonWebViewFragment.newInstance(
                chatUrl(teamId),
                "home_mrzb_click", null, null, true, true, true, true)
            // The new web view replaces the content of flContent before the url is reloaded.
            loadRootFragment(R.id.flContent,webViewFragment)
            webViewFragment?.reloadUrl(chatUrl(teamId))

        }
        takeRefreshLayout(false)

    }

    // Uri.encode escapes reserved characters, so a space in the id becomes %20 and the id stays a
    // single query value.
    private fun chatUrl(objectId: String?): String {
        return "https://live-h5.example/live-video-chat?objectId=" + Uri.encode(objectId)
    }

    // One flag drives both gestures, so they are always enabled or disabled together.
    private fun takeRefreshLayout(canFrensh:Boolean){
        refreshLayout.setEnableLoadMore(canFrensh)
        refreshLayout.setEnableRefresh(canFrensh)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {

    }

    override fun onRefresh(refreshLayout: RefreshLayout) {

    }

    // The base handling runs first, and then both event types are checked independently.
    override fun onEvent(event: Any) {
        super.onEvent(event)
        if (event is LoginStatusEvent){
            getData()
        }

        if (event is OLive1RefreshEvent){
            // Refresh events without a client id change nothing.
            if (!event.clientid.isNullOrEmpty()){
                if (event.url.isNullOrEmpty()){
                    // No live url: hide the chat content
                    if (webViewFragment != null){
                        flContent.visibility=View.GONE
                    }
                }else {
                    flContent.visibility=View.VISIBLE
                    // The first event that carries a url creates the web view from the client id
                    // rather than from teamId.
                    if (webViewFragment== null){
                        webViewFragment =CommonWebViewFragment.newInstance(
                            chatUrl(event.clientid.toString()),
                            "home_mrzb_click", null, null, true, true, true, true)
                        loadRootFragment(R.id.flContent,webViewFragment)
                        webViewFragment?.reloadUrl(chatUrl(event.clientid.toString()))
                    }else{
                        // Later events pass only the client id, not a built url, to the existing
                        // web view.
                        webViewFragment?.reFreshWebView(event.clientid.toString())
                    }
                }
            }
        }

    }

    override fun isRegisterEvent(): Boolean {
        return true
    }


    override fun sendData(callBackData: String, callBackFunction: ((String) -> Unit)?) {
        super.sendData(callBackData, callBackFunction)
        // Does nothing when no web view has been created yet.
        webViewFragment?.sendData(callBackData, callBackFunction)
    }

}
