/*
 * Converts response bodies with Gson in lenient mode, so JSON with unquoted names or single-quoted
 * strings, which strict parsing rejects, still reads. It never declines a type, so any converter
 * factory registered after it sees no response bodies.
 */
package com.weldenia.common.net.converter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Reads response bodies with a lenient JsonReader; request bodies are left to the next factory.
 */
public class LenientGsonConverterFactory extends Converter.Factory {
    private final Gson gson = new Gson();

    public static LenientGsonConverterFactory create() {
        return new LenientGsonConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The adapter is resolved once per call type, when Retrofit builds the converter, and is
        // then reused for each response.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return body -> {
            try {
                JsonReader reader = gson.newJsonReader(body.charStream());
                reader.setLenient(true);
                return adapter.read(reader);
            } finally {
                // Closing in finally frees the body even when reading throws.
                body.close();
            }
        };
    }
}
