/*
 * Updates the screen once the cache-clear Flowable is subscribed: it clears Glide's memory cache,
 * sets the size label to "0B" and closes the confirm dialog. Errors show as a toast.
 */
package com.syderel.person.activity

import android.widget.TextView

import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.syderel.person.R
import com.kongzue.dialog.v3.MessageDialog

import org.reactivestreams.Subscriber
import org.reactivestreams.Subscription

class ClearCacheSubscriber(private val glide: Glide, private val activity: AppSettingActivity, private val dialog: MessageDialog) : Subscriber<Boolean> {
    override fun onSubscribe(s: Subscription?) {
        glide.clearMemory()
        activity.findViewById<TextView>(R.id.tv_size).text = "0B"
        dialog.doDismiss();
    }

    override fun onError(t: Throwable?) {
        // The toast shows the throwable's message, which may be null.
        ToastUtils.showShort(t?.message)
    }

    override fun onComplete() {

    }

    override fun onNext(t: Boolean?) {
    }
}
