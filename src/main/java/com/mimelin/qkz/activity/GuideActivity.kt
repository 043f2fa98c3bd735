/*
 * Builds a full-screen guide in code: a cropped start-up image with a tappable text at the bottom
 * centre. Tapping it records that the first launch is done and flags the home screen to skip the
 * privacy-change dialog. It then routes to login or to the main screen, depending on whether user
 * info is stored.
 */
package com.mimelin.qkz.activity

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.mimelin.qkz.R
import com.weldenia.common.Constants
import com.weldenia.common.HawkSpUtitls
import com.weldenia.common.util.UserLogin

/**
 * 首次安装的引导页，进入应用后不再显示隐私弹窗和引导页
 */
class GuideActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = FrameLayout(this)
        root.addView(ImageView(this).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            setImageResource(R.drawable.app_start_up)
        })
        val enter = TextView(this).apply {
            text = "立即体验"
            textSize = 16f
            setPadding(60, 24, 60, 24)
            setOnClickListener { enterApp() }
        }
        // The bottom margin and the padding above are raw pixels, not dp, so the spacing changes
        // with screen density.
        root.addView(enter, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL).apply { bottomMargin = 120 })
        setContentView(root)
    }

    private fun enterApp() {
        HawkSpUtitls.save("isFirst", false)
        // 刚同意过隐私协议，首页不再弹隐私协议变更
        Constants.isFromGuideActivity = true
        // With no stored user info the login screen opens, otherwise the main screen; finish()
        // then removes the guide from the back stack.
        ARouter.getInstance()
            .build(if (UserLogin.getUserInfo() == null) "/module_person/LoginActivity" else "/app/MainActivity")
            .navigation(this)
        finish()
    }
}
