/*
 * Hosts one message list chosen by the launching intent. TITLE sets the bar title, the page title
 * and the model key, and TYPE goes to the view-model and to the fragment. initView first sends
 * askMessageInfoRed for the type, and a non-null reply on its LiveData triggers getPeopleMessage.
 * The title 问股通知 loads AskMessageFragment; any other title loads OptionalMessageFragment, and an
 * MSG_COUNT_REFRESH event is then posted.
 */
package com.syderel.person.activity

import android.content.Context
import android.content.Intent

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.syderel.person.R
import com.syderel.person.fragment.AskMessageFragment
import com.syderel.person.fragment.OptionalMessageFragment
import com.weldenia.common.event.SimpleEvent
import com.weldenia.common.ui.activity.CommonBaseActivity
import com.weldenia.common.util.TextUtils
import com.weldenia.common.vm.PersonViewModel

import org.greenrobot.eventbus.EventBus

class PublicMessageActivity : CommonBaseActivity() {

    private lateinit var personViewModel: PersonViewModel
    /**
     * Keeps its initial value unless setModelKey finds the page title; getModelKey returns it
     * unchanged.
     */
    private var modelKey = ""

    override fun getModelKey(): String {
        return modelKey
    }

    override fun getLayoutRes(): Int {
        return R.layout.person_activity_default_fragment_withbar
    }

    override fun initView(intents: Intent) {
        setBarTitle(intent.getStringExtra(TITLE))
        // A missing TITLE extra falls back to an empty string, so mPageTitle is never null when
        // the check below reads it.
        mPageTitle = intent.getStringExtra(TITLE) ?: ""
        if (!TextUtils.isEmpty(mPageTitle)) {
            setModelKey(mPageTitle!!)
        }
        personViewModel = ViewModelProviders.of(this).get(PersonViewModel::class.java)
        personViewModel.askMessageInfoRed("no", intent.getStringExtra(TYPE) ?: "")
        // The observer is attached after the request is sent; LiveData still delivers its latest
        // value to a newly active observer, so an early reply is not lost.
        personViewModel.askMessageInfoRedLiveData.observe(this, Observer {
            it?.let {
                personViewModel.getPeopleMessage()
            }
        })
        // This is an exact string match, so any other title, or a missing one, loads
        // OptionalMessageFragment.
        if (intent.getStringExtra(TITLE) == "问股通知") {
            loadRootFragment(
                R.id.container,
                AskMessageFragment.getInstance(intent.getStringExtra(TYPE) ?: "")
            )
        } else {
            loadRootFragment(
                R.id.container,
                OptionalMessageFragment.getInstance(intent.getStringExtra(TYPE) ?: "")
            )
        }
        EventBus.getDefault().post(SimpleEvent.MSG_COUNT_REFRESH)
    }

    companion object {
        const val TITLE = "title"
        const val TYPE = "type"
        /**
         * Only title and type are put into the intent, under the TITLE and TYPE keys that initView
         * reads.
         */
        fun jumpToCurrentPage(context: Context, title: String, type: String, pageType: String) {
            val intent = Intent(context, PublicMessageActivity::class.java)
            intent.putExtra(TITLE, title)
            intent.putExtra(TYPE, type)
            context.startActivity(intent)
        }
    }

    private fun setModelKey(mPageTitle: String) {
        // Titles not listed here leave modelKey unchanged, because the when has no else branch.
        when (mPageTitle) {
            "自选消息" -> {
                modelKey = "mo_37"
            }
            "公告消息" -> {
                modelKey = "mo_39"
            }
            "策略消息" -> {
                modelKey = "mo_42"
            }
            "资讯消息" -> {
                modelKey = "mo_38"
            }
            "视频更新" -> {
                modelKey = "mo_43"
            }
            "观点消息" -> {
                modelKey = "mo_44"
            }
            "活动消息" -> {
                modelKey = "mo_40"
            }
            "直播提醒" -> {
                modelKey = "mo_45"
            }
            "互动消息" -> {
                modelKey = "mo_41"
            }
            "消息回复" -> {
                modelKey = "mo_46"
            }
        }
    }

    override fun getPageKey(): String {
        return "pg_65"
    }

    override fun isRegisterEvent(): Boolean {
        return true
    }
}
