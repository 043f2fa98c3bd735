/*
 * Fills a path table supplied by the caller with the "common" group's routes. Each entry maps a
 * path string to a RouteMeta that names an Activity class, the lowercase form of the path, the
 * group, and an optional table of parameter names with integer type codes. loadInto only calls
 * put, so each call adds or replaces the same ten keys and never removes others already in the
 * map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.weldenia.common.ui.activity.CommonWebViewActivity;
import com.weldenia.common.ui.activity.DebugActivity;
import com.weldenia.common.ui.activity.FddWebLinkShowActivity;
import com.weldenia.common.ui.activity.KeFuListActivity;
import com.weldenia.common.ui.activity.ReportChatActivity;
import com.weldenia.common.ui.activity.ReportDetailChatActivity;
import com.weldenia.common.ui.activity.SharesHistoryActivity;
import com.weldenia.common.ui.activity.SimpleFullWindowPlayer;
import com.weldenia.common.ui.activity.UserdInforDetailActivity;
import com.weldenia.common.ui.activity.WebLinkShowActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds no fields, so every call to loadInto writes the same entries.
 */
public class ARouter$$Group$$common implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key is mixed case while the stored path is its lowercase form. String keys compare by
    // case, so a lookup on this map must use the exact mixed-case key.
    atlas.put("/common/ChatUserdDetailActivity", RouteMeta.build(RouteType.ACTIVITY, UserdInforDetailActivity.class, "/common/chatuserddetailactivity", "common", new HashMap<String, Integer>() {{put("userdinfor", 9); }}, -1, Integer.MIN_VALUE));
    // A null parameter table is passed where no parameters are declared, as on every entry in this
    // group that has no map.
    atlas.put("/common/DebugActivity", RouteMeta.build(RouteType.ACTIVITY, DebugActivity.class, "/common/debugactivity", "common", null, -1, Integer.MIN_VALUE));
    atlas.put("/common/FddWebLinkShowActivity", RouteMeta.build(RouteType.ACTIVITY, FddWebLinkShowActivity.class, "/common/fddweblinkshowactivity", "common", new HashMap<String, Integer>() {{put("url", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/common/KeFuListActivity", RouteMeta.build(RouteType.ACTIVITY, KeFuListActivity.class, "/common/kefulistactivity", "common", null, -1, Integer.MIN_VALUE));
    atlas.put("/common/ReportChatActivity", RouteMeta.build(RouteType.ACTIVITY, ReportChatActivity.class, "/common/reportchatactivity", "common", new HashMap<String, Integer>() {{put("id", 8); }}, -1, Integer.MIN_VALUE));
    // Two parameters share code 8 here. A HashMap keeps no insertion order, so nothing may depend
    // on whether id or title comes first.
    atlas.put("/common/ReportDetailChatActivity", RouteMeta.build(RouteType.ACTIVITY, ReportDetailChatActivity.class, "/common/reportdetailchatactivity", "common", new HashMap<String, Integer>() {{put("id", 8); put("title", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/common/SharesHistoryActivity", RouteMeta.build(RouteType.ACTIVITY, SharesHistoryActivity.class, "/common/shareshistoryactivity", "common", null, -1, Integer.MIN_VALUE));
    atlas.put("/common/SimpleFullWindowPlayer", RouteMeta.build(RouteType.ACTIVITY, SimpleFullWindowPlayer.class, "/common/simplefullwindowplayer", "common", new HashMap<String, Integer>() {{put("title", 8); put("order", 3); put("playurl", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/common/WebLinkShowActivity", RouteMeta.build(RouteType.ACTIVITY, WebLinkShowActivity.class, "/common/weblinkshowactivity", "common", new HashMap<String, Integer>() {{put("contentId", 8); put("pageKey", 8); put("type", 8); put("title", 8); put("url", 8); }}, -1, Integer.MIN_VALUE));
    // This is the largest table in the group: nine keys that mix codes 0 and 8. Like every
    // double-brace map here, it is created inside an instance method, so it keeps a reference to
    // this group object.
    atlas.put("/common/WelcomeActivity", RouteMeta.build(RouteType.ACTIVITY, CommonWebViewActivity.class, "/common/welcomeactivity", "common", new HashMap<String, Integer>() {{put("webViewCanBack", 0); put("curPageFlag", 8); put("des", 8); put("data", 8); put("showTooBar", 0); put("canShare", 0); put("title", 8); put("url", 8); put("autoGetTile", 0); }}, -1, Integer.MIN_VALUE));
  }
}
