/*
 * Supplies the rows of the lv_large list in ZiXuanLargeWidget with watchlist stocks and attaches
 * per-row click extras. getData takes the first three saved stocks from Realm; if fewer than three
 * are saved, it asks the server for the default list instead. Either way
 * StockInterface.getQuoteStkData fetches quotes asynchronously, and its callback replaces the
 * static list and notifies the host to rebind. Context, codes and quotes are static and shared
 * with the static refresh, which clears codes and repeats the load.
 */
package com.mimelin.qkz.widget.factoty;

import LIGHTINGPHP.Lightingphp;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.mimelin.qkz.R;
import com.mimelin.qkz.base.BaseObserver;
import com.mimelin.qkz.base.BaseRetrofit;
import com.weldenia.common.net.base.RxSchedulers;
import com.mimelin.qkz.mylibrary.common.interfaces.StockInterface;
import com.mimelin.qkz.mylibrary.entity.OptionalStock;
import com.mimelin.qkz.mylibrary.utils.Utils;
import com.mimelin.qkz.widget.NetUtil;
import com.mimelin.qkz.widget.ZiXuanLargeWidget;
import com.mimelin.qkz.widget.api.ApiWidgetService;
import com.mimelin.qkz.widget.bean.Stock;

import io.realm.Realm;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;


public class ZiXuanLarge2RemoteViewsFactory implements RemoteViewsService.RemoteViewsFactory {

    private static Context mContext;
    private static List<Lightingphp.StkData> mDevices;//所有数据
    private static List<String> codes;
    private int mAppWidgetId = 0;

    public ZiXuanLarge2RemoteViewsFactory(Context context, Intent intent) {
        mContext = context;
        mAppWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0);
    }

    @Override
    public void onCreate() {
        // Resetting both lists makes the list empty until the first quote callback.
        mDevices = new ArrayList<>();// 初始化ArrayList对象
        codes = new ArrayList<>();
        // getData loads codes and requests quotes asynchronously. Rows appear once the callback
        // sets mDevices and tells the host to rebind.
        getData(mContext);
    }

    @Override
    public void onDataSetChanged() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public int getCount() {//数据数量
        // 0 until a quote callback has set mDevices.
        return mDevices.size();
    }

    @Override
    public RemoteViews getViewAt(int position) {//显示数据
        RemoteViews remoteViews = new RemoteViews(mContext.getPackageName(), R.layout.widget_item_zixuan_medium_2);
        // A callback may swap in a shorter list after getCount; that row stays loading until the
        // rebind that follows the swap.
        List<Lightingphp.StkData> devices = mDevices;
        if (position >= devices.size()) {
            return null;
        }
        Lightingphp.StkData data = devices.get(position);
        remoteViews.setTextViewText(R.id.tv_medium_2_name, data.getZhongWenJianCheng());//名字
        // Drops the two-character market prefix from the code.
        remoteViews.setTextViewText(R.id.tv_medium_2_code, data.getObj().substring(2));//代码
        // Price is raw value / 10000 to two places before Utils.replareZero.
        String price = Utils.replareZero(String.format("%.02f", ((float) (data.getZuiXinJia()) / 10000)));
        remoteViews.setTextViewText(R.id.tv_medium_2_price, price);//最新价
        long zhangfu = data.getZhangFu();
        String zhangfuText = String.format("%.02f%%", ((float) (zhangfu) / 100));
        remoteViews.setTextViewText(R.id.tv_medium_2_percent,Utils.dataShows(price,zhangfuText,zhangfu));//涨幅
        // Negative is green, positive red and zero black; unlike the index rows, zero is not red.
        if (zhangfu<0){
            remoteViews.setTextColor(R.id.tv_medium_2_price,mContext.getResources().getColor(R.color.color_green));
            remoteViews.setTextColor(R.id.tv_medium_2_percent,mContext.getResources().getColor(R.color.color_green));
        }else if (zhangfu>0){
            remoteViews.setTextColor(R.id.tv_medium_2_price,mContext.getResources().getColor(R.color.color_red));
            remoteViews.setTextColor(R.id.tv_medium_2_percent,mContext.getResources().getColor(R.color.color_red));
        }else {
            remoteViews.setTextColor(R.id.tv_medium_2_price,mContext.getResources().getColor(R.color.color_black));
            remoteViews.setTextColor(R.id.tv_medium_2_percent,mContext.getResources().getColor(R.color.color_black));
        }
        Intent i = new Intent();
        i.putExtra("com.mimelin.qkz.widget.ZiXuanLarge2Widget.click", position);
        // Codes starting SH000 or SZ399 get type 0, all others 1; ZiXuanSmallWidget.onReceive
        // reads the same keys and picks the index screen for 0.
        if(data.getObj().startsWith("SH000") || data.getObj().startsWith("SZ399")){
            i.putExtra("type",0);
        }else {
            i.putExtra("type",1);
        }
        i.putExtra("StockCode", data.getObj());
        if(data.getObj() ==null){
            i.putExtra("StockNumber", "");
        }else {
            i.putExtra("StockNumber", data.getObj().substring(2));
        }

        i.putExtra("StockName", data.getZhongWenJianCheng());
        i.putExtra("ZuoShou", data.getZuoShou());
        // True only for a strictly positive change.
        i.putExtra("ZhangFlag", data.getZhangFu()>0?true:false);
        i.putExtra("IntentType", "0");//widget点击跳转
        i.putExtra("IntentNum", "0");
        remoteViews.setOnClickFillInIntent(R.id.ll_medium_2, i);
        return remoteViews;
    }

    @Override
    public RemoteViews getLoadingView() {
        return null;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    /**
     * Clearing codes first matters because getLocalData appends; without it each refresh would add
     * the same codes again.
     */
    public static void refresh(Context context) {
        if (codes != null) {
            codes.clear();
        } else {
            codes = new ArrayList<>();
        }
        getData(context);
    }


    /**
     * Keeps an existing mContext. Offline it does nothing, and the current rows stay.
     */
    private static void getData(Context context) {
        if (mContext == null) {
            mContext = context;
        }
        if (NetUtil.isNetworkAvailable(mContext)) {
            getLocalData();
            // E.g. 2 saved stocks give size 2 and the server list replaces them; 5 saved give 3
            // codes, which are quoted directly. Only exactly three local codes take the local
            // path.
            int size = codes.size();
            if (size > 0) {
                if (size < 3) {
                    getNetData();
                } else {
                    StockInterface.getQuoteStkData(codes, stkData -> {
                        mDevices = stkData;
                        notifyHost();
                    });
                }
            } else {
                getNetData();
            }
        }
    }

    /**
     * Replaces the codes with the server's default list, then quotes them.
     */
    private static void getNetData() {
        BaseRetrofit.getInstance().create(ApiWidgetService.class)
                .getStock()
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<List<Stock>>() {
                    @Override
                    protected void onSuccess(List<Stock> result) {
                        // Clears any local codes so only the server's codes are quoted.
                        codes.clear();
                        for (Stock stock : result) {
                            codes.add(stock.getStock_code());
                        }
                        StockInterface.getQuoteStkData(codes, stkData -> {
                            mDevices = stkData;
                            notifyHost();
                        });
                    }
                });
    }

    private static void notifyHost(){
        AppWidgetManager instance = AppWidgetManager.getInstance(mContext);
        ComponentName cn = new ComponentName(mContext, ZiXuanLargeWidget.class);
        // Same provider as the index grid, but this notifies lv_large, so only this list rebinds.
        instance.notifyAppWidgetViewDataChanged(instance.getAppWidgetIds(cn), R.id.lv_large);
    }

    private static void getLocalData() {
        Realm instance = Realm.getDefaultInstance();
        // Sorted by orderId and detached by copyFromRealm before the close below.
        List<OptionalStock> items = instance.copyFromRealm(instance.where(OptionalStock.class).findAll().sort("orderId", Sort.ASCENDING));
        instance.close();
        for (int j = 0; j < items.size(); j++) {
            // Keeps at most the first three saved stocks.
            if (j < 3) {
                codes.add(items.get(j).getStockCode());
            }
        }
    }

}
