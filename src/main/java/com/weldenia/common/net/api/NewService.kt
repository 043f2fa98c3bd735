/*
 * Declares the HTTP endpoints the app calls on its backend as one Retrofit interface, covering the
 * user center, messages, payments, stock pools, teams and teachers, information feeds, uploads and
 * behavior tracking. Retrofit turns each abstract method into a request: the annotation picks the
 * verb and relative path, and the @Path, @Query, @QueryMap, @Body, @FieldMap and @Part arguments
 * fill in the URL or the body. Methods returning Observable are consumed through an RxJava 3 call
 * adapter, while methods returning Call are executed or enqueued directly by the caller. The
 * interface keeps no state and adds no headers, so calls need no order among themselves and any
 * headers come from the client that creates the service. Each reply is parsed into the bean and
 * wrapper named in the method's return type by the converter configured on that client.
 */
package com.weldenia.common.net.api

import com.google.gson.JsonObject
import com.weldenia.common.HomeMyServiceResBean
import com.weldenia.common.bean.ActivityBean
import com.weldenia.common.bean.ActivityMsgInfo
import com.weldenia.common.bean.AdviceBaen
import com.weldenia.common.bean.AdviceListBean
import com.weldenia.common.bean.AllCodeResponseBean
import com.weldenia.common.bean.ApiResponseBean
import com.weldenia.common.bean.AppBaseBean
import com.weldenia.common.bean.AppCongSysMine
import com.weldenia.common.bean.AppHqRespBean
import com.weldenia.common.bean.AppVersionResponseBean
import com.weldenia.common.bean.AskCommentListBean
import com.weldenia.common.bean.CeLueTeacherInfo
import com.weldenia.common.bean.ChatListBean
import com.weldenia.common.bean.CheckShareRecordBean
import com.weldenia.common.bean.CommentBean
import com.weldenia.common.bean.CommentDetailResponse
import com.weldenia.common.bean.CommentListBean
import com.weldenia.common.bean.CouponListResponse
import com.weldenia.common.bean.CurrentCangBean
import com.weldenia.common.bean.DaVponitRespBean
import com.weldenia.common.bean.DailyGoldResponseBean
import com.weldenia.common.bean.DavPlanBean
import com.weldenia.common.bean.DavVideoCourseBean
import com.weldenia.common.bean.DavWenguListResp
import com.weldenia.common.bean.DayLookResp
import com.weldenia.common.bean.ExclusiveServerInfo
import com.weldenia.common.bean.ExpandResponseBean
import com.weldenia.common.bean.HomeHistoryReviewBean
import com.weldenia.common.bean.IndexMarketResponse
import com.weldenia.common.bean.IndexPushResponse
import com.weldenia.common.bean.InfoMationIconList
import com.weldenia.common.bean.InvestorBean
import com.weldenia.common.bean.InviteBean
import com.weldenia.common.bean.LoginResp
import com.weldenia.common.bean.LongVaneListDetailResponseBean
import com.weldenia.common.bean.LongVaneListResponseBean
import com.weldenia.common.bean.MessageBean
import com.weldenia.common.bean.MesssgeListResponseBean
import com.weldenia.common.bean.MutualListBean
import com.weldenia.common.bean.MyCollectionResponse
import com.weldenia.common.bean.MyFollowResponse
import com.weldenia.common.bean.NewMessageListResponse
import com.weldenia.common.bean.NewUserInfo
import com.weldenia.common.bean.NewsInformationBean
import com.weldenia.common.bean.OLiveResponseBean
import com.weldenia.common.bean.OLiveTagResp
import com.weldenia.common.bean.OliveResponseBean
import com.weldenia.common.bean.OneProductDetailResponse
import com.weldenia.common.bean.OrderListResponseBean
import com.weldenia.common.bean.PanZhongZhiJiResp
import com.weldenia.common.bean.PersonCenterResponse
import com.weldenia.common.bean.PlanBannerBean
import com.weldenia.common.bean.PoinDetailResp
import com.weldenia.common.bean.PostQianKunYanjiusuoResp
import com.weldenia.common.bean.ProductContralResponse
import com.weldenia.common.bean.PublicMessageListResponse
import com.weldenia.common.bean.PushMessageListResponse
import com.weldenia.common.bean.QiNiuTokenResp
import com.weldenia.common.bean.QianKunYanjiusuoBean
import com.weldenia.common.bean.QueryDialogBean
import com.weldenia.common.bean.RechargeGoldResponseBean
import com.weldenia.common.bean.RongIMToken
import com.weldenia.common.bean.ShareReturnRecordBean
import com.weldenia.common.bean.ShortDetailResponse
import com.weldenia.common.bean.ShortUserInfoResponse
import com.weldenia.common.bean.StockArticleBean
import com.weldenia.common.bean.StockChangeBean
import com.weldenia.common.bean.StockListBean
import com.weldenia.common.bean.StockPullResponseBean
import com.weldenia.common.bean.StockSchoolBean
import com.weldenia.common.bean.StockShortBean
import com.weldenia.common.bean.StockStratagemBean
import com.weldenia.common.bean.StockVideoBean
import com.weldenia.common.bean.SuperStartTouGuBean
import com.weldenia.common.bean.SupperSelectedBean
import com.weldenia.common.bean.TGWenGuListResp
import com.weldenia.common.bean.TGWenGuMyListResp
import com.weldenia.common.bean.TeacherLineInfoResp
import com.weldenia.common.bean.TeacherListResp
import com.weldenia.common.bean.TeachherGridBean
import com.weldenia.common.bean.TeamPointResponse
import com.weldenia.common.bean.UploadFile
import com.weldenia.common.bean.UserInfoProgressBean
import com.weldenia.common.bean.UserLabListResp
import com.weldenia.common.bean.UserSimpleBean
import com.weldenia.common.bean.VeryDayReadyResp
import com.weldenia.common.bean.WangBullRangeResponse
import com.weldenia.common.bean.WareHouseResponse
import com.weldenia.common.bean.WenGuDetailsfResp
import com.weldenia.common.bean.WenguMainHotDataResp
import com.weldenia.common.bean.WisGoldStockFreeResponse
import com.weldenia.common.bean.WisGoldStockResponse
import com.weldenia.common.bean.WonderFulBean
import com.weldenia.common.bean.YanBaoResponse
import com.weldenia.common.bean.ZiXun7x24Resp
import com.weldenia.common.bean.ZiXunInfoResp
import com.weldenia.common.bean.ZiXunMyTeacherResp
import com.weldenia.common.bean.app.DaBaoJian
import com.weldenia.common.bean.req.AddStockEntity
import com.weldenia.common.bean.req.AppPhoneDeviceReq
import com.weldenia.common.bean.req.AppVersionUpdateReq
import com.weldenia.common.bean.req.ArticleCommentReq
import com.weldenia.common.bean.req.ArticleCommentResp
import com.weldenia.common.bean.req.AskToTeatcherReq
import com.weldenia.common.bean.req.BuyGoldReq
import com.weldenia.common.bean.req.ChangeStockReq
import com.weldenia.common.bean.req.ChatListReq
import com.weldenia.common.bean.req.ChatReadReq
import com.weldenia.common.bean.req.CollectionReq
import com.weldenia.common.bean.req.CommnentStarReq
import com.weldenia.common.bean.req.CreatePayAuth
import com.weldenia.common.bean.req.DavFupanResp
import com.weldenia.common.bean.req.ExclusiveServerReq
import com.weldenia.common.bean.req.ExpertBLogResponse
import com.weldenia.common.bean.req.HistorySharesBean
import com.weldenia.common.bean.req.HistorySharesBeanPrice
import com.weldenia.common.bean.req.LoginReq
import com.weldenia.common.bean.req.MessageInfoRedReq
import com.weldenia.common.bean.req.NewCommentReq
import com.weldenia.common.bean.req.PermissionResponse
import com.weldenia.common.bean.req.ReasonSubmitReq
import com.weldenia.common.bean.req.RongIMTokenReq
import com.weldenia.common.bean.req.RoutineListBean
import com.weldenia.common.bean.req.RoutinePageBean
import com.weldenia.common.bean.req.ScanTeamTeacherCeLueBean
import com.weldenia.common.bean.req.ShortWangResponseBean
import com.weldenia.common.bean.req.SignInfoReq
import com.weldenia.common.bean.req.TeamDetailBean
import com.weldenia.common.bean.req.TeamDetailsBean
import com.weldenia.common.bean.req.TeamVipCeNueBean
import com.weldenia.common.bean.req.TeamVipClassBean
import com.weldenia.common.bean.req.TouGuPageDataResp
import com.weldenia.common.bean.req.UpDeviceInfoReq
import com.weldenia.common.bean.req.UserAdviceReq
import com.weldenia.common.bean.req.UserInfoReq
import com.weldenia.common.bean.req.ZhangDieFuBean
import com.weldenia.common.net.AbstractNetData
import com.weldenia.common.net.BaseJsonElementData
import com.weldenia.common.net.BaseNoumalResponse
import com.weldenia.common.net.BaseRespData
import com.weldenia.common.net.EmptyData
import com.weldenia.common.net.NormalNetRespData
import com.weldenia.common.net.resp.BaseListPageResponse
import com.weldenia.common.net.resp.BasePageData
import com.weldenia.common.net.resp.BasePageResponse
import com.weldenia.common.net.resp.BasePageResultResp
import com.weldenia.common.net.resp.BaseRespListData
import com.weldenia.common.util.track.TrackBehaviorMap
import com.weldenia.common.util.track.bean.Add
import com.mimelin.qkz.mylibrary.entity.StockSortEntity

import io.reactivex.rxjava3.core.Observable

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Streaming
import retrofit2.http.Url

interface NewService {
    /**
     * 获取人脉相关数据
     */
    @POST("api/order/user_text_list")
    fun getUserTextList(): Call<HomeMyServiceResBean>

    /**
     * 选择师兄相关数据
     */
    @GET("api/v2/question_main/main")
    fun getTeacherList(): Observable<BaseRespData<TeacherListResp>>

    /**
     * Relative GET on "ip" with an untyped body: the converter decides what object comes back, so
     * callers must check its shape at runtime rather than rely on a bean.
     */
    @GET("ip")
    fun getIp(): Call<Any>

    /**
     * 获取api信息
     */
    @GET("api/v2/app_ip")
    fun GetAPi(): Observable<BaseRespData<ApiResponseBean>>

    /**
     * 1.1/classes/A_DxtHeelCourse 长盘报告 详情
     */
    @GET("1.1/classes/A_DxtHeelCourse?where={\"courseType\":1,\"isDisable\":0,\"objectId\":{\"\$ne\":\"5ea29a43a917b9a0cc7d8102\"}}&order=-beginTime&limit=2")
    fun getLongVaneDetailList(): Observable<BaseRespListData<LongVaneListDetailResponseBean>>

    /**
     * 0ive 长盘报告 详情
     */
    @POST("1.1/classes/A_DxtTeacher?where=")
    fun get0liveList(@Body req: JsonObject): Observable<BaseRespListData<LongVaneListDetailResponseBean>>

    /**
     * 1.1/classes/classes/A_DxtPublicCourse oLive 长盘报告列表 标题
     */
    @GET("1.1/classes/classes/A_DxtPublicCourse?where={\"courseType\":\"public\",\"isDisable\":0,\"teacherObjectId\": \"58de5af11502f1000f674135\"}&order=-beginTime&limit=1")
    fun getOliveVaneList(): Observable<BaseRespListData<LongVaneListResponseBean>>

    /**
     * 1.1/classes/ A_DxtHeelCourse 长盘报告 标题
     */
    @GET("1.1/classes/A_DxtHeelCourse?where={\"courseType\":1,\"isDisable\":0}&order=-beginTime&limit=10")
    fun getLongVaneList(): Observable<BaseRespListData<LongVaneListResponseBean>>

    /**
     * 1.1/classes/A_DxtPublicCourse oLive 最新推荐
     */
    @GET("1.1/classes/A_DxtPublicCourse?where={\"isDisable\":0,\"courseStatus\":\"1\",\"courseType\":\"public\"}&order=-beginTime&limit=1")
    fun getOLive1(): Observable<BaseRespListData<LongVaneListResponseBean>>

    /**
     * 1.1/classes/A_DxtPublicCourse oLive 往期复盘
     */
    @GET("1.1/classes/A_DxtPublicCourse?where={\"isDisable\":0,\"courseStatus\":\"5\",\"courseType\":\"public\"}&order=-beginTime&limit=1")
    fun getOLive5(): Observable<BaseRespListData<LongVaneListResponseBean>>

    /**
     * 课程回顾标签
     */
    @GET("api/v8/app_team_live/new_course_review")
    fun getOLiveVipList(): Observable<BaseRespListData<OLiveTagResp>>

    /**
     * 课程回顾列表
     */
    @GET("api/v8/app_team_live/new_course_review")
    fun getOLiveVipList(
        @Query("page_size") page_size: Int,
        @Query("page_num") page_num: Int,
        @Query("id") id: Int,
        @Query("code") code: String
    ): Observable<BaseRespListData<OLiveResponseBean>>

    /**
     * 消息中心数据
     */
    @GET("api/v1/app_message_info/list")
    fun getMessageHome(): Observable<BaseRespData<MessageBean>>

    /**
     * im消息列表
     */
    @GET("api/v1/app_message_info/list")
    fun getMessList(): Observable<BaseRespListData<MesssgeListResponseBean>>

    /**
     * 获取融云IM的Token
     */
    @POST("api/v1/rc_token")
    fun getRongIMToken(@Body req: RongIMTokenReq): Observable<BaseRespData<RongIMToken>>

    /**
     * 获取创建费用生成AUTH
     */
    @POST("api/v2/app_charge2")
    fun createNewPayAuth(@Body req: CreatePayAuth): Observable<BaseJsonElementData>

    /**
     * 支付成功之后的事件
     */
    @POST("api/v3/app_webhooks/test")
    fun successOrder(@Body req: CreatePayAuth): Observable<BaseJsonElementData>

    /**
     * 创建支付订单（钱）
     */
    @POST("api/v3/pay/charge")
    fun createOrderPay(@Body req: CreatePayAuth): Observable<BaseJsonElementData>

    /**
     * 创建支付订单（金币）
     */
    @POST("api/v3/pay/pay_by_gold")
    fun checkPayOrderInteger(@Body req: CreatePayAuth): Observable<BaseJsonElementData>

    /**
     * 创建支付订单（钱）
     */
    @POST("api/v3/pay/pay_by_money")
    fun checkPayOrderMoney(@Body req: CreatePayAuth): Observable<BaseJsonElementData>

    /**
     * 绑定推送ID
     */
    @POST("/api/v2/app_gexin_info/bindClientId")
    fun bindClientId(@Body req: CreatePayAuth): Observable<EmptyData>

    /**
     * 解除绑定推送ID
     */
    @POST("api/v2/app_gexin_info/unbindClientId")
    fun unbindClient(@Body req: CreatePayAuth): Observable<EmptyData>

    /**
     * 获取个人中心的数据
     */
    @GET("api/v3/center")
    fun getPeopleCenter(): Observable<BaseRespData<PersonCenterResponse>>

    /**
     * Same list endpoint as the personal-center message list below, but parsed into
     * PushMessageListResponse, so one server payload is read through two different beans depending
     * on the caller.
     */
    @GET("api/v8/app_message_info/list")
    fun getPushMessage(): Observable<BaseRespData<PushMessageListResponse>>

    /**
     * 个人中心 账号设置
     */
    @POST("api/v3/center/config")
    fun pushMessageSetting(@Body req: JsonObject): Observable<BaseRespData<EmptyData>>

    /**
     * 个人中心 信息列表
     */
    @GET("api/v8/app_message_info/list")
    fun getPeopleMessage(): Observable<BaseRespData<NewMessageListResponse>>

    /**
     * Every map entry becomes one query parameter, with Int values written as decimal text; no
     * keys are fixed here, so the caller must supply all of them. The reply uses the
     * BasePageResultResp wrapper rather than BaseRespData.
     */
    @GET("api/v8/app_scan_team/tactics")
    fun getScanTeamTeacherCeLueList(@QueryMap map: Map<String, Int>):Observable<BasePageResultResp<ScanTeamTeacherCeLueBean>>

    /**
     * Takes no arguments: the first page, a size of ten, the sort order and the kind filter are
     * all fixed inside the path string, so fetching another page or kind needs a new method rather
     * than a parameter.
     */
    @GET("api/v3/product/control?page_num=1&page_size=10&sort=[\"id\", \"desc\"]&object_like={\"kind\": \"1003\"}")
    fun getProductControlList(): Observable<BaseRespData<ProductContralResponse>>

    /**
     * 订单管理
     */
    @GET("api/v3/product/control/{orderNo}")
    fun getPayDetailNo(@Path("orderNo") orderNo: Int): Observable<BaseRespData<OneProductDetailResponse>>

    /**
     * 个人中心 订单管理
     */
    @GET("api/v2/app_bought/my")
    fun getNewOrderList(@Query("page_num") page_num: Int, @Query("page_size") page_size: Int, @Query("sort") sort: String): Observable<BaseRespData<OrderListResponseBean>>

    /**
     * Sends a CommnentStarReq body to the evaluation endpoint with POST, despite the get prefix in
     * the name, and reads the reply as AppBaseBean.
     */
    @POST("api/v2/app_evaluation")
    fun getAppStartXing(@Body req: CommnentStarReq): Observable<BaseRespData<AppBaseBean>>

    /**
     * 个人中心 我的收藏
     */
    @GET("api/v2/collection")
    fun getMyPointCollection(
        @Query("page_size") page_size: Int,
        @Query("page_num") page_num: Int
    ): Observable<BaseRespData<MyCollectionResponse>>

    /**
     * 取消+/收藏个人中心 我的收藏
     */
    @POST("api/v2/collection")
    fun collection(@Body req: CollectionReq): Observable<BaseRespData<EmptyData>>

    /**
     * 个人中心 我的收藏 问答点击 消耗使用量
     */
    @GET("api/v2/question/detail/{id}")
    fun getAskDetail(@Path("id") id: Int): Observable<BaseRespData<WenGuDetailsfResp>>

    /**
     * 个人中心 我的收藏 复盘点击 消耗使用量
     */
    @GET("api/v2/teacher_article/detail/{id}")
    fun getPoinDetail(@Path("id") id: Int): Observable<BaseRespData<PoinDetailResp>>

    /**
     * 文章评论列表
     */
    @GET("api/v2/article_comment/{id}")
    fun getPointDetailCommentList(
        @Path("id") id: Int,
        @Query("page_size") page_size: Int,
        @Query("page_num") page_num: Int
    ): Observable<BaseRespListData<AskCommentListBean>>

    /**
     * 发表文章评论
     */
    @POST("api/v2/article_comment/new/{id}")
    fun articleComment(
        @Path("id") id: Int,
        @Body req: ArticleCommentReq
    ): Observable<BaseRespData<ArticleCommentResp>>

    /**
     * 个人中心 我的收藏 问答点击 消耗使用量
     */
    @GET("api/v2/question_comment/{id}")
    fun getAskCommentList(
        @Path("id") id: Int,
        @Query("page_size") page_size: Int,
        @Query("page_num") page_num: Int
    ): Observable<BaseRespListData<AskCommentListBean>>

    /**
     * 个人中心 我跟随的师兄
     */
    @GET("api/v2/user_follower")
    fun getMyTeacherList(
        @Query("page_size") page_size: Int,
        @Query("page_num") page_num: Int
    ): Observable<BaseRespData<ZiXunMyTeacherResp>>

    /**
     * 关注/取消关注师兄
     */
    @GET("api/v2/user_follower/follow")
    fun follow(
        @Query("follow_status") follow_status: Int,
        @Query("teacher_id") teacher_id: Int
    ): Observable<EmptyData>

    /**
     * 个人中心 必读 消耗使用量
     */
    @GET("api/v3/must")
    fun getVeryDayReadyList(
        @Query("page_size") page_size: Int,
        @Query("page_num") page_num: Int
    ): Observable<BaseRespData<VeryDayReadyResp>>

    /**
     * Reads the recommended index card list with no parameters, parsed into AppBaseBean, the same
     * type used by the rating call and by the stock-change POST.
     */
    @GET("api/v2/sys_dict/index_card_list_recommend")
    fun getIndexNewPage(): Observable<BaseRespData<AppBaseBean>>

    /**
     * Hot information list, paged by page_size then page_num; it shares IndexMarketResponse with
     * the industry and market lists, so a change to that bean affects all three calls.
     */
    @GET("api/v3/information/hot")
    fun getIndexHotList(
        @Query("page_size") page_size: Int,
        @Query("page_num") page_num: Int
    ): Observable<BaseRespData<IndexMarketResponse>>

    /**
     * Industry information list with the same parameter order and result type as the hot list;
     * only the path differs.
     */
    @GET("api/v3/information/industry")
    fun getIndexDustyList(
        @Query("page_size") page_size: Int,
        @Query("page_num") page_num: Int
    ): Observable<BaseRespData<IndexMarketResponse>>

    /**
     * 加入自选
     */
    @POST("api/v2/app_stock_selection/my_stock")
    fun getMY_STOCK(@Body req: AddStockEntity): Observable<EmptyData>

    /**
     * Free gold-stock list with no parameters, parsed into its own bean separate from the full
     * list's.
     */
    @GET("api/v3/gold_stock/free")
    fun getGoldStockFreeList(): Observable<BaseRespData<WisGoldStockFreeResponse>>

    /**
     * Full gold-stock list at the parent path; it has no paging arguments, so the server decides
     * how much comes back.
     */
    @GET("api/v3/gold_stock")
    fun getGoldStockList(): Observable<BaseRespData<WisGoldStockResponse>>

    /**
     * 个人中心 今日挑战
     */
    @GET("api/v1/daily_recommend_stock/plus")
    fun getStockPickTop(@Query("token") token:String): Observable<BaseRespListData<DailyGoldResponseBean>>

    /**
     * Version-1 full-code list; the v2 stock-selection call below returns the same
     * AllCodeResponseBean from a different path, so both feed one bean.
     */
    @GET("api/v1/daily_recommend_stock/allCode")
    fun getStockPickAllCode(): Observable<BaseRespData<AllCodeResponseBean>>

    /**
     * 个人中心 获取新版股票池全码新版股票池全码
     */
    @GET("api/v2/app_stock_selection/stock_selection_all_code")
    fun getNEWStockPickAllCode(): Observable<BaseRespData<AllCodeResponseBean>>

    /**
     * 删除自选
     */
    @POST("api/v2/app_stock_selection/my_stock/delete")
    fun getMY_STOCK_DELETE(@Body req: AddStockEntity): Observable<EmptyData>

    /**
     *  股池排序
     */
    @GET("api/v2/app_stock_selection/my_stock/sort")
    fun myStockSort(@Query("stocks") stocks: List<StockSortEntity>): Observable<AbstractNetData>

    /**
     *  个人中心 师兄资讯
     */
    @GET("api/v2/teacher_article/{id}")
    fun getNewDavpointData(
        @Path("id") id: Int,
        @Query("page_size") page_size: Int,
        @Query("page_num") page_num: Int
    ): Observable<BaseRespData<DaVponitRespBean>>

    /**
     * Reads stock-selection data with GET; the POST on the same path further down sends a
     * ChangeStockReq and gets back AppBaseBean instead of StockChangeBean.
     */
    @GET("api/v2/app_stock_selection/get_stock_selection_data")
    fun getStockDataList(): Observable<BaseRespData<StockChangeBean>>


    /**
     *  消息已读
     */
    @POST("api/v8/app_message_info/read")
    fun askMessageInfoRed(@Body req: MessageInfoRedReq): Observable<BaseRespData<EmptyData>>
    /**
     *  个人中心 问股数据
     */
    @GET("api/v2/question")
    fun getTGWenGuMyListData(
        @Query("page_size") page_size: Int,
        @Query("page_num") page_num: Int
    ): Observable<BaseRespData<TGWenGuMyListResp>>

    /**
     *  个人中心 复盘数据
     */
    @GET("api/v3/analyse_article/{id}")
    fun getDavFupanListt(
        @Path("id") id: Int,
        @Query("page_size") page_size: Int,
        @Query("page_num") page_num: Int
    ): Observable<BaseRespData<DavFupanResp>>

    /**
     *  个人中心 问股数据
     */
    @GET("api/v2/question_main/{id}")
    fun getDavWenguListData(
        @Path("id") id: Int,
        @Query("page_size") page_size: Int,
        @Query("page_num") page_num: Int
    ): Observable<BaseRespData<DavWenguListResp>>

    /**
     *  个人中心 资讯
     */
    @GET("api/v8/information/list")
    fun getZiXunInfoList(
        @Query("order") order: Int,
        @Query("page_size") page_size: Int,
        @Query("page_num") page_num: Int
    ): Observable<BaseRespData<ZiXunInfoResp>>

    /**
     *  章节视频
     */
    @GET("api/v3/video/class/{id}")
    fun getDavVideoCourseListList(
        @Path("id") id: Int,
        @Query("page_size") page_size: Int,
        @Query("page_num") page_num: Int,
        @Query("sverId") sverId: Int,
        @Query("teamId") teamId: String?,
    ): Observable<BaseRespListData<DavVideoCourseBean>>

    /**
     * Fetches one item's pan video data by integer id in the path; there is no paging, and a
     * single PanZhongZhiJiResp comes back.
     */
    @GET("api/v3/video/pan/{id}")
    fun getDavVideoPanZhongJiZhongList(@Path("id") id: Int): Observable<BaseRespData<PanZhongZhiJiResp>>


    /**
     * key fills the path, start and count pass through unchanged, and obj and output are sent as
     * given, URL-encoded by Retrofit. For example, key 3, start 0 and count 20 produce
     * api/v3/index_stock/3?start=0&count=20 followed by the obj and output parameters.
     */
    @GET("api/v3/index_stock/{key}")
    fun getIndexYanBao(
        @Path("key") key: Int,
        @Query("start") start: Int,
        @Query("count") count: Int,
        @Query("obj") obj: String,
        @Query("output") output: String
    ): Observable<BaseRespData<YanBaoResponse>>

    /**
     *  个人中心 点评
     */
    @GET("api/v2/teacher_article/must")
    fun getDayLookListData(
        @Query("page_size") page_size: Int,
        @Query("page_num") page_num: Int
    ): Observable<BaseRespData<DayLookResp>>


    /**
     *  个人中心 评论
     */
    @GET("api/v2/app_gt_data/comment/{id}")
    fun getCommentDetailId(@Path("id") id: String): Observable<BaseRespData<CommentDetailResponse>>


    /**
     * The Kotlin parameter is named key but binds to the {type} path segment, so the integer
     * passed lands there; for example, 2 gives api/v3/app_heel/2.
     */
    @GET("api/v3/app_heel/{type}")
    fun getSuperStartTouguList(@Path("type") key: Int): Observable<BaseRespListData<SuperStartTouGuBean>>

    /**
     *  投顾精选列表
     */
    @GET("api/v4/new_dxwzw")
    fun getShortWangList(
        @Query("pm_date") pm_date: Int,
        @Query("range_type") rangeType: String
    ): Observable<BaseRespData<ShortWangResponseBean>>

    /**
     *  投顾精选详情
     */
    @GET("api/v4/new_dxwzw/detail")
    fun getShortDetail(@Query("groupBmId") groupBmId: String): Observable<BaseRespData<ShortDetailResponse>>

    /**
     *  投顾精选详情（同步调用）
     */
    @GET("api/v4/new_dxwzw/detail")
    fun getShortDetaildata(@Query("groupBmId") groupBmId: String): Call<BaseRespData<ShortDetailResponse>>

    /**
     *  投顾精选 我的关注
     */
    @GET("api/v4/new_dxwzw/my")
    fun getShortMyFollowList(): Observable<BaseRespListData<MyFollowResponse>>

    /**
     *  投顾精选 关注/取消关注
     */
    @GET("api/v4/new_dxwzw/follow")
    fun followWang(
        @Query("status") status: Int,
        @Query("toTeacherGroupBmId") toTeacherGroupBmId: Int
    ): Observable<EmptyData>

    /**
     *  投顾精选详情 文章列表
     */
    @GET("api/v4/new_dxwzw/detail/article")
    fun getStockListBlog(
        @Query("groupBmId") groupBmId: String,
        @Query("page_size") page_size: Int,
        @Query("page_num") page_num: Int
    ): Observable<BaseRespData<ExpertBLogResponse>>

    /**
     * where is a raw filter string that Retrofit percent-encodes as a single query value. Here
     * page_num comes before page_size, the reverse of many calls above, so positional arguments
     * must follow this order.
     */
    @GET("api/v3/app_heel/bigv")
    fun getDavPlanList(
        @Query("where") where: String,
        @Query("page_num") page_num: Int,
        @Query("page_size") page_size: Int
    ): Observable<BaseRespListData<DavPlanBean>>

    /**
     * Paged question list; page_size comes first, then page_num.
     */
    @GET("api/v2/question_main/page")
    fun getTGWenguListData(
        @Query("page_size") page_size: Int,
        @Query("page_num") page_num: Int
    ): Observable<BaseRespData<TGWenGuListResp>>

    /**
     *  问股复盘列表 热点
     */
    @GET("api/v2/question_main/hot")
    fun getWenguMainHotData(): Observable<BaseRespData<WenguMainHotDataResp>>

    /**
     *  上传我的建议
     */
    @POST("1.1/rc_api/userAdvice")
    fun getUserAdvice(@Body req: UserAdviceReq): Observable<BaseRespData<AdviceBaen>>

    /**
     * Same argument shape as the app_heel bigv call but on the video path; both return DavPlanBean
     * lists, so the caller picks the source by choosing the method.
     */
    @GET("api/v3/video/bigv")
    fun getDavPlanShareList(
        @Query("where") where: String,
        @Query("page_num") page_num: Int,
        @Query("page_size") page_size: Int
    ): Observable<BaseRespListData<DavPlanBean>>


    /**
     * GET on the same my_stock path that getMY_STOCK posts to; this one lists the user's stocks as
     * StockListBean rows.
     */
    @GET("api/v2/app_stock_selection/my_stock")
    fun getCopyMY_STOCKList(): Observable<BaseRespListData<StockListBean>>

    /**
     * POST variant of the stock-selection data path, carrying a ChangeStockReq body and returning
     * AppBaseBean.
     */
    @POST("api/v2/app_stock_selection/get_stock_selection_data")
    fun getStockDataListItem(@Body req: ChangeStockReq): Observable<BaseRespData<AppBaseBean>>


    /**
     *  我的问股
     */
    @GET("api/v2/app_gt_data/question")
    fun getChatASkNotiy(
        @Query("page_size") page_size: Int,
        @Query("page_num") page_num: Int
    ): Observable<BaseRespData<TGWenGuMyListResp>>


    /**
     *  我的评论（评论我的，我的回复）
     */
    @GET("api/v2/app_gt_data/comment")
    fun getCommentNotiy(
        @Query("page_size") page_size: Int,
        @Query("page_num") page_num: Int
    ): Observable<BaseRespData<CommentListBean>>

    /**
     *  会话列表
     */
    @POST("qtgIm/getAppImDialogueList")
    fun getChatList(@Body req: ChatListReq): Observable<BaseRespData<ChatListBean>>

    /**
     *  会话操作（已读）
     */
    @POST("qtgIm/appDialogueOperate")
    fun getChatRead(@Body req: ChatReadReq): Observable<BaseRespData<ChatListBean>>

    /**
     *  问股窗口
     */
    @POST("api/v2/question")
    fun askToTeatcher(@Body req: AskToTeatcherReq): Observable<BaseRespData<EmptyData>>

    /**
     *  问股窗口
     */
    @POST("api/v2/question")
    fun comment(@Body req: NewCommentReq): Observable<BaseRespData<CommentBean>>

    /**
     *  投顾钱坤研究所
     */
    @GET("api/v4/qkyjs")
    fun getQianKunYanjiusuoList(): Observable<BaseRespListData<QianKunYanjiusuoBean>>

    /**
     *  投顾钱坤研究所
     */
    @POST("api/v4/qkyjs")
    fun postQianKunYanjiusuoList(@Body req: PostQianKunYanjiusuoResp): Observable<BaseRespData<PostQianKunYanjiusuoResp>>


    /**
     *  获取签到的对话
     */
    @POST("api/v4/cjs_stocks/ht")
    fun getUserSignInter(@Body req: SignInfoReq): Observable<BaseRespData<QueryDialogBean>>


    /**
     *  讨论个股
     */
    @GET("v4/Api/stkdata")
    fun getStockDate(
        @Query("field") field: String,
        @Query("obj") obj: String,
        @Query("output") output: String
    ): Observable<BaseRespData<StockPullResponseBean>>

    /**
     *   投顾精选- get股数(q储仓信息)
     */
    @GET("api/v4/new_trading/hold")
    fun getCurrentChiCangList(@Query("groupBmId") id: Int): Observable<BaseRespListData<CurrentCangBean>>

    /**
     *   投顾精选-提交交易理由
     */
    @POST("api/v4/new_trading/reason")
    fun getReasonSubmit(@Body req: ReasonSubmitReq): Observable<BaseRespData<AppBaseBean>>

    /**
     *   投顾精选-获取用户类型判断用户是否签到
     */
    @GET("api/v4/new_trading/count")
    fun isDialogIsShow(@Query("groupBmId") status: Int): Observable<BaseRespData<ShortUserInfoResponse>>


    /**
     *   投顾精选-----点击获取用户类型
     */
    @GET("api/v4/new_dxwzw/userInfo")
    fun storeUserInfo(): Observable<BaseRespData<ShortUserInfoResponse>>

    /**
     *   投顾精选-----交易记录
     */
    @GET("api/v4/new_dxwzw/dealList")
    fun getWareHouseList(
        @Query("page_size") page_size: Int,
        @Query("page_num") page_num: Int,
        @Query("groupBmId") groupBmId: String?,
        @Query("date") date: String?,
        @Query("first_date") first_date: String?,
    ): Observable<BaseRespListData<WareHouseResponse>>

    /**
     * Detail of one deal: groupBmId and mainKeyId are required and non-null, while a null
     * stockCode is left out of the URL.
     */
    @GET("api/v4/new_dxwzw/oneDeal")
    fun getWareOneHouseList(
        @Query("page_size") page_size: Int,
        @Query("page_num") page_num: Int,
        @Query("groupBmId") groupBmId: String,
        @Query("mainKeyId") mainKeyId: String,
        @Query("stockCode") stockCode: String?,
    ): Observable<BaseRespListData<WareHouseResponse>>

    /**
     *   投顾精选---盈亏信息
     */
    @GET("api/v4/new_dxwzw/range")
    fun getWangBullRangeList(): Observable<BaseRespData<List<WangBullRangeResponse>>>

    /**
     *   上传埋点信息1
     */
    @POST("api/v2/app_user_behavior")
    fun postTrackInfo1(@Body req: JsonObject): Observable<BaseRespData<EmptyData>>

    /**
     *   上传埋点信息2
     */
    @POST("api/v2/app_user_behavior")
    fun postTrackInfo2(@Body req: Add): Observable<BaseRespData<String>>

    /**
     * Posts device details; AppPhoneDeviceReq is also the body of the IP-address call below, so
     * one object can feed both requests.
     */
    @POST("api/v1/app_device_info")
    fun getDevicesInfo(@Body req: AppPhoneDeviceReq): Observable<EmptyData>



    /**
     * Same body type as the device call, sent to a separate endpoint, with the reply read as
     * EmptyData.
     */
    @POST("api/v1/app_ipaddr_info")
    fun getIPAddorInfo(@Body req: AppPhoneDeviceReq): Observable<EmptyData>


    /**
     * Checks a share record by id string and returns a Call; it pairs with the POST on the same
     * path that records a share.
     */
    @GET("api/v5/record_share")
    fun CheckSharedRecord(@Query("id") id: String): Call<CheckShareRecordBean>


    /**
     * Records a share with a caller-built JsonObject; nothing here checks its keys, so the caller
     * must match what the server expects.
     */
    @POST("api/v5/record_share")
    fun sharedRecord(@Body req: JsonObject):Call<ShareReturnRecordBean>

    /**
     * Plan banner list; takes no parameters.
     */
    @GET("api/v3/app_heel/banner")
    fun getPlanBannerList(): Observable<BaseRespListData<PlanBannerBean>>


    /**
     * All-strategies query whose map values are Strings, unlike the Int map of the team strategy
     * list on the sibling path; each entry becomes one query parameter.
     */
    @GET("api/v8/app_scan_team/tactics/all")
    fun getAllTactics(@QueryMap map:Map<String,String>): Observable<BaseRespData<TeamVipCeNueBean>>

    /**
     *   获取所有策略详情
     */
    @GET("api/v8/app_scan_team/tactics/{objectId}")
    fun getTacticsDetail(
        @Path("objectId") objectId: String,
        @QueryMap map: Map<String, String>
    ): Observable<BasePageResultResp<TeamDetailBean>>

    /**
     * Team articles: keys come from the Int map, and teamId is added as its own parameter after
     * them.
     */
    @GET("api/v8/app_scan_team/article")
    fun getTeamPointList(@QueryMap map:Map<String,Int>,@Query("teamId") teamId:String): Observable<BaseRespData<TeamPointResponse>>

    /**
     * Icon list with the same argument shape as the team article call: an Int map plus a required
     * teamId.
     */
    @GET("api/v8/app_greate_sword/icon")
    fun getInfoMationIconList(@QueryMap map:Map<String,Int>,@Query("teamId") teamId:String): Observable<BaseRespListData<InfoMationIconList>>

    /**
     * Course preview for a team; teamId and sverId are both required here.
     */
    @GET("api/v8/app_team_live/new_course_preview")
    fun getStockSchoolList(
        @Query("teamId") teamId: String,
        @Query("sverId") sverId: Int
    ): Observable<BaseRespData<StockSchoolBean>>

    /**
     * Shares the live path with getTeacherCourseLineLiveData below but sends only teamId and
     * sverId, without teacherId.
     */
    @GET("api/v4/stock_team_vip/live")
    fun getTeacherSchoolList(
        @Query("teamId") teamId: String,
        @Query("sverId") sverId: Int
    ): Observable<BaseRespData<TeacherLineInfoResp>>

    /**
     * Team class list taking an Int map plus teamId, read as TeamVipClassBean, the same bean the
     * new_live call returns.
     */
    @GET("api/v4/stock_team_vip/class")
    fun getStockTeamClass(@QueryMap map:Map<String,Int>,@Query("teamId") teamId:String): Observable<BaseRespData<TeamVipClassBean>>

    /**
     * Adds teacherId to the live request; a null teamId drops that parameter, so the request then
     * carries only teacherId and sverId.
     */
    @GET("api/v4/stock_team_vip/live")
    fun getTeacherCourseLineLiveData(
        @Query("teacherId") id: Int,
        @Query("sverId") sverId: Int,
        @Query("teamId") teamId: String?
    ): Observable<BaseRespData<TeacherLineInfoResp>>

    /**
     *   师兄资讯列表
     */
    @GET("api/v4/stock_team_vip/teacher_information")
    fun getTeacherZiXunList(
        @Query("teacher_id") id: Int,
        @Query("page_size") page_size: Int,
        @Query("page_num") page_num: Int,
        @Query("sverId") sverId: Int,
        @Query("teamId") teamId: String
    ): Observable<BaseRespData<DaVponitRespBean>>

    /**
     * Recommended information page; page_size, page_num and sverId are all required.
     */
    @GET("api/v4/information/recommend")
    fun getNewIndexPushList(
        @Query("page_size") page_size: Int,
        @Query("page_num") page_num: Int,
        @Query("sverId") sverId: Int,
    ): Observable<BaseRespData<IndexPushResponse>>

    /**
     * Teacher list for one team, parsed as one InvestorBean per row.
     */
    @GET("api/v4/stock_team/teacher")
    fun getTeamList(@Query("teamId") teamId: String,@Query("sverId") sverId: Int): Observable<BaseRespListData<InvestorBean>>

    /**
     * Posts a caller-built JsonObject; the reply carries nothing beyond EmptyData.
     */
    @POST("api/v5/gt_info")
    fun postCeLueId(@Body req:JsonObject):Observable<BaseRespData<EmptyData>>

    /**
     * Teachers filtered by the ctype string and by sverId.
     */
    @GET("api/v5/gt_info/ctype")
    fun getCeLueTeacherList(@Query("ctype") ctype: String,@Query("sverId") sverId: Int): Observable<BaseRespListData<CeLueTeacherInfo>>

    /**
     * The last path segment is the literal text sverId, not a {placeholder}; the actual sverId
     * value travels as a query parameter next to teamId.
     */
    @GET("api/v4/permission/sverId")
    fun getPermission(
        @Query("teamId") teamId: String,
        @Query("sverId") sverId: Int):Observable<BaseRespData<PermissionResponse>>

    /**
     * New live list taking an Int map plus teamId, parsed into TeamVipClassBean.
     */
    @GET("api/v4/stock_team_vip/new_live")
    fun getNowLineVideo(@QueryMap map:Map<String,Int>,@Query("teamId") teamId: String):Observable<BaseRespData<TeamVipClassBean>>

    /**
     * The leading slash resolves this path against the host root and drops any path the base URL
     * carries; the reply uses the NormalNetRespData wrapper, unlike the calls around it.
     */
    @GET("/api/v8/app_greate_sword/config")
    fun getDaBaoJian(@Query("position") position: Int): Observable<NormalNetRespData<DaBaoJian>>

    /**
     * Posts an arbitrary JsonObject and returns a Call, so the caller chooses blocking execute()
     * or asynchronous enqueue().
     */
    @POST("api/v7/debug")
    fun debug(@Body req: JsonObject): Call<AbstractNetData>

    /**
     * Sent as a GET, with comment_id and comment_status as query parameters and the reply read as
     * EmptyData.
     */
    @GET("api/v2/teacher_article/praise")
    fun davpointPraise(@Query("comment_id") comment_id: Int, @Query("comment_status") comment_status: Int): Observable<EmptyData>

    /**
     * Form-encoded POST: each map entry becomes a name=value field in the body, with Int values
     * written as text, while id fills the path.
     */
    @FormUrlEncoded
    @POST("api/v2/teacher_article/pay/{id}")
    fun davPointBuy(@Path("id") id: Int,@FieldMap map:Map<String,Int>): Observable<EmptyData>

    /**
     * History review list returned as a Call; page_num comes before page_size.
     */
    @GET("api/v5/history_info")
    fun getHistoryReviewList(@Query("page_num") page_num: Int, @Query("page_size") page_size: Int): Call<HomeHistoryReviewBean>

    /**
     * Price-change data for the codes passed in obj; the same path is declared again further down
     * as a Call returning HistorySharesBeanPrice.
     */
    @GET("api/v3/stock/zf")
    fun getZhangDieFuByCodes(@Query("obj") codes: String):Observable<BaseRespListData<ZhangDieFuBean>>

    /**
     * Market information list, again parsed into IndexMarketResponse, with page_size before
     * page_num.
     */
    @GET("api/v3/information/market")
    fun getIndexMarketList(@Query("page_size") page_size: Int, @Query("page_num") page_num: Int):Observable<BaseRespData<IndexMarketResponse>>

    /**
     * Teacher info by String id; getTeacherInfo calls the same path with an Int id, and both
     * return InvestorBean.
     */
    @GET("api/v2/teacher/info/{id}")
    fun getTeacherOLiveInfo(
        @Path("id") id: String,
        @Query("sverId") sverId: Int
    ): Observable<BaseRespData<InvestorBean>>

    /**
     * Int-id form of the teacher info call; for example, id 12 with sverId 3 gives
     * api/v2/teacher/info/12?sverId=3.
     */
    @GET("api/v2/teacher/info/{id}")
    fun getTeacherInfo(
        @Path("id") id: Int,
        @Query("sverId") sverId: Int
    ): Observable<BaseRespData<InvestorBean>>

    /**
     * Teacher grid list with no parameters.
     */
    @GET("api/v2/teacher/tg_list")
    fun getTeachherGridList(): Observable<BaseRespListData<TeachherGridBean>>

    /**
     * The leading slash again resolves from the host root; the page data comes back in
     * BasePageData rather than BaseRespData.
     */
    @GET("/api/v2/article_main")
    fun getTouGuMainBannarAndListData(): Observable<BasePageData<TouGuPageDataResp>>

    /**
     * Articles under a path id, resolved from the host root because of the leading slash, and
     * parsed into ZiXunInfoResp like the information list.
     */
    @GET("/api/v8/information/{id}")
    fun getOtherArticleList(
        @Path("id") id: Int,
        @Query("page_size") page_size: Int,
        @Query("page_num") page_num: Int
    ): Observable<BaseRespData<ZiXunInfoResp>>

    /**
     * The body comes first in the signature, but key still fills the path, because Retrofit binds
     * arguments by annotation, not by position.
     */
    @POST("api/v2/app_device_info_up/{key}")
    fun upDeviceInfo(@Body req: UpDeviceInfoReq, @Path("key") key: String): Observable<EmptyData>

    /**
     * Paged 7x24 information feed, page_size first.
     */
    @GET("api/v2/cls/new_getClsKxData")
    fun getziXun7x24List(
        @Query("page_size") page_size: Int,
        @Query("page_num") page_num: Int
    ): Observable<BaseRespData<ZiXun7x24Resp>>

    /**
     * Progress information for the current user; takes no parameters.
     */
    @GET("api/v3/useryhHtinfo/ht")
    fun getUserHaifa(): Observable<BaseRespData<UserInfoProgressBean>>

    /**
     * Takes a prebuilt OkHttp RequestBody, so the caller sets both the content and the media type,
     * and Retrofit sends it without conversion.
     */
    @POST("api/v1/qiniu_token")
    fun getQinuToken(@Body req: RequestBody): Observable<BaseRespData<QiNiuTokenResp>>

    /**
     * Posts a JsonObject but reads the reply as the same response type as the token call above.
     */
    @POST("api/v5/uuJson")
    fun postUuJsonInfo(@Body req: JsonObject): Observable<BaseRespData<QiNiuTokenResp>>

    /**
     * Electronic-signature upload reusing SignInfoReq, which is also the body of the sign-in
     * dialog call and the video upload call.
     */
    @POST("api/v4/cjs_stocks/electronic_sign")
    fun uploadUserSign(@Body req: SignInfoReq): Observable<EmptyData>

    /**
     * POST on the icon path with a UserLabListResp body; the GET on the same path reads the list
     * back.
     */
    @POST("api/v3/information/icon")
    fun postUserLabList(@Body req: UserLabListResp): Observable<BaseRespData<EmptyData>>

    /**
     * Upload with the same SignInfoReq body as the signature call; only the path differs.
     */
    @POST("api/v4/cjs_stocks/sprzxx2")
    fun uploadUserVideo(@Body req: SignInfoReq): Observable<EmptyData>

    /**
     * News page filtered by type; the data arrives as a plain List inside BaseRespData rather than
     * in the list wrapper.
     */
    @GET("api/v8/information/news_information")
    fun getNewsInformation(
        @Query("page_size") page_size: Int,
        @Query("page_num") page_num: Int,
        @Query("type") type: Int
    ): Observable<BaseRespData<List<NewsInformationBean>>>

    /**
     * Reads the user's label list from the icon path, as NewUserInfo.NewUserLabBean rows.
     */
    @GET("api/v3/information/icon")
    fun getUserLabList(): Observable<BaseRespListData<NewUserInfo.NewUserLabBean>>

    /**
     * Activity list with no parameters.
     */
    @GET("api/v2/app_activite")
    fun getActivity(): Observable<BaseRespListData<ActivityBean>>

    /**
     * Activity messages from the v1 message path; sort is passed as a raw string after the two
     * paging values.
     */
    @GET("api/v1/app_message_info")
    fun getActivityMsg(
        @Query("page_num") page_num: Int,
        @Query("page_size") page_size: Int,
        @Query("sort") sort: String
    ): Observable<BaseRespData<ActivityMsgInfo>>

    /**
     * Gold-page data selected by the integer type in the path.
     */
    @GET("api/v2/app_bought/gold_page/{type}")
    fun getStockDataListPage(@Path("type") type: Int): Observable<BaseRespData<ExpandResponseBean>>

    @POST("api/v2/app_new_user")
    fun getAPPNewUser(): Observable<BaseRespData<ExpandResponseBean>>

    /**
     * Sends an AppVersionUpdateReq body and reads the answer as AppVersionResponseBean.
     */
    @POST("api/v2/app_version/find_version")
    fun appVersionUpdate(@Body req: AppVersionUpdateReq): Observable<BaseRespData<AppVersionResponseBean>>

    /**
     * Current user's info, read as NewUserInfo, whose nested NewUserLabBean is also used by the
     * icon list.
     */
    @GET("api/v4/app_user/userinfo")
    fun getUserInfo(): Observable<BaseRespData<NewUserInfo>>

    /**
     * Uploads profile details from UserInfoReq and gets back a UserSimpleBean.
     */
    @POST("api/v4/app_user/user_detail")
    fun uploadUserInfo(@Body req: UserInfoReq): Observable<BaseRespData<UserSimpleBean>>

    /**
     * Posts {"invite_code": code} and gets back the inviter and the user as an InviteBean.
     */
    @POST("api/v4/app_user/invite_code")
    fun bindInviteCode(@Body req: JsonObject): Observable<BaseRespData<InviteBean>>

    /**
     * Registers with a LoginReq body and returns LoginResp.
     */
    @POST("api/v1/register")
    fun register(@Body req: LoginReq): Observable<BaseRespData<LoginResp>>

    /**
     * Host-root path, so any path prefix in the base URL is dropped.
     */
    @GET("/api/v9/app_hq")
    fun appHq(): Observable<BaseRespData<AppHqRespBean>>

    /**
     * Dictionary query with a fixed, already percent-encoded filter in the path; no parameter can
     * change it.
     */
    @GET("api/v4/sys_data_dict/all?object_like={%22type%22:%221%22}")
    fun getSysDictApp(): Observable<BaseRespData<List<AppCongSysMine>>>

    /**
     * Posts an OliveResponseBean to a functions path under 1.1/; like the other 1.1/ paths, it
     * resolves against the same base URL as the api/ paths of whichever Retrofit instance creates
     * this service.
     */
    @POST("1.1/functions/AddliveVideoData")
    fun GetOliveAPi(@Body req: OliveResponseBean): Observable<EmptyData>

    /**
     * Recharge options list, requested with a BuyGoldReq body; the coupon call below takes the
     * same body type.
     */
    @POST("api/v2/app_get_recharge_list")
    fun getRechargeGoldList(@Body req: BuyGoldReq): Observable<BaseRespListData<RechargeGoldResponseBean>>

    /**
     * Coupon list sent as a POST with a BuyGoldReq body.
     */
    @POST("api/v3/order/my_yhq")
    fun getCouponList(@Body req: BuyGoldReq): Observable<BaseRespListData<CouponListResponse>>

    /**
     * Paged list returned as a Call; a null crmUserId omits crm_user_id, and the result nests
     * RoutinePageBean inside RoutineListBean.
     */
    @GET("api/v5/sales_information")
    fun getWonderfulList(
        @Query("page_num") page_num: Int,
        @Query("page_size") page_size: Int,
        @Query("crm_user_id") crmUserId: String?
    ): Call<RoutineListBean<RoutinePageBean<WonderFulBean>>>

    /**
     * Stock pool page returned as a Call; page_size comes first, then page_num.
     */
    @GET("api/v5/stock_pool")
    fun getRongHistorySharesList(
        @Query("page_size") page_size: Int, @Query("page_num") page_num: Int
    ): Call<HistorySharesBean>

    /**
     * Same stock/zf path as getZhangDieFuByCodes, but it returns a Call parsed as
     * HistorySharesBeanPrice, for synchronous or enqueued use.
     */
    @GET("api/v3/stock/zf")
    fun getRongHistorySharesPriceList(
        @Query("obj") obj: String
    ): Call<HistorySharesBeanPrice>


    /**
     * Exclusive server list under the 1.1/rc_api prefix, posted with an ExclusiveServerReq body.
     */
    @POST("1.1/rc_api/getExclusiveServerList")
    fun getExclusiveServer(@Body req: ExclusiveServerReq): Observable<BaseRespListData<ExclusiveServerInfo>>

    /**
     * The argument is named userId but is a raw RequestBody, so the caller encodes it and picks
     * its media type.
     */
    @POST("1.1/rc_api/ServerList")
    fun getTeamMutualList(@Body userId: RequestBody): Call<RoutineListBean<List<MutualListBean>>>


    /**
     * Strategy page for one stock. Here sverId is a String, though it is an Int in most calls
     * above, and a null teamId drops that parameter.
     */
    @GET("api/v5/individual_stock/strategy")
    fun getIndividualStockStratagemList(
        @Query("stock") stockCode: String,
        @Query("page_num") pageNum: Int,
        @Query("page_size") pageSize: Int,
        @Query("teamId") teamId: String?,
        @Query("sverId") sverId: String
    ): Call<BaseNoumalResponse<BasePageResponse<StockStratagemBean>>>

    /**
     * Same arguments as the strategy list, but it returns videos.
     */
    @GET("api/v5/individual_stock/video")
    fun getIndividualStockVideoList(
        @Query("stock") stockCode: String,
        @Query("page_num") pageNum: Int,
        @Query("page_size") pageSize: Int,
        @Query("teamId") teamId: String?,
        @Query("sverId") sverId: String
    ): Call<BaseNoumalResponse<BasePageResponse<StockVideoBean>>>


    /**
     * Takes no teamId; only the stock, paging values and sverId are sent.
     */
    @GET("api/v5/individual_stock/wzw_operation")
    fun getIndividualStockShortList(
        @Query("stock") stockCode: String,
        @Query("page_num") pageNum: Int,
        @Query("page_size") pageSize: Int,
        @Query("sverId") sverId: String
    ): Call<BaseNoumalResponse<BasePageResponse<StockShortBean>>>


    /**
     * Same arguments as the short list, but the result is nested in BaseListPageResponse instead
     * of BasePageResponse.
     */
    @GET("api/v5/individual_stock/article")
    fun getIndividualStockArticleList(
        @Query("stock") stockCode: String,
        @Query("page_num") pageNum: Int,
        @Query("page_size") pageSize: Int,
        @Query("sverId") sverId: String
    ): Call<BaseNoumalResponse<BaseListPageResponse<StockArticleBean>>>

    /**
     * 下载文件
     */
    @Streaming
    @GET
    fun LoadDownFileChat(@Url fileUrl: String): Call<ResponseBody>

    /**
     * 分享图片上传
     */
    @Multipart
    @POST("api/v4/qiniu_put_stream/app_upload")
    fun UpLoadFileImg(@Part file: MultipartBody.Part?): Call<UploadFile>

    /**
     * Message detail page sized by page_size; a null last_date is left out of the URL, while ctype
     * is always sent.
     */
    @GET("api/v8/app_message_info/detail")
    fun getMessageInfoList(
        @Query("page_size") page_size: Int,
        @Query("last_date") date: String?,
        @Query("ctype") ctype: String
    ): Observable<BaseRespData<PublicMessageListResponse>>



    /**
     * Heel dictionary list with no parameters.
     */
    @GET("api/v3/sys_dict/heel")
    fun getSupperSelectedList(): Observable<BaseRespListData<SupperSelectedBean>>
    /**
     * 埋点配置
     */
    @GET("api/v2/app_user_behavior/map")
    fun getTrackConfigList(): Observable<BaseNoumalResponse<TrackBehaviorMap>>

    /**
     * 反馈
     */
    @GET("api/v5/user_advice")
    fun getUserAdviceList(): Observable<BaseRespListData<AdviceListBean>>

    /**
     * 举报
     */
    @POST("/api/v5/user_advice/complain")
    fun PostMsgReport(@Body req: JsonObject): Call<BaseNoumalResponse<HistorySharesBeanPrice>>


    /**
     * The parameter is named sverId but binds to conf_code, so whatever string is passed goes out
     * as conf_code; the leading slash makes the path resolve from the host root.
     */
    @GET("/api/v5/team/detail")
    fun getTeamDetails(@Query("conf_code") sverId: String): Observable<BaseRespData<TeamDetailsBean>>

}
