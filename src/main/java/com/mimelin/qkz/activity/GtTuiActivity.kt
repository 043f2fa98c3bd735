/*
 * Routes the JSON payload of a push message, which arrives as the "payload" intent extra, to the
 * screen it points at, then closes itself. onCreate parses the payload into a MixPushMessage. If
 * MainActivity.isShowCurrent is false, the raw payload is stored and passed on to MainActivity.
 * Otherwise the ctype field selects one of five routes: live video, live video behind a login
 * dialog, group chat, single chat, or forced logout; any other ctype goes to
 * NotificationJumpUtils. Live_Video_Dilog and jumpVideo share the qiniu field, and for ctype "23"
 * the dialog callbacks call finish rather than onCreate.
 */
package com.mimelin.qkz.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.weldenia.common.AppConst
import com.weldenia.common.HawkSpUtitls
import com.weldenia.common.bean.ExclusiveServerInfo
import com.weldenia.common.bean.MixPushMessage
import com.weldenia.common.event.SimpleEvent
import com.weldenia.common.ui.activity.CommonBaseActivity
import com.weldenia.common.ui.dialog.GeTuiLivePlayLoginDialog
import com.weldenia.common.util.LogCheckLookUtil
import com.weldenia.common.util.dataformat.TextUtils
import com.mimelin.qkz.MyApplication
import com.mimelin.qkz.R
import com.mimelin.qkz.utils.NotificationJumpUtils

import io.rong.imkit.RongIM
import io.rong.imlib.model.Conversation

import kotlin.text.substringAfter

import org.greenrobot.eventbus.EventBus
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class GtTuiActivity : CommonBaseActivity() {
    /**
     * Holds the stream list picked by the wapqudao flag. It starts empty and keeps its last value
     * when wapqudao is neither "1" nor "0", so jumpVideo may read an array set earlier or the
     * initial empty one.
     */
    var qiniu: JSONArray = JSONArray()
    override fun isRegisterEvent(): Boolean {
        return true
    }

    override fun getLayoutRes(): Int {
        return R.layout.layoutgetui
    }

    override fun getIsSkipCheckUpdate(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the flag is already in place while the base class's
        // onCreate runs.
        AppConst.CHECK_UPDATE_APP = true
        super.onCreate(savedInstanceState)
        // A missing extra becomes "" here, so the whole block is skipped; nothing is routed and
        // finish is not called.
        if (TextUtils.isNotEmpty(intent.getStringExtra("payload") ?: "")) {
            LogCheckLookUtil.e("-----------个推----GtTuiActivity-----------2----", intent.getStringExtra("payload"))
            val mixPushMessage: MixPushMessage =
                Gson().fromJson<MixPushMessage>(intent.getStringExtra("payload") ?: "", MixPushMessage::class.java)
            LogCheckLookUtil.d("----------------个推------isShowCurrent---toString---1--" + mixPushMessage)
            // When the flag is true the message is routed from here; otherwise the else branch
            // hands it to MainActivity unchanged.
            if (MainActivity.isShowCurrent) {
                // Posted for every ctype before any routing happens.
                EventBus.getDefault().post(SimpleEvent.reloadFragment)
                when (mixPushMessage.ctype) {
                    "12" -> {
                        LogCheckLookUtil.e("-----------个推--------", "--------2---个推视频直播-----")
                        try {
                        // substringAfter returns the whole string when "data=" is absent, so the
                        // url may be a bare JSON object or carry one after the marker, e.g.
                        // "x?data={\"objectId\":\"5\"}" yields "{\"objectId\":\"5\"}".
                        val splitpayload = mixPushMessage.url.substringAfter("data=")
                        // A JSONException thrown here or by the getString/getJSONArray calls below
                        // is caught at the end of this branch, which then finishes.
                        val payload = JSONObject(splitpayload)
                        // "1" picks the yzhibo array and "0" picks qiniu; the url lookup below
                        // tests only for "1", so "", "2" or any other value also reads qiniu.
                        val type_flag = payload.optString("wapqudao", "")
                        if (type_flag == "1") {
                            qiniu = payload.optJSONArray("yzhibo") ?: JSONArray() //移动直播URL
                        } else if (type_flag.equals("0")) {
                            qiniu = payload.optJSONArray("qiniu") ?: JSONArray() //七牛会议直播URL
                        }

                        // getJSONObject(0) needs a non-empty array under the chosen key. An empty
                        // or missing array, or a missing objectId or courseName, throws
                        // JSONException, and the activity finishes without navigating.
                        ARouter.getInstance().build("/module_home/DanmkuVideoActivity")
                            .withString("id", payload.getString("objectId"))
                            .withString("url", if (type_flag == "1") payload.getJSONArray("yzhibo").getJSONObject(
                                0
                            ).getString("url") else payload.getJSONArray("qiniu").getJSONObject(0).getString("url"))
                            .withString("shareurl", "")
                            .withString("title", payload.getString("courseName"))
                            .withString("courseName", payload.getString("courseName"))
                            .withString("courseType", "")
                            .withString("courseStatus", "")
                            .withString("showmodel", "3")
                            .navigation(MyApplication.baseApplication)
                        // Navigation goes through the application context, so finishing this
                        // activity right afterwards does not affect the new screen.
                        finish()
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            finish()
                        }
                    }
                    "23" -> {
                        LogCheckLookUtil.e("-----------个推--------", "--------2---个推视频直播-----")
                        // Unless the url cannot be parsed, this branch does not finish itself; the
                        // dialog's cancel and success callbacks do.
                        try {
                            // The url is passed as raw JSON without a "data=" prefix;
                            // Live_Video_Dilog parses it before building the dialog, so an
                            // unparsable url throws here and no dialog appears.
                            Live_Video_Dilog(this, mixPushMessage.url, mixPushMessage.title, mixPushMessage.content)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            finish()
                        }

                    }
                    "99" -> {//分组
                        try {
                            // Expected shape:
                            // {"user":{"extra":"[{\"group_id\":..,\"group_name\":..}]"}}. A null
                            // or empty url opens no conversation and does not finish.
                            val redirect_url = mixPushMessage.url
                            if (redirect_url != null && redirect_url.isNotEmpty()) {
                                val redictJsonObject = JSONObject(redirect_url)
                                val user = redictJsonObject.getJSONObject("user")
                                val extra = user.getString("extra")
                                // extra is a string that holds a JSON array, so it is parsed a
                                // second time; only the first element is used.
                                val groupObject = JSONArray(extra).getJSONObject(0)
                                val groupId = groupObject.getString("group_id")
                                val groupName = groupObject.getString("group_name")
                                val conversationType = Conversation.ConversationType.GROUP
                                val bundle = Bundle()
                                // The same id and title are also sent as bundle extras alongside
                                // the positional arguments.
                                bundle.putString("id", groupId)
                                bundle.putString("title", groupName)
                                RongIM.getInstance().startConversation(this, conversationType, groupId, groupName, bundle)
                                finish()
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            finish()
                        }
                    }
                    "98" -> {//单聊
                        try {
                            // Same guard as the group case: a null or empty url skips both the
                            // chat and finish.
                            val redirect_url = mixPushMessage.url
                            if (redirect_url != null && redirect_url.isNotEmpty()) {
                                val redictJsonObject = JSONObject(redirect_url)
                                val user = redictJsonObject.getJSONObject("user")
                                val userId = user.getString("id")
                                val uname = user.getString("name")
                                val portrait = user.getString("portrait")
                                // userId fills two of the ExclusiveServerInfo arguments and uname
                                // fills two others; portrait comes from the same user object.
                                goChatAct(
                                    ExclusiveServerInfo(
                                        userId, uname, uname, "", 0, portrait, "", null, userId, null
                                    )
                                )
                                finish()
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            finish()
                        }
                    }
                    "999" -> {
                        LogCheckLookUtil.e("-----------个推---------GtTuiActivity--被踢下线--3---")
                        ManagerService()
                        // Posted before the payload is stored and MainActivity is started, so
                        // subscribers receive it first.
                        EventBus.getDefault().post(SimpleEvent.CLEAR_Play_LOGIN)
                        HawkSpUtitls.save("message", intent.getStringExtra("payload"))
                        // MainActivity receives the value read back from storage rather than the
                        // extra itself.
                        var payload = HawkSpUtitls.get("message", "")
                        // This local intent shadows the activity's intent property, so later uses
                        // of intent in this branch refer to the new Intent.
                        val intent = Intent(this@GtTuiActivity, MainActivity::class.java)
                        intent.putExtra("payload", payload)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(intent)
                        finish()
                    }

                    else -> {
                        // Receives the full raw payload rather than the parsed message, then
                        // CLEAR_WEBVIEW is posted.
                        NotificationJumpUtils.jumpByMapNew(
                            this@GtTuiActivity,
                            intent.getStringExtra("payload") ?: ""
                        )
                        psotEvent(SimpleEvent.CLEAR_WEBVIEW)
                        finish()

                    }
                }
            } else {
                // Same hand-off as ctype "999" but without the logout events; the saved "message"
                // value is read back and forwarded.
                HawkSpUtitls.save("message", intent.getStringExtra("payload"))
                var payload = HawkSpUtitls.get("message", "")
                LogCheckLookUtil.d("----------------个推------isShowCurrent---111444---2--" + payload)
                val intent = Intent(this@GtTuiActivity, MainActivity::class.java)
                intent.putExtra("payload", payload)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                finish()
            }


        }
    }


    /**
     * Parses data first so that malformed JSON throws before the dialog exists. titles and
     * contents are only logged; jumpVideo receives the caller's title and content arguments
     * instead.
     */
    fun Live_Video_Dilog(context: Context, data: String, title: String, content: String) {
        LogCheckLookUtil.d("----------------个推----1----data-----" + data)
        val payload = JSONObject(data)
        val titles = payload.optString("title", "")
        val contents = payload.optString("content", "")
        LogCheckLookUtil.d("----------------个推----1----title-----" + titles)
        LogCheckLookUtil.d("----------------个推----1----content-----" + contents)
        val dialog = GeTuiLivePlayLoginDialog(context)
        dialog.setOnCancelListeners(object : GeTuiLivePlayLoginDialog.OnCancelListener{
            override fun onCancel() {
                this@GtTuiActivity.finish()
                dialog.dismiss()
            }

            override fun onSuccess() {
                // finish is called before jumpVideo. Navigation there uses the application
                // context, not this activity.
                this@GtTuiActivity.finish()
                this@GtTuiActivity.jumpVideo(data,title,content)
                dialog.dismiss()

            }
        })
        dialog.show()
    }

    /**
     * Unlike the ctype "12" path, this uses optString and optJSONArray, so missing keys produce
     * empty values instead of exceptions; only JSONObject(data) can throw.
     */
    private fun jumpVideo(data: String, title: String, content: String) {
        val payload = JSONObject(data)
        val objectid = payload.optString("objectId", "")
        val type_flag = payload.optString("wapqudao", "")

        if (type_flag == "1") {
            qiniu = payload.optJSONArray("yzhibo") ?: JSONArray() //移动直播URL
        } else {
            if (type_flag.equals("0")) {
                qiniu = payload.optJSONArray("qiniu") ?: JSONArray() //七牛会议直播URL
            }
        }
        // the last entry's url wins
        var murl = ""
        // For qiniu = [{"url":"a"},{"url":"b"}], len is 1: i=0 sets "a", i=1 sets "b" and breaks.
        // For an empty array, len is -1, the loop never runs and murl stays "".
        var i = 0
        val len: Int = qiniu.length() - 1
        while (i <= len) {
            run {
                val o: Any = qiniu.get(i)
                murl = (o as JSONObject).optString("url", "")
            }
            if (i == len) {
                break
            }
            i++
        }
        LogCheckLookUtil.d("----------------个推----1----murl-----$murl")
        // Same destination as ctype "12", but showmodel here is "互动" instead of "3", and title and
        // courseName come from the push message rather than the payload.
        ARouter.getInstance().build("/module_home/DanmkuVideoActivity")
            .withString("id", objectid)
            .withString("url", murl)
            .withString("shareurl", "")
            .withString("title", "" + title)
            .withString("courseName", content)
            .withString("courseType", "")
            .withString("courseStatus", "")
            .withString("showmodel", "互动")
            .navigation(MyApplication.baseApplication)
    }
}
