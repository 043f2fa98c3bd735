/*
 * Static helpers for the widget providers: a connectivity check that decides between the online
 * and offline click paths, a foreground check, a click-throttle method, and the launch tracking
 * call made before the app is opened.
 */
package com.mimelin.qkz.widget;

import android.app.ActivityManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.weldenia.common.util.track.Track;

public class NetUtil {
    private static long lastClickTime;

    /**
     * 判断网络是否连接
     */
    public static boolean isNetworkAvailable(Context context) {
        // Returns true on the first network reported as CONNECTED. A missing ConnectivityManager
        // or network list counts as offline.
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            NetworkInfo[] info = connectivity.getAllNetworkInfo();
            if (info != null) {
                for (NetworkInfo networkInfo : info) {
                    if (networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * 判断app是否在后台运行
     *
     * @return 在后台 true
     */
    public static boolean isBackground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Only the process whose name equals the package name is judged. Any importance other than
        // IMPORTANCE_FOREGROUND means background, and when no process matches the method returns
        // false.
        for (ActivityManager.RunningAppProcessInfo appProcess : am.getRunningAppProcesses()) {
            if (appProcess.processName.equals(context.getPackageName())) {
                if (appProcess.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    return true;
                } else {
                    return false;
                }
            }
        }
        return false;
    }

    /**
     * 始终返回 false
     */
    public synchronized static boolean isFastClick() {
        return false;
    }

    /**
     * APP 启动埋点
     */
    public static void addTrackForStart(Context context) {
        // Records the widget-launch event through the shared Track instance, using fixed arguments
        // only.
        Track.INSTANCE.addTrackInfoNoPageKey("evt_12",
                0, "", "小组件启动APP", "");
    }

}
