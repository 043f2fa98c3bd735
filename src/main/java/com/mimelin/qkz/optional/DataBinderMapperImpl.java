/*
 * Maps this module's layout resource ids and root-view tag strings to data-binding objects, and
 * binding-variable ids to their names. A layout id passed to getDataBinder is first translated
 * through INTERNAL_LAYOUT_ID_LOOKUP into a dense internal id from 1 to 119. That id picks one of
 * three switch helpers, each covering a block of 50. The chosen case checks the root view's tag
 * before it constructs the matching BindingImpl. getLayoutId goes the other way, from tag string
 * to resource id, through InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup. Every
 * table is static and is filled once, in a static initializer. An id or tag missing from the
 * tables yields 0 or null, but a known layout whose view has a wrong or missing tag throws.
 */
package com.mimelin.qkz.optional;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mimelin.qkz.optional.databinding.ActivityAlarmGoldBindingImpl;
import com.mimelin.qkz.optional.databinding.ActivityAlarmSettingBindingImpl;
import com.mimelin.qkz.optional.databinding.ActivityHotBindingImpl;
import com.mimelin.qkz.optional.databinding.ActivityOptionalEditBindingImpl;
import com.mimelin.qkz.optional.databinding.ActivityOptionalEditNewBindingImpl;
import com.mimelin.qkz.optional.databinding.ActivityOptionalNewsListBindingImpl;
import com.mimelin.qkz.optional.databinding.ActivityYujingsettingBindingImpl;
import com.mimelin.qkz.optional.databinding.ActivityZhangdieBindingImpl;
import com.mimelin.qkz.optional.databinding.CardMarketHotItemBindingImpl;
import com.mimelin.qkz.optional.databinding.CardMarketHotItemNewBindingImpl;
import com.mimelin.qkz.optional.databinding.CardMarketZhangfuItemBindingImpl;
import com.mimelin.qkz.optional.databinding.CardMarketZhangfuItemNewBindingImpl;
import com.mimelin.qkz.optional.databinding.ClearHistroyBindingImpl;
import com.mimelin.qkz.optional.databinding.Dialog0MarketOneDetailBindingImpl;
import com.mimelin.qkz.optional.databinding.Dialog1MarketOneDetailBindingImpl;
import com.mimelin.qkz.optional.databinding.Dialog2MarketOneDetailBindingImpl;
import com.mimelin.qkz.optional.databinding.DialogMarketMonthKBindingImpl;
import com.mimelin.qkz.optional.databinding.DialogNoticeBindingImpl;
import com.mimelin.qkz.optional.databinding.FloatbarBindingImpl;
import com.mimelin.qkz.optional.databinding.FragmentGoldMarketAddBindingImpl;
import com.mimelin.qkz.optional.databinding.FragmentGoldMarketAddNewBindingImpl;
import com.mimelin.qkz.optional.databinding.FragmentGoldMarketBindingImpl;
import com.mimelin.qkz.optional.databinding.FragmentGoldMarketNewBindingImpl;
import com.mimelin.qkz.optional.databinding.FragmentGoldMarketScrollBindingImpl;
import com.mimelin.qkz.optional.databinding.FragmentGoldMarketScrollNewBindingImpl;
import com.mimelin.qkz.optional.databinding.FragmentInformationOptionalListBindingImpl;
import com.mimelin.qkz.optional.databinding.FragmentListviewBindingImpl;
import com.mimelin.qkz.optional.databinding.FragmentMarketGzBindingImpl;
import com.mimelin.qkz.optional.databinding.FragmentMarketGzNewBindingImpl;
import com.mimelin.qkz.optional.databinding.FragmentMarketHsBindingImpl;
import com.mimelin.qkz.optional.databinding.FragmentMarketHsListBindingImpl;
import com.mimelin.qkz.optional.databinding.FragmentMarketHsNewBindingImpl;
import com.mimelin.qkz.optional.databinding.FragmentMarketOneDetailCapitalBindingImpl;
import com.mimelin.qkz.optional.databinding.FragmentMarketOneDetailCapitalControlBindingImpl;
import com.mimelin.qkz.optional.databinding.FragmentMarketOneDetailCapitalFlowBindingImpl;
import com.mimelin.qkz.optional.databinding.FragmentMarketOneDetailCapitalPowerBindingImpl;
import com.mimelin.qkz.optional.databinding.FragmentMarketOneDetailFinanceBindingImpl;
import com.mimelin.qkz.optional.databinding.FragmentMarketOneDetailFinanceContentBindingImpl;
import com.mimelin.qkz.optional.databinding.FragmentMarketOneDetailMx2BindingImpl;
import com.mimelin.qkz.optional.databinding.FragmentMarketOneDetailMxItem2BindingImpl;
import com.mimelin.qkz.optional.databinding.FragmentMarketOneDetailSurveyBindingImpl;
import com.mimelin.qkz.optional.databinding.FragmentMarketOneDetailSurveyDividendBindingImpl;
import com.mimelin.qkz.optional.databinding.FragmentMarketOneDetailSurveyDividendItemBindingImpl;
import com.mimelin.qkz.optional.databinding.FragmentMarketOneDetailSurveyStockownerBindingImpl;
import com.mimelin.qkz.optional.databinding.FragmentMarketOneDetailSurveySummaryBindingImpl;
import com.mimelin.qkz.optional.databinding.FragmentMarketOneDetailWd2BindingImpl;
import com.mimelin.qkz.optional.databinding.FragmentMarketOneDetailWdItem2BindingImpl;
import com.mimelin.qkz.optional.databinding.FragmentMarketStockIndexListBindingImpl;
import com.mimelin.qkz.optional.databinding.FragmentOptionalCombineBindingImpl;
import com.mimelin.qkz.optional.databinding.FragmentOptionalEditFirstBindingImpl;
import com.mimelin.qkz.optional.databinding.FragmentOptionalEditStockindexBindingImpl;
import com.mimelin.qkz.optional.databinding.FragmentOptionalEditTdBindingImpl;
import com.mimelin.qkz.optional.databinding.FragmentOptionalGoldBindingImpl;
import com.mimelin.qkz.optional.databinding.FragmentOptionalHsBindingImpl;
import com.mimelin.qkz.optional.databinding.FragmentOptionalMainBindingImpl;
import com.mimelin.qkz.optional.databinding.FragmentOptionalMainNewBindingImpl;
import com.mimelin.qkz.optional.databinding.FragmentOptionalMarketBindingImpl;
import com.mimelin.qkz.optional.databinding.FragmentOptionalMarketNewBindingImpl;
import com.mimelin.qkz.optional.databinding.FragmentOptionalNewsListBindingImpl;
import com.mimelin.qkz.optional.databinding.FragmentOptionalNoticeListBindingImpl;
import com.mimelin.qkz.optional.databinding.FragmentOptionalReportListBindingImpl;
import com.mimelin.qkz.optional.databinding.FragmentOptionalStockindexBindingImpl;
import com.mimelin.qkz.optional.databinding.FragmentOptionalStrategyBindingImpl;
import com.mimelin.qkz.optional.databinding.GoldItemBindingImpl;
import com.mimelin.qkz.optional.databinding.GoldItemMarketBindingImpl;
import com.mimelin.qkz.optional.databinding.GoldItemMarketNewBindingImpl;
import com.mimelin.qkz.optional.databinding.InformationNoticeItemBindingImpl;
import com.mimelin.qkz.optional.databinding.ItemStockChoiceListBindingImpl;
import com.mimelin.qkz.optional.databinding.LayoutHotGoodsFragmentBindingImpl;
import com.mimelin.qkz.optional.databinding.LayoutHotItemBindingImpl;
import com.mimelin.qkz.optional.databinding.LayoutHsFragmentBindingImpl;
import com.mimelin.qkz.optional.databinding.LayoutHsHeadFragmentBindingImpl;
import com.mimelin.qkz.optional.databinding.LayoutMarketCardHotBindingImpl;
import com.mimelin.qkz.optional.databinding.LayoutMarketCardHotNewBindingImpl;
import com.mimelin.qkz.optional.databinding.LayoutMarketCardZhangdieBindingImpl;
import com.mimelin.qkz.optional.databinding.LayoutMarketCardZhangdieNewBindingImpl;
import com.mimelin.qkz.optional.databinding.LayoutMarketGzItemBindingImpl;
import com.mimelin.qkz.optional.databinding.LayoutMarketGzItemNewBindingImpl;
import com.mimelin.qkz.optional.databinding.LayoutMarketMoodItemBindingImpl;
import com.mimelin.qkz.optional.databinding.LayoutMarketNewTopBindingImpl;
import com.mimelin.qkz.optional.databinding.LayoutMarketOneDetailFinaceItemBindingImpl;
import com.mimelin.qkz.optional.databinding.LayoutOptionalBannerItemBindingImpl;
import com.mimelin.qkz.optional.databinding.LayoutOptionalBestGroupItemBindingImpl;
import com.mimelin.qkz.optional.databinding.LayoutOptionalEditStockItemBindingImpl;
import com.mimelin.qkz.optional.databinding.LayoutOptionalEditStockindexItemAllBindingImpl;
import com.mimelin.qkz.optional.databinding.LayoutOptionalEditStockindexItemChoiceBindingImpl;
import com.mimelin.qkz.optional.databinding.LayoutOptionalHistoryStockListItemBindingImpl;
import com.mimelin.qkz.optional.databinding.LayoutOptionalHsTopBindingImpl;
import com.mimelin.qkz.optional.databinding.LayoutOptionalNewsListItemBindingImpl;
import com.mimelin.qkz.optional.databinding.LayoutOptionalNoticeListItemBindingImpl;
import com.mimelin.qkz.optional.databinding.LayoutOptionalReportListItemBindingImpl;
import com.mimelin.qkz.optional.databinding.LayoutOptionalStrategyFooterBindingImpl;
import com.mimelin.qkz.optional.databinding.LayoutPlateIntoItemOldBindingImpl;
import com.mimelin.qkz.optional.databinding.LayoutQxFragmentBindingImpl;
import com.mimelin.qkz.optional.databinding.LayoutScrolltableListItemBindingImpl;
import com.mimelin.qkz.optional.databinding.LayoutScrolltableListItemV2BindingImpl;
import com.mimelin.qkz.optional.databinding.MarketOneDetailAboutBindingImpl;
import com.mimelin.qkz.optional.databinding.MarketOneDetailAboutNewsItemBindingImpl;
import com.mimelin.qkz.optional.databinding.MarketOneDetailAboutShortItemBindingImpl;
import com.mimelin.qkz.optional.databinding.MarketOneDetailAboutStratagemItemBindingImpl;
import com.mimelin.qkz.optional.databinding.MarketOneDetailAboutVideoItemBindingImpl;
import com.mimelin.qkz.optional.databinding.MarketOneDetailBigbuyBindingImpl;
import com.mimelin.qkz.optional.databinding.MarketOneDetailBigbuyItemBindingImpl;
import com.mimelin.qkz.optional.databinding.MarketOneDetailBindingImpl;
import com.mimelin.qkz.optional.databinding.MarketOneDetailFragmentAboutBindingImpl;
import com.mimelin.qkz.optional.databinding.MarketOneDetailHorizontalBindingImpl;
import com.mimelin.qkz.optional.databinding.MarketOneDetailHorizontalSmallBindingImpl;
import com.mimelin.qkz.optional.databinding.MarketOneDetailInfoListBindingImpl;
import com.mimelin.qkz.optional.databinding.MarketOneDetailInfoListItemBindingImpl;
import com.mimelin.qkz.optional.databinding.MarketOneDetailListitemBindingImpl;
import com.mimelin.qkz.optional.databinding.MarketOneDetailRankBindingImpl;
import com.mimelin.qkz.optional.databinding.MarketOneDetailRankItemBindingImpl;
import com.mimelin.qkz.optional.databinding.MarketOneDetailRzrqBindingImpl;
import com.mimelin.qkz.optional.databinding.MarketOneDetailSmall22BindingImpl;
import com.mimelin.qkz.optional.databinding.MarketOneDetailSmallBindingImpl;
import com.mimelin.qkz.optional.databinding.MarketOneDetailTop10StockOwnerBindingImpl;
import com.mimelin.qkz.optional.databinding.MarketOneDetailTop10StockOwnerItemBindingImpl;
import com.mimelin.qkz.optional.databinding.PlateIndustryDetailBindingImpl;
import com.mimelin.qkz.optional.databinding.StrategyItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The class holds no instance state and every table is static, so all instances behave the same.
 * Its work is to turn a layout resource id into a binding object for one module's layouts. Other
 * modules' layouts are left to the mappers that collectDependencies returns.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids are dense, running from 1 through 119. getDataBinder treats 0 as "not found",
   * because SparseIntArray returns 0 for a missing key, and it picks a helper with (id - 1) / 50.
   * Id 1 gives (1 - 1) / 50 = 0, so internalGetViewDataBinding0 handles this layout.
   */
  private static final int LAYOUT_ACTIVITYALARMGOLD = 1;

  /**
   * Two constants with the same value would fall in the same block and so in the same helper's
   * switch. Duplicate case labels do not compile, so every value here must be unique.
   */
  private static final int LAYOUT_ACTIVITYALARMSETTING = 2;

  /**
   * For activity_hot, (3 - 1) / 50 = 0, which selects the first helper. That helper builds
   * ActivityHotBindingImpl only when the tag equals layout/activity_hot_0.
   */
  private static final int LAYOUT_ACTIVITYHOT = 3;

  /**
   * Within the table, ids follow the alphabetical order of the layout names. That is why
   * activity_optional_edit (4) sits just before its _new form (5).
   */
  private static final int LAYOUT_ACTIVITYOPTIONALEDIT = 4;

  /**
   * The _new form is a separate layout with its own id, tag string and binding class. Nothing in
   * this mapper links it to the entry with id 4.
   */
  private static final int LAYOUT_ACTIVITYOPTIONALEDITNEW = 5;

  /**
   * For id 6, (6 - 1) / 50 = 0, so the tag test for activity_optional_news_list happens in the
   * first helper.
   */
  private static final int LAYOUT_ACTIVITYOPTIONALNEWSLIST = 6;

  /**
   * Layout names are used exactly as spelled. The resource name, the tag literal and the binding
   * class name must all agree for the case to match.
   */
  private static final int LAYOUT_ACTIVITYYUJINGSETTING = 7;

  /**
   * Id 8 is the last activity_ layout. The card_ layouts continue at 9 with no gap, which keeps
   * the 1 to 50 block full.
   */
  private static final int LAYOUT_ACTIVITYZHANGDIE = 8;

  /**
   * For id 9, (9 - 1) / 50 = 0. card_market_hot_item is built by the first helper from the tag
   * layout/card_market_hot_item_0.
   */
  private static final int LAYOUT_CARDMARKETHOTITEM = 9;

  /**
   * The _new variant takes the next value, 10. Its tag differs only by the _new part, and equals
   * compares whole strings, so neither variant's view is accepted for the other's id.
   */
  private static final int LAYOUT_CARDMARKETHOTITEMNEW = 10;

  /**
   * card_market_zhangfu_item and its _new variant take 11 and 12. Each needs its own exact tag
   * ending in _0.
   */
  private static final int LAYOUT_CARDMARKETZHANGFUITEM = 11;

  private static final int LAYOUT_CARDMARKETZHANGFUITEMNEW = 12;

  /**
   * The spelling clear_histroy is kept as it stands in the resource name, the tag string and the
   * class name. Renaming one without the others would make the tag test throw.
   */
  private static final int LAYOUT_CLEARHISTROY = 13;

  /**
   * dialog0, dialog1 and dialog2 take 14, 15 and 16. They sort ahead of dialog_market_month_k (17)
   * because digits come before the underscore.
   */
  private static final int LAYOUT_DIALOG0MARKETONEDETAIL = 14;

  private static final int LAYOUT_DIALOG1MARKETONEDETAIL = 15;

  private static final int LAYOUT_DIALOG2MARKETONEDETAIL = 16;

  /**
   * For id 17, (17 - 1) / 50 = 0, so the first helper handles this layout.
   */
  private static final int LAYOUT_DIALOGMARKETMONTHK = 17;

  private static final int LAYOUT_DIALOGNOTICE = 18;

  /**
   * For floatbar, id 19 gives (19 - 1) / 50 = 0, which is the first helper.
   */
  private static final int LAYOUT_FLOATBAR = 19;

  /**
   * fragment_gold_market (20) comes before its _add (21) and _add_new (22) forms and before
   * fragment_gold_market_new (23). This follows name order, since _add sorts before _new.
   */
  private static final int LAYOUT_FRAGMENTGOLDMARKET = 20;

  private static final int LAYOUT_FRAGMENTGOLDMARKETADD = 21;

  private static final int LAYOUT_FRAGMENTGOLDMARKETADDNEW = 22;

  private static final int LAYOUT_FRAGMENTGOLDMARKETNEW = 23;

  /**
   * The scroll pair takes 24 and 25. Both route to the first helper, because each value is at most
   * 50.
   */
  private static final int LAYOUT_FRAGMENTGOLDMARKETSCROLL = 24;

  private static final int LAYOUT_FRAGMENTGOLDMARKETSCROLLNEW = 25;

  /**
   * Id 26 sits in the middle of block 0. Moving it above 50 would send it to another helper, whose
   * switch has no case for it.
   */
  private static final int LAYOUT_FRAGMENTINFORMATIONOPTIONALLIST = 26;

  /**
   * For fragment_listview, (27 - 1) / 50 = 0, which is the first helper.
   */
  private static final int LAYOUT_FRAGMENTLISTVIEW = 27;

  private static final int LAYOUT_FRAGMENTMARKETGZ = 28;

  private static final int LAYOUT_FRAGMENTMARKETGZNEW = 29;

  /**
   * For id 30, (30 - 1) / 50 = 0. Block 0 covers every value from 1 to 50.
   */
  private static final int LAYOUT_FRAGMENTMARKETHS = 30;

  private static final int LAYOUT_FRAGMENTMARKETHSLIST = 31;

  private static final int LAYOUT_FRAGMENTMARKETHSNEW = 32;

  /**
   * The four capital layouts take 33 to 36, one binding class each. All of them are built in the
   * first helper.
   */
  private static final int LAYOUT_FRAGMENTMARKETONEDETAILCAPITAL = 33;

  private static final int LAYOUT_FRAGMENTMARKETONEDETAILCAPITALCONTROL = 34;

  private static final int LAYOUT_FRAGMENTMARKETONEDETAILCAPITALFLOW = 35;

  private static final int LAYOUT_FRAGMENTMARKETONEDETAILCAPITALPOWER = 36;

  private static final int LAYOUT_FRAGMENTMARKETONEDETAILFINANCE = 37;

  private static final int LAYOUT_FRAGMENTMARKETONEDETAILFINANCECONTENT = 38;

  /**
   * fragment_market_one_detail_mx2 (39) comes before mx_item2 (40) because '2' sorts before the
   * underscore.
   */
  private static final int LAYOUT_FRAGMENTMARKETONEDETAILMX2 = 39;

  private static final int LAYOUT_FRAGMENTMARKETONEDETAILMXITEM2 = 40;

  private static final int LAYOUT_FRAGMENTMARKETONEDETAILSURVEY = 41;

  private static final int LAYOUT_FRAGMENTMARKETONEDETAILSURVEYDIVIDEND = 42;

  private static final int LAYOUT_FRAGMENTMARKETONEDETAILSURVEYDIVIDENDITEM = 43;

  private static final int LAYOUT_FRAGMENTMARKETONEDETAILSURVEYSTOCKOWNER = 44;

  private static final int LAYOUT_FRAGMENTMARKETONEDETAILSURVEYSUMMARY = 45;

  /**
   * The same ordering puts wd2 at 46, ahead of wd_item2 at 47.
   */
  private static final int LAYOUT_FRAGMENTMARKETONEDETAILWD2 = 46;

  private static final int LAYOUT_FRAGMENTMARKETONEDETAILWDITEM2 = 47;

  /**
   * For id 48, (48 - 1) / 50 = 0, which is the first helper.
   */
  private static final int LAYOUT_FRAGMENTMARKETSTOCKINDEXLIST = 48;

  private static final int LAYOUT_FRAGMENTOPTIONALCOMBINE = 49;

  /**
   * Id 50 is the last id of block 0: (50 - 1) / 50 = 0. It is therefore the final case in
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_FRAGMENTOPTIONALEDITFIRST = 50;

  /**
   * Id 51 is the first id of block 1: (51 - 1) / 50 = 1. This layout goes to
   * internalGetViewDataBinding1, even though id 50 just before it goes to the first helper.
   */
  private static final int LAYOUT_FRAGMENTOPTIONALEDITSTOCKINDEX = 51;

  private static final int LAYOUT_FRAGMENTOPTIONALEDITTD = 52;

  private static final int LAYOUT_FRAGMENTOPTIONALGOLD = 53;

  /**
   * For fragment_optional_hs, (54 - 1) / 50 = 1, which is the second helper.
   */
  private static final int LAYOUT_FRAGMENTOPTIONALHS = 54;

  /**
   * The main layout and its _new form take 55 and 56, and each gets its own case in the second
   * helper.
   */
  private static final int LAYOUT_FRAGMENTOPTIONALMAIN = 55;

  private static final int LAYOUT_FRAGMENTOPTIONALMAINNEW = 56;

  private static final int LAYOUT_FRAGMENTOPTIONALMARKET = 57;

  private static final int LAYOUT_FRAGMENTOPTIONALMARKETNEW = 58;

  /**
   * The news, notice and report list fragments take 59, 60 and 61. All three fall in block 1.
   */
  private static final int LAYOUT_FRAGMENTOPTIONALNEWSLIST = 59;

  private static final int LAYOUT_FRAGMENTOPTIONALNOTICELIST = 60;

  private static final int LAYOUT_FRAGMENTOPTIONALREPORTLIST = 61;

  private static final int LAYOUT_FRAGMENTOPTIONALSTOCKINDEX = 62;

  /**
   * For id 63, (63 - 1) / 50 = 1. The tag must be layout/fragment_optional_strategy_0.
   */
  private static final int LAYOUT_FRAGMENTOPTIONALSTRATEGY = 63;

  /**
   * gold_item (64) comes before gold_item_market (65) and gold_item_market_new (66), because a
   * shorter prefix sorts first.
   */
  private static final int LAYOUT_GOLDITEM = 64;

  private static final int LAYOUT_GOLDITEMMARKET = 65;

  private static final int LAYOUT_GOLDITEMMARKETNEW = 66;

  /**
   * For id 67, (67 - 1) / 50 = 1, so the second helper handles this layout.
   */
  private static final int LAYOUT_INFORMATIONNOTICEITEM = 67;

  /**
   * Id 68 routes to the second helper. Its tag is layout/item_stock_choice_list_0.
   */
  private static final int LAYOUT_ITEMSTOCKCHOICELIST = 68;

  /**
   * The layout_ prefix appears twice in the constant name because the resource name itself starts
   * with layout_. The tag therefore reads layout/layout_hot_goods_fragment_0.
   */
  private static final int LAYOUT_LAYOUTHOTGOODSFRAGMENT = 69;

  private static final int LAYOUT_LAYOUTHOTITEM = 70;

  private static final int LAYOUT_LAYOUTHSFRAGMENT = 71;

  private static final int LAYOUT_LAYOUTHSHEADFRAGMENT = 72;

  /**
   * The market card pairs take 73 to 76. Each variant has a separate binding class and tag.
   */
  private static final int LAYOUT_LAYOUTMARKETCARDHOT = 73;

  private static final int LAYOUT_LAYOUTMARKETCARDHOTNEW = 74;

  private static final int LAYOUT_LAYOUTMARKETCARDZHANGDIE = 75;

  private static final int LAYOUT_LAYOUTMARKETCARDZHANGDIENEW = 76;

  /**
   * For id 77, (77 - 1) / 50 = 1, which is the second helper.
   */
  private static final int LAYOUT_LAYOUTMARKETGZITEM = 77;

  private static final int LAYOUT_LAYOUTMARKETGZITEMNEW = 78;

  /**
   * For id 79, (79 - 1) / 50 = 1, so this layout is routed to the second helper.
   */
  private static final int LAYOUT_LAYOUTMARKETMOODITEM = 79;

  private static final int LAYOUT_LAYOUTMARKETNEWTOP = 80;

  /**
   * The spelling finace is part of the resource name, the tag and the binding class. All three
   * must stay identical.
   */
  private static final int LAYOUT_LAYOUTMARKETONEDETAILFINACEITEM = 81;

  /**
   * For id 82, (82 - 1) / 50 = 1, which is the second helper.
   */
  private static final int LAYOUT_LAYOUTOPTIONALBANNERITEM = 82;

  /**
   * Id 83 is followed by 84, but the constant holding 84 is declared two fields later.
   */
  private static final int LAYOUT_LAYOUTOPTIONALBESTGROUPITEM = 83;

  /**
   * This constant is declared before the one holding 84, but only the values matter. The switch
   * and the lookup table both use 85, and routing computes (85 - 1) / 50 = 1 whatever the
   * declaration order.
   */
  private static final int LAYOUT_LAYOUTOPTIONALEDITSTOCKINDEXITEMALL = 85;

  /**
   * For id 86, (86 - 1) / 50 = 1. The tag must end in item_choice_0.
   */
  private static final int LAYOUT_LAYOUTOPTIONALEDITSTOCKINDEXITEMCHOICE = 86;

  /**
   * 84 follows 83 in value because layout_optional_edit_stock_item sorts before
   * layout_optional_edit_stockindex_item_all. The underscore after "stock" comes before the letter
   * i.
   */
  private static final int LAYOUT_LAYOUTOPTIONALEDITSTOCKITEM = 84;

  /**
   * For id 87, (87 - 1) / 50 = 1, which is the second helper.
   */
  private static final int LAYOUT_LAYOUTOPTIONALHISTORYSTOCKLISTITEM = 87;

  private static final int LAYOUT_LAYOUTOPTIONALHSTOP = 88;

  private static final int LAYOUT_LAYOUTOPTIONALNEWSLISTITEM = 89;

  private static final int LAYOUT_LAYOUTOPTIONALNOTICELISTITEM = 90;

  private static final int LAYOUT_LAYOUTOPTIONALREPORTLISTITEM = 91;

  private static final int LAYOUT_LAYOUTOPTIONALSTRATEGYFOOTER = 92;

  /**
   * The "old" in this layout name is part of the name itself, with its own tag and class. It
   * routes to the second helper, since (93 - 1) / 50 = 1.
   */
  private static final int LAYOUT_LAYOUTPLATEINTOITEMOLD = 93;

  /**
   * For id 94, (94 - 1) / 50 = 1, which is the second helper.
   */
  private static final int LAYOUT_LAYOUTQXFRAGMENT = 94;

  private static final int LAYOUT_LAYOUTSCROLLTABLELISTITEM = 95;

  /**
   * The v2 scroll-table item (96) is a separate layout from the plain one (95). Both tags end in
   * _0.
   */
  private static final int LAYOUT_LAYOUTSCROLLTABLELISTITEMV2 = 96;

  /**
   * For market_one_detail, (97 - 1) / 50 = 1, so it is still in the second helper.
   */
  private static final int LAYOUT_MARKETONEDETAIL = 97;

  private static final int LAYOUT_MARKETONEDETAILABOUT = 98;

  private static final int LAYOUT_MARKETONEDETAILABOUTNEWSITEM = 99;

  /**
   * Id 100 is the last id of block 1: (100 - 1) / 50 = 1.
   */
  private static final int LAYOUT_MARKETONEDETAILABOUTSHORTITEM = 100;

  /**
   * Id 101 is the first id of block 2: (101 - 1) / 50 = 2, so internalGetViewDataBinding2 handles
   * it.
   */
  private static final int LAYOUT_MARKETONEDETAILABOUTSTRATAGEMITEM = 101;

  private static final int LAYOUT_MARKETONEDETAILABOUTVIDEOITEM = 102;

  /**
   * The bigbuy layout (103) and its item (104) are built by the third helper.
   */
  private static final int LAYOUT_MARKETONEDETAILBIGBUY = 103;

  private static final int LAYOUT_MARKETONEDETAILBIGBUYITEM = 104;

  /**
   * For id 105, (105 - 1) / 50 = 2, which is the third helper.
   */
  private static final int LAYOUT_MARKETONEDETAILFRAGMENTABOUT = 105;

  private static final int LAYOUT_MARKETONEDETAILHORIZONTAL = 106;

  private static final int LAYOUT_MARKETONEDETAILHORIZONTALSMALL = 107;

  /**
   * The info list (108) and its item (109) sit next to each other in name order.
   */
  private static final int LAYOUT_MARKETONEDETAILINFOLIST = 108;

  private static final int LAYOUT_MARKETONEDETAILINFOLISTITEM = 109;

  /**
   * For id 110, (110 - 1) / 50 = 2. The tag is layout/market_one_detail_listitem_0.
   */
  private static final int LAYOUT_MARKETONEDETAILLISTITEM = 110;

  private static final int LAYOUT_MARKETONEDETAILRANK = 111;

  private static final int LAYOUT_MARKETONEDETAILRANKITEM = 112;

  /**
   * For id 113, (113 - 1) / 50 = 2, so this layout is routed to the third helper.
   */
  private static final int LAYOUT_MARKETONEDETAILRZRQ = 113;

  /**
   * market_one_detail_small (114) comes before small22 (115) because the shorter name sorts first.
   */
  private static final int LAYOUT_MARKETONEDETAILSMALL = 114;

  private static final int LAYOUT_MARKETONEDETAILSMALL22 = 115;

  /**
   * The top10 layout and its item take 116 and 117, and both are built in the third helper.
   */
  private static final int LAYOUT_MARKETONEDETAILTOP10STOCKOWNER = 116;

  private static final int LAYOUT_MARKETONEDETAILTOP10STOCKOWNERITEM = 117;

  private static final int LAYOUT_PLATEINDUSTRYDETAIL = 118;

  /**
   * Id 119 is the highest id: (119 - 1) / 50 = 2. 119 is also the capacity passed to
   * INTERNAL_LAYOUT_ID_LOOKUP and to the InnerLayoutIdLookup map.
   */
  private static final int LAYOUT_STRATEGYITEM = 119;

  /**
   * Maps R.layout resource ids to the internal ids above. Its capacity of 119 equals the number of
   * entries put in the static block, one per internal id.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(119);

  static {
    // SparseIntArray keeps its keys sorted, so the order of these put calls has no effect on
    // lookups. If two resource ids were equal, the later put would replace the earlier value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.qkz.optional.R.layout.activity_alarm_gold, LAYOUT_ACTIVITYALARMGOLD);
    // Every layout that has a case in a helper needs an entry here. Without one, get returns 0 and
    // getDataBinder returns null before any tag check.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.qkz.optional.R.layout.activity_alarm_setting, LAYOUT_ACTIVITYALARMSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.qkz.optional.R.layout.activity_hot, LAYOUT_ACTIVITYHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.qkz.optional.R.layout.activity_optional_edit, LAYOUT_ACTIVITYOPTIONALEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.qkz.optional.R.layout.activity_optional_edit_new, LAYOUT_ACTIVITYOPTIONALEDITNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.qkz.optional.R.layout.activity_optional_news_list, LAYOUT_ACTIVITYOPTIONALNEWSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.qkz.optional.R.layout.activity_yujingsetting, LAYOUT_ACTIVITYYUJINGSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.qkz.optional.R.layout.activity_zhangdie, LAYOUT_ACTIVITYZHANGDIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.qkz.optional.R.layout.card_market_hot_item, LAYOUT_CARDMARKETHOTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.qkz.optional.R.layout.card_market_hot_item_new, LAYOUT_CARDMARKETHOTITEMNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.qkz.optional.R.layout.card_market_zhangfu_item, LAYOUT_CARDMARKETZHANGFUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.qkz.optional.R.layout.card_market_zhangfu_item_new, LAYOUT_CARDMARKETZHANGFUITEMNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.qkz.optional.R.layout.clear_histroy, LAYOUT_CLEARHISTROY);
    // The three dialog layouts get separate entries even though their names differ by one digit,
    // because each is its own resource.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.qkz.optional.R.layout.dialog0_market_one_detail, LAYOUT_DIALOG0MARKETONEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.qkz.optional.R.layout.dialog1_market_one_detail, LAYOUT_DIALOG1MARKETONEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.qkz.optional.R.layout.dialog2_market_one_detail, LAYOUT_DIALOG2MARKETONEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.qkz.optional.R.layout.dialog_market_month_k, LAYOUT_DIALOGMARKETMONTHK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.qkz.optional.R.layout.dialog_notice, LAYOUT_DIALOGNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.qkz.optional.R.layout.floatbar, LAYOUT_FLOATBAR);
    // Keys come from the module's R.layout class, and values are the dense constants. Lookups
    // therefore never depend on the actual resource id values.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.qkz.optional.R.layout.fragment_gold_market, LAYOUT_FRAGMENTGOLDMARKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.qkz.optional.R.layout.fragment_gold_market_add, LAYOUT_FRAGMENTGOLDMARKETADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.qkz.optional.R.layout.fragment_gold_market_add_new, LAYOUT_FRAGMENTGOLDMARKETADDNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.qkz.optional.R.layout.fragment_gold_market_new, LAYOUT_FRAGMENTGOLDMARKETNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.qkz.optional.R.layout.fragment_gold_market_scroll, LAYOUT_FRAGMENTGOLDMARKETSCROLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.qkz.optional.R.layout.fragment_gold_market_scroll_new, LAYOUT_FRAGMENTGOLDMARKETSCROLLNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.qkz.optional.R.layout.fragment_information_optional_list, LAYOUT_FRAGMENTINFORMATIONOPTIONALLIST);
    // After this put, fragment_listview's resource id reads back as 27. That selects (27 - 1) / 50
    // = 0, the first helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.qkz.optional.R.layout.fragment_listview, LAYOUT_FRAGMENTLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.qkz.optional.R.layout.fragment_market_gz, LAYOUT_FRAGMENTMARKETGZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.qkz.optional.R.layout.fragment_market_gz_new, LAYOUT_FRAGMENTMARKETGZNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.qkz.optional.R.layout.fragment_market_hs, LAYOUT_FRAGMENTMARKETHS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.qkz.optional.R.layout.fragment_market_hs_list, LAYOUT_FRAGMENTMARKETHSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.qkz.optional.R.layout.fragment_market_hs_new, LAYOUT_FRAGMENTMARKETHSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.qkz.optional.R.layout.fragment_market_one_detail_capital, LAYOUT_FRAGMENTMARKETONEDETAILCAPITAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.qkz.optional.R.layout.fragment_market_one_detail_capital_control, LAYOUT_FRAGMENTMARKETONEDETAILCAPITALCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.qkz.optional.R.layout.fragment_market_one_detail_capital_flow, LAYOUT_FRAGMENTMARKETONEDETAILCAPITALFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.qkz.optional.R.layout.fragment_market_one_detail_capital_power, LAYOUT_FRAGMENTMARKETONEDETAILCAPITALPOWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.qkz.optional.R.layout.fragment_market_one_detail_finance, LAYOUT_FRAGMENTMARKETONEDETAILFINANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.qkz.optional.R.layout.fragment_market_one_detail_finance_content, LAYOUT_FRAGMENTMARKETONEDETAILFINANCECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.qkz.optional.R.layout.fragment_market_one_detail_mx2, LAYOUT_FRAGMENTMARKETONEDETAILMX2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.qkz.optional.R.layout.fragment_market_one_detail_mx_item2, LAYOUT_FRAGMENTMARKETONEDETAILMXITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.qkz.optional.R.layout.fragment_market_one_detail_survey, LAYOUT_FRAGMENTMARKETONEDETAILSURVEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.qkz.optional.R.layout.fragment_market_one_detail_survey_dividend, LAYOUT_FRAGMENTMARKETONEDETAILSURVEYDIVIDEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.qkz.optional.R.layout.fragment_market_one_detail_survey_dividend_item, LAYOUT_FRAGMENTMARKETONEDETAILSURVEYDIVIDENDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.qkz.optional.R.layout.fragment_market_one_detail_survey_stockowner, LAYOUT_FRAGMENTMARKETONEDETAILSURVEYSTOCKOWNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.qkz.optional.R.layout.fragment_market_one_detail_survey_summary, LAYOUT_FRAGMENTMARKETONEDETAILSURVEYSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.qkz.optional.R.layout.fragment_market_one_detail_wd2, LAYOUT_FRAGMENTMARKETONEDETAILWD2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.qkz.optional.R.layout.fragment_market_one_detail_wd_item2, LAYOUT_FRAGMENTMARKETONEDETAILWDITEM2);
    // The stock index list fragment maps to 48, near the top of block 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.qkz.optional.R.layout.fragment_market_stock_index_list, LAYOUT_FRAGMENTMARKETSTOCKINDEXLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.qkz.optional.R.layout.fragment_optional_combine, LAYOUT_FRAGMENTOPTIONALCOMBINE);
    // This entry maps to 50, the final value the first helper accepts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.qkz.optional.R.layout.fragment_optional_edit_first, LAYOUT_FRAGMENTOPTIONALEDITFIRST);
    // This entry maps to 51, the first value the second helper accepts. It is the point where
    // routing crosses blocks.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.qkz.optional.R.layout.fragment_optional_edit_stockindex, LAYOUT_FRAGMENTOPTIONALEDITSTOCKINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.qkz.optional.R.layout.fragment_optional_edit_td, LAYOUT_FRAGMENTOPTIONALEDITTD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.qkz.optional.R.layout.fragment_optional_gold, LAYOUT_FRAGMENTOPTIONALGOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.qkz.optional.R.layout.fragment_optional_hs, LAYOUT_FRAGMENTOPTIONALHS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.qkz.optional.R.layout.fragment_optional_main, LAYOUT_FRAGMENTOPTIONALMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.qkz.optional.R.layout.fragment_optional_main_new, LAYOUT_FRAGMENTOPTIONALMAINNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.qkz.optional.R.layout.fragment_optional_market, LAYOUT_FRAGMENTOPTIONALMARKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.qkz.optional.R.layout.fragment_optional_market_new, LAYOUT_FRAGMENTOPTIONALMARKETNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.qkz.optional.R.layout.fragment_optional_news_list, LAYOUT_FRAGMENTOPTIONALNEWSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.qkz.optional.R.layout.fragment_optional_notice_list, LAYOUT_FRAGMENTOPTIONALNOTICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.qkz.optional.R.layout.fragment_optional_report_list, LAYOUT_FRAGMENTOPTIONALREPORTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.qkz.optional.R.layout.fragment_optional_stockindex, LAYOUT_FRAGMENTOPTIONALSTOCKINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.qkz.optional.R.layout.fragment_optional_strategy, LAYOUT_FRAGMENTOPTIONALSTRATEGY);
    // gold_item maps to 64. An untagged view of this layout makes getDataBinder throw, because the
    // layout id is known.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.qkz.optional.R.layout.gold_item, LAYOUT_GOLDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.qkz.optional.R.layout.gold_item_market, LAYOUT_GOLDITEMMARKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.qkz.optional.R.layout.gold_item_market_new, LAYOUT_GOLDITEMMARKETNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.qkz.optional.R.layout.information_notice_item, LAYOUT_INFORMATIONNOTICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.qkz.optional.R.layout.item_stock_choice_list, LAYOUT_ITEMSTOCKCHOICELIST);
    // The resource name starts with layout_, so the key is R.layout.layout_hot_goods_fragment.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.qkz.optional.R.layout.layout_hot_goods_fragment, LAYOUT_LAYOUTHOTGOODSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.qkz.optional.R.layout.layout_hot_item, LAYOUT_LAYOUTHOTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.qkz.optional.R.layout.layout_hs_fragment, LAYOUT_LAYOUTHSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.qkz.optional.R.layout.layout_hs_head_fragment, LAYOUT_LAYOUTHSHEADFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.qkz.optional.R.layout.layout_market_card_hot, LAYOUT_LAYOUTMARKETCARDHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.qkz.optional.R.layout.layout_market_card_hot_new, LAYOUT_LAYOUTMARKETCARDHOTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.qkz.optional.R.layout.layout_market_card_zhangdie, LAYOUT_LAYOUTMARKETCARDZHANGDIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.qkz.optional.R.layout.layout_market_card_zhangdie_new, LAYOUT_LAYOUTMARKETCARDZHANGDIENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.qkz.optional.R.layout.layout_market_gz_item, LAYOUT_LAYOUTMARKETGZITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.qkz.optional.R.layout.layout_market_gz_item_new, LAYOUT_LAYOUTMARKETGZITEMNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.qkz.optional.R.layout.layout_market_mood_item, LAYOUT_LAYOUTMARKETMOODITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.qkz.optional.R.layout.layout_market_new_top, LAYOUT_LAYOUTMARKETNEWTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.qkz.optional.R.layout.layout_market_one_detail_finace_item, LAYOUT_LAYOUTMARKETONEDETAILFINACEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.qkz.optional.R.layout.layout_optional_banner_item, LAYOUT_LAYOUTOPTIONALBANNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.qkz.optional.R.layout.layout_optional_best_group_item, LAYOUT_LAYOUTOPTIONALBESTGROUPITEM);
    // This put pairs the stock_item resource with 84, although the constant for 84 is declared
    // after the one for 85.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.qkz.optional.R.layout.layout_optional_edit_stock_item, LAYOUT_LAYOUTOPTIONALEDITSTOCKITEM);
    // The _all and _choice stockindex items map to 85 and 86. Both land in the second helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.qkz.optional.R.layout.layout_optional_edit_stockindex_item_all, LAYOUT_LAYOUTOPTIONALEDITSTOCKINDEXITEMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.qkz.optional.R.layout.layout_optional_edit_stockindex_item_choice, LAYOUT_LAYOUTOPTIONALEDITSTOCKINDEXITEMCHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.qkz.optional.R.layout.layout_optional_history_stock_list_item, LAYOUT_LAYOUTOPTIONALHISTORYSTOCKLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.qkz.optional.R.layout.layout_optional_hs_top, LAYOUT_LAYOUTOPTIONALHSTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.qkz.optional.R.layout.layout_optional_news_list_item, LAYOUT_LAYOUTOPTIONALNEWSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.qkz.optional.R.layout.layout_optional_notice_list_item, LAYOUT_LAYOUTOPTIONALNOTICELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.qkz.optional.R.layout.layout_optional_report_list_item, LAYOUT_LAYOUTOPTIONALREPORTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.qkz.optional.R.layout.layout_optional_strategy_footer, LAYOUT_LAYOUTOPTIONALSTRATEGYFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.qkz.optional.R.layout.layout_plate_into_item_old, LAYOUT_LAYOUTPLATEINTOITEMOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.qkz.optional.R.layout.layout_qx_fragment, LAYOUT_LAYOUTQXFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.qkz.optional.R.layout.layout_scrolltable_list_item, LAYOUT_LAYOUTSCROLLTABLELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.qkz.optional.R.layout.layout_scrolltable_list_item_v2, LAYOUT_LAYOUTSCROLLTABLELISTITEMV2);
    // market_one_detail maps to 97. Its detail sub-layouts follow up to 117.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.qkz.optional.R.layout.market_one_detail, LAYOUT_MARKETONEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.qkz.optional.R.layout.market_one_detail_about, LAYOUT_MARKETONEDETAILABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.qkz.optional.R.layout.market_one_detail_about_news_item, LAYOUT_MARKETONEDETAILABOUTNEWSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.qkz.optional.R.layout.market_one_detail_about_short_item, LAYOUT_MARKETONEDETAILABOUTSHORTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.qkz.optional.R.layout.market_one_detail_about_stratagem_item, LAYOUT_MARKETONEDETAILABOUTSTRATAGEMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.qkz.optional.R.layout.market_one_detail_about_video_item, LAYOUT_MARKETONEDETAILABOUTVIDEOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.qkz.optional.R.layout.market_one_detail_bigbuy, LAYOUT_MARKETONEDETAILBIGBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.qkz.optional.R.layout.market_one_detail_bigbuy_item, LAYOUT_MARKETONEDETAILBIGBUYITEM);
    // This entry maps to 105, in block 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.qkz.optional.R.layout.market_one_detail_fragment_about, LAYOUT_MARKETONEDETAILFRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.qkz.optional.R.layout.market_one_detail_horizontal, LAYOUT_MARKETONEDETAILHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.qkz.optional.R.layout.market_one_detail_horizontal_small, LAYOUT_MARKETONEDETAILHORIZONTALSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.qkz.optional.R.layout.market_one_detail_info_list, LAYOUT_MARKETONEDETAILINFOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.qkz.optional.R.layout.market_one_detail_info_list_item, LAYOUT_MARKETONEDETAILINFOLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.qkz.optional.R.layout.market_one_detail_listitem, LAYOUT_MARKETONEDETAILLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.qkz.optional.R.layout.market_one_detail_rank, LAYOUT_MARKETONEDETAILRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.qkz.optional.R.layout.market_one_detail_rank_item, LAYOUT_MARKETONEDETAILRANKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.qkz.optional.R.layout.market_one_detail_rzrq, LAYOUT_MARKETONEDETAILRZRQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.qkz.optional.R.layout.market_one_detail_small, LAYOUT_MARKETONEDETAILSMALL);
    // small22 maps to 115, and its tag is layout/market_one_detail_small22_0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.qkz.optional.R.layout.market_one_detail_small22, LAYOUT_MARKETONEDETAILSMALL22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.qkz.optional.R.layout.market_one_detail_top10_stock_owner, LAYOUT_MARKETONEDETAILTOP10STOCKOWNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.qkz.optional.R.layout.market_one_detail_top10_stock_owner_item, LAYOUT_MARKETONEDETAILTOP10STOCKOWNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.qkz.optional.R.layout.plate_industry_detail, LAYOUT_PLATEINDUSTRYDETAIL);
    // This is the last entry, mapping to 119, and gives 119 puts in all.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.qkz.optional.R.layout.strategy_item, LAYOUT_STRATEGYITEM);
  }

  /**
   * Handles internal ids 1 to 50, the block where (id - 1) / 50 is 0. Each case accepts exactly
   * one tag string and constructs the matching binding from the given component and root view. Any
   * other tag for that layout throws IllegalArgumentException, naming the layout and showing the
   * tag it received. The component is passed on unchanged to the binding's constructor.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // This switch covers only the values 1 to 50. A case placed here for a constant outside that
    // range would never run, because getDataBinder sends other values to the other helpers.
    switch(internalId) {
      // Each case block returns or throws, so control never falls through to the next case.
      case LAYOUT_ACTIVITYALARMGOLD: {
        // equals is called on the literal, not on tag. A non-String tag or a differently spelled
        // string simply fails the test and reaches the throw, instead of causing a
        // ClassCastException or NullPointerException.
        if ("layout/activity_alarm_gold_0".equals(tag)) {
          return new ActivityAlarmGoldBindingImpl(component, view);
        }
        // Throwing rather than returning null makes a mismatched tag fail loudly. A null return
        // means the layout is unknown, while this case means the layout is known but the view's
        // tag does not match it.
        throw new IllegalArgumentException("The tag for activity_alarm_gold is invalid. Received: " + tag);
      }
      // The pattern repeats for every layout: one exact tag string, one binding class, and one
      // exception message naming the layout.
      case  LAYOUT_ACTIVITYALARMSETTING: {
        if ("layout/activity_alarm_setting_0".equals(tag)) {
          return new ActivityAlarmSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_alarm_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOT: {
        if ("layout/activity_hot_0".equals(tag)) {
          return new ActivityHotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hot is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOPTIONALEDIT: {
        if ("layout/activity_optional_edit_0".equals(tag)) {
          return new ActivityOptionalEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_optional_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOPTIONALEDITNEW: {
        if ("layout/activity_optional_edit_new_0".equals(tag)) {
          return new ActivityOptionalEditNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_optional_edit_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOPTIONALNEWSLIST: {
        if ("layout/activity_optional_news_list_0".equals(tag)) {
          return new ActivityOptionalNewsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_optional_news_list is invalid. Received: " + tag);
      }
      // The tag string and the exception text use the same layout name, so a failure message
      // points at the layout whose tag did not match.
      case  LAYOUT_ACTIVITYYUJINGSETTING: {
        if ("layout/activity_yujingsetting_0".equals(tag)) {
          return new ActivityYujingsettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_yujingsetting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYZHANGDIE: {
        if ("layout/activity_zhangdie_0".equals(tag)) {
          return new ActivityZhangdieBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_zhangdie is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDMARKETHOTITEM: {
        if ("layout/card_market_hot_item_0".equals(tag)) {
          return new CardMarketHotItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_market_hot_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDMARKETHOTITEMNEW: {
        if ("layout/card_market_hot_item_new_0".equals(tag)) {
          return new CardMarketHotItemNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_market_hot_item_new is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDMARKETZHANGFUITEM: {
        if ("layout/card_market_zhangfu_item_0".equals(tag)) {
          return new CardMarketZhangfuItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_market_zhangfu_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDMARKETZHANGFUITEMNEW: {
        if ("layout/card_market_zhangfu_item_new_0".equals(tag)) {
          return new CardMarketZhangfuItemNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_market_zhangfu_item_new is invalid. Received: " + tag);
      }
      // The literal must stay in step with the tag key in InnerLayoutIdLookup. Otherwise
      // getLayoutId would accept a tag that this case rejects.
      case  LAYOUT_CLEARHISTROY: {
        if ("layout/clear_histroy_0".equals(tag)) {
          return new ClearHistroyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for clear_histroy is invalid. Received: " + tag);
      }
      // These three dialog tags differ only by the digit after "dialog". Since equals compares
      // whole strings, a dialog1 view passed with the dialog0 layout id throws.
      case  LAYOUT_DIALOG0MARKETONEDETAIL: {
        if ("layout/dialog0_market_one_detail_0".equals(tag)) {
          return new Dialog0MarketOneDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog0_market_one_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOG1MARKETONEDETAIL: {
        if ("layout/dialog1_market_one_detail_0".equals(tag)) {
          return new Dialog1MarketOneDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog1_market_one_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOG2MARKETONEDETAIL: {
        if ("layout/dialog2_market_one_detail_0".equals(tag)) {
          return new Dialog2MarketOneDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog2_market_one_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMARKETMONTHK: {
        if ("layout/dialog_market_month_k_0".equals(tag)) {
          return new DialogMarketMonthKBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_market_month_k is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNOTICE: {
        if ("layout/dialog_notice_0".equals(tag)) {
          return new DialogNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_notice is invalid. Received: " + tag);
      }
      // For floatbar, the only accepted tag is layout/floatbar_0. Any other string, including one
      // for a different layout, throws.
      case  LAYOUT_FLOATBAR: {
        if ("layout/floatbar_0".equals(tag)) {
          return new FloatbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for floatbar is invalid. Received: " + tag);
      }
      // This layout and its add, add_new, new, scroll and scroll_new variants each have their own
      // case. A view tagged for one variant is rejected by every other variant's case.
      case  LAYOUT_FRAGMENTGOLDMARKET: {
        if ("layout/fragment_gold_market_0".equals(tag)) {
          return new FragmentGoldMarketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gold_market is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGOLDMARKETADD: {
        if ("layout/fragment_gold_market_add_0".equals(tag)) {
          return new FragmentGoldMarketAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gold_market_add is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGOLDMARKETADDNEW: {
        if ("layout/fragment_gold_market_add_new_0".equals(tag)) {
          return new FragmentGoldMarketAddNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gold_market_add_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGOLDMARKETNEW: {
        if ("layout/fragment_gold_market_new_0".equals(tag)) {
          return new FragmentGoldMarketNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gold_market_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGOLDMARKETSCROLL: {
        if ("layout/fragment_gold_market_scroll_0".equals(tag)) {
          return new FragmentGoldMarketScrollBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gold_market_scroll is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGOLDMARKETSCROLLNEW: {
        if ("layout/fragment_gold_market_scroll_new_0".equals(tag)) {
          return new FragmentGoldMarketScrollNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gold_market_scroll_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINFORMATIONOPTIONALLIST: {
        if ("layout/fragment_information_optional_list_0".equals(tag)) {
          return new FragmentInformationOptionalListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_information_optional_list is invalid. Received: " + tag);
      }
      // Passing a view inflated from another layout under this layout's id throws here, because
      // the tag names the other layout.
      case  LAYOUT_FRAGMENTLISTVIEW: {
        if ("layout/fragment_listview_0".equals(tag)) {
          return new FragmentListviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_listview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMARKETGZ: {
        if ("layout/fragment_market_gz_0".equals(tag)) {
          return new FragmentMarketGzBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_market_gz is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMARKETGZNEW: {
        if ("layout/fragment_market_gz_new_0".equals(tag)) {
          return new FragmentMarketGzNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_market_gz_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMARKETHS: {
        if ("layout/fragment_market_hs_0".equals(tag)) {
          return new FragmentMarketHsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_market_hs is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMARKETHSLIST: {
        if ("layout/fragment_market_hs_list_0".equals(tag)) {
          return new FragmentMarketHsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_market_hs_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMARKETHSNEW: {
        if ("layout/fragment_market_hs_new_0".equals(tag)) {
          return new FragmentMarketHsNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_market_hs_new is invalid. Received: " + tag);
      }
      // The capital, finance, mx, survey and wd detail cases follow. Each is still in block 0
      // because its value is 50 or less.
      case  LAYOUT_FRAGMENTMARKETONEDETAILCAPITAL: {
        if ("layout/fragment_market_one_detail_capital_0".equals(tag)) {
          return new FragmentMarketOneDetailCapitalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_market_one_detail_capital is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMARKETONEDETAILCAPITALCONTROL: {
        if ("layout/fragment_market_one_detail_capital_control_0".equals(tag)) {
          return new FragmentMarketOneDetailCapitalControlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_market_one_detail_capital_control is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMARKETONEDETAILCAPITALFLOW: {
        if ("layout/fragment_market_one_detail_capital_flow_0".equals(tag)) {
          return new FragmentMarketOneDetailCapitalFlowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_market_one_detail_capital_flow is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMARKETONEDETAILCAPITALPOWER: {
        if ("layout/fragment_market_one_detail_capital_power_0".equals(tag)) {
          return new FragmentMarketOneDetailCapitalPowerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_market_one_detail_capital_power is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMARKETONEDETAILFINANCE: {
        if ("layout/fragment_market_one_detail_finance_0".equals(tag)) {
          return new FragmentMarketOneDetailFinanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_market_one_detail_finance is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMARKETONEDETAILFINANCECONTENT: {
        if ("layout/fragment_market_one_detail_finance_content_0".equals(tag)) {
          return new FragmentMarketOneDetailFinanceContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_market_one_detail_finance_content is invalid. Received: " + tag);
      }
      // The digit 2 in mx2 is part of both the tag and the class name, and must be matched
      // exactly.
      case  LAYOUT_FRAGMENTMARKETONEDETAILMX2: {
        if ("layout/fragment_market_one_detail_mx2_0".equals(tag)) {
          return new FragmentMarketOneDetailMx2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_market_one_detail_mx2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMARKETONEDETAILMXITEM2: {
        if ("layout/fragment_market_one_detail_mx_item2_0".equals(tag)) {
          return new FragmentMarketOneDetailMxItem2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_market_one_detail_mx_item2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMARKETONEDETAILSURVEY: {
        if ("layout/fragment_market_one_detail_survey_0".equals(tag)) {
          return new FragmentMarketOneDetailSurveyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_market_one_detail_survey is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMARKETONEDETAILSURVEYDIVIDEND: {
        if ("layout/fragment_market_one_detail_survey_dividend_0".equals(tag)) {
          return new FragmentMarketOneDetailSurveyDividendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_market_one_detail_survey_dividend is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMARKETONEDETAILSURVEYDIVIDENDITEM: {
        if ("layout/fragment_market_one_detail_survey_dividend_item_0".equals(tag)) {
          return new FragmentMarketOneDetailSurveyDividendItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_market_one_detail_survey_dividend_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMARKETONEDETAILSURVEYSTOCKOWNER: {
        if ("layout/fragment_market_one_detail_survey_stockowner_0".equals(tag)) {
          return new FragmentMarketOneDetailSurveyStockownerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_market_one_detail_survey_stockowner is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMARKETONEDETAILSURVEYSUMMARY: {
        if ("layout/fragment_market_one_detail_survey_summary_0".equals(tag)) {
          return new FragmentMarketOneDetailSurveySummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_market_one_detail_survey_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMARKETONEDETAILWD2: {
        if ("layout/fragment_market_one_detail_wd2_0".equals(tag)) {
          return new FragmentMarketOneDetailWd2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_market_one_detail_wd2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMARKETONEDETAILWDITEM2: {
        if ("layout/fragment_market_one_detail_wd_item2_0".equals(tag)) {
          return new FragmentMarketOneDetailWdItem2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_market_one_detail_wd_item2 is invalid. Received: " + tag);
      }
      // Id 48 sits inside the first block, so it is matched here rather than in the second helper.
      case  LAYOUT_FRAGMENTMARKETSTOCKINDEXLIST: {
        if ("layout/fragment_market_stock_index_list_0".equals(tag)) {
          return new FragmentMarketStockIndexListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_market_stock_index_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOPTIONALCOMBINE: {
        if ("layout/fragment_optional_combine_0".equals(tag)) {
          return new FragmentOptionalCombineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_optional_combine is invalid. Received: " + tag);
      }
      // With value 50, this is the final case this helper can receive.
      case  LAYOUT_FRAGMENTOPTIONALEDITFIRST: {
        if ("layout/fragment_optional_edit_first_0".equals(tag)) {
          return new FragmentOptionalEditFirstBindingImpl(component, view);
        }
        // The message shows the received tag through string concatenation, so a String tag is
        // shown as its text. Other objects are shown through toString.
        throw new IllegalArgumentException("The tag for fragment_optional_edit_first is invalid. Received: " + tag);
      }
    }
    // Reached only when no case matches internalId. With the routing in getDataBinder and all 50
    // values present above, every id sent here matches a case.
    return null;
  }

  /**
   * Handles internal ids 51 to 100, where (id - 1) / 50 is 1. Its cases follow the same
   * tag-check-then-construct pattern as the first helper. It returns null only for an id this
   * switch lacks.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every constant from 51 to 100 has exactly one case here, including 84, which is declared out
    // of order among the fields.
    switch(internalId) {
      // Id 51 is the first case of block 1. It needs the tag
      // layout/fragment_optional_edit_stockindex_0.
      case  LAYOUT_FRAGMENTOPTIONALEDITSTOCKINDEX: {
        // The literal is the receiver of equals, so a null tag would be rejected safely.
        // getDataBinder, however, has already thrown for a null tag.
        if ("layout/fragment_optional_edit_stockindex_0".equals(tag)) {
          return new FragmentOptionalEditStockindexBindingImpl(component, view);
        }
        // The thrown message names fragment_optional_edit_stockindex so that a mismatch can be
        // traced to the expected layout.
        throw new IllegalArgumentException("The tag for fragment_optional_edit_stockindex is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOPTIONALEDITTD: {
        if ("layout/fragment_optional_edit_td_0".equals(tag)) {
          return new FragmentOptionalEditTdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_optional_edit_td is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOPTIONALGOLD: {
        if ("layout/fragment_optional_gold_0".equals(tag)) {
          return new FragmentOptionalGoldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_optional_gold is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOPTIONALHS: {
        if ("layout/fragment_optional_hs_0".equals(tag)) {
          return new FragmentOptionalHsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_optional_hs is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOPTIONALMAIN: {
        if ("layout/fragment_optional_main_0".equals(tag)) {
          return new FragmentOptionalMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_optional_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOPTIONALMAINNEW: {
        if ("layout/fragment_optional_main_new_0".equals(tag)) {
          return new FragmentOptionalMainNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_optional_main_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOPTIONALMARKET: {
        if ("layout/fragment_optional_market_0".equals(tag)) {
          return new FragmentOptionalMarketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_optional_market is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOPTIONALMARKETNEW: {
        if ("layout/fragment_optional_market_new_0".equals(tag)) {
          return new FragmentOptionalMarketNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_optional_market_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOPTIONALNEWSLIST: {
        if ("layout/fragment_optional_news_list_0".equals(tag)) {
          return new FragmentOptionalNewsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_optional_news_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOPTIONALNOTICELIST: {
        if ("layout/fragment_optional_notice_list_0".equals(tag)) {
          return new FragmentOptionalNoticeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_optional_notice_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOPTIONALREPORTLIST: {
        if ("layout/fragment_optional_report_list_0".equals(tag)) {
          return new FragmentOptionalReportListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_optional_report_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOPTIONALSTOCKINDEX: {
        if ("layout/fragment_optional_stockindex_0".equals(tag)) {
          return new FragmentOptionalStockindexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_optional_stockindex is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOPTIONALSTRATEGY: {
        if ("layout/fragment_optional_strategy_0".equals(tag)) {
          return new FragmentOptionalStrategyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_optional_strategy is invalid. Received: " + tag);
      }
      // gold_item_0 is checked exactly. A tag for gold_item_market (65) does not satisfy this
      // case.
      case  LAYOUT_GOLDITEM: {
        if ("layout/gold_item_0".equals(tag)) {
          return new GoldItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gold_item is invalid. Received: " + tag);
      }
      case  LAYOUT_GOLDITEMMARKET: {
        if ("layout/gold_item_market_0".equals(tag)) {
          return new GoldItemMarketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gold_item_market is invalid. Received: " + tag);
      }
      case  LAYOUT_GOLDITEMMARKETNEW: {
        if ("layout/gold_item_market_new_0".equals(tag)) {
          return new GoldItemMarketNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gold_item_market_new is invalid. Received: " + tag);
      }
      case  LAYOUT_INFORMATIONNOTICEITEM: {
        if ("layout/information_notice_item_0".equals(tag)) {
          return new InformationNoticeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for information_notice_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTOCKCHOICELIST: {
        if ("layout/item_stock_choice_list_0".equals(tag)) {
          return new ItemStockChoiceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_stock_choice_list is invalid. Received: " + tag);
      }
      // Because the resource name begins with layout_, the tag also reads layout/layout_… with the
      // word repeated.
      case  LAYOUT_LAYOUTHOTGOODSFRAGMENT: {
        if ("layout/layout_hot_goods_fragment_0".equals(tag)) {
          return new LayoutHotGoodsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_hot_goods_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOTITEM: {
        if ("layout/layout_hot_item_0".equals(tag)) {
          return new LayoutHotItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_hot_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHSFRAGMENT: {
        if ("layout/layout_hs_fragment_0".equals(tag)) {
          return new LayoutHsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_hs_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHSHEADFRAGMENT: {
        if ("layout/layout_hs_head_fragment_0".equals(tag)) {
          return new LayoutHsHeadFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_hs_head_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMARKETCARDHOT: {
        if ("layout/layout_market_card_hot_0".equals(tag)) {
          return new LayoutMarketCardHotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_market_card_hot is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMARKETCARDHOTNEW: {
        if ("layout/layout_market_card_hot_new_0".equals(tag)) {
          return new LayoutMarketCardHotNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_market_card_hot_new is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMARKETCARDZHANGDIE: {
        if ("layout/layout_market_card_zhangdie_0".equals(tag)) {
          return new LayoutMarketCardZhangdieBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_market_card_zhangdie is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMARKETCARDZHANGDIENEW: {
        if ("layout/layout_market_card_zhangdie_new_0".equals(tag)) {
          return new LayoutMarketCardZhangdieNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_market_card_zhangdie_new is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMARKETGZITEM: {
        if ("layout/layout_market_gz_item_0".equals(tag)) {
          return new LayoutMarketGzItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_market_gz_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMARKETGZITEMNEW: {
        if ("layout/layout_market_gz_item_new_0".equals(tag)) {
          return new LayoutMarketGzItemNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_market_gz_item_new is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMARKETMOODITEM: {
        if ("layout/layout_market_mood_item_0".equals(tag)) {
          return new LayoutMarketMoodItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_market_mood_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMARKETNEWTOP: {
        if ("layout/layout_market_new_top_0".equals(tag)) {
          return new LayoutMarketNewTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_market_new_top is invalid. Received: " + tag);
      }
      // finace is matched as written in both the tag literal and the binding class name.
      case  LAYOUT_LAYOUTMARKETONEDETAILFINACEITEM: {
        if ("layout/layout_market_one_detail_finace_item_0".equals(tag)) {
          return new LayoutMarketOneDetailFinaceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_market_one_detail_finace_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTOPTIONALBANNERITEM: {
        if ("layout/layout_optional_banner_item_0".equals(tag)) {
          return new LayoutOptionalBannerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_optional_banner_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTOPTIONALBESTGROUPITEM: {
        if ("layout/layout_optional_best_group_item_0".equals(tag)) {
          return new LayoutOptionalBestGroupItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_optional_best_group_item is invalid. Received: " + tag);
      }
      // Id 84 is matched here because (84 - 1) / 50 = 1. The order of the case blocks inside the
      // switch has no effect on which one runs.
      case  LAYOUT_LAYOUTOPTIONALEDITSTOCKITEM: {
        if ("layout/layout_optional_edit_stock_item_0".equals(tag)) {
          return new LayoutOptionalEditStockItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_optional_edit_stock_item is invalid. Received: " + tag);
      }
      // The _all and _choice items have separate binding classes. Each rejects the other's tag.
      case  LAYOUT_LAYOUTOPTIONALEDITSTOCKINDEXITEMALL: {
        if ("layout/layout_optional_edit_stockindex_item_all_0".equals(tag)) {
          return new LayoutOptionalEditStockindexItemAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_optional_edit_stockindex_item_all is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTOPTIONALEDITSTOCKINDEXITEMCHOICE: {
        if ("layout/layout_optional_edit_stockindex_item_choice_0".equals(tag)) {
          return new LayoutOptionalEditStockindexItemChoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_optional_edit_stockindex_item_choice is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTOPTIONALHISTORYSTOCKLISTITEM: {
        if ("layout/layout_optional_history_stock_list_item_0".equals(tag)) {
          return new LayoutOptionalHistoryStockListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_optional_history_stock_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTOPTIONALHSTOP: {
        if ("layout/layout_optional_hs_top_0".equals(tag)) {
          return new LayoutOptionalHsTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_optional_hs_top is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTOPTIONALNEWSLISTITEM: {
        if ("layout/layout_optional_news_list_item_0".equals(tag)) {
          return new LayoutOptionalNewsListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_optional_news_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTOPTIONALNOTICELISTITEM: {
        if ("layout/layout_optional_notice_list_item_0".equals(tag)) {
          return new LayoutOptionalNoticeListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_optional_notice_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTOPTIONALREPORTLISTITEM: {
        if ("layout/layout_optional_report_list_item_0".equals(tag)) {
          return new LayoutOptionalReportListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_optional_report_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTOPTIONALSTRATEGYFOOTER: {
        if ("layout/layout_optional_strategy_footer_0".equals(tag)) {
          return new LayoutOptionalStrategyFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_optional_strategy_footer is invalid. Received: " + tag);
      }
      // The "old" plate item is its own layout, with a tag ending in item_old_0.
      case  LAYOUT_LAYOUTPLATEINTOITEMOLD: {
        if ("layout/layout_plate_into_item_old_0".equals(tag)) {
          return new LayoutPlateIntoItemOldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_plate_into_item_old is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTQXFRAGMENT: {
        if ("layout/layout_qx_fragment_0".equals(tag)) {
          return new LayoutQxFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_qx_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSCROLLTABLELISTITEM: {
        if ("layout/layout_scrolltable_list_item_0".equals(tag)) {
          return new LayoutScrolltableListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_scrolltable_list_item is invalid. Received: " + tag);
      }
      // The v2 scroll-table item requires the tag ending in _v2_0. The plain item's tag throws
      // here.
      case  LAYOUT_LAYOUTSCROLLTABLELISTITEMV2: {
        if ("layout/layout_scrolltable_list_item_v2_0".equals(tag)) {
          return new LayoutScrolltableListItemV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_scrolltable_list_item_v2 is invalid. Received: " + tag);
      }
      // market_one_detail (97) is the parent name of many detail layouts. Only the exact tag
      // layout/market_one_detail_0 matches this case.
      case  LAYOUT_MARKETONEDETAIL: {
        if ("layout/market_one_detail_0".equals(tag)) {
          return new MarketOneDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for market_one_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_MARKETONEDETAILABOUT: {
        if ("layout/market_one_detail_about_0".equals(tag)) {
          return new MarketOneDetailAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for market_one_detail_about is invalid. Received: " + tag);
      }
      case  LAYOUT_MARKETONEDETAILABOUTNEWSITEM: {
        if ("layout/market_one_detail_about_news_item_0".equals(tag)) {
          return new MarketOneDetailAboutNewsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for market_one_detail_about_news_item is invalid. Received: " + tag);
      }
      // Id 100 is the final case of block 1.
      case  LAYOUT_MARKETONEDETAILABOUTSHORTITEM: {
        if ("layout/market_one_detail_about_short_item_0".equals(tag)) {
          return new MarketOneDetailAboutShortItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for market_one_detail_about_short_item is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case here. Routing sends only 51 to 100 to this helper,
    // and all 50 are covered.
    return null;
  }

  /**
   * Handles internal ids 101 to 119, where (id - 1) / 50 is 2. It has 19 cases, fewer than the 50
   * of the other helpers, because the table ends at 119.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Values 120 to 150 would also route here, but no such constants exist, so the block stays
    // partly empty.
    switch(internalId) {
      // Id 101 is the first case of block 2. It accepts only
      // layout/market_one_detail_about_stratagem_item_0.
      case  LAYOUT_MARKETONEDETAILABOUTSTRATAGEMITEM: {
        if ("layout/market_one_detail_about_stratagem_item_0".equals(tag)) {
          return new MarketOneDetailAboutStratagemItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for market_one_detail_about_stratagem_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MARKETONEDETAILABOUTVIDEOITEM: {
        if ("layout/market_one_detail_about_video_item_0".equals(tag)) {
          return new MarketOneDetailAboutVideoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for market_one_detail_about_video_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MARKETONEDETAILBIGBUY: {
        if ("layout/market_one_detail_bigbuy_0".equals(tag)) {
          return new MarketOneDetailBigbuyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for market_one_detail_bigbuy is invalid. Received: " + tag);
      }
      case  LAYOUT_MARKETONEDETAILBIGBUYITEM: {
        if ("layout/market_one_detail_bigbuy_item_0".equals(tag)) {
          return new MarketOneDetailBigbuyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for market_one_detail_bigbuy_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MARKETONEDETAILFRAGMENTABOUT: {
        if ("layout/market_one_detail_fragment_about_0".equals(tag)) {
          return new MarketOneDetailFragmentAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for market_one_detail_fragment_about is invalid. Received: " + tag);
      }
      // The horizontal layout (106) and horizontal_small (107) are separate cases. A view tagged
      // for one throws under the other's id.
      case  LAYOUT_MARKETONEDETAILHORIZONTAL: {
        if ("layout/market_one_detail_horizontal_0".equals(tag)) {
          return new MarketOneDetailHorizontalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for market_one_detail_horizontal is invalid. Received: " + tag);
      }
      case  LAYOUT_MARKETONEDETAILHORIZONTALSMALL: {
        if ("layout/market_one_detail_horizontal_small_0".equals(tag)) {
          return new MarketOneDetailHorizontalSmallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for market_one_detail_horizontal_small is invalid. Received: " + tag);
      }
      case  LAYOUT_MARKETONEDETAILINFOLIST: {
        if ("layout/market_one_detail_info_list_0".equals(tag)) {
          return new MarketOneDetailInfoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for market_one_detail_info_list is invalid. Received: " + tag);
      }
      // The info list item requires the tag ending in info_list_item_0. The parent info list's tag
      // is rejected here.
      case  LAYOUT_MARKETONEDETAILINFOLISTITEM: {
        if ("layout/market_one_detail_info_list_item_0".equals(tag)) {
          return new MarketOneDetailInfoListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for market_one_detail_info_list_item is invalid. Received: " + tag);
      }
      // listitem is one word in this layout name, unlike info_list_item above, and the tag literal
      // keeps that spelling.
      case  LAYOUT_MARKETONEDETAILLISTITEM: {
        if ("layout/market_one_detail_listitem_0".equals(tag)) {
          return new MarketOneDetailListitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for market_one_detail_listitem is invalid. Received: " + tag);
      }
      case  LAYOUT_MARKETONEDETAILRANK: {
        if ("layout/market_one_detail_rank_0".equals(tag)) {
          return new MarketOneDetailRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for market_one_detail_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_MARKETONEDETAILRANKITEM: {
        if ("layout/market_one_detail_rank_item_0".equals(tag)) {
          return new MarketOneDetailRankItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for market_one_detail_rank_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MARKETONEDETAILRZRQ: {
        if ("layout/market_one_detail_rzrq_0".equals(tag)) {
          return new MarketOneDetailRzrqBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for market_one_detail_rzrq is invalid. Received: " + tag);
      }
      case  LAYOUT_MARKETONEDETAILSMALL: {
        if ("layout/market_one_detail_small_0".equals(tag)) {
          return new MarketOneDetailSmallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for market_one_detail_small is invalid. Received: " + tag);
      }
      // small22 needs its own tag. A view tagged market_one_detail_small_0 throws here.
      case  LAYOUT_MARKETONEDETAILSMALL22: {
        if ("layout/market_one_detail_small22_0".equals(tag)) {
          return new MarketOneDetailSmall22BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for market_one_detail_small22 is invalid. Received: " + tag);
      }
      case  LAYOUT_MARKETONEDETAILTOP10STOCKOWNER: {
        if ("layout/market_one_detail_top10_stock_owner_0".equals(tag)) {
          return new MarketOneDetailTop10StockOwnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for market_one_detail_top10_stock_owner is invalid. Received: " + tag);
      }
      case  LAYOUT_MARKETONEDETAILTOP10STOCKOWNERITEM: {
        if ("layout/market_one_detail_top10_stock_owner_item_0".equals(tag)) {
          return new MarketOneDetailTop10StockOwnerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for market_one_detail_top10_stock_owner_item is invalid. Received: " + tag);
      }
      // Id 118 routes here because (118 - 1) / 50 = 2.
      case  LAYOUT_PLATEINDUSTRYDETAIL: {
        if ("layout/plate_industry_detail_0".equals(tag)) {
          return new PlateIndustryDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plate_industry_detail is invalid. Received: " + tag);
      }
      // Id 119, the highest internal id, is the final case the mapper can dispatch to.
      case  LAYOUT_STRATEGYITEM: {
        if ("layout/strategy_item_0".equals(tag)) {
          return new StrategyItemBindingImpl(component, view);
        }
        // Like every other case, this one throws IllegalArgumentException for a known layout whose
        // root tag differs from the expected string.
        throw new IllegalArgumentException("The tag for strategy_item is invalid. Received: " + tag);
      }
    }
    // Reached only when no case matches. Ids 101 to 119 are all covered, so this return is not
    // reached through getDataBinder.
    return null;
  }

  /**
   * Builds the binding for a layout with a single root view. It returns null when layoutId is not
   * one of this module's layouts. It throws when the layout is known but the view has no tag, or
   * has a tag that does not match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key that was never put, and no internal id is 0. A layout
    // id from another module therefore yields 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only layouts known to this mapper reach the tag check. Others skip to the null return
    // without reading the view's tag.
    if(localizedLayoutId > 0) {
      // The tag is read from the root view passed in. The selected case compares it with the exact
      // string layout/<layout name>_0.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag throws here, before any helper runs, so the helpers never receive a null
        // tag.
        throw new RuntimeException("view must have a tag");
      }
      // internal ids start at 1; each helper covers a block of 50
      int match = (localizedLayoutId - 1) / 50;
      // For example, internal id 84 gives (84 - 1) / 50 = 1, which selects
      // internalGetViewDataBinding1. Id 100 gives 99 / 50 = 1, and id 101 gives 100 / 50 = 2.
      if (match == 0) {
        return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
      } else if  (match == 1) {
        return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
      } else if  (match == 2) {
        // The largest id, 119, gives 118 / 50 = 2, so no value of match above 2 can come from the
        // current table.
        return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
      }
    }
    // A null result tells the caller that this mapper has no binding for layoutId.
    return null;
  }

  /**
   * Overload for a layout whose binding covers several root views. A null or empty array returns
   * null at once, before any lookup.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // The same translation to an internal id is used here. A layout id from another module yields
    // 0 and then null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected. The tags of the remaining views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view overload, a known layout whose first view has no tag throws.
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases. Every known layout that passes the tag check still gets null, so
      // none of this module's layouts is bound through this overload.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string, such as layout/gold_item_0, to the layout's R.layout
   * resource id, not to the internal id. A null tag, or a string absent from InnerLayoutIdLookup,
   * returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing key. The conditional turns that null into 0, which
    // avoids the NullPointerException that unboxing a null Integer would throw.
    final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the binding-variable name for ids 0 through 17 from InnerBrLookup. SparseArray.get
   * returns null for any other id, and that null is returned unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Returns three other mappers that can resolve layouts and variable ids outside this module.
   * Each call creates a fresh list and fresh mapper instances, and the initial capacity of 3
   * matches the number added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The list keeps the order of the add calls, so the androidx base-adapters mapper comes first,
    // followed by the two module mappers.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.jiuwei.common.DataBinderMapperImpl());
    result.add(new com.mimelin.qkz.mylibrary.DataBinderMapperImpl());
    return result;
  }

  /**
   * Because the table is a nested holder class, its static initializer runs the first time
   * convertBrIdToString touches sKeys. It does not run when DataBinderMapperImpl itself loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 18 matches the ids 0 through 17 put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(18);

    static {
      // After _all at 0, the names follow alphabetical order. convertBrIdToString returns these
      // strings exactly, including the case difference between titleViewModel and viewmodel.
      sKeys.put(0, "_all");
      sKeys.put(1, "isChecked");
      sKeys.put(2, "leftImage");
      sKeys.put(3, "leftText");
      sKeys.put(4, "listener");
      sKeys.put(5, "onClickListener");
      sKeys.put(6, "radioButtonLeftMargin");
      sKeys.put(7, "radioButtonRightMargin");
      sKeys.put(8, "radioButtonWidth");
      sKeys.put(9, "rightImage");
      sKeys.put(10, "rightText");
      sKeys.put(11, "showCloseBtn");
      sKeys.put(12, "showTitle");
      sKeys.put(13, "title");
      sKeys.put(14, "titleBarText");
      sKeys.put(15, "titleBg");
      sKeys.put(16, "titleViewModel");
      sKeys.put(17, "viewmodel");
    }
  }

  /**
   * This table uses the same holder pattern, so the map is built the first time getLayoutId reads
   * sKeys. Its keys are the tag strings that the helper cases accept, and its values are R.layout
   * ids. Passing a value through INTERNAL_LAYOUT_ID_LOOKUP then leads back to the internal id.
   */
  private static class InnerLayoutIdLookup {
    /**
     * There are 119 entries, one per layout, matching the number of internal ids.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(119);

    static {
      // Each key must match, character for character, the literal checked in the corresponding
      // helper case. A mismatch would make getLayoutId return an id for a tag that getDataBinder
      // then rejects.
      sKeys.put("layout/activity_alarm_gold_0", com.mimelin.qkz.optional.R.layout.activity_alarm_gold);
      sKeys.put("layout/activity_alarm_setting_0", com.mimelin.qkz.optional.R.layout.activity_alarm_setting);
      sKeys.put("layout/activity_hot_0", com.mimelin.qkz.optional.R.layout.activity_hot);
      sKeys.put("layout/activity_optional_edit_0", com.mimelin.qkz.optional.R.layout.activity_optional_edit);
      sKeys.put("layout/activity_optional_edit_new_0", com.mimelin.qkz.optional.R.layout.activity_optional_edit_new);
      sKeys.put("layout/activity_optional_news_list_0", com.mimelin.qkz.optional.R.layout.activity_optional_news_list);
      sKeys.put("layout/activity_yujingsetting_0", com.mimelin.qkz.optional.R.layout.activity_yujingsetting);
      sKeys.put("layout/activity_zhangdie_0", com.mimelin.qkz.optional.R.layout.activity_zhangdie);
      sKeys.put("layout/card_market_hot_item_0", com.mimelin.qkz.optional.R.layout.card_market_hot_item);
      sKeys.put("layout/card_market_hot_item_new_0", com.mimelin.qkz.optional.R.layout.card_market_hot_item_new);
      sKeys.put("layout/card_market_zhangfu_item_0", com.mimelin.qkz.optional.R.layout.card_market_zhangfu_item);
      sKeys.put("layout/card_market_zhangfu_item_new_0", com.mimelin.qkz.optional.R.layout.card_market_zhangfu_item_new);
      sKeys.put("layout/clear_histroy_0", com.mimelin.qkz.optional.R.layout.clear_histroy);
      sKeys.put("layout/dialog0_market_one_detail_0", com.mimelin.qkz.optional.R.layout.dialog0_market_one_detail);
      sKeys.put("layout/dialog1_market_one_detail_0", com.mimelin.qkz.optional.R.layout.dialog1_market_one_detail);
      sKeys.put("layout/dialog2_market_one_detail_0", com.mimelin.qkz.optional.R.layout.dialog2_market_one_detail);
      sKeys.put("layout/dialog_market_month_k_0", com.mimelin.qkz.optional.R.layout.dialog_market_month_k);
      sKeys.put("layout/dialog_notice_0", com.mimelin.qkz.optional.R.layout.dialog_notice);
      sKeys.put("layout/floatbar_0", com.mimelin.qkz.optional.R.layout.floatbar);
      sKeys.put("layout/fragment_gold_market_0", com.mimelin.qkz.optional.R.layout.fragment_gold_market);
      sKeys.put("layout/fragment_gold_market_add_0", com.mimelin.qkz.optional.R.layout.fragment_gold_market_add);
      sKeys.put("layout/fragment_gold_market_add_new_0", com.mimelin.qkz.optional.R.layout.fragment_gold_market_add_new);
      sKeys.put("layout/fragment_gold_market_new_0", com.mimelin.qkz.optional.R.layout.fragment_gold_market_new);
      sKeys.put("layout/fragment_gold_market_scroll_0", com.mimelin.qkz.optional.R.layout.fragment_gold_market_scroll);
      sKeys.put("layout/fragment_gold_market_scroll_new_0", com.mimelin.qkz.optional.R.layout.fragment_gold_market_scroll_new);
      sKeys.put("layout/fragment_information_optional_list_0", com.mimelin.qkz.optional.R.layout.fragment_information_optional_list);
      sKeys.put("layout/fragment_listview_0", com.mimelin.qkz.optional.R.layout.fragment_listview);
      sKeys.put("layout/fragment_market_gz_0", com.mimelin.qkz.optional.R.layout.fragment_market_gz);
      sKeys.put("layout/fragment_market_gz_new_0", com.mimelin.qkz.optional.R.layout.fragment_market_gz_new);
      sKeys.put("layout/fragment_market_hs_0", com.mimelin.qkz.optional.R.layout.fragment_market_hs);
      sKeys.put("layout/fragment_market_hs_list_0", com.mimelin.qkz.optional.R.layout.fragment_market_hs_list);
      sKeys.put("layout/fragment_market_hs_new_0", com.mimelin.qkz.optional.R.layout.fragment_market_hs_new);
      sKeys.put("layout/fragment_market_one_detail_capital_0", com.mimelin.qkz.optional.R.layout.fragment_market_one_detail_capital);
      sKeys.put("layout/fragment_market_one_detail_capital_control_0", com.mimelin.qkz.optional.R.layout.fragment_market_one_detail_capital_control);
      sKeys.put("layout/fragment_market_one_detail_capital_flow_0", com.mimelin.qkz.optional.R.layout.fragment_market_one_detail_capital_flow);
      sKeys.put("layout/fragment_market_one_detail_capital_power_0", com.mimelin.qkz.optional.R.layout.fragment_market_one_detail_capital_power);
      sKeys.put("layout/fragment_market_one_detail_finance_0", com.mimelin.qkz.optional.R.layout.fragment_market_one_detail_finance);
      sKeys.put("layout/fragment_market_one_detail_finance_content_0", com.mimelin.qkz.optional.R.layout.fragment_market_one_detail_finance_content);
      sKeys.put("layout/fragment_market_one_detail_mx2_0", com.mimelin.qkz.optional.R.layout.fragment_market_one_detail_mx2);
      sKeys.put("layout/fragment_market_one_detail_mx_item2_0", com.mimelin.qkz.optional.R.layout.fragment_market_one_detail_mx_item2);
      sKeys.put("layout/fragment_market_one_detail_survey_0", com.mimelin.qkz.optional.R.layout.fragment_market_one_detail_survey);
      sKeys.put("layout/fragment_market_one_detail_survey_dividend_0", com.mimelin.qkz.optional.R.layout.fragment_market_one_detail_survey_dividend);
      sKeys.put("layout/fragment_market_one_detail_survey_dividend_item_0", com.mimelin.qkz.optional.R.layout.fragment_market_one_detail_survey_dividend_item);
      sKeys.put("layout/fragment_market_one_detail_survey_stockowner_0", com.mimelin.qkz.optional.R.layout.fragment_market_one_detail_survey_stockowner);
      sKeys.put("layout/fragment_market_one_detail_survey_summary_0", com.mimelin.qkz.optional.R.layout.fragment_market_one_detail_survey_summary);
      sKeys.put("layout/fragment_market_one_detail_wd2_0", com.mimelin.qkz.optional.R.layout.fragment_market_one_detail_wd2);
      sKeys.put("layout/fragment_market_one_detail_wd_item2_0", com.mimelin.qkz.optional.R.layout.fragment_market_one_detail_wd_item2);
      sKeys.put("layout/fragment_market_stock_index_list_0", com.mimelin.qkz.optional.R.layout.fragment_market_stock_index_list);
      sKeys.put("layout/fragment_optional_combine_0", com.mimelin.qkz.optional.R.layout.fragment_optional_combine);
      // This key leads to the resource whose internal id is 50, the last one handled by the first
      // helper.
      sKeys.put("layout/fragment_optional_edit_first_0", com.mimelin.qkz.optional.R.layout.fragment_optional_edit_first);
      // This key leads to internal id 51. A tag lookup here followed by getDataBinder therefore
      // lands in the second helper.
      sKeys.put("layout/fragment_optional_edit_stockindex_0", com.mimelin.qkz.optional.R.layout.fragment_optional_edit_stockindex);
      sKeys.put("layout/fragment_optional_edit_td_0", com.mimelin.qkz.optional.R.layout.fragment_optional_edit_td);
      sKeys.put("layout/fragment_optional_gold_0", com.mimelin.qkz.optional.R.layout.fragment_optional_gold);
      sKeys.put("layout/fragment_optional_hs_0", com.mimelin.qkz.optional.R.layout.fragment_optional_hs);
      sKeys.put("layout/fragment_optional_main_0", com.mimelin.qkz.optional.R.layout.fragment_optional_main);
      sKeys.put("layout/fragment_optional_main_new_0", com.mimelin.qkz.optional.R.layout.fragment_optional_main_new);
      sKeys.put("layout/fragment_optional_market_0", com.mimelin.qkz.optional.R.layout.fragment_optional_market);
      sKeys.put("layout/fragment_optional_market_new_0", com.mimelin.qkz.optional.R.layout.fragment_optional_market_new);
      sKeys.put("layout/fragment_optional_news_list_0", com.mimelin.qkz.optional.R.layout.fragment_optional_news_list);
      sKeys.put("layout/fragment_optional_notice_list_0", com.mimelin.qkz.optional.R.layout.fragment_optional_notice_list);
      sKeys.put("layout/fragment_optional_report_list_0", com.mimelin.qkz.optional.R.layout.fragment_optional_report_list);
      sKeys.put("layout/fragment_optional_stockindex_0", com.mimelin.qkz.optional.R.layout.fragment_optional_stockindex);
      sKeys.put("layout/fragment_optional_strategy_0", com.mimelin.qkz.optional.R.layout.fragment_optional_strategy);
      sKeys.put("layout/gold_item_0", com.mimelin.qkz.optional.R.layout.gold_item);
      sKeys.put("layout/gold_item_market_0", com.mimelin.qkz.optional.R.layout.gold_item_market);
      sKeys.put("layout/gold_item_market_new_0", com.mimelin.qkz.optional.R.layout.gold_item_market_new);
      sKeys.put("layout/information_notice_item_0", com.mimelin.qkz.optional.R.layout.information_notice_item);
      sKeys.put("layout/item_stock_choice_list_0", com.mimelin.qkz.optional.R.layout.item_stock_choice_list);
      sKeys.put("layout/layout_hot_goods_fragment_0", com.mimelin.qkz.optional.R.layout.layout_hot_goods_fragment);
      sKeys.put("layout/layout_hot_item_0", com.mimelin.qkz.optional.R.layout.layout_hot_item);
      sKeys.put("layout/layout_hs_fragment_0", com.mimelin.qkz.optional.R.layout.layout_hs_fragment);
      sKeys.put("layout/layout_hs_head_fragment_0", com.mimelin.qkz.optional.R.layout.layout_hs_head_fragment);
      sKeys.put("layout/layout_market_card_hot_0", com.mimelin.qkz.optional.R.layout.layout_market_card_hot);
      sKeys.put("layout/layout_market_card_hot_new_0", com.mimelin.qkz.optional.R.layout.layout_market_card_hot_new);
      sKeys.put("layout/layout_market_card_zhangdie_0", com.mimelin.qkz.optional.R.layout.layout_market_card_zhangdie);
      sKeys.put("layout/layout_market_card_zhangdie_new_0", com.mimelin.qkz.optional.R.layout.layout_market_card_zhangdie_new);
      sKeys.put("layout/layout_market_gz_item_0", com.mimelin.qkz.optional.R.layout.layout_market_gz_item);
      sKeys.put("layout/layout_market_gz_item_new_0", com.mimelin.qkz.optional.R.layout.layout_market_gz_item_new);
      sKeys.put("layout/layout_market_mood_item_0", com.mimelin.qkz.optional.R.layout.layout_market_mood_item);
      sKeys.put("layout/layout_market_new_top_0", com.mimelin.qkz.optional.R.layout.layout_market_new_top);
      sKeys.put("layout/layout_market_one_detail_finace_item_0", com.mimelin.qkz.optional.R.layout.layout_market_one_detail_finace_item);
      sKeys.put("layout/layout_optional_banner_item_0", com.mimelin.qkz.optional.R.layout.layout_optional_banner_item);
      sKeys.put("layout/layout_optional_best_group_item_0", com.mimelin.qkz.optional.R.layout.layout_optional_best_group_item);
      // The stock_item key maps to the resource that INTERNAL_LAYOUT_ID_LOOKUP pairs with 84.
      sKeys.put("layout/layout_optional_edit_stock_item_0", com.mimelin.qkz.optional.R.layout.layout_optional_edit_stock_item);
      sKeys.put("layout/layout_optional_edit_stockindex_item_all_0", com.mimelin.qkz.optional.R.layout.layout_optional_edit_stockindex_item_all);
      sKeys.put("layout/layout_optional_edit_stockindex_item_choice_0", com.mimelin.qkz.optional.R.layout.layout_optional_edit_stockindex_item_choice);
      sKeys.put("layout/layout_optional_history_stock_list_item_0", com.mimelin.qkz.optional.R.layout.layout_optional_history_stock_list_item);
      sKeys.put("layout/layout_optional_hs_top_0", com.mimelin.qkz.optional.R.layout.layout_optional_hs_top);
      sKeys.put("layout/layout_optional_news_list_item_0", com.mimelin.qkz.optional.R.layout.layout_optional_news_list_item);
      sKeys.put("layout/layout_optional_notice_list_item_0", com.mimelin.qkz.optional.R.layout.layout_optional_notice_list_item);
      sKeys.put("layout/layout_optional_report_list_item_0", com.mimelin.qkz.optional.R.layout.layout_optional_report_list_item);
      sKeys.put("layout/layout_optional_strategy_footer_0", com.mimelin.qkz.optional.R.layout.layout_optional_strategy_footer);
      sKeys.put("layout/layout_plate_into_item_old_0", com.mimelin.qkz.optional.R.layout.layout_plate_into_item_old);
      sKeys.put("layout/layout_qx_fragment_0", com.mimelin.qkz.optional.R.layout.layout_qx_fragment);
      sKeys.put("layout/layout_scrolltable_list_item_0", com.mimelin.qkz.optional.R.layout.layout_scrolltable_list_item);
      sKeys.put("layout/layout_scrolltable_list_item_v2_0", com.mimelin.qkz.optional.R.layout.layout_scrolltable_list_item_v2);
      // The key for market_one_detail is a prefix of many other keys. HashMap lookups match whole
      // strings, so the prefix causes no collision.
      sKeys.put("layout/market_one_detail_0", com.mimelin.qkz.optional.R.layout.market_one_detail);
      sKeys.put("layout/market_one_detail_about_0", com.mimelin.qkz.optional.R.layout.market_one_detail_about);
      sKeys.put("layout/market_one_detail_about_news_item_0", com.mimelin.qkz.optional.R.layout.market_one_detail_about_news_item);
      sKeys.put("layout/market_one_detail_about_short_item_0", com.mimelin.qkz.optional.R.layout.market_one_detail_about_short_item);
      // This key leads to internal id 101, the first layout of the third helper.
      sKeys.put("layout/market_one_detail_about_stratagem_item_0", com.mimelin.qkz.optional.R.layout.market_one_detail_about_stratagem_item);
      sKeys.put("layout/market_one_detail_about_video_item_0", com.mimelin.qkz.optional.R.layout.market_one_detail_about_video_item);
      sKeys.put("layout/market_one_detail_bigbuy_0", com.mimelin.qkz.optional.R.layout.market_one_detail_bigbuy);
      sKeys.put("layout/market_one_detail_bigbuy_item_0", com.mimelin.qkz.optional.R.layout.market_one_detail_bigbuy_item);
      sKeys.put("layout/market_one_detail_fragment_about_0", com.mimelin.qkz.optional.R.layout.market_one_detail_fragment_about);
      sKeys.put("layout/market_one_detail_horizontal_0", com.mimelin.qkz.optional.R.layout.market_one_detail_horizontal);
      sKeys.put("layout/market_one_detail_horizontal_small_0", com.mimelin.qkz.optional.R.layout.market_one_detail_horizontal_small);
      sKeys.put("layout/market_one_detail_info_list_0", com.mimelin.qkz.optional.R.layout.market_one_detail_info_list);
      sKeys.put("layout/market_one_detail_info_list_item_0", com.mimelin.qkz.optional.R.layout.market_one_detail_info_list_item);
      sKeys.put("layout/market_one_detail_listitem_0", com.mimelin.qkz.optional.R.layout.market_one_detail_listitem);
      sKeys.put("layout/market_one_detail_rank_0", com.mimelin.qkz.optional.R.layout.market_one_detail_rank);
      sKeys.put("layout/market_one_detail_rank_item_0", com.mimelin.qkz.optional.R.layout.market_one_detail_rank_item);
      sKeys.put("layout/market_one_detail_rzrq_0", com.mimelin.qkz.optional.R.layout.market_one_detail_rzrq);
      sKeys.put("layout/market_one_detail_small_0", com.mimelin.qkz.optional.R.layout.market_one_detail_small);
      sKeys.put("layout/market_one_detail_small22_0", com.mimelin.qkz.optional.R.layout.market_one_detail_small22);
      sKeys.put("layout/market_one_detail_top10_stock_owner_0", com.mimelin.qkz.optional.R.layout.market_one_detail_top10_stock_owner);
      sKeys.put("layout/market_one_detail_top10_stock_owner_item_0", com.mimelin.qkz.optional.R.layout.market_one_detail_top10_stock_owner_item);
      sKeys.put("layout/plate_industry_detail_0", com.mimelin.qkz.optional.R.layout.plate_industry_detail);
      // This is the last key. It maps to the resource paired with internal id 119, which completes
      // the 119 entries.
      sKeys.put("layout/strategy_item_0", com.mimelin.qkz.optional.R.layout.strategy_item);
    }
  }
}
