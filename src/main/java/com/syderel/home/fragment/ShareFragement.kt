/*
 * Shows two short lists of Columnist entries for one teacher, loaded through HomeViewModel.
 * initData starts both requests and attaches the adapters, and initListener observes the two
 * LiveData results. initListener depends on the lateinit fields that initData sets, so running it
 * first would throw. Each observer shows at most two items and, when more exist, reveals a link
 * that routes to FileActivity with the teacher id and a type of 2 or 3. The nested adapters bind
 * the rows and open the entry's web page on tap.
 */
package com.syderel.home.fragment

import android.content.Context
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.syderel.home.R
import com.weldenia.common.adapter.BaseRecyclerAdapter
import com.weldenia.common.adapter.BaseRecyclerHolder
import com.weldenia.common.bean.home.Columnist
import com.weldenia.common.ui.activity.WebLinkShowActivity
import com.weldenia.common.ui.fragment.BaseSimpleFragment
import com.weldenia.common.vm.HomeViewModel
import kotlinx.android.synthetic.main.fragment_share.*

class ShareFragement : BaseSimpleFragment() {

    private lateinit var adapter1: Content1Adapter
    private lateinit var adapter2: Content2Adapter

    // Scoped to this fragment by ViewModelProviders.of(this), so both observers read the same
    // instance that initData issued the requests on.
    private lateinit var homeViewModel: HomeViewModel

    private var pageNum = 1

    // Set by the ARouter injector class from the "teacher_id" argument; it stays 0 until that
    // injection runs.
    @Autowired
    @JvmField
    var teacherId: Int=0

    override fun getLayoutRes(): Int = R.layout.fragment_share

    override fun initData() {
        homeViewModel = ViewModelProviders.of(this)[HomeViewModel::class.java]
        // The requests start before any observer exists, but LiveData hands its latest value to an
        // observer when it starts observing, so a reply that arrives first is still shown.
        homeViewModel.getTeacherContent2(teacherId)
        homeViewModel.getTeacherContent3(teacherId)
        adapter1=Content1Adapter(mActivity)
        adapter2=Content2Adapter(mActivity)
        rv_data_1.adapter=adapter1
        rv_data_2.adapter=adapter2

    }

    override fun initListener() {

        //专栏列表请求回调
        homeViewModel.getTeacherContent2LiveData.observe(this, Observer {
            if(it!=null&&it.results!=null) {
                val size=it.results.size
                // Example: 5 results show the first 2 plus the more link; 2 results show both and
                // hide the link; 0 results hide the list and show tv_data_1.
                if(size>2) {
                    rv_data_1.visibility= View.VISIBLE
                    adapter1.setData(it.results.subList(0,2))
                    tv_more_1.visibility=View.VISIBLE
                    // Each emission sets a new listener that replaces the old one; it passes type
                    // 2, matching the getTeacherContent2 request, along with the teacher id and a
                    // fixed title.
                    tv_more_1.setOnClickListener {
                        ARouter.getInstance().build("/module_home/FileActivity")
                            .withInt("teacher_id", teacherId)
                            .withInt("type",2)
                            .withString("title","超级指标")
                            .navigation()
                    }
                } else {
                    if(it.results.size==0) {
                        rv_data_1.visibility= View.GONE
                        tv_data_1.visibility= View.VISIBLE
                    } else {
                        rv_data_1.visibility= View.VISIBLE
                        adapter1.setData(it.results)
                    }
                    tv_more_1.visibility=View.GONE
                }
            }

        })
        //专栏列表请求回调
        homeViewModel.getTeacherContent3LiveData.observe(this, Observer {
            if(it!=null&&it.results!=null) {
                val size=it.results.size
                // Same size rule as the first list, applied to the getTeacherContent3 results,
                // with type 3 passed to FileActivity.
                if(size>2) {
                    adapter2.setData(it.results.subList(0,2))
                    tv_more_2.visibility=View.VISIBLE
                    tv_more_2.setOnClickListener {
                        ARouter.getInstance().build("/module_home/FileActivity")
                            .withInt("teacher_id", teacherId)
                            .withInt("type",3)
                            .withString("title","战法体系")
                            .navigation()
                    }
                } else {
                    if(it.results.size==0) {
                        rv_data_2.visibility= View.GONE
                        tv_data_2.visibility= View.VISIBLE
                    } else {
                        rv_data_2.visibility= View.VISIBLE
                        adapter2.setData(it.results)
                    }
                    tv_more_2.visibility=View.GONE
                }
            }

        })
    }

    override fun initView(v: View) {

    }

    // Binds each Columnist to a row with a fixed icon, title and date; tapping the row opens its
    // url in WebLinkShowActivity with the title, a fixed page code, the id as text and a fixed
    // label.
    class Content1Adapter(val context: Context) :
        BaseRecyclerAdapter<Columnist>(context, R.layout.item_columnist) {
        override fun convert(holder: BaseRecyclerHolder, data: Columnist) {
            holder.setImage(R.id.iv_image, R.mipmap.ic_word)
            holder.setText(R.id.tv_title, data.title)
            holder.setText(R.id.tv_date, data.timer_date)
            holder.itemView.setOnClickListener {
                WebLinkShowActivity().jumpToCurrentPage(
                    context,
                    data.url,
                    data.title,
                    "pg_93",
                    data.id.toString(), "专栏"
                )
            }
        }
    }

    // Same row binding without the icon; the tv_read view and the whole row both open the same
    // page.
    class Content2Adapter(val context: Context) :
        BaseRecyclerAdapter<Columnist>(context, R.layout.item_columnist) {
        override fun convert(holder: BaseRecyclerHolder, data: Columnist) {
            holder.setText(R.id.tv_title, data.title)
            holder.setText(R.id.tv_date, data.timer_date)
            holder.setOnClickListener(R.id.tv_read) {
                WebLinkShowActivity().jumpToCurrentPage(
                    context,
                    data.url,
                    data.title,
                    "pg_93",
                    data.id.toString(), "专栏"
                )
            }
            holder.itemView.setOnClickListener {
                WebLinkShowActivity().jumpToCurrentPage(
                    context,
                    data.url,
                    data.title,
                    "pg_93",
                    data.id.toString(), "专栏"
                )
            }
        }
    }
}
