/*
 * Declares the Retrofit calls behind the ApiHome paths: a paged GET of one teacher's content, a
 * paged form POST for the teacher list, a GET of home dialogs by popup type, and a POST of a
 * string map as the request body. Each returns an RxJava Observable, so no request is sent until
 * it is subscribed.
 */
package com.weldenia.common.net.api;

import com.google.gson.JsonObject;
import com.weldenia.common.bean.home.Columnist;
import com.weldenia.common.bean.home.HomeDialog;
import com.weldenia.common.bean.team.Member;
import com.weldenia.common.net.base.bean.BaseResp;
import com.weldenia.common.net.resp.BasePageResultResp;
import com.weldenia.common.net.resp.BaseRespListData;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * In getTeachers the form fields go in the body while page_num and page_size stay in the URL
 * query. A null keyword or popup_type is left out by Retrofit, while the int parameters are always
 * sent.
 */
public interface ApiHomeService {


    // 获取投顾
    @GET(ApiHome.GET_TEACHER_CONTENT)
    Observable<BasePageResultResp<Columnist>> getTeacherContent(
            @Query("teacher_id") int teacher_id,
            @Query("type") int type,
            @Query("page_num") int pageNum,
            @Query("page_size") int pageSize);

    //获取投顾
    @FormUrlEncoded
    @POST(ApiHome.GET_TEACHER_LIST)
    Observable<BaseRespListData<Member>> getTeachers(
            @Field("sverId") int sverId,
            @Field("type") int type,
            @Field("keyword") String keyword,
            @Query("page_num") int pageNum,
            @Query("page_size") int pageSize);


    //获取首页弹窗
    @GET(ApiHome.GET_HOME_DIALOG)
    Observable<BaseResp<List<HomeDialog>>> getHomeDialog(@Query("popup_type") String popup_type);


    //首页弹窗埋点
    @POST(ApiHome.ADD_HOME_DIALOG_LOG)
    Observable<BaseResp<JsonObject>> addHomeDialogLog(@Body Map<String, String> map);

}
