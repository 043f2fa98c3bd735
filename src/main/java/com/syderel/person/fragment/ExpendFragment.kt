/*
 * Shows a single, unpaged list of gold entries for the integer type passed to getInstance.
 * initView sends the request, and the mExpandResponseBean observer either builds a new adapter
 * from the result or switches to the empty layout with a refresh button. That button sends the
 * same request again, and the answer comes back through the same observer. In the list, type 2
 * shows amounts with a minus sign and every other type with a plus sign.
 */
package com.syderel.person.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.syderel.person.R
import com.weldenia.common.bean.ExpandResponseBean
import com.weldenia.common.ui.fragment.BaseSimpleFragment
import com.weldenia.common.vm.PersonViewModel
import kotlinx.android.synthetic.main.person_activity_expend_list.*

/**
 * 支出
 */
class ExpendFragment : BaseSimpleFragment() {
    private lateinit var personViewModel: PersonViewModel

    override fun getLayoutRes(): Int {
        return R.layout.person_activity_expend_list
    }

    override fun initView(v: View) {
        personViewModel= ViewModelProviders.of(this).get(PersonViewModel::class.java)
        // The request is sent before initListener registers the observer. LiveData passes its
        // latest value to an observer when that observer becomes active.
        personViewModel.getStockDataListPage(arguments!!.getInt(TYPE))

    }

    override fun initData() {
    }

    override fun initListener() {
        //数据请求监听
        personViewModel.mExpandResponseBean.observe(this,
                Observer {
                    // A null response and an empty result both lead to the same empty layout.
                    if (it!=null){
                        if(it.result.size>0){
                            mEmptyLayout.visibility=View.GONE
                            list_msg.visibility=View.VISIBLE
                            // Every response creates a new adapter, so the previous list is
                            // replaced rather than extended.
                            val adapter = ExpendAdapter(it.result,arguments!!.getInt(TYPE))
                            list_msg.adapter=adapter
                        }else{
                            list_msg.visibility=View.GONE
                            mEmptyLayout.visibility=View.VISIBLE
                            mEmptyTextOne.text = "这里什么都没有"
                            mEmptyBtn.text="刷新"
                        }
                    } else{
                        list_msg.visibility=View.GONE
                        mEmptyLayout.visibility=View.VISIBLE
                        mEmptyTextOne.text = "这里什么都没有"
                        mEmptyBtn.text="刷新"
                    }

                })

        mEmptyBtn.setOnClickListener {
            personViewModel.getStockDataListPage(arguments!!.getInt(TYPE))
        }
    }


    companion object {
        /**
         * The same key is used for both writing and reading, so only consistency matters.
         */
        private const val TYPE = "tpye"
        fun getInstance(type :Int): ExpendFragment {
            val fragment = ExpendFragment()
            val bundle  =  Bundle()
            bundle.putInt(TYPE,type)
            fragment.arguments = bundle
            return fragment
        }

    }



    inner class ExpendAdapter(data : List<ExpandResponseBean.ResultBean>,var mtype:Int):
            BaseQuickAdapter<ExpandResponseBean.ResultBean, BaseViewHolder>(R.layout.person_item_expend,data) {

        override fun convert(helper: BaseViewHolder, item: ExpandResponseBean.ResultBean) {

            helper.setText(R.id.tv_title,item.subject)

            // For example, gold 10 shows as "-10" when mtype is 2 and "+10" for any other type.
            if (mtype==2){
                helper.setText(R.id.tv_number, "-" + item.gold)//金币数量前加 -号
            }else{
                helper.setText(R.id.tv_number, "+" + item.gold)//金币数量前加 +号
            }

            helper.setText(R.id.tv_des,item.body)
            helper.setText(R.id.tv_time,item.create_datetime)
            // The divider is hidden on the last row and shown on all the others; the second
            // argument of setGone means visible.
            if (helper.getAdapterPosition() == itemCount - 1) {
                helper.setGone(R.id.Yl_divider, false)
            } else {
                helper.setGone(R.id.Yl_divider, true)
            }
            helper.itemView.setTag(helper.getAdapterPosition())
        }
    }


}
