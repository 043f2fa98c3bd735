// Stand-in for Getui's PushManager: a local client id and alias, and delivery of payloads to the app's GTIntentService.
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

import com.igexin.sdk.message.GTTransmitMessage;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();
    private String clientId;
    private String alias;
    private IUserLoggerInterface logger;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    /**
     * Makes a random local client id at once and gives it to a service instance built by
     * reflection, while the Getui SDK gets the id from its push server and reports it later.
     */
    public void initialize(Context context) {
        if (clientId != null) return;
        clientId = UUID.randomUUID().toString().replace("-", "");
        GTIntentService service = service(context);
        if (service != null) service.onReceiveClientId(context.getApplicationContext(), clientId);
    }

    public String getClientid(Context context) {
        return clientId;
    }

    public void setDebugLogger(Context context, IUserLoggerInterface logger) {
        this.logger = logger;
    }

    private void log(String s) {
        if (logger != null) logger.log(s);
    }

    /**
     * Only stores the alias here, and no command result reaches the service, while the SDK reports
     * the outcome through onReceiveCommandResult.
     */
    public boolean bindAlias(Context context, String alias) {
        this.alias = alias;
        log("bindAlias " + alias);
        return true;
    }

    public boolean unBindAlias(Context context, String alias, boolean isSeft) {
        if (alias != null && alias.equals(this.alias)) this.alias = null;
        log("unBindAlias " + alias);
        return true;
    }

    public boolean areNotificationsEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public void openNotification(Context context) {
        context.startActivity(new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * Badge calls do nothing here, while the SDK sets the launcher badge on those vendors'
     * devices.
     */
    public void setHwBadgeNum(Context context, int num) {
    }

    public void setOPPOBadgeNum(Context context, int num) {
    }

    public boolean sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) {
        log("feedback " + taskId + "/" + messageId + " " + actionId);
        return true;
    }

    /** The GTIntentService subclass the manifest declares, created and started, or null. */
    private static GTIntentService service(Context context) {
        try {
            ServiceInfo[] services = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SERVICES).services;
            if (services != null) for (ServiceInfo s : services) {
                Class<?> c;
                try {
                    c = Class.forName(s.name);
                } catch (ClassNotFoundException e) {
                    continue;
                }
                if (GTIntentService.class.isAssignableFrom(c)) {
                    GTIntentService service = (GTIntentService) c.getDeclaredConstructor().newInstance();
                    service.onCreate();
                    return service;
                }
            }
            return null;
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Delivers a pass-through payload (UTF-8 text) to the app's GTIntentService, as a push would. */
    public static void deliverTransmitMessage(Context context, String payload) {
        GTTransmitMessage msg = new GTTransmitMessage();
        msg.setAppid("local");
        msg.setTaskId(UUID.randomUUID().toString());
        msg.setMessageId(UUID.randomUUID().toString());
        msg.setPkgName(context.getPackageName());
        msg.setClientId(INSTANCE.clientId);
        msg.setPayload(payload.getBytes(StandardCharsets.UTF_8));
        GTIntentService service = service(context);
        if (service == null) throw new IllegalStateException("no GTIntentService in the manifest");
        service.onReceiveMessageData(context.getApplicationContext(), msg);
    }
}
