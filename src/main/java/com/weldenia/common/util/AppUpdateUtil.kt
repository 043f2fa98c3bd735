/*
 * Checks the server for a newer app version and either opens the new version's link or downloads
 * and installs the package. needCheckUpdateApp requests the version for "android" / "8.1.6" and
 * observes the reply. A non-null reply goes to updateAppIfNeed, which stores lastest and
 * versionUrl in Constants. When lastest differs from "8.1.6", it shows UpdateNewDialog. Confirming
 * either opens the link (type 1) or runs downUpdateApk: a progress dialog, a DownloadFileTask into
 * the external cache dir, a signature check against the installed app, then silenceInstall hands
 * the file to the package installer.
 */
package com.weldenia.common.util

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build

import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.weldenia.common.AppConst
import com.weldenia.common.Constants
import com.weldenia.common.bean.AppVersionResponseBean
import com.weldenia.common.ui.activity.CommonBaseActivity
import com.weldenia.common.ui.dialog.UpdateNewDialog
import com.weldenia.common.util.pdfasynctask.DownloadFileTask
import com.weldenia.common.vm.HomeViewModel

import java.io.File

class AppUpdateUtil {
    fun getAppUpdate(homeViewModel: HomeViewModel) {
        // The current version is a literal here and must match the one compared in
        // updateAppIfNeed.
        homeViewModel.appVersionUpdate("android", "8.1.6")
    }


    @SuppressWarnings("all")
    fun downUpdateApk(context: Activity, url: String) {
        // Text after the last '/', e.g. ".../files/app-v2.apk" gives "app-v2.apk"; with no '/'
        // lastIndexOf is -1, so the whole url is kept, query string included.
        val filenameFromUrl = url.substring(url.lastIndexOf("/") + 1)
        val localFile = File(context.externalCacheDir, filenameFromUrl)
        val downloadApkDialog = ProgressDialog(context)
        downloadApkDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
        downloadApkDialog.setCanceledOnTouchOutside(false)
        // Not cancelable, so only the success or failure callback closes it.
        downloadApkDialog.setCancelable(false)
        downloadApkDialog.setTitle("版本更新")
        downloadApkDialog.show()
        DownloadFileTask(localFile, object : DownloadFileTask.OnDownloadListener {
            @SuppressLint("RestrictedApi")
            override fun onDownloadSuccess(apkFile: String?) {
                // Dismiss is skipped once the activity is destroyed, since the dialog's window
                // went with it; the signature check still runs.
                if (!context.isDestroyed) {
                    downloadApkDialog.dismiss()
                }
                if (isSignedLikeInstalledApp(context, apkFile)) {
                    silenceInstall(context, apkFile)
                } else {
                    ToastUtils.showShort("安装包校验失败")
                }
            }

            @SuppressLint("RestrictedApi")
            override fun onDownloading(progress: Int) {
                // ProgressDialog's default max is 100, so progress is expected as a percentage.
                downloadApkDialog.setProgress(progress)
            }

            // Failure only closes the dialog; msg is not shown.
            override fun onDownloadFailed(msg: String) {
                if (!context.isDestroyed) {
                    downloadApkDialog.dismiss()
                }
            }
        }).execute(url)
    }

    @Suppress("DEPRECATION")
    private fun isSignedLikeInstalledApp(context: Activity, path: String?): Boolean {
        if (path == null) return false
        return try {
            val pm = context.packageManager
            val archive = pm.getPackageArchiveInfo(path, PackageManager.GET_SIGNATURES) ?: return false
            val installed = pm.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)
            val archiveSigs = archive.signatures ?: return false
            val installedSigs = installed.signatures ?: return false
            archiveSigs.isNotEmpty() && archiveSigs.toSet() == installedSigs.toSet()
        } catch (e: Exception) {
            false
        }
    }

    fun silenceInstall(context: Activity, path: String?) {
        // A null path throws here; downUpdateApk reaches this only after isSignedLikeInstalledApp,
        // which rejects null.
        val file = File(path)
        val authority = context.packageName
        var fileUri: Uri? = null
        val intent = Intent(Intent.ACTION_VIEW)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//判断版本大于等于7.0
            fileUri = FileProvider.getUriForFile(context, "$authority.FileProvider", file)
            // Lets the installer read the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.setDataAndType(fileUri, "application/vnd.android.package-archive")
        } else {
            fileUri = Uri.fromFile(file)
            intent.setDataAndType(fileUri, "application/vnd.android.package-archive")
        }
        context.startActivity(intent)
    }

    fun needCheckUpdateApp(baseActivity: CommonBaseActivity) {
        val homeViewModel =
            ViewModelProviders.of(baseActivity).get(HomeViewModel::class.java)
        AppUpdateUtil().getAppUpdate(homeViewModel)
        homeViewModel.appVersionUpdateBeanData
            .observe(baseActivity, Observer<AppVersionResponseBean?> { appUpdate: AppVersionResponseBean? ->
                if (appUpdate != null) {
                    updateAppIfNeed(baseActivity, appUpdate)
                    // Set after the first non-null reply, whether or not a dialog was shown.
                    AppConst.CHECK_UPDATE_APP = false
                }
            })
    }

    private fun updateAppIfNeed(baseActivity: CommonBaseActivity, appVersionResponseBean: AppVersionResponseBean) {
        // An empty lastest does nothing and leaves Constants unchanged.
        if (!StringUtils.isEmpty(appVersionResponseBean.lastest)) {
            val type = appVersionResponseBean.type
            Constants.lastest = appVersionResponseBean.lastest
            Constants.versionUrl = appVersionResponseBean.versionUrl
            // Any different string prompts, not just a higher one: a server "8.1.5" also shows the
            // dialog.
            if ("8.1.6" != appVersionResponseBean.lastest) {
                baseActivity.showDialog(UpdateNewDialog.newInstance(
                    {
                        // Reads Constants.versionUrl at click time, not the bean's field.
                        if (StringUtils.isEmpty(Constants.versionUrl)) {
                            ToastUtils.showShort("无效的新版本链接地址")
                        } else {
                            // Type 1 opens the link in an outside app; any other value downloads
                            // in-app.
                            if (type == 1) {
                                val uri = Uri.parse(Constants.versionUrl)
                                baseActivity.startActivity(Intent(Intent.ACTION_VIEW, uri))
                            } else {
                                AppUpdateUtil().downUpdateApk(baseActivity, Constants.versionUrl)
                            }
                        }
                    },
                    {
                    },
                    appVersionResponseBean.lastest + "升级提醒：",
                    appVersionResponseBean.mark,
                    appVersionResponseBean.versionUrl, appVersionResponseBean.must_up != 1))
            }
        }
    }
}
