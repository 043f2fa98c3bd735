/*
 * Lazily builds one shared Retrofit on the first call and reuses it afterwards; synchronized, so
 * concurrent first calls build it only once.
 */
package com.weldenia.common.net.core;

import retrofit2.Retrofit;

/**
 * Course and live data server (1.1/classes, 1.1/functions).
 */
public class RetrofitAdapterHelperMac {
    private static Retrofit retrofit;

    public static synchronized <T> T create(Class<T> service) {
        if (retrofit == null) retrofit = RetrofitAdapterHelperNoHeader.build("https://api-host.example/");
        return retrofit.create(service);
    }
}
