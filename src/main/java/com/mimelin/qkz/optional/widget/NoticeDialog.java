/*
 * A reusable notice dialog that shows one text message and a single button. When the button has no
 * listener, tapping it only closes the dialog. Once setOnConfirmListener or show(content,
 * listener) runs, a tap closes the dialog first and then calls onSure. The dialog can also be
 * closed with the back key or a touch outside, and then onSure is never called.
 */
package com.mimelin.qkz.optional.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.mimelin.qkz.optional.R;
import com.mimelin.qkz.optional.databinding.DialogNoticeBinding;

/**
 * 通用dialog
 */
public class NoticeDialog {

    private Dialog dialog;

    private Context context;

    private DialogNoticeBinding binding;

    private OnConfirmListener onConfirmListener;

    public NoticeDialog(Context context) {
        this.context = context;
        binding = DialogNoticeBinding.inflate(LayoutInflater.from(context));
        // This is the default handler, and it only closes the dialog. It is replaced as soon as a
        // confirm listener is set.
        binding.vibrationCancel.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });

        // Being cancelable and closing on outside touch means the dialog can go away without
        // onSure.
        dialog = new Dialog(context, R.style.custom_dialog);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(binding.getRoot(), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
    }

    public boolean isShowing() {
        if (dialog == null) {
            return false;
        } else {
            return dialog.isShowing();
        }
    }

    public void dismiss() {
        // Checking isShowing first means calling this while the dialog is hidden has no effect.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void setContent(String content) {
        if (binding != null) {
            binding.vibrationContent.setText(content);
        }
    }

    public void show() {
        if (dialog != null) {
            dialog.show();
        }
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        // Replaces the default handler; the listener must be non-null because it is used without a
        // check when the button is tapped.
        binding.vibrationCancel.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                        onConfirmListener.onSure();
                    }
                });
    }

    public void show(String content, OnConfirmListener onConfirmListener) {
        binding.vibrationContent.setText(content);

        // This handler stays in place after the dialog closes, so a later show() reuses the same
        // listener.
        binding.vibrationCancel.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                        onConfirmListener.onSure();
                    }
                });
        dialog.show();
    }

    public interface OnConfirmListener {
        void onSure();
    }

}
