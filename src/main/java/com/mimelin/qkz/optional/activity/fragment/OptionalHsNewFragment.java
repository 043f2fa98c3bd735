/*
 * Shows the user's saved stocks as a quote list that can be sorted by any of fifteen column
 * buttons, with a child fragment on top and entries for news and stock search. onCreateView starts
 * a loading animation, builds the adapter in initView, registers with EventBus and wires the
 * buttons, whose order matches str_key. refreshData reads stock and index codes from Realm in
 * orderId order, requests quotes tagged "OptionalMarket" and saves the codes with Hawk. The reply
 * reaches onQuoteStkDataCallback, which fills the adapter. onResume starts a repeating runnable
 * that posts "market_fragment_refresh"; onEventMainThread turns that back into refreshData, and
 * onPause stops the repetition.
 */
package com.mimelin.qkz.optional.activity.fragment;

import LIGHTINGPHP.Lightingphp;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.weldenia.common.HawkSpUtitls;
import com.weldenia.common.event.SimpleEvent;
import com.weldenia.common.util.CommonTool;
import com.weldenia.common.util.LogCheckLookUtil;
import com.mimelin.qkz.mylibrary.common.event.ChangeEvent;
import com.mimelin.qkz.mylibrary.common.interfaces.StockInterface;
import com.mimelin.qkz.mylibrary.entity.OptionalStock;
import com.mimelin.qkz.mylibrary.entity.OptionalStockIndex;
import com.mimelin.qkz.mylibrary.utils.Utils;
import com.mimelin.qkz.optional.R;
import com.mimelin.qkz.optional.activity.OptionalNewsListActivity;
import com.mimelin.qkz.optional.activity.SearchStockActivity;
import com.mimelin.qkz.optional.adapter.OptionalMarketListAdapter;
import com.mimelin.qkz.optional.databinding.FragmentOptionalMarketNewBinding;

import io.realm.Realm;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 自选 沪深页面
 */
public class OptionalHsNewFragment extends Fragment implements View.OnClickListener{

    private FragmentOptionalMarketNewBinding fragmentOptionalMarketBinding;
    private OptionalMarketListAdapter optionalMarketListAdapter;
    private AnimationDrawable mAnimationDrawable;


    /**
     * 初始化按钮
     */
    private Drawable drawable_down,drawable_up,icon_null;
    /**
     * Empty list given to the adapter when it is built; later quote lists reach the adapter
     * through setData, not through this field.
     */
    private List<Lightingphp.StkData> stkDataList = new ArrayList<>();

    /**
     * Watchlist stock codes in orderId order, rebuilt by each refreshData and reused by onClick to
     * request the same stocks under a new sort.
     */
    private ArrayList<String> stockCodeList = new ArrayList<>();
    private ArrayList<String> stockCodeIndexList = new ArrayList<>();
    /**
     * Sort keys indexed like the buttons list, so button i sorts by str_key[i]; for example index
     * 1 sends "ZhangFu". Adding or reordering a button means changing this array the same way.
     */
    private String[] str_key = {"ZuiXinJia","ZhangFu","ZhangDie","FenZhongZhangFu5","KaiPanJia","ZuiGaoJia","ZuiDiJia","ChengJiaoLiang","ChengJiaoE","HuanShou","ZhenFu","LiangBi","ShiYingLv","ZongShiZhi","LiuTongShiZhi",};
    /**
     * Index of the sorted column in buttons and str_key; it starts at 1, so a refresh after a
     * click always has a valid key.
     */
    private int number =1;
    /**
     * Direction passed to getQuoteStkData: false after a click that shows the up icon, true after
     * one that shows the down icon.
     */
    private boolean upOrDown = true;
    /**
     * Stays true until the first onClick; while true, refreshData sends orderBy unchanged with
     * true instead of a key taken from str_key.
     */
    private boolean isFirst = true;
    /**
     * Sort key sent by refreshData; it is only reassigned from str_key[number] once isFirst is
     * false.
     */
    private String orderBy = "";
    private List<Button> buttons = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        fragmentOptionalMarketBinding = FragmentOptionalMarketNewBinding.inflate(inflater);
        fragmentOptionalMarketBinding.imgProgress.setImageResource(R.drawable.loading_frame);
        // The cast requires loading_frame to be a frame animation; any other drawable type would
        // throw here.
        mAnimationDrawable = (AnimationDrawable) fragmentOptionalMarketBinding.imgProgress.getDrawable();
        if (!mAnimationDrawable.isRunning()) {
            mAnimationDrawable.start();
        }
        // initView must come before registration so the adapter exists before any quote callback
        // arrives.
        initView();
        // Paired with unregister in onDestroyView, so each created view is registered exactly
        // once.
        EventBus.getDefault().register(this);//eventBus注册

        // Cleared first because onCreateView can run again on the same instance; stale buttons
        // would otherwise pile up and indexes would stop matching str_key.
        buttons.clear();
        buttons.add(fragmentOptionalMarketBinding.marketRbtnZx);
        buttons.add(fragmentOptionalMarketBinding.marketRbtnZf);
        buttons.add(fragmentOptionalMarketBinding.marketRbtnZd);
        buttons.add(fragmentOptionalMarketBinding.marketRbtn5zf);
        buttons.add(fragmentOptionalMarketBinding.marketRbtnKp);
        buttons.add(fragmentOptionalMarketBinding.marketRbtnZg);
        buttons.add(fragmentOptionalMarketBinding.marketRbtnZdj);
        buttons.add(fragmentOptionalMarketBinding.marketRbtnZs);
        buttons.add(fragmentOptionalMarketBinding.marketRbtnZe);
        buttons.add(fragmentOptionalMarketBinding.marketRbtnHs);
        buttons.add(fragmentOptionalMarketBinding.marketRbtnZfl);
        buttons.add(fragmentOptionalMarketBinding.marketRbtnLb);
        buttons.add(fragmentOptionalMarketBinding.marketRbtnSy);
        buttons.add(fragmentOptionalMarketBinding.marketRbtnZsz);
        buttons.add(fragmentOptionalMarketBinding.marketRbtnLtsz);

        // All buttons share this fragment as listener; onClick tells them apart by view id.
        for (int i = 0; i < buttons.size(); i++) {
            buttons.get(i).setOnClickListener(this);
        }

        fragmentOptionalMarketBinding.llNewsLayout.setOnClickListener(v -> OptionalNewsListActivity.goToPage(v.getContext()));

        return fragmentOptionalMarketBinding.getRoot();
    }


    /**
     * 刷新数据
     */
    private void refreshData() {
       /* ==========刷新行情数据==========*/

        io.realm.Realm realmRefresh = io.realm.Realm.getDefaultInstance();
        /*处理排序问题*/
        List<OptionalStock> optionalStockList = realmRefresh.copyFromRealm(realmRefresh.where(OptionalStock.class).findAll().sort("orderId", Sort.ASCENDING));
        // Rebuilt from scratch so stocks deleted from Realm drop out of the request.
        stockCodeList.clear();
        for (OptionalStock optionalStock : optionalStockList) {
            stockCodeList.add(optionalStock.getStockCode());
        }
        // The loading view is hidden as soon as a request is sent, not when the reply arrives.
        stopLoading();
        // Before any click the request uses orderBy with true; afterwards it repeats the user's
        // chosen column and direction, so periodic refreshes keep the current sort.
        if (isFirst) {
            StockInterface.getQuoteStkData(stockCodeList, orderBy,true,"OptionalMarket");
        } else {
            orderBy = str_key[number];  //自选参数集
            StockInterface.getQuoteStkData(stockCodeList, orderBy, upOrDown,"OptionalMarket");
        }

        stockCodeIndexList.clear();
       /* 指数排序*/
        List<OptionalStockIndex> optionalStockListIndex_start = realmRefresh.copyFromRealm(realmRefresh.where(OptionalStockIndex.class).sort("orderId", Sort.ASCENDING).findAll());
        for (OptionalStockIndex optionalStockIndex : optionalStockListIndex_start) {
            stockCodeIndexList.add(optionalStockIndex.getStockCode());
        }
        // Closing is possible here because copyFromRealm returned detached copies, not live Realm
        // objects.
        realmRefresh.close();

        /*股票代码存入sp*/
        if (stockCodeList.size() > 0) {
            // ArrayList.toString gives "[A, B]"; stripping the first and last characters saves "A,
            // B". An empty list saves an empty value instead.
            HawkSpUtitls.INSTANCE.save("stock", stockCodeList.toString().substring(1, stockCodeList.toString().length() - 1));
        } else {
            HawkSpUtitls.INSTANCE.save("stock", "");
        }
        HawkSpUtitls.INSTANCE.save("stock_size", stockCodeList.size());
        /*刷新指数*/
        EventBus.getDefault().post(SimpleEvent.STOCKREFRESH);
        // Index codes get their own quote request, separate from the stock list request.
        StockInterface.getQuoteDyna(stockCodeIndexList);
        fragmentOptionalMarketBinding.invalidateAll();
    }

    /**
     * 停止动画loading
     */
    private void stopLoading() {
        // Guarded so repeated calls do not stop an animation that is already stopped.
        if (mAnimationDrawable.isRunning()) {
            mAnimationDrawable.stop();
        }
        fragmentOptionalMarketBinding.llProgressBar.setVisibility(View.GONE);
    }

    private void initView() {

        /*自选动态排序*/
        //初始化
        drawable_up= getResources().getDrawable(R.mipmap.icon_up_v2);
        // setCompoundDrawables draws with the drawable's current bounds, so each icon needs bounds
        // set here or it would not appear.
        drawable_up.setBounds(0, 0, drawable_up.getMinimumWidth(), drawable_up.getMinimumHeight());

        drawable_down= getResources().getDrawable(R.mipmap.icon_down_v2);
        drawable_down.setBounds(0, 0, drawable_down.getMinimumWidth(), drawable_down.getMinimumHeight());

        icon_null= getResources().getDrawable(R.mipmap.icon_null_g_v2);
        icon_null.setBounds(0, 0, icon_null.getMinimumWidth(), icon_null.getMinimumHeight());

        // Screen width is passed to the adapter together with the header scroll view and the list
        // line.
        int width = ((WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();

        LogCheckLookUtil.e("------自选-------===3-------初始化图片-----", stkDataList.toString());

        optionalMarketListAdapter = new OptionalMarketListAdapter(getActivity(), stkDataList, fragmentOptionalMarketBinding.headerScrollView, width, fragmentOptionalMarketBinding.listLine, 1); //股票列表的Adapter
        fragmentOptionalMarketBinding.scrollList.setAdapter(optionalMarketListAdapter);
        // The top fragment is added only when the container is empty, so calls from reloadFragment
        // or a recreated view do not stack duplicates.
        if (getChildFragmentManager().findFragmentById(R.id.optional_stockindex) == null) {
            OptionalHsNewTopFragment currentStockIndex = new OptionalHsNewTopFragment();
            getChildFragmentManager().beginTransaction().add(R.id.optional_stockindex, currentStockIndex).commit();
            currentStockIndex.setUserVisibleHint(true);
        }

        // Opens stock search; the result returns through ADDSTOCK or the next resume.
        fragmentOptionalMarketBinding.llZxtj.setOnClickListener(v -> getActivity().startActivity(new Intent(getActivity(), SearchStockActivity.class)));

        // Re-runs the resume path: a refresh after 30 ms, plus the periodic runnable rescheduled
        // 5 s later.
        fragmentOptionalMarketBinding.llErrorRefresh.setOnClickListener(v -> onResume());
    }

    /**
     * Handles quote replies. Only the "OptionalMarket" tag is used, because other screens receive
     * the same event type. A null list shows the error view and keeps the old data; an empty list
     * hides the list and resets the current column icon to neutral.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQuoteStkDataCallback(ChangeEvent events) {
        if (events.getTag().equals("OptionalMarket")) {
            stopLoading();  //停止loading
            // A null list stands for a failed request, which shows the retry view; any list, even
            // an empty one, hides it again.
            if (events.getRepDataQuoteStkDataList() == null) {
                fragmentOptionalMarketBinding.llErrorRefresh.setVisibility(View.VISIBLE);
                return;
            } else {
                fragmentOptionalMarketBinding.llErrorRefresh.setVisibility(View.GONE);
            }

            if (events.getRepDataQuoteStkDataList().size() > 0) {
                fragmentOptionalMarketBinding.scrollList.setVisibility(View.VISIBLE);
            } else {
                fragmentOptionalMarketBinding.scrollList.setVisibility(View.GONE);
                buttons.get(number).setCompoundDrawables(null, null, icon_null, null);   //旨在将自选设置为空图标
            }

            //自选行情这里数据处理
            optionalMarketListAdapter.setData(events.getRepDataQuoteStkDataList());
            // The current column index is passed again after each new data set.
            optionalMarketListAdapter.setHasChoice(number);
        }
    }


    /**
     * 点击按钮刷新
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        // Marks that a sort was chosen, so later refreshData calls build their request from
        // str_key[number] and upOrDown.
        isFirst = false;
        /*自选动态显示加排序*/
        for (int i = 0; i < buttons.size(); i++) {
            // Each button's tag cycles: empty or unknown goes to "up" (sends false, up icon), "up"
            // goes to "down" (sends true, down icon), and "down" goes back to "up". For example,
            // the first tap on index 1 sends "ZhangFu" with false and a second tap sends it with
            // true.
            if (buttons.get(i).getId() == v.getId()) {
                number = i;
                if ("down".equals(buttons.get(i).getTag())) {
                    //从上往下点击
                    buttons.get(i).setTag("up");
                    //给后台s参数赋值
                    StockInterface.getQuoteStkData(stockCodeList, str_key[i],false,"OptionalMarket");
                    buttons.get(i).setCompoundDrawables(null, null, drawable_up, null);
                    upOrDown = false;
                } else if ("up".equals(buttons.get(i).getTag())) {
                    buttons.get(i).setTag("down");
                    upOrDown =true;
                    StockInterface.getQuoteStkData(stockCodeList, str_key[i],true,"OptionalMarket");
                    buttons.get(i).setCompoundDrawables(null, null, drawable_down, null);

                } else {
                    buttons.get(i).setTag("up");
                    //给后台s参数赋值
                    upOrDown = false;
                    StockInterface.getQuoteStkData(stockCodeList, str_key[i],false,"OptionalMarket");
                    buttons.get(i).setCompoundDrawables(null, null, drawable_up, null);
                }

            } else {
                // Every other column returns to an empty tag and the neutral icon, so its next tap
                // starts again at "up".
                buttons.get(i).setTag("");
                buttons.get(i).setCompoundDrawables(null, null, icon_null, null);
            }
        }

        optionalMarketListAdapter.setHasChoice(number);
    }

    /**
     * 刷新
     */
    Handler handler = new Handler();
    @Override
    public void onResume() {
        // Refresh is delayed by 30 ms rather than run inline; the delayed runnable is then
        // restarted. Removing it first keeps a single chain even when onResume is also called by
        // the retry button.
        handler.postDelayed(() -> refreshData(),30);
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, 5000);// 5000ms后执行runnable
        super.onResume();
    }

    @Override
    public void onPause() {
        // Only the periodic runnable is removed; a 30 ms refresh already queued by onResume still
        // runs.
        handler.removeCallbacks(runnable);
        super.onPause();
    }


    @Override
    public void onDestroyView() {
        // Matches the register call in onCreateView.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * 收到刷新事件时刷新
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(String event) {
        // This string is posted by the periodic runnable.
        if (event.equals("market_fragment_refresh")) {
            refreshData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQuoteRefreshData(SimpleEvent event) {
        // A stock was added elsewhere, so the list is reread from Realm.
        if (event == SimpleEvent.ADDSTOCK) {
            refreshData();
        }
        if (event == SimpleEvent.reloadFragment){
            // Rebuilds the adapter and adds the top child fragment if missing before reloading data.
            initView();
            refreshData();
        }
    }

    /**
     * Sets the next interval from stored preferences. On Wi-Fi the chain continues every 5 s only
     * when "refreshWifiItem" is 1. Otherwise "refreshDataItem" values 1 to 4 give 5, 15, 30 or 60
     * s; for example 3 gives 30000 ms. Any other value returns without rescheduling, which ends
     * the chain until the next onResume.
     */
    Runnable runnable = new Runnable() {

        @Override
        public void run() {
            long mSecond = 5000;
            if (CommonTool.isWifiConnected(getActivity())) {
                int res = Utils.getIntValue(getActivity(), "refreshWifiItem");

                if (res != 1) {
                    return;
                }
            } else {
                int res = Utils.getIntValue(getActivity(), "refreshDataItem");

                switch (res) {
                    case 1:
                        mSecond = 5 * 1000;
                        break;
                    case 2:
                        mSecond = 15 * 1000;
                        break;
                    case 3:
                        mSecond = 30 * 1000;
                        break;
                    case 4:
                        mSecond = 60 * 1000;
                        break;
                    default:
                        return;
                }
            }
            // With no network the refresh is skipped, but the runnable is still rescheduled.
            if (CommonTool.isNetworkAvailable(getActivity())) {
                EventBus.getDefault().post("market_fragment_refresh");
            }
            handler.postDelayed(this, mSecond);// 间隔秒
        }
    };

}
