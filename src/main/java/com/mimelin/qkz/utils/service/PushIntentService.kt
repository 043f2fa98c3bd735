/*
 * Receives callbacks from the push SDK and turns them into app actions. Transparent messages are
 * acknowledged to the SDK, stored as a string under the "message" key, read back and delivered to
 * GtTuiActivity, either directly or through a notification built by Context.notify. A new client
 * id is broadcast over EventBus as a CidEvent, and the online state is saved. An arriving
 * notification with one fixed private-message title triggers an unread-count event. The remaining
 * callbacks only log.
 */
package com.mimelin.qkz.utils.service

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import com.blankj.utilcode.util.StringUtils
import com.google.gson.Gson
import com.igexin.sdk.GTIntentService
import com.igexin.sdk.PushManager
import com.igexin.sdk.message.GTCmdMessage
import com.igexin.sdk.message.GTNotificationMessage
import com.igexin.sdk.message.GTTransmitMessage
import com.weldenia.common.HawkSpUtitls
import com.weldenia.common.bean.MixPushMessage
import com.weldenia.common.event.CidEvent
import com.weldenia.common.event.SimpleEvent
import com.weldenia.common.util.LogCheckLookUtil
import com.weldenia.common.util.UserLogin
import org.greenrobot.eventbus.EventBus
import com.mimelin.qkz.activity.GtTuiActivity

/**
 * 继承 GTIntentService 接收来自个推的消息<br>
 * onReceiveMessageData 处理透传消息<br>
 * onReceiveClientId 接收 cid <br>
 * onReceiveOnlineState cid 离线上线通知 <br>
 * onReceiveCommandResult 各种事件处理回执 <br>
 */
class PushIntentService : GTIntentService() {


    /**
     * Log tag shared by most callbacks.
     */
    var TAG = "---------------个推---"

    override fun onReceiveServicePid(context: Context, pid: Int) {
        LogCheckLookUtil.d(TAG, "-----333--------onReceiveServicePid -> $pid")
    }

    override fun onCreate() {
        super.onCreate()
        LogCheckLookUtil.d("----------个推---------------onCreate-----------")
    }


    /**
     * 此方法用于接收处理透传消息
     *
     * @param context
     * @param msg
     */
    override fun onReceiveMessageData(context: Context, msg: GTTransmitMessage) {

        val appid = msg.appid
        val taskId = msg.taskId
        val messageId = msg.messageId
        // payload is raw bytes, decoded below as UTF-8 text by String(payload).
        val payload = msg.payload
        val pkgName = msg.pkgName
        val clientId = msg.clientId

        // 第三方回执调用接口
        val result = PushManager.getInstance().sendFeedbackMessage(context, taskId, messageId, 90001)
        // result only tells whether the feedback call succeeded. It is logged and does not affect
        // delivery.
        LogCheckLookUtil.d(TAG, "---------个推--------透传-----call sendFeedbackMessage = " + if (result) "success" else "failed")

        LogCheckLookUtil.d(TAG, "\n                             onReceiveMessageData -> appid = $appid\n                             taskid = $taskId\n                             messageid = $messageId\n                             pkg = $pkgName\n                             cid = $clientId \n                            payload = $payload\n                        ")
        Log.e(TAG, "---------------个推--------payload------------${String(payload)}")
        // The payload is saved under "message" and read back, so each new message overwrites the
        // last one stored there and the intent extra carries the stored copy.
        HawkSpUtitls.save("message", String(payload))
        val data = HawkSpUtitls.get("message", "")
        LogCheckLookUtil.d(TAG, "---------个推-------receiver payload=====>>>>> $data")
        val intent = Intent(context, GtTuiActivity::class.java)
        intent.putExtra("payload", data)
        // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from a service context,
        // not from an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // A transparent message opens GtTuiActivity at once while the app is in the foreground.
        // From Android 10 an app in the background may not start an activity, so there it is
        // posted as a notification that opens GtTuiActivity when tapped.
        val process = ActivityManager.RunningAppProcessInfo().also { ActivityManager.getMyMemoryState(it) }
        // getMyMemoryState above filled process with this process's current importance. Any value
        // other than IMPORTANCE_FOREGROUND, such as a visible or cached state, takes the
        // notification branch on Android 10 and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && process.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
            // The notification's title and content come from parsing the stored payload as JSON
            // into MixPushMessage, while the intent still carries the raw payload string.
            val message = Gson().fromJson(data, MixPushMessage::class.java)
            context.notify(title = message.title, content = message.content, intent = intent)
        } else {
            context.startActivity(intent)
        }

    }


    /**
     * 接收 cid
     *
     * @param context
     * @param clientid
     */
    override fun onReceiveClientId(context: Context, clientid: String) {
        Log.e(TAG, "----------个推------------333---onReceiveClientId -> clientid = $clientid")
        // A CidEvent is posted only when a user is logged in and the id is non-empty. Otherwise
        // the id is only logged.
        if (UserLogin.userInfo != null) {
            if (!StringUtils.isEmpty(clientid)) {
                EventBus.getDefault().post(CidEvent(clientid))
            }
        }
    }

    override fun onReceiveOnlineState(context: Context, online: Boolean) {
        LogCheckLookUtil.d(TAG, "---------个推----------onReceiveOnlineState -> " + if (online) "online" else "offline")
        // Stored as the string "true" or "false" under the "online" key.
        HawkSpUtitls.save("online", online.toString())
    }

    override fun onReceiveCommandResult(context: Context, cmdMessage: GTCmdMessage) {
        LogCheckLookUtil.d(TAG, "--------------个推-------------onReceiveCommandResult -> " + cmdMessage.clientId)
    }


    /**
     * 通知到达
     *
     * @param context
     * @param message
     */
    override fun onNotificationMessageArrived(context: Context, message: GTNotificationMessage) {
        LogCheckLookUtil.d(TAG, " \n                              onNotificationMessageArrived" +
                "----------个推----------通知消息抵达-----------> appid = ${message.appid}\n                             taskid = ${message.taskId}\n                             messageid = ${message.messageId}\n                             pkg = ${message.pkgName}\n                             cid = ${message.clientId}\n                             title = ${message.title}\n                             content = ${message.content}\n                        ")

        // Only an exact match of this fixed title posts the unread-count event. Other arriving
        // notifications are only logged.
        if (message.title == "您有一条私聊消息请查收") {
            EventBus.getDefault().post(SimpleEvent.ShowUnReadMessageCount)
        }
    }


    /**
     * 通知点击
     *
     * @param context
     * @param message
     */
    override fun onNotificationMessageClicked(context: Context, message: GTNotificationMessage) {
        // Clicks are only logged here, and no navigation happens in this callback.
        LogCheckLookUtil.d(TAG, "onNotificationMessageClicked" +
                " -----------------------个推----点击通知------> "
                + "个推点击走这里" + "appid = " + message.appid +
                " taskid = " + message.taskId +
                " messageid = " + message.messageId +
                " pkg = " + message.pkgName +
                " cid = " + message.clientId +
                " title = " + message.title +
                " content = " + message.content + " }")
        LogCheckLookUtil.d("-----------个推-------555-----")
    }
}
