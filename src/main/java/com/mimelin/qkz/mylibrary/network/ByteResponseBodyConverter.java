/*
 * Reads the whole response body into a byte array and closes the body in finally, so it is
 * released even when reading throws.
 */
package com.mimelin.qkz.mylibrary.network;

import java.io.IOException;

import okhttp3.ResponseBody;

import okio.Okio;

import retrofit2.Converter;

public class ByteResponseBodyConverter implements Converter<ResponseBody, byte[]> {

    @Override
    public byte[] convert(ResponseBody value) throws IOException {
        try {
            return Okio.buffer(value.source()).readByteArray();
        } finally {
            value.close();
        }
    }

}
