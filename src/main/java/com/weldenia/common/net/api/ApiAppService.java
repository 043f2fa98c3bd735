/*
 * Declares one Retrofit GET that sends position as a query parameter to ApiApp.DA_BAO_JIAN and
 * emits the wrapped response.
 */
package com.weldenia.common.net.api;

import com.weldenia.common.bean.app.DaBaoJian;
import com.weldenia.common.net.base.bean.BaseResp;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiAppService {

    @GET(ApiApp.DA_BAO_JIAN)
    Observable<BaseResp<DaBaoJian>> getDaBaoJian(@Query("position") int position);
}
