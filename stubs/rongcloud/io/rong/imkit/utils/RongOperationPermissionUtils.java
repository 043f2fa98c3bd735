// Stand-in for RongCloud IMKit's media check: no call or recording runs here, so media may always be used.
package io.rong.imkit.utils;

import android.content.Context;

public class RongOperationPermissionUtils {
    public static boolean isMediaOperationPermit(Context context) {
        return true;
    }
}
