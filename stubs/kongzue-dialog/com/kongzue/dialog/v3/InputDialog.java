// Stand-in for Kongzue DialogV3 InputDialog: a text field with OK and cancel buttons that receive its text.
package com.kongzue.dialog.v3;

import android.app.AlertDialog;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.interfaces.OnInputDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.util.DialogSettings;

public class InputDialog extends BaseDialog {
    private OnInputDialogButtonClickListener ok, cancel;
    private String hintText;

    private InputDialog(AppCompatActivity context) {
        super(context);
    }

    public static InputDialog build(AppCompatActivity context) {
        return new InputDialog(context);
    }

    public InputDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public InputDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public InputDialog setHintText(String hintText) {
        this.hintText = hintText;
        return this;
    }

    public InputDialog setStyle(DialogSettings.STYLE style) {
        this.style = style;
        return this;
    }

    public InputDialog setOkButton(OnInputDialogButtonClickListener listener) {
        ok = listener;
        return this;
    }

    public InputDialog setCancelButton(OnInputDialogButtonClickListener listener) {
        cancel = listener;
        return this;
    }

    public InputDialog show() {
        EditText input = new EditText(context);
        input.setHint(hintText);
        showDialog(new AlertDialog.Builder(context).setView(input),
                v -> ok != null && ok.onClick(this, v, input.getText().toString()),
                "取消", v -> cancel != null && cancel.onClick(this, v, input.getText().toString()));
        return this;
    }
}
