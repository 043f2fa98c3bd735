/*
 * Downloads a file through the NewService download call and hands the raw ResponseBody to a
 * CallbackData without reading it. The request runs asynchronously, so results arrive later
 * through Retrofit's callback. A null callBack still sends the request; only the transport-failure
 * path logs anything in that case. onComplete is never called here.
 */
package com.weldenia.common.vm;

import com.weldenia.common.net.api.NewService;
import com.weldenia.common.net.core.RetrofitAdapterHelperEncy;
import com.weldenia.common.net.inf.CallbackData;
import com.weldenia.common.util.LogCheckLookUtil;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoadDownFileModel {
    public static void getFileLoadDownPath(String filePath, CallbackData<ResponseBody> callBack) {
        RetrofitAdapterHelperEncy.create(NewService.class).LoadDownFileChat(filePath ).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (callBack != null) {
                    if (response.isSuccessful()) {
                        LogCheckLookUtil.e("---------下载成功----------response-------------");
                        // The body is passed on unread and unclosed, so the receiver must consume
                        // and close it.
                        callBack.onSuccess(response.body());
                    } else {
                        LogCheckLookUtil.e("--------------异常:" + response.toString());
                        // Any non-2xx response reports the same fixed message, and the status
                        // details go only to the log.
                        callBack.onFailure("下载失败");
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                LogCheckLookUtil.e("下载异常:" + t.toString());
                if (callBack != null) {
                    callBack.onFailure("下载链接异常");
                }
            }
        });
    }
}
