/*
 * Shows a team's home screen, with a certificate header and a ViewPager of tabs whose content
 * depends on the team's card list. Loading runs in two steps through TeamViewModel: initOverBegin
 * requests the index bean, and its observer saves the default team's ids and then requests team
 * details. The details observer fills the header and rebuilds the tab lists from the stored index
 * bean. The fragment then builds one page fragment per known card type. EventBus events reload the
 * data or switch tabs, and page changes post analytics events.
 */
package com.syderel.team.fragment

import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.syderel.team.R
import com.weldenia.common.Constants
import com.weldenia.common.HawkSpUtitls
import com.weldenia.common.bean.NewUserInfo
import com.weldenia.common.bean.app.DaBaoJian
import com.weldenia.common.bean.app.DefaultTeam
import com.weldenia.common.bean.req.TeamDetailsBean
import com.weldenia.common.event.LoginStatusEvent
import com.weldenia.common.event.SimpleEvent
import com.weldenia.common.ui.activity.CommonWebViewActivity
import com.weldenia.common.ui.fragment.BaseFragStatePagerSimpleFragment
import com.weldenia.common.ui.fragment.CommonWebViewFragment
import com.weldenia.common.util.ClientInfo
import com.weldenia.common.util.UserLogin
import com.weldenia.common.util.track.Track
import com.weldenia.common.vm.TeamViewModel
import com.weldenia.common.widget.ElipsisArrowTextView
import com.weldenia.common.widget.XEmptyContentView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.umeng.analytics.MobclickAgent

import java.util.ArrayList

import net.lucode.hackware.magicindicator.MagicIndicator

import org.greenrobot.eventbus.EventBus

class TeamMainFragment : BaseFragStatePagerSimpleFragment() {
	private lateinit var teamViewModel : TeamViewModel
	/**
	 * Holds the last index bean from dabaojianBean; the details observer reads its card list, so
	 * it must be set before team details arrive.
	 */
	private var mNewIndexResponseBean: DaBaoJian = DaBaoJian()
	/**
	 * Set while tabs are rebuilt and used later as the page URL for a team_table_6 web tab.
	 */
	private var cardDataUrl = ""
	/**
	 * Parallel to mTitles: the index of each card type matches the index of its title, and the
	 * tracking code looks up both by pager position.
	 */
	private val mCardTypeList: ArrayList<String> = ArrayList()
	/**
	 * Index in mFragments of the last VipMainFragment added, or -1 if there is none; VIP_PRESSSION
	 * uses it to jump to that page.
	 */
	private var vipPosition = -1
	companion object {
		/**
		 * Obtains the fragment through its ARouter route rather than a constructor.
		 */
		fun getInstance(): TeamMainFragment {
			return ARouter.getInstance().build("/module_team/TeamMainFragment").navigation() as TeamMainFragment
		}
	}
	
	override fun getViewPager(): ViewPager {
		return requireView().findViewById<ViewPager>(R.id.view_pager)
	}
	override fun getMagicIndicator(): MagicIndicator {
		return requireView().findViewById<MagicIndicator>(R.id.magic_indicator)
	}
	
	override fun getLayoutRes(): Int {
		return R.layout.team_fragment_plan
	}
	
	override fun initView(v: View) {
		// Disables auto load-more and pull-to-refresh on the SmartRefreshLayout, then starts the
		// first load.
		requireView().findViewById<ImageView>(R.id.bar_right).setVisibility(View.GONE)
		requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableAutoLoadMore(false)
		requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableRefresh(false)
		teamViewModel = ViewModelProviders.of(this).get(TeamViewModel::class.java)
		initOverBegin()
		// Adds the status bar height to the top padding so the title row sits below the status
		// bar.
		requireView().findViewById<LinearLayout>(R.id.ll_title)
			.setPadding(SizeUtils.dp2px(15.0f),ClientInfo.getInstance().statusBarHeight + SizeUtils.dp2px(15.0f),SizeUtils.dp2px(15.0f),SizeUtils.dp2px(15.0f));
		requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener { refreshLayout ->
			refreshLayout.layout.postDelayed({
				initOverBegin()
				refreshLayout.finishRefresh()
			}, 1000)
		}
		requireView().findViewById<ViewPager>(R.id.view_pager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
			override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
			
			}
			
			override fun onPageSelected(position: Int) {
			// Passes true so the web-refresh button is hidden and then shown again only on H5
			// tabs.
			viewPagerSelectAddTrack(
				position,
				true
			)
			}
			
			override fun onPageScrollStateChanged(state: Int) {
			
			}
		})
			// The refresh button does not reload this fragment; it posts an event for whatever web
			// view is listening.
			requireView().findViewById<ImageView>(R.id.teamre_freshwebview).setOnClickListener {
			EventBus.getDefault().post(SimpleEvent.WebViewRefrect)
		}
		
	}
	override fun onDestroy() {
		super.onDestroy()
		EventBus.getDefault().unregister(this)
	}
	override fun initData() {
		// Shows the empty/error view until data arrives; the observers below hide it again.
		initEmptyError()
		MobclickAgent.onEvent(mActivity, "team_init")
		teamViewModel.getUserInfoLiveData.observe(this, Observer<NewUserInfo?> { it ->
			if (it != null) {
				// Copies the fresh sverId into the stored user, which decides the team_table_6
				// page type in addFragmentList.
				val userInfoFromPreference = UserLogin.getUserInfo()
				if (userInfoFromPreference != null) {
					userInfoFromPreference.sverId = it.sverId.toInt()
					UserLogin.saveUserInfo(userInfoFromPreference)
				}
				// Logs the stored sverId, falling back to 2 when no user is stored.
				Log.e("OkHttpOkHttp", (UserLogin.getUserInfo()?.sverId
					?: 2).toString() + "===PreferenceUtils")
			}
		})
		
		teamViewModel.getTeamDetailsLiveData.observe(this, Observer<TeamDetailsBean?> { it ->
			if (it != null) {
				// Captured once so both click listeners open the same details page.
				val url = it.url
				requireView().findViewById<XEmptyContentView>(R.id.mEmptyContent).visibility=View.GONE
				requireView().findViewById<XEmptyContentView>(R.id.mEmptyContent).mEmptyImg.visibility = View.GONE
				requireView().findViewById<XEmptyContentView>(R.id.mEmptyContent).mEmptyBtn.visibility = View.GONE
				requireView().findViewById<TextView>(R.id.tv_title).text = it.name
				// Team name and no-permission URL are kept in the shared Constants object, so they
				// outlive this fragment.
				Constants.teamName = it.name
				requireView().findViewById<TextView>(R.id.tv_right).text = "战队详情"
				Constants.permission_url = it.noPermissionUrl
				//相关标题内容
				requireView().findViewById<ElipsisArrowTextView>(R.id.tv_descrip).setOnClickListener {
					CommonWebViewActivity.jumpToCurrentPage(mActivity, url)
				}
				requireView().findViewById<TextView>(R.id.tvNo).text = "证书编号：${it.sn}"
				
				Glide.with(mActivity)
					.load(it.thumbnail)
					.error(R.mipmap.ic_default_avatar)
					.optionalCenterCrop()
					.into(requireView().findViewById(R.id.ivAd))
				requireView().findViewById<ElipsisArrowTextView>(R.id.tv_descrip).text = it.desc
				requireView().findViewById<TextView>(R.id.tv_right).setOnClickListener{
					CommonWebViewActivity.jumpToCurrentPage(mActivity,url);
				}
				//相关Tab数据
				mTitles.clear()
				mFragments.clear()
				mCardTypeList.clear()
				// With no position_2 or an empty card table, the lists stay empty and
				// addFragmentList takes its no-tab branch.
				if(mNewIndexResponseBean.position_2!=null){
				if (mNewIndexResponseBean.position_2.card_table_1 != null && mNewIndexResponseBean.position_2.card_table_1.isNotEmpty()) {
					for (cardTable in (mNewIndexResponseBean.position_2.card_table_1)) {
						mCardTypeList.add(cardTable.card_type)
						mTitles.add(cardTable.card_title_text)
						// Taken from the team_table_6 card. A team_table_6 tab with sverId 7 loads
						// that URL.
						if (cardTable.card_type == "team_table_6") {
							cardDataUrl = cardTable.card_data_url
						}
					}
				}
				}
				addFragmentList()
			}
		})
		teamViewModel.dabaojianBean.observe(this, Observer<DaBaoJian?> { it->
			if (it != null) {
				view?.findViewById<XEmptyContentView>(R.id.mEmptyContent)?.visibility=View.GONE
				view?.findViewById<XEmptyContentView>(R.id.mEmptyContent)?.mEmptyImg?.visibility=View.GONE
				view?.findViewById<XEmptyContentView>(R.id.mEmptyContent)?.mEmptyBtn?.visibility=View.GONE
				mNewIndexResponseBean = it
				// default_team is a JSON string inside the bean and is parsed separately into
				// DefaultTeam.
				val defaultTeam = GsonUtils.fromJson(mNewIndexResponseBean.position_0.default_team, DefaultTeam::class.java)
				HawkSpUtitls.save("objectID",defaultTeam.objectId);
				HawkSpUtitls.save("sverId", defaultTeam.sverId);
				// Reads the id back from storage with an empty-string default and uses it for the
				// details request, which triggers the observer above.
				val sverId = HawkSpUtitls.get("sverId", "");
				teamViewModel.getTeamDetails(sverId, true)
			} else {
				// A null index bean shows the error view, whose button retries the load.
				initEmptyError()
			}
		})
		
		// Any error message just shows the retry view; the text is not displayed.
		teamViewModel.getErrorDetailsLiveData.observe(this, Observer<String?> {
			initEmptyError()
		})
	}
	private fun addFragmentList() {
		// A team may show only its certificate with no tabs. In that case the pager and navigator
		// are notified of the empty lists and nothing is added.
		if (mCardTypeList.isEmpty()) {
			navigator?.notifyDataSetChanged()
			fragmentPagerAdapter?.notifyDataSetChanged()
			return
		}
		// Reset before each rebuild so a stale index does not survive when the new card list has
		// no VIP page.
		vipPosition = -1
		// Each of the eight listed types adds one fragment, in card order, so pager position
		// matches the card list.
		for (type in mCardTypeList) {
			when (type) {
				"team_table_1" -> {
					mFragments.add(VipMainH5Fragment.getInstance())
				}
				"team_table_2" -> {
					mFragments.add(ARouter.getInstance().build("/module_team/StockSchoolListFragment").navigation() as Fragment)
				}
				"team_table_3" -> {
					mFragments.add(ARouter.getInstance().build("/module_team/TeamPointFragment").navigation() as Fragment)
				}
				"team_table_4" -> {
					mFragments.add(VipMainFragment.getInstance())
					// Example: types [team_table_1, team_table_4, team_table_2] give vipPosition
					// 1.
					vipPosition = mFragments.size - 1
				}
				"team_table_5" -> {
					mFragments.add(VipMainFragment.getInstance())
					vipPosition = mFragments.size - 1
				}
				"team_table_6" -> {
					val userin= UserLogin.getUserInfo()

				// The stored user's sverId picks the page: 7 gets a web view of cardDataUrl, and
				// anything else, or no user, gets the VIP page.
				var isYuanShi = userin != null && userin.sverId == 7
					if (isYuanShi) {
						mFragments.add(
							CommonWebViewFragment.newInstance(
								cardDataUrl,
								"",
								null,
								null,
								true,
								true,
								true, true
							)
						)
					} else {
						mFragments.add(VipMainFragment.getInstance())
						vipPosition = mFragments.size - 1
					}
				}
				"team_table_7" -> {
					mFragments.add(VipMainH5Fragment.getInstance())
				}
				"team_table_8" -> {
					mFragments.add(ARouter.getInstance().build("/module_team/StockSchoolListFragment").navigation() as Fragment)
				}
			}
		}
		navigator?.notifyDataSetChanged()
		fragmentPagerAdapter?.notifyDataSetChanged()
		// Keeps every tab page alive off screen, so switching tabs does not recreate them.
		setOffscreenPageLimit(mTitles.size)
	}
	
	private fun initEmptyError() {
			requireView().findViewById<XEmptyContentView>(R.id.mEmptyContent).visibility=View.VISIBLE
			requireView().findViewById<XEmptyContentView>(R.id.mEmptyContent).mEmptyImg.visibility = View.VISIBLE
			requireView().findViewById<XEmptyContentView>(R.id.mEmptyContent).mEmptyBtn.visibility = View.VISIBLE
			requireView().findViewById<XEmptyContentView>(R.id.mEmptyContent).mEmptyImg.setImageResource(R.mipmap.ic_no_message)
			requireView().findViewById<XEmptyContentView>(R.id.mEmptyContent).mEmptyBtn.text = "刷新"
			// The retry button repeats the whole two-step load.
			requireView().findViewById<XEmptyContentView>(R.id.mEmptyContent).mEmptyBtn.setOnClickListener {
			initOverBegin()
		}
	}
	override fun initListener() {
		// Opens chat only when isLogin2Jump allows it.
		requireView().findViewById<ImageView>(R.id.iv_image).setOnClickListener { if (isLogin2Jump) {
			mActivity.goChatAct()
		} }
	}
	
	/**
	 * 当前页为指定页时补发埋点
	 */
	private fun setDefaultSelectPositionAddTrack(position: Int) {
		// Tracking is sent by hand only when the target page is already current, since
		// setCurrentItem to the same page fires no onPageSelected.
		if (requireView().findViewById<ViewPager>(R.id.view_pager).currentItem == position) {
			viewPagerSelectAddTrack(position, false)
		}
	}
	override fun onEvent(any: Any) {
		super.onEvent(any)
		if (any is SimpleEvent) {
			when (any) {
				SimpleEvent.GULUE_SECOND -> {
					// Posts tracking for page 0 first, then moves there; if the page changes,
					// onPageSelected posts its own event.
					setDefaultSelectPositionAddTrack(0)
					requireView().findViewById<ViewPager>(R.id.view_pager).setCurrentItem(0)
				}
				SimpleEvent.REPLACESERID->{
					initOverBegin()
				}
				SimpleEvent.PLANPAGE -> {
					setDefaultSelectPositionAddTrack(0)
					requireView().findViewById<ViewPager>(R.id.view_pager).setCurrentItem(0)
				}
				SimpleEvent.STOCK_SCHOOL_SECOND -> {
					// Jumps to the second tab without checking how many tabs exist.
					requireView().findViewById<ViewPager>(R.id.view_pager).setCurrentItem(1)
				}
				SimpleEvent.VIP_PRESSSION -> {//跳转会员页
					// With permission 1 the VIP tab is shown if one was built; any other
					// permission falls back to the first tab.
					if (Constants.permission == 1) {
						if (vipPosition != -1) {
							requireView().findViewById<ViewPager>(R.id.view_pager).setCurrentItem(vipPosition)
						}
					} else {
						requireView().findViewById<ViewPager>(R.id.view_pager).setCurrentItem(0)
					}
				}
				SimpleEvent.reloadFragment->{initOverBegin()}
                else -> {
                }
			}
		} else if (any is LoginStatusEvent) {
			// Any login status change reloads the team; on logout permission is also reset to 0.
			initOverBegin()
			if (any == LoginStatusEvent.QUIT) {
				Constants.permission = 0
			}
		}
	}
	
	override fun isRegisterEvent(): Boolean {
		return true
	}
	
	fun initOverBegin(){
		// First step of the load; its result reaches the dabaojianBean observer.
		teamViewModel.getDaBaoJian(0)
	}
	override fun getIsMain(): Boolean {
		return true
	}
	override fun getPageKey(): String {
		return "pg_15"
	}
	
	/**
	 * pagerAdapter viewpage fragment 切换后埋点
	 */
	fun viewPagerSelectAddTrack(position: Int, isShowFreshWebView: Boolean){
		// When called from a page change, the refresh button is hidden first and shown again only
		// for team_table_1 and team_table_7.
		if (isShowFreshWebView) requireView().findViewById<ImageView>(R.id.teamre_freshwebview).visibility=View.GONE
		//该页面可能只展示证书，不展示Tab
		if(mCardTypeList.isEmpty()){
			return
		}
		// Looks up the type by pager position; this holds because fragments were added in the same
		// order as mCardTypeList.
		when (mCardTypeList[position]) {
			"team_table_1" -> {
				if (isShowFreshWebView) requireView().findViewById<ImageView>(R.id.teamre_freshwebview).visibility=View.VISIBLE
				// Most events are sent after 300 ms, and mTitles[position] is read when the
				// delayed block runs, not when it is posted.
				Handler().postDelayed({
					Track.addTrackInfo("mo_4","evt_1",null,null,mTitles[position],null)
				},300)
			}
			"team_table_7" -> {
				if (isShowFreshWebView)   requireView().findViewById<ImageView>(R.id.teamre_freshwebview).visibility=View.VISIBLE
				Handler().postDelayed({
					Track.addTrackInfo("mo_4","evt_1",null,null,mTitles[position],null)
				},300)
			}
			"team_table_2" -> {
				Handler().postDelayed({
					Track.addTrackInfo("mo_29","evt_1",null,null,mTitles[position],null)
				},300)
			}
			"team_table_8" -> {
				Handler().postDelayed({
					Track.addTrackInfo("mo_29","evt_1",null,null,mTitles[position],null)
				},300)
			}
			"team_table_3" -> {
				// Unlike the other types, this event is sent at once.
				Track.addTrackInfo("mo_5","evt_1",null,null,mTitles.get(position),null)
			}
			"team_table_6" -> {
				// Mirrors addFragmentList: with sverId 7 this tab is a web view and no event is
				// sent.
				var isYuanShi = UserLogin.getUserInfo() != null && UserLogin.getUserInfo()?.sverId == 7
				if(isYuanShi){

				}else{
					Handler().postDelayed({
						Track.addTrackInfo("mo_6","evt_1",null,null,mTitles.get(position),null)
					},300)
				}
			}
			"team_table_4" -> {
				Handler().postDelayed({
					Track.addTrackInfo("mo_6","evt_1",null,null,mTitles.get(position),null)
				},300)
			}
			"team_table_5" -> {
				Handler().postDelayed({
					Track.addTrackInfo("mo_6","evt_1",null,null,mTitles.get(position),null)
				},300)
			}
		}
	}
}
