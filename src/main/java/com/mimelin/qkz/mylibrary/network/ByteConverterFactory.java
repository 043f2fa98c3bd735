/*
 * Gives Retrofit a converter that is offered only for byte[] return types; create() just builds a
 * new factory.
 */
package com.mimelin.qkz.mylibrary.network;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Hands byte[] response bodies through unparsed.
 */
public class ByteConverterFactory extends Converter.Factory {

    public static ByteConverterFactory create() {
        return new ByteConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Returning null tells Retrofit that this factory cannot handle the type, so Retrofit
        // moves on to the next registered factory.
        return type == byte[].class ? new ByteResponseBodyConverter() : null;
    }
}
