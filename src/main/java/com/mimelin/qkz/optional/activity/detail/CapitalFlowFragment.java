/*
 * Draws a pie chart of capital flow, split into main-force and retail inflow and outflow.
 * onCreateView configures the chart through initPieChar, which draws it once from yVals. While the
 * fragment is started it is registered for the sticky ZBFWChangeEvent, and the callback turns the
 * newest ZiJinLiuXiang entry into four fractions in yVals and redraws through setData. yVals and
 * xVals are fields shared by both paths, and each entry's x index picks its label from mParties.
 */
package com.mimelin.qkz.optional.activity.detail;

import LIGHTINGPHP.Lightingphp;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.mimelin.qkz.mylibrary.common.event.ZBFWChangeEvent;
import com.mimelin.qkz.mylibrary.utils.Utils;
import com.mimelin.qkz.optional.R;
import com.mimelin.qkz.optional.databinding.FragmentMarketOneDetailCapitalFlowBinding;

import java.util.ArrayList;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CapitalFlowFragment extends SupportFragment {

    private FragmentMarketOneDetailCapitalFlowBinding binding;
    /**
     * Slice values, rebuilt by the callback; the second argument of each Entry is its position in
     * xVals.
     */
    private ArrayList<Entry> yVals = new ArrayList<>();
    private ArrayList<String> xVals = new ArrayList<>();
    /**
     * The label order must match the x indexes set in the callback: 0 main outflow, 1 main inflow,
     * 2 retail outflow, 3 retail inflow.
     */
    protected String[] mParties =
            new String[]{
                    "主力流出", "主力流入", "散户流出", "散户流入"
            };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMarketOneDetailCapitalFlowBinding.inflate(inflater);
        initPieChar();
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    private void initPieChar() {
        // Percent mode makes the chart show each slice as a share of the total, which
        // PercentFormatter then prints with a percent sign.
        binding.marketOneDetailCapitalFlowPiechart.setUsePercentValues(true);
        binding.marketOneDetailCapitalFlowPiechart.setDescription("");
        binding.marketOneDetailCapitalFlowPiechart.setExtraOffsets(0, 25, 0, 25);
        binding.marketOneDetailCapitalFlowPiechart.setDrawHoleEnabled(true);
        binding.marketOneDetailCapitalFlowPiechart.setHoleColor(Color.WHITE);
        binding.marketOneDetailCapitalFlowPiechart.setTransparentCircleColor(Color.WHITE);
        binding.marketOneDetailCapitalFlowPiechart.setTransparentCircleAlpha(110);
        binding.marketOneDetailCapitalFlowPiechart.setDrawCenterText(true);
        binding.marketOneDetailCapitalFlowPiechart.setRotationAngle(0);
        binding.marketOneDetailCapitalFlowPiechart.setRotationEnabled(true);
        binding.marketOneDetailCapitalFlowPiechart.setHighlightPerTapEnabled(true);
        // On first creation yVals is still empty, so the chart starts with labels but no slices;
        // if an earlier event left values in yVals, those are drawn instead.
        setData(3, 100);
        binding.marketOneDetailCapitalFlowPiechart.animateY(1400, Easing.EasingOption.EaseInOutQuad);
        Legend l = binding.marketOneDetailCapitalFlowPiechart.getLegend();
        l.setPosition(Legend.LegendPosition.RIGHT_OF_CHART);
        l.setEnabled(false);
    }

    /**
     * Rebuilds the chart from yVals: count + 1 labels are taken from mParties, wrapping with i %
     * 4, so a count of 3 gives exactly the four labels.
     */
    private void setData(int count, int range) {
        xVals.clear();
        for (int i = 0; i < count + 1; i++) {
            xVals.add(mParties[i % mParties.length]);
        }
        PieDataSet dataSet = new PieDataSet(yVals, "Election Results");
        dataSet.setSliceSpace(3f);
        dataSet.setSelectionShift(5f);
        // Colours go to the slices in order, so the first four pair with the four labels and the
        // last two are reached only when there are more than four slices.
        ArrayList<Integer> colors = new ArrayList<Integer>();
        colors.add(getActivity().getResources().getColor(R.color.option_capital_flow2));
        colors.add(getActivity().getResources().getColor(R.color.option_capital_flow1));
        colors.add(getActivity().getResources().getColor(R.color.option_capital_flow4));
        colors.add(getActivity().getResources().getColor(R.color.option_capital_flow3));
        colors.add(getActivity().getResources().getColor(R.color.colorWhite));
        colors.add(getActivity().getResources().getColor(R.color.color_red));
        dataSet.setColors(colors);
        dataSet.setValueLinePart1OffsetPercentage(80.f);
        dataSet.setValueLinePart1Length(0.3f);
        dataSet.setValueLinePart2Length(0.4f);
        // Values and labels sit outside their slices, joined to them by value lines whose lengths
        // are set just above.
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        dataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        PieData data = new PieData(xVals, dataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.BLACK);
        binding.marketOneDetailCapitalFlowPiechart.setData(data);
        // Passing null clears any slice highlight left from the previous data.
        binding.marketOneDetailCapitalFlowPiechart.highlightValues(null);
        binding.marketOneDetailCapitalFlowPiechart.setCenterText("今日\n资金流向");
        binding.marketOneDetailCapitalFlowPiechart.invalidate();
    }

    /**
     * Sticky, so the latest event is delivered again each time onStart registers, and handled on
     * the main thread.
     */
    @Subscribe(priority = 1, sticky = true, threadMode = ThreadMode.MAIN)
    public void onJsfwZbjsfwCallback(ZBFWChangeEvent event) {
        if (Utils.isEmpty(event.getDataList()))
            return;
        if (Utils.isEmpty(event.getDataList().get(0).getDataOrBuilderList()))
            return;
        Lightingphp.ZhiBiaoFuWuData data = event.getDataList().get(0).getData(0);
        // Returns when there is no ZiJinLiuXiang entry. Only the newest ZiJinLiuXiang entry is
        // drawn.
        if (data.getZiJinLiuXiangCount() - 1 < 0)
            return;
        Lightingphp.ZhiBiaoZiJinLiuXiang money = data.getZiJinLiuXiang(data.getZiJinLiuXiangCount() - 1);
        yVals.clear();
        // Each share is one amount divided by the sum of all four. For Ddmr5 30, Ddmc4 20, Xdmr4
        // 25 and Xdmc4 25 the sum is 100, so the entries are 0.20, 0.30, 0.25 and 0.25, shown as
        // 20%, 30%, 25% and 25%. If all four amounts are 0, the division gives NaN for every
        // slice.
        double sum = money.getDdmr5() + money.getDdmc4() + money.getXdmr4() + money.getXdmc4();
        yVals.add(new Entry((float) (money.getDdmc4() / sum), 0));
        yVals.add(new Entry((float) (money.getDdmr5() / sum), 1));
        yVals.add(new Entry((float) (money.getXdmc4() / sum), 2));
        yVals.add(new Entry((float) (money.getXdmr4() / sum), 3));
        // The X animation starts just before setData replaces the chart data and invalidates the
        // chart.
        binding.marketOneDetailCapitalFlowPiechart.animateX(500);
        setData(3, 100);
    }
}
