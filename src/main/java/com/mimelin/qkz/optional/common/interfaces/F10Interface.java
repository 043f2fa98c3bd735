/*
 * Requests F10 stock data over HTTP and hands the parsed results to subscribers through the
 * default EventBus. Every fetching method builds a URL from one of the static prefixes plus its
 * query values, enqueues an asynchronous call on the single OkHttpClient from getClient, and
 * returns at once without a result. When the reply arrives, the callback parses the body with
 * F10Data.F10UAResponse.parseFrom, takes one typed list out of its data, wraps it in a
 * method-specific event and posts it, either as an ordinary event or as a sticky one. Failures are
 * handled per method: some post the same event type with a null list, others only log or do
 * nothing.
 */
package com.mimelin.qkz.optional.common.interfaces;

import LIGHTINGF10.F10Data;

import android.util.Log;

import com.mimelin.qkz.mylibrary.common.event.DstxDzjyChangeEvent;
import com.mimelin.qkz.mylibrary.common.event.RZRQChangeEvent;
import com.mimelin.qkz.mylibrary.common.f10event.CpbdCjhbChangeEvent;
import com.mimelin.qkz.mylibrary.common.f10event.DetailXwggSelfGgggEvent;
import com.mimelin.qkz.mylibrary.common.f10event.DetailXwggSelfNewsEvent;
import com.mimelin.qkz.mylibrary.common.f10event.DetailXwggSelfYblbEvent;
import com.mimelin.qkz.mylibrary.common.f10event.GBFHFHKGChangeEvent;
import com.mimelin.qkz.mylibrary.common.f10event.GbfhGbgkChangeEvent;
import com.mimelin.qkz.mylibrary.common.f10event.GdjcSdltgdChangeEvent;
import com.mimelin.qkz.mylibrary.common.f10event.GsgkChangeEvent;
import com.mimelin.qkz.mylibrary.common.f10event.LRFPBZYChangeEvent;
import com.mimelin.qkz.mylibrary.common.f10event.LhbMachanEvent;
import com.mimelin.qkz.mylibrary.common.f10event.LhbNewEvent;
import com.mimelin.qkz.mylibrary.common.f10event.LhbOneStockEvent;
import com.mimelin.qkz.mylibrary.common.f10event.LhbStockEvent;
import com.mimelin.qkz.mylibrary.common.f10event.LhbTrackEvent;
import com.mimelin.qkz.mylibrary.common.f10event.NSCameEvent;
import com.mimelin.qkz.mylibrary.common.f10event.NSComingEvent;
import com.mimelin.qkz.mylibrary.common.f10event.NSExpressionEvent;
import com.mimelin.qkz.mylibrary.common.f10event.OneSelfEvent;
import com.mimelin.qkz.mylibrary.common.f10event.StockIndexNewsEvent;
import com.mimelin.qkz.mylibrary.common.f10event.XJLLBZYChangeEvent;
import com.mimelin.qkz.mylibrary.common.f10event.XwggSelfGgggEvent;
import com.mimelin.qkz.mylibrary.common.f10event.XwggSelfNewsEvent;
import com.mimelin.qkz.mylibrary.common.f10event.XwggSelfYblbEvent;
import com.mimelin.qkz.mylibrary.common.f10event.ZCFZBZYChangeEvent;
import com.mimelin.qkz.mylibrary.common.f10event.ZYCWZBChangeEvent;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds only static members; the one piece of shared mutable state is the client field, so no
 * instance of this class is needed to issue a request.
 */
public class F10Interface {
    private static String HANGQING_URL = "https://quote.example/quote/quotephp_v2/Api/";

    /**
     * Base for every F10 endpoint below. The derived URL constants are computed once during static
     * initialization in declaration order, so they must stay declared after this field, and
     * reassigning it later would not change them.
     */
    private static String URL_HREF = "http://f10.example/v4f/api/";

    /**
     * Stays null until the first request method calls getClient, which creates it; from then on
     * every request in this class reuses it.
     */
    private static OkHttpClient client;

    /**
     * This and the next two prefixes end in count=, so callers append the count and then &obj=
     * with the codes; for count 10 and codes AAA,BBB the URL ends count=10&obj=AAA,BBB.
     */
    private static String XWGG_SELF_NEWS_URL = URL_HREF + "xwgg/flxw?output=pb&start=0&count=";
    private static String XWGG_SELF_GGGG_URL = URL_HREF + "xwgg/gggglist?output=pb&start=0&count=";
    private static String XWGG_SELF_YBLB_URL = URL_HREF + "ybzx/yblist?output=pb&start=0&count=";
    /**
     * Complete URL with count and CNO already fixed in the string; getStockIndexNews sends it
     * unchanged and adds nothing.
     */
    private static String STOCKINDEX_NEWS_URL = URL_HREF + "xwgg/flxw?&start=0&count=10&CNO=002002&output=pb";
    /**
     * From here through DSTX_DZJY_URL each prefix ends in obj=, so the single-code methods append
     * the code directly, giving for example ...dstx/rzrq?output=pb&obj=AAA.
     */
    private static String DSTX_RZRQ_YBLB_URL = URL_HREF + "f10/dstx/rzrq?output=pb&obj=";
    /**
     * The four cwts prefixes all carry start=-1 and differ only in the endpoint path, so the four
     * cwts methods build identical query strings for the same code.
     */
    private static String CWTS_ZYCWZB_URL = URL_HREF + "f10/cwts/zycwzb?output=pb&start=-1&obj=";
    private static String CWTS_ZCFZBZY_URL = URL_HREF + "f10/cwts/zcfzbzy?output=pb&start=-1&obj=";
    private static String CWTS_LRFPBZY_URL = URL_HREF + "f10/cwts/lrfpbzy?output=pb&start=-1&obj=";
    private static String CWTS_XJLLBZY_URL = URL_HREF + "f10/cwts/xjllbzy?output=pb&start=-1&obj=";
    private static String GSGK_URL = URL_HREF + "f10/gsgk?output=pb&&obj=";
    private static String GBFH_GBGK_URL = URL_HREF + "f10/gbfh/gbgk?output=pb&obj=";
    private static String GDJC_SDLTGD_URL = URL_HREF + "f10/gdjc/sdltgd?output=pb&obj=";
    private static String GBFH_FHKG_URL = URL_HREF + "f10/gbfh/fhkg?output=pb&start=-1&obj=";
    private static String CPBD_CJHB_URL = URL_HREF + "f10/cpbd/cjhb?output=pb&obj=";
    private static String DSTX_DZJY_URL = URL_HREF + "f10/dstx/dzjy?output=pb&obj=";
    private static String ONESELF_URL = URL_HREF + "ggzx/xwggyb?output=pb&count=";
    /**
     * Ends with a slash: the new-stock methods append the joined codes as a path segment and then
     * their own query string beginning with ?output=pb.
     */
    private static String NEWSTOCK_URL = URL_HREF + "f10/xgzx/";


    //f10龙虎榜
    private static String lhbUrl = URL_HREF + "f10/cpbd/";
    /**
     * Appended after every cpbd query built below, so each of those URLs ends with &output=pb; for
     * example getNewLhbd(0, 20, S, E, n) sends
     * f10/cpbd/cjhb?start=0&count=20&startdate=S&enddate=E&output=pb.
     */
    private static String lhbEnd = "&output=pb";

    /**
     * Lazy accessor for the shared client: the first call creates it and later calls return the
     * same instance, so all requests share one OkHttp connection pool and dispatcher.
     */
    public static OkHttpClient getClient() {
        if (null == client) {
            client = new OkHttpClient();
        }
        return client;
    }

    /**
     * Joins codes with commas and asks the xwgg/flxw endpoint for count items. The list must not
     * be null, since the for-each loop would throw NullPointerException before any request is
     * made; an empty list produces an empty obj value.
     */
    public static void getXwggSelfNews(List<String> codes, int count) {
        StringBuilder stocks = new StringBuilder();
        // Each code is preceded by a comma, so codes AAA and BBB build ,AAA,BBB and the leading
        // comma is removed in the next step.
        for (String code : codes) {
            stocks.append(",");
            stocks.append(code);
        }
        // replaceFirst takes a regex, but a lone comma matches literally, so only the first comma
        // is dropped: ,AAA,BBB becomes AAA,BBB, and an empty builder stays empty.
        String stockCode = stocks.toString().replaceFirst(",", "");
        final Request request = new Request.Builder().url(XWGG_SELF_NEWS_URL + count + "&obj=" + stockCode).build();
        // enqueue returns immediately; the callbacks run later on an OkHttp background thread, so
        // the events below are posted from that thread and EventBus delivers them according to
        // each subscriber's thread mode.
        getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("SDLVNLSVNDS", "=============xwggSelfNewsEvent==========null====" + e);
                // On a network failure the same event type is posted with a null list and tag
                // Xwgg, so subscribers receive one event per request whether it succeeds or not
                // and must accept a null list.
                EventBus.getDefault().post(new XwggSelfNewsEvent(null, "Xwgg"));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Log.e("SDLVNLSVNDS", "=============xwggSelfNewsEvent==========0====");
                // The HTTP status is not checked, so whatever body arrives is handed to parseFrom;
                // if parsing throws, the exception leaves onResponse and no event is posted for
                // this request.
                F10Data.F10UAResponse f10Response = F10Data.F10UAResponse.parseFrom(response.body().bytes());
                List<F10Data.XwggFlxwOutput> xwggSelfNews = f10Response.getData().getRepDataXwggFlxwOutputList();
                XwggSelfNewsEvent xwggSelfNewsEvent = new XwggSelfNewsEvent(xwggSelfNews, "Xwgg");
                // post, not postSticky: only subscribers registered at delivery time receive it,
                // and nothing is stored for later registrations.
                EventBus.getDefault().post(xwggSelfNewsEvent);
            }
        });
    }

    /**
     * Sends the fixed STOCKINDEX_NEWS_URL and posts a StockIndexNewsEvent with the flxw list; it
     * takes no arguments.
     */
    public static void getStockIndexNews() {
        final Request request = new Request.Builder().url(STOCKINDEX_NEWS_URL).build();
        getClient().newCall(request).enqueue(new Callback() {
            // A failed call ends here without posting, so subscribers get neither an event nor an
            // error for that request.
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                F10Data.F10UAResponse text = F10Data.F10UAResponse.parseFrom(response.body().bytes());
                List<F10Data.XwggFlxwOutput> stockIndexNews = text.getData().getRepDataXwggFlxwOutputList();
                StockIndexNewsEvent stockIndexNewsEvent = new StockIndexNewsEvent(stockIndexNews);
                EventBus.getDefault().post(stockIndexNewsEvent);
            }
        });
    }


    /**
     * Same flow as getXwggSelfNews against the xwgg/gggglist endpoint, posting XwggSelfGgggEvent
     * tagged notice; on failure the event carries a null list.
     */
    public static void getXwggSelfGggg(List<String> codes, int count) {
        StringBuilder stocks = new StringBuilder();
        for (String code : codes) {
            stocks.append(",");
            stocks.append(code);
        }
        String stockCode = stocks.toString().replaceFirst(",", "");
        final Request request = new Request.Builder().url(XWGG_SELF_GGGG_URL + count + "&obj=" + stockCode).build();
        getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                XwggSelfGgggEvent xwggSelfGgggEvent = new XwggSelfGgggEvent(null, "notice");
                EventBus.getDefault().post(xwggSelfGgggEvent);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                F10Data.F10UAResponse f10Response = F10Data.F10UAResponse.parseFrom(response.body().bytes());
                List<F10Data.XwggGgggListOutput> xwggSelfGggg = f10Response.getData().getRepDataXwggGgggListOutputList();
                XwggSelfGgggEvent xwggSelfGgggEvent = new XwggSelfGgggEvent(xwggSelfGggg, "notice");
                EventBus.getDefault().post(xwggSelfGgggEvent);

            }
        });
    }

    /**
     * Same flow against ybzx/yblist, posting XwggSelfYblbEvent tagged report, again with a null
     * list on failure.
     */
    public static void getXwggSelfYblb(List<String> codes, int count) {
        StringBuilder stocks = new StringBuilder();
        for (String code : codes) {
            stocks.append(",");
            stocks.append(code);
        }
        String stockCode = stocks.toString().replaceFirst(",", "");
        final Request request = new Request.Builder().url(XWGG_SELF_YBLB_URL + count + "&obj=" + stockCode).build();
        getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                XwggSelfYblbEvent xwggSelfYblbEvent = new XwggSelfYblbEvent(null, "report");
                EventBus.getDefault().post(xwggSelfYblbEvent);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                F10Data.F10UAResponse f10Response = F10Data.F10UAResponse.parseFrom(response.body().bytes());
                List<F10Data.YbzxYblistOutput> xwggSelfYblb = f10Response.getData().getRepDataYbzxYblistOutputList();
                XwggSelfYblbEvent xwggSelfYblbEvent = new XwggSelfYblbEvent(xwggSelfYblb, "report");
                EventBus.getDefault().post(xwggSelfYblbEvent);
            }
        });
    }


    /**
     * Single-code variant of getXwggSelfNews with the count fixed at 20; it posts
     * DetailXwggSelfNewsEvent, a different type from the list version, so subscribers of one never
     * receive the other, and it posts nothing on failure.
     */
    public static void getDetailXwggSelfNews(String stockCode) {
        StringBuilder stocks = new StringBuilder();
        stocks.append(stockCode);
        // The code passes through a StringBuilder and replaceFirst, which removes the first comma
        // if one is present, so a caller passing ,AAA still sends obj=AAA.
        final Request request = new Request.Builder().url(XWGG_SELF_NEWS_URL + 20 + "&obj=" + stocks.toString().replaceFirst(",", "")).build();
        // The logged string lacks the count and the &obj= part, so it is not the exact URL sent.
        Log.e("news数据", XWGG_SELF_NEWS_URL + stocks.toString().replaceFirst(",", ""));
        getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                F10Data.F10UAResponse f10Response = F10Data.F10UAResponse.parseFrom(response.body().bytes());
                List<F10Data.XwggFlxwOutput> xwggDetailSelfNews = f10Response.getData().getRepDataXwggFlxwOutputList();
                DetailXwggSelfNewsEvent detailXwggSelfNewsEvent = new DetailXwggSelfNewsEvent(xwggDetailSelfNews, "Xwgg");
                EventBus.getDefault().post(detailXwggSelfNewsEvent);

            }
        });
    }

    /**
     * Single-code gggglist fetch with count 20, posting DetailXwggSelfGgggEvent tagged notice;
     * failures post nothing.
     */
    public static void getDetailXwggSelfGggg(String stockCode) {
        StringBuilder stocks = new StringBuilder();
        stocks.append(stockCode);
        final Request request = new Request.Builder().url(XWGG_SELF_GGGG_URL + 20 + "&obj=" + stocks.toString().replaceFirst(",", "")).build();
        getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                F10Data.F10UAResponse f10Response = F10Data.F10UAResponse.parseFrom(response.body().bytes());
                List<F10Data.XwggGgggListOutput> xwggDetailSelfGggg = f10Response.getData().getRepDataXwggGgggListOutputList();
                DetailXwggSelfGgggEvent detailXwggSelfGgggEvent = new DetailXwggSelfGgggEvent(xwggDetailSelfGggg, "notice");
                EventBus.getDefault().post(detailXwggSelfGgggEvent);
            }
        });
    }

    /**
     * Single-code yblist fetch with count 20, posting DetailXwggSelfYblbEvent tagged report;
     * failures post nothing.
     */
    public static void getDetailXwggSelfYblb(String stockCode) {
        StringBuilder stocks = new StringBuilder();
        stocks.append(stockCode);
        final Request request = new Request.Builder().url(XWGG_SELF_YBLB_URL + 20 + "&obj=" + stocks.toString().replaceFirst(",", "")).build();
        getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                F10Data.F10UAResponse f10Response = F10Data.F10UAResponse.parseFrom(response.body().bytes());
                List<F10Data.YbzxYblistOutput> xwggDetailSelfYblb = f10Response.getData().getRepDataYbzxYblistOutputList();
                DetailXwggSelfYblbEvent detailXwggSelfYblbEvent = new DetailXwggSelfYblbEvent(xwggDetailSelfYblb, "report");
                EventBus.getDefault().post(detailXwggSelfYblbEvent);
            }
        });
    }


    /**
     * Fetches dstx/rzrq for one code and publishes it as a sticky RZRQChangeEvent, which EventBus
     * keeps so subscribers registering afterwards still receive it.
     */
    public static void getDstxRzrq(String stockCode) {

        Log.e("SDVNKLDSVDS", "============stockCode=================" + stockCode);
        StringBuilder stocks = new StringBuilder();
        stocks.append(stockCode);
        final Request request = new Request.Builder().url(DSTX_RZRQ_YBLB_URL + stocks.toString().replaceFirst(",", "")).build();
        getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("SDVNKLDSVDS", "============e=================" + e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Log.e("SDVNKLDSVDS", "============0=================");

                F10Data.F10UAResponse data = F10Data.F10UAResponse.parseFrom(response.body().bytes());

                Log.e("SDVNKLDSVDS", "============1=================");

                List<F10Data.F10DstxRzrqOutput> corporateChangeOutputList = data.getData().getRepDataF10DstxRzrqOutputList();
                // Only a non-empty list is posted: an empty reply posts nothing, so a sticky
                // RZRQChangeEvent stored by an earlier call stays as it was.
                if (corporateChangeOutputList.size() > 0) {
                    Log.e("SDVNKLDSVDS", "============2=================");
                    EventBus.getDefault().postSticky(new RZRQChangeEvent(corporateChangeOutputList));
                }
            }
        });

    }

    /**
     * Fetches cwts/zycwzb for one code and posts the list as a sticky ZYCWZBChangeEvent; unlike
     * getDstxRzrq it posts even an empty list, which replaces an earlier sticky event of that
     * type.
     */
    public static void getCwtsZycwzb(String stockCode) {

        StringBuilder stocks = new StringBuilder();
        stocks.append(stockCode);
        final Request request = new Request.Builder().url(CWTS_ZYCWZB_URL + stocks.toString().replaceFirst(",", "")).build();
        getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                F10Data.F10UAResponse data = F10Data.F10UAResponse.parseFrom(response.body().bytes());
                List<F10Data.F10CwtsZycwzbOutput> corporateChangeOutputList = data.getData().getRepDataF10CwtsZycwzbOutputList();

                Log.e("VDNDOVDVVDSJP", "========repDataF10CwtsZycwzbOutputList=====1=============="+corporateChangeOutputList.size() );
                // postSticky replaces the stored event of this type, so the reply that arrives
                // last wins, even when replies come back in a different order from the calls.
                EventBus.getDefault().postSticky(new ZYCWZBChangeEvent(corporateChangeOutputList));

            }
        });

    }

    /**
     * Same sticky flow for cwts/zcfzbzy, posting ZCFZBZYChangeEvent for any parsed list, empty
     * included; failures post nothing.
     */
    public static void getCwtsZcfzbzy(String stockCode) {

        StringBuilder stocks = new StringBuilder();
        stocks.append(stockCode);
        final Request request = new Request.Builder().url(CWTS_ZCFZBZY_URL + stocks.toString().replaceFirst(",", "")).build();
        getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                F10Data.F10UAResponse data = F10Data.F10UAResponse.parseFrom(response.body().bytes());
                List<F10Data.F10CwtsZcfzbzyOutput> corporateChangeOutputList = data.getData().getRepDataF10CwtsZcfzbzyOutputList();
                ZCFZBZYChangeEvent event = new ZCFZBZYChangeEvent(corporateChangeOutputList);
                EventBus.getDefault().postSticky(event);
            }
        });
    }

    /**
     * Same sticky flow for cwts/lrfpbzy, posting LRFPBZYChangeEvent for any parsed list; failures
     * post nothing.
     */
    public static void getCwtsLrfpbzy(String stockCode) {

        StringBuilder stocks = new StringBuilder();
        stocks.append(stockCode);
        final Request request = new Request.Builder().url(CWTS_LRFPBZY_URL + stocks.toString().replaceFirst(",", "")).build();
        getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                F10Data.F10UAResponse data = F10Data.F10UAResponse.parseFrom(response.body().bytes());
                List<F10Data.F10CwtsLrfpbzyOutput> corporateChangeOutputList = data.getData().getRepDataF10CwtsLrfpbzyOutputList();
                LRFPBZYChangeEvent event = new LRFPBZYChangeEvent(corporateChangeOutputList);
                EventBus.getDefault().postSticky(event);
            }
        });

    }

    /**
     * Same sticky flow for cwts/xjllbzy, posting XJLLBZYChangeEvent for any parsed list; failures
     * post nothing.
     */
    public static void getCwtsXjllbzy(String stockCode) {

        StringBuilder stocks = new StringBuilder();
        stocks.append(stockCode);
        final Request request = new Request.Builder().url(CWTS_XJLLBZY_URL + stocks.toString().replaceFirst(",", "")).build();
        getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                F10Data.F10UAResponse data = F10Data.F10UAResponse.parseFrom(response.body().bytes());
                List<F10Data.F10CwtsXjllbzyOutput> corporateChangeOutputList = data.getData().getRepDataF10CwtsXjllbzyOutputList();
                XJLLBZYChangeEvent event = new XJLLBZYChangeEvent(corporateChangeOutputList);
                EventBus.getDefault().postSticky(event);

            }
        });

    }

    /**
     * Sticky fetch of f10/gsgk for one code, posting GsgkChangeEvent with whatever list was
     * parsed.
     */
    public static void getGsgk(String stockCode) {

        StringBuilder stocks = new StringBuilder();
        stocks.append(stockCode);
        final Request request = new Request.Builder().url(GSGK_URL + stocks.toString().replaceFirst(",", "")).build();
        getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                F10Data.F10UAResponse data = F10Data.F10UAResponse.parseFrom(response.body().bytes());
                List<F10Data.F10GsgkOutput> corporateChangeOutputList = data.getData().getRepDataF10GsgkOutputList();
                GsgkChangeEvent event = new GsgkChangeEvent(corporateChangeOutputList);
                EventBus.getDefault().postSticky(event);

            }
        });

    }

    /**
     * Sticky fetch of gbfh/gbgk for one code, posting GbfhGbgkChangeEvent with whatever list was
     * parsed.
     */
    public static void getGbfhGbgk(String stockCode) {


        StringBuilder stocks = new StringBuilder();
        stocks.append(stockCode);
        final Request request = new Request.Builder().url(GBFH_GBGK_URL + stocks.toString().replaceFirst(",", "")).build();
        getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                F10Data.F10UAResponse data = F10Data.F10UAResponse.parseFrom(response.body().bytes());
                List<F10Data.F10GbfhGbgkOutput> corporateChangeOutputList = data.getData().getRepDataF10GbfhGbgkOutputList();
                GbfhGbgkChangeEvent event = new GbfhGbgkChangeEvent(corporateChangeOutputList);
                EventBus.getDefault().postSticky(event);

            }
        });


    }

    /**
     * Sticky fetch of gdjc/sdltgd for one code, posting GdjcSdltgdChangeEvent with whatever list
     * was parsed.
     */
    public static void getGdjcSdltgd(String stockCode) {

        StringBuilder stocks = new StringBuilder();
        stocks.append(stockCode);
        final Request request = new Request.Builder().url(GDJC_SDLTGD_URL + stocks.toString().replaceFirst(",", "")).build();
        getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                F10Data.F10UAResponse data = F10Data.F10UAResponse.parseFrom(response.body().bytes());
                List<F10Data.F10GdjcSdltgdOutput> corporateChangeOutputList = data.getData().getRepDataF10GdjcSdltgdOutputList();
                GdjcSdltgdChangeEvent event = new GdjcSdltgdChangeEvent(corporateChangeOutputList);
                EventBus.getDefault().postSticky(event);

            }
        });

    }

    /**
     * Sticky fetch of gbfh/fhkg with start=-1 for one code, posting GBFHFHKGChangeEvent with
     * whatever list was parsed.
     */
    public static void getGbfhFhkg(String stockCode) {

        StringBuilder stocks = new StringBuilder();
        stocks.append(stockCode);
        final Request request = new Request.Builder().url(GBFH_FHKG_URL + stocks.toString().replaceFirst(",", "")).build();
        getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                F10Data.F10UAResponse data = F10Data.F10UAResponse.parseFrom(response.body().bytes());
                List<F10Data.F10GbfhFhkgOutput> corporateChangeOutputList = data.getData().getRepDataF10GbfhFhkgOutputList();
                GBFHFHKGChangeEvent event = new GBFHFHKGChangeEvent(corporateChangeOutputList);
                EventBus.getDefault().postSticky(event);
            }
        });
    }


    /**
     * Sticky fetch of dstx/dzjy; like getDstxRzrq it posts DstxDzjyChangeEvent only when the list
     * has at least one entry.
     */
    public static void getDstxDzjy(String stockCode) {

        StringBuilder stocks = new StringBuilder();
        stocks.append(stockCode);
        final Request request = new Request.Builder().url(DSTX_DZJY_URL + stocks.toString().replaceFirst(",", "")).build();
        getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                F10Data.F10UAResponse data = F10Data.F10UAResponse.parseFrom(response.body().bytes());
                List<F10Data.F10DstxDzjyOutput> corporateChangeOutputList = data.getData().getRepDataF10DstxDzjyOutputList();

                // An empty list posts nothing, leaving any earlier sticky DstxDzjyChangeEvent as
                // the stored one.
                if (corporateChangeOutputList.size() > 0) {
                    DstxDzjyChangeEvent event = new DstxDzjyChangeEvent(corporateChangeOutputList);
                    EventBus.getDefault().postSticky(event);
                }
            }
        });
    }


    /**
     * Sticky fetch of cpbd/cjhb for one code, posting CpbdCjhbChangeEvent for any parsed list;
     * failures are only logged.
     */
    public static void getCpbdCjhb(String stockCode) {

        StringBuilder stocks = new StringBuilder();
        stocks.append(stockCode);
        Log.e("LSDVNDLVDSV", "===========1=========="+CPBD_CJHB_URL + stocks.toString().replaceFirst(",", ""));
        final Request request = new Request.Builder().url(CPBD_CJHB_URL + stocks.toString().replaceFirst(",", "")).build();
        getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                  Log.e("SDKLVNSLDVSDVSD", "=========event=====5 =========="+e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                F10Data.F10UAResponse data = F10Data.F10UAResponse.parseFrom(response.body().bytes());
                List<F10Data.F10CpbdCjhbOutput> corporateChangeOutputList = data.getData().getRepDataF10CpbdCjhbOutputList();

                EventBus.getDefault().postSticky(new CpbdCjhbChangeEvent(corporateChangeOutputList));
                Log.e("SDKLVNSLDVSDVSD", "=========event=====6==========");
            }
        });
    }

    /**
     * Joins the codes as getXwggSelfNews does but places them in the path after f10/xgzx/ and
     * requests count=100; for code AAA the URL ends f10/xgzx/AAA?output=pb&count=100.
     */
    public static void getNSExpression(List<String> codes) {
        StringBuilder stocks = new StringBuilder();
        for (String code : codes) {
            stocks.append(",");
            stocks.append(code);
        }
        String stockCode = stocks.toString().replaceFirst(",", "");
        final Request request = new Request.Builder().url(NEWSTOCK_URL + stockCode + "?output=pb&count=100").build();
        getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("GSFDFFBFD", "e=" + e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                F10Data.F10UAResponse text = F10Data.F10UAResponse.parseFrom(response.body().bytes());
                List<F10Data.XgzxJqxgOutput> xgzxJqxgOutpuList = text.getData().getRepDataXgzxJqxgOutputList();
                // The event name is fixed at NSExpression and its third argument is null; failures
                // are only logged and post no event.
                NSExpressionEvent nsExpressionEvent = new NSExpressionEvent("NSExpression", xgzxJqxgOutpuList, null);
                EventBus.getDefault().post(nsExpressionEvent);
            }
        });
    }

    /**
     * Like getNSExpression, but adds desc= with the boolean printed as true or false plus
     * orderby=ZhongQianLu, and reads the xgss list into NSCameEvent.
     */
    public static void getNSCame(List<String> codes, boolean isDesc) {
        StringBuilder stocks = new StringBuilder();
        for (String code : codes) {
            stocks.append(",");
            stocks.append(code);
        }
        // For code AAA and isDesc true the tail is
        // AAA?output=pb&count=100&desc=true&orderby=ZhongQianLu.
        final Request request = new Request.Builder().url(NEWSTOCK_URL + stocks.toString().replaceFirst(",", "") + "?output=pb&count=100" + "&desc=" + isDesc + "&orderby=ZhongQianLu").build();
        getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("GSFDFFBFD", "e=" + e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                F10Data.F10UAResponse text = F10Data.F10UAResponse.parseFrom(response.body().bytes());
                List<F10Data.XgzxXgssOutput> xgzxXgssOutputList = text.getData().getRepDataXgzxXgssOutputList();
                NSCameEvent nsCameEvent = new NSCameEvent("NSCame", xgzxXgssOutputList);
                EventBus.getDefault().post(nsCameEvent);
            }
        });
    }

    /**
     * Same path as getNSExpression with desc=false always appended; the xgsg list goes into
     * NSComingEvent named NSComing, and failures are only logged.
     */
    public static void getNSComing(List<String> codes) {
        StringBuilder stocks = new StringBuilder();
        for (String code : codes) {
            stocks.append(",");
            stocks.append(code);
        }
        String stockCode = stocks.toString().replaceFirst(",", "");

        final Request request = new Request.Builder().url(NEWSTOCK_URL + stockCode + "?output=pb&count=100" + "&desc=false").build();
        getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("GSFDFFBFD", "e=" + e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                F10Data.F10UAResponse text = F10Data.F10UAResponse.parseFrom(response.body().bytes());
                List<F10Data.XgzxXgsgOutput> xgzxXgsgOutputList = text.getData().getRepDataXgzxXgsgOutputList();
                NSComingEvent nsComingEvent = new NSComingEvent("NSComing", xgzxXgsgOutputList);
                EventBus.getDefault().post(nsComingEvent);
            }
        });
    }


    /**
     * Joins codes into obj= after count on the ggzx/xwggyb endpoint and posts OneSelfEvent tagged
     * Oneself with a null third argument; failures are only logged.
     */
    public static void getOneSelfNews(List<String> codes, int count) {
        StringBuilder stocks = new StringBuilder();
        for (String code : codes) {
            stocks.append(",");
            stocks.append(code);
        }
        String stockCode = stocks.toString().replaceFirst(",", "");
        final Request request = new Request.Builder().url(ONESELF_URL + count + "&obj=" + stockCode).build();
        // The logged string lacks count and &obj=, so it is not the URL that is sent.
        Log.e("EWGGSFDFVD1", ONESELF_URL + stockCode);
        getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("EWGGSFDFVD2", "e=" + e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                F10Data.F10UAResponse text = F10Data.F10UAResponse.parseFrom(response.body().bytes());
                List<F10Data.GgzxXwggybOutput> ggzxXwggybOutputList = text.getData().getRepDataGgzxXwggybOutputList();
                OneSelfEvent oneSelfEvent = new OneSelfEvent(ggzxXwggybOutputList, "Oneself", null);
                EventBus.getDefault().post(oneSelfEvent);
            }
        });
    }

    /**
     * Builds a cpbd/cjhb query from the page start, count and the two date strings as given, and
     * posts LhbNewEvent carrying nameEvent on success and, with a null list, on failure.
     */
    public static void getNewLhbd(int startPage, int count, String startTime, String finalEndTime,
                                  final String nameEvent) {
        // Concatenating the builder into the URL calls its toString, giving for example
        // cjhb?start=0&count=20&startdate=S&enddate=E before lhbEnd is added.
        StringBuilder stringBuilder = new StringBuilder()
                .append("cjhb?start=" + startPage).append("&count=" + count).append("&startdate=" + startTime)
                .append("&enddate=" + finalEndTime);
        //拼接地址
        final Request request = new Request.Builder().url(lhbUrl + stringBuilder + lhbEnd).build();
        getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // nameEvent is final so the anonymous callback can capture it; the same name
                // travels on failure and success, letting subscribers tell the results of
                // different calls apart.
                EventBus.getDefault().post(new LhbNewEvent(null, nameEvent));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                F10Data.F10UAResponse text = F10Data.F10UAResponse.parseFrom(response.body().bytes());
                List<F10Data.F10CpbdCjhbOutput> cjhbOutputList = text.getData().getRepDataF10CpbdCjhbOutputList();
                LhbNewEvent lhbNewEvent = new LhbNewEvent(cjhbOutputList, nameEvent);
                EventBus.getDefault().post(lhbNewEvent);
            }
        });
    }

    /**
     * Queries cpbd/cjhbhygg with start, count and flfs, and posts LhbOneStockEvent with the
     * caller's nameEvent and statu, using a null list on failure.
     */
    public static void getOneStock(int start, int count, int flfs, final String nameEvent, final String statu) {
        // For start 0, count 20 and flfs 1 the path becomes cjhbhygg?&start=0&count=20&flfs=1,
        // followed by lhbEnd.
        StringBuilder stringBuilder = new StringBuilder()
                .append("cjhbhygg?&start=" + start).append("&count=" + count).append("&flfs=" + flfs);
        //拼接地址
        final Request request = new Request.Builder().url(lhbUrl + stringBuilder + lhbEnd).build();
        getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                EventBus.getDefault().post(new LhbOneStockEvent(null, nameEvent, statu));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                F10Data.F10UAResponse text = F10Data.F10UAResponse.parseFrom(response.body().bytes());
                List<F10Data.F10CpbdCjhbHyggOutput> hyggOutputList = text.getData().getRepDataF10CpbdCjhbHyggOutputList();
                LhbOneStockEvent oneStockEvent = new LhbOneStockEvent(hyggOutputList, nameEvent, statu);
                EventBus.getDefault().post(oneStockEvent);
            }
        });
    }

    /**
     * Fetches cpbd/cjhb for one obj, limited by the field list to Obj, Date, ZdlxName, CHNG_PCT,
     * mrze and mcze, and posts LhbStockEvent named lhbStockDetail with the caller's int statu.
     */
    public static void getOneStockDetail(int start, int count, final String obj, final int statu) {
        StringBuilder stringBuilder = new StringBuilder()
                .append("cjhb?&start=" + start).append("&count=" + count).append("&field=Obj,Date,ZdlxName,CHNG_PCT,mrze,mcze")
                .append("&obj=" + obj);
        final Request request = new Request.Builder().url(lhbUrl + stringBuilder + lhbEnd).build();
        getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A failure posts the same event type and name with a null list, so the subscriber
                // receives its statu either way.
                EventBus.getDefault().post(new LhbStockEvent(null, "lhbStockDetail", statu));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                F10Data.F10UAResponse text = F10Data.F10UAResponse.parseFrom(response.body().bytes());
                List<F10Data.F10CpbdCjhbOutput> lhbOutputList = text.getData().getRepDataF10CpbdCjhbOutputList();
                LhbStockEvent stockEvent = new LhbStockEvent(lhbOutputList, "lhbStockDetail", statu);
                EventBus.getDefault().post(stockEvent);
            }
        });
    }

    /**
     * Queries cpbd/cjhbjgzc with start, count and flfs and posts LhbMachanEvent named
     * LhbMachanEvent with statu, using a null list on failure.
     */
    public static void getRefuseData(int start, int count, int flfs, final String statu) {
        StringBuilder stringBuilder = new StringBuilder()
                .append("cjhbjgzc?&start=" + start).append("&count=" + count).append("&flfs=" + flfs);
        final Request request = new Request.Builder().url(lhbUrl + stringBuilder + lhbEnd).build();
        getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                EventBus.getDefault().post(new LhbMachanEvent(null, "LhbMachanEvent", statu));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                F10Data.F10UAResponse text = F10Data.F10UAResponse.parseFrom(response.body().bytes());
                List<F10Data.F10CpbdCjhbJgzcOutput> jgzcOutputList = text.getData().getRepDataF10CpbdCjhbJgzcOutputList();
                LhbMachanEvent machanEvent = new LhbMachanEvent(jgzcOutputList, "LhbMachanEvent", statu);
                EventBus.getDefault().post(machanEvent);
            }
        });

    }

    /**
     * Queries cpbd/cjhbyzgz the same way and posts LhbTrackEvent named LhbTrackEvent with statu,
     * using a null list on failure.
     */
    public static void getTrack(int start, int count, int flfs, final String statu) {
        StringBuilder stringBuilder = new StringBuilder()
                .append("cjhbyzgz?&start=" + start).append("&count=" + count).append("&flfs=" + flfs);

        final Request request = new Request.Builder().url(lhbUrl + stringBuilder + lhbEnd).build();
        getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                EventBus.getDefault().post(new LhbTrackEvent(null, "LhbTrackEvent", statu));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                F10Data.F10UAResponse text = F10Data.F10UAResponse.parseFrom(response.body().bytes());
                List<F10Data.F10CpbdCjhbYzgzOutput> yzgzOutputList = text.getData().getRepDataF10CpbdCjhbYzgzOutputList();
                LhbTrackEvent trackEvent = new LhbTrackEvent(yzgzOutputList, "LhbTrackEvent", statu);
                EventBus.getDefault().post(trackEvent);
            }
        });
    }

    /**
     * Fetches cpbd/cjhb filtered by yybdm, with a field list that adds gpmc to the one in
     * getOneStockDetail; it posts the same LhbStockEvent type and lhbStockDetail name, so only
     * statu and the list contents distinguish the two methods' results.
     */
    public static void getOneTrackDetail(int start, int count, final String yybdm, final int statu) {
        StringBuilder stringBuilder = new StringBuilder()
                .append("cjhb?&start=" + start).append("&count=" + count).append("&yybdm=" + yybdm)
                .append("&field=Obj,Date,gpmc,ZdlxName,CHNG_PCT,mrze,mcze");

        final Request request = new Request.Builder().url(lhbUrl + stringBuilder + lhbEnd).build();
        getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                EventBus.getDefault().post(new LhbStockEvent(null, "lhbStockDetail", statu));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                F10Data.F10UAResponse text = F10Data.F10UAResponse.parseFrom(response.body().bytes());
                List<F10Data.F10CpbdCjhbOutput> lhbOutputList = text.getData().getRepDataF10CpbdCjhbOutputList();
                LhbStockEvent stockEvent = new LhbStockEvent(lhbOutputList, "lhbStockDetail", statu);
                EventBus.getDefault().post(stockEvent);
            }
        });
    }

}
