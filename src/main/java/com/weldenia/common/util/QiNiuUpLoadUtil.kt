/*
 * Uploads a local file to Qiniu storage in two stages. uploadFile first asks the backend for an
 * upload token through Retrofit and RxJava. On success, putFile2Qinu hands the file to the Qiniu
 * UploadManager under a per-user object key. Progress, success and failure go to one
 * UpLoadListener, which is read when each callback fires. The isCancel flag links the cancel
 * methods to the upload's cancellation signal. instance() exposes one lazily created object, so
 * every caller of it shares the same listener and cancel state.
 */
package com.weldenia.common.util

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.weldenia.common.bean.QiNiuTokenResp
import com.weldenia.common.net.BaseRespData
import com.weldenia.common.net.api.NewService
import com.weldenia.common.net.core.RetrofitAdapterHelperEncy
import com.weldenia.common.net.observer.BaseObserver
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UploadManager
import com.qiniu.android.storage.UploadOptions
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.json.JSONObject

class QiNiuUpLoadUtil {

    companion object {
        private var upLoadUtil: QiNiuUpLoadUtil? = null
        private val TAG = QiNiuUpLoadUtil::class.java.name
        fun instance(): QiNiuUpLoadUtil {
            // The first call creates and caches the instance, and every later call returns that
            // same object.
            return upLoadUtil ?: QiNiuUpLoadUtil().also { upLoadUtil = it }
        }
    }

    // 是否已取消上传，供上传组件回调查询
    private var isCancel: Boolean = false
    /**
     * Only one listener is held, and calling setListener again redirects the callbacks of any
     * upload still in flight.
     */
    private var listener: UpLoadListener? = null
    /**
     * Collects the token-request subscriptions so that destorty can dispose any that are still
     * pending.
     */
    private val mRxAsyncTaskList = CompositeDisposable()
    private val uploadManager: UploadManager? = UploadManager(Configuration.Builder().build())

    /**
     * filePath  需上传文件路径
     * file_name 上传文件名称
     * fileType  类型文件夹
     */
    fun uploadFile(filePath: String, file_name: String, fileType: String): QiNiuUpLoadUtil {
        // The flag is reset so that an earlier cancel does not stop this new upload. A cancel
        // issued after this line still applies, because the flag is read while the upload runs.
        isCancel = false
        // Example: crm_user_id 57, fileType "img" and file_name "a.jpg" give the key
        // android/57/img/a.jpg. With no stored profile, the id segment becomes 0.
        val key = "android/${UserLogin.getUserInfo()?.crm_user_id ?: 0}/${fileType}/${file_name}"
        LogCheckLookUtil.d("-------------上传文件---1----$key")
        LogCheckLookUtil.d("-------------上传文件---2----$filePath")
        LogCheckLookUtil.d("-------------上传文件---3----$file_name")
        LogCheckLookUtil.d("-------------上传文件---4----$fileType")
        // The full object key is sent as file_name together with a fixed bucket name. The request
        // runs on the io scheduler, and its result is handled on the main thread.
        RetrofitAdapterHelperEncy.create(NewService::class.java).getQinuToken(
                RequestBody.create("application/json".toMediaTypeOrNull(), JSONObject().apply {
                    put("file_name", key)
                    put("bucket_name", "cjsmc-cdn")
                }.toString())
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<BaseRespData<QiNiuTokenResp>>() {
                    override fun onSubscribe(disposable: Disposable) {
                        // Registering the disposable here lets destorty cancel the token request
                        // before it answers, so the upload never starts.
                        mRxAsyncTaskList.add(disposable)
                        super.onSubscribe(disposable)
                    }

                    override fun onSuccessHandle(data: BaseRespData<QiNiuTokenResp>) {
                        super.onSuccessHandle(data)
                        LogCheckLookUtil.d("----------------上传文件--------resultCode-----filePath---31---$filePath")
                        LogCheckLookUtil.d("----------------上传文件--------resultCode-----filePath---32---$key")
                        LogCheckLookUtil.d("----------------上传文件--------resultCode-----filePath---33---***")
                        LogCheckLookUtil.d("----------------上传文件--------resultCode-----filePath---34---$fileType")
                        // The file upload starts only once a token has arrived, and it uses the
                        // key built above.
                        putFile2Qinu(filePath, key, data.data.token, fileType)
                    }

                    override fun onErrorHandle(msg: String): Boolean {
                        LogUtils.e(TAG, "获取上传Token失败")
                        // The listener receives a fixed message rather than msg, and the base
                        // handler's result is returned unchanged.
                        listener?.onUpLoadField("获取上传Token失败")
                        LogCheckLookUtil.d("----------------上传文件--------onErrorHandle-----filePath---获取上传Token失败---$msg")
                        return super.onErrorHandle(msg)
                    }
                })
        return this
    }

    private fun putFile2Qinu(path: String, key: String, token: String, fileType: String) {
        val uploadManager = this.uploadManager
                ?: throw NullPointerException("UploadManager.class uploadManager is null !")
        // Both the completion and progress callbacks go to the current listener. On success, the
        // path passed on is the fixed CDN host joined to resultKey. On failure, a toast is shown
        // and info.error is passed on. The cancellation lambda returns isCancel, which the SDK
        // checks during the upload, so setting the flag stops a running transfer.
        uploadManager.put(path,
                key,
                token,
                { resultKey, info, _ ->
                    if (info.isOK) {
                        LogCheckLookUtil.e("--------上传文件----------put----https://cdn.example/$resultKey",fileType)
                        listener?.onUpLoadSuccess(resultKey, "https://cdn.example/$resultKey",fileType)
                    } else {
                        LogCheckLookUtil.e("--------上传文件----------error----",info.error)
                        ToastUtils.showShort("上传失败,请重试")
                        listener?.onUpLoadField(info.error)
                    }
                },
                UploadOptions(null, null, false,
                        { s, d ->
                            listener?.onUpLoading(s, d)
                        }, {
                    // 返回 true 时取消上传
                    isCancel
                })
        )
    }

    /**
     * 销毁上传
     * 仅取消当前上传任务，不清除 RxJava 订阅
     */
    fun destoryUpLoad() {
        // Only the flag changes here. A token request that is still pending will finish and start
        // an upload, which is then cancelled through the signal.
        isCancel = true
        listener?.onUpLoadDestroy()
    }

    /**
     * 销毁上传
     * 取消上传并清除全部订阅
     */
    fun destorty() {
        isCancel = true
        // clear disposes the pending token requests but, unlike dispose, leaves the container
        // usable, so the shared instance can upload again afterwards.
        mRxAsyncTaskList.clear()
        listener?.onDestroy()
    }

    /**
     * Returns this so calls can be chained, as in instance().setListener(l).uploadFile(path, name,
     * type).
     */
    fun setListener(listener: UpLoadListener): QiNiuUpLoadUtil {
        this.listener = listener
        return this
    }

    interface UpLoadListener {
        /**
         * 上传进度： 返回 key 与 上传进度
         */
        fun onUpLoading(key: String?, percent: Double)

        /**
         * 上传成功：  key ，访问路径，文件类型
         */
        fun onUpLoadSuccess(key: String?, path: String?, fileType: String?)

        /**
         * 上传失败： 错误信息
         */
        fun onUpLoadField(error: String?)

        /**
         * 当前上传任务被取消时调用
         */
        fun onUpLoadDestroy()

        /**
         * 上传被整体销毁时调用
         */
        fun onDestroy()
    }

}
