/*
 * Application object that keeps a static reference to itself and runs two startup tasks in order.
 * It also offers hooks the app calls later: third-party setup, Umeng page reporting through
 * activity callbacks, and an EventBus handler. That handler replaces the local stock-search table.
 * It runs on a background thread and rewrites the Realm table inside one transaction.
 */
package com.mimelin.qkz;

import LIGHTINGPHP.Lightingphp;

import android.app.Activity;
import android.os.Bundle;

import com.mimelin.qkz.mylibrary.common.event.JianPanEvent;
import com.mimelin.qkz.mylibrary.entity.StockCodeIndex;
import com.mimelin.qkz.startup.FirstStartup;
import com.mimelin.qkz.startup.SecondStartup;
import com.rousetime.android_startup.StartupManager;
import com.umeng.analytics.MobclickAgent;
import com.weldenia.common.BaseApplication;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import io.realm.Realm;

public class MyApplication extends BaseApplication {
    /**
     * Set in onCreate, so it stays null until the application has been created.
     */
    public static MyApplication baseApplication;

    //友盟页面统计为手动模式，每个页面的显示与离开在这里上报
    private final ActivityLifecycleCallbacks appLifecycle = new ActivityLifecycleCallbacks() {
        public void onActivityCreated(Activity activity, Bundle bundle) {}
        public void onActivityStarted(Activity activity) {}
        public void onActivityResumed(Activity activity) { MobclickAgent.onResume(activity); }
        public void onActivityPaused(Activity activity) { MobclickAgent.onPause(activity); }
        public void onActivityStopped(Activity activity) {}
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}
        public void onActivityDestroyed(Activity activity) {}
    };

    public static MyApplication getBaseApplication() {
        return baseApplication;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        baseApplication = this;
        // FirstStartup is added before SecondStartup, and the manager is built with this context
        // and started at once.
        new StartupManager.Builder()
                .addStartup(new FirstStartup())
                .addStartup(new SecondStartup())
                .build(this)
                .start();
    }

    //同意隐私协议后初始化三方SDK
    public void initGongXin() {
        // Uses a new FirstStartup instance, not the one handed to the startup manager.
        new FirstStartup().initGongXin(this);
    }

    public void regAppLifecycle() {
        // Unregistering first means repeated calls leave one registration, so each resume and
        // pause is reported only once.
        unregisterActivityLifecycleCallbacks(appLifecycle);
        registerActivityLifecycleCallbacks(appLifecycle);
    }

    //键盘宝码表存入本地，搜索股票时查询
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onJianPanEvent(JianPanEvent event) {
        // Opens a Realm instance for this background thread; it is closed after the transaction
        // ends.
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> {
            // Clearing first means the table afterwards holds exactly the rows of this event's
            // list, with nothing left from earlier events.
            r.delete(StockCodeIndex.class);
            for (Lightingphp.JianPanBaoShuChu item : event.getDataList()) {
                StockCodeIndex index = r.createObject(StockCodeIndex.class);
                index.setStockCode(item.getObj());
                index.setStockName(item.getZhongWenJianCheng());
                index.setShortCode(item.getJianPin());
            }
        });
        realm.close();
    }
}
