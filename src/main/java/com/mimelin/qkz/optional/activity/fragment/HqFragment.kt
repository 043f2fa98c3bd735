/*
 * Hosts the market page as two tabbed child fragments and handles the events it is sent. initView
 * builds the tabs, wires the edit and search buttons and hides the guess button; initData reads
 * the saved OptionalStock rows from Realm only to decide whether the edit button is shown. onEvent
 * reruns initData after an edit event, forwards add or remove stock requests to the shared
 * BaseViewModel, and shares a web page through a ShareAction when a NotLoginHQCodeEvent arrives.
 */
package com.mimelin.qkz.optional.activity.fragment

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.weldenia.common.event.SimpleEvent
import com.weldenia.common.net.viewmodel.BaseViewModel
import com.weldenia.common.ui.adapter.FragmentTabAdapter
import com.weldenia.common.ui.fragment.BaseSimpleFragment
import com.weldenia.common.util.LogCheckLookUtil
import com.weldenia.common.util.setVisible
import com.mimelin.qkz.mylibrary.common.event.AddStockEvevt
import com.mimelin.qkz.mylibrary.common.event.NotLoginHQCodeEvent
import com.mimelin.qkz.mylibrary.entity.OptionalStock
import com.mimelin.qkz.optional.R
import com.mimelin.qkz.optional.activity.OptionalEditNewActivity
import com.mimelin.qkz.optional.activity.SearchStockActivity
import com.mimelin.qkz.optional.widget.ClickImageView
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import io.realm.Realm
import io.realm.Sort

class HqFragment : BaseSimpleFragment() {
    companion object {
        fun getInstance(): HqFragment {
            return HqFragment()
        }
    }
    /**
     * Kept true so that this fragment is set up to take events, which arrive in onEvent below.
     */
    override fun isRegisterEvent(): Boolean = true
    override fun getIsMain(): Boolean = true
    override fun getPageKey(): String = "pg_51"
    override fun getLayoutRes(): Int = R.layout.market_fragment_hq
    /**
     * Assigned only in initView; onEvent uses it for stock events, so an AddStockEvevt handled
     * before initView runs would throw UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: BaseViewModel
    /**
     * The list order is the order handed to FragmentTabAdapter: the OptionalHsNewFragment first,
     * then the MarketNewFragment.
     */
    private val fragments: ArrayList<Fragment> = ArrayList()

    override fun initView(v: View) {
        viewModel = ViewModelProviders.of(this).get(BaseViewModel::class.java)

        val homeFragment = OptionalHsNewFragment()
        var marketFragment: MarketNewFragment = MarketNewFragment()

        fragments.add(homeFragment)
        fragments.add(marketFragment)

        // The adapter is not stored; it is built with the container id and the radio group that
        // switches between the child fragments.
        FragmentTabAdapter(
            this,
            fragments,
            R.id.optional_framelayout_new,
            view?.findViewById<RadioGroup>(R.id.optional_radiogroup)
        )
        requireView().findViewById<TextView>(R.id.optional_edit_textview).setOnClickListener {
            OptionalEditNewActivity.goToPage(it.context)
        }
        requireView().findViewById<ImageView>(R.id.optional_searchBtn).setOnClickListener {
            activity?.startActivity(Intent(activity,SearchStockActivity::class.java))
        }
        // The guess button is always hidden on this page.
        requireView().findViewById<ClickImageView>(R.id.option_guess).visibility = View.GONE
    }

    override fun initData() {
        // The default Realm instance is opened and closed within this method, so no Realm handle
        // outlives a call.
        val realm = Realm.getDefaultInstance()
        // copyFromRealm detaches the sorted rows from Realm, so the list can still be read after
        // realm.close() below.
        val allMarketData: List<OptionalStock> = realm.copyFromRealm(
            realm.where(OptionalStock::class.java).findAll().sort(
                "orderId",
                Sort.ASCENDING
            )
        )
        realm.close()
        // The edit button is shown only when at least one OptionalStock is saved, so an empty list
        // hides it.
        if (allMarketData.isNotEmpty()) {
            requireView().findViewById<View>(R.id.optional_edit_textview).setVisible(true)
        }else{
            requireView().findViewById<View>(R.id.optional_edit_textview).setVisible(false)
        }

    }

    /**
     * Any other event type falls through with no effect after the base class has seen it.
     */
    override fun onEvent(any: Any) {
        super.onEvent(any)
        if (any is SimpleEvent) {
            when (any) {
                // Rerunning initData makes the edit button's visibility match the stock list after
                // it has been edited.
                SimpleEvent.OPTIONALEDIT -> {
                    initData()
                }
                SimpleEvent.reloadFragment -> {
                    LogCheckLookUtil.d("--------reLoadsFragView--------reloadFragment---")
                }
                else -> {}
            }
        }else if (any is AddStockEvevt) {//添加股票
            LogCheckLookUtil.d("--------reLoadsFragView-----1------3---code---1----"+any.code)
            LogCheckLookUtil.d("--------reLoadsFragView-----1------3---name---1----"+any.name)
            LogCheckLookUtil.d("--------reLoadsFragView-----1------3---type---1----"+any.type)

            // Only the exact type "1" adds the stock; any other value, including an empty string,
            // removes the stock by code.
            if(any.type=="1"){
                //增加自选
                viewModel.getAddStock(any.code,any.name)
            }else{
                //取消自选
                viewModel.getDeleteStock(any.code)
            }
        }else if(any is NotLoginHQCodeEvent){
            // The link, thumbnail, title and description are built once and shared by both
            // platform branches below.
            val web = UMWeb("http://h5.share.example/#/NXShare")
            val thumb = UMImage(activity, R.mipmap.ic_launcher)
            web.setThumb(thumb)
            web.setTitle("股票助手")
            web.setDescription("让股票“买“与”卖”不再难！")
            // Only a titleType of "wechat" shares to SHARE_MEDIA.WEIXIN; every other value goes to
            // SHARE_MEDIA.WEIXIN_CIRCLE.
            if(any.titleType=="wechat"){
                ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN)
                        .setCallback(object : UMShareListener {
                            override fun onStart(platform: SHARE_MEDIA) {

                            }

                            override fun onResult(platform: SHARE_MEDIA) {

                            }

                            override fun onError(
                                    platform: SHARE_MEDIA,
                                    t: Throwable
                            ) {

                            }

                            override fun onCancel(platform: SHARE_MEDIA) {

                            }

                        }).withExtra(thumb)
                        .withMedia(web)
                        .share()
            }else{
                ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .setCallback(object : UMShareListener {
                            override fun onStart(platform: SHARE_MEDIA) {

                            }

                            override fun onResult(platform: SHARE_MEDIA) {

                            }

                            override fun onError(
                                    platform: SHARE_MEDIA,
                                    t: Throwable
                            ) {

                            }

                            override fun onCancel(platform: SHARE_MEDIA) {

                            }

                        }).withExtra(thumb)
                        .withMedia(web)
                        .share()
            }
        }
    }
    /**
     * No listeners are set here, since initView already wires every click handler.
     */
    override fun initListener() {
    }


}
