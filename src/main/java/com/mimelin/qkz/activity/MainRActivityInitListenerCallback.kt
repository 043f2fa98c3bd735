/*
 * Receives the list of chat contacts and opens a chat for each entry whose rcTeacherName equals
 * the fixed name. When no entry matches, it calls goChatAct with no contact.
 */
package com.mimelin.qkz.activity

import com.weldenia.common.bean.MutualListBean
import com.weldenia.common.bean.req.RoutineListBean
import com.weldenia.common.net.inf.CallbackData

class MainRActivityInitListenerCallback(private val activity: MainRActivity) : CallbackData<RoutineListBean<List<MutualListBean>>> {
    override fun onSuccess(data: RoutineListBean<List<MutualListBean>>?) {
        val kefulist: RoutineListBean<List<MutualListBean>>? = data
        val datas: List<MutualListBean>? = kefulist?.data
        // A null list does nothing, while an empty list falls through to the no-contact chat.
        if (datas != null) {
            var found = false
            for (bean: MutualListBean in datas) {
                // The loop does not break, so every match starts a chat, not only the first.
                if (bean.rcTeacherName == "名师问股") {
                    found = true
                    activity.goChatAct(bean)
                }
            }
            if (!found) {
                activity.goChatAct()
            }
        }
    }

    /**
     * Errors and failures are ignored, so no chat opens.
     */
    override fun onError() {}
    override fun onFailure(msg: String?) {}
    override fun onComplete() {}
}
