/*
 * A modal error dialog with one cancel control. The constructor builds the window with no title
 * and a transparent background. Outside touches and the back key do not close it, so the cancel
 * view is the only exit shown here. That view dismisses the dialog first and then notifies an
 * optional listener.
 */
package com.weldenia.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.Window;
import android.widget.TextView;

import com.jiuwei.common.R;

public class CameraErrorDialog extends Dialog {
    private Context context;
    private TextView cancelBtn;

    /**
     * Stays null until setOnCancelListener is called; while null, the cancel view only dismisses.
     */
    private OnCancelListener onCancelListener;

    /**
     * This overloads Dialog's setOnCancelListener. The platform version takes the framework
     * listener type and is not wired to the cancel view.
     */
    public void setOnCancelListener(OnCancelListener onCancelListener) {
        this.onCancelListener = onCancelListener;
    }

    public CameraErrorDialog(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    private void initView() {
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.common_dialog_camera_error);
        setCanceledOnTouchOutside(false);

        cancelBtn = findViewById(R.id.dialog_cancel);
        // Dismiss is requested before the callback, so the listener runs once the dialog is
        // already closing.
        cancelBtn.setOnClickListener(view -> {
            dismiss();
            if (onCancelListener != null) {
                onCancelListener.onCancel();
            }
        });
    }

    @Override
    public void show() {
        super.show();
        if (!isShowing()) {
            this.show();
        }
    }

    public interface OnCancelListener {
        void onCancel();
    }

    /**
     * Back returns true without calling super, so the key is consumed and the dialog stays open.
     * Other keys are reported as unhandled.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }

        return false;
    }
}
