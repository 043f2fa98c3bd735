/*
 * Home-screen widget provider showing two collections, the grid gv_large and the list lv_large,
 * each filled by its own RemoteViewsService and sharing one empty view. onUpdate binds the
 * adapters and click templates and starts a single static Timer. Every 10 seconds that timer
 * refreshes both view factories and tells AppWidgetManager their data changed; onDisabled cancels
 * it. Item taps come back to this class as CLICK1 (grid) or CLICK2 (list) broadcasts. onReceive
 * then checks connectivity and either runs a version check before opening the app or opens it
 * directly.
 */
package com.mimelin.qkz.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.widget.RemoteViews;

import com.blankj.utilcode.util.StringUtils;
import com.weldenia.common.bean.AppVersionResponseBean;
import com.weldenia.common.bean.req.AppVersionUpdateReq;
import com.weldenia.common.util.UserLogin;
import com.mimelin.qkz.R;
import com.mimelin.qkz.activity.MainActivity;
import com.mimelin.qkz.activity.WelcomeActivity;
import com.mimelin.qkz.base.BaseObserver;
import com.mimelin.qkz.base.BaseRetrofit;
import com.mimelin.qkz.optional.activity.MarketOneDetailActivity;
import com.mimelin.qkz.optional.activity.StockIndexDetailActivity;
import com.mimelin.qkz.widget.api.ApiWidgetService;
import com.mimelin.qkz.widget.factoty.ZiXuanLarge1RemoteViewsFactory;
import com.mimelin.qkz.widget.factoty.ZiXuanLarge2RemoteViewsFactory;
import com.mimelin.qkz.widget.service.ZiXuanLarge1Service;
import com.mimelin.qkz.widget.service.ZiXuanLarge2Service;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 自选股
 */
public class ZiXuanLargeWidget extends AppWidgetProvider {
    /**
     * Broadcast action for taps on gv_large items; the grid's template PendingIntent uses it, and
     * onReceive routes it to clickM1.
     */
    public static final String CLICK1 = "com.mimelin.qkz.widget.ZiXuanLarge1Widget.click";
    /**
     * Broadcast action for taps on lv_large items, routed to clickM2 together with the tapped
     * item's extras.
     */
    public static final String CLICK2 = "com.mimelin.qkz.widget.ZiXuanLarge2Widget.click";
    /**
     * Bound to the Looper of the thread that builds the provider. The timer thread posts through
     * it, so the refresh and notify calls run on that thread instead of on the Timer's.
     */
    private final Handler handler = new Handler();
    /**
     * Static so that one timer spans all widget instances and provider objects; null means no
     * refresh task is running.
     */
    private static Timer timer;
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {

        for (int appWidgetId : appWidgetIds) {
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_zixuan_large);
            Intent intentA = new Intent(context, ZiXuanLarge1Service.class);
            intentA.putExtra("data", "large");
            // Both collections share R.id.empty_view, which the framework shows while the bound
            // adapter has no items.
            remoteViews.setRemoteAdapter(R.id.gv_large, intentA);
            remoteViews.setEmptyView(R.id.gv_large, R.id.empty_view);
            Intent intentB = new Intent(context, ZiXuanLarge2Service.class);
            intentB.putExtra("data", "large");
            remoteViews.setRemoteAdapter(R.id.lv_large, intentB);
            remoteViews.setEmptyView(R.id.lv_large, R.id.empty_view);

            // The template carries only the action and the widget id. The stock extras that
            // clickM2 reads are not set here, so they must come from each list item's fill-in
            // intent, merged into this template on tap.
            Intent intentClick = new Intent(context, ZiXuanLargeWidget.class);
            intentClick.setAction(CLICK2);
            intentClick.putExtra("appWidgetId", appWidgetId);
            // Request codes 0 and 1, together with the distinct actions, keep the list and grid
            // templates as separate PendingIntents. FLAG_UPDATE_CURRENT replaces the extras of an
            // existing match, so each pass rewrites the stored appWidgetId.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intentClick, PendingIntent.FLAG_UPDATE_CURRENT);
            remoteViews.setPendingIntentTemplate(R.id.lv_large, pendingIntent);

            Intent intentO = new Intent(context, ZiXuanLargeWidget.class);
            intentO.setAction(CLICK1);
            intentO.putExtra("appWidgetId", appWidgetId);
            PendingIntent pendingIntent1 = PendingIntent.getBroadcast(context, 1, intentO, PendingIntent.FLAG_UPDATE_CURRENT);
            remoteViews.setPendingIntentTemplate(R.id.gv_large, pendingIntent1);

            // 定时刷新数据
            TimerTask time = new TimerTask() {
                @Override
                public void run() {
                    handler.post(() -> {
                        // Calls refresh on both factories first, then notifies every instance of
                        // this provider, not only appWidgetId, so each grid and list reloads.
                        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
                        ComponentName cn = new ComponentName(context, ZiXuanLargeWidget.class);
                        ZiXuanLarge1RemoteViewsFactory.refresh(context);
                        ZiXuanLarge2RemoteViewsFactory.refresh(context);
                        appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetManager.getAppWidgetIds(cn), R.id.gv_large);
                        appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetManager.getAppWidgetIds(cn), R.id.lv_large);
                    });
                }
            };
            // Only one task is scheduled on a shared Timer until the last widget is removed. It
            // fires immediately and then every 10000 ms (10 s).
            if (timer == null) {
                timer = new Timer();
                timer.scheduleAtFixedRate(time,0,10000);
            }

            // Pushes this instance's RemoteViews; without this call the adapters and click
            // templates set above never reach the widget.
            appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
        }
        super.onUpdate(context, appWidgetManager, appWidgetIds);
    }

    @Override
    public void onDisabled(Context context) {
        // Runs when the last instance is removed. Clearing the field lets the next onUpdate
        // schedule a fresh timer, because a cancelled Timer cannot accept new tasks.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDisabled(context);
    }

    @Override
    public void onReceive(Context context, Intent intent){
        // Only the two click actions are handled here. Every action also reaches super.onReceive,
        // which dispatches the widget lifecycle broadcasts to onUpdate and onDisabled.
        switch (intent.getAction()){
            case CLICK1:
                // Online, the tap goes through the version check; offline, jumpMain opens the app
                // at once and records no tracking.
                if(NetUtil.isNetworkAvailable(context)){
                    clickM1(context);
                }else{
                    jumpMain(context);
                }
                break;
            case CLICK2:
                if(NetUtil.isNetworkAvailable(context)){
                    clickM2(context,intent);
                }else{
                    jumpMain(context);
                }
                break;
        }
        super.onReceive(context, intent);
    }

    /**
     * 跳首页
     */
    private void jumpMain(Context context){
        Intent intent;
        // With no stored user info the tap goes to WelcomeActivity; a logged-in user lands in
        // MainActivity with id_data '1'.
        if(UserLogin.INSTANCE.getUserInfo() == null){
            intent = new Intent(context, WelcomeActivity.class);
        }else{
            intent = new Intent(context, MainActivity.class);
            intent.putExtra("id_data", "1");
        }
        // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from a receiver
        // context, not from an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction("start_widget");//部件启动
        context.startActivity(intent);
    }

    // gv_large 中条目的点击
    private void clickM1(Context context){
        // 判断版本是否需要更新，需要跳更新页面
        ApiWidgetService widgetService = BaseRetrofit.getInstance().create(ApiWidgetService.class);
        // The activity starts only from onSuccess, and the launch is tracked there too, so a tap
        // is tracked only once the version response arrives.
        widgetService.appVersionUpdate(new AppVersionUpdateReq("android", "8.1.6"))
                .subscribe(new BaseObserver<AppVersionResponseBean>() {
                    @Override
                    protected void onSuccess(AppVersionResponseBean bean) {
                        // 埋点
                        NetUtil.addTrackForStart(context);

                        Intent intentV;
                        // A non-empty latest version that differs from '8.1.6' routes to
                        // WelcomeActivity whatever the login state. For example '8.2.0' goes to
                        // Welcome, while '8.1.6', an empty value or null falls through to the
                        // login check.
                        if(!"8.1.6".equals(bean.getLastest()) && !StringUtils.isEmpty(bean.getLastest())){
                            intentV = new Intent(context, WelcomeActivity.class);
                        }else{
                            if(UserLogin.INSTANCE.getUserInfo() == null){
                                intentV = new Intent(context, WelcomeActivity.class);
                            }else{
                                intentV = new Intent(context, MainActivity.class);
                                intentV.putExtra("id_data", "1");
                            }
                        }
                        intentV.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intentV.setAction("start_widget");//部件启动
                        context.startActivity(intentV);
                    }
                });
    }

    // lv_large 中条目的点击
    private void clickM2(Context context,Intent intent){
        // 判断版本是否需要更新，需要跳更新页面
        ApiWidgetService widgetService = BaseRetrofit.getInstance().create(ApiWidgetService.class);
        widgetService.appVersionUpdate(new AppVersionUpdateReq("android", "8.1.6"))
                .subscribe(new BaseObserver<AppVersionResponseBean>() {
                    @Override
                    protected void onSuccess(AppVersionResponseBean bean) {
                        // 埋点
                        NetUtil.addTrackForStart(context);

                        Intent intentV;
                        // Same version rule as clickM1: only when the latest version is '8.1.6',
                        // empty or null do the login check and the detail routing happen.
                        if(!"8.1.6".equals(bean.getLastest()) && !StringUtils.isEmpty(bean.getLastest())){
                            intentV = new Intent(context, WelcomeActivity.class);
                        }else{
                            if(UserLogin.INSTANCE.getUserInfo() == null){
                                intentV = new Intent(context, WelcomeActivity.class);
                            }else{
                                // 对传过来的数据解析
                                if(intent.getIntExtra("type",0)==0){
                                    // A missing or zero 'type' extra opens
                                    // StockIndexDetailActivity; any other value opens
                                    // MarketOneDetailActivity.
                                    intentV = new Intent(context, StockIndexDetailActivity.class);
                                }else{
                                    intentV = new Intent(context, MarketOneDetailActivity.class);
                                }
                                // The callback reads the click intent captured from onReceive, so
                                // these are the values of the tapped list item.
                                String data = intent.getStringExtra("StockCode");
                                intentV.putExtra("StockCode",data);
                                // StockNumber is StockCode without its first two characters, so
                                // 'ab600000' becomes '600000'. StockCode must be non-null and at
                                // least two characters long, or substring throws.
                                intentV.putExtra("StockNumber",data.substring(2));
                                intentV.putExtra("StockName",intent.getStringExtra("StockName"));
                                // ZuoShou defaults to 0 and ZhangFlag to false when the item sent
                                // none; IntentType and IntentNum are always '0' on this path.
                                intentV.putExtra("ZuoShou",intent.getLongExtra("ZuoShou", 0));
                                intentV.putExtra("ZhangFlag",intent.getBooleanExtra("ZhangFlag", false));
                                intentV.putExtra("IntentType", "0");
                                intentV.putExtra("IntentNum", "0");
                            }
                        }
                        intentV.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intentV.setAction("start_widget");//部件启动
                        context.startActivity(intentV);
                    }
                });
    }
}
