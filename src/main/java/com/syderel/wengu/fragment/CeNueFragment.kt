/*
 * Shows one tab page per tag passed in through the fragment arguments and switches tabs when an
 * event names a tag. getBundleData fills the tag list, teacher id and code before initView builds
 * the titles, a tag id to position map and one TGDavTeacherCeNueListFragment per tag. The map
 * built there is what selectTabByTagId uses when a CeLueTagSelectEvent arrives. takeRecycleView
 * passes the call on to whichever child page is currently shown.
 */
package com.syderel.wengu.fragment

import android.view.View

import com.syderel.wengu.R
import com.weldenia.common.bean.team.Tag
import com.weldenia.common.event.CeLueTagSelectEvent
import com.weldenia.common.ui.fragment.BaseNoScrollViewPagerSimpleFragment
import com.weldenia.common.ui.fragment.BaseSimpleFragment
import com.weldenia.common.util.TextUtils
import com.mimelin.qkz.mylibrary.widget.NoScrollViewPager

import net.lucode.hackware.magicindicator.MagicIndicator

class CeNueFragment : BaseNoScrollViewPagerSimpleFragment() {



    override fun getViewPager(): NoScrollViewPager? = view?.findViewById(R.id.cenue_view_pager)

    override fun getMagicIndicator(): MagicIndicator = view?.findViewById(R.id.cenue_magic_indicator)!!
    override fun getLayoutRes(): Int {
       return R.layout.wengu_fragment_cenue
    }

    override fun initView(v: View) {
        getBundleData()
        var i = 0

        // Visits positions 0 to size - 1 in order, so with 3 tags the positions are 0, 1 and 2; an
        // empty tag list adds no pages at all.
        while (i<= mTagList.size-1) {
            i++
            val position = i - 1
            mTitles.add(mTagList[position].tag)
            // If two tags share a tag_id, the later position overwrites the earlier one in the
            // map.
            mPositionHashMap[mTagList[position].tag_id] = position
            // tag_id must be a numeric string here, because toInt() throws on anything else.
            mFragments.add(TGDavTeacherCeNueListFragment.getInstance(teacherId, mTagList[position].tag_id.toInt(),code))
        }
        navigator?.notifyDataSetChanged()
        fragmentPagerAdapter?.notifyDataSetChanged()
        // Setting the limit to the page count keeps every child page alive, so switching tabs does
        // not rebuild a page.
        mViewPager?.offscreenPageLimit = mFragments.size
    }

    override fun initData() {

    }

    override fun initListener() {


    }

    override fun onEvent(any: Any) {
        when(any){
            is CeLueTagSelectEvent -> {
                selectTabByTagId(any.tagId)
            }
        }
    }

    override fun isRegisterEvent(): Boolean {
       return true
    }



    companion object{

       fun getInstance(): CeNueFragment {
           return CeNueFragment()
       }
    }

    private var mTagList: ArrayList<Tag> = ArrayList()
    //用来记录tagid和item位置的键值对
    private val  mPositionHashMap = HashMap<String,Int>()
    var teacherId: Int = 0
    private var code: String? = null

    //根据情况切换到相应的tag
    private fun selectTabByTagId(tagId: String?) {

        // A null or empty tag id is ignored, and so is a tag id that is not in the map.
        if (TextUtils.isEmpty(tagId)){
            return
        }
        //判断切换之前，进行预判断看看是否在tag中有这个item
        if (!TextUtils.isEmpty(tagId) && mFragments.isNotEmpty()){
            val integer = mPositionHashMap[tagId]
                ?: return
            if (mFragments.size > integer && integer >= 0){
                //放在判断的最里面执行
                mViewPager?.setCurrentItem(integer)
            }

        }
    }

    private fun getBundleData(){
        arguments.apply {
            // Needs arguments to be set. Without a "tagList" key the list stays empty, teacherId
            // stays 0 and code stays null.
            if (this!!.containsKey("tagList")){
               mTagList = this.getSerializable("tagList") as ArrayList<Tag>
               teacherId = this.getInt("id")
                code = this.getString("code")
           }
        }
    }

    override fun takeRecycleView() {
        super.takeRecycleView()
        val any = fragmentPagerAdapter?.getItem((view?.findViewById<NoScrollViewPager>(R.id.cenue_view_pager) as NoScrollViewPager).currentItem)
        when(any){
            is BaseSimpleFragment ->{
               any?.takeRecycleView()
            }
            else ->{
                // A current page that is missing or is not a BaseSimpleFragment ends in this
                // exception.
                throw NullPointerException("null cannot be cast to non-null type com.weldenia.common.ui.fragment.BaseSimpleFragment")
            }
        }
    }


}
