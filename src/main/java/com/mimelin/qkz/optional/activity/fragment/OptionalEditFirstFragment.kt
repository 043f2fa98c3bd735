/*
 * Shows the stored optional stocks in a drag-enabled grid for editing, and reloads them sorted by
 * orderId on every resume. The fragment owns one Realm instance for its whole life. It hands that
 * instance to DragListAdapter along with the grid and the screen width, and closes it in
 * onDestroy. Scrolling the grid while an item is in delete mode leaves that mode and resets the
 * focused item.
 */
package com.mimelin.qkz.optional.activity.fragment

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import com.mimelin.qkz.mylibrary.entity.OptionalStock
import com.mimelin.qkz.optional.databinding.FragmentOptionalEditFirstBinding
import com.mimelin.qkz.optional.widget.DragListAdapter
import io.realm.Realm
import io.realm.Sort
import me.yokeyword.fragmentation.SupportFragment

class OptionalEditFirstFragment : SupportFragment() {

    private var screeenWidth: Int = 0

    /**
     * Opened when the fragment object is constructed and closed only in onDestroy, so the adapter
     * can use it between those two points.
     */
    private val realm = Realm.getDefaultInstance()
    private lateinit var adapter: DragListAdapter
    private val list = ArrayList<OptionalStock>()
    private lateinit var binding: FragmentOptionalEditFirstBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentOptionalEditFirstBinding.inflate(inflater)
        val metrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(metrics)
        // The width in pixels is read before initView, because the adapter receives it when it is
        // constructed.
        screeenWidth = metrics.widthPixels
        initView()
        return binding.root
    }

    override fun onResume() {
        list.clear()
            // copyFromRealm returns detached objects, so the list holds plain copies rather than
            // live query results.
            list.addAll(
                realm.copyFromRealm(
                    realm.where(
                        OptionalStock::class.java
                    ).findAll().sort("orderId", Sort.ASCENDING)
                )
            )
        // The same list instance was already given to the adapter, so this assignment plus the
        // notify is what makes the grid redraw with the reloaded contents.
        adapter.list = list
        adapter.notifyDataSetChanged()
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        realm.close()
    }

    private fun initView() {
        adapter = DragListAdapter(activity, list, realm,binding.dragGridView, screeenWidth)
        binding.dragGridView.adapter = adapter
        binding.dragGridView.setOnScrollListener(object : AbsListView.OnScrollListener {

            override fun onScroll(view: AbsListView, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
                adapter.firstVisible = firstVisibleItem

                //滚动时去除编辑状态，并reset所有状态
                if (adapter.isShow) {
                    binding.dragGridView.changeDeleteStatu(true)
                    adapter.isShow = false
                    adapter.mFocusedItemView!!.reset()
                }
            }

            override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {}


            })
    }
}
