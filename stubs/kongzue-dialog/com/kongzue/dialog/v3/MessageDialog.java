// Stand-in for Kongzue DialogV3 MessageDialog: a message with OK and cancel buttons.
package com.kongzue.dialog.v3;

import android.app.AlertDialog;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;

public class MessageDialog extends BaseDialog {
    private OnDialogButtonClickListener ok, cancel;
    private String cancelText;

    private MessageDialog(AppCompatActivity context) {
        super(context);
    }

    public static MessageDialog build(AppCompatActivity context) {
        return new MessageDialog(context);
    }

    public MessageDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public MessageDialog setOkButton(OnDialogButtonClickListener listener) {
        ok = listener;
        return this;
    }

    public MessageDialog setCancelButton(String text, OnDialogButtonClickListener listener) {
        cancelText = text;
        cancel = listener;
        return this;
    }

    public MessageDialog show() {
        showDialog(new AlertDialog.Builder(context), v -> ok != null && ok.onClick(this, v),
                cancelText, v -> cancel != null && cancel.onClick(this, v));
        return this;
    }
}
