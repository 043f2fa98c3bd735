/*
 * Opens the screen that a tapped push notification points to. The payload is a JSON string whose
 * "ctype" field selects a branch. Each branch reads its own fields (url, contentId, advert,
 * type_id, content) and opens a web page, a native activity or an ARouter route, then returns. A
 * clear-webview event is posted before parsing. Some branches also post EventBus events or save
 * values to Hawk storage for the main screen.
 */
package com.mimelin.qkz.utils

import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.syderel.person.activity.GiveFeedbackActivity
import com.syderel.team.activity.HistoryDetailActivity
import com.syderel.wengu.activity.DaVDetailActivity
import com.weldenia.common.AppConst
import com.weldenia.common.HawkSpUtitls
import com.weldenia.common.bean.hq.PageSettingBean
import com.weldenia.common.event.SimpleEvent
import com.weldenia.common.ui.activity.CommonWebViewActivity
import com.weldenia.common.util.LogCheckLookUtil
import com.weldenia.common.util.NavCallback
import com.weldenia.common.util.UserLogin
import com.mimelin.qkz.activity.MainActivity
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

object NotificationJumpUtils {

    /**
     * msg must be valid JSON, because the JSONObject constructor throws JSONException and nothing
     * here catches it; CLEAR_WEBVIEW has already been posted by then.
     */
    fun jumpByMapNew(context: Context, msg: String) {
        EventBus.getDefault().post(SimpleEvent.CLEAR_WEBVIEW)
        val jsonObjectMessage = JSONObject(msg)
        // The default "11111" matches no branch, so a payload without ctype falls into else and
        // opens MainActivity at the end.
        val ctype: String = jsonObjectMessage.optString("ctype", "11111")
        LogCheckLookUtil.e("-----------个推-----------msg-------", msg)
        LogCheckLookUtil.e("------------个推----------ctype---------", ctype)
        when (ctype) {
            "1", "8", "17", "20", "101", "102", "103", "10", "11", "12" -> {//内链
                val url = jsonObjectMessage.optString("url", "")
                // run on a non-null String always executes its block, so this branch always
                // returns here, even when url is the empty default.
                url.run {
                    CommonWebViewActivity.jumpToCurrentPage(context,this)
                    return
                }
            }
            "15" -> {//策略
                val advert = jsonObjectMessage.optString("advert", "")
                val typeId = jsonObjectMessage.optString("type_id", "")
                val contentId = jsonObjectMessage.optString("contentId", "")
                // When userInfo is null, the ?. comparison is false, so the contentId path is
                // taken.
                val userInfo = UserLogin.getUserInfo()
                // The advert page is used only when sverId is 3 and advert is set; otherwise
                // contentId must be numeric, and an empty or non-numeric value opens MainActivity
                // instead.
                if (userInfo?.sverId == 3 && advert.isNotEmpty()) {
                    HistoryDetailActivity.jumpToCurrentPage(context,advert)
                } else {
                    val contentIdInt = contentId.toIntOrNull()
                    if (contentIdInt == null) {
                        MainActivity.jumpToCurrentPage(context)
                        return
                    }
                    DaVDetailActivity.jumpToCurrentPage(context,contentIdInt,typeId)
                    // CE_LUE is posted only after the detail page opens, not on the advert path or
                    // the MainActivity fallback.
                    EventBus.getDefault().post(SimpleEvent.CE_LUE)

                }

                return
            }
            "5"->{
                val contentId = jsonObjectMessage.optString("contentId", "")  //股票代码
                val content = jsonObjectMessage.optString("content","")
                // When this flag is set, the stock is shown as an HTML page inside HqWebActivity,
                // with the PageSettingBean passed as a JSON string extra.
                if(AppConst.IS_HQ_HTML) {
                    val pageSettingBean = PageSettingBean()
                    pageSettingBean.page_name="stock/longitudinalLine.html?stockcode=$contentId"
                    pageSettingBean.page_title=content

                    ARouter.getInstance().build("/module_optional/HqWebActivity").withString("pageSetting", GsonUtils.toJson(pageSettingBean)).navigation(context)

                    return
                }
                val intent = Intent()
                // Codes starting with SH000 or SZ399 open the index detail page, and all others
                // open the single-stock page, e.g. "SZ399001" goes to StockIndexDetailActivity.
                if (contentId.startsWith("SH000")){
                    // Class.forName resolves the activity by name at run time and throws
                    // ClassNotFoundException if it is not in the app.
                    intent.setClass(
                        context,
                        Class.forName("com.mimelin.qkz.optional.activity.StockIndexDetailActivity") )//指数
                }else if (contentId.startsWith("SZ399") ){
                    intent.setClass(
                        context,
                        Class.forName("com.mimelin.qkz.optional.activity.StockIndexDetailActivity") )//指数
                } else  intent.setClass(
                    context,
                    Class.forName("com.mimelin.qkz.optional.activity.MarketOneDetailActivity") )//个股
                intent.putExtra("StockCode", contentId)

                // Drops the two-letter prefix, e.g. "SH600000" gives "600000"; a contentId shorter
                // than two characters, including the empty default, throws
                // StringIndexOutOfBoundsException.
                val substring = contentId.substring(2)
                intent.putExtra("StockNumber", substring)
                intent.putExtra("StockName", content)
                intent.putExtra("IntentType", "0")


                context.startActivity(intent)
                return
            }
            "9"->{
                val contentId = jsonObjectMessage.optString("contentId", "")//专家id
                ARouter.getInstance().build("/module_home/ExpertDetailsActivity").withString("id", contentId).withInt("flag", 0).navigation(context)
                return
            }
            "18" -> {
                val contentId = jsonObjectMessage.optString("contentId", "")
                // An empty or non-numeric contentId opens MainActivity instead.
                val contentIdInt = contentId.toIntOrNull()
                if (contentIdInt == null) {
                    MainActivity.jumpToCurrentPage(context)
                    return
                }
                // Unlike ctype 15, no typeId is passed and no CE_LUE event is posted.
                DaVDetailActivity.jumpToCurrentPage(context,contentIdInt)
                return
            }
            "14" -> {
                //首页
               MainActivity.jumpToCurrentPage(context,"1")
                return
            }
            "16"->{
                // The course id comes from the url field, with "0" when it is absent.
                ARouter.getInstance().build("/module_team/TeachCourseActivity").withString("id", jsonObjectMessage.optString("url", "0")).navigation(context)
                return
            }
            "21"->{//客服
                LogCheckLookUtil.e("------------客户推送------GetuiSdkDemo", msg)
                // A user_rights of 2 saves "2" to PushMessage_Main, and any other value, including
                // the default 0, saves "kefulist"; the value is saved before navigation starts.
                val userRights: Int? = HawkSpUtitls.get("user_rights",0)
                if(userRights==null||userRights!=2){
                    HawkSpUtitls.save("PushMessage_Main","kefulist")
                }else{
                    HawkSpUtitls.save("PushMessage_Main","2")
                }
                LogCheckLookUtil.d("--------------------通知栏-----个推-------------注意--------------》》》"+
                    HawkSpUtitls.get("PushMessage_Main",""))
                // reloadFragment is posted in onArrival, so only once the route to MainActivity
                // has arrived.
                ARouter.getInstance().build("/app/MainActivity").navigation(context, object : NavCallback() {
                    override fun onArrival(postcard: Postcard) {
                        super.onArrival(postcard)
                        EventBus.getDefault().post(SimpleEvent.reloadFragment)
                    }
                })
                LogCheckLookUtil.e("------------客户推送-------------333----------")
                return
            }
            "22" -> {
                GiveFeedbackActivity.jumpToCurrentPage(context)
                return
            }

            else -> {
            }
        }
        // Only the else branch reaches this line, because every other branch returns on all of its
        // paths.
        MainActivity.jumpToCurrentPage(context)
    }

}
