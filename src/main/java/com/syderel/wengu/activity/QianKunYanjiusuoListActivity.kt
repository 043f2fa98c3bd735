/*
 * Shows a list of institutes, each with a subscribe button, and marks which ones the current
 * user's profile lists. getData is the single reload entry point: when logged in it requests user
 * info, and the user-info observer stores the profile's qkyjs_lab string and then requests the
 * list; when logged out it clears that string and requests the list directly. The list observer
 * sets each bean's canDingyue from that string before handing the data to the adapter. A subscribe
 * post is followed by a full reload through its own observer, and logins, ActionEvent 7 and
 * onResume also reload.
 */
package com.syderel.wengu.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.syderel.wengu.R
import com.coorchice.library.SuperTextView
import com.weldenia.common.bean.PostQianKunYanjiusuoResp
import com.weldenia.common.bean.QianKunYanjiusuoBean
import com.weldenia.common.event.ActionEvent
import com.weldenia.common.event.LoginStatusEvent
import com.weldenia.common.ui.activity.CommonBaseActivity
import com.weldenia.common.ui.adapter.SuperBaseQuickAdapter
import com.weldenia.common.vm.TouguViewModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlinx.android.synthetic.main.wengu_activity_recyclerview.*

@Route(path = "/module_wengu/QianKunYanjiusuoListActivity")
class QianKunYanjiusuoListActivity : CommonBaseActivity() {
    companion object {
        fun jumpToCurrentPage(context: Context) {
            ARouter.getInstance().build("/module_wengu/QianKunYanjiusuoListActivity").navigation(context)
        }
    }

    // Parsed as the body of a JSON string array, so an empty value yields "[]", an empty list, and
    // no bean is marked.
    var qkyjs_lab = "" // 已订阅研究所的 id（JSON 数组的内容部分）

    private lateinit var touguViewModel: TouguViewModel
    private lateinit var adapter: TGDavZiXunNewListAdapter

    override fun getPageKey(): String = "pg_62"

    override fun getLayoutRes(): Int = R.layout.wengu_activity_recyclerview

    override fun isRegisterEvent(): Boolean = true

    override fun initView(intents: Intent) {
        super.initView(intents)
        setBarTitle("钱坤研究所")

        // Scoped to this activity, so the three observers below share one ViewModel instance.
        touguViewModel = ViewModelProviders.of(this).get(TouguViewModel::class.java)

        refreshLayout.setRefreshFooter(ClassicsFooter(this))
        refreshLayout.setRefreshHeader(
                MaterialHeader(this)
                        .setColorSchemeResources(R.color.swipelayout_progress_color)
        )
        // Pull-to-refresh and load-more are both switched off, so the list loads in one request
        // without paging.
        refreshLayout.setEnableRefresh(false)
        refreshLayout.setEnableLoadMore(false)
    }

    override fun initData() {
        super.initData()
        recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = TGDavZiXunNewListAdapter(this, refreshLayout)
        recyclerView.adapter = adapter
        // The empty-state and error-state buttons retry through the same getData path.
        adapter.setEmptyBtnClickListener { getData() }
        adapter.setErrorBtnClickListener { getData() }
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val item: QianKunYanjiusuoBean = adapter.data[position] as QianKunYanjiusuoBean
            when (view.id) {
                // Tapping the row body opens that institute's article list with its id and name.
                R.id.llContent -> QianKunYanjiusuoWenZhangListActivity.jumpToCurrentPage(
                        this@QianKunYanjiusuoListActivity,
                        item.id,
                        item.name
                )
                R.id.tv_dingyue -> {
                    // The post is sent only when isLogin2Jump returns true.
                    if (isLogin2Jump()) {
                        // Drops leading and trailing characters up to and including space from the
                        // id's string form.
                        val labId = item.id.toString().trim { it <= ' ' }
                        touguViewModel.postQianKunYanjiusuoList(PostQianKunYanjiusuoResp(labId))
                    }
                }
            }
        }
        touguViewModel.getQianKunYanjiusuoListLiveData.observe(this, Observer {
            // A null or empty result shows the empty view instead of clearing the adapter's data.
            if (it != null && !it.isNullOrEmpty()) {
                for (bean in it) {
                    // Example: qkyjs_lab "\"12\",\"15\"" parses to ["12","15"], so a bean with id
                    // 12 gets canDingyue true; the match compares against id.toString(), so both
                    // must use the same format.
                    var list = GsonUtils.fromJson<ArrayList<String>>("[" + qkyjs_lab + "]", GsonUtils.getListType(String::class.java))
                    bean.canDingyue = list.contains(bean.id.toString())
                }
                adapter.setNewData(it)
            } else {
                adapter.showEmpty()
            }
        })

        // The posted value is ignored, so any result of a subscribe post triggers a reload.
        touguViewModel.postQianKunYanjiusuoListLiveData.observe(this, Observer {
            getData()
        })

        // A null profile clears the subscribed string, and the list is requested in both cases, so
        // the list always follows the user info.
        touguViewModel.getUserInfoLiveData.observe(this) {
            if (it != null) {
                qkyjs_lab = it.qkyjs_lab ?: ""
            } else {
                qkyjs_lab = ""
            }
            touguViewModel.getQianKunYanjiusuoList()
        }
        getData()
    }

    private fun getData() {
        if (isLogin()) touguViewModel.getUserInfo() else {
            qkyjs_lab = ""
            touguViewModel.getQianKunYanjiusuoList()
        }
    }

    // A login-status change or an ActionEvent with action 7 reloads the list and its subscription
    // marks.
    override fun onEvent(event: Any) {
        super.onEvent(event)
        if (event is LoginStatusEvent) {
            getData()
        } else if (event is ActionEvent) {
            if (event.action == 7) {
                getData()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        getData()
    }

    inner class TGDavZiXunNewListAdapter(
            context: Context,
            smartRefreshLayout: SmartRefreshLayout
    ) : SuperBaseQuickAdapter<QianKunYanjiusuoBean, BaseViewHolder>(
            context, smartRefreshLayout, R.layout.wengu_item_qiankunyanjiusuo
    ) {
        var context: Context = context
        override fun convert(helper: BaseViewHolder, item: QianKunYanjiusuoBean) {
            helper.setText(R.id.tv_title, item.name)
            helper.setText(R.id.tv_subtitle, item.info)
            Glide.with(mContext).load(item.icon).error(R.mipmap.icon_not_image).circleCrop()
                    .into(helper.getView<ImageView>(R.id.iv_icon))
            val tvDingyue = helper.getView<SuperTextView>(R.id.tv_dingyue)
            // When logged out, every row shows the red "+订阅" style whatever canDingyue holds.
            if (isLogin()) {
                // A null canDingyue falls into the grey "已订阅" branch, because only true matches.
                if (item.canDingyue == true) {
                    tvDingyue.text = "+订阅"
                    tvDingyue.setTextColor(Color.parseColor("#F43737"))
                    tvDingyue.setSolid(Color.parseColor("#FFDDDA"))
                } else {
                    tvDingyue.text = "已订阅"
                    tvDingyue.setTextColor(Color.parseColor("#CCCCCC"))
                    tvDingyue.setSolid(Color.parseColor("#F5F5F5"))
                }
            } else {
                tvDingyue.text = "+订阅"
                tvDingyue.setTextColor(Color.parseColor("#F43737"))
                tvDingyue.setSolid(Color.parseColor("#FFDDDA"))
            }
            // Routes clicks on these two child views to the listener set in initData.
            helper.addOnClickListener(R.id.tv_dingyue, R.id.llContent)
        }

    }
}
