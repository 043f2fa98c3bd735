/*
 * Shows a tab screen whose radio buttons and fragments are built from the position_9 cards of the
 * argument-9 request. initView starts that request and, after 300 ms, records the track event that
 * matches the first tab. When the response arrives, each card adds a RadioButton and a routed
 * fragment, and the first button is checked. A FragmentTabAdapter then ties the radio group to the
 * fragments, and registerTabListener tracks later tab changes.
 */
package com.syderel.team.activity

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.syderel.team.R
import com.weldenia.common.bean.app.DaBaoJian
import com.weldenia.common.net.api.ApiAppService
import com.weldenia.common.net.base.BaseObserver
import com.weldenia.common.net.base.BaseRetrofit
import com.weldenia.common.net.base.RxSchedulers
import com.weldenia.common.ui.activity.CommonBaseActivity
import com.weldenia.common.ui.adapter.FragmentTabAdapter
import com.weldenia.common.util.track.Track
import com.umeng.analytics.MobclickAgent

class TeamPlanActivity: CommonBaseActivity() {

    companion object {

        /**
         * Starts the screen with a plain explicit intent and no extras.
         */
        fun jumpToCurrentPage(context: Context) {
            val intent = Intent(context, TeamPlanActivity::class.java)
            context.startActivity(intent)
        }
    }

    private var fragmentAdapter: FragmentTabAdapter? = null

    private val apiAppService: ApiAppService by lazy {
        BaseRetrofit.getInstance().create(ApiAppService::class.java)
    }

    override fun getPageKey(): String {
        return "pg_18"
    }

    override fun isRegisterEvent(): Boolean {
        return true
    }

    override fun getLayoutRes(): Int {
        return R.layout.team_trading_plan
    }

    override fun initView(intents: Intent) {

        MobclickAgent.onEvent(this, "team_zdvip_ndtk_click")

        getDaBaoJian()


        // Handler() binds to the calling thread's looper. The posted event is the same one tab 0
        // sends in registerTabListener.
        Handler().postDelayed({
            Track.addTrackInfo("mo_7",
                "evt_1",
                0,
                "",
                "牛大特刊周报",
                ""
            )
        },300)

    }

    override fun initListener() {
        super.initListener()

        findViewById<ImageView>(R.id.iv_black).setOnClickListener {
            finish()
        }

        findViewById<ImageView>(R.id.iv_share).setOnClickListener {
            finish()
        }

        // If the response has not arrived yet, fragmentAdapter is null and this call sets nothing.
        // onSuccess calls it again once the adapter exists.
        registerTabListener()
    }

    private fun registerTabListener() {
        // Only indexes 0 and 1 send an event, with model keys mo_7 and mo_8; any further tab
        // changes without tracking.
        fragmentAdapter?.setOnRgsExtraCheckedChangedListener { _: RadioGroup, _: Int, index: Int ->
            when (index) {
                0 -> {
                    Track.addTrackInfo(
                        "mo_7",
                        "evt_1",
                        0,
                        "",
                        "牛大特刊周报",
                        ""
                    )
                }
                1 -> {
                    Track.addTrackInfo(
                        "mo_8",
                        "evt_1",
                        0,
                        "",
                        "牛大特刊月报",
                        "")
                }
            }
        }
    }

    /**
     * 加载多tab标签 9
     */
    private fun getDaBaoJian() {
        apiAppService.getDaBaoJian(9)
            .compose(RxSchedulers.compose())
            .subscribe(object : BaseObserver<DaBaoJian>() {
                override fun onSuccess(data: DaBaoJian?) {
                    data?.apply {
                        // Each card yields one RadioButton and one fragment in the same pass. When
                        // both start empty, a button's position in the group therefore matches its
                        // fragment's position in mFragments.
                        val list = position_9.card_table_1
                        list.forEach {
                            val cardTitle = it.card_title_text
                            val buton = RadioButton(this@TeamPlanActivity)
                            // With the button drawable removed, only the selector background and
                            // the text color show the checked state.
                            buton.buttonDrawable = null
                            buton.setBackgroundResource(R.drawable.optional_main_radio_selector)
                            buton.setTextColor(ContextCompat.getColorStateList(this@TeamPlanActivity, R.drawable.text_selector_red))
                            // These padding values are raw pixels, not dp.
                            buton.setPadding(30, 5, 30, 5)
                            buton.text = cardTitle
                            buton.textSize = 14f
                            findViewById<RadioGroup>(R.id.optional_radiogroup)
                                .addView(buton, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                            val fragment = ARouter.getInstance().build("/module_team/TeamColumFragment")
                                .withInt("key", it.tag_id)
                                .navigation() as Fragment
                            mFragments.add(fragment)
                        }
                        // The first button is checked before the adapter is created; with no
                        // cards, nothing is checked.
                        if (findViewById<RadioGroup>(R.id.optional_radiogroup).childCount > 0) {
                            val childAt = findViewById<RadioGroup>(R.id.optional_radiogroup).getChildAt(0)
                            (childAt as RadioButton).isChecked = true
                        }
                        fragmentAdapter = FragmentTabAdapter(
                            this@TeamPlanActivity, mFragments, R.id.optional_framelayout_new,
                            findViewById(R.id.optional_radiogroup)
                        )
                        // Attaches the tab tracking now that fragmentAdapter exists.
                        this@TeamPlanActivity.registerTabListener()
                    }
                }
            })
    }
}
