/*
 * Gives typed access to the views of the layout R.layout.market_one_detail_horizontal. These are
 * text labels, radio groups and buttons, a list view, a frame container, and MPAndroidChart line,
 * candlestick and combined charts. The abstract class only stores views it is handed. Its
 * protected constructor takes them by position, so a subclass that finds the views in the inflated
 * tree must pass them in exactly the declared order. The static inflate overloads build a new view
 * tree from the layout through ViewDataBinding.inflateInternal, while the bind overloads wrap a
 * tree that already exists. Each overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent().
 */
package com.mimelin.qkz.optional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

/**
 * Extends ViewDataBinding, which keeps the root view and the binding component and handles rebind
 * scheduling; this class adds only the view fields and the static factories.
 */
public abstract class MarketOneDetailHorizontalBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Each view field is public, final and marked non-null. It is assigned once in the constructor
     * and never replaced, so a reference read from it stays valid for the life of this binding.
     * Fields are sorted by name, and the constructor parameters follow the same sort, so adding a
     * view means inserting both the field and the parameter at matching positions.
     */
    @NonNull
    public final RadioButton detailMore2Radio0;
    @NonNull
    public final RadioButton detailMore2Radio1;
    @NonNull
    public final RadioGroup detailMore2RadioGroup;
    @NonNull
    public final LinearLayout detailMoreData2;
    @NonNull
    public final LinearLayout detailMoreData3;
    @NonNull
    public final RadioButton detailMoreRadio0;
    @NonNull
    public final RadioButton detailMoreRadio1;
    @NonNull
    public final RadioGroup detailMoreRadioGroup;
    @NonNull
    public final FrameLayout detailMoreViewpager;
    @NonNull
    public final TextView detailSpace;
    @NonNull
    public final ListView horizontailListview;
    /**
     * Line chart from MPAndroidChart. The five TextViews after it share its name prefix with day
     * numbers 1 to 5, followed by a LinearLayout with the same prefix.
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
     * CenterRadioButton comes from the app's own widget package rather than the framework; five
     * fields of that type follow, numbered 0 to 4.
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
    public final TextView marketOneDetailHorizontailBuy;
    @NonNull
    public final RadioGroup marketOneDetailHorizontailRadioGroup;
    @NonNull
    public final TextView marketOneDetailHorizontailSale;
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
     * Candlestick chart from MPAndroidChart. The Ma5, Ma10, Ma20, Ma60 and Ma120 fields further
     * down each come as a pair: a title TextView and a value TextView.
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
    public final TextView marketOneDetailNumber;
    @NonNull
    public final TextView marketOneDetailTime;
    @NonNull
    public final LineChart marketOneDetailTimechart;
    @NonNull
    public final LinearLayout marketOneDetailTimechartLl;
    @NonNull
    public final TextView marketOneDetailUp;
    @NonNull
    public final TextView marketOneDetailUp2;
    /**
     * CombinedChart from MPAndroidChart, the chart type that can draw several kinds of data, such
     * as lines and bars, in one plot.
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
    protected MarketOneDetailHorizontalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RadioButton detailMore2Radio0, RadioButton detailMore2Radio1, RadioGroup detailMore2RadioGroup
        , LinearLayout detailMoreData2, LinearLayout detailMoreData3, RadioButton detailMoreRadio0
        , RadioButton detailMoreRadio1, RadioGroup detailMoreRadioGroup, FrameLayout detailMoreViewpager
        , TextView detailSpace, ListView horizontailListview, LineChart marketOneDetail5daychart
        , TextView marketOneDetail5daychart1dayTv, TextView marketOneDetail5daychart2dayTv, TextView marketOneDetail5daychart3dayTv
        , TextView marketOneDetail5daychart4dayTv, TextView marketOneDetail5daychart5dayTv, LinearLayout marketOneDetail5daychartLl
        , ImageView marketOneDetailCloseIv, TextView marketOneDetailFenshiJunjiaTv, LinearLayout marketOneDetailFenshiLableLl
        , TextView marketOneDetailFenshiPriceTv, TextView marketOneDetailFenshiTimeTv, CenterRadioButton marketOneDetailHorizontail0
        , CenterRadioButton marketOneDetailHorizontail1, CenterRadioButton marketOneDetailHorizontail2, CenterRadioButton marketOneDetailHorizontail3
        , CenterRadioButton marketOneDetailHorizontail4, TextView marketOneDetailHorizontailBuy, RadioGroup marketOneDetailHorizontailRadioGroup
        , TextView marketOneDetailHorizontailSale, LinearLayout marketOneDetailHorizontalTitle, LinearLayout marketOneDetailHorizontalTitleCenter
        , LinearLayout marketOneDetailHorizontalTitleCenter2, TextView marketOneDetailHuanshou, TextView marketOneDetailKaipan
        , CandleStickChart marketOneDetailKline, LinearLayout marketOneDetailKlineLableLl, LinearLayout marketOneDetailKlineLl
        , TextView marketOneDetailKlineMa10TitleTv, TextView marketOneDetailKlineMa10Tv, TextView marketOneDetailKlineMa120TitleTv
        , TextView marketOneDetailKlineMa120Tv, TextView marketOneDetailKlineMa20TitleTv, TextView marketOneDetailKlineMa20Tv
        , TextView marketOneDetailKlineMa5TitleTv, TextView marketOneDetailKlineMa5Tv, TextView marketOneDetailKlineMa60TitleTv
        , TextView marketOneDetailKlineMa60Tv, TextView marketOneDetailNumber, TextView marketOneDetailTime
        , LineChart marketOneDetailTimechart, LinearLayout marketOneDetailTimechartLl, TextView marketOneDetailUp
        , TextView marketOneDetailUp2, CombinedChart marketOneDetailVolchart, TextView marketOneDetailZhibiaoLab1Tv
        , TextView marketOneDetailZhibiaoLab2Tv, TextView marketOneDetailZhibiaoLab3Tv, TextView marketOneDetailZonge
        , TextView marketOneDetailZongliang, TextView marketOneDetailZuidi, TextView marketOneDetailZuigao
        , TextView titleNumber, TextView titleText) {
        // _localFieldCount tells ViewDataBinding how many observable objects the binding tracks,
        // and it sizes the library's listener table for them; the parent class also stores the
        // root view and the binding component.
        super(_bindingComponent, _root, _localFieldCount);
        // Each parameter is copied to the field of the same name. Because the fields are final,
        // every one must be assigned here, and nothing at this point checks a passed value against
        // the field's @NonNull mark.
        this.detailMore2Radio0 = detailMore2Radio0;
        this.detailMore2Radio1 = detailMore2Radio1;
        this.detailMore2RadioGroup = detailMore2RadioGroup;
        this.detailMoreData2 = detailMoreData2;
        this.detailMoreData3 = detailMoreData3;
        this.detailMoreRadio0 = detailMoreRadio0;
        this.detailMoreRadio1 = detailMoreRadio1;
        this.detailMoreRadioGroup = detailMoreRadioGroup;
        this.detailMoreViewpager = detailMoreViewpager;
        this.detailSpace = detailSpace;
        this.horizontailListview = horizontailListview;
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
        this.marketOneDetailHorizontailBuy = marketOneDetailHorizontailBuy;
        this.marketOneDetailHorizontailRadioGroup = marketOneDetailHorizontailRadioGroup;
        this.marketOneDetailHorizontailSale = marketOneDetailHorizontailSale;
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
     * Inflates a new instance of the layout with the default binding component. As with
     * LayoutInflater.inflate, root, when given, supplies layout parameters for the inflated root
     * view, and attachToRoot decides whether the new tree is also added to root.
     */
    @NonNull
    public static MarketOneDetailHorizontalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This call differs from the four-argument overload only in the component it passes, so
        // both go down the same inflation path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes an explicit binding component object, which the data binding library hands to binding
     * adapters written as instance methods; null is allowed.
     */
    @NonNull
    @Deprecated
    public static MarketOneDetailHorizontalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates by layout id through DataBindingUtil and returns the binding
        // made for that layout. The explicit type argument types the result as this class without
        // a cast.
        return ViewDataBinding.<MarketOneDetailHorizontalBinding>inflateInternal(inflater, R.layout.market_one_detail_horizontal, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the root element gets no parent layout parameters and is not
     * attached anywhere. The caller must add the returned root view to a container itself.
     */
    @NonNull
    public static MarketOneDetailHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MarketOneDetailHorizontalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false matches the three-argument form with no parent: the new tree
        // stays detached.
        return ViewDataBinding.<MarketOneDetailHorizontalBinding>inflateInternal(inflater, R.layout.market_one_detail_horizontal, null, false, component);
    }
    /**
     * Wraps a view tree that was already inflated from this layout, instead of inflating a new
     * one.
     */
    public static MarketOneDetailHorizontalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MarketOneDetailHorizontalBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind resolves the binding for the view and the given layout id through
        // DataBindingUtil. Its declared result is the base type, so the cast to this class is
        // needed.
        return (MarketOneDetailHorizontalBinding)bind(component, view, R.layout.market_one_detail_horizontal);
    }
}
