/*
 * Supplies the rows of the grid_view grid in ZiXuanMedium1Widget with index quotes, refreshed on a
 * timer. onCreate loads index codes from Realm and starts a Timer that, right away and then every
 * 10 seconds, posts a quote request and a host notify to the Handler. The quote callback is posted
 * to the Handler too; it replaces the quote list and notifies again, so the next getCount and
 * getViewAt see the new rows. onDestroy cancels the Timer. Context, codes and quotes are static,
 * so all instances share them.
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

import androidx.core.content.ContextCompat;

import com.mimelin.qkz.R;
import com.mimelin.qkz.mylibrary.common.interfaces.StockInterface;
import com.mimelin.qkz.mylibrary.entity.OptionalStockIndex;
import com.mimelin.qkz.widget.NetUtil;
import com.mimelin.qkz.widget.ZiXuanMedium1Widget;

import io.realm.Realm;
import io.realm.Sort;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;


public class ZiXuanMedium1RemoteViewsFactory implements RemoteViewsService.RemoteViewsFactory {

    private static Context mContext;
    private static List<Lightingphp.QuoteDynaSingle> mDevices;//所有数据
    private static List<String> codes;
    private int mAppWidgetId = 0;

    /**
     * Created without a Looper, so it posts to the looper of the thread that builds the factory;
     * the Timer's own thread hands its work over through it.
     */
    private final Handler handler = new Handler();
    /**
     * One background thread per factory; onDestroy cancels it.
     */
    private Timer timer = new Timer();

    public ZiXuanMedium1RemoteViewsFactory(Context context, Intent intent) {
        mContext = context;
        mAppWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0);
    }

    @Override
    public void onCreate() {
        mDevices = new ArrayList<>();// 初始化ArrayList对象
        codes = new ArrayList<>();
        Realm instance = Realm.getDefaultInstance();
        // copyFromRealm detaches the results, so the loop below can read them before close.
        List<OptionalStockIndex> items = instance.copyFromRealm(instance.where(OptionalStockIndex.class).sort("orderId", Sort.ASCENDING).findAll());
        for (OptionalStockIndex bean : items) {
            codes.add(bean.getStockCode());
        }
        instance.close();

        // 每10秒刷新行情并通知小部件更新
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                handler.post(() -> {
                    AppWidgetManager mgr = AppWidgetManager.getInstance(mContext);
                    ComponentName cn = new ComponentName(mContext, ZiXuanMedium1Widget.class);
                    // refresh only starts an async request. Its callback notifies again once the
                    // new quotes land.
                    refresh();
                    mgr.notifyAppWidgetViewDataChanged(mgr.getAppWidgetIds(cn), R.id.grid_view);
                });
            }
        };

        // No initial delay and a period of 10000 ms; at a fixed rate, late runs are caught up
        // rather than skipped.
        timer.scheduleAtFixedRate(task, 0, 10000);
    }

    @Override
    public void onDataSetChanged() {

    }

    @Override
    public void onDestroy() {
        timer.cancel();
    }

    @Override
    public int getCount() {//数据数量
        // 0 until the first quote callback lands.
        return mDevices.size();
    }

    @Override
    public RemoteViews getViewAt(int position) {//显示数据
        RemoteViews remoteViews = new RemoteViews(mContext.getPackageName(), R.layout.widget_item_zixuan_medium_1);
        int colorRed = ContextCompat.getColor(mContext,R.color.optional_price_red_tv);
        int colorGreen = ContextCompat.getColor(mContext,R.color.optional_price_grren_tv);

        Lightingphp.QuoteDynaSingle single = mDevices.get(position);
        String tvName = null;
        // The label depends only on position; rows from 3 on get a null name.
        switch (position){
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

        remoteViews.setTextViewText(R.id.tv_medium_1_name,tvName);
        // ZhangDie / 10000, e.g. raw 123456 gives 12.3456, shown as "12.35".
        double zhangdie = (float) (single.getData().getZhangDie()) / 10000 ;
        // ZhangFu / 100, e.g. raw 153 gives "1.53%".
        String zhangfu = String.format("%.02f%%", ((float) (single.getData().getZhangFu()) / 100));
        remoteViews.setTextViewText(R.id.tv_medium_1_result, String.format("%.02f",((float) (single.getData().getZuiXinJia()) / 10000)));
        // Shows the change amount ZhangDie/10000, rounded half-up to two places.
        remoteViews.setTextViewText(R.id.tv_medium_1_result_1, new BigDecimal(zhangdie).setScale(2,BigDecimal.ROUND_HALF_UP).toString());
        // Zero is colored like a rise, but only a positive change gets "+".
        if (zhangdie==0){
            remoteViews.setTextColor(R.id.tv_medium_1_result,colorRed);
            remoteViews.setTextColor(R.id.tv_medium_1_result_1,colorRed);
            remoteViews.setTextColor(R.id.tv_medium_1_result_2,colorRed);
        }else if (zhangdie>0){
            remoteViews.setTextColor(R.id.tv_medium_1_result,colorRed);
            remoteViews.setTextColor(R.id.tv_medium_1_result_1,colorRed);
            remoteViews.setTextColor(R.id.tv_medium_1_result_2,colorRed);
            zhangfu = "+"+zhangfu;
        }else {
            remoteViews.setTextColor(R.id.tv_medium_1_result,colorGreen);
            remoteViews.setTextColor(R.id.tv_medium_1_result_1,colorGreen);
            remoteViews.setTextColor(R.id.tv_medium_1_result_2,colorGreen);
        }
        remoteViews.setTextViewText(R.id.tv_medium_1_result_2, zhangfu);

        Intent i = new Intent();
        // The fill-in intent carries only the row position under this key.
        i.putExtra("com.mimelin.qkz.widget.ZiXuanMedium1Widget.click", position);
        remoteViews.setOnClickFillInIntent(R.id.ll_medium_1, i);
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
     * Does nothing before onCreate has created codes, or when offline; the existing rows then stay
     * until a later tick.
     */
    private void refresh(){
        if (codes == null) {
            return ;
        }
        if (NetUtil.isNetworkAvailable(mContext)) {
            // Both the list swap and the notify run on the Handler's thread, the same one the
            // timer ticks post to.
            StockInterface.getQuoteDyna(codes, singleList -> handler.post(() -> {
                mDevices = singleList;
                AppWidgetManager mgr = AppWidgetManager.getInstance(mContext);
                mgr.notifyAppWidgetViewDataChanged(mgr.getAppWidgetIds(new ComponentName(mContext, ZiXuanMedium1Widget.class)), R.id.grid_view);
            }));
        }

    }

}
