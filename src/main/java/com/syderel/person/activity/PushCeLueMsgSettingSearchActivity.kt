/*
 * Searches the teacher list held in PushCeLueMsgSettingActivity.mContact for names that contain
 * the typed text, shows the matches and lets the user toggle a check on each. Each text change in
 * the search field becomes a delayed message to a main-looper handler. The handler filters the
 * list, then either swaps the adapter data or shows the empty view. Tapping a check flips that
 * teacher's flag in place, redraws the list and posts a CeLueMsgSearchEvent with the id and new
 * state. The adapter is lateinit, so it must be assigned before the handler processes a message.
 */
package com.syderel.person.activity

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.syderel.person.R
import com.jakewharton.rxbinding4.widget.afterTextChangeEvents
import com.weldenia.common.bean.CeLueTeacherInfo
import com.weldenia.common.event.CeLueMsgSearchEvent
import com.weldenia.common.ui.activity.CommonBaseActivity
import com.weldenia.common.ui.adapter.SuperBaseQuickAdapter
import com.weldenia.common.widget.SearchView
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class PushCeLueMsgSettingSearchActivity : CommonBaseActivity(), OnRefreshListener,
    OnLoadMoreListener {
    private lateinit var layoutManager: RecyclerView.LayoutManager
    private lateinit var adapter: CeLueMsgSearchAdapter
    override fun getLayoutRes(): Int {
        return R.layout.person_activity_pushceluemsgsettingsearch
    }

    /**
     * Removes any pending search message and nulls the handler, so a delayed search cannot touch
     * this finished activity; later text events then find a null handler and schedule nothing.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (mHandler != null) {
            mHandler!!.removeMessages(0)
            mHandler = null
        }
    }

    override fun initView(intents: Intent) {
        setBarTitle("策略消息")
        findViewById<TextView>(R.id.bar_right).setText("取消");
        findViewById<TextView>(R.id.bar_right).setOnClickListener {
            finish()
        }
        // Header and footer are installed, but refresh and load-more are both disabled, so the
        // listeners registered here are not triggered by pulling.
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).apply {
            setRefreshFooter(ClassicsFooter(this@PushCeLueMsgSettingSearchActivity))
            setRefreshHeader(
                MaterialHeader(this@PushCeLueMsgSettingSearchActivity)
                    .setColorSchemeResources(R.color.swipelayout_progress_color)
            )
            setOnRefreshListener(this@PushCeLueMsgSettingSearchActivity)
            setOnLoadMoreListener(this@PushCeLueMsgSettingSearchActivity)
            setEnableLoadMore(false)
            setEnableRefresh(false)
        }
        val editText = findViewById<SearchView>(R.id.edSearch)
        // Only changes made while the field has focus start a search. The text travels as obj in a
        // message with what 0, and the handler acts on it 800 ms later. Clearing the field also
        // sends a message, which empties the list.
        editText.afterTextChangeEvents().subscribeOn(AndroidSchedulers.mainThread())
            .subscribe { editTextAfterTextChangeEvent ->
                if (findViewById<SearchView>(R.id.edSearch).hasFocus()) {
                    val charSequence = editTextAfterTextChangeEvent.editable.toString()
                    val message = Message()
                    message.what = 0
                    message.obj = charSequence
                    mHandler?.sendMessageDelayed(message, 800)
                }
            }
    }

    override fun initListener() {
        super.initListener()
        layoutManager = LinearLayoutManager(this)
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerview)
        recyclerView.setLayoutManager(layoutManager)
        val refreshLayout = findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        adapter = CeLueMsgSearchAdapter(this, refreshLayout)
        // Only the ivCheck view is registered as a clickable child in convert. The clicked item is
        // read from the adapter data by its position.
        adapter.setOnItemChildClickListener { baseQuickAdapter, view, i ->
            val teacherInfo = baseQuickAdapter.data[i] as CeLueTeacherInfo
            if (view.id == R.id.ivCheck) {
                // filter keeps references to the original objects, so this flag is set on the same
                // instance stored in mContact and stays set across later searches.
                teacherInfo.isCheck = !teacherInfo.isCheck
                baseQuickAdapter.notifyDataSetChanged()
                psotEvent(CeLueMsgSearchEvent(teacherInfo.id, teacherInfo.isCheck))
            }
        }
        findViewById<RecyclerView>(R.id.recyclerview).setAdapter(adapter)
        // No search has run yet, so the list starts on the empty view.
        adapter.showEmpty("未搜索到合适老师信息～", null, null, null, null, null, false)
    }

    /**
     * Refresh is disabled in initView, so this callback has no work.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
    }

    /**
     * Load-more is also disabled, so this callback does nothing.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
    }

    /**
     * Bound to the main looper, so the adapter updates below run on the UI thread.
     */
    private var mHandler: Handler? = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(message: Message) {
            super.handleMessage(message)
            if (message.what == 0) {
                // Regex.escape makes the typed text match literally as a substring. For example,
                // "a.b" matches a name containing "a.b" but not "axb". Empty text, no matches, or
                // any what other than 0 all clear the data and show the empty view.
                if (message.obj.toString().isNotEmpty()) {
                    // The typed text is matched literally against teacher names
                    val teacherInfoList = PushCeLueMsgSettingActivity.mContact.filter {
                        Regex(pattern = Regex.escape(message.obj.toString())).containsMatchIn(it.name)
                    }
                    if (teacherInfoList.isNotEmpty()) {
                        adapter.setNewData(teacherInfoList)
                    } else {
                        adapter.setNewData(null)
                        adapter.showEmpty("未搜索到合适老师信息～", null, null, null, null, null, false)
                    }
                } else {
                    adapter.setNewData(null)
                    adapter.showEmpty("未搜索到合适老师信息～", null, null, null, null, null, false)
                }
            } else {
                adapter.setNewData(null)
                adapter.showEmpty("未搜索到合适老师信息～", null, null, null, null, null, false)
            }
        }
    }

    /**
     * Binds each CeLueTeacherInfo to a row showing name, team name, avatar and check icon.
     */
    class CeLueMsgSearchAdapter(
        val context: Context,
        smartRefreshLayout: SmartRefreshLayout
    ) : SuperBaseQuickAdapter<CeLueTeacherInfo, BaseViewHolder>(
        context,
        smartRefreshLayout,
        R.layout.person_activity_pushceluemsgsettingsearch_itme
    ) {
        override fun convert(helper: BaseViewHolder, item: CeLueTeacherInfo) {
            helper.getView<TextView>(R.id.name).text = item.name
            helper.getView<TextView>(R.id.tvTeamName).text = item.team_name
            // If the logo fails to load, the default avatar resource is shown.
            Glide.with(context).load(item.logo)
                .error(R.mipmap.ic_default_avatar)
                .fitCenter()
                .into(helper.getView(R.id.cvHead));
            // The icon follows isCheck, so notifyDataSetChanged after a toggle redraws it.
            // addOnClickListener routes ivCheck taps to the item-child listener set in
            // initListener.
            helper.getView<ImageView>(R.id.ivCheck).setImageResource(if (item.isCheck) R.mipmap.icon_selected_true else R.mipmap.icon_selected_false)
            helper.addOnClickListener(R.id.ivCheck)
        }
    }

}
