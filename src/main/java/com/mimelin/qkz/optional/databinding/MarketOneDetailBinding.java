/*
 * Gives typed access to every view of the market_one_detail layout, so calling code can reach each
 * one through a field instead of looking it up by id. The static inflate methods build a new view
 * tree from that layout, and the bind methods attach to a tree that already exists. Each path ends
 * in the data binding library, which creates the concrete instance. Its constructor passes the
 * root view and component up to ViewDataBinding, then stores one reference per view in a public
 * final field. After that the references never change, and all callers share the same view
 * objects.
 */
package com.mimelin.qkz.optional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.github.mikephil.charting.charts.CandleStickChart;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.LineChart;
import com.mimelin.qkz.optional.R;
import com.mimelin.qkz.optional.widget.AutoTextView;
import com.mimelin.qkz.optional.widget.CenterRadioButton;
import com.mimelin.qkz.optional.widget.CustomScrollView;
import com.mimelin.qkz.optional.widget.PagerSlidingTabStrip;

/**
 * Abstract, so callers never construct it directly: every instance comes from the data binding
 * library's lookup for R.layout.market_one_detail, reached through the inflate and bind methods at
 * the end of this class.
 */
public abstract class MarketOneDetailBinding extends ViewDataBinding {
  @NonNull
  public final AutoTextView detailHuanshou;

  @NonNull
  public final AutoTextView detailKaipan;

  @NonNull
  public final LinearLayout detailMoreData;

  @NonNull
  public final TextView detailMoreData11;

  @NonNull
  public final TextView detailMoreData12;

  @NonNull
  public final TextView detailMoreData13;

  @NonNull
  public final TextView detailMoreData14;

  @NonNull
  public final LinearLayout detailMoreData2;

  @NonNull
  public final TextView detailMoreData21;

  @NonNull
  public final TextView detailMoreData22;

  @NonNull
  public final TextView detailMoreData23;

  @NonNull
  public final TextView detailMoreData24;

  @NonNull
  public final RadioButton detailMoreRadio0;

  @NonNull
  public final RadioButton detailMoreRadio1;

  @NonNull
  public final RadioGroup detailMoreRadioGroup;

  /**
   * Typed as FrameLayout, so only FrameLayout and View methods can be called through this field,
   * whatever child views the layout places inside it.
   */
  @NonNull
  public final FrameLayout detailMoreViewpager;

  @NonNull
  public final AutoTextView detailNumber;

  @NonNull
  public final LinearLayout detailShowMoreData;

  @NonNull
  public final AutoTextView detailUp;

  @NonNull
  public final AutoTextView detailUp2;

  @NonNull
  public final AutoTextView detailZonge;

  @NonNull
  public final AutoTextView detailZongliang;

  @NonNull
  public final AutoTextView detailZuidi;

  @NonNull
  public final AutoTextView detailZuigao;

  @NonNull
  public final ImageView firstTag;

  @NonNull
  public final TextView justLine2;

  @NonNull
  public final LinearLayout marketBttomRadioBkll;

  @NonNull
  public final TextView marketBttomRadioBktitle;

  @NonNull
  public final TextView marketBttomRadioBkzhangdie;

  /**
   * CenterRadioButton comes from the app's own widget package, so its behaviour beyond RadioButton
   * is defined there and not in this class.
   */
  @NonNull
  public final CenterRadioButton marketBttomRadioTuijiancelv;

  @NonNull
  public final CenterRadioButton marketBttomRadioYujing;

  @NonNull
  public final CenterRadioButton marketBttomRadioZhenggu;

  /**
   * Typed as CheckBox rather than CenterRadioButton like the three fields above, so callers read
   * and change its checked state through the CheckBox API.
   */
  @NonNull
  public final CheckBox marketBttomRadioZixuan;

  @NonNull
  public final RadioButton marketOneDetail1FragRadio0;

  @NonNull
  public final RadioButton marketOneDetail1FragRadio1;

  @NonNull
  public final RadioButton marketOneDetail1FragRadio2;

  @NonNull
  public final RadioButton marketOneDetail1FragRadio3;

  @NonNull
  public final RadioButton marketOneDetail1FragRadio4;

  @NonNull
  public final RadioGroup marketOneDetail1RadioGroup;

  @NonNull
  public final LinearLayout marketOneDetail1Title;

  @NonNull
  public final LinearLayout marketOneDetail1Title2;

  @NonNull
  public final FrameLayout marketOneDetail2Fl0Fl;

  @NonNull
  public final CenterRadioButton marketOneDetail2FragRadio0;

  @NonNull
  public final CenterRadioButton marketOneDetail2FragRadio1;

  @NonNull
  public final CenterRadioButton marketOneDetail2FragRadio2;

  @NonNull
  public final RadioGroup marketOneDetail2RadioGroup;

  @NonNull
  public final CenterRadioButton marketOneDetail3FragRadio0;

  @NonNull
  public final CenterRadioButton marketOneDetail3FragRadio8;

  @NonNull
  public final RadioGroup marketOneDetail3RadioGroup;

  /**
   * LineChart, CandleStickChart and CombinedChart come from the MPAndroidChart library. These
   * fields only hold the chart views; no data, axes or listeners are set up here.
   */
  @NonNull
  public final LineChart marketOneDetail5daychart;

  @NonNull
  public final TextView marketOneDetail5daychart1dayTv;

  @NonNull
  public final TextView marketOneDetail5daychart2dayTv;

  @NonNull
  public final TextView marketOneDetail5daychart3dayTv;

  @NonNull
  public final TextView marketOneDetail5daychart4dayTv;

  @NonNull
  public final TextView marketOneDetail5daychart5dayTv;

  @NonNull
  public final LinearLayout marketOneDetail5daychartLl;

  @NonNull
  public final TextView marketOneDetailFenshiJunjiaTv;

  @NonNull
  public final LinearLayout marketOneDetailFenshiLableLl;

  @NonNull
  public final LinearLayout marketOneDetailFenshiLableLl1;

  @NonNull
  public final TextView marketOneDetailFenshiPriceTv;

  @NonNull
  public final TextView marketOneDetailFenshiTimeTv;

  /**
   * The tab strip and the ViewPager below it are stored as separate, unlinked references. Any
   * wiring between them, or to an adapter, has to be done by the code that receives this binding.
   */
  @NonNull
  public final PagerSlidingTabStrip marketOneDetailHead1Tabs;

  @NonNull
  public final ViewPager marketOneDetailHead1Viewpager;

  @NonNull
  public final PagerSlidingTabStrip marketOneDetailHeadAboutTabs;

  @NonNull
  public final ViewPager marketOneDetailHeadAboutViewpager;

  /**
   * The only CandleStickChart in the layout; the neighbouring Ma*Tv and Ma*TitleTv TextViews are
   * plain references with no tie to it here.
   */
  @NonNull
  public final CandleStickChart marketOneDetailKline;

  @NonNull
  public final LinearLayout marketOneDetailKlineLableLl;

  @NonNull
  public final LinearLayout marketOneDetailKlineLl;

  @NonNull
  public final TextView marketOneDetailKlineMa10TitleTv;

  @NonNull
  public final TextView marketOneDetailKlineMa10Tv;

  @NonNull
  public final TextView marketOneDetailKlineMa120TitleTv;

  @NonNull
  public final TextView marketOneDetailKlineMa120Tv;

  @NonNull
  public final TextView marketOneDetailKlineMa20TitleTv;

  @NonNull
  public final TextView marketOneDetailKlineMa20Tv;

  @NonNull
  public final TextView marketOneDetailKlineMa5TitleTv;

  @NonNull
  public final TextView marketOneDetailKlineMa5Tv;

  @NonNull
  public final TextView marketOneDetailKlineMa60TitleTv;

  @NonNull
  public final TextView marketOneDetailKlineMa60Tv;

  @NonNull
  public final TextView marketOneDetailMaSetTv;

  @NonNull
  public final ImageView marketOneDetailNxd;

  /**
   * CustomScrollView comes from the app's widget package; this field gives callers direct access
   * to it, for example to change scroll position or add listeners defined there.
   */
  @NonNull
  public final CustomScrollView marketOneDetailSv;

  @NonNull
  public final LineChart marketOneDetailTimechart;

  @NonNull
  public final LinearLayout marketOneDetailTimechartLl;

  @NonNull
  public final RelativeLayout marketOneDetailTitleRl;

  @NonNull
  public final LinearLayout marketOneDetailToHorizontal;

  @NonNull
  public final LinearLayout marketOneDetailTou;

  /**
   * CombinedChart is the MPAndroidChart type that can show several kinds of data set in one chart,
   * unlike the single-type LineChart and CandleStickChart fields.
   */
  @NonNull
  public final CombinedChart marketOneDetailVolchart;

  @NonNull
  public final TextView marketOneDetailZhibiaoLab1Tv;

  @NonNull
  public final TextView marketOneDetailZhibiaoLab2Tv;

  @NonNull
  public final TextView marketOneDetailZhibiaoLab3Tv;

  @NonNull
  public final TextView marketOneDetailZhibiaoSetTv;

  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final TextView titleNumber;

  @NonNull
  public final TextView titleNumber2;

  @NonNull
  public final ImageView titleSearch;

  @NonNull
  public final TextView titleShare;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView titleText2;

  @NonNull
  public final ImageView xiala;

  /**
   * Protected, so it is reached only through a subclass. Arguments bind by position, and their
   * order matches the field declarations (alphabetical by name). Many neighbours share a type, so
   * swapping two TextView arguments would still compile but would make each field point at the
   * other view.
   */
  protected MarketOneDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoTextView detailHuanshou, AutoTextView detailKaipan, LinearLayout detailMoreData,
      TextView detailMoreData11, TextView detailMoreData12, TextView detailMoreData13,
      TextView detailMoreData14, LinearLayout detailMoreData2, TextView detailMoreData21,
      TextView detailMoreData22, TextView detailMoreData23, TextView detailMoreData24,
      RadioButton detailMoreRadio0, RadioButton detailMoreRadio1, RadioGroup detailMoreRadioGroup,
      FrameLayout detailMoreViewpager, AutoTextView detailNumber, LinearLayout detailShowMoreData,
      AutoTextView detailUp, AutoTextView detailUp2, AutoTextView detailZonge,
      AutoTextView detailZongliang, AutoTextView detailZuidi, AutoTextView detailZuigao,
      ImageView firstTag, TextView justLine2, LinearLayout marketBttomRadioBkll,
      TextView marketBttomRadioBktitle, TextView marketBttomRadioBkzhangdie,
      CenterRadioButton marketBttomRadioTuijiancelv, CenterRadioButton marketBttomRadioYujing,
      CenterRadioButton marketBttomRadioZhenggu, CheckBox marketBttomRadioZixuan,
      RadioButton marketOneDetail1FragRadio0, RadioButton marketOneDetail1FragRadio1,
      RadioButton marketOneDetail1FragRadio2, RadioButton marketOneDetail1FragRadio3,
      RadioButton marketOneDetail1FragRadio4, RadioGroup marketOneDetail1RadioGroup,
      LinearLayout marketOneDetail1Title, LinearLayout marketOneDetail1Title2,
      FrameLayout marketOneDetail2Fl0Fl, CenterRadioButton marketOneDetail2FragRadio0,
      CenterRadioButton marketOneDetail2FragRadio1, CenterRadioButton marketOneDetail2FragRadio2,
      RadioGroup marketOneDetail2RadioGroup, CenterRadioButton marketOneDetail3FragRadio0,
      CenterRadioButton marketOneDetail3FragRadio8, RadioGroup marketOneDetail3RadioGroup,
      LineChart marketOneDetail5daychart, TextView marketOneDetail5daychart1dayTv,
      TextView marketOneDetail5daychart2dayTv, TextView marketOneDetail5daychart3dayTv,
      TextView marketOneDetail5daychart4dayTv, TextView marketOneDetail5daychart5dayTv,
      LinearLayout marketOneDetail5daychartLl, TextView marketOneDetailFenshiJunjiaTv,
      LinearLayout marketOneDetailFenshiLableLl, LinearLayout marketOneDetailFenshiLableLl1,
      TextView marketOneDetailFenshiPriceTv, TextView marketOneDetailFenshiTimeTv,
      PagerSlidingTabStrip marketOneDetailHead1Tabs, ViewPager marketOneDetailHead1Viewpager,
      PagerSlidingTabStrip marketOneDetailHeadAboutTabs,
      ViewPager marketOneDetailHeadAboutViewpager, CandleStickChart marketOneDetailKline,
      LinearLayout marketOneDetailKlineLableLl, LinearLayout marketOneDetailKlineLl,
      TextView marketOneDetailKlineMa10TitleTv, TextView marketOneDetailKlineMa10Tv,
      TextView marketOneDetailKlineMa120TitleTv, TextView marketOneDetailKlineMa120Tv,
      TextView marketOneDetailKlineMa20TitleTv, TextView marketOneDetailKlineMa20Tv,
      TextView marketOneDetailKlineMa5TitleTv, TextView marketOneDetailKlineMa5Tv,
      TextView marketOneDetailKlineMa60TitleTv, TextView marketOneDetailKlineMa60Tv,
      TextView marketOneDetailMaSetTv, ImageView marketOneDetailNxd,
      CustomScrollView marketOneDetailSv, LineChart marketOneDetailTimechart,
      LinearLayout marketOneDetailTimechartLl, RelativeLayout marketOneDetailTitleRl,
      LinearLayout marketOneDetailToHorizontal, LinearLayout marketOneDetailTou,
      CombinedChart marketOneDetailVolchart, TextView marketOneDetailZhibiaoLab1Tv,
      TextView marketOneDetailZhibiaoLab2Tv, TextView marketOneDetailZhibiaoLab3Tv,
      TextView marketOneDetailZhibiaoSetTv, ImageView titleBack, TextView titleNumber,
      TextView titleNumber2, ImageView titleSearch, TextView titleShare, TextView titleText,
      TextView titleText2, ImageView xiala) {
    // Java requires the super call first. It hands the component, the root view and
    // _localFieldCount to ViewDataBinding, which keeps them for its own binding work; this class
    // passes the count through unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    // From here on each parameter is copied into the field with the same name. Adding or removing
    // a view means changing the field, the parameter and this assignment together, or a field is
    // left unset.
    this.detailHuanshou = detailHuanshou;
    this.detailKaipan = detailKaipan;
    this.detailMoreData = detailMoreData;
    this.detailMoreData11 = detailMoreData11;
    this.detailMoreData12 = detailMoreData12;
    this.detailMoreData13 = detailMoreData13;
    this.detailMoreData14 = detailMoreData14;
    this.detailMoreData2 = detailMoreData2;
    this.detailMoreData21 = detailMoreData21;
    this.detailMoreData22 = detailMoreData22;
    this.detailMoreData23 = detailMoreData23;
    this.detailMoreData24 = detailMoreData24;
    this.detailMoreRadio0 = detailMoreRadio0;
    this.detailMoreRadio1 = detailMoreRadio1;
    this.detailMoreRadioGroup = detailMoreRadioGroup;
    this.detailMoreViewpager = detailMoreViewpager;
    this.detailNumber = detailNumber;
    this.detailShowMoreData = detailShowMoreData;
    this.detailUp = detailUp;
    this.detailUp2 = detailUp2;
    this.detailZonge = detailZonge;
    this.detailZongliang = detailZongliang;
    this.detailZuidi = detailZuidi;
    this.detailZuigao = detailZuigao;
    this.firstTag = firstTag;
    this.justLine2 = justLine2;
    this.marketBttomRadioBkll = marketBttomRadioBkll;
    this.marketBttomRadioBktitle = marketBttomRadioBktitle;
    this.marketBttomRadioBkzhangdie = marketBttomRadioBkzhangdie;
    this.marketBttomRadioTuijiancelv = marketBttomRadioTuijiancelv;
    this.marketBttomRadioYujing = marketBttomRadioYujing;
    this.marketBttomRadioZhenggu = marketBttomRadioZhenggu;
    this.marketBttomRadioZixuan = marketBttomRadioZixuan;
    this.marketOneDetail1FragRadio0 = marketOneDetail1FragRadio0;
    this.marketOneDetail1FragRadio1 = marketOneDetail1FragRadio1;
    this.marketOneDetail1FragRadio2 = marketOneDetail1FragRadio2;
    this.marketOneDetail1FragRadio3 = marketOneDetail1FragRadio3;
    this.marketOneDetail1FragRadio4 = marketOneDetail1FragRadio4;
    this.marketOneDetail1RadioGroup = marketOneDetail1RadioGroup;
    this.marketOneDetail1Title = marketOneDetail1Title;
    this.marketOneDetail1Title2 = marketOneDetail1Title2;
    this.marketOneDetail2Fl0Fl = marketOneDetail2Fl0Fl;
    this.marketOneDetail2FragRadio0 = marketOneDetail2FragRadio0;
    this.marketOneDetail2FragRadio1 = marketOneDetail2FragRadio1;
    this.marketOneDetail2FragRadio2 = marketOneDetail2FragRadio2;
    this.marketOneDetail2RadioGroup = marketOneDetail2RadioGroup;
    this.marketOneDetail3FragRadio0 = marketOneDetail3FragRadio0;
    this.marketOneDetail3FragRadio8 = marketOneDetail3FragRadio8;
    this.marketOneDetail3RadioGroup = marketOneDetail3RadioGroup;
    this.marketOneDetail5daychart = marketOneDetail5daychart;
    this.marketOneDetail5daychart1dayTv = marketOneDetail5daychart1dayTv;
    this.marketOneDetail5daychart2dayTv = marketOneDetail5daychart2dayTv;
    this.marketOneDetail5daychart3dayTv = marketOneDetail5daychart3dayTv;
    this.marketOneDetail5daychart4dayTv = marketOneDetail5daychart4dayTv;
    this.marketOneDetail5daychart5dayTv = marketOneDetail5daychart5dayTv;
    this.marketOneDetail5daychartLl = marketOneDetail5daychartLl;
    this.marketOneDetailFenshiJunjiaTv = marketOneDetailFenshiJunjiaTv;
    this.marketOneDetailFenshiLableLl = marketOneDetailFenshiLableLl;
    this.marketOneDetailFenshiLableLl1 = marketOneDetailFenshiLableLl1;
    this.marketOneDetailFenshiPriceTv = marketOneDetailFenshiPriceTv;
    this.marketOneDetailFenshiTimeTv = marketOneDetailFenshiTimeTv;
    this.marketOneDetailHead1Tabs = marketOneDetailHead1Tabs;
    this.marketOneDetailHead1Viewpager = marketOneDetailHead1Viewpager;
    this.marketOneDetailHeadAboutTabs = marketOneDetailHeadAboutTabs;
    this.marketOneDetailHeadAboutViewpager = marketOneDetailHeadAboutViewpager;
    this.marketOneDetailKline = marketOneDetailKline;
    this.marketOneDetailKlineLableLl = marketOneDetailKlineLableLl;
    this.marketOneDetailKlineLl = marketOneDetailKlineLl;
    this.marketOneDetailKlineMa10TitleTv = marketOneDetailKlineMa10TitleTv;
    this.marketOneDetailKlineMa10Tv = marketOneDetailKlineMa10Tv;
    this.marketOneDetailKlineMa120TitleTv = marketOneDetailKlineMa120TitleTv;
    this.marketOneDetailKlineMa120Tv = marketOneDetailKlineMa120Tv;
    this.marketOneDetailKlineMa20TitleTv = marketOneDetailKlineMa20TitleTv;
    this.marketOneDetailKlineMa20Tv = marketOneDetailKlineMa20Tv;
    this.marketOneDetailKlineMa5TitleTv = marketOneDetailKlineMa5TitleTv;
    this.marketOneDetailKlineMa5Tv = marketOneDetailKlineMa5Tv;
    this.marketOneDetailKlineMa60TitleTv = marketOneDetailKlineMa60TitleTv;
    this.marketOneDetailKlineMa60Tv = marketOneDetailKlineMa60Tv;
    this.marketOneDetailMaSetTv = marketOneDetailMaSetTv;
    this.marketOneDetailNxd = marketOneDetailNxd;
    this.marketOneDetailSv = marketOneDetailSv;
    this.marketOneDetailTimechart = marketOneDetailTimechart;
    this.marketOneDetailTimechartLl = marketOneDetailTimechartLl;
    this.marketOneDetailTitleRl = marketOneDetailTitleRl;
    this.marketOneDetailToHorizontal = marketOneDetailToHorizontal;
    this.marketOneDetailTou = marketOneDetailTou;
    this.marketOneDetailVolchart = marketOneDetailVolchart;
    this.marketOneDetailZhibiaoLab1Tv = marketOneDetailZhibiaoLab1Tv;
    this.marketOneDetailZhibiaoLab2Tv = marketOneDetailZhibiaoLab2Tv;
    this.marketOneDetailZhibiaoLab3Tv = marketOneDetailZhibiaoLab3Tv;
    this.marketOneDetailZhibiaoSetTv = marketOneDetailZhibiaoSetTv;
    this.titleBack = titleBack;
    this.titleNumber = titleNumber;
    this.titleNumber2 = titleNumber2;
    this.titleSearch = titleSearch;
    this.titleShare = titleShare;
    this.titleText = titleText;
    this.titleText2 = titleText2;
    this.xiala = xiala;
  }

  /**
   * Uses the library's default component and delegates to the four-argument overload. With a
   * non-null root and attachToRoot true, LayoutInflater adds the new tree to root. With false,
   * root only supplies layout parameters and the caller must add the returned root view itself.
   */
  @NonNull
  public static MarketOneDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever component was last set on DataBindingUtil, which may be
    // null when none was set; it is passed through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated in favour of the overload above, but it is where that overload ends up. It does the
   * actual inflation by passing the layout id to inflateInternal together with the caller's root,
   * attach flag and component.
   */
  @NonNull
  @Deprecated
  public static MarketOneDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Any layout passed here must have data binding enabled so the library has a binding class to
    // create. Giving it a different resource id would produce a different binding type, and the
    // result would then fail when used as this class.
    return ViewDataBinding.<MarketOneDetailBinding>inflateInternal(inflater, R.layout.market_one_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so LayoutInflater has no parent to build layout parameters from, and
   * the root element's layout_width and layout_height are not applied until the view is added
   * somewhere.
   */
  @NonNull
  public static MarketOneDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component and hands off to the deprecated two-argument overload, which
    // does the inflation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that accepts an explicit component. It is the same as the four-argument
   * overload called with a null root and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static MarketOneDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attachToRoot is false, so the returned tree is detached. The caller
    // decides where it goes, for example by returning binding.getRoot() from a fragment or passing
    // it to setContentView.
    return ViewDataBinding.<MarketOneDetailBinding>inflateInternal(inflater, R.layout.market_one_detail, null, false, component);
  }

  /**
   * Binds to a view that is already inflated instead of creating a new one. The view must be the
   * root of a market_one_detail tree, so the library can find the child views it assigns to the
   * fields above.
   */
  @NonNull
  public static MarketOneDetailBinding bind(@NonNull View view) {
    // Delegates with the default component, so a view bound here and one inflated through the
    // default-component inflate overloads share the same component value.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant taking an explicit component. It calls ViewDataBinding's own static bind
   * with this layout's id so the library picks the matching binding class.
   */
  @NonNull
  @Deprecated
  public static MarketOneDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The library method returns a plain ViewDataBinding, so the cast narrows it to this type. The
    // layout id passed alongside is what ties the result to MarketOneDetailBinding.
    return (MarketOneDetailBinding)bind(component, view, R.layout.market_one_detail);
  }
}
