package com.mimelin.qkz.hq.config;

import android.content.Context;
import android.text.TextUtils;

import com.weldenia.common.AppConst;

import java.io.File;

/**
 * Where the H5 quote pages are kept: bundled in assets/hq, or downloaded as a zip and unzipped to
 * a folder named after the package file.
 */
public class HqConfig {
    public static final String ASSET_URL = "file:///android_asset/hq/";
    //H5页面地址前缀
    public static String H_URL = ASSET_URL;

    public static String getAssetStorageDir(Context context) {
        return context.getFilesDir() + "/hq_asset";
    }

    public static String getDownloadZipStorageDir(Context context) {
        return context.getFilesDir() + "/hq_zip/";
    }

    public static String getUnZipStorageDir(Context context) {
        return context.getFilesDir() + "/hq_html/";
    }

    /**
     * The package file name without extension, e.g. ".../hq_816.zip" gives "hq_816"; "" without a
     * package.
     */
    public static String getUrlFileName() {
        String url = AppConst.APP_HQ == null ? "" : AppConst.APP_HQ.getUrl();
        String name = url.substring(url.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }

    /**
     * Loads from the unzipped package when it is there, otherwise from assets.
     */
    public static void setLoadUrlDir(Context context) {
        File dir = new File(getUnZipStorageDir(context), getUrlFileName());
        H_URL = !TextUtils.isEmpty(getUrlFileName()) && dir.isDirectory() ? "file://" + dir.getPath() + "/" : ASSET_URL;
    }
}
