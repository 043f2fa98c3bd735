// Stand-in for Umeng common (com.umeng.umsdk:common), whose classes Robolectric can't load: initialises nothing.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
  public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {}

  public static void preInit(Context context, String appKey, String channel) {}

  public static void setLogEnabled(boolean enabled) {}

  public static void setProcessEvent(boolean enabled) {}
}
