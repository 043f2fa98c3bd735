/*
 * Renders each entry of one day: a label tag, title, HTML content and time, plus a nested grid of
 * its stocks that DailyGoldStockItemItemAdapter draws. When an entry has exactly one stock, a hint
 * placeholder is placed before it, so the grid shows two cells. The tag's fill colour comes from a
 * table keyed by two values: positonNum, the parent row position given by DailyGoldStockAdapter1,
 * and this entry's position within the day. Because of this, neighbouring days start their colour
 * sequence at different points. Tapping an entry posts a RefreshQuestionEvevt carrying the entry
 * id on the default EventBus.
 */
package com.syderel.home.adapter

import android.text.Html

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.syderel.home.R
import com.github.customview.MyTextView
import com.weldenia.common.bean.DailyGoldResponseBean
import com.weldenia.common.event.RefreshQuestionEvevt

import org.greenrobot.eventbus.EventBus

/**
 * positonNum is the day row index from the parent adapter and is used only to choose a colour
 * sequence.
 */
class DailyGoldStockItemAdapter(
    stock: MutableList<DailyGoldResponseBean.ArrayBean>,
    var positonNum: Int
) : BaseQuickAdapter<DailyGoldResponseBean.ArrayBean, BaseViewHolder>(
    R.layout.home_item_every_day_gold_item,
    stock
) {
    override fun convert(helper: BaseViewHolder, item: DailyGoldResponseBean.ArrayBean) {
        // The tag view is kept in a variable because its fill colour is set below and complete()
        // is called on it at the end.
        val complteTag = helper.getView<MyTextView>(R.id.tv_daliy_gold_tag)
        complteTag.setText(item.label)
        helper.setText(R.id.tv_daliy_gold_title, item.title)
        // The content is parsed as HTML so that its markup shows as styled text.
        helper.setText(R.id.tv_daliy_gold_sub_title, Html.fromHtml(item.content))
        helper.setText(R.id.tv_daliy_gold_time, item.time)
        val rvDaliyGoldItem = helper.getView<RecyclerView>(R.id.rcv_daliy_gold_item)
        // A new list is built on each bind, so the placeholder is never added to item.stock
        // itself.
        val stockBeans =
            mutableListOf<DailyGoldResponseBean.ArrayBean.StockBean>()
        // A single stock gets a leading hint bean, which makes stockBeans size 2 and the grid two
        // columns. Zero stocks, or two or more, are copied unchanged.
        if (item.stock.size ==1){
            val bean = DailyGoldResponseBean.ArrayBean.StockBean().apply {
                isHint =true
            }
            stockBeans.add(bean)
        }
        stockBeans.addAll(item.stock)

        // One column per stock keeps all stocks in a single row. An item without stocks still gets
        // one column, because GridLayoutManager needs a span count of at least 1.
        rvDaliyGoldItem.layoutManager = GridLayoutManager(mContext, stockBeans.size.coerceAtLeast(1))
        // A new nested adapter and layout manager are set on every bind, because a recycled view
        // may now show a different entry.
        rvDaliyGoldItem.adapter = DailyGoldStockItemItemAdapter(stockBeans)
        // Tag colour table. Each case gives the colours for item positions 0, 1, 2, and 3 or more.
        // positonNum 0 uses rem1, rem2, rem3, rem4; 1 uses rem5, rem4, rem3, rem2; 2 uses rem4,
        // rem3, rem2, rem1; 3 uses rem3, rem2, rem1, rem5; any other value uses rem2, rem1, rem5,
        // rem4. For example, the entry at position 2 of day 1 gets rem3.
        when (positonNum) {
            0 -> {
                if (helper.adapterPosition == 0) {
                    complteTag.setSolidColor(ContextCompat.getColor(mContext, R.color.star_text_rem1))
                } else {
                    if (helper.adapterPosition == 1) {
                        complteTag.setSolidColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.star_text_rem2
                            )
                        )
                    } else
                        if (helper.adapterPosition == 2) {
                            complteTag.setSolidColor(
                                ContextCompat.getColor(
                                    mContext,
                                    R.color.star_text_rem3
                                )
                            )
                        } else {
                            complteTag.setSolidColor(
                                ContextCompat.getColor(
                                    mContext,
                                    R.color.star_text_rem4
                                )
                            )
                        }
                }
            }
            1 -> {
                if (helper.adapterPosition == 0) {
                    complteTag.setSolidColor(ContextCompat.getColor(mContext, R.color.star_text_rem5))
                } else {
                    if (helper.adapterPosition == 1) {
                        complteTag.setSolidColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.star_text_rem4
                            )
                        )
                    } else
                        if (helper.adapterPosition == 2) {
                            complteTag.setSolidColor(
                                ContextCompat.getColor(
                                    mContext,
                                    R.color.star_text_rem3
                                )
                            )
                        } else {
                            complteTag.setSolidColor(
                                ContextCompat.getColor(
                                    mContext,
                                    R.color.star_text_rem2
                                )
                            )
                        }
                }
            }
            2 -> {
                if (helper.adapterPosition == 0) {
                    complteTag.setSolidColor(ContextCompat.getColor(mContext, R.color.star_text_rem4))
                } else {
                    if (helper.adapterPosition == 1) {
                        complteTag.setSolidColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.star_text_rem3
                            )
                        )
                    } else
                        if (helper.adapterPosition == 2) {
                            complteTag.setSolidColor(
                                ContextCompat.getColor(
                                    mContext,
                                    R.color.star_text_rem2
                                )
                            )
                        } else {
                            complteTag.setSolidColor(
                                ContextCompat.getColor(
                                    mContext,
                                    R.color.star_text_rem1
                                )
                            )
                        }
                }
            }
            3 -> {
                if (helper.adapterPosition == 0) {
                    complteTag.setSolidColor(ContextCompat.getColor(mContext, R.color.star_text_rem3))
                } else {
                    if (helper.adapterPosition == 1) {
                        complteTag.setSolidColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.star_text_rem2
                            )
                        )
                    } else
                        if (helper.adapterPosition == 2) {
                            complteTag.setSolidColor(
                                ContextCompat.getColor(
                                    mContext,
                                    R.color.star_text_rem1
                                )
                            )
                        } else {
                            complteTag.setSolidColor(
                                ContextCompat.getColor(
                                    mContext,
                                    R.color.star_text_rem5
                                )
                            )
                        }
                }
            }
            else -> {
                // Reached for positonNum 4 and above, and for negative values, so every day from
                // the fifth onward uses this same sequence.
                if (helper.adapterPosition == 0) {
                    complteTag.setSolidColor(ContextCompat.getColor(mContext, R.color.star_text_rem2))
                } else {
                    if (helper.adapterPosition == 1) {
                        complteTag.setSolidColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.star_text_rem1
                            )
                        )
                    } else
                        if (helper.adapterPosition == 2) {
                            complteTag.setSolidColor(
                                ContextCompat.getColor(
                                    mContext,
                                    R.color.star_text_rem5
                                )
                            )
                        } else {
                            complteTag.setSolidColor(
                                ContextCompat.getColor(
                                    mContext,
                                    R.color.star_text_rem4
                                )
                            )
                        }
                }
            }
        }

        // The tag text is set to white whatever fill colour was chosen.
        helper.setTextColor(R.id.tv_daliy_gold_tag, ContextCompat.getColor(mContext, R.color.white))
        // Called only after the label, fill colour and text colour have all been set on the tag.
        complteTag.complete()
        helper.itemView.setOnClickListener {
            // The listener is replaced on every bind, so it posts the id of the entry currently
            // shown.
            EventBus.getDefault().post(RefreshQuestionEvevt(item.id))
        }
    }
}
