/*
 * Downloads a market-data zip from a URL and unpacks it, and copies folder trees out of the app's
 * bundled assets onto storage. downloadHqData first empties the zip and unzip directories given by
 * HqConfig, then starts an async download whose success callback unzips into the unzip directory.
 * copyFolderFromAssets walks the asset tree recursively. It sends each entry either to
 * copyFileFromAssets, which opens the asset and passes the stream to copyFile, or into a newly
 * created target subfolder. IO errors are logged and not rethrown.
 */
package com.mimelin.qkz.utils.hq

import android.content.Context
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.weldenia.common.util.pdfasynctask.DownloadFileAsyncTask
import com.mimelin.qkz.hq.config.HqConfig
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

class AssetDownloader {


    /**
     * 下载行情数据压缩包并解压
     */
    fun downloadHqData(context: Context?,url:String,targetZipFileDir: String,fileName: String){
        // 下载前 清空存储的文件 第一步清空下载到本地的压缩包 第二步清空解压后的文件
        FileUtils.deleteAllInDir(HqConfig.getDownloadZipStorageDir(context))
        // Both directories are emptied before the download starts, so files from an earlier run
        // never mix with the new data.
        FileUtils.deleteAllInDir(HqConfig.getUnZipStorageDir(context))


        val downloadTask = DownloadFileAsyncTask(
                File(targetZipFileDir, fileName), object :
        DownloadFileAsyncTask.OnDownloadListener {
            override fun onDownloadSuccess(zipPath: String?) {
                // 下载成功后 解压压缩包
                ZipFileUtil.upZipFile(zipPath,HqConfig.getUnZipStorageDir(context))
            }

            // Progress is ignored, and a failed download leaves the cleared directories empty.
            override fun onDownloading(progress: Int) = Unit

            override fun onDownloadFailed(msg: String) = Unit

        }
        )
downloadTask.execute(url)
    }


    /**
     * 把 assets 下的文件复制到指定目录下
     */
    fun copyFolderFromAssets(
            context: Context, rootDirFullPath: String,
            targetDirFullPath: String
    ) {
        LogUtils.d("hang_qing_h5", "copyFolderFromAssets rootDirFullPath-$rootDirFullPath targetDirFullPath-$targetDirFullPath")
        try {
            val names = context.assets.list(rootDirFullPath)
            for (name in names!!) {
                LogUtils.d("hang_qing_h5", "name-$rootDirFullPath/$name")
                // Any name containing a dot is copied as a file, and every other name is treated
                // as a subfolder and recursed into.
                if (isFileByName(name)) {
                    copyFileFromAssets(context, "$rootDirFullPath/$name",
                            "$targetDirFullPath/$name")
                } else {
                    val rootDir = "$rootDirFullPath/$name"
                    val targetDir = "$targetDirFullPath/$name"
                    val f = File(targetDir)
                    // The target subfolder is created before recursing so that files copied into
                    // it have a parent directory.
                    f.mkdirs()
                    copyFolderFromAssets(context, rootDir, targetDir)
                }
            }
        } catch (e: IOException) {
            LogUtils.d("hang_qing_h5", "copyFolderFromAssets IOException-" + e.message)
            e.printStackTrace()
        }
    }

    private fun isFileByName(string: String): Boolean {
        return string.contains(".")
    }

    private fun copyFileFromAssets(
            context: Context, assetsFilePath: String?,
            targetFileFullPath: String
    ) {
        LogUtils.d("hang_qing_h5", "copyFileFromAssets ")
        try {
            val `is` = context.assets.open(assetsFilePath!!)
            copyFile(`is`, targetFileFullPath)
        } catch (e: IOException) {
            LogUtils.d("hang_qing_h5", "copyFileFromAssets IOException-" + e.message)
            e.printStackTrace()
        }
    }

    private fun copyFile(inputStream: InputStream, targetPath: String) {
        try {
            // use closes both the asset stream and the output file, even when copying throws.
            inputStream.use { FileOutputStream(File(targetPath)).use { fileOutputStream ->
            val bytes = ByteArray(1024)
            var readCount: Int
            // Copies in 1024-byte chunks. read returns -1 at end of stream, and readCount limits
            // each write to the bytes actually read.
            while (inputStream.read(bytes).also { readCount = it } != -1) {
                fileOutputStream.write(bytes, 0, readCount)
            }
            fileOutputStream.flush()
            } }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
