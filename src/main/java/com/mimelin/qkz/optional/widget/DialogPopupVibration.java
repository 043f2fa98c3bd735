/*
 * Popup that shows a message with confirm and cancel buttons and shakes and vibrates the device as
 * it appears. The constructor dims the host activity's window to alpha 0.3, and a dismiss listener
 * restores alpha 1, so every dismiss path in onClick undoes the dimming. The layout comes from
 * getPopupView, and the show animation combines the default fade with a rotation shake. When the
 * popup is built with code 1, cancel also opens another activity by explicit component name before
 * dismissing.
 */
package com.mimelin.qkz.optional.widget;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.CycleInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import com.mimelin.qkz.optional.R;

import razerdp.basepopup.BasePopupWindow;

public class DialogPopupVibration extends BasePopupWindow implements View.OnClickListener
{
    /**
     * Fetched again each time the show animation is built.
     */
    private Vibrator vibrator=null;
    /**
     * Only the value 1 changes behaviour: cancel then launches another activity.
     */
    private int code = 0;
    /**
     * The host activity's window, kept so the dismiss listener can restore its alpha.
     */
    private Window window = null;
    private Context context;
    private TextView ok, cancel, vibration_content, title;
    public DialogPopupVibration(Activity context, String content,int code)
    {
        super(context);
        this.context = context;
        this.code = code;
        window = context.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = 0.3f;
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setAttributes(params);
        setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = window.getAttributes();
                params.alpha = 1f;
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                window.setAttributes(params);
            }
        });
        // The title is null-checked in hideTitle, but the content view is used directly, so the
        // layout must contain the content view and both buttons.
        title = (TextView) findViewById(R.id.title);
        ok = (TextView) findViewById(R.id.vibration_ok);
        vibration_content = (TextView) findViewById(R.id.vibration_content);
        cancel = (TextView) findViewById(R.id.vibration_cancel);
        vibration_content.setText(content);
        setViewClickListener(this, ok, cancel);
    }

    public void hideTitle(){
        if(title!=null){
            title.setVisibility(View.GONE);
        }
    }

    public void setContent(String content){
        vibration_content.setText(content);
    }

    @Override
    protected Animation getShowAnimation() {
        AnimationSet set = new AnimationSet(false);
        // Rotates about the view centre. CycleInterpolator(5) turns the 0 to 15 degree range into
        // five back-and-forth swings between -15 and 15 degrees within 400 ms, about 80 ms each.
        Animation shake = new RotateAnimation(0f, 15f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        shake.setInterpolator(new CycleInterpolator(5));
        shake.setDuration(400);
        set.addAnimation(getDefaultAlphaAnimation());
        set.addAnimation(shake);
        vibrator=(Vibrator)mContext.getSystemService(Context.VIBRATOR_SERVICE);
        // The pattern waits 100 ms, vibrates 400 ms, pauses 100 ms and vibrates 400 ms; -1 plays
        // it once without repeating. This runs while the show animation is built, so each showing
        // vibrates.
        vibrator.vibrate(new long[]{100, 400, 100, 400}, -1);
        return set;
    }

    @Override
    protected View getClickToDismissView() {
        return mPopupView;
    }

    @Override
    public View getPopupView() {
        return getPopupViewById(R.layout.dialog_alert);
    }

    @Override
    public View getAnimaView() {
        return findViewById(R.id.vibration_popup_anima);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.vibration_ok) {// 确定
            // 确定按钮直接关闭弹窗
            dismiss();
        } else if (id == R.id.vibration_cancel) {// 取消
            // The target is named by package and class strings, so startActivity fails at run time
            // if that activity cannot be resolved.
            if (code == 1) {
                Intent intent = new Intent();
                ComponentName cn = new ComponentName("com.mimelin.qkz",
                        "com.zqf.rtapp.myself.activity.MyselfEditActivity");
                intent.setComponent(cn);
                intent.setAction(Intent.ACTION_VIEW);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
            dismiss();
        } else {
            // Any other clicked view also just dismisses.
            dismiss();
        }

    }
}
