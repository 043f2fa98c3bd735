/*
 * Declares Retrofit endpoints for market data, stock warnings and simulated trading. Each call
 * returns an RxJava3 Observable, and the request runs when that Observable is subscribed. Relative
 * paths resolve against the Retrofit base URL. getHotStock gives an absolute URL, so it bypasses
 * that base and is parsed straight into HotStockBean without the BaseRespData wrapper. Several
 * POST calls take a raw JsonObject, so the caller must build the field names. The holding, deal
 * and info queries are filtered by the groupBmId query parameter.
 */
package com.mimelin.qkz.api

import com.google.gson.JsonObject
import com.weldenia.common.bean.StockListBean
import com.weldenia.common.net.BaseRespData
import com.weldenia.common.net.EmptyData
import com.weldenia.common.net.resp.BaseRespListData
import com.mimelin.qkz.optional.bean.CheDanBean
import com.mimelin.qkz.optional.bean.ChengjiaoJilvBean
import com.mimelin.qkz.optional.bean.ChiCangBean
import com.mimelin.qkz.optional.bean.HotStockBean
import com.mimelin.qkz.optional.bean.MoNiInFo
import com.mimelin.qkz.optional.bean.MoniBuyLiYouResp
import com.mimelin.qkz.optional.bean.MoniBuyResp
import com.mimelin.qkz.optional.bean.PostYuJingReq
import com.mimelin.qkz.optional.bean.ZhenGuStartRankListBean
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 *  行情请求的接口
 */
interface HqApiService {

    /**
     * 历史委托
     */
  @POST("api/v4/new_trading/order")
    fun getCheDanList(@Body post: JsonObject): Observable<BaseRespData<CheDanBean>>


    /**
     *  当日成交记录
     */
  @GET("api/v4/new_trading/deal")
    fun getChengJiaoJoLvList(@Query("groupBmId") groupBmId: Int): Observable<BaseRespListData<ChengjiaoJilvBean>>


    /**
     *  预警接口
     */

    @POST("api/v3/app_stock_warning")
    fun postYujing(@Body post: PostYuJingReq): Observable<BaseRespData<EmptyData>>

    /**
     * Retrofit path-encodes id and substitutes it for {id}. The response uses the same
     * PostYuJingReq type that postYujing sends, so a stored warning is read back in its request
     * shape.
     */
    @GET("api/v3/app_stock_warning/{id}")
    fun getYujing(@Path("id") id: String): Observable<BaseRespData<PostYuJingReq>>


    /**
     * 下单撤单
     */
   @POST("api/v4/new_trading/recall")
    fun postCheDan(@Body post: JsonObject): Observable<BaseRespData<EmptyData>>


    /**
     *  模拟盘买入
     */
   @POST("api/v4/new_trading/buy")
    fun postMoniBuy(@Body post: JsonObject): Observable<BaseRespData<MoniBuyResp>>

    /**
     *  买入的清单接口
     */
    @POST("api/v4/new_trading/reason")
    fun postMoniBuyLiyou(@Body post: JsonObject): Observable<BaseRespData<MoniBuyLiYouResp>>


    /**
     * 当前持仓
     */
  @GET("api/v4/new_trading/hold")
    fun getMyChiCangList(@Query("groupBmId") groupBmId: Int): Observable<BaseRespListData<ChiCangBean>>

    /**
     *  获取 我的模拟盘 数据
     */
    @GET("api/v4/new_trading/info")
    fun getMyMoNiInfo(@Query("groupBmId") groupBmId: Int): Observable<BaseRespData<MoNiInFo>>


    /**
     *  我的自选股
     */

    @GET("api/v2/app_stock_selection/my_stock")
    fun getMYSTOCKList(): Observable<BaseRespListData<StockListBean>>

    /**
     * 热门个股
     */

    @GET("http://hq.market.example/v4/api/jsfw/hotstock?&output=json")
    fun getHotStock() : Observable<HotStockBean>


    /**
     *  妖民榜股票数据排行榜
     */
    @GET("api/v3/stock_ranking_list")
    fun getZhenGuStartRankList() : Observable<BaseRespListData<ZhenGuStartRankListBean>>


}
