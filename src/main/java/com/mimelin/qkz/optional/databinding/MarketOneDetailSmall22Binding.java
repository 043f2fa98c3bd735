/*
 * Holds typed references to the views of the market_one_detail_small22 layout and provides the
 * static entry points that create or attach such a binding. The inflate overloads build a new view
 * tree from that layout resource through ViewDataBinding.inflateInternal, while the bind overloads
 * wrap a tree that was already inflated. Overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take one
 * explicitly. The class is abstract, so the object returned is a subclass instance from the data
 * binding runtime, which passes each located view into the protected constructor, where it is
 * stored once in a public final field.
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
import com.mimelin.qkz.optional.widget.CustomScrollView;
import com.mimelin.qkz.optional.widget.PagerSlidingTabStrip;

/**
 * Callers reach views through these fields instead of calling findViewById. Every field is final
 * and set only in the constructor, so a reference stays fixed for the binding's lifetime and does
 * not follow a view tree that is inflated again; a fresh binding is needed for that.
 */
public abstract class MarketOneDetailSmall22Binding extends ViewDataBinding {

    public final LinearLayout detailMoreData;

    /**
     * First of eight TextViews whose names differ only by the suffixes 11 to 14 and 21 to 24; the
     * suffix is all that tells them apart here, so check the layout before repurposing one.
     */
    public final TextView detailMoreData11;

    public final TextView detailMoreData12;

    public final TextView detailMoreData13;

    public final TextView detailMoreData14;

    public final TextView detailMoreData21;

    public final TextView detailMoreData22;

    public final TextView detailMoreData23;

    public final TextView detailMoreData24;

    public final TextView justLine2;

    /**
     * Project widget from the widget package; three fields use this type, and holding the declared
     * type lets callers use its own members without a cast.
     */
    public final CenterRadioButton marketBttomRadioTuijiancelv;

    public final CenterRadioButton marketBttomRadioYujing;

    public final CenterRadioButton marketBttomRadioZhenggu;

    /**
     * Declared as a CheckBox, unlike the three marketBttomRadio fields above, so a click toggles
     * its checked state on and off rather than only checking it.
     */
    public final CheckBox marketBttomRadioZixuan;

    public final TextView marketMainOneDetailTitle;

    /**
     * First of five RadioButtons whose names differ by the suffixes 0 to 4.
     */
    public final RadioButton marketOneDetail1FragRadio0;

    public final RadioButton marketOneDetail1FragRadio1;

    public final RadioButton marketOneDetail1FragRadio2;

    public final RadioButton marketOneDetail1FragRadio3;

    public final RadioButton marketOneDetail1FragRadio4;

    /**
     * A RadioGroup keeps at most one of its RadioButton children checked; which buttons sit in
     * each of the two groups is set by the layout, not by this class.
     */
    public final RadioGroup marketOneDetail1RadioGroup;

    public final RadioGroup marketOneDetail3RadioGroup;

    /**
     * MPAndroidChart line chart; the five TextViews that follow carry 1day to 5day in their names.
     */
    public final LineChart marketOneDetail5daychart;

    public final TextView marketOneDetail5daychart1dayTv;

    public final TextView marketOneDetail5daychart2dayTv;

    public final TextView marketOneDetail5daychart3dayTv;

    public final TextView marketOneDetail5daychart4dayTv;

    public final TextView marketOneDetail5daychart5dayTv;

    public final LinearLayout marketOneDetail5daychartLl;

    public final TextView marketOneDetailFenshiJunjiaTv;

    public final LinearLayout marketOneDetailFenshiLableLl;

    public final LinearLayout marketOneDetailFenshiLableLl1;

    public final TextView marketOneDetailFenshiPriceTv;

    public final TextView marketOneDetailFenshiTimeTv;

    /**
     * Project tab strip widget, declared next to the ViewPager below; any link between the two is
     * made by code outside this class.
     */
    public final PagerSlidingTabStrip marketOneDetailHead1Tabs;

    public final ViewPager marketOneDetailHead1Viewpager;

    /**
     * Project text view widget; nine fields in this class share this type.
     */
    public final AutoTextView marketOneDetailHuanshou;

    public final AutoTextView marketOneDetailKaipan;

    /**
     * MPAndroidChart candlestick chart, which draws one open, high, low and close candle per
     * entry.
     */
    public final CandleStickChart marketOneDetailKline;

    public final LinearLayout marketOneDetailKlineLableLl;

    public final LinearLayout marketOneDetailKlineLl;

    /**
     * Title and value TextView pairs follow for the keys 5, 10, 20, 60 and 120 in their names;
     * they are listed in string order, so 120 sits between 10 and 20.
     */
    public final TextView marketOneDetailKlineMa10TitleTv;

    public final TextView marketOneDetailKlineMa10Tv;

    public final TextView marketOneDetailKlineMa120TitleTv;

    public final TextView marketOneDetailKlineMa120Tv;

    public final TextView marketOneDetailKlineMa20TitleTv;

    public final TextView marketOneDetailKlineMa20Tv;

    public final TextView marketOneDetailKlineMa5TitleTv;

    public final TextView marketOneDetailKlineMa5Tv;

    public final TextView marketOneDetailKlineMa60TitleTv;

    public final TextView marketOneDetailKlineMa60Tv;

    public final TextView marketOneDetailMaSetTv;

    public final AutoTextView marketOneDetailNumber;

    public final LinearLayout marketOneDetailRL;

    public final LinearLayout marketOneDetailSmallBottom;

    /**
     * Project scroll container widget, held with its declared type so its own members are
     * reachable without a cast.
     */
    public final CustomScrollView marketOneDetailSv;

    /**
     * Second MPAndroidChart line chart in this class, separate from the 5daychart one.
     */
    public final LineChart marketOneDetailTimechart;

    public final LinearLayout marketOneDetailTimechartLl;

    public final RelativeLayout marketOneDetailTitleRl;

    public final LinearLayout marketOneDetailToHorizontal;

    public final LinearLayout marketOneDetailTou;

    public final AutoTextView marketOneDetailUp;

    public final AutoTextView marketOneDetailUp2;

    /**
     * MPAndroidChart combined chart, which can draw several data kinds, such as bars and lines, on
     * shared axes.
     */
    public final CombinedChart marketOneDetailVolchart;

    public final TextView marketOneDetailZhibiaoLab1Tv;

    public final TextView marketOneDetailZhibiaoLab2Tv;

    public final TextView marketOneDetailZhibiaoLab3Tv;

    public final TextView marketOneDetailZhibiaoSetTv;

    public final AutoTextView marketOneDetailZonge;

    public final AutoTextView marketOneDetailZongliang;

    public final AutoTextView marketOneDetailZuidi;

    public final AutoTextView marketOneDetailZuigao;

    public final LinearLayout showDetailMoreData;

    public final ImageView titleBack;

    public final TextView titleNumber;

    public final ImageView titleSearch;

    public final TextView titleShare;

    public final TextView titleText;

    public final ImageView xiala;

    /**
     * Called by a subclass with views already found in the inflated tree. Parameters follow the
     * field order one to one, so adding or removing a view with an id in the layout changes this
     * signature and every caller must change with it.
     */
    protected MarketOneDetailSmall22Binding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout detailMoreData, TextView detailMoreData11, TextView detailMoreData12,
        TextView detailMoreData13, TextView detailMoreData14, TextView detailMoreData21,
        TextView detailMoreData22, TextView detailMoreData23, TextView detailMoreData24,
        TextView justLine2, CenterRadioButton marketBttomRadioTuijiancelv,
        CenterRadioButton marketBttomRadioYujing, CenterRadioButton marketBttomRadioZhenggu,
        CheckBox marketBttomRadioZixuan, TextView marketMainOneDetailTitle,
        RadioButton marketOneDetail1FragRadio0, RadioButton marketOneDetail1FragRadio1,
        RadioButton marketOneDetail1FragRadio2, RadioButton marketOneDetail1FragRadio3,
        RadioButton marketOneDetail1FragRadio4, RadioGroup marketOneDetail1RadioGroup,
        RadioGroup marketOneDetail3RadioGroup, LineChart marketOneDetail5daychart,
        TextView marketOneDetail5daychart1dayTv, TextView marketOneDetail5daychart2dayTv,
        TextView marketOneDetail5daychart3dayTv, TextView marketOneDetail5daychart4dayTv,
        TextView marketOneDetail5daychart5dayTv, LinearLayout marketOneDetail5daychartLl,
        TextView marketOneDetailFenshiJunjiaTv, LinearLayout marketOneDetailFenshiLableLl,
        LinearLayout marketOneDetailFenshiLableLl1, TextView marketOneDetailFenshiPriceTv,
        TextView marketOneDetailFenshiTimeTv, PagerSlidingTabStrip marketOneDetailHead1Tabs,
        ViewPager marketOneDetailHead1Viewpager, AutoTextView marketOneDetailHuanshou,
        AutoTextView marketOneDetailKaipan, CandleStickChart marketOneDetailKline,
        LinearLayout marketOneDetailKlineLableLl, LinearLayout marketOneDetailKlineLl,
        TextView marketOneDetailKlineMa10TitleTv, TextView marketOneDetailKlineMa10Tv,
        TextView marketOneDetailKlineMa120TitleTv, TextView marketOneDetailKlineMa120Tv,
        TextView marketOneDetailKlineMa20TitleTv, TextView marketOneDetailKlineMa20Tv,
        TextView marketOneDetailKlineMa5TitleTv, TextView marketOneDetailKlineMa5Tv,
        TextView marketOneDetailKlineMa60TitleTv, TextView marketOneDetailKlineMa60Tv,
        TextView marketOneDetailMaSetTv, AutoTextView marketOneDetailNumber,
        LinearLayout marketOneDetailRL, LinearLayout marketOneDetailSmallBottom,
        CustomScrollView marketOneDetailSv, LineChart marketOneDetailTimechart,
        LinearLayout marketOneDetailTimechartLl, RelativeLayout marketOneDetailTitleRl,
        LinearLayout marketOneDetailToHorizontal, LinearLayout marketOneDetailTou,
        AutoTextView marketOneDetailUp, AutoTextView marketOneDetailUp2,
        CombinedChart marketOneDetailVolchart, TextView marketOneDetailZhibiaoLab1Tv,
        TextView marketOneDetailZhibiaoLab2Tv, TextView marketOneDetailZhibiaoLab3Tv,
        TextView marketOneDetailZhibiaoSetTv, AutoTextView marketOneDetailZonge,
        AutoTextView marketOneDetailZongliang, AutoTextView marketOneDetailZuidi,
        AutoTextView marketOneDetailZuigao, LinearLayout showDetailMoreData, ImageView titleBack,
        TextView titleNumber, ImageView titleSearch, TextView titleShare, TextView titleText,
        ImageView xiala) {
        // Must run first by Java rules; _root becomes the view returned by getRoot(), and
        // _localFieldCount tells ViewDataBinding how many observable variables it has to track.
        super(_bindingComponent, _root, _localFieldCount);
        // Each argument is stored as given with no null check, so a view the layout lacks leaves
        // its field null rather than failing here.
        this.detailMoreData = detailMoreData;
        this.detailMoreData11 = detailMoreData11;
        this.detailMoreData12 = detailMoreData12;
        this.detailMoreData13 = detailMoreData13;
        this.detailMoreData14 = detailMoreData14;
        this.detailMoreData21 = detailMoreData21;
        this.detailMoreData22 = detailMoreData22;
        this.detailMoreData23 = detailMoreData23;
        this.detailMoreData24 = detailMoreData24;
        this.justLine2 = justLine2;
        this.marketBttomRadioTuijiancelv = marketBttomRadioTuijiancelv;
        this.marketBttomRadioYujing = marketBttomRadioYujing;
        this.marketBttomRadioZhenggu = marketBttomRadioZhenggu;
        this.marketBttomRadioZixuan = marketBttomRadioZixuan;
        this.marketMainOneDetailTitle = marketMainOneDetailTitle;
        this.marketOneDetail1FragRadio0 = marketOneDetail1FragRadio0;
        this.marketOneDetail1FragRadio1 = marketOneDetail1FragRadio1;
        this.marketOneDetail1FragRadio2 = marketOneDetail1FragRadio2;
        this.marketOneDetail1FragRadio3 = marketOneDetail1FragRadio3;
        this.marketOneDetail1FragRadio4 = marketOneDetail1FragRadio4;
        this.marketOneDetail1RadioGroup = marketOneDetail1RadioGroup;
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
        this.titleShare = titleShare;
        this.titleText = titleText;
        this.xiala = xiala;
    }

    /**
     * Inflates a new tree using the default component. With attachToRoot false a non-null root
     * only supplies layout parameters; with true the inflated view is also added to root, as
     * LayoutInflater does.
     */
    @NonNull
    public static MarketOneDetailSmall22Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is whatever DataBindingUtil.setDefaultComponent last set, and may
        // be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates market_one_detail_small22 with an explicit binding component, which the runtime
     * hands to the generated code that sets up bindings.
     */
    @NonNull
    @Deprecated
    public static MarketOneDetailSmall22Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal picks the binding class mapped to this layout id and returns it typed by
        // the explicit generic argument.
        return ViewDataBinding.<MarketOneDetailSmall22Binding>inflateInternal(inflater, R.layout.market_one_detail_small22, root, attachToRoot, component);
    }

    /**
     * Shortcut for inflating without a parent, using the default component.
     */
    @NonNull
    public static MarketOneDetailSmall22Binding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload below, which fixes root to null and attachToRoot
        // to false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the returned root view carries no layout parameters from a
     * container until it is added to one.
     */
    @NonNull
    @Deprecated
    public static MarketOneDetailSmall22Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root with false means the view is detached; calling code must add getRoot() to a
        // container itself.
        return ViewDataBinding.<MarketOneDetailSmall22Binding>inflateInternal(inflater, R.layout.market_one_detail_small22, null, false, component);
    }

    /**
     * Wraps a view tree that already exists instead of inflating a new one; view must be the root
     * of a market_one_detail_small22 layout.
     */
    public static MarketOneDetailSmall22Binding bind(@NonNull View view) {
        // Uses the same default component as the inflate overloads, so bindings made either way
        // behave alike.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Looks up the binding for view through ViewDataBinding's static bind with this layout id and
     * an explicit component.
     */
    @Deprecated
    public static MarketOneDetailSmall22Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the general ViewDataBinding result to this class; the layout id ties
        // the lookup to market_one_detail_small22 and no other layout.
        return (MarketOneDetailSmall22Binding)bind(component, view, R.layout.market_one_detail_small22);
    }
}
