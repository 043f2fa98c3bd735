/*
 * Keeps the small watchlist widget's list of quotes current. A timer started in onCreate posts
 * refresh every ten seconds. Refresh gathers the first three saved stock codes by orderId, or,
 * when fewer than three exist, a code list fetched from the server, and requests quotes for them
 * through StockInterface. The quote callback replaces mDevices and, via notifyHost, tells the host
 * to rebind lv_small, which leads it to call getCount and getViewAt. Because mContext, mDevices
 * and codes are static, all instances of this class and the static helpers read and write the same
 * values.
 */
package com.mimelin.qkz.widget.factoty;

import LIGHTINGPHP.Lightingphp;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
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
import com.mimelin.qkz.widget.ZiXuanSmallWidget;
import com.mimelin.qkz.widget.api.ApiWidgetService;
import com.mimelin.qkz.widget.bean.Stock;

import io.realm.Realm;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ZiXuanSmallRemoteViewsFactory implements RemoteViewsService.RemoteViewsFactory{

    /**
     * Static so the static helpers and callbacks can reach it; it holds the context from the most
     * recent constructor.
     */
    private static Context mContext;
    private static List<Lightingphp.StkData> mDevices;
    private int mAppWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID;
    private static List<String> codes;
    private Timer timer;
    /**
     * The default constructor binds it to the constructing thread's looper, so refresh runs on
     * that thread.
     */
    private final Handler handler = new Handler();

    public ZiXuanSmallRemoteViewsFactory(Context context, Intent intent) {
        mContext = context;
        // 获取 appWidgetId
        mAppWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID,
                AppWidgetManager.INVALID_APPWIDGET_ID);
        timer = new Timer();
    }

    @Override
    public void onCreate() {
        // Fresh empty lists mean getCount returns 0 until the first quote callback.
        mDevices = new ArrayList<>();
        codes = new ArrayList<>();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                // Posting moves refresh off the Timer thread and onto the handler's thread.
                handler.post(() -> {
                    AppWidgetManager instance = AppWidgetManager.getInstance(mContext);
                    ComponentName cn = new ComponentName(mContext, ZiXuanSmallWidget.class);
                    refresh();
                    // Fires while the quote requests are still pending, so it redraws the previous
                    // data; the new data lands with notifyHost.
                    instance.notifyAppWidgetViewDataChanged(instance.getAppWidgetIds(cn), R.id.lv_small);
                });
            }
        };
        // The first run happens at once, then it repeats every 10 000 ms at a fixed rate.
        timer.scheduleAtFixedRate(task,0,10 * 1000);
    }

    @Override
    public void onDataSetChanged() {

    }

    @Override
    public void onDestroy() {
        timer.cancel();
    }

    @Override
    public int getCount() {
        return mDevices.size();
    }

    @Override
    public RemoteViews getViewAt(int position) {
        // 新建Item布局
        RemoteViews rv = new RemoteViews(mContext.getPackageName(), R.layout.widget_item_zixuan_small);

        // A callback may swap in a shorter list after getCount; that row stays loading until the
        // rebind that follows the swap.
        List<Lightingphp.StkData> devices = mDevices;
        if (position >= devices.size()) {
            return null;
        }
        Lightingphp.StkData stkData = devices.get(position);
        rv.setTextViewText(R.id.tv_small_name,stkData.getZhongWenJianCheng());
        if(stkData.getObj()!=null){
            // Strips the two-character exchange prefix, so "SZ399001" shows as "399001".
            rv.setTextViewText(R.id.tv_small_code,stkData.getObj().substring(2));
        }else {
            rv.setTextViewText(R.id.tv_small_code,"");
        }
        // The raw price is in ten-thousandths: 98500 gives 9.85, which is formatted as "9.85" and
        // then passed through replareZero.
        float newMatchPrice = stkData.getZuiXinJia()/10000f;
        String NEW = String.format("%.02f", newMatchPrice);
        String price = Utils.replareZero(NEW);
        rv.setTextViewText(R.id.tv_small_price,price);
        // The raw change is in hundredths of a percent: -125 gives -1.25 and "-1.25%".
        float chg = (float)stkData.getZhangFu()/100;
        String ps = String.format("%.02f%%", chg);
        rv.setTextViewText(R.id.tv_small_percent, Utils.dataShows(price,ps, stkData.getZhangFu()));
        // The sign of the raw change picks the colour: negative is green, positive red, and zero
        // black.
        if (stkData.getZhangFu() < 0) {
            rv.setTextColor(R.id.tv_small_price,mContext.getResources().getColor(R.color.color_green));
            rv.setTextColor(R.id.tv_small_percent,mContext.getResources().getColor(R.color.color_green));
        } else if (stkData.getZhangFu() > 0) {
            rv.setTextColor(R.id.tv_small_price,mContext.getResources().getColor(R.color.color_red));
            rv.setTextColor(R.id.tv_small_percent,mContext.getResources().getColor(R.color.color_red));
        } else {
            rv.setTextColor(R.id.tv_small_price,mContext.getResources().getColor(R.color.color_black));
            rv.setTextColor(R.id.tv_small_percent,mContext.getResources().getColor(R.color.color_black));
        }

        Intent intent = new Intent();
        // 这里主要是添加一个 extra，用来标记点击了 Item 的位置
        intent.putExtra("com.mimelin.qkz.widget.ZiXuanSmallWidget.click", position);
        // Codes starting with SH000 or SZ399 are tagged type 0; any other code, or a null one, is
        // tagged type 1.
        if(stkData.getObj()!=null && (stkData.getObj().startsWith("SH000")||stkData.getObj().startsWith("SZ399"))){
            intent.putExtra("type", 0);
        }else {
            intent.putExtra("type", 1);
        }
        intent.putExtra("StockCode", stkData.getObj());
        if(stkData.getObj()!=null){
            intent.putExtra("StockNumber", stkData.getObj().substring(2));
        }else {
            intent.putExtra("StockNumber", "");
        }
        intent.putExtra("StockName", stkData.getZhongWenJianCheng());
        intent.putExtra("ZuoShou", stkData.getZuoShou());
        // Zero and negative changes both give false.
        intent.putExtra("ZhangFlag", stkData.getZhangFu()>0?true:false);
        intent.putExtra("IntentType", "0");
        intent.putExtra("IntentNum", "0");
        // 将 Intent 赋值给 fillInIntent，作为 PendingIntent 的模板，在列表的点击事件中会给具体的 Intent 数据，即上面的 extra，才会知道点击了哪个 Item
        rv.setOnClickFillInIntent(R.id.ll_small, intent);
        return rv;
    }

    @Override
    public RemoteViews getLoadingView() {
        // Null makes the host fall back to its default loading view.
        return null;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so after each refresh a row's id belongs to whatever stock sits at
        // that index.
        return position;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    private void refresh() {
        // Cleared first because getLocalData appends to codes rather than replacing it.
        if(codes!=null){
            codes.clear();
        }else {
            codes = new ArrayList<>();
        }
        getData();
    }

    private static void getData(){
        // Offline, the timer run does nothing and the old quotes remain.
        if(NetUtil.isNetworkAvailable(mContext)){
            getLocalData();
            int size = codes.size();
            if(size>0){
                // The local list holds at most three codes. Exactly three are quoted as they are,
                // while one or two are dropped in favour of the server list.
                if(size < 3){
                    getNetData();
                }else {
                    StockInterface.getQuoteStkData(codes, result -> {
                        mDevices = result;
                        notifyHost();
                    });
                }
            }else {
                // With no saved codes, the server list is used.
                getNetData();
            }
        }
    }

    private static void getNetData(){
        // Emptied before the request is sent, so codes stays empty until onSuccess fills it from
        // the server's list.
        codes.clear();
        ApiWidgetService widgetService = BaseRetrofit.getInstance().create(ApiWidgetService.class);
        widgetService.getStock()
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<List<Stock>>() {
                    @Override
                    protected void onSuccess(List<Stock> stocks) {
                        for (Stock stock : stocks){
                            codes.add(stock.getStock_code());
                        }
                        StockInterface.getQuoteStkData(codes, result -> {
                            // mDevices is replaced as a whole and never changed in place, and the
                            // host is told to rebind once it is set.
                            mDevices = result;
                            notifyHost();
                        });
                    }
                });
    }

    private static void notifyHost(){
        AppWidgetManager instance = AppWidgetManager.getInstance(mContext);
        ComponentName cn = new ComponentName(mContext, ZiXuanSmallWidget.class);
        // Covers every placed ZiXuanSmallWidget, so all instances rebind lv_small from the shared
        // mDevices.
        instance.notifyAppWidgetViewDataChanged(instance.getAppWidgetIds(cn), R.id.lv_small);
    }

    private static void getLocalData(){
        Realm realm = Realm.getDefaultInstance();
        // copyFromRealm detaches the sorted results so they stay readable after the close on the
        // next line.
        List<OptionalStock> optionalStocks = realm.copyFromRealm(realm.where(OptionalStock.class).findAll()
                .sort("orderId", Sort.ASCENDING));
        realm.close();
        for (int i = 0; i < optionalStocks.size(); i++) {
            // Entries past the third by orderId are ignored.
            if(i<3){
                codes.add(optionalStocks.get(i).getStockCode());
            }
        }
    }
}
