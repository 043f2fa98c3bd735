/*
 * Generic holder for a response envelope: two int codes, a message and a payload of type T, each
 * with a plain getter and setter.
 */
package com.mimelin.qkz.mylibrary.network;

/**
 * 接口返回的外层结构
 */
public class HttpResult<T> {
    private int code;
    private int resCode;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getResCode() {
        return resCode;
    }

    public void setResCode(int resCode) {
        this.resCode = resCode;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // Prints every field. data goes through string concatenation, so a null payload prints as
        // "null" and any other payload uses its own toString.
        return "HttpResult{code=" + code + ", resCode=" + resCode + ", msg=" + msg + ", data=" + data + "}";
    }
}
