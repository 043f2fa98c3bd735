/*
 * Gives one UUID for the app: the first getInstance call reads it from the private "device_id"
 * preferences, or makes a random one and stores it there. Later calls return the same instance.
 * The first call needs a non-null context.
 */
package com.weldenia.common.util

import android.content.Context
import java.util.UUID

/**
 * A device id made once and kept in the app's preferences.
 */
class DeviceUuidFactory private constructor(context: Context) {
    val deviceUuid: UUID

    init {
        val prefs = context.getSharedPreferences("device_id", Context.MODE_PRIVATE)
        val id = prefs.getString("device_id", null) ?: UUID.randomUUID().toString().also { prefs.edit().putString("device_id", it).apply() }
        deviceUuid = UUID.fromString(id)
    }

    companion object {
        private var instance: DeviceUuidFactory? = null

        @Synchronized
        fun getInstance(context: Context?): DeviceUuidFactory =
            instance ?: DeviceUuidFactory(context!!.applicationContext).also { instance = it }
    }
}
