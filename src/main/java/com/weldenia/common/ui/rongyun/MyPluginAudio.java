/*
 * Adds a voice call entry to the chat extension panel that starts a one-to-one audio call with the
 * conversation's target. onClick saves the conversation target and shows a permission notice on
 * HUAWEI devices. It then either starts the call at once or asks the extension for camera,
 * microphone and storage permissions, and onRequestPermissionResult starts the call or reports the
 * denial. Both paths close the notice through dismissPermissionNoticeDialog, and the call relies
 * on the targetId saved by the earlier onClick.
 */
package com.weldenia.common.ui.rongyun;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.weldenia.common.ui.activity.CommonBaseActivity;
import com.weldenia.common.ui.dialog.PermissionNoticeDialog;
import com.weldenia.common.util.LogCheckLookUtil;
import com.weldenia.common.util.PermissionNoticeShowUtil;
import com.jiuwei.common.R;

import io.rong.callkit.AudioPlugin;
import io.rong.callkit.RongCallKit;
import io.rong.common.FileUtils;
import io.rong.common.RLog;
import io.rong.imkit.RongExtension;
import io.rong.imkit.utilities.PermissionCheckUtil;
import io.rong.imkit.utils.RongOperationPermissionUtils;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.sight.record.SightRecordActivity;

import java.io.File;
import java.util.Objects;

public class MyPluginAudio extends AudioPlugin {
    /**
     * Request code used both for the permission request and for the sight recording activity
     * result.
     */
    private static final int REQUEST_SIGHT = 104;
    /**
     * Set only on HUAWEI devices and cleared once dismissed.
     */
    private PermissionNoticeDialog permissionNoticeDialog;//权限申请弹框
    protected String targetId;
    protected Conversation.ConversationType conversationType;
    private boolean isDestruct;

    @Override
    public Drawable obtainDrawable(Context context) {
        return context.getResources().getDrawable(R.drawable.rc_ic_audio_selector);
    }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension) {
        LogCheckLookUtil.d("--------------onClick----------语音通话-----1----");
        // Returns without any feedback here when the library reports that media operations are not
        // allowed, before any state is saved.
        if (!RongOperationPermissionUtils.isMediaOperationPermit(currentFragment.getActivity())) {
            return;
        }
        //拍照+录音权限
        String[] permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

        // Saved in fields because the permission callback arrives later and needs targetId to
        // start the call.
        conversationType = extension.getConversationType();
        targetId = extension.getTargetId();
        isDestruct = extension.isFireStatus();
        if ("HUAWEI".equals(Build.BRAND)){
            // A failed cast or a null activity is caught here, which leaves the notice field null
            // so the later dismiss does nothing.
            try {
                permissionNoticeDialog=new PermissionNoticeShowUtil().showNoticeDialog((CommonBaseActivity) Objects.requireNonNull(currentFragment.getActivity()), "我们需要使用麦克风用于语音通话等场景");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!PermissionCheckUtil.checkPermissions(currentFragment.getActivity(), permissions)) {
            // When permissions are granted here, the notice is closed and the call is started
            // from the permission result.
            extension.requestPermissionForPluginResult(permissions, REQUEST_SIGHT, this);
        } else {
            dismissPermissionNoticeDialog();
            LogCheckLookUtil.d("----------------targetId-----MyPluginAudio-----1----"+targetId);
            RongCallKit.startSingleCall(currentFragment.getActivity(), targetId, RongCallKit.CallMediaType.CALL_MEDIA_TYPE_AUDIO);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogCheckLookUtil.d("--------------onClick----------语音通话-----2----"+requestCode);
    }


    /**
     * Opens the sight recording screen with an optional storage folder and a duration cap.
     */
    private void startSightRecord(Fragment currentFragment, final RongExtension extension) {
        Activity activity = currentFragment.getActivity();
        if (activity == null) {
            return;
        }

        File sightStorage = null;
        // The folder is passed only when write permission is held. mkdirs also returns false when
        // the folder already exists, so the error log can appear when an existing folder is
        // reused.
        if (ContextCompat.checkSelfPermission(currentFragment.getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            sightStorage = new File(FileUtils.getMediaDownloadDir(currentFragment.getContext(), "video"));
            boolean isCreated = sightStorage.mkdirs();
            if (!isCreated) {
                RLog.e("SightPlugin", "Created folders UnSuccessfully");
            }
        }
        Intent intent = new Intent(currentFragment.getActivity(), SightRecordActivity.class);
        if (sightStorage != null) {
            intent.putExtra("recordSightDir", sightStorage.getAbsolutePath());
        }

        // Starts at 10, is replaced by the resource value when that is found, and is then capped
        // by the client video limit. For example, a resource value of 10 and a limit of 8 gives 8.
        int maxDuration = 10;
        try {
            maxDuration = currentFragment.getActivity().getResources().getInteger(R.integer.rc_sight_max_record_duration);
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
        int maxSightDuration = RongIMClient.getInstance().getVideoLimitTime();
        intent.putExtra("maxRecordDuration", maxDuration > maxSightDuration ? maxSightDuration : maxDuration);
        extension.startActivityForPluginResult(intent, REQUEST_SIGHT, this);
    }

    @Override
    public boolean onRequestPermissionResult(Fragment fragment, RongExtension extension, int requestCode, String[] permissions, int[] grantResults) {
        // Checks the permissions again instead of reading grantResults, and returns true in both
        // branches.
        if (PermissionCheckUtil.checkPermissions(fragment.getActivity(), permissions)) {
            dismissPermissionNoticeDialog();
            RongCallKit.startSingleCall(fragment.getActivity(), targetId, RongCallKit.CallMediaType.CALL_MEDIA_TYPE_AUDIO);
        } else {
            // Without an activity the denial is not shown and the notice dialog stays open.
            if (fragment.getActivity() != null) {
                dismissPermissionNoticeDialog();
                extension.showRequestPermissionFailedAlter(PermissionCheckUtil.getNotGrantedPermissionMsg(fragment.getActivity(), permissions, grantResults));
            }
        }
        return true;
    }


    @Override
    public String obtainTitle(Context context) {
        return "语音通话";
    }

    //关闭弹框
    private void dismissPermissionNoticeDialog() {
        // Gated by brand like the step that shows the notice; setting the field to null makes
        // repeated calls do nothing.
        if ("HUAWEI".equals(Build.BRAND)) {
            try {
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
