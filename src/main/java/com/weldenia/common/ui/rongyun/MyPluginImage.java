/*
 * Replaces the chat bar's image button so it opens the gallery picker after a storage permission
 * check. onClick checks the media operation permit, stores the conversation, a request code and
 * the extension, and may show a storage notice dialog on one device brand. It then either opens
 * the picker at once or asks the extension for the two storage permissions.
 * onRequestPermissionResult finishes that path, so onClick must run first. Every exit goes through
 * dismissPermissionNoticeDialog so the shared dialog field is cleared.
 */
package com.weldenia.common.ui.rongyun;

import android.content.pm.ActivityInfo;

import androidx.fragment.app.Fragment;

import com.weldenia.common.ui.activity.CommonBaseActivity;
import com.weldenia.common.ui.dialog.PermissionNoticeDialog;
import com.weldenia.common.util.PermissionNoticeShowUtil;
import com.jiuwei.common.R;

import io.rong.imkit.RongExtension;
import io.rong.imkit.picture.PictureSelectionModel;
import io.rong.imkit.picture.PictureSelector;
import io.rong.imkit.picture.config.PictureMimeType;
import io.rong.imkit.picture.engine.GlideKitImageEngine;
import io.rong.imkit.plugin.ImagePlugin;
import io.rong.imkit.utilities.PermissionCheckUtil;
import io.rong.imkit.utils.RongOperationPermissionUtils;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.lang.ref.WeakReference;
import java.util.Objects;

public class MyPluginImage extends ImagePlugin {
    protected Conversation.ConversationType conversationType;
    protected String targetId;
    protected WeakReference<RongExtension> mExtension;
    /**
     * Stays -1 until onClick gets a code from the extension; openPictureSelector passes this value
     * to forResult.
     */
    private int mRequestCode = -1;
    /**
     * Set only when the brand check in onClick passes; reset to null after dismissal, so a second
     * dismissal does nothing.
     */
    private PermissionNoticeDialog permissionNoticeDialog;

    public MyPluginImage() {
    }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension) {
        // Returns before any field is written, so the values from an earlier click are kept.
        if (!RongOperationPermissionUtils.isMediaOperationPermit(currentFragment.getActivity())) {
            return;
        }
        this.conversationType = extension.getConversationType();
        this.targetId = extension.getTargetId();
        // Asks the extension for a request code built from 188 and this plugin; the returned
        // value, not 188, goes to the picker.
        this.mRequestCode = extension.getPluginRequestCode(188, this);
        // A weak reference does not stop the extension from being garbage collected.
        this.mExtension = new WeakReference(extension);
        String[] permissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

        // The notice is shown before the permission check, even when the permissions are already
        // held; the granted branch dismisses it straight away. The cast throws if the host
        // activity is not a CommonBaseActivity, and requireNonNull throws on null; both are caught
        // and printed, leaving the field unchanged.
        if ("HUAWEI".equals(android.os.Build.BRAND)) {
            try {
                permissionNoticeDialog = new PermissionNoticeShowUtil().showNoticeDialog(Objects.requireNonNull((CommonBaseActivity) currentFragment.getActivity()), "我们需要使用存储权限用于发送图片或文件等场景");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // When the permissions are held the picker opens now; otherwise the extension requests
        // them with code 255 and the answer arrives in onRequestPermissionResult.
        if (PermissionCheckUtil.checkPermissions(currentFragment.getContext(), permissions)) {
            dismissPermissionNoticeDialog();
            this.openPictureSelector(currentFragment);
        } else {
            extension.requestPermissionForPluginResult(permissions, 255, this);
        }

    }

    @Override
    public boolean onRequestPermissionResult(Fragment fragment, RongExtension ext, int requestCode, String[] permissions, int[] grantResults) {
        // Rechecks the permissions themselves rather than reading grantResults; with no activity
        // attached neither branch runs, and true is still returned.
        if (PermissionCheckUtil.checkPermissions(fragment.getActivity(), permissions)) {
            dismissPermissionNoticeDialog();
            openPictureSelector(fragment);
        } else if (fragment.getActivity() != null) {
            dismissPermissionNoticeDialog();
            String notice = PermissionCheckUtil.getNotGrantedPermissionMsg(fragment.getActivity(), permissions, grantResults);
            ext.showRequestPermissionFailedAlter(notice);
        }
        return true;
    }

    private void openPictureSelector(Fragment currentFragment) {
        // A null or detached fragment (no context) opens nothing.
        if (currentFragment == null || currentFragment.getContext() == null) {
            return;
        }
        // A resource boolean chooses between all media types and images only.
        boolean isIncludeVideo = currentFragment.getContext().getResources().getBoolean(R.bool.rc_media_selector_contain_video);
        // Allows at most 9 items in a 3-column grid, in portrait, with GIFs, and caps video length
        // at the client's video limit time.
        PictureSelectionModel pictureSelectionModel = PictureSelector.create(currentFragment)
                .openGallery(isIncludeVideo ? PictureMimeType.ofAll() : PictureMimeType.ofImage())
                .loadImageEngine(GlideKitImageEngine.getInstance())
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .videoDurationLimit(RongIMClient.getInstance().getVideoLimitTime())
                .maxSelectNum(9)
                .imageSpanCount(3)
                .isGif(true);

        pictureSelectionModel.forResult(mRequestCode);

    }



    private void dismissPermissionNoticeDialog() {
        // If dismiss throws, the exception is printed and the field keeps its old value.
        if ("HUAWEI".equals(android.os.Build.BRAND)) {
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
