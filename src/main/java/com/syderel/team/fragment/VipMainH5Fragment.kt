/*
 * Shows a live-chat web page inside flContent, built from the signed-in user's sverId. Team
 * details for the stored DAO_BAO_JIAN_SVERID are requested one second after initView, one second
 * after a REPLACESERID event, and at once on any LoginStatusEvent. Each emission on
 * getTeamDetailsLiveData builds a new CommonWebViewFragment and loads it as root. The observer
 * ignores the emitted value and reads sverId from UserLogin. teamViewModel is set in initView and
 * must exist before initListener or onEvent use it.
 */
package com.syderel.team.fragment

import android.os.Handler
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.syderel.team.R
import com.weldenia.common.Constants
import com.weldenia.common.HawkSpUtitls
import com.weldenia.common.event.LoginStatusEvent
import com.weldenia.common.event.SimpleEvent
import com.weldenia.common.ui.fragment.BaseSimpleFragment
import com.weldenia.common.ui.fragment.CommonWebViewFragment
import com.weldenia.common.util.UserLogin
import com.weldenia.common.vm.TeamViewModel
import com.weldenia.common.widget.ConstantsH5Url

@Route(
    path = "/module_team/VipMainH5Fragment",
)
class VipMainH5Fragment : BaseSimpleFragment() {
    companion object {
        fun getInstance(): VipMainH5Fragment =
            ARouter.getInstance().build("/module_team/VipMainH5Fragment")
                .navigation() as VipMainH5Fragment
    }

    private lateinit var teamViewModel: TeamViewModel
    /**
     * Assigned only inside the team-details observer, so reading it before the first result
     * throws.
     */
    lateinit var webFragment: CommonWebViewFragment
    /**
     * Holds the most recent chat URL and stays null until the first team-details result arrives.
     */
    var baseRefrech: String? = null
    override fun getLayoutRes(): Int {
        return R.layout.team_fragment_vipmain
    }

    override fun isRegisterEvent(): Boolean {

        return true
    }

    override fun onEvent(any: Any) {
        super.onEvent(any)
        any?.let {
            when (it) {
                is SimpleEvent -> {
                    when (it) {
                        SimpleEvent.REPLACESERID -> {
                            // The id is read when the 1000 ms delay ends, not when the event
                            // arrives, so a value saved during the wait is the one sent.
                            Handler().postDelayed({
                                val getSverId: String = HawkSpUtitls.get(Constants.DAO_BAO_JIAN_SVERID, "")
                                teamViewModel.getTeamDetails(getSverId, true)
                            }, 1000)
                        }
                        else -> {}
                    }
                }
                is LoginStatusEvent -> {
                    // Unlike REPLACESERID, a login change requests details at once.
                    val getSverId: String = HawkSpUtitls.get(Constants.DAO_BAO_JIAN_SVERID, "")
                    teamViewModel.getTeamDetails(getSverId, true)
                    if (any == "QUIT") {

                        Constants.permission = 0
                    } else {}

                }
                else -> {}

            }

        }
    }

    override fun initData() {


    }

    override fun getPageKey(): String = "pg_15"
    override fun getModelKey(): String = "mo_4"

    override fun initListener() {
        teamViewModel.getTeamDetailsLiveData.observe(this, Observer {

            // When UserLogin has no user info, the null is appended as the text null, because
            // String.plus renders a null argument that way.
            val sverUrl = ConstantsH5Url.LIVE_CHAT + (UserLogin.getUserInfo()?.sverId)

            webFragment = CommonWebViewFragment.newInstance(
                sverUrl, "", null, null
            )
            // Each emission swaps in a freshly built web fragment instead of reloading the
            // previous one.
            loadRootFragment(R.id.flContent, webFragment)
            baseRefrech = sverUrl
            if (!baseRefrech.isNullOrEmpty()) {
                // Stores the last built chat URL through HawkSpUtitls under a fixed key,
                // overwriting any earlier value.
                HawkSpUtitls.save("http://cjs-pro-h5.syderel.com.cn/Refrect_load?id=", "" + baseRefrech)
            }


        })
    }

    protected override fun initView(v: View) {
        teamViewModel = ViewModelProviders.of(this)[TeamViewModel::class.java]

        // Team details are requested after a short delay
        Handler().postDelayed({
            val getSverId: String = HawkSpUtitls.get(Constants.DAO_BAO_JIAN_SVERID, "")
            teamViewModel.getTeamDetails(getSverId, true)
        }, 1000)


    }

}
