/*
 * Thin wrapper over Hawk: init builds Hawk only once, and get, save and delete expect it already
 * built.
 */
package com.weldenia.common

import android.content.Context
import com.orhanobut.hawk.Hawk

/**
 * Key-value store of the app, kept by Hawk.
 */
object HawkSpUtitls {

    fun init(context: Context) {
        if (!Hawk.isBuilt()) Hawk.init(context).build()
    }

    fun <T> get(key: String, defaultValue: T): T = Hawk.get(key, defaultValue)

    fun save(key: String, value: Any?) {
        Hawk.put(key, value)
    }

    fun delete(key: String) {
        Hawk.delete(key)
    }
}
