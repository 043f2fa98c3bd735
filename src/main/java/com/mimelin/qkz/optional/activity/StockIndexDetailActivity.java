/*
 * Shows the quote, charts and news for one stock or index code passed in by intent, and keeps them
 * refreshed. Requests go out through StockInterface, and the answers come back as sticky EventBus
 * events. Their handlers rebuild the entry lists, then reconfigure the intraday, five-day or
 * K-line chart and the shared lower chart. Every mode overwrites the lower chart's bars in
 * volValues and volColors, while zhibiaoValList holds whichever indicator series a caculate method
 * produced last. chartPosition and the stored "market_last_request_type" decide what the periodic
 * runnable reloads; onResume posts that runnable and onPause removes it, while onStart and onStop
 * register and unregister the event handlers.
 */
package com.mimelin.qkz.optional.activity;

import LIGHTINGPHP.Lightingphp;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.customview.widget.ViewDragHelper;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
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
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.weldenia.common.util.CommonTool;
import com.weldenia.common.util.LogCheckLookUtil;
import com.weldenia.common.util.track.Track;
import com.mimelin.qkz.mylibrary.base.SwipeBackActivity;
import com.mimelin.qkz.mylibrary.base.SwipeBackLayout;
import com.mimelin.qkz.mylibrary.common.event.ActivityJumpEvent;
import com.mimelin.qkz.mylibrary.common.event.AddStockEvevt;
import com.mimelin.qkz.mylibrary.common.event.MarketDetailQuoteKlineChangeEvent;
import com.mimelin.qkz.mylibrary.common.event.MarketDetailQuoteMinChangeEvent;
import com.mimelin.qkz.mylibrary.common.event.MarketDetailQuoteMinFiveDayChangeEvent;
import com.mimelin.qkz.mylibrary.common.event.NotLoginHQCodeEvent;
import com.mimelin.qkz.mylibrary.common.event.OneStockQuoteStkDataChangeEvent;
import com.mimelin.qkz.mylibrary.common.event.OptainalStockEvent;
import com.mimelin.qkz.mylibrary.common.event.TitleColorChangeEvent;
import com.mimelin.qkz.mylibrary.common.interfaces.StockInterface;
import com.mimelin.qkz.mylibrary.entity.HistroyStock;
import com.mimelin.qkz.mylibrary.entity.OptionalStock;
import com.mimelin.qkz.mylibrary.entity.StockCodeIndex;
import com.mimelin.qkz.mylibrary.utils.Utils;
import com.mimelin.qkz.optional.R;
import com.mimelin.qkz.optional.activity.detail.MarketOneDetailInfoFragment;
import com.mimelin.qkz.optional.adapter.MarketOneDetailInforAdapter;
import com.mimelin.qkz.optional.adapter.ViewPagerAdapter;
import com.mimelin.qkz.optional.common.modle.MarketOneDetailInfo;
import com.mimelin.qkz.optional.databinding.MarketOneDetailSmall22Binding;
import com.mimelin.qkz.optional.utils.StringUtil;
import com.mimelin.qkz.optional.widget.CustomScrollView;
import com.mimelin.qkz.optional.widget.MarketKLinePop;
import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.tictactec.ta.lib.Core;
import com.tictactec.ta.lib.MAType;
import com.tictactec.ta.lib.MInteger;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmResults;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The swipe-back base class supplies the edge-drag layout fetched in onCreate and the page
 * tracking hooks overridden at the end; the page key reported here is a fixed string.
 */
public class StockIndexDetailActivity extends SwipeBackActivity {
    /**
     * Inflated in onCreate before any init method runs, because initData already attaches a click
     * listener through it; every view on the page is reached through this binding.
     */
    MarketOneDetailSmall22Binding binding;

    /**
     * Opened when the activity object is built and used only by the name lookup in initTitleView;
     * the other methods open their own default instance and close it after use.
     */
    private Realm realm = Realm.getDefaultInstance();
    /**
     * Filled from color resources in initTitleView, which onCreate runs before onStart registers
     * the event handlers, so the handlers that color volume and MACD bars read resolved colors.
     */
    private int greenColor;
    private int redColor;
    /**
     * Market code with a two-character prefix; the quote handler takes substring(2) as the display
     * number, and prefix checks such as "SH000", "SZ399" or the exact codes "SH000001" and
     * "SZ399001" change buttons and the average line.
     */
    String stockCode =""; //股码
    String stockName="";
    String stockNumber="";
    String intentType = ""; //上个页面传值
    String intentNum="";  //上个页面传值
    /**
     * Values are 0 intraday, 1 five-day, 2 daily K-line and 3 weekly K-line; both K-line values
     * show chart container 2, and the value is sent to and read back from the landscape screen.
     */
    private int chartPosition = 0; //选择的分时k线图种类

    /**
     * Raw quote fields copied from the latest quote event, kept unscaled and forwarded as intent
     * extras whenever the landscape screen opens; zuoShou, divided by 10000, is also the reference
     * price for the intraday axis and seeds the five-day range.
     */
    long shijian;
    long zuoShou;
    long zuixinjia;
    long zhangdie;
    long zhangfu;
    long huanshou;
    long chengjiaoliang;
    long chengjiaoe;
    /**
     * True when the last change is zero or positive; initTitleView picks the red resource color
     * then and the green one otherwise, for the header texts, title bar and status bar.
     */
    boolean zhangFlag;

    /**
     * Work arrays rebuilt from yValsKline at the start of each caculate method, so their length
     * equals the current candle count whenever TA-Lib reads them.
     */
    double[] close,high,low; //指标计算用数组

    /**
     * The three chart containers in fixed order intraday, five-day, K-line; switchLineChart shows
     * only the one at the given index. They are filled in initChart, so switchLineChart cannot run
     * before that.
     */
    View[] charViews = new View[3];

    /**
     * Intraday x labels "0" to "240" plus the price and average series, refilled by
     * onQuoteMinCallback and read by initMinView when it sizes the axis.
     */
    ArrayList<String> xValsTimeline = new ArrayList<String>();
    ArrayList<Entry> yValsTimelineChengJiaoJia = new ArrayList<>();
    ArrayList<Entry> yValsTimelineJunJia = new ArrayList<>();

    /**
     * Five-day x labels "0" to "1204", five blocks of 241 slots, and the price series placed into
     * them.
     */
    ArrayList<String> xVals5DayTimeline = new ArrayList<String>();
    ArrayList<Entry> yVals5DayTimelineChengJiaoJia = new ArrayList<>();

    /**
     * Dates for the five-day header, padded with leading nulls up to five entries when fewer days
     * arrive; set5DayMinViewLimitLine labels nothing unless there are exactly five.
     */
    List<Calendar> calendars = new ArrayList<>();
    TextView[] fiveDayTextViews = new TextView[5];

    /**
     * Bars of the lower chart, shared by all modes: each chart callback clears and refills them,
     * and the volume averages and labels read whatever the last callback stored.
     */
    ArrayList<BarEntry> volValues = new ArrayList<>();

    /**
     * Blank x labels whose array length fixes how many slots the lower chart spans.
     */
    String[] xVolVals;
    List<Integer> volColors = new ArrayList<>();

    /**
     * Candles and date labels currently shown; each candle carries MA line data from dealMa, or
     * Bollinger bands when caculateBOLL has replaced it.
     */
    ArrayList<CandleEntry> yValsKline = new ArrayList<>();
    ArrayList<String> xValsKline = new ArrayList<>();

    /**
     * Staging lists filled by onQuoteKlineCallback and given their MA data before being copied
     * into the displayed lists in one step.
     */
    ArrayList<CandleEntry> yValsKlineTmp = new ArrayList<>();
    ArrayList<String> xValsKlineTmp = new ArrayList<>();

    int[] lineColors = new int[]{
            Color.parseColor("#585858"),
            Color.parseColor("#8b572a"),
            Color.parseColor("#d0021b")
    };

    /**
     * 最新价、涨跌、涨跌幅的显示文本
     */
    private String TheNewPrice, zhangDie, zhangDieFu;
    /**
     * Page title reported by onAddTrack; it keeps the name from the intent even after the quote
     * event renames stockName.
     */
    private String mTrackTitle;
    /**
     * 各指标的值，k线图加载后点任意地方，可以返回那个点所有值
     */
    private List<ArrayList<Entry>> zhibiaoValList = new ArrayList<>();
    /**
     * One bar color per MACD histogram entry, aligned with the zero padding added in caculateMACD
     * so color i belongs to candle i.
     */
    List<Integer> macdColors = new ArrayList<>();
    /**
     * 指标计算库
     */
    private Core lib = new Core();

    /**
     * Indicator indexes stored under "zhibiao_index" and switched on in setZhibiaoView and the
     * candle selection listener; 0 to 6 also index MarketOneDetailChoice.INDICATORS for the picker
     * text.
     */
    public static final int VOL_SET = 0;        //成交量
    public static final int MACD_SET = 1;       //MACD
    public static final int KDJ_SET = 2;        //KDJ
    public static final int RSI_SET = 3;        //RSI
    public static final int BIAS_SET = 4;       //BIAS
    public static final int CCI_SET = 5;        //CCI
    public static final int BOLL_SET = 6;
    /**
     * Compared with the result code in onActivityResult, not the request code; a screen returning
     * 10 makes every candle's MA data recompute.
     */
    public static final int MA_SET = 10;        //均线
    /**
     * Used both as the request code when the landscape screen is started and as the result code
     * expected back from it.
     */
    public static final int HORIZONTAL_ACTIVITY_Stock = 102;

    private List<Fragment> fragments = new ArrayList<>();

    /**
     * Created on the first K-line callback only, to post one extra redraw of the K-line chart 100
     * ms later; later callbacks find it set and skip that redraw.
     */
    private Handler handlerChar = null;

    /**
     * 个股详细信息列表数据
     */
    private ArrayList<MarketOneDetailInfo> dataList = new ArrayList<MarketOneDetailInfo>();

    private MarketOneDetailInforAdapter adapter;

    /**
     * True after the landscape screen returns a chartPosition different from the current one;
     * while set, a radio check for a mode other than chartPosition is swallowed once and clears
     * the flag.
     */
    private boolean haveIntoHorizontal = false;//k线页间的横竖屏转换继续点击时屏幕不抖动

    /**
     * Mirrors the scroll view's scrolling callback; the refresh runnable only sends requests while
     * it is true.
     */
    public boolean isScrolling = true;

    private SwipeBackLayout mSwipeBackLayout;

    /**
     * 为1时隐藏横屏切换按钮
     */
    private int mTypeSix = 0;

    /**
     * Created on the first tap of the fourth radio button and reused for later taps.
     */
    private MarketKLinePop marketKLinePop = null;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The switch is on the result code, so RESULT_CANCELED (0) and any code other than 10 and
        // 102 fall to default and redraw the current indicator from the stored choice.
        switch (resultCode) {
            case MA_SET:
                // Rebuilds each candle's MA data from the current switch settings, then shows the
                // values of the newest candle.
                for (int i = 0; i < yValsKline.size(); i++) {
                    yValsKline.get(i).setData(dealMa(yValsKline, i));
                }
                setMaLableVlaue(yValsKline.size() - 1);
                binding.marketOneDetailKline.invalidate();
                break;
            case HORIZONTAL_ACTIVITY_Stock:
                // The landscape screen returns its chart position and the flag stays set only if
                // it differs; for example, leaving at 0 and returning 2 sets chartPosition to 2
                // with the flag true, and onResume then checks the daily radio button.
                Bundle bundle = data.getExtras();
                haveIntoHorizontal = true;
                if (chartPosition == bundle.getInt("chartPosition", chartPosition)) {
                    haveIntoHorizontal = false;
                }
                chartPosition = bundle.getInt("chartPosition", chartPosition);
                break;
            default:
                setZhibiaoView();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Left-edge tracking turns on swipe-to-go-back for this screen.
        mSwipeBackLayout = getSwipeBackLayout();

        //设置可以滑动返回
        mSwipeBackLayout.setEdgeTrackingEnabled(ViewDragHelper.EDGE_LEFT);
        // Must come before initData, which attaches a listener through the binding.
        binding = DataBindingUtil.setContentView(this, R.layout.market_one_detail_small22);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        // Order matters: initData reads the intent extras that addStockHistroy, initTitleView and
        // initChart depend on, and initChart fills charViews before its radio listener or
        // intentNum branch can call switchLineChart.
        initData();
        addStockHistroy();
        initTitleView();
        initChart();
        initViewInfomation();
        initButton();
        // Seeds the refresh runnable with intraday mode until a radio button stores another type.
        Utils.putValue(this, "market_last_request_type", "times");

        binding.marketOneDetailSv.smoothScrollTo(0,0);
        // The listener only forwards the scrolling state, which gates the automatic refresh
        // requests.
        binding.marketOneDetailSv.setOnScrollListener(new CustomScrollView.OnScrollListener() {
            @Override
            public void onScrollChanged(CustomScrollView view, int x, int y, int oldx, int oldy) {//滑动监听

            }

            @Override
            public void onScrolling(boolean isScrolling) {
                StockIndexDetailActivity.this.isScrolling = isScrolling;
            }
        });
    }

    private void initButton() {
        // Codes starting "BK", "SH000" or "SZ399" make the two alert and diagnosis buttons
        // INVISIBLE, keeping their space; the strategy button is GONE in both branches.
        if(stockCode.startsWith("BK") || stockCode.startsWith("SH000") || stockCode.startsWith("SZ399")){
            binding.marketBttomRadioYujing.setVisibility(View.INVISIBLE);
            binding.marketBttomRadioZhenggu.setVisibility(View.INVISIBLE);
            binding.marketBttomRadioTuijiancelv.setVisibility(View.GONE);
        }else {
            binding.marketBttomRadioYujing.setVisibility(View.VISIBLE);
            binding.marketBttomRadioZhenggu.setVisibility(View.VISIBLE);
            binding.marketBttomRadioTuijiancelv.setVisibility(View.GONE);
        }
        binding.showDetailMoreData.setOnClickListener(v -> {
            // Toggles the extra quote rows and flips the arrow image to match their new
            // visibility.
            if (binding.detailMoreData.getVisibility() == View.VISIBLE) {
                binding.detailMoreData.setVisibility(View.GONE);
                binding.xiala.setImageResource(R.mipmap.detail_xiala);
            } else {
                binding.detailMoreData.setVisibility(View.VISIBLE);
                binding.xiala.setImageResource(R.mipmap.detail_xiala2);
            }

        });

        binding.marketBttomRadioZhenggu.setOnClickListener(v -> {
            ARouter.getInstance().build("/common/WelcomeActivity")
                    .withString("url","http://stock.example/diagnose2/stockSearch")
                    .navigation(StockIndexDetailActivity.this);
        });

        binding.marketBttomRadioTuijiancelv.setOnClickListener(v-> {
            Intent intent = new Intent();
            intent.putExtra("block",stockName);
            // Posts a sticky jump event carrying the stock name as "block", leaving another module
            // to start the named screen.
            EventBus.getDefault().postSticky(new ActivityJumpEvent(intent,"com.mimelin.qkz.home.SelectStrategyActivity",this));
        });

        binding.marketOneDetailFenshiLableLl1.setOnClickListener(v -> {
            // The fast-click guard drops rapid repeat taps so one landscape screen starts; it gets
            // the raw quote fields and the current chartPosition.
            if (!Utils.isFastClick()) {
                Intent intent = new Intent(StockIndexDetailActivity.this, StockIndexDetailHorizontalActivity.class);
                intent.putExtra("StockCode",stockCode);
                intent.putExtra("StockNumber",stockNumber);
                intent.putExtra("StockName",stockName);
                intent.putExtra("ZuoShou",zuoShou);
                intent.putExtra("ZhangFlag",zhangFlag);
                intent.putExtra("IntentType","0");
                intent.putExtra("ZhangFlag", zhangFlag);
                intent.putExtra("zuixinjia", zuixinjia);
                intent.putExtra("zhangdie", zhangdie);
                intent.putExtra("zhangfu", zhangfu);
                intent.putExtra("huanshou", huanshou);
                intent.putExtra("chengjiaoliang", chengjiaoliang);
                intent.putExtra("chengjiaoe", chengjiaoe);
                intent.putExtra("shijian", shijian);
                intent.putExtra("chartPosition", chartPosition);
                startActivityForResult(intent, HORIZONTAL_ACTIVITY_Stock);
            }
        });

        binding.marketOneDetail1FragRadio4.setOnClickListener(v -> {
            // The popup is built on first use with a listener bound to this activity, then shown
            // anchored to the button each time.
            if (marketKLinePop == null) {
                marketKLinePop = new MarketKLinePop(this, new StockIndexDetailKLineListener(this));
            }
            marketKLinePop.show(binding.marketOneDetail1FragRadio4);
        });
    }


    @Override
    protected void onResume() {
        binding.marketOneDetailSv.smoothScrollTo(0,0);
        // A fresh Realm instance is opened and closed here only to check whether the code is a
        // favourite, and the checkbox follows the result.
        Realm resumeRealm = Realm.getDefaultInstance();
        if(resumeRealm.where(OptionalStock.class).equalTo("stockCode",stockCode).findFirst() != null){
            binding.marketBttomRadioZixuan.setChecked(true);
        }else {
            binding.marketBttomRadioZixuan.setChecked(false);
        }
        resumeRealm.close();
        // Re-checks the radio button for chartPosition; checking an already checked button fires
        // no change, so only a position changed by the landscape screen triggers the radio
        // listener and a reload.
        switch (chartPosition) {
            case 0:
                binding.marketOneDetail1RadioGroup.check(R.id.market_one_detail1_frag_radio0);
                break;
            case 1:
                binding.marketOneDetail1RadioGroup.check(R.id.market_one_detail1_frag_radio1);
                break;
            case 2:
                binding.marketOneDetail1RadioGroup.check(R.id.market_one_detail1_frag_radio2);
                break;
            case 3:
                binding.marketOneDetail1RadioGroup.check(R.id.market_one_detail1_frag_radio3);
                break;
        }
        super.onResume();
        // Removing first keeps a single pending run; the first refresh comes 5 s after the screen
        // resumes.
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable,5000);
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Stops the refresh loop while the screen is not in the foreground.
        handler.removeCallbacks(runnable);
    }

    @Override
    protected void onDestroy() {
        // Sticky so a list screen that registers later still receives the refresh request.
        EventBus.getDefault().postSticky(new OptainalStockEvent("RefreshData"));
        super.onDestroy();
    }

    /**
     * 读取传入的股票信息并请求行情数据
     */
    private void initData(){
        Intent intent = getIntent();
        stockCode = intent.getStringExtra("StockCode");
        stockName = mTrackTitle = intent.getStringExtra("StockName");
        stockNumber = intent.getStringExtra("StockNumber");
        intentType = intent.getStringExtra("IntentType");
        intentNum = intent.getStringExtra("IntentNum");
        // Missing extras leave zuoShou at 0 and zhangFlag true; the quote event overwrites both
        // when it arrives.
        zuoShou = intent.getLongExtra("ZuoShou",0);
        zhangFlag = intent.getBooleanExtra("ZhangFlag", true);

        binding.marketOneDetailToHorizontal.setVisibility(View.VISIBLE);

        // Requests the quote and intraday data; the answers arrive as sticky events, delivered
        // once onStart registers the handlers.
        StockInterface.getOneStockQuoteStkData(stockCode);
        StockInterface.getMarketDetailQuoteMin(stockCode);
        binding.marketBttomRadioZixuan.setOnClickListener(v -> {
            // The checkbox state after the tap decides the action: checked adds the code to
            // favourites, unchecked removes it.
            if(binding.marketBttomRadioZixuan.isChecked()){
                Realm instance = Realm.getDefaultInstance();
                instance.executeTransactionAsync(realm -> {
                    // Deleting any existing row first keeps one favourite row per code.
                    OptionalStock oldStock = realm.where(OptionalStock.class).equalTo("stockCode",stockCode).findFirst();
                    if(oldStock != null){
                        oldStock.deleteFromRealm();
                    }
                    OptionalStock stock = realm.createObject(OptionalStock.class);
                    stock.setStockCode(stockCode);
                    stock.setStockName(stockName);
                    // count() already includes the row just created, so with three other
                    // favourites the count is 4 and the new orderId is 5.
                    stock.setOrderId((int) (realm.where(OptionalStock.class).count()+1));
                    // Posted from inside the transaction callback; "1" marks an add, while the
                    // branch below uses "2" for a removal.
                    EventBus.getDefault().post(new AddStockEvevt("1",stockCode,stockName));
                }, instance::close, error -> instance.close());
            }else{
                Realm instance = Realm.getDefaultInstance();
                instance.executeTransactionAsync(realm -> {
                    OptionalStock oldStock = realm.where(OptionalStock.class).equalTo("stockCode",stockCode).findFirst();
                    if(oldStock != null){
                        // Only posted when a favourite row existed, so unchecking an unsaved code
                        // sends nothing.
                        EventBus.getDefault().post(new AddStockEvevt("2",stockCode,stockName));
                        oldStock.deleteFromRealm();
                    }

                }, instance::close, error -> instance.close());
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reuses this activity for a new code: replaces the identity fields, rebuilds the buttons
        // and favourite listener, requests fresh data and restarts the refresh loop as onCreate
        // and onResume do; the title is redrawn when the new quote reaches
        // onOneStockQuoteStkDataCallback.
        stockCode = intent.getStringExtra("StockCode");
        stockName = mTrackTitle = intent.getStringExtra("StockName");
        stockNumber = intent.getStringExtra("StockNumber");
        intentType = intent.getStringExtra("IntentType");
        intentNum = intent.getStringExtra("IntentNum");
        zuoShou = intent.getLongExtra("ZuoShou",0);
        zhangFlag = intent.getBooleanExtra("ZhangFlag", true);

        binding.marketOneDetailToHorizontal.setVisibility(View.VISIBLE);
        // Re-evaluates button visibility because the new code may be an index or a block.
        initButton();

        StockInterface.getOneStockQuoteStkData(stockCode);
        StockInterface.getMarketDetailQuoteMin(stockCode);
        binding.marketBttomRadioZixuan.setOnClickListener(v -> {
            if(binding.marketBttomRadioZixuan.isChecked()){
                Realm instance = Realm.getDefaultInstance();
                instance.executeTransactionAsync(realm -> {
                    OptionalStock oldStock = realm.where(OptionalStock.class).equalTo("stockCode",stockCode).findFirst();
                    if(oldStock != null){
                        oldStock.deleteFromRealm();
                    }
                    OptionalStock stock = realm.createObject(OptionalStock.class);
                    stock.setStockCode(stockCode);
                    stock.setStockName(stockName);
                    stock.setOrderId((int) (realm.where(OptionalStock.class).count()+1));
                    EventBus.getDefault().post(new AddStockEvevt("1",stockCode,stockName));
                }, instance::close, error -> instance.close());
            }else{
                Realm instance = Realm.getDefaultInstance();
                instance.executeTransactionAsync(realm -> {
                    OptionalStock oldStock = realm.where(OptionalStock.class).equalTo("stockCode",stockCode).findFirst();
                    if(oldStock != null){
                        EventBus.getDefault().post(new AddStockEvevt("2",stockCode,stockName));
                        oldStock.deleteFromRealm();
                    }

                }, instance::close, error -> instance.close());
            }
        });
        binding.marketOneDetailSv.smoothScrollTo(0,0);
        // Same favourite lookup as onResume, so the checkbox matches the new code.
        Realm resumeRealm = Realm.getDefaultInstance();
        if(resumeRealm.where(OptionalStock.class).equalTo("stockCode",stockCode).findFirst() != null){
            binding.marketBttomRadioZixuan.setChecked(true);
        }else {
            binding.marketBttomRadioZixuan.setChecked(false);
        }
        resumeRealm.close();
        switch (chartPosition) {
            case 0:
                binding.marketOneDetail1RadioGroup.check(R.id.market_one_detail1_frag_radio0);
                break;
            case 1:
                binding.marketOneDetail1RadioGroup.check(R.id.market_one_detail1_frag_radio1);
                break;
            case 2:
                binding.marketOneDetail1RadioGroup.check(R.id.market_one_detail1_frag_radio2);
                break;
            case 3:
                binding.marketOneDetail1RadioGroup.check(R.id.market_one_detail1_frag_radio3);
                break;
        }
        // Restarts the loop so its next run requests data for the new code.
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable,5000);
    }


    /**
     * 标题栏：股码、名称、涨跌配色、状态栏颜色和按钮
     */
    private void initTitleView(){
        // When no name came with the intent, the number is searched in the local StockCodeIndex
        // table to find one.
        binding.titleNumber.setText(stockNumber);
        if (TextUtils.isEmpty(stockName)) {
            // Matches rows whose code contains the number, whose short code starts with it
            // ignoring case, or whose name contains it; after sorting by code the first match's
            // name is used, and the name stays empty if nothing matches.
            RealmResults<StockCodeIndex> datas =realm.where(StockCodeIndex.class)
                    .beginGroup()
                    .contains("stockCode",stockNumber)
                    .or()
                    .beginsWith("shortCode",stockNumber, Case.INSENSITIVE)
                    .or()
                    .contains("stockName",stockNumber)
                    .endGroup()
                    .findAll().sort("stockCode");
            List<StockCodeIndex> list = new ArrayList<>();
            list.clear();
            list.addAll(realm.copyFromRealm(datas));
            if(list.size() >0){
                stockName = list.get(0).getStockName();
            }
        }
        binding.titleText.setText(stockName);
        redColor = ContextCompat.getColor(this,R.color.optional_price_red_tv);
        greenColor = ContextCompat.getColor(this, R.color.optional_price_grren_tv);

        // zhangFlag picks one color for the header texts and title bar;
        // onOneStockQuoteStkDataCallback later recolors the open, high and low texts against the
        // previous close.
        int color = zhangFlag ? redColor : greenColor;
        binding.marketOneDetailNumber.setTextColor(color);
        binding.marketOneDetailUp.setTextColor(color);
        binding.marketOneDetailUp2.setTextColor(color);

        binding.marketOneDetailKaipan.setTextColor(color);
        binding.marketOneDetailZuidi.setTextColor(color);
        binding.marketOneDetailZuigao.setTextColor(color);
        binding.marketOneDetailTitleRl.setBackgroundColor(color);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setTranslucentStatus(true);
        }
        // Tints the status bar with the same color once translucency is on, so title bar and
        // status bar match.
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setTintColor(color);
        LogCheckLookUtil.d("---------------------通知栏-------8----");
        // Sticky so screens that register later still receive the current header color.
        EventBus.getDefault().postSticky(new TitleColorChangeEvent(color));

        // This method runs again on every quote event, so these listeners are replaced each time.
        binding.titleBack.setOnClickListener(v -> finish());
        binding.titleSearch.setOnClickListener(v -> startActivity(new Intent(StockIndexDetailActivity.this,SearchStockActivity.class)));
        binding.titleShare.setOnClickListener(v -> showShareQuestion());

    }

    public final Dialog getBottomDialogWithStyle(Context context, View customView, int dialogStyle) {
        // Builds a dialog with the given style whose window sits at the bottom, spans the full
        // width and wraps its content height; if the window is null the dialog is returned
        // unconfigured.
        Dialog dialog = new Dialog(context,dialogStyle);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setContentView(customView);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
        }
        return dialog;
    }

    /**
     *  分享的底部弹出窗
     */
    private void showShareQuestion() {
        View shareView = LayoutInflater.from(this).inflate(R.layout.dialog_share_six, null);
        LinearLayout wechat = shareView.findViewById(R.id.share_wechat);
        LinearLayout wechatMoments = shareView.findViewById(R.id.share_wechat_moments);

        TextView cancelBtn = shareView.findViewById(R.id.share_cancel_btn);

        final Dialog dialog = getBottomDialogWithStyle(this, shareView, R.style.BottomFullDialog);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        // Each share row posts NotLoginHQCodeEvent with the channel key "wechat" or "weCycle" and
        // the stock number, leaving the sharing itself to the subscriber, then dismisses the
        // dialog.
        wechat.setOnClickListener(v -> {
            EventBus.getDefault().post(new NotLoginHQCodeEvent("wechat",stockNumber));
            dialog.dismiss();
        });
        wechatMoments.setOnClickListener(v -> {
            EventBus.getDefault().post(new NotLoginHQCodeEvent("weCycle",stockNumber));
            dialog.dismiss();
        });
        cancelBtn.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * 设置状态栏是否半透明
     * @param on 是否开启
     */
    private void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            // Sets or clears only the translucent-status bit and leaves the other window flags as
            // they were.
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    /**
     * 初始化分时K线图表头
     * 1  分时 5日 日k（前复权，不复权） 周k（前复权，不复权）
     * 2  核心指标：成交量0，macd1，kdj2，rsi3，bias4，cci5，均线（10）
     */
    private void initChart(){
        // Opens the landscape screen with the raw quote fields and chartPosition; its result
        // returns to onActivityResult as HORIZONTAL_ACTIVITY_Stock.
        binding.marketOneDetailToHorizontal.setOnClickListener(view -> {
            Intent intent = new Intent(StockIndexDetailActivity.this, StockIndexDetailHorizontalActivity.class);
            intent.putExtra("StockCode",stockCode);
            intent.putExtra("StockNumber",stockNumber);
            intent.putExtra("StockName",stockName);
            intent.putExtra("ZuoShou",zuoShou);
            intent.putExtra("ZhangFlag",zhangFlag);
            intent.putExtra("IntentType","0");
            intent.putExtra("ZhangFlag", zhangFlag);
            intent.putExtra("zuixinjia", zuixinjia);
            intent.putExtra("zhangdie", zhangdie);
            intent.putExtra("zhangfu", zhangfu);
            intent.putExtra("huanshou", huanshou);
            intent.putExtra("chengjiaoliang", chengjiaoliang);
            intent.putExtra("chengjiaoe", chengjiaoe);
            intent.putExtra("shijian", shijian);
            intent.putExtra("chartPosition", chartPosition);
            startActivityForResult(intent, HORIZONTAL_ACTIVITY_Stock);
        });

        // The MA settings screen starts with request code 10 and the indicator choice with 0;
        // onActivityResult ignores these and switches on the result code.
        binding.marketOneDetailMaSetTv.setOnClickListener(v -> startActivityForResult(new Intent(StockIndexDetailActivity.this,MarketOneDetailSet.class),10));

        binding.marketOneDetailZhibiaoSetTv.setOnClickListener(v -> startActivityForResult(new Intent(StockIndexDetailActivity.this,MarketOneDetailChoice.class), 0));

        //指数图表:成交量
        initVolView(241);

        //初始化五日图表
        init5DayMinView();

        //初始化K线图表
        initKlineChart();

        // Filled after the three chart init calls and before anything below may call
        // switchLineChart.
        charViews[0] = binding.marketOneDetailTimechartLl;
        charViews[1] = binding.marketOneDetail5daychartLl;
        charViews[2] = binding.marketOneDetailKlineLl;
        fiveDayTextViews[0] = binding.marketOneDetail5daychart1dayTv;
        fiveDayTextViews[1] = binding.marketOneDetail5daychart2dayTv;
        fiveDayTextViews[2] = binding.marketOneDetail5daychart3dayTv;
        fiveDayTextViews[3] = binding.marketOneDetail5daychart4dayTv;
        fiveDayTextViews[4] = binding.marketOneDetail5daychart5dayTv;
        // IntentNum "1" starts on the daily K-line: it hides the landscape button, keeps it hidden
        // through mTypeSix, and requests daily bars with the stored adjustment flag.
        if(!TextUtils.isEmpty(intentNum)  && intentNum.equals("1")){
            Log.e("OkHttp=========222=",intentNum);
            binding.marketOneDetailToHorizontal.setVisibility(View.GONE);
            mTypeSix = 1;
            chartPosition = 2;
            switchLineChart(2);
            StockInterface.getMarketDetailQuoteKline(stockCode,"1day", Utils.getValue(StockIndexDetailActivity.this,"fuanquan_flag"));
            Utils.putValue(this, "market_last_request_type", "1day");
        }

        // Each branch records chartPosition, shows its chart container, requests data and stores
        // the request type that the refresh runnable repeats.
        binding.marketOneDetail1RadioGroup.setOnCheckedChangeListener((radioGroup, id) -> {
            if (id == R.id.market_one_detail1_frag_radio0) {
                //分时
                if (haveIntoHorizontal && chartPosition!=0) {
                    // Swallows one tap for a mode other than chartPosition after a return from
                    // landscape, clearing the flag so the next tap works.
                    haveIntoHorizontal = false;
                    return;
                }
                chartPosition = 0;
                binding.marketOneDetailToHorizontal.setVisibility(View.VISIBLE);

                switchLineChart(0);

                StockInterface.getMarketDetailQuoteMin(stockCode);
                Utils.putValue(this, "market_last_request_type", "times");
            } else if (id == R.id.market_one_detail1_frag_radio1) {
                //五日
                if (haveIntoHorizontal && chartPosition!=1) {
                    haveIntoHorizontal = false;
                    return;
                }
                chartPosition = 1;
                binding.marketOneDetailToHorizontal.setVisibility(View.VISIBLE);

                switchLineChart(1);
                StockInterface.getMarketDetailQuoteMinFiveDay(stockCode);
                Utils.putValue(this, "market_last_request_type", "5day_times");
            } else if (id == R.id.market_one_detail1_frag_radio2) {
                //日k
                if (haveIntoHorizontal && chartPosition!=2) {
                    haveIntoHorizontal = false;
                    return;
                }
                binding.marketOneDetailToHorizontal.setVisibility(View.VISIBLE);
                // In the IntentNum "1" mode the daily K-line keeps the landscape button hidden.
                if (mTypeSix == 1) {
                    binding.marketOneDetailToHorizontal.setVisibility(View.GONE);
                }
                chartPosition = 2;
                switchLineChart(2);
                StockInterface.getMarketDetailQuoteKline(stockCode,"1day", Utils.getValue(StockIndexDetailActivity.this,"fuanquan_flag"));
                Utils.putValue(this, "market_last_request_type", "1day");
            } else if (id == R.id.market_one_detail1_frag_radio3) {
                //周k
                if (haveIntoHorizontal && chartPosition!=3) {
                    haveIntoHorizontal = false;
                    return;
                }
                binding.marketOneDetailToHorizontal.setVisibility(View.VISIBLE);

                chartPosition = 3;
                // Weekly bars use the same K-line container as daily ones; only the period "week"
                // differs.
                switchLineChart(2);
                StockInterface.getMarketDetailQuoteKline(stockCode,"week", Utils.getValue(StockIndexDetailActivity.this,"fuanquan_flag"));
                // The stored "week" is later passed as the period by the refresh runnable's
                // default branch.
                Utils.putValue(this, "market_last_request_type", "week");
            }else {

            }
        });


    }

    /**
     * 初始化个股新闻页
     */
    @SuppressWarnings("deprecation")
    private void initViewInfomation(){
        // A single news fragment that gets the code and type 4; the offscreen limit of 1 keeps it
        // alive while the pager is idle.
        MarketOneDetailInfoFragment mStockNewsFrag = new MarketOneDetailInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("stockCode",stockCode);
        bundle.putInt("type",4);
        mStockNewsFrag.setArguments(bundle);
        fragments.add(mStockNewsFrag);

        String[] titles = {"新闻"};
        //设置适配器
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments, titles);
        binding.marketOneDetailHead1Viewpager.setAdapter(viewPagerAdapter);
        binding.marketOneDetailHead1Viewpager.setOffscreenPageLimit(1);
        binding.marketOneDetailHead1Tabs.setViewPager(binding.marketOneDetailHead1Viewpager);

    }

    /**
     * 初始化分时图表
     */
    private void initMinView() {
        // Touch, drag and zoom are off, so the intraday chart is display only and a tap lands on
        // the label row listener instead.
        binding.marketOneDetailTimechart.setViewPortOffsets(3, 20, 3, 3);
        binding.marketOneDetailTimechart.setDrawGridBackground(false);
        binding.marketOneDetailTimechart.setNoDataText("努力加载数据中...");
        binding.marketOneDetailTimechart.setDescription("");
        // no description text
        binding.marketOneDetailTimechart.setTouchEnabled(false); // 设置是否可以触摸
        binding.marketOneDetailTimechart.setDragEnabled(false);// 是否可以拖拽
        binding.marketOneDetailTimechart.setScaleEnabled(false);// 是否可以缩放
        binding.marketOneDetailTimechart.setPinchZoom(false);

        XAxis xAxisTimeline = binding.marketOneDetailTimechart.getXAxis();
        xAxisTimeline.setEnabled(true);
        xAxisTimeline.setDrawAxisLine(false);
        xAxisTimeline.setDrawGridLines(true);
        xAxisTimeline.setGridColor(Color.parseColor("#efefef"));
        xAxisTimeline.setLabelsToSkip(60);
        xAxisTimeline.setDrawLabels(false);
        xAxisTimeline.setPosition(XAxis.XAxisPosition.BOTTOM);

        YAxis leftAxisTimeline = binding.marketOneDetailTimechart.getAxisLeft();
        leftAxisTimeline.setEnabled(false);
        leftAxisTimeline.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        leftAxisTimeline.setTextColor(Color.parseColor("#c5c5c5"));
        leftAxisTimeline.setValueFormatter((value, yAxis) -> "");

        YAxis rightAxisTimeline = binding.marketOneDetailTimechart.getAxisRight();
        rightAxisTimeline.setEnabled(false);

        float priceMax, priceMin;
        // The range starts at the previous close, so the close always lies inside the axis.
        priceMax = priceMin = zuoShou / 10000.0f;
        //分时线的最大值最小值
        for (Entry e : yValsTimelineChengJiaoJia) {
            priceMax = Math.max(e.getVal(), priceMax);
            priceMin = Math.min(e.getVal(), priceMin);
        }
        //指数时加上均价的最大值最小值
        if (stockCode.equalsIgnoreCase("SH000001") || stockCode.equalsIgnoreCase("SZ399001")) {
            for (Entry e : yValsTimelineJunJia) {
                priceMax = Math.max(e.getVal(), priceMax);
                priceMin = Math.min(e.getVal(), priceMin);
            }
        }

        // The axis is symmetric around the previous close using the larger distance; for example a
        // close of 10.50 with max 10.80 and min 10.30 gives a distance of 0.30 and an axis from
        // 10.20 to 10.80.
        float priceDiff = Math.max(Math.abs(priceMax - zuoShou / 10000.0f), Math.abs(priceMin - zuoShou / 10000.0f));
        leftAxisTimeline.setAxisMinValue(zuoShou / 10000.0f - priceDiff);
        leftAxisTimeline.setAxisMaxValue(zuoShou / 10000.0f + priceDiff);
        // Limit lines mark both axis ends, the midpoints and the previous close, with the previous
        // close as reference for type 1.
        addLines(leftAxisTimeline, zuoShou / 10000.0f - priceDiff, zuoShou / 10000.0f + priceDiff, 1);
        leftAxisTimeline.setDrawLimitLinesBehindData(false);

        xValsTimeline.clear();
        // 241 fixed slots, so a partial day's points fill only the left part of the chart.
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
        // The gradient fill is applied only above JELLY_BEAN_MR2; on older versions the line is
        // drawn without a fill.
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

        LineDataSet set3 = new LineDataSet(new ArrayList<Entry>(), "");

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1); // add the datasets
        // The average set is added only for the two index codes, so other codes show the price
        // line alone.
        if (stockCode.equalsIgnoreCase("SH000001") || stockCode.equalsIgnoreCase("SZ399001")) {
            dataSets.add(set2); // add the datasets
        }
        // create a data object with the datasets
        LineData data = new LineData(xValsTimeline, dataSets);
        // set data
        binding.marketOneDetailTimechart.setData(data);
        binding.marketOneDetailTimechart.getLegend().setEnabled(false);
    }

    /**
     * 初始化5日图表
     */
    private void init5DayMinView() {
        binding.marketOneDetail5daychart.setViewPortOffsets(3, 20, 3, 1);
        binding.marketOneDetail5daychart.setDrawGridBackground(false);
        binding.marketOneDetail5daychart.setNoDataText("努力加载数据中...");
        binding.marketOneDetail5daychart.setDescription("");
        // no description text
        binding.marketOneDetail5daychart.setTouchEnabled(false); // 设置是否可以触摸
        binding.marketOneDetail5daychart.setDragEnabled(false);// 是否可以拖拽
        binding.marketOneDetail5daychart.setScaleEnabled(false);// 是否可以缩放
        binding.marketOneDetail5daychart.setPinchZoom(false);

        XAxis xAxis = binding.marketOneDetail5daychart.getXAxis();
        xAxis.setEnabled(true);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(true);
        xAxis.setGridColor(Color.parseColor("#efefef"));
        xAxis.setLabelsToSkip(240);
        xAxis.setDrawLabels(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        YAxis leftAxisTimeline = binding.marketOneDetail5daychart.getAxisLeft();
        leftAxisTimeline.setEnabled(false);
        leftAxisTimeline.setDrawAxisLine(false);
        leftAxisTimeline.setShowOnlyMinMax(false);
        leftAxisTimeline.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        leftAxisTimeline.setTextColor(Color.parseColor("#c5c5c5"));
        leftAxisTimeline.setValueFormatter((value, yAxis) -> "");

        YAxis rightAxis = binding.marketOneDetail5daychart.getAxisRight();
        rightAxis.setEnabled(false);

        // Clears earlier lines before addLines adds its set of five.
        leftAxisTimeline.removeAllLimitLines();

        float priceMin, priceMax;
        // Unlike the intraday chart, the range is plain min to max, seeded with the previous
        // close, and addLines centres its reference on the midpoint.
        priceMin = priceMax = zuoShou / 10000.0f;
        //分时线的最大值最小值
        for (Entry e : yVals5DayTimelineChengJiaoJia) {
            priceMax = Math.max(e.getVal(), priceMax);
            priceMin = Math.min(e.getVal(), priceMin);
        }
        leftAxisTimeline.setAxisMinValue(priceMin);
        leftAxisTimeline.setAxisMaxValue(priceMax);

        addLines(leftAxisTimeline, priceMin, priceMax, 2);
        leftAxisTimeline.setDrawLimitLinesBehindData(false);

        xVals5DayTimeline.clear();
        // 1205 slots, five blocks of 241, matching initVolView(241 * 5) in the five-day callback.
        for (int i = 0; i < 1205; i++) {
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
        // The fill drawable is set from JELLY_BEAN_MR2 on, while setDrawFilled is on for every
        // version.
        if (com.github.mikephil.charting.utils.Utils.getSDKInt() >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.fade_blue);
            set1.setFillDrawable(drawable);
        }
        set1.setDrawCircles(false);
        set1.setDrawValues(false);

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1); // add the datasets

        // create a data object with the datasets
        LineData data = new LineData(xVals5DayTimeline, dataSets);

        // set data
        binding.marketOneDetail5daychart.setData(data);
        binding.marketOneDetail5daychart.getLegend().setEnabled(false);

    }

    /**
     * 设置5日分时图上的5日标示字
     */
    private void set5DayMinViewLimitLine() {
        SimpleDateFormat sdf1 = new SimpleDateFormat("MM-dd");
        for (int i = 0; i < 5; i++) {
            // Returns before setting any label unless exactly five dates exist, so more than five
            // distinct days leave the earlier labels in place.
            if (calendars.size() != 5) {
                return;
            }
            Calendar cal = calendars.get(i);
            // Null entries from the padding show a blank label.
            if (cal != null) {
                fiveDayTextViews[i].setText(sdf1.format(cal.getTime()));
            } else {
                fiveDayTextViews[i].setText("");
            }
        }
    }

    /**
     * 初始化成交量图表
     * @param vollenth  横轴点数
     */
    private void initVolView(int vollenth) {
        // Lower-chart setup shared by intraday, five-day and the fallback indicator; touch and
        // zoom are off.
        binding.marketOneDetailVolchart.setViewPortOffsets(3, 20, 3, 0);
        binding.marketOneDetailVolchart.setDrawGridBackground(false);
        binding.marketOneDetailVolchart.setNoDataText("努力加载数据中...");
        binding.marketOneDetailVolchart.setDescription("");
        // no description text
        binding.marketOneDetailVolchart.setTouchEnabled(false); // 设置是否可以触摸
        binding.marketOneDetailVolchart.setDragEnabled(false);// 是否可以拖拽
        binding.marketOneDetailVolchart.setScaleEnabled(false);// 是否可以缩放
        binding.marketOneDetailVolchart.setPinchZoom(false);

        //成交量（手）左上
        binding.marketOneDetailVolchart.setDrawValueAboveBar(false);

        XAxis xAxis = binding.marketOneDetailVolchart.getXAxis();
        xAxis.setEnabled(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM_INSIDE);

        YAxis leftAxisTimeline = binding.marketOneDetailVolchart.getAxisLeft();
        leftAxisTimeline.setEnabled(true);
        leftAxisTimeline.setDrawAxisLine(false);
        leftAxisTimeline.setDrawGridLines(false);
        // Two forced labels place one at the bottom and one at the top; the bottom 0 is blank and
        // the top shows showVolHighData's figure instead of the axis value.
        leftAxisTimeline.setLabelCount(2, true);
        leftAxisTimeline.setAxisMinValue(0);
        leftAxisTimeline.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        leftAxisTimeline.setValueFormatter((value, yAxis) -> {
            if (value <= 0) {
                return "";
            }
            return showVolHighData();
        });

        YAxis rightAxis = binding.marketOneDetailVolchart.getAxisRight();
        rightAxis.setEnabled(false);

        BarDataSet set1 = new BarDataSet(volValues, "Values");

        set1.setColors(volColors);
        set1.setBarSpacePercent(20f);
        set1.setDrawValues(false);

        // One blank label per slot, for example 241 for intraday and 1205 for five days.
        xVolVals = new String[vollenth];
        for (int i = 0; i < vollenth; i++) {
            xVolVals[i] = "";
        }
        CombinedData data = new CombinedData(xVolVals);
        data.setData(new BarData(xVolVals, set1));

        // set data
        binding.marketOneDetailVolchart.setData(data);
        binding.marketOneDetailVolchart.getLegend().setEnabled(false);
        binding.marketOneDetailVolchart.setExtraBottomOffset(0f);
        // The label shows the newest bar's volume, or "--" when no bars exist.
        if (volValues.size() > 0) {
            setKlineZhibiaoLable("成交量:" + StringUtil.getAdjustNumber((long) volValues.get(volValues.size() - 1).getVal()), "", "");
        } else {
            setKlineZhibiaoLable("成交量:--", "", "");
        }
        // Fixing both the smallest and largest visible range to the slot count shows every slot
        // without scrolling.
        binding.marketOneDetailVolchart.setVisibleXRange(xVolVals.length, xVolVals.length);
        binding.marketOneDetailVolchart.invalidate();

    }

    /**
     * 初始化日K图表成交量
     * @param vollenth  横轴点数
     */
    private void initKLineVolView(int vollenth) {
        // Lower chart for daily or weekly volume with MA5 and MA10 lines; it reads zhibiaoValList
        // as exactly those two series, so caculateVOLMA must run first.
        binding.marketOneDetailVolchart.setViewPortOffsets(3, 20, 3, 20);
        binding.marketOneDetailVolchart.setDrawGridBackground(false);
        binding.marketOneDetailVolchart.setNoDataText("努力加载数据中...");
        binding.marketOneDetailVolchart.setDescription("");
        // no description text
        binding.marketOneDetailVolchart.setTouchEnabled(false); // 设置是否可以触摸
        binding.marketOneDetailVolchart.setDragEnabled(false);// 是否可以拖拽
        // Horizontal zoom is on so onChartScale can zoom this chart in step with the K-line.
        binding.marketOneDetailVolchart.setScaleEnabled(true);// 是否可以缩放
        binding.marketOneDetailVolchart.setScaleYEnabled(false);
        binding.marketOneDetailVolchart.setAutoScaleMinMaxEnabled(true);
        binding.marketOneDetailVolchart.setPinchZoom(false);

        XAxis xAxis = binding.marketOneDetailVolchart.getXAxis();
        xAxis.setEnabled(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM_INSIDE);

        YAxis leftAxisTimeline = binding.marketOneDetailVolchart.getAxisLeft();
        leftAxisTimeline.setEnabled(true);
        leftAxisTimeline.setDrawAxisLine(false);
        leftAxisTimeline.setDrawGridLines(false);
        leftAxisTimeline.setLabelCount(2, true);
        leftAxisTimeline.setAxisMinValue(0);
        leftAxisTimeline.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);

        YAxis rightAxis = binding.marketOneDetailVolchart.getAxisRight();
        rightAxis.setEnabled(false);

        BarDataSet set1 = new BarDataSet(volValues, "Values");

        set1.setHighlightEnabled(true);//选中突出
        set1.setColors(volColors);
        set1.setBarBorderWidth(1);
        set1.setBarSpacePercent(40f);
        set1.setBarBorderColor(Color.parseColor("#47B58A"));
        set1.setDrawValues(false);

        xVolVals = new String[vollenth];
        for (int i = 0; i < vollenth; i++) {
            xVolVals[i] = "";
        }

        CombinedData data = new CombinedData(xVolVals);
        BarData barData = new BarData(xVolVals, set1);


        LineData lineData = new LineData();
        // Series 0 and 1 are MA5 and MA10 and take lineColors 1 and 2.
        for (int i = 0; i < 2; i++) {
            LineDataSet zhibiaolineSeries = new LineDataSet(zhibiaoValList.get(i), "");
            zhibiaolineSeries.setColor(lineColors[i + 1]);
            zhibiaolineSeries.setLineWidth(1f);
            zhibiaolineSeries.setDrawValues(false);
            zhibiaolineSeries.setDrawFilled(false);
            zhibiaolineSeries.setDrawCircles(false);
            zhibiaolineSeries.setValueFormatter((value, entry, l, viewPortHandler) -> String.format("%.02f", value));

            lineData.addDataSet(zhibiaolineSeries);
        }

        data.setData(barData);
        data.setData(lineData);

        // set data
        binding.marketOneDetailVolchart.setData(data);
        binding.marketOneDetailVolchart.getLegend().setEnabled(false);
        binding.marketOneDetailVolchart.setExtraBottomOffset(0f);
        // Same visible window and right-end position as the K-line chart, so each bar lines up
        // under its candle.
        binding.marketOneDetailVolchart.setVisibleXRange(40, 80);
        binding.marketOneDetailVolchart.moveViewToX(xVolVals.length - 1);
    }

    /**
     * 初始化macd图表
     * @param vollenth  横轴点数
     */
    private void initMACDVolView(int vollenth) {
        // Lower chart for MACD: histogram bars from series 2 with the DIF and DEA lines from
        // series 0 and 1.
        binding.marketOneDetailVolchart.setViewPortOffsets(3, 20, 3, 0);
        binding.marketOneDetailVolchart.setDrawGridBackground(false);
        binding.marketOneDetailVolchart.setNoDataText("努力加载数据中...");
        binding.marketOneDetailVolchart.setDescription("");
        // no description text
        binding.marketOneDetailVolchart.setTouchEnabled(false); // 设置是否可以触摸
        binding.marketOneDetailVolchart.setDragEnabled(false);// 是否可以拖拽
        binding.marketOneDetailVolchart.setScaleEnabled(false);// 是否可以缩放
        binding.marketOneDetailVolchart.setPinchZoom(false);

        //成交量（手）左上
        binding.marketOneDetailVolchart.setDrawValueAboveBar(false);

        XAxis xAxis = binding.marketOneDetailVolchart.getXAxis();
        xAxis.setEnabled(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM_INSIDE);

        YAxis leftAxisTimeline = binding.marketOneDetailVolchart.getAxisLeft();
        leftAxisTimeline.setEnabled(true);
        leftAxisTimeline.setDrawAxisLine(false);
        leftAxisTimeline.setDrawGridLines(false);
        leftAxisTimeline.setShowOnlyMinMax(true);
        leftAxisTimeline.setDrawZeroLine(true);
        // Clears the fixed minimum other modes set, so the axis can fit negative histogram values
        // around the zero line.
        leftAxisTimeline.resetAxisMaxValue();
        leftAxisTimeline.resetAxisMinValue();
        leftAxisTimeline.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);

        YAxis rightAxis = binding.marketOneDetailVolchart.getAxisRight();
        rightAxis.setEnabled(false);

        List<BarEntry> barEntries = new ArrayList<>();
        int lineIndex = 0;
        // caculateMACD makes all three series the same length, so start is 0 and lineIndex walks
        // in step with i.
        int start = zhibiaoValList.get(2).size() - zhibiaoValList.get(0).size();
        for (int i = start; i < zhibiaoValList.get(2).size(); i++) {
            Entry e = zhibiaoValList.get(2).get(i);
            BarEntry barEntry = new BarEntry(e.getVal(), e.getXIndex());
            // Each bar carries the DIF and DEA values for its index, plus macdColors, as extra
            // data.
            CandleExtEntry extentry = new CandleExtEntry();
            extentry.setLineColors(macdColors);
            List<Float> lineVal = new ArrayList<>();
            lineVal.add(zhibiaoValList.get(0).get(lineIndex).getVal());
            lineVal.add(zhibiaoValList.get(1).get(lineIndex).getVal());
            extentry.setLineValues(lineVal);
            extentry.setLinesNum(2);
            barEntry.setData(extentry);
            barEntries.add(barEntry);
            lineIndex++;
        }

        BarDataSet set1 = new BarDataSet(barEntries, "Values");
        set1.setColors(macdColors);
        // macdColors has one color per bar, so setColors pairs bars and colors by index.
        set1.setBarSpacePercent(80f);
        set1.setDrawValues(false);

        xVolVals = new String[vollenth];
        for (int i = 0; i < vollenth; i++) {
            xVolVals[i] = "";
        }

        BarData bardata = new BarData(xVolVals, set1);

        LineData lineData = new LineData();
        for (int i = 0; i < 2; i++) {
            LineDataSet lineSeries1 = new LineDataSet(zhibiaoValList.get(i), "");
            lineSeries1.setColor(lineColors[i]);
            lineSeries1.setLineWidth(1f);
            lineSeries1.setDrawValues(false);
            lineSeries1.setDrawFilled(false);
            lineSeries1.setDrawCircles(false);
            lineSeries1.setValueFormatter((value, entry, l, viewPortHandler) -> String.format("%.02f", value));
            lineData.addDataSet(lineSeries1);
        }

        // create a data object with the datasets
        CombinedData data = new CombinedData(xVolVals);
        data.setData(bardata);
        data.setData(lineData);

        // set data
        binding.marketOneDetailVolchart.setData(data);
        binding.marketOneDetailVolchart.getLegend().setEnabled(false);
    }

    private void setKlineZhibiaoLable(String lable1, String lable2, String lable3) {
        // A null argument leaves that label unchanged, while "" clears it.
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


    private void initKlineChart() {
        //是否可以双击放大
        binding.marketOneDetailKline.setDoubleTapToZoomEnabled(false);
        //设置underChart的边距
        binding.marketOneDetailKline.setViewPortOffsets(3, 15, 0, 100);
        //集合背景
        binding.marketOneDetailKline.setGridBackgroundColor(Color.parseColor("#FFFFFF"));
        //整体背景
        binding.marketOneDetailKline.setBackgroundColor(Color.WHITE);
        //背景色
        binding.marketOneDetailKline.setDrawingCacheBackgroundColor(Color.parseColor("#FFFFFF"));
        //边框颜色
        binding.marketOneDetailKline.setBorderColor(Color.parseColor("#FFFFFF"));
        // Horizontal zoom and drag are on, vertical zoom off, and the y range auto-scales to the
        // visible candles.
        binding.marketOneDetailKline.setScaleEnabled(true);
        binding.marketOneDetailKline.setScaleYEnabled(false);
        binding.marketOneDetailKline.setAutoScaleMinMaxEnabled(true);
        binding.marketOneDetailKline.setDragEnabled(true);
        binding.marketOneDetailKline.setNoDataText("努力加载数据中...");
        // no description text
        binding.marketOneDetailKline.setDescription("");
        // 显示的最大值
        binding.marketOneDetailKline.setMaxVisibleValueCount(0);
        binding.marketOneDetailKline.setPinchZoom(false);
        //集合灰色背景
        binding.marketOneDetailKline.setDrawGridBackground(false);

        XAxis xAxis = binding.marketOneDetailKline.getXAxis();
        xAxis.setEnabled(true);
        xAxis.setDrawAxisLine(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setSpaceBetweenLabels(7);
        xAxis.setDrawGridLines(false);

        //左侧Y轴
        YAxis leftAxisTimeline = binding.marketOneDetailKline.getAxisLeft();
        leftAxisTimeline.setEnabled(true);
        leftAxisTimeline.setDrawAxisLine(false);
        //网格线宽度
        leftAxisTimeline.setGridLineWidth(1.0f);
        //画线间 虚实线关系(10：20f：0f代表每个线段长10，后面间隔20，偏移0，画出的是虚线) 自己调整数字可以发现变化
        leftAxisTimeline.enableGridDashedLine(10f, 20f, 0f);
        leftAxisTimeline.setLabelCount(5, true);
        leftAxisTimeline.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        leftAxisTimeline.setTextColor(Color.parseColor("#c5c5c5"));
        // Price labels keep two decimals, and the right axis shows blank labels without its grid.
        leftAxisTimeline.setValueFormatter((value, axis) -> {
            return String.format("%.2f", value);
        });
        leftAxisTimeline.setDrawAxisLine(true);

        // 右侧Y轴不显示刻度
        YAxis rightAxis = binding.marketOneDetailKline.getAxisRight();
        rightAxis.setDrawGridLines(false);
        rightAxis.setValueFormatter((value, axis) -> {
            return "";
        });

        binding.marketOneDetailKline.getLegend().setEnabled(false);

        // Selecting a candle refreshes the MA row and the indicator labels for that x and
        // highlights the same bar in the lower chart.
        binding.marketOneDetailKline.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {
                setMaLableVlaue(e.getXIndex());
                Highlight volHighlight = new Highlight(e.getXIndex(), dataSetIndex);
                binding.marketOneDetailVolchart.highlightValues(new Highlight[]{volHighlight});


                // Uses the stored indicator index, so the labels expect zhibiaoValList to hold the
                // series setZhibiaoView built for that index.
                int index = Utils.getIntValue(StockIndexDetailActivity.this, "zhibiao_index");
                // Offsets turn a candle index into a list position for series without leading
                // padding; with 100 candles and an RSI6 list of 94 entries, offset0 is 6 and
                // candle 50 reads item 44, whose xIndex is 50. Padded KDJ and MACD lists get
                // offset 0.
                int offset0 = 0, offset1 = 0, offset2 = 0;
                if (zhibiaoValList.size() > 0) {
                    offset0 = yValsKline.size() - zhibiaoValList.get(0).size();
                }
                if (zhibiaoValList.size() > 1) {
                    offset1 = yValsKline.size() - zhibiaoValList.get(1).size();
                }
                if (zhibiaoValList.size() > 2) {
                    offset2 = yValsKline.size() - zhibiaoValList.get(2).size();
                }
                switch (index) {
                    case 1:
                        //MACD
                        setKlineZhibiaoLable("MACD(12,26,9)" + " DIF:" + String.format("%.2f", zhibiaoValList.get(0).get(e.getXIndex() - offset0).getVal()), "DEA:" + String.format("%.2f", zhibiaoValList.get(1).get(e.getXIndex() - offset1).getVal()), "MACD:" + String.format("%.2f", zhibiaoValList.get(2).get(e.getXIndex() - offset2).getVal()));
                        break;
                    case 2:
                        setKlineZhibiaoLable("KDJ(9,3,3)" + " K:" + String.format("%.2f", zhibiaoValList.get(0).get(e.getXIndex() - offset0).getVal()), "D:" + String.format("%.2f", zhibiaoValList.get(1).get(e.getXIndex() - offset1).getVal()), "J:" + String.format("%.2f", zhibiaoValList.get(2).get(e.getXIndex() - offset2).getVal()));
                        break;
                    case 3:
                        // A candle before the first computed value gives a negative position; the
                        // exception is caught and printed, and the labels keep their earlier text.
                        try {
                            setKlineZhibiaoLable("RSI(6,12,24)" + " RSI6:" + String.format("%.2f", zhibiaoValList.get(0).get(e.getXIndex() - offset0).getVal()), "RSI12:" + String.format("%.2f", zhibiaoValList.get(1).get(e.getXIndex() - offset1).getVal()), "RSI24:" + String.format("%.2f", zhibiaoValList.get(2).get(e.getXIndex() - offset2).getVal()));
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                        break;
                    case 4:
                        try {
                            setKlineZhibiaoLable("BIAS(6,12,24)" + " BIAS6:" + String.format("%.2f", zhibiaoValList.get(0).get(e.getXIndex() - offset0).getVal()), "BIAS12:" + String.format("%.2f", zhibiaoValList.get(1).get(e.getXIndex() - offset1).getVal()), "BIAS24:" + String.format("%.2f", zhibiaoValList.get(2).get(e.getXIndex() - offset2).getVal()));
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                        break;
                    case 5:
                        try {
                            setKlineZhibiaoLable("CCI(14)" + " CCI14:" + String.format("%.2f", zhibiaoValList.get(0).get(e.getXIndex() - offset0).getVal()), "", "");
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                        break;
                    case 6:
                        // In BOLL mode the labels show volume and the averages caculateVOLMA built
                        // in that mode; those lists hold one entry per bar.
                        setKlineZhibiaoLable("成交量:" + StringUtil.getAdjustNumber((long) volValues.get(e.getXIndex()).getVal()), "MA5:" + StringUtil.getAdjustNumber((long) zhibiaoValList.get(0).get(e.getXIndex() - offset1).getVal()), "MA10:" + StringUtil.getAdjustNumber((long) zhibiaoValList.get(1).get(e.getXIndex() - offset2).getVal()));
                        break;
                    //成交量
                    case 0:
                        // Volume mode indexes every list by the candle x directly, because volume
                        // bars and their averages hold one entry per kept candle.
                        setKlineZhibiaoLable("成交量:" + StringUtil.getAdjustNumber((long) volValues.get(e.getXIndex()).getVal()), "MA5:" + StringUtil.getAdjustNumber((long) zhibiaoValList.get(0).get(e.getXIndex()).getVal()), "MA10:" + StringUtil.getAdjustNumber((long) zhibiaoValList.get(1).get(e.getXIndex()).getVal()));
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onNothingSelected() {

            }
        });

        binding.marketOneDetailKline.setOnChartGestureListener(new OnChartGestureListener() {
            // Touch position at gesture start, compared at the end to tell a tap from a drag.
            float oldX, oldY;
            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                oldX = me.getX();
                oldY = me.getY();
                isTouchInto = true;
            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                // A gesture that ends within 1 px of its start on both axes and was not a long
                // press counts as a tap and opens the landscape screen.
                if (isTouchInto && boolIsClick(me.getX(), oldX) &&
                    boolIsClick(me.getY(), oldY)) {
                    Intent intent = new Intent(StockIndexDetailActivity.this, StockIndexDetailHorizontalActivity.class);
                    intent.putExtra("StockCode",stockCode);
                    intent.putExtra("StockNumber",stockNumber);
                    intent.putExtra("StockName",stockName);
                    intent.putExtra("ZuoShou",zuoShou);
                    intent.putExtra("ZhangFlag",zhangFlag);
                    intent.putExtra("IntentType","0");
                    intent.putExtra("ZhangFlag", zhangFlag);
                    intent.putExtra("zuixinjia", zuixinjia);
                    intent.putExtra("zhangdie", zhangdie);
                    intent.putExtra("zhangfu", zhangfu);
                    intent.putExtra("huanshou", huanshou);
                    intent.putExtra("chengjiaoliang", chengjiaoliang);
                    intent.putExtra("chengjiaoe", chengjiaoe);
                    intent.putExtra("shijian", shijian);
                    intent.putExtra("chartPosition", chartPosition);
                    startActivityForResult(intent, HORIZONTAL_ACTIVITY_Stock);
                }

                // Every gesture end restores drag and clears both highlights, so the long-press
                // crosshair lasts only while the finger is down.
                binding.marketOneDetailKline.setDragEnabled(true);
                binding.marketOneDetailKline.highlightValues(null);
                binding.marketOneDetailVolchart.highlightValues(null);
            }

            @Override
            public void onChartLongPressed(MotionEvent me) {
                // A long press marks the gesture as not a tap, freezes drag and highlights the
                // touched candle and the bar with the same x below.
                isTouchInto = false;
                binding.marketOneDetailKline.setDragEnabled(false);
                Highlight lightHl = binding.marketOneDetailKline.getHighlightByTouchPoint(me.getX(), me.getY());
                binding.marketOneDetailKline.highlightValue(lightHl);

                Highlight hl = new Highlight(lightHl.getXIndex(), 0);
                binding.marketOneDetailVolchart.highlightValues(new Highlight[]{hl});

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
            public void onChartScale(MotionEvent me, float scaleX, float
                    scaleY) {
                // Zoom on the K-line is mirrored onto the lower chart, which is then moved so its
                // left edge matches the K-line's lowest visible index.
                binding.marketOneDetailVolchart.zoom(scaleX, scaleY, me.getX(), me.getY());
                binding.marketOneDetailVolchart.moveViewToX(binding.marketOneDetailKline.getLowestVisibleXIndex());//左目标值
                binding.marketOneDetailVolchart.invalidate();
            }

            @Override
            public void onChartTranslate(MotionEvent me, float dX, float dY) {
                // Scrolling keeps the lower chart's left edge on the K-line's lowest visible
                // index.
                binding.marketOneDetailVolchart.moveViewToX(binding.marketOneDetailKline.getLowestVisibleXIndex());//左目标值
            }
        });
    }


    /**
     * Lower chart for KDJ, RSI, BIAS and CCI: one line per series in zhibiaoValList, auto-scaled,
     * with the same 40 to 80 window at the right end as the K-line.
     */
    private void initZhibiaoLineChar(int vollenth) {
        binding.marketOneDetailVolchart.setViewPortOffsets(3, 20, 3, 10);
        binding.marketOneDetailVolchart.setDrawGridBackground(false);
        binding.marketOneDetailVolchart.setNoDataText("努力加载数据中...");
        binding.marketOneDetailVolchart.setDescription("");
        binding.marketOneDetailVolchart.setTouchEnabled(false); // 设置是否可以触摸
        binding.marketOneDetailVolchart.setDragEnabled(false);// 是否可以拖拽
        binding.marketOneDetailVolchart.setScaleEnabled(false);// 是否可以缩放
        binding.marketOneDetailVolchart.setPinchZoom(false);
        binding.marketOneDetailVolchart.setDrawValueAboveBar(false);
        binding.marketOneDetailVolchart.setAutoScaleMinMaxEnabled(true);

        XAxis xAxis = binding.marketOneDetailVolchart.getXAxis();
        xAxis.setEnabled(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM_INSIDE);

        YAxis leftAxisTimeline = binding.marketOneDetailVolchart.getAxisLeft();
        leftAxisTimeline.setEnabled(true);
        leftAxisTimeline.setDrawAxisLine(false);
        leftAxisTimeline.setDrawGridLines(false);
        leftAxisTimeline.setShowOnlyMinMax(true);
        leftAxisTimeline.resetAxisMaxValue();
        leftAxisTimeline.resetAxisMinValue();
        leftAxisTimeline.setDrawZeroLine(false);
        leftAxisTimeline.setValueFormatter((value, yAxis) -> String.format("%.2f", value));
        leftAxisTimeline.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);

        YAxis rightAxis = binding.marketOneDetailVolchart.getAxisRight();
        rightAxis.setEnabled(false);

        List<ILineDataSet> datalist = new ArrayList<>();

        // At most three series are expected because lineColors has three entries; CCI supplies
        // only one.
        for (int i = 0; i < zhibiaoValList.size(); i++) {
            LineDataSet lineSeries1 = new LineDataSet(zhibiaoValList.get(i), "");
            lineSeries1.setColor(lineColors[i]);
            lineSeries1.setLineWidth(1f);
            lineSeries1.setDrawValues(false);
            lineSeries1.setDrawFilled(false);
            lineSeries1.setDrawCircles(false);
            lineSeries1.setValueFormatter((value, entry, l, viewPortHandler) -> String.format("%.02f", value));
            datalist.add(lineSeries1);
        }

        xVolVals = new String[vollenth];
        for (int i = 0; i < vollenth; i++) {
            xVolVals[i] = "";
        }
        LineData lineData = new LineData(xVolVals, datalist);
        // create a data object with the datasets
        CombinedData data = new CombinedData(xVolVals);
        data.setData(lineData);

        // set data
        binding.marketOneDetailVolchart.setData(data);
        binding.marketOneDetailVolchart.getLegend().setEnabled(false);
        binding.marketOneDetailVolchart.setVisibleXRange(40, 80);
        binding.marketOneDetailVolchart.moveViewToX(xVolVals.length - 1);
    }


    /**
     * Scratch text for the MA label being filled in setMaLableVlaue.
     */
    private String num;
    private void setMaLableVlaue(int xIndex) {
        // The MA values are worked out with dealMa, as BOLL replaces the candle's data with its
        // bands (or null). The entry is null only when all five switches are off, and then no
        // branch below reads it. j advances only for enabled lines, so it matches the order in
        // which dealMa appended the values.
        CandleExtEntry entry = dealMa(yValsKline, xIndex);
        int j = 0;
        if (Utils.getBooleanValue(this,"button_status0")) {
            // A value of 0 or below, such as the -1 of an unfilled window, shows as "0.00"; on the
            // third candle MA5 reads -1 and displays "0.00".
            if (entry.getLineValues().get(j)<= 0) {
                num = "0.00";
            } else {
                num = String.format("%.2f", entry.getLineValues().get(j));
            }
            binding.marketOneDetailKlineMa5Tv.setText(num);
            binding.marketOneDetailKlineMa5Tv.setVisibility(View.VISIBLE);
            binding.marketOneDetailKlineMa5TitleTv.setVisibility(View.VISIBLE);
            j++;
        } else {
            binding.marketOneDetailKlineMa5Tv.setVisibility(View.GONE);
            binding.marketOneDetailKlineMa5TitleTv.setVisibility(View.GONE);
        }
        if (Utils.getBooleanValue(this,"button_status1")) {
            if (entry.getLineValues().get(j)<= 0) {
                num = "0.00";
            } else {
                num = String.format("%.2f", entry.getLineValues().get(j));
            }
            binding.marketOneDetailKlineMa10Tv.setText(num);
            binding.marketOneDetailKlineMa10Tv.setVisibility(View.VISIBLE);
            binding.marketOneDetailKlineMa10TitleTv.setVisibility(View.VISIBLE);
            j++;
        } else {
            binding.marketOneDetailKlineMa10Tv.setVisibility(View.GONE);
            binding.marketOneDetailKlineMa10TitleTv.setVisibility(View.GONE);
        }
        if (Utils.getBooleanValue(this,"button_status2")) {
            if (entry.getLineValues().get(j)<= 0) {
                num = "0.00";
            } else {
                num = String.format("%.2f", entry.getLineValues().get(j));
            }
            binding.marketOneDetailKlineMa20Tv.setText(num);
            binding.marketOneDetailKlineMa20Tv.setVisibility(View.VISIBLE);
            binding.marketOneDetailKlineMa20TitleTv.setVisibility(View.VISIBLE);
            j++;
        } else {
            binding.marketOneDetailKlineMa20Tv.setVisibility(View.GONE);
            binding.marketOneDetailKlineMa20TitleTv.setVisibility(View.GONE);
        }
        if (Utils.getBooleanValue(this,"button_status3")) {
            if (entry.getLineValues().get(j)<= 0) {
                num = "0.00";
            } else {
                num = String.format("%.2f", entry.getLineValues().get(j));
            }
            binding.marketOneDetailKlineMa60Tv.setText(num);
            binding.marketOneDetailKlineMa60Tv.setVisibility(View.VISIBLE);
            binding.marketOneDetailKlineMa60TitleTv.setVisibility(View.VISIBLE);
            j++;
        } else {
            binding.marketOneDetailKlineMa60Tv.setVisibility(View.GONE);
            binding.marketOneDetailKlineMa60TitleTv.setVisibility(View.GONE);
        }
        if (Utils.getBooleanValue(this,"button_status4")) {
            if (entry.getLineValues().get(j)<= 0) {
                num = "0.00";
            } else {
                num = String.format("%.2f", entry.getLineValues().get(j));
            }
            binding.marketOneDetailKlineMa120Tv.setText(num);
            binding.marketOneDetailKlineMa120Tv.setVisibility(View.VISIBLE);
            binding.marketOneDetailKlineMa120TitleTv.setVisibility(View.VISIBLE);
        } else {
            binding.marketOneDetailKlineMa120Tv.setVisibility(View.GONE);
            binding.marketOneDetailKlineMa120TitleTv.setVisibility(View.GONE);
        }

    }

    private CandleExtEntry dealMa(ArrayList<CandleEntry> yVals, int index) {
        // For each switch that is on, in the order 5, 10, 20, 60, 120, this appends the average, a
        // fixed color and one to the line count, so value order matches switch order.
        CandleExtEntry candleExtEntry = new CandleExtEntry();
        List<Integer> lineColors = new ArrayList<>();
        int linenum = 0;
        List<Float> values = new ArrayList<>();
        if (Utils.getBooleanValue(this,"button_status0")) {
            // caculateOneMA gives -1 while index is below n-1, so early candles carry -1 for the
            // longer averages.
            values.add(caculateOneMA(5, yVals, index));
            lineColors.add(Color.parseColor("#585858"));
            linenum++;
        }
        if (Utils.getBooleanValue(this,"button_status1")) {
            values.add(caculateOneMA(10, yVals, index));
            lineColors.add(Color.parseColor("#8b572a"));
            linenum++;
        }
        if (Utils.getBooleanValue(this,"button_status2")) {
            values.add(caculateOneMA(20, yVals, index));
            lineColors.add(Color.parseColor("#d0021b"));
            linenum++;
        }
        if (Utils.getBooleanValue(this,"button_status3")) {
            values.add(caculateOneMA(60, yVals, index));
            lineColors.add(Color.parseColor("#4d7bf3"));
            linenum++;
        }
        if (Utils.getBooleanValue(this,"button_status4")) {
            values.add(caculateOneMA(120, yVals, index));
            lineColors.add(Color.parseColor("#bd10e0"));
            linenum++;
        }
        candleExtEntry.setLineValues(values);
        candleExtEntry.setLineColors(lineColors);
        candleExtEntry.setLinesNum(linenum);
        // Returns null when all five switches are off, so candles then carry no MA data.
        if (linenum > 0) {
            return candleExtEntry;
        } else {
            return null;
        }
    }

    /**
     * boll线:
     * 中间蓝色
     * 上面青色
     * 下面红色
     */
    private CandleExtEntry dealBoll(ArrayList<CandleEntry> yVals, int index, double up, double middle, double down) {
        // Bands are stored in the fixed order up, middle, down with the colors cyan, blue and red,
        // and the line count is always 3.
        CandleExtEntry candleExtEntry = new CandleExtEntry();
        List<Integer> lineColors = new ArrayList<>();
        lineColors.add(Color.CYAN);
        lineColors.add(Color.BLUE);
        lineColors.add(Color.RED);
        List<Float> values = new ArrayList<>();
        values.add((float) up);
        values.add((float) middle);
        values.add((float) down);
        candleExtEntry.setLineValues(values);
        candleExtEntry.setLineColors(lineColors);
        candleExtEntry.setLinesNum(3);
        return candleExtEntry;
    }

    private float caculateOneVOLMA(int n, List<BarEntry> list, int position) {
        // Simple average of the n bar values ending at position, or -1 when fewer than n exist; n
        // 5 at position 3 gives -1, while position 4 averages bars 0 to 4.
        float mathMa = -1.0f;
        if (position >= (n - 1)) {
            float average = 0;
            for (int i = position - n + 1; i <= position; i++) {
                average += list.get(i).getVal();
            }
            return average / n;
        }
        return mathMa;
    }

    private float caculateOneMA(int n, List<CandleEntry> list, int position) {
        // Same window average over candle closes; n 10 at position 9 averages closes 0 to 9.
        float mathMa = -1.0f;
        if (position >= (n - 1)) {
            float average = 0;
            for (int i = position - n + 1; i <= position; i++) {
                average += list.get(i).getClose();
            }
            return average / n;
        }
        return mathMa;
    }

    final void switchLineChart(int index) {
        // Index 2 serves both the daily and the weekly K-line.
        for (int i = 0; i < charViews.length; i++) {
            if (i == index) {
                charViews[i].setVisibility(View.VISIBLE);
            } else {
                charViews[i].setVisibility(View.GONE);
            }
        }

    }

    private void caculateKDJ() {
        high = new double[yValsKline.size()];
        low = new double[yValsKline.size()];
        close = new double[yValsKline.size()];
        MInteger outbegidx = new MInteger();
        MInteger outnbelement = new MInteger();
        double[] slowk = new double[yValsKline.size()];
        double[] slowd = new double[yValsKline.size()];
        int i = 0;
        for (CandleEntry e : yValsKline) {
            high[i] = e.getHigh();
            low[i] = e.getLow();
            close[i] = e.getClose();
            i++;
        }
        // Stochastic over the whole range with periods 9, 3 and 3 and EMA smoothing; results are
        // written from output index 0, and outbegidx names the candle the first value belongs to.
        lib.stoch(0, high.length - 1, high, low, close,
                9,//fastk_period
                3,//slowk_period
                MAType.Ema,//slowk_ma_type
                3,//slowd_period
                MAType.Ema,//slowd_ma_type
                outbegidx,
                outnbelement,
                slowk,
                slowd);

        double[] slowj = new double[yValsKline.size()];
        for (int j = 0; j < slowj.length; j++) {
            // J equals 3K - 2D for every slot, but only the first outnbelement values are used
            // below.
            slowj[j] = 3 * slowk[j] - 2 * slowd[j];
        }

        zhibiaoValList.clear();
        ArrayList<Entry> slowklist = new ArrayList<>();
        ArrayList<Entry> slowdlist = new ArrayList<>();
        ArrayList<Entry> slowjlist = new ArrayList<>();
        // Zero entries for the first outbegidx candles align every list with candle indexes, so
        // the selection listener's offsets are 0.
        for (int j = 0; j < outbegidx.value; j++) {
            slowklist.add(new Entry(0, j));
            slowdlist.add(new Entry(0, j));
            slowjlist.add(new Entry(0, j));
        }
        // Output index i belongs to candle outbegidx + i.
        for (i = 0; i < outnbelement.value; i++) {
            slowklist.add(new Entry((float) slowk[i], outbegidx.value + i));
            slowdlist.add(new Entry((float) slowd[i], outbegidx.value + i));
            slowjlist.add(new Entry((float) slowj[i], outbegidx.value + i));
        }
        zhibiaoValList.add(slowklist);
        zhibiaoValList.add(slowdlist);
        zhibiaoValList.add(slowjlist);
    }

    private void caculateRSI() {
        close = new double[yValsKline.size()];
        MInteger outbegidx = new MInteger();
        MInteger outnbelement = new MInteger();
        double[] outReal6 = new double[yValsKline.size()];
        double[] outReal12 = new double[yValsKline.size()];
        double[] outReal24 = new double[yValsKline.size()];
        ArrayList<Entry> outReal6ist = new ArrayList<>();
        ArrayList<Entry> outReal12list = new ArrayList<>();
        ArrayList<Entry> outReal24list = new ArrayList<>();

        int i = 0;
        for (CandleEntry e : yValsKline) {
            close[i] = e.getClose();
            i++;
        }
        // The same MInteger pair is reused, so each loop reads the begin index and count of the
        // call just before it.
        lib.rsi(0, close.length - 1, close, 6, outbegidx, outnbelement, outReal6);
        // Lists are not padded and begin at their own begin index, so each period yields a list of
        // a different length.
        for (i = 0; i < outnbelement.value; i++) {
            outReal6ist.add(new Entry((float) outReal6[i], outbegidx.value + i));
        }
        lib.rsi(0, close.length - 1, close, 12, outbegidx, outnbelement, outReal12);
        for (i = 0; i < outnbelement.value; i++) {
            outReal12list.add(new Entry((float) outReal12[i], outbegidx.value + i));
        }
        lib.rsi(0, close.length - 1, close, 24, outbegidx, outnbelement, outReal24);
        for (i = 0; i < outnbelement.value; i++) {
            outReal24list.add(new Entry((float) outReal24[i], outbegidx.value + i));
        }

        zhibiaoValList.clear();
        zhibiaoValList.add(outReal6ist);
        zhibiaoValList.add(outReal12list);
        zhibiaoValList.add(outReal24list);
    }

    private void caculateBIAS() {
        close = new double[yValsKline.size()];
        MInteger outbegidx = new MInteger();
        MInteger outnbelement = new MInteger();
        double[] outReal6 = new double[yValsKline.size()];
        double[] outReal12 = new double[yValsKline.size()];
        double[] outReal24 = new double[yValsKline.size()];
        ArrayList<Entry> outReal6ist = new ArrayList<>();
        ArrayList<Entry> outReal12list = new ArrayList<>();
        ArrayList<Entry> outReal24list = new ArrayList<>();

        int i = 0;
        for (CandleEntry e : yValsKline) {
            close[i] = e.getClose();
            i++;
        }
        // Each period reuses the MInteger pair the same way as caculateRSI.
        lib.sma(0, close.length - 1, close, 6, outbegidx, outnbelement, outReal6);
        for (i = 0; i < outnbelement.value; i++) {
            // Percent distance of the close from its simple average, written over the average; a
            // close of 11 against an average of 10 gives 10.
            outReal6[i] = (close[outbegidx.value + i] - outReal6[i]) / outReal6[i] * 100;
            outReal6ist.add(new Entry((float) outReal6[i], outbegidx.value + i));
        }
        lib.sma(0, close.length - 1, close, 12, outbegidx, outnbelement, outReal12);
        for (i = 0; i < outnbelement.value; i++) {
            outReal12[i] = (close[outbegidx.value + i] - outReal12[i]) / outReal12[i] * 100;
            outReal12list.add(new Entry((float) outReal12[i], outbegidx.value + i));
        }
        lib.sma(0, close.length - 1, close, 24, outbegidx, outnbelement, outReal24);
        for (i = 0; i < outnbelement.value; i++) {
            outReal24[i] = (close[outbegidx.value + i] - outReal24[i]) / outReal24[i] * 100;
            outReal24list.add(new Entry((float) outReal24[i], outbegidx.value + i));
        }

        zhibiaoValList.clear();
        zhibiaoValList.add(outReal6ist);
        zhibiaoValList.add(outReal12list);
        zhibiaoValList.add(outReal24list);

    }

    private void caculateMACD() {
        close = new double[yValsKline.size()];
        MInteger outbegidx = new MInteger();
        MInteger outnbelement = new MInteger();
        double[] outMACD = new double[yValsKline.size()];
        double[] outMACDSignal = new double[yValsKline.size()];
        double[] outhist = new double[yValsKline.size()];
        ArrayList<Entry> outMACDlist = new ArrayList<>();
        ArrayList<Entry> outMACDSignallist = new ArrayList<>();
        ArrayList<Entry> outMACDlineshist = new ArrayList<>();
        int i = 0;
        for (CandleEntry e : yValsKline) {
            close[i] = e.getClose();
            i++;
        }
        // MACD with fast 12, slow 26 and signal 9 periods over all closes.
        lib.macd(0, close.length - 1, close, 12, 26, 9, outbegidx, outnbelement, outMACD, outMACDSignal, outhist);
        macdColors.clear();
        // Leading zero entries and one red color per padded slot keep the three lists and
        // macdColors aligned with candles, which initMACDVolView relies on.
        for (int j = 0; j < outbegidx.value; j++) {
            outMACDlist.add(new Entry(0, j));
            outMACDSignallist.add(new Entry(0, j));
            outMACDlineshist.add(new Entry(0, j));
            macdColors.add(redColor);
        }
        for (i = 0; i < outnbelement.value; i++) {
            outMACDlist.add(new Entry((float) outMACD[i], outbegidx.value + i));
            outMACDSignallist.add(new Entry((float) outMACDSignal[i], outbegidx.value + i));
            outMACDlineshist.add(new Entry((float) outhist[i], outbegidx.value + i));
            // Negative histogram values take greenColor; zero and positive ones take redColor.
            if (outhist[i] < 0) {
                macdColors.add(greenColor);
            } else {
                macdColors.add(redColor);
            }
        }
        zhibiaoValList.clear();
        zhibiaoValList.add(outMACDlist);
        zhibiaoValList.add(outMACDSignallist);
        zhibiaoValList.add(outMACDlineshist);

    }

    private void caculateVOLMA() {
        zhibiaoValList.clear();
        ArrayList<Entry> outReallist = new ArrayList<>();
        ArrayList<Entry> outReallist10 = new ArrayList<>();
        int i = 0;
        for (BarEntry e : volValues) {
            // MA5 and MA10 over bar values, one entry per bar with x equal to its index; the first
            // four MA5 entries are -1.
            outReallist.add(new Entry(caculateOneVOLMA(5, volValues, i), i));
            outReallist10.add(new Entry(caculateOneVOLMA(10, volValues, i), i));
            i++;
        }
        zhibiaoValList.clear();
        zhibiaoValList.add(outReallist);
        zhibiaoValList.add(outReallist10);

    }

    private void caculateCCI() {
        high = new double[yValsKline.size()];
        low = new double[yValsKline.size()];
        close = new double[yValsKline.size()];
        MInteger outbegidx = new MInteger();
        MInteger outnbelement = new MInteger();
        double[] outReal = new double[yValsKline.size()];
        int i = 0;
        for (CandleEntry e : yValsKline) {
            high[i] = e.getHigh();
            low[i] = e.getLow();
            close[i] = e.getClose();
            i++;
        }
        // CCI over 14 periods; one unpadded list, so zhibiaoValList holds a single series.
        lib.cci(0, high.length - 1, high, low, close, 14, outbegidx, outnbelement, outReal);

        zhibiaoValList.clear();
        ArrayList<Entry> outReallist = new ArrayList<>();
        for (i = 0; i < outnbelement.value; i++) {
            outReallist.add(new Entry((float) outReal[i], outbegidx.value + i));
        }
        zhibiaoValList.add(outReallist);
    }

    private void caculateBOLL() {
        close = new double[yValsKline.size()];
        MInteger outbegidx = new MInteger();
        MInteger outnbelement = new MInteger();
        double[] upBandall = new double[yValsKline.size()];
        double[] middleBandall= new double[yValsKline.size()];
        double[] lowBandall = new double[yValsKline.size()];
        int i = 0;
        for (CandleEntry e : yValsKline) {
            close[i] = e.getClose();
            i++;
        }
        // Bollinger bands with period 20, two deviations each way and EMA; unlike the other
        // indicators the results go onto the candles, not into zhibiaoValList.
        lib.bbands(0, close.length - 1, close, 20, 2.0, 2.0, MAType.Ema, outbegidx, outnbelement, upBandall, middleBandall, lowBandall);

        // Candles before the first band value get null data, dropping their MA data; the rest
        // carry the three band values.
        for (int j = 0; j < outbegidx.value; j++) {
            yValsKline.get(j).setData(null);
        }
        for (i = 0; i < outnbelement.value; i++) {
            yValsKline.get(outbegidx.value + i).setData(dealBoll(yValsKline, i + outbegidx.value, upBandall[i], middleBandall[i],lowBandall[i]));
        }
    }

    @Subscribe(priority = 1, sticky = true, threadMode = ThreadMode.MAIN)
    public void onOneStockQuoteStkDataCallback(OneStockQuoteStkDataChangeEvent event) {
        // Only the first element of the event's list is read.
        Lightingphp.StkData data = event.getDataList().get(0);
        // Prices and changes arrive scaled by 10000 and percentages by 100; a ZhangFu of 256
        // formats as "2.56%" and a ZuiXinJia of 123400 as "12.34".
        zhangDie = String.format("%+.02f", data.getZhangDie()/10000f);
        zhangDieFu = String.format("%.02f%%", data.getZhangFu() / 100f);
        TheNewPrice = String.format("%.02f",data.getZuiXinJia() / 10000f);

        String price = Utils.replareZero(String.format("%.02f", data.getZuiXinJia() / 10000f));
        binding.marketOneDetailNumber.setText(Utils.dataShows(price, String.format("%.02f", data.getZuiXinJia() / 10000f)));
        binding.marketOneDetailUp.setText(Utils.dataShows(price, String.format("%+.02f", data.getZhangDie() / 10000f)));
        binding.marketOneDetailUp2.setText(Utils.dataShows(price, String.format("%.02f%%", data.getZhangFu() / 100f)));

        binding.marketOneDetailZuigao.setText(Utils.dataShows(price, String.format("%.02f", data.getZuiGaoJia() / 10000f)));
        binding.marketOneDetailZuidi.setText(Utils.dataShows(price, String.format("%.02f", data.getZuiDiJia() / 10000f)));
        binding.marketOneDetailKaipan.setText(Utils.dataShows(price, String.format("%.02f", data.getKaiPanJia() / 10000f)));

        binding.marketOneDetailHuanshou.setText(Utils.dataShows(price, String.format("%.02f%%", data.getHuanShou() / 100f)));
        // Volume is divided by 100 before formatting, while turnover is formatted unscaled.
        binding.marketOneDetailZongliang.setText(Utils.dataShows(price, StringUtil.getAdjustNumber(data.getChengJiaoLiang() / 100)));
        binding.marketOneDetailZonge.setText(Utils.dataShows(price, StringUtil.getAdjustNumber(data.getChengJiaoE())));

        //以下更多数据区域赋值
        binding.detailMoreData11.setText(Utils.dataShows(price, String.format("%.02f", data.getZhangTing() / 10000f)));
        // Below 10000 after dividing by 100 the figure shows directly; otherwise it is divided by
        // 1000000 and suffixed with 万, so 2500000 gives 25000 and shows "2.50万".
        if ((data.getNeiPan() / 100f)< 10000f) {//小于1万
            binding.detailMoreData12.setText(Utils.dataShows(price, String.format("%.02f", data.getNeiPan() / 100f)));//内盘
        }else {
            binding.detailMoreData12.setText(Utils.dataShows(price, String.format("%.02f", data.getNeiPan() / 1000000f)+"万"));//内盘
        }
        // Total and circulating market values are multiplied by 10000 before formatting.
        binding.detailMoreData13.setText(Utils.dataShows(price, StringUtil.getAdjustNumber(data.getZongShiZhi()*10000.0)));//总市值
        binding.detailMoreData14.setText(Utils.dataShows(price, String.format("%.02f", data.getShiYingLv()/10000d)));//市盈率

        binding.detailMoreData21.setText(Utils.dataShows(price, String.format("%.02f", data.getDieTing() / 10000f)));
        if ((data.getWaiPan() / 100f)< 10000f) {//小于1万
            binding.detailMoreData22.setText(Utils.dataShows(price, String.format("%.02f", data.getWaiPan() / 100f)));//外盘
        }else {
            binding.detailMoreData22.setText(Utils.dataShows(price, String.format("%.02f", data.getWaiPan() / 1000000f)+"万"));//外盘
        }
        binding.detailMoreData23.setText(Utils.dataShows(price, StringUtil.getAdjustNumber(data.getLiuTongShiZhi()*10000.0)));//流通市值
        binding.detailMoreData24.setText(Utils.dataShows(price, String.format("%.02f", data.getZuoShou() / 10000f)));//昨收

        // Raw values kept for the landscape screen extras and as the intraday reference price.
        zuoShou = data.getZuoShou();
        zuixinjia = data.getZuiXinJia();
        zhangdie = data.getZhangDie();
        zhangfu = data.getZhangFu();
        huanshou = data.getHuanShou();
        chengjiaoliang = data.getChengJiaoLiang();
        chengjiaoe = data.getChengJiaoE();
        shijian = Utils.getDateDaySure2(data.getShiJian());

        // The quote's short name replaces the intent name; stockNumber and zhangFlag update only
        // when the code has at least three characters.
        stockName = data.getZhongWenJianCheng();
        if (stockCode.length() >= 3) {
            stockNumber = stockCode.substring(2);
            if (zhangdie < 0) {
                //跌
                zhangFlag = false;
            } else {
                //涨
                zhangFlag = true;
            }
        }
        // Redraws the header with the new name and direction color, replacing its listeners.
        initTitleView();

        // After initTitleView colors by overall direction, low, high and open are recolored
        // against the previous close: below is green, equal is gray, above is red.
        if (data.getZuiDiJia() < data.getZuoShou()) {
            binding.marketOneDetailZuidi.setTextColor(greenColor);
        } else if (data.getZuiDiJia() == data.getZuoShou()) {
            binding.marketOneDetailZuidi.setTextColor(ContextCompat.getColor(StockIndexDetailActivity.this, R.color.detail_text_gray));
        } else {
            binding.marketOneDetailZuidi.setTextColor(redColor);
        }
        if (data.getZuiGaoJia() < data.getZuoShou()) {
            binding.marketOneDetailZuigao.setTextColor(greenColor);
        } else if (data.getZuiGaoJia() == data.getZuoShou()) {
            binding.marketOneDetailZuigao.setTextColor(ContextCompat.getColor(StockIndexDetailActivity.this, R.color.detail_text_gray));
        } else {
            binding.marketOneDetailZuigao.setTextColor(redColor);
        }
        if (data.getKaiPanJia() < data.getZuoShou()) {
            binding.marketOneDetailKaipan.setTextColor(greenColor);
        } else if (data.getKaiPanJia()== data.getZuoShou()) {
            binding.marketOneDetailKaipan.setTextColor(ContextCompat.getColor(StockIndexDetailActivity.this,R.color.detail_text_gray));
        } else {
            binding.marketOneDetailKaipan.setTextColor(redColor);
        }

    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onQuoteMinCallback(MarketDetailQuoteMinChangeEvent event) {
        Lightingphp.QuoteMinSingle data = event.getDataList().get(0);
        // Both series and the shared bars are cleared, so this event fully replaces whatever mode
        // filled them before.
        yValsTimelineChengJiaoJia.clear();
        yValsTimelineJunJia.clear();

        volValues.clear();
        volColors.clear();

        int i = 0;
        // Bar colors compare each point's price with the one before, starting from the previous
        // close: at or above is red, below is green.
        long lastPrice = zuoShou;
        long lastChengJiaoJia = 0;
        long lastJunJia = 0;
        for (Lightingphp.FenShi e : data.getDataList()) {
            volValues.add(new BarEntry(e.getChengJiaoLiang() / 100.0f, i));

            if (e.getChengJiaoJia() >= lastPrice) {
                volColors.add(redColor);
            } else {
                volColors.add(greenColor);
            }
            lastPrice = e.getChengJiaoJia();

            // A zero price repeats the last nonzero price and average so the line does not drop;
            // before any nonzero point that value is 0.
            if (e.getChengJiaoJia() == 0) {
                yValsTimelineChengJiaoJia.add(new Entry(lastChengJiaoJia / 10000.0f, i));
                yValsTimelineJunJia.add(new Entry(lastJunJia / 10000.0f, i));
            } else {
                lastChengJiaoJia = e.getChengJiaoJia();
                lastJunJia = e.getJunJia();
                yValsTimelineChengJiaoJia.add(new Entry(e.getChengJiaoJia() / 10000.0f, i));
                yValsTimelineJunJia.add(new Entry(e.getJunJia() / 10000.0f, i));
            }
            i++;
        }

        // With a non-empty list, the last point drives the time, price and average labels.
        if (data.getDataList().size() > 0) {
            Lightingphp.FenShi lastFenshi = data.getDataList().get(data.getDataList().size() - 1);
            Calendar calendar = Calendar.getInstance();
            // The raw time is converted with Utils.getDateDaySure2 and shown as hour and minute.
            calendar.setTimeInMillis(Utils.getDateDaySure2(lastFenshi.getShiJian()));
            SimpleDateFormat sdf1 = new SimpleDateFormat("HH:mm");
            binding.marketOneDetailFenshiTimeTv.setText(sdf1.format(calendar.getTime()));
            binding.marketOneDetailFenshiPriceTv.setText(String.format("%.02f", lastFenshi.getChengJiaoJia() / 10000.0f));
            binding.marketOneDetailFenshiJunjiaTv.setText(String.format("均：%.02f", lastFenshi.getJunJia() / 10000.0f));
        }
        // The average label is shown only for "SH000001" and "SZ399001".
        if (stockCode.equalsIgnoreCase("SH000001") || stockCode.equalsIgnoreCase("SZ399001")) {
            //指数
            binding.marketOneDetailFenshiJunjiaTv.setVisibility(View.VISIBLE);
        } else {
            binding.marketOneDetailFenshiJunjiaTv.setVisibility(View.GONE);
        }

        // Shows the intraday label row and hides the K-line labels and the indicator picker.
        binding.marketOneDetailFenshiLableLl.setVisibility(View.VISIBLE);
        binding.marketOneDetailKlineLableLl.setVisibility(View.GONE);
        binding.marketOneDetailZhibiaoSetTv.setVisibility(View.GONE);

        // initMinView must run after the lists are filled, since it computes the axis range from
        // them.
        initMinView();
        binding.marketOneDetailTimechart.invalidate();

        initVolView(241);
        binding.marketOneDetailVolchart.invalidate();

    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onQuote5DayMinCallback(MarketDetailQuoteMinFiveDayChangeEvent event) {
        Lightingphp.QuoteMinSingle data  = event.getDataList().get(0);
        yVals5DayTimelineChengJiaoJia.clear();

        long lastday = -1;
        Calendar calendar = Calendar.getInstance();
        calendars.clear();

        volValues.clear();
        volColors.clear();

        for (Lightingphp.FenShi e : data.getDataList()) {
            // Times are grouped by their quotient by 1000000000; each new quotient puts a date at
            // the front of calendars, so calendars ends up in the reverse of the list order, like
            // outdata below.
            if (lastday != e.getShiJian() / 1000000000) {
                calendar.setTimeInMillis(Utils.getDateDaySure2(e.getShiJian()));
                calendars.add(0, (Calendar) calendar.clone());
                lastday = e.getShiJian() / 1000000000;
            }
        }

        // Fewer than five days start further right; with three days the first point lands at 2 *
        // 241 = 482 and two nulls lead calendars.
        int i = (5 - calendars.size()) * 241;
        int emptyDays = 5 - calendars.size();
        for (int k = 0; k < emptyDays; k++) {
            calendars.add(0, null);
        }

        // lastPrice starts at 0, so the first bar is red for any non-negative price.
        long lastPrice = 0;
        long lastChengJiaoJia = 0;
        List<Lightingphp.FenShi> outdata = new ArrayList<>();
        // Reversed copy of the list, built by inserting each item at the front.
        for (Lightingphp.FenShi e : data.getDataList()) {
            outdata.add(0, e);
        }
        for (Lightingphp.FenShi e : outdata) {
            volValues.add(new BarEntry(e.getChengJiaoLiang() / 100.0f, i));

            if (e.getChengJiaoJia() >= lastPrice) {
                volColors.add(redColor);
            } else {
                volColors.add(greenColor);
            }
            lastPrice = e.getChengJiaoJia();

            if (e.getChengJiaoJia() == 0) {
                yVals5DayTimelineChengJiaoJia.add(new Entry(lastChengJiaoJia / 10000.0f, i));
            } else {
                lastChengJiaoJia = e.getChengJiaoJia();
                yVals5DayTimelineChengJiaoJia.add(new Entry(e.getChengJiaoJia() / 10000.0f, i));
            }
            i++;
        }

        // The last item of the reversed copy, the first item received, drives the time, price and
        // average labels.
        Lightingphp.FenShi lastFenshi = outdata.get(outdata.size() - 1);
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTimeInMillis(Utils.getDateDaySure2(lastFenshi.getShiJian()));
        SimpleDateFormat sdf1 = new SimpleDateFormat("HH:mm");
        binding.marketOneDetailFenshiTimeTv.setText(sdf1.format(calendar1.getTime()));
        binding.marketOneDetailFenshiPriceTv.setText(String.format("%.02f", lastFenshi.getChengJiaoJia() / 10000.0f));
        binding.marketOneDetailFenshiJunjiaTv.setText(String.format("均：%.02f", lastFenshi.getJunJia() / 10000.0f));
        if (stockCode.equalsIgnoreCase("SH000001") || stockCode.equalsIgnoreCase("SZ399001")) {
            //指数
            binding.marketOneDetailFenshiJunjiaTv.setVisibility(View.VISIBLE);
        } else {
            binding.marketOneDetailFenshiJunjiaTv.setVisibility(View.GONE);
        }
        binding.marketOneDetailFenshiLableLl.setVisibility(View.VISIBLE);
        binding.marketOneDetailKlineLableLl.setVisibility(View.GONE);
        binding.marketOneDetailZhibiaoSetTv.setVisibility(View.GONE);


        init5DayMinView();
        set5DayMinViewLimitLine();
        binding.marketOneDetail5daychart.invalidate();


        // 1205 slots, matching the five-day price chart.
        initVolView(241 * 5);
        binding.marketOneDetailVolchart.invalidate();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onQuoteKlineCallback(MarketDetailQuoteKlineChangeEvent event) {
        Lightingphp.QuoteKlineSingle exampleType = event.getDataList().get(0);
        xValsKlineTmp.clear();

        yValsKlineTmp.clear();

        volValues.clear();
        volColors.clear();

        SimpleDateFormat sdf1 = new SimpleDateFormat("MM/dd");
        int j = 0;

        // Bars with a close of 0 or below are skipped, and j counts kept bars so x indexes stay
        // contiguous; if the third of five bars closes at 0, the kept bars get x 0 to 3 and its
        // date label is dropped too.
        for (int i = 0; i < exampleType.getDataList().size(); i++) {
            if (exampleType.getData(i).getShouPanJia() > 0) {
                xValsKlineTmp.add(sdf1.format(new Date(Utils.getDateDaySure2(exampleType.getData(i).getShiJian()))));
                yValsKlineTmp.add(new CandleEntry(j, exampleType.getData(i).getZuiGaoJia() / 10000.0f,
                        exampleType.getData(i).getZuiDiJia() / 10000.0f,
                        exampleType.getData(i).getKaiPanJia() / 10000.0f,
                        exampleType.getData(i).getShouPanJia() / 10000.0f));
                j++;
                // The bar's x is j - 1, the index of the candle just added.
                volValues.add(new BarEntry(exampleType.getData(i).getChengJiaoLiang() / 100.0f, j - 1));
                // A close at or above the open gets the fixed color; a lower close gets
                // greenColor.
                if (exampleType.getData(i).getShouPanJia() >= exampleType.getData(i).getKaiPanJia()) {
                    //涨
                    volColors.add(Color.parseColor("#ffffff"));
                } else {
                    //跌
                    volColors.add(greenColor);
                }
            }
        }
        // MA data is attached while the candles are still staged, before the displayed lists are
        // replaced.
        for (j = 0; j < yValsKlineTmp.size(); j++) {
            yValsKlineTmp.get(j).setData(dealMa(yValsKlineTmp, j));
        }
        xValsKline.clear();
        yValsKline.clear();
        xValsKline.addAll(xValsKlineTmp);
        yValsKline.addAll(yValsKlineTmp);

        // Runs only when at least one bar has a positive close.
        if (yValsKline.size() > 0) {
            setMaLableVlaue(yValsKline.size() - 1);
        }

        CandleDataSet set1 = new CandleDataSet(yValsKline, "Data Set");
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);
        set1.setShadowColor(Color.DKGRAY);
        set1.setShadowWidth(.7f);
        // 设置下面柱的颜色
        set1.setDecreasingColor(Color.parseColor("#47B58A"));
        set1.setDecreasingPaintStyle(Paint.Style.FILL);

        // 设置上面柱的颜色
        set1.setIncreasingColor(Color.parseColor("#ef5e61"));
        set1.setNeutralColor(Color.parseColor("#ef5e61"));

        set1.setShadowColorSameAsCandle(true);

        // create a data object with the datasets
        CandleData data = new CandleData(xValsKline, set1);
        // set data
        binding.marketOneDetailKline.setData(data);
        // Shows 40 to 80 candles and scrolls to the newest.
        binding.marketOneDetailKline.setVisibleXRange(40, 80);
        binding.marketOneDetailKline.moveViewToX(xValsKline.size() - 1);
        binding.marketOneDetailKline.invalidate();
        // The delayed redraw is scheduled once for the life of the activity.
        if (handlerChar == null) {
            handlerChar = new Handler();
            handlerChar.postDelayed(() -> binding.marketOneDetailKline.invalidate(), 100);
        }
        binding.marketOneDetailFenshiLableLl.setVisibility(View.GONE);
        binding.marketOneDetailKlineLableLl.setVisibility(View.VISIBLE);
        binding.marketOneDetailZhibiaoSetTv.setVisibility(View.VISIBLE);
        // Builds the lower chart and labels for the stored indicator from the new candles and
        // bars.
        setZhibiaoView();

    }

    private void setZhibiaoView() {
        try {
            int index = Utils.getIntValue(this, "zhibiao_index");

            binding.marketOneDetailKline.setVisibleXRange(40, 80);
            binding.marketOneDetailKline.moveViewToX(xValsKline.size() - 1);
            // Without bars nothing can be computed, so only the K-line window is reset.
            if (volValues.size() == 0) {
                return;
            }

            //指标类型：成交量,MACD,KDJ,RSI,BIAS,CCI,BOLL
            switch (index) {
                // Each case computes its series first, then builds the lower chart from them, then
                // labels it with the newest values.
                case VOL_SET:
                    caculateVOLMA();
                    initKLineVolView(yValsKline.size());
                    binding.marketOneDetailVolchart.invalidate();
                    binding.marketOneDetailZhibiaoSetTv.setText(MarketOneDetailChoice.INDICATORS[0]);
                    setKlineZhibiaoLable("成交量:" + StringUtil.getAdjustNumber((long) volValues.get(volValues.size() - 1).getVal()), "MA5:" + StringUtil.getAdjustNumber((long) zhibiaoValList.get(0).get(zhibiaoValList.get(0).size() - 1).getVal()), "MA10:" + StringUtil.getAdjustNumber((long) zhibiaoValList.get(1).get(zhibiaoValList.get(1).size() - 1).getVal()));
                    break;
                case MACD_SET:
                    caculateMACD();
                    initMACDVolView(yValsKline.size());
                    binding.marketOneDetailVolchart.invalidate();
                    binding.marketOneDetailZhibiaoSetTv.setText(MarketOneDetailChoice.INDICATORS[1]);
                    setKlineZhibiaoLable("MACD(12,26,9)" + " DIF:" + String.format("%.2f", zhibiaoValList.get(0).get(zhibiaoValList.get(0).size() - 1).getVal()), "DEA:" + String.format("%.2f", zhibiaoValList.get(1).get(zhibiaoValList.get(1).size() - 1).getVal()), "MACD:" + String.format("%.2f", zhibiaoValList.get(2).get(zhibiaoValList.get(2).size() - 1).getVal()));
                    break;
                case KDJ_SET:
                    caculateKDJ();
                    initZhibiaoLineChar(yValsKline.size());
                    binding.marketOneDetailVolchart.invalidate();
                    binding.marketOneDetailZhibiaoSetTv.setText(MarketOneDetailChoice.INDICATORS[2]);
                    setKlineZhibiaoLable("KDJ(9,3,3)" + " K:" + String.format("%.2f", zhibiaoValList.get(0).get(zhibiaoValList.get(0).size() - 1).getVal()), "D:" + String.format("%.2f", zhibiaoValList.get(1).get(zhibiaoValList.get(1).size() - 1).getVal()), "J:" + String.format("%.2f", zhibiaoValList.get(2).get(zhibiaoValList.get(2).size() - 1).getVal()));
                    break;
                case RSI_SET:
                    caculateRSI();
                    initZhibiaoLineChar(yValsKline.size());
                    binding.marketOneDetailVolchart.invalidate();
                    binding.marketOneDetailZhibiaoSetTv.setText(MarketOneDetailChoice.INDICATORS[3]);
                    setKlineZhibiaoLable("RSI(6,12,24)" + " RSI6:" + String.format("%.2f", zhibiaoValList.get(0).get(zhibiaoValList.get(0).size() - 1).getVal()), "RSI12:" + String.format("%.2f", zhibiaoValList.get(1).get(zhibiaoValList.get(1).size() - 1).getVal()), "RSI24:" + String.format("%.2f", zhibiaoValList.get(2).get(zhibiaoValList.get(2).size() - 1).getVal()));
                    break;
                case BIAS_SET:
                    caculateBIAS();
                    initZhibiaoLineChar(yValsKline.size());
                    binding.marketOneDetailVolchart.invalidate();
                    binding.marketOneDetailZhibiaoSetTv.setText(MarketOneDetailChoice.INDICATORS[4]);
                    setKlineZhibiaoLable("BIAS(6,12,24)" + " BIAS6:" + String.format("%.2f", zhibiaoValList.get(0).get(zhibiaoValList.get(0).size() - 1).getVal()), "BIAS12:" + String.format("%.2f", zhibiaoValList.get(1).get(zhibiaoValList.get(1).size() - 1).getVal()), "BIAS24:" + String.format("%.2f", zhibiaoValList.get(2).get(zhibiaoValList.get(2).size() - 1).getVal()));
                    break;
                case CCI_SET:
                    caculateCCI();
                    initZhibiaoLineChar(yValsKline.size());
                    binding.marketOneDetailVolchart.invalidate();
                    binding.marketOneDetailZhibiaoSetTv.setText(MarketOneDetailChoice.INDICATORS[5]);
                    setKlineZhibiaoLable("CCI(14)" + " CCI14:" + String.format("%.2f", zhibiaoValList.get(0).get(zhibiaoValList.get(0).size() - 1).getVal()), "", "");
                    break;
                // BOLL puts bands on the candles, reruns initKlineChart to reapply its settings
                // and listeners, and shows volume with MA5 and MA10 below.
                case BOLL_SET:
                    caculateBOLL();
                    caculateVOLMA();

                    initKlineChart();
                    initKLineVolView(yValsKline.size());

                    binding.marketOneDetailVolchart.invalidate();
                    binding.marketOneDetailKline.invalidate();
                    binding.marketOneDetailZhibiaoSetTv.setText(MarketOneDetailChoice.INDICATORS[6]);
                    setKlineZhibiaoLable("成交量:" + StringUtil.getAdjustNumber((long) volValues.get(volValues.size() - 1).getVal()), "MA5:" + StringUtil.getAdjustNumber((long) zhibiaoValList.get(0).get(zhibiaoValList.get(0).size() - 1).getVal()), "MA10:" + StringUtil.getAdjustNumber((long) zhibiaoValList.get(1).get(zhibiaoValList.get(1).size() - 1).getVal()));
                    break;
                // Any other stored index shows plain volume bars sized to the candle count.
                default:
                    initVolView(yValsKline.size());
                    binding.marketOneDetailVolchart.invalidate();
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 在Y轴画红绿平均线
     *
     * @param leftAxisTimeline Y轴
     * @param pricemin 最小价格
     * @param pricemax 最大价格
     * @param linetype 1分时，2五日
     */
    private void addLines(YAxis leftAxisTimeline, float pricemin, float pricemax, int linetype) {
        float zj;
        // The reference line is the previous close for intraday, the midpoint for five-day and 0
        // otherwise; dashed lines sit halfway to each end, so zj 10 with max 11 and min 9 gives
        // dashed lines at 10.5 and 9.5.
        if (linetype == 1) {
            //分时 昨收
            zj = zuoShou / 10000.0f;
        } else if (linetype == 2) {
            //5日 取中间值
            zj = (pricemin + pricemax) / 2.0f;
        } else {
            //其他组
            zj = 0;
        }
        float maxline = (zj + pricemax) / 2.0f;
        float minline = (zj + pricemin) / 2.0f;

        // Clears earlier lines so repeated calls do not stack.
        leftAxisTimeline.removeAllLimitLines();

        LimitLine llmax = new LimitLine(pricemax, String.format("%.2f",pricemax));
        llmax.setLineColor(Color.parseColor("#cbcbcb"));
        llmax.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_BOTTOM);
        llmax.setTextSize(8f);
        llmax.setTextColor(Color.parseColor("#d90e00"));
        llmax.disableDashedLine();

        LimitLine llmaxnear = new LimitLine(maxline, String.format("%.2f", maxline));
        llmaxnear.setLineColor(Color.parseColor("#cbcbcb"));
        llmaxnear.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_BOTTOM);
        llmaxnear.setTextSize(8f);
        llmaxnear.setTextColor(Color.parseColor("#d90e00"));
        llmaxnear.enableDashedLine(10f, 10f, 0f);

        LimitLine llzj = new LimitLine(zj, String.format("%.2f", zj));
        llzj.setLineColor(Color.parseColor("#e7e7e7"));
        llzj.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_TOP);
        llzj.setTextSize(8f);
        llzj.setTextColor(Color.parseColor("#888888"));
        llzj.disableDashedLine();

        LimitLine llminnear = new LimitLine(minline, String.format("%.2f", minline));
        llminnear.setLineColor(Color.parseColor("#cbcbcb"));
        llminnear.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_TOP);
        llminnear.setTextSize(8f);
        llminnear.setTextColor(Color.parseColor("#47B58A"));
        llminnear.enableDashedLine(10f, 10f, 0f);

        LimitLine llmin = new LimitLine(pricemin, String.format("%.2f", pricemin));
        llmin.setLineColor(Color.parseColor("#cbcbcb"));
        llmin.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_TOP);
        llmin.setTextSize(8f);
        llmin.setTextColor(Color.parseColor("#47B58A"));
        llmin.disableDashedLine();

        // Lines are added from top to bottom: max, upper dashed, reference, lower dashed, min.
        leftAxisTimeline.addLimitLine(llmax);
        leftAxisTimeline.addLimitLine(llmaxnear);
        leftAxisTimeline.addLimitLine(llzj);
        leftAxisTimeline.addLimitLine(llminnear);
        leftAxisTimeline.addLimitLine(llmin);

    }

    /**
     * Last figure for the volume top label, kept between calls so a call that computes nothing
     * shows the previous value.
     */
    private float lnumber = 0;
    /**
     * 设置成交量图标顶部显示数值
     */
    private String showVolHighData() {
        // Intraday and five-day take the largest bar when more than 10 exist; with 10 or fewer the
        // label shows 0.
        if (chartPosition == 0 || chartPosition == 1) {
            //取最大值
            lnumber = 0;
            if (volValues.size() > 10) {
                for (int k = 0; k < volValues.size(); k++) {
                    if (volValues.get(k).getVal() > lnumber) {
                        lnumber = volValues.get(k).getVal();
                    }
                }
            }
        } else {
            // K-line modes recompute only with exactly 500 bars, taking the largest among indexes
            // 401 to 499; any other count keeps the previous figure.
            if (volValues.size() == 500) {
                float maxvalue = 0;
                for (int k = 0; k < volValues.size(); k++) {
                    if (k > 400) {
                        if (volValues.get(k).getVal() > maxvalue) {
                            maxvalue = volValues.get(k).getVal();
                        }
                    }
                }
                lnumber = maxvalue;
            }
        }
        return StringUtil.getAdjustNumber((long) lnumber);
    }

    /**
     * Set at gesture start and cleared by a long press, so a long press never counts as a tap.
     */
    private boolean isTouchInto = false;
    /**
     * True when the two coordinates differ by less than 1 pixel.
     */
    private boolean boolIsClick(float newPoint, float oldPoint) {
        if (newPoint > oldPoint) {
            return newPoint - oldPoint < 1.0f;
        } else {
            return oldPoint - newPoint < 1.0f;
        }
    }


    /**
     * Main-thread handler that runs the refresh loop; onResume and onPause add and remove its
     * callback.
     */
    Handler handler = new Handler();
    /**
     * Each run picks its next delay, sends requests when allowed, then reposts itself.
     */
    Runnable runnable = new Runnable() {

        @Override
        public void run() {
            long time = 5000;
            // On Wi-Fi the loop continues only when "refreshWifiItem" is 1, with a 5 s delay; any
            // other value returns without reposting, which ends the loop until onResume posts it
            // again.
            if (CommonTool.isWifiConnected(StockIndexDetailActivity.this)) {
                int refreshWifiItem = Utils.getIntValue(StockIndexDetailActivity.this, "refreshWifiItem");
                if (refreshWifiItem != 1) {
                    return;
                }
            } else {
                // On other networks "refreshDataItem" 1 to 4 choose 5, 15, 30 or 60 s; other
                // values end the loop the same way.
                int item = Utils.getIntValue(StockIndexDetailActivity.this, "refreshDataItem");
                switch (item) {
                    case 1:
                        //很快
                        time = 5 * 1000;
                        break;
                    case 2:
                        //较快
                        time = 15 * 1000;
                        break;
                    case 3:
                        //一般
                        time = 30 * 1000;
                        break;
                    case 4:
                        //较慢
                        time = 60 * 1000;
                        break;
                    default:
                        //不自动刷新
                        return;
                }
            }
            // Requests are skipped while offline or while isScrolling is false, but the loop still
            // reposts.
            if (CommonTool.isNetworkAvailable(StockIndexDetailActivity.this) && isScrolling) {
                StockInterface.getOneStockQuoteStkData(stockCode);

                // The stored type picks the chart: "times" is intraday, "5day_times" is five-day,
                // and anything else, such as "1day" or "week", is sent as the K-line period.
                String type = Utils.getValue(StockIndexDetailActivity.this, "market_last_request_type");
                switch (type) {
                    case "times":
                        //分时
                        switchLineChart(0);
                        StockInterface.getMarketDetailQuoteMin(stockCode);
                        break;
                    case "5day_times":
                        //五日
                        switchLineChart(1);
                        StockInterface.getMarketDetailQuoteMinFiveDay(stockCode);
                        break;
                    default:
                        switchLineChart(2);
                        StockInterface.getMarketDetailQuoteKline(stockCode,type, Utils.getValue(StockIndexDetailActivity.this,"fuanquan_flag"));
                        break;
                }
            }
            handler.postDelayed(this, time);
        }
    };
    private void addStockHistroy() {
        // If any history row's code contains stockCode, the row equal to it is deleted and a new
        // one added; otherwise one is just added. Both are separate async transactions.
        List<HistroyStock> list = new ArrayList<>();
        Realm realm = Realm.getDefaultInstance();
        RealmResults<HistroyStock> datas =realm.where(HistroyStock.class)
                .beginGroup()
                .contains("stockCode",stockCode)
                .endGroup()
                .findAll().sort("stockCode");
        list.addAll(realm.copyFromRealm(datas));
        if (datas.size() != 0) {
            delStock(stockCode);
            addStock(stockCode,stockName);
        } else {
            addStock(stockCode,stockName);
        }
    }

    private void addStock(String stockCode,String stockName) {

        Realm instance = Realm.getDefaultInstance();
        // Creates the history row in an async transaction and closes the instance on success or on
        // error.
        instance.executeTransactionAsync(realm -> {
            HistroyStock stock = realm.createObject(HistroyStock.class);
            stock.setStockCode(stockCode);
            stock.setStockName(stockName);
        }, instance::close, error -> instance.close());

    }

    private void delStock(String stockCode) {
        Realm instance = Realm.getDefaultInstance();
        // Deletes the first history row whose code equals this one; the instance is closed on
        // success or on error.
        instance.executeTransactionAsync(realm -> {
            HistroyStock stock = realm.where(HistroyStock.class).equalTo("stockCode",stockCode).findFirst();
            stock.deleteFromRealm();
        }, instance::close, error -> instance.close());
    }
    @Override
    public void onStart() {
        super.onStart();
        // Registering here delivers the latest sticky quote and chart events at once, so returning
        // to the screen redraws from them.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // No events are handled while stopped; sticky ones are replayed at the next start.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onAddTrackRoad() {
        super.onAddTrackRoad();
        // "pg_76" contains "pg", so depth tracking runs for this page.
        if (!TextUtils.isEmpty(getPageKey()) && getPageKey().contains("pg")) {
            Track.INSTANCE.addDepth(this);
        }
    }

    @Override
    public void onAddTrack() {
        super.onAddTrack();
        if (!TextUtils.isEmpty(getPageKey()) && getPageKey().contains("pg")) {
            // Reports the page show with the code and the title taken from the intent.
            Track.INSTANCE.trackPageShow(getPageKey(),getEventKey(),stockCode,mTrackTitle);
        }
    }

    @Override
    public String getPageKey() {
        // Fixed page key that both tracking hooks test for "pg".
        return "pg_76";
    }
}
