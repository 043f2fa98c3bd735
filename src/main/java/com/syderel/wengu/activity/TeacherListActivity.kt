/*
 * Shows teachers grouped under two expandable headers, followed teachers and popular teachers,
 * with a search box that filters them by name. The view model fetches the list, and the observer
 * stores the response and rebuilds allList as headers that own their teacher sub-items; the
 * adapter is then given that list and expanded so the sub-items appear as rows. Each keystroke
 * rebuilds seachList from the stored response, and clearing the box restores allList. Tapping a
 * teacher row's content opens an ask dialog, and TreeAdapter draws type 0 as a header and type 1
 * as a teacher row.
 */
package com.syderel.wengu.activity

import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.AbstractExpandableItem
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.syderel.wengu.R
import com.weldenia.common.bean.TeacherListResp
import com.weldenia.common.ui.activity.CommonBaseActivity
import com.weldenia.common.ui.dialog.NewAskDialog
import com.weldenia.common.vm.TouguViewModel
import com.weldenia.common.widget.CircleImageView
import kotlinx.android.parcel.Parcelize
import kotlinx.android.synthetic.main.wengu_activity_teacher_list.*

class TeacherListActivity : CommonBaseActivity() {

    private lateinit var touguViewModel: TouguViewModel
    private lateinit var treeAdapter: TreeAdapter
    // Unfiltered grouped list, cleared and refilled on every response.
    private val allList: MutableList<MultiItemEntity> = mutableListOf()
    // Filtered grouped list, cleared and refilled on every non-blank keystroke.
    private val seachList: MutableList<MultiItemEntity> = mutableListOf()

    // Source for filtering; it stays null until the first response, so a search typed before then
    // gives no results and shows the empty view.
    private var teacherListResp: TeacherListResp? = null

    override fun getLayoutRes(): Int = R.layout.wengu_activity_teacher_list

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    private fun init() {
        tv_title.text = "提问"

        touguViewModel = ViewModelProviders.of(this).get(TouguViewModel::class.java)
        rv.layoutManager = LinearLayoutManager(this)
        treeAdapter = TreeAdapter(arrayListOf())
        rv?.adapter = treeAdapter

        iv_return.setOnClickListener {
            finish()
        }

        // Calling the request before observe works because LiveData gives an observer its latest
        // value once it becomes active.
        touguViewModel.getTeacherList()
        touguViewModel.getTeacherListSuccessData.observe(this, Observer {
            teacherListResp = it
            allList.clear()
            if (!it?.follower_teacher.isNullOrEmpty()) {
                val myFollowTeacherList = FirstTypeBean("我的关注")
                it?.follower_teacher?.forEach {
                    // contains checks the header's existing sub-items, so a teacher listed twice
                    // in the response (by TeacherBean equality) gets only one row.
                    if (!myFollowTeacherList.contains(it)){
                        myFollowTeacherList.addSubItem(it)
                        myFollowTeacherList.isEmpty = false
                    }
                }
                // A header is added only when at least one teacher went under it, so no header
                // shows without rows.
                if (!myFollowTeacherList.isEmpty){
                    allList.add(myFollowTeacherList)
                }
            }

            if (!it?.other_teacher.isNullOrEmpty()) {
                val otherTeacherList = FirstTypeBean("热门老师")
                it?.other_teacher?.forEach {
                    if (!otherTeacherList.contains(it)){
                        otherTeacherList.addSubItem(it)
                        otherTeacherList.isEmpty = false
                    }
                }
                if (!otherTeacherList.isEmpty){
                    allList.add(otherTeacherList)
                }
            }
            treeAdapter.setNewData(allList)
            // Without expandAll only the two headers would show, because the teachers are
            // sub-items rather than entries of allList.
            treeAdapter.expandAll()
        })

        // position indexes the adapter's flat data, which holds headers as well as rows; only
        // teacher rows register llContent, so the cast meets a teacher item.
        treeAdapter.setOnItemChildClickListener { adapter, view, position ->
            val teacherBean = adapter.data[position] as TeacherListResp.TeacherBean
            when (view.id) {
                R.id.llContent -> {
                    // The dialog opens only when isLogin2Jump returns true, and it gets the
                    // teacher's id and name plus the product's gold and id, which may be null.
                    if (isLogin2Jump()) {
                        NewAskDialog.newInstance(
                            teacherBean.id,
                            teacherBean.product?.gold,
                            teacherBean.teacher_name,
                            0,
                            teacherBean.product?.id
                        )
                            .show(supportFragmentManager, "dialog")
                    }
                }
            }
        }

        et_search_teacher.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Trimming makes input of only spaces count as empty, which restores the full
                // list.
                val str = s.toString().trim()
                if (TextUtils.isEmpty(str)){
                    empty_view.visibility = View.GONE
                    rv.visibility = View.VISIBLE
                    treeAdapter.setNewData(allList)
                }else{
                    seachList.clear()
                    teacherListResp?.let {
                        if (!it?.follower_teacher.isNullOrEmpty()) {
                            val myFollowTeacherList = FirstTypeBean("我的关注")
                            it?.follower_teacher?.forEach {
                                // Matching is a case-sensitive substring test, so the query "王"
                                // keeps a teacher named "王老师" and drops the others.
                                if (it.teacher_name.contains(str) && !myFollowTeacherList.contains(it)){
                                    myFollowTeacherList.addSubItem(it)
                                    myFollowTeacherList.isEmpty = false
                                }
                            }
                            if (!myFollowTeacherList.isEmpty){
                                seachList.add(myFollowTeacherList)
                            }
                        }

                        if (!it?.other_teacher.isNullOrEmpty()) {
                            val otherTeacherList = FirstTypeBean("热门老师")
                            it?.other_teacher?.forEach {
                                if (it.teacher_name.contains(str) && !otherTeacherList.contains(it)){
                                    otherTeacherList.addSubItem(it)
                                    otherTeacherList.isEmpty = false
                                }
                            }
                            if (!otherTeacherList.isEmpty){
                                seachList.add(otherTeacherList)
                            }
                        }
                    }
                    // Headers are built fresh for each query, so expandAll is needed again to show
                    // the matching rows.
                    treeAdapter.setNewData(seachList)
                    treeAdapter.expandAll()
                    // For example, a query that matches nobody leaves seachList at size 0, which
                    // hides the list and shows empty_view.
                    if (seachList.size > 0){
                        empty_view.visibility = View.GONE
                        rv.visibility = View.VISIBLE
                    }else{
                        empty_view.visibility = View.VISIBLE
                        rv.visibility = View.GONE
                    }
                }
            }

        })

    }

    // Group header; isEmpty stays true until a teacher is added under it
    @Parcelize
    data class FirstTypeBean(var name: String,var isEmpty : Boolean = true) :
        AbstractExpandableItem<TeacherListResp.TeacherBean>(),
        Parcelable,
        MultiItemEntity {
        /**
         * Type 0 selects the header layout registered in TreeAdapter.
         */
        override fun getItemType(): Int = 0

        /**
         * Level 0 marks headers as top-level nodes for expandAll.
         */
        override fun getLevel(): Int = 0
    }

    class TreeAdapter(data: List<MultiItemEntity>) :
        BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {

        init {
            // These ids must match getItemType values: 0 for FirstTypeBean and 1 for the teacher
            // rows that convert casts to TeacherBean.
            addItemType(0, R.layout.wengu_item_teacher_choose_1)
            addItemType(1, R.layout.wengu_item_teacher_choose)
        }

        override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
            when (helper.itemViewType) {
                0 -> {
                    val oneItem = item as FirstTypeBean
                    helper.setText(R.id.tv_title, oneItem.name)
                }
                1 -> {
                    val teacherBean = item as TeacherListResp.TeacherBean
                    val iv_avatar = helper.getView<CircleImageView>(R.id.iv_avatar)
                    // The placeholder shows while the logo loads, and dontAnimate skips the
                    // transition animation when it appears.
                    Glide.with(mContext)
                        .load(teacherBean.teacher_logo)
                        .placeholder(R.mipmap.ic_placeholder)
                        .fitCenter()
                        .dontAnimate()
                        .into(iv_avatar)
                    helper.setText(R.id.tv_teacher_tag, teacherBean.big_v)

                    helper.setText(R.id.tv_teacher_name, teacherBean.teacher_name)

                    // An empty or null info still sets "", so a recycled row doesn't keep the
                    // previous teacher's text.
                    if (!TextUtils.isEmpty(teacherBean.teacher_info)) {
                        helper.setText(R.id.tv_content, teacherBean.teacher_info.trim())
                    } else {
                        helper.setText(R.id.tv_content, "")
                    }

                    // Registering llContent is what sends taps on it to the activity's
                    // setOnItemChildClickListener.
                    helper.addOnClickListener(R.id.llContent)

                }
            }
        }
    }

}
