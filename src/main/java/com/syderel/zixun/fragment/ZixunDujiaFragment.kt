/*
 * Shows a page with a grid of icon entries, a tab strip bound to a ViewPager of up to three list
 * fragments, and an image banner. initData builds the tabs and banner from position3, then asks
 * TouguViewModel for the icon list. It asks directly, or first fetches user info whose sverId
 * feeds the request. Observers set up in initListener put the result into the grid. getDujiaData
 * repeats that load on resume, on pull-to-refresh and on certain EventBus events, and for
 * logged-out users may show a list cached under "moreDUjia" instead. Item clicks pass
 * ContentLockerUtil.checkIsLock and are then routed by tag_id.
 */
package com.syderel.zixun.fragment

import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import cn.bingoogolapple.bgabanner.BGABanner

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.syderel.zixun.R
import com.syderel.zixun.activity.ChanalEditeActivity
import com.syderel.zixun.activity.VeryDayReadActivity
import com.github.customview.MyRelativeLayout
import com.github.customview.MyTextView
import com.weldenia.common.HawkSpUtitls
import com.weldenia.common.bean.InfoMationIconList
import com.weldenia.common.bean.app.Position3
import com.weldenia.common.event.LoginStatusEvent
import com.weldenia.common.event.PostUserLabListEvent
import com.weldenia.common.event.SimpleEvent
import com.weldenia.common.ui.fragment.BaseSimpleFragment
import com.weldenia.common.util.ContentLockerUtil
import com.weldenia.common.util.LogCheckLookUtil
import com.weldenia.common.util.UiUtils
import com.weldenia.common.util.UserLogin
import com.weldenia.common.util.track.Track
import com.weldenia.common.vm.TouguViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

import org.greenrobot.eventbus.EventBus

/**
 * The same path is built by getInstance, so this route must stay in step with the companion
 * object.
 */
@Route(path = "/module_zixun/ZixunDujiaFragment")
class ZixunDujiaFragment : BaseSimpleFragment(), OnRefreshListener {

    /**
     * Filled from the "position3" argument by the injector class below; getDaBaoJian reads it, and
     * null hides the banner and leaves the tabs alone.
     */
    @JvmField
    var position3: Position3? = null

    /**
     * Becomes true after the first visible report, so setUserVisibleHint records the first-tab
     * event once per instance.
     */
    var mIsAddTrack = false

    override fun isRegisterEvent(): Boolean {
        return true
    }

    /**
     * Recomputed for each icon list that arrives; zero means no "labs" entry among the first ten
     * items.
     */
    private var labsEnd = 0

    private lateinit var touguViewModel: TouguViewModel

    override fun getLayoutRes(): Int {
        return R.layout.zixun_fragment_dujia
    }

    /**
     * Pager and indicator are looked up in the layout on every call, and requireView throws
     * IllegalStateException if the view has not been created yet or has been destroyed.
     */
    override fun getViewPager(): ViewPager {
        return requireView().findViewById(R.id.consultation_viewpager)
    }

    override fun getMagicIndicator(): MagicIndicator {
        return requireView().findViewById(R.id.TabLayout)
    }

    private lateinit var zixunDujiaGridAdapter: ZixunDujiaGridAdapter

    /**
     * Wires pull-to-refresh, the grid adapter, page-change tracking and the login and close
     * buttons; everything is found through requireView, so this must run after the view is
     * created.
     */
    override fun initView(v: View) {

        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(false)
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener(this)

        // ViewModelProviders.of(this) scopes the ViewModel to this fragment, so initData and the
        // observers in initListener share one instance.
        touguViewModel = ViewModelProviders.of(this).get(TouguViewModel::class.java)

        zixunDujiaGridAdapter = ZixunDujiaGridAdapter()

        requireView().findViewById<RecyclerView>(R.id.list_recommend).adapter = zixunDujiaGridAdapter

        // After a pull, reloading and closing the refresh indicator wait 1000 ms, run on the
        // layout's own view.
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
            .setOnRefreshListener { refreshLayout ->
                (refreshLayout.layout).postDelayed({
                    getDujiaData()
                    refreshLayout.finishRefresh()
                }, 1000)
            }


        requireView().findViewById<ViewPager>(R.id.consultation_viewpager).addOnPageChangeListener(
            object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // Pages 0 and 1 have their own tracking ids; every other index, which is page 2
                // with three tabs, falls to mo_21.
                override fun onPageSelected(position: Int) {
                    when (position) {
                        0 -> {
                            Track.addTrackInfo("mo_19", "evt_1", null, null, "热门")
                        }
                        1 -> {
                            Track.addTrackInfo("mo_20", "evt_1", null, null, "最新")
                        }
                        else -> {
                            Track.addTrackInfo("mo_21", "evt_1", null, null, "我的订阅")
                        }
                    }
                }
            }
        )
        requireView().findViewById<MyTextView>(R.id.tv_open_login).setOnClickListener {
            isLogin2Jump()
        }

        // The prompt stays hidden only until getDujiaData runs again, because that resets its
        // visibility from the login state.
        requireView().findViewById<ImageView>(R.id.iv_close_message).setOnClickListener {
            requireView().findViewById<MyRelativeLayout>(R.id.rl_push_message).visibility =
                View.GONE
        }
    }

    /**
     * Tabs and banner come first, then the icon list. When logged in, the list request waits for
     * getUserInfoLiveData so it can use the user's sverId.
     */
    override fun initData() {
        getDaBaoJian()
        if (UserLogin.getUserInfo() != null) {
            touguViewModel.getUserInfo()
        } else {
            // Here getUserInfo() is null, so the elvis yields 1 and the request is for "1".
            touguViewModel?.getInfoMationIconList((UserLogin.getUserInfo()?.sverId ?: 1).toString())
        }
    }

    override fun initListener() {
        // Only non-null user info starts the icon list request; a null value leaves the grid as it
        // is.
        touguViewModel.getUserInfoLiveData.observe(this) { it ->
            if (it != null) {
                touguViewModel.getInfoMationIconList(it.sverId)
            }
        }
        zixunDujiaGridAdapter.setOnItemClickListener { adapter, view, i ->
            val data = adapter.data as ArrayList<InfoMationIconList>
            // The routing below sits inside the callback given to checkIsLock, with is_lock
            // deciding whether it runs.
            data[i].let { list ->
                ContentLockerUtil.checkIsLock(activity, list.is_lock) {
                    // tag_id "1" and "2" open fixed screens, "labs" opens the channel editor, and
                    // any other value opens an article list keyed by that id.
                    when (list.tag_id) {
                        "1" -> {
                            ARouter
                                .getInstance()
                                .build("/module_home/WisdomGoldStockActivity")
                                .navigation(mActivity)

                        }
                        "2" -> {
                            VeryDayReadActivity.jumpToCurrentPage(mActivity)
                        }
                        "labs" -> {
                            // The editor gets every grid item except the "labs" entry itself.
                            // Example: seven cells with "labs" last pass six items.
                            val list2 = ArrayList<InfoMationIconList>()

                            data.forEach {
                                if (it.tag_id != "labs") {
                                    list2.add(it)
                                }
                            }

                            ChanalEditeActivity.jumpToCurrentPage(
                                mActivity, list2
                            )
                        }
                        else -> {
                            // A null tag_id throws at !!, and a non-numeric one throws
                            // NumberFormatException at toInt.
                            ARouter
                                .getInstance()
                                .build("/module_zixun/OthherArticleActivity")
                                .withInt("id", list.tag_id!!.toInt())
                                .withString("title", list.title)
                                .navigation(mActivity)

                        }
                    }
                }
            }


        }

        // A null or empty list leaves the current grid contents unchanged.
        touguViewModel.getInfoMationListSuccessData.observe(
            this
        ) { data ->
            data?.let { iconList ->
                if (iconList.isNotEmpty()) {
                    LogCheckLookUtil.d(
                        "---------独家---------------data---------" + iconList
                    )

                    val list = ArrayList<InfoMationIconList>()
                    val listFinal = ArrayList<InfoMationIconList>()

                    // Caps the grid at ten items. Example: fourteen items keep indices 0 to 9.
                    iconList.forEachIndexed() { index, infoMationIconList ->
                        if (index < 10) {
                            list.add(infoMationIconList)
                        }
                    }

                    // labsEnd ends one past the last "labs" item, so the slice keeps that item
                    // as the final cell. Example: labs at index 6 of 10 gives labsEnd 7 and
                    // keeps indices 0..6.
                    labsEnd = 0
                    // With several "labs" items, the last one sets labsEnd, so earlier ones stay
                    // in the grid.
                    list.forEachIndexed { index, infoMationIconList ->
                        if (infoMationIconList.tag_id == "labs") {
                            Log.e("==========更多独家", infoMationIconList.title)
                            labsEnd = index + 1
                        }
                    }

                    // With no "labs" among the first ten, all of those ten are shown.
                    if (labsEnd == 0) {
                        listFinal.addAll(list)
                    } else {
                        listFinal.addAll(list.subList(0, labsEnd))
                    }

                    // setNewData replaces the whole grid instead of appending.
                    zixunDujiaGridAdapter.setNewData(listFinal)
                }
            }
        }
    }


    /**
     * Sets the login prompt from the login state, then reloads. Logged-in users reload through
     * getUserInfo, then the observer, then the icon list. Logged-out users see the "moreDUjia"
     * list if it is non-empty, shown as stored, without the ten-item cap or the "labs" cut.
     */
    private fun getDujiaData() {
        if (UserLogin.getUserInfo() != null) {
            view?.findViewById<MyRelativeLayout>(R.id.rl_push_message)?.visibility =
                View.GONE
        } else {
            view?.findViewById<MyRelativeLayout>(R.id.rl_push_message)?.visibility =
                View.VISIBLE
        }

        if (UserLogin.getUserInfo() != null) {
            touguViewModel.getUserInfo()
        } else {
            val submitList = HawkSpUtitls.get<ArrayList<InfoMationIconList>>("moreDUjia", arrayListOf())
            if (submitList.isNullOrEmpty()) {
                // The user is null in this branch, so this requests "1".
                touguViewModel?.getInfoMationIconList(
                    (UserLogin.getUserInfo()?.sverId ?: 1).toString()
                )
            } else {
                zixunDujiaGridAdapter.setNewData(submitList)
            }
        }
    }

    /**
     * A label-list change reloads at once. A login status change and REPLACESERID call
     * autoRefresh, which goes through the refresh listener and its 1000 ms delay. Other
     * SimpleEvent values and event types are ignored.
     */
    override fun onEvent(any: Any) {
        when (any) {
            is PostUserLabListEvent -> {
                getDujiaData()
            }
            is LoginStatusEvent -> {
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
            }
            is SimpleEvent -> {
                when (any) {
                    SimpleEvent.REPLACESERID -> {
                        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                            .autoRefresh()
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Reloads on every resume, so the grid and prompt follow changes made while the fragment was
     * in the background.
     */
    override fun onResume() {
        super.onResume()
        getDujiaData()
    }

    /**
     * Reloads and closes the indicator at once, without the delay used by the lambda listener.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        getDujiaData()
        refreshLayout.finishRefresh()
    }


    /**
     * Builds the tab navigator and binds it to the pager.
     */
    private fun initIndicator() {
        // A new navigator is built on each call. Adjust mode spreads the titles over the full
        // width instead of scrolling.
        navigator = CommonNavigator(mActivity)
        navigator?.setAdjustMode(true)

        navigator?.setAdapter(object : CommonNavigatorAdapter() {
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = SimplePagerTitleView(context)
                simplePagerTitleView.normalColor =
                    ContextCompat.getColor(mActivity, com.jiuwei.common.R.color.title)
                simplePagerTitleView.selectedColor =
                    ContextCompat.getColor(mActivity, com.jiuwei.common.R.color.colorAccent)
                simplePagerTitleView.textSize = 15f
                simplePagerTitleView.text = mTitles[index]
                simplePagerTitleView.paint.flags =
                    simplePagerTitleView.paint.flags or Paint.FAKE_BOLD_TEXT_FLAG
                // A tap switches the page and posts dujia_0, dujia_1 or dujia_2 by index; an index
                // above 2 posts nothing.
                simplePagerTitleView.setOnClickListener {
                    requireView().findViewById<ViewPager>(R.id.consultation_viewpager)
                        ?.setCurrentItem(index)
                    requireView().findViewById<ViewPager>(R.id.consultation_viewpager)
                        .setCurrentItem(index)

                    LogCheckLookUtil.d(
                        "----------------------------独家----热门------" + index + "-------" + simplePagerTitleView.text
                    )
                    if (index == 0) {
                        EventBus.getDefault().post(SimpleEvent.dujia_0)
                    } else if (index == 1) {
                        EventBus.getDefault().post(SimpleEvent.dujia_1)
                    } else if (index == 2) {
                        EventBus.getDefault().post(SimpleEvent.dujia_2)
                    }
                }
                return simplePagerTitleView
            }

            // The count follows mTitles, which getDaBaoJian keeps the same length as mFragments.
            override fun getCount(): Int {
                return mTitles.size
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws a line of the fixed lineWidth, here 32 dp wide and 3 dp high,
                // whatever the title's width.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.setColors(ContextCompat.getColor(mActivity, com.jiuwei.common.R.color.colorAccent))
                indicator.lineWidth = SizeUtils.dp2px(32f).toFloat()
                indicator.lineHeight = SizeUtils.dp2px(3f).toFloat()
                return indicator
            }
        })
        requireView().findViewById<MagicIndicator>(R.id.TabLayout)?.navigator = navigator
        // Binding forwards pager scrolls and selections to the indicator, so the line follows
        // swipes as well as taps.
        ViewPagerHelper.bind(
            requireView().findViewById<MagicIndicator>(R.id.TabLayout),
            requireView().findViewById<ViewPager>(R.id.consultation_viewpager)
        )
    }


    /**
     * ViewPager calls onPageSelected only on changes, not for the starting page, so the first-page
     * event is recorded here the first time the fragment becomes visible.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (!mIsAddTrack && isVisibleToUser) {
            Track.addTrackInfo("mo_19", "evt_1", null, null, "热门")
            mIsAddTrack = !mIsAddTrack
        }
    }


    /**
     * Fills the tabs and the banner from position3.
     */
    private fun getDaBaoJian() {
        // When position3 is null, the run block at the end only hides the banner.
        position3?.let {


            mTitles.clear()
            mFragments.clear()

            it.card_table_1?.let {
                if (it.isNotEmpty()) {
                    // At most three cards give titles. Example: five cards give three tabs, and
                    // two cards give two.
                    it.take(3).forEach {
                        mTitles.add(it.card_title_text)
                    }

                    // Pages are these three, in this order, cut to the number of titles. The
                    // tracking in onPageSelected and the dujia_0..2 events rely on that order.
                    mFragments.add(ZiXunHotListFragment.getInstance())
                    mFragments.add(ZiXunBestNewListFragment.getInstance())
                    mFragments.add(ZiXunMyListFragment.getInstance())
                    // Example: two titles remove ZiXunMyListFragment and keep the other two.
                    while (mFragments.size > mTitles.size) {
                        mFragments.removeAt(mFragments.size - 1)
                    }

                    // Rebuilds the navigator, refreshes titles and pages, and keeps every page
                    // alive by using the title count as the offscreen limit.
                    initIndicator()
                    navigator?.notifyDataSetChanged()
                    fragmentPagerAdapter?.notifyDataSetChanged()
                    setOffscreenPageLimit(mTitles.size)
                }
            }


            // No safe call is used here, so this block runs for a null banner_1 too, and
            // isNullOrEmpty hides the banner in that case.
            it.banner_1.let {
                if (it.isNullOrEmpty()) {
                    requireView().findViewById<BGABanner>(R.id.banner_two).visibility = View.GONE
                } else {
                    // A single image gets no autoplay.
                    if (it.size == 1) {
                        requireView().findViewById<BGABanner>(R.id.banner_two)!!
                            .setAutoPlayAble(false)
                    }
                    requireView().findViewById<BGABanner>(R.id.banner_two).visibility = View.VISIBLE
                    // Each entry's pic value becomes the model that the item adapter passes to
                    // Glide.
                    val list = mutableListOf<Any?>()
                    it.forEach {
                        list.add(it.pic)
                    }

                    requireView().findViewById<BGABanner>(R.id.banner_two)?.setAdapter(
                        BGABanner.Adapter<ImageView, Any?> { banner, view, o, i ->
                            val imageView = view
                            imageView.scaleType = ImageView.ScaleType.FIT_XY
                            // activity!! throws if an item is bound while the fragment is
                            // detached.
                            Glide.with(activity!!)
                                .load(o)
                                .listener(object : RequestListener<Drawable> {
                                    override fun onLoadFailed(
                                        e: GlideException?,
                                        model: Any?,
                                        target: Target<Drawable>?,
                                        isFirstResource: Boolean
                                    ): Boolean {
                                        return false
                                    }

                                    override fun onResourceReady(
                                        resource: Drawable,
                                        model: Any?,
                                        target: Target<Drawable>?,
                                        dataSource: DataSource?,
                                        isFirstResource: Boolean
                                    ): Boolean {
                                        // GIFs loop forever. Returning false lets Glide still put
                                        // the drawable into the ImageView.
                                        if (resource is GifDrawable) {
                                            resource.setLoopCount(GifDrawable.LOOP_FOREVER)
                                        }
                                        return false;
                                    }

                                })
                                .into(imageView)
                        })
                    requireView().findViewById<BGABanner>(R.id.banner_two)?.setData(list, listOf(""))
                    // Clicks index position3.banner_1 by position, which matches the list order
                    // built above.
                    requireView().findViewById<BGABanner>(R.id.banner_two).setDelegate { banner, view, o, i ->
                        UiUtils.homeJump(
                            mActivity,
                            position3?.banner_1!![i].url,
                            "type",
                            position3?.banner_1!![i].title
                        )
                    }

                }
            }

        } ?: run {
            requireView().findViewById<BGABanner>(R.id.banner_two).visibility = View.GONE
        }
    }


    companion object {
        fun getInstance(
            position3: Position3
        ): ZixunDujiaFragment {
            // The router creates the instance with position3 as a Parcelable argument; the cast
            // throws if the route resolves to another type.
            return ARouter
                .getInstance()
                .build("/module_zixun/ZixunDujiaFragment")
                .withParcelable("position3", position3)
                .navigation() as ZixunDujiaFragment
        }
    }


    /**
     * Binds each entry's icon, with ic_default_avatar on load error, and its title.
     */
    class ZixunDujiaGridAdapter :
        BaseQuickAdapter<InfoMationIconList, BaseViewHolder>(R.layout.zixun_item_zixun_dujia_more) {
        override fun convert(helper: BaseViewHolder, item: InfoMationIconList) {
            Glide.with(mContext)
                .load(item.pic)
                .error(R.mipmap.ic_default_avatar)
                .into(helper.getView<ImageView>(R.id.civIcon))
            helper.getView<TextView>(R.id.tvTitle).text = item.title
        }
    }
}
