/*
 * Builds one shared Retrofit instance lazily, with 15-second OkHttp timeouts, Gson body conversion
 * and RxJava 3 call adapters. Because getInstance is synchronized, the first caller installs a
 * header interceptor and builds the client, and later callers get the cached instance. The
 * interceptor reads the current login on every request, so the headers follow the user's session
 * at send time rather than at build time.
 */
package com.mimelin.qkz.base;

import com.blankj.utilcode.util.ObjectUtils;
import com.weldenia.common.AppConst;
import com.weldenia.common.util.LogCheckLookUtil;
import com.weldenia.common.util.UserLogin;
import com.mimelin.qkz.BuildConfig;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class BaseRetrofit {

    private static OkHttpClient.Builder client = new OkHttpClient.Builder()


            .readTimeout(15, TimeUnit.SECONDS)

            .writeTimeout(15, TimeUnit.SECONDS)

            .connectTimeout(15, TimeUnit.SECONDS);

    //retrofit建造者

    private static Retrofit.Builder builder = new Retrofit.Builder()
            .baseUrl("https://api.example/")
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create());

    private static Retrofit retrofit = null;

    public synchronized static Retrofit getInstance() {
        if (retrofit == null) {
            // This is added only inside the null check, so the shared builder receives the
            // interceptor once. The client built afterwards keeps it.
            client.addInterceptor(chain -> {
                Request request = chain.request();

                HttpUrl url = request.url().newBuilder()

                        .build();

// 使用newBuilder复用原request属性
                Request.Builder httpBuilder = request.newBuilder()
                        .url(url);
                // With a logged-in user, the same token is sent twice: raw in CJS-Pro-Session and
                // with a Bearer prefix in Authorization.
                if (UserLogin.INSTANCE.getUserInfo() != null) {
                    LogCheckLookUtil.d("--------------------", "-----------拦截-------httpBuilder---4------");
                    httpBuilder.addHeader("CJS-Pro-Session", UserLogin.INSTANCE.getUserInfo().getToken());
                    httpBuilder.addHeader("Authorization", "Bearer " + UserLogin.INSTANCE.getUserInfo().getToken());
                } else {
                    // Without a user, the session header is still sent, empty, and no
                    // Authorization header is added.
                    httpBuilder.addHeader("CJS-Pro-Session", "");
                }
                httpBuilder.addHeader("Content-Type", "application/json; charset=utf-8");
                httpBuilder.addHeader("App-Type", "android");
                httpBuilder.addHeader("Version-Number", BuildConfig.VERSION_NAME);
                httpBuilder.addHeader("Android-Test", AppConst.IS_ANDROID_TEST + "");
                // Falls back to 2 when the user info is null or empty according to ObjectUtils.
                // Either way, the value is sent as text.
                httpBuilder.addHeader("sverId", (!ObjectUtils.isEmpty(UserLogin.INSTANCE.getUserInfo())?
                        UserLogin.INSTANCE.getUserInfo().getSverId()
                : 2) + "");

                request = httpBuilder.build();
                return chain.proceed(request);
            });

            retrofit = builder.client(
                    client.build()).build();

        }

        return retrofit;


    }

}
