/*
 * Builds and shows the app's pop-up dialogs, each from an inflated layout wrapped in either a
 * full-screen bottom-gravity window or a centered window. Every show method follows the same path:
 * inflate the layout, find its views by id, build the Dialog, wire click listeners that usually
 * run a callback or persist a flag before dismissing, then call show(). Results leave through a
 * caller-supplied View.OnClickListener, EventBus events, Hawk-backed saves or a web-page jump.
 * Methods that set a window width do it after show().
 */
package com.weldenia.common.util

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.github.customview.MyTextView
import com.weldenia.common.Constants
import com.weldenia.common.HawkSpUtitls
import com.weldenia.common.event.CommentRefreshEvevt
import com.weldenia.common.event.SimpleEvent
import com.weldenia.common.ui.activity.CommonWebViewActivity
import com.weldenia.common.widget.MyRatingBar
import com.jiuwei.common.R

import kotlin.jvm.JvmStatic

import org.greenrobot.eventbus.EventBus

object DialogUtils {

    /**
     * The null parent means the root element's layout_* attributes are not applied and the
     * returned view is not attached to anything.
     */
    fun inflate(context: Context, resId: Int): View {
        var v: View? = null
        v = LayoutInflater.from(context).inflate(resId, null)
        return v
    }


    /**
     * 底部弹出视图
     *
     * @param context
     * @param view
     * @return
     */
    fun getBottomDialogWithStyle(context: Context, view: View, style: Int): Dialog {// 通过自定义的布局初始化Dialog
        // MATCH_PARENT in both dimensions makes the window cover the screen, so where the content
        // sits at the bottom depends on the inflated layout and the given style.
        val dialog = Dialog(context, style)
        val window = dialog.window
        if (null != window) {
            window.setGravity(Gravity.BOTTOM)// 设置Dialog出现的位置
            window.setContentView(view)
            // The attributes object is changed and then assigned back, because the window applies
            // new sizes only when its attributes are set.
            val layoutParams = window.attributes
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT// 设置Dialog的宽度
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT// 设置Dialog的高度
            window.attributes = layoutParams
        }
        return dialog

    }

    /**
     * Size is left to the style and the content. Callers that need a fixed width set it after
     * show().
     */
    private fun getViewDialog(context: Context, layout: View, style: Int): Dialog {
        val dialog = Dialog(context, style)
        val window = dialog.window
        if (null != window) {
            window.setGravity(Gravity.CENTER)
            window.setContentView(layout)
        }
        return dialog
    }

    fun showCommentXing(context: Context) {
        var view = inflate(context, R.layout.common_dialog_comment_xing)
        var iv_close = view.findViewById<View>(R.id.iv_close) as ImageView
        //todo 评分星级
        var bar1 = view.findViewById<View>(R.id.bar1) as MyRatingBar;
        var tv_Submit = view.findViewById<View>(R.id.tv_Submit) as MyTextView;
        var dialog = getViewDialog(context, view, R.style.Dialog_new_transparent)
        // Starts at 0 and is captured by both listeners, so submitting without touching the bar
        // posts 0. A fractional rating is truncated by toInt(), so 3.5 becomes 3.
        var _ratingCount = 0
        iv_close.setOnClickListener {
            //todo 评论
            HawkSpUtitls.save("close_dialpg","!")
            dialog.dismiss()
        }

        bar1.setOnRatingChangeListener { ratingBar, ratingCount ->
            //获取当前分数
            _ratingCount = ratingCount.toInt()
        }
        tv_Submit.setOnClickListener {
            //监听并判断
            HawkSpUtitls.save("close_dialpg","!")
            // The rating is posted before dismiss, so subscribers get it whether or not they watch
            // the dialog.
            EventBus.getDefault().post(CommentRefreshEvevt(_ratingCount))
            dialog.dismiss()
        }
        dialog.show()
    }

    @JvmStatic
    fun showGifImage(context: Context) {
        var view = inflate(context, R.layout.common_dialog_gif_image)
        var l_gif_dialog = view.findViewById<View>(R.id.YL_Gif_dialog) as LinearLayout
        var bar1 = view.findViewById<View>(R.id.bar1) as ImageView;//todo Gif图片
        var dialog = getViewDialog(context, view, R.style.Dialog_new_transparent)

        // The no-argument Handler binds to the calling thread's Looper and throws if there is
        // none, so this method must run on a thread with a Looper, such as the main thread.
        var handler = Handler();
        Glide.with(context).load(R.drawable.gif_image_stock).listener(object : RequestListener<Drawable> {
            override fun onResourceReady(
                resource: Drawable?,
                model: Any?,
                target: Target<Drawable>?,
                dataSource: DataSource?,
                isFirstResource: Boolean
            ): Boolean {
                // Only a GIF result loops and starts the timer. A non-GIF drawable shows once and
                // leaves the dialog open until it is tapped.
                if (resource is GifDrawable) {
                    resource.setLoopCount(GifDrawable.LOOP_FOREVER)
                    // 1300 ms after the first frame is ready, the dialog closes and REFRESHSTOCK
                    // is posted. The callback is never removed, so it also fires if the user
                    // already dismissed by tapping.
                    handler?.postDelayed({
                        dialog.dismiss();
                        EventBus.getDefault().post(SimpleEvent.REFRESHSTOCK)
                    },1300)
                }
                // Returning false lets Glide go on and set the drawable into bar1.
                return false
            }

            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>?,
                isFirstResource: Boolean
            ): Boolean {

                // On failure nothing is scheduled, so only a tap on the container closes the
                // dialog and no refresh event is posted.
                return false
            }

        }).into(bar1)

        // Tapping anywhere on the root container closes the dialog early.
        l_gif_dialog.setOnClickListener {
                dialog.dismiss();
        }

        dialog.show()
    }

    fun showRegisterSuccess(context: Context,is_new_appuser_pay:String,sign_url:String,sign_title:String) {
        //todo 注册成功弹窗(审情)
        var view = inflate(context, R.layout.common_dialog_register_success)
        var tv_sign = view.findViewById<View>(R.id.tv_sign) as MyTextView
        var iv_close = view.findViewById<View>(R.id.iv_close) as ImageView

        var dialog = getBottomDialogWithStyle(context, view, R.style.CustomDialog);

        iv_close.setOnClickListener {
            dialog.dismiss()
        }
        // Both registration values are set as soon as the dialog is built, whichever button the
        // user later taps.
        Constants.setRegisterNew("")
        Constants.setRegisterNewPay("")
        tv_sign.setOnClickListener {
            // The web page opens with sign_url before the dialog is dismissed. The toast shows
            // only when is_new_appuser_pay is exactly "1".
            com.weldenia.common.ui.activity.CommonWebViewActivity.jumpToCurrentPage(context,sign_url)
            if(is_new_appuser_pay == "1"){
                ToastUtils.showShort("内部会员赠送 \n +500积分")
            }
            dialog.dismiss()
        }

        // This assignment replaces the listener set above, so the close icon runs this version
        // with the toast check.
        iv_close.setOnClickListener {
            if(is_new_appuser_pay == "1"){
                ToastUtils.showShort("内部会员赠送 \n +500积分")
            }
            dialog.dismiss()
        }
        // Outside taps no longer dismiss, so the user must use one of the two buttons or back. The
        // 0.6 dim darkens the screen behind the window.
        dialog.setCanceledOnTouchOutside(false)
        val window = dialog.window!!
        window.setDimAmount(0.6f)
        dialog.show()
    }

    fun showBaaingSuccess(context: Context,imageTitle:String,imageUrl:String,imageXx:String) {
        var view = inflate(context, R.layout.common_dialog_ba_ping)
        var ba_ping_iamge = view.findViewById<View>(R.id.ba_ping_image) as ImageView
        var iv_close = view.findViewById<View>(R.id.iv_close) as ImageView
        var dialog = getViewDialog(context, view, R.style.Dialog_transparent);
        iv_close.setOnClickListener {
            dialog.dismiss()
        }
        // Only the exact string "1" makes the dialog closable by an outside tap and shows the
        // close icon. Any other value, including empty, hides the icon and leaves the image tap or
        // back as the only ways out.
        if(imageXx == "1"){
            dialog.setCanceledOnTouchOutside(true)
            iv_close.visibility = View.VISIBLE
        }else{
            dialog.setCanceledOnTouchOutside(false)
            iv_close.visibility = View.GONE
        }
        Glide.with(context).load(imageUrl).into(ba_ping_iamge);
        ba_ping_iamge.setOnClickListener {
            // The jump opens imageUrl, the same address used to load the picture.
            CommonWebViewActivity.jumpToCurrentPage(context,imageUrl)
                dialog.dismiss()
        }
        dialog.show()
    }


    fun showFirstPersonCenterDialog(context: Context) {
        //第一次个人中心的提示
        var view = inflate(context,R.layout.common_dialog_first_person)
        var tv_IKnow = view.findViewById<View>(R.id.tv_IKnow) as MyTextView
        var tv_RemarkDes = view.findViewById<View>(R.id.tv_RemarkDes) as TextView
        //todo 开始构建 颜色的
        var styleString = SpannableStringBuilder("您可以通过购买智汇金股、投\n资计划或者做任务获得积分");
        // Six spans with exclusive ends alternate white and colorFc over offsets 0–7, 7–17, 17–20,
        // 20–22, 22–24 and 24–26. The embedded newline counts as one offset.
        styleString.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.white)), 0, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        styleString.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorFc)), 7, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        styleString.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.white)), 17, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        styleString.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorFc)), 20, 22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        styleString.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.white)), 22, 24, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        styleString.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorFc)), 24, 26, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        tv_RemarkDes.setText(styleString)
        var dialog = getBottomDialogWithStyle(context, view, R.style.CustomDialog)
        tv_IKnow.setOnClickListener {
            HawkSpUtitls.save("is_Center_Show",false)
            dialog.dismiss()
        }
        val window = dialog.window!!
        window.setDimAmount(0.6f)
        dialog.show()
    }


    /**
     * 计划 成功弹窗
     */
    fun showPlanSuccess(context: Context,listener: View.OnClickListener) {
        // This uses UiUtils.inflate, not this object's inflate.
        var view = UiUtils.inflate(context, R.layout.common_dialog_plan_new_success)
        val tvCancel = view.findViewById(R.id.tv_cancel) as MyTextView
        val tv_ok = view.findViewById(R.id.tv_ok) as MyTextView
        val dialog = getBottomDialogWithStyle(context, view, R.style.CustomDialog)

        tvCancel.setOnClickListener {
            // Only the cancel button forwards to the caller's listener, which runs before dismiss.
            // The ok button just closes the dialog.
            listener.onClick(it)
            dialog.dismiss()
        }

        tv_ok.setOnClickListener {
            dialog.dismiss()
        }

        // Outside taps are ignored and the dim is lighter here, at 0.4.
        dialog.setCanceledOnTouchOutside(false)
        val window = dialog.window!!
        window.setDimAmount(0.4f)
        dialog.show()
    }


    /**
     * iOS风格的确认弹窗
     */
    fun showIosDialog(context: Context, content : String, leftText:String, rightText : String, listener: View.OnClickListener) {
        var view = UiUtils.inflate(context, R.layout.common_ios_dialog)

        val btn_think_again = view.findViewById(R.id.btn_think_again) as MyTextView
        val btn_go_to_buy = view.findViewById(R.id.btn_go_to_buy) as MyTextView
        val tv_content = view.findViewById(R.id.tv_content) as TextView
        tv_content.setText(content)
        btn_go_to_buy.setText(rightText)
        btn_think_again.setText(leftText)
        var dialog = getViewDialog(context, view, R.style.Dialog_transparent);
        btn_think_again.setOnClickListener {
            dialog.dismiss()
        }

        btn_go_to_buy.setOnClickListener {
            listener.onClick(it)
            dialog.dismiss()
        }

        // A freshly built dialog is never already showing, so this always shows it.
        if (!dialog.isShowing){
            dialog.show()
        }
        // The width is set after show() so it applies to the attached window. It uses the pixel
        // value UiUtils.dip2px returns for 300, which overrides the style's width, while the
        // height stays as laid out.
        if (dialog.window != null) {
            //设置dialog的宽度
            val windows = dialog.window!!
            val wp: WindowManager.LayoutParams = windows.getAttributes()
            wp.width = UiUtils.dip2px(context, 300f)
            windows.setAttributes(wp)
        }
    }


    /**
     * 第一次策略页的提示
     */
    fun showFirstPersonCeLueDialog(context: Context) {
        var view = inflate(context, R.layout.common_dialog_first_ce_lue)
        var tv_IKnow = view.findViewById<View>(R.id.tv_IKnow) as MyTextView
        var dialog = getBottomDialogWithStyle(context, view, R.style.CustomDialog)
        tv_IKnow.setOnClickListener {
            // This writes the same "is_Center_Show" key as the personal-center tip, so dismissing
            // either tip sets the flag both read.
            HawkSpUtitls.save("is_Center_Show",false)
            dialog.dismiss()
        }
        val window = dialog.window!!
        window.setDimAmount(0.6f)
        dialog.show()
    }

    /**
     * 设置成功
     */
    fun showFinishDialog(context: Context,listener: View.OnClickListener) {
        var view = UiUtils.inflate(context, R.layout.common_dialog_finish)
        // The layout's view must be a DrawableClickTextView, or the cast throws. Only a tap on its
        // right drawable runs the callback and closes the dialog from inside.
        val tv_RemarkDes = view.findViewById(R.id.tv_RemarkDes) as DrawableClickTextView
        var dialog = getViewDialog(context, view, R.style.Dialog_transparent);
        tv_RemarkDes.setDrawableRightClick (object :DrawableClickTextView.DrawableRightClickListener{
            override fun onDrawableRightClickListener(view: View) {
                listener.onClick(view)
                dialog.dismiss();
            }
        })
        if (!dialog.isShowing){
            dialog.show()
        }
        if (dialog.window != null) {
            //设置dialog的宽度
            val windows = dialog.window!!
            val wp: WindowManager.LayoutParams = windows.getAttributes()
            wp.width = UiUtils.dip2px(context, 300f)
            windows.setAttributes(wp)
        }
    }

    //todo 开通会员提示语
    fun showDialogShortInit(context: Context,listener: View.OnClickListener) {
        var view = inflate(context,R.layout.common_dialog_short_init);
        var iv_close = view.findViewById<View>(R.id.iv_close) as ImageView
        var tv_Submit = view.findViewById<View>(R.id.tv_Submit) as MyTextView
        var dialog = getViewDialog(context, view, R.style.Dialog_new_transparent)
        iv_close.setOnClickListener {
            dialog.dismiss()
        }
        // The caller's listener runs before dismiss. The close icon dismisses without calling it.
        tv_Submit.setOnClickListener {
            listener.onClick(it)
            dialog.dismiss()
        }
        dialog.show()
    }
}
