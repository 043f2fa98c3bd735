/*
 * Lazily builds one shared Retrofit instance for the messaging host, with Gson conversion and
 * RxJava3 adapters. Unlike BaseRetrofit, its client only logs bodies and adds no session, auth or
 * app headers, so any endpoint that needs them must send them itself.
 */
package com.weldenia.common.net.base;

import com.weldenia.common.util.LogCheckLookUtil;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 请求初始化类
 */
public class BaseRetrofitRYGroup {


  private static Retrofit retrofit;
  private static OkHttpClient.Builder client = new OkHttpClient.Builder()
    .readTimeout(15, TimeUnit.SECONDS)
    .writeTimeout(15, TimeUnit.SECONDS)
    .connectTimeout(15, TimeUnit.SECONDS);

  private static Retrofit.Builder builder = new Retrofit.Builder()
    .baseUrl("https://messaging.example")
    .addConverterFactory(GsonConverterFactory.create())
    .addCallAdapterFactory(RxJava3CallAdapterFactory.create());

  public static synchronized Retrofit getInstance() {
    if (retrofit == null) {
      HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(s -> LogCheckLookUtil.d("http", "----interceptor----" + s)
      );
      interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
      client.addInterceptor(interceptor);

      // Builds from the shared static builder only once, because retrofit is non-null from then
      // on.
      OkHttpClient httpClient = BaseRetrofitRYGroup.client.build();
      retrofit = builder
        .client(httpClient)
        .build();
    }
    return retrofit;
  }
}
