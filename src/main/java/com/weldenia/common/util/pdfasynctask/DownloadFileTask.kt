package com.weldenia.common.util.pdfasynctask

import java.io.File

/**
 * Downloads a url into file (the app update package), as DownloadFileAsyncTask.
 */
class DownloadFileTask(file: File, listener: OnDownloadListener) {
    interface OnDownloadListener : DownloadFileAsyncTask.OnDownloadListener

    private val task = DownloadFileAsyncTask(file, listener)

    fun execute(url: String) = task.execute(url)
}
