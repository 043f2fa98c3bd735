/*
 * Shows a yearly ranking from TouguViewModel. The first three entries fill fixed header slots, and
 * the rest go into a RecyclerView list numbered from 4. initListener uses the lateinit view model
 * and adapter that initData creates, so initData must run first. Tapping a header slot or an
 * item's detail view opens ZhuiZongActivity with that entry's id.
 */
package com.syderel.wengu.fragment

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.syderel.wengu.R
import com.syderel.wengu.activity.ZhuiZongActivity
import com.syderel.wengu.adapter.YearAdapter
import com.weldenia.common.bean.team.Year
import com.weldenia.common.ui.fragment.BaseSimpleFragment
import com.weldenia.common.vm.TouguViewModel

@Route(path = "/module_wengu/YearFragment")
class YearFragment : BaseSimpleFragment() {
    private lateinit var adapter: YearAdapter
    private lateinit var touguViewModel: TouguViewModel

    companion object {
        fun getInstance(): YearFragment {
            return ARouter.getInstance().build("/module_wengu/YearFragment")
                .navigation() as YearFragment
        }
    }

    override fun initView(v: View) {
    }

    override fun getLayoutRes(): Int = R.layout.activity_year

    override fun initListener() {
        // The fragment is the lifecycle owner; a null value, null result or empty result leaves
        // the screen untouched.
        touguViewModel.getYearLiveData.observe(this, Observer {
            if (it != null && (it.result != null && it.result.size > 0)) {
                // The size decides how many header slots are filled. For example, 2 entries fill
                // slots 1 and 2 and leave slot 3 and the list as they were.
                when (it.result.size) {
                    1 -> {
                        setResult1(it.result[0])
                    }
                    2 -> {
                        setResult1(it.result[0])
                        setResult2(it.result[1])
                    }
                    3 -> {
                        setResult1(it.result[0])
                        setResult2(it.result[1])
                        setResult3(it.result[2])
                    }
                    else -> {
                        setResult1(it.result[0])
                        setResult2(it.result[1])
                        setResult3(it.result[2])
                        // Entries after the top three go to the list, ranked from 4
                        val arrayList = it.result.subList(3, it.result.size)
                        var i = 4
                        for (year in arrayList) {
                            year.num = i ++
                        }
                        adapter.setNewData(arrayList)
                    }
                }
            }
        })
        // Only taps on the tv_detail child navigate; the item at that position is cast to Year.
        adapter.setOnItemChildClickListener { atapter, view, position ->
            val year = atapter.data[position] as Year
            when (view.id) {
                R.id.tv_detail -> {
                    jumpZhuiZong(year.id)
                }
            }
        }
    }

    override fun initData() {
        touguViewModel = ViewModelProviders.of(this).get(TouguViewModel::class.java)
        touguViewModel.getYear()
        adapter = YearAdapter(context)
        view!!.findViewById<RecyclerView>(R.id.rv_data).adapter = adapter
    }
    /**
     * The id travels under the "id" extra; requireContext throws if the fragment is not attached.
     */
    private fun jumpZhuiZong(id: Int) {
        val intent = Intent(requireContext(), ZhuiZongActivity::class.java)
        intent.putExtra("id", id)
        requireContext().startActivity(intent)
    }

    /**
     * Fills the first header slot and makes the whole row open that entry's activity; the range
     * gets a % appended, so "12.5" shows as "12.5%".
     */
    private fun setResult1(year: Year) {
        view!!.findViewById<TextView>(R.id.tv_name_1).text = year.stock_name
        view!!.findViewById<TextView>(R.id.tv_code_1).text = year.stock_code
        view!!.findViewById<TextView>(R.id.tv_result_1).text = year.fluctuation_range + "%"
        view!!.findViewById<LinearLayout>(R.id.ll_1).setOnClickListener(View.OnClickListener {
            jumpZhuiZong(year.id)
        })
    }
    /**
     * Same as setResult1, for the second slot and its views.
     */
    private fun setResult2(year: Year) {
        view!!.findViewById<TextView>(R.id.tv_name_2).text = year.stock_name
        view!!.findViewById<TextView>(R.id.tv_code_2).text = year.stock_code
        view!!.findViewById<TextView>(R.id.tv_result_2).text = year.fluctuation_range + "%"
        view!!.findViewById<LinearLayout>(R.id.ll_2).setOnClickListener(View.OnClickListener {
            jumpZhuiZong(year.id)
        })
    }
    /**
     * Same as setResult1, for the third slot and its views.
     */
    private fun setResult3(year: Year) {
        view!!.findViewById<TextView>(R.id.tv_name_3).text = year.stock_name
        view!!.findViewById<TextView>(R.id.tv_code_3).text = year.stock_code
        view!!.findViewById<TextView>(R.id.tv_result_3).text = year.fluctuation_range + "%"
        view!!.findViewById<LinearLayout>(R.id.ll_3).setOnClickListener(View.OnClickListener {
            jumpZhuiZong(year.id)
        })
    }
}
