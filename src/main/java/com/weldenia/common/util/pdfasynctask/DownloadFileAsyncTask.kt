/*
 * Downloads a url into the given file on a new thread with a blocking OkHttp call. Progress,
 * success and failure are posted to the listener on the main thread. Each execute call starts its
 * own thread and client, so several calls run at the same time.
 */
package com.weldenia.common.util.pdfasynctask

import android.os.Handler
import android.os.Looper
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException

/**
 * Downloads a url into file on a worker thread; the listener is called on the main thread.
 */
class DownloadFileAsyncTask(private val file: File, private val listener: OnDownloadListener) {

    interface OnDownloadListener {
        fun onDownloadSuccess(path: String?)
        fun onDownloading(progress: Int)
        fun onDownloadFailed(msg: String)
    }

    fun execute(url: String) {
        val main = Handler(Looper.getMainLooper())
        Thread {
            try {
                val response = OkHttpClient().newCall(Request.Builder().url(url).build()).execute()
                val body = response.body
                // A non-2xx response or a missing body becomes an IOException with the status
                // code, so it reaches the failure callback.
                if (!response.isSuccessful || body == null) {
                    body?.close()
                    throw IOException("下载失败：${response.code}")
                }
                // Is -1 when the server gives no size, and progress then stays 0.
                val total = body.contentLength()
                // Creates missing parent folders, which the output stream needs to open the file.
                file.parentFile?.mkdirs()
                body.byteStream().use { input ->
                    file.outputStream().use { output ->
                        val buffer = ByteArray(8192)
                        var done = 0L
                        var last = -1
                        while (true) {
                            val n = input.read(buffer)
                            if (n == -1) break
                            output.write(buffer, 0, n)
                            done += n
                            val progress = if (total > 0) (done * 100 / total).toInt() else 0
                            // Posts only when the whole percentage changes, so at most 101 posts
                            // (0 to 100) for a known size and one for an unknown size.
                            if (progress != last) {
                                last = progress
                                main.post { listener.onDownloading(progress) }
                            }
                        }
                    }
                }
                // Runs after both streams have been closed by use.
                main.post { listener.onDownloadSuccess(file.absolutePath) }
            } catch (e: Exception) {
                // Any exception, including an I/O error during the copy, ends in onDownloadFailed,
                // and a partly written file stays on disk.
                main.post { listener.onDownloadFailed(e.message ?: "下载失败") }
            }
        }.start()
    }
}
