/*
 * Sends diagnostic text to a debug endpoint and looks up the device IP, both as asynchronous
 * Retrofit calls whose callbacks ignore the outcome. uploadErrMsg adds the logged-in user's phone
 * number and tokens to a message and then passes it to sendLogMsg. getIp stores a local address in
 * BaseConst.DEVICE_IP right away and replaces it with the server's answer when a non-empty body
 * arrives.
 */
package com.weldenia.common.util;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.google.gson.JsonObject;
import com.weldenia.common.net.AbstractNetData;
import com.weldenia.common.net.api.NewService;
import com.weldenia.common.net.core.RetrofitAdapterHelperHttps;
import com.weldenia.common.net.core.RetrofitAdapterHelperNoHeader;
import com.mimelin.qkz.mylibrary.BaseConst;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AppLogUtil {

    public static void uploadErrMsg(String msg) {
        try {
            String mobile = "";
            String token = "";
            String cjsToken = "";
            // With no user info the three values stay empty strings, and the message is still sent
            // with empty brackets.
            if (!ObjectUtils.isEmpty(UserLogin.INSTANCE.getUserInfo())) {
                mobile = UserLogin.INSTANCE.getUserInfo().getPhone_num();
                token = UserLogin.INSTANCE.getUserInfo().getToken();
                cjsToken = UserLogin.INSTANCE.getUserInfo().getCjs_token();
            }
            // For msg "timeout" with nobody logged in, the text is "[android接口请求错误] [] [] []
            // 错误信息：timeout".
            String errMsg = "[android接口请求错误] [" + mobile + "] [" + token + "] [" + cjsToken + "] 错误信息：" + msg;
            sendLogMsg(errMsg);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    public static void sendLogMsg(String msg) {
        // Empty text is dropped without making a request.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        JsonObject params = new JsonObject();
        params.addProperty("msg", msg);
        // Both callbacks are empty, so a failed upload is neither retried nor reported.
        RetrofitAdapterHelperNoHeader.create(NewService.class).debug(params).enqueue(new Callback<AbstractNetData>() {
            @Override
            public void onResponse(Call<AbstractNetData> call, Response<AbstractNetData> response) {

            }

            @Override
            public void onFailure(Call<AbstractNetData> call, Throwable t) {

            }
        });
    }


    public static void getIp() {

        // Set before the remote call, so DEVICE_IP already has a value if the lookup fails or
        // never answers.
        BaseConst.DEVICE_IP = NetworkUtils.getIPAddress(true);
        RetrofitAdapterHelperHttps.create(BaseConst.API_GET_IP_BASE, NewService.class).getIp().enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (response.isSuccessful()) {
                    if (!ObjectUtils.isEmpty(response.body())) {
                        try {

                            // The body is read as a generic Object, so its toString form is what
                            // gets stored.
                            BaseConst.DEVICE_IP = response.body().toString();
                        }catch (Exception e){
                            e.printStackTrace();
                        }

                    }
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {

            }
        });

    }




    private static String getReplaceStr(String data) {
        String s = data.replace("\"", "");
        if (TextUtils.isEmpty(s)) {
            return "";
        }
        return s.replace(";", "");

    }
}
