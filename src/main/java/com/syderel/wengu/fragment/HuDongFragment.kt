/*
 * Shows a chat-style message list for one teacher, with two tabs: a notice feed and a private
 * conversation. TeamViewModel supplies the messages one page at a time. The flow starts in
 * initListener: getData checks login and permission, and selecting the notice tab fires the tab
 * listener. That listener's autoRefresh calls onRefresh, and the LiveData observer splits stock
 * messages, sorts them and hands them to checkOrRefrenshData. Each tab keeps its own page counter
 * and cached list, so switching tabs restores earlier results instead of fetching again, while
 * messages sent elsewhere arrive as EventBus events and are appended at the bottom.
 */
package com.syderel.wengu.fragment

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.syderel.wengu.R
import com.weldenia.common.AppConst
import com.weldenia.common.HawkSpUtitls
import com.weldenia.common.bean.hq.PageSettingBean
import com.weldenia.common.bean.req.SendMessageStockReq
import com.weldenia.common.bean.team.HuDong
import com.weldenia.common.event.AddHuDongDataEvent
import com.weldenia.common.event.DigLogIsShowEvent
import com.weldenia.common.ui.adapter.SuperBaseQuickAdapter
import com.weldenia.common.ui.fragment.BaseSimpleFragment
import com.weldenia.common.util.UserLogin
import com.weldenia.common.util.dataformat.DateTimeUtils
import com.weldenia.common.vm.TeamViewModel
import com.weldenia.common.vm.TouguViewModel
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

import kotlinx.android.synthetic.main.fragment_hu_dong.*

import org.greenrobot.eventbus.EventBus

@Route(path = "/module_wengu/HuDongFragment")
class HuDongFragment : BaseSimpleFragment(), OnRefreshListener {
    /**
     * Assigned in initData and used by getData, initListener and onEvent; being lateinit, any use
     * before initData throws.
     */
    private lateinit var adapter: HuDongAdapter

    /**
     * Filled from the "teacher_id" argument; it is sent only with private-tab requests, and as
     * to_id on locally added messages.
     */
    @JvmField
    @Autowired(name = TEACHER_ID)
    var teacherId: Int = 0

    /**
     * Passed along in every DigLogIsShowEvent posted when the tab changes.
     */
    @JvmField
    @Autowired(name = CURPAGEFLAG)
    var curPageFlag: String = ""

    /**
     * Used only as to_name on messages built by setHuDong.
     */
    @JvmField
    @Autowired(name = TEACHER_NAME)
    var teacherName: String = ""

    private lateinit var touguViewModel: TouguViewModel
    private lateinit var teamViewModel: TeamViewModel

    /**
     * Next page number to request for the notice tab; 1 means nothing has loaded yet, which the
     * tab listener and checkOrRefrenshData use to choose between fetching, replacing and
     * prepending.
     */
    private var pageNumNotice: Int = 1
    /**
     * Same counter for the private tab.
     */
    private var pageNumErzhubo: Int = 1

    /**
     * The adapter.data from the last notice-tab load, used to refill the adapter when switching
     * back to that tab.
     */
    private var noticeList: MutableList<HuDong>? = null
    /**
     * Private-tab counterpart, also updated by onEvent after a locally sent message is appended.
     */
    private var privateList: MutableList<HuDong>? = null
    /**
     * type is always either noticeType or privateType, and starts on the notice tab.
     */
    private var type = "notice"
    /**
     * These two strings serve both as the tab markers compared against type and as the type
     * argument sent to getHuDong.
     */
    private var noticeType = "notice"
    private var privateType = "private"

    /**
     * Returning true subscribes the fragment to events, so onEvent receives AddHuDongDataEvent.
     */
    override fun isRegisterEvent(): Boolean {
        return true
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_hu_dong
    }

    override fun initView(view: View) {
        refreshLayout.setRefreshHeader(
            MaterialHeader(mActivity).setColorSchemeResources(
                R.color.swipelayout_progress_color
            )
        )
        // Every call to takeRefreshLayout disables load-more again, so this holds only until the
        // first such call; new pages come from pull-to-refresh.
        refreshLayout.setEnableLoadMore(true)
        refreshLayout.setOnRefreshListener(this)
    }

    /**
     * Sets up the adapter and its click handlers; loading itself starts later, from initListener
     * through getData.
     */
    override fun initData() {
        touguViewModel = ViewModelProviders.of(this).get(TouguViewModel::class.java)
        teamViewModel = ViewModelProviders.of(this).get(TeamViewModel::class.java)
        adapter = HuDongAdapter(mActivity, refreshLayout)
        // The empty view's button label decides the action, matched against the labels set in
        // getData and in the list observer.
        adapter.setEmptyBtnClickListener(View.OnClickListener { v ->
            val textView = v as TextView
            val text = textView.text
            // Equals the button label set in getData when the user is not logged in.
            if (text == "\u767b\u5f55") {
                this.isLogin2Jump()
            } else if (text == "\u70b9\u51fb\u5f00\u901a") {
                mActivity.goChatAct()
            } else {
                // Any other label, such as the one shown when a load returns nothing, retries the
                // load.
                refreshLayout.autoRefresh()
            }
        })
        adapter.setErrorBtnClickListener(View.OnClickListener {
            refreshLayout.autoRefresh()
        })

        rv_news.adapter = adapter
        // Only stock rows register a child click (on cv_content in convert), so this fires only
        // for those rows; other types fall through the when.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter!!.getItem(position) as HuDong
            when (item.type) {
                "stock" -> {
                    // Here the message is a single SendMessageStockReq object, already split per
                    // stock by the observer or onEvent; obj holds the code.
                    val stockCode = GsonUtils.fromJson(
                        item.message,
                        SendMessageStockReq::class.java
                    ).obj
                    // When this flag is set, the quote page opens as a web page through ARouter
                    // instead of a native activity.
                    if (AppConst.IS_HQ_HTML) {
                        val page = PageSettingBean()
                        page.page_name = "stock/longitudinalLine.html?stockcode=$stockCode"
                        page.page_title = stockCode
                        ARouter.getInstance().build("/module_optional/HqWebActivity")
                            .withString("pageSetting", GsonUtils.toJson(page))
                            .navigation(context)
                    } else {
                        val intent = Intent()
                        // Index codes open the index detail page, everything else the stock detail page
                        if (stockCode.startsWith("SH000") || stockCode.startsWith("SZ399")) {
                            intent.setClass(
                                requireContext(),
                                Class.forName("com.mimelin.qkz.optional.activity.StockIndexDetailActivity")
                            )

                        } else {
                            intent.setClass(
                                requireContext(),
                                Class.forName("com.mimelin.qkz.optional.activity.MarketOneDetailActivity")
                            )
                        }
                        intent.putExtra("StockCode", stockCode)
                        // Drops the two-letter prefix, so "SH600000" gives "600000"; StockName
                        // receives the full code as well.
                        intent.putExtra("StockNumber", stockCode.substring(2))
                        intent.putExtra("StockName", stockCode)
                        intent.putExtra("IntentType", "0")
                        requireContext().startActivity(intent)
                    }
                }
            }
        }
    }

    /**
     * Only a permission of 1 unlocks the list, by selecting the notice tab, which starts loading;
     * any other value, or no login, shows an empty view and turns pulling off.
     */
    private fun getData() {
        if (isLogin()) {
            // Checks permission for the objectID stored in Hawk; when none is stored, an empty
            // string is sent.
            touguViewModel.getPermission(HawkSpUtitls.get("objectID", "") as String)
            touguViewModel.getPermissionLiveData.observe(
                this
            ) {
                // A null result changes nothing, leaving the list and refresh state as they were.
                if (it != null) {
                    when (it.permission) {
                        1 -> {
                            // If the button was not already checked, the RadioGroup listener from
                            // initListener fires and calls autoRefresh; getData runs at the end of
                            // initListener, so that listener already exists.
                            rb_notice.isChecked = true
                            takeRefreshLayout(true)
                        }
                        else -> {
                            adapter.showEmpty(
                                "\u5f53\u524d\u6682\u65e0\u6743\u9650\uff5e",
                                emptyBtnText = "\u70b9\u51fb\u5f00\u901a"
                            )
                            takeRefreshLayout(false)
                        }
                    }
                }
            }
        } else {
            adapter.showEmpty(
                "\u4f60\u5c1a\u672a\u767b\u5f55\uff0c\u70b9\u51fb\u53bb\u767b\u5f55\uff5e",
                emptyBtnText = "\u767b\u5f55"
            )
            takeRefreshLayout(false)
        }
    }

    /**
     * Sets the tab listener and the list observer first and only then calls getData, because
     * getData's tab selection depends on that listener.
     */
    override fun initListener() {
        rg_hd
            .setOnCheckedChangeListener { group, _ ->
                val checkedId = group.checkedRadioButtonId
                type = if (checkedId == R.id.rb_notice) {
                    // Posts 0 for the notice tab and 1 for the private tab, tagged with
                    // curPageFlag.
                    EventBus.getDefault().post(
                        DigLogIsShowEvent(
                            0,
                            curPageFlag
                        )
                    )
                    noticeType
                } else {
                    EventBus.getDefault().post(
                        DigLogIsShowEvent(
                            1,
                            curPageFlag
                        )
                    )
                    privateType
                }
                if (checkedId == R.id.rb_notice) {
                    // Page 1 means this tab has never loaded, so fetch; otherwise show the cached
                    // list without a request.
                    if (pageNumNotice == 1) {
                        refreshLayout.autoRefresh()
                    } else {
                        if (!noticeList.isNullOrEmpty()) {
                            adapter.setNewData(noticeList)
                        }
                    }
                } else {
                    if (pageNumErzhubo == 1) {
                        // Clears rows left from the notice tab before the first private fetch; the
                        // notice branch does not clear, so its first page replaces rows only when
                        // it arrives.
                        adapter.setNewData(null)
                        refreshLayout.autoRefresh()
                    } else {
                        if (!privateList.isNullOrEmpty()) {
                            adapter.setNewData(privateList)
                        }
                    }
                }
            }
        // Results are applied only while the layout is refreshing, so an emission arriving outside
        // a refresh is dropped; an empty or null result shows the empty view only when no rows
        // exist yet.
        teamViewModel.getHuDongLiveData.observe(this) {
            if (!it.isNullOrEmpty()) {
                if (refreshLayout.state == RefreshState.Refreshing) {
                    val newsList = mutableListOf<HuDong>()
                    it.forEach { item ->
                        when (item.type) {
                            "stock" -> {
                                if (item.message.isNotBlank()) {
                                    // A stock row's message holds a JSON array of stock entries.
                                    val contentList: ArrayList<SendMessageStockReq> =
                                        GsonUtils.fromJson(
                                            item.message,
                                            GsonUtils.getListType(SendMessageStockReq::class.java)
                                        )
                                    // Each entry becomes its own row: the item is copied by a JSON
                                    // round trip and given that one entry as its message, so an
                                    // array of 3 yields 3 rows with the same sender and time.
                                    if (contentList.size > 1) {
                                        contentList.forEach { req ->
                                            val entry = GsonUtils.fromJson(
                                                GsonUtils.toJson(item),
                                                HuDong::class.java
                                            )
                                            entry.message = GsonUtils.toJson(req)
                                            newsList.add(entry)
                                        }
                                    } else {
                                        // With one entry, the item is reused and its message
                                        // replaced by that entry alone, the single-object form
                                        // that the click handler and convert parse.
                                        item.message = GsonUtils.toJson(contentList[0])
                                        newsList.add(item)
                                    }
                                } else {
                                    // A stock row with a blank message is shown as plain text.
                                    item.type = "text"
                                    newsList.add(item)
                                }

                            }
                            else -> {
                                if (item.type != "text") {
                                    //其他消息，暂时默认为文字
                                    item.type = "text"
                                }
                                newsList.add(item)
                            }
                        }
                    }
                    // Sorted ascending by the create_datetime string, so within a page the oldest
                    // comes first; string order matches time order for the yyyy-MM-dd HH:mm:ss
                    // form the adapter parses.
                    checkOrRefrenshData(ArrayList(newsList.sortedBy { it.create_datetime }))
                    refreshLayout.finishRefresh()
                }
            } else {
                // Rows already on screen stay; the empty view and disabled pulling appear only
                // when nothing has been loaded.
                if (adapter.data.isEmpty()) {
                    adapter.showEmpty(
                        "\u6682\u65e0\u6570\u636e\uff5e",
                        emptyBtnText = "\u70b9\u51fb\u5237\u65b0"
                    )
                    takeRefreshLayout(false)
                }
                refreshLayout.finishRefresh()
            }
        }
        getData()
    }

    /**
     * Always disables load-more and turns pull-to-refresh on or off; true is passed once
     * permission is granted, false on every empty state.
     */
    private fun takeRefreshLayout(canFrensh: Boolean) {
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setEnableRefresh(canFrensh)
    }

    /**
     * A tab's first page replaces the adapter rows, and each later page is inserted at index 0,
     * above what is shown. For example, with the notice counter at 2, a page of 10 rows goes on
     * top and the counter becomes 3.
     */
    private fun checkOrRefrenshData(it: ArrayList<HuDong>) {
        if (type == noticeType) {
            if (pageNumNotice == 1) {
                adapter.setNewData(it)
            } else {
                adapter.addData(0, it)

            }
            // The counter advances only after data arrives, so the next onRefresh asks for the
            // following page.
            pageNumNotice++
            noticeList = adapter.data
        } else {
            if (pageNumErzhubo == 1) {
                adapter.setNewData(it)
            } else {
                adapter.addData(0, it)
            }
            pageNumErzhubo++
            privateList = adapter.data
        }
    }

    /**
     * Requests the current tab's next page, filtering by teacherId only on the private tab; the
     * response comes back through getHuDongLiveData, observed in initListener.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        if (type == noticeType) {
            teamViewModel.getHuDong(
                pageNumNotice,
                noticeType
            )
        } else {
            teamViewModel.getHuDong(
                pageNumErzhubo,
                privateType,
                teacher_id = teacherId
            )
        }

    }

    /**
     * A locally sent message is appended to the end of the current rows, and privateList is
     * updated whichever tab is shown.
     */
    override fun onEvent(it: Any) {
        super.onEvent(it)
        when (it) {
            is AddHuDongDataEvent -> {
                if (it.data.type == "stock") {
                    // Here the content field, not message, carries the JSON array; it is split
                    // into one row per entry, as in the observer.
                    val contentList: ArrayList<SendMessageStockReq> =
                        GsonUtils.fromJson(
                            it.data.content,
                            GsonUtils.getListType(SendMessageStockReq::class.java)
                        )
                    if (contentList.size > 1) {
                        contentList.forEach { req ->
                            setHuDong(
                                it.data.type,
                                GsonUtils.toJson(
                                    req
                                )
                            )
                        }
                        privateList = adapter.data
                    } else {
                        setHuDong(
                            it.data.type,
                            GsonUtils.toJson(
                                contentList[0]
                            )
                        )
                        privateList = adapter.data
                    }
                } else {
                    setHuDong(it.data.type, it.data.content)
                    privateList = adapter.data
                }
            }

        }
    }

    /**
     * Builds a row stamped with the current time, addressed to the teacher and sent from the
     * logged-in user; without user info, the sender fields are left unset.
     */
    private fun setHuDong(type: String, messages: String) {
        val data = HuDong()
        data.message = messages
        data.type = type
        data.create_datetime = DateTimeUtils.getNowDate()
        UserLogin.getUserInfo()?.let { info ->
            data.from_id = info.crm_user_id
            data.from_name = info.username
            data.from_image = info.head_picture
        }
        data.to_id = teacherId
        data.to_name = teacherName
        adapter.addData(data)
    }

    companion object {
        private const val TEACHER_ID = "teacher_id"
        private const val TEACHER_NAME = "teacher_name"
        private const val CURPAGEFLAG = "curPageFlag"

        /**
         * Creates the fragment through ARouter with the same three keys the Autowired class reads
         * back; the result of navigation is cast to HuDongFragment, so the path must stay mapped
         * to this class.
         */
        fun getInstance(teacherId: Int, teacherName: String, curPageFlag: String): HuDongFragment {
            return ARouter.getInstance().build("/module_wengu/HuDongFragment")
                .withInt(HuDongFragment.TEACHER_ID, teacherId)
                .withString(HuDongFragment.TEACHER_NAME, teacherName)
                .withString(CURPAGEFLAG,curPageFlag)
                .navigation() as HuDongFragment
        }
    }

    /**
     * Inner class, so convert reads the fragment's current type and requireContext; rows are laid
     * out by the selected tab, not by their own kind, so a tab switch changes how existing rows
     * look when they are rebound.
     */
    inner class HuDongAdapter(context: Context, smartRefreshLayout: SmartRefreshLayout) :
        SuperBaseQuickAdapter<HuDong, BaseViewHolder>(
            context,
            smartRefreshLayout,
            R.layout.item_hu_dong
        ) {
        var context = context

        /**
         * Pattern used to parse create_datetime before getTimeFormatText turns it into display
         * text.
         */
        private val format = "yyyy-MM-dd HH:mm:ss"

        override fun convert(helper: BaseViewHolder, item: HuDong) {
            when {
                // Notice rows always use the left bubble with the tag icon visible, whoever sent
                // them.
                type == noticeType -> {
                    helper.setGone(R.id.ll_left, true)?.setGone(R.id.ll_right, false)
                        ?.setGone(R.id.iv_left_tag, true)
                    Glide.with(context).load(item.from_image).error(R.mipmap.icon_not_image)
                        .fitCenter()
                        .into(helper.getView<ImageView>(R.id.iv_left_head)!!)
                    helper.setText(
                        R.id.tv_left_name,
                        item.from_name
                    )
                    helper.setText(
                        R.id.tv_left_content,
                        item.message
                    )
                }
                else -> {
                    val message = item.message
                    // Rows sent by the logged-in user go on the right; getUserid() must return a
                    // numeric string, or toInt throws.
                    if (item.from_id == UserLogin.getUserid().toInt()) {
                        Glide.with(context).load(item.from_image).error(R.mipmap.icon_not_image)
                            .fitCenter()
                            .into(helper.getView<ImageView>(R.id.iv_right_head)!!)
                        helper.setGone(R.id.ll_left, false)?.setGone(R.id.ll_right, true)
                            ?.setText(R.id.tv_right_name, item.from_name)
                        when (item.type) {
                            "stock" -> {
                                // A stock row shows its zhongWenJianCheng field in red and makes
                                // cv_content clickable, which reaches the item-child listener in
                                // initData.
                                if (message!!.isNotBlank()) {
                                        val req: SendMessageStockReq = GsonUtils.fromJson(
                                            message,
                                            SendMessageStockReq::class.java
                                        )
                                        helper.setText(
                                            R.id.tv_right_content,
                                            req.zhongWenJianCheng
                                        )
                                            ?.setTextColor(
                                                R.id.tv_right_content,
                                                ContextCompat.getColor(
                                                    requireContext(),
                                                    R.color.color_normal_red
                                                )
                                            )
                                            ?.addOnClickListener(R.id.cv_content)
                                }
                            }
                            else -> {
                                helper.setText(R.id.tv_right_content, message)
                                    ?.setTextColor(
                                        R.id.tv_right_content,
                                        ContextCompat.getColor(
                                            requireContext(),
                                            R.color.color_333333
                                        )
                                    )
                            }
                        }

                    } else {
                        // Other senders' private messages use the left bubble with the tag hidden,
                        // unlike notice rows.
                        helper.setGone(R.id.ll_left, true)?.setGone(R.id.ll_right, false)
                            ?.setGone(R.id.iv_left_tag, false)
                            ?.setText(R.id.tv_left_name, item.from_name)
                        Glide.with(context).load(item.from_image).error(R.mipmap.icon_not_image)
                            .fitCenter()
                            .into(helper.getView<ImageView>(R.id.iv_left_head)!!)
                        when (item.type) {
                            "stock" -> {
                                if (message!!.isNotBlank()) {
                                        val req: SendMessageStockReq = GsonUtils.fromJson(
                                            message,
                                            SendMessageStockReq::class.java
                                        )
                                        helper.setText(
                                            R.id.tv_left_content,
                                            req.zhongWenJianCheng
                                        )
                                            ?.setTextColor(
                                                R.id.tv_left_content,
                                                ContextCompat.getColor(
                                                    requireContext(),
                                                    R.color.color_normal_red
                                                )
                                            )
                                            ?.addOnClickListener(R.id.cv_content)
                                }
                            }
                            else -> {
                                helper.setText(
                                    R.id.tv_left_content,
                                    message
                                )
                                    ?.setTextColor(
                                        R.id.tv_left_content,
                                        ContextCompat.getColor(
                                            requireContext(),
                                            R.color.color_333333
                                        )
                                    )
                            }
                        }
                    }
                }
            }
            // Applied to every row, whichever tab is shown.
            helper.setText(
                R.id.tv_time,
                DateTimeUtils.getTimeFormatText(
                    DateTimeUtils.stringToDate(
                        item.create_datetime,
                        format
                    )
                )
            )
        }
    }

}
