/*
 * Fetches team, course, live-video, article and message data from the backend and publishes each
 * result through its own LiveData for the UI to observe. Each request method builds a service with
 * RetrofitAdapterHelperEncy.create, passes its parameters, turns the call into an Observable and
 * subscribes a BaseObserver. That observer writes data.data into the matching LiveData on success
 * and, in most methods, writes null on error. Several methods fill in a fallback sverId when no
 * user is logged in, and three read a team id from HawkSpUtitls under "objectID", so that value
 * must be stored before those methods are called.
 */
package com.weldenia.common.vm

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.ToastUtils
import com.weldenia.common.HawkSpUtitls
import com.weldenia.common.bean.OLiveResponseBean
import com.weldenia.common.bean.OLiveTagResp
import com.weldenia.common.bean.StockSchoolBean
import com.weldenia.common.bean.TeacherLineInfoResp
import com.weldenia.common.bean.TeamPointResponse
import com.weldenia.common.bean.ZiXunInfoResp
import com.weldenia.common.bean.req.SendMessageReq
import com.weldenia.common.bean.req.TeamDetailBean
import com.weldenia.common.bean.req.TeamVipCeNueBean
import com.weldenia.common.bean.req.TeamVipClassBean
import com.weldenia.common.bean.team.Course
import com.weldenia.common.bean.team.HuDong
import com.weldenia.common.bean.team.Tag
import com.weldenia.common.bean.team.TeamDetail
import com.weldenia.common.event.ActionEvent
import com.weldenia.common.net.BaseRespData
import com.weldenia.common.net.EmptyData
import com.weldenia.common.net.api.ApiRongGroupService
import com.weldenia.common.net.api.ApiTeamService
import com.weldenia.common.net.api.NewService
import com.weldenia.common.net.core.RetrofitAdapterHelperEncy
import com.weldenia.common.net.observer.BaseObserver
import com.weldenia.common.net.resp.BasePageResultResp
import com.weldenia.common.net.resp.BaseRespListData
import com.weldenia.common.net.viewmodel.BaseViewModel
import com.weldenia.common.ui.rongyun.bean.Groups
import com.weldenia.common.util.UserLogin

import java.util.ArrayList
import java.util.HashMap

import org.greenrobot.eventbus.EventBus

class TeamViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Each LiveData below is written only by the request method of the same purpose, and only from
     * that method's observer callbacks. Where an onErrorHandle sets null, observers must treat a
     * null value as a failed request.
     */
    val getStockTeamHistoryLiveData = MutableLiveData<TeamVipCeNueBean>()
    val getGroupInfoLiveData = MutableLiveData<Groups>()
    val getStockTeamDetailVip = MutableLiveData<BasePageResultResp.DataBean<TeamDetailBean>>()
    val getStockTeamClassLiveData = MutableLiveData<TeamVipClassBean>()
    val getStockTeamZdzlLiveData = MutableLiveData<ZiXunInfoResp>()
    val getNowLineVideoLiveData = MutableLiveData<TeamVipClassBean>()
    val getTeamPointLiveData = MutableLiveData<TeamPointResponse>()
    val tagLiveData = MutableLiveData<List<Tag>>()
    val tagListLiveData = MutableLiveData<BasePageResultResp.DataBean<Course>>()

    /**
     * Set to true on both success and failure of praise, so its value does not tell the outcome
     * apart.
     */
    val praiseLiveData = MutableLiveData<Boolean>()
    val getStockSchoolListLiveData = MutableLiveData<StockSchoolBean>()
    val getOLiveVipTagListLiveData = MutableLiveData<java.util.ArrayList<OLiveTagResp>>()
    val getOLiveVipListLiveData = MutableLiveData<List<OLiveResponseBean>>()
    val getTeacherSchoolListLiveData = MutableLiveData<TeacherLineInfoResp>()

    /**
     * All parameters are sent as strings, which is why sverId is converted with toString before it
     * goes into the same map.
     */
    fun getTeamVipHistory(
        page_size: String,
        page_num: String,
        outFlag: String,
        flag: String
    ) {
        val service = RetrofitAdapterHelperEncy.create(NewService::class.java)
        val map = HashMap<String, String>()
        map["page_size"] = page_size
        map["page_num"] = page_num
        // With no logged-in user, or a null sverId, the request carries "2".
        map["sverId"] = (UserLogin.getUserInfo()?.sverId ?: 2).toString()
        map["flag"] = flag
        map["out_flag"] = outFlag
        // The response replaces getStockTeamHistoryLiveData with the new page. It does not append,
        // so any paging accumulation has to happen in the observer.
        service.getAllTactics(map).toObservable()
            .subscribe(object : BaseObserver<BaseRespData<TeamVipCeNueBean>>() {
                override fun onSuccessHandle(data: BaseRespData<TeamVipCeNueBean>) {
                    super.onSuccessHandle(data)
                    getStockTeamHistoryLiveData.value = data.data
                }

                override fun onErrorHandle(msg: String): Boolean {
                    getStockTeamHistoryLiveData.value = null
                    return super.onErrorHandle(msg)
                }
            })
    }

    fun getGroupInfo(userId: String) {
        val groupInfo = RetrofitAdapterHelperEncy.create(ApiRongGroupService::class.java)
            .getGroupInfo(userId)
        groupInfo.toObservable()
            .subscribe(object : BaseObserver<BaseRespData<Groups>>() {
                override fun onSuccessHandle(data: BaseRespData<Groups>) {
                    super.onSuccessHandle(data)
                    getGroupInfoLiveData.value = data.data
                }

                override fun onErrorHandle(msg: String): Boolean {
                    getGroupInfoLiveData.value = null
                    return super.onErrorHandle(msg)
                }
            })
    }

    /**
     * Only the paging values go into the map. objectId is passed to the service as a separate
     * argument, and no sverId is sent.
     */
    fun getStockTeamDetailVip(
        objectId: String,
        page_size: String,
        page_num: String,
    ) {
        val service = RetrofitAdapterHelperEncy.create(NewService::class.java)
        val map = HashMap<String, String>()
        map["page_size"] = page_size
        map["page_num"] = page_num
        service.getTacticsDetail(objectId, map).toObservable()
            .subscribe(object : BaseObserver<BasePageResultResp<TeamDetailBean>>() {
                override fun onSuccessHandle(data: BasePageResultResp<TeamDetailBean>) {
                    super.onSuccessHandle(data)
                    getStockTeamDetailVip.value = data.data
                }

                override fun onErrorHandle(msg: String): Boolean {
                    getStockTeamDetailVip.value = null
                    return super.onErrorHandle(msg)
                }
            })
    }

    /**
     * The map holds Int values, so sverId goes in as a number here, unlike in getTeamVipHistory.
     */
    fun getTeamVipClass(
        videoType: Int,
        page_num: Int,
        page_size: Int,
        teamID: String
    ) {
        val service = RetrofitAdapterHelperEncy.create(NewService::class.java)
        val map = HashMap<String, Int>()
        map["videoType"] = videoType
        map["page_num"] = page_num
        map["page_size"] = page_size
        map["sverId"] = UserLogin.getUserInfo()?.sverId ?: 2
        // teamID is passed beside the map, not inside it.
        service.getStockTeamClass(map, teamID).toObservable()
            .subscribe(object : BaseObserver<BaseRespData<TeamVipClassBean>>() {
                override fun onSuccessHandle(data: BaseRespData<TeamVipClassBean>) {
                    super.onSuccessHandle(data)
                    getStockTeamClassLiveData.value = data.data
                }

                override fun onErrorHandle(msg: String): Boolean {
                    getStockTeamClassLiveData.value = null
                    return super.onErrorHandle(msg)
                }
            })
    }

    /**
     * The service call receives page_size before page_num, the reverse of this method's parameter
     * order, so the two must not be swapped when editing either side.
     */
    fun getOtherArticleList(id: Int, page_num: Int, page_size: Int) {
        RetrofitAdapterHelperEncy.create(NewService::class.java)
            .getOtherArticleList(id, page_size, page_num)
            .toObservable()
            .subscribe(object : BaseObserver<BaseRespData<ZiXunInfoResp>>() {
                override fun onSuccessHandle(data: BaseRespData<ZiXunInfoResp>) {
                    super.onSuccessHandle(data)
                    getStockTeamZdzlLiveData.value = data.data
                }

                // Returns true directly instead of delegating to BaseObserver's default error
                // handling, after clearing the LiveData.
                override fun onErrorHandle(msg: String): Boolean {
                    getStockTeamZdzlLiveData.value = null
                    return true
                }
            })
    }

    /**
     * Sends no paging values, only videoType and sverId. For example, videoType 1 with no user
     * sends {videoType=1, sverId=2}.
     */
    fun getNowLineVideo(videoType: Int,  teamID: String) {
        val service = RetrofitAdapterHelperEncy.create(NewService::class.java)
        val map = HashMap<String, Int>()
        map["videoType"] = videoType
        map["sverId"] = UserLogin.getUserInfo()?.sverId ?: 2

        service.getNowLineVideo(map, teamID).toObservable()
            .subscribe(object : BaseObserver<BaseRespData<TeamVipClassBean>>() {
                override fun onSuccessHandle(data: BaseRespData<TeamVipClassBean>) {
                    super.onSuccessHandle(data)
                    getNowLineVideoLiveData.value = data.data
                }

                override fun onErrorHandle(msg: String): Boolean {
                    getNowLineVideoLiveData.value = null
                    return super.onErrorHandle(msg)
                }

                // Only this request overrides needLoading to return true, so it is the only one
                // here that asks BaseObserver for its loading behaviour.
                override fun needLoading(): Boolean {
                    return true
                }
            })
    }


    /**
     * The page size is fixed at 10. For example, getTeamPointList(3) for a user with sverId 5
     * sends {page_num=3, page_size=10, sverId=5}.
     */
    fun getTeamPointList(page_num: Int) {
        val service = RetrofitAdapterHelperEncy.create(NewService::class.java)
        val map = HashMap<String, Int>()
        map["page_num"] = page_num
        map["page_size"] = 10
        map["sverId"] = UserLogin.getUserInfo()?.sverId ?: 2

        // The team id comes from the value stored under "objectID", not from a parameter. The cast
        // to String fails if a non-string value was stored under that key.
        service.getTeamPointList(map, HawkSpUtitls.get("objectID", "") as String).toObservable()
            .subscribe(object : BaseObserver<BaseRespData<TeamPointResponse>>() {
                override fun onSuccessHandle(data: BaseRespData<TeamPointResponse>) {
                    super.onSuccessHandle(data)
                    getTeamPointLiveData.value = data.data
                }

                // Like getOtherArticleList, this returns true without calling the base handler.
                override fun onErrorHandle(msg: String): Boolean {
                    getTeamPointLiveData.value = null
                    return true
                }
            })
    }

    /**
     * Publishes only the video_data list of the returned TeamDetail.
     */
    fun getTag() {
        val service = RetrofitAdapterHelperEncy.create(ApiTeamService::class.java)
        service.getTag(UserLogin.getUserInfo()?.sverId ?: 2).toObservable()
            .subscribe(object : BaseObserver<BaseRespData<TeamDetail>>() {
                // There is no onErrorHandle override, so a failed request leaves tagLiveData at
                // its previous value instead of null.
                override fun onSuccessHandle(data: BaseRespData<TeamDetail>) {
                    super.onSuccessHandle(data)
                    tagLiveData.value = data.data.video_data
                }
            })
    }


    /**
     * tagId and teacherId may be null, which leaves the filter to the service. By default the call
     * asks for the first page of 10.
     */
    fun getTagList(
        tagId: String? = null,
        teacherId: Long? = null,
        pageNum: Int = 1,
        pageSize: Int = 10
    ) {
        val service = RetrofitAdapterHelperEncy.create(ApiTeamService::class.java)
        service.getTagList(tagId, teacherId, UserLogin.getUserInfo()?.sverId ?: 2, pageNum, pageSize)
            .toObservable()
            .subscribe(object : BaseObserver<BasePageResultResp<Course>>() {
                override fun onSuccessHandle(data: BasePageResultResp<Course>) {
                    super.onSuccessHandle(data)
                    tagListLiveData.value = data.data
                }

                override fun onErrorHandle(msg: String): Boolean {
                    tagListLiveData.value = null
                    return super.onErrorHandle(msg)
                }
            })
    }

    /**
     * Sends the comment id and the requested status in one call, with no local check of the status
     * value.
     */
    fun praise(comment_id: Int, comment_status: Int) {//点赞
        RetrofitAdapterHelperEncy.create(NewService::class.java)
            .davpointPraise(comment_id, comment_status)
            .toObservable()
            .subscribe(object : BaseObserver<EmptyData>() {
                // An ActionEvent with code 2 and the comment id is posted on the default EventBus
                // before the LiveData and the toast are updated, so subscribers elsewhere can
                // react to the praised comment.
                override fun onSuccessHandle(data: EmptyData) {
                    super.onSuccessHandle(data)
                    EventBus.getDefault()
                        .post(ActionEvent(2, comment_id))

                    praiseLiveData.value = true
                    ToastUtils.showShort("点赞成功")
                }

                // The failure toast is the only signal that differs from the success path. The
                // LiveData still gets true.
                override fun onErrorHandle(msg: String): Boolean {
                    praiseLiveData.value = true
                    ToastUtils.showShort("点赞失败")
                    return super.onErrorHandle(msg)
                }
            })
    }

    /**
     * Unlike the other methods, the sverId fallback here is 1, not 2.
     */
    fun getStockSchoolList() {
        val service = RetrofitAdapterHelperEncy.create(NewService::class.java)
        // Reads the same "objectID" value as getTeamPointList, with the same requirement that a
        // String is stored under it.
        service.getStockSchoolList(HawkSpUtitls.get("objectID", "") as String,
            UserLogin.getUserInfo()?.sverId ?: 1)
            .toObservable()
            .subscribe(object : BaseObserver<BaseRespData<StockSchoolBean>>() {
                override fun onSuccessHandle(data: BaseRespData<StockSchoolBean>) {
                    super.onSuccessHandle(data)
                    getStockSchoolListLiveData.value = data.data
                }

                override fun onErrorHandle(msg: String): Boolean {
                    getStockSchoolListLiveData.value = null
                    return super.onErrorHandle(msg)
                }
            })
    }

    /**
     * Calls the argument-less getOLiveVipList overload of the service, which returns the tag list,
     * not the video list.
     */
    fun getOLiveVipTagList() {
        RetrofitAdapterHelperEncy.create(NewService::class.java)
            .getOLiveVipList()
            .toObservable()
            .subscribe(object : BaseObserver<BaseRespListData<OLiveTagResp>>() {
                override fun onSuccessHandle(data: BaseRespListData<OLiveTagResp>) {
                    super.onSuccessHandle(data)
                    getOLiveVipTagListLiveData.value = data.data
                }

                // Only delegates, so on error getOLiveVipTagListLiveData keeps its last value.
                override fun onErrorHandle(msg: String): Boolean {
                    return super.onErrorHandle(msg)
                }
            })
    }

    /**
     * The page size is fixed at 10. id and code go to the service unchanged.
     */
    fun getOLiveVipList(page_num: Int, id: Int, code: String) {
        RetrofitAdapterHelperEncy.create(NewService::class.java)
            .getOLiveVipList(10, page_num, id, code)
            .toObservable()
            .subscribe(object : BaseObserver<BaseRespListData<OLiveResponseBean>>() {
                override fun onSuccessHandle(data: BaseRespListData<OLiveResponseBean>) {
                    super.onSuccessHandle(data)
                    getOLiveVipListLiveData.value = data.data
                }

                override fun onErrorHandle(msg: String): Boolean {
                    getOLiveVipListLiveData.value = null
                    return super.onErrorHandle(msg)
                }
            })
    }

    /**
     * Uses the same "objectID" lookup and the same sverId fallback of 1 as getStockSchoolList.
     */
    fun getTeacherSchoolList() {
        val service = RetrofitAdapterHelperEncy.create(NewService::class.java)
        service.getTeacherSchoolList(HawkSpUtitls.get("objectID", "") as String,
            UserLogin.getUserInfo()?.sverId ?: 1)
            .toObservable()
            .subscribe(object : BaseObserver<BaseRespData<TeacherLineInfoResp>>() {
                override fun onSuccessHandle(data: BaseRespData<TeacherLineInfoResp>) {
                    super.onSuccessHandle(data)
                    getTeacherSchoolListLiveData.value = data.data
                }

                override fun onErrorHandle(msg: String): Boolean {
                    getTeacherSchoolListLiveData.value = null
                    return super.onErrorHandle(msg)
                }
            })
    }
    /**
     * Written only by getHuDong, with null marking a failed request.
     */
    val getHuDongLiveData = MutableLiveData<ArrayList<HuDong>>()
    /**
     * The page size is fixed at 20. teacher_id defaults to null, so callers can omit it.
     */
    fun getHuDong(page_num:Int, type:String, teacher_id: Int? = null,) {
        RetrofitAdapterHelperEncy.create(ApiTeamService::class.java).getHuDong(page_num,20,type, teacher_id )
            .toObservable()
            .subscribe(object : BaseObserver<BaseRespListData<HuDong>>() {
                override fun onSuccessHandle(data: BaseRespListData<HuDong>) {
                    super.onSuccessHandle(data)
                    getHuDongLiveData.value = data.data
                }

                override fun onErrorHandle(msg: String): Boolean {
                    getHuDongLiveData.value = null
                    return super.onErrorHandle(msg)
                }
            })
    }
    /**
     * Holds the server's response body, typed as SendMessageReq, not the request that was sent.
     */
    val sendMessageLiveData = MutableLiveData<SendMessageReq>()
    /**
     * The request object is sent as given. The response, or null on failure, is published so
     * observers can tell whether the message went through.
     */
    fun sendMessage(req: SendMessageReq) {
        RetrofitAdapterHelperEncy.create(ApiTeamService::class.java).sendMessage(req)
            .toObservable()
            .subscribe(object : BaseObserver<BaseRespData<SendMessageReq>>() {
                // Setting value directly requires this callback to run on the main thread, as it
                // does in every handler here.
                override fun onSuccessHandle(data: BaseRespData<SendMessageReq>) {
                    super.onSuccessHandle(data)
                    sendMessageLiveData.value = data.data
                }

                override fun onErrorHandle(msg: String): Boolean {
                    sendMessageLiveData.value = null
                    return super.onErrorHandle(msg)
                }
            })
    }
}
