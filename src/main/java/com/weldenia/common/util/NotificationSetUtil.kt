package com.weldenia.common.util

import android.content.Context
import androidx.core.app.NotificationManagerCompat

object NotificationSetUtil {
    /**
     * Runs [onEnabled] when the app may show notifications.
     */
    fun OpenNotificationSetting(context: Context, onEnabled: () -> Unit) {
        if (NotificationManagerCompat.from(context).areNotificationsEnabled()) onEnabled()
    }
}
