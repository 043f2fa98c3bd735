/*
 * Lazily builds one shared Retrofit instance for the main backend, with Gson conversion and
 * RxJava3 call adapters. Its OkHttp client logs full request and response bodies and stamps
 * session, auth and app headers on every request. getInstance is synchronized and builds only
 * while the cached field is null, so every later caller shares the same client. The headers read
 * UserLogin when each request is sent, so logging in or out takes effect without a rebuild.
 */
package com.weldenia.common.net.base;

import com.blankj.utilcode.util.ObjectUtils;
import com.weldenia.common.AppConst;
import com.weldenia.common.util.LogCheckLookUtil;
import com.weldenia.common.util.UserLogin;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 请求初始化类
 */
public class BaseRetrofit {


    private static Retrofit retrofit;
    /**
     * This static builder is changed inside getInstance. Interceptors are added only once because
     * retrofit is assigned right after the build.
     */
    private static OkHttpClient.Builder client = new OkHttpClient.Builder()
            .readTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)
            .connectTimeout(15, TimeUnit.SECONDS);

    private static Retrofit.Builder builder = new Retrofit.Builder()
            .baseUrl("https://main-backend.example/")
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create());

    public static synchronized Retrofit getInstance() {
        if (retrofit == null) {

            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(s -> LogCheckLookUtil.d("http", "----interceptor_new----" + s)
            );
            interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            // Added first, so it logs the request before the header interceptor below has run and
            // the added headers never show in the log.
            client.addInterceptor(interceptor);
            //拦截
            OkHttpClient httpClient = client.addInterceptor(chain -> {
                Request original = chain.request();
                HttpUrl authorizedUrl = original.url()
                        .newBuilder()
                        .build();
                Request.Builder requestBuilder = original.newBuilder()
                        .url(authorizedUrl);
                // With no user info, only an empty CJS-Pro-Session header is sent and there is no
                // Authorization header.
                if (UserLogin.INSTANCE.getUserInfo() != null) {
                    LogCheckLookUtil.d("--------------------", "-----------拦截-------httpBuilder---4------");
                    requestBuilder.addHeader("CJS-Pro-Session", UserLogin.INSTANCE.getUserInfo().getToken());
                    requestBuilder.addHeader("Authorization", "Bearer " + UserLogin.INSTANCE.getUserInfo().getToken());
                } else {
                    requestBuilder.addHeader("CJS-Pro-Session", "");
                }
                requestBuilder.addHeader("Content-Type", "application/json; charset=utf-8");
                requestBuilder.addHeader("App-Type", "android");
                requestBuilder.addHeader("Version-Number", "8.1.6");
                requestBuilder.addHeader("Android-Test", AppConst.IS_ANDROID_TEST + "");
                // Falls back to 2 when user info is null or empty. A user whose getSverId returns
                // 5 sends the header value "5".
                requestBuilder.addHeader("sverId", (ObjectUtils.isEmpty(UserLogin.INSTANCE.getUserInfo()) ? 2 : UserLogin.INSTANCE.getUserInfo().getSverId()) + "");

                Request request = requestBuilder.build();
                return chain.proceed(request);
            }).build();
            retrofit = builder
                    .client(httpClient)
                    .build();
        }

        return retrofit;
    }
}
