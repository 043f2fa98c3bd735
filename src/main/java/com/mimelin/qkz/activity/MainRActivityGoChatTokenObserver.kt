/*
 * Observes the request for a RongCloud IM token and, when the response carries one, passes it with
 * the contact to MainRActivity.goChart. The activity's loading dialog opens on subscribe and is
 * closed on success, on error and on completion, so it can be stopped more than once.
 */
package com.mimelin.qkz.activity

import com.weldenia.common.bean.MutualListBean
import com.weldenia.common.bean.RongIMToken
import com.weldenia.common.net.BaseRespData
import com.weldenia.common.net.observer.BaseObserver
import io.reactivex.rxjava3.disposables.Disposable

class MainRActivityGoChatTokenObserver(private val activity: MainRActivity, private val info: MutualListBean) : BaseObserver<BaseRespData<RongIMToken>>() {
    override fun onSubscribe(disposable: Disposable) {
        activity.startLoadingDialog()
    }

    override fun onSuccessHandle(data: BaseRespData<RongIMToken>) {
        val bean = data.data
        bean?.let { activity.goChart(it, info) }
        activity.stopLoadingDialog()
    }


    override fun onError(t: Throwable) {
        activity.stopLoadingDialog()
    }

    override fun onComplete() {
        super.onComplete()
        activity.stopLoadingDialog()
    }
}
