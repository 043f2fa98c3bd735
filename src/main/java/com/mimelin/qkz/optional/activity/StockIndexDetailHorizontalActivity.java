/*
 * Full-screen landscape detail screen for one stock code, showing one of three upper chart areas
 * (a one-day timeline, a five-day timeline or candlesticks) above a shared lower chart for volume
 * or a chosen indicator. Intent extras fill the header first; requests then go out through
 * StockInterface, and results come back as sticky EventBus events on the main thread. Each event
 * handler clears and refills the shared lists (volValues, volColors, the timeline or K-line lists)
 * and rebuilds the affected charts. The current period is stored under the preference
 * "market_last_request_type", and the tab listener, the adjustment radio group and the periodic
 * refresh runnable all read it. Indicator series come from TA-Lib Core and are aligned to candle
 * indexes before the lower chart is drawn.
 */
package com.mimelin.qkz.optional.activity;

import LIGHTINGPHP.Lightingphp;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.CandleExtEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.formatter.YAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.weldenia.common.util.CommonTool;
import com.mimelin.qkz.mylibrary.common.event.AddStockEvevt;
import com.mimelin.qkz.mylibrary.common.event.MarketDetailDynaChangeEvent;
import com.mimelin.qkz.mylibrary.common.event.MarketDetailHorizontalQuoteMinChangeEvent;
import com.mimelin.qkz.mylibrary.common.event.MarketDetailHorizontalQuoteMinFiveDayChangeEvent;
import com.mimelin.qkz.mylibrary.common.event.MarketDetailQuoteHorizontalKlineChangeEvent;
import com.mimelin.qkz.mylibrary.common.event.OptainalStockEvent;
import com.mimelin.qkz.mylibrary.common.interfaces.StockInterface;
import com.mimelin.qkz.mylibrary.entity.OptionalStock;
import com.mimelin.qkz.mylibrary.utils.Utils;
import com.mimelin.qkz.optional.R;
import com.mimelin.qkz.optional.adapter.StockIndexDetailHorizontalAdapter;
import com.mimelin.qkz.optional.databinding.MarketOneDetailHorizontalSmallBinding;
import com.mimelin.qkz.optional.utils.StringUtil;
import com.mimelin.qkz.optional.widget.PopupWindowUtil;
import com.tictactec.ta.lib.Core;
import com.tictactec.ta.lib.MAType;
import com.tictactec.ta.lib.MInteger;

import io.realm.Realm;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import me.yokeyword.fragmentation.SupportActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StockIndexDetailHorizontalActivity extends SupportActivity {
    // 分时 最新价 跌 跌幅 换手 成交量 成交额 数据刷新时间戳
    String stockCode,stockName,stockNumber,intentType;
    /**
     * Raw integer quote values taken from the intent and later from each dyna event. Prices are
     * divided by 10000f and zhangfu and huanshou by 100f when shown, so 123456 is displayed as
     * "12.35" and 345 as "3.45%".
     */
    long zuoShou,zuixinjia, zhangdie, zhangfu, huanshou, chengjiaoliang, chengjiaoe;
    /**
     * Selects red or green for the header texts in initTitleView. The intent default is true, and
     * each dyna event recomputes it as zhangdie >= 0, so a zero change counts as red.
     */
    boolean zhangFlag;
    /**
     * Milliseconds shown as HH:mm in the header. It stays 0 until the first dyna event, so an
     * earlier call to initTitleView formats epoch 0 in the local time zone.
     */
    long shijian = 0;

    /**
     * Indicator ids compared with the int preference "zhibiao_index" in setZhibiaoView and in the
     * K-line selection listener; any other stored value falls to the plain-volume default.
     */
    public static final int VOL_SET  = 0;
    public static final int MACD_SET = 1;
    public static final int KDJ_SET  = 2;
    public static final int RSI_SET  = 3;
    public static final int BIAS_SET = 4;
    public static final int CCI_SET  = 5;
    public static final int BOLL_SET = 6;
    public static final int MA_SET  = 10;
    /**
     * Data-binding object for the layout, set in onCreate. Every view access in this class goes
     * through it, so no method may run before setContentView.
     */
    public MarketOneDetailHorizontalSmallBinding binding;
    // 布局的position
    private int chartPosition = 0;
    // 布局
    View[] charViews = new View[3];
    /**
     * Fixed x labels "0" to "240" for the one-day chart, rebuilt in initMinView. An entry's
     * x-index is its minute position in the received list.
     */
    ArrayList<String> xValsTimeline = new ArrayList<>();
    /**
     * Price points for the one-day chart; a minute with a zero price repeats the last nonzero
     * price so the line has no drops to zero.
     */
    ArrayList<Entry> yValsTimelineChengJiaoJia = new ArrayList<>();
    /**
     * Average-price points built alongside the price points. They are plotted and used for the
     * y-range only for the two codes checked in initMinView.
     */
    ArrayList<Entry> yValsTimelineJunJia = new ArrayList<>();
    /**
     * Labels "0" to "1204" for the five-day chart, that is, 241 slots for each of five days.
     */
    ArrayList<String> xVals5DayTimeline = new ArrayList<>();
    /**
     * Five-day price points. Their x-indexes start after the slots of any missing days, so the
     * newest data always ends at the right edge.
     */
    ArrayList<Entry> yVals5DayTimelineChengJiaoJia = new ArrayList<>();
    /**
     * Bars for the lower chart, shared by all three modes. Each data callback clears and refills
     * it, so the lower chart and showVolHighData always reflect whichever event arrived last.
     */
    ArrayList<BarEntry> volValues = new ArrayList<>();
    /**
     * Live candles for the K-line chart. Each entry's data holds a CandleExtEntry with MA lines
     * from dealMa, or Bollinger bands after caculateBOLL.
     */
    public ArrayList<CandleEntry> yValsKline = new ArrayList<>();
    ArrayList<String> xValsKline = new ArrayList<>();
    /**
     * Empty x labels sized to the lower chart's point count. Each lower-chart setup method
     * allocates a new array.
     */
    String[] xVolVals;

    /**
     * Staging lists: a K-line event builds candles and labels here first and only then copies them
     * into the live lists, so the live lists are never half-filled.
     */
    ArrayList<CandleEntry> yValsKlineTmp = new ArrayList<>();
    ArrayList<String> xValsKlineTmp = new ArrayList<>();

    /**
     * One slot per day for the five-day date labels, padded at the front with null for missing
     * days, so a complete set has exactly five entries.
     */
    List<Calendar> calendars = new ArrayList<>();
    TextView[] fiveDayTextViews = new TextView[5];
    /**
     * Bar colors parallel by index to volValues; the bar data sets take the whole list as their
     * color list.
     */
    List<Integer> volColors = new ArrayList<>();
    /**
     * Resolved in initTitleView. Handlers and indicator code that run before that call read 0 for
     * both colors.
     */
    private int redColor;
    private int greenColor;
    /**
     * Three line colors used by index: indicator lines take lineColors[i], while the two volume MA
     * lines in initKLineVolView take indexes 1 and 2.
     */
    int[] lineColors = new int[]{Color.parseColor("#585858"),Color.parseColor("#8b572a"),Color.parseColor("#d0021b")};
    /**
     * Current indicator series, replaced by each caculate* method. KDJ and MACD are padded with
     * zeros so list index equals candle index; RSI, BIAS and CCI start at TA-Lib's first output,
     * so they are shorter and lookups subtract the difference.
     */
    private List<ArrayList<Entry>> zhibiaoValList = new  ArrayList<>();
    /**
     * Histogram bar colors for MACD, one per entry of the padded MACD lists.
     */
    List<Integer> macdColors  = new ArrayList<>();
    /**
     * TA-Lib engine reused for every indicator call; the out-parameters are new MInteger objects
     * on each call.
     */
    private Core lib = new Core();
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Created once, on the first K-line event, to post a single invalidate of the K-line chart 100
     * ms later. Later events see a non-null value and skip the delayed invalidate.
     */
    private Handler handlerChar = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.market_one_detail_horizontal_small);
        // Registration comes before the init calls. A sticky event that is already posted can be
        // delivered during register, before the header fields and colors are set.
        EventBus.getDefault().register(this);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Must run before initTitleView, which reads the fields that initData copies from the
        // intent.
        initData();
        initTitleView();
        // initChart must run before initDialog and before any tab change, because switchLineChart
        // relies on the charViews array that initChart fills.
        initChart();
        initDialog();
    }
    /**
     * Main-thread handler that drives the refresh runnable; onResume posts to it and onPause
     * removes from it.
     */
    Handler handler =new Handler();
    // 设置一个默认为false为判断标准来判断这个页面的初次打开
    private boolean FIRST_Horizontal = false;
    @Override
    protected void onResume() {
        // Checking the radio button for chartPosition fires the tab listener, which switches the
        // chart area and requests its data.
        intoChoicePosition();
        // A short-lived Realm used only for this lookup. The result is only tested for null,
        // before the instance is closed.
        Realm resumeRealm = Realm.getDefaultInstance();
        OptionalStock optionalStock = resumeRealm.where(OptionalStock.class).
                equalTo("stockCode", stockCode).findFirst();
        // The favorite radio button mirrors whether an OptionalStock row with this stockCode is
        // stored.
        if(optionalStock!=null){
            binding.marketOneDetail3FragRadio4.setChecked(true);
        }else{
            binding.marketOneDetail3FragRadio4.setChecked(false);
        }
        resumeRealm.close();
        // First refresh runs 5 s after resume; after that the runnable reschedules itself at the
        // interval it picks.
        handler.postDelayed(runnable, 5*1000);//每五秒执行一次runnable.
        super.onResume();
    }
    private void initDialog() {
        // The adjustment panel starts hidden; only the K-line tabs and the period popup show it.
        hideFuQuan();
        StockIndexDetailHorizontalAdapter horizontalAdapter = new StockIndexDetailHorizontalAdapter(this);
        binding.horizontailListview.setAdapter(horizontalAdapter);
        binding.marketOneDetailHorizontail4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPop(StockIndexDetailHorizontalActivity.this, binding.marketOneDetailHorizontail4);
            }
        });
        // Stores "1" for radio1 and "-1" for every other choice, then reloads the K-line with the
        // new flag only when the last request was a K-line period. The two timeline types are
        // skipped because they take no such flag.
        binding.detailMore2RadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId == R.id.detail_more2_radio0) {
                    Utils.putValue(StockIndexDetailHorizontalActivity.this,"fuanquan_flag","-1");
                } else if(checkedId == R.id.detail_more2_radio1) {
                    Utils.putValue(StockIndexDetailHorizontalActivity.this,"fuanquan_flag","1");
                } else {
                    Utils.putValue(StockIndexDetailHorizontalActivity.this,"fuanquan_flag","-1");
                }
                String lastRequestType = Utils.getValue(StockIndexDetailHorizontalActivity.this, "market_last_request_type");
                if(!lastRequestType.equals("times") && !lastRequestType.equals("5day_times")){
                    StockInterface.getMarketDetailHorizontalQuoteKline(stockCode, lastRequestType, Utils.getValue(StockIndexDetailHorizontalActivity.this,"fuanquan_flag"));
                }
            }
        });
        // Reads the checked state after the click has toggled it: checked means add to favorites,
        // unchecked means remove.
        binding.marketOneDetail3FragRadio4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(binding.marketOneDetail3FragRadio4.isChecked()){
                    Realm favRealm = Realm.getDefaultInstance();
                    // The transaction body runs on Realm's background thread with its own Realm
                    // instance, so the closing of favRealm below does not affect it.
                    favRealm.executeTransactionAsync(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {

                            // Any existing row for this code is deleted first, so the code is
                            // never stored twice.
                            OptionalStock oldItem = realm.where(OptionalStock.class).
                                    equalTo("stockCode", stockCode).findFirst();
                            if (oldItem != null) {
                                oldItem.deleteFromRealm();
                            }

                            OptionalStock newItem = realm.createObject(OptionalStock.class);
                            newItem.setStockCode(stockCode);
                            newItem.setStockName(stockName);
                            // The count runs after createObject in the same transaction, so it
                            // includes the new row: with 3 other rows stored, the count is 4 and
                            // orderId becomes 5.
                            newItem.setOrderId((int) (realm.where(OptionalStock.class).count() + 1));
                            // Posted from inside the background transaction, before it commits.
                            EventBus.getDefault().post(new AddStockEvevt("1",stockCode,stockName));
                        }
                    });
                    favRealm.close();
                }else{
                    Realm favRealm = Realm.getDefaultInstance();
                    favRealm.executeTransactionAsync(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            OptionalStock oldItem = realm.where(OptionalStock.class).
                                    equalTo("stockCode", stockCode).findFirst();
                            if (oldItem != null) {
                                oldItem.deleteFromRealm();
                            }
                        }
                    });
                    favRealm.close();
                }
            }
        });
    }
    /**
     * Holds the latest popup so the item listener can dismiss it. Each showPop call creates a new
     * one.
     */
    private PopupWindow mPopupWindow;
    /**
     * 显示PopupWindow
     *
     * @param context
     * @param parentView 是PopupWindow的父View
     */
    private void showPop(Context context, View parentView) {
        // Builds a new content view and popup on every click. The focusable flag and the
        // background drawable let a touch outside close the popup.
        View contentView = getPopupWindowContentView(context);
        mPopupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        //设置动画
        mPopupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        // PopupWindowUtil decides the position from the anchor and the content; the x value is
        // then moved 20 dp to the left.
        int[] location = PopupWindowUtil.calculatePopWindowPos(parentView, contentView);
        int offset = PopupWindowUtil.dp2px(StockIndexDetailHorizontalActivity.this, 20);
        location[0] = location[0] - offset;
        mPopupWindow.showAtLocation(parentView, Gravity.TOP | Gravity.START, location[0], location[1]);
    }

    /**
     * PopupWindow内容view
     *
     * @param context
     * @return
     */
    private View getPopupWindowContentView(Context context) {
        // Inflated with a null root, so the popup's own size, wrap content, decides the layout.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog0_market_one_detail, null, false);
        // One listener shared by the six period items. Every click shows the K-line area and the
        // adjustment panel, requests the chosen period with the stored adjustment flag, relabels
        // the fifth tab and saves the period for the refresh runnable. chartPosition is left
        // unchanged, so the value returned on close still names the last tab.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switchLineChart(2);
                showFuQuan();

                int viewId = view.getId();
                if (viewId == R.id.dialog0_one_detail_time0) {
                    StockInterface.getMarketDetailHorizontalQuoteKline(stockCode, "month", Utils.getValue(StockIndexDetailHorizontalActivity.this,"fuanquan_flag"));
                    binding.marketOneDetailHorizontail4.setText("月K");
                    // Text sizes differ by period: 14 for the monthly label, 11 for the 60-, 30-
                    // and 15-minute labels and 12 for the 5- and 1-minute labels.
                    binding.marketOneDetailHorizontail4.setTextSize(14);
                    Utils.putValue(StockIndexDetailHorizontalActivity.this,"market_last_request_type","month");
                } else if (viewId == R.id.dialog0_one_detail_time1) {
                    StockInterface.getMarketDetailHorizontalQuoteKline(stockCode, "60min", Utils.getValue(StockIndexDetailHorizontalActivity.this,"fuanquan_flag"));
                    binding.marketOneDetailHorizontail4.setText("60分钟");
                    binding.marketOneDetailHorizontail4.setTextSize(11);
                    Utils.putValue(StockIndexDetailHorizontalActivity.this,"market_last_request_type","60min");
                } else if (viewId == R.id.dialog0_one_detail_time2) {
                    StockInterface.getMarketDetailHorizontalQuoteKline(stockCode, "30min", Utils.getValue(StockIndexDetailHorizontalActivity.this,"fuanquan_flag"));
                    binding.marketOneDetailHorizontail4.setText("30分钟");
                    binding.marketOneDetailHorizontail4.setTextSize(11);
                    Utils.putValue(StockIndexDetailHorizontalActivity.this,"market_last_request_type","30min");
                } else if (viewId == R.id.dialog0_one_detail_time3) {
                    StockInterface.getMarketDetailHorizontalQuoteKline(stockCode, "15min", Utils.getValue(StockIndexDetailHorizontalActivity.this,"fuanquan_flag"));
                    binding.marketOneDetailHorizontail4.setText("15分钟");
                    binding.marketOneDetailHorizontail4.setTextSize(11);
                    Utils.putValue(StockIndexDetailHorizontalActivity.this,"market_last_request_type","15min");
                } else if (viewId == R.id.dialog0_one_detail_time4) {
                    StockInterface.getMarketDetailHorizontalQuoteKline(stockCode, "5min", Utils.getValue(StockIndexDetailHorizontalActivity.this,"fuanquan_flag"));
                    binding.marketOneDetailHorizontail4.setText("5分钟");
                    binding.marketOneDetailHorizontail4.setTextSize(12);
                    Utils.putValue(StockIndexDetailHorizontalActivity.this,"market_last_request_type","5min");
                } else if (viewId == R.id.dialog0_one_detail_time5) {
                    StockInterface.getMarketDetailHorizontalQuoteKline(stockCode, "1min", Utils.getValue(StockIndexDetailHorizontalActivity.this,"fuanquan_flag"));
                    binding.marketOneDetailHorizontail4.setText("1分钟");
                    binding.marketOneDetailHorizontail4.setTextSize(12);
                    Utils.putValue(StockIndexDetailHorizontalActivity.this,"market_last_request_type","1min");
                }
                // Dismisses the popup after any click, including one on a view whose id matches
                // none of the six branches.
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                }
            }
        };
        view.findViewById(R.id.dialog0_one_detail_time0).setOnClickListener(onClickListener);
        view.findViewById(R.id.dialog0_one_detail_time1).setOnClickListener(onClickListener);
        view.findViewById(R.id.dialog0_one_detail_time2).setOnClickListener(onClickListener);
        view.findViewById(R.id.dialog0_one_detail_time3).setOnClickListener(onClickListener);
        view.findViewById(R.id.dialog0_one_detail_time4).setOnClickListener(onClickListener);
        view.findViewById(R.id.dialog0_one_detail_time5).setOnClickListener(onClickListener);
        return view;
    }
    // 左右返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Log.e("DNSKVS", "=======3====");
            Intent intent = new Intent();
            intent.putExtra("chartPosition", chartPosition);
            setResult(102, intent);
            finish();
        }
        return false;
    }
    @Override
    protected void onDestroy() {
        // Posted as sticky before unregistering, so a subscriber that registers later still
        // receives the "RefreshData" request.
        EventBus.getDefault().postSticky(new OptainalStockEvent("RefreshData"));
        EventBus.getDefault().unregister(this);
        super.onDestroy();

    }
    /**
     * Hides the adjustment radio panel for the two timeline modes; it checks the current
     * visibility first.
     */
    private void hideFuQuan() {
        if (binding.detailMoreData3.getVisibility() == View.VISIBLE) {
            binding.detailMoreData3.setVisibility(View.GONE);
        }
    }
    /**
     * Shows the adjustment panel for the K-line modes.
     */
    private void showFuQuan() {
        if (binding.detailMoreData3.getVisibility() != View.VISIBLE) {
            binding.detailMoreData3.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Copies the intent extras into the fields. chartPosition defaults to 0, numbers default to 0
     * and zhangFlag to true. It then requests the dyna quote and the one-day timeline whatever tab
     * is chosen.
     */
    private void initData() {
        Intent i = getIntent();
        chartPosition = i.getIntExtra("chartPosition",0);
        stockCode = i.getStringExtra("StockCode");
        stockName = i.getStringExtra("StockName");
        stockNumber = i.getStringExtra("StockNumber");
        intentType = i.getStringExtra("IntentType");
        zuoShou= i.getLongExtra("ZuoShou",0);
        zhangFlag = i.getBooleanExtra("ZhangFlag",true);
        zuixinjia = i.getLongExtra("zuixinjia",0);
        zhangdie = i.getLongExtra("zhangdie",0);
        zhangfu = i.getLongExtra("zhangfu",0);
        huanshou = i.getLongExtra("huanshou", 0);
        chengjiaoliang = i.getLongExtra("chengjiaoliang",0);
        chengjiaoe = i.getLongExtra("chengjiaoe",0);
        StockInterface.getStockDetailQuoteDyna(stockCode);
        StockInterface.getMarketDetailHorizontalQuoteMin(stockCode);
    }
    /**
     * Runs in onCreate and again after every dyna event. It rewrites all header texts from the
     * current fields, recolors them and sets the close-icon listener again each time.
     */
    private void initTitleView() {
        binding.titleText.setText(stockName);
        binding.titleNumber.setText(stockNumber);
        // num is the latest price as a two-decimal string passed through Utils.replareZero. Every
        // header value below goes through Utils.dataShows with num as the first argument.
        String num = Utils.replareZero(String.format("%.02f", zuixinjia / 10000f));
        binding.marketOneDetailNumber.setText(Utils.dataShows(num, String.format("%.02f", zuixinjia / 10000f)));

        binding.marketOneDetailNumber.setText(Utils.dataShows(num, String.format("%.02f", zuixinjia / 10000f)));
        binding.marketOneDetailUp.setText(Utils.dataShows(num, String.format("%+.02f", zhangdie / 10000f)));

        binding.marketOneDetailUp2.setText(Utils.dataShows(num,String.format("%.02f%%",zhangfu/100f)));
        binding.marketOneDetailHuanshou.setText(Utils.dataShows(num,String.format("%.02f%%",huanshou/100f)));
        // Integer division by 100 happens before formatting, so 12345 becomes 123 and the
        // remainder is dropped.
        binding.marketOneDetailZongliang.setText(Utils.dataShows(num, StringUtil.getAdjustNumber(chengjiaoliang/100)));
        binding.marketOneDetailZonge.setText(Utils.dataShows(num,StringUtil.getAdjustNumber(chengjiaoe)));

        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(shijian);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
        binding.marketOneDetailTime.setText(simpleDateFormat.format(cal.getTime()));

        redColor = ContextCompat.getColor(this, R.color.optional_price_red_tv);
        greenColor = ContextCompat.getColor(this, R.color.optional_price_grren_tv);
        // Open, low and high texts take the same color as the price, so all of them follow
        // zhangFlag.
        int mColor = zhangFlag ? redColor : greenColor;
        binding.marketOneDetailNumber.setTextColor(mColor);
        binding.marketOneDetailUp.setTextColor(mColor);
        binding.marketOneDetailUp2.setTextColor(mColor);

        binding.marketOneDetailKaipan.setTextColor(mColor);
        binding.marketOneDetailZuidi.setTextColor(mColor);
        binding.marketOneDetailZuigao.setTextColor(mColor);
        // Returns the same result as the back key, code 102 with chartPosition.
        binding.marketOneDetailCloseIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("chartPosition", chartPosition);
                Log.e("SLVNDSKLV", "=======chartPosition====0===== " + chartPosition);
                StockIndexDetailHorizontalActivity.this.setResult(102, intent);
                StockIndexDetailHorizontalActivity.this.finish();
            }
        });
    }
    /**
     * Prepares the lower chart with 241 empty slots and the five-day and K-line charts before any
     * data arrives. The charViews order (timeline, five-day, K-line) defines the indexes passed to
     * switchLineChart.
     */
    private void initChart() {
        initVolView(241);
        init5DayMinView();
        initKlineChart();
        charViews[0] = binding.marketOneDetailTimechartLl;
        charViews[1] = binding.marketOneDetail5daychartLl;
        charViews[2] = binding.marketOneDetailKlineLl;
        fiveDayTextViews[0] = binding.marketOneDetail5daychart1dayTv;
        fiveDayTextViews[1] = binding.marketOneDetail5daychart2dayTv;
        fiveDayTextViews[2] = binding.marketOneDetail5daychart3dayTv;
        fiveDayTextViews[3] = binding.marketOneDetail5daychart4dayTv;
        fiveDayTextViews[4] = binding.marketOneDetail5daychart5dayTv;
        // Each tab shows its chart area, sets the adjustment panel, requests data and stores the
        // request type that the refresh runnable replays. Tabs 2 and 3 share the K-line area 2 and
        // differ only in period.
        binding.marketOneDetailHorizontailRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.market_one_detail_horizontail0) {
                    // While FIRST_Horizontal is set, a callback for a tab other than chartPosition
                    // clears the flag and returns without loading. The same guard repeats in each
                    // branch below.
                    if(FIRST_Horizontal && chartPosition != 0){
                        FIRST_Horizontal = false;
                        return;
                    }
                    chartPosition = 0;
                    switchLineChart(0);
                    hideFuQuan();
                    StockInterface.getMarketDetailHorizontalQuoteMin(stockCode);
                    Utils.putValue(StockIndexDetailHorizontalActivity.this,"market_last_request_type","times");
                } else if (checkedId == R.id.market_one_detail_horizontail1) {
                    if(FIRST_Horizontal && chartPosition != 1){
                        FIRST_Horizontal = false;
                        return;
                    }
                    chartPosition = 1;
                    switchLineChart(1);
                    hideFuQuan();
                    StockInterface.getMarketDetailHorizontalQuoteMinFiveDay(stockCode);
                    Utils.putValue(StockIndexDetailHorizontalActivity.this,"market_last_request_type","5day_times");
                } else if (checkedId == R.id.market_one_detail_horizontail2) {
                    if(FIRST_Horizontal && chartPosition != 2){
                        FIRST_Horizontal = false;
                        return;
                    }
                    chartPosition = 2;
                    switchLineChart(2);
                    showFuQuan();
                    // Uses the adjustment flag last saved by the radio group; the daily period is
                    // stored as "1day".
                    StockInterface.getMarketDetailHorizontalQuoteKline(stockCode, "1day", Utils.getValue(StockIndexDetailHorizontalActivity.this,"fuanquan_flag"));
                    Utils.putValue(StockIndexDetailHorizontalActivity.this,"market_last_request_type","1day");
                } else if (checkedId == R.id.market_one_detail_horizontail3) {
                    if(FIRST_Horizontal && chartPosition != 3){
                        FIRST_Horizontal = false;
                        return;
                    }
                    chartPosition = 3;
                    switchLineChart(2);
                    showFuQuan();
                    StockInterface.getMarketDetailHorizontalQuoteKline(stockCode, "week", Utils.getValue(StockIndexDetailHorizontalActivity.this,"fuanquan_flag"));
                    Utils.putValue(StockIndexDetailHorizontalActivity.this,"market_last_request_type","week");
                } else if (checkedId == R.id.market_one_detail_horizontail4) {
                    // dialog点击时会触发
                }
            }
        });
    }
    /**
     * Builds the one-day chart from the current timeline lists; onQuoteMinCallback calls it after
     * each refill. Touch is off, and axis labels are blank because the limit lines carry the price
     * labels.
     */
    private void initMinView() {
        binding.marketOneDetailTimechart.setViewPortOffsets(3f, 20f, 3f, 3f);
        binding.marketOneDetailTimechart.setDrawGridBackground(false);
        binding.marketOneDetailTimechart.setNoDataText("努力加载数据中...");
        binding.marketOneDetailTimechart.setDescription("");
        binding.marketOneDetailTimechart.setTouchEnabled(false);
        binding.marketOneDetailTimechart.setDragEnabled(false);
        binding.marketOneDetailTimechart.setScaleEnabled(false);
        binding.marketOneDetailTimechart.setPinchZoom(false);

        XAxis xAxis = binding.marketOneDetailTimechart.getXAxis();
        xAxis.setEnabled(true);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(true);
        xAxis.setGridColor(Color.parseColor("#efefef"));
        // Grid lines follow the label spacing, so skipping 60 labels places a line every 61 slots
        // across the 241.
        xAxis.setLabelsToSkip(60);
        xAxis.setDrawLabels(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        YAxis leftAxis = binding.marketOneDetailTimechart.getAxisLeft();
        leftAxis.setEnabled(false);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        leftAxis.setTextColor(Color.parseColor("#c5c5c5"));
        leftAxis.setValueFormatter(new YAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, YAxis yAxis) {
                return  "";
            }
        });
        YAxis rightAxis = binding.marketOneDetailTimechart.getAxisRight();
        rightAxis.setEnabled(false);

        // The y-range is made symmetric around zuoShou / 10000. Example: with 10.0 as the base and
        // prices from 9.8 to 10.3, the spread is max(0.3, 0.2) = 0.3, so the axis runs from 9.7 to
        // 10.3 and the lines sit at 10.3, 10.15, 10.0, 9.85 and 9.7.
        float maxVal = zuoShou / 10000f;
        float minVal = zuoShou / 10000f;
        for (Entry entry : yValsTimelineChengJiaoJia) {
            maxVal = Math.max(entry.getVal(), maxVal);
            minVal = Math.min(entry.getVal(), minVal);
        }
        // The average-price line widens the range and is added as a second data set only for these
        // two codes; other codes show the price line alone.
        if (stockCode.equalsIgnoreCase("SH000001") || stockCode.equalsIgnoreCase("SZ399001")) {
            for (Entry entry : yValsTimelineJunJia) {
                maxVal = Math.max(entry.getVal(), maxVal);
                minVal = Math.min(entry.getVal(), minVal);
            }
        }
        maxVal = Math.max(Math.abs(maxVal - zuoShou / 10000f), Math.abs(minVal - zuoShou / 10000f));
        leftAxis.setAxisMinValue(zuoShou / 10000f - maxVal);
        leftAxis.setAxisMaxValue(zuoShou / 10000f + maxVal);
        addLines(leftAxis, zuoShou / 10000f - maxVal, zuoShou / 10000f + maxVal, 1);
        leftAxis.setDrawLimitLinesBehindData(false);

        // All 241 labels are always present, so a partial session still uses the full width and
        // the line stops where the data ends.
        xValsTimeline.clear();
        for (int i = 0; i < 241; i++) {
            xValsTimeline.add(Integer.toString(i));
        }
        LineDataSet set1 = new LineDataSet(yValsTimelineChengJiaoJia, "");
        set1.setColor(Color.parseColor("#2086cf"));
        set1.setCircleColor(Color.parseColor("#2086cf"));
        set1.setLineWidth(1f);
        set1.setCircleRadius(3f);
        set1.setDrawCircleHole(false);
        set1.setValueTextSize(9f);
        // The gradient fill is set only when the SDK is strictly above JELLY_BEAN_MR2; on lower
        // versions the line has no fill.
        if (com.github.mikephil.charting.utils.Utils.getSDKInt() > Build.VERSION_CODES.JELLY_BEAN_MR2) {
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.fade_blue);
            set1.setDrawFilled(true);
            set1.setFillDrawable(drawable);
        }
        set1.setDrawCircles(false);
        set1.setDrawValues(false);

        LineDataSet set2 = new LineDataSet(yValsTimelineJunJia, "");
        set2.setColor(Color.parseColor("#f5a624"));
        set2.setCircleColor(Color.parseColor("#f5a624"));
        set2.setLineWidth(1f);
        set2.setCircleRadius(3f);
        set2.setDrawCircleHole(false);
        set2.setValueTextSize(9f);
        set2.setDrawFilled(false);
        set2.setDrawCircles(false);
        set2.setDrawValues(false);
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);
        if (stockCode.equalsIgnoreCase("SH000001") || stockCode.equalsIgnoreCase("SZ399001")) {
            dataSets.add(set2);
        }
        LineData data = new LineData(xValsTimeline, dataSets);
        binding.marketOneDetailTimechart.setData(data);
        Legend l = binding.marketOneDetailTimechart.getLegend();
        l.setEnabled(false);
    }

    /**
     * Five-day chart setup, run once in initChart and again after each five-day event. Unlike the
     * one-day chart, the range runs from the data's own minimum to its maximum, with zuoShou /
     * 10000 only included in them.
     */
    private void init5DayMinView() {
        binding.marketOneDetail5daychart.setViewPortOffsets(3f, 20f, 3f, 1f);
        binding.marketOneDetail5daychart.setDrawGridBackground(false);
        binding.marketOneDetail5daychart.setNoDataText("努力加载数据中...");
        binding.marketOneDetail5daychart.setDescription("");
        binding.marketOneDetail5daychart.setTouchEnabled(false);
        binding.marketOneDetail5daychart.setDragEnabled(false);
        binding.marketOneDetail5daychart.setScaleEnabled(false);
        binding.marketOneDetail5daychart.setPinchZoom(false);

        XAxis xAxis = binding.marketOneDetail5daychart.getXAxis();
        xAxis.setEnabled(true);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(true);
        xAxis.setGridColor(Color.parseColor("#efefef"));
        // Skipping 240 labels puts a grid line every 241 slots, one at each day boundary.
        xAxis.setLabelsToSkip(240);
        xAxis.setDrawLabels(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        YAxis leftAxis = binding.marketOneDetail5daychart.getAxisLeft();
        leftAxis.setEnabled(false);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setShowOnlyMinMax(false);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        leftAxis.setTextColor(Color.parseColor("#c5c5c5"));
        leftAxis.setValueFormatter(new YAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, YAxis yAxis) {
                return "";
            }
        });
        YAxis rightAxis = binding.marketOneDetail5daychart.getAxisRight();
        rightAxis.setEnabled(false);

        leftAxis.removeAllLimitLines();
        // Example: base 10.0 and prices from 9.5 to 10.4 give an axis from 9.5 to 10.4; addLines
        // type 2 centers on 9.95 and adds 10.175 and 9.725 between the centre and the edges.
        float maxVal = zuoShou / 10000f;
        float minVal = zuoShou / 10000f;

        for (Entry entry : yVals5DayTimelineChengJiaoJia) {
            maxVal = Math.max(entry.getVal(), maxVal);
            minVal = Math.min(entry.getVal(), minVal);
        }
        leftAxis.setAxisMinValue(minVal);
        leftAxis.setAxisMaxValue(maxVal);
        addLines(leftAxis, minVal, maxVal, 2);
        leftAxis.setDrawLimitLinesBehindData(false);

        xVals5DayTimeline.clear();
        // 241 slots times five days gives 1205 labels, matching the offset arithmetic in
        // onQuote5DayMinCallback.
        for (int i = 0; i < 241 * 5; i++) {
            xVals5DayTimeline.add(Integer.toString(i));
        }

        LineDataSet set1 = new LineDataSet(yVals5DayTimelineChengJiaoJia, "");
        set1.setColor(Color.parseColor("#2086cf"));
        set1.setCircleColor(Color.parseColor("#2086cf"));
        set1.setLineWidth(1f);
        set1.setCircleRadius(3f);
        set1.setDrawCircleHole(false);
        set1.setValueTextSize(9f);
        set1.setDrawFilled(true);
        if (com.github.mikephil.charting.utils.Utils.getSDKInt() >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.fade_blue);
            set1.setFillDrawable(drawable);
        }
        set1.setDrawCircles(false);
        set1.setDrawValues(false);
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);

        LineData data = new LineData(xVals5DayTimeline, dataSets);
        binding.marketOneDetail5daychart.setData(data);
        Legend l = binding.marketOneDetail5daychart.getLegend();
        l.setEnabled(false);
    }

    /**
     * Writes the MM-dd date of each of the five day slots into its text view, or an empty string
     * for a null slot. It does nothing unless calendars holds exactly five entries, so with more
     * than five distinct days the texts keep their old values.
     */
    private void set5DayMinViewLimitLine(){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd");
        for (int i = 0; i < 5; i++) {
            if (calendars.size() == 5) {
                Calendar calendar = calendars.get(i);
                if (calendar != null) {
                    fiveDayTextViews[i].setText(simpleDateFormat.format(calendar.getTime()));
                } else {
                    fiveDayTextViews[i].setText("");
                }
            } else {
                break;
            }
        }
    }

    /**
     * Sets up the lower chart as plain volume bars with len fixed slots and no scrolling (241 for
     * one day, 1205 for five days, or the candle count in the setZhibiaoView default case).
     */
    private void initVolView(int len) {
        binding.marketOneDetailVolchart.setViewPortOffsets(3f, 20f, 3f, 0f);
        binding.marketOneDetailVolchart.setDrawGridBackground(false);
        binding.marketOneDetailVolchart.setNoDataText("努力加载数据中...");
        binding.marketOneDetailVolchart.setDescription("");
        binding.marketOneDetailVolchart.setTouchEnabled(false);
        binding.marketOneDetailVolchart.setDragEnabled(false);
        binding.marketOneDetailVolchart.setScaleEnabled(false);
        binding.marketOneDetailVolchart.setPinchZoom(false);
        binding.marketOneDetailVolchart.setDrawValueAboveBar(false);

        XAxis xAxis = binding.marketOneDetailVolchart.getXAxis();
        xAxis.setEnabled(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM_INSIDE);

        YAxis leftAxis = binding.marketOneDetailVolchart.getAxisLeft();
        leftAxis.setEnabled(true);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawGridLines(false);
        // Two forced labels at 0 and the top. The formatter blanks the 0 label and replaces the
        // top label with the highest volume from showVolHighData instead of the axis value.
        leftAxis.setLabelCount(2, true);
        leftAxis.setAxisMinValue(0);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        leftAxis.setValueFormatter(new YAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, YAxis yAxis) {
                if(value<=0){
                    return  "";
                }else{
                    return showVolHighData();
                }

            }
        });

        YAxis rightAxis = binding.marketOneDetailVolchart.getAxisRight();
        rightAxis.setEnabled(false);

        BarDataSet barDataSet = new BarDataSet(volValues, "Values");
        barDataSet.setColors(volColors);
        barDataSet.setBarSpacePercent(20f);
        barDataSet.setDrawValues(false);
        xVolVals = new String[len];
        for (int i = 0; i < len; i++) {
            xVolVals[i] = "";
        }
        CombinedData volCombinedData = new CombinedData(xVolVals);
        BarData barData = new BarData(xVolVals, barDataSet);
        volCombinedData.setData(barData);
        binding.marketOneDetailVolchart.setData(volCombinedData);
        Legend legend = binding.marketOneDetailVolchart.getLegend();
        legend.setEnabled(false);
        // 设置小标题边距（隔开x轴）
        binding.marketOneDetailVolchart.setExtraBottomOffset(0f);
        // The label shows the last bar's volume, or "--" when no bars exist yet.
        if (volValues.size() > 0) {
            setKlineZhibiaoLable("成交量:" + StringUtil.getAdjustNumber((long) volValues.get(volValues.size() - 1).getVal()), "", "");
        } else {
            setKlineZhibiaoLable("成交量:--", "", "");
        }
        binding.marketOneDetailVolchart.setVisibleXRange(xVolVals.length, xVolVals.length);
        binding.marketOneDetailVolchart.invalidate();
    }

    /**
     * Lower chart for volume with two MA lines. It reads zhibiaoValList entries 0 and 1, so
     * caculateVOLMA must run first. Touch is off here; the K-line gesture listener drives its zoom
     * and scroll.
     */
    private void initKLineVolView(int len) {
        binding.marketOneDetailVolchart.setViewPortOffsets(3f, 20f, 3f, 20f);
        binding.marketOneDetailVolchart.setDrawGridBackground(false);
        binding.marketOneDetailVolchart.setNoDataText("努力加载数据中...");
        binding.marketOneDetailVolchart.setDescription("");
        binding.marketOneDetailVolchart.setTouchEnabled(false);
        binding.marketOneDetailVolchart.setDragEnabled(false);
        binding.marketOneDetailVolchart.setScaleEnabled(true);
        binding.marketOneDetailVolchart.setScaleYEnabled(false);
        binding.marketOneDetailVolchart.setAutoScaleMinMaxEnabled(true);
        binding.marketOneDetailVolchart.setPinchZoom(false);

        XAxis xAxis = binding.marketOneDetailVolchart.getXAxis();
        xAxis.setEnabled(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM_INSIDE);


        YAxis leftAxis = binding.marketOneDetailVolchart.getAxisLeft();
        leftAxis.setEnabled(true);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawGridLines(false);
        leftAxis.setLabelCount(2, true);
        leftAxis.setAxisMinValue(0);

        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        YAxis rightAxis = binding.marketOneDetailVolchart.getAxisRight();
        rightAxis.setEnabled(false);
        BarDataSet barDataSet = new BarDataSet(volValues, "Values");
        barDataSet.setHighlightEnabled(true);
        barDataSet.setBarBorderWidth(1f);
        // Bars get a border and 40% spacing; in K-line mode rising bars are filled white, so the
        // border keeps them visible.
        barDataSet.setBarSpacePercent(40f);
        barDataSet.setBarBorderColor(Color.parseColor("#3a8c13"));
        barDataSet.setColors(volColors);
        barDataSet.setDrawValues(false);
        xVolVals = new String[len];
        for (int i = 0; i < len; i++) {
            xVolVals[i] = "";
        }

        CombinedData volCombinedData = new CombinedData(xVolVals);
        BarData barData = new BarData(xVolVals, barDataSet);
        LineData lineData = new LineData();
        for (int i = 0; i < 2; i++) {
            // Lines use lineColors[1] and [2]. Volume MA entries of -1 for the first 4 or 9 bars
            // stay in the data, and the axis starts at 0.
            LineDataSet lineDataSet = new LineDataSet(zhibiaoValList.get(i), "");
            lineDataSet.setColor(lineColors[i + 1]);
            lineDataSet.setLineWidth(1f);
            lineDataSet.setDrawValues(false);
            lineDataSet.setDrawFilled(false);
            lineDataSet.setDrawCircles(false);
            lineDataSet.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                    return String.format("%.02f", value);
                }
            });

            lineData.addDataSet(lineDataSet);
        }
        volCombinedData.setData(barData);
        volCombinedData.setData(lineData);
        binding.marketOneDetailVolchart.setData(volCombinedData);
        Legend legend = binding.marketOneDetailVolchart.getLegend();
        legend.setEnabled(false);
// 设置小标题边距（隔开x轴）
        binding.marketOneDetailVolchart.setExtraBottomOffset(0f);
        // Uses the same 40 to 80 visible range and the same move to the last index as the K-line
        // chart, so bars line up with the candles from the start.
        binding.marketOneDetailVolchart.setVisibleXRange(40, 80);
        binding.marketOneDetailVolchart.moveViewToX(xVolVals.length - 1);
    }

    /**
     * Builds the MACD lower chart: histogram bars from list 2, DIF and DEA from lists 0 and 1
     * drawn as lines and also attached to each bar through CandleExtEntry data. The lists must
     * come from caculateMACD, which gives all three the same length.
     */
    private void initMACDVolView(int len) {
        binding.marketOneDetailVolchart.setViewPortOffsets(3f, 20f, 3f, 0f);
        binding.marketOneDetailVolchart.setDrawGridBackground(false);
        binding.marketOneDetailVolchart.setNoDataText("努力加载数据中...");
        binding.marketOneDetailVolchart.setDescription("");
        binding.marketOneDetailVolchart.setTouchEnabled(false);
        binding.marketOneDetailVolchart.setDragEnabled(false);
        binding.marketOneDetailVolchart.setScaleEnabled(false);
        binding.marketOneDetailVolchart.setPinchZoom(false);
        binding.marketOneDetailVolchart.setDrawValueAboveBar(false);

        XAxis xAxis = binding.marketOneDetailVolchart.getXAxis();
        xAxis.setEnabled(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM_INSIDE);


        YAxis leftAxis = binding.marketOneDetailVolchart.getAxisLeft();
        leftAxis.setEnabled(true);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawGridLines(false);

        leftAxis.setShowOnlyMinMax(true);
        leftAxis.setDrawZeroLine(true);
        leftAxis.resetAxisMaxValue();
        leftAxis.resetAxisMinValue();

        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);

        YAxis rightAxis = binding.marketOneDetailVolchart.getAxisRight();
        rightAxis.setEnabled(false);
        List<BarEntry> barEntries = new ArrayList<>();
        // All three MACD lists have the same length, so idx is 0 and lineIndex runs alongside i.
        int idx = zhibiaoValList.get(2).size() - zhibiaoValList.get(0).size();
        int lineIndex = 0;
        for (int i = idx; i < zhibiaoValList.get(2).size(); i++) {
            Entry hist = zhibiaoValList.get(2).get(i);
            BarEntry barEntry = new BarEntry(hist.getVal(), hist.getXIndex());

            CandleExtEntry data = new CandleExtEntry();
            data.setLineColors(macdColors);
            List<Float> lineVal = new ArrayList<>();
            lineVal.add(zhibiaoValList.get(0).get(lineIndex).getVal());
            lineVal.add(zhibiaoValList.get(1).get(lineIndex).getVal());
            data.setLineValues(lineVal);
            data.setLinesNum(2);
            barEntry.setData(data);
            barEntries.add(barEntry);
            lineIndex++;
        }
        BarDataSet barDataSet = new BarDataSet(barEntries, "Values");
        // macdColors has one color per histogram entry, red for the padding and for non-negative
        // values and green for negative ones, so the colors match the bars by index.
        barDataSet.setColors(macdColors);
        barDataSet.setBarSpacePercent(80f);
        barDataSet.setDrawValues(false);
        xVolVals = new String[len];
        for (int i = 0; i < len; i++) {
            xVolVals[i] = "";
        }
        BarData barData = new BarData(xVolVals, barDataSet);
        LineData lineData = new LineData();
        for (int i = 0; i < 2; i++) {
            LineDataSet lineDataSet = new LineDataSet(zhibiaoValList.get(i), "");
            lineDataSet.setColor(lineColors[i]);
            lineDataSet.setLineWidth(1f);
            lineDataSet.setDrawValues(false);
            lineDataSet.setDrawFilled(false);
            lineDataSet.setDrawCircles(false);
            lineDataSet.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                    return String.format("%.02f", value);
                }
            });
            lineData.addDataSet(lineDataSet);
        }
        CombinedData volCombinedData = new CombinedData(xVolVals);
        volCombinedData.setData(barData);
        volCombinedData.setData(lineData);

        binding.marketOneDetailVolchart.setData(volCombinedData);
        Legend legend = binding.marketOneDetailVolchart.getLegend();
        legend.setEnabled(false);

    }

    /**
     * A null argument leaves that label unchanged, while an empty string clears it; callers pass
     * "" to blank unused slots.
     */
    private void setKlineZhibiaoLable(String lable1, String lable2, String lable3) {
        if (lable1 != null) {
            binding.marketOneDetailZhibiaoLab1Tv.setText(lable1);
        }
        if (lable2 != null) {
            binding.marketOneDetailZhibiaoLab2Tv.setText(lable2);
        }
        if (lable3 != null) {
            binding.marketOneDetailZhibiaoLab3Tv.setText(lable3);
        }
    }

    /**
     * Returns "--" for a negative index, which happens when the selected candle comes before the
     * first indicator value. Example: 100 candles and an RSI6 list of 94 entries give an offset of
     * 6, so candle 3 maps to -3.
     */
    private String formatZhibiaoVal(int listIndex, int valIndex) {
        if (valIndex < 0) {
            return "--";
        }
        return String.format("%.2f", zhibiaoValList.get(listIndex).get(valIndex).getVal());
    }

    /**
     * K-line chart setup: horizontal zoom and drag only, with automatic y min/max for the visible
     * candles. setZhibiaoView calls it again for BOLL, which reapplies these settings and sets the
     * listeners again.
     */
    private void initKlineChart(){
        binding.marketOneDetailKline.setViewPortOffsets(3f, 15f, 0f, 60f);
        binding.marketOneDetailKline.setGridBackgroundColor(Color.parseColor("#FFFFFF"));
        binding.marketOneDetailKline.setBackgroundColor(Color.WHITE);
        binding.marketOneDetailKline.setDrawingCacheBackgroundColor(Color.parseColor("#FFFFFF"));
        binding.marketOneDetailKline.setBorderColor(Color.parseColor("#FFFFFF"));
        binding.marketOneDetailKline.setScaleEnabled(true);
        binding.marketOneDetailKline.setScaleYEnabled(false);
        binding.marketOneDetailKline.setAutoScaleMinMaxEnabled(true);
        binding.marketOneDetailKline.setDragEnabled(true);

        binding.marketOneDetailKline.setNoDataText("努力加载数据中...");
        binding.marketOneDetailKline.setDescription("");
        // A max visible value count of 0 keeps values from being drawn on the candles.
        binding.marketOneDetailKline.setMaxVisibleValueCount(0);
        binding.marketOneDetailKline.setPinchZoom(false);
        binding.marketOneDetailKline.setDrawGridBackground(false);

        binding.marketOneDetailKline.setDoubleTapToZoomEnabled(false);
        XAxis xAxis = binding.marketOneDetailKline.getXAxis();
        xAxis.setEnabled(true);
        xAxis.setDrawAxisLine(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // 设置一个lable的跨度
        xAxis.setSpaceBetweenLabels(7);
        xAxis.setDrawGridLines(false);
        YAxis leftAxis = binding.marketOneDetailKline.getAxisLeft();
        leftAxis.setEnabled(true);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setGridLineWidth(1f);
        leftAxis.enableGridDashedLine(10f, 40f, 0f);
        // Five forced price labels with two decimals inside the chart; the right axis stays
        // enabled but its labels are blank.
        leftAxis.setLabelCount(5, true);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        leftAxis.setTextColor(Color.parseColor("#c5c5c5"));
        leftAxis.setValueFormatter(new YAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, YAxis yAxis) {
                return String.format("%.2f", value);
            }
        });
        leftAxis.setDrawAxisLine(true);
        YAxis rightAxis = binding.marketOneDetailKline.getAxisRight();
        rightAxis.setDrawGridLines(false);
        rightAxis.setValueFormatter(new YAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, YAxis yAxis) {
                return "";
            }
        });
        Legend l = binding.marketOneDetailKline.getLegend();
        l.setEnabled(false);
        // On selection it updates the MA texts, highlights the same x-index in the lower chart and
        // rewrites the indicator labels for that candle.
        binding.marketOneDetailKline.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry entry, int dataSetIndex, Highlight h) {
                setMaLableVlaue(entry.getXIndex());
                Highlight highlight = new Highlight(entry.getXIndex(), dataSetIndex);
                binding.marketOneDetailVolchart.highlightValues(new Highlight[]{highlight});

                int dataIndex = Utils.getIntValue(StockIndexDetailHorizontalActivity.this, "zhibiao_index");

                int entryLen0 = 0;
                // entryLen is the candle count minus the list length: 0 for the padded KDJ and
                // MACD lists, and the number of leading candles without a value for RSI, BIAS and
                // CCI.
                if (zhibiaoValList.size() > 0) {
                    entryLen0 = yValsKline.size() - zhibiaoValList.get(0).size();
                }
                int entryLen1 = 0;
                if (zhibiaoValList.size() > 1) {
                    entryLen1 = yValsKline.size() - zhibiaoValList.get(1).size();
                }
                int entryLen2 = 0;
                if (zhibiaoValList.size() > 2) {
                    entryLen2 = yValsKline.size() - zhibiaoValList.get(2).size();
                }
                switch (dataIndex) {
                    case VOL_SET: {
                        // The volume MA lists have one entry per bar, so the raw x-index is used
                        // without an offset.
                        setKlineZhibiaoLable("成交量:" + StringUtil.getAdjustNumber((long) volValues.get(entry.getXIndex()).getVal()),
                                "MA5:" + StringUtil.getAdjustNumber((long) zhibiaoValList.get(0).get(entry.getXIndex()).getVal()),
                                "MA10:" + StringUtil.getAdjustNumber((long) zhibiaoValList.get(1).get(entry.getXIndex()).getVal()));
                        break;
                    }
                    case MACD_SET: {
                        setKlineZhibiaoLable("MACD(12,26,9) DIF:" + String.format("%.2f", zhibiaoValList.get(0).get(entry.getXIndex() - entryLen0).getVal()),
                                "DEA:" + String.format("%.2f", zhibiaoValList.get(1).get(entry.getXIndex() - entryLen1).getVal()),
                                "MACD:" + String.format("%.2f", zhibiaoValList.get(2).get(entry.getXIndex() - entryLen2).getVal()));
                        break;
                    }
                    case KDJ_SET: {
                        setKlineZhibiaoLable("KDJ(9,3,3) K:" + String.format("%.2f", zhibiaoValList.get(0).get(entry.getXIndex() - entryLen0).getVal()),
                                "D:" + String.format("%.2f", zhibiaoValList.get(1).get(entry.getXIndex() - entryLen1).getVal()),
                                "J:" + String.format("%.2f", zhibiaoValList.get(2).get(entry.getXIndex() - entryLen2).getVal()));
                        break;
                    }
                    case RSI_SET: {
                        // These three indicators use formatZhibiaoVal, which turns an index before
                        // the first value into "--"; the KDJ and MACD lookups above index directly
                        // because those lists are padded.
                        setKlineZhibiaoLable("RSI(6,12,24) RSI6:" + formatZhibiaoVal(0, entry.getXIndex() - entryLen0),
                                "RSI12:" + formatZhibiaoVal(1, entry.getXIndex() - entryLen1),
                                "RSI24:" + formatZhibiaoVal(2, entry.getXIndex() - entryLen2));
                        break;
                    }
                    case BIAS_SET: {
                        setKlineZhibiaoLable("BIAS(6,12,24) BIAS6:" + formatZhibiaoVal(0, entry.getXIndex() - entryLen0),
                                "BIAS12:" + formatZhibiaoVal(1, entry.getXIndex() - entryLen1),
                                "BIAS24:" + formatZhibiaoVal(2, entry.getXIndex() - entryLen2));
                        break;
                    }
                    case CCI_SET: {
                        setKlineZhibiaoLable("CCI(14) CCI14:" + formatZhibiaoVal(0, entry.getXIndex() - entryLen0),
                                "", "");
                        break;
                    }
                    case BOLL_SET: {
                        setKlineZhibiaoLable("成交量:" + StringUtil.getAdjustNumber((long) volValues.get(entry.getXIndex()).getVal()),
                                "MA5:" + StringUtil.getAdjustNumber((long) zhibiaoValList.get(0).get(entry.getXIndex() - entryLen1).getVal()),
                                "MA10:" + StringUtil.getAdjustNumber((long) zhibiaoValList.get(1).get(entry.getXIndex() - entryLen2).getVal()));
                        break;
                    }
                }
            }

            @Override
            public void onNothingSelected() {
            }
        });
        // Keeps the lower chart in step with the K-line chart and lets a long press move a shared
        // highlight across both.
        binding.marketOneDetailKline.setOnChartGestureListener(new OnChartGestureListener() {
            float oldX;

            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                oldX = me.getX();
            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                // Re-enables drag after a long press and clears both highlights once the gesture
                // ends.
                binding.marketOneDetailKline.setDragEnabled(true);
                binding.marketOneDetailKline.highlightValues(null);
                binding.marketOneDetailVolchart.highlightValues(null);
            }

            @Override
            public void onChartLongPressed(MotionEvent me) {
                // Drag is turned off so that moving the finger after a long press changes the
                // selection instead of panning.
                binding.marketOneDetailKline.setDragEnabled(false);
                Highlight h1 = binding.marketOneDetailKline.getHighlightByTouchPoint(me.getX(), me.getY());
                binding.marketOneDetailKline.highlightValue(h1);
                // The lower chart is highlighted at the same x-index in data set 0.
                Highlight h = new Highlight(h1.getXIndex(), 0);
                binding.marketOneDetailVolchart.highlightValues(new Highlight[]{h});
                binding.marketOneDetailVolchart.invalidate();
            }

            @Override
            public void onChartDoubleTapped(MotionEvent me) {

            }

            @Override
            public void onChartSingleTapped(MotionEvent me) {
            }

            @Override
            public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX,
                                     float velocityY) {
            }

            @Override
            public void onChartScale(MotionEvent me, float scaleX, float scaleY) {

                // Applies the same scale factors at the same touch point, then aligns the lower
                // chart's left edge with the K-line chart's first visible index.
                binding.marketOneDetailVolchart.zoom(scaleX, scaleY, me.getX(), me.getY());
                binding.marketOneDetailVolchart.moveViewToX(binding.marketOneDetailKline.getLowestVisibleXIndex());
                binding.marketOneDetailVolchart.invalidate();
            }

            @Override
            public void onChartTranslate(MotionEvent me, float dX, float dY) {
                // A pan in the K-line chart moves the lower chart to the same first visible index.
                binding.marketOneDetailVolchart.moveViewToX(binding.marketOneDetailKline.getLowestVisibleXIndex());
            }

        });



    }
    /**
     * Lower chart for KDJ, RSI, BIAS and CCI: one line per list in zhibiaoValList, colored by list
     * index, so at most three lists fit lineColors. Only the min and max labels are shown and the
     * y-range fits the visible data.
     */
    private void initZhibiaoLineChar(int len) {
        binding.marketOneDetailVolchart.setViewPortOffsets(3f, 20f, 3f, 10f);
        binding.marketOneDetailVolchart.setDrawGridBackground(false);
        binding.marketOneDetailVolchart.setNoDataText("努力加载数据中...");
        binding.marketOneDetailVolchart.setDescription("");
        binding.marketOneDetailVolchart.setTouchEnabled(false);
        binding.marketOneDetailVolchart.setDragEnabled(false);
        binding.marketOneDetailVolchart.setScaleEnabled(false);
        binding.marketOneDetailVolchart.setPinchZoom(false);
        binding.marketOneDetailVolchart.setDrawValueAboveBar(false);
        binding.marketOneDetailVolchart.setAutoScaleMinMaxEnabled(true);
        XAxis xAxis = binding.marketOneDetailVolchart.getXAxis();
        xAxis.setEnabled(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM_INSIDE);
        YAxis leftAxis = binding.marketOneDetailVolchart.getAxisLeft();
        leftAxis.setEnabled(true);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawGridLines(false);
        leftAxis.setShowOnlyMinMax(true);

        leftAxis.resetAxisMaxValue();
        leftAxis.resetAxisMinValue();
        leftAxis.setDrawZeroLine(false);

        leftAxis.setValueFormatter(new YAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, YAxis yAxis) {
                return String.format("%.2f", value);
            }
        });
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        YAxis rightAxis = binding.marketOneDetailVolchart.getAxisRight();
        rightAxis.setEnabled(false);
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();

        for (int i = 0; i < zhibiaoValList.size(); i++) {
            LineDataSet lineDataSet = new LineDataSet(zhibiaoValList.get(i), "");
            lineDataSet.setColor(lineColors[i]);
            lineDataSet.setLineWidth(1f);
            lineDataSet.setDrawValues(false);
            lineDataSet.setDrawFilled(false);
            lineDataSet.setDrawCircles(false);
            lineDataSet.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                    return String.format("%.02f", value);
                }
            });
            dataSets.add(lineDataSet);
        }
        // The label count is the candle count, while the shorter RSI, BIAS and CCI lists place
        // their entries by candle x-index, so they start further right.
        xVolVals = new String[len];
        for (int i = 0; i < len; i++) {
            xVolVals[i] = "";
        }
        LineData lineData = new LineData(xVolVals, dataSets);
        CombinedData volCombinedData = new CombinedData(xVolVals);
        volCombinedData.setData(lineData);
        binding.marketOneDetailVolchart.setData(volCombinedData);
        Legend legend = binding.marketOneDetailVolchart.getLegend();
        legend.setEnabled(false);
        binding.marketOneDetailVolchart.setVisibleXRange(40, 80);
        binding.marketOneDetailVolchart.moveViewToX(xVolVals.length - 1);
    }
    public void setMaLableVlaue(int position) {
        // The values in data are in the order dealMa added them, one per enabled MA. That is why
        // linenum advances only on enabled switches. BOLL replaces the candle's data with its
        // bands (or null), so the MA values are worked out with dealMa here; data is null only if
        // no switch is on, but then no branch reads it.
        CandleExtEntry data = dealMa(yValsKline, position);
        // linenum points at the next unread value and advances only for enabled switches; the last
        // switch needs no increment.
        int linenum = 0;
        if (Utils.getBooleanValue(this, "button_status0")) {
            // Values of 0 or below are shown as "0.00"; caculateOneMA returns -1 when there are
            // too few candles, for example MA20 at position 10.
            String val = data.getLineValues().get(linenum) <= 0 ? "0.00" : String.format("%.2f", data.getLineValues().get(linenum));
            binding.marketOneDetailKlineMa5Tv.setText(val);
            binding.marketOneDetailKlineMa5Tv.setVisibility(View.VISIBLE);
            binding.marketOneDetailKlineMa5TitleTv.setVisibility(View.VISIBLE);
            linenum++;
        } else {
            binding.marketOneDetailKlineMa5Tv.setVisibility(View.GONE);
            binding.marketOneDetailKlineMa5TitleTv.setVisibility(View.GONE);
        }

        if (Utils.getBooleanValue(this, "button_status1")) {
            String val = data.getLineValues().get(linenum) <= 0 ? "0.00" : String.format("%.2f", data.getLineValues().get(linenum));
            binding.marketOneDetailKlineMa10Tv.setText(val);
            binding.marketOneDetailKlineMa10Tv.setVisibility(View.VISIBLE);
            binding.marketOneDetailKlineMa10TitleTv.setVisibility(View.VISIBLE);
            linenum++;
        } else {
            binding.marketOneDetailKlineMa10Tv.setVisibility(View.GONE);
            binding.marketOneDetailKlineMa10TitleTv.setVisibility(View.GONE);
        }

        if (Utils.getBooleanValue(this, "button_status2")) {
            String val = data.getLineValues().get(linenum) <= 0 ? "0.00" : String.format("%.2f", data.getLineValues().get(linenum));
            binding.marketOneDetailKlineMa20Tv.setText(val);
            binding.marketOneDetailKlineMa20Tv.setVisibility(View.VISIBLE);
            binding.marketOneDetailKlineMa20TitleTv.setVisibility(View.VISIBLE);
            linenum++;
        } else {
            binding.marketOneDetailKlineMa20Tv.setVisibility(View.GONE);
            binding.marketOneDetailKlineMa20TitleTv.setVisibility(View.GONE);
        }
        if (Utils.getBooleanValue(this, "button_status3")) {
            String val = data.getLineValues().get(linenum) <= 0 ? "0.00" : String.format("%.2f", data.getLineValues().get(linenum));
            binding.marketOneDetailKlineMa60Tv.setText(val);
            binding.marketOneDetailKlineMa60Tv.setVisibility(View.VISIBLE);
            binding.marketOneDetailKlineMa60TitleTv.setVisibility(View.VISIBLE);
            linenum++;
        } else {
            binding.marketOneDetailKlineMa60Tv.setVisibility(View.GONE);
            binding.marketOneDetailKlineMa60TitleTv.setVisibility(View.GONE);
        }

        if (Utils.getBooleanValue(this, "button_status4")) {
            String val = data.getLineValues().get(linenum) <= 0 ? "0.00" : String.format("%.2f", data.getLineValues().get(linenum));
            binding.marketOneDetailKlineMa120Tv.setText(val);
            binding.marketOneDetailKlineMa120Tv.setVisibility(View.VISIBLE);
            binding.marketOneDetailKlineMa120TitleTv.setVisibility(View.VISIBLE);
        } else {
            binding.marketOneDetailKlineMa120Tv.setVisibility(View.GONE);
            binding.marketOneDetailKlineMa120TitleTv.setVisibility(View.GONE);
        }
    }



    /**
     * Collects the moving averages for one candle in the fixed order 5, 10, 20, 60, 120, keeping
     * only the ones whose switch preference is on, with a matching color for each. It returns null
     * when no switch is on.
     */
    public CandleExtEntry dealMa(ArrayList<CandleEntry> entries, int position) {
        int dataSize = 0;
        CandleExtEntry candleExtEntry = new CandleExtEntry();
        List<Integer> colors = new ArrayList<>();
        List<Float> values = new ArrayList<>();
        if (Utils.getBooleanValue(this, "button_status0")) {
            values.add(caculateOneMA(5, entries, position));
            colors.add(Color.parseColor("#585858"));
            dataSize++;
        }
        if (Utils.getBooleanValue(this, "button_status1")) {
            values.add(caculateOneMA(10, entries, position));
            colors.add(Color.parseColor("#8b572a"));
            dataSize++;
        }
        if (Utils.getBooleanValue(this, "button_status2")) {
            values.add(caculateOneMA(20, entries, position));
            colors.add(Color.parseColor("#d0021b"));
            dataSize++;
        }
        if (Utils.getBooleanValue(this, "button_status3")) {
            values.add(caculateOneMA(60, entries, position));
            colors.add(Color.parseColor("#4d7bf3"));
            dataSize++;
        }
        if (Utils.getBooleanValue(this, "button_status4")) {
            values.add(caculateOneMA(120, entries, position));
            colors.add(Color.parseColor("#bd10e0"));
            dataSize++;
        }
        candleExtEntry.setLineValues(values);
        candleExtEntry.setLineColors(colors);
        candleExtEntry.setLinesNum(dataSize);
        if (dataSize > 0) {
            return candleExtEntry;
        } else {
            return null;
        }
    }

    /**
     * Wraps the three Bollinger values for one candle, in the order upper, middle, lower, with
     * fixed cyan, blue and red line colors.
     */
    private CandleExtEntry dealBoll(ArrayList<CandleEntry> entries, int index, double upval, double midVal, double lowVal) {
        CandleExtEntry candleExtEntry = new CandleExtEntry();

        List<Integer> colors = new ArrayList<>();
        colors.add(Color.CYAN);
        colors.add(Color.BLUE);
        colors.add(Color.RED);

        List<Float> values = new ArrayList<>();
        values.add((float) upval);
        values.add((float) midVal);
        values.add((float) lowVal);
        candleExtEntry.setLineValues(values);
        candleExtEntry.setLineColors(colors);
        candleExtEntry.setLinesNum(3);

        return candleExtEntry;
    }


    /**
     * Average of the last `day` bar values ending at position, or -1 when position < day - 1.
     * Example: day 5 at position 3 gives -1; at position 4 it averages indexes 0 to 4.
     */
    private float caculateOneVOLMA(int day, List<BarEntry> entries, int position) {
        float result = -1;
        if (position >= day - 1) {
            int startIndex = position - (day - 1);
            int finalIndex = startIndex + (day - 1);
            float total = 0;
            for (int j = startIndex; j <= finalIndex; j++) {
                total = total + entries.get(j).getVal();
            }
            result = total / day;
        }
        return result;
    }

    /**
     * Same window rule as the volume average but over candle closes: MA10 at position 9 averages
     * closes 0 to 9, and at position 8 it is -1.
     */
    private float caculateOneMA(int day, List<CandleEntry> entries, int position) {
        float result = -1;
        if (position >= day - 1) {
            int startIndex = position - (day - 1);
            int finalIndex = startIndex + (day - 1);
            float total = 0;
            for (int j = startIndex; j <= finalIndex; j++) {
                total = total + entries.get(j).getClose();
            }
            result = total / day;
        }
        return result;
    }


    /**
     * Shows only charViews[position] and hides the others; a position outside 0 to 2 hides all
     * three.
     */
    private void switchLineChart(int position) {
        for (int i = 0; i < charViews.length; i++) {
            if (i == position) {
                charViews[i].setVisibility(View.VISIBLE);
            } else {
                charViews[i].setVisibility(View.GONE);
            }
        }
    }

    /**
     * Input arrays filled from yValsKline and reallocated by each indicator method before it calls
     * TA-Lib.
     */
    double[] high;
    double[] low;
    double[] close;

    /**
     * KDLine
     * K=N-1日的K值X2/3 N日的RSV X 1/3
     * D=N-1日的D值X2/3 N日的K值X 1/3
     * J=3K-2D
     */
    private void caculateKDJ() {
        high = new double[yValsKline.size()];
        low = new double[yValsKline.size()];
        close = new double[yValsKline.size()];
        MInteger outBegin = new MInteger();
        MInteger outNBElement = new MInteger();
        double[] outSlowK = new double[yValsKline.size()];
        double[] outSlowD = new double[yValsKline.size()];
        double[] outSlowJ = new double[yValsKline.size()];
        int i = 0;

        for (CandleEntry entry : yValsKline) {
            high[i] = entry.getHigh();
            low[i] = entry.getLow();
            close[i] = entry.getClose();
            i++;
        }
        // Stochastic with a fast K of 9 and slow K and D of 3, both EMA. J is computed over the
        // whole output array, but only the first outNBElement values are copied.
        lib.stoch(0, high.length - 1, high, low, close, 9, 3, MAType.Ema, 3, MAType.Ema, outBegin, outNBElement, outSlowK, outSlowD);
        for (int j = 0; j < outSlowK.length; j++) {
            outSlowJ[j] = 3 * outSlowK[j] - 2 * outSlowD[j];
        }
        zhibiaoValList.clear();
        ArrayList<Entry> vals0 = new ArrayList<>();
        ArrayList<Entry> vals1 = new ArrayList<>();
        ArrayList<Entry> vals2 = new ArrayList<>();
        // outBegin zero entries come first, so index i in each list matches candle i and the
        // selection listener needs no offset for KDJ.
        for (int j = 0; j < outBegin.value; j++) {
            vals0.add(new Entry(0, j));
            vals1.add(new Entry(0, j));
            vals2.add(new Entry(0, j));
        }
        for (int k = 0; k < outNBElement.value; k++) {
            vals0.add(new Entry((float) outSlowK[k], outBegin.value + k));
            vals1.add(new Entry((float) outSlowD[k], outBegin.value + k));
            vals2.add(new Entry((float) outSlowJ[k], outBegin.value + k));
        }
        zhibiaoValList.add(vals0);
        zhibiaoValList.add(vals1);
        zhibiaoValList.add(vals2);
    }

    private void caculateRSI() {
        close = new double[yValsKline.size()];
        MInteger outBegin = new MInteger();
        MInteger outNBElement = new MInteger();
        double[] outRSI = new double[yValsKline.size()];
        double[] outRSI2 = new double[yValsKline.size()];
        double[] outRSI3 = new double[yValsKline.size()];
        ArrayList<Entry> vals0 = new ArrayList<>();
        ArrayList<Entry> vals1 = new ArrayList<>();
        ArrayList<Entry> vals2 = new ArrayList<>();
        int i = 0;
        for (CandleEntry entry : yValsKline) {
            close[i] = entry.getClose();
            i++;
        }
        // Each of the three runs reuses outBegin and outNBElement, so each loop must read them
        // right after its own call. The lists are not padded and start at candle outBegin.
        lib.rsi(0, close.length - 1, close, 6, outBegin, outNBElement, outRSI);
        for (int j = 0; j < outNBElement.value; j++) {
            vals0.add(new Entry((float) outRSI[j], outBegin.value + j));
        }
        lib.rsi(0, close.length - 1, close, 12, outBegin, outNBElement, outRSI2);
        for (int j = 0; j < outNBElement.value; j++) {
            vals1.add(new Entry((float) outRSI2[j], outBegin.value + j));
        }
        lib.rsi(0, close.length - 1, close, 24, outBegin, outNBElement, outRSI3);
        for (int j = 0; j < outNBElement.value; j++) {
            vals2.add(new Entry((float) outRSI3[j], outBegin.value + j));
        }
        zhibiaoValList.clear();
        zhibiaoValList.add(vals0);
        zhibiaoValList.add(vals1);
        zhibiaoValList.add(vals2);
    }

    private void caculateBIAS() {
        close = new double[yValsKline.size()];
        MInteger outBegin = new MInteger();
        MInteger outNBElement = new MInteger();
        double[] outRSI = new double[yValsKline.size()];
        double[] outRSI2 = new double[yValsKline.size()];
        double[] outRSI3 = new double[yValsKline.size()];
        ArrayList<Entry> vals0 = new ArrayList<>();
        ArrayList<Entry> vals1 = new ArrayList<>();
        ArrayList<Entry> vals2 = new ArrayList<>();
        int i = 0;
        for (CandleEntry entry : yValsKline) {
            close[i] = entry.getClose();
            i++;
        }
        // SMA output j belongs to candle outBegin + j, so BIAS there is (close - SMA) / SMA * 100;
        // a close of 10.5 over an SMA of 10 gives 5.0. The output array is overwritten in place.
        lib.sma(0, close.length - 1, close, 6, outBegin, outNBElement, outRSI);
        for (int j = 0; j < outNBElement.value; j++) {
            outRSI[j] = (close[outBegin.value + j] - outRSI[j]) / outRSI[j] * 100;
            vals0.add(new Entry((float) outRSI[j], outBegin.value + j));
        }
        lib.sma(0, close.length - 1, close, 12, outBegin, outNBElement, outRSI2);
        for (int j = 0; j < outNBElement.value; j++) {
            outRSI2[j] = (close[outBegin.value + j] - outRSI2[j]) / outRSI2[j] * 100;
            vals1.add(new Entry((float) outRSI2[j], outBegin.value + j));
        }
        lib.sma(0, close.length - 1, close, 24, outBegin, outNBElement, outRSI3);
        for (int j = 0; j < outNBElement.value; j++) {
            outRSI3[j] = (close[outBegin.value + j] - outRSI3[j]) / outRSI3[j] * 100;
            vals2.add(new Entry((float) outRSI3[j], outBegin.value + j));
        }
        zhibiaoValList.clear();
        zhibiaoValList.add(vals0);
        zhibiaoValList.add(vals1);
        zhibiaoValList.add(vals2);
    }

    private void caculateMACD() {
        close = new double[yValsKline.size()];
        MInteger outBegin = new MInteger();
        MInteger outNBElement = new MInteger();
        double[] outRSI = new double[yValsKline.size()];
        double[] outRSI2 = new double[yValsKline.size()];
        double[] outRSI3 = new double[yValsKline.size()];
        ArrayList<Entry> vals0 = new ArrayList<>();
        ArrayList<Entry> vals1 = new ArrayList<>();
        ArrayList<Entry> vals2 = new ArrayList<>();
        int i = 0;
        for (CandleEntry entry : yValsKline) {
            close[i] = entry.getClose();
            i++;
        }
        // MACD with periods 12, 26 and 9; the three output arrays hold DIF, DEA and the histogram.
        lib.macd(0, close.length - 1, close, 12, 26, 9, outBegin, outNBElement, outRSI, outRSI2, outRSI3);
        macdColors.clear();
        // Leading zero entries and red colors keep all three lists and macdColors at the candle
        // count.
        for (int j = 0; j < outBegin.value; j++) {
            vals0.add(new Entry(0, j));
            vals1.add(new Entry(0, j));
            vals2.add(new Entry(0, j));
            macdColors.add(redColor);
        }
        for (int j = 0; j < outNBElement.value; j++) {
            vals0.add(new Entry((float) outRSI[j], outBegin.value + j));
            vals1.add(new Entry((float) outRSI2[j], outBegin.value + j));
            vals2.add(new Entry((float) outRSI3[j], outBegin.value + j));
            if (outRSI3[j] < 0) {
                macdColors.add(greenColor);
            } else {
                macdColors.add(redColor);
            }
        }
        zhibiaoValList.clear();
        zhibiaoValList.add(vals0);
        zhibiaoValList.add(vals1);
        zhibiaoValList.add(vals2);
    }

    /**
     * Builds MA5 and MA10 of volume with one entry per bar, -1 for the first 4 and 9 bars. Both
     * lists match volValues in length, which the K-line selection listener relies on.
     */
    private void caculateVOLMA() {
        zhibiaoValList.clear();
        ArrayList<Entry> values0 = new ArrayList<>();
        ArrayList<Entry> values1 = new ArrayList<>();
        int i = 0;
        for (BarEntry entry : volValues) {
            values0.add(new Entry(caculateOneVOLMA(5, volValues, i), i));
            values1.add(new Entry(caculateOneVOLMA(10, volValues, i), i));
            i++;
        }
        zhibiaoValList.clear();
        zhibiaoValList.add(values0);
        zhibiaoValList.add(values1);
    }

    private void caculateCCI() {
        high = new double[yValsKline.size()];
        low = new double[yValsKline.size()];
        close = new double[yValsKline.size()];
        MInteger outBegin = new MInteger();
        MInteger outNBElement = new MInteger();
        double[] outRSI = new double[yValsKline.size()];
        int i = 0;

        for (CandleEntry entry : yValsKline) {
            high[i] = entry.getHigh();
            low[i] = entry.getLow();
            close[i] = entry.getClose();
            i++;
        }
        // Commodity channel index over 14 periods. The single list starts at candle outBegin and
        // is not padded.
        lib.cci(0, high.length - 1, high, low, close, 14, outBegin, outNBElement, outRSI);
        for (int j = 0; j < outRSI.length; j++) {
        }
        zhibiaoValList.clear();
        ArrayList<Entry> vals0 = new ArrayList<>();
        for (int j = 0; j < outNBElement.value; j++) {
            vals0.add(new Entry((float) outRSI[j], outBegin.value + j));
        }
        zhibiaoValList.add(vals0);
    }

    /**
     * Bollinger bands (20 periods, 2.0 deviations up and down, EMA) written into the candles' own
     * data, replacing the MA lines from dealMa. Candles before outBegin get null; zhibiaoValList
     * is left unchanged.
     */
    private void caculateBOLL() {
        close = new double[yValsKline.size()];
        MInteger outBegin = new MInteger();
        MInteger outNBElement = new MInteger();
        double[] upVal = new double[yValsKline.size()];
        double[] midVal = new double[yValsKline.size()];
        double[] lowVal = new double[yValsKline.size()];
        int i = 0;

        for (CandleEntry entry : yValsKline) {

            close[i] = entry.getClose();
            i++;
        }
        lib.bbands(0, close.length - 1, close, 20, 2.0, 2.0, MAType.Ema, outBegin, outNBElement, upVal, midVal, lowVal);
        for (int j = 0; j < outBegin.value; j++) {
            yValsKline.get(j).setData(null);
        }
        for (int k = 0; k < outNBElement.value; k++) {
            // Band value k belongs to candle outBegin + k.
            yValsKline.get(outBegin.value + k).setData(dealBoll(yValsKline, k + outBegin.value, upVal[k], midVal[k], lowVal[k]));
        }
    }

    /**
     * Sticky with priority 1 on the main thread. It takes the first element of the event list, so
     * the list must not be empty. It updates the fields and the open, high and low texts, then
     * initTitleView redraws the rest of the header.
     */
    @Subscribe(priority = 1, threadMode = ThreadMode.MAIN, sticky = true)
    public void onDetailDynaCallback(MarketDetailDynaChangeEvent event) {
        Lightingphp.GeGuDongTai stockTickData = event.getDataList().get(0).getData();
        zuoShou = stockTickData.getZuoShou();
        zuixinjia = stockTickData.getZuiXinJia();
        zhangdie = stockTickData.getZhangDie();
        zhangFlag = zhangdie >= 0;
        zhangfu = stockTickData.getZhangFu();
        huanshou = stockTickData.getHuanShou();
        chengjiaoliang = stockTickData.getChengJiaoLiang();
        chengjiaoe = stockTickData.getChengJiaoE();
        // shijian is converted through Utils.getDateDaySure2 and shown by initTitleView as HH:mm.
        shijian = Utils.getDateDaySure2(stockTickData.getShiJian());
        String num = Utils.replareZero(String.format("%.02f", (stockTickData.getZuiXinJia() / 10000f)));
        binding.marketOneDetailKaipan.setText(Utils.dataShows(num, String.format("%.02f", stockTickData.getKaiPanJia() / 10000f)));
        binding.marketOneDetailZuigao.setText(Utils.dataShows(num, String.format("%.02f", stockTickData.getZuiGaoJia() / 10000f)));
        binding.marketOneDetailZuidi.setText(Utils.dataShows(num, String.format("%.02f", stockTickData.getZuiDiJia() / 10000f)));
        initTitleView();
    }

    /**
     * Rebuilds the one-day price, average and volume lists from the first element of the event,
     * then redraws both charts with 241 slots.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onQuoteMinCallback(MarketDetailHorizontalQuoteMinChangeEvent event) {
        Lightingphp.QuoteMinSingle quoteMinSingle = event.getDataList().get(0);
        yValsTimelineChengJiaoJia.clear();
        yValsTimelineJunJia.clear();
        volValues.clear();
        volColors.clear();
        // Bar color compares each minute's price with the previous minute's, the first with
        // zuoShou. Example: base 100000, then 100500 (red), then 100200 (green). After a zero
        // price the next comparison is against 0, so that minute is red.
        long lastChengjiaojia = zuoShou;
        long lastChengjiaojia1 = 0;
        long lastJunjia = 0;
        int i = 0;
        for (Lightingphp.FenShi val : quoteMinSingle.getDataList()) {
            volValues.add(new BarEntry(val.getChengJiaoLiang() / 100f, i));
            if (val.getChengJiaoJia() >= lastChengjiaojia) {
                volColors.add(redColor);
            } else {
                volColors.add(greenColor);
            }
            lastChengjiaojia = val.getChengJiaoJia();
            // A zero price repeats the last nonzero price and average; points before the first
            // nonzero minute plot 0.
            if (val.getChengJiaoJia() != 0) {
                lastChengjiaojia1 = val.getChengJiaoJia();
                lastJunjia = val.getJunJia();
                yValsTimelineChengJiaoJia.add(new Entry(val.getChengJiaoJia() / 10000f, i));
                yValsTimelineJunJia.add(new Entry(val.getJunJia() / 10000f, i));
            } else {
                yValsTimelineChengJiaoJia.add(new Entry(lastChengjiaojia1 / 10000f, i));
                yValsTimelineJunJia.add(new Entry(lastJunjia / 10000f, i));
            }
            i++;
        }
        // The header labels take the last minute of the list; with an empty list they keep their
        // old text.
        if (quoteMinSingle.getDataList().size() > 0) {
            Lightingphp.FenShi fenShi = quoteMinSingle.getDataList().get(quoteMinSingle.getDataList().size() - 1);
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(Utils.getDateDaySure2(fenShi.getShiJian()));
            binding.marketOneDetailFenshiTimeTv.setText((new SimpleDateFormat("HH:mm")).format(calendar.getTime()));
            binding.marketOneDetailFenshiPriceTv.setText(String.format("%.02f", fenShi.getChengJiaoJia() / 10000f));
            binding.marketOneDetailFenshiJunjiaTv.setText(String.format("%.02f", fenShi.getJunJia() / 10000f));
        }
        // Shows the timeline label row and hides the K-line row; the K-line handler does the
        // reverse.
        binding.marketOneDetailFenshiLableLl.setVisibility(View.VISIBLE);
        binding.marketOneDetailKlineLableLl.setVisibility(View.GONE);
        initMinView();
        binding.marketOneDetailTimechart.invalidate();
        initVolView(241);
        binding.marketOneDetailVolchart.invalidate();
    }

    /**
     * Rebuilds the five-day chart. Days are found from the data, missing days are padded at the
     * front, and points are plotted in the reverse of the received order.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onQuote5DayMinCallback(MarketDetailHorizontalQuoteMinFiveDayChangeEvent event) {
        Lightingphp.QuoteMinSingle quoteMinSingle = event.getDataList().get(0);
        yVals5DayTimelineChengJiaoJia.clear();
        Calendar calendarCurrent = Calendar.getInstance();
        calendars.clear();
        volValues.clear();
        volColors.clear();
        long date = -1;
        for (Lightingphp.FenShi fenShi : quoteMinSingle.getDataList()) {
            // A new day starts whenever getShiJian() / 1000000000 changes between consecutive
            // items; inserting at the front stores the days in the reverse of the list order, the
            // same reversal fenShiDesc applies.
            if (date != (fenShi.getShiJian() / 1000000000)) {
                calendarCurrent.setTimeInMillis(Utils.getDateDaySure2(fenShi.getShiJian()));
                calendars.add(0, (Calendar) calendarCurrent.clone());
                date = fenShi.getShiJian() / 1000000000;
            }
        }
        //日期不足五日的进行偏移
        int i = (5 - calendars.size()) * 241;
        // Example: with 3 days found, 2 nulls are inserted at the front and plotting starts at x =
        // 2 * 241 = 482.
        int missingDays = 5 - calendars.size();
        for (int j = 0; j < missingDays; j++) {
            calendars.add(0, null);
        }

        long lastChengjiaojia = 0;
        long lastChengjiaojia1 = 0;

        // Reversed copy of the received list, so points and bars are added in the same order as
        // the day labels.
        List<Lightingphp.FenShi> fenShiDesc = new ArrayList<>();
        for (Lightingphp.FenShi val : quoteMinSingle.getDataList()) {
            fenShiDesc.add(0, val);
        }
        for (Lightingphp.FenShi val : fenShiDesc) {
            volValues.add(new BarEntry(val.getChengJiaoLiang() / 100f, i));
            // lastChengjiaojia starts at 0 here, unlike the one-day handler, so the first bar is
            // red whenever its price is not negative.
            if (val.getChengJiaoJia() >= lastChengjiaojia) {
                volColors.add(redColor);
            } else {
                volColors.add(greenColor);
            }
            lastChengjiaojia = val.getChengJiaoJia();
            if (val.getChengJiaoJia() != 0) {
                lastChengjiaojia1 = val.getChengJiaoJia();
                yVals5DayTimelineChengJiaoJia.add(new Entry(val.getChengJiaoJia() / 10000f, i));
            } else {
                yVals5DayTimelineChengJiaoJia.add(new Entry(lastChengjiaojia1 / 10000f, i));
            }
            i++;
        }

        // The header labels take the last item of the reversed list, which is the first item as
        // received.
        Lightingphp.FenShi fenShi = fenShiDesc.get(fenShiDesc.size() - 1);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(Utils.getDateDaySure2(fenShi.getShiJian()));
        binding.marketOneDetailFenshiTimeTv.setText((new SimpleDateFormat("HH:mm").format(calendar.getTime())));
        binding.marketOneDetailFenshiPriceTv.setText(String.format("%.02f", fenShi.getChengJiaoJia() / 10000f));
        binding.marketOneDetailFenshiJunjiaTv.setText(String.format("%.02f", fenShi.getJunJia() / 10000f));
        binding.marketOneDetailFenshiLableLl.setVisibility(View.VISIBLE);
        binding.marketOneDetailKlineLableLl.setVisibility(View.GONE);
        init5DayMinView();
        set5DayMinViewLimitLine();
        binding.marketOneDetail5daychart.invalidate();
        // 241 * 5 slots, so the bars line up with the five-day price chart.
        initVolView(241 * 5);
        binding.marketOneDetailVolchart.invalidate();
    }

    /**
     * Rebuilds the candles from the first element of the event, then redraws the K-line chart and
     * the lower chart through setZhibiaoView.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onQuoteKlineCallback(MarketDetailQuoteHorizontalKlineChangeEvent event) {
        Lightingphp.QuoteKlineSingle quoteKlineSingle = event.getDataList().get(0);
        xValsKlineTmp.clear();
        yValsKlineTmp.clear();
        volValues.clear();
        volColors.clear();
        String format_day = "MM/dd";
        SimpleDateFormat simpleDateFormat;
        String kLineType = event.getType();
        switch (kLineType) {
            case "1day":
            case "week":
            case "month": {
                simpleDateFormat = new SimpleDateFormat(format_day);
                break;
            }
            default: {
                simpleDateFormat = new SimpleDateFormat(format_day);
                break;
            }
        }

        int j = 0;
        for (int i = 0; i < quoteKlineSingle.getDataList().size(); i++) {
            // Rows with a close of 0 or less are skipped; j counts only kept rows, so candle,
            // label and bar indexes stay contiguous.
            if (quoteKlineSingle.getData(i).getShouPanJia() > 0) {
                xValsKlineTmp.add(simpleDateFormat.format(new Date(Utils.getDateDaySure2(quoteKlineSingle.getData(i).getShiJian()))));
                yValsKlineTmp.add(new CandleEntry(j, quoteKlineSingle.getData(i).getZuiGaoJia() / 10000f,
                        quoteKlineSingle.getData(i).getZuiDiJia() / 10000f, quoteKlineSingle.getData(i).getKaiPanJia() / 10000f,
                        quoteKlineSingle.getData(i).getShouPanJia() / 10000f));
                j++;
                volValues.add(new BarEntry(quoteKlineSingle.getData(i).getChengJiaoLiang() / 100f, j - 1));
                // A bar is white when the close is at or above the open and green otherwise.
                if (quoteKlineSingle.getData(i).getShouPanJia() >= quoteKlineSingle.getData(i).getKaiPanJia()) {
                    volColors.add(Color.parseColor("#ffffff"));
                } else {
                    volColors.add(greenColor);
                }
            }
        }
        // MA data is attached to each staged candle before the swap; a later BOLL pass overwrites
        // it.
        for (int k = 0; k < yValsKlineTmp.size(); k++) {
            CandleExtEntry entry = dealMa(yValsKlineTmp, k);
            yValsKlineTmp.get(k).setData(entry);
        }
        xValsKline.clear();
        yValsKline.clear();
        xValsKline.addAll(xValsKlineTmp);
        yValsKline.addAll(yValsKlineTmp);
        if (yValsKline.size() > 0) {
            // The MA texts start at the newest candle.
            setMaLableVlaue(yValsKline.size() - 1);
        }
        // 更新k线
        CandleDataSet set1 = new CandleDataSet(yValsKline, "Data Set");
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);
        set1.setShadowColor(Color.DKGRAY);
        set1.setShadowWidth(0.7f);
        set1.setDecreasingColor(Color.parseColor("#3A8C13"));
        set1.setDecreasingPaintStyle(Paint.Style.FILL);
        set1.setIncreasingColor(Color.parseColor("#ef5e61"));
        set1.setNeutralColor(Color.parseColor("#ef5e61"));
        set1.setShadowColorSameAsCandle(true);
        CandleData data = new CandleData(xValsKline, set1);
        binding.marketOneDetailKline.setData(data);
        // Shows 40 to 80 candles and scrolls to the newest one.
        binding.marketOneDetailKline.setVisibleXRange(40, 80);
        binding.marketOneDetailKline.moveViewToX(xValsKline.size() - 1);
        binding.marketOneDetailKline.invalidate();

        // The one-time delayed invalidate is scheduled only while handlerChar is still null.
        if (handlerChar == null) {
            handlerChar = new Handler();
            handlerChar.postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.marketOneDetailKline.invalidate();
                }
            }, 100);
        }
        binding.marketOneDetailFenshiLableLl.setVisibility(View.GONE);
        binding.marketOneDetailKlineLableLl.setVisibility(View.VISIBLE);
        // Runs last, after the live candle list is updated, because the indicators read
        // yValsKline.
        setZhibiaoView();
    }

    /**
     * Computes the selected indicator from the current candles and volume, rebuilds the lower
     * chart and sets the labels from each list's last value. It returns after only resetting the
     * K-line viewport when there are no volume bars.
     */
    public void setZhibiaoView() {
        int dataIndex = Utils.getIntValue(this, "zhibiao_index");
        binding.marketOneDetailKline.setVisibleXRange(40, 80);
        binding.marketOneDetailKline.moveViewToX(xValsKline.size() - 1);
        if(volValues.size()==0) {
            Log.e("DVLSNLSDV","===============volValues======stockIndexH======"+volValues.size());
            return;
        }
        switch (dataIndex) {
            case VOL_SET: {
                caculateVOLMA();
                initKLineVolView(yValsKline.size());
                binding.marketOneDetailVolchart.invalidate();
                // With an empty MA list the chart is still rebuilt, but the labels keep their
                // previous text.
                if (zhibiaoValList.get(0).size() == 0 || zhibiaoValList.get(1).size() == 0) {
                    return;
                }
                setKlineZhibiaoLable("成交量:" + StringUtil.getAdjustNumber((long) volValues.get(volValues.size() - 1).getVal()),
                        "MA5:" + StringUtil.getAdjustNumber((long) zhibiaoValList.get(0).get(zhibiaoValList.get(0).size() - 1).getVal()),
                        "MA10:" + StringUtil.getAdjustNumber((long) zhibiaoValList.get(1).get(zhibiaoValList.get(1).size() - 1).getVal()));
                break;
            }
            case MACD_SET: {
                caculateMACD();
                initMACDVolView(yValsKline.size());
                binding.marketOneDetailVolchart.invalidate();
                if (zhibiaoValList.get(0).size() == 0 || zhibiaoValList.get(1).size() == 0 || zhibiaoValList.get(2).size() == 0) {
                    return;
                }
                setKlineZhibiaoLable("MACD(12,26,9) DIF:" + String.format("%.2f", zhibiaoValList.get(0).get(zhibiaoValList.get(0).size() - 1).getVal()),
                        "DEA:" + String.format("%.2f", zhibiaoValList.get(1).get(zhibiaoValList.get(1).size() - 1).getVal()),
                        "MACD:" + String.format("%.2f", zhibiaoValList.get(2).get(zhibiaoValList.get(2).size() - 1).getVal()));
                break;
            }
            case KDJ_SET: {
                caculateKDJ();
                initZhibiaoLineChar(yValsKline.size());
                binding.marketOneDetailVolchart.invalidate();
                if (zhibiaoValList.get(0).size() == 0 || zhibiaoValList.get(1).size() == 0 || zhibiaoValList.get(2).size() == 0) {
                    return;
                }
                setKlineZhibiaoLable("KDJ(9,3,3) K:" + String.format("%.2f", zhibiaoValList.get(0).get(zhibiaoValList.get(0).size() - 1).getVal()),
                        "D:" + String.format("%.2f", zhibiaoValList.get(1).get(zhibiaoValList.get(1).size() - 1).getVal()),
                        "J:" + String.format("%.2f", zhibiaoValList.get(2).get(zhibiaoValList.get(2).size() - 1).getVal()));
                break;
            }
            case RSI_SET: {
                caculateRSI();
                initZhibiaoLineChar(yValsKline.size());
                binding.marketOneDetailVolchart.invalidate();
                if (zhibiaoValList.get(0).size() == 0 || zhibiaoValList.get(1).size() == 0 || zhibiaoValList.get(2).size() == 0) {
                    return;
                }
                setKlineZhibiaoLable("RSI(6,12,24) RSI6:" + String.format("%.2f", zhibiaoValList.get(0).get(zhibiaoValList.get(0).size() - 1).getVal()),
                        "RSI12:" + String.format("%.2f", zhibiaoValList.get(1).get(zhibiaoValList.get(1).size() - 1).getVal()),
                        "RSI24:" + String.format("%.2f", zhibiaoValList.get(2).get(zhibiaoValList.get(2).size() - 1).getVal()));
                break;
            }
            case BIAS_SET: {
                caculateBIAS();
                initZhibiaoLineChar(yValsKline.size());
                binding.marketOneDetailVolchart.invalidate();
                if (zhibiaoValList.get(0).size() == 0 || zhibiaoValList.get(1).size() == 0 || zhibiaoValList.get(2).size() == 0) {
                    return;
                }
                setKlineZhibiaoLable("BIAS(6,12,24) BIAS6:" + String.format("%.2f", zhibiaoValList.get(0).get(zhibiaoValList.get(0).size() - 1).getVal()),
                        "BIAS12:" + String.format("%.2f", zhibiaoValList.get(1).get(zhibiaoValList.get(1).size() - 1).getVal()),
                        "BIAS24:" + String.format("%.2f", zhibiaoValList.get(2).get(zhibiaoValList.get(2).size() - 1).getVal()));
                break;
            }
            case CCI_SET: {
                caculateCCI();
                initZhibiaoLineChar(yValsKline.size());
                binding.marketOneDetailVolchart.invalidate();

                if (zhibiaoValList.get(0).size() == 0) {
                    return;
                }
                setKlineZhibiaoLable("CCI(14) CCI14:" + String.format("%.2f", zhibiaoValList.get(0).get(zhibiaoValList.get(0).size() - 1).getVal()),
                        "", "");
                break;
            }
            case BOLL_SET: {
                // Order matters: the bands are written into the candles, caculateVOLMA fills
                // zhibiaoValList for the volume chart, and initKlineChart runs before the charts
                // redraw.
                caculateBOLL();
                caculateVOLMA();
                initKlineChart();
                initKLineVolView(yValsKline.size());
                binding.marketOneDetailVolchart.invalidate();
                binding.marketOneDetailKline.invalidate();
                if (zhibiaoValList.get(0).size() == 0 || zhibiaoValList.get(1).size() == 0) {
                    return;
                }
                setKlineZhibiaoLable("成交量:" + StringUtil.getAdjustNumber((long) volValues.get(volValues.size() - 1).getVal()),
                        "MA5:" + StringUtil.getAdjustNumber((long) zhibiaoValList.get(0).get(zhibiaoValList.get(0).size() - 1).getVal()),
                        "MA10:" + StringUtil.getAdjustNumber((long) zhibiaoValList.get(1).get(zhibiaoValList.get(1).size() - 1).getVal()));
                break;
            }
            default: {
                // Any unknown index shows plain volume bars with one slot per candle and no
                // indicator labels.
                initVolView(yValsKline.size());
                binding.marketOneDetailVolchart.invalidate();
                break;
            }
        }
    }

    /**
     * Adds five horizontal limit lines labeled with two decimals: max, min, a centre chosen by
     * type (1 is zuoShou / 10000, 2 is the midpoint, other values are 0) and the two midpoints
     * between the centre and each edge. Existing limit lines are removed first, so repeated calls
     * do not stack.
     */
    private void addLines(YAxis yAxis, float minValue, float maxValue, int type) {
        float val0, val1, val2, val3, val4;
        if (type == 1) {
            val2 = zuoShou / 10000f;
        } else if (type == 2) {
            val2 = (minValue + maxValue) / 2f;
        } else {
            val2 = 0;
        }
        val0 = maxValue;
        val1 = (val0 + val2) / 2f;
        val3 = (val2 + minValue) / 2f;
        val4 = minValue;
        yAxis.removeAllLimitLines();
        LimitLine limitLine0 = new LimitLine(val0, String.format("%.2f", val0));
        limitLine0.setLineColor(Color.parseColor("#cbcbcb"));
        limitLine0.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_BOTTOM);
        limitLine0.setTextSize(8f);
        limitLine0.setTextColor(Color.parseColor("#d90e00"));
        limitLine0.disableDashedLine();

        LimitLine limitLine1 = new LimitLine(val1, String.format("%.2f", val1));
        limitLine1.setLineColor(Color.parseColor("#cbcbcb"));
        limitLine1.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_BOTTOM);
        limitLine1.setTextSize(8f);
        limitLine1.setTextColor(Color.parseColor("#d90e00"));
        limitLine1.enableDashedLine(10, 10, 0);

        LimitLine limitLine2 = new LimitLine(val2, String.format("%.2f", val2));
        limitLine2.setLineColor(Color.parseColor("#e7e7e7"));
        limitLine2.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_TOP);
        limitLine2.setTextSize(8f);
        limitLine2.setTextColor(Color.parseColor("#888888"));
        limitLine2.disableDashedLine();

        LimitLine limitLine3 = new LimitLine(val3, String.format("%.2f", val3));
        limitLine3.setLineColor(Color.parseColor("#cbcbcb"));
        limitLine3.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_TOP);
        limitLine3.setTextSize(8f);
        limitLine3.setTextColor(Color.parseColor("#3A8C13"));
        limitLine3.enableDashedLine(10, 10, 0);

        LimitLine limitLine4 = new LimitLine(val4, String.format("%.2f", val4));
        limitLine4.setLineColor(Color.parseColor("#cbcbcb"));
        limitLine4.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_TOP);
        limitLine4.setTextSize(8f);
        limitLine4.setTextColor(Color.parseColor("#3A8C13"));
        limitLine4.disableDashedLine();

        yAxis.addLimitLine(limitLine0);
        yAxis.addLimitLine(limitLine1);
        yAxis.addLimitLine(limitLine2);
        yAxis.addLimitLine(limitLine3);
        yAxis.addLimitLine(limitLine4);
    }
    /**
     * Self-rescheduling refresh. On Wi-Fi it keeps 5 s and runs only when "refreshWifiItem" is 1;
     * otherwise "refreshDataItem" 1 to 4 selects 5, 15, 30 or 60 s. Any other setting returns
     * without rescheduling, which stops polling until the next onResume.
     */
    Runnable runnable=new Runnable(){
        @Override
        public void run() {
            int refreshTime = 5 * 1000;
            // 获取本地保存的刷新频率
            boolean netWifi = CommonTool.isWifiConnected(StockIndexDetailHorizontalActivity.this);
            if (netWifi) {
                int refreshWifiItem = Utils.getIntValue(StockIndexDetailHorizontalActivity.this, "refreshWifiItem");
                if (!(refreshWifiItem == 1)) {
                    return;
                }
            } else {
                int refreshType = Utils.getIntValue(StockIndexDetailHorizontalActivity.this, "refreshDataItem");
                switch (refreshType) {
                    case 1:
                        refreshTime = 5 * 1000;
                        break;
                    case 2:
                        refreshTime = 15 * 1000;
                        break;
                    case 3:
                        refreshTime = 30 * 1000;
                        break;
                    case 4:
                        refreshTime = 60 * 1000;
                        break;
                    default:
                        return;
                }
            }
            // Without a network no request is sent, but the runnable still reschedules.
            if(CommonTool.isNetworkAvailable(StockIndexDetailHorizontalActivity.this)) {
                Log.e("TEST_REFRESH",refreshTime+"");
                String type;
                StockInterface.getStockDetailQuoteDyna(stockCode);
                type = Utils.getValue(StockIndexDetailHorizontalActivity.this, "market_last_request_type");
                // Replays the stored request type: the two timeline types switch the chart area
                // back, and every other stored type, daily, weekly, monthly or a minute period, is
                // sent as a K-line request with the stored adjustment flag.
                switch (type) {
                    case "times":
                        switchLineChart(0);
                        hideFuQuan();
                        StockInterface.getMarketDetailHorizontalQuoteMin(stockCode);
                        break;
                    case "5day_times":
                        switchLineChart(1);
                        hideFuQuan();
                        StockInterface.getMarketDetailHorizontalQuoteMinFiveDay(stockCode);
                        break;
                    default:
                        StockInterface.getMarketDetailHorizontalQuoteKline(stockCode, type, Utils.getValue(StockIndexDetailHorizontalActivity.this,"fuanquan_flag"));
                        break;
                }

            }
            int finalRefreshTime = refreshTime;
            handler.postDelayed(this, finalRefreshTime);
        }
    };

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with the post in onResume, so each foreground period has one refresh chain.
        handler.removeCallbacks(runnable); //停止刷新
    }

    /**
     * 切换k线
     */
    private void intoChoicePosition() {
        // 告诉这个页面默认点击调转的不是分时
        if(chartPosition != 0){
            // Set only for the check below when opening on a tab other than the time line; it is
            // cleared after it, so the user's next tab tap loads. See the guard in the tab
            // listener.
            FIRST_Horizontal = true;
        }

        // check() calls the tab listener synchronously when the checked id changes; if the same
        // radio button is already checked, no callback fires and nothing reloads through this
        // path.
        switch (chartPosition) {
            case 0:
                binding.marketOneDetailHorizontailRadioGroup.check(R.id.market_one_detail_horizontail0);
                break;
            case 1:
                binding.marketOneDetailHorizontailRadioGroup.check(R.id.market_one_detail_horizontail1);
                break;
            case 2:
                binding.marketOneDetailHorizontailRadioGroup.check(R.id.market_one_detail_horizontail2);
                break;
            case 3:
                binding.marketOneDetailHorizontailRadioGroup.check(R.id.market_one_detail_horizontail3);
                break;

        }
        // Cleared again after check() returns, by which time any listener call it caused has
        // already run.
        FIRST_Horizontal = false;


    }
    /**
     * Kept between calls: in K-line mode it is recomputed only in one case, so otherwise the label
     * repeats the previous value.
     */
    private float lnumber=0;
    private String showVolHighData() {
        Log.e("DSVDSVDGDVSDFVDGV","=====size=========="+volValues.size());
        // Timeline modes take the highest bar over all bars when there are more than 10, or 0
        // otherwise. Example: 8 bars leave lnumber at 0.
        if(chartPosition == 0||chartPosition == 1){
            lnumber = 0;
            if(volValues.size()>10){
                for (int j = 0; j < volValues.size(); j++) {
                    if (volValues.get(j).getVal() > lnumber) {
                        lnumber = volValues.get(j).getVal();
                    }
                }
            }
        }
        else if(volValues.size() == 500){
            float maxValue = 0;
            for(int j=0;j<volValues.size();j++) {
                if(j>300){
                    if (volValues.get(j).getVal() > maxValue) {
                        maxValue = volValues.get(j).getVal();
                    }
                }

            }
            lnumber = maxValue;
        }
        Log.e("LSDNVLDVSDV","===========chartPosition======="+chartPosition);
        Log.e("LSDNVLDVSDV","===========lnumber======="+lnumber);
        return StringUtil.getAdjustNumber((long)lnumber);
    }

}
