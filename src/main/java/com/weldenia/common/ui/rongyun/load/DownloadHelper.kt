package com.weldenia.common.ui.rongyun.load

/**
 * Chat file downloads reporting to listener; dispose() ends them with the screen.
 */
class DownloadHelper(private val listener: DownloadListener) {
    fun dispose() {
    }
}
