/*
 * Glide target that wraps a loaded bitmap in a BitmapDrawable and sets it as the background of the
 * bottom-line FrameLayout in the given MainRActivity.
 */
package com.mimelin.qkz.activity

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.widget.FrameLayout
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.mimelin.qkz.R

class MainRActivityDaBaoJianTarget(private val activity: MainRActivity) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        val drawable =
            BitmapDrawable(activity.resources, resource)
        activity.findViewById<FrameLayout>(R.id.index_fl_bottom_line).background =
            drawable
    }

    /**
     * Does nothing, so the background set in onResourceReady stays on the view after the load is
     * cleared.
     */
    override fun onLoadCleared(placeholder: Drawable?) {}
}
