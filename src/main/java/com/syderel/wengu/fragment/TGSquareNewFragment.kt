/*
 * Shows a card carousel of top teachers and a list of teachers, both built from one TouguViewModel
 * LiveData. initView must create the view model before the adapter and the observer, because their
 * follow callbacks and the observation use it, and then it requests the first load. Every non-null
 * response rebuilds the card adapter, the shadow transformer and the list row from scratch. More
 * loads come from pull-to-refresh and from an ActionEvent with action 1. Follow taps on cards and
 * on list rows both go to touguViewModel.follow, but only when isLogin2Jump is true.
 */
package com.syderel.wengu.fragment

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.syderel.wengu.R
import com.syderel.wengu.adapter.CardPagerAdapter
import com.syderel.wengu.adapter.TGNewListAdapter
import com.weldenia.common.event.ActionEvent
import com.weldenia.common.ui.fragment.BaseSimpleFragment
import com.weldenia.common.util.ShadowTransformer
import com.weldenia.common.vm.TouguViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class TGSquareNewFragment : BaseSimpleFragment() {

    companion object {
        fun getInstance(): TGSquareNewFragment {
            return TGSquareNewFragment()
        }
    }

    /**
     * This is replaced on each response, so cards from an earlier response are not carried over.
     */
    private lateinit var mCardAdapter: CardPagerAdapter
    /**
     * Stays null until the first non-null response arrives.
     */
    private var mCardShadowTransformer: ShadowTransformer? = null
    private lateinit var touguViewModel: TouguViewModel

    override fun getLayoutRes(): Int {
        return R.layout.wengu_fragment_new_tg_square
    }

    override fun initView(v: View) {
        touguViewModel = ViewModelProviders.of(this).get(TouguViewModel::class.java)
        initCardAdapter()
        initObs()
        initOClickObj()
        touguViewModel.getTouGuMainBannarAndListData()
    }

    private fun initCardAdapter() {
        mCardAdapter = CardPagerAdapter(
            mActivity
        ) { bean ->
            if (isLogin2Jump) {
                // Passes the bean's id together with its current is_follow value.
                touguViewModel.follow(bean.id, bean.is_follow)
            }
        }
    }


    override fun initData() {
    }

    override fun initListener() {
    }

    override fun isRegisterEvent(): Boolean {
        return true
    }

    /**
     * Only an ActionEvent whose action is 1 triggers a reload; any other event gets only the base
     * handling.
     */
    override fun onEvent(any: Any) {
        super.onEvent(any)
        if (any is ActionEvent) {
            if (any.action == 1) {
                touguViewModel.getTouGuMainBannarAndListData()
            }
        }
    }

    private fun initOClickObj() {
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
            .setOnRefreshListener { refreshLayout ->
                refreshLayout.layout.postDelayed(
                    {
                        // After the 1000 ms delay, the fetch is requested and the refresh
                        // indicator is closed at once, without waiting for the new data.
                        touguViewModel.getTouGuMainBannarAndListData()
                        refreshLayout.finishRefresh()
                    },
                    1000
                )
            }
    }

    private fun initObs() {
        touguViewModel.touguPageData.observe(this, { resp ->
            if (null != resp) {
                // A fresh adapter keeps repeated responses from appending duplicate cards.
                initCardAdapter()
                for (bean in resp.top_teachers) {
                    mCardAdapter.addCardItem(bean)
                }
                mCardShadowTransformer =
                    ShadowTransformer(requireView().findViewById(R.id.viewPager), mCardAdapter)
                mCardShadowTransformer?.enableScaling(true)

                requireView().findViewById<ViewPager>(R.id.viewPager).adapter = mCardAdapter
                requireView().findViewById<ViewPager>(R.id.viewPager)
                    .setPageTransformer(false, mCardShadowTransformer)
                // With a limit of 3, up to three pages on each side stay built; opening at index 1
                // shows the second card first, and with fewer cards ViewPager clamps to a valid
                // index.
                requireView().findViewById<ViewPager>(R.id.viewPager).offscreenPageLimit = 3
                requireView().findViewById<ViewPager>(R.id.viewPager).currentItem = 1

                val yl_invest_attack =
                    requireView().findViewById<LinearLayout>(R.id.Yl_invest_attack)
                // Clearing first means only one entrance row remains, however many responses
                // arrive.
                yl_invest_attack.removeAllViews()
                yl_invest_attack.visibility = View.VISIBLE


                // This local shadows the inherited mActivity inside the observer.
                val mActivity = requireActivity()
                // Inflated with no parent, so it takes its layout params when addView adds it.
                val pager_view =
                    LayoutInflater.from(mActivity).inflate(R.layout.wengu_item_hor_entrance_vp, null, false)

                val mAtentionAdapter =
                    TGNewListAdapter(mActivity, resp.teachers) {
                        if (isLogin2Jump) {
                            touguViewModel.follow(it.id, it.is_follow)
                        }
                    }

                val mRecyclerView = pager_view.findViewById<RecyclerView>(R.id.recyclerView)
                mRecyclerView.adapter = mAtentionAdapter
                // A frozen RecyclerView stops laying out and scrolling.
                mRecyclerView.setLayoutFrozen(true)
                yl_invest_attack.addView(pager_view)

            }
        })
    }
}
