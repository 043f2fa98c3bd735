/*
 * A one-button prompt whose button is its only exit. Outside touches and the back key are both
 * blocked. The window is set up in the constructor with no title and a transparent background.
 * Pressing the button dismisses the dialog and then calls the submit listener.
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

public class UploadPromptDialog extends Dialog {

    /**
     * Must be set before the button is pressed, since the click handler calls it without a null
     * check.
     */
    private OnSubmitListener onCancelListener;
    private Button btSubmit;

    public void setOnSubmitListener(OnSubmitListener onCancelListener) {
        this.onCancelListener = onCancelListener;
    }

    public UploadPromptDialog(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_upload_prompt);
        setCanceledOnTouchOutside(false);

        btSubmit = findViewById(R.id.bt_submit);
        // Unlike the other single-button dialogs, dismiss comes before the listener, so the
        // listener runs after the dialog has been asked to close.
        btSubmit.setOnClickListener(view -> {
            dismiss();
            onCancelListener.onClick();
        });
    }

    public interface OnSubmitListener {
        void onClick();
    }

    /**
     * Back returns true without dismissing or calling super, which leaves the button as the only
     * way to close.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return false;
    }

}
