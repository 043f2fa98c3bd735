/*
 * Shows one stock's full-screen detail view. A header holds the quote figures, and below it sits
 * one of three main charts: a one-day minute line, a five-day minute line or a candlestick K line.
 * Under the main chart is a shared lower chart that draws volume or a technical indicator. Each
 * data request goes out through StockInterface, and the reply comes back as a sticky EventBus
 * event. Every handler refills the shared lists (volValues, volColors, yValsKline, zhibiaoValList)
 * and rebuilds chart data from them, so the lower chart always reflects the last handler that ran.
 * While the activity is resumed, a Handler-posted runnable repeats whichever request the
 * "market_last_request_type" preference names. Indicators come from TA-Lib's Core and local
 * moving-average helpers. Leaving the screen returns chartPosition with result code 101.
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
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.AVQuery;
import com.avos.avoscloud.AVUser;
import com.avos.avoscloud.FindCallback;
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
import com.mimelin.qkz.mylibrary.common.event.ActivityJumpEvent;
import com.mimelin.qkz.mylibrary.common.event.BuyOrSellSearchEvent;
import com.mimelin.qkz.mylibrary.common.event.MarketDetailDynaChangeEvent;
import com.mimelin.qkz.mylibrary.common.event.MarketDetailHorizontalQuoteMinChangeEvent;
import com.mimelin.qkz.mylibrary.common.event.MarketDetailHorizontalQuoteMinFiveDayChangeEvent;
import com.mimelin.qkz.mylibrary.common.event.MarketDetailQuoteHorizontalKlineChangeEvent;
import com.mimelin.qkz.mylibrary.common.event.OptainalStockEvent;
import com.mimelin.qkz.mylibrary.common.interfaces.StockInterface;
import com.mimelin.qkz.mylibrary.entity.OptionalStock;
import com.mimelin.qkz.mylibrary.utils.Utils;
import com.mimelin.qkz.optional.R;
import com.mimelin.qkz.optional.adapter.MarketOneDetailHorizontalAdapter;
import com.mimelin.qkz.optional.databinding.MarketOneDetailHorizontalBinding;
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

import static com.mimelin.qkz.mylibrary.utils.Utils.dataShows;
import static com.mimelin.qkz.mylibrary.utils.Utils.getBooleanValue;
import static com.mimelin.qkz.mylibrary.utils.Utils.getIntValue;
import static com.mimelin.qkz.mylibrary.utils.Utils.getValue;
import static com.mimelin.qkz.mylibrary.utils.Utils.putValue;
import static com.mimelin.qkz.mylibrary.utils.Utils.replareZero;
import static com.mimelin.qkz.optional.utils.StringUtil.getAdjustNumber;

/**
 * The handlers, chart builders and indicator calculators share state through plain fields. The
 * EventBus handlers run on the main thread (ThreadMode.MAIN), so the lists they refill are not
 * read concurrently by the chart code they call.
 */
public class MarketOneDetailHorizontalActivity extends SupportActivity {

    /**
     * 当前走势的分时或K线状态
     */
    private int chartPosition = 0;

    /**
     * These quote values stay as raw longs, taken first from the intent extras and later from each
     * dyna event. For display, prices are divided by 10000f, zhangfu and huanshou by 100f, and
     * chengjiaoliang by 100.
     */
    long zuoShou; //昨收
    long zuixinjia; //最新价
    long zhangdie; //涨跌额
    /**
     * Picks red or green for the header. From the intent it defaults to true. After a dyna event
     * it becomes zhangdie >= 0, so an unchanged price counts as rising.
     */
    boolean zhangFlag; // 涨为ture 跌为false
    long zhangfu; //涨幅
    long huanshou; //换手率
    long chengjiaoliang; // 成交量
    long chengjiaoe; // 成交额
    /**
     * Millisecond time from the intent or from Utils.getDateDaySure2. initTitleView shows it as
     * HH:mm, and shows "--:--" when it formats to 00:00, which includes the default of 0.
     */
    long shijian; //  时间
    String stockCode;
    String stockName;
    String stockNumber;
    String intentType;

    /**
     * These ids are compared with the "zhibiao_index" preference in setZhibiaoView and in the
     * K-line selection listener. Any value not matched there falls to the default branch of
     * setZhibiaoView, which draws plain volume bars.
     */
    public static final int VOL_SET = 0; // 成交量
    public static final int MACD_SET = 1;
    public static final int KDJ_SET = 2;
    public static final int RSI_SET = 3;
    public static final int BIAS_SET = 4;
    public static final int CCI_SET = 5;
    public static final int BOLL_SET = 6;
    public static final int MA_SET = 10;

    /**
     * Holds the three main chart containers. The index matches the argument of switchLineChart: 0
     * is the one-day minute chart, 1 the five-day chart and 2 the K line. Both the day and week
     * tabs use container 2.
     */
    View[] charViews = new View[3];
    /**
     * Rebuilt by initMinView as 241 labels "0" to "240". Minute entries use their position in the
     * day's list as the x index, so a partial day fills only the left part of the axis.
     */
    ArrayList<String> xValsTimeline = new ArrayList<>(); //分时图x轴
    ArrayList<Entry> yValsTimelineChengJiaoJia = new ArrayList<>();  //成交价
    ArrayList<Entry> yValsTimelineJunJia = new ArrayList<>(); //均价
    ArrayList<String> xVals5DayTimeline = new ArrayList<>(); //5日分时图x轴
    ArrayList<Entry> yVals5DayTimelineChengJiaoJia = new ArrayList<>();  //成交价
    /**
     * After a five-day callback this holds exactly five slots. Missing days are null slots at the
     * front, and the remaining slots follow the ordering explained in the five-day handler.
     * set5DayMinViewLimitLine copies them into fiveDayTextViews as MM-dd.
     */
    List<Calendar> calendars = new ArrayList<>();
    TextView[] fiveDayTextViews = new TextView[5];

    /**
     * Bars shared by every lower chart, refilled by the one-day, five-day and K-line handlers.
     * volColors stays index-aligned with it, because each handler clears both lists together and
     * adds one color per bar.
     */
    ArrayList<BarEntry> volValues = new ArrayList<>(); //成交量的集合
    List<Integer> volColors = new ArrayList<>(); //成交量柱的颜色集合

    /**
     * Candles that survived the close > 0 filter, with contiguous x indices. Each entry's data
     * holds a CandleExtEntry of moving averages from dealMa, or of Bollinger bands after
     * caculateBOLL, or null.
     */
    public ArrayList<CandleEntry> yValsKline = new ArrayList<>(); //K线数据
    ArrayList<String> xValsKline = new ArrayList<>(); //时间  横坐标
    /**
     * Scratch lists that the K-line handler fills and then copies into xValsKline and yValsKline.
     * The shared lists therefore change only once the whole reply has been parsed.
     */
    ArrayList<CandleEntry> yValsKlineTmp = new ArrayList<>(); //K线数据变化的集合 （包含日K,周K,月K,分钟K 的类型）
    ArrayList<String> xValsKlineTmp = new ArrayList<>(); //时间  横坐标
    /**
     * Blank labels sized to the lower chart's slot count. Each lower-chart builder replaces this
     * array. setZhibiaoView reads its length before rebuilding it, so at that moment it still
     * holds the size of the previous build.
     */
    String[] xVolVals; //x轴

    /**
     * Line colors indexed by indicator series. initZhibiaoLineChar uses index i directly, so it
     * supports at most three series. The volume MA lines use indices 1 and 2.
     */
    int[] lineColors = {Color.parseColor("#585858"), Color.parseColor("#8b572a"), Color.parseColor("#d0021b")};
    /**
     * Output of the latest caculate* call, replaced on every call. Volume MA gives [MA5, MA10];
     * MACD gives [DIF, DEA, histogram]; KDJ gives [K, D, J]; RSI and BIAS each give three periods;
     * CCI gives one list. Each entry's x index is a candle index.
     */
    private List<ArrayList<Entry>> zhibiaoValList = new ArrayList<>(); //指标值集合
    /**
     * One color per MACD histogram entry. Padding entries and values >= 0 are red; negative values
     * are green. initMACDVolView applies it to the bars in the same order.
     */
    List<Integer> macdColors = new ArrayList<>();

    /**
     * One TA-Lib Core is reused for every indicator. high, low and close are rebuilt from
     * yValsKline before each calculation, so they always match the current candle count.
     */
    private Core lib = new Core();
    double[] high;
    double[] low ;
    double[] close;
    int marketColor = Color.RED;
    /**
     * Created on the first K-line callback only. The one delayed redraw it schedules therefore
     * runs once per activity instance, not once per reply.
     */
    private Handler handlerChar = null;
    private PopupWindow mPopupWindow;
    public MarketOneDetailHorizontalBinding binding;

    /**
     * Polling loop. onResume posts the runnable and onPause removes it. Each run reposts itself
     * only if the refresh preference allows it, so a return before the final postDelayed stops
     * polling until the next onResume.
     */
    Handler handler = new Handler();
    Runnable runnable = new Runnable() {
        @Override
        public void run() {

            // 根据网络状态与刷新间隔选项决定刷新频率，不需要刷新时停止轮询
            long delaytime = 5 * 1000;
            // On Wi-Fi the interval stays at 5 seconds. Polling continues only when
            // "refreshWifiItem" is 1; any other value ends the loop.
            if (CommonTool.isWifiConnected(MarketOneDetailHorizontalActivity.this)) {
                // WIFI状态下只有选择一直刷新时才刷新
                if (getIntValue(MarketOneDetailHorizontalActivity.this, "refreshWifiItem") != 1) {
                    return;
                }
            } else {
                // 手机网络下的刷新频率
                switch (getIntValue(MarketOneDetailHorizontalActivity.this, "refreshDataItem")) {
                    // On mobile data, "refreshDataItem" values 1 to 4 select 5, 15, 30 or 60
                    // seconds. Any other value returns without reposting.
                    case 1:// 5秒
                        break;
                    case 2:// 15秒
                        delaytime = 15 * 1000;
                        break;
                    case 3:// 30秒
                        delaytime = 30 * 1000;
                        break;
                    case 4:// 1分钟
                        delaytime = 60 * 1000;
                        break;
                    default:
                        return;
                }
            }

            // With no network the requests are skipped but the runnable still reposts, so polling
            // resumes once the connection returns.
            if (CommonTool.isNetworkAvailable(MarketOneDetailHorizontalActivity.this))
            {
                Log.e("TEST_REFRESH", "" + delaytime);

                // 请求最新股票动态信息
                StockInterface.getStockDetailQuoteDyna(stockCode);

                // The last request type is the one saved by the tab listener or the period popup.
                // "times" and "5day_times" select the minute charts. Anything else is a K-line
                // period string passed straight to the K-line request, along with the saved
                // "fuanquan_flag".
                String type = getValue(MarketOneDetailHorizontalActivity.this, "market_last_request_type");
                switch (type) {

                    case "times":
                        // Each branch also re-selects the matching container and the visibility of
                        // detailMoreData3. A refresh therefore restores the layout even if it was
                        // changed since the last request.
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

                        switchLineChart(2);
                        showFuQuan();
                        StockInterface.getMarketDetailHorizontalQuoteKline(stockCode,type,getValue(MarketOneDetailHorizontalActivity.this, "fuanquan_flag"));
                        break;
                }
            }
            // Reached after any request branch, and also when the network check failed, so the
            // loop continues at the chosen interval.
            handler.postDelayed(this,delaytime);
        }
    };
    /**
     * Only intoChoicePosition sets this, just before it checks the restored tab. The tab listener
     * reads it to tell that programmatic check apart from user taps.
     */
    private boolean FIRST_Horizontal = false;
    private int redColor,greenColor;

    /**
     * The last maximum volume computed by showVolHighData. It persists between calls, so on the
     * K-line path the axis label keeps the old value whenever the bar count is not exactly 500.
     */
    private float lnumber = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding is set before registering with EventBus. A pending sticky event delivered
        // during register() then finds the views already inflated.
        binding = DataBindingUtil.setContentView(this,R.layout.market_one_detail_horizontal);
        EventBus.getDefault().register(this);

        // Runs before the chart setup. The later init calls only configure views and do not depend
        // on the window flags.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // 初始化数据
        initData();
        //初始化标题布局
        initTitleView();
        // 初始化分时1日,5日,日K趋势
        initChart();
        //初始化复权、周期选择和买卖按钮
        initDialog();

    }

    /**
     * hideFuQuan runs first because the screen opens on minute data, where detailMoreData3 stays
     * hidden until a K-line period is chosen.
     */
    private void initDialog() {
        hideFuQuan();

        MarketOneDetailHorizontalAdapter horizontalAdapter = new MarketOneDetailHorizontalAdapter(this);
        binding.horizontailListview.setAdapter(horizontalAdapter);

        // The period button opens the popup instead of switching charts directly. The chart change
        // happens in the popup's item listener.
        binding.marketOneDetailHorizontail4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPop(MarketOneDetailHorizontalActivity.this, binding.marketOneDetailHorizontail4);
            }
        });
        // radio1 stores "1"; radio0 and any other id store "-1". Only K-line types are
        // re-requested at once, because the minute requests do not take the flag.
        binding.detailMore2RadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.detail_more2_radio0) {
                    putValue(MarketOneDetailHorizontalActivity.this,"fuanquan_flag","-1");
                } else if (checkedId == R.id.detail_more2_radio1) {
                    putValue(MarketOneDetailHorizontalActivity.this,"fuanquan_flag","1");
                } else {
                    putValue(MarketOneDetailHorizontalActivity.this,"fuanquan_flag","-1");
                }

                String type = getValue(MarketOneDetailHorizontalActivity.this, "market_last_request_type");
                if (!type.equals("times") && !type.equals("5day_times") ){

                    StockInterface.getMarketDetailHorizontalQuoteKline(stockCode, type, getValue(MarketOneDetailHorizontalActivity.this, "fuanquan_flag"));
                }
            }
        });


        /**
         * 点击买入，查询当前用户的模拟比赛，进入模拟交易的买入页；
         * 未登录时跳转登录页面
         */
        binding.marketOneDetailHorizontailBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a signed-in user, the else branch posts a sticky jump event toward the
                // login screen and starts nothing itself.
                if (AVUser.getCurrentUser() != null) {
                    // Looks up at most one "AnalogMyMatch" record for the current user id. Only a
                    // reply with no error and at least one record leads to the trade screen;
                    // errors and empty results do nothing.
                    AVQuery<AVObject> query = AVQuery.getQuery("AnalogMyMatch");
                    query.whereEqualTo("userObjectId", AVUser.getCurrentUser().getObjectId());
                    query.limit(1);
                    query.findInBackground(new FindCallback<AVObject>() {
                        @Override
                        public void done(List<AVObject> list, AVException e) {

                            Log.e("SDVLNLDSVDS", "==============1=======");
                            if (e == null) {
                                if (list.size()>0) {
                                    Log.e("SDVLNLDSVDS", "list=" + list);
                                    Intent intent = new Intent();

                                    Bundle bundle = new Bundle();

                                    // The found record goes into a Bundle under "myMatch". The
                                    // Bundle is attached as the "bundle" extra, next to pageIndex
                                    // 0 for the buy side.
                                    bundle.putParcelable("myMatch", list.get(0));

                                    intent.putExtra("bundle", bundle);
                                    intent.putExtra("pageIndex", 0);

                                    // Posts the jump event with the target class name, then starts
                                    // the intent. It then posts a sticky BuyOrSellSearchEvent
                                    // carrying this stock's code and name, which stays available
                                    // to the opened screen.
                                    EventBus.getDefault().postSticky(new ActivityJumpEvent(intent, "com.scqkzqtz.CaiJiSong.activity.contest.SimulationTradeActivity", MarketOneDetailHorizontalActivity.this));
                                    MarketOneDetailHorizontalActivity.this.startActivity(intent);
                                    EventBus.getDefault().postSticky(new BuyOrSellSearchEvent("buy_sale", stockCode, stockName));
                                }
                            }
                        }

                    });
                } else {
                    Intent intent = new Intent();
                    EventBus.getDefault().postSticky(new ActivityJumpEvent(intent, "com.scqkzqtz.CaiJiSong.activity.myself.LoginActivity", MarketOneDetailHorizontalActivity.this));
                }

            }
        });
        /**
         * 点击卖出，查询当前用户的模拟比赛，进入模拟交易的卖出页；
         * 未登录时跳转登录页面
         */
        binding.marketOneDetailHorizontailSale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AVUser.getCurrentUser() != null) {
                    AVQuery<AVObject> query = AVQuery.getQuery("AnalogMyMatch");
                    query.whereEqualTo("userObjectId", AVUser.getCurrentUser().getObjectId());
                    query.limit(1);
                    query.findInBackground(new FindCallback<AVObject>() {
                        @Override
                        public void done(List<AVObject> list, AVException e) {

                            Log.e("SDVLNLDSVDS", "==============1=======");
                            if (e == null) {
                                if (list.size()>0) {
                                    Log.e("SDVLNLDSVDS", "list=" + list);
                                    Intent intent = new Intent();

                                    Bundle bundle = new Bundle();

                                    bundle.putParcelable("myMatch", list.get(0));
                                    intent.putExtra("bundle", bundle);
                                    // Same flow as the buy button; only pageIndex 1 differs.
                                    intent.putExtra("pageIndex", 1);

                                    EventBus.getDefault().postSticky(new ActivityJumpEvent(intent, "com.scqkzqtz.CaiJiSong.activity.contest.SimulationTradeActivity", MarketOneDetailHorizontalActivity.this));
                                    MarketOneDetailHorizontalActivity.this.startActivity(intent);
                                    EventBus.getDefault().postSticky(new BuyOrSellSearchEvent("buy_sale", stockCode, stockName));
                                }
                            }
                        }

                    });
                } else {
                    Intent intent = new Intent();
                    EventBus.getDefault().postSticky(new ActivityJumpEvent(intent, "com.scqkzqtz.CaiJiSong.activity.myself.LoginActivity", MarketOneDetailHorizontalActivity.this));
                }

            }
        });

    }
    private void showPop(Context mContext, View v) {
        // 获取弹窗内容视图
        View popupWindow_view = getPopupWindowContentView(mContext);

        // A new focusable popup is built on every tap. The popup is kept in mPopupWindow so the
        // item listener can dismiss the one that is currently shown.
        mPopupWindow = new PopupWindow(popupWindow_view,WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        // 设置背景透明
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());

        // 自定义弹窗动画
        mPopupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);

        // The position comes from PopupWindowUtil and is then moved left by 20dp before showing.
        // For example, an x of 300px with a density of 2 becomes 260px.
        int[] location = PopupWindowUtil.calculatePopWindowPos(v, popupWindow_view);
        int offset = PopupWindowUtil.dp2px(this, 20);
        location[0] = location[0] - offset;
        mPopupWindow.showAtLocation(v, Gravity.TOP | Gravity.START, location[0], location[1]);
    }

    private View getPopupWindowContentView(Context mContext) {
        // 一个自定义的布局，作为显示的内容
        View contentView = LayoutInflater.from(MarketOneDetailHorizontalActivity.this).inflate(
                R.layout.dialog0_market_one_detail, null);
        View.OnClickListener menuItemOnClickListener = new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // Every period item shows the K-line container and detailMoreData3 before
                // requesting, whichever tab was active.
                switchLineChart(2);
                showFuQuan();

                int id = view.getId();
                if (id == R.id.dialog0_one_detail_time0) {
                    StockInterface.getMarketDetailHorizontalQuoteKline(stockCode,"month",getValue(MarketOneDetailHorizontalActivity.this, "fuanquan_flag"));
                    // The period is saved as the last request type so that the polling runnable
                    // repeats the same period.
                    putValue(MarketOneDetailHorizontalActivity.this, "market_last_request_type", "month");
                    binding.marketOneDetailHorizontail4.setText("月K");
                    binding.marketOneDetailHorizontail4.setTextSize(14);
                } else if (id == R.id.dialog0_one_detail_time1) {
                    StockInterface.getMarketDetailHorizontalQuoteKline(stockCode,"60min",getValue(MarketOneDetailHorizontalActivity.this, "fuanquan_flag"));
                    putValue(MarketOneDetailHorizontalActivity.this, "market_last_request_type", "60min");
                    binding.marketOneDetailHorizontail4.setText("60分钟");
                    binding.marketOneDetailHorizontail4.setTextSize(11);
                } else if (id == R.id.dialog0_one_detail_time2) {
                    StockInterface.getMarketDetailHorizontalQuoteKline(stockCode,"30min",getValue(MarketOneDetailHorizontalActivity.this, "fuanquan_flag"));
                    putValue(MarketOneDetailHorizontalActivity.this, "market_last_request_type", "30min");
                    binding.marketOneDetailHorizontail4.setText("30分钟");
                    binding.marketOneDetailHorizontail4.setTextSize(11);
                } else if (id == R.id.dialog0_one_detail_time3) {
                    StockInterface.getMarketDetailHorizontalQuoteKline(stockCode,"15min",getValue(MarketOneDetailHorizontalActivity.this, "fuanquan_flag"));
                    putValue(MarketOneDetailHorizontalActivity.this, "market_last_request_type", "15min");
                    binding.marketOneDetailHorizontail4.setText("15分钟");
                    binding.marketOneDetailHorizontail4.setTextSize(11);
                } else if (id == R.id.dialog0_one_detail_time4) {
                    StockInterface.getMarketDetailHorizontalQuoteKline(stockCode,"5min",getValue(MarketOneDetailHorizontalActivity.this, "fuanquan_flag"));
                    putValue(MarketOneDetailHorizontalActivity.this, "market_last_request_type", "5min");
                    binding.marketOneDetailHorizontail4.setText("5分钟");
                    binding.marketOneDetailHorizontail4.setTextSize(12);
                } else if (id == R.id.dialog0_one_detail_time5) {
                    StockInterface.getMarketDetailHorizontalQuoteKline(stockCode,"1min",getValue(MarketOneDetailHorizontalActivity.this, "fuanquan_flag"));
                    putValue(MarketOneDetailHorizontalActivity.this, "market_last_request_type", "1min");
                    binding.marketOneDetailHorizontail4.setText("1分钟");
                    binding.marketOneDetailHorizontail4.setTextSize(12);
                }

                // Dismisses after any tap, including a view id not matched above.
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                }
            }

        };
        // K线周期选项
        contentView.findViewById(R.id.dialog0_one_detail_time0).setOnClickListener(menuItemOnClickListener);
        contentView.findViewById(R.id.dialog0_one_detail_time1).setOnClickListener(menuItemOnClickListener);
        contentView.findViewById(R.id.dialog0_one_detail_time2).setOnClickListener(menuItemOnClickListener);
        contentView.findViewById(R.id.dialog0_one_detail_time3).setOnClickListener(menuItemOnClickListener);
        contentView.findViewById(R.id.dialog0_one_detail_time4).setOnClickListener(menuItemOnClickListener);
        contentView.findViewById(R.id.dialog0_one_detail_time5).setOnClickListener(menuItemOnClickListener);

        return contentView;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Intent intent;
        switch (keyCode) {
            // Back sets result 101 with the current chartPosition, just like the close icon, so
            // the caller learns which tab was active.
            case KeyEvent.KEYCODE_BACK:
                Log.e("DNSKVS","=======3====");
                intent = new Intent();
                intent.putExtra("chartPosition",chartPosition);
                MarketOneDetailHorizontalActivity.this.setResult(101, intent);
                MarketOneDetailHorizontalActivity.this.finish();
                break;
        }
        // Returns false for every key, so no key event is reported as handled here.
        return false;
    }

    @Override
    protected void onDestroy() {
        // The sticky "RefreshData" event is posted before unregistering. A listener that registers
        // later still receives it.
        EventBus.getDefault().postSticky(new OptainalStockEvent("RefreshData"));
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void hideFuQuan() {

        // detailMoreData3 is hidden for both minute charts and shown for K-line periods. The
        // visibility checks only skip redundant set calls.
        if (binding.detailMoreData3.getVisibility() == View.VISIBLE ) {
            binding.detailMoreData3.setVisibility(View.GONE);
        }
    }
    private void showFuQuan() {

        if (binding.detailMoreData3.getVisibility() != View.VISIBLE ) {
            binding.detailMoreData3.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // chartPosition defaults to 0 and ZhangFlag to true; the numeric extras default to 0.
        Intent intent = getIntent();
        this.chartPosition = intent.getIntExtra("chartPosition",0);
        stockCode = intent.getStringExtra("StockCode");
        stockName = intent.getStringExtra("StockName");
        stockNumber = intent.getStringExtra("StockNumber");
        intentType = intent.getStringExtra("IntentType");

        zuoShou = intent.getLongExtra("ZuoShou",0);
        zhangFlag = intent.getBooleanExtra("ZhangFlag",true);
        zuixinjia = intent.getLongExtra("zuixinjia", 0);
        zhangdie = intent.getLongExtra("zhangdie", 0);
        zhangfu = intent.getLongExtra("zhangfu", 0);
        huanshou = intent.getLongExtra("huanshou", 0);
        chengjiaoliang = intent.getLongExtra("chengjiaoliang", 0);
        chengjiaoe = intent.getLongExtra("chengjiaoe", 0);
        shijian = intent.getLongExtra("shijian", 0);

        //请求最新股票动态信息
        StockInterface.getStockDetailQuoteDyna(stockCode);

        // The one-day minute data is requested whatever tab is being restored. When chartPosition
        // is not 0, intoChoicePosition in onResume checks the restored tab, whose listener then
        // requests that tab's data.
        StockInterface.getMarketDetailHorizontalQuoteMin(stockCode);
    }

    /**
     * 初始化标题布局
     */
    private void initTitleView() {

        // Refreshes the header from the quote fields. It runs at creation and after each dyna
        // event.
        binding.titleText.setText(stockName);
        binding.titleNumber.setText(stockNumber);

        // A price of 123456 becomes 12.3456f and then "12.35". That text goes through replareZero
        // and is handed to dataShows as the first argument of every header field.
        String price = replareZero(String.format("%.02f", zuixinjia / 10000f));
        binding.marketOneDetailNumber.setText(dataShows(price, String.format("%.02f", zuixinjia / 10000f)));

        binding.marketOneDetailNumber.setText(dataShows(price, String.format("%.02f", zuixinjia / 10000f)));
        binding.marketOneDetailUp.setText(dataShows(price, String.format("%+.02f", zhangdie / 10000f)));
        binding.marketOneDetailUp2.setText(dataShows(price, String.format("%.02f%%", zhangfu / 100f)));
        binding.marketOneDetailHuanshou.setText(dataShows(price, String.format("%.02f%%", huanshou / 100f)));
        // Volume is divided by 100 with long arithmetic before getAdjustNumber formats it, so
        // 12345 becomes 123.
        binding.marketOneDetailZongliang.setText(dataShows(price, StringUtil.getAdjustNumber(chengjiaoliang / 100)));
        binding.marketOneDetailZonge.setText(dataShows(price, StringUtil.getAdjustNumber(chengjiaoe)));

        Calendar minTime = Calendar.getInstance();
        minTime.setTimeInMillis(shijian);
        SimpleDateFormat sd = new SimpleDateFormat("HH:mm");

        binding.marketOneDetailTime.setText(sd.format(minTime.getTime()));
        // Shows "--:--" when the time formats to midnight or when the latest price is 0.
        if (sd.format(minTime.getTime()).equalsIgnoreCase("00:00")||zuixinjia == 0) {
            binding.marketOneDetailTime.setText("--:--");
        }


        // The two colors are stored in fields because the one-day, five-day and K-line handlers
        // and caculateMACD reuse them to color bars.
        redColor = ContextCompat.getColor(MarketOneDetailHorizontalActivity.this, R.color.optional_price_red_tv);
        greenColor = ContextCompat.getColor(MarketOneDetailHorizontalActivity.this, R.color.optional_price_grren_tv);

        // The price, change and percent, plus the open, low and high fields, all take one color
        // picked from zhangFlag.
        marketColor = zhangFlag ? redColor : greenColor;
        binding.marketOneDetailNumber.setTextColor(marketColor);
        binding.marketOneDetailUp.setTextColor(marketColor);
        binding.marketOneDetailUp2.setTextColor(marketColor);

        binding.marketOneDetailKaipan.setTextColor(marketColor);
        binding.marketOneDetailZuidi.setTextColor(marketColor);
        binding.marketOneDetailZuigao.setTextColor(marketColor);

        // Mirrors the back key, returning result 101 with chartPosition. It is reassigned on every
        // initTitleView call, which replaces the previous listener.
        binding.marketOneDetailCloseIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Log.e("DNSKVS","=======1==2==");
                Intent intent = new Intent();
                intent.putExtra("chartPosition", chartPosition);
                MarketOneDetailHorizontalActivity.this.setResult(101, intent);
                MarketOneDetailHorizontalActivity.this.finish();
            }
        });
    }

    /**
     * 初始化分时1日,5日,日K趋势
     */
    private void initChart() {

        // Builds all three main charts and the lower chart from the still-empty lists, so each
        // chart shows its no-data text until the first reply arrives.
        initVolView(241);
        init5DayMinView();
        initKlineChart();

        // charViews must be filled before switchLineChart runs. The tab listener and the polling
        // runnable both rely on that.
        charViews[0] = binding.marketOneDetailTimechartLl;
        charViews[1] = binding.marketOneDetail5daychartLl;

        charViews[2] = binding.marketOneDetailKlineLl;

        // Five slots for the five-day date labels; set5DayMinViewLimitLine writes them by index.
        fiveDayTextViews[0]= binding.marketOneDetail5daychart1dayTv;
        fiveDayTextViews[1]= binding.marketOneDetail5daychart2dayTv;
        fiveDayTextViews[2]= binding.marketOneDetail5daychart3dayTv;
        fiveDayTextViews[3]= binding.marketOneDetail5daychart4dayTv;
        fiveDayTextViews[4]= binding.marketOneDetail5daychart5dayTv;

        // Each tab sets chartPosition, shows its container, requests its data and saves the
        // request type that polling will repeat. The week tab reuses the K-line container 2. The
        // fifth button opens the period popup through its own click listener, so its check needs
        // no action here.
        binding.marketOneDetailHorizontailRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {


                if (checkedId == R.id.market_one_detail_horizontail0) {

                    // While FIRST_Horizontal is set, only the tab that matches the restored
                    // chartPosition loads. Any other tab reported in that window just clears the
                    // flag. Without the flag, each check loads.
                    if (!FIRST_Horizontal || chartPosition == 0) {
                        chartPosition = 0;
                        switchLineChart(0);
                        hideFuQuan();
                        StockInterface.getMarketDetailHorizontalQuoteMin(stockCode);
                        Utils.putValue(MarketOneDetailHorizontalActivity.this, "market_last_request_type", "times");

                    } else {
                        FIRST_Horizontal = false;

                    }

                } else if (checkedId == R.id.market_one_detail_horizontail1) {

                    if (!FIRST_Horizontal || chartPosition == 1) {
                        chartPosition = 1;
                        switchLineChart(1);
                        hideFuQuan();
                        StockInterface.getMarketDetailHorizontalQuoteMinFiveDay(stockCode);
                        putValue(MarketOneDetailHorizontalActivity.this, "market_last_request_type", "5day_times");
                    } else {
                        FIRST_Horizontal = false;
                    }

                } else if (checkedId == R.id.market_one_detail_horizontail2) {

                    if (!FIRST_Horizontal || chartPosition == 2) {
                        chartPosition = 2;
                        switchLineChart(2);
                        showFuQuan();
                        StockInterface.getMarketDetailHorizontalQuoteKline(stockCode,"1day",getValue(MarketOneDetailHorizontalActivity.this, "fuanquan_flag"));
                        putValue(MarketOneDetailHorizontalActivity.this, "market_last_request_type", "1day");

                    } else {
                        FIRST_Horizontal = false;
                    }
                } else if (checkedId == R.id.market_one_detail_horizontail3) {

                    if (!FIRST_Horizontal || chartPosition == 3) {
                        chartPosition = 3;
                        switchLineChart(2);
                        showFuQuan();
                        StockInterface.getMarketDetailHorizontalQuoteKline(stockCode,"week",getValue(MarketOneDetailHorizontalActivity.this, "fuanquan_flag"));
                        putValue(MarketOneDetailHorizontalActivity.this, "market_last_request_type", "week");
                    } else {
                        FIRST_Horizontal = false;
                    }
                } else if (checkedId == R.id.market_one_detail_horizontail4) {


                }

            }
        });
    }


    /**
     * 初始化分时图
     */
    private void initMinView() {

        // The one-day chart is fixed and non-interactive: touch, drag, scale and pinch are all
        // off.
        binding.marketOneDetailTimechart.setViewPortOffsets(3,20,3,3);

        binding.marketOneDetailTimechart.setDrawGridBackground(false);

        binding.marketOneDetailTimechart.setNoDataText("努力加载数据中...");
        binding.marketOneDetailTimechart.setDescription("");
        binding.marketOneDetailTimechart.setTouchEnabled(false);
        binding.marketOneDetailTimechart.setDragEnabled(false);

        binding.marketOneDetailTimechart.setScaleEnabled(false);
        binding.marketOneDetailTimechart.setPinchZoom(false);

        //初始化x轴
        XAxis xAxis = binding.marketOneDetailTimechart.getXAxis();
        xAxis.setEnabled(true);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(true); //绘制竖向网格线
        xAxis.setGridColor(Color.parseColor("#efefef")); //网格线的颜色
        // Labels stay hidden, but the skip count still spaces the vertical grid lines, which are
        // enabled.
        xAxis.setLabelsToSkip(60);
        xAxis.setDrawLabels(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        //初始化y轴
        YAxis leftAxis = binding.marketOneDetailTimechart.getAxisLeft();
        // The left axis is disabled and its formatter returns blank text. The values on screen
        // come from the limit lines added by addLines.
        leftAxis.setEnabled(false);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        leftAxis.setTextColor(Color.parseColor("#c5c5c5"));
        leftAxis.setValueFormatter(new YAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, YAxis yAxis) {
                return "";
            }
        });
        leftAxis.removeAllLimitLines();
        binding.marketOneDetailTimechart.getAxisRight().setEnabled(false);

        // 以昨收为中线，取上下对称的价格范围
        float maxPrice,minPrice;

        // The range starts at yesterday's close, so it always includes that line. With no entries
        // the spread is 0 and all five limit lines sit on the close.
        maxPrice = minPrice = zuoShou/10000f;

        for (Entry entry : yValsTimelineChengJiaoJia) {
            maxPrice = Math.max(entry.getVal(),maxPrice);
            minPrice = Math.min(entry.getVal(),minPrice);
        }

        for (Entry entry : yValsTimelineJunJia) {
            maxPrice = Math.max(entry.getVal(),maxPrice);
            minPrice = Math.min(entry.getVal(),minPrice);
        }
        // The range is symmetric about yesterday's close so its line sits mid-chart. A close of
        // 10.00, a high of 10.50 and a low of 9.80 give spread 0.50 and an axis from 9.50 to 10.50.
        float spread = Math.max(Math.abs(maxPrice - zuoShou/10000f),Math.abs(minPrice - zuoShou/10000f));
        leftAxis.setAxisMinValue(zuoShou/10000f - spread);
        leftAxis.setAxisMaxValue(zuoShou/10000f + spread);
        // chartType 1 makes addLines use yesterday's close as the middle line. With the symmetric
        // range, the quarter lines fall halfway between the close and each edge.
        addLines(leftAxis,zuoShou/10000f - spread,zuoShou/10000f + spread,1);

        leftAxis.setDrawLimitLinesBehindData(false);

        // 241 slots are added whatever the data count.
        xValsTimeline.clear();
        for (int i = 0; i < 241; i++) {
            xValsTimeline.add(Integer.toString(i));
        }


        LineDataSet chengJiaoJiaLineDataSet = new LineDataSet(yValsTimelineChengJiaoJia, "");

        chengJiaoJiaLineDataSet.setColor(Color.parseColor("#2086cf"));                           // 线的颜色
        chengJiaoJiaLineDataSet.setCircleColor(Color.parseColor("#2086cf"));    // 点的颜色

        chengJiaoJiaLineDataSet.setLineWidth(1f);                                 // 设置线的宽
        chengJiaoJiaLineDataSet.setCircleRadius(3f);                                 // 设置圆的半径
        chengJiaoJiaLineDataSet.setDrawCircleHole(false);
        chengJiaoJiaLineDataSet.setValueTextSize(9f);

        //填充区域
        if (com.github.mikephil.charting.utils.Utils.getSDKInt() > Build.VERSION_CODES.JELLY_BEAN_MR2) {
            // The gradient fill is enabled only when the SDK level is above JELLY_BEAN_MR2; on
            // lower levels the price line has no fill.
            Drawable drawable = ContextCompat.getDrawable(this,R.drawable.fade_blue);
            chengJiaoJiaLineDataSet.setDrawFilled(true);
            chengJiaoJiaLineDataSet.setFillDrawable(drawable);
        }
        chengJiaoJiaLineDataSet.setDrawCircles(false); //去除所有点，但保留折线。
        chengJiaoJiaLineDataSet.setDrawValues(false); //去除图表上面的字样

        LineDataSet junJiaLineDataSet = new LineDataSet(yValsTimelineJunJia, "");

        junJiaLineDataSet.setColor(Color.parseColor("#f5a624"));                           // 线的颜色
        junJiaLineDataSet.setCircleColor(Color.parseColor("#f5a624"));   // 点的颜色

        junJiaLineDataSet.setLineWidth(1f);                                 // 设置线的宽
        junJiaLineDataSet.setCircleRadius(3f);                                 // 设置圆的半径
        junJiaLineDataSet.setDrawCircleHole(false);
        junJiaLineDataSet.setValueTextSize(9f);


        junJiaLineDataSet.setDrawFilled(false);
        junJiaLineDataSet.setDrawCircles(false); //去除所有点，但保留折线。
        junJiaLineDataSet.setDrawValues(false); //去除图表上面的字样

        LineDataSet averageLineDataSet = new LineDataSet(new ArrayList<Entry>(), "");

        // The price set is index 0 and the average set index 1 in the line data.
        List<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(chengJiaoJiaLineDataSet);
        dataSets.add(junJiaLineDataSet);


        LineData lineData = new LineData(xValsTimeline, dataSets);

        binding.marketOneDetailTimechart.setData(lineData); // 给图表赋值

        binding.marketOneDetailTimechart.getLegend().setEnabled(false); // 去除标识
    }

    /**
     * 初始化5日图
     */
    private void init5DayMinView() {
        // The five-day chart is configured like the one-day chart, but its range fits the data
        // instead of being symmetric around the close.
        binding.marketOneDetail5daychart.setViewPortOffsets(3,20,3,1); //设置图表四周的留白
        binding.marketOneDetail5daychart.setDrawGridBackground(false); //设置图表是否画网格背景

        binding.marketOneDetail5daychart.setNoDataText("努力加载数据中..."); //没有数据时显示的文字
        binding.marketOneDetail5daychart.setDescription("");  //图表右下角显示的文字注解。

        binding.marketOneDetail5daychart.setTouchEnabled(false);
        binding.marketOneDetail5daychart.setDragEnabled(false);
        binding.marketOneDetail5daychart.setScaleEnabled(false);
        binding.marketOneDetail5daychart.setPinchZoom(false);

        XAxis mXAxis = binding.marketOneDetail5daychart.getXAxis();
        mXAxis.setEnabled(true);
        mXAxis.setDrawAxisLine(false);
        mXAxis.setDrawGridLines(true); //绘制竖向网格线，每天一条
        mXAxis.setGridColor(Color.parseColor("#efefef")); //网格线的颜色
        // Skipping 240 labels spaces the grid lines one per 241-slot day.
        mXAxis.setLabelsToSkip(240);
        mXAxis.setDrawLabels(false);
        mXAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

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
        binding.marketOneDetail5daychart.getAxisRight().setEnabled(false);

        leftAxis.removeAllLimitLines();
        float maxPrice,minPrice;

        // The range starts at yesterday's close and widens to the five-day extremes. For example,
        // a close of 10.00 with prices from 9.60 to 10.40 gives an axis of 9.60 to 10.40.
        maxPrice = minPrice = zuoShou/10000f;

        for (Entry entry : yVals5DayTimelineChengJiaoJia) {
            maxPrice = Math.max(entry.getVal(),maxPrice);
            minPrice = Math.min(entry.getVal(),minPrice);
        }
        leftAxis.setAxisMinValue(minPrice);
        leftAxis.setAxisMaxValue(maxPrice);

        // chartType 2 puts the middle line at the midpoint of the range. In the example above that
        // is 10.00, with quarter lines at 10.20 and 9.80.
        addLines(leftAxis,minPrice, maxPrice,2);

        leftAxis.setDrawLimitLinesBehindData(false);

        // 1205 slots (241 times 5), so missing leading days show as empty space.
        xVals5DayTimeline.clear();
        for (int i = 0; i < 241 * 5; i++) {
            xVals5DayTimeline.add(Integer.toString(i));
        }


        LineDataSet chengJiaoJiaLineDataSet = new LineDataSet(yVals5DayTimelineChengJiaoJia, "");

        chengJiaoJiaLineDataSet.setColor(Color.parseColor("#2086cf"));                           // 线的颜色
        chengJiaoJiaLineDataSet.setCircleColor(Color.parseColor("#2086cf"));    // 点的颜色

        chengJiaoJiaLineDataSet.setLineWidth(1f);                                 // 设置线的宽
        chengJiaoJiaLineDataSet.setCircleRadius(3f);                                 // 设置圆的半径
        chengJiaoJiaLineDataSet.setDrawCircleHole(false);
        chengJiaoJiaLineDataSet.setValueTextSize(9f);

        //填充区域
        chengJiaoJiaLineDataSet.setDrawFilled(true);
        // Filling is enabled on every SDK level, but the gradient drawable is attached only from
        // JELLY_BEAN_MR2 up.
        if (com.github.mikephil.charting.utils.Utils.getSDKInt() >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            Drawable drawable = ContextCompat.getDrawable(this,R.drawable.fade_blue);

            chengJiaoJiaLineDataSet.setFillDrawable(drawable);
        }
        chengJiaoJiaLineDataSet.setDrawCircles(false); //去除所有点，但保留折线。

        chengJiaoJiaLineDataSet.setDrawValues(false); //去除图表上面的字样


        List<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(chengJiaoJiaLineDataSet);


        LineData lineData = new LineData(xVals5DayTimeline, dataSets);

        binding.marketOneDetail5daychart.setData(lineData); // 给图表赋值

        binding.marketOneDetail5daychart.getLegend().setEnabled(false); // 去除标识
    }



    /**
     * Labels are written only when calendars holds exactly five slots. The five-day handler pads
     * it to five, so null days get an empty label.
     */
    private void set5DayMinViewLimitLine() {
        SimpleDateFormat sd = new SimpleDateFormat("MM-dd");

        for (int i = 0; i < 5; i++) {
            if (calendars.size() == 5) {
                Calendar calendar = calendars.get(i);
                if (calendar != null) {
                    fiveDayTextViews[i].setText(sd.format(calendar.getTime()));
                } else {
                    fiveDayTextViews[i].setText("");
                }

            }

        }
    }

    /**
     * 设置成交量图
     */
    private void initVolView(int size) {

        //设置图表与周围的边距
        binding.marketOneDetailVolchart.setViewPortOffsets(3, 20, 3, 0);
        //设置drawing区域的背景颜色
        binding.marketOneDetailVolchart.setDrawGridBackground(false);
        //没有数据时，显示的文本
        binding.marketOneDetailVolchart.setNoDataText("努力加载数据中...");
        //是否描述性文字，这里设置为否
        binding.marketOneDetailVolchart.setDescription("");
        // Used for the minute charts and as the default lower chart. It cannot be touched or
        // scrolled; initKLineVolView sets the K-line version.
        binding.marketOneDetailVolchart.setTouchEnabled(false);
        binding.marketOneDetailVolchart.setDragEnabled(false);
        binding.marketOneDetailVolchart.setScaleEnabled(false);
        binding.marketOneDetailVolchart.setPinchZoom(false);
        //是否在柱图上面显示值
        binding.marketOneDetailVolchart.setDrawValueAboveBar(false);
        XAxis xAxis = binding.marketOneDetailVolchart.getXAxis();
        xAxis.setEnabled(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM_INSIDE);

        //只显示左边的Y轴
        YAxis leftAxis = binding.marketOneDetailVolchart.getAxisLeft();
        // With two forced labels and a minimum of 0, the left axis shows one label at the bottom
        // and one at the top.
        leftAxis.setEnabled(true);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawGridLines(false);
        // 标签个数
        leftAxis.setLabelCount(2, true);
        // 最小值
        leftAxis.setAxisMinValue(0);
        // 设置Y轴的标签进入图中
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);

        leftAxis.setValueFormatter(new YAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, YAxis yAxis) {


                // The bottom label (0 or less) is blank. A value whose adjusted text is "1" shows
                // "0". Every other label shows the maximum volume from showVolHighData, not the
                // axis value itself.
                if (value  <= 0) {
                    return "";
                }


                if (StringUtil.getAdjustNumber((long)value).equalsIgnoreCase("1")) {
                    return  "0";
                }
                return showVolHighData();
            }
        });
        binding.marketOneDetailVolchart.getAxisRight().setEnabled(false);

        BarDataSet set1;

        // volValues and volColors must hold the same number of entries, one color per bar, as each
        // handler builds them.
        set1 = new BarDataSet(volValues, "Values");
        set1.setColors(volColors);

        set1.setBarSpacePercent(20f); //设置柱子间距
        set1.setDrawValues(false); //去除图表上面的字样

        // size sets the slot count: 241 for one day, 1205 for five days, or the candle count from
        // setZhibiaoView's default branch.
        xVolVals = new String[size];
        for (int i = 0; i < size; i++) {
            xVolVals[i] = "";
        }

        BarData data = new BarData(xVolVals, set1);

        CombinedData combinedData = new CombinedData(xVolVals);

        combinedData.setData(data);

        binding.marketOneDetailVolchart.setData(combinedData);
        //不显示图例
        binding.marketOneDetailVolchart.getLegend().setEnabled(false);
        //坐标距离图表下边框的距离
        binding.marketOneDetailVolchart.setExtraBottomOffset(0);
        // The label shows the newest bar's volume, or "--" when no bars exist yet.
        if (volValues.size() > 0) {
            setKlineZhibiaoLable("成交量:" + getAdjustNumber((long) volValues.get(volValues.size() - 1).getVal()), "", "");
        } else {
            setKlineZhibiaoLable("成交量:--", "", "");
        }


        // The visible range is fixed to the full slot count, so every bar fits the width without
        // scrolling.
        binding.marketOneDetailVolchart.setVisibleXRange(xVolVals.length,xVolVals.length);

        binding.marketOneDetailVolchart.invalidate();

    }
    /**
     * 初始化K线成交量图
     */
    private void initKLineVolView(int size) {

        //设置图表与周围的边距
        binding.marketOneDetailVolchart.setViewPortOffsets(3, 20, 3, 20);
        //设置drawing区域的背景颜色
        binding.marketOneDetailVolchart.setDrawGridBackground(false);
        //没有数据时，显示的文本
        binding.marketOneDetailVolchart.setNoDataText("努力加载数据中...");
        //是否描述性文字，这里设置为否
        binding.marketOneDetailVolchart.setDescription("");
        // Touch is off on this chart. The K chart's gesture listener drives its zoom and scroll
        // through zoom and moveViewToX instead.
        binding.marketOneDetailVolchart.setTouchEnabled(false);
        binding.marketOneDetailVolchart.setDragEnabled(false);
        binding.marketOneDetailVolchart.setScaleEnabled(true);
        binding.marketOneDetailVolchart.setScaleYEnabled(false);
        // Auto-scaling adjusts the Y range to the bars in view as the K chart moves this chart
        // along.
        binding.marketOneDetailVolchart.setAutoScaleMinMaxEnabled(true);
        binding.marketOneDetailVolchart.setPinchZoom(false);
        XAxis xAxis = binding.marketOneDetailVolchart.getXAxis();
        xAxis.setEnabled(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM_INSIDE);

        //只显示左边的Y轴
        YAxis leftAxis = binding.marketOneDetailVolchart.getAxisLeft();
        leftAxis.setEnabled(true);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawGridLines(false);
        // 标签个数
        leftAxis.setLabelCount(2, true);
        // 最小值
        leftAxis.setAxisMinValue(0);
        // 设置Y轴的标签进入图中
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        binding.marketOneDetailVolchart.getAxisRight().setEnabled(false);

        BarDataSet set1;

        // Bars reuse volValues, whose colors the K-line handler set: white for a close at or above
        // the open, green otherwise. All bars get the same border color.
        set1 = new BarDataSet(volValues, "Values");

        set1.setHighlightEnabled(true);

        set1.setBarBorderWidth(1);
        set1.setBarSpacePercent(40f); //设置柱子间距

        set1.setBarBorderColor(Color.parseColor("#3a8c13"));
        set1.setColors(volColors);

        set1.setDrawValues(false); //去除图表上面的字样
        xVolVals = new String[size];
        for (int i = 0; i < size; i++) {

            xVolVals[i] = "";
        }

        CombinedData combinedData = new CombinedData(xVolVals);

        BarData barData = new BarData(xVolVals, set1);
        LineData lineData = new LineData();

            // 成交量MA5、MA10均线
            for (int k = 0; k < 2; k++) {
                // Reads zhibiaoValList entries 0 and 1, so caculateVOLMA must run before this.
                // setZhibiaoView does that in both the VOL and BOLL branches. Early MA points hold
                // -1 from caculateOneVOLMA.
                LineDataSet lineDataSet = new LineDataSet(zhibiaoValList.get(k), "");
                // The MA lines use lineColors 1 and 2.
                lineDataSet.setColor(lineColors[k+1]);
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

            // The bars and the MA lines share one CombinedData keyed by the blank xVolVals labels.
            combinedData.setData(barData);
            combinedData.setData(lineData);

        binding.marketOneDetailVolchart.setData(combinedData);

        //不显示图例
        binding.marketOneDetailVolchart.getLegend().setEnabled(false);
        //坐标距离图表下边框的距离
        binding.marketOneDetailVolchart.setExtraBottomOffset(0);
        // Shows 40 to 80 bars and scrolls to the newest one, matching the range setZhibiaoView
        // gives the K chart.
        binding.marketOneDetailVolchart.setVisibleXRange(40,80);
        binding.marketOneDetailVolchart.moveViewToX(xVolVals.length-1);
    }

    /**
     * 初始化MACD图
     */
    private void initMACDVolView(int size) {

        //设置图表与周围的边距
        binding.marketOneDetailVolchart.setViewPortOffsets(3, 20, 3, 0);
        //设置drawing区域的背景颜色
        binding.marketOneDetailVolchart.setDrawGridBackground(false);
        //没有数据时，显示的文本
        binding.marketOneDetailVolchart.setNoDataText("努力加载数据中...");
        //是否描述性文字，这里设置为否
        binding.marketOneDetailVolchart.setDescription("");
        // Non-interactive like the minute volume chart. Only the minimum and maximum labels are
        // shown, with a zero line.
        binding.marketOneDetailVolchart.setTouchEnabled(false);
        binding.marketOneDetailVolchart.setDragEnabled(false);
        binding.marketOneDetailVolchart.setScaleEnabled(false);
        binding.marketOneDetailVolchart.setPinchZoom(false);
        //是否在柱图上面显示值
        binding.marketOneDetailVolchart.setDrawValueAboveBar(false);
        XAxis xAxis = binding.marketOneDetailVolchart.getXAxis();
        xAxis.setEnabled(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM_INSIDE);

        //只显示左边的Y轴
        YAxis leftAxis = binding.marketOneDetailVolchart.getAxisLeft();
        leftAxis.setEnabled(true);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawGridLines(false);
        // 只显示最大最小值
        leftAxis.setShowOnlyMinMax(true);
        leftAxis.setDrawZeroLine(true);
        // initVolView and initKLineVolView fix the axis minimum at 0. Resetting both bounds here
        // lets negative histogram bars extend below zero.
        leftAxis.resetAxisMaxValue();
        leftAxis.resetAxisMinValue();
        // 设置Y轴的标签进入图中
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        binding.marketOneDetailVolchart.getAxisRight().setEnabled(false);

        List<BarEntry> yVals1 = new ArrayList<>() ;

        // MACD柱，每根柱附带DIF、DEA的值
        for (int i = zhibiaoValList.get(2).size() - zhibiaoValList.get(0).size();i<zhibiaoValList.get(2).size();i++) {
            // The start index is the histogram size minus the DIF size. caculateMACD pads all
            // three lists to one entry per candle, so it is 0 and i indexes all three lists alike.
            Entry hist = zhibiaoValList.get(2).get(i);
            BarEntry barEntry = new BarEntry(hist.getVal(), hist.getXIndex());
            // Each bar carries the DIF and DEA values at its index, plus macdColors, as its entry
            // data.
            CandleExtEntry candleExtEntry = new CandleExtEntry();
            candleExtEntry.setLineColors(macdColors);
            List<Float> lineVal = new ArrayList<>();
            lineVal.add(zhibiaoValList.get(0).get(i - (zhibiaoValList.get(2).size() - zhibiaoValList.get(0).size())).getVal());
            lineVal.add(zhibiaoValList.get(1).get(i - (zhibiaoValList.get(2).size()  - zhibiaoValList.get(0).size())).getVal());
            candleExtEntry.setLineValues(lineVal);
            candleExtEntry.setLinesNum(2);
            barEntry.setData(candleExtEntry);
            yVals1.add(barEntry);
        }


        BarDataSet set1;

        set1 = new BarDataSet(yVals1, "Values");

        // macdColors holds one color per histogram entry, in the same order as yVals1, so each
        // bar's color matches its sign.
        set1.setColors(macdColors);

        set1.setBarSpacePercent(80f); //设置柱子间距
        set1.setDrawValues(false); //去除图表上面的字样

        xVolVals = new String[size];
        for (int i = 0; i < size; i++) {

            xVolVals[i] = "";
        }

        BarData barData = new BarData(xVolVals, set1);
        LineData lineData = new LineData();

        // DIF and DEA are also drawn as lines, using lineColors 0 and 1.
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


        CombinedData combinedData = new CombinedData(xVolVals);

        combinedData.setData(barData);
        combinedData.setData(lineData);

        binding.marketOneDetailVolchart.setData(combinedData);

        //不显示图例
        binding.marketOneDetailVolchart.getLegend().setEnabled(false);
    }

    private void setKlineZhibiaoLable(String lable1,String lable2,String lable3) {

        // A null argument leaves that label's text unchanged, while "" clears it. Callers pass ""
        // to blank the unused labels for CCI and after loading minute data.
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

    private String lastZhibiaoLable(int i) {
        ArrayList<Entry> values = zhibiaoValList.get(i);
        // Shows the newest value of series i to two decimals, or "--" when the series is empty.
        // The RSI, BIAS and CCI branches use it because their lists can be empty.
        return values.isEmpty() ? "--" : String.format("%.2f", values.get(values.size() - 1).getVal());
    }

    /**
     * 初始化K线图
     */
    private void initKlineChart() {
        // Unlike the minute charts, the K chart can be dragged and scaled horizontally. Vertical
        // scaling and double-tap zoom are off, and the Y range auto-fits the candles in view.
        binding.marketOneDetailKline.setDoubleTapToZoomEnabled(false); //双击是否可以缩放
        binding.marketOneDetailKline.setViewPortOffsets(3, 15, 0, 60);
        binding.marketOneDetailKline.setGridBackgroundColor(Color.parseColor("#FFFFFF")); //设置网格背景色
        binding.marketOneDetailKline.setBackgroundColor(Color.WHITE);
        binding.marketOneDetailKline.setDrawingCacheBackgroundColor(Color.parseColor("#FFFFFF"));
        binding.marketOneDetailKline.setBorderColor(Color.parseColor("#FFFFFF"));
        // 设置相应的 启动缩放 基础位移等
        binding.marketOneDetailKline.setScaleEnabled(true);
        binding.marketOneDetailKline.setScaleYEnabled(false);
        // The auto-fit Y range tracks the visible candles while dragging. The left axis shows five
        // price labels inside the chart.
        binding.marketOneDetailKline.setAutoScaleMinMaxEnabled(true);
        binding.marketOneDetailKline.setDragEnabled(true);
        binding.marketOneDetailKline.setNoDataText("努力加载数据中...");
        binding.marketOneDetailKline.setDescription("");
        //需要绘制的文本数量
        binding.marketOneDetailKline.setMaxVisibleValueCount(0);
        binding.marketOneDetailKline.setPinchZoom(false);
        binding.marketOneDetailKline.setDrawGridBackground(false);

        //x轴设置
        XAxis xAxis = binding.marketOneDetailKline.getXAxis();
        xAxis.setEnabled(true);
        xAxis.setDrawAxisLine(false); //设置是否绘制轴线
        //设置X轴显示在图表下方
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //x轴标签间隔
        xAxis.setSpaceBetweenLabels(7);
        xAxis.setDrawGridLines(false);//是否绘制坐标轴上的网格线

        //Y轴设置
        YAxis leftAxis = binding.marketOneDetailKline.getAxisLeft();
        leftAxis.setEnabled(true);
        leftAxis.setDrawAxisLine(false); //设置是否绘制轴线
        leftAxis.setGridLineWidth(1f);
        leftAxis.enableGridDashedLine(10f, 40f, 0f);

        // 标签个数
        leftAxis.setLabelCount(5, true);
        // 设置Y轴的标签进入图中
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        leftAxis.setTextColor(Color.parseColor("#c5c5c5"));
        leftAxis.setValueFormatter(new YAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, YAxis yAxis) {
                return String.format("%.2f", value);
            }
        });
        leftAxis.setDrawAxisLine(true);
        //右侧Y轴不显示标签
        YAxis rightAxis = binding.marketOneDetailKline.getAxisRight();
        // The right axis stays enabled but its formatter returns blank labels; its grid lines are
        // turned off.
        rightAxis.setDrawGridLines(false); // 设置是否显示Y轴的网格轴线。（是图表内部的网格线）
        rightAxis.setValueFormatter(new YAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, YAxis yAxis) {
                return  "";
            }
        });

        binding.marketOneDetailKline.getLegend().setEnabled(false);//隐藏图例

        // 添加选择事件的监听
        binding.marketOneDetailKline.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {


                // Refreshes the MA labels for the touched candle and mirrors the highlight onto
                // the lower chart at the same x index.
                setMaLableVlaue(e.getXIndex());

                Highlight highlight = new Highlight(e.getXIndex(), dataSetIndex);
                binding.marketOneDetailVolchart.highlightValues(new Highlight[]{highlight});
                // The indicator preference is read on each selection, so the labels follow
                // whatever setZhibiaoView last computed.
                int zhibiaoIndex = getIntValue(MarketOneDetailHorizontalActivity.this, "zhibiao_index");

                // Each offset is the candle count minus that series' length, which is how far the
                // series starts after candle 0. Padded series (volume MA, MACD, KDJ) have offset
                // 0; RSI, BIAS and CCI start later.
                int offset1 = 0,offset2 = 0,offset3= 0;
                if (zhibiaoValList.size() > 0) {
                    offset1 = yValsKline.size() - zhibiaoValList.get(0).size();
                }
                if (zhibiaoValList.size() > 1) {
                    offset2 = yValsKline.size() - zhibiaoValList.get(1).size();
                }
                if (zhibiaoValList.size() > 2) {
                    offset3 = yValsKline.size() - zhibiaoValList.get(2).size();
                }

                // With no indicator computed there is nothing to label, so the method returns
                // here.
                if (zhibiaoValList.size() < 1) {
                    return;
                }
                // Candles before the latest-starting series have no value in every list. With 100
                // candles, RSI24 starts at candle 24 (offset 24), so touches before x = 24 return,
                // and x = 30 reads RSI24 index 6.
                if (e.getXIndex() < Math.max(offset1, Math.max(offset2, offset3))) {
                    return;
                }
                switch (zhibiaoIndex) {

                    // Volume MA lists have one entry per bar, so the x index is used directly.
                    case VOL_SET: {
                        setKlineZhibiaoLable("成交量:" + getAdjustNumber((long) volValues.get(e.getXIndex()).getVal()),
                                "MA5:" + getAdjustNumber((long) zhibiaoValList.get(0).get(e.getXIndex()).getVal()),
                                "MA10:" + getAdjustNumber((long) zhibiaoValList.get(1).get(e.getXIndex()).getVal()));
                    }
                    break;
                    case MACD_SET: {
                        setKlineZhibiaoLable("MACD(12,26,9) DIF:" + String.format("%.2f", zhibiaoValList.get(0).get(e.getXIndex() - offset1).getVal())
                                , "DEA:" + String.format("%.2f", zhibiaoValList.get(1).get(e.getXIndex() - offset2).getVal())
                                , "MACD:" + String.format("%.2f", zhibiaoValList.get(2).get(e.getXIndex() - offset3).getVal()));
                    }
                    break;
                    case KDJ_SET: {
                        setKlineZhibiaoLable("KDJ(9,3,3) K:" + String.format("%.2f", zhibiaoValList.get(0).get(e.getXIndex() - offset1).getVal())
                                , "D:" + String.format("%.2f", zhibiaoValList.get(1).get(e.getXIndex() - offset2).getVal())
                                , "J:" + String.format("%.2f", zhibiaoValList.get(2).get(e.getXIndex() - offset3).getVal()));
                    }
                    break;
                    case RSI_SET: {
                        setKlineZhibiaoLable("RSI(6,12,24) RSI6:" + String.format("%.2f", zhibiaoValList.get(0).get(e.getXIndex() - offset1).getVal())
                                , "RSI12:" + String.format("%.2f", zhibiaoValList.get(1).get(e.getXIndex() - offset2).getVal())
                                , "RSI24:" + String.format("%.2f", zhibiaoValList.get(2).get(e.getXIndex() - offset3).getVal()));
                    }
                    break;
                    case BIAS_SET: {
                        setKlineZhibiaoLable("BIAS(6,12,24) BIAS6:" + String.format("%.2f", zhibiaoValList.get(0).get(e.getXIndex() - offset1).getVal())
                                , "BIAS12:" + String.format("%.2f", zhibiaoValList.get(1).get(e.getXIndex() - offset2).getVal())
                                , "BIAS24:" + String.format("%.2f", zhibiaoValList.get(2).get(e.getXIndex() - offset3).getVal()));
                    }
                    break;
                    case CCI_SET: {
                        setKlineZhibiaoLable("CCI(14) CCI14:" + String.format("%.2f", zhibiaoValList.get(0).get(e.getXIndex() - offset1).getVal())
                                , "", "");
                    }
                    break;

                    // The BOLL branch leaves zhibiaoValList holding the volume MAs. That is why it
                    // shows the same three volume labels as VOL_SET.
                    case BOLL_SET: {
                        setKlineZhibiaoLable("成交量:" + getAdjustNumber((long) volValues.get(e.getXIndex()).getVal()),
                                "MA5:" + getAdjustNumber((long) zhibiaoValList.get(0).get(e.getXIndex() - offset2).getVal()),
                                "MA10:" + getAdjustNumber((long) zhibiaoValList.get(1).get(e.getXIndex() - offset3).getVal()));
                    }
                    break;

                }
            }

            @Override
            public void onNothingSelected() {

            }
        });
        // 为K线加载手势监听事件，缩放和拖动时同步成交量图
        binding.marketOneDetailKline.setOnChartGestureListener(new OnChartGestureListener() {
            float oldX;

            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                oldX = me.getX();
            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                // When the gesture ends, drag comes back on and both highlights are cleared, so a
                // long-press crosshair lasts only while the finger is down.
                binding.marketOneDetailKline.setDragEnabled(true);
                binding.marketOneDetailKline.highlightValues(null);
                binding.marketOneDetailVolchart.highlightValues(null);
            }

            @Override
            public void onChartLongPressed(MotionEvent me) {
                // Drag is turned off during a long press so that moving the finger moves the
                // highlight instead of scrolling. The lower chart is highlighted at the same x
                // index.
                binding.marketOneDetailKline.setDragEnabled(false);
                Highlight highlightBase = binding.marketOneDetailKline.getHighlightByTouchPoint(me.getX(), me.getY());
                binding.marketOneDetailKline.highlightValue(highlightBase);
                Highlight highlight = new Highlight(highlightBase.getXIndex(), 0);
                binding.marketOneDetailVolchart.highlightValues(new Highlight[]{highlight});
                binding.marketOneDetailVolchart.invalidate();
            }

            @Override
            public void onChartDoubleTapped(MotionEvent me) {
            }
            @Override
            public void onChartSingleTapped(MotionEvent me) {
            }

            @Override
            public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {
            }

            @Override
            public void onChartScale(MotionEvent me, float scaleX, float scaleY) {


                // Applies the same zoom factors to the lower chart, then aligns its left edge with
                // the K chart's first visible candle.
                binding.marketOneDetailVolchart.zoom(scaleX, scaleY, me.getX(), me.getY());
                binding.marketOneDetailVolchart.moveViewToX(binding.marketOneDetailKline.getLowestVisibleXIndex());
                binding.marketOneDetailVolchart.invalidate();
            }

            @Override
            public void onChartTranslate(MotionEvent me, float dX, float dY) {


                // Drags keep the lower chart's left edge on the K chart's first visible candle.
                // Both charts use candle indices as x, so the bars stay under their candles.
                binding.marketOneDetailVolchart.moveViewToX(binding.marketOneDetailKline.getLowestVisibleXIndex());
            }
        });

    }


    private void initZhibiaoLineChar(int size) {

        binding.marketOneDetailVolchart.setViewPortOffsets(3, 20, 3, 10);
        binding.marketOneDetailVolchart.setDrawGridBackground(false);
        binding.marketOneDetailVolchart.setNoDataText("努力加载数据中...");
        binding.marketOneDetailVolchart.setDescription("");
        binding.marketOneDetailVolchart.setTouchEnabled(false);
        binding.marketOneDetailVolchart.setDragEnabled(false);
        binding.marketOneDetailVolchart.setScaleEnabled(false);
        binding.marketOneDetailVolchart.setPinchZoom(false);
        binding.marketOneDetailVolchart.setDrawValueAboveBar(false);
        // Used by KDJ, RSI, BIAS and CCI. The axis fits the visible lines and labels only the
        // minimum and maximum.
        binding.marketOneDetailVolchart.setAutoScaleMinMaxEnabled(true);

        XAxis xAxis = binding.marketOneDetailVolchart.getXAxis();
        xAxis.setEnabled(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM_INSIDE);

        YAxis leftAxis = binding.marketOneDetailVolchart.getAxisLeft();
        leftAxis.setEnabled(true);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawGridLines(false);
        // 只显示最大最小值
        leftAxis.setShowOnlyMinMax(true);
        // The fixed minimum of 0 left by the volume builders is reset, since BIAS and CCI values
        // can be negative.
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
        binding.marketOneDetailVolchart.getAxisRight().setEnabled(false);


        ArrayList<ILineDataSet> lineDataSets = new ArrayList<>();

        // One line per series in zhibiaoValList. Each series keeps its own x indices, so a series
        // that starts late begins further right.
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

            lineDataSets.add(lineDataSet);
        }

        // size is the candle count, so the x slots match the K chart.
        xVolVals = new String[size];
        for (int i = 0; i < size; i++) {
            xVolVals[i] ="";
        }

        LineData lineData = new LineData(xVolVals, lineDataSets);

        CombinedData combinedData = new CombinedData(xVolVals);

        combinedData.setData(lineData);

        binding.marketOneDetailVolchart.setData(combinedData);

        binding.marketOneDetailVolchart.getLegend().setEnabled(false);

        // Shows 40 to 80 slots and scrolls to the last one, the same range the K chart gets.
        binding.marketOneDetailVolchart.setVisibleXRange(40,80);
        binding.marketOneDetailVolchart.moveViewToX(xVolVals.length-1);
    }

    public void setZhibiaoView() {

        // Computes the indicator named by the preference from the current candles, rebuilds the
        // lower chart and labels it with the newest values. The K-line handler calls this after
        // every reply.
        int zhibiaoIndex = getIntValue(MarketOneDetailHorizontalActivity.this, "zhibiao_index");

        // Scrolls using the xVolVals length from the previous lower-chart build. The K-line
        // handler scrolls again to the last candle after this method returns.
        binding.marketOneDetailKline.setVisibleXRange(40,80);
        binding.marketOneDetailKline.moveViewToX(xVolVals.length-1);

        // With no bars the lower chart is not rebuilt and keeps its previous contents.
        if (volValues.size() == 0) {
            Log.e("DVLSNLSDV","===============volValues===="+"marketH"+"=======" + volValues.size());
            return;
        }
        switch (zhibiaoIndex) {

            case VOL_SET: {

                if (volValues.size() < 1) {

                    return;
                }
                // The MAs must be computed first, because initKLineVolView draws zhibiaoValList
                // entries 0 and 1.
                caculateVOLMA();
                initKLineVolView(yValsKline.size());
                binding.marketOneDetailVolchart.invalidate();
                // Labels the newest bar's volume and the last MA5 and MA10 values. These are -1
                // while fewer than 5 or 10 bars exist.
                setKlineZhibiaoLable("成交量:" + getAdjustNumber((long) volValues.get(volValues.size() - 1).getVal()),
                        "MA5:" + getAdjustNumber((long) zhibiaoValList.get(0).get(zhibiaoValList.get(0).size() - 1).getVal()),
                        "MA10:" + getAdjustNumber((long) zhibiaoValList.get(1).get(zhibiaoValList.get(1).size() - 1).getVal()));

            }
            break;
            case MACD_SET: {
                caculateMACD();
                initMACDVolView(yValsKline.size());

                binding.marketOneDetailVolchart.invalidate();

                // An ArrayIndexOutOfBoundsException while building the labels is swallowed and the
                // labels keep their previous text.
                try {
                    setKlineZhibiaoLable("MACD(12,26,9) DIF:" + String.format("%.2f", zhibiaoValList.get(0).get(zhibiaoValList.get(0).size() - 1).getVal())
                            , "DEA:" + String.format("%.2f", zhibiaoValList.get(1).get(zhibiaoValList.get(1).size() - 1).getVal())
                            , "MACD:" + String.format("%.2f", zhibiaoValList.get(2).get(zhibiaoValList.get(2).size() - 1).getVal()));
                } catch (ArrayIndexOutOfBoundsException e) {

                }

            }

            break;
            case KDJ_SET: {
                caculateKDJ();
                initZhibiaoLineChar(yValsKline.size());
                binding.marketOneDetailVolchart.invalidate();
                // KDJ lists are padded to one entry per candle, so the last entry always exists
                // when candles do.
                setKlineZhibiaoLable("KDJ(9,3,3) K:" + String.format("%.2f", zhibiaoValList.get(0).get(zhibiaoValList.get(0).size() - 1).getVal())
                        , "D:" + String.format("%.2f", zhibiaoValList.get(1).get(zhibiaoValList.get(1).size() - 1).getVal())
                        , "J:" + String.format("%.2f", zhibiaoValList.get(2).get(zhibiaoValList.get(2).size() - 1).getVal()));
            }
            break;

            case RSI_SET: {
                caculateRSI();
                initZhibiaoLineChar(yValsKline.size());
                binding.marketOneDetailVolchart.invalidate();
                // RSI lists can be empty when there are too few candles, so lastZhibiaoLable
                // supplies "--".
                setKlineZhibiaoLable("RSI(6,12,24) RSI6:" + lastZhibiaoLable(0)
                        , "RSI12:" + lastZhibiaoLable(1)
                        , "RSI24:" + lastZhibiaoLable(2));
            }
            break;
            case BIAS_SET: {
                caculateBIAS();
                initZhibiaoLineChar(yValsKline.size());
                binding.marketOneDetailVolchart.invalidate();
                setKlineZhibiaoLable("BIAS(6,12,24) BIAS6:" + lastZhibiaoLable(0)
                        , "BIAS12:" + lastZhibiaoLable(1)
                        , "BIAS24:" + lastZhibiaoLable(2));
            }
            break;
            case CCI_SET: {
                caculateCCI();
                initZhibiaoLineChar(yValsKline.size());
                binding.marketOneDetailVolchart.invalidate();
                setKlineZhibiaoLable("CCI(14) CCI14:" + lastZhibiaoLable(0)
                        , "", "");
            }
            break;

            case BOLL_SET: {
                if (volValues.size() < 1) {

                    return;
                }
                // caculateBOLL replaces each candle's MA data with band data or null. The MA data
                // comes back only when the next K-line reply runs dealMa again.
                caculateBOLL();
                caculateVOLMA();
                // Re-running initKlineChart reapplies the K chart's settings and listeners; the
                // band data already sits on the candle entries.
                initKlineChart();
                initKLineVolView(yValsKline.size());
                binding.marketOneDetailVolchart.invalidate();
                binding.marketOneDetailKline.invalidate();

                setKlineZhibiaoLable("成交量:" + getAdjustNumber((long) volValues.get(volValues.size() - 1).getVal()),
                        "MA5:" + getAdjustNumber((long) zhibiaoValList.get(0).get(zhibiaoValList.get(0).size() - 1).getVal()),
                        "MA10:" + getAdjustNumber((long) zhibiaoValList.get(1).get(zhibiaoValList.get(1).size() - 1).getVal()));

            }
            break;

            // Any unmatched indicator value draws plain volume bars sized to the candle count.
            default:
                initVolView(yValsKline.size());
                binding.marketOneDetailVolchart.invalidate();
                break;
        }
    }
    /////EventBus
    /**
     * 接收股票动态回调
     */
    @Subscribe(priority = 3, sticky = true, threadMode = ThreadMode.MAIN)
    public void onDetailDynaCallback(MarketDetailDynaChangeEvent event) {

        // Only the first element of the event's list is used.
        Lightingphp.QuoteDynaSingle data = event.getDataList().get(0);

        // 动态数据
        Lightingphp.GeGuDongTai dynamic = data.getData();

        // Overwrites the quote fields that initTitleView reads, so the header reflects the newest
        // figures.
        zuoShou = dynamic.getZuoShou(); //昨收
        zuixinjia = dynamic.getZuiXinJia(); //最新价
        zhangdie = dynamic.getZhangDie(); //涨跌额
        zhangFlag = zhangdie >= 0;
        zhangfu = dynamic.getZhangFu(); //涨幅
        huanshou = dynamic.getHuanShou(); //换手率
        chengjiaoliang = dynamic.getChengJiaoLiang(); // 成交量
        chengjiaoe = dynamic.getChengJiaoE(); // 成交额
        // getDateDaySure2 turns the raw time value into milliseconds for the HH:mm header.
        shijian = Utils.getDateDaySure2(dynamic.getShiJian()); //  时间

        // The same formatted latest price is passed to dataShows for the open, high and low
        // fields, as initTitleView does for its own fields.
        String price = Utils.replareZero(String.format("%.02f", dynamic.getZuiXinJia() / 10000f));

        binding.marketOneDetailKaipan.setText(dataShows(price, String.format("%.02f", dynamic.getKaiPanJia() / 10000f)));
        binding.marketOneDetailZuigao.setText(dataShows(price, String.format("%.02f", dynamic.getZuiGaoJia() / 10000f)));
        binding.marketOneDetailZuidi.setText(dataShows(price, String.format("%.02f", dynamic.getZuiDiJia() / 10000f)));

        initTitleView();

        // Removing the sticky event stops it from being delivered again on a later registration.
        EventBus.getDefault().removeStickyEvent(event);
    }

    /**
     * 接收分时走向回调
     */
    @Subscribe(priority = 3, sticky = true, threadMode = ThreadMode.MAIN)
    public void onQuoteMinCallback(MarketDetailHorizontalQuoteMinChangeEvent event) {
        // Only the first element of the event's list is used. Its entries fill the one-day lists
        // in order, with x indices starting at 0.
        Lightingphp.QuoteMinSingle minData = event.getDataList().get(0);

        // Clears all four shared lists so the previous chart's bars and prices cannot mix with
        // this reply.
        yValsTimelineChengJiaoJia.clear();
        yValsTimelineJunJia.clear();
        volValues.clear();
        volColors.clear();

        int index = 0;
        // Each bar's color compares its price with the previous minute's price, and the first
        // minute compares with yesterday's close. For example, a close of 10.00, then 10.05 gives
        // red, then 10.02 gives green. A zero-price minute also becomes the comparison value for
        // the next minute.
        long zuijinxiushiChengJiaoJia = zuoShou;
        long lastChengJiaoJia = 0;
        long lastJunjia = 0;
        for (Lightingphp.FenShi fenShi : minData.getDataList()) {

            // Volume is divided by 100 before charting, the same scale the header uses.
            volValues.add(new BarEntry(fenShi.getChengJiaoLiang() / 100f, index));

            // 成交价不低于上一分钟为红色，否则为绿色
            if (fenShi.getChengJiaoJia() >= zuijinxiushiChengJiaoJia) {
                volColors.add(redColor);
            } else {
                volColors.add(greenColor);
            }

            zuijinxiushiChengJiaoJia = fenShi.getChengJiaoJia();

            // 没有成交价时沿用上一个有效值
            if (fenShi.getChengJiaoJia() == 0) {
                // A minute without a price repeats the last priced minute's price and average.
                // Before any priced minute, the repeated value is 0.
                yValsTimelineChengJiaoJia.add(new Entry(lastChengJiaoJia / 10000f, index));
                yValsTimelineJunJia.add(new Entry(lastJunjia / 10000f, index));
            } else {


                lastChengJiaoJia = fenShi.getChengJiaoJia();
                lastJunjia = fenShi.getJunJia();

                yValsTimelineChengJiaoJia.add(new Entry(fenShi.getChengJiaoJia() / 10000f, index));
                yValsTimelineJunJia.add(new Entry(fenShi.getJunJia() / 10000f, index));
            }
            index++;
        }
        // The labels above the chart show the last minute's time, price and average.
        Lightingphp.FenShi fenShi = minData.getDataList().get(minData.getDataList().size() - 1);

        Calendar minTime = Calendar.getInstance();
        minTime.setTimeInMillis(Utils.getDateDaySure2(fenShi.getShiJian()));
        SimpleDateFormat sd = new SimpleDateFormat("HH:mm");

        binding.marketOneDetailFenshiTimeTv.setText(sd.format(minTime.getTime()));
        binding.marketOneDetailFenshiPriceTv.setText(String.format("%.02f", fenShi.getChengJiaoJia() / 10000f));
        binding.marketOneDetailFenshiJunjiaTv.setText(String.format("%.02f", fenShi.getJunJia() / 10000f));

        // Shows the minute labels and hides the K-line labels; the K-line handler does the
        // reverse.
        binding.marketOneDetailFenshiLableLl.setVisibility(View.VISIBLE);
        binding.marketOneDetailKlineLableLl.setVisibility(View.GONE);

        // The chart is rebuilt from the refilled lists, because initMinView also recomputes the
        // symmetric range and limit lines.
        initMinView();
        binding.marketOneDetailTimechart.invalidate();

        // The lower chart goes back to plain volume with 241 slots, replacing any K-line
        // indicator.
        initVolView(241);
        binding.marketOneDetailVolchart.invalidate();
        EventBus.getDefault().removeStickyEvent(event);
    }
    /**
     * 接收5日分时走向回调
     */
    @Subscribe(priority = 3, sticky = true, threadMode = ThreadMode.MAIN)
    public void onQuote5DayMinCallback(MarketDetailHorizontalQuoteMinFiveDayChangeEvent event) {
        // Only the first element of the event's list is used. Its points are spread over 1205
        // slots, 241 per day.
        Lightingphp.QuoteMinSingle minData = event.getDataList().get(0);

        yVals5DayTimelineChengJiaoJia.clear();

        // The first bar is compared with 0, so it is always red.
        long zuijinxiushiChengJiaoJia = 0;
        long lastChengJiaoJia = 0;

        int index = 0;

        Calendar fiveDayCalendar = Calendar.getInstance();
        calendars.clear();
        volValues.clear();
        volColors.clear();
        // 按日期分组，记录每一天的日历，最新的一天在最后
        long currentDay = -1;
        // The first pass groups points into days by the quotient of shiJian by 1000000000. Each
        // new quotient adds one calendar at the front, which reverses the arrival order.
        for (Lightingphp.FenShi fenShi : minData.getDataList()) {

            long tempDay = fenShi.getShiJian() / 1000000000L;
            if (currentDay != tempDay) {

                fiveDayCalendar.setTimeInMillis(Utils.getDateDaySure2(fenShi.getShiJian()));
                calendars.add(0, (Calendar) fiveDayCalendar.clone());

                currentDay = fenShi.getShiJian() / 1000000000L;
            }
        }

        // 不足5天时，前面留空
        index = (5 - calendars.size()) * 241;
        // Missing days become leading null slots. Three days, for example, start index at 2 times
        // 241 = 482, leaving the first two days empty.
        int emptyDays = 5 - calendars.size();
        for (int i = 0; i < emptyDays; i++) {
            calendars.add(0, null);
        }

        // The second pass reverses the points the same way the calendars were reversed, so points
        // and date labels share one order.
        List<Lightingphp.FenShi> dataList = new ArrayList<>();
        for (Lightingphp.FenShi fenShi : minData.getDataList()) {
            dataList.add(0, fenShi);
        }
        // Points are placed one after another from the padded start, so each day lines up with its
        // 241-slot grid column only when it supplies 241 points.
        for (Lightingphp.FenShi fenShi : dataList) {

            volValues.add(new BarEntry(fenShi.getChengJiaoLiang() / 100f, index));

            // Price colors and zero-price carry-over follow the same rules as the one-day handler.
            if (fenShi.getChengJiaoJia() >= zuijinxiushiChengJiaoJia) {
                volColors.add(redColor);
            } else {
                volColors.add(greenColor);
            }
            zuijinxiushiChengJiaoJia = fenShi.getChengJiaoJia();

            if (fenShi.getChengJiaoJia() == 0) {
                yVals5DayTimelineChengJiaoJia.add(new Entry(lastChengJiaoJia / 10000f, index));
            } else {


                lastChengJiaoJia = fenShi.getChengJiaoJia();

                yVals5DayTimelineChengJiaoJia.add(new Entry(fenShi.getChengJiaoJia() / 10000f, index));
            }
            index++;
        }

        // The labels show the last point in the reversed list.
        Lightingphp.FenShi fenShi = dataList.get(dataList.size()-1);

        Calendar minTime = Calendar.getInstance();
        minTime.setTimeInMillis(Utils.getDateDaySure2(fenShi.getShiJian()));
        SimpleDateFormat sd = new SimpleDateFormat("HH:mm");

        binding.marketOneDetailFenshiTimeTv.setText(sd.format(minTime.getTime()));
        binding.marketOneDetailFenshiPriceTv.setText(String.format("%.02f", fenShi.getChengJiaoJia() / 10000f));
        binding.marketOneDetailFenshiJunjiaTv.setText(String.format("%.02f", fenShi.getJunJia() / 10000f));

        binding.marketOneDetailFenshiLableLl.setVisibility(View.VISIBLE);
        binding.marketOneDetailKlineLableLl.setVisibility(View.GONE);

        // The chart is rebuilt after the lists are filled, because init5DayMinView computes the
        // axis range and limit lines from them.
        init5DayMinView();

        set5DayMinViewLimitLine();
        binding.marketOneDetail5daychart.invalidate();

        // The lower chart gets 1205 slots, one per minute slot of the five-day chart.
        initVolView(241 * 5);
        binding.marketOneDetailVolchart.invalidate();
        EventBus.getDefault().removeStickyEvent(event);
    }

    /**
     * 接收股票K线数据回调
     */
    @Subscribe(priority = 3, sticky = true, threadMode = ThreadMode.MAIN)
    public void onQuoteKlineCallback(MarketDetailQuoteHorizontalKlineChangeEvent event) {
        // Only the first element of the event's list is used. The period type picks a date format,
        // and both branches currently use MM/dd.
        Lightingphp.QuoteKlineSingle data = event.getDataList().get(0);

        xValsKlineTmp.clear();
        yValsKlineTmp.clear();

        volValues.clear();
        volColors.clear();

        SimpleDateFormat sd = null;
        switch (event.getType()) {
            case "1day":
            case "week":
            case "month":

                sd = new SimpleDateFormat("MM/dd");
                break;
            default:

                sd = new SimpleDateFormat("MM/dd");
                break;
        }

        int index = 0;
        // Only candles with a close above 0 are kept. index counts kept candles, so the x indices
        // stay contiguous and the volume bars keep the same indices.
        for (int i = 0; i < data.getDataList().size(); i++) {

            // 过滤收盘价为0的k线信息
            if (data.getData(i).getShouPanJia() > 0) {


                xValsKlineTmp.add(sd.format(new Date(Utils.getDateDaySure2(data.getData(i).getShiJian()))));

                // The entry stores high, low, open and close scaled by 10000f. A close of 105000,
                // for example, becomes 10.50.
                yValsKlineTmp.add(new CandleEntry(index, data.getData(i).getZuiGaoJia() / 10000f, data.getData(i).getZuiDiJia() / 10000f, data.getData(i).getKaiPanJia() / 10000f, data.getData(i).getShouPanJia() / 10000f));
                index++;
                // volume data
                volValues.add(new BarEntry(data.getData(i).getChengJiaoLiang() / 100f, index - 1));

                // Volume bar color follows the candle: white when the close is at or above the
                // open, green otherwise.
                if (data.getData(i).getShouPanJia() >= data.getData(i).getKaiPanJia()) {
                    volColors.add(Color.parseColor("#ffffff"));
                } else {
                    volColors.add(greenColor);
                }
            }

        }

        for (int i = 0; i < yValsKlineTmp.size(); i++) {
            // dealMa reads the MA preferences for each candle, so toggling an MA takes effect only
            // on the next K-line reply.
            yValsKlineTmp.get(i).setData(dealMa(yValsKlineTmp, i));

        }

        ///// 处理K线数据
        xValsKline.clear();
        // The shared lists are replaced only after parsing, so the chart and the indicator code
        // never see a half-built list.
        yValsKline.clear();
        xValsKline.addAll(xValsKlineTmp);
        yValsKline.addAll(yValsKlineTmp);

        // The MA labels start on the newest candle.
        setMaLableVlaue(yValsKline.size() - 1);

        // Falling candles are filled green, while rising and unchanged candles are red. Candle
        // shadows take the candle's color.
        CandleDataSet set = new CandleDataSet(yValsKline, "Data Set");
        set.setAxisDependency(YAxis.AxisDependency.LEFT);
        set.setShadowColor(Color.DKGRAY);
        set.setShadowWidth(0.7f);
        set.setDecreasingColor(Color.parseColor("#3A8C13"));
        set.setDecreasingPaintStyle(Paint.Style.FILL);
        set.setIncreasingColor(Color.parseColor("#ef5e61"));
        set.setNeutralColor(Color.parseColor("#ef5e61"));
        set.setShadowColorSameAsCandle(true);
        CandleData candleData = new CandleData(xValsKline, set);
        binding.marketOneDetailKline.setData(candleData);

        // Shows 40 to 80 candles, scrolled to the newest, matching the lower chart's range.
        binding.marketOneDetailKline.setVisibleXRange(40,80);
        binding.marketOneDetailKline.moveViewToX(xValsKline.size()-1);

        binding.marketOneDetailKline.invalidate();
        // The 100 ms redraw is scheduled only on the first K-line reply of this activity instance.
        if (handlerChar == null)
        {
            handlerChar = new Handler();
            handlerChar.postDelayed(new Runnable()
            {
                @Override
                public void run()
                {
                    binding.marketOneDetailKline.invalidate();
                }
            },100);
        }

        binding.marketOneDetailFenshiLableLl.setVisibility(View.GONE);
        binding.marketOneDetailKlineLableLl.setVisibility(View.VISIBLE);
        // setZhibiaoView needs yValsKline and volValues refilled first, since every indicator is
        // computed from them.
        setZhibiaoView();

        // Scrolls again after setZhibiaoView, which had scrolled using the previous lower chart's
        // length.
        binding.marketOneDetailKline.moveViewToX(xValsKline.size()-1);
        EventBus.getDefault().removeStickyEvent(event);

    }

    /////EventBus end

    @Override
    protected void onPause() {
        super.onPause();
        // Stops polling while paused; onResume posts it again.
        handler.removeCallbacks(runnable);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checking the restored tab runs the tab listener, which requests that tab's data.
        // RadioGroup.check does nothing when the id is already checked, so a resume on the same
        // tab reloads only through polling.
        intoChoicePosition();

        Realm realm = Realm.getDefaultInstance();
        OptionalStock optionalStock = realm.where(OptionalStock.class)
                .equalTo("stockCode",stockCode).findFirst();
        // The Realm instance is opened only for this lookup and closed right after it.
        realm.close();

        // The first poll runs 5 seconds after resuming; later intervals come from the runnable's
        // own preference checks.
        handler.postDelayed(runnable,5*1000);
    }

    private void intoChoicePosition() {
        Log.e("DNSKVS","===intoChoicePosition===chartPosition===================="+chartPosition);
        // A restored non-zero position sets FIRST_Horizontal only for the check below; it is
        // cleared after it, so the user's next tab tap loads its chart.
        if(chartPosition !=0) {
            FIRST_Horizontal = true;
        }

        // Positions 0 to 3 map to the four chart tabs; any other value checks nothing.
        switch (chartPosition)
        {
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

            default:
                break;
        }
        // The flag is cleared once check() returns, so the next user tap passes the listener's
        // guard and loads its chart.
        FIRST_Horizontal = false;


    }

    /**
     * 显示成交量图左侧最高值
     */
    private String showVolHighData() {

        Log.e("DSVDSVDGDVSDFVDGV","=====size=========="+volValues.size());
        // Returns the maximum-volume text for the lower chart's top label. Positions 0 and 1 are
        // the minute charts; every other position is treated as K-line data.
        int chartPosition = MarketOneDetailHorizontalActivity.this.chartPosition;
        if (chartPosition == 0 || chartPosition == 1) {
            // 一天 五日分时

            lnumber = 0;
            // For minute data the maximum is taken only when there are more than 10 bars;
            // otherwise it stays 0.
            if (volValues.size() > 10) {
                for (int i=0;i<volValues.size();i++) {

                    if (volValues.get(i).getVal()>lnumber) {

                        lnumber = volValues.get(i).getVal();
                    }
                }
            }

        } else {

            // K线：取第300根之后的最大成交量
            if (volValues.size() == 500) {

                // For K-line data the maximum is taken only when exactly 500 bars exist, and then
                // only over indices 301 to 499. That is 199 bars. Any other count keeps the
                // previous lnumber.
                float maxValue = 0;
                for (int i=0;i<volValues.size();i++)
                {
                    if (i>300) {

                        if ((volValues.get(i).getVal()) > maxValue) {

                            maxValue = (volValues.get(i).getVal());
                        }
                    }
                }
                lnumber = maxValue;
            }
        }
        Log.e("LSDNVLDVSDV","===========chartPosition======="+this.chartPosition);
        Log.e("LSDNVLDVSDV","===========lnumber======="+lnumber);
        // Fractions are dropped by the long cast before formatting.
        return getAdjustNumber((long) lnumber);
    }


    /////////// 指标工具
    private void caculateKDJ() {

        // KDJ needs high, low and close per candle, copied in candle order so TA-Lib indices match
        // candle indices.
        high = new double[yValsKline.size()];
        low = new double[yValsKline.size()];
        close = new double[yValsKline.size()];

        int index = 0;
        for (CandleEntry candleEntry : yValsKline) {
            high[index] = candleEntry.getHigh();
            low[index] = candleEntry.getLow();
            close[index] = candleEntry.getClose();
            index ++;
        }

        MInteger begin = new MInteger();
        MInteger length = new MInteger();

        int outSize = yValsKline.size();
        double[] outK = new double[outSize];
        double[] outD = new double[yValsKline.size()];
        double[] outJ = new double[yValsKline.size()];

        // TA-Lib's stochastic uses a fast K of 9, then EMA smoothing of 3 for slow K and 3 for D.
        // It writes outputs from index 0, where output 0 belongs to candle begin.value.
        lib.stoch(0, high.length - 1, high, low, close, 9, 3, MAType.Ema,3, MAType.Ema,begin, length, outK,outD);

        // J = 3K - 2D
        for (int i = 0; i < outSize; i++) {
            // J is computed over the whole array, but only the first length.value results are used
            // below.
            outJ[i] = 3*outK[i] - 2*outD[i];
        }

        zhibiaoValList.clear();
        ArrayList<Entry> kList = new ArrayList<>();
        ArrayList<Entry> dList = new ArrayList<>();
        ArrayList<Entry> jList = new ArrayList<>();

        // begin.value zero entries pad the front, so each list has one entry per candle. That is
        // why the selection listener's offsets are 0 for KDJ.
        for (int i=0;i<begin.value;i++) {

            kList.add(new Entry(0,i));
            dList.add(new Entry(0,i));
            jList.add(new Entry(0,i));
        }
        for (int i = 0;i<length.value;i++) {

            kList.add(new Entry(((float) outK[i]),  begin.value + i));
            dList.add(new Entry(((float) outD[i]),  begin.value + i));
            jList.add(new Entry(((float) outJ[i]),  begin.value + i));
        }

        // The list order is K, D, J, matching the label order and lineColors 0 to 2.
        zhibiaoValList.add(kList);
        zhibiaoValList.add(dList);
        zhibiaoValList.add(jList);

    }

    private void caculateRSI() {

        close = new double[yValsKline.size()];
        int index = 0;
        for (CandleEntry candleEntry : yValsKline) {

            close[index] = candleEntry.getClose();
            index ++;
        }

        // begin and length are reused by all three RSI calls. Each loop reads them right after its
        // own call, before the next call overwrites them.
        MInteger begin = new MInteger();
        MInteger length = new MInteger();

        double[] outReal1 = new double[yValsKline.size()];
        double[] outReal2 = new double[yValsKline.size()];
        double[] outReal3 = new double[yValsKline.size()];
        ArrayList<Entry> rsi6 = new ArrayList<>();
        ArrayList<Entry> rsi12 = new ArrayList<>();
        ArrayList<Entry> rsi24 = new ArrayList<>();

        // TA-Lib's RSI of period N first has a value at candle N. For example, RSI6 starts at x =
        // 6, and the lists are not padded.
        lib.rsi(0, close.length - 1, close, 6, begin, length, outReal1);
        for (int i = 0; i < length.value; i++) {
            rsi6.add(new Entry((float) outReal1[i],  begin.value + i));
        }
        lib.rsi(0, close.length - 1, close, 12, begin, length, outReal2);
        for (int i = 0; i < length.value; i++) {
            rsi12.add(new Entry((float) outReal2[i], begin.value + i));
        }
        lib.rsi(0, close.length - 1, close, 24, begin, length, outReal3);
        for (int i = 0; i < length.value; i++) {
            rsi24.add(new Entry((float) outReal3[i], begin.value + i));
        }

        // Cleared only after all three lists are built, then filled in the order 6, 12, 24.
        zhibiaoValList.clear();
        zhibiaoValList.add(rsi6);
        zhibiaoValList.add(rsi12);
        zhibiaoValList.add(rsi24);
    }

    private void caculateBIAS() {

        close = new double[yValsKline.size()];
        int index = 0;
        for (CandleEntry candleEntry : yValsKline) {

            close[index] = candleEntry.getClose();
            index ++;
        }


        // begin and length are reused across the three SMA calls, and each loop reads them before
        // the next call.
        MInteger begin = new MInteger();
        MInteger length = new MInteger();

        double[] outReal1 = new double[yValsKline.size()];
        double[] outReal2 = new double[yValsKline.size()];
        double[] outReal3 = new double[yValsKline.size()];
        ArrayList<Entry> bias6 = new ArrayList<>();
        ArrayList<Entry> bias12 = new ArrayList<>();
        ArrayList<Entry> bias24 = new ArrayList<>();

        // BIAS = (收盘价 - N日均价) / N日均价 * 100
        lib.sma(0, close.length - 1, close, 6, begin, length, outReal1);
        // Output i belongs to candle begin.value + i, so the close is read at that index. For
        // example, a six-candle average of 10.00 with a close of 10.50 gives a BIAS of 5.00.
        for (int i = 0; i < length.value; i++) {
            outReal1[i] = (close[begin.value + i] - outReal1[i]) / outReal1[i] * 100;

            bias6.add(new Entry((float) outReal1[i],  begin.value + i));
        }
        lib.sma(0, close.length - 1, close, 12, begin, length, outReal2);
        for (int i = 0; i < length.value; i++) {
            outReal2[i] = (close[begin.value + i] - outReal2[i]) / outReal2[i] * 100;

            bias12.add(new Entry((float) outReal2[i],  begin.value + i));
        }
        lib.sma(0, close.length - 1, close, 24, begin, length, outReal3);
        for (int i = 0; i < length.value; i++) {
            outReal3[i] = (close[begin.value + i] - outReal3[i]) / outReal3[i] * 100;

            bias24.add(new Entry((float) outReal3[i],  begin.value + i));

        }

        // The lists are not padded. BIAS6 starts at candle 5, BIAS12 at 11 and BIAS24 at 23,
        // because an N-period SMA first has a value at candle N - 1.
        zhibiaoValList.clear();
        zhibiaoValList.add(bias6);
        zhibiaoValList.add(bias12);
        zhibiaoValList.add(bias24);
    }


    private void caculateMACD() {

        close = new double[yValsKline.size()];
        int index = 0;
        for (CandleEntry candleEntry : yValsKline) {

            close[index] = candleEntry.getClose();
            index ++;
        }

        MInteger begin = new MInteger();
        MInteger length = new MInteger();

        double[] outReal1 = new double[yValsKline.size()];
        double[] outReal2 = new double[yValsKline.size()];
        double[] outReal3 = new double[yValsKline.size()];
        ArrayList<Entry> difList = new ArrayList<>();
        ArrayList<Entry> deaList = new ArrayList<>();
        ArrayList<Entry> histList = new ArrayList<>();

        // TA-Lib MACD with periods 12, 26 and 9 returns the MACD line, the signal and the
        // histogram in that order. They go into difList, deaList and histList, so list 2 holds the
        // histogram that initMACDVolView draws as bars.
        lib.macd(0, close.length - 1, close, 12, 26, 9, begin, length, outReal1, outReal2, outReal3);

        // macdColors is rebuilt alongside the lists, so it always has one color per histogram
        // entry.
        macdColors.clear();

        // With 100 candles the MACD lookback is 33: 25 from the 26 period plus 8 from the 9
        // period. So 33 zero entries pad the front and 67 computed values follow, giving 100
        // entries per list.
        for (int i=0;i<begin.value;i++) {
            difList.add(new Entry(0,i));
            deaList.add(new Entry(0,i));
            histList.add(new Entry(0,i));
            macdColors.add(redColor);
        }

        for (int i = 0; i < length.value; i++) {

            difList.add(new Entry((float) outReal1[i],  begin.value + i));
            deaList.add(new Entry((float) outReal2[i], begin.value + i));
            histList.add(new Entry((float) outReal3[i], begin.value + i));

            // A negative histogram value is green; zero and positive values are red.
            if (outReal3[i] < 0) {

                macdColors.add(greenColor);
            } else {
                macdColors.add(redColor);
            }
        }

        // The lists go in as DIF, DEA, histogram, which initMACDVolView and the selection listener
        // index as 0, 1 and 2.
        zhibiaoValList.clear();
        zhibiaoValList.add(difList);
        zhibiaoValList.add(deaList);
        zhibiaoValList.add(histList);

    }

    private void caculateVOLMA() {

        zhibiaoValList.clear();
        ArrayList<Entry> ma5 = new ArrayList<>();
        ArrayList<Entry> ma10 = new ArrayList<>();

        // Each bar gets an MA5 and an MA10 entry at its own index, so both lists match volValues
        // in length.
        int index = 0;
        for (BarEntry barEntry : volValues) {
            // For example, index 3 gives -1 for MA5, and index 4 gives the mean of bars 0 to 4.
            ma5.add(new Entry(caculateOneVOLMA(5,volValues,index),  index));
            ma10.add(new Entry(caculateOneVOLMA(10,volValues,index),  index));

            index++;
        }

        // Only two lists are stored. The BOLL and VOL branches read entries 0 and 1 only.
        zhibiaoValList.clear();
        zhibiaoValList.add(ma5);
        zhibiaoValList.add(ma10);
    }

    private void caculateCCI() {

        high = new double[yValsKline.size()];
        low = new double[yValsKline.size()];
        close = new double[yValsKline.size()];
        int index = 0;
        for (CandleEntry candleEntry : yValsKline) {
            high[index] = candleEntry.getHigh();
            low[index] = candleEntry.getLow();
            close[index] = candleEntry.getClose();
            index ++;
        }

        MInteger begin = new MInteger();
        MInteger length = new MInteger();

        int outSize = yValsKline.size();
        double[] outReal = new double[outSize];

        // CCI of period 14 first has a value at candle 13. The single list is not padded.
        lib.cci(0, high.length - 1, high, low, close, 14, begin, length, outReal);

        for (int i=0;i<outSize;i++) {
        }

        zhibiaoValList.clear();
        ArrayList<Entry> CCI = new ArrayList<>();

        for (int i = 0;i<length.value;i++) {

            CCI.add(new Entry(((float) outReal[i]),  begin.value + i));
        }

        // CCI is the only single-series indicator; the selection listener and label use list 0
        // only.
        zhibiaoValList.add(CCI);

    }

    private void caculateBOLL() {

        close = new double[yValsKline.size()];
        int index = 0;
        for (CandleEntry candleEntry : yValsKline) {

            close[index] = candleEntry.getClose();
            index ++;
        }

        MInteger begin = new MInteger();
        MInteger length = new MInteger();

        double[] outReal1 = new double[yValsKline.size()];
        double[] outReal2 = new double[yValsKline.size()];
        double[] outReal3 = new double[yValsKline.size()];

        // Bollinger bands use a 20-candle EMA as the middle line, with 2 deviations above and 2
        // below. TA-Lib returns the upper, middle and lower bands in that order.
        lib.bbands(0, close.length - 1, close, 20, 2, 2, MAType.Ema,begin, length, outReal1, outReal2, outReal3);

        // 没有布林线值的K线清空附加数据
        for (int i=0;i<begin.value;i++) {

            // Candles before the first band value get null data, which also removes their MA data.
            yValsKline.get(i).setData(null);
        }

        for (int i = 0; i < length.value; i++) {

            // The band data is set on the same entry objects the candle data set holds, so the
            // next redraw shows the bands. It replaces the MA data dealMa stored.
            yValsKline.get(begin.value + i).setData(dealBoll(yValsKline,i + begin.value, outReal1[i], outReal2[i], outReal3[i]));
        }
    }




    //计算K线的均线数据
    public CandleExtEntry dealMa(ArrayList<CandleEntry> list, int index){

        // Collects one value per enabled MA. The preferences button_status0 to button_status4
        // enable the 5, 10, 20, 60 and 120 periods, and values are added in that order.
        CandleExtEntry candleExtEntry = new CandleExtEntry();
        List<Integer> lineColor = new ArrayList<>();
        List<Float> lineV = new ArrayList<>();

        int lineNum = 0;
        if(getBooleanValue(this,"button_status0")) {

            lineV.add(caculateOneMA(5,list,index));
            lineColor.add(Color.parseColor("#585858"));
            lineNum++;
        }

        if(getBooleanValue(this,"button_status1")) {

            lineV.add(caculateOneMA(10,list,index));
            lineColor.add(Color.parseColor("#8b572a"));
            lineNum++;
        }

        if(getBooleanValue(this,"button_status2")) {

            lineV.add(caculateOneMA(20,list,index));
            lineColor.add(Color.parseColor("#d0021b"));
            lineNum++;
        }

        if(getBooleanValue(this,"button_status3")) {

            lineV.add(caculateOneMA(60,list,index));
            lineColor.add(Color.parseColor("#4d7bf3"));
            lineNum++;
        }
        if(getBooleanValue(this,"button_status4")) {

            lineV.add(caculateOneMA(120,list,index));
            lineColor.add(Color.parseColor("#bd10e0"));
            lineNum++;
        }

        candleExtEntry.setLineValues(lineV);
        candleExtEntry.setLineColors(lineColor);
        candleExtEntry.setLinesNum(lineNum);


        // With no MA enabled the candle gets null data, so it draws no MA lines.
        if (lineNum > 0) {

            return candleExtEntry;
        } else  {
            return null;
        }
    }

    //生成K线的布林线数据
    private CandleExtEntry dealBoll(ArrayList<CandleEntry> list, int index, double outReal1, double outReal2, double outReal3) {

        // Wraps one candle's three band values with fixed colors: cyan for the first band, blue
        // for the middle and red for the last.
        CandleExtEntry candleExtEntry = new CandleExtEntry();
        List<Integer> lineColor = new ArrayList<>();
        List<Float> lineV = new ArrayList<>();

        int lineNum = 0;

        lineColor.add(Color.CYAN);
        lineV.add((float)outReal1);
        lineNum++;

        lineColor.add(Color.BLUE);
        lineV.add((float)outReal2);
        lineNum++;

        lineColor.add(Color.RED);
        lineV.add((float)outReal3);
        lineNum++;

        candleExtEntry.setLineValues(lineV);
        candleExtEntry.setLineColors(lineColor);
        candleExtEntry.setLinesNum(lineNum);

        return candleExtEntry;
    }

    private float caculateOneVOLMA(int day, List<BarEntry> list,int index ){

        // Returns -1 while fewer than day bars exist up to index. Otherwise it returns the mean of
        // the day bars ending at index.
        if (index < (day - 1)) {
            return -1;
        }

        float sum = 0;

        // For example, day 5 at index 9 sums bars 5 to 9 and divides by 5.
        for (int i=index - (day - 1);i<=index;i++) {

            sum += list.get(i).getVal();
        }

        return sum/day;
    }

    private float caculateOneMA(int day, List<CandleEntry> list,int index ){

        // Same window rule as caculateOneVOLMA, applied to candle closes. MA5 at index 3 is -1,
        // and at index 4 it is the mean of closes 0 to 4.
        if (index < (day - 1)) {
            return -1;
        }

        float sum = 0;

        for (int i=index - (day - 1);i<=index;i++) {

            sum += list.get(i).getClose();
        }

        // The sum is a float, so long windows of large prices lose some precision.
        return sum/day;
    }

    private void switchLineChart(int index) {

        // Shows the container at index and hides the other two. charViews must already be filled
        // by initChart.
        for (int i =0;i<charViews.length;i++) {

            if (i == index) {
                charViews[i].setVisibility(View.VISIBLE);
            } else {
                charViews[i].setVisibility(View.GONE);
            }
        }
    }

    public void setMaLableVlaue(int index) {

        // Worked out with dealMa, as BOLL replaces the bar's data with its bands (or null).
        CandleExtEntry candleExtEntry = dealMa(yValsKline, index);
        // position moves through the values dealMa added, in the same enabled order. With
        // button_status0 and button_status2 on, the values are [MA5, MA20] and the MA20 branch
        // reads position 1.
        int position = 0;


        String price;
        // Every getLineValues call sits inside the same preference check that made dealMa add a
        // value. When no MA is enabled, the null result is never read.
        if(getBooleanValue(this,"button_status0")) {

            // Values of 0 or less, including the -1 placeholder, show as "0.00".
            price = candleExtEntry.getLineValues().get(position++) <= 0 ? "0.00" : String.format("%.2f",candleExtEntry.getLineValues().get(0));
            binding.marketOneDetailKlineMa5Tv.setText(price);
            binding.marketOneDetailKlineMa5Tv.setVisibility(View.VISIBLE);
            binding.marketOneDetailKlineMa5TitleTv.setVisibility(View.VISIBLE);
        } else {
            binding.marketOneDetailKlineMa5Tv.setVisibility(View.GONE);
            binding.marketOneDetailKlineMa5TitleTv.setVisibility(View.GONE);
        }

        if(getBooleanValue(this,"button_status1")) {

            price = candleExtEntry.getLineValues().get(position++) <= 0 ? "0.00" : String.format("%.2f",candleExtEntry.getLineValues().get(position-1));
            binding.marketOneDetailKlineMa10Tv.setText(price);
            binding.marketOneDetailKlineMa10Tv.setVisibility(View.VISIBLE);
            binding.marketOneDetailKlineMa10TitleTv.setVisibility(View.VISIBLE);
        } else {
            binding.marketOneDetailKlineMa10Tv.setVisibility(View.GONE);
            binding.marketOneDetailKlineMa10TitleTv.setVisibility(View.GONE);
        }

        if(getBooleanValue(this,"button_status2")) {

            price = candleExtEntry.getLineValues().get(position++) <= 0 ? "0.00" : String.format("%.2f",candleExtEntry.getLineValues().get(position-1));
            binding.marketOneDetailKlineMa20Tv.setText(price);
            binding.marketOneDetailKlineMa20Tv.setVisibility(View.VISIBLE);
            binding.marketOneDetailKlineMa20TitleTv.setVisibility(View.VISIBLE);
        } else {
            binding.marketOneDetailKlineMa20Tv.setVisibility(View.GONE);
            binding.marketOneDetailKlineMa20TitleTv.setVisibility(View.GONE);
        }

        if(getBooleanValue(this,"button_status3")) {

            price = candleExtEntry.getLineValues().get(position++) <= 0 ? "0.00" : String.format("%.2f",candleExtEntry.getLineValues().get(position-1));
            binding.marketOneDetailKlineMa60Tv.setText(price);
            binding.marketOneDetailKlineMa60Tv.setVisibility(View.VISIBLE);
            binding.marketOneDetailKlineMa60TitleTv.setVisibility(View.VISIBLE);
        } else {
            binding.marketOneDetailKlineMa60Tv.setVisibility(View.GONE);
            binding.marketOneDetailKlineMa60TitleTv.setVisibility(View.GONE);
        }
        if(getBooleanValue(this,"button_status4")) {

            price = candleExtEntry.getLineValues().get(position++) <= 0 ? "0.00" : String.format("%.2f",candleExtEntry.getLineValues().get(position-1));
            binding.marketOneDetailKlineMa120Tv.setText(price);
            binding.marketOneDetailKlineMa120Tv.setVisibility(View.VISIBLE);
            binding.marketOneDetailKlineMa120TitleTv.setVisibility(View.VISIBLE);
        } else {
            binding.marketOneDetailKlineMa120Tv.setVisibility(View.GONE);
            binding.marketOneDetailKlineMa120TitleTv.setVisibility(View.GONE);
        }

    }

    // 添加最大值、上中线、中线、下中线、最小值五条参考线，中线为昨收（分时）或区间中点（5日）
    private void addLines(YAxis yAxis,float minValue, float maxValue, int chartType) {

        // The middle line is yesterday's close for chartType 1 and the range midpoint for
        // chartType 2; any other type leaves it at 0.
        float zero = 0;

        switch (chartType) {
            case 1:
                zero = zuoShou/10000f;
                break;
            case 2:
                zero = (maxValue + minValue)/2F;
                break;

            default:
                break;
        }

        // The quarter lines sit halfway between the middle line and each edge. For example, a
        // range of 9.50 to 10.50 around 10.00 puts them at 10.25 and 9.75.
        float top = (maxValue + zero) / 2f;
        float bottom = (minValue + zero) / 2f;

        // Existing limit lines are removed first, so repeated rebuilds do not stack lines.
        yAxis.removeAllLimitLines();

        // The top two lines have red labels and the bottom two green; the middle line has a grey
        // label. The quarter lines are dashed and the outer lines solid.
        String outValue = String.format("%.2f",maxValue);
        LimitLine ll1 = new LimitLine(maxValue, outValue);
        ll1.setLineColor(Color.parseColor("#cbcbcb"));
        ll1.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_BOTTOM);
        ll1.setTextSize(8f);
        ll1.setTextColor(Color.parseColor("#d90e00"));
        ll1.disableDashedLine();

        String outTop = String.format("%.2f",top);
        LimitLine ll2 = new LimitLine(top, outTop);
        ll2.setLineColor(Color.parseColor("#cbcbcb"));
        ll2.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_BOTTOM);
        ll2.setTextSize(8f);
        ll2.setTextColor(Color.parseColor("#d90e00"));
        ll2.enableDashedLine(10f, 10f, 0f);

        String outZero = String.format("%.2f",zero);
        LimitLine ll3 = new LimitLine(zero, outZero);
        ll3.setLineColor(Color.parseColor("#e7e7e7"));
        ll3.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_TOP);
        ll3.setTextSize(8f);
        ll3.setTextColor(Color.parseColor("#888888"));
        ll3.disableDashedLine();

        String outBottom = String.format("%.2f",bottom);
        LimitLine ll4 = new LimitLine(bottom, outBottom);
        ll4.setLineColor(Color.parseColor("#cbcbcb"));
        ll4.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_TOP);
        ll4.setTextSize(8f);
        ll4.setTextColor(Color.parseColor("#3A8C13"));
        ll4.enableDashedLine(10f, 10f, 0f);

        String outMin = String.format("%.2f",minValue);
        LimitLine ll5 = new LimitLine(minValue, outMin);
        ll5.setLineColor(Color.parseColor("#cbcbcb"));
        ll5.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_TOP);
        ll5.setTextSize(8f);
        ll5.setTextColor(Color.parseColor("#3A8C13"));
        ll5.disableDashedLine();

        // The lines are added from top to bottom: maximum, upper quarter, middle, lower quarter,
        // minimum.
        yAxis.addLimitLine(ll1);
        yAxis.addLimitLine(ll2);
        yAxis.addLimitLine(ll3);
        yAxis.addLimitLine(ll4);
        yAxis.addLimitLine(ll5);

    }


}
