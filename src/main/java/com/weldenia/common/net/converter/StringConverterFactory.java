/*
 * Retrofit converter factory that turns every response body into its raw text, whatever return
 * type the service method declares. It supplies no request-body converters, so request bodies
 * still need another factory.
 */
package com.weldenia.common.net.converter;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import javax.annotation.Nullable;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class StringConverterFactory extends Converter.Factory {

    private StringConverterFactory() {
    }

    public static StringConverterFactory create() {
        return new StringConverterFactory();
    }

    @Nullable
    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Never returns null. Retrofit uses the first factory that answers, so any converter
        // registered after this one is never asked about responses.
        return StringConverter.getInstance();
    }


    public static class StringConverter implements Converter<ResponseBody, String> {
        public static StringConverter getInstance() {
            return new StringConverter();
        }

        @Nullable
        @Override
        public String convert(ResponseBody value) throws IOException {
            // Reads the whole body into memory and closes it.
            return value.string();
        }
    }
}
