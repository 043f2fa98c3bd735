// Stand-in for RongCloud IMKit's input-bar listener, implemented by ConversationFragment.
package io.rong.imkit;

import android.view.MotionEvent;
import android.view.View;

public interface IExtensionClickListener {
    void onSendToggleClick(View v, String text);

    void onVoiceInputToggleTouch(View v, MotionEvent event);
}
