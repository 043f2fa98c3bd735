/*
 * Shows a teacher's column documents as a paged list with pull-to-refresh and load-more, and only
 * loads it for logged-in users who have permission. Once the ARouter injector fills teacherId,
 * type and title, initView sets up the views, initData builds the adapter, and initListener
 * registers the content observer before getData runs the login and permission check. A permission
 * of 1 starts an auto refresh. That calls onRefresh, and the HomeViewModel result then reaches the
 * observer, which picks replace or append from the refresh layout's current state. pageNum is
 * shared by the paging calls and the result handler.
 */
package com.syderel.home.activity

import android.content.Context
import android.content.Intent
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.syderel.home.R
import com.weldenia.common.HawkSpUtitls
import com.weldenia.common.bean.home.Columnist
import com.weldenia.common.ui.activity.CommonBaseActivity
import com.weldenia.common.ui.activity.WebLinkShowActivity
import com.weldenia.common.ui.adapter.SuperBaseQuickAdapter
import com.weldenia.common.vm.HomeViewModel
import com.weldenia.common.vm.TouguViewModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.home_activity_recyclerview.*

class FileActivity : CommonBaseActivity(), OnRefreshListener, OnLoadMoreListener {

    private lateinit var homeViewModel: HomeViewModel

    private lateinit var touguViewModel: TouguViewModel

    private lateinit var adapter: ChoicenessAdapter

    // Public JVM fields so the generated injector can assign them from the intent extras
    // "teacher_id", "type" and "title".
    @JvmField
    var teacherId: Int = 0

    @JvmField
    var type: Int = 0

    // Next page to ask for: reset to 1 on refresh and advanced after each non-null result, so
    // after the first refresh load-more asks for page 2, then 3.
    private var pageNum = 1

    @JvmField
    var title: String? = ""

    override fun getLayoutRes(): Int = R.layout.home_activity_recyclerview

    override fun initView(intents: Intent) {
        // Reads title, so it must already be assigned when initView runs.
        setBarTitle(title)
        findViewById<LinearLayout>(R.id.list_common).setBackgroundColor(resources.getColor(android.R.color.white))
        homeViewModel = this.run { ViewModelProviders.of(this)[HomeViewModel::class.java] }
        touguViewModel = this.run { ViewModelProviders.of(this)[TouguViewModel::class.java] }
        recyclerView.layoutManager = LinearLayoutManager(this)
        refreshLayout.setRefreshFooter(ClassicsFooter(this))
        refreshLayout.setRefreshHeader(MaterialHeader(this).setColorSchemeResources(R.color.swipelayout_progress_color))
        refreshLayout.setOnRefreshListener(this)
        refreshLayout.setOnLoadMoreListener(this)
    }

    override fun initData() {
        adapter = ChoicenessAdapter(this, refreshLayout)
        // The button text picks the action, matching the labels set in getData: the login label
        // goes to login, the activate label opens chat, and any other text retries with an auto
        // refresh.
        adapter.setEmptyBtnClickListener {
            when {
                (it as TextView).text == "登录" -> isLogin2Jump()
                it.text == "点击开通" -> goChatAct()
                else -> refreshLayout.autoRefresh()
            }
        }
        adapter.setErrorBtnClickListener {
            refreshLayout.autoRefresh()
        }
        recyclerView.adapter = adapter
        // Fires for child views registered in convert (ll_pdf) and opens the document page without
        // the extra section argument that the row and tv_read clicks pass.
        adapter.setOnItemChildClickListener { baseQuickAdapter, _, i ->
            val columnist = baseQuickAdapter.data[i] as Columnist
            WebLinkShowActivity().jumpToCurrentPage(this, columnist.url, columnist.title, "pg_93", columnist.id.toString())
        }
    }

    private fun changeState() {
        when {
            refreshLayout.state === RefreshState.Loading -> refreshLayout.finishLoadMore()
        }
        when {
            refreshLayout.state === RefreshState.Refreshing -> {
                adapter.setNewData(null)
                refreshLayout.finishRefresh()
            }
        }
    }

    // While logged in, this asks for permission for the stored "objectID" and waits for the
    // LiveData. Otherwise, and when permission is not 1, it shows an empty view and turns off
    // refresh and load-more, so the list cannot load.
    private fun getData() {
        val login = isLogin()
        if (login) {
            touguViewModel.getPermission(HawkSpUtitls.get("objectID", "") as String)
            touguViewModel.getPermissionLiveData.observe(this, Observer {
                it?.let {
                    if (it.permission == 1) {
                        refreshLayout.autoRefresh()
                        takeRefreshLayout(true)
                    } else {
                        adapter.showEmpty("当前暂无权限～", null, null, "点击开通")
                        takeRefreshLayout(false)
                    }
                }
            })
        } else {
            adapter.showEmpty("你尚未登录，点击去登录～", null, null, "登录")
            takeRefreshLayout(false)
        }
    }

    override fun initListener() {
        // Registered before getData so the first auto-refresh result is caught; results arriving
        // when the layout is neither refreshing nor loading are ignored.
        homeViewModel.getTeacherContentLiveData.observe(this, Observer { bean ->
            when (refreshLayout.state) {
                RefreshState.Refreshing -> {
                    checkOrRefrenshData(true, bean.results)
                    refreshLayout.finishRefresh()
                }
                RefreshState.Loading -> {
                    refreshLayout.finishLoadMore()
                    checkOrRefrenshData(false, bean.results)
                }
                else -> {
                }
            }
        })

        getData()

    }

    private fun takeRefreshLayout(canFrensh: Boolean) {
        refreshLayout.setEnableLoadMore(canFrensh)
        refreshLayout.setEnableRefresh(canFrensh)
    }

    // A null list leaves pageNum unchanged and shows the empty view only if nothing is listed yet.
    private fun checkOrRefrenshData(isRefrensh: Boolean, columnists: List<Columnist>?) {
        columnists?.let {
            when {
                isRefrensh -> {
                    // Counts fetched items whose JSON is not a substring of the current list's
                    // JSON. For example, with 10 rows shown and a refresh returning 3 unseen
                    // items, the tip reports 3; on the first load the list is empty, so no tip
                    // appears.
                    var noDataCount = 0
                    val orgJson = GsonUtils.toJson(adapter.data)
                    it.forEach {
                        if (!orgJson.contains(GsonUtils.toJson(it))) {
                            noDataCount++
                        }
                    }
                    if (noDataCount != 0) {
                        if (adapter.data.isNullOrEmpty()) {
                        } else {
                            tipView.show("已为您智能化推荐${noDataCount}条内容")
                        }
                    }

                    adapter.setNewData(it)
                }
                else -> {
                    adapter.addData(it)
                }
            }
            pageNum++
        } ?: let {
            if (adapter.data.isNullOrEmpty()) {
                adapter.showEmpty()
            }
        }
    }

    /**
     * 刷新
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // The refresh request passes no page number, while load-more passes pageNum.
        pageNum = 1
        homeViewModel.getTeacherContent(teacherId, type)
    }

    /**
     * 加载更多
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        homeViewModel.getTeacherContent(teacherId, type, pageNum)
    }


    class ChoicenessAdapter(val context: Context, smartRefreshLayout: SmartRefreshLayout) :
        SuperBaseQuickAdapter<Columnist, BaseViewHolder>(context, smartRefreshLayout, R.layout.item_columnist) {

        /**
         * A URL containing "doc" (for example ".docx") gets the Word icon, and anything else gets
         * the PDF icon; the whole row and tv_read both open the same page.
         */
        override fun convert(helper: BaseViewHolder, item: Columnist) {
            helper.addOnClickListener(R.id.ll_pdf)
            val url = item.url
            when {
                url.contains("doc") -> helper.setImageResource(R.id.iv_image, R.mipmap.ic_word)
                else -> helper.setImageResource(R.id.iv_image, R.mipmap.ic_pdf)
            }
            helper.setText(R.id.tv_title, item.title)
            helper.setText(R.id.tv_date, item.timer_date)

            helper.itemView.setOnClickListener {
                WebLinkShowActivity().jumpToCurrentPage(context, url, item.title, "pg_93", item.id.toString(), "专栏")
            }

            helper.getView<TextView>(R.id.tv_read).setOnClickListener {
                WebLinkShowActivity().jumpToCurrentPage(context, url, item.title, "pg_93", item.id.toString(), "专栏")
            }
        }
    }

}
