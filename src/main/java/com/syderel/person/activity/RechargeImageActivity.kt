/*
 * Shows the recharge explanation page. `initView` sets the title, requests the basic data for key
 * "1008" through `PersonViewModel`, and observes `dataLiveData` with an empty observer. The
 * companion's `jumpToCurrentPage` opens the page from any `Context` with no extras.
 */
package com.syderel.person.activity

import android.content.Context
import android.content.Intent

import androidx.lifecycle.ViewModelProviders

import com.syderel.person.R
import com.weldenia.common.ui.activity.CommonBaseActivity
import com.weldenia.common.vm.PersonViewModel

/**
 * RechargeImageActivity
 * 充值说明页面
 */
class RechargeImageActivity : CommonBaseActivity() {
    private lateinit var personViewModel: PersonViewModel

    override fun getLayoutRes(): Int = R.layout.person_activity_recharge_imgs

    override fun initView(intents: Intent) {
        setBarTitle("充值说明")
        personViewModel =
            ViewModelProviders.of(this).get(PersonViewModel::class.java)
        personViewModel.getBasicData("1008")
        // LiveData hands its latest value to an observer when it attaches, so observing after the
        // request still receives the result.
        personViewModel.dataLiveData.observe(this, androidx.lifecycle.Observer { })
    }

    companion object {
        /**
         * jumpToCurrentPage
         * 跳转当前页面
         * @param context Context
         */
        fun jumpToCurrentPage(context: Context) {
            // The intent carries no extras, so the page depends only on the request made in
            // `initView`.
            context.startActivity(
                Intent(
                    context, RechargeImageActivity::class.java
                )
            )
        }
    }
}
