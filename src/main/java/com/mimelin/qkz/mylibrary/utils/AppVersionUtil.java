/*
 * Static helpers that read the app's version from the PackageManager and build a UUID string from
 * device Build values; none of them keeps state.
 */
package com.mimelin.qkz.mylibrary.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import java.util.UUID;

public class AppVersionUtil {

    public static String getVersionName(Activity activity) {
        try {
            return activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        } catch (Exception e) {
            // Any failure of the lookup, including a package that is not found, gives an empty
            // string instead of an exception.
            return "";
        }
    }

    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            // A failure gives 0 rather than an exception.
            return 0;
        }
    }

    /**
     * 由设备硬件信息生成的伪唯一ID，同一型号设备不变，无需权限
     */
    public static String getUniquePsuedoID() {
        // Builds "35" followed by six digits, each the length of a Build string mod 10. For
        // example, a BOARD of 13 characters contributes 3, and the result is always an 8-character
        // string.
        String devId = "35" + Build.BOARD.length() % 10 + Build.BRAND.length() % 10 + Build.DEVICE.length() % 10
                + Build.MANUFACTURER.length() % 10 + Build.MODEL.length() % 10 + Build.PRODUCT.length() % 10;
        // The prefix's hashCode fills the UUID's high 64 bits and FINGERPRINT's hashCode fills the
        // low 64, each int sign-extended to long.
        return new UUID(devId.hashCode(), Build.FINGERPRINT.hashCode()).toString();
    }
}
