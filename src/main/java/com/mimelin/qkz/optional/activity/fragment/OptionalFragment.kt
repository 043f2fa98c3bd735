/*
 * Hosts the main optional-stock screen: two child fragments switched by a radio group, an edit
 * button, a search button, and handling of bus events. initView builds the tabs and click
 * handlers. initData reads the stored stocks from Realm only to decide whether the edit button is
 * visible, and it runs again whenever an OPTIONALEDIT event arrives. A NotLoginHQCodeEvent instead
 * starts a share of a fixed web page, with the platform chosen from the event's titleType.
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

class OptionalFragment : BaseSimpleFragment() {
    private lateinit var viewModel: BaseViewModel
    /**
     * Filled in initView with the optional list first and the market view second, then passed to
     * FragmentTabAdapter.
     */
    private val fragments = ArrayList<Fragment>()

    override fun getLayoutRes(): Int = R.layout.market_fragment_optional

    override fun initView(v: View) {
        viewModel = ViewModelProviders.of(this).get(BaseViewModel::class.java)

        val optionalFragment = OptionalHsNewFragment()
        val marketFragment = MarketNewFragment()

        fragments.add(optionalFragment)
        fragments.add(marketFragment)

        // Constructed only for its effect: no reference is kept, so nothing in this class calls it
        // afterwards.
        FragmentTabAdapter(this, fragments, R.id.optional_framelayout_new, view?.findViewById<RadioGroup>(R.id.optional_radiogroup))

        // 编辑按钮
        requireView().findViewById<TextView>(R.id.optional_edit_textview).setOnClickListener {
            OptionalEditNewActivity.goToPage(it.context)
        }

        // 搜索按钮
        requireView().findViewById<View>(R.id.optional_searchBtn).apply {
            this as ImageView
            setOnClickListener {
                if (activity != null) activity?.startActivity(Intent(activity, SearchStockActivity::class.java))
            }
        }
        // The guess button is hidden every time the view is set up, whatever state its layout
        // declares.
        requireView().findViewById<ClickImageView>(R.id.option_guess).visibility =View.GONE
    }

    override fun onResume() {
        super.onResume()
        LogCheckLookUtil.d("----------reLoadsFragView--------------onResume-------刷新数据--------")

    }


    override fun initData() {
        // use closes the Realm when the block ends, so copyFromRealm is needed to get objects that
        // stay readable after the close; the sort by orderId matches the edit screen.
        val list: List<OptionalStock> = Realm.getDefaultInstance().use { realm ->
            realm.copyFromRealm(
                        realm.where(OptionalStock::class.java)
                                .findAll().sort("orderId", Sort.ASCENDING)
                )
        }

        // Only the count matters here: an empty store hides the edit button, and one or more
        // stored stocks show it.
        if (list.isNotEmpty()) {
            LogCheckLookUtil.d("----------reLoadsFragView--------------编辑-------isNotEmpty--------")
            requireView().findViewById<View>(R.id.optional_edit_textview).setVisible(true)
        } else {
            LogCheckLookUtil.d("----------reLoadsFragView--------------编辑--------1-------" + list.size)

            requireView().findViewById<View>(R.id.optional_edit_textview).setVisible(false)
        }
    }

    override fun initListener() {

    }

    override fun getIsMain(): Boolean = true
    override fun getPageKey(): String = "pg_51"

    /**
     * super.onEvent runs first, then the event's type picks the branch; SimpleEvent values are
     * matched by equality against its constants.
     */
    override fun onEvent(any: Any) {
        super.onEvent(any)
        when (any) {
            is SimpleEvent -> {
                when (any) {
                    // Re-reads the store so the edit button's visibility matches the current stock
                    // count.
                    SimpleEvent.OPTIONALEDIT -> {
                        LogCheckLookUtil.d("------reLoadsFragView-----1----initData----")
                        initData()
                    }
                    SimpleEvent.reloadFragment -> {
                        LogCheckLookUtil.d("------reLoadsFragView-----1----OptionalFragment-------reloadFragment-----")
                    }
                    else -> {}
                }
            }
            is AddStockEvevt -> {
            }
            is NotLoginHQCodeEvent -> {
                // Both branches below share the same link, thumbnail, title and description; only
                // the target platform differs.
                val umWeb = UMWeb("http://h5.share.example/#/NXShare")
                val thumb = UMImage(activity, R.mipmap.ic_launcher)
                umWeb.thumb = thumb
                umWeb.title = "行情助手"
                umWeb.description = "让股票“买“与”卖”不再难！"
                // Only the exact string "wechat" picks the WEIXIN platform; any other titleType,
                // including a different letter case, goes to WEIXIN_CIRCLE.
                if (any.titleType == "wechat") {
                    // Every callback is empty, so the start, result, error and cancellation of the
                    // share are all ignored.
                    ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(object : UMShareListener {
                        override fun onStart(shareMedia: SHARE_MEDIA) {
                        }

                        override fun onResult(platform: SHARE_MEDIA) {
                        }

                        override fun onError(platform: SHARE_MEDIA, t: Throwable) {

                        }

                        override fun onCancel(platform: SHARE_MEDIA) {

                        }
                    }).withExtra(thumb).withMedia(umWeb).share()
                } else {
                    ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(object : UMShareListener {
                        override fun onStart(shareMedia: SHARE_MEDIA) {
                        }

                        override fun onResult(platform: SHARE_MEDIA) {
                        }

                        override fun onError(platform: SHARE_MEDIA, t: Throwable) {

                        }

                        override fun onCancel(platform: SHARE_MEDIA) {

                        }
                    }).withExtra(thumb).withMedia(umWeb).share()
                }
            }
        }
    }

    override fun isRegisterEvent(): Boolean = true

    companion object {

        /**
         * Returns a new fragment on each call; nothing is cached.
         */
        fun getInstance(): OptionalFragment {
            return OptionalFragment()
        }
    }

}
