/*
 * Shows a waiting dialog whose message is either a string argument or, when that is empty, the
 * inherited content value. The static factories put the message and a cancelable flag into the
 * fragment arguments. onCreate reads the string back, and onCreateView inflates the layout and
 * fills the text view. The setContent methods change the message later and need onCreateView to
 * have set contentTv first.
 */
package com.weldenia.common.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.weldenia.common.util.TextUtils;
import com.jiuwei.common.R;

public class WaitingDialog extends BaseDialog {
    public static final String ARGS_CONTENT_STR="CONTENT_STR";
    /**
     * Stores the message under the CONTENT key and marks the dialog cancelable. onCreate never
     * reads this key, so contentStr stays null and onCreateView takes the fallback branch.
     */
    public static WaitingDialog newInstance(int content) {
        WaitingDialog dialog = new WaitingDialog();
        Bundle args = new Bundle();
        args.putInt("CONTENT", content);
        args.putBoolean("CANCELABLE", true);
        dialog.setArguments(args);
        return dialog;
    }

    public static WaitingDialog newInstance(String contentStr) {
        WaitingDialog dialog = new WaitingDialog();
        Bundle args = new Bundle();
        args.putString(ARGS_CONTENT_STR, contentStr);
        args.putBoolean("CANCELABLE", true);
        dialog.setArguments(args);
        return dialog;
    }

    private TextView contentTv;
    private String contentStr;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if(args !=null){
            contentStr=args.getString(ARGS_CONTENT_STR);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View rootLayout = inflater.inflate(R.layout.common_dialog_waiting, null);
        contentTv = rootLayout.findViewById(R.id.contentTv);
        if(TextUtils.isEmpty(contentStr)){
            setText(contentTv, content);
        }else {
            setText(contentTv, contentStr);
        }
        return rootLayout;
    }

    @Override
    protected void setDialogWidth(Window window, WindowManager.LayoutParams params) {

    }

    public void setContent(int content) {
        setText(contentTv, content);
    }
    public void setContent(String contentStr) {
        setText(contentTv, contentStr);
    }


}
