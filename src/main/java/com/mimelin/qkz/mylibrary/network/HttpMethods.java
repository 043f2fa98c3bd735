/*
 * Singleton binding BaseHttpMethods to ApiInterface. Most methods build a JSON body with fastjson,
 * call the service with a full URL made of ApiConfig.SELF_STOCK_SERVER_URL plus a path, unwrap the
 * result through HttpResultFunc, and subscribe the caller's observer via toSubscribe.
 * getHotStockList instead returns its Observable unsubscribed.
 */
package com.mimelin.qkz.mylibrary.network;

import com.alibaba.fastjson.JSONObject;
import com.mimelin.qkz.mylibrary.ApiConfig;
import com.mimelin.qkz.mylibrary.entity.HotStockEntity;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class HttpMethods extends BaseHttpMethods<ApiInterface> {

    public static final String RELEASE_URL = "https://api.example/";
    public static final String DEBUG_URL = "https://api.example/";
    /**
     * Mutable and handed to setBaseUrl on every getInstance() call; both constants currently hold
     * the same address.
     */
    public static String FINAL_URL = RELEASE_URL;

    private static HttpMethods instance;

    protected HttpMethods() {
    }

    public static HttpMethods getInstance() {
        // Runs on every call, even when the instance already exists.
        setBaseUrl(FINAL_URL);
        // The second check inside the lock stops a thread that waited for the lock from building
        // another instance.
        if (instance == null) {
            synchronized (HttpMethods.class) {
                if (instance == null) {
                    instance = new HttpMethods();
                }
            }
        }
        return instance;
    }

    //添加自选股
    public void addStockSelf(String stockCode, String stockName, Observer<String> s) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("stockCode", stockCode);
        jsonObject.put("stockName", stockName);
        // The body is {"stockCode":…,"stockName":…,"stockType":0}; delStockSelf sends the same
        // shape with stockType 1.
        jsonObject.put("stockType", 0);
        RequestBody requestBodyJson = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // Raw Observable type; a failure code thrown by HttpResultFunc arrives at s.onError
        // instead of onNext.
        Observable observable = apiInterface.addStockSelf(ApiConfig.SELF_STOCK_SERVER_URL + "api/v2/app_stock_selection/my_stock", requestBodyJson).map(new HttpResultFunc<String>());
        toSubscribe(observable, s);
    }

    //删除自选股
    public void delStockSelf(String stockCode, String stockName, Observer<String> s) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("stockCode", stockCode);
        jsonObject.put("stockName", stockName);
        jsonObject.put("stockType", 1);
        RequestBody requestBodyJson = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        Observable observable = apiInterface.delStockSelf(ApiConfig.SELF_STOCK_SERVER_URL + "api/v2/app_stock_selection/my_stock/delete", requestBodyJson).map(new HttpResultFunc<String>());
        toSubscribe(observable, s);
    }

    //添加到自选之后刷新列表适配后台用的
    public void addStockSelfList(String strategyCodes, Observer<String> s) {
        // strategyCodes is sent verbatim as the body, so the caller must pass a complete JSON
        // string.
        RequestBody requestBodyJson = RequestBody.create(MediaType.parse("application/json"), strategyCodes);
        Observable observable = apiInterface.addStockSelfList(ApiConfig.SELF_STOCK_SERVER_URL + "api/v1/selfStock/refreshStocksSort", requestBodyJson).map(new HttpResultFunc<String>());
        toSubscribe(observable, s);
    }

    // 获取热门股票推荐
    public Observable<HotStockEntity> getHotStockList() {
        // No toSubscribe here: the caller chooses threads and subscribes, and no request is sent
        // until then.
        return apiInterface.getHotStockList().map(new HttpResultFunc<HotStockEntity>());
    }

    //发送与 addStockSelf 相同的请求
    public void getMarketOneAboutNews(String stockCode, String stockName, Observer<String> s) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("stockCode", stockCode);
        jsonObject.put("stockName", stockName);
        jsonObject.put("stockType", 0);
        RequestBody requestBodyJson = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        Observable observable = apiInterface.addStockSelf(ApiConfig.SELF_STOCK_SERVER_URL + "api/v2/app_stock_selection/my_stock", requestBodyJson).map(new HttpResultFunc<String>());
        toSubscribe(observable, s);
    }
}
