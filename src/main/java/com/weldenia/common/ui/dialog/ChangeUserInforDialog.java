/*
 * A two-button confirmation dialog. Its title, confirm text and confirm colour can be changed
 * after construction, and its cancel button and divider can be hidden. All views are looked up
 * once in the constructor, so the setters work on any instance, shown or not. Both buttons dismiss
 * first and then call the same optional listener: cancel reaches onCancel and confirm reaches
 * onNext. The back key is always consumed and closes the dialog only while backDis is true.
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

public class ChangeUserInforDialog extends Dialog {
    private TextView title;
    private Context context;
    private TextView cancelBtn;
    private TextView nextBtn;
    private View line;
    private OnCancelListener onCancelListener;

    /**
     * Defaults to true, so back dismisses until setBackDismiss(false) is called. It is read on
     * every back press, so a change while the dialog is showing takes effect at once.
     */
    private Boolean backDis = true;

    public void setOnCancelListener(OnCancelListener onCancelListener) {
        this.onCancelListener = onCancelListener;
    }

    public ChangeUserInforDialog(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    private void initView() {
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_user_infor);
        setCanceledOnTouchOutside(false);

        title = findViewById(R.id.dialog_title);
        cancelBtn = findViewById(R.id.dialog_cancel);
        nextBtn = findViewById(R.id.dialog_confirm);
        line = findViewById(R.id.view_line);
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onCancelListener != null) {
                    onCancelListener.onCancel();
                }
            }
        });

        // Confirm shares the listener field with cancel; with no listener set it only dismisses.
        nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onCancelListener != null) {
                    onCancelListener.onNext();
                }
            }
        });
    }

    /**
     * A String argument picks this overload over Dialog.setTitle(CharSequence). It writes into the
     * layout's own title view, not the window title, which was removed with FEATURE_NO_TITLE.
     */
    public void setTitle(String str) {
        if (title != null) {
            title.setText(str);
        }
    }

    public void setConfirmBtn(String str) {
        if (nextBtn != null) {
            nextBtn.setText(str);
        }
    }

    public void setConfirmBtnColor(int color) {
        if (nextBtn != null) {
            nextBtn.setTextColor(color);
        }
    }

    /**
     * GONE rather than INVISIBLE, so the cancel button and divider give up their layout space and
     * the confirm button stands alone.
     */
    public void concealCancelBtn() {
        if (cancelBtn != null) {
            cancelBtn.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        }
    }

    public void setBackDismiss(final Boolean backDis) {
        this.backDis = backDis;
    }

    public interface OnCancelListener {
        void onCancel();

        void onNext();
    }

    /**
     * Returning true for back without calling super stops the platform from cancelling on its own.
     * The backDis flag alone decides whether the dialog closes.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (backDis) {
                dismiss();
            }
            return true;
        } else {
            return false;
        }
    }
}
