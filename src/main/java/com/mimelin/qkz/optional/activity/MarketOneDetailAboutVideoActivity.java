/*
 * Shows a stock's video items in a pull-to-refresh list, loaded page by page from NewService for
 * the code read from the intent extra "stockCode". onCreate reads the code, sets up the views and
 * fetches page 1. onRefresh returns to page 1 and onLoadMore moves to the next one, and both call
 * initData. The callback appends results to mDataList, which the adapter shares, and changeState
 * ends the header or footer animation. mPage advances before a load-more call and falls back by
 * one when that call fails, so the same page is asked for again.
 */
package com.mimelin.qkz.optional.activity;

import android.os.Bundle;
import android.view.View;

import androidx.customview.widget.ViewDragHelper;
import androidx.databinding.DataBindingUtil;

import com.weldenia.common.HawkSpUtitls;
import com.weldenia.common.bean.StockVideoBean;
import com.weldenia.common.net.BaseNoumalResponse;
import com.weldenia.common.net.api.NewService;
import com.weldenia.common.net.core.RetrofitAdapterHelperEncy;
import com.weldenia.common.net.resp.BasePageResponse;
import com.weldenia.common.util.UserLogin;
import com.mimelin.qkz.mylibrary.base.SwipeBackActivity;
import com.mimelin.qkz.mylibrary.base.SwipeBackLayout;
import com.mimelin.qkz.optional.R;
import com.mimelin.qkz.optional.adapter.MarketOneDetailAboutVideoAdapter;
import com.mimelin.qkz.optional.databinding.MarketOneDetailAboutBinding;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MarketOneDetailAboutVideoActivity extends SwipeBackActivity implements OnRefreshLoadMoreListener, View.OnClickListener {
    private SwipeBackLayout mSwipeBackLayout;
    private MarketOneDetailAboutBinding mBinding;
    private String mStockCode;
    /**
     * 1-based page cursor; the rollback in the callback never takes it below 1.
     */
    private int mPage = 1;
    private final int mPageCount = 10;
    private MarketOneDetailAboutVideoAdapter mAdapter;
    /**
     * Holds all pages loaded since the last refresh; the adapter built on page 1 receives this
     * same list.
     */
    List<StockVideoBean> mDataList = new ArrayList<>();
    /**
     * Overwritten by the intent extra in initBundleData during onCreate.
     */
    public void setmStockCode(String mStockCode){
        this.mStockCode = mStockCode;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBundleData();
        initView();
        initData();
    }

    private void initBundleData(){
        mStockCode = getIntent().getStringExtra("stockCode");
    }

    private void initView(){
        mSwipeBackLayout = getSwipeBackLayout();
        mSwipeBackLayout.setEdgeTrackingEnabled(ViewDragHelper.EDGE_LEFT);
        mBinding = DataBindingUtil.setContentView(this,R.layout.market_one_detail_about);
        mBinding.titleBack.setOnClickListener(this);
        mBinding.marketOneDetailAboutSrl.setOnRefreshLoadMoreListener(this);
        mBinding.marketOneDetailAboutSrl.setRefreshFooter(new ClassicsFooter(this));

        mBinding.marketOneDetailAboutSrl.setRefreshHeader(new MaterialHeader(this).setColorSchemeResources(R.color.swipelayout_progress_color));
    }

    private void initData(){
        // The empty-string prefix converts the server id to a String; requireNonNull throws
        // NullPointerException if no user info exists, so no request goes out.
        String sverId = ""+ Objects.requireNonNull(UserLogin.INSTANCE.getUserInfo()).getSverId();
        String objectId = HawkSpUtitls.INSTANCE.get("objectID","");

        NewService newService = RetrofitAdapterHelperEncy.create(NewService.class);
        Call<BaseNoumalResponse<BasePageResponse<StockVideoBean>>> individualStockVideoList =  newService.getIndividualStockVideoList(mStockCode,mPage,mPageCount,objectId,sverId);
        individualStockVideoList.enqueue(new Callback<BaseNoumalResponse<BasePageResponse<StockVideoBean>>>() {
            @Override
            public void onResponse(Call<BaseNoumalResponse<BasePageResponse<StockVideoBean>>> call, Response<BaseNoumalResponse<BasePageResponse<StockVideoBean>>> response) {
                // Called before any branch so the animation ends even when the method returns
                // early.
                changeState();
                // Any code other than 200 counts as a failure here, as does an empty body.
                if (!response.isSuccessful() || response.body() == null || response.code()!=200){
                    //无数据提示图展示
                    mBinding.courseNoData.setVisibility(View.VISIBLE);
                    // Reverts onLoadMore's increment: a failed page 4 sets mPage to 3, so the next
                    // pull-up requests page 4 again.
                    if (mPage > 1) {
                        mPage -= 1;
                    }
                    return;
                }
                BaseNoumalResponse<BasePageResponse<StockVideoBean>> body = response.body();
                BasePageResponse<StockVideoBean> data = body.getData();
                // Data is used only when the result code is 0 and results is non-null; any other
                // reply goes to the else branch.
                if (body.getResCode()==0 && data.getResults()!=null) {
                    mBinding.courseNoData.setVisibility(View.GONE);
                    List<StockVideoBean> results = data.getResults();
                    // With zero results the empty image is hidden but the list is unchanged.
                    if (results.size() > 0) {
                        mDataList.addAll(results);
                        // A new adapter is created over mDataList for page 1, both at start and
                        // after each onRefresh.
                        if (mPage == 1) {
                            mAdapter = new MarketOneDetailAboutVideoAdapter(MarketOneDetailAboutVideoActivity.this,mDataList);
                            mBinding.marketOneDetailAboutLv.setAdapter(mAdapter);
                        } else if (results.size() < mPageCount) {
                            mAdapter.refresh(mDataList);
                            mBinding.marketOneDetailAboutSrl.setNoMoreData(true);
                        } else {
                            mAdapter.refresh(mDataList);
                        }
                    }
                } else {
                    // Page 1 shows the empty image; later pages keep their rows and close off
                    // loading.
                    if (mPage==1){
                        mBinding.courseNoData.setVisibility(View.VISIBLE);
                    }else {
                        mBinding.marketOneDetailAboutSrl.setNoMoreData(true);
                    }
                }
            }
            @Override
            public void onFailure(Call<BaseNoumalResponse<BasePageResponse<StockVideoBean>>> call, Throwable t) {
                changeState();
                mBinding.courseNoData.setVisibility(View.VISIBLE);
                if (mPage > 1) {
                    mPage -= 1;
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId()==R.id.title_back){
            finish();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        mPage +=1;
        initData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Clears the end-of-data flag set by a short page, and empties the list before page 1 is
        // fetched.
        mBinding.marketOneDetailAboutSrl.setNoMoreData(false);
        mDataList.clear();
        mPage = 1;
        initData();
    }

    //状态改变
    private void changeState() {
        // Checks the current state so that only the running load or refresh is finished.
        if(mBinding.marketOneDetailAboutSrl.getState() == RefreshState.Loading){
            mBinding.marketOneDetailAboutSrl.finishLoadMore();
        }
        if(mBinding.marketOneDetailAboutSrl.getState() == RefreshState.Refreshing){
            mBinding.marketOneDetailAboutSrl.finishRefresh();
        }
    }
}
