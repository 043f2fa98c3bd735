// Stand-in for Kongzue DialogV3 BaseDialog: shows through an AlertDialog; a button listener returning false closes it.
package com.kongzue.dialog.util;

import android.app.Activity;
import android.app.AlertDialog;

public abstract class BaseDialog {
    protected final Activity context;
    protected AlertDialog dialog;
    protected String title, message;
    /**
     * The style is stored but never applied, and every dialog is a plain AlertDialog, unlike
     * DialogV3, which draws each style differently.
     */
    protected DialogSettings.STYLE style;

    protected BaseDialog(Activity context) {
        this.context = context;
    }

    protected interface Click {
        boolean onClick(android.view.View v);
    }

    protected void showDialog(AlertDialog.Builder builder, Click ok, String cancelText, Click cancel) {
        builder.setTitle(title).setMessage(message);
        if (ok != null) builder.setPositiveButton("确定", null);
        if (cancelText != null) builder.setNegativeButton(cancelText, null);
        dialog = builder.show();
        bind(AlertDialog.BUTTON_POSITIVE, ok);
        bind(AlertDialog.BUTTON_NEGATIVE, cancel);
    }

    private void bind(int which, Click click) {
        if (dialog.getButton(which) != null)
            dialog.getButton(which).setOnClickListener(v -> {
                if (click == null || !click.onClick(v)) doDismiss();
            });
    }

    public void doDismiss() {
        if (dialog != null) dialog.dismiss();
    }
}
