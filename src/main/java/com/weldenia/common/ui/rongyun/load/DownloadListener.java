/*
 * Callbacks for one download: start, integer progress, the finished file, or the failure that
 * ended it.
 */
package com.weldenia.common.ui.rongyun.load;

import java.io.File;

public interface DownloadListener {
    void onStartDownload();
    void onProgress(int progress);
    void onFinishDownload(File file);
    void onFail(Throwable e);
}
