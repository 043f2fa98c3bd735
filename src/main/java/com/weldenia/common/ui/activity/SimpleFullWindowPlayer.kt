/*
 * Plays one video in a StandardGSYVideoPlayer that is created in code and set as the whole content
 * view. The activity's pause and destroy are passed on to the player.
 */
package com.weldenia.common.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

/**
 * 全屏播放视频（/common/SimpleFullWindowPlayer），从 order 毫秒处开始
 */
class SimpleFullWindowPlayer : AppCompatActivity() {
    private lateinit var player: StandardGSYVideoPlayer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        player = StandardGSYVideoPlayer(this)
        setContentView(player)
        player.setUp(intent.getStringExtra("playurl"), true, intent.getStringExtra("title"))
        // The Int extra is widened to Long; with no order extra, playback starts at 0.
        player.setSeekOnStart(intent.getIntExtra("order", 0).toLong())
        player.backButton.setOnClickListener { finish() }
        player.startPlayLogic()
    }

    override fun onPause() {
        super.onPause()
        player.onVideoPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        player.release()
    }

    /**
     * This is an instance method, so callers need an instance; it only uses the context and passes
     * url, title and order as extras.
     */
    fun jumpToCurrentPage(context: Context?, playurl: String?, title: String?, order: Int) {
        context?.startActivity(Intent(context, SimpleFullWindowPlayer::class.java).apply {
            putExtra("playurl", playurl)
            putExtra("title", title)
            putExtra("order", order)
        })
    }
}
