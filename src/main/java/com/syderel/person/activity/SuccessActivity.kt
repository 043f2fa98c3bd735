/*
 * Plays a video in a `VideoView` whose path comes from the "text" intent extra, with a
 * `MediaController` for playback controls.
 */
package com.syderel.person.activity

import android.content.Intent
import android.widget.MediaController
import android.widget.VideoView

import com.syderel.person.R
import com.weldenia.common.ui.activity.CommonBaseActivity

class SuccessActivity : CommonBaseActivity() {
    override fun getLayoutRes(): Int {
        return R.layout.activity_success
    }

    override fun initView(intents: Intent){
        setBarTitle("视频回放")

        val mediaController = MediaController(this)

        // The extras are read through nullable access, so the path is null when there is no "text"
        // extra.
        findViewById<VideoView>(R.id.videoView1).setVideoPath(intent.extras?.getString("text"))

        findViewById<VideoView>(R.id.videoView1).setMediaController(mediaController)

        // The controller is linked both ways, so its play, pause and seek buttons act on this
        // `VideoView`.
        mediaController.setMediaPlayer(findViewById<VideoView>(R.id.videoView1))

        findViewById<VideoView>(R.id.videoView1).requestFocus()

        // 开始播放视频
        findViewById<VideoView>(R.id.videoView1).start()
    }
}
