/*
 * Builds one CardView per teacher when the pager asks for that page. mViews runs parallel to mData
 * and holds null for pages not yet created or already destroyed, so getCardViewAt can return null.
 * The first created card's elevation becomes the base, and every card's maximum elevation is that
 * base times MAX_ELEVATION_FACTOR.
 */
package com.syderel.wengu.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.viewpager.widget.PagerAdapter
import com.syderel.wengu.R
import com.weldenia.common.bean.InvestorBean
import com.weldenia.common.ui.adapter.CardAdapter

/**
 * Pager of top-teacher cards for ShadowTransformer; each page is a CardView holding one teacher.
 */
class CardPagerAdapter(val context: Context, val follow: (InvestorBean) -> Unit) : PagerAdapter(), CardAdapter {
    private val mData = ArrayList<InvestorBean>()
    private val mViews = ArrayList<CardView?>()
    private var mBaseElevation = 0f

    /**
     * A null slot is added with each item so card and data indexes stay aligned.
     */
    fun addCardItem(item: InvestorBean) {
        mViews.add(null)
        mData.add(item)
    }

    override fun getBaseElevation() = mBaseElevation

    override fun getCardViewAt(position: Int) = mViews[position]

    override fun getCount() = mData.size

    /**
     * instantiateItem returns the card itself, so identity matches a view to its page.
     */
    override fun isViewFromObject(view: View, o: Any) = view == o

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val card = CardView(container.context)
        bindTeacher(context, LayoutInflater.from(container.context).inflate(R.layout.zixun_item_new_square_list_tg, card, true), mData[position], follow)
        container.addView(card)
        // The base is captured once from the first card's default elevation and reused for later
        // cards.
        if (mBaseElevation == 0f) mBaseElevation = card.cardElevation
        card.maxCardElevation = mBaseElevation * CardAdapter.MAX_ELEVATION_FACTOR
        mViews[position] = card
        return card
    }

    override fun destroyItem(container: ViewGroup, position: Int, o: Any) {
        container.removeView(o as View)
        // The slot is cleared but kept, so positions of other cards don't shift.
        mViews[position] = null
    }
}
