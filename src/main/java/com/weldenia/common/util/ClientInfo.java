/*
 * Collects facts about the device, the app and the screen once from the application context and
 * keeps them in a singleton that is built on first use; callers read its public fields directly.
 * The constructor takes package and version data from PackageManager, maker and model from Build,
 * and sizes from display metrics and system dimension resources. imei, imsi, deviceId and
 * networkType are never set here and keep their defaults.
 */
package com.weldenia.common.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.DisplayMetrics;

import com.weldenia.common.BaseApplication;

public class ClientInfo {
    private static ClientInfo instance = null;
    public String packageName = null;
    public String androidVer = null;
    public String apkVerName = null;
    /**
     * Stays 1 when the package lookup fails.
     */
    public int apkVerCode = 1;

    public String manufacturer = null;
    public String productModel = null;
    public String imei = null;
    public String imsi = null;
    public String deviceId = null;

    public String channelID = "weLianWeb"; //当前包对应的渠道

    public String screenSize = null;
    public float density;
    public float scaledDensity;
    public int width;
    public int height;
    public int statusBarHeight;
    public int navigationHeight;
    public int actionBarSize;
    private int networkType;


    private ClientInfo() {

        Context mContext = BaseApplication.getContext();
        packageName = mContext.getPackageName();
        androidVer = Build.VERSION.RELEASE;

        PackageManager packageManager = mContext.getPackageManager();
        PackageInfo packageInfo;
        // A failed lookup is ignored, which leaves apkVerName null and apkVerCode 1.
        try {
            packageInfo = packageManager.getPackageInfo(packageName, 0);
            this.apkVerName = packageInfo.versionName;
            this.apkVerCode = packageInfo.versionCode;
        } catch (Exception e) {

        }

        manufacturer = Build.MANUFACTURER;
        productModel = Build.MODEL;

        DisplayMetrics metric = mContext.getResources().getDisplayMetrics();

        density = metric.density;
        scaledDensity = metric.scaledDensity;
        width = metric.widthPixels;
        height = metric.heightPixels;
        // The smaller side always comes first, so a 1080 by 2340 screen gives "1080x2340" whether
        // it is held upright or turned sideways.
        if (width > height) screenSize = height + "x" + width;
        else                screenSize = width + "x" + height;

        // Platform dimen resources are looked up by name, and the values are in pixels; if a name
        // is missing, getIdentifier returns 0 and getDimensionPixelSize then throws.
        int statusBarHeightID = mContext.getResources().getIdentifier("status_bar_height", "dimen", "android");
        statusBarHeight = mContext.getResources().getDimensionPixelSize(statusBarHeightID);
        int navigationBarHeightID = mContext.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        navigationHeight = mContext.getResources().getDimensionPixelSize(navigationBarHeightID);
        // Resolves actionBarSize from the context's theme and falls back to 0; the TypedArray has
        // to be recycled after reading.
        final TypedArray styledAttributes = mContext.obtainStyledAttributes(new int[] { android.R.attr.actionBarSize });
        actionBarSize = (int) styledAttributes.getDimension(0, 0);
        styledAttributes.recycle();

    }

    /**
     * Builds the instance on the first call, which needs BaseApplication.getContext() to be ready
     * by then; later calls return the same object, so values such as width and height are never
     * refreshed.
     */
    public static ClientInfo getInstance() {
        if (null == instance) {
            instance = new ClientInfo();
        }
        return instance;

    }

}
