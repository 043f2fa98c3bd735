/*
 * Registers the "module_optional" group. Paths under /module_optional/ resolve to Activity and
 * Fragment classes from the hq and optional packages. Each route is built with RouteMeta.build
 * from a route type, a class, the lowercase path, the group name, an optional table of parameter
 * codes, and the fixed -1 and Integer.MIN_VALUE arguments. loadInto writes into the caller's map
 * and ignores what put returns, so any earlier value under the same key is replaced without
 * notice.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.mimelin.qkz.hq.activity.HqWebActivity;
import com.mimelin.qkz.hq.fragment.HqWebFragment;
import com.mimelin.qkz.hq.fragment.TabWebFragment;
import com.mimelin.qkz.optional.activity.AnalogDiskActivity;
import com.mimelin.qkz.optional.activity.AnalogDiskSearchActivity;
import com.mimelin.qkz.optional.activity.ChengJiaoActivity;
import com.mimelin.qkz.optional.activity.MarketOneDetailAboutNewsActivity;
import com.mimelin.qkz.optional.activity.MarketOneDetailAboutShortActivity;
import com.mimelin.qkz.optional.activity.MarketOneDetailAboutStratagentActivity;
import com.mimelin.qkz.optional.activity.MarketOneDetailAboutVideoActivity;
import com.mimelin.qkz.optional.activity.MoniBuyResultActivity;
import com.mimelin.qkz.optional.activity.SearchStockActivity;
import com.mimelin.qkz.optional.activity.TeamStockActivity;
import com.mimelin.qkz.optional.activity.WeiTuoActivity;
import com.mimelin.qkz.optional.activity.ZhenGuActivity;
import com.mimelin.qkz.optional.activity.fragment.StockSearchHistoryFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds no state. Its only behaviour is loadInto, and its three Fragment routes carry no parameter
 * tables.
 */
public class ARouter$$Group$$module_optional implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // groupBmId is code 3 on every route in this group that declares it, unlike
    // ShortReasonActivity in module_home where it is 8.
    atlas.put("/module_optional/AnalogDiskActivity", RouteMeta.build(RouteType.ACTIVITY, AnalogDiskActivity.class, "/module_optional/analogdiskactivity", "module_optional", new HashMap<String, Integer>() {{put("tab", 3); put("groupBmId", 3); }}, -1, Integer.MIN_VALUE));
    // myChiCang is the only code-9 key in this group, while type uses 3.
    atlas.put("/module_optional/AnalogDiskSearchActivity", RouteMeta.build(RouteType.ACTIVITY, AnalogDiskSearchActivity.class, "/module_optional/analogdisksearchactivity", "module_optional", new HashMap<String, Integer>() {{put("type", 3); put("myChiCang", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/module_optional/ChengJiaoActivity", RouteMeta.build(RouteType.ACTIVITY, ChengJiaoActivity.class, "/module_optional/chengjiaoactivity", "module_optional", new HashMap<String, Integer>() {{put("groupBmId", 3); }}, -1, Integer.MIN_VALUE));
    // des is code 8, the same code it has on the /common/WelcomeActivity route's table.
    atlas.put("/module_optional/HqWebActivity", RouteMeta.build(RouteType.ACTIVITY, HqWebActivity.class, "/module_optional/hqwebactivity", "module_optional", new HashMap<String, Integer>() {{put("des", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/module_optional/HqWebFragment", RouteMeta.build(RouteType.FRAGMENT, HqWebFragment.class, "/module_optional/hqwebfragment", "module_optional", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_optional/MarketOneDetailAboutNewsActivity", RouteMeta.build(RouteType.ACTIVITY, MarketOneDetailAboutNewsActivity.class, "/module_optional/marketonedetailaboutnewsactivity", "module_optional", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_optional/MarketOneDetailAboutShortActivity", RouteMeta.build(RouteType.ACTIVITY, MarketOneDetailAboutShortActivity.class, "/module_optional/marketonedetailaboutshortactivity", "module_optional", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_optional/MarketOneDetailAboutStratagentActivity", RouteMeta.build(RouteType.ACTIVITY, MarketOneDetailAboutStratagentActivity.class, "/module_optional/marketonedetailaboutstratagentactivity", "module_optional", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_optional/MarketOneDetailAboutVideoActivity", RouteMeta.build(RouteType.ACTIVITY, MarketOneDetailAboutVideoActivity.class, "/module_optional/marketonedetailaboutvideoactivity", "module_optional", null, -1, Integer.MIN_VALUE));
    // All three keys use code 3 here, including stockCode, which is 8 on
    // /module_home/WareHouseListActivity. A caller reusing stockCode across those routes has to
    // match each route's own declared code.
    atlas.put("/module_optional/MoniBuyResultActivity", RouteMeta.build(RouteType.ACTIVITY, MoniBuyResultActivity.class, "/module_optional/monibuyresultactivity", "module_optional", new HashMap<String, Integer>() {{put("groupBmId", 3); put("type", 3); put("stockCode", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/module_optional/SearchStockActivity", RouteMeta.build(RouteType.ACTIVITY, SearchStockActivity.class, "/module_optional/searchstockactivity", "module_optional", null, -1, Integer.MIN_VALUE));
    // The key and lowercase path end in "Framnent" while the class is StockSearchHistoryFragment.
    // A lookup must spell the key exactly as written here to find this route.
    atlas.put("/module_optional/StockSearchHistoryFramnent", RouteMeta.build(RouteType.FRAGMENT, StockSearchHistoryFragment.class, "/module_optional/stocksearchhistoryframnent", "module_optional", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_optional/TabWebFragment", RouteMeta.build(RouteType.FRAGMENT, TabWebFragment.class, "/module_optional/tabwebfragment", "module_optional", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_optional/TeamStockActivity", RouteMeta.build(RouteType.ACTIVITY, TeamStockActivity.class, "/module_optional/teamstockactivity", "module_optional", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_optional/WeiTuoActivity", RouteMeta.build(RouteType.ACTIVITY, WeiTuoActivity.class, "/module_optional/weituoactivity", "module_optional", new HashMap<String, Integer>() {{put("groupBmId", 3); }}, -1, Integer.MIN_VALUE));
    // The last entry in this group. Like the other Activity routes with a null table, it declares
    // no parameter codes.
    atlas.put("/module_optional/ZhenGuActivity", RouteMeta.build(RouteType.ACTIVITY, ZhenGuActivity.class, "/module_optional/zhenguactivity", "module_optional", null, -1, Integer.MIN_VALUE));
  }
}
