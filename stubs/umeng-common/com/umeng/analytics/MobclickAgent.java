// Stand-in for Umeng analytics (com.umeng.umsdk:common), whose classes Robolectric can't load: events go to the log.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {
  public enum PageMode { AUTO, MANUAL, LEGACY_AUTO, LEGACY_MANUAL }

  public static void setPageCollectionMode(PageMode mode) {}

  public static void onEvent(Context context, String eventId) {
    Log.i("MobclickAgent", eventId);
  }

  public static void onEvent(Context context, String eventId, String label) {
    Log.i("MobclickAgent", eventId + " " + label);
  }

  public static void onResume(Context context) {}

  public static void onPause(Context context) {}
}
