/*
 * Shows one HomeHistoryReviewBean.HistoryBean entry in full: its text, plus a video player, an
 * image grid or a file row, chosen by the item's type. ARouter opens the activity with extras from
 * jumpToCurrentPage. The injector in ShowAllActivityARouterAutowired copies those extras into
 * item, position and tag. initView binds the views, and then initData reads the injected fields to
 * fill them. Playback and file viewing go to SimpleFullWindowPlayer and WebLinkShowActivity.
 */
package com.syderel.home.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.syderel.home.R
import com.github.customview.MyLinearLayout
import com.weldenia.common.bean.HomeHistoryReviewBean
import com.weldenia.common.ui.activity.CommonBaseActivity
import com.weldenia.common.ui.activity.SimpleFullWindowPlayer
import com.weldenia.common.ui.activity.WebLinkShowActivity
import com.weldenia.common.widget.NineImageLayout
import com.weldenia.common.widget.SampleCoverVideo
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import java.io.File

/**
 * This path must match the one built in jumpToCurrentPage, or navigation cannot find the activity.
 */
@Route(path = "/module_home/ShowAllActivity")
class ShowAllActivity : CommonBaseActivity() {
    companion object {
        /**
         * Puts the item, position and tag under the ITEM, POSITION and TAG keys. The injector
         * reads them back with the same literal strings, so the two must change together.
         */
        fun jumpToCurrentPage(
            context: Context, item: HomeHistoryReviewBean.HistoryBean, position: Int, tag: String
        ) {
            ARouter.getInstance().build("/module_home/ShowAllActivity")
                .withSerializable(ITEM, item).withInt(POSITION, position).withString(TAG, tag)
                .navigation(context)
        }

        const val ITEM = "item"
        const val POSITION = "position"
        const val TAG = "tag"
    }

    @JvmField
    var item: HomeHistoryReviewBean.HistoryBean? = null
    @JvmField
    var position: Int = 0

    lateinit var showAllTv: TextView
    lateinit var gsyVideoPlayer_review: SampleCoverVideo
    lateinit var nineimagereview: NineImageLayout
    lateinit var filelayout_review: MyLinearLayout
    lateinit var filetv_review: TextView

    /**
     * One builder per activity. It is configured once in initData and then applied to the player
     * with build.
     */
    var gsyVideoOptionBuilder: GSYVideoOptionBuilder? = GSYVideoOptionBuilder()

    @JvmField
    var tag: String? = ""

    override fun getLayoutRes(): Int {
        return R.layout.home_activity_show_all
    }

    /**
     * The lateinit views are set here. initData uses them, so this must run first.
     */
    override fun initView(intents: Intent) {
        setBarTitle("文章详情")
        showAllTv = findViewById(R.id.home_activity_show_all)
        gsyVideoPlayer_review = findViewById(R.id.home_activity_review_player)
        nineimagereview = findViewById(R.id.home_activity_image_review)
        filelayout_review = findViewById(R.id.home_activity_filename_review_item)
        filetv_review = findViewById(R.id.home_activity_filename_tv_review)


    }

    /**
     * Each of the three sections below starts hidden and is shown only when its branch matches.
     * One item can therefore show more than one section only if its type matched more than one
     * branch.
     */
    override fun initData() {
        super.initData()

        if (item?.content.isNullOrEmpty()) {
            showAllTv.visibility = View.GONE
        } else {
            showAllTv.text = item?.content
            showAllTv.visibility = View.VISIBLE
        }

        gsyVideoPlayer_review.visibility = View.GONE
        // Needs both a non-empty url and type 3. With an empty url the player stays GONE whatever
        // the type.
        if (!item?.url.isNullOrEmpty() && item?.type == 3) {
            gsyVideoPlayer_review.visibility = View.VISIBLE
            val imageView = ImageView(this)
            loadCover(imageView, item?.image ?: "", this)
            val url = item?.url
            // The builder gets the injected position as the play position and tag as the play tag.
            // The ImageView above becomes the thumbnail shown before playback.
            gsyVideoOptionBuilder?.setIsTouchWiget(false)?.setUrl(url)?.setCacheWithPlay(false)
                ?.setRotateViewAuto(true)?.setLockLand(true)?.setPlayTag(tag)
                ?.setShowFullAnimation(true)?.setThumbImageView(imageView)?.setNeedLockFull(true)
                ?.setPlayPosition(position)?.setVideoAllCallBack(object : GSYSampleCallBack() {
                    // Audio is muted when playback becomes ready in the inline player.
                    override fun onPrepared(url: String, vararg objects: Any?) {
                        super.onPrepared(url, *objects)
                        if (!gsyVideoPlayer_review.isIfCurrentIsFullscreen) {

                            GSYVideoManager.instance().isNeedMute = true

                        }
                    }

                    override fun onQuitFullscreen(url: String, vararg objects: Any?) {
                        super.onQuitFullscreen(url, *objects)

                        GSYVideoManager.instance().isNeedMute = true

                    }

                    // Entering fullscreen turns the sound on. Leaving fullscreen mutes it again.
                    override fun onEnterFullscreen(url: String, vararg objects: Any?) {
                        super.onEnterFullscreen(url, *objects)

                        GSYVideoManager.instance().isNeedMute = false

                    }
                })?.build(gsyVideoPlayer_review)
            //隐藏title
            gsyVideoPlayer_review.titleTextView.visibility = View.GONE
            //隐藏返回键
            gsyVideoPlayer_review.backButton.visibility = View.GONE
            //设置旋转
            val orientationUtils = OrientationUtils(this, gsyVideoPlayer_review)
            //不跟随设备自动旋转

            orientationUtils.isEnable = false
            //增加全屏
            gsyVideoPlayer_review.fullscreenButton.setOnClickListener {
                // The built-in fullscreen mode is not used. A separate full-window player opens at
                // the current position, titled with the last path segment of the url:
                // "a/b/clip.mp4" gives "clip.mp4".
                val currentPositionWhenPlaying =
                    gsyVideoPlayer_review.currentPositionWhenPlaying
                val file = File(item?.url ?: "")
                skipFullPlay(
                    this, item?.url ?: "", currentPositionWhenPlaying, "" + file.name
                )
            }
        }

        nineimagereview.visibility = View.GONE
        if (!item?.image.isNullOrEmpty() && item?.type == 1) {
            // "x.jpg,y.jpg" becomes two grid entries. A url with no comma becomes a one-entry
            // list. A trailing comma adds an empty entry.
            if (item?.image?.contains(",") == true) {
                val list = arrayListOf<String>()
                list.addAll(item?.image?.split(",") ?: arrayListOf())
                nineimagereview.visibility = View.VISIBLE
                nineimagereview.setImageUrls(list, this)
            } else {
                val list = arrayListOf<String>()
                list.add(item?.image ?: "")
                nineimagereview.visibility = View.VISIBLE
                nineimagereview.setImageUrls(list, this)
            }
        }

        filelayout_review.visibility = View.GONE
        if (!item?.url.isNullOrEmpty() && item?.type == 2) {
            filelayout_review.visibility = View.VISIBLE
            // The row shows only the file's name: "docs/report.pdf" shows "report.pdf".
            var filename = File(item?.url ?: "")
            filetv_review.text = filename.name

            // A tap passes the full url and the name to WebLinkShowActivity.
            filelayout_review.setOnClickListener {
                val file = File(item?.url ?: "")
                filetv_review.text = file.name
                val activity = WebLinkShowActivity()
                activity.jumpToCurrentPage(this, item?.url ?: "", "" + file.name)
            }
        }
    }

    /**
     * The title comes before the position in jumpToCurrentPage, which is the reverse of this
     * method's own parameter order.
     */
    private fun skipFullPlay(context: Context, playurl: String, current: Int, title: String) {
        SimpleFullWindowPlayer().jumpToCurrentPage(context, playurl, title, current)
    }


    /**
     * The launcher icon is set right away. Glide then shows the bg_zd placeholder and decodes the
     * frame at 3,000,000 microseconds (three seconds) of the url.
     */
    private fun loadCover(imageView: ImageView, url: String, context: Context) {
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        imageView.setImageResource(R.mipmap.ic_launcher)
        Glide.with(context).load(url).apply(
            RequestOptions().frame(3000000).centerCrop().placeholder(R.mipmap.bg_zd)
        ).into(imageView)
    }

}
