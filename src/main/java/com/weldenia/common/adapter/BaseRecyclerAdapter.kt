/*
 * Keeps its own list of rows: setData replaces its contents and redraws all rows, and each bind
 * hands the item at that position to convert.
 */
package com.weldenia.common.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * One layout per row; subclasses bind each item in convert.
 */
abstract class BaseRecyclerAdapter<T>(private val context: Context, private val layoutId: Int) : RecyclerView.Adapter<BaseRecyclerHolder>() {
    /**
     * addAll copies the entries into this list, so later changes to the list passed to setData
     * stay hidden until setData is called again.
     */
    private val items = ArrayList<T>()

    fun setData(list: List<T>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    abstract fun convert(holder: BaseRecyclerHolder, data: T)

    /**
     * Inflating with attachToRoot false takes layout params from the parent without adding the
     * view to it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BaseRecyclerHolder(LayoutInflater.from(context).inflate(layoutId, parent, false))

    override fun onBindViewHolder(holder: BaseRecyclerHolder, position: Int) = convert(holder, items[position])

    override fun getItemCount() = items.size
}
