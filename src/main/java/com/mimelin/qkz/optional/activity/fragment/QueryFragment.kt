/*
 * Offers two rows that each open a screen by an ARouter path, passing groupBmId as an int extra so
 * both screens receive the same group. The fragment registers for events, but the one SuperEvent
 * tag it handles does nothing.
 */
package com.mimelin.qkz.optional.activity.fragment

import android.view.View
import android.widget.RelativeLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.weldenia.common.event.SuperEvent
import com.weldenia.common.ui.fragment.BaseSimpleFragment
import com.mimelin.qkz.optional.R
import com.mimelin.qkz.optional.activity.CallBack

class QueryFragment(var groupBmId: Int = 0, var callBack: CallBack? = null) : BaseSimpleFragment() {


    override fun getLayoutRes(): Int = R.layout.market_fragment_query

    override fun initView(v: View) {
        // A copy that Android makes again after a rotation or the process's end comes without
        // arguments: it takes the group from the trading screen that holds it.
        if (callBack == null) groupBmId = mActivity.intent.getIntExtra("groupBmId", 0)
        requireView().findViewById<RelativeLayout>(R.id.rl_chengjiao).setOnClickListener {
            // The lambda reads groupBmId at click time, so any later assignment to the public
            // property is the value that gets sent.
            ARouter.getInstance().build("/module_optional/ChengJiaoActivity").withInt("groupBmId", groupBmId)
                .navigation(mActivity)
        }
        requireView().findViewById<RelativeLayout>(R.id.rl_weituo).setOnClickListener {
            ARouter.getInstance().build("/module_optional/WeiTuoActivity").withInt("groupBmId", groupBmId)
                .navigation(mActivity)
        }
    }

    override fun initData() {

    }

    override fun initListener() {
    }

    override fun isRegisterEvent(): Boolean = true

    override fun onEvent(any: Any) {
        super.onEvent(any)
        when (any) {
            is SuperEvent -> {
                when (any.tag) {
                    SuperEvent.EventTag.ANALOGDISKSEARCH_RESULT_REFRENSH -> {

                    }
                    else -> {}
                }
            }

        }
    }

}
