/*
 * Serves teacher, team, Q&A, comment, collection, notification and news screens by running network
 * requests and storing each result in a public MutableLiveData that views observe. Every method
 * takes the same path: build a service proxy with RetrofitAdapterHelperEncy.create, call one
 * endpoint, pass the call through the inherited toObservable, and subscribe an anonymous
 * BaseObserver. That observer's success handler stores the payload, and its error handler usually
 * stores null or the message. Action methods such as follow, praise, davPointBuy and
 * articleComment also show toasts and post an ActionEvent on the default EventBus. Calls need no
 * order, but each field keeps only its latest value, so when two calls overlap, the response that
 * arrives last wins.
 */
package com.weldenia.common.vm

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.weldenia.common.HawkSpUtitls
import com.weldenia.common.bean.AskCommentListBean
import com.weldenia.common.bean.CommentBean
import com.weldenia.common.bean.CommentDetailResponse
import com.weldenia.common.bean.CommentListBean
import com.weldenia.common.bean.DaVponitRespBean
import com.weldenia.common.bean.DavPlanBean
import com.weldenia.common.bean.DavVideoCourseBean
import com.weldenia.common.bean.DavWenguListResp
import com.weldenia.common.bean.DayLookResp
import com.weldenia.common.bean.InfoMationIconList
import com.weldenia.common.bean.InvestorBean
import com.weldenia.common.bean.MyCollectionResponse
import com.weldenia.common.bean.PanZhongZhiJiResp
import com.weldenia.common.bean.PoinDetailResp
import com.weldenia.common.bean.PostQianKunYanjiusuoResp
import com.weldenia.common.bean.QianKunYanjiusuoBean
import com.weldenia.common.bean.TGWenGuListResp
import com.weldenia.common.bean.TGWenGuMyListResp
import com.weldenia.common.bean.TeacherLineInfoResp
import com.weldenia.common.bean.TeacherListResp
import com.weldenia.common.bean.TeachherGridBean
import com.weldenia.common.bean.UserLabListResp
import com.weldenia.common.bean.VeryDayReadyResp
import com.weldenia.common.bean.WenGuDetailsfResp
import com.weldenia.common.bean.WenguMainHotDataResp
import com.weldenia.common.bean.ZiXun7x24Resp
import com.weldenia.common.bean.ZiXunInfoResp
import com.weldenia.common.bean.ZiXunMyTeacherResp
import com.weldenia.common.bean.req.ArticleCommentReq
import com.weldenia.common.bean.req.ArticleCommentResp
import com.weldenia.common.bean.req.AskToTeatcherReq
import com.weldenia.common.bean.req.CollectionReq
import com.weldenia.common.bean.req.DavFupanResp
import com.weldenia.common.bean.req.MessageInfoRedReq
import com.weldenia.common.bean.req.NewCommentReq
import com.weldenia.common.bean.req.ScanTeamTeacherCeLueBean
import com.weldenia.common.bean.req.TouGuPageDataResp
import com.weldenia.common.bean.team.Member
import com.weldenia.common.bean.team.TeamDetail
import com.weldenia.common.bean.team.Year
import com.weldenia.common.bean.team.ZhanFa
import com.weldenia.common.bean.team.ZhanFaDetail
import com.weldenia.common.bean.team.ZhiBiao
import com.weldenia.common.bean.team.ZhiBiaoResult
import com.weldenia.common.bean.team.ZhiBoKe
import com.weldenia.common.bean.team.ZhuiZong
import com.weldenia.common.event.ActionEvent
import com.weldenia.common.net.BaseRespData
import com.weldenia.common.net.EmptyData
import com.weldenia.common.net.api.ApiHomeService
import com.weldenia.common.net.api.ApiTeamService
import com.weldenia.common.net.api.NewService
import com.weldenia.common.net.core.RetrofitAdapterHelperEncy
import com.weldenia.common.net.observer.BaseObserver
import com.weldenia.common.net.resp.BasePageData
import com.weldenia.common.net.resp.BasePageResultResp
import com.weldenia.common.net.resp.BaseRespListData
import com.weldenia.common.net.viewmodel.BaseViewModel
import com.weldenia.common.util.LogCheckLookUtil
import com.weldenia.common.util.TextUtils
import com.weldenia.common.util.UserLogin

import java.util.ArrayList
import java.util.HashMap

import org.greenrobot.eventbus.EventBus

/**
 * Holds no state apart from its LiveData fields. Values from UserLogin.userInfo and HawkSpUtitls
 * are read fresh inside each method, so a change in the logged-in user or stored objectID affects
 * only requests started afterwards.
 */
class TouguViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Receives the data list of the getTeamList response. There is no error override, so a failed
     * call leaves the previously stored list in place rather than clearing it.
     */
    val getTeamListLiveData = MutableLiveData<ArrayList<InvestorBean>>()


    /**
     * Passes teamId and servidId to the NewService endpoint exactly as given. No defaults or user
     * lookups are applied here, unlike getTeam below.
     */
    fun getTeamList(teamId: String, servidId: Int) {
        val service = RetrofitAdapterHelperEncy.create(
            NewService::class.java
        )
        val toObservable = service.getTeamList(teamId, servidId)
        val observer = object : BaseObserver<BaseRespListData<InvestorBean>>() {
            override fun onSuccessHandle(data: BaseRespListData<InvestorBean>) {
                super.onSuccessHandle(data)

                getTeamListLiveData.value = data.data
            }

        }
        // Every request in this class goes through the inherited toObservable before subscribe, so
        // whatever handling BaseViewModel adds there applies to all of them alike.
        toObservable(toObservable).subscribe(observer)
    }

    /**
     * Stores the whole page DataBean rather than only its items, so observers can read any paging
     * information it carries along with the Year entries.
     */
    val getYearLiveData = MutableLiveData<BasePageResultResp.DataBean<Year>>()
    /**
     * A null teacherId, the default, is forwarded to getYear unchanged. Any meaning of "no
     * teacher" is left to the service.
     */
    fun getYear(teacherId: Long? = null) {
        val toObservable = RetrofitAdapterHelperEncy.create(ApiTeamService::class.java)
            .getYear(teacherId)
        val baseObserver = object : BaseObserver<BasePageResultResp<Year>>() {
            override fun onSuccessHandle(data: BasePageResultResp<Year>) {
                super.onSuccessHandle(data)
                getYearLiveData.value = data.data
            }

            override fun onErrorHandle(msg: String): Boolean {
                return super.onErrorHandle(msg)
            }
        }
        toObservable(toObservable).subscribe(baseObserver)
    }

    /**
     * Receives the TeamDetail from getTeam. It is never reset on failure.
     */
    val getTeamLiveData = MutableLiveData<TeamDetail>()

    /**
     * The default serverId is evaluated on every call. It is the logged-in user's sverId, or 2
     * when there is no user info or its sverId is null. getTeachers uses the same fallback of 2,
     * while methods that read sverId inside their bodies fall back to 1. For example, getTeam()
     * with no user logged in sends serverId 2 and teacherId null.
     */
    fun getTeam(serverId: Int = UserLogin.userInfo?.sverId ?: 2, teacherId: Long? = null) {
        val team = RetrofitAdapterHelperEncy.create(ApiTeamService::class.java)
            .getTeam(serverId, teacherId)
        val baseObserver = object : BaseObserver<BaseRespData<TeamDetail>>() {
            override fun onSuccessHandle(data: BaseRespData<TeamDetail>) {
                super.onSuccessHandle(data)
                getTeamLiveData.value = data.data
            }
        }
        toObservable(team).subscribe(baseObserver)
    }


    /**
     * Filled from the data of a BasePageData response, not a BaseRespData like most other fields.
     */
    val touguPageData = MutableLiveData<TouGuPageDataResp>()

    /**
     * Takes no arguments and has no error override, so a failure leaves touguPageData holding its
     * previous value.
     */
    fun getTouGuMainBannarAndListData() {
        val service = RetrofitAdapterHelperEncy.create(
            NewService::class.java
        )
        val toObservable = service.getTouGuMainBannarAndListData()
        val observer = object : BaseObserver<BasePageData<TouGuPageDataResp>>() {
            override fun onSuccessHandle(data: BasePageData<TouGuPageDataResp>) {
                super.onSuccessHandle(data)
                touguPageData.setValue(data.data)
            }

        }
        toObservable(toObservable).subscribe(observer)
    }


    /**
     * cystatus	true	int	关注1、取消0
     * teacher	true	int	老师列表id
     */

    fun follow(teacher_id: Int, follow_status: Int) {
        // Any nonzero follow_status maps to 0, not just 1, so a value like 2 is treated as
        // currently followed.
        val cystatus = if (follow_status == 0) 1 else 0
        val service = RetrofitAdapterHelperEncy.create(
            NewService::class.java
        )
        val toObservable = service.follow(cystatus, teacher_id)
        val observer = object : BaseObserver<EmptyData>() {
            override fun onSuccessHandle(data: EmptyData) {
                super.onSuccessHandle(data)
                // Posts event code 1 with the teacher id and the new status, only after the server
                // call succeeded. No other method in this class posts code 1.
                EventBus.getDefault().post(
                    ActionEvent(
                        1,
                        teacher_id,
                        cystatus
                    )
                )
                if (cystatus == 1) {
                    ToastUtils.showShort("关注成功")
                } else {
                    ToastUtils.showShort("取消关注成功")
                }
            }

            // The failure toast is picked from the same cystatus, so the message names the
            // direction that failed. The base class's error result is still returned.
            override fun onErrorHandle(msg: String): Boolean {
                if (cystatus == 1) {
                    ToastUtils.showShort("关注失败")
                } else {
                    ToastUtils.showShort("取消关注失败")
                }

                return super.onErrorHandle(msg)
            }

        }
        toObservable(toObservable).subscribe(observer)
    }

    //看点列表数据
    val davpointSuccessData = MutableLiveData<DaVponitRespBean>()

    /**
     * Requests page page_num with a fixed page size of 10. On failure davpointSuccessData is set
     * to null, so observers should treat null as a failed load rather than an empty page.
     */
    fun getNewDavpointData(id: Int, page_num: Int) {
        val service = RetrofitAdapterHelperEncy.create(
            NewService::class.java
        )
        val toObservable = service.getNewDavpointData(id, 10, page_num)
        val observer = object : BaseObserver<BaseRespData<DaVponitRespBean>>() {
            override fun onSuccessHandle(data: BaseRespData<DaVponitRespBean>) {
                super.onSuccessHandle(data)
                davpointSuccessData.setValue(data.data)
            }

            override fun onErrorHandle(msg: String): Boolean {
                davpointSuccessData.setValue(null)
                return super.onErrorHandle(msg)
            }

        }
        toObservable(toObservable).subscribe(observer)
    }


    //老师资讯列表
    val getTeacherZiXunListLiveData = MutableLiveData<DaVponitRespBean>()

    /**
     * Shares the DaVponitRespBean result type with getNewDavpointData, but stores it in its own
     * field. It also sends the user's sverId, falling back to 1, and the stored objectID.
     */
    fun getTeacherZiXunList(id: Int, page_num: Int) {
        val service = RetrofitAdapterHelperEncy.create(
            NewService::class.java
        )
        // The objectID read from HawkSpUtitls is cast with as String. If the stored value is null
        // or not a String, the cast throws on the calling thread before any request is made.
        // getDavVideoCourseListList, getTeacherCourseLineLiveData and getInfoMationIconList read
        // it the same way.
        val toObservable = service.getTeacherZiXunList(
            id,
            10,
            page_num,
            UserLogin.userInfo?.sverId ?: 1,
            HawkSpUtitls.get("objectID", "") as String
        )
        val observer = object : BaseObserver<BaseRespData<DaVponitRespBean>>() {
            override fun onSuccessHandle(data: BaseRespData<DaVponitRespBean>) {
                super.onSuccessHandle(data)
                getTeacherZiXunListLiveData.setValue(data.data)
            }

            override fun onErrorHandle(msg: String): Boolean {
                getTeacherZiXunListLiveData.setValue(null)
                return super.onErrorHandle(msg)
            }

        }
        toObservable(toObservable).subscribe(observer)
    }


    //老师指标列表数据
    val getTeacherZhiBiaoListLiveData = MutableLiveData<List<ZhiBiao>?>()

    /**
     * Defaults to page 1 with 10 items. It stores only the inner data.data.result list, not the
     * wrapper, and stores null on error so observers can tell a failure from an empty list.
     */
    fun getTeacherZhiBiaoList(id: Long, page_num: Int = 1, page_size: Int = 10) {
        val toObservable = RetrofitAdapterHelperEncy.create(ApiTeamService::class.java)
            .getZhiBiao(id, page_num, page_size)
        val baseObserver = object : BaseObserver<BaseRespData<ZhiBiaoResult>>() {
            override fun onErrorHandle(msg: String): Boolean {
                getTeacherZhiBiaoListLiveData.setValue(null)
                return super.onErrorHandle(msg)
            }

            override fun onSuccessHandle(data: BaseRespData<ZhiBiaoResult>) {
                super.onSuccessHandle(data)
                // The two-level unwrap assumes the response carries a data object. The list inside
                // it is passed on as returned.
                getTeacherZhiBiaoListLiveData.setValue(data.data.result)

            }

        }
        toObservable(toObservable).subscribe(baseObserver)
    }

    //老师战法看列表数据
    val getTeacherZhanFaKeListLiveData = MutableLiveData<List<ZhanFa>?>()

    /**
     * Sends the fixed value 4 as the fourth argument of getZhanFaKe next to the paging values. It
     * stores data.data.results, or null on failure.
     */
    fun getTeacherZhanFaKeList(id: Long, page_num: Int = 1, page_size: Int = 10) {
        val toObservable = RetrofitAdapterHelperEncy.create(ApiTeamService::class.java)
            .getZhanFaKe(id, page_num, page_size, 4)
        val baseObserver = object : BaseObserver<BasePageResultResp<ZhanFa>>() {
            override fun onErrorHandle(msg: String): Boolean {
                getTeacherZhanFaKeListLiveData.setValue(null)
                return super.onErrorHandle(msg)
            }

            override fun onSuccessHandle(data: BasePageResultResp<ZhanFa>) {
                super.onSuccessHandle(data)
                getTeacherZhanFaKeListLiveData.setValue(data.data.results)
            }

        }
        toObservable(toObservable).subscribe(baseObserver)
    }


    //老师战法看Detail数据
    val getTeacherZhanFaKeDetailLiveData = MutableLiveData<ZhanFaDetail?>()

    /**
     * Loads one ZhanFaDetail by its Int id. It stores null on failure so a detail screen can tell
     * a failed load apart from a pending one.
     */
    fun getTeacherZhanFaKeDetail(id: Int) {
        val toObservable = RetrofitAdapterHelperEncy.create(ApiTeamService::class.java)
            .getZhanFaKeDetail(id)
        val baseObserver = object : BaseObserver<BaseRespData<ZhanFaDetail>>() {
            override fun onErrorHandle(msg: String): Boolean {
                getTeacherZhanFaKeDetailLiveData.setValue(null)
                return super.onErrorHandle(msg)
            }

            override fun onSuccessHandle(data: BaseRespData<ZhanFaDetail>) {
                super.onSuccessHandle(data)
                getTeacherZhanFaKeDetailLiveData.setValue(data.data)
            }

        }
        toObservable(toObservable).subscribe(baseObserver)
    }

    //老师年底追踪数据
    val getYearZhuiZongLiveData = MutableLiveData<List<ZhuiZong>?>()

    /**
     * Uses the same default paging as the other ApiTeamService list calls and stores
     * data.data.result, or null on error.
     */
    fun getYearZhuiZong(id: Int, page_num: Int = 1, page_size: Int = 10) {
        val toObservable = RetrofitAdapterHelperEncy.create(ApiTeamService::class.java)
            .getZhuiZong(id, page_num, page_size)
        val baseObserver = object : BaseObserver<BasePageResultResp<ZhuiZong>>() {
            override fun onErrorHandle(msg: String): Boolean {
                getYearZhuiZongLiveData.setValue(null)
                return super.onErrorHandle(msg)
            }

            override fun onSuccessHandle(data: BasePageResultResp<ZhuiZong>) {
                super.onSuccessHandle(data)
                getYearZhuiZongLiveData.setValue(data.data.result)
            }

        }
        toObservable(toObservable).subscribe(baseObserver)
    }

    //科学-战略列表
    val getScanTeamTeacherCeLueListLiveData =
        MutableLiveData<BasePageResultResp.DataBean<ScanTeamTeacherCeLueBean>?>()

    /**
     * Unlike most list methods, this one packs its query values into a map instead of positional
     * arguments.
     */
    fun getScanTeamTeacherCeLueList(id: Int, tagId: Int, pageNum: Int) {
        val service = RetrofitAdapterHelperEncy.create(
            NewService::class.java
        )
        // Every value must be an Int because the map is a HashMap<String, Int>. For id 3, tagId 5,
        // pageNum 2 and no user info, the map holds page_size 10, page_num 2, teacher_id 3, tag_id
        // 5 and sverId 1.
        val toObservable = service.getScanTeamTeacherCeLueList(HashMap<String, Int>().apply {
            put("page_size", 10)
            put("page_num", pageNum)
            put("teacher_id", id)
            put("tag_id", tagId)
            put("sverId", UserLogin.userInfo?.sverId ?: 1)
        })
        val observer =
            object : BaseObserver<BasePageResultResp<ScanTeamTeacherCeLueBean>>() {
                override fun onSuccessHandle(data: BasePageResultResp<ScanTeamTeacherCeLueBean>) {
                    super.onSuccessHandle(data)
                    getScanTeamTeacherCeLueListLiveData.setValue(data.data)
                }

                override fun onErrorHandle(msg: String): Boolean {
                    getScanTeamTeacherCeLueListLiveData.setValue(null)
                    return super.onErrorHandle(msg)
                }

            }
        toObservable(toObservable).subscribe(observer)
    }

    //直播课列表
    val getZhiBoKeLiveData = MutableLiveData<List<ZhiBoKe>?>()

    /**
     * tagId is a String here, unlike the Int tag ids elsewhere. data.data is already a
     * List<ZhiBoKe>, so it is stored without unwrapping, or null on failure.
     */
    fun getZhiBoKe(tagId: String, pageNum: Int = 1, pageSize: Int = 10) {
        val toObservable = RetrofitAdapterHelperEncy.create(ApiTeamService::class.java)
            .getZhiBoKe(tagId, pageNum, pageSize)
        val observer = object : BaseObserver<BaseRespData<List<ZhiBoKe>>>() {
            override fun onSuccessHandle(data: BaseRespData<List<ZhiBoKe>>) {
                super.onSuccessHandle(data)
                getZhiBoKeLiveData.setValue(data.data)
            }

            override fun onErrorHandle(msg: String): Boolean {
                getZhiBoKeLiveData.setValue(null)
                return super.onErrorHandle(msg)
            }
        }
        toObservable(toObservable).subscribe(observer)
    }


    val getDavPlanListSuccessData = MutableLiveData<List<DavPlanBean>?>()

    /**
     * Sends its filter as a JSON string plus page_num and a fixed page size of 10. Both isDisable
     * and isShow are always 0, so callers can change only the teacher id.
     */
    fun getDavPlanList(id: Int, page_num: Int) {
        val fieldMap: MutableMap<String, Any> = HashMap()
        fieldMap["teacher.teacher_id"] = id
        fieldMap["isDisable"] = 0
        fieldMap["isShow"] = 0
        // GsonUtils.toJson turns the map into one JSON string. For id 7 that string holds
        // teacher.teacher_id 7, isDisable 0 and isShow 0. The key order follows HashMap iteration,
        // not insertion order.
        val fieldStr = GsonUtils.toJson(fieldMap)
        val service = RetrofitAdapterHelperEncy.create(
            NewService::class.java
        )
        val toObservable = service.getDavPlanList(fieldStr, page_num, 10)
        val observer = object : BaseObserver<BaseRespListData<DavPlanBean>>() {
            override fun onSuccessHandle(data: BaseRespListData<DavPlanBean>) {
                super.onSuccessHandle(data)

                getDavPlanListSuccessData.value = data.data
            }

            override fun onErrorHandle(msg: String): Boolean {
                getDavPlanListSuccessData.setValue(null)
                return super.onErrorHandle(msg)
            }


        }
        toObservable(toObservable).subscribe(observer)
    }

    /**
     * 杀手锏，指标分享
     */
    val getDavPlanShareListSuccessData = MutableLiveData<List<DavPlanBean>?>()

    /**
     * Builds the same filter as getDavPlanList but calls a different endpoint and stores into its
     * own field, so the two lists never overwrite each other.
     */
    fun getDavPlanShareList(id: Int, page_num: Int) {
        val fieldMap: MutableMap<String, Any> = HashMap()
        fieldMap["teacher.teacher_id"] = id
        fieldMap["isDisable"] = 0
        fieldMap["isShow"] = 0
        val fieldStr = GsonUtils.toJson(fieldMap)
        val service = RetrofitAdapterHelperEncy.create(
            NewService::class.java
        )
        val toObservable = service.getDavPlanShareList(fieldStr, page_num, 10)
        val observer = object : BaseObserver<BaseRespListData<DavPlanBean>>() {
            override fun onSuccessHandle(data: BaseRespListData<DavPlanBean>) {
                super.onSuccessHandle(data)
                getDavPlanShareListSuccessData.value = data.data
            }

            override fun onErrorHandle(msg: String): Boolean {
                getDavPlanShareListSuccessData.setValue(null)
                return super.onErrorHandle(msg)
            }
        }
        toObservable(toObservable).subscribe(observer)
    }


    val getDavFupanListSuccessData = MutableLiveData<DavFupanResp?>()

    /**
     * Named arguments pin page_size to 10 and page_num to the caller's value, whatever order
     * getDavFupanListt declares them in.
     */
    fun getDavFupanList(id: Int, page_num: Int) {
        val service = RetrofitAdapterHelperEncy.create(
            NewService::class.java
        )
        val toObservable = service.getDavFupanListt(id, page_size = 10, page_num = page_num)
        val observer = object : BaseObserver<BaseRespData<DavFupanResp>>() {
            override fun onSuccessHandle(data: BaseRespData<DavFupanResp>) {
                super.onSuccessHandle(data)
                getDavFupanListSuccessData.value = data.data
            }

            override fun onErrorHandle(msg: String): Boolean {
                getDavFupanListSuccessData.setValue(null)
                return super.onErrorHandle(msg)
            }

        }
        toObservable(toObservable).subscribe(observer)
    }

    val praiseLiveData = MutableLiveData<Boolean>()

    /**
     * Sends comment_id and comment_status to the davpointPraise endpoint. On success it posts
     * event code 2 with only the comment id, without the status, so subscribers cannot tell from
     * the event which status was applied.
     */
    fun praise(comment_id: Int, comment_status: Int) {
        val service = RetrofitAdapterHelperEncy.create(
            NewService::class.java
        )
        val toObservable = service.davpointPraise(comment_id, comment_status)
        val observer = object : BaseObserver<EmptyData>() {
            override fun onSuccessHandle(data: EmptyData) {
                super.onSuccessHandle(data)
                EventBus.getDefault()
                    .post(ActionEvent(2, comment_id))
                praiseLiveData.value = true
                ToastUtils.showShort("点赞成功")
            }

            override fun onErrorHandle(msg: String): Boolean {
                praiseLiveData.value = true
                ToastUtils.showShort("点赞失败")
                return super.onErrorHandle(msg)
            }

        }
        toObservable(toObservable).subscribe(observer)
    }

    val davBuyLiveData = MutableLiveData<Int>()

    /**
     * position defaults to -1 and is echoed into davBuyLiveData only on success. Observers learn
     * which position the purchase was for, or get -1 if the caller gave none. A failure leaves
     * davBuyLiveData untouched.
     */
    fun davPointBuy(payId: Int, comment_status: Int, position: Int = -1) {
        val service = RetrofitAdapterHelperEncy.create(
            NewService::class.java
        )
        // payId is sent as its own argument, and comment_status goes in a one-entry map under that
        // key.
        val toObservable = service.davPointBuy(payId, mapOf(Pair("comment_status", comment_status)))
        val observer = object : BaseObserver<EmptyData>() {
            override fun onSuccessHandle(data: EmptyData) {
                super.onSuccessHandle(data)
                davBuyLiveData.value = position
                ToastUtils.showShort("解锁成功")
                // Event code 3 carries payId and is posted after the LiveData update and toast, so
                // LiveData observers run before EventBus subscribers are reached.
                EventBus.getDefault().post(ActionEvent(3, payId))
            }

            override fun onErrorHandle(msg: String): Boolean {
                return super.onErrorHandle(msg)
            }

        }
        toObservable(toObservable).subscribe(observer)
    }


    val davWenguListSuccessData = MutableLiveData<DavWenguListResp?>()

    /**
     * A fixed page size of 10 with the caller's page. Null on error marks a failed load.
     */
    fun getDavWenguListData(id: Int, page_num: Int) {
        val service = RetrofitAdapterHelperEncy.create(
            NewService::class.java
        )
        val toObservable = service.getDavWenguListData(id, 10, page_num)
        val observer = object : BaseObserver<BaseRespData<DavWenguListResp>>() {
            override fun onSuccessHandle(data: BaseRespData<DavWenguListResp>) {
                super.onSuccessHandle(data)
                davWenguListSuccessData.value = data.data
            }

            override fun onErrorHandle(msg: String): Boolean {
                davWenguListSuccessData.setValue(null)
                return super.onErrorHandle(msg)
            }

        }
        toObservable(toObservable).subscribe(observer)
    }


    val tgWenguMainHotSuccessData = MutableLiveData<WenguMainHotDataResp?>()

    /**
     * Takes no paging arguments and stores the whole hot-data response, or null on failure.
     */
    fun getWenguMainHotData() {
        val service = RetrofitAdapterHelperEncy.create(
            NewService::class.java
        )
        val toObservable = service.getWenguMainHotData()
        val observer = object : BaseObserver<BaseRespData<WenguMainHotDataResp>>() {
            override fun onSuccessHandle(data: BaseRespData<WenguMainHotDataResp>) {
                super.onSuccessHandle(data)
                tgWenguMainHotSuccessData.value = data.data
            }

            override fun onErrorHandle(msg: String): Boolean {
                tgWenguMainHotSuccessData.setValue(null)
                return super.onErrorHandle(msg)
            }

        }
        toObservable(toObservable).subscribe(observer)
    }

    /**
     * Declared with a non-null type, yet the error handler below stores null through setValue.
     * Observers must still check for null.
     */
    val tgWenguListSuccessData = MutableLiveData<TGWenGuListResp>()

    /**
     * Same paging pattern as the other list calls, without any id.
     */
    fun getTGWenguListData(page_num: Int) {
        val service = RetrofitAdapterHelperEncy.create(
            NewService::class.java
        )
        val toObservable = service.getTGWenguListData(10, page_num)
        val observer = object : BaseObserver<BaseRespData<TGWenGuListResp>>() {
            override fun onSuccessHandle(data: BaseRespData<TGWenGuListResp>) {
                super.onSuccessHandle(data)
                tgWenguListSuccessData.value = data.data
            }

            override fun onErrorHandle(msg: String): Boolean {
                tgWenguListSuccessData.setValue(null)
                return super.onErrorHandle(msg)
            }
        }
        toObservable(toObservable).subscribe(observer)
    }

    val tGWenGuMyListSuccessData = MutableLiveData<TGWenGuMyListResp?>()

    /**
     * Loads the user's own list with the same paging. Its TGWenGuMyListResp type is also used by
     * getChatASkNotiyList, but each has its own field.
     */
    fun getTGWenGuMyListData(page_num: Int) {
        val service = RetrofitAdapterHelperEncy.create(
            NewService::class.java
        )
        val toObservable = service.getTGWenGuMyListData(10, page_num)
        val observer = object : BaseObserver<BaseRespData<TGWenGuMyListResp>>() {
            override fun onSuccessHandle(data: BaseRespData<TGWenGuMyListResp>) {
                super.onSuccessHandle(data)
                tGWenGuMyListSuccessData.value = data.data
            }

            override fun onErrorHandle(msg: String): Boolean {
                tGWenGuMyListSuccessData.setValue(null)
                return super.onErrorHandle(msg)
            }

        }
        toObservable(toObservable).subscribe(observer)
    }


    val askDetailLiveData = MutableLiveData<WenGuDetailsfResp>()

    /**
     * No error override, so askDetailLiveData keeps its last value on failure. Observers may
     * briefly see the previous question's detail until the new one arrives.
     */
    fun getAskDetail(id: Int) {
        val service = RetrofitAdapterHelperEncy.create(
            NewService::class.java
        )
        val toObservable = service.getAskDetail(id)
        val observer = object : BaseObserver<BaseRespData<WenGuDetailsfResp>>() {
            override fun onSuccessHandle(data: BaseRespData<WenGuDetailsfResp>) {
                super.onSuccessHandle(data)
                askDetailLiveData.value = data.data
            }

        }
        toObservable(toObservable).subscribe(observer)
    }


    val commentLiveData = MutableLiveData<CommentBean>()

    /**
     * Maps content onto the request's comment field and sends answer_user_id and product_id beside
     * it in the same NewCommentReq body.
     */
    fun comment(answer_user_id: Int, content: String, product_id: Int) {
        val req = NewCommentReq().apply {
            this.answer_user_id = answer_user_id
            this.comment = content
            this.product_id = product_id
        }

        val service = RetrofitAdapterHelperEncy.create(
            NewService::class.java
        )
        val toObservable = service.comment(req)
        val observer = object : BaseObserver<BaseRespData<CommentBean>>() {
            override fun onSuccessHandle(data: BaseRespData<CommentBean>) {
                super.onSuccessHandle(data)
                // The toast shows the server's own msg, not a fixed string, so its wording depends
                // on the response.
                ToastUtils.showShort(data.msg)
                commentLiveData.value = data.data
            }

            // This is the only observer in the class that overrides needLoading, returning true
            // for this post. Every other request keeps the base default.
            override fun needLoading(): Boolean {
                return true
            }
        }
        toObservable(toObservable).subscribe(observer)
    }

    val articleCommentLiveData = MutableLiveData<ArticleCommentResp>()

    /**
     * The article id goes as a separate argument, while comment_type, the text and comment_status
     * go in the ArticleCommentReq body.
     */
    fun articleComment(id: Int, content: String, comment_type: Int, comment_status: Int) {
        val req = ArticleCommentReq().apply {
            this.comment_type = comment_type
            this.comment = content
            this.comment_status = comment_status
        }
        val service = RetrofitAdapterHelperEncy.create(
            NewService::class.java
        )
        val toObservable = service.articleComment(id, req)
        val observer = object : BaseObserver<BaseRespData<ArticleCommentResp>>() {
            override fun onSuccessHandle(data: BaseRespData<ArticleCommentResp>) {
                super.onSuccessHandle(data)
                // Event code 5 carries the article id and is posted before the LiveData is
                // updated. It is not posted on failure.
                EventBus.getDefault().post(ActionEvent(5, id))
                articleCommentLiveData.value = data.data
            }

            override fun onErrorHandle(msg: String): Boolean {
                return super.onErrorHandle(msg)
            }

        }
        toObservable(toObservable).subscribe(observer)
    }


    /**
     * Keeps the whole BaseRespListData wrapper, not just its list, so observers get every field of
     * the response.
     */
    val getAskCommentListSuccessLiveData =
        MutableLiveData<BaseRespListData<AskCommentListBean>>()
    /**
     * Receives the error message on failure. Success and failure use separate fields, so observers
     * watch both and neither is cleared by the other.
     */
    val getAskCommentListErrorLiveData = MutableLiveData<String>()

    fun getAskCommentList(id: Int, page_num: Int) {
        val service = RetrofitAdapterHelperEncy.create(
            NewService::class.java
        )
        val toObservable = service.getAskCommentList(id, 10, page_num)
        val observer = object : BaseObserver<BaseRespListData<AskCommentListBean>>() {
            override fun onSuccessHandle(data: BaseRespListData<AskCommentListBean>) {
                super.onSuccessHandle(data)
                getAskCommentListSuccessLiveData.value = data
            }

            override fun onErrorHandle(msg: String): Boolean {
                getAskCommentListErrorLiveData.value = msg
                return super.onErrorHandle(msg)
            }

        }
        toObservable(toObservable).subscribe(observer)
    }


    val getPointDetailCommentListSuccessLiveData =
        MutableLiveData<BaseRespListData<AskCommentListBean>>()
    val getPointDetailCommentListErrorLiveData = MutableLiveData<String>()
    /**
     * Same split of success wrapper and error message as getAskCommentList, with a fixed page size
     * of 10, against the point-detail endpoint.
     */
    fun getPointDetailCommentList(id: Int, page_num: Int) {
        val service = RetrofitAdapterHelperEncy.create(
            NewService::class.java
        )
        val toObservable = service.getPointDetailCommentList(id, 10, page_num)
        val observer = object : BaseObserver<BaseRespListData<AskCommentListBean>>() {
            override fun onSuccessHandle(data: BaseRespListData<AskCommentListBean>) {
                super.onSuccessHandle(data)
                getPointDetailCommentListSuccessLiveData.value = data
            }

            override fun onErrorHandle(msg: String): Boolean {
                getPointDetailCommentListErrorLiveData.value = msg
                return super.onErrorHandle(msg)
            }

        }
        toObservable(toObservable).subscribe(observer)
    }

    val getPoinDetailLiveData = MutableLiveData<PoinDetailResp>()

    /**
     * Has no error override, so getPoinDetailLiveData is unchanged after a failed load.
     */
    fun getPoinDetail(id: Int) {
        val service = RetrofitAdapterHelperEncy.create(
            NewService::class.java
        )
        val toObservable = service.getPoinDetail(id)
        val observer = object : BaseObserver<BaseRespData<PoinDetailResp>>() {
            override fun onSuccessHandle(data: BaseRespData<PoinDetailResp>) {
                super.onSuccessHandle(data)
                getPoinDetailLiveData.value = data.data
            }

        }
        toObservable(toObservable).subscribe(observer)
    }

    val collectionLiveData = MutableLiveData<Boolean>()

    /**
     * All four values go positionally into CollectionReq, so argument order must match that
     * constructor.
     */
    fun collection(
        comment_id: Int,
        teacher_id: Int,
        collection_type: Int,
        collection_status: Int
    ) {
        val req = CollectionReq(comment_id, teacher_id, collection_type, collection_status)
        val service = RetrofitAdapterHelperEncy.create(
            NewService::class.java
        )
        val toObservable = service.collection(req)
        val observer = object : BaseObserver<BaseRespData<EmptyData>>() {
            override fun onSuccessHandle(data: BaseRespData<EmptyData>) {
                super.onSuccessHandle(data)
                // Stores collection_status == 0, not the server payload. Status 0 yields true, and
                // 1 or any other value yields false. A failed call stores nothing.
                collectionLiveData.value = collection_status == 0
            }

        }
        toObservable(toObservable).subscribe(observer)
    }

    val askToTeatcherLiveData = MutableLiveData<Boolean>()


    /**
     * Stores true with the success toast, or false with the failure toast, so observers get a
     * definite outcome either way.
     */
    fun askToTeatcher(comment: String, answer_user_id: Int, product_id: Int) {
        val req = AskToTeatcherReq(comment, answer_user_id, product_id)
        val service = RetrofitAdapterHelperEncy.create(
            NewService::class.java
        )
        val toObservable = service.askToTeatcher(req)
        val observer = object : BaseObserver<BaseRespData<EmptyData>>() {
            override fun onSuccessHandle(data: BaseRespData<EmptyData>) {
                super.onSuccessHandle(data)
                ToastUtils.showShort("提问成功")
                askToTeatcherLiveData.value = true
            }

            override fun onErrorHandle(msg: String): Boolean {
                askToTeatcherLiveData.value = false
                ToastUtils.showShort("提问失败")
                return super.onErrorHandle(msg)
            }

        }
        toObservable(toObservable).subscribe(observer)

    }

    val chatASkNotiySuccessData = MutableLiveData<TGWenGuMyListResp?>()
    /**
     * Receives the failure message. The success field is left as it was, so both may hold values
     * after a success followed by a failure.
     */
    val chatASkNotiyErrorData = MutableLiveData<String?>()

    /**
     * A fixed page size of 10 with the caller's page number.
     */
    fun getChatASkNotiyList(page_num: Int) {
        val service = RetrofitAdapterHelperEncy.create(
            NewService::class.java
        )
        val toObservable = service.getChatASkNotiy(10, page_num)
        val observer = object : BaseObserver<BaseRespData<TGWenGuMyListResp>>() {
            override fun onSuccessHandle(data: BaseRespData<TGWenGuMyListResp>) {
                super.onSuccessHandle(data)
                chatASkNotiySuccessData.value = data.data
            }

            override fun onErrorHandle(msg: String): Boolean {
                chatASkNotiyErrorData.value = msg
                return super.onErrorHandle(msg)
            }

        }
        toObservable(toObservable).subscribe(observer)
    }

    val askMessageInfoRedLiveData = MutableLiveData<Boolean>()
    /**
     * The comment parameter is reused as a generic value. With ctype equal to "isall", it becomes
     * the request's ctype and is_all is set to "1". Otherwise it becomes the request's id. For
     * example, ("ask", "isall") sends ctype "ask" with is_all "1", and ("42", "one") sends id
     * "42".
     */
    fun askMessageInfoRed(comment: String, ctype: String) {
        val req = MessageInfoRedReq().apply {
            // Only the exact lowercase string "isall" picks the bulk branch, and the ctype
            // argument itself is never sent.
            if (ctype == "isall") {
                this.ctype = comment
                this.is_all = "1"
            } else {
                this.id = comment
            }
        }
        val service = RetrofitAdapterHelperEncy.create(
            NewService::class.java
        )
        val toObservable = service.askMessageInfoRed(req)
        val observer = object : BaseObserver<BaseRespData<EmptyData>>() {
            override fun onSuccessHandle(data: BaseRespData<EmptyData>) {
                super.onSuccessHandle(data)
                askMessageInfoRedLiveData.value = true
            }

            override fun onErrorHandle(msg: String): Boolean {
                askMessageInfoRedLiveData.value = false
                return super.onErrorHandle(msg)
            }

        }
        toObservable(toObservable).subscribe(observer)
    }

    val commentNotiySuccessData = MutableLiveData<CommentListBean?>()
    val commentNotiyErrorData = MutableLiveData<String?>()

    /**
     * Same success/error field split as the other notification lists, with a fixed page size of
     * 10.
     */
    fun getCommentNotiyList(page_num: Int) {
        val service = RetrofitAdapterHelperEncy.create(
            NewService::class.java
        )
        val toObservable = service.getCommentNotiy(10, page_num)
        val observer = object : BaseObserver<BaseRespData<CommentListBean>>() {
            override fun onSuccessHandle(data: BaseRespData<CommentListBean>) {
                super.onSuccessHandle(data)
                commentNotiySuccessData.value = data.data
            }

            override fun onErrorHandle(msg: String): Boolean {
                commentNotiyErrorData.value = msg
                return super.onErrorHandle(msg)
            }
        }
        toObservable(toObservable).subscribe(observer)
    }

    val dayLookListSuccessData = MutableLiveData<DayLookResp?>()
    val dayLookListErrorData = MutableLiveData<String?>()
    /**
     * Stores the DayLookResp on success or the message in dayLookListErrorData on failure. Neither
     * field is cleared by the other.
     */
    fun getDayLookListData(page_num: Int) {
        val service = RetrofitAdapterHelperEncy.create(
            NewService::class.java
        )
        val toObservable = service.getDayLookListData(10, page_num)
        val observer = object : BaseObserver<BaseRespData<DayLookResp>>() {
            override fun onSuccessHandle(data: BaseRespData<DayLookResp>) {
                super.onSuccessHandle(data)
                dayLookListSuccessData.value = data.data
            }

            override fun onErrorHandle(msg: String): Boolean {
                dayLookListErrorData.value = msg
                return super.onErrorHandle(msg)
            }
        }
        toObservable(toObservable).subscribe(observer)
    }

    val commentDetailIdLiveData = MutableLiveData<CommentDetailResponse>()

    /**
     * Takes the comment id as a String. There is no error override, so a failure keeps the old
     * detail.
     */
    fun getCommentDetailId(id: String) {
        val service = RetrofitAdapterHelperEncy.create(
            NewService::class.java
        )
        val toObservable = service.getCommentDetailId(id)
        val observer = object : BaseObserver<BaseRespData<CommentDetailResponse>>() {
            override fun onSuccessHandle(data: BaseRespData<CommentDetailResponse>) {
                super.onSuccessHandle(data)
                commentDetailIdLiveData.value = data.data
            }
        }
        toObservable(toObservable).subscribe(observer)
    }

    /**
     * Despite its name, this field receives the error message of getTeacherList, not that of any
     * article request.
     */
    val articleListErrorData = MutableLiveData<String?>()
    val getTeacherListSuccessData = MutableLiveData<TeacherListResp?>()
    /**
     * Takes no arguments and stores the TeacherListResp, while errors go to articleListErrorData
     * above.
     */
    fun getTeacherList() {
        val service = RetrofitAdapterHelperEncy.create(
            NewService::class.java
        )
        val toObservable = service.getTeacherList()
        val observer = object : BaseObserver<BaseRespData<TeacherListResp>>() {
            override fun onSuccessHandle(data: BaseRespData<TeacherListResp>) {
                super.onSuccessHandle(data)
                getTeacherListSuccessData.value = data.data
            }

            override fun onErrorHandle(msg: String): Boolean {
                articleListErrorData.value = msg
                return super.onErrorHandle(msg)
            }
        }
        toObservable(toObservable).subscribe(observer)
    }


    val getZiXunInfoListLiveData = MutableLiveData<ZiXunInfoResp>()
    /**
     * order is passed through unchanged with named paging arguments. Its non-null typed field gets
     * null on failure.
     */
    fun getZiXunInfoList(order: Int, page_num: Int) {
        val service = RetrofitAdapterHelperEncy.create(
            NewService::class.java
        )
        val toObservable = service.getZiXunInfoList(order, page_size = 10, page_num = page_num)
        val observer = object : BaseObserver<BaseRespData<ZiXunInfoResp>>() {
            override fun onSuccessHandle(data: BaseRespData<ZiXunInfoResp>) {
                super.onSuccessHandle(data)
                getZiXunInfoListLiveData.value = data.data
            }

            // Returns true directly instead of the base class's result, so super.onErrorHandle is
            // not run for this failure. The same holds for each handler below that returns true.
            override fun onErrorHandle(msg: String): Boolean {
                getZiXunInfoListLiveData.value = null
                return true
            }
        }
        toObservable(toObservable).subscribe(observer)
    }

    val getOtherArticleListLiveData = MutableLiveData<ZiXunInfoResp>()
    /**
     * page_size defaults to 10 but can be overridden. It is passed before page_num to
     * getOtherArticleList.
     */
    fun getOtherArticleList(id: Int, page_num: Int, page_size: Int = 10) {
        val toObservable = RetrofitAdapterHelperEncy
            .create(NewService::class.java)
            .getOtherArticleList(id, page_size, page_num)
        val baseObserver = object : BaseObserver<BaseRespData<ZiXunInfoResp>>() {
            override fun onSuccessHandle(data: BaseRespData<ZiXunInfoResp>) {
                super.onSuccessHandle(data)
                getOtherArticleListLiveData.setValue(data.data)
            }

            override fun onErrorHandle(msg: String): Boolean {
                getOtherArticleListLiveData.setValue(null)
                return true
            }
        }
        toObservable(toObservable).subscribe(baseObserver)
    }

    val myTeacherListSuccessLiveData = MutableLiveData<ZiXunMyTeacherResp>()
    /**
     * A fixed page size of 10. The field is typed non-null but is set to null on error.
     */
    fun getMyTeacherList(page_num: Int) {
        val service = RetrofitAdapterHelperEncy.create(
            NewService::class.java
        )
        val toObservable = service.getMyTeacherList(10, page_num)
        val observer = object : BaseObserver<BaseRespData<ZiXunMyTeacherResp>>() {
            override fun onSuccessHandle(data: BaseRespData<ZiXunMyTeacherResp>) {
                super.onSuccessHandle(data)
                myTeacherListSuccessLiveData.value = data.data
            }

            override fun onErrorHandle(msg: String): Boolean {
                myTeacherListSuccessLiveData.value = null
                return true
            }

        }
        toObservable(toObservable).subscribe(observer)
    }

    val myPointCollectionListSuccessLiveData = MutableLiveData<MyCollectionResponse?>()
    fun getMyPointCollection(page_num: Int) {
        // Logs the page number before the request and logs again in each outcome, so the log shows
        // the order of request, response and failure.
        LogCheckLookUtil.d("---------------我的收藏-----------getMyPointCollection-----yema------" + page_num)
        val service = RetrofitAdapterHelperEncy.create(
            NewService::class.java
        )
        val toObservable = service.getMyPointCollection(10, page_num)
        val observer = object : BaseObserver<BaseRespData<MyCollectionResponse>>() {
            override fun onSuccessHandle(data: BaseRespData<MyCollectionResponse>) {
                super.onSuccessHandle(data)
                myPointCollectionListSuccessLiveData.value = data.data
                LogCheckLookUtil.d("---------------我的收藏-----------onSuccessHandle-----yema------" + data.data)
            }

            override fun onErrorHandle(msg: String): Boolean {
                myPointCollectionListSuccessLiveData.value = null
                LogCheckLookUtil.d("---------------我的收藏-----------onErrorHandle-----null------")
                return true
            }

        }
        toObservable(toObservable).subscribe(observer)
    }

    val ziXun7x24ListSuccessLiveData =
        MutableLiveData<ZiXun7x24Resp?>()
    /**
     * Loads a page of the ZiXun7x24Resp feed. Null on failure marks a failed load for observers.
     */
    fun getziXun7x24List(page_num: Int) {
        val service = RetrofitAdapterHelperEncy.create(
            NewService::class.java
        )
        val toObservable = service.getziXun7x24List(10, page_num)
        val observer = object : BaseObserver<BaseRespData<ZiXun7x24Resp>>() {
            override fun onSuccessHandle(data: BaseRespData<ZiXun7x24Resp>) {
                super.onSuccessHandle(data)
                ziXun7x24ListSuccessLiveData.value = data.data
            }

            override fun onErrorHandle(msg: String): Boolean {
                ziXun7x24ListSuccessLiveData.value = null
                return true
            }

        }
        toObservable(toObservable).subscribe(observer)
    }


    val getTeachherGridListLiveData = MutableLiveData<ArrayList<TeachherGridBean>?>()
    fun getTeachherGridList() {
        val service = RetrofitAdapterHelperEncy.create(
            NewService::class.java
        )
        val toObservable = service.getTeachherGridList()
        val observer = object : BaseObserver<BaseRespListData<TeachherGridBean>>() {
            override fun onSuccessHandle(data: BaseRespListData<TeachherGridBean>) {
                // The value is set before super is called, the reverse of the earlier methods.
                // setValue notifies active observers synchronously, so they run before the base
                // success handling. The next several methods keep this order.
                getTeachherGridListLiveData.value = data.data
                super.onSuccessHandle(data)
            }

            override fun onErrorHandle(msg: String): Boolean {
                getTeachherGridListLiveData.value = null
                return true
            }

        }
        toObservable(toObservable).subscribe(observer)
    }

    val getDavVideoPanZhongJiZhongLiveData = MutableLiveData<List<PanZhongZhiJiResp.ResultsBean>?>()
    fun getDavVideoPanZhongJiZhongList(id: Int) {
        val service = RetrofitAdapterHelperEncy.create(
            NewService::class.java
        )
        val toObservable = service.getDavVideoPanZhongJiZhongList(id)
        val observer = object : BaseObserver<BaseRespData<PanZhongZhiJiResp>>() {
            override fun onSuccessHandle(data: BaseRespData<PanZhongZhiJiResp>) {
                // Unwraps to data.data.results, so observers receive only the list, or null when
                // the request failed.
                getDavVideoPanZhongJiZhongLiveData.value = data.data.results
                super.onSuccessHandle(data)
            }

            override fun onErrorHandle(msg: String): Boolean {
                getDavVideoPanZhongJiZhongLiveData.value = null
                return true
            }

        }
        toObservable(toObservable).subscribe(observer)
    }

    val getDavVideoCourseListLiveData = MutableLiveData<List<DavVideoCourseBean>>()
    fun getDavVideoCourseListList(id: Int, page_num: Int) {
        val service = RetrofitAdapterHelperEncy.create(
            NewService::class.java
        )
        // Sends the user's sverId, falling back to 1, and the stored objectID with a fixed page
        // size of 10. Named arguments keep each value tied to its parameter.
        val toObservable = service.getDavVideoCourseListList(
            id, page_size = 10, page_num = page_num,
            sverId = UserLogin.userInfo?.sverId ?: 1,
            teamId = HawkSpUtitls.get("objectID", "") as String
        )
        val observer = object : BaseObserver<BaseRespListData<DavVideoCourseBean>>() {
            override fun onSuccessHandle(data: BaseRespListData<DavVideoCourseBean>) {
                getDavVideoCourseListLiveData.value = data.data
                super.onSuccessHandle(data)
            }

            override fun onErrorHandle(msg: String): Boolean {
                getDavVideoCourseListLiveData.value = null
                return true
            }

        }
        toObservable(toObservable).subscribe(observer)
    }

    //导师课程群-获取老师相关信息
    val getTeacherCourseLineLiveData = MutableLiveData<TeacherLineInfoResp>()
    /**
     * This function shares its name with the property above. Calls with parentheses reach the
     * function, and plain references reach the LiveData.
     */
    fun getTeacherCourseLineLiveData(id: Int) {
        val service = RetrofitAdapterHelperEncy.create(
            NewService::class.java
        )
        val toObservable = service.getTeacherCourseLineLiveData(
            id, sverId = UserLogin.userInfo?.sverId ?: 1,
            teamId = HawkSpUtitls.get("objectID", "") as String
        )
        val observer = object : BaseObserver<BaseRespData<TeacherLineInfoResp>>() {
            override fun onSuccessHandle(data: BaseRespData<TeacherLineInfoResp>) {
                getTeacherCourseLineLiveData.value = data.data
                super.onSuccessHandle(data)
            }

            override fun onErrorHandle(msg: String): Boolean {
                getTeacherCourseLineLiveData.value = null
                return true
            }

        }
        toObservable(toObservable).subscribe(observer)
    }


    //老师列表
    val getTeachersLiveData = MutableLiveData<List<Member>>()

    /**
     * type has no default but sits after the defaulted sverId, so callers either pass sverId first
     * or name type, as in getTeachers(type = 1). keyword defaults to null and is forwarded as is.
     */
    fun getTeachers(
        sverId: Int = UserLogin.userInfo?.sverId ?: 2,
        type: Int,
        keyword: String? = null,
        page_num: Int = 1,
        page_size: Int = 10
    ) {
        val toObservable = RetrofitAdapterHelperEncy.create(ApiHomeService::class.java)
            .getTeachers(sverId, type, keyword, page_num, page_size)
        val baseObserver = object : BaseObserver<BaseRespListData<Member>>() {
            override fun onSuccessHandle(data: BaseRespListData<Member>) {
                getTeachersLiveData.setValue(data.data)
                super.onSuccessHandle(data)
            }

            override fun onErrorHandle(msg: String): Boolean {
                getTeachersLiveData.setValue(null)
                return true
            }
        }
        toObservable(toObservable).subscribe(baseObserver)
    }
    //上传勾选的标签标注
    val postUserLabListLiveData = MutableLiveData<BaseRespData<EmptyData>?>()
    /**
     * Stores the whole response wrapper instead of its data, and null on failure.
     */
    fun postUserLabList(userLabListResp: UserLabListResp) {
        val toObservable = RetrofitAdapterHelperEncy.create(NewService::class.java).postUserLabList(userLabListResp)
        val observer = object : BaseObserver<BaseRespData<EmptyData>>() {
            override fun onSuccessHandle(data: BaseRespData<EmptyData>) {
                postUserLabListLiveData.setValue(data)
                super.onSuccessHandle(data)
            }

            override fun onErrorHandle(msg: String): Boolean {
                postUserLabListLiveData.setValue(null)
                return true
            }
        }
        toObservable(toObservable).subscribe(observer)
    }

    //每日必备
    val getVeryDayReadyListLiveData = MutableLiveData<VeryDayReadyResp?>()
    /**
     * Success stores the page here, but failure writes the message to
     * errorVeryDayReadyListLiveData, declared below. Property initializers run at construction,
     * before any method can run, so that field always exists by then.
     */
    fun getVeryDayReadyList(page_num: Int) {
        val service = RetrofitAdapterHelperEncy.create(NewService::class.java)
        val toObservable = service.getVeryDayReadyList(10, page_num)
        val observer = object : BaseObserver<BaseRespData<VeryDayReadyResp>>() {
            override fun onSuccessHandle(data: BaseRespData<VeryDayReadyResp>) {
                getVeryDayReadyListLiveData.value = data.data
                super.onSuccessHandle(data)
            }

            override fun onErrorHandle(msg: String): Boolean {
                errorVeryDayReadyListLiveData.value = msg
                return true
            }

        }
        toObservable(toObservable).subscribe(observer)
    }

    val errorVeryDayReadyListLiveData = MutableLiveData<String?>()

    //乾坤研究所-list
    val getQianKunYanjiusuoListLiveData =
        MutableLiveData<ArrayList<QianKunYanjiusuoBean>?>()

    /**
     * Neither handler calls super, so the base success and error handling are skipped for this
     * request.
     */
    fun getQianKunYanjiusuoList() {
        val toObservable = RetrofitAdapterHelperEncy.create(
            NewService::class.java
        ).getQianKunYanjiusuoList()
        val observer = object : BaseObserver<BaseRespListData<QianKunYanjiusuoBean>>() {
            override fun onSuccessHandle(data: BaseRespListData<QianKunYanjiusuoBean>) {
                getQianKunYanjiusuoListLiveData.value = data.data
            }

            override fun onErrorHandle(msg: String): Boolean {
                getQianKunYanjiusuoListLiveData.value = null
                return true
            }

        }
        toObservable(toObservable).subscribe(observer)
    }

    val postQianKunYanjiusuoListLiveData = MutableLiveData<PostQianKunYanjiusuoResp?>()
    /**
     * The same PostQianKunYanjiusuoResp type is used for the request and the response payload.
     * super.onSuccessHandle is not called here either.
     */
    fun postQianKunYanjiusuoList(req: PostQianKunYanjiusuoResp) {
        val toObservable = RetrofitAdapterHelperEncy.create(
            NewService::class.java
        ).postQianKunYanjiusuoList(req)
        val observer = object : BaseObserver<BaseRespData<PostQianKunYanjiusuoResp>>() {
            override fun onSuccessHandle(data: BaseRespData<PostQianKunYanjiusuoResp>) {
                postQianKunYanjiusuoListLiveData.value = data.data
            }

            override fun onErrorHandle(msg: String): Boolean {
                postQianKunYanjiusuoListLiveData.value = null
                return true
            }

        }
        toObservable(toObservable).subscribe(observer)
    }


//  -------------------------------资讯列表的数据------------------------------------------
    val getInfoMationListSuccessData =
        MutableLiveData<ArrayList<InfoMationIconList>?>()

    /**
     * Sends a one-entry HashMap with the parsed sverId plus the stored objectID as a second
     * argument.
     */
    fun getInfoMationIconList(sverId: String) {
        val service = RetrofitAdapterHelperEncy.create(
            NewService::class.java
        )
        val toObservable = service.getInfoMationIconList(
            HashMap<String, Int>().apply {
                // The string argument sverId is sent as the sverId query value. When
                // TextUtils.isNotEmpty accepts it, it is parsed with toInt(), which throws
                // NumberFormatException for non-numeric text on the calling thread, before any
                // request is built. Otherwise sverId falls back to 1.
                put("sverId", if (TextUtils.isNotEmpty(sverId)) sverId.toInt() else 1)
            },HawkSpUtitls.get("objectID","") as String
        )
        val observer = object : BaseObserver<BaseRespListData<InfoMationIconList>>() {
            override fun onSuccessHandle(data: BaseRespListData<InfoMationIconList>) {
                super.onSuccessHandle(data)
              getInfoMationListSuccessData.value = data.data
            }

            // Stores null and, unlike the handlers just above, returns the base class's result, so
            // super.onErrorHandle runs for this failure.
            override fun onErrorHandle(msg: String): Boolean {
                getInfoMationListSuccessData.setValue(null)
                return super.onErrorHandle(msg)
            }

        }
        toObservable(toObservable).subscribe(observer)
    }
}
