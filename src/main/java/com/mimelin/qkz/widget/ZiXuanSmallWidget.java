/*
 * Drives a home-screen widget whose list rows come from ZiXuanSmallService and whose row taps come
 * back to this provider as broadcasts. onUpdate binds each widget instance's list to that service
 * and installs a broadcast template for row clicks. onReceive handles only that click action.
 * Online, it first asks the server for the latest version and opens an index or stock detail
 * screen only if that version is empty or equals the hard-coded one and a user is logged in;
 * otherwise it opens the welcome screen. Offline, it opens the main or welcome screen by login
 * state.
 */
package com.mimelin.qkz.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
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
import com.mimelin.qkz.widget.service.ZiXuanSmallService;

public class ZiXuanSmallWidget extends AppWidgetProvider {

    /**
     * Action set on the click template in onUpdate; onReceive acts only on intents that carry it.
     */
    public static final String CLICK = "com.mimelin.qkz.widget.ZiXuanSmallWidget.click";//用户点击到哪个item 跳转到哪个item

    public static final String REFRESH = "com.mimelin.qkz.widget.ZiXuanSmallWidget.refresh";//广播接收流程刷新数据

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {//刷新数据
        for (int appWidgetId : appWidgetIds) {
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_zixuan_small);
            Intent intent = new Intent(context, ZiXuanSmallService.class);
            // The host asks ZiXuanSmallService for the row views of lv_small.
            views.setRemoteAdapter(R.id.lv_small, intent);
            // empty_view is shown whenever the adapter reports zero rows.
            views.setEmptyView(R.id.lv_small, R.id.empty_view);

            //给每个item设置点击事件
            Intent clickIntent = new Intent(context, ZiXuanSmallWidget.class);
            clickIntent.setAction(CLICK);
            clickIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
            // With request code 0 and the same action, every widget instance resolves to one
            // PendingIntent, and FLAG_UPDATE_CURRENT overwrites its extras, so after the loop the
            // widget id extra holds the last id.
            PendingIntent broadcastIntent = PendingIntent.getBroadcast(context, 0, clickIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            // A tapped row's fill-in intent is merged into this broadcast, so the stock extras
            // read in onReceive have to come from the rows.
            views.setPendingIntentTemplate(R.id.lv_small, broadcastIntent);
            appWidgetManager.updateAppWidget(appWidgetId, views);
        }
        super.onUpdate(context, appWidgetManager, appWidgetIds);
    }

    @Override
    public void onReceive(Context context, Intent intent) {//点击事件
        if (intent.getAction().equals(CLICK)) {
            if (NetUtil.isNetworkAvailable(context)) {
                AppVersionUpdateReq appVersionUpdateReq = new AppVersionUpdateReq("android", "8.1.6");
                BaseRetrofit.getInstance().create(ApiWidgetService.class).appVersionUpdate(appVersionUpdateReq).subscribe(new BaseObserver<AppVersionResponseBean>() {
                    @Override
                    protected void onSuccess(AppVersionResponseBean result) {
                        NetUtil.addTrackForStart(context);
                        Intent i;
                        // An empty latest value, or one equal to the version sent, counts as
                        // current; any other value leads to WelcomeActivity instead of a detail
                        // screen.
                        if ("8.1.6".equals(result.getLastest()) ||
                                StringUtils.isEmpty(result.getLastest())) {
                            if (UserLogin.INSTANCE.getUserInfo() == null) {
                                i = new Intent(context, WelcomeActivity.class);
                            } else {
                                // A missing type reads as 0 and opens the index screen; any
                                // non-zero value opens the single-stock screen.
                                if (intent.getIntExtra("type", 0) == 0) {
                                    i = new Intent(context, StockIndexDetailActivity.class);
                                } else {
                                    i = new Intent(context, MarketOneDetailActivity.class);
                                }

                                String code = intent.getStringExtra("StockCode");
                                i.putExtra("StockCode", code);
                                // Drops the two-character market prefix, e.g. "SH600000" gives
                                // "600000".
                                i.putExtra("StockNumber", code.substring(2));
                                i.putExtra("StockName", intent.getStringExtra("StockName"));
                                i.putExtra("ZuoShou", intent.getLongExtra("ZuoShou",0));
                                i.putExtra("ZhangFlag",intent.getBooleanExtra("ZhangFlag",false));
                                i.putExtra("IntentType", "0");//widget点击跳转
                                i.putExtra("IntentNum", "0");
                            }

                        } else {
                            i = new Intent(context, WelcomeActivity.class);
                        }
                        // The context here belongs to a receiver, not an activity, so the activity
                        // has to start in a new task.
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        i.setAction("start_widget");
                        context.startActivity(i);
                    }
                });
            } else {
                NetUtil.addTrackForStart(context);
                Intent i;
                if (UserLogin.INSTANCE.getUserInfo() == null) {
                    i = new Intent(context, WelcomeActivity.class);
                } else {
                    // Offline, a logged-in user reaches MainActivity with no stock extras, only
                    // id_data "1".
                    i = new Intent(context, MainActivity.class);
                    i.putExtra("id_data", "1");
                }
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.setAction("start_widget");
                context.startActivity(i);
            }

        }
        // Other actions, including the system's widget update broadcasts, go to super, which
        // dispatches them to onUpdate and the other callbacks.
        super.onReceive(context, intent);
    }
}
