/*
 * Routes each AbstractNetData response by its success flags and status code to onSuccessHandle, to
 * app-wide EventBus signals, to toasts, or to the overridable onErrorHandle hooks. Loading
 * visibility follows needLoading(): when it returns true, a SHOW event is posted on subscribe and
 * HIDE events on next, error and complete, all on the LiveEventBus "LoadingEvent" key. Subclasses
 * override only the hooks they need; the success and error hooks default to doing nothing or
 * returning false.
 */
package com.weldenia.common.net.observer

import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.weldenia.common.BaseApplication
import com.weldenia.common.event.LoadingEvent
import com.weldenia.common.event.SimpleEvent
import com.weldenia.common.net.AbstractNetData
import com.weldenia.common.util.AppLogUtil
import com.jiuwei.common.R

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

import org.greenrobot.eventbus.EventBus

abstract class BaseObserver<T : AbstractNetData> : Observer<T> {
    /**
     * For a loading observer a successful stream posts HIDE at least twice, once from onNext
     * through onUIHandle and again here.
     */
    override fun onComplete() { // 完成时隐藏进度条
        if (needLoading()) {
            hideLoading()
        }
    }

    override fun onSubscribe(disposable: Disposable) { // 开始时显示进度条
        if (needLoading()) {
            showLoading()
        }
    }

    override fun onNext(data: T) {
        // Runs before dispatch, so the loader is already hidden when any branch below posts events
        // or toasts.
        onUIHandle()

        // Any one of four signals counts as success, e.g. status false but code equal to
        // CODE_SUCCESS still reaches onSuccessHandle. Built-in codes are tested before
        // onErrorHandle, so subclasses cannot intercept 99979, 99994, 99973, 99974, 99891 or
        // 99890.
        if (data.status || data.resCode == AbstractNetData.CODE_SUCCESS_RES || data.code == AbstractNetData.CODE_SUCCESS || data.code == 99998) {
            onSuccessHandle(data)
        } else if ( data.code == 99979) {
            // Posted on the global EventBus; this observer does nothing else with the response.
            EventBus.getDefault().post(SimpleEvent.CLEAR_LOGIN)
        } else if (data.code == 99994) {
            AppLogUtil.uploadErrMsg("code == 99994 token错误")
        } else if (data.code == 99973) {
            // 99973 and 99974 raise the same captcha request.
            EventBus.getDefault().post(SimpleEvent.CAPTCHA_IMAGE)
        } else if (data.code == 99974) {
            EventBus.getDefault().post(SimpleEvent.CAPTCHA_IMAGE)
        } else if (data.code == 99891) {
            ToastUtils.showShort(data.msg)
        } else if (data.code == 99890) {
            ToastUtils.showShort(data.msg)
        } else if (onErrorHandle(data.code, data.msg + "")) {
        } else if ("请先去充值".contains(data.msg + "")) {
        } else if (data.code == 3001) {
        } else if ("客户为空".contains(data.msg + "")) {
        } else if (!"已用完".contains(data.msg + "")) {
        } else {
            // Reached only for a message that is a substring of 已用完; messages caught by the
            // earlier contains checks, or by an onErrorHandle returning true, produce no toast.
            ToastUtils.showShort(data.msg)
        }
    }


    override fun onError(e: Throwable) { // 失败时隐藏进度条，提示友好的错误信息
        onUIHandle()
        AppLogUtil.uploadErrMsg(e.toString())
        // The hook receives the localized system_err text rather than the Throwable's message;
        // returning true suppresses the toasts below.
        if (onErrorHandle(BaseApplication.context.resources.getString(R.string.system_err))) {
        } else if (needLoading()) {
            // Toasts appear only for observers that show loading: offline gives loading_failed,
            // otherwise system_err.
            if (!NetworkUtils.isConnected()) {
                ToastUtils.showShort(R.string.loading_failed)
            } else {
                ToastUtils.showShort(R.string.system_err)
            }
        }
    }

    // 显示进度条
    fun showLoading(loadingEvent: LoadingEvent = LoadingEvent(LoadingEvent.LoadingType.SHOW)) {
        // Both observer bases post to this same key, so one listener there serves both; callers
        // may pass their own event instead of the default.
        LiveEventBus.get<LoadingEvent>("LoadingEvent").post((loadingEvent))
    }

    // 隐藏进度条
    fun hideLoading(loadingEvent: LoadingEvent = LoadingEvent(LoadingEvent.LoadingType.HIDE)) {
        LiveEventBus.get<LoadingEvent>("LoadingEvent").post((loadingEvent))
    }

    // 请求成功时的处理, data是服务器返回的原始结果
    open fun onSuccessHandle(data: T) {} // 错误时的处理,默认是系统提示，抛出异常导致的错误，如果要处理抛出异常导致的错误，需要覆盖此方法
    // 不过这个方法已经被onErrorHandle(msg:String)取代了
    open fun onErrorHandle(status: Int, msg: String): Boolean {
        // The status code is dropped by default and the message-only hook decides.
        return onErrorHandle(msg)
    }

    // 错误时的处理,默认是系统提示，抛出异常导致的错误，如果要处理抛出异常导致的错误，需要覆盖此方法
    open fun onErrorHandle(msg: String): Boolean {
        return false
    }

    // 是否需要显示progress,默认false:不显示，子类可以覆盖此方法以决定是否显示
    open fun needLoading(): Boolean {
        return false
    }

    // 停止动画
    open fun onUIHandle() {
        // onError relies solely on this call to hide the loader, so an override that skips it
        // leaves the loader showing after a failure.
        if (needLoading()) {
            hideLoading()
        }
    }

    // 会话超时回调接口处理
    private fun onSessionTimeOut() {
    }
}
