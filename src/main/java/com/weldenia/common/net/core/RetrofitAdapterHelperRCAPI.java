/*
 * Lazily builds one shared Retrofit for the chat server. Its interceptor reads the logged-in user
 * on every request rather than once at build time, so a later login or logout changes the headers.
 */
package com.weldenia.common.net.core;

import com.weldenia.common.bean.NewLoginResponseBean;
import com.weldenia.common.util.UserLogin;

import okhttp3.Request;
import retrofit2.Retrofit;

/**
 * Chat server (1.1/rc_api), with the user's session headers.
 */
public class RetrofitAdapterHelperRCAPI {
    private static Retrofit retrofit;

    public static synchronized <T> T create(Class<T> service) {
        if (retrofit == null) retrofit = RetrofitAdapterHelperNoHeader.build("https://messaging.example/", chain -> {
            Request.Builder builder = chain.request().newBuilder();
            NewLoginResponseBean user = UserLogin.INSTANCE.getUserInfo();
            // Without a user, the session header is still sent with an empty value, while
            // Authorization is left out.
            builder.addHeader("CJS-Pro-Session", user == null ? "" : user.getToken());
            if (user != null) builder.addHeader("Authorization", "Bearer " + user.getToken());
            builder.addHeader("App-Type", "android");
            return chain.proceed(builder.build());
        });
        return retrofit.create(service);
    }
}
