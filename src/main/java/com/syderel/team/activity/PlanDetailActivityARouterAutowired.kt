package com.syderel.team.activity

import com.alibaba.android.arouter.facade.template.ISyringe

// ARouter looks this class up by name to inject the activity's extras
class `PlanDetailActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as PlanDetailActivity
        substitute.mTeamTd = substitute.intent.getStringExtra("teamTd")
        substitute.sverId = substitute.intent.getStringExtra("sverId")
    }
}
