/*
 * Shows figures for the stock code in the intent. It requests them through F10Interface, takes the
 * reply list from a sticky RZRQChangeEvent, and fills text fields and a line chart from it. Each
 * list entry gives one wheel label, its date, so a wheel choice maps back to a list index. A
 * choice refreshes the texts for that entry and a chart window of up to six points, each being
 * getRzye() minus getRqye() of an entry's first data item. The callback rebuilds dataList and
 * datas, and initData rebuilds xVals and yVals before initRzrqView hands them to the chart.
 */
package com.mimelin.qkz.optional.activity;

import LIGHTINGF10.F10Data;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.weldenia.common.util.LogCheckLookUtil;
import com.mimelin.qkz.mylibrary.base.BaseDataBindingActivity;
import com.mimelin.qkz.mylibrary.common.event.RZRQChangeEvent;
import com.mimelin.qkz.mylibrary.common.event.TitleColorChangeEvent;
import com.mimelin.qkz.optional.R;
import com.mimelin.qkz.optional.common.interfaces.F10Interface;
import com.mimelin.qkz.optional.databinding.MarketOneDetailRzrqBinding;
import com.mimelin.qkz.optional.utils.StringUtil;
import com.mimelin.qkz.optional.utils.Utils;
import com.mimelin.qkz.optional.widget.WheelView;
import com.readystatesoftware.systembartint.SystemBarTintManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RzrqActivity extends BaseDataBindingActivity implements View.OnClickListener {


    private MarketOneDetailRzrqBinding binding;
    /**
     * Null until the first RZRQChangeEvent arrives. While it stays null, setData returns early and
     * onCreate skips initData.
     */
    private List<F10Data.F10DstxRzrqOutput> dataList;
    /**
     * Wheel labels, one formatted date per dataList entry, in the same order.
     */
    private List<String>  datas = new ArrayList<>();
    /**
     * X-axis labels for the chart, padded by initData with an empty label at each end. yVals holds
     * the matching points, whose x indexes point into xVals.
     */
    ArrayList<String> xVals = new ArrayList<>();
    ArrayList<Entry> yVals = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.market_one_detail_rzrq);
        binding = (MarketOneDetailRzrqBinding) bindingView;
        EventBus.getDefault().register(this);

        showContentView();
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
            Window window = getWindow();
            setTranslucentStatus(true);
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        // 激活状态栏设置
        tintManager.setStatusBarTintEnabled(true);

        TitleColorChangeEvent eventColor = EventBus.getDefault().getStickyEvent(TitleColorChangeEvent.class);
        // The stored "MarketColor" value always goes to initSystemBarColor. A sticky
        // TitleColorChangeEvent, when present, only overrides the tint and the two title
        // backgrounds.
        int colorValue = Utils.getIntValue(this,"MarketColor");
        if(eventColor!=null){
            tintManager.setTintColor(eventColor.getTitleColor());
            LogCheckLookUtil.d("---------------------通知栏-------6----");
            initSystemBarColor(this, colorValue);
            binding.marketOneDetailRzrqTitleRl.setBackgroundColor(eventColor.getTitleColor());
            binding.marketOneDetailRzrqTitleLl.setBackgroundColor(eventColor.getTitleColor());
        }else{
            tintManager.setTintColor(colorValue);
            LogCheckLookUtil.d("---------------------通知栏-------7----");
            initSystemBarColor(this, colorValue);
            binding.marketOneDetailRzrqTitleRl.setBackgroundColor(colorValue);
            binding.marketOneDetailRzrqTitleLl.setBackgroundColor(colorValue);
        }

        String code = getIntent().getStringExtra("stockCode");
        // The reply to this request arrives through onDstxRzrqCallback.
        F10Interface.getDstxRzrq(code);
        // dataList is still null here unless a sticky reply was already delivered at register. The
        // chart then waits for the reply.
        try {
            if(dataList != null) initData(0);
        }catch (Exception e){
            // Any exception while drawing from an already delivered sticky reply closes the
            // screen.
            finish();
        }
        initView();

    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onErrorRefresh() {

    }

    private void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            // Only the translucent-status bit is set or cleared; the other window flags are kept.
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    private void initView() {
        binding.titleBack.setOnClickListener((View v)-> finish());
        // While dataList is still null this call changes nothing; the texts are filled later by
        // the callback.
        setData(0);
        // The picker icon toggles the wheel between shown and gone.
        binding.marketOneDetailBigbuyPickerIv.setOnClickListener((View v) ->{
            if(binding.wheelView.getVisibility()==View.VISIBLE){
                binding.wheelView.setVisibility(View.GONE);
            }else{
                binding.wheelView.setVisibility(View.VISIBLE);
            }
        });
        binding.wheelView.setOffset(2);
        binding.wheelView.setItems(datas);
        binding.wheelView.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                Log.e("TAG", "selectedIndex: " + selectedIndex + ", item: " + item);
                // The index is looked up from the item text, not from selectedIndex, so if two
                // entries format to the same date the first one is used. Both calls get that same
                // index, which keeps the texts and the chart on one entry.
                setData(datas.indexOf(item));
                initData(datas.indexOf(item));
            }
        });
    }

    private void initData(int selectedIndex) {
        int count;
        // count is the number of points, at most six. It is also the x index given to the first
        // entry taken.
        if(dataList.size()>6){
            count = 6;
        }else{
            count = dataList.size();
        }
        xVals.clear();
        yVals.clear();

        for (int i = 0; i < dataList.size(); i++) {

            // Three cases choose the window. More than six entries beyond the choice takes six
            // starting at selectedIndex; six or fewer entries takes all; otherwise the last six
            // are taken. With 10 entries, selectedIndex 3 takes entries 3 to 8, while
            // selectedIndex 5 takes entries 4 to 9.
            if(dataList.size()>6+selectedIndex){
                // 从选中位置起取最多6条
                if(i>=0+selectedIndex&&xVals.size()<6){
                    F10Data.F10DstxRzrqOutput f10DstxRzrqOutput = dataList.get(i);
                    // Points are inserted at the front, so the lists end up reversed and the entry
                    // at selectedIndex sits rightmost. Its x index is count (6 here), falling to 1
                    // for the sixth entry taken.
                    xVals.add(0,f10DstxRzrqOutput.getData(0).getDate());
                    yVals.add(0,new Entry((float)(f10DstxRzrqOutput.getData(0).getRzye()-f10DstxRzrqOutput.getData(0).getRqye()),count-(i-selectedIndex)));
                }
            }else if(dataList.size()<=6){
                    F10Data.F10DstxRzrqOutput f10DstxRzrqOutput = dataList.get(i);
                    xVals.add(0,f10DstxRzrqOutput.getData(0).getDate());
                    // With n entries, entry i gets x index n minus i; three entries give x 3, 2
                    // and 1 for entries 0, 1 and 2.
                    yVals.add(0,new Entry((float) (f10DstxRzrqOutput.getData(0).getRzye()-f10DstxRzrqOutput.getData(0).getRqye()),count - i));
            }else{
                if(dataList.size()<=6+selectedIndex){
                    if(i >= dataList.size()-6){
                        if(xVals.size() < 6){
                            F10Data.F10DstxRzrqOutput f10DstxRzrqOutput = dataList.get(i);
                            xVals.add(0,f10DstxRzrqOutput.getData(0).getDate());
                            // x runs from 6 for entry size minus 6 down to 1 for the last entry,
                            // matching the reversed label order.
                            int v =count - (i - (dataList.size() - 6));
                            yVals.add(0,new Entry((float) (f10DstxRzrqOutput.getData(0).getRzye()-f10DstxRzrqOutput.getData(0).getRqye()),v));
                        }
                    }
                }
            }

        }
        // The two empty labels shift every date one place right, so x indexes 1 to count line up
        // with the dates. Six points give labels at indexes 0 to 7, and an empty list leaves only
        // the two blanks.
        xVals.add("");
        xVals.add(0,"");
        initRzrqView();
        //  设置chart显示的动画
        binding.marketOneDetail2Fl0RzrqLinechart.animateX(500);//数据显示动画
    }

    private void setData(int position) {
        if(dataList == null){
            return ;
        }
        // An empty reply closes the screen. The callback has already drawn the empty chart by
        // then, because it calls initData before setData.
        if(dataList.size()==0){
            finish();
            return;
        }
        // Values are formatted as they arrive, with the unit text appended; no scaling is done
        // here.
        binding.marketOneDetailRzrqRzmreTv.setText(String.format("%.2f万元",dataList.get(position).getData(0).getRzmrje()));
        binding.marketOneDetailRzrqRzcheTv.setText(String.format("%.2f万元",dataList.get(position).getData(0).getRzchje()));
        binding.marketOneDetailRzrqRzyeTv.setText(String.format("%.2f万元",dataList.get(position).getData(0).getRzye()));

        binding.marketOneDetailRzrqRqmclTv.setText(dataList.get(position).getData(0).getRqmcl()+"万股");
        binding.marketOneDetailRzrqRqchlTv.setText(dataList.get(position).getData(0).getRqchl()+"万股");

        // The date text uses the same formatting as the wheel labels built in the callback.
        binding.marketOneDetailBigbuyDateTv.setText(StringUtil.getSimpleDate(dataList.get(position).getDataList().get(0).getDate()));

    }


    @Override
    public void onClick(View view) {
         if(view.getId() == R.id.title_back){
            finish();
        }
    }


    /**
     * 收到信息
     */
    @Subscribe(priority = 1, sticky = true, threadMode = ThreadMode.MAIN)
    public void onDstxRzrqCallback(RZRQChangeEvent rzrqChangeEvent) {
        // datas is rebuilt in dataList order so a wheel index equals a dataList index. The chart
        // and the text figures of entry 0 are shown here.
        dataList = rzrqChangeEvent.getDataList();
        datas.clear();
        for(F10Data.F10DstxRzrqOutput f10DstxRzrqOutput:rzrqChangeEvent.getDataList()){
            datas.add(StringUtil.getSimpleDate(f10DstxRzrqOutput.getDataList().get(0).getDate()));
        }

        initData(0);
        setData(0);


    }

    void initRzrqView(){
        //偏移
        binding.marketOneDetail2Fl0RzrqLinechart.setViewPortOffsets(0 , 50, 0, 50f);
        //背景颜色
        binding.marketOneDetail2Fl0RzrqLinechart.setDrawGridBackground(false);
        binding.marketOneDetail2Fl0RzrqLinechart.setBackgroundColor(Color.WHITE);

        //没有文字时显示的文字
        binding.marketOneDetail2Fl0RzrqLinechart.setNoDataText("努力加载数据中...");
        //不显示描述文字
        binding.marketOneDetail2Fl0RzrqLinechart.setDescription("");
        // Touch, drag and zoom are all off, so the chart changes only through wheel choices.
        binding.marketOneDetail2Fl0RzrqLinechart.setTouchEnabled(false);
        binding.marketOneDetail2Fl0RzrqLinechart.setDragEnabled(false);
        binding.marketOneDetail2Fl0RzrqLinechart.setScaleEnabled(false);
        binding.marketOneDetail2Fl0RzrqLinechart.setPinchZoom(false);

        //  X轴
        XAxis xAxis = binding.marketOneDetail2Fl0RzrqLinechart.getXAxis();
        xAxis.setEnabled(true);
        xAxis.setDrawAxisLine(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);  //设置X轴显示位置在底部
        xAxis.setDrawGridLines(true);//是否竖线
        xAxis.setTextSize(8f);
        xAxis.setAxisLineWidth(1f);
        xAxis.setGridLineWidth(1f);
        //设置间距时用到
        xAxis.setLabelsToSkip(0);
        // Labels are drawn with none skipped. The padding labels stay blank, and every other label
        // is a date shortened by getSimpleDateNoYear.
        xAxis.setValueFormatter((String value, int index, ViewPortHandler viewPortHandler) -> {
            if(!value.equalsIgnoreCase(""))
                return StringUtil.getSimpleDateNoYear(value);
            return "";
        });

        //  左侧Y轴
        YAxis axisLeft = binding.marketOneDetail2Fl0RzrqLinechart.getAxisLeft();
        axisLeft.setEnabled(true);
        axisLeft.setDrawAxisLine(false);
        axisLeft.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        axisLeft.setZeroLineWidth(0.1f);
        axisLeft.setZeroLineColor(Color.parseColor("#EAEBED"));
        axisLeft.setAxisLineColor(Color.parseColor("#ffffff"));
        // The true flag forces exactly five evenly spaced left-axis labels. These labels drop
        // decimals, while point values show two places.
        axisLeft.setLabelCount(5,true);
        axisLeft.setDrawLabels(true);
        axisLeft.setTextSize(8f);
        axisLeft.setTextColor(Color.parseColor("#333333"));

        axisLeft.setValueFormatter((float value, YAxis axis) -> String.format("%.0f", value));
        //隐藏右侧Y轴
        binding.marketOneDetail2Fl0RzrqLinechart.getAxisRight().setEnabled(false);


        //设置数据1  参数1：数据源 参数2：图例名称
        LineDataSet set1;
        // The set wraps the yVals built by initData, so initRzrqView must run after initData fills
        // them.
        set1 = new LineDataSet(yVals, "");
        set1.setColor(Color.parseColor("#2591d8"));
        set1.setCircleColor(Color.parseColor("#2591d8"));
        set1.setValueTextColor(Color.parseColor("#2591d8"));
        set1.setLineWidth(2f);//线宽
        set1.setCircleHoleRadius(1f);
        set1.setCircleRadius(3f);
        set1.setDrawCircleHole(true);//是否绘制圆心
        set1.setValueTextSize(9f);//设置显示值的文字大小
        set1.setDrawFilled(false);
        set1.setDrawCircles(true);//是否绘制圆
        set1.setDrawValues(true);//实质数字显示
        set1.setValueFormatter((float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) -> String.format("%.02f", value));

        LineData data;
        // 保存LineDataSet集合
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1); // add the datasets
        // Entry x indexes refer to positions in xVals, which is why initData pads xVals before
        // this call.
        data = new LineData(xVals, dataSets);

        binding.marketOneDetail2Fl0RzrqLinechart.setData(data);
        Legend mLegend = binding.marketOneDetail2Fl0RzrqLinechart.getLegend();
        // The legend is hidden; the single set has an empty name.
        mLegend.setEnabled(false);
    }

    @Override
    protected String onTitle() {
        return null;
    }


}
