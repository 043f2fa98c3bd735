/*
 * Runs a second startup step on the main thread, but the launcher does not wait for it to finish.
 * It registers the given context with EventBus, sets up the default Realm database, and writes
 * refresh and button preferences. It then starts two background Realm transactions that seed
 * default watch-list rows. Each seed only runs when its table is empty, so a schema reset that
 * wipes the database is followed by a fresh seed on the next launch.
 */
package com.mimelin.qkz.startup

import android.content.Context
import com.hjq.permissions.XXPermissions
import com.mimelin.qkz.mylibrary.common.interfaces.StockInterface
import com.mimelin.qkz.mylibrary.common.interfaces.TDStockInterface
import com.mimelin.qkz.mylibrary.entity.OptionalStockIndex
import com.mimelin.qkz.mylibrary.entity.OptionalTDStock
import com.mimelin.qkz.mylibrary.utils.Utils
import com.rousetime.android_startup.AndroidStartup
import com.rousetime.android_startup.Startup
import io.realm.Realm
import io.realm.RealmConfiguration
import org.greenrobot.eventbus.EventBus

class SecondStartup : AndroidStartup<String>() {
    override fun create(context: Context): String {
        initCommon(context)
        return javaClass.simpleName
    }

    override fun callCreateOnMainThread(): Boolean {
        return true
    }

    override fun waitOnMainThread(): Boolean {
        return false
    }

    override fun dependencies(): MutableList<Class<out Startup<*>>>? {
        return null
    }

    private fun initCommon(context: Context) {
        //EventBus是一个Android事件发布/订阅框架.注册了对应的接收方法后一定要注销
        EventBus.getDefault().register(context)
        Realm.init(context)
        // A schema change deletes the whole database instead of migrating it, and the UI-thread
        // flags let the main thread read and write without throwing.
        val config = RealmConfiguration.Builder()
            .deleteRealmIfMigrationNeeded()
            .allowQueriesOnUiThread(true)
            .allowWritesOnUiThread(true)
            .build()
        Realm.setDefaultConfiguration(config)
        initMASet(context)
        XXPermissions.setScopedStorage(true)
    }

    private fun initMASet(context: Context) {
        // These refresh settings are written on every launch, so values the user stored under
        // these keys are reset to 4 and 1 each time.
        Utils.putIntValue(context, "refreshDataItem", 4)
        Utils.putBooleanValue(context, "isSetRefresh", true)

        Utils.putIntValue(context, "refreshWifiItem", 1)
        Utils.putBooleanValue(context, "isSetRefresh", true)
        StockInterface.getKbspirit()
        TDStockInterface.getTDStockIndex()
        val value = Utils.getBooleanValue(context, "have_datas")
        // Defaults are written only while have_datas is not true. Setting it at the end makes
        // later launches skip this block: buttons 0, 1, 2 and 5 start on, and 3, 4, 6 and 7 start
        // off.
        if (!value) {
            //首次加载时写入默认设置
            Utils.putBooleanValue(context, "button_status0", true)
            Utils.putBooleanValue(context, "button_status1", true)
            Utils.putBooleanValue(context, "button_status2", true)
            Utils.putBooleanValue(context, "button_status3", false)
            Utils.putBooleanValue(context, "button_status4", false)
            Utils.putBooleanValue(context, "button_status5", true)
            Utils.putBooleanValue(context, "button_status6", false)
            Utils.putBooleanValue(context, "button_status7", false)

            Utils.putIntValue(context, "zhibiao_index", 0)
            Utils.putBooleanValue(context, "have_datas", true)
        }

        val realm1 = Realm.getDefaultInstance()
        // The emptiness check runs inside the async write transaction, so the check and the three
        // inserts happen together on Realm's background thread.
        realm1.executeTransactionAsync { realm: Realm ->
            if (realm.where(OptionalTDStock::class.java).count() > 0) return@executeTransactionAsync
            val optionalTDStock1 = realm.createObject(OptionalTDStock::class.java)
            optionalTDStock1.setStockCode("SGAUTD")
            optionalTDStock1.setStockName("黄金T+D")
            optionalTDStock1.setOrderId((realm.where(OptionalTDStock::class.java).count() + 1).toInt())
            val optionalTDStock2 = realm.createObject(OptionalTDStock::class.java)
            optionalTDStock2.setStockCode("SGAGTD")
            optionalTDStock2.setStockName("白银T+D")
            optionalTDStock2.setOrderId((realm.where(OptionalTDStock::class.java).count() + 1).toInt())
            val optionalTDStock3 = realm.createObject(OptionalTDStock::class.java)
            optionalTDStock3.setStockCode("SGMAUTD")
            optionalTDStock3.setStockName("m黄金T+D")
            optionalTDStock3.setOrderId((realm.where(OptionalTDStock::class.java).count() + 1).toInt())
        }
        realm1.close()

        //Realm开启异步事务处理
        val realm2 = Realm.getDefaultInstance()
        // Here the emptiness check runs on the calling thread before the async transaction starts,
        // and the three indices get fixed order ids 1 to 3.
        if (realm2.where(OptionalStockIndex::class.java).count() <= 0) {
            realm2.executeTransactionAsync { realm: Realm ->
                //数据库默认关注指数
                val optionalStockIndex1 = realm.createObject(OptionalStockIndex::class.java)
                optionalStockIndex1.setStockCode("SH000001")
                optionalStockIndex1.setStockName("上证指数")
                optionalStockIndex1.setOrderId(1)

                val optionalStockIndex2 = realm.createObject(OptionalStockIndex::class.java)
                optionalStockIndex2.setStockCode("SZ399001")
                optionalStockIndex2.setStockName("深证成指")
                optionalStockIndex2.setOrderId(2)

                val optionalStockIndex3 = realm.createObject(OptionalStockIndex::class.java)
                optionalStockIndex3.setStockCode("SZ399006")
                optionalStockIndex3.setStockName("创业板指")
                optionalStockIndex3.setOrderId(3)
            }
        }
        realm2.close()
    }
}
