/*
 * Builds the Retrofit instances behind three hosts: the main backend, an event-upload host and an
 * orders host. All three share the same header logic and converter chain. The main and event
 * instances are cached in static fields and built once inside synchronized getters.
 * getBaseUrlAdapter builds a new client and Retrofit on each call and caches nothing. Callers only
 * use the public create methods, which turn a service interface into a proxy. The headers read
 * UserLogin when each request is sent, so a login change affects the next request on any of the
 * three clients.
 */
package com.weldenia.common.net.core;

import com.blankj.utilcode.util.ObjectUtils;
import com.weldenia.common.AppConst;
import com.weldenia.common.net.converter.LenientGsonConverterFactory;
import com.weldenia.common.util.LogCheckLookUtil;
import com.weldenia.common.util.UserLogin;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 请示入口
 */
public class RetrofitAdapterHelperEncy {

    /**
     * Each field is assigned only inside its synchronized getter and then reused for the life of
     * the process.
     */
    private static Retrofit retrofit;
    private static Retrofit retrofitMaiDian;

    private static synchronized Retrofit getRestAdapter() {
        if (retrofit == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {

                @Override
                public void log(String message) {
                    LogCheckLookUtil.d("http", "----interceptor----" + message);
                }
            });
            interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            // As the first interceptor, it logs the request before the headers below are added.
            builder.addInterceptor(interceptor);

            //拦截并添加请求头
            OkHttpClient httpClient = builder.addInterceptor(chain -> {
                Request original = chain.request();
                HttpUrl authorizedUrl = original.url()
                        .newBuilder()
                        .build();
                Request.Builder requestBuilder = original.newBuilder()
                        .url(authorizedUrl);


                // When logged out, only an empty CJS-Pro-Session header is added; Authorization
                // and qtg_token are left out.
                if (UserLogin.INSTANCE.getUserInfo() != null) {
                    LogCheckLookUtil.d("--------------------", "-----------拦截-------httpBuilder---4------");
                    requestBuilder.addHeader("CJS-Pro-Session", UserLogin.INSTANCE.getUserInfo().getToken());
                    requestBuilder.addHeader("Authorization", "Bearer " + UserLogin.INSTANCE.getUserInfo().getToken());
                    // A null token becomes an empty header value, because OkHttp rejects null
                    // header values.
                    String qtgToken = UserLogin.INSTANCE.getUserInfo().getQtg_token();
                    requestBuilder.addHeader("qtg_token", qtgToken == null ? "" : qtgToken);
                } else {
                    requestBuilder.addHeader("CJS-Pro-Session", "");
                }
                requestBuilder.addHeader("Content-Type", "application/json; charset=utf-8");
                requestBuilder.addHeader("App-Type", "android");
                requestBuilder.addHeader("Version-Number", "8.1.6");
                requestBuilder.addHeader("Android-Test", AppConst.IS_ANDROID_TEST + "");
                // Falls back to 2 when no user info exists. Otherwise the user's server id goes
                // out as text, e.g. 3 becomes "3".
                requestBuilder.addHeader("sverId", (ObjectUtils.isEmpty(UserLogin.INSTANCE.getUserInfo()) ? 2 : UserLogin.INSTANCE.getUserInfo().getSverId()) + "");


                Request request = requestBuilder.build();

                return chain.proceed(request);
            }).build();

            // Retrofit tries converter factories in the order they were added, so the plain Gson
            // factory is reached only for types the lenient one declines.
            retrofit = new Retrofit.Builder()
                    .addConverterFactory(LenientGsonConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(httpClient)
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    .baseUrl("https://main-backend.example/").build();

        }
        return retrofit;
    }

    /**
     * 上传埋点
     */
    private static synchronized Retrofit getMaiDianRestAdapter() {
        // Builds the same header interceptor as getRestAdapter, but the base URL points to the
        // event-upload host.
        if (retrofitMaiDian == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {

                @Override
                public void log(String message) {
                    LogCheckLookUtil.d("http", "----interceptor----" + message);
                }
            });
            interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            builder.addInterceptor(interceptor);

            //拦截并添加请求头
            OkHttpClient httpClient = builder.addInterceptor(chain -> {
                Request original = chain.request();
                HttpUrl authorizedUrl = original.url()
                        .newBuilder()
                        .build();
                Request.Builder requestBuilder = original.newBuilder()
                        .url(authorizedUrl);


                if (UserLogin.INSTANCE.getUserInfo() != null) {
                    LogCheckLookUtil.d("--------------------", "-----------拦截-------httpBuilder---4------");
                    requestBuilder.addHeader("CJS-Pro-Session", UserLogin.INSTANCE.getUserInfo().getToken());
                    requestBuilder.addHeader("Authorization", "Bearer " + UserLogin.INSTANCE.getUserInfo().getToken());
                    String qtgToken = UserLogin.INSTANCE.getUserInfo().getQtg_token();
                    requestBuilder.addHeader("qtg_token", qtgToken == null ? "" : qtgToken);
                } else {
                    requestBuilder.addHeader("CJS-Pro-Session", "");
                }
                requestBuilder.addHeader("Content-Type", "application/json; charset=utf-8");
                requestBuilder.addHeader("App-Type", "android");
                requestBuilder.addHeader("Version-Number", "8.1.6");
                requestBuilder.addHeader("Android-Test", AppConst.IS_ANDROID_TEST + "");
                requestBuilder.addHeader("sverId", (ObjectUtils.isEmpty(UserLogin.INSTANCE.getUserInfo()) ? 2 : UserLogin.INSTANCE.getUserInfo().getSverId()) + "");


                Request request = requestBuilder.build();

                return chain.proceed(request);
            }).build();

            retrofitMaiDian = new Retrofit.Builder()
                    .addConverterFactory(LenientGsonConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(httpClient)
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    .baseUrl("https://events.example/").build();

        }
        return retrofitMaiDian;
    }

    /**
     * Not cached: each call builds a fresh OkHttpClient with its own connection pool and
     * dispatcher, plus a new Retrofit. The method is synchronized, so concurrent calls build one
     * after another.
     */
    private static synchronized Retrofit getBaseUrlAdapter(String baseUrl) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {

            @Override
            public void log(String message) {
                LogCheckLookUtil.d("http", "----interceptor----" + message);
            }
        });
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        builder.addInterceptor(interceptor);

        //拦截并添加请求头
        OkHttpClient httpClient = builder.addInterceptor(chain -> {
            Request original = chain.request();
            HttpUrl authorizedUrl = original.url()
                    .newBuilder()
                    .build();
            Request.Builder requestBuilder = original.newBuilder()
                    .url(authorizedUrl);


            if (UserLogin.INSTANCE.getUserInfo() != null) {
                requestBuilder.addHeader("CJS-Pro-Session", UserLogin.INSTANCE.getUserInfo().getToken());
                requestBuilder.addHeader("Authorization", "Bearer " + UserLogin.INSTANCE.getUserInfo().getToken());
                String qtgToken = UserLogin.INSTANCE.getUserInfo().getQtg_token();
                requestBuilder.addHeader("qtg_token", qtgToken == null ? "" : qtgToken);
                // The same value goes out under both names. A null qtg token sends qtg_token and
                // token as empty strings.
                requestBuilder.addHeader("token", qtgToken == null ? "" : qtgToken);
            } else {
                requestBuilder.addHeader("CJS-Pro-Session", "");
            }
            requestBuilder.addHeader("Content-Type", "application/json; charset=utf-8");
            requestBuilder.addHeader("App-Type", "android");
            requestBuilder.addHeader("Version-Number", "8.1.6");
            requestBuilder.addHeader("Android-Test", AppConst.IS_ANDROID_TEST + "");
            requestBuilder.addHeader("sverId", (ObjectUtils.isEmpty(UserLogin.INSTANCE.getUserInfo()) ? 2 : UserLogin.INSTANCE.getUserInfo().getSverId()) + "");


            Request request = requestBuilder.build();

            return chain.proceed(request);
        }).build();

        return new Retrofit.Builder()
                .addConverterFactory(LenientGsonConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient)
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .baseUrl(baseUrl).build();

    }

    /**
     * Each call creates a new service proxy backed by the cached event-upload instance.
     */
    public static <T> T createMaiDian(Class<T> service) {
        return getMaiDianRestAdapter().create(service);
    }

    /**
     * Proxies share the cached main-backend instance, so they share one connection pool and one
     * set of interceptors.
     */
    public static <T> T create(Class<T> service) {
        return getRestAdapter().create(service);
    }

    /**
     * Every call builds a new client for the orders host, so callers that make many requests
     * should keep the returned proxy.
     */
    public static <T> T createBaseUrl(Class<T> service) {
        return getBaseUrlAdapter("https://orders-backend.example/").create(service);
    }
}
