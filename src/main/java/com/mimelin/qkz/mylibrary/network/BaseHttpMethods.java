/*
 * Base for Retrofit clients whose service interface is the type argument T. The constructor builds
 * an OkHttp client with body logging and a header-adding interceptor, picks a converter, and
 * creates the T service. toSubscribe runs a call on the io scheduler and delivers results on the
 * Android main thread, while HttpResultFunc unwraps HttpResult and turns failure codes into
 * exceptions.
 */
package com.mimelin.qkz.mylibrary.network;

import android.util.Log;

import com.alibaba.fastjson.support.retrofit.Retrofit2ConverterFactory;
import com.blankj.utilcode.util.ActivityUtils;
import com.mimelin.qkz.mylibrary.UserManager;
import com.mimelin.qkz.mylibrary.utils.AppVersionUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

public class BaseHttpMethods<T> {
    /**
     * Seconds, applied only to the connect timeout; read and write timeouts keep OkHttp's
     * defaults.
     */
    private static final int DEFAULT_TIMEOUT = 20;
    private static String BASE_URL = "";
    protected T apiInterface;


    /**
     * initHttpMethods, and so the overridable initConverter, runs during superclass construction,
     * before any subclass field initializers, so an override must not rely on subclass instance
     * fields.
     */
    protected BaseHttpMethods() {
        initHttpMethods();
    }


    protected void initHttpMethods() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        //设置打印拦截器
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // BODY logs headers and full bodies of every request and response, including the
        // Authorization header.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        builder.addInterceptor(loggingInterceptor);
        // Application interceptors run in the order added, so the logger sees the request before
        // RequestInterceptor adds its headers.
        builder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .interceptors().add(new RequestInterceptor());

        Converter.Factory converterFactory = initConverter();

        // initConverter returns null by default, which selects the fastjson converter.
        if (converterFactory == null)
            converterFactory = Retrofit2ConverterFactory.create();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://market.example/")
                .client(builder.build())
                .addConverterFactory(converterFactory)
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build();
        // Reads T from the runtime class's direct generic superclass: HttpMethods extends
        // BaseHttpMethods<ApiInterface> gives ApiInterface.class. A raw subclass, or a subclass of
        // HttpMethods, has no ParameterizedType there and the cast throws ClassCastException.
        apiInterface = retrofit.create((Class<T>) ((ParameterizedType) getClass().getGenericSuperclass())
                .getActualTypeArguments()[0]);
    }

    protected static void setBaseUrl(String baseUrl) {
        BASE_URL = baseUrl;
    }

    /**
     * This method's own T shadows the class's T. Work runs on Schedulers.io() and callbacks on the
     * main thread, so the observer may touch views.
     */
    protected <T> void toSubscribe(Observable<T> o, Observer<T> s) {
        o.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s);
    }

    protected class HttpResultFunc<T> implements Function<HttpResult<T>, T> {

        @Override
        public T apply(HttpResult<T> httpResult) throws Exception {
            Log.i("请求数据app", httpResult.toString());
            int code = httpResult.getCode();
            int resCode = httpResult.getResCode();
            // Success is code 0, 200 or 2000, or resCode 200 regardless of code: code 500 with
            // resCode 200 still returns getData(). Code 99982 gives a re-login message; anything
            // else throws the server's msg. Thrown exceptions reach the observer's onError.
            if (code == 0 || code == 200 || code == 2000 || resCode == 200) {
                return httpResult.getData();
            } else if (code == 99982) {
                throw new Exception("请重新登录!");
            } else {
                throw new Exception(httpResult.getMsg());
            }
        }
    }

    protected Converter.Factory initConverter() {
        return null;
    }

    // 拦截器
    private class RequestInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {
            // Login state and token are read on every request, so a new token is used from the
            // next call on.
            boolean isLogin = UserManager.isLogin();
            Request request = chain.request();
            HttpUrl url = request.url().newBuilder().build();
            Request.Builder builder = request.newBuilder().url(url);
            if (isLogin) {
                builder.removeHeader("Content-Type").addHeader("Content-Type", "application/json; charset=utf-8")
                        .addHeader("channel", "qkz")
                        .addHeader("appsource", "app")
                        .addHeader("appenv", "appenv")
                        .addHeader("Authorization", "bearer " + UserManager.getToken())
                        .addHeader("appversion", AppVersionUtil.getVersionName(ActivityUtils.getTopActivity()));

            } else {
                builder.removeHeader("Content-Type").addHeader("Content-Type", "application/json; charset=utf-8")
                        .addHeader("channel", "qkz")
                        .addHeader("appsource", "app")
                        .addHeader("appenv", "appenv")
                        .addHeader("appversion", AppVersionUtil.getVersionName(ActivityUtils.getTopActivity()));
            }
            Request newRequest = builder.build();
            return chain.proceed(newRequest);
        }
    }

}
