/*
 * Shows the detail screen for one stock code. The intent's code drives requests through
 * StockInterface and F10Interface, and the answers come back as sticky EventBus events whose
 * handlers fill shared entry lists and redraw MPAndroidChart charts. A radio group picks one of
 * four chart positions (minute, five-day minute, day K, week K). Each choice saves a request type
 * string that the polling runnable reuses between onResume and onPause. The K-line handler fills
 * yValsKline and volValues, then setZhibiaoView runs one caculate method to fill zhibiaoValList
 * and one init method that draws that list as the lower chart, so the calculation must come first.
 * Realm holds the optional-stock list and the browsing history that this screen edits.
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
import android.view.ViewGroup;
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
import com.github.mikephil.charting.formatter.YAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.weldenia.common.event.SimpleEvent;
import com.weldenia.common.ui.adapter.FragmentTabAdapter;
import com.weldenia.common.util.CommonTool;
import com.weldenia.common.util.LogCheckLookUtil;
import com.weldenia.common.util.UserLogin;
import com.weldenia.common.util.track.Track;
import com.mimelin.qkz.mylibrary.UserManager;
import com.mimelin.qkz.mylibrary.base.SwipeBackActivity;
import com.mimelin.qkz.mylibrary.base.SwipeBackLayout;
import com.mimelin.qkz.mylibrary.common.event.ActivityJumpEvent;
import com.mimelin.qkz.mylibrary.common.event.AddStockEvevt;
import com.mimelin.qkz.mylibrary.common.event.GetBkInfoEvent;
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
import com.mimelin.qkz.optional.activity.detail.CapitalFragment;
import com.mimelin.qkz.optional.activity.detail.FinanceFragment;
import com.mimelin.qkz.optional.activity.detail.MarketMXFragment;
import com.mimelin.qkz.optional.activity.detail.MarketOneDetailAboutNewsFragment;
import com.mimelin.qkz.optional.activity.detail.MarketOneDetailAboutShortFragment;
import com.mimelin.qkz.optional.activity.detail.MarketOneDetailAboutStratagemFragment;
import com.mimelin.qkz.optional.activity.detail.MarketOneDetailAboutVideoFragment;
import com.mimelin.qkz.optional.activity.detail.MarketOneDetailInfoFragment;
import com.mimelin.qkz.optional.activity.detail.MarketWDFragment01;
import com.mimelin.qkz.optional.activity.detail.SurveyFragment;
import com.mimelin.qkz.optional.adapter.ViewPagerAdapter;
import com.mimelin.qkz.optional.common.interfaces.F10Interface;
import com.mimelin.qkz.optional.databinding.MarketOneDetailBinding;
import com.mimelin.qkz.optional.utils.StringUtil;
import com.mimelin.qkz.optional.widget.CustomScrollView;
import com.mimelin.qkz.optional.widget.MarketKLinePop;
import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.tictactec.ta.lib.Core;
import com.tictactec.ta.lib.MAType;
import com.tictactec.ta.lib.MInteger;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmObject;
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
 * Built on SwipeBackActivity, with swipe-back limited to the left edge in onCreate. Every
 * subscriber uses ThreadMode.MAIN and the poll runs on a Handler created on the main thread, so
 * chart and label updates all happen there. The async Realm transactions are the exception: they
 * read stockCode and stockName from a background thread.
 */
public class MarketOneDetailActivity extends SwipeBackActivity {

    /**
     * Indicator ids compared with the zhibiao_index preference in setZhibiaoView and in the candle
     * selection listener. The values 1 to 6 (MACD through BOLL) also index
     * MarketOneDetailChoice.INDICATORS for the indicator button text. An id with no case of its
     * own, such as MA_SET, falls to setZhibiaoView's default plain-volume branch.
     */
    public static final int BIAS_SET = 4;
    public static final int BOLL_SET = 6;
    public static final int CCI_SET = 5;
    /**
     * Same number as the literal 101 used as the request code for the horizontal screen and as a
     * resultCode case in onActivityResult; those places use the literal, not this constant.
     */
    public static final int HORIZONTAL_ACTIVITY = 101;
    public static final int KDJ_SET = 2;
    public static final int MACD_SET = 1;
    /**
     * Same value as the literal 10 used to open MarketOneDetailSet and as the resultCode case that
     * reapplies the MA switches.
     */
    public static final int MA_SET = 10;
    public static final int RSI_SET = 3;
    public static final int VOL_SET = 0;

    /**
     * Binding for the market_one_detail layout. It is assigned in onCreate before EventBus
     * registration, because pending sticky events are delivered during register() and their
     * handlers write straight into it.
     */
    MarketOneDetailBinding binding;
    /**
     * Kept from getSwipeBackLayout so edge tracking can be set right after super.onCreate.
     */
    private SwipeBackLayout mSwipeBackLayout;
    /**
     * Opened when the activity object is constructed and closed in onDestroy. Main-thread queries
     * use this instance, while executeTransactionAsync lambdas receive their own background Realm
     * through a parameter that shadows this field.
     */
    private Realm realm = Realm.getDefaultInstance();
    /**
     * TA-Lib core shared by the caculate methods. Each call writes output arrays packed from index
     * 0, and begIdx tells which input bar the first output value belongs to.
     */
    private Core lib = new Core();
    /**
     * Scratch inputs rebuilt from yValsKline on each calculation. close is rebuilt by every
     * caculate method except caculateVOLMA; high and low are rebuilt only by KDJ and CCI.
     */
    double[] close;
    double[] high;
    double[] low;

    /**
     * Switches on the result code, not the request code. Results from the screens started here
     * with request codes 10, 0 and 101 all arrive here. Value 10 reapplies the MA switches to
     * every candle, 101 takes back the chart position chosen on the horizontal screen, and any
     * other value rebuilds the lower indicator chart.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case 10:
                // dealMa reads the button_status flags again, so every candle's overlay package
                // follows the new settings. With no flag on, each candle's data becomes null and
                // no MA lines remain. This also overwrites any band packages that caculateBOLL had
                // set.
                for (int i = 0; i < yValsKline.size(); i++) {
                    yValsKline.get(i).setData(dealMa(yValsKline, i));
                }
                // An empty yValsKline passes -1. caculateOneMA then returns -1 for each enabled
                // period, and the labels read 0.00.
                setMaLableVlaue(yValsKline.size() - 1);
                binding.marketOneDetailKline.invalidate();
                break;
            case 101:
                final Bundle bundle = data.getExtras();
                // The flag ends up true only when the returned position differs from
                // chartPosition. onResume then checks the matching radio, whose listener finds
                // chartPosition already equal to its own position and reloads that chart. While
                // the flag stays true, a later selection of a different radio only clears the flag
                // and loads nothing.
                haveIntoHorizontal = true;
                if (chartPosition == bundle.getInt("chartPosition", chartPosition)) {
                    haveIntoHorizontal = false;
                }
                // Falls back to the current value when the extra is absent. In that case the
                // comparison above is also equal, so the flag stays false.
                chartPosition = bundle.getInt("chartPosition", chartPosition);
                break;
            // Any other result code, including the one that follows the indicator choice screen,
            // rebuilds the lower chart from the saved zhibiao_index.
            default:
                setZhibiaoView();
                break;
        }
    }

    /**
     * Order matters here. The binding must exist before register(), because sticky events can be
     * handled during it. initData must set stockCode before the history write, title, buttons and
     * fragments read it. initTitleView resolves the colours that initDialog hands to the two
     * more-data fragments.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSwipeBackLayout = getSwipeBackLayout();
        mSwipeBackLayout.setEdgeTrackingEnabled(ViewDragHelper.EDGE_LEFT);
        binding = DataBindingUtil.setContentView(this, R.layout.market_one_detail);
        // Registration can deliver stored sticky quote, chart or board events at once, so those
        // handlers may run before the rest of onCreate finishes.
        EventBus.getDefault().register(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Makes the status bar translucent. initTitleView sets the same flag again through
            // setTranslucentStatus and then tints the bar.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        initData();
        addStockHistroy();
        initTitleView();
        initChart();
        initViewAboutInfomation();
        initViewInfomation();
        initViewF10();
        initDialog();
        initButton();
        // Seeds the poll. The runnable reads this key, and "times" makes its first run refresh the
        // minute chart, which matches the initial chartPosition of 0.
        Utils.putValue(this, "market_last_request_type", "times");
        binding.marketOneDetailSv.smoothScrollTo(0, 0);
        // Swaps the title once the scroll offset t reaches 200: name with number in brackets plus
        // a price line, otherwise name and number on their own.
        binding.marketOneDetailSv.setOnScrollListener(new CustomScrollView.OnScrollListener() {
            @Override
            public void onScrollChanged(CustomScrollView view, int l, int t, int oldl, int oldt) {
                // 滚动超过200时标题栏显示价格和涨跌
                if (t >= 200) {
                    binding.titleText.setText(stockName + "(" + stockNumber + ")");
                    // zhangdie is a raw long divided by 10000, and the sign is always printed. For
                    // example, 1200 prints as +0.12 and -500 as -0.05.
                    String zhangDieText = String.format("%+.02f", zhangdie / 10000.0f);
                    binding.titleNumber.setText(TheNewPrice + "  " + zhangDieText + "  " + zhangDieFu);
                } else {
                    binding.titleText.setText(stockName);
                    binding.titleNumber.setText(stockNumber);
                }
            }

            @Override
            public void onScrolling(boolean scrolling) {
                // isScrolling gates every quote and chart handler and the poll's requests. While
                // it is false, incoming events are dropped and the runnable only reschedules
                // itself.
                isScrolling = scrolling;
            }
        });
    }

    /**
     * Board info for the current code, requested by initButton. bkInfo is kept so the board row
     * can open that board's own detail screen.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(GetBkInfoEvent event) {
        bkInfo = event.getStkData();
        binding.marketBttomRadioBktitle.setText(bkInfo.getZhongWenJianCheng());
        long zhangFu = bkInfo.getZhangFu();
        // Plain double concatenation, not String.format, so 235 shows as 2.35% but 200 shows as
        // 2.0%. A zhangFu of 0 counts as a rise and gets redColor.
        binding.marketBttomRadioBkzhangdie.setText(zhangFu/100.00 + "%");
        if (zhangFu >= 0){
            binding.marketBttomRadioBkzhangdie.setTextColor(redColor);
        }else{
            binding.marketBttomRadioBkzhangdie.setTextColor(greenColor);
        }
    }

    /**
     * Sets the visibility of the bottom actions by code prefix and wires their click listeners. It
     * runs again from onNewIntent, where each setOnClickListener replaces the earlier listener,
     * and the handlers read the current fields at click time.
     */
    private void initButton() {
        //指数和板块没有预警
        if (stockCode.startsWith("BK") || stockCode.startsWith("SH000") || stockCode.startsWith("SZ399")) {
            // Codes starting with BK, SH000 or SZ399 hide the alert and diagnose buttons and skip
            // the board request. The other branch differs only in showing those two buttons and
            // asking for board info. Radio 8, radio 0 and the strategy button end up GONE in both
            // branches.
            binding.marketOneDetail3FragRadio8.setVisibility(View.GONE);
            binding.marketOneDetail3FragRadio0.setVisibility(View.GONE);

            binding.marketBttomRadioYujing.setVisibility(View.INVISIBLE);
            binding.marketBttomRadioZhenggu.setVisibility(View.INVISIBLE);
            binding.marketBttomRadioTuijiancelv.setVisibility(View.GONE);
        } else {

            binding.marketOneDetail3FragRadio8.setVisibility(View.GONE);
            binding.marketOneDetail3FragRadio0.setVisibility(View.GONE);

            binding.marketBttomRadioYujing.setVisibility(View.VISIBLE);
            binding.marketBttomRadioZhenggu.setVisibility(View.VISIBLE);
            binding.marketBttomRadioTuijiancelv.setVisibility(View.GONE);

            // The answer arrives as a sticky GetBkInfoEvent handled by onMessageEvent. For index
            // and board codes no request is made, so bkInfo keeps whatever it held before.
            StockInterface.getBkInfo(stockCode);
        }

        // 概念
        binding.marketBttomRadioBkll.setOnClickListener(v -> {
            // Starts this activity class with only StockCode set. The receiving screen therefore
            // reads null name and number and a zuoShou of 0, so it takes zuoShou from its first
            // quote and requests minute data again.
            if (bkInfo != null) {
                Intent intent = new Intent(MarketOneDetailActivity.this, MarketOneDetailActivity.class);
                intent.putExtra("StockCode", bkInfo.getObj());
                startActivity(intent);
            }
        });
        binding.marketBttomRadioYujing.setOnClickListener(v -> {
            // stkData is set by the first quote event, so this button does nothing until a quote
            // has arrived. The quote object itself is passed under the bkInfo extra.
            if (null != stkData) {
                LogCheckLookUtil.d("-------------自选" + "----------预警" + "-------" + UserLogin.INSTANCE.getUserInfo());
                if (UserLogin.INSTANCE.getUserInfo() != null) {
                    Intent intent = new Intent(MarketOneDetailActivity.this, YuJinSettingActivity.class);
                    intent.putExtra("stockCode", stockCode);
                    intent.putExtra("stockName", stockName);
                    intent.putExtra("stockNumber", stockNumber);
                    intent.putExtra("bkInfo", stkData);
                    startActivity(intent);
                } else {
                    ARouter.getInstance().build("/module_person/LoginActivity").navigation(this);
                }
            }

        });
        // Both branches above hide radio 0. When it is shown, a logged-out user is sent to login
        // by posting ActivityJumpEvent with a class name; otherwise a web route opens with
        // stockCode appended as a query value.
        binding.marketOneDetail3FragRadio0.setOnClickListener(v -> {

            if (!UserManager.isLogin()) {
                //跳转登录页
                ActivityJumpEvent event = new ActivityJumpEvent(new Intent(), "com.mimelin.qkz.activity.myself.LoginActivity", MarketOneDetailActivity.this);
                EventBus.getDefault().post(event);
            } else {
                ARouter.getInstance().build("/common/WelcomeActivity").withString("url", "http://diagnose.example/diagnose/nx?code=" + stockCode).navigation(MarketOneDetailActivity.this);
            }
        });


        // Opens a web route with stockCode appended. Unlike radio 0 and the alert button, there is
        // no login check.
        binding.marketBttomRadioZhenggu.setOnClickListener(v -> {

            ARouter.getInstance().build("/common/WelcomeActivity").withString("url", "http://h5.example/diagnoseResult?stockCode=" + stockCode).navigation(MarketOneDetailActivity.this);

        });


        // Posts a sticky ActivityJumpEvent carrying the stock name under the block extra, so a
        // subscriber that registers later still receives it.
        binding.marketBttomRadioTuijiancelv.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("block", stockName);
            // 跳转推荐策略
            EventBus.getDefault().postSticky(new ActivityJumpEvent(intent, "com.mimelin.qkz.home.SelectStrategyActivity", MarketOneDetailActivity.this));
        });


        binding.marketOneDetailToHorizontal.setOnClickListener(v -> {
            // isFastClick drops rapid repeat taps, so one burst of taps starts the horizontal
            // screen once.
            if (Utils.isFastClick()) {
                return;
            }

            //进入横屏Activity
            Intent intent = new Intent(MarketOneDetailActivity.this, MarketOneDetailHorizontalActivity.class);
            // The extras snapshot chartPosition and the raw long quote fields from the last quote
            // event. Those fields are 0 until a quote arrives.
            intent.putExtra("chartPosition", chartPosition);
            intent.putExtra("StockCode", stockCode);
            intent.putExtra("StockNumber", stockNumber);
            intent.putExtra("StockName", stockName);
            intent.putExtra("ZuoShou", zuoShou);
            intent.putExtra("ZhangFlag", zhangFlag);
            intent.putExtra("IntentType", "0");
            intent.putExtra("ZhangFlag", zhangFlag);
            intent.putExtra("zuixinjia", zuixinjia);
            intent.putExtra("zhangdie", zhangdie);
            intent.putExtra("zhangfu", zhangfu);
            intent.putExtra("huanshou", huanshou);
            intent.putExtra("chengjiaoliang", chengjiaoliang);
            intent.putExtra("chengjiaoe", chengjiaoe);
            intent.putExtra("shijian", shijian);
            // The reply is handled by onActivityResult's resultCode switch, where resultCode 101
            // hands back a chart position.
            MarketOneDetailActivity.this.startActivityForResult(intent, 101);
        });
    }


    /**
     * Runs on first start and on every return. It re-requests F10 data, syncs the optional-stock
     * checkbox with Realm, re-checks the chart radio and restarts polling.
     */
    @Override
    protected void onResume() {
        getF10Data();
        // Realm is the source for the checkbox: an exact stockCode match means the code is in the
        // optional list, and no row means it is not.
        OptionalStock Details = realm.where(OptionalStock.class).equalTo("stockCode", stockCode).findFirst();
        if (Details != null) {
            binding.marketBttomRadioZixuan.setChecked(true);
        } else {
            binding.marketBttomRadioZixuan.setChecked(false);

        }
        // RadioGroup.check does nothing when that id is already checked. The listener, and with it
        // a chart reload, therefore runs only when the checked radio changes, for example after
        // the horizontal screen returned a new position. Values outside 0 to 3 leave the group
        // unchanged.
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

        // Each startPoll waits 5000 ms before the first poll, whatever the refresh settings say.
        startPoll();
    }

    private void startPoll() {
        LogCheckLookUtil.d("---", "startPoll");
        //启动定时器
        handler.removeCallbacks(runnable);
        // removeCallbacks first keeps at most one pending run, so calling startPoll from both
        // onResume and onNewIntent does not double the rate.
        handler.postDelayed(runnable, 5000);


    }

    /**
     * The runnable reposts itself, so removing its callbacks is what ends the cycle. It also ends
     * on its own when the refresh settings turn polling off.
     */
    private void stopPoll() {
        LogCheckLookUtil.d("---", "stopPoll");
        //取消定时
        handler.removeCallbacks(runnable);
    }

    @Override
    protected void onPause() {
        // Polling stops whenever the screen leaves the foreground and restarts in onResume, so no
        // requests go out in between.
        super.onPause();
        //停止定时器
        stopPoll();
    }

    /**
     * Sets up the collapsible more-data area with its two tab fragments and the chart-type popup.
     * It must run after initTitleView, whose marketColor it passes to both fragments.
     */
    private void initDialog() {

        List<Fragment> fragments = new ArrayList<>();
        marketMXFragment.setColor(marketColor);
        marketWDFragment.setColor(marketColor);
        fragments.add(marketWDFragment);
        fragments.add(marketMXFragment);

        // The adapter gets the fragment list in this order (marketWDFragment first,
        // marketMXFragment second), the container id and the radio group. It is not kept in a
        // field.
        new FragmentTabAdapter(this, fragments, binding.detailMoreViewpager.getId(), binding.detailMoreRadioGroup);

        // 更多数据
        binding.detailShowMoreData.setOnClickListener(view -> {
            // Toggles the more-data block and swaps the arrow image to match its state.
            if (binding.detailMoreData.getVisibility() == View.VISIBLE) {
                binding.detailMoreData.setVisibility(View.GONE);
                binding.xiala.setImageResource(R.mipmap.detail_xiala);

            } else {
                binding.detailMoreData.setVisibility(View.VISIBLE);
                binding.xiala.setImageResource(R.mipmap.detail_xiala2);
            }
        });

        // 图表类型弹窗
        binding.marketOneDetail1FragRadio4.setOnClickListener(v -> {
            // The popup is created on the first tap and reused on later taps.
            if (marketKLinePop == null){

                marketKLinePop = new MarketKLinePop(this, new MarketOneDetailKLineListener(this));
            }
            marketKLinePop.show(binding.marketOneDetail1FragRadio4);
        });
    }

    private MarketKLinePop marketKLinePop = null;

    /**
     * Posts a sticky refresh event for the optional list, unregisters, and closes the field Realm.
     * Any query on that instance after this point would fail.
     */
    @Override
    protected void onDestroy() {
        EventBus.getDefault().postSticky(new OptainalStockEvent("RefreshData"));
        EventBus.getDefault().unregister(this);
        realm.close();
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reloads quote, minute and tick data and sets the buttons for the new code, and keeps
        // the current chartPosition.
        stockCode = intent.getStringExtra("StockCode");
        // Name and number come only from the new intent. If they are absent, they stay null until
        // the next quote event sets them.
        stockName = intent.getStringExtra("StockName");
        stockNumber = intent.getStringExtra("StockNumber");
        intentType = intent.getStringExtra("IntentType");
        // An absent ZuoShou extra leaves zuoShou at 0, so the first quote event fills it and
        // requests minute data again.
        zuoShou = intent.getLongExtra("ZuoShou", 0);
        zhangFlag = intent.getBooleanExtra("ZhangFlag", true);
        // Unlike onCreate, this path does not record history, rebuild the news, info or F10
        // fragments, or call initTitleView. The title and colours refresh when the next quote
        // event arrives.
        StockInterface.getOneStockQuoteStkData(stockCode);
        StockInterface.getMarketDetailQuoteMin(stockCode);
        StockInterface.getQuoteTick(stockCode);
        binding.marketOneDetailToHorizontal.setVisibility(View.VISIBLE);
        binding.firstTag.setVisibility(View.GONE);
        // Re-running initButton updates button visibility for the new code's prefix and requests
        // board info again for non-index codes.
        initButton();
        getF10Data();

        OptionalStock Details = realm.where(OptionalStock.class).equalTo("stockCode", stockCode).findFirst();
        if (Details != null) {
            binding.marketBttomRadioZixuan.setChecked(true);
        } else {
            binding.marketBttomRadioZixuan.setChecked(false);

        }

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

        // 定时刷新
        startPoll();
    }

    /**
     * Reads the launch extras, fires the three initial requests and wires the optional-stock
     * toggle. marketMXFragment is registered on EventBus here, before the tick request, and it
     * already exists because it is created at field initialisation.
     */
    private void initData() {
        Intent intent = getIntent();
        stockCode = intent.getStringExtra("StockCode");
        stockName = intent.getStringExtra("StockName");
        stockNumber = intent.getStringExtra("StockNumber");
        intentType = intent.getStringExtra("IntentType");
        // zuoShou is a raw long, and 0 means unknown until the first quote fills it. ZhangFlag
        // defaults to true, which selects redColor in initTitleView.
        zuoShou = intent.getLongExtra("ZuoShou", 0);
        zhangFlag = intent.getBooleanExtra("ZhangFlag", true);
        StockInterface.getOneStockQuoteStkData(stockCode);
        StockInterface.getMarketDetailQuoteMin(stockCode);
        // The fragment is registered from here, before the tick request below.
        EventBus.getDefault().register(marketMXFragment);
        StockInterface.getQuoteTick(stockCode);
        binding.marketOneDetailToHorizontal.setVisibility(View.VISIBLE);
        binding.firstTag.setVisibility(View.GONE);
        //加入或移出自选
        binding.marketBttomRadioZixuan.setOnClickListener(v -> {
            // A CompoundButton toggles before its click listener runs, so isChecked is the new
            // state: checked means add, unchecked means remove.
            if (binding.marketBttomRadioZixuan.isChecked()) {
                // The lambda's realm is the background instance passed by executeTransactionAsync,
                // not the field. stockCode and stockName are read on that thread when the
                // transaction runs.
                realm.executeTransactionAsync(realm -> {
                    OptionalStock Detail = realm.where(OptionalStock.class).equalTo("stockCode", stockCode).findFirst();
                    // Deleting any existing row first keeps one row per code, even when the
                    // checkbox was out of step with Realm.
                    if (Detail != null) {
                        RealmObject.deleteFromRealm(Detail);
                    }
                    Log.e("加自选", stockCode);
                    Log.e("加自选", stockName);

                    OptionalStock optionalStock = realm.createObject(OptionalStock.class);
                    optionalStock.setStockCode(stockCode);
                    optionalStock.setStockName(stockName);
                    // count() already includes the object created just above. With three rows
                    // before the tap, index is 4 and orderId becomes 5.
                    int index = (int) (realm.where(OptionalStock.class).count());
                    optionalStock.setOrderId(index + 1);
                    // Posted from inside the transaction body, so it goes out on the background
                    // thread before the write commits; type 1 marks an add.
                    EventBus.getDefault().post(new AddStockEvevt("1", stockCode, stockName));
                });
            } else {
                realm.executeTransactionAsync(realm -> {
                    Log.e("加自选2", stockCode);
                    Log.e("加自选2", stockName);
                    // Type 2 marks a removal and is posted only when a row existed, again from the
                    // background thread before the commit.
                    OptionalStock Detail = realm.where(OptionalStock.class).equalTo("stockCode", stockCode).findFirst();
                    if (Detail != null) {
                        EventBus.getDefault().post(new AddStockEvevt("2", stockCode, stockName));
                        RealmObject.deleteFromRealm(Detail);
                    }
                });
            }
        });
    }

    //保存从红绿改变的颜色
    int marketColor = Color.RED;
    /**
     * Resolved from resources in initTitleView; both stay 0 until it first runs.
     */
    private int redColor, greenColor;
    /**
     * Board info from GetBkInfoEvent. It is null until that event arrives, which keeps the board
     * row's click a no-op.
     */
    private Lightingphp.StkData bkInfo;

    /**
     * Runs from onCreate and again on every quote event. Each quote therefore re-applies the title
     * text, applies the rise/fall colour to the price views, title bar and status bar, saves
     * MarketColor, posts a sticky TitleColorChangeEvent and re-wires the title buttons.
     */
    private void initTitleView() {
        binding.titleNumber.setText(stockNumber);
        // Runs only when no name came in. StockCodeIndex is searched for stockNumber inside
        // stockCode, at the start of shortCode ignoring case, or inside stockName. The first hit
        // after sorting by stockCode supplies the name; with no hit, stockName stays empty.
        if (TextUtils.isEmpty(stockName)) {
            RealmResults<StockCodeIndex> results1 = realm.where(StockCodeIndex.class)
                    .beginGroup()
                    .contains("stockCode", stockNumber)
                    .or()
                    .beginsWith("shortCode", stockNumber, Case.INSENSITIVE)
                    .or()
                    .contains("stockName", stockNumber)
                    .endGroup()
                    .findAll().sort("stockCode");

            List<StockCodeIndex> stockitem = new ArrayList<>();
            stockitem.clear();
            stockitem.addAll(realm.copyFromRealm(results1));
            if (stockitem.size() > 0) {
                stockName = stockitem.get(0).getStockName();
            }
        }
        binding.titleText.setText(stockName);


        //根据涨跌得到颜色
        redColor = ContextCompat.getColor(this, R.color.optional_price_red_tv);
        greenColor = ContextCompat.getColor(this, R.color.optional_price_grren_tv);
        // zhangFlag true, which includes a change of exactly 0, selects redColor; false selects
        // greenColor.
        if (zhangFlag) {
            marketColor = redColor;
        } else {
            marketColor = greenColor;
        }
        binding.detailNumber.setTextColor(marketColor);
        binding.detailUp.setTextColor(marketColor);
        binding.detailUp2.setTextColor(marketColor);
        binding.detailKaipan.setTextColor(marketColor);
        binding.detailZuidi.setTextColor(marketColor);
        binding.detailZuigao.setTextColor(marketColor);
        // The title bar background follows the same colour, so it flips with each quote whose sign
        // changes.
        binding.marketOneDetailTitleRl.setBackgroundColor(marketColor);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setTranslucentStatus(true);
        }
        // A new SystemBarTintManager is created on every call and tints the status bar with
        // marketColor.
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setTintColor(marketColor);
        LogCheckLookUtil.d("---------------------通知栏-------3----");
        // Saved and posted as a sticky event, so subscribers that register later still receive the
        // latest colour.
        Utils.putIntValue(this, "MarketColor", marketColor);
        EventBus.getDefault().postSticky(new TitleColorChangeEvent(marketColor));

        marketWDFragment.notifyColorChange(marketColor);
        marketMXFragment.notifyColorChange(marketColor);

        binding.titleBack.setOnClickListener(v -> finish());
        binding.titleSearch.setOnClickListener(v -> startActivity(new Intent(MarketOneDetailActivity.this, SearchStockActivity.class)));
        // Each call replaces the previous listener, so repeated calls from the quote handler leave
        // one share listener.
        binding.titleShare.setOnClickListener(v -> {
            showShareQuestion();
        });
    }


    /**
     * Builds a dialog pinned to the bottom at full width and content height. If the window is
     * null, the dialog is returned without a content view.
     */
    public final Dialog getBottomDialogWithStyle(Context context, View contentView, int style) {
        Dialog dialog = new Dialog(context, style);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setContentView(contentView);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
        return dialog;
    }
    /**
     * Shows the bottom share sheet. Each share row posts NotLoginHQCodeEvent with its own channel
     * tag and stockNumber and then dismisses; the cancel row only dismisses.
     */
    private void showShareQuestion() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_share_six, null);

        LinearLayout llWechat = view.findViewById(R.id.share_wechat);

        LinearLayout llWeCycle = view.findViewById(R.id.share_wechat_moments);

        TextView cancelBtn = view.findViewById(R.id.share_cancel_btn);

        // A new dialog and layout are inflated on every tap; nothing is cached between shows.
        final Dialog bottomDialogWithStyle = getBottomDialogWithStyle(this, view, R.style.BottomFullDialog);
        bottomDialogWithStyle.getWindow().setGravity(Gravity.BOTTOM);

        llWechat.setOnClickListener(v -> {


            EventBus.getDefault().post(new NotLoginHQCodeEvent("wechat", stockNumber));

            bottomDialogWithStyle.dismiss();
        });
        llWeCycle.setOnClickListener(v -> {


            EventBus.getDefault().post(new NotLoginHQCodeEvent("weCycle", stockNumber));

            bottomDialogWithStyle.dismiss();

        });
        cancelBtn.setOnClickListener(v -> {
            bottomDialogWithStyle.dismiss();
        });


        bottomDialogWithStyle.show();

    }

    /**
     * Set Translucent StatusBar For API 19 and above
     *
     * @param on setTranslucentStatus on
     */
    private void setTranslucentStatus(boolean on) {
        // Sets or clears only the FLAG_TRANSLUCENT_STATUS bit in the current window flags, leaving
        // the other flags as they were.
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    /**
     * Wires the two settings buttons, builds the chart views before any data arrives, fills the
     * view arrays and installs the chart-type radio listener. Request code 10 opens the MA
     * settings and 0 opens the indicator choice; both come back through onActivityResult.
     */
    private void initChart() {

        binding.marketOneDetailMaSetTv.setOnClickListener(view -> {
            // Fast repeat taps are ignored, so one tap burst starts a single settings screen.
            if (Utils.isFastClick()) {
                return;
            }
            startActivityForResult(new Intent(MarketOneDetailActivity.this, MarketOneDetailSet.class), 10);
        });

        binding.marketOneDetailZhibiaoSetTv.setOnClickListener(view -> {
            if (Utils.isFastClick()) {
                return;
            }

            startActivityForResult(new Intent(MarketOneDetailActivity.this, MarketOneDetailChoice.class), 0);
        });

        // The lower chart starts as a 241-slot volume chart to match the minute view shown first.
        // initMinView is not called here, so the minute chart stays empty until the first minute
        // event.
        initVolView(241);
        init5DayMinView();
        initKlineChart();

        // Array order is the index switchLineChart uses: 0 is the minute panel, 1 the five-day
        // panel, and 2 the candle panel shared by day K and week K.
        charViews[0] = binding.marketOneDetailTimechartLl;
        charViews[1] = binding.marketOneDetail5daychartLl;
        charViews[2] = binding.marketOneDetailKlineLl;

        // Five date labels under the five-day chart, filled left to right by
        // set5DayMinViewLimitLine.
        fiveDayTextViews[0] = binding.marketOneDetail5daychart1dayTv;
        fiveDayTextViews[1] = binding.marketOneDetail5daychart2dayTv;
        fiveDayTextViews[2] = binding.marketOneDetail5daychart3dayTv;
        fiveDayTextViews[3] = binding.marketOneDetail5daychart4dayTv;
        fiveDayTextViews[4] = binding.marketOneDetail5daychart5dayTv;

        // Each branch records chartPosition, shows its panel, requests fresh data and saves the
        // request type the poll reuses. The poll's default case passes the K-line strings "1day"
        // and "week" unchanged as the K-line period. Radio 4 opens the chart-type popup through
        // its click listener, so its branch here is empty.
        binding.marketOneDetail1RadioGroup.setOnCheckedChangeListener((radioGroup, i) -> {
            if (i == R.id.market_one_detail1_frag_radio0) {
                if (haveIntoHorizontal && chartPosition != 0) {
                    haveIntoHorizontal = false;
                } else {
                    binding.marketOneDetailToHorizontal.setVisibility(View.VISIBLE);
                    chartPosition = 0;
                    System.out.println("charchange 分时");
                    switchLineChart(0);
                    StockInterface.getMarketDetailQuoteMin(stockCode);
                    // This saved string is what the runnable switches on, so it must match one of
                    // the runnable's cases or be a valid K-line period.
                    Utils.putValue(this, "market_last_request_type", "times");
                }
            } else if (i == R.id.market_one_detail1_frag_radio1) {
                if (haveIntoHorizontal && chartPosition != 1) {
                    haveIntoHorizontal = false;
                } else {
                    binding.marketOneDetailToHorizontal.setVisibility(View.VISIBLE);
                    chartPosition = 1;
                    switchLineChart(1);
                    StockInterface.getMarketDetailQuoteMinFiveDay(stockCode);
                    Utils.putValue(this, "market_last_request_type", "5day_times");
                }
            } else if (i == R.id.market_one_detail1_frag_radio2) {
                if (haveIntoHorizontal && chartPosition != 2) {
                    haveIntoHorizontal = false;
                } else {
                    binding.marketOneDetailToHorizontal.setVisibility(View.VISIBLE);
                    if (mTypeSix==1)
                    {
                        binding.marketOneDetailToHorizontal.setVisibility(View.GONE);
                    }
                    chartPosition = 2;
                    switchLineChart(2);
                    // fuanquan_flag is read at request time, so a changed preference applies from
                    // the next request.
                    StockInterface.getMarketDetailQuoteKline(stockCode, "1day", Utils.getValue(this, "fuanquan_flag"));
                    Utils.putValue(this, "market_last_request_type", "1day");
                }
            } else if (i == R.id.market_one_detail1_frag_radio3) {
                if (haveIntoHorizontal && chartPosition != 3) {
                    haveIntoHorizontal = false;
                } else {
                    binding.marketOneDetailToHorizontal.setVisibility(View.VISIBLE);
                    chartPosition = 3;
                    // Week K uses the same candle panel as day K; only the requested period
                    // differs.
                    switchLineChart(2);
                    StockInterface.getMarketDetailQuoteKline(stockCode, "week", Utils.getValue(this, "fuanquan_flag"));
                    Utils.putValue(this, "market_last_request_type", "week");
                }
            } else if (i == R.id.market_one_detail1_frag_radio4) {

            }
        });
    }

    //资讯，视频，策略相关信息
    private List<Fragment> aboutFragments = new ArrayList<>(4);

    /**
     * Builds the four related-content tabs. All four fragments share one Bundle instance holding
     * stockCode, and an offscreen limit of 4 keeps every page alive once created.
     */
    private void initViewAboutInfomation() {
        Bundle bundle = new Bundle();
        bundle.putString("stockCode", stockCode);
        MarketOneDetailAboutNewsFragment f1 = new MarketOneDetailAboutNewsFragment();
        f1.setArguments(bundle);
        aboutFragments.add(f1);

        MarketOneDetailAboutVideoFragment f2 = new MarketOneDetailAboutVideoFragment();
        f2.setArguments(bundle);
        aboutFragments.add(f2);

        MarketOneDetailAboutStratagemFragment f3 = new MarketOneDetailAboutStratagemFragment();
        f3.setArguments(bundle);
        aboutFragments.add(f3);

        MarketOneDetailAboutShortFragment f4 = new MarketOneDetailAboutShortFragment();
        f4.setArguments(bundle);
        aboutFragments.add(f4);

        String[] titles = {"文章", "视频", "策略", "短线王中王"};

        // Titles map to fragments by position, so the titles array and aboutFragments must keep
        // the same order and length.
        ViewPagerAdapter aboutAdapter = new ViewPagerAdapter(getSupportFragmentManager(), aboutFragments, titles);

        binding.marketOneDetailHeadAboutViewpager.setAdapter(aboutAdapter);
        binding.marketOneDetailHeadAboutViewpager.setOffscreenPageLimit(4);
        binding.marketOneDetailHeadAboutTabs.setViewPager(binding.marketOneDetailHeadAboutViewpager);
    }

    /**
     * Holds the three info fragments. initViewF10 declares a local list with the same name and
     * does not touch this one.
     */
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * Three instances of one fragment class, told apart only by the type argument 1, 2 and 3 in
     * tab order.
     */
    private void initViewInfomation() {
        MarketOneDetailInfoFragment f1 = new MarketOneDetailInfoFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("stockCode", stockCode);
        bundle1.putInt("type", 1);
        f1.setArguments(bundle1);
        fragments.add(f1);

        MarketOneDetailInfoFragment f2 = new MarketOneDetailInfoFragment();

        Bundle bundle = new Bundle();
        bundle.putString("stockCode", stockCode);
        bundle.putInt("type", 2);
        f2.setArguments(bundle);

        fragments.add(f2);
        MarketOneDetailInfoFragment f3 = new MarketOneDetailInfoFragment();

        Bundle bundle2 = new Bundle();
        bundle2.putString("stockCode", stockCode);
        bundle2.putInt("type", 3);
        f3.setArguments(bundle2);
        fragments.add(f3);

        String[] titles = {"新闻", "公告", "研报"};

        ViewPagerAdapter aboutAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments, titles);

        binding.marketOneDetailHead1Viewpager.setAdapter(aboutAdapter);
        binding.marketOneDetailHead1Viewpager.setOffscreenPageLimit(3);
        binding.marketOneDetailHead1Tabs.setViewPager(binding.marketOneDetailHead1Viewpager);

        // Same search listener initTitleView sets; whichever runs last wins, and both open
        // SearchStockActivity.
        binding.titleSearch.setOnClickListener(v -> startActivity(new Intent(MarketOneDetailActivity.this, SearchStockActivity.class)));
    }

    /**
     * The local list shadows the fragments field. Capital and survey fragments are kept in fields;
     * the finance fragment is not. All three share one Bundle and are hosted in the
     * market_one_detail2_fl0_fl container, switched by the second radio group.
     */
    private void initViewF10() {
        List<Fragment> fragments = new ArrayList<>();
        capitalFragment = new CapitalFragment();
        FinanceFragment financeFragment = new FinanceFragment();
        surveyFragment = new SurveyFragment();

        Bundle bundle = new Bundle();
        bundle.putString("stockCode", stockCode);

        capitalFragment.setArguments(bundle);
        financeFragment.setArguments(bundle);
        surveyFragment.setArguments(bundle);

        fragments.add(capitalFragment);
        fragments.add(financeFragment);
        fragments.add(surveyFragment);
        new FragmentTabAdapter(MarketOneDetailActivity.this, fragments, R.id.market_one_detail2_fl0_fl, binding.marketOneDetail2RadioGroup);
    }

    private CapitalFragment capitalFragment;
    private SurveyFragment surveyFragment;

    /**
     * Called from onResume and onNewIntent, so both F10 requests go out again each time the screen
     * returns or the code changes.
     */
    private void getF10Data() {
        F10Interface.getDstxDzjy(stockCode);
        F10Interface.getCpbdCjhb(stockCode);
    }

    //初始化分时图
    private void initMinView() {
        // Rebuilt on every minute event after the entry lists are filled, because the Y range and
        // limit lines come from those entries. The range is symmetric around zuoShou/10000. For
        // example, zuoShou 102000 with prices 10.05 to 10.50 gives a larger distance of 0.30, an
        // axis of 9.90 to 10.50, and lines at 10.50, 10.35, 10.20, 10.05 and 9.90.
        binding.marketOneDetailTimechart.setViewPortOffsets(3, 20, 3, 3);
        binding.marketOneDetailTimechart.setDrawGridBackground(false);
        binding.marketOneDetailTimechart.setNoDataText("努力加载数据中...");
        // 不显示值的描述
        binding.marketOneDetailTimechart.setDescription("");
        // Chart 无法触摸
        binding.marketOneDetailTimechart.setTouchEnabled(false);
        // Chart 无法拖动
        binding.marketOneDetailTimechart.setDragEnabled(false);
        // Chart 无法缩放
        binding.marketOneDetailTimechart.setScaleEnabled(false);
        binding.marketOneDetailTimechart.setPinchZoom(false);

        XAxis xAxis = binding.marketOneDetailTimechart.getXAxis();
        xAxis.setEnabled(true);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(true);
        xAxis.setGridColor(Color.parseColor("#efefef"));
        // 每60个点一根网格线
        xAxis.setLabelsToSkip(60);
        xAxis.setDrawLabels(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        YAxis leftAxis = binding.marketOneDetailTimechart.getAxisLeft();
        leftAxis.setEnabled(false);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        // 纵轴值颜色
        leftAxis.setTextColor(Color.parseColor("#c5c5c5"));
        leftAxis.setValueFormatter(new YAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, YAxis yAxis) {
                return "";
            }
        });
        leftAxis.removeAllLimitLines();
        YAxis rightAxis = binding.marketOneDetailTimechart.getAxisRight();
        rightAxis.setEnabled(false);
        // Y范围设定：以昨收为中心对称
        float yfloat_max = zuoShou / 10000f;
        float yfloat_min = zuoShou / 10000f;
        for (Entry entry : yValsTimelineChengJiaoJia) {
            yfloat_max = Math.max(entry.getVal(), yfloat_max);
            yfloat_min = Math.min(entry.getVal(), yfloat_min);
        }
        for (Entry entry : yValsTimelineJunJia) {
            yfloat_max = Math.max(entry.getVal(), yfloat_max);
            yfloat_min = Math.min(entry.getVal(), yfloat_min);
        }

        float yfloat_new = Math
                .max(Math.abs(yfloat_max - zuoShou / 10000f), Math.abs(yfloat_min - zuoShou / 10000f));

        leftAxis.setAxisMinValue(zuoShou / 10000f - yfloat_new);
        leftAxis.setAxisMaxValue(zuoShou / 10000f + yfloat_new);
        addLines(leftAxis, zuoShou / 10000f - yfloat_new, zuoShou / 10000f + yfloat_new, 1);
        leftAxis.setDrawLimitLinesBehindData(false);


        // There are 241 fixed x slots labelled 0 to 240, so a partial day fills only the left part
        // of the chart.
        xValsTimeline.clear();
        for (int i = 0; i < 241; i++) {
            xValsTimeline.add(Integer.toString(i));
        }

        // The data set is built on the field list, which onQuoteMinCallback clears and refills
        // before calling this method.
        LineDataSet lineDateSetChengJiaoJia = new LineDataSet(yValsTimelineChengJiaoJia, "");
        lineDateSetChengJiaoJia.setColor(Color.parseColor("#2086cf"));
        lineDateSetChengJiaoJia.setCircleColor(Color.parseColor("#2086cf"));
        lineDateSetChengJiaoJia.setLineWidth(1f);
        lineDateSetChengJiaoJia.setCircleRadius(3f);
        lineDateSetChengJiaoJia.setDrawCircleHole(false);
        lineDateSetChengJiaoJia.setValueTextSize(9f);

        // Fill here needs an API level strictly above JELLY_BEAN_MR2. The five-day chart always
        // enables fill and sets the drawable from JELLY_BEAN_MR2 up.
        if (com.github.mikephil.charting.utils.Utils.getSDKInt() > Build.VERSION_CODES.JELLY_BEAN_MR2) {
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.fade_blue);
            lineDateSetChengJiaoJia.setDrawFilled(true);
            lineDateSetChengJiaoJia.setFillDrawable(drawable);
        }
        lineDateSetChengJiaoJia.setDrawCircles(false);
        lineDateSetChengJiaoJia.setDrawValues(false);
        LineDataSet lineDateSetJunJia = new LineDataSet(yValsTimelineJunJia, "");
        lineDateSetJunJia.setColor(Color.parseColor("#f5a624"));
        lineDateSetJunJia.setCircleColor(Color.parseColor("#f5a624"));
        lineDateSetJunJia.setLineWidth(1f);
        lineDateSetJunJia.setCircleRadius(3f);
        lineDateSetJunJia.setDrawCircleHole(false);
        lineDateSetJunJia.setValueTextSize(9f);
        lineDateSetJunJia.setDrawFilled(false);

        lineDateSetJunJia.setDrawCircles(false);
        lineDateSetJunJia.setDrawValues(false);
        LineDataSet lineDataSetTimeline = new LineDataSet(new ArrayList<>(), "");

        ArrayList<ILineDataSet> dataSetList = new ArrayList<>();
        dataSetList.add(lineDateSetChengJiaoJia);
        dataSetList.add(lineDateSetJunJia);

        // Only the price and average sets are added; the chart's x labels are the 241 slot strings
        // built above.
        LineData data = new LineData(xValsTimeline, dataSetList);
        binding.marketOneDetailTimechart.setData(data);
        binding.marketOneDetailTimechart.getLegend().setEnabled(false);
    }

    /**
     * Minute entries. x values are the slot labels, and the two lists hold price and average per
     * point, each divided by 10000.
     */
    ArrayList<String> xValsTimeline = new ArrayList<>();
    ArrayList<Entry> yValsTimelineChengJiaoJia = new ArrayList<>();
    ArrayList<Entry> yValsTimelineJunJia = new ArrayList<>();


    /**
     * Five-day entries plus per-day calendars for the date labels. onQuote5DayMinCallback pads the
     * calendars to five with leading nulls.
     */
    ArrayList<String> xVals5DayTimeline = new ArrayList<>();
    ArrayList<Entry> yVals5DayTimelineChengJiaoJia = new ArrayList<>();
    List<Calendar> fiveDayCalendars = new ArrayList<>();

    //初始化五日分时图
    private void init5DayMinView() {
        // Unlike the minute chart, the Y range is the plain min and max of prices together with
        // zuoShou/10000, and addLines type 2 centres on their midpoint. For example, zuoShou
        // 100000 with prices 9.80 to 10.40 gives an axis of 9.80 to 10.40 and lines at 10.40,
        // 10.25, 10.10, 9.95 and 9.80.
        binding.marketOneDetail5daychart.setViewPortOffsets(3, 20, 3, 1);
        binding.marketOneDetail5daychart.setDrawGridBackground(false);
        binding.marketOneDetail5daychart.setNoDataText("努力加载数据中...");
        // 不显示值的描述
        binding.marketOneDetail5daychart.setDescription("");
        // Chart 无法触摸
        binding.marketOneDetail5daychart.setTouchEnabled(false);
        // Chart 无法拖动
        binding.marketOneDetail5daychart.setDragEnabled(false);
        // Chart 无法缩放
        binding.marketOneDetail5daychart.setScaleEnabled(false);
        binding.marketOneDetail5daychart.setPinchZoom(false);
        XAxis xAxis = binding.marketOneDetail5daychart.getXAxis();
        xAxis.setEnabled(true);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(true);
        xAxis.setGridColor(Color.parseColor("#efefef"));
        xAxis.setLabelsToSkip(241 * 5);
        xAxis.setDrawLabels(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        YAxis leftAxis = binding.marketOneDetail5daychart.getAxisLeft();
        leftAxis.setEnabled(false);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setShowOnlyMinMax(false);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        // 纵轴值颜色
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
        // Y范围设定
        float yfloat_max = zuoShou / 10000f;
        float yfloat_min = zuoShou / 10000f;
        for (Entry entry : yVals5DayTimelineChengJiaoJia) {
            yfloat_max = Math.max(entry.getVal(), yfloat_max);
            yfloat_min = Math.min(entry.getVal(), yfloat_min);
        }

        leftAxis.setAxisMinValue(yfloat_min);
        leftAxis.setAxisMaxValue(yfloat_max);

        addLines(leftAxis, yfloat_min, yfloat_max, 2);
        leftAxis.setDrawLimitLinesBehindData(false);

        // There are 241 slots for each of five days, 1205 in all. onQuote5DayMinCallback offsets
        // the indexes so that fewer days sit at the right end.
        xVals5DayTimeline.clear();
        for (int i = 0; i < (241 * 5); i++) {
            xVals5DayTimeline.add(Integer.toString(i));
        }

        LineDataSet lineDateSetChengJiaoJia = new LineDataSet(yVals5DayTimelineChengJiaoJia, "");
        lineDateSetChengJiaoJia.setColor(Color.parseColor("#2086cf"));
        lineDateSetChengJiaoJia.setCircleColor(Color.parseColor("#2086cf"));
        lineDateSetChengJiaoJia.setLineWidth(1f);
        lineDateSetChengJiaoJia.setCircleRadius(3f);
        lineDateSetChengJiaoJia.setDrawCircleHole(false);
        lineDateSetChengJiaoJia.setValueTextSize(9f);

        lineDateSetChengJiaoJia.setDrawFilled(true);
        if (com.github.mikephil.charting.utils.Utils.getSDKInt() >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.fade_blue);
            lineDateSetChengJiaoJia.setFillDrawable(drawable);
        }

        lineDateSetChengJiaoJia.setDrawCircles(false);
        lineDateSetChengJiaoJia.setDrawValues(false);
        ArrayList<ILineDataSet> dataSetList = new ArrayList<>();
        dataSetList.add(lineDateSetChengJiaoJia);

        LineData data = new LineData(xVals5DayTimeline, dataSetList);
        binding.marketOneDetail5daychart.setData(data);
        binding.marketOneDetail5daychart.getLegend().setEnabled(false);
    }

    TextView[] fiveDayTextViews = new TextView[5];

    /**
     * Fills the date labels only when exactly five calendars exist; any other size leaves the
     * previous texts. A null calendar, which is the padding for an absent day, gives an empty
     * label.
     */
    private void set5DayMinViewLimitLine() {
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd");
        for (int i = 0; i < 5; i++) {
            if (fiveDayCalendars.size() != 5) {
                break;
            }
            Calendar calendar = fiveDayCalendars.get(i);
            if (calendar != null) {
                fiveDayTextViews[i].setText(sdf.format(calendar.getTime()));
            } else {
                fiveDayTextViews[i].setText("");
            }
        }
    }

    /**
     * Volume bars shared by the minute, five-day and K-line handlers, each of which clears and
     * refills them. volColors holds one colour per bar at the same position.
     */
    ArrayList<BarEntry> volValues = new ArrayList<>();
    List<Integer> volColors = new ArrayList<>();

    /**
     * Largest volume for the axis label, recomputed by initVolView and showVolHighData.
     */
    private float lnumber = 0;

    /**
     * 初始化成交量
     */
    private void initVolView(int totalSize) {
        // The maximum is taken only with more than 10 bars; with 10 or fewer it stays 0.
        lnumber = 0;
        if (volValues.size() > 10) {
            for (int j = 0; j < volValues.size(); j++) {
                if (volValues.get(j).getVal() > lnumber) {
                    lnumber = volValues.get(j).getVal();
                }
            }
        }
        binding.marketOneDetailVolchart.setViewPortOffsets(3, 20, 3, 0);
        binding.marketOneDetailVolchart.setDrawGridBackground(false);
        binding.marketOneDetailVolchart.setNoDataText("努力加载数据中...");
        // 不显示值的描述
        binding.marketOneDetailVolchart.setDescription("");
        // Chart 无法触摸
        binding.marketOneDetailVolchart.setTouchEnabled(false);
        // Chart 无法拖动
        binding.marketOneDetailVolchart.setDragEnabled(false);
        // Chart 无法缩放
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
        // Forces exactly two labels, one at the bottom (0) and one at the axis maximum, which the
        // formatter below turns into text.
        leftAxis.setLabelCount(2, true);

        leftAxis.setAxisMinValue(0);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        // Zero or negative values print nothing, and a value whose adjusted text is "1" prints
        // "0". Any other positive value prints the largest volume from showVolHighData rather than
        // the axis value itself.
        leftAxis.setValueFormatter((value, yAxis) -> {
            if (value <= 0f) {
                return "";
            }

            if (StringUtil.getAdjustNumber((long) value).equalsIgnoreCase("1")) {
                return "0";
            }

            return showVolHighData();
        });

        YAxis rightAxis = binding.marketOneDetailVolchart.getAxisRight();
        rightAxis.setEnabled(false);
        BarDataSet set1 = new BarDataSet(volValues, "Values");

        // 直条的颜色
        set1.setColors(volColors);
        // 直条间的间隔
        set1.setBarSpacePercent(20f);
        set1.setDrawValues(false);
        // One empty label per slot. totalSize is 241 for the minute view, 1205 for five days, or
        // the candle count in setZhibiaoView's default branch.
        xVolVals = new String[totalSize];
        for (int i = 0; i < totalSize; i++) {
            this.xVolVals[i] = "";
        }
        CombinedData combinedData = new CombinedData(xVolVals);
        combinedData.setData(new BarData(xVolVals, set1));
        binding.marketOneDetailVolchart.setData(combinedData);
        binding.marketOneDetailVolchart.getLegend().setEnabled(false);
        binding.marketOneDetailVolchart.setExtraBottomOffset(0);
        // Shows the last bar's volume and clears the other two labels, which an indicator may have
        // filled.
        if (volValues.size() > 0) {
            setKlineZhibiaoLable("成交量:" + StringUtil.getAdjustNumber((long) volValues.get(volValues.size() - 1).getVal()), "", "");
        } else {
            setKlineZhibiaoLable("成交量:--", "", "");
        }
        // The visible range equals the slot count, so the whole day or all five days show without
        // scrolling.
        binding.marketOneDetailVolchart.setVisibleXRange(xVolVals.length, xVolVals.length);
        binding.marketOneDetailVolchart.invalidate();
    }

    /**
     * Lower chart for the VOL and BOLL choices on K-line data: volume bars plus two lines from
     * zhibiaoValList. caculateVOLMA must run first, or the get(0) and get(1) calls fail. It scales
     * on X only, and the 40-to-80 visible range and move to the last index match the candle chart,
     * so both start aligned.
     */
    private void initKLineVolView(int totalSize) {
        binding.marketOneDetailVolchart.setViewPortOffsets(3, 20, 3, 20);
        binding.marketOneDetailVolchart.setDrawGridBackground(false);
        binding.marketOneDetailVolchart.setNoDataText("努力加载数据中...");
        // 不显示值的描述
        binding.marketOneDetailVolchart.setDescription("");
        // Chart 无法触摸
        binding.marketOneDetailVolchart.setTouchEnabled(false);
        // Chart 无法拖动
        binding.marketOneDetailVolchart.setDragEnabled(false);
        // Touch is disabled, so zoom and pan reach this chart only through the candle chart's
        // gesture listener calling zoom and moveViewToX.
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
        BarDataSet set1 = new BarDataSet(volValues, "Values");

        // Highlighting is enabled so the candle chart's selection and long press can mark the
        // matching bar.
        set1.setHighlightEnabled(true);
        set1.setBarBorderWidth(1f);
        set1.setBarSpacePercent(40f);
        // 框的颜色
        set1.setBarBorderColor(Color.parseColor("#47B58A"));
        // 直条的颜色
        set1.setColors(volColors);
        set1.setDrawValues(false);
        xVolVals = new String[totalSize];
        for (int i = 0; i < totalSize; i++) {
            this.xVolVals[i] = "";
        }
        CombinedData combinedData = new CombinedData(xVolVals);
        BarData barData = new BarData(xVolVals, set1);

        LineData lineData = new LineData();

        // Draws volume MA5 and MA10 with lineColors[1] and [2]. Early entries carry the -1 that
        // caculateOneVOLMA returns when there are too few bars.
        for (int i = 0; i < 2; i++) {
            LineDataSet lineDataSetTimeline = new LineDataSet(zhibiaoValList.get(i), "");
            lineDataSetTimeline.setColor(lineColors[i + 1]);  // 线的颜色
            lineDataSetTimeline.setLineWidth(1f);
            lineDataSetTimeline.setDrawValues(false);
            lineDataSetTimeline.setDrawFilled(false);
            lineDataSetTimeline.setDrawCircles(false);
            lineDataSetTimeline.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> String.format("%.02f", value));
            lineData.addDataSet(lineDataSetTimeline);
        }

        combinedData.setData(barData);
        combinedData.setData(lineData);
        binding.marketOneDetailVolchart.setData(combinedData);
        binding.marketOneDetailVolchart.getLegend().setEnabled(false);
        binding.marketOneDetailVolchart.setExtraBottomOffset(0);
        // Same visible range and end position the K-line handler gives the candle chart.
        binding.marketOneDetailVolchart.setVisibleXRange(40, 80);
        binding.marketOneDetailVolchart.moveViewToX(xVolVals.length - 1);
    }

    /**
     * Draws MACD as histogram bars plus DIF and DEA lines. It needs caculateMACD first, which pads
     * all three lists and macdColors to one entry per candle. Axis labels show only min and max,
     * with a zero line.
     */
    private void initMACDVolView(int totalSize) {
        binding.marketOneDetailVolchart.setViewPortOffsets(3, 20, 3, 0);
        binding.marketOneDetailVolchart.setDrawGridBackground(false);
        binding.marketOneDetailVolchart.setNoDataText("努力加载数据中...");
        // 不显示值的描述
        binding.marketOneDetailVolchart.setDescription("");
        // Chart 无法触摸
        binding.marketOneDetailVolchart.setTouchEnabled(false);
        // Chart 无法拖动
        binding.marketOneDetailVolchart.setDragEnabled(false);
        // Chart 无法缩放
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
        ArrayList<BarEntry> BarEntries = new ArrayList<>();
        // After caculateMACD the DIF and histogram lists have the same length, so entryBegin is 0
        // and i and j move together. A non-zero value would pair bar i with line value j.
        int entryBegin = zhibiaoValList.get(2).size() - zhibiaoValList.get(0).size();
        for (int i = entryBegin, j = 0; i < zhibiaoValList.get(2).size(); i++, j++) {
            Entry entry2 = zhibiaoValList.get(2).get(i);
            BarEntry barEntry = new BarEntry(entry2.getVal(), entry2.getXIndex());
            CandleExtEntry candleExtEntry = new CandleExtEntry();
            // Each bar also carries a CandleExtEntry holding that index's DIF and DEA values
            // together with the macdColors list.
            candleExtEntry.setLineColors(macdColors);
            List<Float> ls = new ArrayList<>();
            ls.add(zhibiaoValList.get(0).get(j).getVal());
            ls.add(zhibiaoValList.get(1).get(j).getVal());
            candleExtEntry.setLineValues(ls);
            candleExtEntry.setLinesNum(2);
            barEntry.setData(candleExtEntry);
            BarEntries.add(barEntry);
        }

        // Bar colours come from macdColors by position: red for the padded start and for histogram
        // values of 0 or more, green below 0.
        BarDataSet set1 = new BarDataSet(BarEntries, "Values");

        // 直条的颜色
        set1.setColors(macdColors);
        // 直条间的间隔
        set1.setBarSpacePercent(80f);
        set1.setDrawValues(false);
        xVolVals = new String[totalSize];
        for (int i = 0; i < totalSize; i++) {
            this.xVolVals[i] = "";
        }
        BarData barData = new BarData(xVolVals, set1);
        LineData lineData = new LineData();

        for (int i = 0; i < 2; i++) {
            LineDataSet lineDataSetTimeline = new LineDataSet(zhibiaoValList.get(i), "");
            lineDataSetTimeline.setColor(lineColors[i]);  // 线的颜色
            lineDataSetTimeline.setLineWidth(1f);
            lineDataSetTimeline.setDrawValues(false);
            lineDataSetTimeline.setDrawFilled(false);
            lineDataSetTimeline.setDrawCircles(false);
            lineDataSetTimeline.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> String.format("%.02f", value));
            lineData.addDataSet(lineDataSetTimeline);
        }

        CombinedData combinedData = new CombinedData(xVolVals);
        combinedData.setData(barData);
        combinedData.setData(lineData);
        binding.marketOneDetailVolchart.setData(combinedData);
        binding.marketOneDetailVolchart.getLegend().setEnabled(false);
    }

    /**
     * Passing null keeps a label's current text, while an empty string blanks it.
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
     * Configures the candle chart and installs its selection and gesture listeners. It runs in
     * onCreate and again in the BOLL branch of setZhibiaoView, where the setters simply replace
     * the earlier listeners and settings.
     */
    private void initKlineChart() {
        // 禁止双击缩放
        binding.marketOneDetailKline.setDoubleTapToZoomEnabled(false);
        binding.marketOneDetailKline.setViewPortOffsets(3, 15, 0, 60);
        binding.marketOneDetailKline.setGridBackgroundColor(Color.parseColor("#FFFFFF"));
        binding.marketOneDetailKline.setBackgroundColor(Color.WHITE);
        // 图形外部cache
        binding.marketOneDetailKline.setDrawingCacheBackgroundColor(Color.parseColor("#FFFFFF"));
        // 图形边框
        binding.marketOneDetailKline.setBorderColor(Color.parseColor("#FFFFFF"));
        // Chart 可以缩放
        binding.marketOneDetailKline.setScaleEnabled(true);
        binding.marketOneDetailKline.setScaleYEnabled(false);
        binding.marketOneDetailKline.setAutoScaleMinMaxEnabled(true);
        // Chart 可以拖动
        binding.marketOneDetailKline.setDragEnabled(true);
        binding.marketOneDetailKline.setNoDataText("努力加载数据中...");
        // 不显示值的描述
        binding.marketOneDetailKline.setDescription("");
        // 不显示文字
        binding.marketOneDetailKline.setMaxVisibleValueCount(0);
        binding.marketOneDetailKline.setPinchZoom(false);
        binding.marketOneDetailKline.setDoubleTapToZoomEnabled(false);
        binding.marketOneDetailKline.setDrawGridBackground(false);

        XAxis xAxis = binding.marketOneDetailKline.getXAxis();
        xAxis.setEnabled(true);
        xAxis.setDrawAxisLine(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setSpaceBetweenLabels(7);
        xAxis.setDrawGridLines(false);

        YAxis leftAxis = binding.marketOneDetailKline.getAxisLeft();
        leftAxis.setEnabled(true);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setGridLineWidth(1f);
        leftAxis.enableGridDashedLine(10f, 40f, 0f); // 虚线网格
        // Five evenly spaced forced labels with two decimals, drawn inside the chart. The right
        // axis stays enabled but prints empty labels.
        leftAxis.setLabelCount(5, true);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        leftAxis.setTextColor(Color.parseColor("#c5c5c5"));
        leftAxis.setValueFormatter((value, yAxis) -> String.format("%.2f", value));
        leftAxis.setDrawAxisLine(true);
        YAxis rightAxis = binding.marketOneDetailKline.getAxisRight();
        rightAxis.setDrawGridLines(false);
        rightAxis.setValueFormatter((value, yAxis) -> "");

        binding.marketOneDetailKline.getLegend().setEnabled(false);

        // A selection mirrors onto the lower chart and rewrites the MA labels and indicator labels
        // for the chosen candle index.
        binding.marketOneDetailKline.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry entry, int dataSetIndex, Highlight highlight) {
                setMaLableVlaue(entry.getXIndex());

                Highlight highlight1 = new Highlight(entry.getXIndex(), dataSetIndex);
                binding.marketOneDetailVolchart.highlightValues(new Highlight[]{highlight1});


                // The indicator is read from preferences at selection time, so it follows the
                // choice that setZhibiaoView last drew.
                int position = Utils.getIntValue(MarketOneDetailActivity.this, "zhibiao_index");
                int start1 = 0, start2 = 0, start3 = 0;

                // start1 to start3 turn a candle index into a list index for lists shorter than
                // the candle count. With 100 candles and an RSI6 list of 94 entries, start1 is 6
                // and candle 50 reads list entry 44, whose x index is 50. Lists padded to full
                // length, as for KDJ, MACD and the volume MAs, give 0.
                if (zhibiaoValList.size() > 0) {
                    start1 = yValsKline.size() - zhibiaoValList.get(0).size();
                }
                if (zhibiaoValList.size() > 1) {
                    start2 = yValsKline.size() - zhibiaoValList.get(1).size();
                }
                if (zhibiaoValList.size() > 2) {
                    start3 = yValsKline.size() - zhibiaoValList.get(2).size();
                }

                switch (position) {
                    case VOL_SET:
                        // For day K (position 2) the labels are blanked. Other positions, week K
                        // included, show volume and both volume MAs at the selected index.
                        if (chartPosition == 2) {
                            setKlineZhibiaoLable("", "", "");
                        } else {
                            setKlineZhibiaoLable(
                                    "成交量:" + StringUtil.getAdjustNumber((long) volValues.get(entry.getXIndex()).getVal()),
                                    "MA5:" + StringUtil.getAdjustNumber((long) zhibiaoValList.get(0).get(entry.getXIndex()).getVal()),
                                    "MA10:" + StringUtil.getAdjustNumber((long) zhibiaoValList.get(1).get(entry.getXIndex()).getVal())
                            );
                        }
                        break;
                    case KDJ_SET:
                        setKlineZhibiaoLable(
                                "KDJ(9,3,3) K:" + String.format("%.2f", zhibiaoValList.get(0).get((entry.getXIndex() - start1)).getVal()),
                                "D:" + String.format("%.2f", zhibiaoValList.get(1).get(entry.getXIndex() - start2).getVal()),
                                "J:" + String.format("%.2f", zhibiaoValList.get(2).get(entry.getXIndex() - start3).getVal())
                        );
                        break;
                    case MACD_SET:
                        setKlineZhibiaoLable(
                                "MACD(12,26,9) DIF:" + String.format("%.2f", zhibiaoValList.get(0).get((entry.getXIndex() - start1)).getVal()),
                                "DEA:" + String.format("%.2f", zhibiaoValList.get(1).get(entry.getXIndex() - start2).getVal()),
                                "MACD:" + String.format("%.2f", zhibiaoValList.get(2).get(entry.getXIndex() - start3).getVal())
                        );
                        break;
                    // A candle before the first computed value gives a negative list index. For
                    // RSI, BIAS and CCI the try catches it and the labels keep their previous
                    // text.
                    case RSI_SET:
                        try {
                            setKlineZhibiaoLable(
                                    "RSI(6,12,24) RSI6:" + String.format("%.2f", zhibiaoValList.get(0).get((entry.getXIndex() - start1)).getVal()),
                                    "RSI12:" + String.format("%.2f", zhibiaoValList.get(1).get(entry.getXIndex() - start2).getVal()),
                                    "RSI24:" + String.format("%.2f", zhibiaoValList.get(2).get(entry.getXIndex() - start3).getVal())
                            );
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        break;
                    case BIAS_SET:
                        try {
                            setKlineZhibiaoLable(
                                    "BIAS(6,12,24) BIAS6:" + String.format("%.2f", zhibiaoValList.get(0).get((entry.getXIndex() - start1)).getVal()),
                                    "BIAS12:" + String.format("%.2f", zhibiaoValList.get(1).get(entry.getXIndex() - start2).getVal()),
                                    "BIAS24:" + String.format("%.2f", zhibiaoValList.get(2).get(entry.getXIndex() - start3).getVal())
                            );
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        break;
                    case CCI_SET:
                        try {
                            setKlineZhibiaoLable("CCI(14) CCI14:" + String.format("%.2f", zhibiaoValList.get(0).get((entry.getXIndex() - start1)).getVal()),
                                    "",
                                    ""
                            );
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        break;
                    // BOLL labels show volume and its two MAs. After caculateVOLMA only two lists
                    // exist, so start3 stays 0, and start2 is 0 because the lists match the candle
                    // count.
                    case BOLL_SET:
                        setKlineZhibiaoLable(
                                "成交量:" + StringUtil.getAdjustNumber((long) volValues.get(entry.getXIndex()).getVal()),
                                "MA5:" + StringUtil.getAdjustNumber((long)zhibiaoValList.get(0).get((entry.getXIndex() - start2)).getVal()),
                                "MA10:" + StringUtil.getAdjustNumber((long)zhibiaoValList.get(1).get(entry.getXIndex() - start3).getVal())
                        );
                        break;
                }
            }

            @Override
            public void onNothingSelected() {

            }
        });

        // Tells a tap from a drag or long press, and keeps the lower chart's zoom and left edge in
        // step with the candle chart.
        binding.marketOneDetailKline.setOnChartGestureListener(new OnChartGestureListener() {

            // Touch-down position, compared with the release position to detect a tap.
            float old1x;
            float old1y;

            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                old1x = me.getX();
                old1y = me.getY();
                isTouchInto = true;
            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                // A release within 1 px of the touch-down on both axes, with no long press in
                // between, opens the horizontal screen with the same extras the button sends.
                if (isTouchInto && boolIsClick(me.getX(), old1x) && boolIsClick(me.getY(), old1y)) {
                    //点击进入横屏
                    Intent intent = new Intent(MarketOneDetailActivity.this, MarketOneDetailHorizontalActivity.class);
                    intent.putExtra("chartPosition", chartPosition);
                    intent.putExtra("StockCode", stockCode);
                    intent.putExtra("StockNumber", stockNumber);
                    intent.putExtra("StockName", stockName);
                    intent.putExtra("ZuoShou", zuoShou);
                    intent.putExtra("ZhangFlag", zhangFlag);
                    intent.putExtra("IntentType", "0");
                    intent.putExtra("ZhangFlag", zhangFlag);
                    intent.putExtra("zuixinjia", zuixinjia);
                    intent.putExtra("zhangdie", zhangdie);
                    intent.putExtra("zhangfu", zhangfu);
                    intent.putExtra("huanshou", huanshou);
                    intent.putExtra("chengjiaoliang", chengjiaoliang);
                    intent.putExtra("chengjiaoe", chengjiaoe);
                    intent.putExtra("shijian", shijian);
                    startActivityForResult(intent, 101);
                }
                // Every gesture end re-enables dragging, which a long press turned off, and clears
                // highlights on both charts.
                binding.marketOneDetailKline.setDragEnabled(true);
                binding.marketOneDetailKline.highlightValues(null);
                binding.marketOneDetailVolchart.highlightValues(null);
            }

            @Override
            public void onChartLongPressed(MotionEvent me) {
                // Clearing isTouchInto stops the release of this long press from counting as a
                // tap.
                isTouchInto = false;
                // Dragging is switched off so the chart does not pan while the long press is held.
                binding.marketOneDetailKline.setDragEnabled(false);
                Highlight highlightBase = binding.marketOneDetailKline.getHighlightByTouchPoint(me.getX(), me.getY());
                binding.marketOneDetailKline.highlightValue(highlightBase);
                // Highlights data set 0 of the lower chart at the touched candle's x index.
                Highlight highlightBar = new Highlight(highlightBase.getXIndex(), 0);
                binding.marketOneDetailVolchart.highlightValues(new Highlight[]{highlightBar});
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
                // Applies the same scale factors to the lower chart, then aligns its left edge to
                // the candle chart's lowest visible index.
                binding.marketOneDetailVolchart.zoom(scaleX, scaleY, me.getX(), me.getY());
                binding.marketOneDetailVolchart.moveViewToX(binding.marketOneDetailKline.getLowestVisibleXIndex());
                binding.marketOneDetailVolchart.invalidate();
            }

            @Override
            public void onChartTranslate(MotionEvent me, float dX, float dY) {
                // Panning only moves the lower chart to the candle chart's lowest visible index,
                // since the lower chart's own dragging is off.
                binding.marketOneDetailVolchart.moveViewToX(binding.marketOneDetailKline.getLowestVisibleXIndex());
            }
        });
    }


    /**
     * Line-only lower chart for KDJ, RSI, BIAS and CCI, with one line per list in zhibiaoValList.
     * Callers must supply at most three lists, the length of lineColors; the callers here supply
     * one or three.
     */
    private void initZhibiaoLineChar(int totalSize) {
        binding.marketOneDetailVolchart.setViewPortOffsets(3, 20, 3, 10);
        binding.marketOneDetailVolchart.setDrawGridBackground(false);
        binding.marketOneDetailVolchart.setNoDataText("努力加载数据中...");
        // 不显示值的描述
        binding.marketOneDetailVolchart.setDescription("");
        // Chart 无法触摸
        binding.marketOneDetailVolchart.setTouchEnabled(false);
        // Chart 无法拖动
        binding.marketOneDetailVolchart.setDragEnabled(false);
        // Chart 无法缩放
        binding.marketOneDetailVolchart.setScaleEnabled(false);
        binding.marketOneDetailVolchart.setPinchZoom(false);
        binding.marketOneDetailVolchart.setDrawValueAboveBar(false);

        // Auto-scale makes the min and max labels follow the visible part of each line.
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

        leftAxis.setValueFormatter((value, yAxis) -> String.format("%.2f", value));
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);

        YAxis rightAxis = binding.marketOneDetailVolchart.getAxisRight();
        rightAxis.setEnabled(false);

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        for (int i = 0; i < zhibiaoValList.size(); i++) {
            LineDataSet lineDataSetTimeline = new LineDataSet(zhibiaoValList.get(i), "");
            lineDataSetTimeline.setColor(lineColors[i]);  // 线的颜色
            lineDataSetTimeline.setLineWidth(1f);
            lineDataSetTimeline.setDrawValues(false);
            lineDataSetTimeline.setDrawFilled(false);
            lineDataSetTimeline.setDrawCircles(false);
            lineDataSetTimeline.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> String.format("%.02f", value));
            dataSets.add(lineDataSetTimeline);
        }


        // The x labels are sized to the candle count, so indicator x indexes line up with candles.
        xVolVals = new String[totalSize];
        for (int i = 0; i < totalSize; i++) {
            this.xVolVals[i] = "";
        }

        LineData lineData = new LineData(xVolVals, dataSets);
        CombinedData combinedData = new CombinedData(xVolVals);
        combinedData.setData(lineData);
        binding.marketOneDetailVolchart.setData(combinedData);
        binding.marketOneDetailVolchart.getLegend().setEnabled(false);  // 禁止图例显示
        // Same 40-to-80 visible range and end position as the candle chart.
        binding.marketOneDetailVolchart.setVisibleXRange(40, 80);
        binding.marketOneDetailVolchart.moveViewToX(xVolVals.length - 1);
    }


    /**
     * CandleExtEntry values are packed in the order of the enabled button_status flags, so off
     * moves only past enabled ones. With MA5 off and MA10 on, MA10 reads position 0. Values at or
     * below 0, including the -1 for too few bars, show as "0.00". The values are worked out with
     * dealMa, as BOLL replaces the candle's data with its bands (or null).
     */
    private void setMaLableVlaue(int position) {
        // dealMa returns null when no switch is on. Each getLineValues call sits inside a switch
        // check, so that null is never read.
        CandleExtEntry maPackage = dealMa(yValsKline, position);
        // off counts the enabled switches before the current one, which gives the current value's
        // position in the packed list.
        int off = 0;
        if (Utils.getBooleanValue(this, "button_status0")) {
            String val = maPackage.getLineValues().get(0) <= 0.00f ? "0.00" : String.format("%.2f", maPackage.getLineValues().get(off));
            binding.marketOneDetailKlineMa5Tv.setText(val);
            binding.marketOneDetailKlineMa5Tv.setVisibility(View.VISIBLE);
            binding.marketOneDetailKlineMa5TitleTv.setVisibility(View.VISIBLE);
            off++;
        } else {
            binding.marketOneDetailKlineMa5Tv.setVisibility(View.GONE);
            binding.marketOneDetailKlineMa5TitleTv.setVisibility(View.GONE);
        }

        if (Utils.getBooleanValue(this, "button_status1")) {
            String val = maPackage.getLineValues().get(off) <= 0.00f ? "0.00" : String.format("%.2f", maPackage.getLineValues().get(off));
            binding.marketOneDetailKlineMa10Tv.setText(val);
            binding.marketOneDetailKlineMa10Tv.setVisibility(View.VISIBLE);
            binding.marketOneDetailKlineMa10TitleTv.setVisibility(View.VISIBLE);
            off++;
        } else {
            binding.marketOneDetailKlineMa10Tv.setVisibility(View.GONE);
            binding.marketOneDetailKlineMa10TitleTv.setVisibility(View.GONE);
        }

        if (Utils.getBooleanValue(this, "button_status2")) {
            String val = maPackage.getLineValues().get(off) <= 0.00f ? "0.00" : String.format("%.2f", maPackage.getLineValues().get(off));
            binding.marketOneDetailKlineMa20Tv.setText(val);
            binding.marketOneDetailKlineMa20Tv.setVisibility(View.VISIBLE);
            binding.marketOneDetailKlineMa20TitleTv.setVisibility(View.VISIBLE);
            off++;
        } else {
            binding.marketOneDetailKlineMa20Tv.setVisibility(View.GONE);
            binding.marketOneDetailKlineMa20TitleTv.setVisibility(View.GONE);
        }

        if (Utils.getBooleanValue(this, "button_status3")) {
            String val = maPackage.getLineValues().get(off) <= 0.00f ? "0.00" : String.format("%.2f", maPackage.getLineValues().get(off));
            binding.marketOneDetailKlineMa60Tv.setText(val);
            binding.marketOneDetailKlineMa60Tv.setVisibility(View.VISIBLE);
            binding.marketOneDetailKlineMa60TitleTv.setVisibility(View.VISIBLE);
            off++;
        } else {
            binding.marketOneDetailKlineMa60Tv.setVisibility(View.GONE);
            binding.marketOneDetailKlineMa60TitleTv.setVisibility(View.GONE);
        }

        if (Utils.getBooleanValue(this, "button_status4")) {
            String val = maPackage.getLineValues().get(off) <= 0.00f ? "0.00" : String.format("%.2f", maPackage.getLineValues().get(off));
            binding.marketOneDetailKlineMa120Tv.setText(val);
            binding.marketOneDetailKlineMa120Tv.setVisibility(View.VISIBLE);
            // This is the last switch, so off is not advanced.
            binding.marketOneDetailKlineMa120TitleTv.setVisibility(View.VISIBLE);
        } else {
            binding.marketOneDetailKlineMa120Tv.setVisibility(View.GONE);
            binding.marketOneDetailKlineMa120TitleTv.setVisibility(View.GONE);
        }
    }

    /**
     * Packs the close-price MAs for the enabled switches in period order 5, 10, 20, 60, 120, with
     * a fixed colour for each. With switches 0 and 2 on at pos 30, values are [MA5, MA20] and
     * linesNum is 2. With none on it returns null, so the candle carries no overlay.
     */
    private CandleExtEntry dealMa(ArrayList<CandleEntry> lineList, int pos) {
        CandleExtEntry candleExtEntry = new CandleExtEntry();
        List<Integer> colorList = new ArrayList<>();
        List<Float> values = new ArrayList<>();

        int off = 0;

        if (Utils.getBooleanValue(this, "button_status0")) {
            values.add(caculateOneMA(5, lineList, pos));
            colorList.add(Color.parseColor("#585858"));
            off++;
        }

        if (Utils.getBooleanValue(this, "button_status1")) {
            values.add(caculateOneMA(10, lineList, pos));
            colorList.add(Color.parseColor("#8b572a"));
            off++;
        }

        if (Utils.getBooleanValue(this, "button_status2")) {
            values.add(caculateOneMA(20, lineList, pos));
            colorList.add(Color.parseColor("#d0021b"));
            off++;
        }

        if (Utils.getBooleanValue(this, "button_status3")) {
            values.add(caculateOneMA(60, lineList, pos));
            colorList.add(Color.parseColor("#4d7bf3"));
            off++;
        }

        if (Utils.getBooleanValue(this, "button_status4")) {
            values.add(caculateOneMA(120, lineList, pos));
            colorList.add(Color.parseColor("#bd10e0"));
            off++;
        }

        candleExtEntry.setLineValues(values);
        candleExtEntry.setLineColors(colorList);
        candleExtEntry.setLinesNum(off);

        return off > 0 ? candleExtEntry : null;
    }

    /**
     * Packs the upper, middle and lower band values in that order, coloured cyan, blue and red.
     * lineList and pos are not used for the values.
     */
    private CandleExtEntry dealBoll(ArrayList<CandleEntry> lineList, int pos, double real_up, double real_md, double real_dn) {
        CandleExtEntry candleExtEntry = new CandleExtEntry();
        List<Integer> colorList = new ArrayList<>();
        colorList.add(Color.CYAN);
        colorList.add(Color.BLUE);
        colorList.add(Color.RED);
        List<Float> values = new ArrayList<>();
        values.add(((float) real_up));
        values.add(((float) real_md));
        values.add(((float) real_dn));
        candleExtEntry.setLineValues(values);
        candleExtEntry.setLineColors(colorList);
        candleExtEntry.setLinesNum(3);

        return candleExtEntry;
    }

    private float caculateOneVOLMA(int day, List<BarEntry> lineList, int pos) {
        // -1 marks too few bars. With day 5, pos 3 returns -1, and pos 4 over volumes 10, 20, 30,
        // 40, 50 returns 30.
        float mat = -1.00f;
        if (pos >= day - 1) {
            float sum = 0f;
            for (int i = pos - (day - 1); i <= pos; i++) {
                sum = sum + lineList.get(i).getVal();
            }
            mat = sum / day;
        }

        return mat;
    }

    //计算收盘价的N日均线
    private float caculateOneMA(int day, List<CandleEntry> lineList, int pos) {
        // Same window rule applied to closes. Day 5 at pos 4 with closes 10, 11, 12, 13, 14
        // returns 12, and any pos below day - 1, including -1, returns -1.
        float mat = -1.00f;
        if (pos >= day - 1) {
            float sum = 0f;
            for (int i = pos - (day - 1); i <= pos; i++) {
                sum = sum + lineList.get(i).getClose();
            }
            mat = sum / day;
        }

        return mat;
    }

    //只显示指定下标的图表
    final void switchLineChart(int index) {
        // charViews must be filled by initChart before this runs. An index outside 0 to 2 hides
        // all three panels.
        for (int i = 0; i < charViews.length; i++) {
            if (i == index) {
                charViews[i].setVisibility(View.VISIBLE);
            } else {
                charViews[i].setVisibility(View.GONE);
            }
        }
    }

    /**
     * KDJ from TA-Lib's stochastic with a 9-bar fast K and 3-bar EMA smoothing for both slow K and
     * D, then J = 3K - 2D. The first begIdx slots are padded with 0, so each list has one entry
     * per candle and its x index equals the candle index.
     */
    private void caculateKDJ() {
        high = new double[yValsKline.size()];
        low = new double[yValsKline.size()];
        close = new double[yValsKline.size()];
        MInteger begIdx = new MInteger();
        MInteger nbElement = new MInteger();
        int size = yValsKline.size();
        double[] kValues = new double[size];
        double[] dValues = new double[yValsKline.size()];
        double[] jValues = new double[yValsKline.size()];
        int index = 0;
        for (CandleEntry candleEntry : yValsKline) {
            high[index] = candleEntry.getHigh();
            low[index] = candleEntry.getLow();
            close[index] = candleEntry.getClose();
            index++;
        }
        lib.stoch(0, high.length - 1, high, low, close, 9, 3, MAType.Ema, 3, MAType.Ema, begIdx, nbElement, kValues, dValues);
        for (int i = 0; i < size; i++) {
            // Runs over the whole array, including slots past nbElement, but only the first
            // nbElement results become entries.
            jValues[i] = kValues[i] * 3.0 - dValues[i] * 2.0;
        }
        zhibiaoValList.clear();
        ArrayList<Entry> kList = new ArrayList<>();
        ArrayList<Entry> dList = new ArrayList<>();
        ArrayList<Entry> jList = new ArrayList<>();
        // With fewer candles than the lookback needs, no output comes back and the lists end up
        // empty. setZhibiaoView's last-value lookup then throws into its catch.
        for (int i = 0; i < begIdx.value; i++) {
            kList.add(new Entry(0f, i));
            dList.add(new Entry(0f, i));
            jList.add(new Entry(0f, i));
        }
        for (int i = 0; i < nbElement.value; i++) {
            kList.add(new Entry((float) kValues[i], begIdx.value + i));
            dList.add(new Entry((float) dValues[i], begIdx.value + i));
            jList.add(new Entry((float) jValues[i], begIdx.value + i));
        }
        zhibiaoValList.add(kList);
        zhibiaoValList.add(dList);
        zhibiaoValList.add(jList);
    }

    /**
     * RSI over 6, 12 and 24 bars. The lists are not padded, so each starts at its own begIdx and
     * is shorter than the candle list, which is why the selection listener subtracts start
     * offsets. begIdx and nbElement are reused and overwritten by each call.
     */
    private void caculateRSI() {
        close = new double[yValsKline.size()];
        MInteger begIdx = new MInteger();
        MInteger nbElement = new MInteger();
        double[] rsi6 = new double[yValsKline.size()];
        double[] rsi12 = new double[yValsKline.size()];
        double[] rsi24 = new double[yValsKline.size()];
        ArrayList<Entry> rsi6List = new ArrayList<>();
        ArrayList<Entry> rsi12List = new ArrayList<>();
        ArrayList<Entry> rsi24List = new ArrayList<>();
        int index = 0;
        for (CandleEntry candleEntry : yValsKline) {
            close[index] = candleEntry.getClose();
            index++;
        }
        lib.rsi(0, close.length - 1, close, 6, begIdx, nbElement, rsi6);
        for (int i = 0; i < nbElement.value; i++) {
            rsi6List.add(new Entry((float) rsi6[i], begIdx.value + i));
        }
        lib.rsi(0, close.length - 1, close, 12, begIdx, nbElement, rsi12);
        for (int i = 0; i < nbElement.value; i++) {
            rsi12List.add(new Entry((float) rsi12[i], begIdx.value + i));
        }
        lib.rsi(0, close.length - 1, close, 24, begIdx, nbElement, rsi24);
        for (int i = 0; i < nbElement.value; i++) {
            rsi24List.add(new Entry((float) rsi24[i], begIdx.value + i));
        }
        zhibiaoValList.clear();
        zhibiaoValList.add(rsi6List);
        zhibiaoValList.add(rsi12List);
        zhibiaoValList.add(rsi24List);
    }

    /**
     * Reuses each SMA output array in place for the BIAS result. Output i belongs to close[begIdx
     * + i]. The K-line handler keeps only positive closes, so the mean used as divisor is never 0.
     */
    private void caculateBIAS() {
        close = new double[yValsKline.size()];
        MInteger begIdx = new MInteger();
        MInteger nbElement = new MInteger();
        double[] bias6 = new double[yValsKline.size()];
        double[] bias12 = new double[yValsKline.size()];
        double[] bias24 = new double[yValsKline.size()];
        ArrayList<Entry> bias6List = new ArrayList<>();
        ArrayList<Entry> bias12List = new ArrayList<>();
        ArrayList<Entry> bias24List = new ArrayList<>();
        int index = 0;
        for (CandleEntry candleEntry : yValsKline) {
            close[index] = candleEntry.getClose();
            index++;
        }
        // 乖离率 = (收盘价 - N日均价) / N日均价 * 100
        lib.sma(0, close.length - 1, close, 6, begIdx, nbElement, bias6);
        for (int i = 0; i < nbElement.value; i++) {
            // For example, a close of 10.5 over a 6-bar mean of 10.0 gives 5.0.
            bias6[i] = (close[begIdx.value + i] - bias6[i]) / bias6[i] * 100.0;
            bias6List.add(new Entry((float) bias6[i], begIdx.value + i));
        }
        lib.sma(0, close.length - 1, close, 12, begIdx, nbElement, bias12);
        for (int i = 0; i < nbElement.value; i++) {
            bias12[i] = (close[begIdx.value + i] - bias12[i]) / bias12[i] * 100.0;
            bias12List.add(new Entry((float) bias12[i], begIdx.value + i));
        }
        lib.sma(0, close.length - 1, close, 24, begIdx, nbElement, bias24);
        for (int i = 0; i < nbElement.value; i++) {
            bias24[i] = (close[begIdx.value + i] - bias24[i]) / bias24[i] * 100.0;
            bias24List.add(new Entry((float) bias24[i], begIdx.value + i));
        }
        zhibiaoValList.clear();
        zhibiaoValList.add(bias6List);
        zhibiaoValList.add(bias12List);
        zhibiaoValList.add(bias24List);
    }

    /**
     * MACD 12/26/9 from TA-Lib into DIF, DEA and histogram lists, padded with 0 for the first
     * begIdx candles. macdColors is rebuilt alongside, so all four have one entry per candle.
     */
    private void caculateMACD() {
        close = new double[yValsKline.size()];
        MInteger begIdx = new MInteger();
        MInteger nbElement = new MInteger();
        double[] dif = new double[yValsKline.size()];
        double[] dea = new double[yValsKline.size()];
        double[] hist = new double[yValsKline.size()];
        ArrayList<Entry> difList = new ArrayList<>();
        ArrayList<Entry> deaList = new ArrayList<>();
        ArrayList<Entry> histList = new ArrayList<>();
        int index = 0;
        for (CandleEntry candleEntry : yValsKline) {
            close[index] = candleEntry.getClose();
            index++;
        }
        lib.macd(0, close.length - 1, close, 12, 26, 9, begIdx, nbElement, dif, dea, hist);
        macdColors.clear();
        for (int i = 0; i < begIdx.value; i++) {
            difList.add(new Entry(0f, i));
            deaList.add(new Entry(0f, i));
            histList.add(new Entry(0f, i));
            macdColors.add(redColor);
        }
        for (int i = 0; i < nbElement.value; i++) {
            difList.add(new Entry((float) dif[i], begIdx.value + i));
            deaList.add(new Entry((float) dea[i], begIdx.value + i));
            histList.add(new Entry((float) hist[i], begIdx.value + i));
            // A histogram value of exactly 0 counts as red.
            if (hist[i] < 0.0) {
                macdColors.add(greenColor);
            } else {
                macdColors.add(redColor);
            }
        }
        zhibiaoValList.clear();
        zhibiaoValList.add(difList);
        zhibiaoValList.add(deaList);
        zhibiaoValList.add(histList);
    }

    /**
     * Volume MA5 and MA10 for every bar in volValues, so both lists match the bar count. The first
     * 4 and 9 entries respectively hold -1.
     */
    private void caculateVOLMA() {
        zhibiaoValList.clear();
        ArrayList<Entry> ma5List = new ArrayList<>();
        ArrayList<Entry> ma10List = new ArrayList<>();
        int index = 0;
        for (BarEntry barEntry : volValues) {
            ma5List.add(new Entry(caculateOneVOLMA(5, volValues, index), index));
            ma10List.add(new Entry(caculateOneVOLMA(10, volValues, index), index));
            index++;
        }
        zhibiaoValList.clear();
        zhibiaoValList.add(ma5List);
        zhibiaoValList.add(ma10List);
    }

    /**
     * 14-bar CCI as a single unpadded list starting at begIdx, which the CCI cases read through
     * offset start1.
     */
    private void caculateCCI() {
        high = new double[yValsKline.size()];
        low = new double[yValsKline.size()];
        close = new double[yValsKline.size()];
        MInteger begIdx = new MInteger();
        MInteger nbElement = new MInteger();
        int size = yValsKline.size();
        double[] cci = new double[size];
        int index = 0;
        for (CandleEntry candleEntry : yValsKline) {
            high[index] = candleEntry.getHigh();
            low[index] = candleEntry.getLow();
            close[index] = candleEntry.getClose();
            index++;
        }
        lib.cci(0, high.length - 1, high, low, close, 14, begIdx, nbElement, cci);
        for (int i = 0; i < size; i++) {
        }
        zhibiaoValList.clear();
        ArrayList<Entry> cciList = new ArrayList<>();
        for (int i = 0; i < nbElement.value; i++) {
            cciList.add(new Entry((float) cci[i], begIdx.value + i));
        }
        zhibiaoValList.add(cciList);
    }

    /**
     * 20-bar Bollinger bands with 2.0 deviations on each side and EMA as the average type, written
     * into each candle's data. Candles before begIdx get null. The MA packages from dealMa are
     * replaced until dealMa runs again, on new K-line data or an MA settings result.
     */
    private void caculateBOLL() {
        close = new double[yValsKline.size()];
        MInteger begIdx = new MInteger();
        MInteger nbElement = new MInteger();
        double[] upper = new double[yValsKline.size()];
        double[] middle = new double[yValsKline.size()];
        double[] lower = new double[yValsKline.size()];
        int index = 0;
        for (CandleEntry candleEntry : yValsKline) {
            close[index] = candleEntry.getClose();
            index++;
        }
        lib.bbands(0, close.length - 1, close, 20, 2.0, 2.0, MAType.Ema, begIdx, nbElement, upper, middle, lower);
        // Clearing these candles keeps their earlier overlay from being drawn next to bands that
        // start later.
        for (int i = 0; i < begIdx.value; i++) {
            yValsKline.get(i).setData(null);
        }
        for (int i = 0; i < nbElement.value; i++) {
            yValsKline.get(begIdx.value + i)
                    .setData(dealBoll(yValsKline, i + begIdx.value, upper[i], middle[i], lower[i]));
        }
    }

    //刷新数据的handler
    Handler handler = new Handler();
    /**
     * Each run picks the next delay from the refresh preferences, polls only when the network is
     * up and isScrolling is true, then reposts itself. A preference value that turns polling off
     * returns without reposting, so polling stays stopped until startPoll runs again.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            long millis;
            if (CommonTool.isWifiConnected(MarketOneDetailActivity.this)) {
                int refreshWifiItem = Utils.getIntValue(MarketOneDetailActivity.this, "refreshWifiItem");
                // On Wi-Fi, refreshWifiItem 1 means a 5-second period; any other value stops
                // polling.
                if (refreshWifiItem != 1) {
                    return;
                }
                millis = 5000;
            } else {
                // Off Wi-Fi, refreshDataItem 1 to 4 maps to 5, 15, 30 and 60 seconds; for example,
                // 3 reposts after 30000 ms. Other values stop polling.
                int refreshDataItem = Utils.getIntValue(MarketOneDetailActivity.this, "refreshDataItem");
                switch (refreshDataItem) {
                    case 1:
                        millis = 5000;
                        break;
                    case 2:
                        millis = 15000;
                        break;
                    case 3:
                        millis = 30000;
                        break;
                    case 4:
                        millis = 60000;
                        break;
                    default:
                        return;
                }
            }

            // With no network the requests are skipped, but the run still reposts with the chosen
            // delay.
            if (CommonTool.isNetworkAvailable(MarketOneDetailActivity.this)) {
                if (isScrolling) {
                    StockInterface.getQuoteTick(stockCode);
                    StockInterface.getOneStockQuoteStkData(stockCode);
                    // The saved type picks the request and also shows the matching panel again.
                    // Any type other than the two minute ones is passed on as the K-line period.
                    String type = Utils.getValue(MarketOneDetailActivity.this, "market_last_request_type");
                    switch (type) {
                        case "times":
                            if (isScrolling) {
                                switchLineChart(0);
                                StockInterface.getMarketDetailQuoteMin(stockCode);
                            }
                            break;
                        case "5day_times":
                            if (isScrolling) {
                                switchLineChart(1);
                                StockInterface.getMarketDetailQuoteMinFiveDay(stockCode);
                            }
                            break;
                        default:
                            if (isScrolling) {
                                switchLineChart(2);
                                StockInterface.getMarketDetailQuoteKline(stockCode, type, Utils.getValue(MarketOneDetailActivity.this, "fuanquan_flag"));
                            }
                            break;
                    }
                }
            }
            // Reposting with this instance keeps one chain alive; startPoll's removeCallbacks
            // cancels it.
            handler.postDelayed(this, millis);
        }
    };

    private int chartPosition = 0;  //0:分时图;1:五日图;2:日k;3:周k
    /**
     * Set when the horizontal screen returns a different position; onActivityResult and the radio
     * listener read and clear it.
     */
    private boolean haveIntoHorizontal = false;
    /**
     * The three chart panels that switchLineChart shows one at a time.
     */
    View[] charViews = new View[3];


    /**
     * Handles the single-stock quote. It formats prices as raw/10000 and percentages as raw/100,
     * stores the raw fields for the horizontal screen, derives zhangFlag and re-applies colours.
     * Unlike the chart handlers, it leaves its sticky event posted.
     */
    @Subscribe(priority = 1, sticky = true, threadMode = ThreadMode.MAIN)
    public void onOneStockQuoteStkDataCallback(OneStockQuoteStkDataChangeEvent event) {
        // 不滑动时才进行刷新
        if (!isScrolling) {
            // Events arriving while isScrolling is false are dropped, not queued.
            return;
        }
        // Only the first element of the event's list is used.
        stkData = event.getDataList().get(0);
        // For example, a raw price of 123400 prints 12.34 and a raw zhangFu of 235 prints 2.35%.
        zhangDie = String.format("%+.02f", stkData.getZhangDie() / 10000.00f);
        zhangDieFu = String.format("%.02f%%", stkData.getZhangFu() / 100.00f);
        TheNewPrice = String.format("%.02f", stkData.getZuiXinJia()/10000.00f);

        String TheNew = Utils.replareZero(String.format("%.02f", stkData.getZuiXinJia() / 10000.00f));
        binding.detailNumber.setText(Utils.dataShows(TheNew, String.format("%.02f", stkData.getZuiXinJia() / 10000.00f)));
        binding.detailUp.setText(Utils.dataShows(TheNew, String.format("%+.02f", stkData.getZhangDie() / 10000.00f)));
        binding.detailUp2.setText(Utils.dataShows(TheNew, String.format("%.02f%%", stkData.getZhangFu() / 100.00f)));
        binding.detailZuigao.setText(Utils.dataShows(TheNew, String.format("%.02f", stkData.getZuiGaoJia() / 10000.00f)));
        binding.detailZuidi.setText(Utils.dataShows(TheNew, String.format("%.02f", stkData.getZuiDiJia() / 10000.00f)));
        binding.detailKaipan.setText(Utils.dataShows(TheNew, String.format("%.02f", stkData.getKaiPanJia() / 10000.00f)));
        binding.detailHuanshou.setText(Utils.dataShows(TheNew, String.format("%.02f%%", stkData.getHuanShou() / 100.00f)));

        // Volume is divided by 100 and rounded before StringUtil.getAdjustNumber formats it; the
        // amount is passed raw.
        binding.detailZongliang.setText(Utils.dataShows(TheNew, StringUtil.getAdjustNumber(Math.round(stkData.getChengJiaoLiang() / 100f))));
        binding.detailZonge.setText(Utils.dataShows(TheNew, StringUtil.getAdjustNumber(stkData.getChengJiaoE())));

        binding.detailMoreData11.setText(Utils.dataShows(TheNew, String.format("%.02f", stkData.getZhangTing() / 10000.00f)));
        // A raw neiPan below 1000000 (below 10000 after dividing by 100) shows with two decimals.
        // A raw 2500000 gives 25000, so it shows as 2500000/1000000 = 2.50 followed by 万.
        if ((stkData.getNeiPan() / 100.00f) < 10000) {
            binding.detailMoreData12.setText(Utils.dataShows(TheNew, String.format("%.02f", stkData.getNeiPan() / 100.00f)));
        } else {
            binding.detailMoreData12.setText(Utils.dataShows(TheNew, String.format("%.02f", stkData.getNeiPan() / 1000000.00f) + "万"));
        }
        // Market values are multiplied by 10000 before formatting.
        binding.detailMoreData13.setText(Utils.dataShows(TheNew, StringUtil.getAdjustNumber((stkData.getZongShiZhi() * 10000.0))));
        binding.detailMoreData14.setText(Utils.dataShows(TheNew, String.format("%.02f", stkData.getShiYingLv() / 10000.00)));

        binding.detailMoreData21.setText(Utils.dataShows(TheNew, String.format("%.02f", stkData.getDieTing() / 10000.00f)));
        if ((stkData.getWaiPan() / 100.00f) < 10000) {
            binding.detailMoreData22.setText(Utils.dataShows(TheNew, String.format("%.02f", stkData.getWaiPan() / 100.00f)));
        } else {
            binding.detailMoreData22.setText(Utils.dataShows(TheNew, String.format("%.02f", stkData.getWaiPan() / 1000000.00f) + "万"));
        }
        binding.detailMoreData23.setText(Utils.dataShows(TheNew, StringUtil.getAdjustNumber(stkData.getLiuTongShiZhi() * 10000.0)));
        binding.detailMoreData24.setText(Utils.dataShows(TheNew, String.format("%.02f", stkData.getZuoShou() / 10000.00f)));


        // zuoShou 0 means no value was passed in. The quote supplies it, and minute data is
        // requested again so the minute Y range can centre on it.
        if (zuoShou == 0) {
            zuoShou = stkData.getZuoShou();
            StockInterface.getMarketDetailQuoteMin(stockCode);
        }


        // Raw longs kept for the horizontal screen's extras.
        zuixinjia = stkData.getZuiXinJia();
        zhangdie = stkData.getZhangDie();
        zhangfu = stkData.getZhangFu();
        huanshou = stkData.getHuanShou();
        chengjiaoliang = stkData.getChengJiaoLiang();
        chengjiaoe = stkData.getChengJiaoE();
        shijian = Utils.getDateDaySure2(stkData.getShiJian());
        // The quote's name replaces stockName, and stockNumber becomes stockCode without its first
        // two characters, so XY1234 becomes 1234. A code of length 1 or less keeps the old number.
        stockName = stkData.getZhongWenJianCheng();
        try {
            if (stockCode.length() > 1) {
                stockNumber = stockCode.substring(2);
            }
        } catch (Exception e) {

        }


        // A change of 0 counts as up, so zhangFlag is true and initTitleView picks redColor.
        if (zhangdie < 0) {
            zhangFlag = false;
        } else {
            zhangFlag = true;
        }
        initTitleView();

        // Runs after initTitleView has painted these three views with marketColor. Each one ends
        // up green below zuoShou, grey when equal and red above.
        if (stkData.getZuiDiJia() < stkData.getZuoShou()) {
            binding.detailZuidi.setTextColor(greenColor);
        } else if (stkData.getZuiDiJia() == stkData.getZuoShou()) {
            binding.detailZuidi.setTextColor(ContextCompat.getColor(this, R.color.detail_text_gray));
        } else {
            binding.detailZuidi.setTextColor(redColor);
        }
        if (stkData.getZuiGaoJia() < stkData.getZuoShou()) {
            binding.detailZuigao.setTextColor(greenColor);
        } else if (stkData.getZuiGaoJia() == stkData.getZuoShou()) {
            binding.detailZuigao.setTextColor(ContextCompat.getColor(this, R.color.detail_text_gray));
        } else {
            binding.detailZuigao.setTextColor(redColor);
        }
        if (stkData.getKaiPanJia() < stkData.getZuoShou()) {
            binding.detailKaipan.setTextColor(greenColor);
        } else if (stkData.getKaiPanJia() == stkData.getZuoShou()) {
            binding.detailKaipan.setTextColor(ContextCompat.getColor(this, R.color.detail_text_gray));
        } else {
            binding.detailKaipan.setTextColor(redColor);
        }
    }


    /**
     * Last quote received. It is null until the first quote event, and the alert button checks for
     * that.
     */
    Lightingphp.StkData stkData;
    private String zhangDie;
    private String zhangDieFu;
    private String TheNewPrice;

    //判断是涨还是跌
    boolean zhangFlag;
    /**
     * Raw long compared with raw prices and divided by 10000 for chart values; 0 means not yet
     * known.
     */
    long zuoShou;
    long zuixinjia, zhangdie, zhangfu, huanshou, chengjiaoliang, chengjiaoe, shijian;

    /**
     * Empty x labels of the lower chart, replaced whenever one of its init methods runs.
     * setZhibiaoView also uses its length to position the candle chart.
     */
    String[] xVolVals;
    /**
     * Defaults until initData reads the extras; an absent extra sets them to null.
     */
    String stockCode = "";
    String stockName = "";
    String stockNumber = "";
    String intentType = "";

    /**
     * Candle entries on display and their date labels. Each candle's data holds its MA or BOLL
     * overlay package.
     */
    ArrayList<CandleEntry> yValsKline = new ArrayList<>();
    ArrayList<String> xValsKline = new ArrayList<>();

    /**
     * The K-line handler builds these first, then copies them into yValsKline and xValsKline.
     */
    ArrayList<CandleEntry> yValsKlineTmp = new ArrayList<>();
    ArrayList<String> xValsKlineTmp = new ArrayList<>();

    /**
     * Indicator line colours by list index. There are only three, so the lower-chart line builders
     * draw at most three lists.
     */
    int[] lineColors = new int[]{
            Color.parseColor("#585858"),
            Color.parseColor("#8b572a"),
            Color.parseColor("#d0021b")
    };

    /**
     * Starts true so events that arrive before any scroll callback are still processed.
     */
    public boolean isScrolling = true;
    /**
     * Output of whichever caculate method ran last. Each one clears it first, and it holds one,
     * two or three lists.
     */
    private List<ArrayList<Entry>> zhibiaoValList = new ArrayList<>();
    /**
     * One colour per MACD bar, rebuilt by caculateMACD.
     */
    List<Integer> macdColors = new ArrayList<>();

    /**
     * Created at construction, so initTitleView and initDialog can use them before they are added
     * to any layout.
     */
    MarketWDFragment01 marketWDFragment = new MarketWDFragment01();
    MarketMXFragment marketMXFragment = new MarketMXFragment();

    private int mTypeSix = 0;
    /**
     * True from touch-down until a long press; checked on release to tell a tap.
     */
    private boolean isTouchInto = false;

    /**
     * Rebuilds the minute price, average and volume lists from the event's first entry, updates
     * the time and price labels and redraws both charts. The sticky event is then removed so it is
     * not delivered again on a later registration.
     */
    @Subscribe(priority = 1, sticky = true, threadMode = ThreadMode.MAIN)
    public void onQuoteMinCallback(MarketDetailQuoteMinChangeEvent event) {
        if (!isScrolling) {
            return;
        }
        // An empty list is ignored, and its sticky event stays posted.
        if (event.getDataList().size() < 1) {
            return;
        }
        Lightingphp.QuoteMinSingle data = event.getDataList().get(0);
        int index = 0;
        long lastChengJiaoJia = 0;
        long lastJunJia = 0;
        yValsTimelineChengJiaoJia.clear();
        yValsTimelineJunJia.clear();
        volValues.clear();
        volColors.clear();
        // Each point's colour compares its price with the previous point's; the first point
        // compares with zuoShou. With zuoShou 100000 and points 101000, 0, 99000 the colours are
        // red, green, red, because the zero point drops the comparison value to 0.
        long zuoShouTmep = zuoShou;
        for (Lightingphp.FenShi f : data.getDataList()) {
            volValues.add(new BarEntry(f.getChengJiaoLiang() / 100.00f, index));
            if (f.getChengJiaoJia() >= zuoShouTmep) {
                volColors.add(redColor);
            } else {
                volColors.add(greenColor);
            }
            zuoShouTmep = f.getChengJiaoJia();
            // A zero price repeats the last non-zero price and average, so 101000, 0, 99000 plot
            // 10.10, 10.10, 9.90. Zeros before any non-zero price plot 0.
            if (f.getChengJiaoJia() == 0) {
                yValsTimelineChengJiaoJia.add(new Entry(lastChengJiaoJia / 10000.0f, index));
                yValsTimelineJunJia.add(new Entry(lastJunJia / 10000.0f, index));
            } else {
                lastChengJiaoJia = f.getChengJiaoJia();
                lastJunJia = f.getJunJia();
                yValsTimelineChengJiaoJia.add(new Entry(f.getChengJiaoJia() / 10000.0f, index));
                yValsTimelineJunJia.add(new Entry(f.getJunJia() / 10000.0f, index));
            }
            index++;
        }


        // The last point supplies the time label and the latest price and average labels.
        Lightingphp.FenShi f = data.getDataList().get(data.getDataList().size() - 1);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(Utils.getDateDaySure2(f.getShiJian()));
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        binding.marketOneDetailFenshiTimeTv.setText(sdf.format(calendar.getTime()));

        binding.marketOneDetailFenshiPriceTv.setText(String.format("%.02f", f.getChengJiaoJia() / 10000.0f));
        binding.marketOneDetailFenshiJunjiaTv.setText(String.format("%.02f", f.getJunJia() / 10000.0f));
        // The minute label row replaces the K-line labels, and the indicator button is hidden
        // because indicators apply only to K-line data.
        binding.marketOneDetailFenshiLableLl.setVisibility(View.VISIBLE);
        binding.marketOneDetailKlineLableLl.setVisibility(View.GONE);
        binding.marketOneDetailZhibiaoSetTv.setVisibility(View.GONE);

        // initMinView must run after the lists are filled, because it sizes the Y range from them.
        initMinView();
        binding.marketOneDetailTimechart.invalidate();
        initVolView(241);
        binding.marketOneDetailVolchart.invalidate();
        EventBus.getDefault().removeStickyEvent(event);
    }


    /**
     * Rebuilds the five-day price line and volume from the event, right-aligning fewer than five
     * days and filling the date labels. Unlike the minute handler it has no empty-list check, and
     * the average price is used only for the label.
     */
    @Subscribe(priority = 1, sticky = true, threadMode = ThreadMode.MAIN)
    public void onQuote5DayMinCallback(MarketDetailQuoteMinFiveDayChangeEvent event) {
        if (!isScrolling) {
            return;
        }
        Lightingphp.QuoteMinSingle data = event.getDataList().get(0);
        int index = 0;
        yVals5DayTimelineChengJiaoJia.clear();

        Calendar tmpCalendar = Calendar.getInstance();
        fiveDayCalendars.clear();
        volValues.clear();
        volColors.clear();

        // Points whose shiJian values give the same quotient by 1000000000 share one calendar
        // entry. Entries are inserted at the front, so they end up in the reverse of the data
        // order.
        long last_day = -1;
        for (Lightingphp.FenShi f : data.getDataList()) {
            if (last_day != (f.getShiJian() / 1000000000l)) {
                tmpCalendar.setTimeInMillis(Utils.getDateDaySure2(f.getShiJian()));
                fiveDayCalendars.add(0, (Calendar) tmpCalendar.clone());
                last_day = (f.getShiJian() / 1000000000l);
            }
        }
        // Each absent day shifts the first index right by 241. With three days, plotting starts at
        // 482 and the calendars become [null, null, d1, d2, d3].
        index += (5 - fiveDayCalendars.size()) * 241;

        // More than five groups gives a negative count and no padding, and set5DayMinViewLimitLine
        // then leaves the labels as they were.
        int emtySize = 5 - fiveDayCalendars.size();
        for (int i = 0; i < emtySize; i++) {
            fiveDayCalendars.add(0, null);
        }

        //倒序排列
        List<Lightingphp.FenShi> ls = new ArrayList<>();
        // Reversing the points puts them in the same order as the calendars.
        for (Lightingphp.FenShi f : data.getDataList()) {
            ls.add(0, f);
        }

        // lastPrice starts at 0, so the first bar is red. As in the minute handler, a zero price
        // drops the next comparison to 0.
        long lastPrice = 0;
        long lastChengJiaoJia = 0;
        for (Lightingphp.FenShi f : ls) {
            volValues.add(new BarEntry(f.getChengJiaoLiang() / 100.0f, index));
            if (f.getChengJiaoJia() >= lastPrice) {
                volColors.add(redColor);
            } else {
                volColors.add(greenColor);
            }

            lastPrice = f.getChengJiaoJia();

            if (f.getChengJiaoJia() == 0) {
                // lastChengJiaoJia holds the last non-zero price in this loop; a zero-price point
                // repeats it.
                yVals5DayTimelineChengJiaoJia.add(new Entry(lastChengJiaoJia / 10000.0f, index));
            } else {
                lastChengJiaoJia = f.getChengJiaoJia();
                yVals5DayTimelineChengJiaoJia.add(new Entry(f.getChengJiaoJia() / 10000.0f, index));
            }
            index++;
        }

        // The last element of the reversed list supplies the time and price labels.
        Lightingphp.FenShi f = ls.get(ls.size() - 1);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(Utils.getDateDaySure2(f.getShiJian()));
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        binding.marketOneDetailFenshiTimeTv.setText(sdf.format(calendar.getTime()));
        binding.marketOneDetailFenshiPriceTv.setText(String.format("%.02f", f.getChengJiaoJia() / 10000.0f));
        binding.marketOneDetailFenshiJunjiaTv.setText(String.format("%.02f", f.getJunJia() / 10000.0f));
        binding.marketOneDetailFenshiLableLl.setVisibility(View.VISIBLE);
        binding.marketOneDetailKlineLableLl.setVisibility(View.GONE);
        binding.marketOneDetailZhibiaoSetTv.setVisibility(View.GONE);

        init5DayMinView();
        set5DayMinViewLimitLine();
        binding.marketOneDetail5daychart.invalidate();
        // The lower chart is sized to 1205 slots to match the five-day x axis.
        initVolView(241 * 5);
        binding.marketOneDetailVolchart.invalidate();
        // Removing the sticky event stops the same data from being replayed when this class
        // registers again.
        EventBus.getDefault().removeStickyEvent(event);
    }

    /**
     * Turns the K-line event into candles, volume bars and per-candle MA packages, shows the
     * candle panel labels, then rebuilds the lower chart through setZhibiaoView.
     */
    @Subscribe(priority = 1, sticky = true, threadMode = ThreadMode.MAIN)
    public void onQuoteKlineCallback(MarketDetailQuoteKlineChangeEvent event) {
        if (!isScrolling) {
            return;
        }

        Lightingphp.QuoteKlineSingle data = event.getDataList().get(0);

        xValsKlineTmp.clear();
        yValsKlineTmp.clear();
        volValues.clear();
        volColors.clear();
        String format;
        // Every event type uses MM/dd for the date labels.
        switch (event.getType()) {
            default:
                format = "MM/dd";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        int k = 0;
        for (int i = 0; i < data.getDataList().size(); i++) {
            // Rows with a close of 0 or below are skipped. k counts kept rows, so candle and bar x
            // indexes stay contiguous and equal.
            if (data.getData(i).getShouPanJia() > 0) {
                xValsKlineTmp.add(sdf.format(new Date(Utils.getDateDaySure2(data.getData(i).getShiJian()))));
                yValsKlineTmp.add(new CandleEntry(k, data.getData(i).getZuiGaoJia() / 10000.0f,
                        data.getData(i).getZuiDiJia() / 10000.0f, data.getData(i).getKaiPanJia() / 10000.0f,
                        data.getData(i).getShouPanJia() / 10000.0f));
                k++;
                volValues.add(new BarEntry(data.getData(i).getChengJiaoLiang() / 100.0f, k - 1));

                // Up or flat bars get a white fill and down bars greenColor; initKLineVolView adds
                // a border to every bar.
                if (data.getData(i).getShouPanJia() >= data.getData(i).getKaiPanJia()) {
                    volColors.add(Color.parseColor("#ffffff"));
                } else {
                    volColors.add(greenColor);
                }
            }

        }

        // MA packages are computed on the temporary list before it replaces the displayed one.
        for (int i = 0; i < yValsKlineTmp.size(); i++) {
            yValsKlineTmp.get(i).setData(dealMa(yValsKlineTmp, i));
        }

        xValsKline.clear();
        yValsKline.clear();
        xValsKline.addAll(xValsKlineTmp);
        yValsKline.addAll(yValsKlineTmp);
        // MA labels show the newest candle. An empty result passes -1 and the labels read 0.00.
        setMaLableVlaue(yValsKline.size() - 1);

        CandleDataSet candleDataSet = new CandleDataSet(yValsKline, "Data Set");
        candleDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        candleDataSet.setShadowColor(Color.DKGRAY);
        candleDataSet.setShadowWidth(0.7f);
        candleDataSet.setDecreasingColor(Color.parseColor("#47B58A"));
        candleDataSet.setDecreasingPaintStyle(Paint.Style.FILL);


        // Candle colours are fixed hex values, not redColor and greenColor.
        candleDataSet.setIncreasingColor(Color.parseColor("#D90E00"));
        candleDataSet.setNeutralColor(Color.parseColor("#D90E00"));
        candleDataSet.setShadowColorSameAsCandle(true);

        CandleData candleData = new CandleData(xValsKline, candleDataSet);

        binding.marketOneDetailKline.setData(candleData);
        // Shows 40 to 80 candles at a time, starting at the newest.
        binding.marketOneDetailKline.setVisibleXRange(40, 80);
        binding.marketOneDetailKline.moveViewToX(xValsKline.size() - 1);
        binding.marketOneDetailKline.invalidate();

        binding.marketOneDetailFenshiLableLl.setVisibility(View.GONE);
        binding.marketOneDetailKlineLableLl.setVisibility(View.VISIBLE);
        binding.marketOneDetailZhibiaoSetTv.setVisibility(View.VISIBLE);
        // setZhibiaoView moves the candle chart using xVolVals, which can still have the previous
        // lower chart's length. The move that follows therefore puts the view back on the newest
        // candle.
        setZhibiaoView();


        // 显示最新的条目
        binding.marketOneDetailKline.moveViewToX(xValsKline.size() - 1);

        EventBus.getDefault().removeStickyEvent(event);

        // Only the first K-line event creates handlerChar and posts a redraw 100 ms later. Later
        // events find it set and skip this step.
        if (handlerChar == null) {
            handlerChar = new Handler();
            handlerChar.postDelayed(() -> binding.marketOneDetailKline.invalidate(), 100);
        }
    }

    /**
     * Rebuilds the lower chart for the indicator saved under zhibiao_index. Each case runs its
     * caculate method, then the matching chart builder, then shows the latest values in the
     * labels. Everything sits in one try, so an exception skips the remaining steps and only
     * prints its trace.
     */
    private void setZhibiaoView() {
        try {
            int position = Utils.getIntValue(MarketOneDetailActivity.this, "zhibiao_index");
            binding.marketOneDetailKline.setVisibleXRange(40, 80);
            binding.marketOneDetailKline.moveViewToX(xVolVals.length - 1);


            // No volume data means nothing to chart, since every case below reads the last bar.
            if (volValues.size() == 0) {
                return;
            }

            Log.e("OkHttp===MarketOneDetailActivity", "OkHttpOkHttp");

            switch (position) {
                case VOL_SET:
                    // On the minute and five-day views, VOL only updates the label and keeps the
                    // volume chart those handlers built.
                    if (chartPosition < 2){
                        binding.marketOneDetailZhibiaoSetTv.setText("VOL");
                        setKlineZhibiaoLable("成交量:" + StringUtil.getAdjustNumber((long) volValues.get(volValues.size() - 1).getVal()), "", "");
                    }else{
                        // On K-line views the volume MAs are computed before initKLineVolView
                        // reads them.
                        caculateVOLMA();

                        initKLineVolView(yValsKline.size());
                        binding.marketOneDetailVolchart.invalidate();
                        binding.marketOneDetailZhibiaoSetTv.setText("VOL");

                        setKlineZhibiaoLable(
                                "成交量:" + StringUtil.getAdjustNumber((long) volValues.get(volValues.size() - 1).getVal()),
                                "MA5:" + StringUtil.getAdjustNumber((long) zhibiaoValList.get(0).get(zhibiaoValList.get(0).size() - 1).getVal()),
                                "MA10:" + StringUtil.getAdjustNumber((long) zhibiaoValList.get(1).get(zhibiaoValList.get(1).size() - 1).getVal())
                        );
                    }
                    break;
                case MACD_SET:
                    caculateMACD();
                    // Sized to the candle count, as are all the indicator views.
                    initMACDVolView(yValsKline.size());
                    binding.marketOneDetailVolchart.invalidate();
                    binding.marketOneDetailZhibiaoSetTv.setText(MarketOneDetailChoice.INDICATORS[1]);
                    setKlineZhibiaoLable("MACD(12,26,9) DIF:" + String.format("%.2f", zhibiaoValList.get(0).get(zhibiaoValList.get(0).size() - 1).getVal()),
                            "DEA:" + String.format("%.2f", zhibiaoValList.get(1).get(zhibiaoValList.get(1).size() - 1).getVal()),
                            "MACD:" + String.format("%.2f", zhibiaoValList.get(2).get(zhibiaoValList.get(2).size() - 1).getVal())
                    );
                    break;
                case KDJ_SET:
                    caculateKDJ();
                    initZhibiaoLineChar(yValsKline.size());
                    binding.marketOneDetailVolchart.invalidate();
                    binding.marketOneDetailZhibiaoSetTv.setText(MarketOneDetailChoice.INDICATORS[2]);
                    setKlineZhibiaoLable("KDJ(9,3,3) K:" + String.format("%.2f", zhibiaoValList.get(0).get(zhibiaoValList.get(0).size() - 1).getVal()),
                            "D:" + String.format("%.2f", zhibiaoValList.get(1).get(zhibiaoValList.get(1).size() - 1).getVal()),
                            "J:" + String.format("%.2f", zhibiaoValList.get(2).get(zhibiaoValList.get(2).size() - 1).getVal())
                    );
                    break;
                case RSI_SET:
                    caculateRSI();
                    initZhibiaoLineChar(yValsKline.size());
                    binding.marketOneDetailVolchart.invalidate();
                    binding.marketOneDetailZhibiaoSetTv.setText(MarketOneDetailChoice.INDICATORS[3]);
                    setKlineZhibiaoLable("RSI(6,12,24) RSI6:" + String.format("%.2f", zhibiaoValList.get(0).get(zhibiaoValList.get(0).size() - 1).getVal()),
                            "RSI12:" + String.format("%.2f", zhibiaoValList.get(1).get(zhibiaoValList.get(1).size() - 1).getVal()),
                            "RSI24:" + String.format("%.2f", zhibiaoValList.get(2).get(zhibiaoValList.get(2).size() - 1).getVal())
                    );
                    break;
                case BIAS_SET:
                    caculateBIAS();
                    initZhibiaoLineChar(yValsKline.size());
                    binding.marketOneDetailVolchart.invalidate();
                    binding.marketOneDetailZhibiaoSetTv.setText(MarketOneDetailChoice.INDICATORS[4]);
                    setKlineZhibiaoLable("BIAS(6,12,24) BIAS6:" + String.format("%.2f", zhibiaoValList.get(0).get(zhibiaoValList.get(0).size() - 1).getVal()),
                            "BIAS12:" + String.format("%.2f", zhibiaoValList.get(1).get(zhibiaoValList.get(1).size() - 1).getVal()),
                            "BIAS24:" + String.format("%.2f", zhibiaoValList.get(2).get(zhibiaoValList.get(2).size() - 1).getVal())
                    );
                    break;
                case CCI_SET:
                    caculateCCI();
                    initZhibiaoLineChar(yValsKline.size());
                    binding.marketOneDetailVolchart.invalidate();
                    binding.marketOneDetailZhibiaoSetTv.setText(MarketOneDetailChoice.INDICATORS[5]);
                    setKlineZhibiaoLable("CCI(14) CCI14:" + String.format("%.2f", zhibiaoValList.get(0).get(zhibiaoValList.get(0).size() - 1).getVal()),
                            "",
                            ""
                    );
                    break;
                case BOLL_SET:
                    // BOLL rewrites the candle data, computes volume MAs, then reinitialises the
                    // candle chart before building the volume view.
                    caculateBOLL();
                    caculateVOLMA();

                    initKlineChart();
                    initKLineVolView(yValsKline.size());

                    binding.marketOneDetailVolchart.invalidate();
                    binding.marketOneDetailKline.invalidate();

                    binding.marketOneDetailZhibiaoSetTv.setText(MarketOneDetailChoice.INDICATORS[6]);

                    setKlineZhibiaoLable(
                            "成交量:" + StringUtil.getAdjustNumber((long) volValues.get(volValues.size() - 1).getVal()),
                            "MA5:" + StringUtil.getAdjustNumber((long) zhibiaoValList.get(0).get(zhibiaoValList.get(0).size() - 1).getVal()),
                            "MA10:" + StringUtil.getAdjustNumber((long) zhibiaoValList.get(1).get(zhibiaoValList.get(1).size() - 1).getVal())
                    );
                    break;
                // Any other index, MA_SET included, shows plain volume sized to the candle count.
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
     * Replaces the axis limit lines with five levels: top, halfway between middle and top, middle,
     * halfway between middle and bottom, and bottom. Type 1 centres on zuoShou/10000, type 2 on
     * the midpoint of min and max, and any other type uses 0 as the middle.
     */
    private void addLines(YAxis data, float yfloat_min, float yfloat_max, int type) {
        // 中线：type 1 为昨收，type 2 为最高最低的中点
        float zuoshou = 0;
        if (type == 1) {
            zuoshou = zuoShou / 10000.0f;
        } else if (type == 2) {
            zuoshou = (yfloat_max + yfloat_min) / 2;
        }
        float zuoshou_char_up = (zuoshou + yfloat_max) / 2;
        float zuoshou_char_dn = (zuoshou + yfloat_min) / 2;
        LimitLine limitLine1, limitLine2, limitLine3, limitLine4, limitLine5;
        // Removing the lines first keeps repeated calls from stacking them.
        data.removeAllLimitLines();

        // Each level is labelled with two decimals: red text for the upper two, grey for the
        // middle and green for the lower two.
        limitLine1 = new LimitLine(yfloat_max, String.format("%.2f", yfloat_max));
        limitLine1.setLineColor(Color.parseColor("#cbcbcb"));
        limitLine1.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_BOTTOM);
        limitLine1.setTextSize(8f);
        limitLine1.setTextColor(Color.parseColor("#d90e00"));
        limitLine1.disableDashedLine();

        limitLine2 = new LimitLine(zuoshou_char_up, String.format("%.2f", zuoshou_char_up));
        limitLine2.setLineColor(Color.parseColor("#cbcbcb"));
        limitLine2.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_BOTTOM);
        limitLine2.setTextSize(8f);
        limitLine2.setTextColor(Color.parseColor("#d90e00"));
        limitLine2.enableDashedLine(10f, 10f, 0f);

        limitLine3 = new LimitLine(zuoshou, String.format("%.2f", zuoshou));
        limitLine3.setLineColor(Color.parseColor("#e7e7e7"));
        limitLine3.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_TOP);
        limitLine3.setTextSize(8f);
        limitLine3.setTextColor(Color.parseColor("#888888"));
        limitLine3.disableDashedLine();

        limitLine4 = new LimitLine(zuoshou_char_dn, String.format("%.2f", zuoshou_char_dn));
        limitLine4.setLineColor(Color.parseColor("#cbcbcb"));
        limitLine4.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_TOP);
        limitLine4.setTextSize(8f);
        limitLine4.setTextColor(Color.parseColor("#47B58A"));
        limitLine4.enableDashedLine(10f, 10f, 0f);

        limitLine5 = new LimitLine(yfloat_min, String.format("%.2f", yfloat_min));
        limitLine5.setLineColor(Color.parseColor("#cbcbcb"));
        limitLine5.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_TOP);
        limitLine5.setTextSize(8f);
        limitLine5.setTextColor(Color.parseColor("#47B58A"));
        limitLine5.disableDashedLine();

        data.addLimitLine(limitLine1);
        data.addLimitLine(limitLine2);
        data.addLimitLine(limitLine3);
        data.addLimitLine(limitLine4);
        data.addLimitLine(limitLine5);
    }

    /**
     * Text for the top volume label. Minute and five-day views take the largest bar when there are
     * more than 10 bars, otherwise 0. Other views update it only when there are exactly 500 bars,
     * using bars 301 to 499; otherwise lnumber keeps its previous value.
     */
    private String showVolHighData() {
        float lValue = 0.00f;
        if (chartPosition == 0||chartPosition==1) {
            lnumber = 0.00f;
            if (volValues.size() > 10) {
                for (int i = 0; i < volValues.size(); i++) {
                    if (volValues.get(i).getVal() > lnumber)
                        lnumber = volValues.get(i).getVal();
                }
            }
        } else if (volValues.size() == 500) {
            for (int i = 0; i < volValues.size(); i++) {
                if (i > 300) if (volValues.get(i).getVal() > lValue) {
                    lValue = volValues.get(i).getVal();
                }
            }
            lnumber = lValue;
        }
        return StringUtil.getAdjustNumber((long) lnumber);
    }

    /**
     * Moves the code to a fresh history row. If any history code contains stockCode, delStock
     * removes the first exact match before addStock writes a new row; otherwise a row is simply
     * added.
     */
    private void addStockHistroy() {
        List<HistroyStock> stockitem = new ArrayList<>();
        RealmResults<HistroyStock> results1 = realm.where(HistroyStock.class)
                .beginGroup()
                .contains("stockCode", stockCode)
                .endGroup()
                .findAll().sort("stockCode");
        stockitem.addAll(realm.copyFromRealm(results1));
        if (results1.size() == 0) {
            addStock(stockCode, stockName);
        } else {
            delStock(stockCode);
            addStock(stockCode, stockName);
        }

        // Posted right after the asynchronous writes are queued, so subscribers can run before
        // those writes commit.
        EventBus.getDefault().post(SimpleEvent.OPTIONALEDIT);
    }

    /**
     * Creates a history row with no duplicate check of its own; addStockHistroy calls delStock
     * first when a match exists.
     */
    private void addStock(String stockcode, String stockname) {
        realm.executeTransactionAsync(realm -> {
            HistroyStock histroyStock = realm.createObject(HistroyStock.class);
            histroyStock.setStockCode(stockcode);
            histroyStock.setStockName(stockname);
        });

    }

    private void delStock(String stockcode) {
        realm.executeTransactionAsync(realm -> {
            HistroyStock histroyStock = realm.where(HistroyStock.class).equalTo("stockCode", stockcode).findFirst();
            // Deletes only when the query found a managed object.
            if (histroyStock != null && RealmObject.isManaged(histroyStock)) {
                RealmObject.deleteFromRealm(histroyStock);
            }
        });

    }

    private Handler handlerChar = null;

    @Override
    public void onAddTrackRoad() {
        super.onAddTrackRoad();
        // getPageKey here returns a fixed key containing pg, so this check and the one in
        // onAddTrack pass unless a subclass overrides getPageKey.
        if (!TextUtils.isEmpty(getPageKey()) && getPageKey().contains("pg")) {
            Track.INSTANCE.addDepth(this);
        }
    }

    @Override
    public void onAddTrack() {
        super.onAddTrack();
        if (!TextUtils.isEmpty(getPageKey()) && getPageKey().contains("pg")) {
            // Reports the page view with the code and name as they are at that moment.
            Track.INSTANCE.trackPageShow(getPageKey(), getEventKey(), stockCode, stockName);
        }
    }

    //两次坐标相差不足1时视为点击
    private boolean boolIsClick(float start, float end) {
        // For example, 100.4 and 100.9 differ by 0.5 and count as a click, while a difference of
        // 1.0 does not.
        return start > end ? start - end < 1 : end - start < 1;
    }

    /**
     * Fixed page key read by both tracking hooks.
     */
    @Override
    public String getPageKey() {
        return "pg_76";
    }


}
