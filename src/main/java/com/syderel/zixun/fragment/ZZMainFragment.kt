/*
 * Hosts one child page in a FrameLayout built in code. initData asks homeViewModel.getDaBaoJian(0)
 * to load. The dabaojianBean observer then puts a ZixunNewsFragment made from position_5 into the
 * container, and a zhizhi_shuaxin event repeats the load. homeViewModel is created in initView, so
 * initView must run before initData and initListener.
 */
package com.syderel.zixun.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.syderel.zixun.R
import com.weldenia.common.event.SimpleEvent
import com.weldenia.common.ui.fragment.BaseSimpleFragment
import com.weldenia.common.vm.HomeViewModel

/**
 * 资质 tab of registered users: holds the page behind ARouterHub.FRAGMENT_ZIZHIWBEVIEW
 * (ZixunNewsFragment) built from position_5, and rebuilds it on SimpleEvent.zhizhi_shuaxin.
 */
@Route(path = "/module_zixun/ZZMainFragment")
class ZZMainFragment : BaseSimpleFragment() {
    private lateinit var homeViewModel: HomeViewModel

    /**
     * No layout resource is used; onCreateView builds the root itself.
     */
    override fun getLayoutRes() = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The root gets R.id.container so the child transaction can replace into it, and it is
        // also stored in contentView.
        contentView = FrameLayout(inflater.context).apply { id = R.id.container }
        return contentView
    }

    override fun initView(v: View) {
        homeViewModel = ViewModelProviders.of(this).get(HomeViewModel::class.java)
    }

    override fun initData() {
        homeViewModel.getDaBaoJian(0)
    }

    override fun initListener() {
        homeViewModel.dabaojianBean.observe(this, Observer { jian ->
            if (jian != null) {
                // Each non-null value replaces the previous child. commitAllowingStateLoss lets
                // the commit go through even after state was saved, at the cost of losing the
                // change if that state is restored.
                childFragmentManager.beginTransaction()
                    .replace(R.id.container, ZixunNewsFragment.getInstance(jian.position_5)).commitAllowingStateLoss()
            }
        })
    }

    override fun isRegisterEvent() = true

    override fun onEvent(any: Any) {
        if (any == SimpleEvent.zhizhi_shuaxin) initData()
    }

    override fun getPageKey() = "pg_92"

    companion object {
        fun getInstance() = ARouter.getInstance().build("/module_zixun/ZZMainFragment").navigation() as ZZMainFragment
    }
}
