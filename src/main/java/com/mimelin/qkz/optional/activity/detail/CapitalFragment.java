/*
 * Shows a capital summary for one stock: three child fragments behind a radio group, a line chart
 * of up to six recent points, and two count rows that open detail screens. onCreateView builds the
 * tabs, calls two request methods with the stock code from the arguments, and registers for
 * EventBus. Results arrive as sticky events handled on the main thread. The handlers refill the
 * chart's label and entry lists, redraw the chart through initRzrqView, and set the count texts
 * and click targets.
 */
package com.mimelin.qkz.optional.activity.detail;

import LIGHTINGF10.F10Data;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.weldenia.common.ui.adapter.FragmentTabAdapter;
import com.mimelin.qkz.mylibrary.common.event.DstxDzjyChangeEvent;
import com.mimelin.qkz.mylibrary.common.event.RZRQChangeEvent;
import com.mimelin.qkz.mylibrary.common.f10event.CpbdCjhbChangeEvent;
import com.mimelin.qkz.mylibrary.common.interfaces.StockInterface;
import com.mimelin.qkz.mylibrary.utils.Utils;
import com.mimelin.qkz.optional.activity.LhbActivity;
import com.mimelin.qkz.optional.activity.MarketOneDetailBigBuy;
import com.mimelin.qkz.optional.activity.RzrqActivity;
import com.mimelin.qkz.optional.common.interfaces.F10Interface;
import com.mimelin.qkz.optional.databinding.FragmentMarketOneDetailCapitalBinding;
import com.mimelin.qkz.optional.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CapitalFragment extends Fragment {
    private FragmentMarketOneDetailCapitalBinding binding;
    /**
     * Filled in onCreateView and passed to FragmentTabAdapter together with the viewpager
     * container id and the radio group.
     */
    private List<Fragment> fragments = new ArrayList<>();

    //融资融券曲线图
    ArrayList<String> xVals = new ArrayList<String>();
    /**
     * Paired with xVals above: each Entry's x index points into xVals. xVals holds the date labels
     * plus an empty label at each end.
     */
    ArrayList<Entry> yVals = new ArrayList<Entry>();
    /**
     * Set from outside through setStockCode and used only as the extra passed to RzrqActivity. The
     * requests in onCreateView read the code from the arguments instead.
     */
    private String stockCode;

    public void setStockCode(String stockCode){
        this.stockCode = stockCode;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMarketOneDetailCapitalBinding.inflate(inflater);
        // Resets data left from an earlier view. This runs before register below because an
        // already posted sticky event is delivered during register and fills these lists; clearing
        // afterwards would wipe that data.
        xVals.clear();
        yVals.clear();
        // Stays unclickable until onDstxRzrqCallback has chart data and installs its listener.
        binding.marketOneDetailRzrqIv.setClickable(false);
        // Paired with unregister in onDestroyView, so the handlers only touch binding while it
        // holds a live view.
        EventBus.getDefault().register(this);
        fragments.add(new CapitalFlowFragment());
        fragments.add(new CapitalControlFragment());
        fragments.add(new CapitalPowerFragment());
        new FragmentTabAdapter(this, fragments, binding.marketOneDetailCapitalViewpager.getId(), binding.capitalRadioGroup);
        //融资融券
        binding.marketOneDetail2Fl0RzrqLinechart.notifyDataSetChanged();
        // Requires the fragment to have been given arguments containing "stockCode". This local
        // value feeds both request calls below.
        String stockCode = getArguments().getString("stockCode");
        StockInterface.getJsfwZbjsfw(stockCode);
        F10Interface.getDstxRzrq(stockCode);
        // Draws from the current lists: empty ones show the noData view, or the data a sticky
        // event delivered during register.
        initRzrqView();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * 融资融券折线图
     */
    void initRzrqView() {

        // The noData view tracks whether any point is loaded; the chart still receives a data set
        // even when it is empty.
        if (yVals.size()>0){
            binding.noData.setVisibility(View.GONE);
        } else {
            binding.noData.setVisibility(View.VISIBLE);
        }

        binding.marketOneDetail2Fl0RzrqLinechart.setViewPortOffsets(0, 50, 0, 50);
        binding.marketOneDetail2Fl0RzrqLinechart.setDrawGridBackground(false);
        binding.marketOneDetail2Fl0RzrqLinechart.setBackgroundColor(Color.WHITE);

        binding.marketOneDetail2Fl0RzrqLinechart.setNoDataTextDescription("无数据");
        binding.marketOneDetail2Fl0RzrqLinechart.setDescriptionTextSize(12);

        // 折线图没有数据的时候提示语
        binding.marketOneDetail2Fl0RzrqLinechart.setNoDataText("努力加载数据中...");
        // 折线图表右下角文本描述（与设置右下角图例描述不一样）
        binding.marketOneDetail2Fl0RzrqLinechart.setDescription("");

        binding.marketOneDetail2Fl0RzrqLinechart.setTouchEnabled(false); // 是否触摸
        binding.marketOneDetail2Fl0RzrqLinechart.setDragEnabled(false);// 是否拖拽
        binding.marketOneDetail2Fl0RzrqLinechart.setScaleEnabled(false);// 是否缩放
        binding.marketOneDetail2Fl0RzrqLinechart.setPinchZoom(false);


        // 　x轴设置数据样式
        XAxis xAxis = binding.marketOneDetail2Fl0RzrqLinechart.getXAxis();
        xAxis.setEnabled(true);
        xAxis.setDrawAxisLine(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);// 设置在下方
        xAxis.setDrawGridLines(true);
        xAxis.setTextSize(8f);// 表格线上文字
        xAxis.setAxisLineWidth(1f);
        xAxis.setGridLineWidth(1);
        xAxis.setLabelsToSkip(0);// 设置间隔
        // Empty labels are the padding slots added at both ends in onDstxRzrqCallback, and they
        // stay blank. Every other label is a date shortened by StringUtil.getSimpleDateNoYear.
        xAxis.setValueFormatter((x, xIndex, viewPortHandler) -> {
            if (!x.equalsIgnoreCase("")){
                return StringUtil.getSimpleDateNoYear(x);
            }else {
                return  "";
            }
        });

        // The left axis, drawn inside the chart. The right axis is turned off below.
        YAxis yAxisLeft = binding.marketOneDetail2Fl0RzrqLinechart.getAxisLeft();
        yAxisLeft.setEnabled(true);
        yAxisLeft.setDrawAxisLine(false);
        yAxisLeft.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        yAxisLeft.setZeroLineWidth(0.1f);
        yAxisLeft.setZeroLineColor(Color.parseColor("#EAEBED"));
        yAxisLeft.setAxisLineColor(Color.parseColor("#ffffff"));
        // Forces exactly five evenly spaced labels across the axis range. The formatter below
        // prints them as whole numbers.
        yAxisLeft.setLabelCount(5, true);
        yAxisLeft.setDrawLabels(true);
        yAxisLeft.setTextSize(8);
        yAxisLeft.setTextColor(Color.parseColor("#333333"));
        yAxisLeft.setValueFormatter((v, yAxis) -> String.format("%.0f", v));

        binding.marketOneDetail2Fl0RzrqLinechart.getAxisRight().setEnabled(false);

        // 融资融券曲线
        LineDataSet set1 = new LineDataSet(yVals, "");
        set1.setColor(Color.parseColor("#2591d8"));//折线线的颜色
        set1.setCircleColor(Color.parseColor("#2591d8"));
        set1.setValueTextColor(Color.parseColor("#2591d8"));//圆点上的字体颜色
        set1.setLineWidth(2.0f);
        set1.setCircleHoleRadius(1.0f);
        set1.setCircleRadius(3.0f);
        set1.setDrawCircleHole(true);
        set1.setValueTextSize(9f);
        set1.setDrawFilled(false);
        set1.setDrawCircles(true);
        set1.setDrawValues(true);//是否显示数值
        // Point labels show two decimals, unlike the whole numbers on the Y axis.
        set1.setValueFormatter((v, e, x, viewPortHandler) -> String.format("%.02f", v));
        // 创建曲线数据的集合
        List<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
        dataSets.add(set1); // 添加曲线数据
        // 创建曲线数据对象
        LineData data = new LineData(xVals, dataSets);
        // 向图表中添加数据
        binding.marketOneDetail2Fl0RzrqLinechart.setData(data);

        // 设置图例描述
        Legend mLegend = binding.marketOneDetail2Fl0RzrqLinechart.getLegend();
        mLegend.setEnabled(false);

    }

    /**
     * 融资融券
     */
    @Subscribe(priority = 1, sticky = true, threadMode = ThreadMode.MAIN)
    public void onDstxRzrqCallback(RZRQChangeEvent event) {
        // Caps the point count at six, so a list of 10 yields 6 and a list of 4 yields 4.
        int count = event.getDataList().size() > 6 ? 6 : event.getDataList().size();
        xVals.clear();
        yVals.clear();
        for (int i = 0; i < count; i ++) {

            F10Data.F10DstxRzrqOutput data = event.getDataList().get(i);
            // Inserting at index 0 reverses the list order, so item 0 ends up rightmost. With
            // count 3, xVals is [d2, d1, d0] after the loop.
            xVals.add(0, event.getDataList().get(i).getData(0).getDate());
            // Each point's value is getRzye() minus getRqye() of the item's first data record,
            // cast to float. Its x index is count - i, so with count 3 items 0, 1, 2 get 3, 2, 1.
            // These match d0, d1, d2 only after the leading empty label below shifts every date by
            // one.
            yVals.add(0, new Entry(((float) (data.getData(0).getRzye() - data.getData(0).getRqye())), (count - i)));
        }
        //首尾各加一个空标签用作边界展示
        xVals.add(0,"");
        xVals.add("");
        initRzrqView();
        // The 500 ms animation runs on every delivery, including a sticky one during register.
        binding.marketOneDetail2Fl0RzrqLinechart.animateX(500);
        binding.marketOneDetailRzrqIv.setClickable(true);
        // Replaced on each event. It uses the field set by setStockCode, not the argument read in
        // onCreateView.
        binding.marketOneDetailRzrqIv.setOnClickListener(v-> {
            Intent intent = new Intent(getActivity(), RzrqActivity.class);
            intent.putExtra("stockCode", stockCode);
            startActivity(intent);
        });
    }

    /**
     * 龙虎榜
     */
    @Subscribe(priority = 1, sticky = true, threadMode = ThreadMode.MAIN)
    public void onCpbdCjhbCallback(CpbdCjhbChangeEvent event) {
        // An empty outer list and an empty inner list on the first item both show "--" and disable
        // the row. Otherwise the count shown is the outer list size, not the number of inner
        // records.
        if (Utils.isEmpty(event.getDataList())){
            binding.marketOneDetailLhbCountTv.setText("--");
            binding.marketOneDetailLhbRl.setClickable(false);
        }else if (Utils.isEmpty(event.getDataList().get(0).getDataList())){
            binding.marketOneDetailLhbCountTv.setText("--");
            binding.marketOneDetailLhbRl.setClickable(false);
        }else {
            binding.marketOneDetailLhbCountTv.setText(event.getDataList().size() + "");
            binding.marketOneDetailLhbRl.setOnClickListener(v -> {
                if (!Utils.isFastClick()){
                    startActivity(new Intent(getActivity(), LhbActivity.class));
                }
            });
            // setOnClickListener already makes the row clickable, and this line states it
            // explicitly after an earlier empty event disabled the row.
            binding.marketOneDetailLhbRl.setClickable(true);
        }
    }

    /**
     * 大宗交易
     */
    @Subscribe(priority = 1, sticky = true, threadMode = ThreadMode.MAIN)
    public void onDstxDzjyCallback(DstxDzjyChangeEvent event) {
        // Follows the same rule as onCpbdCjhbCallback: the first item's inner list decides between
        // showing the outer list size and "--". In this branch the row becomes clickable only
        // through setOnClickListener.
        if (event.getDataList().size()>0){
            if (event.getDataList().get(0).getDataList().size()>0){
                binding.marketOneDetailDzjyCountTv.setText(event.getDataList().size() + "");
                binding.marketOneDetailDzjyRl.setOnClickListener(v-> {
                    startActivity(new Intent(getActivity(), MarketOneDetailBigBuy.class));
                });
            }else {
                binding.marketOneDetailDzjyCountTv.setText("--");
                binding.marketOneDetailDzjyRl.setClickable(false);
            }
        }else {
            binding.marketOneDetailDzjyCountTv.setText("--");
            binding.marketOneDetailDzjyRl.setClickable(false);
        }
    }
}
