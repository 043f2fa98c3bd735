/*
 * Shows at most the first nine urls as square, centre-cropped images in three columns. Each image
 * is a third of the screen width and is loaded with Glide tied to the activity.
 */
package com.weldenia.common.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.widget.GridLayout
import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Up to nine pictures in a three-column grid.
 */
class NineImageLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : GridLayout(context, attrs) {
    init {
        columnCount = 3
    }

    fun setImageUrls(urls: ArrayList<String>, activity: Activity) {
        // Clears earlier images so repeated calls don't add to them.
        removeAllViews()
        // A 1080 px wide screen gives 360 px cells.
        val size = resources.displayMetrics.widthPixels / 3
        urls.take(9).forEach { url ->
            val image = ImageView(context)
            image.scaleType = ImageView.ScaleType.CENTER_CROP
            addView(image, LayoutParams().apply { width = size; height = size })
            Glide.with(activity).load(url).into(image)
        }
    }
}
