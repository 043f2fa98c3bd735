/*
 * Shows a document through MuPDF's DocumentActivity and adds a back button at the left of its
 * toolbar; both that button and the hardware back key close the screen.
 */
package com.weldenia.common.ui.activity

import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.artifex.mupdf.viewer.DocumentActivity
import com.artifex.mupdf.viewer.R
import com.blankj.utilcode.util.SizeUtils

class PdfViewActivity : DocumentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must follow super.onCreate, since the parent sets up the layout holding R.id.mainBar.
        addGobackView();
    }

    private fun addGobackView(){
        // If mainBar isn't found or the add fails, the exception is printed and the viewer still
        // opens, just without the back button.
        try {
            val layout = findViewById<LinearLayout>(R.id.mainBar);
            val leftBar = LinearLayout(this);
            leftBar.layoutParams = ViewGroup.LayoutParams(SizeUtils.dp2px(44f), ViewGroup.LayoutParams.MATCH_PARENT);
            leftBar.gravity = Gravity.CENTER;
            val imgBack = ImageView(this);
            imgBack.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            imgBack.setImageResource(com.jiuwei.common.R.mipmap.back_btn);
            leftBar.addView(imgBack,);
            // Index 0 puts the 44dp button before the bar's existing children.
            layout.addView(leftBar, 0);
            leftBar.setOnClickListener {
                finish();
            }

        }catch (e:Exception){
            e.printStackTrace();
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back closes the activity and returns true so the parent's back handling is skipped;
        // other keys go to DocumentActivity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event)
    }

}
