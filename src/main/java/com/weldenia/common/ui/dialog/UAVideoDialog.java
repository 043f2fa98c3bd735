/*
 * A one-button notice. Outside touches do not close it, while the back key does. The window is
 * built in the constructor with no title and a transparent background. The submit button notifies
 * the listener and then dismisses. Back only dismisses, so the listener is not told about that
 * close.
 */
package com.weldenia.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.Window;
import android.widget.Button;

import com.jiuwei.common.R;

public class UAVideoDialog extends Dialog {

    /**
     * Required before the button is pressed, because the click handler calls it unconditionally.
     */
    private OnSubmitListener onCancelListener;
    private Button btSubmit;

    public void setOnSubmitListener(OnSubmitListener onCancelListener) {
        this.onCancelListener = onCancelListener;
    }

    public UAVideoDialog(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.common_dialog_ua_video);
        setCanceledOnTouchOutside(false);

        btSubmit = findViewById(R.id.bt_submit);
        // The listener runs first, while the dialog is still showing, and then the dialog closes.
        btSubmit.setOnClickListener(view -> {
            onCancelListener.onClick();
            dismiss();
        });
    }

    public interface OnSubmitListener {
        void onClick();
    }

    /**
     * Back dismisses and consumes the key without reaching the submit listener.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss();
            return true;
        } else {
            return false;
        }
    }
}
