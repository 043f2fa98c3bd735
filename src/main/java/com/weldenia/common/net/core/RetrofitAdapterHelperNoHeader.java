/*
 * Builds Retrofit clients that log full HTTP bodies, parse responses leniently, return RxJava 3
 * types and post callbacks to the main thread. The other helpers in this package call build with
 * their own base URL and optional interceptors; create keeps one lazily built client for the main
 * server.
 */
package com.weldenia.common.net.core;

import com.weldenia.common.net.converter.LenientGsonConverterFactory;
import com.weldenia.common.util.LogCheckLookUtil;

import android.os.Handler;
import android.os.Looper;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Main server without the app's request headers. Call callbacks run on the main thread, as on Android.
 */
public class RetrofitAdapterHelperNoHeader {
    private static Retrofit retrofit;

    static Retrofit build(String baseUrl, Interceptor... interceptors) {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(message -> LogCheckLookUtil.d("http", "----interceptor----" + message));
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder builder = new OkHttpClient.Builder().addInterceptor(logging);
        // Extra interceptors run after the logging one, so headers they add do not appear in the
        // logged request.
        for (Interceptor interceptor : interceptors) builder.addInterceptor(interceptor);
        // The lenient factory comes first and accepts every type, so GsonConverterFactory only
        // serves request bodies.
        return new Retrofit.Builder()
                .addConverterFactory(LenientGsonConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(builder.build())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .baseUrl(baseUrl).build();
    }

    public static synchronized <T> T create(Class<T> service) {
        if (retrofit == null) retrofit = build("https://main-backend.example/");
        return retrofit.create(service);
    }
}
