/*
 * Builds share links for web pages, course videos, public courses and teacher files, and opens the
 * Umeng share panel for WeChat Moments and WeChat. Most entry points first check the current
 * activity's class name, then fill a ShareRecordBean and a JSON snapshot of the shared item and
 * pass both to sharedRecord. Only after that record call succeeds does the callback append the
 * returned record id to the link and call StartShareUM. The fallback branches in share call
 * StartShareUM directly, with the link unchanged. A finished share is announced by posting
 * SimpleEvent.SHARESUCCESS on the default EventBus.
 */
package com.weldenia.common.util

import android.app.Activity
import android.graphics.Bitmap
import android.util.Log
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.weldenia.common.bean.DanmkuVideoBean
import com.weldenia.common.bean.ShareRecordBean
import com.weldenia.common.bean.ShareReturnRecordBean
import com.weldenia.common.bean.req.ResultsBean
import com.weldenia.common.event.SimpleEvent
import com.weldenia.common.net.inf.CallbackData
import com.weldenia.common.vm.ShareRcordViewModel
import com.jiuwei.common.R
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * Keeps no fields between calls, so every share builds a new ShareRecordBean, a new JsonObject and
 * a new view model.
 */
object ShareUtils {

    /**
     * The activity is matched by a substring of localClassName, so any activity whose name
     * contains "CommonWebViewActivity" takes the recording path. tagId defaults to an empty string
     * and is used only on that path.
     */
    fun share(activity: Activity, url: String?, title: String?, descrip: String?, tagId: String = "") {
        LogCheckLookUtil.d("------分享----------ShareUtils-----1------$url");
        LogCheckLookUtil.d("------分享----------ShareUtils-----2------$title");
        LogCheckLookUtil.d("------分享----------ShareUtils-----3------$descrip");
        LogCheckLookUtil.d("-------------分享-------activity----2---${activity.localClassName}")
        // Only this branch waits for the server, and the link is shared only if the record call
        // reports success.
        if (activity.localClassName.contains("CommonWebViewActivity")) {
            // status and is_share are set to 1 on every record this object creates.
            var bean = ShareRecordBean()
            bean.status = 1
            bean.url = url
            bean.module = "web"
            bean.is_share = 1
            bean.tagId = tagId
            // Here the snapshot holds only the module and the url, the same values that are set on
            // the bean.
            var shareJson = JsonObject()
            shareJson.addProperty("module", "web")
            shareJson.addProperty("url", "${bean.url}")
            sharedRecord(bean, shareJson, object : CallbackData<ShareReturnRecordBean?> {
                override fun onSuccess(data: ShareReturnRecordBean?) {
                    var url = "${url}&data=${data?.data?.id}"
                    LogCheckLookUtil.d("------个推----------ShareUtils-----web------$url");
                    StartShareUM(activity, url, title, descrip)
                }

                // Left empty, and sharedRecord passes on success only, so when recording fails
                // nothing is shown and no share panel opens.
                override fun onFailure(msg: String?) {
                }

                override fun onComplete() {
                }

                override fun onError() {
                }
            })

        } else if (activity.localClassName.contains("DanmkuVideoActivity")) {
            StartShareUM(activity, url, title, descrip)
        } else {
            StartShareUM(activity, url, title, descrip)
        }
    }

    /**
     * Overload for ResultsBean courses; it does nothing unless the activity name contains
     * "TeachCourseVideoActivity". defaultIndex is written into the snapshot as text.
     */
    fun sharePlay(
        activity: Activity,
        url: String?,
        title: String?,
        descrip: String?,
        course: ResultsBean?,
        defaultIndex: Int
    ) {
        if (activity.localClassName.contains("TeachCourseVideoActivity")) {
            var bean = ShareRecordBean()
            bean.status = 1
            bean.url = "$url"
            bean.module = "vip_course"
            bean.is_share = 1
            // Fields wrapped in "${...}" become the text "null" when course or the field is null.
            // Numeric fields passed directly are stored as JSON null instead.
            var shareJson = JsonObject()
            LogCheckLookUtil.d("-----------------分享-------jsonshe--1-----$course")
            shareJson.addProperty("module", "vip_course")
            shareJson.addProperty("url", "$url")

            // beginTime stays an empty object when course or its beginTime is null. The
            // addProperty below stores its JSON text, so in that case the server receives the
            // string "{}" rather than a nested object.
            var beginTime = JsonObject()
            if (course?.beginTime != null) {
                beginTime.addProperty("__type", course?.beginTime?.__type)
                beginTime.addProperty("iso", course?.beginTime?.iso)
            }
            //开始时间
            shareJson.addProperty("beginTime", "$beginTime")
            //课程id
            shareJson.addProperty("stockTeamObjectId", "${course?.stockTeamObjectId}")
            //老师名称
            shareJson.addProperty("teacherName", "${course?.teacherName}")
            // 分享数
            shareJson.addProperty("shareNumber", course?.shareNumber)
            // 计划课程时间
            shareJson.addProperty("courseTime", "${course?.courseTime}")
            //pc频道
            shareJson.addProperty("pcqudao", "${course?.pcqudao}")
            //推荐到首页 0/1:否/是
            shareJson.addProperty("isTop", course?.isTop)
            //视频聊天室的客户端认证token(展示的时候需要)
            shareJson.addProperty("videoStudentClientToken", "${course?.videoStudentClientToken}")
            shareJson.addProperty("updatedAt", "${course?.updatedAt}")
            //课程id
            shareJson.addProperty("stockTeamSn", "${course?.stockTeamSn}")
            //课程图片
            shareJson.addProperty("stockTeamImage", "${course?.stockTeamImage}")
            shareJson.addProperty("createdAt", "${course?.createdAt}")
            //股票名称
            shareJson.addProperty("stockTeamName", "${course?.stockTeamName}")
            shareJson.addProperty("objectId", "${course?.objectId}")
            //课程名称
            shareJson.addProperty("courseName", "${course?.courseName}")
            //收藏数
            shareJson.addProperty("collectNumber", course?.collectNumber)
            shareJson.addProperty("courseBrief", "${course?.courseBrief}")
            shareJson.addProperty("videoType", course?.videoType)
            //wap频道
            shareJson.addProperty("wapqudao", "${course?.wapqudao}")
            //上课编号 A001
            shareJson.addProperty("videoNumber", "${course?.videoNumber}")
            //断点续播信息
            shareJson.addProperty("playUrl", "${course?.playUrl}")
            //是否垮台干掉
            shareJson.addProperty("isDisable", course?.isDisable)
            //讲师id
            shareJson.addProperty("teacher_id", course?.teacher_id)
            //课程类型(0普通课,1vip课)
            shareJson.addProperty("courseType", "${course?.courseType}")
            //视频课程id
            shareJson.addProperty("videoRoomId", "${course?.videoRoomId}")
            //点赞数
            shareJson.addProperty("likeNumber", course?.likeNumber)
            //课程开播状态 0,1,2未开播/直播中/结束
            shareJson.addProperty("playStatus", course?.playStatus)
            //关注状态
            shareJson.addProperty("is_follow", course?.is_follow)
            //浏览数
            shareJson.addProperty("clickNumber", course?.clickNumber)
            //课程介绍图
            shareJson.addProperty("courseImage", "${course?.courseImage}")
            shareJson.addProperty("courseStatus", "${course?.courseStatus}")

            //七牛配置(课程流)
            var list = JsonObject()
            // Only the first stream config is copied. With a null or empty qiniu list the object
            // stays empty.
            if (course?.qiniu?.isNotEmpty() == true) {
                list.addProperty("streamKey", "${course?.qiniu?.get(0)?.streamKey}")
                list.addProperty("url", "${course?.qiniu?.get(0)?.url}")
            }

            //中间层播放地址
            var yzhibo = JsonObject()
            // Follows the same first-entry rule as qiniu. The size check falls back to 0 when
            // course or yzhibo is null, which skips the block.
            if ((course?.yzhibo?.size ?: 0) > 0) {
                yzhibo.addProperty("id", "${course?.yzhibo?.get(0)?.id}")
                yzhibo.addProperty("scid", "${course?.yzhibo?.get(0)?.scid}")
                yzhibo.addProperty("url", "${course?.yzhibo?.get(0)?.url}")
            }
            // Read from the logged-in user's info. When that info is null, addProperty stores a
            // JSON null for sverId.
            val sverId = UserLogin.getUserInfo()?.sverId
            // listOf wraps the single object, and Kotlin's list toString puts its JSON text in
            // brackets, so an empty config is sent as the string "[{}]".
            shareJson.addProperty("qiniu", "${listOf(list)}")
            shareJson.addProperty("yzhibo", "${listOf(yzhibo)}")
            shareJson.addProperty("introduce_url", "${course?.introduce_url}")
            shareJson.addProperty("sverId", sverId) //传用户Id
            // Written as text, so an index of 1 is sent as "1".
            shareJson.addProperty("defaultIndex", "$defaultIndex") //是待办还是回放
            //分享记录
            sharedRecord(
                bean, shareJson,
                object : CallbackData<ShareReturnRecordBean?> {
                    override fun onSuccess(data: ShareReturnRecordBean?) {

                        var url = "${url}" + "data=${data?.data?.id}"
                        LogCheckLookUtil.d("---------分享---------ShareUtils-----4------$url")
                        StartShareUM(activity, url, title, descrip)
                    }

                    override fun onFailure(msg: String?) {

                    }

                    override fun onError() {
                    }

                    override fun onComplete() {
                    }

                }
            )
        }
    }

    /**
     * Overload for team Course objects; it acts only when the activity name contains
     * "TeachCourseActivity". "TeachCourseVideoActivity" does not contain that text, so the two
     * overloads never match the same activity name. Compared with the ResultsBean version, this
     * snapshot adds tagId and leaves out beginTime, updatedAt, createdAt and defaultIndex.
     */
    fun sharePlay(
        activity: Activity,
        url: String?,
        title: String?,
        descrip: String?,
        course: com.weldenia.common.bean.team.Course?
    ) {

        if (activity.localClassName.contains("TeachCourseActivity")
        ) {
            var bean = ShareRecordBean()
            bean.status = 1
            bean.url = "$url"
            bean.module = "vip_course"
            bean.is_share = 1
            var shareJson = JsonObject()
            LogCheckLookUtil.d("-----------------分享-------jsonshe--1-----$course")
            shareJson.addProperty("module", "vip_course")
            shareJson.addProperty("url", "$url")
            //课程id
            shareJson.addProperty("stockTeamObjectId", "${course?.stockTeamObjectId}")
            // The course's tag_id is sent as text under the key "tagId".
            shareJson.addProperty("tagId", "${course?.tag_id}")
            //老师名称
            shareJson.addProperty("teacherName", "${course?.teacherName}")
            // 分享数
            shareJson.addProperty("shareNumber", course?.shareNumber)
            // 计划课程时间
            shareJson.addProperty("courseTime", "${course?.courseTime}")
            //pc频道
            shareJson.addProperty("pcqudao", "${course?.pcqudao}")
            //推荐到首页 0/1:否/是
            shareJson.addProperty("isTop", course?.isTop)
            //视频聊天室的客户端认证token(展示的时候需要)
            shareJson.addProperty("videoStudentClientToken", "${course?.videoStudentClientToken}")
            //课程id
            shareJson.addProperty("stockTeamSn", "${course?.stockTeamSn}")
            //课程图片
            shareJson.addProperty("stockTeamImage", "${course?.stockTeamImage}")
            //股票名称
            shareJson.addProperty("stockTeamName", "${course?.stockTeamName}")
            shareJson.addProperty("objectId", "${course?.objectId}")
            //课程名称
            shareJson.addProperty("courseName", "${course?.courseName}")
            //收藏数
            shareJson.addProperty("collectNumber", course?.collectNumber)
            shareJson.addProperty("courseBrief", "${course?.courseBrief}")
            shareJson.addProperty("videoType", course?.videoType)
            //wap频道
            shareJson.addProperty("wapqudao", "${course?.wapqudao}")
            //上课编号 A001
            shareJson.addProperty("videoNumber", "${course?.videoNumber}")
            //断点续播信息
            shareJson.addProperty("playUrl", "${course?.playUrl}")
            //是否垮台干掉
            shareJson.addProperty("isDisable", course?.isDisable)
            //讲师id
            shareJson.addProperty("teacher_id", course?.teacher_id)
            //课程类型(0普通课,1vip课)
            shareJson.addProperty("courseType", "${course?.courseType}")
            //视频课程id
            shareJson.addProperty("videoRoomId", "${course?.videoRoomId}")
            //点赞数
            shareJson.addProperty("likeNumber", course?.likeNumber)
            //课程开播状态 0,1,2未开播/直播中/结束
            shareJson.addProperty("playStatus", course?.playStatus)
            //关注状态
            shareJson.addProperty("is_follow", course?.is_follow)
            //浏览数
            shareJson.addProperty("clickNumber", course?.clickNumber)
            //课程介绍图
            shareJson.addProperty("courseImage", "${course?.courseImage}")
            shareJson.addProperty("courseStatus", "${course?.courseStatus}")

            //七牛配置(课程流)
            var list = JsonObject()
            if (course?.qiniu?.isNotEmpty() == true) {
                list.addProperty("streamKey", "${course?.qiniu?.get(0)?.streamKey}")
                list.addProperty("url", "${course?.qiniu?.get(0)?.url}")
            }

            //中间层播放地址
            var yzhibo = JsonObject()
            if ((course?.yzhibo?.size ?: 0) > 0) {
                yzhibo.addProperty("id", "${course?.yzhibo?.get(0)?.id}")
                yzhibo.addProperty("scid", "${course?.yzhibo?.get(0)?.scid}")
                yzhibo.addProperty("url", "${course?.yzhibo?.get(0)?.url}")
            }
            val sverId = UserLogin.getUserInfo()?.sverId
            shareJson.addProperty("qiniu", "${listOf(list)}")
            shareJson.addProperty("yzhibo", "${listOf(yzhibo)}")
            shareJson.addProperty("introduce_url", "${course?.introduce_url}")
            shareJson.addProperty("sverId", sverId) //传用户Id
            //分享记录
            sharedRecord(
                bean, shareJson,
                object : CallbackData<ShareReturnRecordBean?> {
                    override fun onSuccess(data: ShareReturnRecordBean?) {

                        // As in the other overload, the record id is joined to url without a
                        // separator.
                        var url = "${url}" + "data=${data?.data?.id}"
                        LogCheckLookUtil.d("---------分享---------ShareUtils-----4------$url")
                        StartShareUM(activity, url, title, descrip)
                    }

                    override fun onFailure(msg: String?) {

                    }

                    override fun onError() {
                    }

                    override fun onComplete() {
                    }

                }
            )
        }
    }

    /**
     * Records the video as a public course only when the activity name contains
     * "DanmkuVideoActivity"; in any other activity the call does nothing. teacherTips goes into
     * the snapshot and is not kept on the bean.
     */
    fun sharePublicCourse(
        activity: Activity,
        url: String?,
        title: String?,
        descrip: String?,
        video: DanmkuVideoBean?,
        teacherTips: String
    ) {
        if (activity.localClassName.contains("DanmkuVideoActivity")
        ) {
            var bean = ShareRecordBean()
            bean.status = 1
            // The bean records the video's own url, while the link that gets shared is the url
            // argument with the record id appended.
            bean.url = video?.url
            bean.module = "public_course"
            bean.is_share = 1
            // video must not be null: Gson writes null as "null", which JSONObject rejects with
            // a JSONException. The round trip through org.json lets "shareurl" be dropped and
            // module, url and teacherTips override the bean's own keys before the result goes back
            // to Gson.
            val gsonText = GsonUtils.toJson(video)
            val returnObject = JSONObject(gsonText)
            returnObject.put("module", "public_course")
            returnObject.put("url", video?.url)
            returnObject.put("teacherTips", teacherTips)
            // "shareurl" is removed from the snapshot only; the link built below does not use it.
            returnObject.remove("shareurl")
            var shareJson: JsonObject = JsonParser().parse(returnObject.toString()).asJsonObject
            //分享记录
            sharedRecord(
                bean, shareJson,
                object : CallbackData<ShareReturnRecordBean?> {
                    override fun onSuccess(data: ShareReturnRecordBean?) {

                        var url = "${url}" + "data=${data?.data?.id}"
                        LogCheckLookUtil.d("---------分享---------ShareUtils-----4------$url")

                        StartShareUM(activity, url, title, descrip)
                    }

                    override fun onFailure(msg: String?) {

                    }

                    override fun onError() {
                        Log.e("share", "error")
                    }

                    override fun onComplete() {
                    }

                }
            )
        }
    }

    /**
     * Records under module "teacher_zl" with the same JSON round trip as sharePublicCourse, minus
     * teacherTips. It then shares the url argument with the record id joined on.
     */
    fun shareFile(
        activity: Activity,
        url: String?,
        title: String?,
        descrip: String?,
        video: DanmkuVideoBean?
    ) {
        // The bean and the snapshot both take the video's url; the url argument is used only to
        // build the shared link.
        var bean = ShareRecordBean()
        bean.status = 1
        bean.url = video?.url
        bean.module = "teacher_zl"
        bean.is_share = 1
        // video must not be null, or JSONObject throws on the "null" text. Unlike the other
        // methods, this one records from any activity.
        val gsonText = GsonUtils.toJson(video)
        val returnObject = JSONObject(gsonText)
        returnObject.put("module", "teacher_zl")
        returnObject.put("url", video?.url)
        returnObject.remove("shareurl")
        var shareJson: JsonObject = JsonParser().parse(returnObject.toString()).asJsonObject
        //分享记录
        sharedRecord(
            bean, shareJson,
            object : CallbackData<ShareReturnRecordBean?> {
                override fun onSuccess(data: ShareReturnRecordBean?) {

                    // The id is joined directly to url, as in the other record paths.
                    var url = "${url}" + "data=${data?.data?.id}"
                    LogCheckLookUtil.d("---------分享---------ShareUtils-----4------$url")

                    StartShareUM(activity, url, title, descrip)
                }

                override fun onFailure(msg: String?) {

                }

                override fun onError() {
                    Log.e("share", "error")
                }

                override fun onComplete() {
                }

            }
        )
    }

    /**
     * Builds a web card from the link, title and description and opens Umeng's share panel; share
     * also calls it directly. Null arguments are passed to Umeng as they are, and nothing here
     * checks them.
     */
    fun StartShareUM(activity: Activity, url: String?, title: String?, descrip: String?) {

        LogCheckLookUtil.d("------分享----------ShareUtils-----41------$url");
        LogCheckLookUtil.d("------分享----------ShareUtils-----42------$title");
        LogCheckLookUtil.d("------分享----------ShareUtils-----43------$descrip");

        // On the recording paths, UMWeb receives the url with the record id already appended.
        val web = UMWeb(url)  //你要分享连接就放在这里
        // The thumbnail is always the app's launcher icon, compressed as PNG, whatever page is
        // shared.
        val image = UMImage(activity, R.mipmap.ic_launcher)
        image.compressFormat = Bitmap.CompressFormat.PNG
        web.setThumb(image)
        web.setTitle(title) //标题
        web.setDescription(descrip)

        // The panel offers only WeChat Moments and WeChat, in that order. withText attaches the
        // fixed text "分享" next to the web card.
        ShareAction(activity).withText("分享").withMedia(web).setDisplayList(
            SHARE_MEDIA.WEIXIN_CIRCLE,
            SHARE_MEDIA.WEIXIN
        ).setCallback(object : UMShareListener {

            // Posts SHARESUCCESS on the default EventBus so subscribers can react. This is the
            // only place in this object that signals a success.
            override fun onResult(p0: SHARE_MEDIA?) {
                EventBus.getDefault().post(SimpleEvent.SHARESUCCESS)
                LogCheckLookUtil.d(
                    "-----------------------",
                    "------1-----分享-----onResult-------$p0"
                )
            }

            // A cancel shows the same failure toast as onError, so the user sees no difference
            // between the two.
            override fun onCancel(p0: SHARE_MEDIA?) {
                ToastUtils.showShort("分享失败")
                LogCheckLookUtil.d(
                    "-----------------------",
                    "-----1------分享-----onCancel-------$p0"
                )
            }

            override fun onError(p0: SHARE_MEDIA?, p1: Throwable?) {
                ToastUtils.showShort("分享失败")
                Log.d("-----------------------", "-----1------分享-----onError-------$p0")
            }

            // Only logs the chosen platform.
            override fun onStart(p0: SHARE_MEDIA?) {
                Log.d("-----------------------", "-----1------分享-----onStart-------$p0")
            }
        }).open()
    }

    /**
     * Sends the bean and snapshot to the server through a fresh ShareRcordViewModel on each call
     * and adapts its callback to the caller's. Only onSuccess reaches back, so the caller's share
     * step runs only after a successful record.
     */
    fun sharedRecord(
        bean: ShareRecordBean,
        jsonshare: JsonObject,
        back: CallbackData<ShareReturnRecordBean?>
    ) {
        // The inner callback is typed with a non-null ShareReturnRecordBean while back takes a
        // nullable one. onSuccess still receives a nullable value and passes it on unchanged.
        ShareRcordViewModel().record_share(bean, jsonshare, object :
            CallbackData<ShareReturnRecordBean> {
            override fun onSuccess(data: ShareReturnRecordBean?) {
                LogCheckLookUtil.d("------------分享------分享记录----onSuccess-$data")
                back.onSuccess(data)
            }

            // The failure message is logged and not forwarded, so back.onFailure is not called
            // here.
            override fun onFailure(msg: String?) {
                LogCheckLookUtil.d("------------分享------分享记录---onFailure--$msg")
            }

            override fun onError() {
                TODO("Not yet implemented")
            }

            override fun onComplete() {
                TODO("Not yet implemented")
            }

        })
    }
}
