/*
 * Shows a purchase-success screen. Its title row is padded down by the status bar height, and its
 * two buttons both just close the screen. It is opened through jumpToCurrentPage with a plain
 * explicit intent.
 */
package com.syderel.person.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.syderel.person.R
import com.weldenia.common.ui.activity.CommonBaseActivity
import com.weldenia.common.util.ClientInfo

import kotlinx.android.synthetic.main.person_activity_buy_success.*

/**
 * 购买成功
 *
 */
class BuySuccessActivity : CommonBaseActivity() {
    override fun getLayoutRes(): Int = R.layout.person_activity_buy_success

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Top padding equal to the status bar height keeps the title row below the status bar.
        ll_title.setPadding(0, ClientInfo.getInstance().statusBarHeight, 0, 0)

        tv_finish.setOnClickListener {
            finish()
        }

        tv_complete.setOnClickListener {
            finish()
        }
    }

    companion object {
        fun jumpToCurrentPage(context: Context){
            with(Intent(context, BuySuccessActivity::class.java)){
                context.startActivity(this)
            }
        }
    }
}
