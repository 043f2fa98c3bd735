/*
 * Registers the three "app" group routes into a path table owned by the caller. Each route maps a
 * path string to an Activity class through RouteMeta.build, so the router can resolve that path to
 * a screen. Only the MainActivity route declares a parameter.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.mimelin.qkz.activity.GuideActivity;
import com.mimelin.qkz.activity.MainActivity;
import com.mimelin.qkz.activity.WelcomeActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/app/CommonWebViewActivity", RouteMeta.build(RouteType.ACTIVITY, WelcomeActivity.class, "/app/commonwebviewactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/GuideActivity", RouteMeta.build(RouteType.ACTIVITY, GuideActivity.class, "/app/guideactivity", "app", null, -1, Integer.MIN_VALUE));
    // The double-brace map is an anonymous HashMap subclass that is built again on each call. Its
    // single entry gives the parameter "id" the integer type code 8.
    atlas.put("/app/MainActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/app/mainactivity", "app", new HashMap<String, Integer>() {{put("id", 8); }}, -1, Integer.MIN_VALUE));
  }
}
