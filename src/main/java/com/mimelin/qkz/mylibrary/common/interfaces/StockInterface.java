/*
 * Builds HTTP requests for quotes, sector lists, minute and K-line series, ticks and rankings,
 * sends them asynchronously through one shared OkHttp client, and hands the decoded rows to the
 * rest of the app. Every public method follows the same path: build a query URL from the static
 * base strings plus the caller's arguments, enqueue the call, and in onResponse unwrap a
 * UAResponse, parse its data bytes as MSG (or use the F10MSG for the F10 lookup), and take one
 * repeated list. Results mostly leave as EventBus events, some sticky, some tagged, some carrying
 * a position or type. Two overloads hand the list to an OnResultChange listener instead. No method
 * returns data directly, and the only shared state is the lazily created client. getBkInfo chains
 * a second request from inside the first response.
 */
package com.mimelin.qkz.mylibrary.common.interfaces;

import LIGHTINGF10.F10Data;

import LIGHTINGPHP.Lightingphp;
import LIGHTINGPHP.Lightingphp.MSG;
import LIGHTINGPHP.Lightingphp.StkData;
import LIGHTINGPHP.Lightingphp.UAResponse;

import android.util.Log;

import com.blankj.utilcode.util.TimeUtils;
import com.google.protobuf.ByteString;
import com.mimelin.qkz.mylibrary.common.event.AlarmEvent;
import com.mimelin.qkz.mylibrary.common.event.BKDYChangeEvent;
import com.mimelin.qkz.mylibrary.common.event.BKGNChangeEvent;
import com.mimelin.qkz.mylibrary.common.event.BKHYChangeEvent;
import com.mimelin.qkz.mylibrary.common.event.BKZSChangeEvent;
import com.mimelin.qkz.mylibrary.common.event.BuyOrSellEvent;
import com.mimelin.qkz.mylibrary.common.event.ChangeEvent;
import com.mimelin.qkz.mylibrary.common.event.ChangeEvent2;
import com.mimelin.qkz.mylibrary.common.event.ChangeOneEvent;
import com.mimelin.qkz.mylibrary.common.event.ChangeTwoEvent;
import com.mimelin.qkz.mylibrary.common.event.DynaMatchDataEvent;
import com.mimelin.qkz.mylibrary.common.event.DynaMatchlistDataEvent;
import com.mimelin.qkz.mylibrary.common.event.GetBkInfoEvent;
import com.mimelin.qkz.mylibrary.common.event.JianPanEvent;
import com.mimelin.qkz.mylibrary.common.event.LhbDynaEvent;
import com.mimelin.qkz.mylibrary.common.event.MarketDetailDynaChangeEvent;
import com.mimelin.qkz.mylibrary.common.event.MarketDetailHorizontalQuoteMinChangeEvent;
import com.mimelin.qkz.mylibrary.common.event.MarketDetailHorizontalQuoteMinFiveDayChangeEvent;
import com.mimelin.qkz.mylibrary.common.event.MarketDetailQuoteHorizontalKlineChangeEvent;
import com.mimelin.qkz.mylibrary.common.event.MarketDetailQuoteKlineChangeEvent;
import com.mimelin.qkz.mylibrary.common.event.MarketDetailQuoteMinChangeEvent;
import com.mimelin.qkz.mylibrary.common.event.MarketDetailQuoteMinFiveDayChangeEvent;
import com.mimelin.qkz.mylibrary.common.event.OneStockQuoteStkDataChangeEvent;
import com.mimelin.qkz.mylibrary.common.event.OptionalEditStockIndexDataEvent;
import com.mimelin.qkz.mylibrary.common.event.PlateIndustryEvent;
import com.mimelin.qkz.mylibrary.common.event.PlateIndustryOneEvent;
import com.mimelin.qkz.mylibrary.common.event.PlateIndustryTwoEvent;
import com.mimelin.qkz.mylibrary.common.event.QuoteTickChangeEvent;
import com.mimelin.qkz.mylibrary.common.event.StockIndexDynaChangeEvent;
import com.mimelin.qkz.mylibrary.common.event.StockToBrowseEvent;
import com.mimelin.qkz.mylibrary.common.event.ZBFWChangeEvent;
import com.mimelin.qkz.mylibrary.common.event.ZongZiChanEvent;
import com.mimelin.qkz.mylibrary.common.eventplus.HotIndustryEvent;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * 行情
 */
public class StockInterface {
    /**
     * Base for every quote endpoint. The derived URL fields below are concatenated from it once,
     * when the class initializes. The kline builders for minute and daily periods read it again on
     * every call.
     */
    private static String URL_HREF = "http://quote.example/v4/Api";
    /**
     * Base for the F10 service. Only QUOTESTKDATA_ZHISHHU_URL is derived from it, and only
     * getBkInfo uses that field.
     */
    private static String F10_URL_HREF = "http://quote.example/v4f/api/";
    /**
     * Created lazily by getClient and then shared by every request. All calls therefore share one
     * dispatcher, one connection pool and one per-host request limit.
     */
    private static OkHttpClient client;
    /**
     * Ends with obj= so callers can append either one code or a comma-separated list. Replies
     * carry QuoteDynaSingle entries.
     */
    private static String QUOTEDYNA_URL = URL_HREF + "/Quote/dyna?output=pb&obj=";
    /**
     * stkdata endpoint in protobuf form. Callers append the code list right after obj=, followed
     * by any &field, &desc and &orderby parameters.
     */
    private static String QUOTESTKDATA_URL = URL_HREF + "/stkdata?output=pb&obj=";
    /**
     * F10 lookup of the plates a stock belongs to. getBkInfo appends obj, output and count after
     * the trailing question mark.
     */
    private static String QUOTESTKDATA_ZHISHHU_URL = F10_URL_HREF + "/bkfl/dcggbklist?";
    /**
     * Plain stkdata prefix with no preset parameters. getBkInfo appends a BK-prefixed obj and
     * output=pb to it for its second request.
     */
    private static String QUOTESTKDATA_Bk_URL = URL_HREF + "/stkdata?";

    /**
     * Ends with an ampersand so the whole-market builders can add their gql filter straight after
     * it.
     */
    private static String QUOTEALLSTKDATA_URL = URL_HREF + "/stkdata?output=pb&";
    /**
     * Intraday minute series for one object: 300 rows starting at index 0.
     */
    private static String QUOTEMIN_URL = URL_HREF + "/Quote/min?output=pb&start=0&count=300&obj=";
    /**
     * Five-day minute series: days=5, start=-1, 1205 rows, ascending (desc=false).
     */
    private static String QUOTEMINFIVEDAY_URL = URL_HREF + "/Quote/min?output=pb&days=5&start=-1&count=1205&desc=false&obj=";
    /**
     * Used only for week and month K-lines. begin_time is fixed far in the past, so count=500
     * bounds the reply rather than a date window.
     */
    private static String QUOTEKLINE_URL = URL_HREF + "/Quote/kline?output=pb&begin_time=19000101-000000&start=-1&count=500&obj=";
    private static String QUOBKHYSTKDATA_URL = URL_HREF + "/stkdata?";
    /**
     * Keyboard lookup list over the SH, SZ and BK markets with count=0. It needs no arguments.
     */
    private static String QUOTEKBSPIRIT_URL = URL_HREF + "/kbspirit?type=0&market=SH,SZ,BK&count=0&output=pb";
    /**
     * Fixed query for 10 BKHY sectors, ordered by ZhangFu with desc=false and start=-1.
     */
    private static String QUOTEKBKHY_URL = URL_HREF + "/stkdata?output=pb&gql=ZQLX=/stock/BK/BKHY&desc=false&start=-1&count=10&orderby=ZhangFu";
    /**
     * Same fixed shape as the BKHY query, but over BKGN sectors.
     */
    private static String QUOTEKBKGN_URL = URL_HREF + "/stkdata?output=pb&gql=ZQLX=/stock/BK/BKGN&desc=false&start=-1&count=10&orderby=ZhangFu";
    /**
     * BKDY sector query without sort or paging. getQuoteBKDYStkData and getHotThemeData append
     * those parts themselves.
     */
    private static String QUOTEKBKDY_URL = URL_HREF + "/stkdata?output=pb&gql=ZQLX=/stock/BK/BKDY";
    /**
     * BKZS query that already ends in output=pb. getQuoteBKZSStkData appends only a field list.
     */
    private static String QUOTEKBKZS_URL = URL_HREF + "/stkdata?gql=ZQLX=/stock/BK/BKZS&output=pb";
    /**
     * Ends in the BLOCK path /stock/BKHY/, so the caller's sector code is appended directly,
     * followed by &-parameters. It holds no output=pb, and every caller adds that itself.
     */
    private static String QUOTEKBKPL_URL = URL_HREF + "/stkdata?gql=BLOCK=/stock/BKHY/";
    /**
     * Indicator service query over period 1day with fields zjlx-10, zjdl-0 and zjkp-0 and count=1.
     * The object code goes last.
     */
    private static String JSFW_ZBJSFW_URL = URL_HREF + "/jsfw/zbjsfw?output=pb&period=1day&field=zjlx-10,zjdl-0,zjkp-0&start=-1&count=1&obj=";
    /**
     * Latest 20 tick records (start=-1). The code is appended after obj=.
     */
    private static String QUOTETICKET_URL = URL_HREF + "/quote/tick?start=-1&output=pb&count=20&obj=";
    /**
     * Dyna endpoint used only by getMarketGoldChart, which appends the code list.
     */
    private static String MARKET_GOLD_URL = URL_HREF + "/Quote/Dyna?obj=";

    /**
     * Creates the client on first use and returns the same instance afterwards. OkHttp allows 5
     * concurrent requests per host by default. Raising that to 20 matters because both base URLs
     * point at the same host, so many screens refreshing at once would otherwise queue behind one
     * another.
     */
    public static OkHttpClient getClient() {
        if (null == client) {
            client = new OkHttpClient();
            client.dispatcher().setMaxRequestsPerHost(20);
        }
        return client;
    }

    /**
     * 通过股票的Obj获取股票的行情信息，回调 StkData
     *
     * @param codeList
     */
    public static void getWeiTuoQuoteStkData(String codeList) {
        // Sends the caller's comma-joined code string as obj and posts the StkData list as a
        // ChangeEvent tagged WeiTuo. ("" + codeList) turns a null argument into the text "null"
        // instead of throwing. replaceFirst strips only the first comma, so ",A,B" becomes "A,B".
        Request requestBuilder = new Request.Builder()
                .url(QUOTESTKDATA_URL + ("" + codeList).replaceFirst(",", ""))
                .build();

        // enqueue returns at once. Both callbacks run later on an OkHttp dispatcher thread, so
        // EventBus delivers from that thread unless a subscriber asks for another thread mode. On
        // failure only a stack trace is printed and no event is posted.
        getClient().newCall(requestBuilder).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                // bytes() reads the whole body into memory and closes it. The body is parsed as a
                // UAResponse whatever the HTTP status. Its data field holds a second protobuf
                // message, MSG, from which only the StkData list is taken.
                UAResponse uaResponse = UAResponse.parseFrom(response.body().bytes());
                ByteString stocklistByte = uaResponse.getData();
                List<Lightingphp.StkData> repDataStkDataList = MSG.parseFrom(stocklistByte).getRepDataStkDataList();
                // The WeiTuo tag lets ChangeEvent subscribers tell this reply apart from the other
                // ChangeEvent sources in this class, such as QUOTEKBKPL, QuoteAll, BKGN and BKHY.
                EventBus.getDefault().post(new ChangeEvent(repDataStkDataList, "WeiTuo"));
            }
        });

    }

    /**
     * 获取板块涨跌幅，排序，领涨 板块
     *
     * @param codeList
     * @param start
     * @param count
     * @param orderBy
     * @param desc
     * @param type
     */
    public static void getPLQuoteDynaListData(String codeList, int start, int count, String orderBy, boolean desc, int type) {
        // Builds a ranked member list for one sector. codeList goes right after the BLOCK path,
        // then order, the 17 listed fields, start, count, the sort column and output=pb. Example:
        // codeList X, start 0, count 20, orderBy ZhangFu ends in
        // /BKHY/X&desc=...&field=...&start=0&count=20&orderby=ZhangFu&output=pb.
        StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.append(QUOTEKBKPL_URL);
        urlBuilder.append(codeList);
        if (desc) {
            urlBuilder.append("&desc=false");
        } else {
            urlBuilder.append("&desc=true");
        }
        urlBuilder.append("&field=ZhongWenJianCheng,ZuiXinJia,Obj,ZhangFu,ZhangDie,FenZhongZhangFu5,KaiPanJia,ZuiGaoJia,ZuiDiJia,ChengJiaoLiang,ChengJiaoE,HuanShou,ZhenFu,LiangBi,ShiYingLv,ZongShiZhi,LiuTongShiZhi");
        urlBuilder.append("&start=" + start);
        urlBuilder.append("&count=" + count);
        urlBuilder.append("&orderby=" + orderBy);
        urlBuilder.append("&output=pb");
        Request requestBuilder = new Request.Builder()
                .url(urlBuilder.toString())
                .build();

        getClient().newCall(requestBuilder).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                UAResponse uaResponse = UAResponse.parseFrom(response.body().bytes());
                ByteString data = uaResponse.getData();
                List<Lightingphp.StkData> stkDatas = MSG.parseFrom(data).getRepDataStkDataList();
                // Shares the QUOTEKBKPL tag with the ChangeOneEvent and ChangeTwoEvent posts
                // below. Because EventBus dispatches by event class, this plain ChangeEvent
                // reaches a different set of subscribers.
                EventBus.getDefault().post(new ChangeEvent(stkDatas, "QUOTEKBKPL"));
            }
        });
    }

    public static void getPLQuoteDynaListData1(String codeList, int position) {
        // Fixed variant of the sector member query: the top 3 by ZhangFu with desc=false and
        // start=-1, using the same 17 fields. Only the sector code comes from the caller.
        Request requestBuilder = new Request.Builder()
                .url(QUOTEKBKPL_URL + codeList + "&desc=false&field=ZhongWenJianCheng,ZuiXinJia,Obj,ZhangFu,ZhangDie,FenZhongZhangFu5,KaiPanJia,ZuiGaoJia,ZuiDiJia,ChengJiaoLiang,ChengJiaoE,HuanShou,ZhenFu,LiangBi,ShiYingLv,ZongShiZhi,LiuTongShiZhi&start=-1&count=3&orderby=ZhangFu&output=pb")
                .build();

        getClient().newCall(requestBuilder).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                UAResponse uaResponse = UAResponse.parseFrom(response.body().bytes());
                ByteString data = uaResponse.getData();
                List<Lightingphp.StkData> stkDatas = MSG.parseFrom(data).getRepDataStkDataList();
                // Protobuf repeated getters return an empty list rather than null, so the size
                // test is what decides here. An empty sector posts nothing. The position passed in
                // comes back inside ChangeOneEvent, so the receiver can match the reply to the
                // request that asked for it.
                if (stkDatas != null && stkDatas.size() > 0) {
                    EventBus.getDefault().post(new ChangeOneEvent(position, stkDatas, "QUOTEKBKPL"));
                }
            }
        });
    }

    public static void getPLQuoteDynaListData2(String codeList) {
        // Same request as getPLQuoteDynaListData1, but without a position. A non-empty result goes
        // out as ChangeTwoEvent, which gives a second listener channel independent of
        // ChangeOneEvent.
        Request requestBuilder = new Request.Builder()
                .url(QUOTEKBKPL_URL + codeList + "&desc=false&field=ZhongWenJianCheng,ZuiXinJia,Obj,ZhangFu,ZhangDie,FenZhongZhangFu5,KaiPanJia,ZuiGaoJia,ZuiDiJia,ChengJiaoLiang,ChengJiaoE,HuanShou,ZhenFu,LiangBi,ShiYingLv,ZongShiZhi,LiuTongShiZhi&start=-1&count=3&orderby=ZhangFu&output=pb")
                .build();

        getClient().newCall(requestBuilder).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                UAResponse uaResponse = UAResponse.parseFrom(response.body().bytes());
                ByteString data = uaResponse.getData();
                List<Lightingphp.StkData> stkDatas = MSG.parseFrom(data).getRepDataStkDataList();
                if (stkDatas != null && stkDatas.size() > 0) {
                    EventBus.getDefault().post(new ChangeTwoEvent(stkDatas, "QUOTEKBKPL"));
                }
            }
        });
    }

    /**
     * 获取ObJ 对应的叫什么
     * 排序
     *
     * @param codeList
     */
    public static void getPLQuoteDyna(String codeList) {
        // codeList is appended unchanged after obj=. Unlike the List-based builders, nothing is
        // stripped, so a leading comma reaches the server as is. The QuoteDynaSingle list is
        // posted as a PlateIndustryEvent labelled PLQuoteDyna, even when it is empty.
        Request requestBuilder = new Request.Builder()
                .url(QUOTEDYNA_URL + codeList)
                .build();

        getClient().newCall(requestBuilder).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                UAResponse uaResponse = UAResponse.parseFrom(response.body().bytes());
                ByteString data = uaResponse.getData();
                List<Lightingphp.QuoteDynaSingle> dynaSingles = MSG.parseFrom(data).getRepDataQuoteDynaSingleList();
                EventBus.getDefault().post(new PlateIndustryEvent("PLQuoteDyna", dynaSingles));
            }
        });
    }

    public static void getPLQuoteDyna1(String codeList, int position) {
        // Position-carrying twin of getPLQuoteDyna. It posts PlateIndustryOneEvent only when at
        // least one QuoteDynaSingle came back, and returns the caller's position with it.
        Request requestBuilder = new Request.Builder()
                .url(QUOTEDYNA_URL + codeList)
                .build();

        getClient().newCall(requestBuilder).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                UAResponse uaResponse = UAResponse.parseFrom(response.body().bytes());
                ByteString data = uaResponse.getData();
                List<Lightingphp.QuoteDynaSingle> dynaSingles = MSG.parseFrom(data).getRepDataQuoteDynaSingleList();
                if (dynaSingles != null && dynaSingles.size() > 0) {
                    EventBus.getDefault().post(new PlateIndustryOneEvent(position, "PLQuoteDyna", dynaSingles));
                }
            }
        });
    }

    public static void getPLQuoteDyna2(String codeList) {
        // Same dyna request again. A non-empty reply is posted as PlateIndustryTwoEvent; an empty
        // one posts nothing.
        Request requestBuilder = new Request.Builder()
                .url(QUOTEDYNA_URL + codeList)
                .build();

        getClient().newCall(requestBuilder).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                UAResponse uaResponse = UAResponse.parseFrom(response.body().bytes());
                ByteString data = uaResponse.getData();
                List<Lightingphp.QuoteDynaSingle> dynaSingles = MSG.parseFrom(data).getRepDataQuoteDynaSingleList();
                if (dynaSingles != null && dynaSingles.size() > 0) {
                    EventBus.getDefault().post(new PlateIndustryTwoEvent("PLQuoteDyna", dynaSingles));
                }
            }
        });
    }


    public static void getQuoteTick(String code) {
        // Fetches the latest 20 ticks for one code. The debug logs before and after bracket the
        // round trip and show the count received.
        Log.d("--------------------", "-----reLoadsFragView-------获取股票分笔明细---1-----" + code);
        Request requestBuilder = new Request.Builder()
                .url(QUOTETICKET_URL + code)
                .build();
        getClient().newCall(requestBuilder).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                UAResponse uaResponse = UAResponse.parseFrom(response.body().bytes());
                ByteString data = uaResponse.getData();
                Lightingphp.MSG msg = MSG.parseFrom(data);
                List<Lightingphp.QuoteTickSingle> quoteTickSingleList = msg.getRepDataQuoteTickSingleList();
                if (quoteTickSingleList != null)
                    Log.d("--------------------", "-----reLoadsFragView-------获取股票分笔明细----2----" + quoteTickSingleList.size());
                // Sticky post: the last QuoteTickChangeEvent stays in EventBus for subscribers
                // that register later, and the next tick reply replaces it.
                EventBus.getDefault().postSticky(new QuoteTickChangeEvent(quoteTickSingleList));
            }
        });
    }

    /**
     * 实时行情信息  机动  接口
     * 通过codeList,得到机动的 市场行情报价list
     *
     * @param codeList
     */
    public static void getQuoteDyna(List<String> codeList) {
        // The List-based dyna builders all join codes the same way. Each code is preceded by a
        // comma, and replaceFirst then drops the first comma, which is the leading one because the
        // base URL has none. Example: [SH600000, SZ000001] gives obj=,SH600000,SZ000001 and then
        // obj=SH600000,SZ000001. An empty list leaves obj= with no value; a null list throws
        // NullPointerException in the loop.
        StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.append(QUOTEDYNA_URL);
        for (String code : codeList) {
            urlBuilder.append(",");
            urlBuilder.append(code);
        }

        Request requestBuilder = new Request.Builder()
                .url(urlBuilder.toString().replaceFirst(",", ""))
                .build();

        getClient().newCall(requestBuilder).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                UAResponse uaResponse = UAResponse.parseFrom(response.body().bytes());
                ByteString data = uaResponse.getData();
                List<Lightingphp.QuoteDynaSingle> dynaSingles = MSG.parseFrom(data).getRepDataQuoteDynaSingleList();
                // Sticky: the latest StockIndexDynaChangeEvent stays available until removed, and
                // each new reply replaces it.
                EventBus.getDefault().postSticky(new StockIndexDynaChangeEvent(dynaSingles));
            }
        });
    }

    /**
     * 实时行情信息  机动  接口
     * 通过codeList,得到机动的 市场行情报价list
     *
     * @param codeList
     */
    public static void getQuoteDyna(List<String> codeList, OnResultChange<List<Lightingphp.QuoteDynaSingle>> listener) {
        // Builds the same URL as the EventBus version, but passes the result straight to
        // listener.onChange on the OkHttp thread. On failure the listener is never called, so a
        // caller waiting on it receives nothing.
        StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.append(QUOTEDYNA_URL);
        for (String code : codeList) {
            urlBuilder.append(",");
            urlBuilder.append(code);
        }

        Request requestBuilder = new Request.Builder()
                .url(urlBuilder.toString().replaceFirst(",", ""))
                .build();

        getClient().newCall(requestBuilder).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                UAResponse uaResponse = UAResponse.parseFrom(response.body().bytes());
                ByteString data = uaResponse.getData();
                List<Lightingphp.QuoteDynaSingle> dynaSingles = MSG.parseFrom(data).getRepDataQuoteDynaSingleList();
                listener.onChange(dynaSingles);
            }
        });
    }

    /**
     * 机动
     *.. 用在股票详情里面
     */
    public static void getStockDetailQuoteDyna(String code) {
        Log.d("--------------------", "-----reLoadsFragView-------获取股票分笔明细---444-----" + code);
        // Single-code dyna request. The code is appended raw, and the reply is posted as
        // MarketDetailDynaChangeEvent, not sticky.
        Request requestBuilder = new Request.Builder()
                .url(QUOTEDYNA_URL + code)
                .build();
        getClient().newCall(requestBuilder).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                UAResponse uaResponse = UAResponse.parseFrom(response.body().bytes());
                ByteString data = uaResponse.getData();
                List<Lightingphp.QuoteDynaSingle> dynaSingles = MSG.parseFrom(data).getRepDataQuoteDynaSingleList();
                EventBus.getDefault().post(new MarketDetailDynaChangeEvent(dynaSingles));
            }
        });
    }

    /**
     * 机动
     */
    public static void getQuoteDynaOptionalEdit(List<String> codeList) {
        // Posts OptionalEditStockIndexDataEvent, the same event type that getQuoteDynaMine posts.
        // Subscribers to it receive replies from both methods and cannot tell them apart by type.
        StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.append(QUOTEDYNA_URL);
        for (String code : codeList) {
            urlBuilder.append(",");
            urlBuilder.append(code);
        }

        Request requestBuilder = new Request.Builder()
                .url(urlBuilder.toString().replaceFirst(",", ""))
                .build();

        getClient().newCall(requestBuilder).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                UAResponse uaResponse = UAResponse.parseFrom(response.body().bytes());
                ByteString data = uaResponse.getData();
                List<Lightingphp.QuoteDynaSingle> dynaSingles = MSG.parseFrom(data).getRepDataQuoteDynaSingleList();
                EventBus.getDefault().post(new OptionalEditStockIndexDataEvent(dynaSingles));
            }
        });
    }

    /**
     * 持仓的动态股票数据，type 作为事件的参数去通知对应的地方
     */
    public static void getQuoteDynaPosition(List<String> codeList, int type) {
        // The try block covers only building the URL and enqueueing, for example a null codeList,
        // or a URL that Request.Builder rejects with IllegalArgumentException. Parse errors inside
        // the callbacks happen later on another thread and never reach this catch.
        try {
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder.append(QUOTEDYNA_URL);
            for (String code : codeList) {
                urlBuilder.append(",");
                urlBuilder.append(code);
            }

            Request requestBuilder = new Request.Builder()
                    .url(urlBuilder.toString().replaceFirst(",", ""))
                    .build();

            getClient().newCall(requestBuilder).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    e.printStackTrace();
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {

                    UAResponse uaResponse = UAResponse.parseFrom(response.body().bytes());
                    ByteString data = uaResponse.getData();
                    List<Lightingphp.QuoteDynaSingle> dynaSingles = MSG.parseFrom(data).getRepDataQuoteDynaSingleList();
                    // dynaSingles comes from a protobuf repeated getter, so it is never null and
                    // size() cannot throw here, even for an empty reply.
                    Log.i("log", "getQuoteDynaPosition: " + dynaSingles.size());
                    // type is passed through unchanged, so each BuyOrSellEvent subscriber can pick
                    // out the replies meant for it.
                    EventBus.getDefault().post(new BuyOrSellEvent(dynaSingles, type));
                }
            });
        } catch (Exception e) {
            e.getStackTrace();
        }

    }

    /**
     * 获取自选界面   机动
     */
    public static void getQuoteDynaMine(List<String> codeList) {
        // Comma-joined dyna request whose reply shares OptionalEditStockIndexDataEvent with
        // getQuoteDynaOptionalEdit.
        StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.append(QUOTEDYNA_URL);
        for (String code : codeList) {
            urlBuilder.append(",");
            urlBuilder.append(code);
        }

        Request requestBuilder = new Request.Builder()
                .url(urlBuilder.toString().replaceFirst(",", ""))
                .build();

        getClient().newCall(requestBuilder).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                UAResponse uaResponse = UAResponse.parseFrom(response.body().bytes());
                ByteString data = uaResponse.getData();
                List<Lightingphp.QuoteDynaSingle> dynaSingles = MSG.parseFrom(data).getRepDataQuoteDynaSingleList();
                EventBus.getDefault().post(new OptionalEditStockIndexDataEvent(dynaSingles));
            }
        });
    }

    /**
     * 获取匹配股票列表
     *
     * @param codeList
     */
    public static void getQuoteDynaMatch(List<String> codeList) {
        // Comma-joined dyna request posted as DynaMatchDataEvent. getQuoteDynaMatchList builds the
        // identical URL and differs only in the event class.
        StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.append(QUOTEDYNA_URL);
        for (String code : codeList) {
            urlBuilder.append(",");
            urlBuilder.append(code);
        }

        Request requestBuilder = new Request.Builder()
                .url(urlBuilder.toString().replaceFirst(",", ""))
                .build();

        getClient().newCall(requestBuilder).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                UAResponse uaResponse = UAResponse.parseFrom(response.body().bytes());
                ByteString data = uaResponse.getData();
                List<Lightingphp.QuoteDynaSingle> dynaSingles = MSG.parseFrom(data).getRepDataQuoteDynaSingleList();
                EventBus.getDefault().post(new DynaMatchDataEvent(dynaSingles));
            }
        });
    }

    /**
     * 获取总资产界面
     *
     * @param codeList
     */
    public static void getQuoteDynaZongZiChan(List<String> codeList) {
        // Comma-joined dyna request posted sticky as ZongZiChanEvent, so a subscriber that
        // registers after the reply still gets the last one.
        StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.append(QUOTEDYNA_URL);
        for (String code : codeList) {
            urlBuilder.append(",");
            urlBuilder.append(code);
        }

        Request requestBuilder = new Request.Builder()
                .url(urlBuilder.toString().replaceFirst(",", ""))
                .build();

        getClient().newCall(requestBuilder).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                UAResponse uaResponse = UAResponse.parseFrom(response.body().bytes());
                ByteString data = uaResponse.getData();
                List<Lightingphp.QuoteDynaSingle> dynaSingles = MSG.parseFrom(data).getRepDataQuoteDynaSingleList();
                EventBus.getDefault().postSticky(new ZongZiChanEvent(dynaSingles));
            }
        });
    }

    /**
     * 获取匹配列表
     *
     * @param codeList
     */
    public static void getQuoteDynaMatchList(List<String> codeList) {
        // Same URL as getQuoteDynaMatch. Posting DynaMatchlistDataEvent routes the result to a
        // separate set of subscribers.
        StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.append(QUOTEDYNA_URL);
        for (String code : codeList) {
            urlBuilder.append(",");
            urlBuilder.append(code);
        }

        Request requestBuilder = new Request.Builder()
                .url(urlBuilder.toString().replaceFirst(",", ""))
                .build();

        getClient().newCall(requestBuilder).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                UAResponse uaResponse = UAResponse.parseFrom(response.body().bytes());
                ByteString data = uaResponse.getData();
                List<Lightingphp.QuoteDynaSingle> dynaSingles = MSG.parseFrom(data).getRepDataQuoteDynaSingleList();
                EventBus.getDefault().post(new DynaMatchlistDataEvent(dynaSingles));
            }
        });
    }

    /**
     * 行情 接口，同时处理策略对应的数据；传什么tag就回什么tag
     *
     * @param codeList
     */
    public static void getQuoteStkData(List<String> codeList, String orderBy, boolean desc, String messageBackTag) {
        // Builds obj from comma-joined codes, then a field list chosen by tag, then desc and
        // orderby. Strategy, in any letter case, asks only for ZuiXinJia and Obj; every other tag
        // gets the 21-field list. messageBackTag must not be null, because equalsIgnoreCase is
        // called on it before any request is made.
        StringBuilder urlBuilder = new StringBuilder();
        for (String code : codeList) {
            urlBuilder.append(",");
            urlBuilder.append(code);
        }
        if (messageBackTag.equalsIgnoreCase("Strategy")) {
            urlBuilder.append("&field=ZuiXinJia,Obj");
        } else {
            urlBuilder.append("&field=ZhongWenJianCheng,ZuiXinJia,Obj,ZhangFu,ZhangDie,FenZhongZhangFu5,KaiPanJia,ZuiGaoJia,ZuiDiJia,ChengJiaoLiang,ChengJiaoE,HuanShou,ZhenFu,LiangBi,ShiYingLv,ZongShiZhi,LiuTongShiZhi,JingE,LiuRu,LiuChu,ZanChengJiaoE");
        }
        urlBuilder.append("&desc=" + desc);
        urlBuilder.append("&orderby=" + orderBy);
        // replaceFirst runs on the codes and parameters together, and removes the leading comma of
        // the code part. Example: [A, B] with orderBy ZhangFu and desc true gives
        // obj=A,B&field=...&desc=true&orderby=ZhangFu.
        Request requestBuilder = new Request.Builder()
                .url(QUOTESTKDATA_URL + urlBuilder.toString().replaceFirst(",", ""))
                .build();
        getClient().newCall(requestBuilder).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Only the OptionalMarket and OptionalCapital tags get a failure event: a
                // ChangeEvent with a null list. Every other tag sees nothing on failure, and the
                // exception is dropped.
                if (messageBackTag.equalsIgnoreCase("OptionalMarket")) {
                    EventBus.getDefault().post(new ChangeEvent(null, messageBackTag));
                } else if (messageBackTag.equalsIgnoreCase("OptionalCapital")) {
                    EventBus.getDefault().post(new ChangeEvent(null, messageBackTag));
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                UAResponse uaResponse = UAResponse.parseFrom(response.body().bytes());
                ByteString stocklistByte = uaResponse.getData();
                // Protobuf lists are never null, so an empty reply still produces an event,
                // carrying an empty list.
                List<Lightingphp.StkData> repDataStkDataList = MSG.parseFrom(stocklistByte).getRepDataStkDataList();

                // Alarm replies go out as an AlarmEvent with a null first argument plus the tag
                // and the list. Every other tag, Strategy included, is echoed back in a
                // ChangeEvent.
                if (messageBackTag.equalsIgnoreCase("Alarm")) {
                    EventBus.getDefault().post(new AlarmEvent(null, messageBackTag, repDataStkDataList));
                } else {
                    EventBus.getDefault().post(new ChangeEvent(repDataStkDataList, messageBackTag));
                }
            }
        });
    }

    /**
     * 自定义symbol请求行情，回调 RepDataStkDataList；失败时回调 null
     *
     * @param codeList
     */
    public static void getQuoteStkData(List<String> codeList, OnResultChange<List<Lightingphp.StkData>> listener) {
        // A null codeList is tolerated and leaves obj with no codes. The request always asks for
        // the 21-field list with desc=true, and sends orderby= with no value.
        StringBuilder urlBuilder = new StringBuilder();
        if (codeList != null) {
            for (String code : codeList) {
                urlBuilder.append(",");
                urlBuilder.append(code);
            }
        }
        urlBuilder.append("&field=ZhongWenJianCheng,ZuiXinJia,Obj,ZhangFu,ZhangDie,FenZhongZhangFu5,KaiPanJia,ZuiGaoJia,ZuiDiJia,ChengJiaoLiang,ChengJiaoE,HuanShou,ZhenFu,LiangBi,ShiYingLv,ZongShiZhi,LiuTongShiZhi,JingE,LiuRu,LiuChu,ZanChengJiaoE");
        urlBuilder.append("&desc=" + true);
        urlBuilder.append("&orderby=");
        Request requestBuilder = new Request.Builder()
                .url(QUOTESTKDATA_URL + urlBuilder.toString().replaceFirst(",", ""))
                .build();
        getClient().newCall(requestBuilder).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Failure is reported as onChange(null), so listeners must handle null. Success
                // passes the parsed list, which may be empty.
                listener.onChange(null);
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                UAResponse uaResponse = UAResponse.parseFrom(response.body().bytes());
                ByteString stocklistByte = uaResponse.getData();
                List<Lightingphp.StkData> repDataStkDataList = MSG.parseFrom(stocklistByte).getRepDataStkDataList();
                listener.onChange(repDataStkDataList);
            }
        });
    }

    /**
     * 根据stkCodeList 返回
     * 行情界面接口，请求行情信息接口
     * 返回RepDataStkDataList
     */
    public static void getQuoteStkData(List<String> codeList) {
        // Requests only the five basic fields, with no desc or orderby parameter.
        StringBuilder urlBuilder = new StringBuilder();
        for (String code : codeList) {
            urlBuilder.append(",");
            urlBuilder.append(code);
        }
        urlBuilder.append("&field=ZhongWenJianCheng,ZuiXinJia,Obj,ZhangFu,ZhangDie");
        Request requestBuilder = new Request.Builder()
                .url(QUOTESTKDATA_URL + urlBuilder.toString().replaceFirst(",", ""))
                .build();
        getClient().newCall(requestBuilder).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // StockToBrowseEvent carries a status number: 0 with a null list on failure, 1
                // with the parsed list on success.
                EventBus.getDefault().post(new StockToBrowseEvent(null, 0));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                UAResponse uaResponse = UAResponse.parseFrom(response.body().bytes());
                ByteString stocklistByte = uaResponse.getData();
                List<Lightingphp.StkData> repDataStkDataList = MSG.parseFrom(stocklistByte).getRepDataStkDataList();
                EventBus.getDefault().post(new StockToBrowseEvent(repDataStkDataList, 1));
            }
        });
    }

    /**
     * 根据 code 获取股票行情信息
     */
    public static void getOneStockQuoteStkData(String code) {
        // code is appended raw after obj= with no field list, so the server's default fields come
        // back.
        Request requestBuilder = new Request.Builder()
                .url(QUOTESTKDATA_URL + code)
                .build();
        getClient().newCall(requestBuilder).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                UAResponse uaResponse = UAResponse.parseFrom(response.body().bytes());
                ByteString stocklistByte = uaResponse.getData();
                List<StkData> stkDataList = MSG.parseFrom(stocklistByte).getRepDataStkDataList();
                // Sticky, so a screen that registers after the reply still gets the latest
                // OneStockQuoteStkDataChangeEvent for this code.
                EventBus.getDefault().postSticky(new OneStockQuoteStkDataChangeEvent(stkDataList));
            }
        });
    }

    /**
     * F10接口，根据股票代码获取所属板块，再请求第一个板块的行情信息
     */
    public static void getBkInfo(String code) {
        // The first request asks the F10 plate lookup for count=1 plate of the given stock.
        String url = "obj=" + code + "&output=pb&count=1";
        Request requestBuilder = new Request.Builder()
                .url(QUOTESTKDATA_ZHISHHU_URL + url)
                .build();
        getClient().newCall(requestBuilder).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The F10 reply uses its own wrapper types. F10UAResponse is parsed straight from
                // the body stream, and its data is already an F10MSG, not bytes that need a second
                // parse.
                F10Data.F10UAResponse uaResponse = F10Data.F10UAResponse.parseFrom(response.body().byteStream());
                F10Data.F10MSG msg = uaResponse.getData();
                List<F10Data.BkflGgklistOutput> bkflGgklistOutputList = msg.getRepDataBkflGgklistOutputList();
                Log.e("list*************1", bkflGgklistOutputList.toString() + "");
                // When the stock has no plate, nothing is posted and the chain stops here.
                // Otherwise the first plate code P becomes obj=BKP for a second stkdata request.
                // This order is required, because the BK object is only known after this reply.
                if (!bkflGgklistOutputList.isEmpty()) {
                    String url = "obj=BK" + bkflGgklistOutputList.get(0).getPlateCode() + "&output=pb";
                    Request requestBuilder = new Request.Builder()
                            .url(QUOTESTKDATA_Bk_URL + url)
                            .build();
                    // The nested call is enqueued from inside the first callback, so the two
                    // requests always run one after the other, never in parallel.
                    getClient().newCall(requestBuilder).enqueue(new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            e.printStackTrace();
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            UAResponse uaResponse = UAResponse.parseFrom(response.body().bytes());
                            ByteString stocklistByte = uaResponse.getData();
                            List<StkData> stkDataList = MSG.parseFrom(stocklistByte).getRepDataStkDataList();
                            // Only the first StkData of the sector reply is posted as
                            // GetBkInfoEvent, and an empty reply posts nothing. Each getBkInfo
                            // call therefore yields zero or one event.
                            if (!stkDataList.isEmpty()) {
                                EventBus.getDefault().post(new GetBkInfoEvent(stkDataList.get(0)));
                            }
                            Log.e("list*************2", stkDataList.toString());
                        }
                    });
                }
            }
        });
    }

    /**
     * 行情 接口，请求行情信息接口，包括通过定义字段或排序规则返回的股票
     * 返回RepDataStkDataList
     *
     * @param codeList
     */
    public static void getQuoteStkDataStockIndex(List<String> codeList, String orderby, boolean desc, String tag) {
        // Five-field stkdata query. desc is always sent, but orderby only when it is non-empty, so
        // passing "" leaves the ordering to the server. A null orderby throws NullPointerException
        // before any request is made.
        StringBuilder urlBuilder = new StringBuilder();
        for (String code : codeList) {
            urlBuilder.append(",");
            urlBuilder.append(code);
        }
        urlBuilder.append("&field=ZhongWenJianCheng,ZuiXinJia,Obj,ZhangFu,ZhangDie");
        urlBuilder.append("&desc=" + desc);
        if (!orderby.equalsIgnoreCase(""))
            urlBuilder.append("&orderby=" + orderby);
        Request requestBuilder = new Request.Builder()
                .url(QUOTESTKDATA_URL + urlBuilder.toString().replaceFirst(",", ""))
                .build();
        getClient().newCall(requestBuilder).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                UAResponse uaResponse = UAResponse.parseFrom(response.body().bytes());
                ByteString stocklistByte = uaResponse.getData();
                List<Lightingphp.StkData> repDataStkDataList = MSG.parseFrom(stocklistByte).getRepDataStkDataList();
                // The caller's tag is echoed back in ChangeEvent, so one subscriber can serve
                // several lists fed by this method.
                EventBus.getDefault().post(new ChangeEvent(repDataStkDataList, tag));
            }
        });
    }

    /**
     * 行情界面接口，用于市场界面的实时刷新
     *
     * @param orderBy
     * @param desc
     * @param type
     */
    public static void getAllQuoteStkData(int start, int count, String orderBy, boolean desc, int type) {
        // Whole-market ranking. The gql filter selects the AZQDM set under SH and SZ, followed by
        // the 17-field list, then order, start, count and sort column. Example: start 0, count 20,
        // orderBy ZhangFu appends &start=0&count=20&orderby=ZhangFu.
        StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.append(QUOTEALLSTKDATA_URL);
        urlBuilder.append("gql=ZQLX=/stock/SH,SZ/AZQDM&field=ZhongWenJianCheng,ZuiXinJia,Obj,ZhangFu,ZhangDie,FenZhongZhangFu5,KaiPanJia,ZuiGaoJia,ZuiDiJia,ChengJiaoLiang,ChengJiaoE,HuanShou,ZhenFu,LiangBi,ShiYingLv,ZongShiZhi,LiuTongShiZhi");
        if (desc) {
            urlBuilder.append("&desc=false");
        } else {
            urlBuilder.append("&desc=true");
        }
        urlBuilder.append("&start=" + start);
        urlBuilder.append("&count=" + count);
        urlBuilder.append("&orderby=" + orderBy);
        Request requestBuilder = new Request.Builder()
                .url(urlBuilder.toString())
                .build();
        getClient().newCall(requestBuilder).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                UAResponse uaResponse = UAResponse.parseFrom(response.body().bytes());
                ByteString stocklistByte = uaResponse.getData();
                List<Lightingphp.StkData> repDataStkDataList = MSG.parseFrom(stocklistByte).getRepDataStkDataList();
                // Posted under the fixed tag QuoteAll, whatever the arguments were.
                EventBus.getDefault().post(new ChangeEvent(repDataStkDataList, "QuoteAll"));
            }
        });
    }

    /**
     * 行情界面接口，用于市场界面的实时刷新
     *
     * @param orderBy
     * @param desc
     * @param type
     */
    public static void getQuoteBKGNStkData(int start, int count, String orderBy, boolean desc, int type) {
        // BKGN sector list with the 17 fields. The URL holds the gql filter, fields, order and
        // sort column, and ends with output=pb.
        StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.append(QUOBKHYSTKDATA_URL);
        urlBuilder.append("gql=ZQLX=/stock/BK/BKGN&field=ZhongWenJianCheng,ZuiXinJia,Obj,ZhangFu,ZhangDie,FenZhongZhangFu5,KaiPanJia,ZuiGaoJia,ZuiDiJia,ChengJiaoLiang,ChengJiaoE,HuanShou,ZhenFu,LiangBi,ShiYingLv,ZongShiZhi,LiuTongShiZhi");
        if (desc) {
            urlBuilder.append("&desc=false");
        } else {
            urlBuilder.append("&desc=true");
        }
        urlBuilder.append("&orderby=" + orderBy);
        urlBuilder.append("&output=pb");
        Request requestBuilder = new Request.Builder()
                .url(urlBuilder.toString())
                .build();

        getClient().newCall(requestBuilder).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                UAResponse uaResponse = UAResponse.parseFrom(response.body().bytes());
                ByteString data = uaResponse.getData();
                List<Lightingphp.StkData> stkDatas = MSG.parseFrom(data).getRepDataStkDataList();
                // The BKGN tag separates this reply from the BKHY and QuoteAll lists, which also
                // arrive as ChangeEvent.
                EventBus.getDefault().post(new ChangeEvent(stkDatas, "BKGN"));
            }
        });
    }

    /**
     * 行情界面接口，用于市场界面的实时刷新
     *
     * @param orderBy
     * @param desc
     * @param type
     */
    public static void getQuoteBKHYStkData(int start, int count, String orderBy, boolean desc, int type) {
        // BKHY sector list with the 17 fields. It sends gql, fields, order, start and orderby,
        // ends with output=pb, and the reply is tagged BKHY.
        StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.append(QUOBKHYSTKDATA_URL);
        urlBuilder.append("gql=ZQLX=/stock/BK/BKHY&field=ZhongWenJianCheng,ZuiXinJia,Obj,ZhangFu,ZhangDie,FenZhongZhangFu5,KaiPanJia,ZuiGaoJia,ZuiDiJia,ChengJiaoLiang,ChengJiaoE,HuanShou,ZhenFu,LiangBi,ShiYingLv,ZongShiZhi,LiuTongShiZhi");
        if (desc) {
            urlBuilder.append("&desc=false");
        } else {
            urlBuilder.append("&desc=true");
        }
        urlBuilder.append("&start=" + start);
        urlBuilder.append("&orderby=" + orderBy);
        urlBuilder.append("&output=pb");
        Request requestBuilder = new Request.Builder()
                .url(urlBuilder.toString())
                .build();

        getClient().newCall(requestBuilder).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                UAResponse uaResponse = UAResponse.parseFrom(response.body().bytes());
                ByteString data = uaResponse.getData();
                List<Lightingphp.StkData> stkDatas = MSG.parseFrom(data).getRepDataStkDataList();
                EventBus.getDefault().post(new ChangeEvent(stkDatas, "BKHY"));
            }
        });
    }

    /**
     * 行情界面接口，用于市场界面的实时刷新
     *
     * @param orderBy
     * @param desc
     * @param type
     */
    public static void getQuoteBKHYStkData2(int start, int count, String orderBy, boolean desc, int type) {
        // Like getQuoteBKHYStkData, but it also asks for LingZhangGeGuMingCheng and
        // LingZhangGeGuZhangFu and sends count. The result goes out as ChangeEvent2, so it never
        // reaches ChangeEvent subscribers, even though its tag is also BKHY.
        StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.append(QUOBKHYSTKDATA_URL);
        urlBuilder.append("gql=ZQLX=/stock/BK/BKHY&field=ZhongWenJianCheng,ZuiXinJia,Obj,ZhangFu,ZhangDie,FenZhongZhangFu5,KaiPanJia,ZuiGaoJia,ZuiDiJia,ChengJiaoLiang,ChengJiaoE,HuanShou,ZhenFu,LiangBi,ShiYingLv,ZongShiZhi,LiuTongShiZhi,LingZhangGeGuMingCheng,LingZhangGeGuZhangFu");
        if (desc) {
            urlBuilder.append("&desc=false");
        } else {
            urlBuilder.append("&desc=true");
        }
        urlBuilder.append("&start=" + start);
        urlBuilder.append("&count=" + count);
        urlBuilder.append("&orderby=" + orderBy);
        urlBuilder.append("&output=pb");
        Request requestBuilder = new Request.Builder()
                .url(urlBuilder.toString())
                .build();

        getClient().newCall(requestBuilder).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                UAResponse uaResponse = UAResponse.parseFrom(response.body().bytes());
                ByteString data = uaResponse.getData();
                List<Lightingphp.StkData> stkDatas = MSG.parseFrom(data).getRepDataStkDataList();
                EventBus.getDefault().post(new ChangeEvent2(stkDatas, "BKHY"));
            }
        });
    }


    /**
     * 获取行情界面的板块信息， 板块：机构信息
     */
    public static void getQuoteBKHYStkData() {
        // Fixed BKHY query from QUOTEKBKHY_URL with no field list, posted as BKHYChangeEvent.
        Request requestBuilder = new Request.Builder()
                .url(QUOTEKBKHY_URL)
                .build();

        getClient().newCall(requestBuilder).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                UAResponse uaResponse = UAResponse.parseFrom(response.body().bytes());
                ByteString data = uaResponse.getData();
                List<Lightingphp.StkData> stkDatas = MSG.parseFrom(data).getRepDataStkDataList();
                EventBus.getDefault().post(new BKHYChangeEvent(stkDatas));
            }
        });
    }


    /**
     * 获取行情界面的概念信息， 概念：机构信息
     */
    public static void getQuoteBKGNStkData() {
        // Fixed BKGN query from QUOTEKBKGN_URL, the same shape as the BKHY one, posted as
        // BKGNChangeEvent.
        Request requestBuilder = new Request.Builder()
                .url(QUOTEKBKGN_URL)
                .build();

        getClient().newCall(requestBuilder).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                UAResponse uaResponse = UAResponse.parseFrom(response.body().bytes());
                ByteString data = uaResponse.getData();
                List<Lightingphp.StkData> stkDatas = MSG.parseFrom(data).getRepDataStkDataList();
                EventBus.getDefault().post(new BKGNChangeEvent(stkDatas));
            }
        });
    }


    /**
     * 获取行情界面的地域信息， 地域信息：注释 ObJ_BK,的对应股票
     */
    public static void getQuoteBKDYStkData(int start, int count, String orderBy, boolean desc, int type) {
        // BKDY sectors with the leader fields plus ShangZhangJiaShu, PingPanJiaShu and
        // XiaDieJiaShu. It sends count and orderby and posts the rows as BKDYChangeEvent.
        StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.append(QUOTEKBKDY_URL);
        if (desc) {
            urlBuilder.append("&desc=false");
        } else {
            urlBuilder.append("&desc=true");
        }
        urlBuilder.append("&field=ZhongWenJianCheng,Obj,ZhangFu,LingZhangGeGuMingCheng,LingZhangGeGuZhangFu,ShangZhangJiaShu,PingPanJiaShu,XiaDieJiaShu");
        urlBuilder.append("&count=" + count);
        urlBuilder.append("&orderby=" + orderBy);
        Request requestBuilder = new Request.Builder()
                .url(urlBuilder.toString())
                .build();

        getClient().newCall(requestBuilder).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                UAResponse uaResponse = UAResponse.parseFrom(response.body().bytes());
                ByteString data = uaResponse.getData();
                List<Lightingphp.StkData> stkDatas = MSG.parseFrom(data).getRepDataStkDataList();
                EventBus.getDefault().post(new BKDYChangeEvent(stkDatas));
            }
        });
    }

    /**
     * 获取行情界面的市场信息， 地域信息：注释 ObJ_BK,的对应股票
     */
    public static void getQuoteBKZSStkData() {
        // Three-field BKZS query with no arguments. QUOTEKBKZS_URL already ends in output=pb, so
        // only the field list is added.
        Request requestBuilder = new Request.Builder()
                .url(QUOTEKBKZS_URL + "&field=ZhongWenJianCheng,Obj,ZhangFu")
                .build();

        getClient().newCall(requestBuilder).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                UAResponse uaResponse = UAResponse.parseFrom(response.body().bytes());
                ByteString data = uaResponse.getData();
                List<Lightingphp.StkData> stkDatas = MSG.parseFrom(data).getRepDataStkDataList();
                EventBus.getDefault().post(new BKZSChangeEvent(stkDatas));
            }
        });
    }

    /**
     * 行情界面的行情信息，包括分时曲线和日K数据信息，用于行情界面，股票详情界面。
     * 单票分时
     *
     * @param codelist
     */
    public static void getMarketDetailQuoteMin(String codelist) {

        // One-day minute series for the given code: 300 rows from index 0, posted as
        // MarketDetailQuoteMinChangeEvent, not sticky.
        Log.d("--------------------", "-----reLoadsFragView-------getMarketDetailQuoteMin---444-----" + codelist);
        Request requestBuilder = new Request.Builder()
                .url(QUOTEMIN_URL + codelist)
                .build();

        getClient().newCall(requestBuilder).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                UAResponse uaResponse = UAResponse.parseFrom(response.body().bytes());
                ByteString data = uaResponse.getData();
                List<Lightingphp.QuoteMinSingle> dynaSingles = MSG.parseFrom(data).getRepDataQuoteMinSingleList();
                EventBus.getDefault().post(new MarketDetailQuoteMinChangeEvent(dynaSingles));
            }
        });
    }

    /**
     * 行情界面的行情信息，五日分时，用于行情界面，股票详情界面。
     *
     * @param codelist
     */
    public static void getMarketDetailQuoteMinFiveDay(String codelist) {

        // Five-day minute series from QUOTEMINFIVEDAY_URL, posted as
        // MarketDetailQuoteMinFiveDayChangeEvent. The horizontal variant below sends the same URL
        // but a different event.
        Log.d("--------------------", "-----reLoadsFragView-------getMarketDetailQuoteMin---76777-----" + codelist);
        Request requestBuilder = new Request.Builder()
                .url(QUOTEMINFIVEDAY_URL + codelist)  // 五日分时图
                .build();

        getClient().newCall(requestBuilder).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                UAResponse uaResponse = UAResponse.parseFrom(response.body().bytes());
                ByteString data = uaResponse.getData();
                List<Lightingphp.QuoteMinSingle> dynaSingles = MSG.parseFrom(data).getRepDataQuoteMinSingleList();
                EventBus.getDefault().post(new MarketDetailQuoteMinFiveDayChangeEvent(dynaSingles));
            }
        });
    }

    /**
     * 行情界面的行情信息，K线数据信息，用于行情界面，股票详情界面。
     *
     * @param codelist
     * @param type
     */
    public static void getMarketDetailQuoteKline(String codelist, String type, String split) {

        // An empty split becomes -1 before it goes into the URL. A null split throws
        // NullPointerException here.
        if (split.equals("")) {
            split = "-1";
        }
        // The branches test type by suffix in this order, and the order decides the window: 1min
        // looks 25 days back, 5min 270 days, week or month take QUOTEKLINE_URL's fixed start, and
        // anything else 365 days. Example: 15min ends in 5min, so it takes the 270-day branch,
        // while 30min falls through to 365 days. Every branch caps the reply at count=500 with
        // start=-1.
        StringBuilder urlBuilder = new StringBuilder();

        // 分钟线和日线按周期限定起始日期，周线、月线从最早开始取
        if (type.endsWith("1min")) {
            urlBuilder.append(URL_HREF);
            // getStringByNow(-25, format, 86,400,000) formats the moment 25 days before now,
            // because the span is counted in units of one day (24*60*60*1000 ms). -000000 then
            // adds the time part, giving begin_time=yyyyMMdd-000000. A new SimpleDateFormat is
            // built on each call and uses the device's default time zone.
            urlBuilder.append("/Quote/kline?output=pb&begin_time=" + TimeUtils.getStringByNow(-25, new SimpleDateFormat("yyyyMMdd"), 24 * 60 * 60 * 1000) + "-000000");
            urlBuilder.append("&start=-1&count=500&obj=" + codelist);
            urlBuilder.append("&period=" + type);
            urlBuilder.append("&split=" + split);
        } else if (type.endsWith("5min")) {
            urlBuilder.append(URL_HREF);
            // Same formula with 270 days, that is 270 × 86,400,000 ms back from now.
            urlBuilder.append("/Quote/kline?output=pb&begin_time=" + TimeUtils.getStringByNow(-270, new SimpleDateFormat("yyyyMMdd"), 24 * 60 * 60 * 1000) + "-000000");
            urlBuilder.append("&start=-1&count=500&obj=" + codelist);
            urlBuilder.append("&period=" + type);
            urlBuilder.append("&split=" + split);
        } else if (type.endsWith("week") || type.endsWith("month")) {
            // week and month use the prebuilt QUOTEKLINE_URL, whose begin_time is fixed, and add
            // only obj, period and split.
            urlBuilder.append(QUOTEKLINE_URL + codelist + "&period=" + type + "&split=" + split);
        } else {
            urlBuilder.append(URL_HREF);
            // Fallback window of 365 days for every period not matched above.
            urlBuilder.append("/Quote/kline?output=pb&begin_time=" + TimeUtils.getStringByNow(-365, new SimpleDateFormat("yyyyMMdd"), 24 * 60 * 60 * 1000) + "-000000");
            urlBuilder.append("&start=-1&count=500&obj=" + codelist);
            urlBuilder.append("&period=" + type);
            urlBuilder.append("&split=" + split);
        }

        Request requestBuilder = new Request.Builder()
                .url(urlBuilder.toString())
                .build();

        getClient().newCall(requestBuilder).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                UAResponse uaResponse = UAResponse.parseFrom(response.body().bytes());
                ByteString data = uaResponse.getData();
                List<Lightingphp.QuoteKlineSingle> dynaSingles = MSG.parseFrom(data).getRepDataQuoteKlineSingleList();

                // type is echoed in the event so the receiver can tell which period the rows
                // belong to. Replies for different periods may arrive in any order, because calls
                // run concurrently.
                Log.e("OkHttp=====type=", type);
                Log.e("OkHttp=====repDataQuoteKlineSingleList=", dynaSingles.toString());
                EventBus.getDefault().post(new MarketDetailQuoteKlineChangeEvent(dynaSingles, type));
            }
        });
    }

    //侧滑返回市场详情，接口

    /**
     * 行情界面的行情信息，单票分时，用于横屏界面。
     *
     * @param codelist
     */
    public static void getMarketDetailHorizontalQuoteMin(String codelist) {

        // Same request as getMarketDetailQuoteMin. Only the event class differs, so landscape and
        // portrait screens receive separate replies.
        Log.d("--------------------", "-----reLoadsFragView-------ailHorizontalQuo---444-----" + codelist);
        Request requestBuilder = new Request.Builder()
                .url(QUOTEMIN_URL + codelist)
                .build();

        getClient().newCall(requestBuilder).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                UAResponse uaResponse = UAResponse.parseFrom(response.body().bytes());
                ByteString data = uaResponse.getData();
                List<Lightingphp.QuoteMinSingle> dynaSingles = MSG.parseFrom(data).getRepDataQuoteMinSingleList();
                EventBus.getDefault().post(new MarketDetailHorizontalQuoteMinChangeEvent(dynaSingles));
            }
        });
    }

    /**
     * 行情界面的行情信息，五日分时，用于横屏界面。
     *
     * @param codelist
     */
    public static void getMarketDetailHorizontalQuoteMinFiveDay(String codelist) {

        // Same URL as getMarketDetailQuoteMinFiveDay, posted as
        // MarketDetailHorizontalQuoteMinFiveDayChangeEvent.
        Log.d("--------------------", "-----reLoadsFragView-------lQuoteMinFiveDay---444-----" + codelist);
        Request requestBuilder = new Request.Builder()
                .url(QUOTEMINFIVEDAY_URL + codelist)  // 五日分时图
                .build();

        getClient().newCall(requestBuilder).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                UAResponse uaResponse = UAResponse.parseFrom(response.body().bytes());
                ByteString data = uaResponse.getData();
                List<Lightingphp.QuoteMinSingle> dynaSingles = MSG.parseFrom(data).getRepDataQuoteMinSingleList();
                EventBus.getDefault().post(new MarketDetailHorizontalQuoteMinFiveDayChangeEvent(dynaSingles));
            }
        });
    }

    //侧滑返回市场详情，接口

    /**
     * 行情界面的行情信息，K线数据信息，用于横屏界面。
     *
     * @param codelist
     * @param type
     */
    public static void getMarketDetailHorizontalQuoteKline(String codelist, String type, String split) {

        // Builds exactly the same URL as getMarketDetailQuoteKline, with the same split default
        // and suffix windows. The two differ only in the event they post and in this one logging
        // its URL.
        if (split.equals("")) {
            split = "-1";
        }
        StringBuilder urlBuilder = new StringBuilder();
        // 分钟线和日线按周期限定起始日期，周线、月线从最早开始取
        if (type.endsWith("1min")) {
            urlBuilder.append(URL_HREF);
            urlBuilder.append("/Quote/kline?output=pb&begin_time=" + TimeUtils.getStringByNow(-25, new SimpleDateFormat("yyyyMMdd"), 24 * 60 * 60 * 1000) + "-000000");
            urlBuilder.append("&start=-1&count=500&obj=" + codelist);
            urlBuilder.append("&period=" + type);
            urlBuilder.append("&split=" + split);
        } else if (type.endsWith("5min")) {
            urlBuilder.append(URL_HREF);
            urlBuilder.append("/Quote/kline?output=pb&begin_time=" + TimeUtils.getStringByNow(-270, new SimpleDateFormat("yyyyMMdd"), 24 * 60 * 60 * 1000) + "-000000");
            urlBuilder.append("&start=-1&count=500&obj=" + codelist);
            urlBuilder.append("&period=" + type);
            urlBuilder.append("&split=" + split);
        } else if (type.endsWith("week") || type.endsWith("month")) {
            urlBuilder.append(QUOTEKLINE_URL + codelist + "&period=" + type + "&split=" + split);
        } else {
            urlBuilder.append(URL_HREF);
            urlBuilder.append("/Quote/kline?output=pb&begin_time=" + TimeUtils.getStringByNow(-365, new SimpleDateFormat("yyyyMMdd"), 24 * 60 * 60 * 1000) + "-000000");
            urlBuilder.append("&start=-1&count=500&obj=" + codelist);
            urlBuilder.append("&period=" + type);
            urlBuilder.append("&split=" + split);
        }

        Request requestBuilder = new Request.Builder()
                .url(urlBuilder.toString())
                .build();

        Log.e("OkHttp=====url=", urlBuilder.toString());
        getClient().newCall(requestBuilder).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                UAResponse uaResponse = UAResponse.parseFrom(response.body().bytes());
                ByteString data = uaResponse.getData();
                List<Lightingphp.QuoteKlineSingle> dynaSingles = MSG.parseFrom(data).getRepDataQuoteKlineSingleList();
                // Posted with type, so the horizontal chart can match the rows to the period it
                // currently shows.
                EventBus.getDefault().post(new MarketDetailQuoteHorizontalKlineChangeEvent(dynaSingles, type));
            }
        });
    }


    /**
     * 键盘宝数据 请求
     */

    public static void getKbspirit() {
        // Loads the whole keyboard lookup list in one request with no arguments.
        Request requestBuilder = new Request.Builder()
                .url(QUOTEKBSPIRIT_URL)
                .build();

        getClient().newCall(requestBuilder).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                // Failure only logs. No JianPanEvent is posted, so subscribers are not told about
                // it.
                Log.i("-------股票-----", "-------onTDStockIndexDataLoad:------getKbspirit---1---- " + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                UAResponse uaResponse = UAResponse.parseFrom(response.body().bytes());
                MSG msg = MSG.parseFrom(uaResponse.getData());
                // Only a non-empty JianPanBaoShuChu list is posted, tagged jianpanbao. An empty
                // reply just logs, and no event fires for it.
                if (msg.getRepDataJianPanBaoShuChuList().size() > 0) {
                    Log.i("-------股票-----", "-------onTDStockIndexDataLoad:------getKbspirit----2--- " + msg.getRepDataJianPanBaoShuChuList().size());
                    EventBus.getDefault().post(new JianPanEvent(msg.getRepDataJianPanBaoShuChuList(), "jianpanbao"));
                } else {
                    Log.i("-------股票-----", "-------onTDStockIndexDataLoad:------getKbspirit----3--- ");
                }
            }
        });

    }

    /**
     * 智能服务界面 的数据接口
     * 聚资信息
     *
     * @param codelist
     */
    public static void getJsfwZbjsfw(String codelist) {

        Log.d("--------------------", "-----reLoadsFragView-------getJsfwZbjsfw---444-----" + codelist);
        // Fetches the indicator service row for the given code. Its ZhiBiaoFuWuOutput list is
        // posted sticky as ZBFWChangeEvent, so later subscribers still receive the last reply.
        Request requestBuilder = new Request.Builder()
                .url(JSFW_ZBJSFW_URL + codelist)
                .build();

        getClient().newCall(requestBuilder).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                UAResponse uaResponse = UAResponse.parseFrom(response.body().bytes());
                ByteString data = uaResponse.getData();
                Lightingphp.MSG msg = MSG.parseFrom(data);
                List<Lightingphp.ZhiBiaoFuWuOutput> dynaSingles = msg.getRepDataZhiBiaoFuWuOutputList();
                List<Lightingphp.ZhiBiaoFuWuOutput> beanList = msg.getRepDataZhiBiaoFuWuOutputList();
                EventBus.getDefault().postSticky(new ZBFWChangeEvent(dynaSingles));
            }
        });
    }

    /**
     * 根据stocklist 返回最新的龙虎榜
     * 行情界面接口，请求行情信息接口
     * 返回RepDataStkDataList
     *
     * @param codeList
     */
    public static void getLhb(List<String> codeList, String orderBy, boolean desc, int type, String messageBackTag) {
        // Comma-joined stkdata query with desc and orderby but no field list, so the server
        // decides which fields come back.
        StringBuilder urlBuilder = new StringBuilder();
        for (String code : codeList) {
            urlBuilder.append(",");
            urlBuilder.append(code);
        }
        urlBuilder.append("&desc=" + desc);
        urlBuilder.append("&orderby=" + orderBy);
        Request requestBuilder = new Request.Builder()
                .url(QUOTESTKDATA_URL + urlBuilder.toString().replaceFirst(",", ""))
                .build();
        getClient().newCall(requestBuilder).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                UAResponse uaResponse = UAResponse.parseFrom(response.body().bytes());
                ByteString stocklistByte = uaResponse.getData();
                List<Lightingphp.StkData> repDataStkDataList = MSG.parseFrom(stocklistByte).getRepDataStkDataList();
                // type picks the name carried in LhbDynaEvent: 1 gives LhbNewEvent, 2
                // LhbOneStockEvent, 3 LhbMachanEvent, 4 LhbTrackEvent. Any other type matches no
                // case and posts nothing. messageBackTag rides along unchanged in every case.
                switch (type) {
                    case 1:  // 最新
                        EventBus.getDefault().post(new LhbDynaEvent(repDataStkDataList, "LhbNewEvent", messageBackTag));
                        break;
                    case 2:   // 个股影响
                        EventBus.getDefault().post(new LhbDynaEvent(repDataStkDataList, "LhbOneStockEvent", messageBackTag));
                        break;
                    case 3:   // 代表机产
                        EventBus.getDefault().post(new LhbDynaEvent(repDataStkDataList, "LhbMachanEvent", messageBackTag));
                        break;
                    case 4:   // 追踪席位
                        EventBus.getDefault().post(new LhbDynaEvent(repDataStkDataList, "LhbTrackEvent", messageBackTag));
                        break;
                }

            }
        });
    }

    /**
     * 黄金图表接口
     */
    public static void getMarketGoldChart(String codelist, String marketname) {

        Log.d("--------------------", "-----reLoadsFragView-------getMarketGoldChart---444-----" + codelist);
        // Appends codelist after obj= on the dyna endpoint and parses the reply as QuoteDynaSingle
        // rows.
        Request requestBuilder = new Request.Builder()
                .url(MARKET_GOLD_URL + codelist)
                .build();

        getClient().newCall(requestBuilder).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                UAResponse uaResponse = UAResponse.parseFrom(response.body().bytes());
                ByteString data = uaResponse.getData();
                List<Lightingphp.QuoteDynaSingle> dynaSingles = MSG.parseFrom(data).getRepDataQuoteDynaSingleList();
                // Posts the bare list instead of a wrapper event. EventBus dispatches by runtime
                // class, so only subscribers whose parameter type is List, or another supertype of
                // the list's class, receive it.
                EventBus.getDefault().post(dynaSingles);
            }
        });
    }


    // ---------------------------- 热门 行业 、概念、主题、 涨跌幅------------------
    // 行业
    public static void getHotIndustryData(int start, int count, String orderBy, boolean desc, String tag) {
        // BKHY sector ranking limited to three fields, with desc, start, count and orderBy sent as
        // given. output=pb is appended when the request is built, and the printed URL carries the
        // same suffix, so it matches what is sent.
        StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.append(QUOBKHYSTKDATA_URL);
        urlBuilder.append("gql=ZQLX=/stock/BK/BKHY&field=ZhongWenJianCheng,Obj,ZhangFu");
        urlBuilder.append("&desc=" + desc);
        urlBuilder.append("&start=" + start);
        urlBuilder.append("&count=" + count);
        urlBuilder.append("&orderby=" + orderBy);
        System.out.println("行情 （行业） --> " + urlBuilder.toString() + "&output=pb");
        Request requestBuilder = new Request.Builder()
                .url(urlBuilder.toString() + "&output=pb")
                .build();

        getClient().newCall(requestBuilder).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Every hot-list method posts HotIndustryEvent with the caller's tag: a null list
                // on failure, the parsed list on success. A failed call therefore still reaches
                // the subscriber, which can recognise it by the null list.
                EventBus.getDefault().post(new HotIndustryEvent(null, tag));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                UAResponse uaResponse = UAResponse.parseFrom(response.body().bytes());
                ByteString data = uaResponse.getData();
                List<Lightingphp.StkData> stkDatas = MSG.parseFrom(data).getRepDataStkDataList();
                EventBus.getDefault().post(new HotIndustryEvent(stkDatas, tag));

                // The loop only builds a console line of Obj,ZhongWenJianCheng pairs. It runs
                // after the event is posted and does not affect it.
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < stkDatas.size(); i++) {
                    sb.append(stkDatas.get(i).getObj());
                    sb.append(",");
                    sb.append(stkDatas.get(i).getZhongWenJianCheng());
                    sb.append("   ");
                }
                System.out.println("行情 （行业） Result--> " + sb.toString());
            }
        });
    }

    // 概念
    public static void getHotConceptData(int start, int count, String orderBy, boolean desc, String tag) {
        // Same shape as getHotIndustryData, but over BKGN sectors, with the same three fields and
        // caller-supplied paging and sort column.
        StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.append(QUOBKHYSTKDATA_URL);
        urlBuilder.append("gql=ZQLX=/stock/BK/BKGN&field=ZhongWenJianCheng,Obj,ZhangFu");
        if (desc) {
            urlBuilder.append("&desc=false");
        } else {
            urlBuilder.append("&desc=true");
        }
        urlBuilder.append("&start=" + start);
        urlBuilder.append("&count=" + count);
        urlBuilder.append("&orderby=" + orderBy);
        System.out.println("行情 （概念） --> " + urlBuilder.toString() + "&output=pb");
        Request requestBuilder = new Request.Builder()
                .url(urlBuilder.toString() + "&output=pb")
                .build();

        getClient().newCall(requestBuilder).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                EventBus.getDefault().post(new HotIndustryEvent(null, tag));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                UAResponse uaResponse = UAResponse.parseFrom(response.body().bytes());
                ByteString data = uaResponse.getData();
                List<Lightingphp.StkData> stkDatas = MSG.parseFrom(data).getRepDataStkDataList();
                EventBus.getDefault().post(new HotIndustryEvent(stkDatas, tag));
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < stkDatas.size(); i++) {
                    sb.append(stkDatas.get(i).getObj());
                    sb.append(",");
                    sb.append(stkDatas.get(i).getZhongWenJianCheng());
                    sb.append("  ");
                }
                System.out.println("行情 （概念） Result--> " + sb.toString());
            }
        });
    }

    // 主题
    public static void getHotThemeData(int start, int count, String orderBy, boolean desc, String tag) {
        // Uses the BKDY base, which already contains output=pb, so no suffix is added. The fields
        // are the same three as the other hot lists.
        StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.append(QUOTEKBKDY_URL);
        if (desc) {
            urlBuilder.append("&desc=false");
        } else {
            urlBuilder.append("&desc=true");
        }
        urlBuilder.append("&field=ZhongWenJianCheng,Obj,ZhangFu");
        urlBuilder.append("&start=" + start);
        urlBuilder.append("&count=" + count);
        urlBuilder.append("&orderby=" + orderBy);
        // The printed URL is exactly the one sent, since nothing is appended after this point.
        System.out.println("行情 （主题） --> " + urlBuilder.toString());
        Request requestBuilder = new Request.Builder()
                .url(urlBuilder.toString())
                .build();

        getClient().newCall(requestBuilder).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                EventBus.getDefault().post(new HotIndustryEvent(null, tag));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                UAResponse uaResponse = UAResponse.parseFrom(response.body().bytes());
                ByteString data = uaResponse.getData();
                List<Lightingphp.StkData> stkDatas = MSG.parseFrom(data).getRepDataStkDataList();
                EventBus.getDefault().post(new HotIndustryEvent(stkDatas, tag));
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < stkDatas.size(); i++) {
                    sb.append(stkDatas.get(i).getObj());
                    sb.append(",");
                    sb.append(stkDatas.get(i).getZhongWenJianCheng());
                    sb.append("  ");
                }
                System.out.println("行情 （主题） Result--> " + sb.toString());
            }
        });
    }

    // 涨跌幅(行情界面接口，用于市场界面的实时刷新)
    public static void getMarketZhangDieData(int start, int count, String orderBy, boolean desc, String tag) {
        // Whole-market SH and SZ ranking over the AZQDM set, with order, start, count and sort
        // column. The reply is tagged with the caller's tag like the other hot lists.
        StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.append(QUOTEALLSTKDATA_URL);
        urlBuilder.append("gql=ZQLX=/stock/SH,SZ/AZQDM&filed=ZhongWenJianCheng,ZuiXinJia,Obj,ZhangFu,ZhangDie,");
        if (desc) {
            urlBuilder.append("&desc=false");
        } else {
            urlBuilder.append("&desc=true");
        }
        urlBuilder.append("&start=" + start);
        urlBuilder.append("&count=" + count);
        urlBuilder.append("&orderby=" + orderBy);
        Request requestBuilder = new Request.Builder()
                .url(urlBuilder.toString())
                .build();
        getClient().newCall(requestBuilder).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                EventBus.getDefault().post(new HotIndustryEvent(null, tag));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                UAResponse uaResponse = UAResponse.parseFrom(response.body().bytes());
                ByteString stocklistByte = uaResponse.getData();
                List<Lightingphp.StkData> repDataStkDataList = MSG.parseFrom(stocklistByte).getRepDataStkDataList();
                EventBus.getDefault().post(new HotIndustryEvent(repDataStkDataList, tag));
            }
        });
    }

    public static void getHotTopzhangfu(String codelist, int start, int count, String orderBy, boolean desc, String tag) {
        // Members of one sector. codelist goes straight after the BLOCK path, followed by four
        // fields, start, count, sort column and output=pb. Example: codelist X, start 0, count 5,
        // orderBy ZhangFu ends in
        // /BKHY/X&desc=...&field=ZhongWenJianCheng,ZuiXinJia,Obj,ZhangFu&start=0&count=5&orderby=ZhangFu&output=pb.
        StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.append(QUOTEKBKPL_URL);
        urlBuilder.append(codelist);
        if (desc) {
            urlBuilder.append("&desc=false");
        } else {
            urlBuilder.append("&desc=true");
        }
        urlBuilder.append("&field=ZhongWenJianCheng,ZuiXinJia,Obj,ZhangFu");
        urlBuilder.append("&start=" + start);
        urlBuilder.append("&count=" + count);
        urlBuilder.append("&orderby=" + orderBy);
        urlBuilder.append("&output=pb");
        Request requestBuilder = new Request.Builder()
                .url(urlBuilder.toString())
                .build();

        getClient().newCall(requestBuilder).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                EventBus.getDefault().post(new HotIndustryEvent(null, tag));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                UAResponse uaResponse = UAResponse.parseFrom(response.body().bytes());
                ByteString data = uaResponse.getData();
                List<Lightingphp.StkData> stkDatas = MSG.parseFrom(data).getRepDataStkDataList();
                EventBus.getDefault().post(new HotIndustryEvent(stkDatas, tag));
            }
        });
    }

}
