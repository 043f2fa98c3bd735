/*
 * Shows a recharge-instructions image. It asks the view model for basic data under the key "1008"
 * and observes the result, then loads the returned value into iv_Headlines with Glide, fitted to
 * the view.
 */
package com.syderel.person.activity

import android.content.Context
import android.content.Intent

import androidx.lifecycle.ViewModelProviders

import com.bumptech.glide.Glide
import com.syderel.person.R
import com.weldenia.common.ui.activity.CommonBaseActivity
import com.weldenia.common.vm.PersonViewModel

import kotlinx.android.synthetic.main.person_activity_recharge_imgs.*

class ConfirmOrderActivity : CommonBaseActivity() {

    private lateinit var personViewModel:PersonViewModel

    override fun getLayoutRes(): Int = R.layout.person_activity_recharge_imgs
    override fun initView(intents: Intent) {
        setBarTitle("充值说明")

        personViewModel = ViewModelProviders.of(this).get(PersonViewModel::class.java)
        personViewModel.getBasicData("1008")

        // A null result is skipped, so the current image stays; the default avatar is shown while
        // loading and again if the load fails.
        personViewModel.dataLiveData.observe(this) {
            if (it != null) Glide.with(this)
                    .load(it)
                    .error(R.mipmap.ic_default_avatar)
                    .placeholder(R.mipmap.ic_default_avatar)
                    .fitCenter()
                    .into(iv_Headlines)
        }
    }

    override fun isRegisterEvent(): Boolean = true

    companion object {
        /**
         * 跳转当前页面
         */
        fun jumpToCurrentPage(context: Context) = context.startActivity(Intent(context, ConfirmOrderActivity::class.java))
    }


}
