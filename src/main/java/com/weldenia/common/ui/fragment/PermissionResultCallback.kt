/*
 * Maps an XXPermissions result onto two optional callbacks, either of which may be null. A
 * permanent denial can open the app's permission settings screen instead of reporting failure.
 */
package com.weldenia.common.ui.fragment

import android.os.Build

import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

class PermissionResultCallback internal constructor(
    private val success: (() -> Unit)?,
    private val failed: (() -> Unit)?,
    private val needGoSettingAct: Boolean,
    private val fragment: CommonWebViewFragment
) :
    OnPermissionCallback {
    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
        // Partial grants count as failure: if two permissions are requested and one is granted,
        // all is false and failed runs.
        if (all) success?.invoke() else failed?.invoke()
    }

    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
        // Settings open only on a permanent denial with needGoSettingAct set on a non-HUAWEI
        // brand; every other path calls failed, if it was given.
        if (never) {
            if (needGoSettingAct) {
                if (Build.BRAND == "HUAWEI") {
                    failed?.invoke()
                } else {
                    XXPermissions.startPermissionActivity(fragment.context, permissions)
                }
            } else {
                failed?.invoke()
            }
        } else {
            failed?.invoke()
        }
    }
}
