/*
 * A two-choice prompt that cannot be closed by outside touch or the back key. The user must press
 * cancel or OK. The window is set up in the constructor with no title and a transparent
 * background. Each button dismisses first and then calls its matching method on one optional
 * listener: cancel calls onCancel and OK calls onSuccess.
 */
package com.weldenia.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.jiuwei.common.R;

public class GeTuiLivePlayLoginDialog extends Dialog {
    private Context context;
    private TextView cancelBtn;
    private TextView ok_live;

    /**
     * Stays null until setOnCancelListeners is called; while null, both buttons only dismiss.
     */
    private OnCancelListener onCancelListener;

    /**
     * The trailing s keeps this apart from Dialog.setOnCancelListener, which takes the framework
     * listener and is not connected to these buttons.
     */
    public void setOnCancelListeners(OnCancelListener onCancelListener) {
        this.onCancelListener = onCancelListener;
    }

    public GeTuiLivePlayLoginDialog(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    private void initView() {
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.common_dialog_getui_liveplay);
        setCanceledOnTouchOutside(false);

        cancelBtn = findViewById(R.id.tv_cancel_live);
        ok_live = findViewById(R.id.tv_ok_live);
        cancelBtn.setOnClickListener(view -> {
            dismiss();
            if (onCancelListener != null) {
                onCancelListener.onCancel();
            }
        });
        // This listener is the same one cancel uses, but it reaches onSuccess instead.
        ok_live.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onCancelListener != null){
                    onCancelListener.onSuccess();
                }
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

        void onSuccess();
    }

    /**
     * Back is consumed without dismissing and super is not called, so the platform never cancels
     * the dialog on back.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }

        return false;
    }
}
