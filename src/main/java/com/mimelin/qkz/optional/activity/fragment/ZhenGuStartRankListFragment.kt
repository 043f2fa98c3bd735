/*
 * Shows a vertical ranking list of stocks loaded through HqViewModel, and opens a web page for a
 * tapped stock. initView creates the view model and adapter. initData subscribes to the list
 * LiveData and wires up item clicks. initListener starts the request, so both lateinit fields must
 * be set in initView before the other two methods run.
 */
package com.mimelin.qkz.optional.activity.fragment

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.weldenia.common.ui.activity.CommonWebViewActivity
import com.weldenia.common.ui.fragment.BaseSimpleFragment
import com.weldenia.common.widget.ConstantsH5Url
import com.mimelin.qkz.optional.R
import com.mimelin.qkz.optional.bean.ZhenGuStartRankListBean
import com.mimelin.qkz.optional.viewmodel.HqViewModel
import kotlinx.android.synthetic.main.market_fragment_zhengustartrank_list.*

class ZhenGuStartRankListFragment:BaseSimpleFragment() {

    private lateinit var hqViewModel: HqViewModel
    private lateinit var adapter: ZhenGuStartRankListAdapter

    override fun getLayoutRes(): Int {
        return R.layout.market_fragment_zhengustartrank_list
    }

    override fun initView(v: View) {
        // ViewModelProviders.of(this) scopes the view model to this fragment, so the model and its
        // LiveData live as long as the fragment does.
        hqViewModel = ViewModelProviders.of(this).get(HqViewModel::class.java)
        adapter = ZhenGuStartRankListAdapter()
        recyclerView.layoutManager = LinearLayoutManager(mActivity)
        recyclerView.adapter = adapter
    }

    override fun initData() {
        hqViewModel.getZhenGuStartRankListLiveData.observe(this, Observer {
            // Only a non-null empty list hides the content; a null value falls into the else
            // branch, so the container is shown and null is passed to the adapter.
            if (it != null && it.isEmpty()) {
                llContent.visibility = View.GONE
            } else {
                llContent.visibility = View.VISIBLE
                adapter.setNewData(it)
            }
        })

        adapter.setOnItemClickListener { adapter, view, position ->
            val itme = adapter.data[position] as ZhenGuStartRankListBean
            // The page address is the ZHENG_GU prefix with the stock code appended directly; no
            // separator is added here.
            val url = ConstantsH5Url.ZHENG_GU + itme.stock_code
            CommonWebViewActivity.jumpToCurrentPage(mActivity, url)
        }
    }

    override fun initListener() {
        // Starts the load whose result arrives through the observer registered in initData.
        hqViewModel.getZhenGuStartRankList()
    }
}
