/*
 * Picks what fills the flContent container from the login state and a permission value fetched
 * through TeamViewModel. initListener requests the permission for the stored OBJECTID, copies each
 * result into the shared Constants.permission, then calls showUI, and a LoginStatusEvent repeats
 * the request so the page is chosen again. initView must run before initListener and onEvent,
 * since it sets the lateinit teamViewModel and webFragment that both of them use.
 */
package com.syderel.team.fragment

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.syderel.team.R
import com.weldenia.common.Constants
import com.weldenia.common.HawkSpUtitls
import com.weldenia.common.event.LoginStatusEvent
import com.weldenia.common.ui.fragment.BaseSimpleFragment
import com.weldenia.common.ui.fragment.CommonWebViewFragment
import com.weldenia.common.vm.TeamViewModel

@Route(
    path = "/module_team/VipMainFragment",
)
class VipMainFragment : BaseSimpleFragment() {
    companion object {
        /**
         * The instance comes from the ARouter route declared on this class, and the cast throws if
         * navigation returns anything else.
         */
        fun getInstance(): VipMainFragment =
            ARouter.getInstance().build("/module_team/VipMainFragment")
                .navigation() as VipMainFragment
    }

    private lateinit var teamViewModel: TeamViewModel
    lateinit var webFragment: CommonWebViewFragment
    override fun getLayoutRes(): Int {
        return R.layout.team_fragment_vipmain
    }

    override fun getIsShouldInit(): Boolean {
        return true
    }

    override fun isRegisterEvent(): Boolean {

        return true
    }

    override fun onEvent(any: Any) {
        super.onEvent(any)
        any?.let {
            when (it) {
                is LoginStatusEvent -> {
                    // An empty string is the fallback when no object id is stored, and it is still
                    // sent in the request.
                    val objectId: String = HawkSpUtitls.get(Constants.OBJECTID, "")
                    teamViewModel.getPermission(objectId)

                }
            }

        }
    }

    override fun initData() {


    }

    override fun getPageKey(): String = "pg_15"
    override fun getModelKey(): String = "mo_6"

    override fun initListener() {

        val objectId: String = HawkSpUtitls.get(Constants.OBJECTID, "")
        teamViewModel.getPermission(objectId)
        teamViewModel.getPermissionLiveData.observe(this, Observer {
            // On a null result Constants.permission keeps its earlier value, but showUI still
            // runs, so the container is filled either way.
            if (it != null) {
                Constants.permission = it.permission

            }
            showUI()


        })
    }

    protected override fun initView(v: View) {
        teamViewModel = ViewModelProviders.of(this)[TeamViewModel::class.java]


        webFragment = CommonWebViewFragment.newInstance(
            Constants.permission_url, "", null, null
        )


    }

    private fun showUI() {
        if (isLogin()) {
            // Only a logged-in user with permission 1 gets TramVipFragment, while any other value,
            // and the logged-out case, shows the web page.
            if (Constants.permission == 1) {
                loadRootFragment(R.id.flContent, TramVipFragment.getInstance())
            } else {
                loadRootFragment(R.id.flContent, webFragment)
                // Reloading after loadRootFragment makes the reused webFragment show the current
                // permission_url each time.
                webFragment.reloadUrl(Constants.permission_url)

            }

        } else {

            loadRootFragment(R.id.flContent, webFragment)
            webFragment.reloadUrl(Constants.permission_url)
        }
    }
}
