/*
 * Shows a set of financial metrics as a row of selectable items and plots the selected metric's
 * series on one line chart. Callers push lists that are parallel by index (titles, values, units,
 * x labels, y series) through the setters and then call notifyDataChange. A row click selects a
 * metric directly, and a chart click steps to the next one and wraps. Every selection path runs
 * ChangeBack, refills the shared entry list through setLineChartData and highlights the chosen
 * row. The chart is configured once per view, guarded by haveInitChart, from onResume or
 * notifyDataChange once x labels exist.
 */
package com.mimelin.qkz.optional.activity.detail;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.XAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.mimelin.qkz.optional.R;
import com.mimelin.qkz.optional.databinding.FragmentMarketOneDetailFinanceContentBinding;
import com.mimelin.qkz.optional.databinding.LayoutMarketOneDetailFinaceItemBinding;
import com.mimelin.qkz.optional.utils.StringUtil;
import com.mimelin.qkz.optional.widget.AutoTextView;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

public class FinanceContentFragment extends SupportFragment {

    /**
     * Item rows in title order, each tagged with its item binding, so a row's position here is the
     * series index it selects.
     */
    private List<RelativeLayout> relativeLayouts = new ArrayList<>();
    private FragmentMarketOneDetailFinanceContentBinding binding;

    /**
     * Entry list given to the chart's only data set; later selections clear and refill this same
     * list and call notifyDataSetChanged instead of building a new data set.
     */
    private ArrayList<Entry> yVals = new ArrayList<>();
    /**
     * Padded axis bounds of the series currently shown, recomputed by setLineChartData.
     */
    private Double max;
    private Double min;
    /**
     * Current series index, shared by row clicks, chart clicks and notifyDataChange.
     */
    private int selectIndex = 0;

    private List<String> titles = new ArrayList<>();
    private List<String> values = new ArrayList<>();
    private List<String> units = new ArrayList<>();// 单位
    /**
     * Only the first label list is read, for every series.
     */
    private List<List<String>> xValues = new ArrayList<>();
    private List<List<Double>> yValues = new ArrayList<>();

    /**
     * Set once initLineChartView has run for the current view; cleared in onCreateView because a
     * new view brings a new chart.
     */
    private boolean haveInitChart = false;

    /**
     * The setters only store the list reference and refresh nothing; notifyDataChange must follow
     * for a created view.
     */
    public void setTitles(List<String> titles) {
        this.titles = titles;
    }

    public void setValues(List<String> values) {
        this.values = values;
    }

    public void setxValues(List<List<String>> xValues){
        this.xValues = xValues;
    }

    public void setyValues(List<List<Double>> yValues){
        this.yValues = yValues;
    }

    public void setUnits(List<String> units){
        this.units = units;
    }

    /**
     * Does nothing before onCreateView has set binding; the data set earlier is then used when the
     * view is built.
     */
    public void notifyDataChange() {
        if (binding != null) {
            // Runs the one-time chart setup here when data arrives after the fragment has already
            // resumed without x labels.
            if(!haveInitChart){
                onResume();
            }
            // Reselects the first series, so titles, units and yValues need an entry at index 0.
            setLineChartData(0);//默认选中第一个
            selectIndex = 0;
            ChangeBack();
            if (!relativeLayouts.isEmpty()) {
                LayoutMarketOneDetailFinaceItemBinding itemBinding = (LayoutMarketOneDetailFinaceItemBinding) relativeLayouts.get(0).getTag();
                binding.marketOneDetailFinanceChartTitleTv.setText(titles.get(0) + "(点击图表切换)");
                binding.marketOneDetailFinanceUnitTv.setText("单位：" + units.get(0));
                itemBinding.marketOneDetailFinanceItemT1.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_text_deep));
                itemBinding.marketOneDetailFinanceItemT2.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_text_deep));
                itemBinding.marketOneDetailFinanceItemRl.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.finace_bg_selector));
            }
            // Refreshes without the animation that click selections use.
            binding.marketOneDetailFinanceLinechart.notifyDataSetChanged();
            binding.marketOneDetailFinanceLinechart.invalidate();
            // Expects one item view per title, so titles must not have grown since onCreateView.
            // values is empty when there are no report periods, so no item text is set then.
            for (int i = 0; i < titles.size() && i < values.size(); i++) {
                RelativeLayout relativeLayout = relativeLayouts.get(i);
                LayoutMarketOneDetailFinaceItemBinding binding = (LayoutMarketOneDetailFinaceItemBinding) relativeLayout.getTag();
                binding.marketOneDetailFinanceItemT2.setText(values.get(i));
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMarketOneDetailFinanceContentBinding.inflate(inflater);
        // Drops rows from an earlier view so indices line up with the rows built below.
        relativeLayouts.clear();
        haveInitChart = false;
        for (int i = 0; i < titles.size(); i++) {
            LayoutMarketOneDetailFinaceItemBinding itemBinding = LayoutMarketOneDetailFinaceItemBinding.inflate(inflater);
            itemBinding.marketOneDetailFinanceItemT1.setText(titles.get(i));
            // Value text is filled only when there is one value per title; otherwise it stays as
            // inflated until notifyDataChange.
            if (values.size() == titles.size()) {
                itemBinding.marketOneDetailFinanceItemT2.setText(values.get(i));
            }
            itemBinding.marketOneDetailFinanceItemRl.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    ChangeBack();
                    // v is the row view stored in relativeLayouts, so its index there is the
                    // series to show.
                    int indexs = relativeLayouts.indexOf(v);
                    selectIndex = indexs;
                    LayoutMarketOneDetailFinaceItemBinding relativeLayoutBinding = (LayoutMarketOneDetailFinaceItemBinding) v.getTag();
                    binding.marketOneDetailFinanceChartTitleTv.setText(titles.get(indexs) + "(点击图表切换)");
                    binding.marketOneDetailFinanceUnitTv.setText("单位：" + units.get(indexs));
                    setLineChartData(indexs);
                    binding.marketOneDetailFinanceLinechart.notifyDataSetChanged();
                    binding.marketOneDetailFinanceLinechart.animateX(500);
                    relativeLayoutBinding.marketOneDetailFinanceItemT1.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_text_deep));
                    relativeLayoutBinding.marketOneDetailFinanceItemT2.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_text_deep));
                    relativeLayoutBinding.marketOneDetailFinanceItemRl.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.finace_bg_selector));
                }
            });
            // Keeps the item binding on the row so ChangeBack's callers and the click handlers can
            // reach its text views from the view.
            itemBinding.marketOneDetailFinanceItemRl.setTag(itemBinding);
            this.binding.marketOneDetailBottomItem02Linear.addView(itemBinding.getRoot());
            relativeLayouts.add(itemBinding.marketOneDetailFinanceItemRl);
        }
        binding.marketOneDetailFinanceLinechart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Steps to the next series and wraps; with three titles, index 2 becomes 3 and
                // then 0.
                selectIndex++;
                if (selectIndex >= titles.size()) {
                    selectIndex = 0;
                }
                ChangeBack();
                RelativeLayout relativeLayout = relativeLayouts.get(selectIndex);
                LayoutMarketOneDetailFinaceItemBinding itemBinding = (LayoutMarketOneDetailFinaceItemBinding) relativeLayout.getTag();
                binding.marketOneDetailFinanceChartTitleTv.setText(titles.get(selectIndex) + "(点击图表切换)");
                binding.marketOneDetailFinanceUnitTv.setText("单位：" + units.get(selectIndex));
                setLineChartData(selectIndex);
                binding.marketOneDetailFinanceLinechart.notifyDataSetChanged();
                binding.marketOneDetailFinanceLinechart.animateX(500);
                itemBinding.marketOneDetailFinanceItemT1.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_text_deep));
                itemBinding.marketOneDetailFinanceItemT2.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_text_deep));
                itemBinding.marketOneDetailFinanceItemRl.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.finace_bg_selector));
            }
        });
        // Applies the default selection of the first row, which needs at least one title.
        if (selectIndex == 0) {
            ChangeBack();
            RelativeLayout relativeLayout = relativeLayouts.get(selectIndex);
            LayoutMarketOneDetailFinaceItemBinding itemBinding = (LayoutMarketOneDetailFinaceItemBinding) relativeLayout.getTag();
            binding.marketOneDetailFinanceChartTitleTv.setText(titles.get(selectIndex) + "(点击图表切换)");
            binding.marketOneDetailFinanceUnitTv.setText("单位：" + units.get(selectIndex));
            setLineChartData(selectIndex);
            binding.marketOneDetailFinanceLinechart.notifyDataSetChanged();
            binding.marketOneDetailFinanceLinechart.animateX(500);
            itemBinding.marketOneDetailFinanceItemT1.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_text_deep));
            itemBinding.marketOneDetailFinanceItemT2.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_text_deep));
            itemBinding.marketOneDetailFinanceItemRl.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.finace_bg_selector));
        }
        return binding.getRoot();
    }

    /**
     * Resets every row to the unselected background and title colour; callers then restyle only
     * the chosen row.
     */
    private void ChangeBack() {
        for (int i = 0; i < relativeLayouts.size(); i++) {
            RelativeLayout relativeLayout = relativeLayouts.get(i);
            relativeLayout.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.finace_bg_unselector));
            AutoTextView tv_pr = relativeLayout.findViewById(R.id.market_one_detail_finance_item_t1);
            TextView tv_va = relativeLayout.findViewById(R.id.market_one_detail_finance_item_t2);
            tv_pr.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_text_title));
            tv_va.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_text_title));
        }
    }

    void initLineChartView() {
        //图表偏移量
        binding.marketOneDetailFinanceLinechart.setViewPortOffsets(-100, 50, -100, 50);
        binding.marketOneDetailFinanceLinechart.setDrawGridBackground(false);
        binding.marketOneDetailFinanceLinechart.setBackgroundColor(Color.WHITE);
        binding.marketOneDetailFinanceLinechart.setNoDataText("努力加载数据中...");
        binding.marketOneDetailFinanceLinechart.setDescription("");
        binding.marketOneDetailFinanceLinechart.setTouchEnabled(true);
        // disable highlighting, zooming and dragging
        binding.marketOneDetailFinanceLinechart.setHighlightPerTapEnabled(false);
        binding.marketOneDetailFinanceLinechart.setDoubleTapToZoomEnabled(false);
        binding.marketOneDetailFinanceLinechart.setDragEnabled(false);
        binding.marketOneDetailFinanceLinechart.setScaleEnabled(false);
        binding.marketOneDetailFinanceLinechart.setPinchZoom(false);
        XAxis xAxis = binding.marketOneDetailFinanceLinechart.getXAxis();
        xAxis.setEnabled(true);
        xAxis.setDrawAxisLine(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(true);
        xAxis.setTextSize(6f);
        xAxis.setAxisLineWidth(1f);
        xAxis.setGridLineWidth(1f);
        xAxis.setLabelsToSkip(0);
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setValueFormatter(new XAxisValueFormatter() {
            @Override
            public String getXValue(String original, int index, ViewPortHandler viewPortHandler) {
                // The blank padding labels stay blank; others are passed to StringUtil.getSeason.
                if (!original.equalsIgnoreCase("")) {
                    return StringUtil.getSeason(original);
                }
                return "";
            }
        });
        YAxis yAxis = binding.marketOneDetailFinanceLinechart.getAxisLeft();
        yAxis.setEnabled(false);
        yAxis.setDrawAxisLine(false);
        YAxis rightAxis = binding.marketOneDetailFinanceLinechart.getAxisRight();
        rightAxis.setEnabled(false);
        rightAxis.setDrawAxisLine(false);
        // Fills yVals and the left axis range with the first series before the data set is built
        // from yVals.
        setLineChartData(0);
        LineDataSet set1;
        set1 = new LineDataSet(yVals, "");
        set1.setColor(Color.parseColor("#2591d8"));
        set1.setCircleColor(Color.parseColor("#2591d8"));
        set1.setValueTextColor(Color.parseColor("#2591d8"));
        set1.setLineWidth(2f);
        set1.setCircleHoleRadius(1f);
        set1.setCircleRadius(3f);
        set1.setDrawCircleHole(true);
        set1.setValueTextSize(9f);
        set1.setDrawFilled(false);
        set1.setDrawCircles(true);
        set1.setDrawValues(true);
        ArrayList<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
        dataSets.add(set1); // add the datasets

        // Labels for every series come from the first list. A padded copy is used so the
        // padding is not added twice when the chart is rebuilt.
        List<String> xValues = new ArrayList<>(this.xValues.get(0));

        // pad both ends with empty labels
        xValues.add(0, "");
        xValues.add("");

        // create a data object with the datasets
        LineData data = new LineData(xValues, dataSets);
        // With n values there are n + 2 labels, and setLineChartData places entries at x 1 to n,
        // so the first and last points sit one slot in from the blank ends.
        binding.marketOneDetailFinanceLinechart.setData(data);
        binding.marketOneDetailFinanceLinechart.getLegend().setEnabled(false);
        binding.marketOneDetailFinanceLinechart.animateX(500);
    }

    /**
     * 设置图表数据
     */
    private void setLineChartData(int indexs) {
        // Cleared first so an empty or missing series leaves the chart with no points; the axis
        // range then keeps its previous bounds.
        yVals.clear();
        if (yValues.size() < 1)
            return;
        if (yValues.get(indexs).size() < 1)
            return;

        // Starts both bounds at the first value, then widens them over the whole series.
        min = yValues.get(indexs).get(0);
        max = min;
        int index = 1;
        for (Double yValue : yValues.get(indexs)) {
            if (min >= yValue) {
                min = yValue;
            }
            if (max <= yValue) {
                max = yValue;
            }
            // x indices start at 1 to skip the blank label added at the front of the label list.
            yVals.add(new Entry(yValue.floatValue(), index));
            index++;
        }
        // Pads the range by 20% on each side; values 10, 20, 30 give min 10, max 30, space 4 and
        // an axis from 6 to 34.
        Double space = (max - min) * 0.2;
        // A flat series such as 5, 5 has zero range, so a fixed margin of 1 is used instead,
        // giving 4 to 6.
        if (space == 0) {
            max += 1;
            min -= 1;
        } else {
            max += space;
            min -= space;
        }
        // Bounds are set on the left axis only, which is hidden but still scales the plotted line.
        binding.marketOneDetailFinanceLinechart.getAxisLeft().setAxisMinValue(min.floatValue());
        binding.marketOneDetailFinanceLinechart.getAxisLeft().setAxisMaxValue(max.floatValue());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Setup waits for at least one label list because initLineChartView reads the first one.
        if(xValues.size()>0 && !haveInitChart){
            haveInitChart = true;
            initLineChartView();
        }
    }
}
