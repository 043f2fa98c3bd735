/*
 * Plays a single video with a title. getInstance builds the fragment through its ARouter route
 * with url and title arguments. Once the view exists, initData loads the url into the player,
 * schedules playback one second later and shows the title. onDestroyView cancels the pending start
 * so it cannot run against a destroyed view.
 */
package com.syderel.wengu.fragment

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.syderel.wengu.R
import com.weldenia.common.ui.fragment.BaseSimpleFragment
import com.weldenia.common.util.TextUtils
import com.weldenia.common.widget.CustomVideoView

@Route(path = "/module_wengu/VideoPlayFragment")
class VideoPlayFragment : BaseSimpleFragment() {
    // Filled from the route arguments by VideoPlayFragment$$ARouter$$Autowired
    @JvmField
    var url: String? = ""

    @JvmField
    var title: String? = ""

    private var startHandler: Handler? = null

    /**
     * Looks the player up through view each time it runs, so it does nothing if the view is
     * already gone.
     */
    private val startRunnable = Runnable {
        view?.findViewById<CustomVideoView>(R.id.fragment_video_player)
            ?.startVideo()
    }

    companion object {
        /**
         * These keys must match the ones the injector reads.
         */
        private const val URL = "url"
        private const val TITLE = "title"

        fun getInstance(url: String, title: String): VideoPlayFragment {
            return ARouter.getInstance().build("/module_wengu/VideoPlayFragment")
                .withString(URL, url)
                .withString(TITLE, title)
                .navigation() as VideoPlayFragment
        }
    }

    override fun initView(v: View) {
    }

    override fun getLayoutRes(): Int = R.layout.fragment_video_play

    override fun initListener() {
    }

    override fun onDestroyView() {
        startHandler?.removeCallbacks(startRunnable)
        startHandler = null
        super.onDestroyView()
    }

    override fun initData() {
        if (!TextUtils.isEmpty(url)) {
            view!!.findViewById<CustomVideoView>(R.id.fragment_video_player)
                .setUp(url, "")
            // Kept so onDestroyView can remove this runnable; Looper.myLooper() is non-null only
            // on a thread with a looper, such as the main thread.
            startHandler = Handler(Looper.myLooper()!!).apply {
                postDelayed(startRunnable, 1000)
            }
        }
        if (!TextUtils.isEmpty(title)) {
            view!!.findViewById<TextView>(R.id.tv_video_title).text = title
        }
    }
}
