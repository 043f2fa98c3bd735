/*
 * Extension functions on Context that post a simple notification. notify makes sure the
 * package-named channel exists, then builds an auto-cancelling notification with an optional icon,
 * title, text and tap intent, and posts it under a random id. channelId supplies the single id
 * used both to register the channel and to build the notification.
 */
package com.mimelin.qkz.utils.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.annotation.DrawableRes
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import kotlin.random.Random

fun Context.notify(
    @DrawableRes smallIcon: Int? = null,
    title: String? = null,
    content: String? = null,
    intent: Intent? = null
) {
    // From Android 8 the channel must exist before posting, and registering the same id again does
    // not create a second channel.
    createNotificationChannel()
    val builder = NotificationCompat.Builder(this@notify, channelId())
            .setAutoCancel(true)
            .apply {
                // Without an explicit icon, the application's own icon from applicationInfo is
                // used, because a notification needs a small icon.
                setSmallIcon(smallIcon ?: this@notify.applicationInfo.icon)
                title?.let {
                    setContentTitle(it)
                }
                content?.let {
                    setContentText(it)
                }
                intent?.let {
                    // A random request code gives each notification its own PendingIntent, so
                    // intents that differ only in extras keep their own extras. From Android 12 a
                    // PendingIntent must say whether it is mutable.
                    setContentIntent(
                            PendingIntent.getActivity(
                                    this@notify,
                                    Random.nextInt(),
                                    it,
                                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                            )
                    )
                }
                setPriority(NotificationCompat.PRIORITY_DEFAULT)
            }
    // A random id makes each call show a new notification instead of replacing an earlier one.
    NotificationManagerCompat.from(this).notify(Random.nextInt(), builder.build())
}

fun Context.channelId() = "$packageName.notification.channel"

fun Context.createNotificationChannel() {
    // Channels exist only from API 26, so below that nothing is registered.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // 渠道名称
        val channelName = channelId()
        // 渠道描述
        val channelDescription = channelId()
        // 渠道重要性
        val importance = NotificationManager.IMPORTANCE_DEFAULT
        // The channel id also serves as the channel's visible name and description.
        val channel = NotificationChannel(channelId(), channelName, importance).apply {
            description = channelDescription
        }
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(channel)
    }
}
