/*
 * Declares a data-binding class that gives typed, ready-made references to every view in the
 * market_one_detail_small layout, so callers need no findViewById lookups. Callers obtain an
 * instance through one of the static inflate or bind factories; each forwards to the deprecated
 * overload carrying a binding component, which hands the layout id to ViewDataBinding to build or
 * attach the view tree. The constructor is protected and only stores the view references it is
 * given, so the concrete binding created by ViewDataBinding supplies every view. All fields are
 * final and public, so every holder of the binding shares the same view instances for its
 * lifetime.
 */
package com.mimelin.qkz.optional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
import com.mimelin.qkz.optional.widget.MyScrollView;
import com.mimelin.qkz.optional.widget.PagerSlidingTabStrip;

/**
 * Abstract because ViewDataBinding returns a concrete subclass for this layout; code should hold
 * this type and read views through its final fields, which never change after construction.
 */
public abstract class MarketOneDetailSmallBinding extends ViewDataBinding {
  /**
   * Container plus eight TextViews whose suffixes run 11–14 and 21–24; the binding only holds
   * them, and any text or visibility is set by callers.
   */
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
  public final TextView detailMoreData21;

  @NonNull
  public final TextView detailMoreData22;

  @NonNull
  public final TextView detailMoreData23;

  @NonNull
  public final TextView detailMoreData24;

  /**
   * The field type is TextView whatever the name suggests, so callers use the TextView API on it,
   * not a spacing or divider view type.
   */
  @NonNull
  public final TextView detailSpace;

  @NonNull
  public final TextView justLine2;

  /**
   * A custom CenterRadioButton declared separately from the five plain RadioButtons below; code
   * that loops over the radio buttons must handle it on its own.
   */
  @NonNull
  public final CenterRadioButton marketMainOneDetailRadio3;

  /**
   * Five RadioButtons with suffixes 0 to 4; their field names do not tell whether they sit inside
   * the RadioGroup declared after them, so check the layout before relying on group-wide
   * selection.
   */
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

  /**
   * Suffixes 2 and 4 exist here with no 0, 1 or 3 fields, and they differ in type: one is a
   * CenterRadioButton, the other a CheckBox.
   */
  @NonNull
  public final CenterRadioButton marketOneDetail3FragRadio2;

  /**
   * Typed CheckBox despite its Radio name, so it must be handled through CheckBox; a RadioGroup
   * only makes RadioButtons mutually exclusive, so it does not clear this box when a RadioButton
   * is picked.
   */
  @NonNull
  public final CheckBox marketOneDetail3FragRadio4;

  @NonNull
  public final RadioGroup marketOneDetail3RadioGroup;

  /**
   * MPAndroidChart line chart, followed by five TextViews numbered 1day to 5day and a LinearLayout
   * holding the same prefix.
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

  /**
   * Three TextViews and a label LinearLayout that share the Fenshi prefix with the line chart
   * field further down; the binding does not link them, so any update must set each view itself.
   */
  @NonNull
  public final TextView marketOneDetailFenshiJunjiaTv;

  @NonNull
  public final LinearLayout marketOneDetailFenshiLableLl;

  @NonNull
  public final TextView marketOneDetailFenshiPriceTv;

  @NonNull
  public final TextView marketOneDetailFenshiTimeTv;

  /**
   * Custom tab strip and a ViewPager held side by side; this class does not connect them, so any
   * tab-to-page wiring happens where the binding is used.
   */
  @NonNull
  public final PagerSlidingTabStrip marketOneDetailHead1Tabs;

  @NonNull
  public final ViewPager marketOneDetailHead1Viewpager;

  /**
   * AutoTextView is a custom widget type, so callers need its own API and cannot treat it as a
   * plain TextView unless that widget extends one.
   */
  @NonNull
  public final AutoTextView marketOneDetailHuanshou;

  @NonNull
  public final AutoTextView marketOneDetailKaipan;

  /**
   * MPAndroidChart candle-stick chart, with a label LinearLayout and a container LinearLayout next
   * to it.
   */
  @NonNull
  public final CandleStickChart marketOneDetailKline;

  @NonNull
  public final LinearLayout marketOneDetailKlineLableLl;

  @NonNull
  public final LinearLayout marketOneDetailKlineLl;

  /**
   * Title and value TextViews come in pairs for the suffixes 5, 10, 20, 60 and 120, ten views in
   * all; updating one suffix usually means touching both members of its pair.
   */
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

  /**
   * Separate TextView outside the paired title and value views above; the binding attaches no
   * click handler to it.
   */
  @NonNull
  public final TextView marketOneDetailMaSetTv;

  @NonNull
  public final AutoTextView marketOneDetailNumber;

  @NonNull
  public final LinearLayout marketOneDetailRL;

  @NonNull
  public final LinearLayout marketOneDetailSmallBottom;

  /**
   * Custom scroll view type; callers needing scroll behaviour beyond ScrollView must use this
   * field's declared type.
   */
  @NonNull
  public final MyScrollView marketOneDetailSv;

  /**
   * Second MPAndroidChart LineChart in this binding, distinct from marketOneDetail5daychart, so
   * code updating one chart does not refresh the other.
   */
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

  @NonNull
  public final AutoTextView marketOneDetailUp;

  @NonNull
  public final AutoTextView marketOneDetailUp2;

  /**
   * MPAndroidChart CombinedChart, the one chart field here that can mix more than one data type on
   * a single chart.
   */
  @NonNull
  public final CombinedChart marketOneDetailVolchart;

  /**
   * Three numbered label TextViews and a separate TextView that share the Zhibiao prefix.
   */
  @NonNull
  public final TextView marketOneDetailZhibiaoLab1Tv;

  @NonNull
  public final TextView marketOneDetailZhibiaoLab2Tv;

  @NonNull
  public final TextView marketOneDetailZhibiaoLab3Tv;

  @NonNull
  public final TextView marketOneDetailZhibiaoSetTv;

  @NonNull
  public final AutoTextView marketOneDetailZonge;

  @NonNull
  public final AutoTextView marketOneDetailZongliang;

  @NonNull
  public final AutoTextView marketOneDetailZuidi;

  @NonNull
  public final AutoTextView marketOneDetailZuigao;

  @NonNull
  public final LinearLayout showDetailMoreData;

  /**
   * Title-bar views: two ImageViews and two TextViews; the binding sets no listeners or text on
   * them.
   */
  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final TextView titleNumber;

  @NonNull
  public final ImageView titleSearch;

  @NonNull
  public final TextView titleText;

  /**
   * Standalone ImageView kept under its layout id name as it stands.
   */
  @NonNull
  public final ImageView xiala;

  /**
   * Receives every view in a fixed parameter order that must match the field order the concrete
   * subclass passes; swapping two parameters of the same type compiles but binds the wrong views.
   */
  protected MarketOneDetailSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout detailMoreData, TextView detailMoreData11, TextView detailMoreData12,
      TextView detailMoreData13, TextView detailMoreData14, TextView detailMoreData21,
      TextView detailMoreData22, TextView detailMoreData23, TextView detailMoreData24,
      TextView detailSpace, TextView justLine2, CenterRadioButton marketMainOneDetailRadio3,
      RadioButton marketOneDetail1FragRadio0, RadioButton marketOneDetail1FragRadio1,
      RadioButton marketOneDetail1FragRadio2, RadioButton marketOneDetail1FragRadio3,
      RadioButton marketOneDetail1FragRadio4, RadioGroup marketOneDetail1RadioGroup,
      CenterRadioButton marketOneDetail3FragRadio2, CheckBox marketOneDetail3FragRadio4,
      RadioGroup marketOneDetail3RadioGroup, LineChart marketOneDetail5daychart,
      TextView marketOneDetail5daychart1dayTv, TextView marketOneDetail5daychart2dayTv,
      TextView marketOneDetail5daychart3dayTv, TextView marketOneDetail5daychart4dayTv,
      TextView marketOneDetail5daychart5dayTv, LinearLayout marketOneDetail5daychartLl,
      TextView marketOneDetailFenshiJunjiaTv, LinearLayout marketOneDetailFenshiLableLl,
      TextView marketOneDetailFenshiPriceTv, TextView marketOneDetailFenshiTimeTv,
      PagerSlidingTabStrip marketOneDetailHead1Tabs, ViewPager marketOneDetailHead1Viewpager,
      AutoTextView marketOneDetailHuanshou, AutoTextView marketOneDetailKaipan,
      CandleStickChart marketOneDetailKline, LinearLayout marketOneDetailKlineLableLl,
      LinearLayout marketOneDetailKlineLl, TextView marketOneDetailKlineMa10TitleTv,
      TextView marketOneDetailKlineMa10Tv, TextView marketOneDetailKlineMa120TitleTv,
      TextView marketOneDetailKlineMa120Tv, TextView marketOneDetailKlineMa20TitleTv,
      TextView marketOneDetailKlineMa20Tv, TextView marketOneDetailKlineMa5TitleTv,
      TextView marketOneDetailKlineMa5Tv, TextView marketOneDetailKlineMa60TitleTv,
      TextView marketOneDetailKlineMa60Tv, TextView marketOneDetailMaSetTv,
      AutoTextView marketOneDetailNumber, LinearLayout marketOneDetailRL,
      LinearLayout marketOneDetailSmallBottom, MyScrollView marketOneDetailSv,
      LineChart marketOneDetailTimechart, LinearLayout marketOneDetailTimechartLl,
      RelativeLayout marketOneDetailTitleRl, LinearLayout marketOneDetailToHorizontal,
      LinearLayout marketOneDetailTou, AutoTextView marketOneDetailUp,
      AutoTextView marketOneDetailUp2, CombinedChart marketOneDetailVolchart,
      TextView marketOneDetailZhibiaoLab1Tv, TextView marketOneDetailZhibiaoLab2Tv,
      TextView marketOneDetailZhibiaoLab3Tv, TextView marketOneDetailZhibiaoSetTv,
      AutoTextView marketOneDetailZonge, AutoTextView marketOneDetailZongliang,
      AutoTextView marketOneDetailZuidi, AutoTextView marketOneDetailZuigao,
      LinearLayout showDetailMoreData, ImageView titleBack, TextView titleNumber,
      ImageView titleSearch, TextView titleText, ImageView xiala) {
    // Passes the component, root view and count of observable local fields to ViewDataBinding,
    // which tracks those fields for change notifications; Java requires this call before the field
    // assignments.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies one reference into a final field, so these views can only be set here
    // and stay fixed afterwards.
    this.detailMoreData = detailMoreData;
    this.detailMoreData11 = detailMoreData11;
    this.detailMoreData12 = detailMoreData12;
    this.detailMoreData13 = detailMoreData13;
    this.detailMoreData14 = detailMoreData14;
    this.detailMoreData21 = detailMoreData21;
    this.detailMoreData22 = detailMoreData22;
    this.detailMoreData23 = detailMoreData23;
    this.detailMoreData24 = detailMoreData24;
    this.detailSpace = detailSpace;
    this.justLine2 = justLine2;
    this.marketMainOneDetailRadio3 = marketMainOneDetailRadio3;
    this.marketOneDetail1FragRadio0 = marketOneDetail1FragRadio0;
    this.marketOneDetail1FragRadio1 = marketOneDetail1FragRadio1;
    this.marketOneDetail1FragRadio2 = marketOneDetail1FragRadio2;
    this.marketOneDetail1FragRadio3 = marketOneDetail1FragRadio3;
    this.marketOneDetail1FragRadio4 = marketOneDetail1FragRadio4;
    this.marketOneDetail1RadioGroup = marketOneDetail1RadioGroup;
    this.marketOneDetail3FragRadio2 = marketOneDetail3FragRadio2;
    this.marketOneDetail3FragRadio4 = marketOneDetail3FragRadio4;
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
    this.marketOneDetailFenshiPriceTv = marketOneDetailFenshiPriceTv;
    this.marketOneDetailFenshiTimeTv = marketOneDetailFenshiTimeTv;
    this.marketOneDetailHead1Tabs = marketOneDetailHead1Tabs;
    this.marketOneDetailHead1Viewpager = marketOneDetailHead1Viewpager;
    this.marketOneDetailHuanshou = marketOneDetailHuanshou;
    this.marketOneDetailKaipan = marketOneDetailKaipan;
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
    this.marketOneDetailNumber = marketOneDetailNumber;
    this.marketOneDetailRL = marketOneDetailRL;
    this.marketOneDetailSmallBottom = marketOneDetailSmallBottom;
    this.marketOneDetailSv = marketOneDetailSv;
    this.marketOneDetailTimechart = marketOneDetailTimechart;
    this.marketOneDetailTimechartLl = marketOneDetailTimechartLl;
    this.marketOneDetailTitleRl = marketOneDetailTitleRl;
    this.marketOneDetailToHorizontal = marketOneDetailToHorizontal;
    this.marketOneDetailTou = marketOneDetailTou;
    this.marketOneDetailUp = marketOneDetailUp;
    this.marketOneDetailUp2 = marketOneDetailUp2;
    this.marketOneDetailVolchart = marketOneDetailVolchart;
    this.marketOneDetailZhibiaoLab1Tv = marketOneDetailZhibiaoLab1Tv;
    this.marketOneDetailZhibiaoLab2Tv = marketOneDetailZhibiaoLab2Tv;
    this.marketOneDetailZhibiaoLab3Tv = marketOneDetailZhibiaoLab3Tv;
    this.marketOneDetailZhibiaoSetTv = marketOneDetailZhibiaoSetTv;
    this.marketOneDetailZonge = marketOneDetailZonge;
    this.marketOneDetailZongliang = marketOneDetailZongliang;
    this.marketOneDetailZuidi = marketOneDetailZuidi;
    this.marketOneDetailZuigao = marketOneDetailZuigao;
    this.showDetailMoreData = showDetailMoreData;
    this.titleBack = titleBack;
    this.titleNumber = titleNumber;
    this.titleSearch = titleSearch;
    this.titleText = titleText;
    this.xiala = xiala;
  }

  /**
   * Inflates the layout under the given parent using the default binding component from
   * DataBindingUtil.
   */
  @NonNull
  public static MarketOneDetailSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever was last set through
    // DataBindingUtil.setDefaultComponent, which may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Usage of it is deprecated.
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static MarketOneDetailSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.market_one_detail_small through the LayoutInflater; with
    // attachToRoot true the view is added to root, and with root null LayoutInflater ignores
    // attachToRoot and cannot derive layout params for the root view.
    return ViewDataBinding.<MarketOneDetailSmallBinding>inflateInternal(inflater, R.layout.market_one_detail_small, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is detached and the caller must add getRoot() to a view
   * hierarchy.
   */
  @NonNull
  public static MarketOneDetailSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with the default component, so both no-parent paths end
    // at the same internal call.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Usage of it is deprecated.
   * Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static MarketOneDetailSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated tree is never attached here and its root gets
    // no layout params from a parent.
    return ViewDataBinding.<MarketOneDetailSmallBinding>inflateInternal(inflater, R.layout.market_one_detail_small, null, false, component);
  }

  /**
   * Binds an already-inflated view instead of inflating; the view is expected to be the root of
   * this layout.
   */
  public static MarketOneDetailSmallBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads so bindings made either way behave
    // alike.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Usage of it is deprecated.
   * Use {@link #bind(View)}.
   */
  @Deprecated
  public static MarketOneDetailSmallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base binding type; the layout id
    // tells data binding which concrete binding to create for this view.
    return (MarketOneDetailSmallBinding)bind(component, view, R.layout.market_one_detail_small);
  }
}
