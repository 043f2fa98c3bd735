/*
 * Wraps a market-quote service behind a lazily created singleton. Three F10 methods fetch paged
 * news, notices and reports for a set of codes, and getStockDetailList fetches quote snapshots.
 * Each joins its codes into one comma-separated argument and maps the raw byte[] body through a
 * protobuf decoder into a result list; the converter from initConverter is what makes the API
 * calls yield those byte arrays. setStockStyle works separately: it fetches one quote over a
 * shared static OkHttpClient and, on the activity's UI thread, writes the change percent into a
 * TextView and picks a rise or drop icon.
 */
package com.mimelin.qkz.mylibrary.network;

import LIGHTINGF10.F10Data;

import LIGHTINGPHP.Lightingphp;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.protobuf.ByteString;
import com.mimelin.qkz.mylibrary.R;
import com.mimelin.qkz.mylibrary.utils.Utils;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Converter;

public class MarketHttpMethods extends BaseHttpMethods<MarketApiInterface> {

    /**
     * Volatile so the double-checked lock in getInstance publishes a fully constructed instance to
     * other threads.
     */
    private static volatile MarketHttpMethods instance;

    private static final String MARKET_URL = "http://quote.example/";

    /**
     * Quote endpoint used by setStockStyle; the stock code is appended directly after obj=.
     */
    private static String stockUrl = MARKET_URL + "v4/Api/Quote/dyna?output=pb&obj=";

    /**
     * The unsynchronized check skips the lock once the instance exists; the second check inside
     * the lock stops two threads that both saw null from each building an instance.
     */
    public static MarketHttpMethods getInstance() {
        if (instance == null) {
            synchronized (MarketHttpMethods.class) {
                if (instance == null) {
                    instance = new MarketHttpMethods();
                }
            }
        }
        return instance;
    }

    private MarketHttpMethods() {
    }

    /**
     * With this converter the apiInterface calls deliver raw response bytes, which the result
     * functions below parse as protobuf.
     */
    @Override
    protected Converter.Factory initConverter() {
        return ByteConverterFactory.create();
    }

    /**
     * Each code is prefixed with a comma and replaceFirst drops only the leading one: ["A","B"]
     * gives ",A,B" then "A,B", and an empty list sends "". The first map unwraps the F10 envelope
     * and the second pulls the news list out of the message.
     */
    public Observable<List<F10Data.XwggFlxwOutput>> getOptionalNews(String pagenum, String pagecount, List<String> codeList) {
        StringBuilder code = new StringBuilder();
        if (!Utils.isEmpty(codeList))
            for (String item : codeList)
                code.append(",").append(item);

        return apiInterface.getOptionalNews("pb", pagenum, pagecount, code.toString().replaceFirst(",", ""))
                .map(new F10HttpResultFunc())
                .map(F10Data.F10MSG::getRepDataXwggFlxwOutputList);
    }

    /**
     * Same code joining and decoding as getOptionalNews; only the endpoint and the extracted list
     * differ.
     */
    public Observable<List<F10Data.XwggGgggListOutput>> getOptionalNotice(String pagenum, String pagecount, List<String> codeList) {
        StringBuilder code = new StringBuilder();
        if (!Utils.isEmpty(codeList))
            for (String item : codeList)
                code.append(",").append(item);

        return apiInterface.getOptionalNotice("pb", pagenum, pagecount, code.toString().replaceFirst(",", ""))
                .map(new F10HttpResultFunc())
                .map(F10Data.F10MSG::getRepDataXwggGgggListOutputList);
    }
    /**
     * Same joining and decoding, for research reports.
     */
    public Observable<List<F10Data.YbzxYblistOutput>> getOptionalReport(String pagenum, String pagecount, List<String> codeList) {
        StringBuilder code = new StringBuilder();
        if (!Utils.isEmpty(codeList))
            for (String item : codeList)
                code.append(",").append(item);

        return apiInterface.getOptionalReport("pb", pagenum, pagecount, code.toString().replaceFirst(",", ""))
                .map(new F10HttpResultFunc())
                .map(F10Data.F10MSG::getRepDataYbzxYblistOutputList);
    }
    /**
     * Joins codes the same way but decodes through MarketHttpResultFunc, whose payload is wrapped
     * twice.
     */
    public Observable<List<Lightingphp.QuoteDynaSingle>> getStockDetailList(List<String> codeList) {
        StringBuilder code = new StringBuilder();

        if (!Utils.isEmpty(codeList))
            for (String item : codeList)
                code.append(",").append(item);

        return apiInterface.getStockDetailList("pb", code.toString().replaceFirst(",", ""))
                .map(new MarketHttpResultFunc())
                .map(Lightingphp.MSG::getRepDataQuoteDynaSingleList);
    }
    /**
     * Runs inside Observable.map, so a thrown exception reaches the subscriber's onError instead
     * of a value.
     */
    private class MarketHttpResultFunc implements Function<byte[], Lightingphp.MSG> {
        @Override
        public Lightingphp.MSG apply(@NonNull byte[] httpResult) throws Exception {

            Lightingphp.UAResponse response = Lightingphp.UAResponse.parseFrom(httpResult);
            Object data = response.getData();

            // The envelope's data is cast to ByteString and parsed a second time as MSG; a payload
            // of any other type fails here with ClassCastException.
            Lightingphp.MSG requestData = Lightingphp.MSG.parseFrom((ByteString) data);
            if (requestData == null) {
                throw new Exception("请求失败");
            }
            return requestData;
        }
    }
    /**
     * Unlike the market decoder, the F10 envelope carries its message as a typed field, so one
     * parse is enough.
     */
    private class F10HttpResultFunc implements Function<byte[], F10Data.F10MSG> {
        @Override
        public F10Data.F10MSG apply(@NonNull byte[] httpResult) throws Exception {
            F10Data.F10UAResponse response = F10Data.F10UAResponse.parseFrom(httpResult);
            F10Data.F10MSG requestData = response.getData();
            if (requestData == null) {
                throw new Exception("请求失败");
            }
            return requestData;
        }
    }

    /**
     * Shared by every setStockStyle call and created on first use.
     */
    private static OkHttpClient client;

    public static void setStockStyle(Context context, final ImageView imageView, final TextView textView, String code) {
        if(client==null){
            client=new OkHttpClient();
            // Raises per-host concurrency above OkHttp's default of 5 so many rows can fetch
            // quotes at the same time.
            client.dispatcher().setMaxRequestsPerHost(20);
        }
        // The context must be an Activity: OkHttp runs callbacks on a background thread, so view
        // changes are posted through runOnUiThread.
        final Activity activity = (Activity) context;
        Request request = new Request.Builder().url(stockUrl + code).build();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure hides both views.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        imageView.setVisibility(View.INVISIBLE);
                        textView.setVisibility(View.INVISIBLE);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // On a non-2xx response the body is closed to release the connection, and the
                // views keep their current state.
                if (!response.isSuccessful()) {
                    response.close();
                    return;
                }
                // Same two-step decode as MarketHttpResultFunc; an empty quote list returns
                // without touching the views.
                Lightingphp.UAResponse mLightlingResponse = Lightingphp.UAResponse.parseFrom(response.body().bytes());
                Object mObject = mLightlingResponse.getData();
                Lightingphp.MSG mMsg = Lightingphp.MSG.parseFrom((ByteString) mObject);
                List<Lightingphp.QuoteDynaSingle> beanList = mMsg.getRepDataQuoteDynaSingleList();
                if (beanList == null || beanList.isEmpty()) {
                    return;
                }
                // Only the first quote is used, matching the single code in the request.
                Lightingphp.QuoteDynaSingle dataBean = beanList.get(0);
                Lightingphp.GeGuDongTai data = dataBean.getData();
                long zhangFu = data.getZhangFu();
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The value is a percentage times 100: zhangFu 123 gives "1.23%",
                            // shown as "+1.23%"; -45 gives "-0.45%", which already carries its
                            // minus sign.
                            String fuText = String.format("%.2f%%", zhangFu / 100.0f);
                            if (fuText == null || fuText.isEmpty()) {
                                imageView.setVisibility(View.INVISIBLE);
                                textView.setVisibility(View.INVISIBLE);
                            } else{
                                imageView.setVisibility(View.VISIBLE);
                                textView.setVisibility(View.VISIBLE);
                            }
                            String showText;
                            if (zhangFu > 0) {
                                showText = "+" + fuText;
                            } else {
                                showText = fuText;
                            }
                            // The percent is appended after whatever text the view already holds
                            // rather than replacing it.
                            String oldValue = textView.getText().toString();
                            showText = oldValue + showText;
                            textView.setText(showText);

                            imageView.setVisibility(View.VISIBLE);
                            textView.setVisibility(View.VISIBLE);
                            // The sign picks the colour and icon; exactly zero hides both views
                            // again, overriding the visibility set just above.
                            if (zhangFu > 0) {
                                textView.setTextColor(Color.parseColor("#DF3031"));
                                imageView.setImageResource(R.mipmap.stock_rise);
                            } else if (zhangFu < 0) {
                                textView.setTextColor(Color.parseColor("#77C020"));
                                imageView.setImageResource(R.mipmap.stock_drop);
                            } else {
                                imageView.setVisibility(View.INVISIBLE);
                                textView.setVisibility(View.INVISIBLE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }
}
