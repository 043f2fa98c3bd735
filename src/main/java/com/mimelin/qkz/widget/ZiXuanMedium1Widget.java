/*
 * Home-screen widget provider with a single grid, grid_view, filled by ZiXuanMedium1Service with
 * the extra data='m1'. Taps on grid items come back as the CLICK broadcast. onReceive records the
 * launch, and with a network it opens the app only after the version-check response; offline it
 * opens the app at once. It schedules no refresh of its own.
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
import com.mimelin.qkz.widget.api.ApiWidgetService;
import com.mimelin.qkz.widget.service.ZiXuanMedium1Service;

/**
 * 自选股
 */
public class ZiXuanMedium1Widget extends AppWidgetProvider {
    /**
     * Action of the grid's template PendingIntent; onReceive matches it to tell item taps apart
     * from lifecycle broadcasts.
     */
    public static final String CLICK = "com.mimelin.qkz.widget.ZiXuanMedium1Widget.click";

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        for (int appWidgetId : appWidgetIds) {
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_zixuan_medium_1);
            Intent intentM1 = new Intent(context, ZiXuanMedium1Service.class);
            intentM1.putExtra("data","m1");
            remoteViews.setRemoteAdapter(R.id.grid_view, intentM1);
            remoteViews.setEmptyView(R.id.grid_view, R.id.empty_view);

            // The template holds only the action and the widget id. Request code 0 with
            // FLAG_UPDATE_CURRENT means all instances share one PendingIntent, and its extras are
            // overwritten on each pass.
            Intent intentClick = new Intent(context, ZiXuanMedium1Widget.class);
            intentClick.setAction(CLICK);
            intentClick.putExtra("appWidgetId", appWidgetId);
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intentClick, PendingIntent.FLAG_UPDATE_CURRENT);
            remoteViews.setPendingIntentTemplate(R.id.grid_view, pendingIntent);

            appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
        }

        super.onUpdate(context, appWidgetManager, appWidgetIds);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Lifecycle broadcasts skip this block and reach onUpdate through super.onReceive below.
        if (intent.getAction().equals(CLICK)) {
            if(NetUtil.isNetworkAvailable(context)){
                // 判断版本是否需要更新，需要跳更新页面
                ApiWidgetService widgetService = BaseRetrofit.getInstance().create(ApiWidgetService.class);
                // On success the tap is tracked and routed. A non-empty latest version other than
                // '8.1.6' opens WelcomeActivity; otherwise a logged-in user gets MainActivity with
                // id_data '1', and anyone else gets WelcomeActivity.
                widgetService.appVersionUpdate(new AppVersionUpdateReq("android", "8.1.6"))
                        .subscribe(new BaseObserver<AppVersionResponseBean>() {
                            @Override
                            protected void onSuccess(AppVersionResponseBean bean) {
                                // 埋点
                                NetUtil.addTrackForStart(context);

                                Intent intentV;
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
                                // FLAG_ACTIVITY_NEW_TASK is needed to start an activity from a
                                // broadcast receiver context.
                                intentV.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intentV.setAction("start_widget");//部件启动
                                context.startActivity(intentV);
                            }
                        });
            }else{
                // 埋点
                NetUtil.addTrackForStart(context);

                // Offline there is no version check: the launch is tracked immediately, and the
                // login state alone picks WelcomeActivity or MainActivity.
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
