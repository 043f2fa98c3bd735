/*
 * Lazily builds and caches one Retrofit for the quote server over plain http, with no extra
 * interceptors.
 */
package com.weldenia.common.net.core;

import retrofit2.Retrofit;

/**
 * Quote server (v4/Api).
 */
public class RetrofitAdapterHelperStock {
    private static Retrofit retrofit;

    public static synchronized <T> T create(Class<T> service) {
        if (retrofit == null) retrofit = RetrofitAdapterHelperNoHeader.build("http://quote.example/");
        return retrofit.create(service);
    }
}
