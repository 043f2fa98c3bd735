/*
 * A rating bar fixed to five stars in whole-star steps, whose listener receives this bar and the
 * new rating.
 */
package com.weldenia.common.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRatingBar

/**
 * Five-star rating in whole stars.
 */
class MyRatingBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatRatingBar(context, attrs) {
    fun interface OnRatingChangeListener {
        fun onRatingChange(ratingBar: MyRatingBar, ratingCount: Float)
    }

    init {
        numStars = 5
        stepSize = 1f
    }

    fun setOnRatingChangeListener(listener: OnRatingChangeListener) {
        // Sets the platform's single rating listener, so it replaces any listener set before.
        setOnRatingBarChangeListener { _, rating, _ -> listener.onRatingChange(this, rating) }
    }
}
