package com.weldenia.common.net.core;

/**
 * Client for a base URL given by the caller.
 */
public class RetrofitAdapterHelperHttps {
    public static <T> T create(String baseUrl, Class<T> service) {
        return RetrofitAdapterHelperNoHeader.build(baseUrl).create(service);
    }
}
