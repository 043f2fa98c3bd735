/*
 * Reacts to the live-play login dialog for a pushed live session. Cancel only dismisses the
 * dialog. Success dismisses it and picks the stream array from the JSON by its wapqudao flag, "1"
 * for yzhibo and "0" for qiniu. It stores that array on the activity, takes a url from it and
 * opens DanmkuVideoActivity through ARouter with the object id, url, title and content.
 */
package com.mimelin.qkz.activity

import com.alibaba.android.arouter.launcher.ARouter
import com.weldenia.common.ui.dialog.GeTuiLivePlayLoginDialog
import com.mimelin.qkz.MyApplication
import org.json.JSONArray
import org.json.JSONObject

class MainRActivityLiveVideoDilogListener(
    private val dialog: GeTuiLivePlayLoginDialog?,
    private val mjson: JSONObject,
    private val activity: MainRActivity,
    private val title: String,
    private val content: String
) : GeTuiLivePlayLoginDialog.OnCancelListener {
    override fun onCancel() {
        dialog?.dismiss()
    }

    override fun onSuccess() {
        dialog?.dismiss()
        val mid: String = mjson.optString("objectId", "")
        val wapqudao: String = mjson.optString("wapqudao", "")
        // Any other wapqudao value keeps the array the activity already holds; a missing array
        // makes the cast throw.
        if (wapqudao == "1") {
            activity.setQiniu(mjson.optJSONArray("yzhibo") as JSONArray)
        } else if (wapqudao == "0") {
            activity.setQiniu(mjson.optJSONArray("qiniu") as JSONArray)
        }
        // The last entry's url wins
        var url = ""
        val l = activity.getQiniu().length()
        // With an empty array, url stays "" and the video screen still opens.
        if (l > 0) {
            var i = 0
            while (i < l) {
                url = (activity.getQiniu().get(i) as JSONObject).optString("url", "")
                i++
            }
        }
        ARouter.getInstance().build("/module_home/DanmkuVideoActivity")
            .withString("id", mid).withString("url", url)
            .withString("shareurl", "").withString("title", "" + title)
            .withString("courseName", content).withString("courseType", "").withString("courseStatus", "")
            .withString("showmodel", "互动").navigation(MyApplication.getBaseApplication())
    }
}
