/*
 * Home-screen widget provider with a single list, lv_medium_2, filled by ZiXuanMedium2Service with
 * the extra data='m2'. Item taps return as the CLICK broadcast carrying the tapped item's extras.
 * With a network, onReceive tracks the launch and waits for the version-check response before
 * opening either WelcomeActivity or a stock detail screen built from those extras. Offline it
 * skips the check and opens WelcomeActivity or MainActivity by login state, ignoring the item
 * extras.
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
import com.mimelin.qkz.widget.service.ZiXuanMedium2Service;

/**
 * 自选股
 */
public class ZiXuanMedium2Widget extends AppWidgetProvider {
    /**
     * Action set on the list's template PendingIntent; onReceive acts only on broadcasts that
     * carry this action.
     */
    public static final String CLICK = "com.mimelin.qkz.widget.ZiXuanMedium2Widget.click";

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        for (int appWidgetId : appWidgetIds) {
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_zixuan_medium_2);
            Intent intentM2 = new Intent(context, ZiXuanMedium2Service.class);
            intentM2.putExtra("data","m2");
            remoteViews.setRemoteAdapter(R.id.lv_medium_2, intentM2);
            remoteViews.setEmptyView(R.id.lv_medium_2, R.id.empty_view);

            // The template carries just the action and the widget id. The stock extras read in
            // onReceive must arrive with each list item's fill-in intent, which the framework
            // merges into this template on tap.
            Intent intentClick = new Intent(context, ZiXuanMedium2Widget.class);
            intentClick.setAction(CLICK);
            intentClick.putExtra("appWidgetId", appWidgetId);
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intentClick, PendingIntent.FLAG_UPDATE_CURRENT);
            remoteViews.setPendingIntentTemplate(R.id.lv_medium_2, pendingIntent);

            appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
        }

        super.onUpdate(context, appWidgetManager, appWidgetIds);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Other actions, including the widget lifecycle ones, go straight to super.onReceive.
        if (intent.getAction().equals(CLICK)) {
            if(NetUtil.isNetworkAvailable(context)){
                // 判断版本是否需要更新，需要跳更新页面
                ApiWidgetService widgetService = BaseRetrofit.getInstance().create(ApiWidgetService.class);
                widgetService.appVersionUpdate(new AppVersionUpdateReq("android", "8.1.6"))
                        .subscribe(new BaseObserver<AppVersionResponseBean>() {
                            @Override
                            protected void onSuccess(AppVersionResponseBean bean) {
                                // 埋点
                                NetUtil.addTrackForStart(context);

                                Intent intentV;
                                // A non-empty latest version other than '8.1.6' opens
                                // WelcomeActivity regardless of login; '8.1.6', an empty value or
                                // null continues to the login check.
                                if(!"8.1.6".equals(bean.getLastest()) && !StringUtils.isEmpty(bean.getLastest())){
                                    intentV = new Intent(context, WelcomeActivity.class);
                                }else{
                                    if(UserLogin.INSTANCE.getUserInfo() == null){
                                        intentV = new Intent(context, WelcomeActivity.class);
                                    }else{
                                        // 对传过来的数据解析
                                        if(intent.getIntExtra("type",0)==0){
                                            // A missing or zero 'type' extra selects
                                            // StockIndexDetailActivity; any other value selects
                                            // MarketOneDetailActivity.
                                            intentV = new Intent(context, StockIndexDetailActivity.class);
                                        }else{
                                            intentV = new Intent(context, MarketOneDetailActivity.class);
                                        }
                                        // The callback reads the broadcast intent captured from
                                        // onReceive, so these are the tapped item's values.
                                        String data = intent.getStringExtra("StockCode");
                                        intentV.putExtra("StockCode",data);
                                        // StockNumber drops the first two characters of StockCode,
                                        // so 'ab600000' gives '600000'. A null or one-character
                                        // StockCode makes substring throw.
                                        intentV.putExtra("StockNumber",data.substring(2));
                                        intentV.putExtra("StockName",intent.getStringExtra("StockName"));
                                        // An absent ZuoShou becomes 0 and an absent ZhangFlag
                                        // becomes false; IntentType and IntentNum are fixed at
                                        // '0'.
                                        intentV.putExtra("ZuoShou",intent.getLongExtra("ZuoShou", 0));
                                        intentV.putExtra("ZhangFlag",intent.getBooleanExtra("ZhangFlag", false));
                                        intentV.putExtra("IntentType", "0");
                                        intentV.putExtra("IntentNum", "0");
                                    }
                                }
                                // FLAG_ACTIVITY_NEW_TASK is required because the activity is
                                // started from a receiver context rather than from an Activity.
                                intentV.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intentV.setAction("start_widget");//部件启动
                                context.startActivity(intentV);
                            }
                        });
            }else{
                // 埋点
                NetUtil.addTrackForStart(context);

                // Offline there is no version check and no detail screen; login state alone picks
                // WelcomeActivity or MainActivity with id_data '1'.
                Intent intentV;
                if(UserLogin.INSTANCE.getUserInfo() == null){
                    intentV = new Intent(context, WelcomeActivity.class);
                }else{
                    intentV = new Intent(context, MainActivity.class);
                    intentV.putExtra("id_data", "1");
                }
                intentV.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intentV.setAction("start_widget");//部件启动
                context.startActivity(intentV);
            }
        }
        super.onReceive(context, intent);
    }

}
