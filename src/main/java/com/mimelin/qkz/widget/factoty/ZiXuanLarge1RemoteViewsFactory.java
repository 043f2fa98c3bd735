/*
 * Supplies the rows of the gv_large grid in ZiXuanLargeWidget with index quotes. onCreate reads
 * index codes from Realm in orderId order and calls refresh, which requests quotes asynchronously.
 * The callback replaces the quote list and tells the host to rebind, and the host then calls
 * getCount and getViewAt. Context, codes and quotes are static, so every instance and the static
 * refresh share them, and each onCreate resets them.
 */
package com.mimelin.qkz.widget.factoty;

import LIGHTINGPHP.Lightingphp;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import androidx.core.content.ContextCompat;

import com.mimelin.qkz.R;
import com.mimelin.qkz.mylibrary.common.interfaces.StockInterface;
import com.mimelin.qkz.mylibrary.entity.OptionalStockIndex;
import com.mimelin.qkz.widget.NetUtil;
import com.mimelin.qkz.widget.ZiXuanLargeWidget;

import io.realm.Realm;
import io.realm.Sort;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;


public class ZiXuanLarge1RemoteViewsFactory implements RemoteViewsService.RemoteViewsFactory {

    private static Context mContext;
    private static List<Lightingphp.QuoteDynaSingle> mDevices;//所有数据
    private static List<String> codes;
    private int mAppWidgetId = 0;


    public ZiXuanLarge1RemoteViewsFactory(Context context, Intent intent) {
        mContext = context;
        mAppWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0);
    }

    @Override
    public void onCreate() {
        mDevices = new ArrayList<>();// 初始化ArrayList对象
        codes = new ArrayList<>();
        Realm instance = Realm.getDefaultInstance();
        // copyFromRealm detaches the results, so they stay readable after the instance is closed
        // on the next line.
        List<OptionalStockIndex> items = instance.copyFromRealm(instance.where(OptionalStockIndex.class).sort("orderId", Sort.ASCENDING).findAll());
        instance.close();
        for (OptionalStockIndex bean : items) {
            codes.add(bean.getStockCode());
        }
        refresh(mContext);
    }

    /**
     * Loads nothing: new data arrives only through refresh's callback, which sets mDevices before
     * notifying the host.
     */
    @Override
    public void onDataSetChanged() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public int getCount() {//数据数量
        // Stays 0 until the first quote callback, so the grid starts empty.
        return mDevices.size();
    }

    @Override
    public RemoteViews getViewAt(int position) {//显示数据
        RemoteViews remoteViews = new RemoteViews(mContext.getPackageName(), R.layout.widget_item_zixuan_medium_1);
        int colorRed = ContextCompat.getColor(mContext, R.color.optional_price_red_tv);
        int colorGreen = ContextCompat.getColor(mContext, R.color.optional_price_grren_tv);
        // A callback may swap in a shorter list after getCount; that row stays loading until the
        // rebind that follows the swap.
        List<Lightingphp.QuoteDynaSingle> devices = mDevices;
        if (position >= devices.size()) {
            return null;
        }
        Lightingphp.QuoteDynaSingle single = devices.get(position);
        String tvName = null;
        // The label depends only on position, so it matches only while the first three codes are
        // in that order; rows from 3 on get a null name.
        switch (position) {
            case 0:
                tvName = "上证指数";
                break;
            case 1:
                tvName = "深证指数";
                break;
            case 2:
                tvName = "创业板指";
                break;
            default:
                break;
        }
        remoteViews.setTextViewText(R.id.tv_medium_1_name, tvName);
        // ZhangDie is scaled by 10000 through a float, e.g. raw 123456 gives 12.3456, shown below
        // as "12.35".
        double zhangdie = (float) (single.getData().getZhangDie()) / 10000;
        // ZhangFu is scaled by 100, e.g. raw 153 gives "1.53%".
        String zhangfu = String.format("%.02f%%", ((float) (single.getData().getZhangFu()) / 100));
        // Latest price, e.g. raw 32105000 gives "3210.50".
        remoteViews.setTextViewText(R.id.tv_medium_1_result, String.format("%.02f", ((float) (single.getData().getZuiXinJia()) / 10000)));
        // Shows the change amount ZhangDie/10000, rounded half-up to two places.
        remoteViews.setTextViewText(R.id.tv_medium_1_result_1, new BigDecimal(zhangdie).setScale(2, BigDecimal.ROUND_HALF_UP).toString());
        // Zero is colored like a rise, but only a strictly positive change gets the "+" prefix.
        if (zhangdie == 0) {
            remoteViews.setTextColor(R.id.tv_medium_1_result, colorRed);
            remoteViews.setTextColor(R.id.tv_medium_1_result_1, colorRed);
            remoteViews.setTextColor(R.id.tv_medium_1_result_2, colorRed);
        } else if (zhangdie > 0) {
            remoteViews.setTextColor(R.id.tv_medium_1_result, colorRed);
            remoteViews.setTextColor(R.id.tv_medium_1_result_1, colorRed);
            remoteViews.setTextColor(R.id.tv_medium_1_result_2, colorRed);
            zhangfu = "+" + zhangfu;
        } else {
            remoteViews.setTextColor(R.id.tv_medium_1_result, colorGreen);
            remoteViews.setTextColor(R.id.tv_medium_1_result_1, colorGreen);
            remoteViews.setTextColor(R.id.tv_medium_1_result_2, colorGreen);
        }
        remoteViews.setTextViewText(R.id.tv_medium_1_result_2, zhangfu);
        Intent i = new Intent();
        // The fill-in intent carries only the row position under this key.
        i.putExtra("com.mimelin.qkz.widget.ZiXuanLarge1Widget.click", position);
        remoteViews.setOnClickFillInIntent(R.id.ll_medium_1, i);
        return remoteViews;
    }

    @Override
    public RemoteViews getLoadingView() {
        // Returning null lets the host use its default loading view.
        return null;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions; hasStableIds reports them as stable.
        return position;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    /**
     * Static, so it can be called from outside with a context. It keeps an existing mContext and
     * does nothing before any onCreate has created codes. Offline, it skips the request and the
     * old rows stay.
     */
    public static void refresh(Context context) {
        if (mContext == null) {
            mContext = context;
        }
        if (codes == null) {
            return;
        }
        if (NetUtil.isNetworkAvailable(mContext)) {
            StockInterface.getQuoteDyna(codes, singleList -> {
                // Replaces the list as a whole; getViewAt works on a local reference to whichever
                // list is current.
                mDevices = singleList;
                notifyHost();
            });
        }
    }

    /**
     * Tells every ZiXuanLargeWidget instance that gv_large has new data, which triggers getCount
     * and getViewAt again.
     */
    private static void notifyHost(){
        AppWidgetManager instance = AppWidgetManager.getInstance(mContext);
        ComponentName cn = new ComponentName(mContext, ZiXuanLargeWidget.class);
        instance.notifyAppWidgetViewDataChanged(instance.getAppWidgetIds(cn), R.id.gv_large);
    }
}
