/*
 * Loads the "module_home" group into the router's path table. Every entry ties a path to either an
 * Activity or a Fragment class through RouteMeta.build. Each call also passes the lowercase path,
 * the group name, an optional table of parameter codes, and the fixed values -1 and
 * Integer.MIN_VALUE as the last two arguments. loadInto only writes into the map it is given and
 * keeps no state, so the caller owns the map and decides when the group is loaded. Every Fragment
 * route here passes a null parameter table, and only some Activity routes declare parameters.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.syderel.home.activity.BullHeroListActivity;
import com.syderel.home.activity.DanmkuVideoActivity;
import com.syderel.home.activity.ExpertDetailsActivity;
import com.syderel.home.activity.FileActivity;
import com.syderel.home.activity.IndexAnswerActivity;
import com.syderel.home.activity.LongVaneActivity;
import com.syderel.home.activity.ShortReasonActivity;
import com.syderel.home.activity.ShortZhongWangActivity;
import com.syderel.home.activity.ShowAllActivity;
import com.syderel.home.activity.WareHouseListActivity;
import com.syderel.home.activity.WisdomGoldStockActivity;
import com.syderel.home.activity.ZhuanLanActivity;
import com.syderel.home.fragment.BigMarketFragment;
import com.syderel.home.fragment.ChatListFragment;
import com.syderel.home.fragment.ChoicenessFragment;
import com.syderel.home.fragment.CurrentChiCangtFragment;
import com.syderel.home.fragment.ExpertBlogFragment;
import com.syderel.home.fragment.ExpertDetailFragment;
import com.syderel.home.fragment.HomePageIndexListFragment;
import com.syderel.home.fragment.HomePageRegistrationFragment;
import com.syderel.home.fragment.Index7x24ListFragment;
import com.syderel.home.fragment.IndexHotFragment;
import com.syderel.home.fragment.IndexPageFragment;
import com.syderel.home.fragment.IndexStockFragment;
import com.syderel.home.fragment.IndustryFragment;
import com.syderel.home.fragment.MyFollowFragment;
import com.syderel.home.fragment.OliveFragment1;
import com.syderel.home.fragment.OliveFragment5;
import com.syderel.home.fragment.ShareFragement;
import com.syderel.home.fragment.ShortWangFragment;
import com.syderel.home.fragment.TiaoCangtFragment;
import com.syderel.home.fragment.YearListFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * Every route in this class uses "module_home" both as the first path segment and as the group
 * argument. A new entry needs the same pairing to be loaded with the rest of the group.
 */
public class ARouter$$Group$$module_home implements IRouteGroup {
  /**
   * Entries are written in alphabetical key order, but for Map puts the order only matters if two
   * lines share a key, in which case the later line wins. No key repeats here.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // RouteType.FRAGMENT rather than ACTIVITY marks this entry's class as a Fragment for anything
    // that reads the RouteMeta. The null table means no parameter codes are declared.
    atlas.put("/module_home/BigMarketFragment", RouteMeta.build(RouteType.FRAGMENT, BigMarketFragment.class, "/module_home/bigmarketfragment", "module_home", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_home/BullHeroListActivity", RouteMeta.build(RouteType.ACTIVITY, BullHeroListActivity.class, "/module_home/bullherolistactivity", "module_home", new HashMap<String, Integer>() {{put("id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/module_home/ChatListFragment", RouteMeta.build(RouteType.FRAGMENT, ChatListFragment.class, "/module_home/chatlistfragment", "module_home", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_home/ChoicenessFragment", RouteMeta.build(RouteType.FRAGMENT, ChoicenessFragment.class, "/module_home/choicenessfragment", "module_home", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_home/CurrentChiCangtFragment", RouteMeta.build(RouteType.FRAGMENT, CurrentChiCangtFragment.class, "/module_home/currentchicangtfragment", "module_home", null, -1, Integer.MIN_VALUE));
    // This table has eighteen keys. Fourteen use code 8, while isStop, is_look and pos use 3, and
    // look_time alone uses 4. Each code sits beside its name here, so changing a parameter's type
    // means editing this line too.
    atlas.put("/module_home/DanmkuVideoActivity", RouteMeta.build(RouteType.ACTIVITY, DanmkuVideoActivity.class, "/module_home/danmkuvideoactivity", "module_home", new HashMap<String, Integer>() {{put("courseType", 8); put("stopUrl", 8); put("publicCourseType", 8); put("isStop", 3); put("title", 8); put("is_look", 3); put("look_content", 8); put("url", 8); put("look_time", 4); put("courseName", 8); put("stopWebUrl", 8); put("stopContent", 8); put("pos", 3); put("courseStatus", 8); put("teacher_tips", 8); put("id", 8); put("shareurl", 8); put("showmodel", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/module_home/ExpertBlogFragment", RouteMeta.build(RouteType.FRAGMENT, ExpertBlogFragment.class, "/module_home/expertblogfragment", "module_home", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_home/ExpertDetailFragment", RouteMeta.build(RouteType.FRAGMENT, ExpertDetailFragment.class, "/module_home/expertdetailfragment", "module_home", null, -1, Integer.MIN_VALUE));
    // bean carries code 9, the only value in this table other than 8 and 3. date and first_date
    // both use 8.
    atlas.put("/module_home/ExpertDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, ExpertDetailsActivity.class, "/module_home/expertdetailsactivity", "module_home", new HashMap<String, Integer>() {{put("date", 8); put("isNow", 3); put("flag", 3); put("id", 8); put("type", 8); put("first_date", 8); put("bean", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/module_home/FileActivity", RouteMeta.build(RouteType.ACTIVITY, FileActivity.class, "/module_home/fileactivity", "module_home", new HashMap<String, Integer>() {{put("teacher_id", 3); put("type", 3); put("title", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/module_home/HomePageIndexListFragment", RouteMeta.build(RouteType.FRAGMENT, HomePageIndexListFragment.class, "/module_home/homepageindexlistfragment", "module_home", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_home/Index7x24ListFragment", RouteMeta.build(RouteType.FRAGMENT, Index7x24ListFragment.class, "/module_home/index7x24listfragment", "module_home", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_home/IndexAnswerActivity", RouteMeta.build(RouteType.ACTIVITY, IndexAnswerActivity.class, "/module_home/indexansweractivity", "module_home", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_home/IndexHotFragment", RouteMeta.build(RouteType.FRAGMENT, IndexHotFragment.class, "/module_home/indexhotfragment", "module_home", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_home/IndexPageFragment", RouteMeta.build(RouteType.FRAGMENT, IndexPageFragment.class, "/module_home/indexpagefragment", "module_home", null, -1, Integer.MIN_VALUE));
    // The key and lowercase path read IndexRegistrationHomePage while the class is
    // HomePageRegistrationFragment. Lookups go by the key, so renaming the class leaves the route
    // string unchanged.
    atlas.put("/module_home/IndexRegistrationHomePageFragment", RouteMeta.build(RouteType.FRAGMENT, HomePageRegistrationFragment.class, "/module_home/indexregistrationhomepagefragment", "module_home", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_home/IndexStockFragment", RouteMeta.build(RouteType.FRAGMENT, IndexStockFragment.class, "/module_home/indexstockfragment", "module_home", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_home/IndustryFragment", RouteMeta.build(RouteType.FRAGMENT, IndustryFragment.class, "/module_home/industryfragment", "module_home", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_home/LongVaneActivity", RouteMeta.build(RouteType.ACTIVITY, LongVaneActivity.class, "/module_home/longvaneactivity", "module_home", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_home/MyFollowFragment", RouteMeta.build(RouteType.FRAGMENT, MyFollowFragment.class, "/module_home/myfollowfragment", "module_home", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_home/OliveFragment1", RouteMeta.build(RouteType.FRAGMENT, OliveFragment1.class, "/module_home/olivefragment1", "module_home", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_home/OliveFragment5", RouteMeta.build(RouteType.FRAGMENT, OliveFragment5.class, "/module_home/olivefragment5", "module_home", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_home/ShareFragement", RouteMeta.build(RouteType.FRAGMENT, ShareFragement.class, "/module_home/sharefragement", "module_home", null, -1, Integer.MIN_VALUE));
    // groupBmId has code 8 here but code 3 on the module_optional routes that declare it. Read
    // each route's code from its own table rather than assuming it from the name.
    atlas.put("/module_home/ShortReasonActivity", RouteMeta.build(RouteType.ACTIVITY, ShortReasonActivity.class, "/module_home/shortreasonactivity", "module_home", new HashMap<String, Integer>() {{put("transType", 8); put("groupBmId", 8); put("objectId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/module_home/ShortWangFragment", RouteMeta.build(RouteType.FRAGMENT, ShortWangFragment.class, "/module_home/shortwangfragment", "module_home", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_home/ShortZhongWangActivity", RouteMeta.build(RouteType.ACTIVITY, ShortZhongWangActivity.class, "/module_home/shortzhongwangactivity", "module_home", null, -1, Integer.MIN_VALUE));
    // Three keys with three codes: item is 9, position is 3 and tag is 8. The table is a new
    // anonymous HashMap each time loadInto runs.
    atlas.put("/module_home/ShowAllActivity", RouteMeta.build(RouteType.ACTIVITY, ShowAllActivity.class, "/module_home/showallactivity", "module_home", new HashMap<String, Integer>() {{put("item", 9); put("position", 3); put("tag", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/module_home/TiaoCangtFragment", RouteMeta.build(RouteType.FRAGMENT, TiaoCangtFragment.class, "/module_home/tiaocangtfragment", "module_home", null, -1, Integer.MIN_VALUE));
    // Shares date, isNow, id and first_date with the ExpertDetailsActivity table, using the same
    // codes. It adds mainKeyId and stockCode as code 8, while stockCode is 3 on
    // /module_optional/MoniBuyResultActivity.
    atlas.put("/module_home/WareHouseListActivity", RouteMeta.build(RouteType.ACTIVITY, WareHouseListActivity.class, "/module_home/warehouselistactivity", "module_home", new HashMap<String, Integer>() {{put("date", 8); put("isNow", 3); put("mainKeyId", 8); put("id", 8); put("stockCode", 8); put("first_date", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/module_home/WisdomGoldStockActivity", RouteMeta.build(RouteType.ACTIVITY, WisdomGoldStockActivity.class, "/module_home/wisdomgoldstockactivity", "module_home", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_home/YearListFragment", RouteMeta.build(RouteType.FRAGMENT, YearListFragment.class, "/module_home/yearlistfragment", "module_home", null, -1, Integer.MIN_VALUE));
    // teacher_id and type are both code 3 here, the same as on FileActivity, which adds title as
    // code 8.
    atlas.put("/module_home/ZhuanLanActivity", RouteMeta.build(RouteType.ACTIVITY, ZhuanLanActivity.class, "/module_home/zhuanlanactivity", "module_home", new HashMap<String, Integer>() {{put("teacher_id", 3); put("type", 3); }}, -1, Integer.MIN_VALUE));
  }
}
