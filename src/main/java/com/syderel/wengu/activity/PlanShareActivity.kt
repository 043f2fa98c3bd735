package com.syderel.wengu.activity

import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import cn.jzvd.Jzvd
import com.syderel.wengu.R
import com.weldenia.common.ui.activity.CommonBaseActivity
import kotlinx.android.synthetic.main.wengu_activity_planshare.*

class PlanShareActivity: CommonBaseActivity() {

    companion object {
        const val ID = "id"
        fun jumpToCurrentPage(context: Context, id: Int){
            val intent = Intent(context, PlanShareActivity::class.java)
            intent.putExtra(ID, id)
            context.startActivity(intent)
        }
    }

    private var videoUrl: String?= null

    override fun getLayoutRes(): Int {
        return R.layout.wengu_activity_planshare
    }

    override fun initView(intents: Intent) {
        video_player.setAllControlsVisiblity(View.INVISIBLE, View.VISIBLE, View.VISIBLE,
            View.VISIBLE, View.VISIBLE, View.INVISIBLE, View.VISIBLE)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // A back key-down is consumed here: it only leaves full screen when the player is full
        // screen, otherwise it finishes the page.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            if (!Jzvd.backPress()) finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onBackPressedSupport() {
        // When Jzvd.backPress() returns true the player only leaves full screen; otherwise the
        // default back handling runs.
        if (Jzvd.backPress()) {
            return
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releasing all videos on destroy stops playback that would otherwise outlive the page.
        Jzvd.releaseAllVideos()
    }

}
