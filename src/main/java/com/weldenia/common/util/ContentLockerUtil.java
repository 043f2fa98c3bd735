/*
 * Puts features behind an account lock: the logged-in user's sverId decides whether the caller's
 * action runs or a notice dialog appears instead. The dialog's button opens the phone dialer with
 * a fixed number. checkIsLock and checkLockByPower take a callback, while getIfLock only reports
 * the state. When no user info is loaded, neither check runs the callback or shows anything.
 */
package com.weldenia.common.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.weldenia.common.ui.dialog.ClickListener;
import com.weldenia.common.ui.dialog.LockNoticeDialog;
import com.jiuwei.common.R;

public class ContentLockerUtil {


    /**
     * Holds the caller's action, which runs only when the lock check lets it through.
     */
    public interface CallBack {
        void onCallBack();
    }


    /**
     * Shows the notice only when the account is locked and msgId is 1; a locked account with any
     * other msgId, or an unlocked account, runs calBack, so sverId 2 with msgId 3 runs calBack.
     */
    public static void  checkIsLock(FragmentActivity context, int msgId, CallBack calBack) {
        if (UserLogin.INSTANCE.getUserInfo() != null) {
            int sverId = UserLogin.INSTANCE.getUserInfo().getSverId();
            if (Boolean.TRUE.equals(checkSverId(sverId))) {
                if (msgId == 1) {
                    showNotice(context);
                } else {
                    calBack.onCallBack();
                }
            }else {
                calBack.onCallBack();
            }
        }
    }

    /**
     * Unlike checkIsLock, a locked account always gets the notice here, whatever the message.
     */
    public static void checkLockByPower(FragmentActivity context, CallBack calBack) {
        if (UserLogin.INSTANCE.getUserInfo() != null) {
            int sverId = UserLogin.INSTANCE.getUserInfo().getSverId();
            if (Boolean.TRUE.equals(checkSverId(sverId))) {
                showNotice(context);
            } else {
                calBack.onCallBack();
            }
        }
    }


    /**
     * Returns false when no user info is loaded.
     */
    public static boolean getIfLock() {
        boolean isLock = false;
        if (UserLogin.INSTANCE.getUserInfo() != null) {
            int sverId = UserLogin.INSTANCE.getUserInfo().getSverId();
            isLock = Boolean.TRUE.equals(checkSverId(sverId));
        }
        return isLock;

    }

    public static void showNotice(FragmentActivity context) {
        showCustomNoticeDialog(context);
    }

    public static void showMsgNotice(FragmentActivity context, String msg) {

        showCustomMsgNoticeDialog(context,msg);
    }

    /**
     * Clicking the dialog's button goes to callTel; the message variant below uses the same tag,
     * DLG_CUSTOM.
     */
    private static void showCustomNoticeDialog(FragmentActivity context) {
        LockNoticeDialog lnd = LockNoticeDialog.Companion.newInstance(new ClickListener() {
            @Override
            public void click() {
                callTel(context);
            }
        });


        lnd.show(context.getSupportFragmentManager(), "DLG_CUSTOM");
    }
    private static void showCustomMsgNoticeDialog(FragmentActivity context, String msg) {
        LockNoticeDialog lnd = LockNoticeDialog.Companion.newInstance(new ClickListener() {
            @Override
            public void click() {
                callTel(context);
            }
        },msg);


        lnd.show(context.getSupportFragmentManager(), "DLG_CUSTOM");
    }

    /**
     * AlertDialog version of the notice: the positive button dials and then dismisses, and the
     * negative button only dismisses.
     */
    private static void showSysNoticeDialog(FragmentActivity context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle("提示")
                .setMessage(R.string.lock_notice)
                .setPositiveButton("联系助理", (dialog, which) -> {
                    callTel(context);
                    dialog.dismiss();
                })
                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss());

        builder.create().show();
    }

    private static void showNoticeToast() {
        ToastUtils.showLong(R.string.lock_notice);

    }


    private static void callTel(Context context) {
        Intent intent = new Intent(Intent.ACTION_DIAL);

        // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
        // needed.
        Uri data = Uri.parse("tel:4000000000");

        intent.setData(data);

        // Needs a context that can start activities; the dialogs here pass in their
        // FragmentActivity.
        context.startActivity(intent);
    }

    /**
     * The locked states are sverId 2 and 11; any other value, including 0, counts as unlocked.
     */
    private static Boolean checkSverId(int sverId) {
        return sverId==2||sverId==11;
    }

}
