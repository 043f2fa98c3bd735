/*
 * Retrofit interface for the widget's two server calls: a GET for the default stock list and a
 * POST that sends platform and version and returns the latest version info. Each call yields an
 * RxJava Observable of a BaseResp wrapper.
 */
package com.mimelin.qkz.widget.api;

import com.weldenia.common.bean.AppVersionResponseBean;
import com.weldenia.common.bean.req.AppVersionUpdateReq;
import com.weldenia.common.net.base.bean.BaseResp;
import com.mimelin.qkz.widget.bean.Stock;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface ApiWidgetService {

    //获取默认自选
    @GET(ApiWidget.GET_ZIXUAN)
    Observable<BaseResp<List<Stock>>> getStock();

    @POST("api/v2/app_version/find_version")
    Observable<BaseResp<AppVersionResponseBean>> appVersionUpdate(@Body AppVersionUpdateReq appVersionUpdateReq);

}
