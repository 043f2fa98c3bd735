/*
 * Builds a screen with a title bar, profile and message buttons, two carousels and an embedded
 * list fragment. initView gets both view models and wires the buttons and pull-to-refresh.
 * initListener subscribes to both LiveData streams before calling getPageData, so the first
 * results always reach an observer. Teacher entries are split into pages of eight, and each page
 * is drawn as a four-column grid. Plan entries become one card each. The avatar is reloaded from
 * UserLogin on every resume.
 */
package com.syderel.wengu.fragment

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.syderel.wengu.R
import com.syderel.wengu.activity.DavSquareActivity
import com.weldenia.common.bean.TeachherGridBean
import com.weldenia.common.ui.activity.CommonWebViewActivity
import com.weldenia.common.ui.adapter.TeacherTagAdapter
import com.weldenia.common.ui.fragment.BaseSimpleFragment
import com.weldenia.common.util.ClientInfo
import com.weldenia.common.util.UserLogin
import com.weldenia.common.util.onClick
import com.weldenia.common.vm.PlanViewModel
import com.weldenia.common.vm.TouguViewModel
import com.weldenia.common.widget.CircleImageView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.stx.xhb.xbanner.XBanner

import kotlin.text.Regex

@Route(path = "/module_wengu/TouGuFragment")
class TouGuFragment :BaseSimpleFragment() {


    /**
     * Assigned in initView; reading it from initListener or getPageData before that throws
     * UninitializedPropertyAccessException, so initView has to run first.
     */
    private lateinit var touguViewModel: TouguViewModel
    private lateinit var planViewModel: PlanViewModel
    override fun getLayoutRes(): Int {
        return R.layout.wengu_fragment_tougu
    }

    override fun initData() {

    }

    override fun initView(v: View) {
        // Both view models are scoped to this fragment, so the instances observed in initListener
        // are the same ones getPageData triggers.
        touguViewModel = ViewModelProviders.of(this).get(TouguViewModel::class.java)
        planViewModel = ViewModelProviders.of(this).get(PlanViewModel::class.java)

        // Top padding is the status bar height plus 10dp, so the title sits below the status bar;
        // bottom padding is 12dp.
        view!!.findViewById<LinearLayout>(R.id.ll_title).setPadding(0, ClientInfo.getInstance()
            .statusBarHeight + SizeUtils.dp2px(10f),0,SizeUtils.dp2px(12f))

        view!!.findViewById<View>(R.id.iv_profile).onClick {
            // Settings opens only when isLogin2Jump returns true.
            if (isLogin2Jump()){
                ARouter.getInstance().build("/module_person/SettingActivity").navigation(mActivity)
            }
        }

        view!!.findViewById<View>(R.id.iv_message).onClick {
            ARouter.getInstance().build("/module_person/MessageListActivity").navigation(mActivity)
        }
        // A refresh re-requests both lists; the observers in initListener then rebuild both
        // banners from the new results.
        view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
            getPageData()
            view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
        }
    }

    /**
     * Returns nothing itself; results arrive only through the LiveData observed in initListener.
     */
    private fun getPageData() {
        touguViewModel.getTeachherGridList()
        planViewModel.getSupperSelectedList()
    }

    override fun initListener() {
        touguViewModel.getTeachherGridListLiveData.observe(this, Observer {
            if (!it.isNullOrEmpty()){
                // Example: 19 teachers become pages of 8, 8 and 3 items.
                val list = averageAssignFixLength(it, 8)
                view!!.findViewById<XBanner>(R.id.bannerGrid).setBannerData(
                    R.layout.wengu_item_tgwengulis_gridbanner,list
                )
                // Runs for each banner page and builds a fresh four-column grid and adapter, so a
                // full page of eight fills two rows.
                view!!.findViewById<XBanner>(R.id.bannerGrid).loadImage { _, _, view, position ->
                    val rvGrid = view.findViewById<RecyclerView>(R.id.rvGrid)
                    val adapter = TouGuListPageBannerAdapter()
                    rvGrid.layoutManager = GridLayoutManager(mActivity,4)
                    rvGrid.adapter = adapter
                    val pageList = list[position].toMutableList()
                    // An empty bean on the last page is shown as the "more" entry
                    if (list.size - 1 == position){
                        pageList.add(TeachherGridBean())
                    }

                    adapter.setNewData(pageList)
                }
            }
        })
        planViewModel.getSupperSelectedListLiveData.observe(this, Observer {
            if (!it.isNullOrEmpty()){
                view!!.findViewById<XBanner>(R.id.bannerDavPlan).setBannerData(
                    R.layout.wengu_item_tgwengulis_davplan_bannert,it
                )
                view!!.findViewById<XBanner>(R.id.bannerDavPlan).loadImage { _, _, v, position ->
                    val ivOperatorPic = v.findViewById<CircleImageView>(R.id.ivOperatorPic)
                    Glide.with(mActivity)
                        .load(it[position].operator_pic)
                        .error(R.mipmap.ic_default_avatar)
                        .fitCenter()
                        .into(ivOperatorPic)
                    val rvTeacherTag = v.findViewById<RecyclerView>(R.id.rv_teacher_tag)
                    val detail = it[position].detail
                    val teacher = detail?.teacher
                    // Splits on either an ASCII or a full-width comma, so "a,b" gives ["a", "b"].
                    // A null detail, teacher or label leaves taglis null and the tag list unset.
                    val taglis = teacher?.user_label?.split(Regex(",|，"))
                    if (!taglis.isNullOrEmpty()) {
                        val linearLayoutManager = LinearLayoutManager(mActivity)
                        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
                        rvTeacherTag.layoutManager = linearLayoutManager
                        rvTeacherTag.adapter =
                            TeacherTagAdapter(taglis.toMutableList(), 1)
                    }
                    v.findViewById<TextView>(R.id.tvOperator).text = it[position].operator
                    v.findViewById<TextView>(R.id.tvDescribe).text = it[position].detail?.notice
                    v.findViewById<TextView>(R.id.tvYield).text =
                        it[position].target_yield.toString()
                    v.findViewById<TextView>(R.id.tvHeelName).text = it[position].text
                    v.findViewById<TextView>(R.id.tvExCycle).text = "${it[position].detail?.exCycle}天周期"
                    val tvHeelStatus = v.findViewById<TextView>(R.id.tvHeelStatus)
                    // Codes 0 to 4 map to labels, and 3 and 4 share one label; any other value, or
                    // a null detail, leaves the text as it was.
                    when (it[position].detail?.heelStatus) {
                        0 -> {
                            tvHeelStatus.text = "火热抢购"
                        }
                        1 -> {
                            tvHeelStatus.text = "正在运行"
                        }
                        2 -> {
                            tvHeelStatus.text = "已完成"
                        }
                        3 -> {
                            tvHeelStatus.text = "未达成"
                        }
                        4 -> {
                            tvHeelStatus.text = "未达成"
                        }
                    }
                    // The card's click opens a web page built from the objectId of the plan at
                    // this position.
                    v.setOnClickListener { _ ->
                        CommonWebViewActivity.jumpToCurrentPage(
                            mActivity,
                            "http://plans.example/plan-cont/${it[position].objectId}"
                        )
                    }

                }


            }
        })

        view!!.findViewById<View>(R.id.tvDavPlanMore).onClick {
            CommonWebViewActivity.jumpToCurrentPage(
                    mActivity,
                    "http://plans.example/morelist/?activeIndex=0"
            )
        }

        view!!.findViewById<View>(R.id.tvDavWenguMore).onClick {
            ARouter.getInstance().build("/module_wengu/TGMoreDavWenGuActivity").navigation(mActivity)
        }
        // The first load starts here, after both observers are registered.
        getPageData()

        // The list fragment comes from the router; the cast throws if that route does not yield a
        // BaseSimpleFragment.
        loadRootFragment(R.id.flDavWengu,ARouter.getInstance().build("/module_wengu/TGWenguListFragment").navigation() as BaseSimpleFragment)
    }

    // Splits source into consecutive chunks of at most splitItemNum items
    private fun <T> averageAssignFixLength(
        source: List<T>?,
        splitItemNum: Int
    ): List<List<T>> {
        val result: MutableList<List<T>> = ArrayList()
        // Null or empty input, or a non-positive size, returns an empty list; the size check also
        // keeps the division below from dividing by zero.
        if (source.isNullOrEmpty() || splitItemNum <= 0) return result
        if (source.size <= splitItemNum) {
            // A short source becomes a single chunk: the list itself, not a copy.
            result.add(source)
        } else {
            // Rounds up: 19 items at 8 per chunk is 2 remainder 3, so 3 chunks; 16 items is
            // exactly 2.
            val splitNum =
                if (source.size % splitItemNum == 0) source.size / splitItemNum else source.size / splitItemNum + 1
            for (i in 0 until splitNum) {
                val part: List<T> = if (i < splitNum - 1) {
                    // Every chunk but the last holds exactly splitItemNum items; subList returns
                    // views over source, and the banner copies each page with toMutableList before
                    // appending to it.
                    source.subList(i * splitItemNum, (i + 1) * splitItemNum)
                } else {
                    source.subList(i * splitItemNum, source.size)
                }
                result.add(part)
            }
        }
        return result
    }

    /**
     * Reloading on each resume means a login or logout done on another screen shows when the user
     * returns.
     */
    override fun onResume() {
        super.onResume()
        loadAvatar()
    }

    private fun loadAvatar() {
        // With no user info, the home default avatar is shown; otherwise head_picture loads, with
        // the default avatar as placeholder and on error.
        if(UserLogin.userInfo != null) {
            Glide.with(this).load(UserLogin.userInfo?.head_picture)
                    .placeholder(R.mipmap.ic_default_avatar)
                    .error(R.mipmap.ic_default_avatar)
                    .into(view!!.findViewById<ImageView>(R.id.iv_profile))
        } else {
            Glide.with(this).load(R.mipmap.ic_default_home_avatar).into(view!!.findViewById<ImageView>(R.id.iv_profile))
        }
    }

    companion object {

        fun getInstance(): TouGuFragment {
            return ARouter.getInstance().build("/module_wengu/TouGuFragment").navigation() as TouGuFragment
        }

    }


    /**
     * Binds one grid page: real teachers and the appended empty bean are drawn differently.
     */
    class TouGuListPageBannerAdapter :
        BaseQuickAdapter<TeachherGridBean, BaseViewHolder>(R.layout.wengu_item_tgwengulis_gridbanner_iconitme) {

        override fun convert(helper: BaseViewHolder, item: TeachherGridBean) {
            // An id of 0 selects the "more" cell that opens DavSquareActivity; any other id opens
            // the detail screen with that id passed as an int extra.
            if (item.id != 0){
                Glide.with(mContext)
                    .load(item.teacher_logo)
                    .error(R.mipmap.ic_default_avatar)
                    .fitCenter().into( helper.getView<ImageView>(R.id.civIcon))
                helper.getView<TextView>(R.id.tvTitle).text = item.teacher_name
                helper.itemView.setOnClickListener {
                    ARouter.getInstance().build("/module_wengu/DaVDetailActivity").withInt("id",item.id).navigation(mContext)
                }
            }else{
                helper.getView<CircleImageView>(R.id.civIcon).setImageResource(R.mipmap.ic_gd)
                helper.getView<TextView>(R.id.tvTitle).text="更多"
                helper.itemView.setOnClickListener {
                    mContext.startActivity(Intent(mContext,DavSquareActivity::class.java))
                }
            }

        }

    }

}
