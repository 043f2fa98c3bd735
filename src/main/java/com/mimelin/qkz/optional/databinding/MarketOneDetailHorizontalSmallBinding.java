/*
 * Declares a typed holder for the views of the layout R.layout.market_one_detail_horizontal_small,
 * with one public final field for each view that has an id, and static factories that inflate or
 * bind that layout. The overloads without a component fetch DataBindingUtil's default component
 * and forward to the overloads that take one. Those overloads pass this layout's id to
 * ViewDataBinding. MarketOneDetailHorizontalSmallBindingImpl completes the class: its constructor
 * passes every looked-up view into the protected constructor here, so each field is set once and
 * never reassigned. Callers then read the fields directly to fill in text, charts and radio
 * selections.
 */
package com.mimelin.qkz.optional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.CandleStickChart;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.LineChart;
import com.mimelin.qkz.optional.R;
import com.mimelin.qkz.optional.widget.CenterRadioButton;

public abstract class MarketOneDetailHorizontalSmallBinding extends ViewDataBinding {
  /**
   * This field and detailMore2Radio1 are separate RadioButton references. Which one is checked has
   * to be read from the views or from detailMore2RadioGroup at run time; no field here caches it.
   */
  @NonNull
  public final RadioButton detailMore2Radio0;

  @NonNull
  public final RadioButton detailMore2Radio1;

  @NonNull
  public final RadioGroup detailMore2RadioGroup;

  @NonNull
  public final LinearLayout detailMoreData3;

  @NonNull
  public final TextView detailSpace;

  /**
   * A plain ListView reference. No adapter is set in this class, so the caller must attach one
   * before any rows appear.
   */
  @NonNull
  public final ListView horizontailListview;

  @NonNull
  public final CheckBox marketOneDetail3FragRadio4;

  /**
   * A LineChart from the MPAndroidChart library. The five TextViews that follow, with the suffixes
   * 1day to 5day, are not linked to this chart in this class, so their text must be set alongside
   * the chart data.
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
  public final ImageView marketOneDetailCloseIv;

  @NonNull
  public final TextView marketOneDetailFenshiJunjiaTv;

  @NonNull
  public final LinearLayout marketOneDetailFenshiLableLl;

  @NonNull
  public final TextView marketOneDetailFenshiPriceTv;

  @NonNull
  public final TextView marketOneDetailFenshiTimeTv;

  /**
   * Five CenterRadioButton fields numbered 0 to 4, of the app's own widget type. They are held as
   * separate fields next to marketOneDetailHorizontailRadioGroup, and the class keeps no selected
   * index.
   */
  @NonNull
  public final CenterRadioButton marketOneDetailHorizontail0;

  @NonNull
  public final CenterRadioButton marketOneDetailHorizontail1;

  @NonNull
  public final CenterRadioButton marketOneDetailHorizontail2;

  @NonNull
  public final CenterRadioButton marketOneDetailHorizontail3;

  @NonNull
  public final CenterRadioButton marketOneDetailHorizontail4;

  @NonNull
  public final RadioGroup marketOneDetailHorizontailRadioGroup;

  @NonNull
  public final LinearLayout marketOneDetailHorizontalTitle;

  @NonNull
  public final LinearLayout marketOneDetailHorizontalTitleCenter;

  @NonNull
  public final LinearLayout marketOneDetailHorizontalTitleCenter2;

  @NonNull
  public final TextView marketOneDetailHuanshou;

  @NonNull
  public final TextView marketOneDetailKaipan;

  /**
   * A CandleStickChart from MPAndroidChart. The title and value TextViews that follow are separate
   * views that callers update themselves.
   */
  @NonNull
  public final CandleStickChart marketOneDetailKline;

  @NonNull
  public final LinearLayout marketOneDetailKlineLableLl;

  @NonNull
  public final LinearLayout marketOneDetailKlineLl;

  /**
   * Title and value TextViews come in pairs for each of the suffixes 5, 10, 20, 60 and 120. The
   * fields are sorted alphabetically as strings, so Ma10 and Ma120 come before Ma20 and Ma5 comes
   * after it.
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

  @NonNull
  public final TextView marketOneDetailNumber;

  @NonNull
  public final TextView marketOneDetailTime;

  /**
   * A second LineChart, separate from marketOneDetail5daychart. Each chart has its own
   * LinearLayout field, marketOneDetailTimechartLl here and marketOneDetail5daychartLl above.
   */
  @NonNull
  public final LineChart marketOneDetailTimechart;

  @NonNull
  public final LinearLayout marketOneDetailTimechartLl;

  @NonNull
  public final LinearLayout marketOneDetailToHorizontal;

  @NonNull
  public final TextView marketOneDetailUp;

  @NonNull
  public final TextView marketOneDetailUp2;

  /**
   * A CombinedChart from MPAndroidChart, which can draw several kinds of data sets in one chart.
   * The three ZhibiaoLab TextViews before it are plain views with no link to it here.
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
  public final TextView marketOneDetailZonge;

  @NonNull
  public final TextView marketOneDetailZongliang;

  @NonNull
  public final TextView marketOneDetailZuidi;

  @NonNull
  public final TextView marketOneDetailZuigao;

  @NonNull
  public final TextView titleNumber;

  @NonNull
  public final TextView titleText;

  /**
   * Stores each view handed in by a subclass. The parameters are in alphabetical field order, and
   * the subclass must pass its arguments in exactly that order. Many adjacent parameters share the
   * type TextView, so swapping two of them would still compile but would wire the wrong view to a
   * field.
   */
  protected MarketOneDetailHorizontalSmallBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton detailMore2Radio0, RadioButton detailMore2Radio1,
      RadioGroup detailMore2RadioGroup, LinearLayout detailMoreData3, TextView detailSpace,
      ListView horizontailListview, CheckBox marketOneDetail3FragRadio4,
      LineChart marketOneDetail5daychart, TextView marketOneDetail5daychart1dayTv,
      TextView marketOneDetail5daychart2dayTv, TextView marketOneDetail5daychart3dayTv,
      TextView marketOneDetail5daychart4dayTv, TextView marketOneDetail5daychart5dayTv,
      LinearLayout marketOneDetail5daychartLl, ImageView marketOneDetailCloseIv,
      TextView marketOneDetailFenshiJunjiaTv, LinearLayout marketOneDetailFenshiLableLl,
      TextView marketOneDetailFenshiPriceTv, TextView marketOneDetailFenshiTimeTv,
      CenterRadioButton marketOneDetailHorizontail0, CenterRadioButton marketOneDetailHorizontail1,
      CenterRadioButton marketOneDetailHorizontail2, CenterRadioButton marketOneDetailHorizontail3,
      CenterRadioButton marketOneDetailHorizontail4, RadioGroup marketOneDetailHorizontailRadioGroup,
      LinearLayout marketOneDetailHorizontalTitle, LinearLayout marketOneDetailHorizontalTitleCenter,
      LinearLayout marketOneDetailHorizontalTitleCenter2, TextView marketOneDetailHuanshou,
      TextView marketOneDetailKaipan, CandleStickChart marketOneDetailKline,
      LinearLayout marketOneDetailKlineLableLl, LinearLayout marketOneDetailKlineLl,
      TextView marketOneDetailKlineMa10TitleTv, TextView marketOneDetailKlineMa10Tv,
      TextView marketOneDetailKlineMa120TitleTv, TextView marketOneDetailKlineMa120Tv,
      TextView marketOneDetailKlineMa20TitleTv, TextView marketOneDetailKlineMa20Tv,
      TextView marketOneDetailKlineMa5TitleTv, TextView marketOneDetailKlineMa5Tv,
      TextView marketOneDetailKlineMa60TitleTv, TextView marketOneDetailKlineMa60Tv,
      TextView marketOneDetailNumber, TextView marketOneDetailTime, LineChart marketOneDetailTimechart,
      LinearLayout marketOneDetailTimechartLl, LinearLayout marketOneDetailToHorizontal,
      TextView marketOneDetailUp, TextView marketOneDetailUp2, CombinedChart marketOneDetailVolchart,
      TextView marketOneDetailZhibiaoLab1Tv, TextView marketOneDetailZhibiaoLab2Tv,
      TextView marketOneDetailZhibiaoLab3Tv, TextView marketOneDetailZonge,
      TextView marketOneDetailZongliang, TextView marketOneDetailZuidi, TextView marketOneDetailZuigao,
      TextView titleNumber, TextView titleText) {
    // _localFieldCount tells ViewDataBinding how many observable fields this binding tracks; the
    // subclass shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.detailMore2Radio0 = detailMore2Radio0;
    this.detailMore2Radio1 = detailMore2Radio1;
    this.detailMore2RadioGroup = detailMore2RadioGroup;
    this.detailMoreData3 = detailMoreData3;
    this.detailSpace = detailSpace;
    this.horizontailListview = horizontailListview;
    this.marketOneDetail3FragRadio4 = marketOneDetail3FragRadio4;
    this.marketOneDetail5daychart = marketOneDetail5daychart;
    this.marketOneDetail5daychart1dayTv = marketOneDetail5daychart1dayTv;
    this.marketOneDetail5daychart2dayTv = marketOneDetail5daychart2dayTv;
    this.marketOneDetail5daychart3dayTv = marketOneDetail5daychart3dayTv;
    this.marketOneDetail5daychart4dayTv = marketOneDetail5daychart4dayTv;
    this.marketOneDetail5daychart5dayTv = marketOneDetail5daychart5dayTv;
    this.marketOneDetail5daychartLl = marketOneDetail5daychartLl;
    this.marketOneDetailCloseIv = marketOneDetailCloseIv;
    this.marketOneDetailFenshiJunjiaTv = marketOneDetailFenshiJunjiaTv;
    this.marketOneDetailFenshiLableLl = marketOneDetailFenshiLableLl;
    this.marketOneDetailFenshiPriceTv = marketOneDetailFenshiPriceTv;
    this.marketOneDetailFenshiTimeTv = marketOneDetailFenshiTimeTv;
    this.marketOneDetailHorizontail0 = marketOneDetailHorizontail0;
    this.marketOneDetailHorizontail1 = marketOneDetailHorizontail1;
    this.marketOneDetailHorizontail2 = marketOneDetailHorizontail2;
    this.marketOneDetailHorizontail3 = marketOneDetailHorizontail3;
    this.marketOneDetailHorizontail4 = marketOneDetailHorizontail4;
    this.marketOneDetailHorizontailRadioGroup = marketOneDetailHorizontailRadioGroup;
    this.marketOneDetailHorizontalTitle = marketOneDetailHorizontalTitle;
    this.marketOneDetailHorizontalTitleCenter = marketOneDetailHorizontalTitleCenter;
    this.marketOneDetailHorizontalTitleCenter2 = marketOneDetailHorizontalTitleCenter2;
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
    this.marketOneDetailNumber = marketOneDetailNumber;
    this.marketOneDetailTime = marketOneDetailTime;
    this.marketOneDetailTimechart = marketOneDetailTimechart;
    this.marketOneDetailTimechartLl = marketOneDetailTimechartLl;
    this.marketOneDetailToHorizontal = marketOneDetailToHorizontal;
    this.marketOneDetailUp = marketOneDetailUp;
    this.marketOneDetailUp2 = marketOneDetailUp2;
    this.marketOneDetailVolchart = marketOneDetailVolchart;
    this.marketOneDetailZhibiaoLab1Tv = marketOneDetailZhibiaoLab1Tv;
    this.marketOneDetailZhibiaoLab2Tv = marketOneDetailZhibiaoLab2Tv;
    this.marketOneDetailZhibiaoLab3Tv = marketOneDetailZhibiaoLab3Tv;
    this.marketOneDetailZonge = marketOneDetailZonge;
    this.marketOneDetailZongliang = marketOneDetailZongliang;
    this.marketOneDetailZuidi = marketOneDetailZuidi;
    this.marketOneDetailZuigao = marketOneDetailZuigao;
    this.titleNumber = titleNumber;
    this.titleText = titleText;
  }

  /**
   * Uses DataBindingUtil's default component. LayoutInflater uses root to size the inflated
   * layout, and the layout becomes a child of root only when attachToRoot is true.
   */
  @NonNull
  public static MarketOneDetailHorizontalSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegating here keeps the layout id in one place, in the component-taking overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarketOneDetailHorizontalSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns its binding. The explicit type argument
    // fixes the return type, so no cast is needed.
    return ViewDataBinding.<MarketOneDetailHorizontalSmallBinding>inflateInternal(inflater, R.layout.market_one_detail_horizontal_small, root, attachToRoot, component);
  }

  /**
   * Always inflates detached, with no parent and attachToRoot false. The caller must add getRoot()
   * to a view hierarchy itself.
   */
  @NonNull
  public static MarketOneDetailHorizontalSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarketOneDetailHorizontalSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root the inflated views get no parent layout parameters until the caller adds
    // them to a parent.
    return ViewDataBinding.<MarketOneDetailHorizontalSmallBinding>inflateInternal(inflater, R.layout.market_one_detail_horizontal_small, null, false, component);
  }

  /**
   * Meant for a view already inflated from this layout. Nothing is inflated here; the existing
   * views are looked up.
   */
  public static MarketOneDetailHorizontalSmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketOneDetailHorizontalSmallBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the lookup returning this layout's binding, which is why the layout id
    // for this class is passed in.
    return (MarketOneDetailHorizontalSmallBinding)bind(component, view, R.layout.market_one_detail_horizontal_small);
  }
}
