// Stand-in for RongCloud's push receiver: hands an arrived or clicked notification (extra "message") to the subclass.
package io.rong.push.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import io.rong.push.PushType;

public abstract class PushMessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        PushNotificationMessage message = (PushNotificationMessage) intent.getSerializableExtra("message");
        if (message == null) return;
        // Any action other than the clicked one counts as arrived, every message is reported as
        // PushType.RONG, and the boolean the subclass returns is dropped. RongCloud's receiver
        // takes the push type from the intent and uses that result to decide whether it shows the
        // notification itself.
        if ("io.rong.push.intent.MESSAGE_CLICKED".equals(intent.getAction()))
            onNotificationMessageClicked(context, PushType.RONG, message);
        else onNotificationMessageArrived(context, PushType.RONG, message);
    }

    public abstract boolean onNotificationMessageArrived(Context context, PushType pushType, PushNotificationMessage message);

    public abstract boolean onNotificationMessageClicked(Context context, PushType pushType, PushNotificationMessage message);
}
