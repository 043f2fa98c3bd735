// Stand-in for RongCloud CallKit: a call is a device, so starting one does nothing.
package io.rong.callkit;

import android.content.Context;

public class RongCallKit {
    public enum CallMediaType { CALL_MEDIA_TYPE_AUDIO, CALL_MEDIA_TYPE_VIDEO }

    public static void onViewCreated() {
    }

    public static void startSingleCall(Context context, String targetId, CallMediaType mediaType) {
    }
}
