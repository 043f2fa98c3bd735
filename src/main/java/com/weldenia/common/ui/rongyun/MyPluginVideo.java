/*
 * Replaces the chat bar's video button so it starts a one-to-one video call with the
 * conversation's target through RongCallKit. onClick checks the media operation permit, stores the
 * conversation type, target and fire status, and may show a camera notice dialog on one device
 * brand. It then either starts the call or asks the extension for camera, audio and storage
 * permissions. onRequestPermissionResult uses the targetId stored by onClick, so onClick must run
 * first. startSightRecord separately builds a recording intent whose maximum duration is capped by
 * the client's video limit.
 */
package com.weldenia.common.ui.rongyun;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.weldenia.common.ui.activity.CommonBaseActivity;
import com.weldenia.common.ui.dialog.PermissionNoticeDialog;
import com.weldenia.common.util.LogCheckLookUtil;
import com.weldenia.common.util.PermissionNoticeShowUtil;
import com.jiuwei.common.R;

import io.rong.callkit.RongCallKit;
import io.rong.callkit.VideoPlugin;
import io.rong.common.FileUtils;
import io.rong.common.rlog.RLog;
import io.rong.imkit.RongExtension;
import io.rong.imkit.utilities.PermissionCheckUtil;
import io.rong.imkit.utils.RongOperationPermissionUtils;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.sight.record.SightRecordActivity;

import java.io.File;
import java.util.Objects;

public class MyPluginVideo extends VideoPlugin {
    protected Conversation.ConversationType conversationType;
    protected String targetId;
    /**
     * Request code that startSightRecord passes to the extension.
     */
    private static final int REQUEST_SIGHT = 104;
    /**
     * Copied from the extension's fire status on each permitted click.
     */
    private boolean isDestruct;

    private PermissionNoticeDialog permissionNoticeDialog;
    @Override
    public Drawable obtainDrawable(Context context) {
        return context.getResources().getDrawable(R.drawable.rc_ic_audio_video_selector);
    }

    @Override
    public String obtainTitle(Context context) {
        return "视频通话";
    }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension) {
        LogCheckLookUtil.d("--------------onClick----------视频通话------1---");
        // Returns before any field is written, so targetId keeps the value from an earlier click.
        if (!RongOperationPermissionUtils.isMediaOperationPermit(currentFragment.getActivity())) {
            return;
        }
        String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        this.conversationType = extension.getConversationType();
        this.targetId = extension.getTargetId();
        this.isDestruct = extension.isFireStatus();

        if ("HUAWEI".equals(android.os.Build.BRAND)) {
            try {
                // The cast throws if the host activity is not a CommonBaseActivity, and
                // requireNonNull throws on null; both are caught and printed, and the call flow
                // goes on without a notice.
                permissionNoticeDialog = new PermissionNoticeShowUtil().showNoticeDialog(Objects.requireNonNull((CommonBaseActivity) currentFragment.getActivity()), "我们需要使用摄像头用于视频通话等场景");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // All four permissions must be held to start the call now; otherwise the extension
        // requests them with code 121 and the answer comes back in onRequestPermissionResult.
        if (PermissionCheckUtil.checkPermissions(currentFragment.getActivity(), permissions)) {
            dismissPermissionNoticeDialog();
            RongCallKit.startSingleCall(currentFragment.getActivity(), targetId, RongCallKit.CallMediaType.CALL_MEDIA_TYPE_VIDEO);
        } else {
            extension.requestPermissionForPluginResult(permissions, 121, this);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only logs the request code; no result is acted on here.
        LogCheckLookUtil.d("--------------onClick----------视频通话-----2----" + requestCode);
    }

    private void startSightRecord(Fragment currentFragment, RongExtension extension) {
        if (currentFragment.getActivity() != null) {
            File callingPath = null;
            // 0 is the granted value, so the directory is set only when write storage is granted;
            // otherwise the intent has no directory extra.
            if (ContextCompat.checkSelfPermission(currentFragment.getActivity(), "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                callingPath = new File(FileUtils.getMediaDownloadDir(currentFragment.getContext(), "video"));
                // mkdirs also returns false when the folder already exists, so the error is logged
                // then too, and the path is used either way.
                if (!callingPath.mkdirs()) {
                    RLog.e("SightPlugin", "Created folders UnSuccessfully");
                }
            }

            Intent recordIntent = new Intent(currentFragment.getActivity(), SightRecordActivity.class);
            if (callingPath != null) {
                recordIntent.putExtra("recordSightDir", callingPath.getAbsolutePath());
            }

            // 10 is kept when the duration resource cannot be found.
            int maxRecordDuration = 10;
            try {
                maxRecordDuration = currentFragment.getActivity().getResources().getInteger(io.rong.sight.R.integer.rc_sight_max_record_duration);
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            }

            // Takes the smaller of the two values: resource 10 and limit 8 give 8; resource 10 and
            // limit 30 give 10.
            int limitTime = RongIMClient.getInstance().getVideoLimitTime();
            if (maxRecordDuration > limitTime) {
                maxRecordDuration = limitTime;
            }

            recordIntent.putExtra("maxRecordDuration", maxRecordDuration);
            // The extension routes the result for REQUEST_SIGHT back to this plugin.
            extension.startActivityForPluginResult(recordIntent, REQUEST_SIGHT, this);
        }

    }

    /**
     * Always returns true. On a grant the notice is dismissed and the call to the current target
     * is started.
     */
    @Override
    public boolean onRequestPermissionResult(Fragment fragment, RongExtension ext, int requestCode, String[] permissions, int[] grantResults) {
        if (PermissionCheckUtil.checkPermissions(fragment.getActivity(), permissions)) {
            dismissPermissionNoticeDialog();
            RongCallKit.startSingleCall(fragment.getActivity(), targetId, RongCallKit.CallMediaType.CALL_MEDIA_TYPE_VIDEO);
        } else if (fragment.getActivity() != null) {
            dismissPermissionNoticeDialog();
            String notice = PermissionCheckUtil.getNotGrantedPermissionMsg(fragment.getActivity(), permissions, grantResults);
            ext.showRequestPermissionFailedAlter(notice);
        }

        return true;
    }

    private void dismissPermissionNoticeDialog() {
        if ("HUAWEI".equals(android.os.Build.BRAND)) {
            try {
                // If dismiss throws, the exception is printed and the field keeps its old value.
                if (permissionNoticeDialog != null) {
                    permissionNoticeDialog.dismiss();
                    permissionNoticeDialog = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
