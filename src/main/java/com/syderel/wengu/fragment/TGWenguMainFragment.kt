/*
 * Shows a pager with two tabs, the question list and the user's own questions, under a block of
 * hot answered questions loaded through TouguViewModel. initView fills the inherited title and
 * fragment collections, refreshes the indicator and pager, then requests the hot data and observes
 * its result. The observer shows or hides the block and feeds WenguMainHotAdapter. Tapping a hot
 * row opens its detail by id, and the ask button opens the teacher list only after the login check
 * passes.
 */
package com.syderel.wengu.fragment

import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.syderel.wengu.R
import com.github.customview.MyLinearLayout
import com.weldenia.common.bean.WenguMainHotDataResp
import com.weldenia.common.ui.fragment.BaseSimpleFragment
import com.weldenia.common.util.onClick
import com.weldenia.common.vm.TouguViewModel
import net.lucode.hackware.magicindicator.MagicIndicator
import java.text.SimpleDateFormat

class TGWenguMainFragment : BaseSimpleFragment() {

    private lateinit var askTopAdapter: WenguMainHotAdapter
    private lateinit var touguViewModel: TouguViewModel

    override fun getLayoutRes(): Int {
        return R.layout.wengu_fragment_ask_question
    }

    override fun initView(v: View) {

        mTitles.clear()

        // Titles and fragments are added in matching order, so tab i is labelled with the title at
        // index i.
        mTitles.add("问股")
        mTitles.add("我的问股")
        mFragments.add(TGWenguListFragment.getInstance())
        mFragments.add(TGWenguMyListFragment.getInstance())

        // Both notifications run after the collections change, so the indicator and pager pick up
        // the new tabs; the page limit of 2 keeps both tabs alive.
        navigator?.notifyDataSetChanged()
        fragmentPagerAdapter?.notifyDataSetChanged()
        setOffscreenPageLimit(mTitles.size)

        view!!.findViewById<RecyclerView>(R.id.rv_ask_top).layoutManager = LinearLayoutManager(activity)
        touguViewModel = ViewModelProviders.of(this).get(TouguViewModel::class.java)
        askTopAdapter = WenguMainHotAdapter()
        view!!.findViewById<RecyclerView>(R.id.rv_ask_top).adapter = askTopAdapter
        // Each row's bean id is passed as the int extra "id" to the detail route.
        askTopAdapter.setOnItemClickListener { adapter, _, i ->
            val item: WenguMainHotDataResp.WenguMainHotListBean =
                adapter.data[i] as WenguMainHotDataResp.WenguMainHotListBean
            ARouter.getInstance()
                .build("/module_wengu/WenGuDetailActivity")
                .withInt("id", item.id)
                .navigation(context)
        }
        // The observer is registered after the request, but LiveData hands its latest value to a
        // newly active observer.
        touguViewModel.getWenguMainHotData()
        // The hot-questions block is only shown when there is something to list
        touguViewModel.tgWenguMainHotSuccessData.observe(this) {
            val list = it?.hot_list
            // Both a null response and a missing or empty hot_list hide the block.
            if (list.isNullOrEmpty()) {
                view!!.findViewById<MyLinearLayout>(R.id.ll_ask_top).visibility = View.GONE
            } else {
                view!!.findViewById<MyLinearLayout>(R.id.ll_ask_top).visibility = View.VISIBLE
                askTopAdapter.setNewData(list)
            }
        }
        view!!.findViewById<View>(R.id.tv_ask).onClick {
            // Navigation happens only when isLogin2Jump returns true.
            if (isLogin2Jump()) {
                ARouter.getInstance()
                    .build("/module_wengu/TeacherListActivity")
                    .navigation(mActivity)
            }
        }
    }

    class WenguMainHotAdapter : BaseQuickAdapter<WenguMainHotDataResp.WenguMainHotListBean, BaseViewHolder>(
        R.layout
            .wengu_item_ask_top_add
    ) {
        override fun convert(helper: BaseViewHolder, item: WenguMainHotDataResp.WenguMainHotListBean) {
            helper.setText(
                R.id.tv_title,
                SpanUtils().append(("      " + item.comment).replace("\n", "")).create()
            )
            // Only the last row hides its divider: with 3 items, position 2 hides it and positions
            // 0 and 1 show it.
            if (helper.adapterPosition == data.size - 1) {
                helper.setGone(R.id.Yl_divider, false)
            } else {
                helper.setGone(R.id.Yl_divider, true)
            }
            val hot_datetime = item.hot_datetime
            // The time is parsed with seconds and shown without them; if anything throws, the
            // trace is printed and the date view keeps its previous text.
            try {
                helper.setText(
                    R.id.tv_date_time,
                    TimeUtils.date2String(
                        TimeUtils.string2Date(
                            hot_datetime,
                            SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                        ), SimpleDateFormat("yyyy-MM-dd HH:mm")
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val teacher_name = item.teacher.teacher_name
            helper.setText(R.id.tv_answer, " " + teacher_name + "回答了问题")

        }
    }

    companion object {
        fun getInstance(): TGWenguMainFragment {
            // The instance comes from the router path, and the cast expects that path to resolve
            // to this fragment.
            return ARouter.getInstance().build("/module_wengu/TGWenguMainFragment").navigation() as
                    TGWenguMainFragment
        }
    }

    /**
     * These lookups need the fragment's view to exist.
     */
    override fun getViewPager(): ViewPager = view!!.findViewById<ViewPager>(R.id.view_pager)

    override fun getMagicIndicator(): MagicIndicator = view!!.findViewById<MagicIndicator>(R.id
            .magic_indicator)

    override fun initData() {
    }

    override fun initListener() {
    }
}
