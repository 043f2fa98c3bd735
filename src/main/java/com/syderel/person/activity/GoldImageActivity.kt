/*
 * Shows one long image from a URL in a zoomable view and takes the page title from the Intent.
 * Glide downloads the image to a file, and the file's URI is handed to SubsamplingScaleImageView,
 * which can decode large images in tiles rather than as one bitmap.
 */
package com.syderel.person.activity

import android.content.Context
import android.content.Intent
import android.graphics.PointF
import android.net.Uri
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.syderel.person.R
import com.weldenia.common.ui.activity.CommonBaseActivity
import io.rong.subscaleview.ImageSource
import io.rong.subscaleview.ImageViewState
import io.rong.subscaleview.SubsamplingScaleImageView
import kotlinx.android.synthetic.main.person_activity_gold_imgs.*
import java.io.File

/**
 * Description: 活动，长图显示
 *
 */
class GoldImageActivity : CommonBaseActivity() {
    companion object {
        fun jumpToCurrentPage(context: Context) {
            val intent = Intent(context, GoldImageActivity::class.java)
            context.startActivity(intent)
        }
    }
    override fun getLayoutRes(): Int {
        return R.layout.person_activity_gold_imgs
    }

    override fun initView(intents: Intent) {
        // Both the title and the url used in initData come from extras the caller puts on the
        // Intent.
        setBarTitle(intent.getStringExtra("title"))
    }

    override fun initData() {
        // The custom minimum scale type lets setMinScale take effect, so zoom stays between 1x and
        // 10x.
        iv_Headlines.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CUSTOM)
        iv_Headlines.setMinScale(1.0f)
        iv_Headlines.setMaxScale(10.0f)
        // downloadOnly delivers a cached File instead of a decoded bitmap, leaving decoding to the
        // view; the initial state below opens the image at 2x, inside that range.
        Glide.with(this).load(intent.getStringExtra("url")).downloadOnly(object : SimpleTarget<File>() {
            override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                iv_Headlines.setImage(ImageSource.uri(Uri.fromFile(resource)), ImageViewState(2F, PointF(0f, 0f), SubsamplingScaleImageView.ORIENTATION_0))  //给image设置初始化的scale 和 PointF
            }
        })
    }

    override fun isRegisterEvent(): Boolean {
        return true
    }
}
