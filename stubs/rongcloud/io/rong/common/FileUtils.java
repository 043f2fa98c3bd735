// Stand-in for RongCloud's FileUtils: media folders under the app's files dir.
package io.rong.common;

import android.content.Context;

import java.io.File;

public class FileUtils {
    public static String getMediaDownloadDir(Context context, String dir) {
        return new File(context.getFilesDir(), dir).getAbsolutePath();
    }
}
