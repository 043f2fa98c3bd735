/*
 * Static helpers that fetch quote data over HTTP without blocking the caller. Each method builds a
 * URL from one of the fixed query strings below and enqueues it on the shared OkHttp client. On
 * response it parses the body with Lightingsg.SGResponse.parseFrom and posts the list it pulls out
 * to the default EventBus, wrapped in an event class chosen by the request kind. Results reach
 * subscribers only as events, posted from OkHttp's callback thread, so a subscriber matches
 * replies by event type and, where one is carried, by tag or period. No setup call is needed
 * because getClient creates the client on first use.
 */
package com.mimelin.qkz.mylibrary.common.interfaces;

import LIGHTINGSG.Lightingsg;

import android.util.Log;

import com.mimelin.qkz.mylibrary.common.event.TDDynaEvent;
import com.mimelin.qkz.mylibrary.common.event.TDKlineEvent;
import com.mimelin.qkz.mylibrary.common.event.TDKlineHorizontalEvent;
import com.mimelin.qkz.mylibrary.common.event.TDMinEvent;
import com.mimelin.qkz.mylibrary.common.event.TDMinHorizontalEvent;
import com.mimelin.qkz.mylibrary.common.event.TDStockIndexEvent;
import com.mimelin.qkz.mylibrary.common.event.TDTickEvent;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class TDStockInterface {

    private static String URL_HREF = "http://quote.example/Api";
    private static String QUOTEDYNA_URL = URL_HREF + "/Quote/Dyna?output=pb&obj=";//动态行情，支持单个和多个(用“，”隔开)
    private static String QUOTEMIN_URL = URL_HREF + "/Quote/Min?output=pb&obj=";//分时行情
    private static String QUOTEKLINE_URL = URL_HREF + "/Quote/Kline?output=pb&start=-1&count=500&obj=";//K线数据
    private static String QUOTEINDEX_URL = URL_HREF + "/Quote/Index?output=pb&obj=SG&subcode=SG";//现货指数行情
    private static String QUOTETICKET_URL = URL_HREF + "/Quote/Tick?start=-1&output=pb&count=20&obj=";//现货成交明细
    /**
     * Shared by every request in this class; it is created only inside getClient.
     */
    private static OkHttpClient client;


    public static float UNIT = 100000;

    /**
     * Returns the shared client, creating it on the first call. All URLs here go to one host, so
     * raising OkHttp's per-host limit to 20 lets up to 20 quote calls run at once; further calls
     * wait in the dispatcher queue.
     */
    public static OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient();
            client.dispatcher().setMaxRequestsPerHost(20);
        }
        return client;
    }

    /**
     * Requests dynamic quotes for every code in obj and sorts them by orderBy, descending when
     * desc is true. The caller's tag comes back in the TDDynaEvent on success and on failure, so
     * several callers can tell their replies apart.
     */
    public static void getAllQuoteDyna(List<String> obj, String orderBy, boolean desc, final String tag) {
        StringBuilder data = new StringBuilder();
        data.append(QUOTEDYNA_URL);
        // A comma goes before every code and the first one is stripped below, so ["A","B"] gives
        // "obj=,A,B" and then "obj=A,B". An empty list leaves obj empty.
        for (String code : obj) {
            data.append(",");
            data.append(code);
        }
        data.append("&desc=" + desc);
        data.append("&orderby=" + orderBy);
        // replaceFirst takes a regex, and "," matches a literal comma. The base URL has no comma,
        // so the first comma found is always the leading one added above.
        final Request request = new Request.Builder().url(data.toString().replaceFirst(",", "")).build();

        getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A null list with the same tag tells the subscriber that this request produced no
                // data.
                EventBus.getDefault().post(new TDDynaEvent(null, tag));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The HTTP status is not checked, so any body is parsed. A body that fails to
                // parse posts the same null-list event as a failed call.
                Lightingsg.SGResponse sgResponse;
                try {
                    byte[] array = response.body().bytes();
                    sgResponse = Lightingsg.SGResponse.parseFrom(array);
                } catch (IOException e) {
                    EventBus.getDefault().post(new TDDynaEvent(null, tag));
                    return;
                }
                List<Lightingsg.DynaData> dataList = sgResponse.getDynaDataList();
                EventBus.getDefault().post(new TDDynaEvent(dataList, tag));
            }
        });
    }

    /**
     * Fetches intraday minute data for obj and posts it as a TDMinEvent. A failed call, or a body
     * that fails to parse, posts nothing, so a subscriber receives no event at all for it.
     */
    public static void getMarketDetailQuoteMin(String obj) {
        Request request = new Request.Builder().url(QUOTEMIN_URL + obj).build();

        getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                byte[] array = response.body().bytes();
                Lightingsg.SGResponse sgResponse = Lightingsg.SGResponse.parseFrom(array);
                List<Lightingsg.MinList> dataList = sgResponse.getMinDataList();
                EventBus.getDefault().post(new TDMinEvent(dataList));
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }


    //time_sharing_horizontal
    public static void getMarketDetailHorizontalQuoteMin(String obj) {
        // Sends the same request as getMarketDetailQuoteMin but posts a TDMinHorizontalEvent. This
        // keeps the horizontal view's subscribers apart from the vertical ones.
        Request request = new Request.Builder().url(QUOTEMIN_URL + obj).build();

        getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                byte[] array = response.body().bytes();
                Lightingsg.SGResponse sgResponse = Lightingsg.SGResponse.parseFrom(array);
                List<Lightingsg.MinList> dataList = sgResponse.getMinDataList();
                EventBus.getDefault().post(new TDMinHorizontalEvent(dataList));
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    /**
     * Fetches up to 500 K-line bars for obj at period type, starting from start=-1. type is echoed
     * back in the TDKlineEvent so subscribers can tell periods apart. Nothing is posted on
     * failure.
     */
    public static void getMarketDetailQuoteKline(String obj, final String type, String split) {
        // An empty split becomes "-1" before it goes into the URL. A null split throws
        // NullPointerException here, before any request is made.
        if (split.equals("")) {
            split = "-1";
        }
        Request request = new Request.Builder().url(QUOTEKLINE_URL + obj + "&period=" + type + "&split=" + split).build();

        getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                byte[] array = response.body().bytes();
                Lightingsg.SGResponse sgResponse = Lightingsg.SGResponse.parseFrom(array);
                List<Lightingsg.KlineList> dataList = sgResponse.getKlineDataList();
                EventBus.getDefault().post(new TDKlineEvent(dataList, type));
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }


    /**
     * Same request as getMarketDetailQuoteKline, including the empty-split default, but the result
     * is posted as a TDKlineHorizontalEvent for the horizontal chart.
     */
    public static void getMarketDetailHorizontalQuoteKline(String obj, final String type, String split) {
        if (split.equals("")) {
            split = "-1";
        }
        Request request = new Request.Builder().url(QUOTEKLINE_URL + obj + "&period=" + type + "&split=" + split).build();

        getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                byte[] array = response.body().bytes();
                Lightingsg.SGResponse sgResponse = Lightingsg.SGResponse.parseFrom(array);
                List<Lightingsg.KlineList> dataList = sgResponse.getKlineDataList();
                EventBus.getDefault().post(new TDKlineHorizontalEvent(dataList, type));
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    /**
     * Fetches the spot index from a fixed URL that takes no parameters. A TDStockIndexEvent is
     * posted only when the list is non-empty. An empty result or a failed call is only logged, so
     * a subscriber never gets an empty index event.
     */
    public static void getTDStockIndex() {
        Log.i("-------股票-----", "-------onTDStockIndexDataLoad:------311------- ");
        Request request = new Request.Builder().url(QUOTEINDEX_URL).build();
        getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.i("-------------股票--------------", "-------onTDStockIndexDataLoad:--------dataList--onFailure-- " + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                byte[] array = response.body().bytes();
                Lightingsg.SGResponse sgResponse = Lightingsg.SGResponse.parseFrom(array);
                // The list is raw-typed, and it goes into TDStockIndexEvent unchecked.
                List dataList = sgResponse.getIndexDataList();
                if (dataList.size() > 0) {
                    Log.i("-------------股票--------------", "-------onTDStockIndexDataLoad:--------dataList---- " + dataList.size());
                    EventBus.getDefault().post(new TDStockIndexEvent(dataList));
                } else {
                    Log.i("-------------股票--------------", "------onTDStockIndexDataLoad:---------dataList--null-- ");
                }

            }
        });
    }

    /**
     * Fetches the latest 20 trade ticks for obj, starting from start=-1.
     */
    public static void getQuoteTick(String obj) {
        StringBuilder data = new StringBuilder();
        data.append(QUOTETICKET_URL);
        data.append(obj);
        Log.e("TAG", "getQuoteTick==url==" + data.toString());
        Request request = new Request.Builder().url(data.toString()).build();

        getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                byte[] array = response.body().bytes();
                Lightingsg.SGResponse sgResponse = Lightingsg.SGResponse.parseFrom(array);
                List<Lightingsg.TickList> dataList = sgResponse.getTickDataList();
                // postSticky makes EventBus keep this TDTickEvent as the latest one of its type. A
                // subscriber that registers after the reply still receives it, until a newer tick
                // event replaces it.
                EventBus.getDefault().postSticky(new TDTickEvent(dataList));
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }
}
