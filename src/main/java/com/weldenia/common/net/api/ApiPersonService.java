/*
 * Declares the Retrofit calls for account actions: fetching a key, logging in and resetting the
 * password with request bodies, fetching a captcha image, requesting an SMS code, and sending a
 * BindWXOrPNReq body. Each returns an RxJava Observable that sends nothing until it is subscribed.
 */
package com.weldenia.common.net.api;

import com.google.gson.JsonObject;
import com.weldenia.common.bean.NewLoginResponseBean;
import com.weldenia.common.bean.req.BindWXOrPNReq;
import com.weldenia.common.bean.req.LoginReq;
import com.weldenia.common.bean.req.SettingPassReq;
import com.weldenia.common.net.BaseRespData;
import com.weldenia.common.net.EmptyData;
import com.weldenia.common.net.base.bean.BaseResp;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface ApiPersonService {

    // 获取秘钥
    @GET(ApiPerson.GET_KEY)
    Observable<BaseResp<String>> getKey();

    //登录接口
    @POST("api/v9/app_user/login")
    Observable<BaseRespData<NewLoginResponseBean>> login(@Body LoginReq req);

    //设置密码
    @POST("api/v4/app_user/reset_password")
    Observable<EmptyData> settingPass(@Body SettingPassReq req);

    /**
     * 获取验证码图片
     */
    @GET(API.SMS_IMAGE)
    Observable<BaseRespData<Map<String, String>>> getCaptchaImage();

    /**
     * 获取验证码
     */
    @FormUrlEncoded
    @POST(API.SMS_CODE)
    Observable<EmptyData> getVeryCode(@Field("username") String phoneNumber);

    /**
     * 获取验证码
     */
    @FormUrlEncoded
    @POST(API.SMS_CODE)
    Observable<EmptyData> getVeryCode(@Field("username") String phoneNumber, @Field("imageId") String imageId, @Field("imageCode") String imageCode);


    //绑定微信或手机号
    @POST(API.BIND_WX_OR_PHONE_NUM)
    Observable<BaseResp<JsonObject>> bindWxOrPhoneNum(@Body BindWXOrPNReq req);


}
