/*
 * Network helpers for the home screen: one fetches the home popups for a given popup type, and one
 * reports that a popup was shown. Both create ApiHomeService from the shared Retrofit instance,
 * apply RxSchedulers.compose() and subscribe a BaseObserver. Only the fetch takes a listener; the
 * report has no result for its caller.
 */
package com.weldenia.common.net.https;

import com.google.gson.JsonObject;
import com.weldenia.common.bean.home.HomeDialog;
import com.weldenia.common.net.api.ApiHomeService;
import com.weldenia.common.net.base.BaseObserver;
import com.weldenia.common.net.base.BaseRetrofit;
import com.weldenia.common.net.base.RxSchedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Https2Home {


    /**
     * 首页弹窗
     */
    public static void getDialogOrTheme(String popup_type, GetResultListener<List<HomeDialog>> listener) {
        // popup_type is passed unchanged to the service; the listener receives the list only on
        // success.
        BaseRetrofit.getInstance().create(ApiHomeService.class).getHomeDialog(popup_type)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<List<HomeDialog>>() {
                    @Override
                    protected void onSuccess(List<HomeDialog> dialog) {
                        listener.getResult(dialog);
                    }
                });
    }


    /**
     * 上报弹窗记录
     */
    public static void addDialogLog(String popup_type) {
        // The type is sent under the key "popup_type" as the request's only entry.
        final Map<String, String> map = new HashMap<>();
        map.put("popup_type", popup_type);
        BaseRetrofit.getInstance().create(ApiHomeService.class).addHomeDialogLog(map)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<JsonObject>() {
                    // The response body is ignored; failures fall back to BaseObserver's own
                    // handling.
                    @Override
                    protected void onSuccess(JsonObject object) {

                    }
                });
    }


}
