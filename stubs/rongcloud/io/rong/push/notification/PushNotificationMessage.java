// Stand-in for RongCloud's push notification payload.
package io.rong.push.notification;

import java.io.Serializable;

public class PushNotificationMessage implements Serializable {
    /**
     * Only getters exist, so a message made with new has every field null. RongCloud's class also
     * has setters.
     */
    private String extra, objectName, pushContent, pushTitle, senderId, senderName, senderPortrait, targetId, toId;

    public String getExtra() {
        return extra;
    }

    public String getObjectName() {
        return objectName;
    }

    public String getPushContent() {
        return pushContent;
    }

    public String getPushTitle() {
        return pushTitle;
    }

    public String getSenderId() {
        return senderId;
    }

    public String getSenderName() {
        return senderName;
    }

    public String getSenderPortrait() {
        return senderPortrait;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getToId() {
        return toId;
    }
}
