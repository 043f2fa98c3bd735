/*
 * Shows a paged, pull-to-refresh list of StockArticleBean items for the stock code passed in the
 * "stockCode" extra. onCreate reads the code, sets up the layout and the left swipe-back edge,
 * then fetches page 1. onRefresh resets to page 1 and onLoadMore advances mPage; both then fetch
 * through initData. Each successful reply appends to mDataList, which the adapter displays. Every
 * reply or failure first ends the running animation through changeState, and failures step mPage
 * back so the same page is requested again.
 */
package com.mimelin.qkz.optional.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.customview.widget.ViewDragHelper;
import androidx.databinding.DataBindingUtil;

import com.weldenia.common.bean.StockArticleBean;
import com.weldenia.common.net.BaseNoumalResponse;
import com.weldenia.common.net.api.NewService;
import com.weldenia.common.net.core.RetrofitAdapterHelperEncy;
import com.weldenia.common.net.resp.BaseListPageResponse;
import com.weldenia.common.util.UserLogin;
import com.mimelin.qkz.mylibrary.base.SwipeBackActivity;
import com.mimelin.qkz.mylibrary.base.SwipeBackLayout;
import com.mimelin.qkz.optional.R;
import com.mimelin.qkz.optional.adapter.MarketOneDetailAboutNewsAdapter;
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

public class MarketOneDetailAboutNewsActivity extends SwipeBackActivity implements OnRefreshLoadMoreListener, View.OnClickListener{

    private MarketOneDetailAboutBinding mBinding;
    private SwipeBackLayout mSwipeBackLayout;
    private String mStockCode;

    /**
     * 1-based page to request; it moves forward only in onLoadMore and back only after a failed
     * request.
     */
    private int mPage = 1;
    /**
     * Page size sent to the server; a later page shorter than this marks the end of the data.
     */
    private final int mPageCount = 10;
    private MarketOneDetailAboutNewsAdapter mAdapter;
    /**
     * Holds every page loaded since the last refresh; the same list object is passed to the
     * adapter.
     */
    List<StockArticleBean> mDataList = new ArrayList<>();

    /**
     * Takes effect only on the next initData request; items already shown are not reloaded.
     */
    public void setmStockCode(String mStockCode) {
        this.mStockCode = mStockCode;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: mStockCode must be read before the request, and initView must create
        // mBinding before any reply touches it.
        initBundleData();
        initView();
        initData();
    }

    private void initBundleData() {
        Intent intent = getIntent();
        mStockCode = intent.getStringExtra("stockCode");
    }

    private void initView(){
        // 设置滑动参数
        mSwipeBackLayout = getSwipeBackLayout();
        mSwipeBackLayout.setEdgeTrackingEnabled(ViewDragHelper.EDGE_LEFT);
        mBinding = DataBindingUtil.setContentView(this, R.layout.market_one_detail_about);
        mBinding.titleBack.setOnClickListener(this);
        mBinding.marketOneDetailAboutSrl.setOnRefreshLoadMoreListener(this);
        mBinding.marketOneDetailAboutSrl.setRefreshFooter(new ClassicsFooter(this));
        mBinding.marketOneDetailAboutSrl.setRefreshHeader(
                new MaterialHeader(this).setColorSchemeResources(
                        R.color.swipelayout_progress_color));
    }

    private void initData(){
        NewService service = RetrofitAdapterHelperEncy.create(NewService.class);
        // The user's SverId is sent as a string; requireNonNull throws a NullPointerException here
        // when no user info is held.
        Call<BaseNoumalResponse<BaseListPageResponse<StockArticleBean>>> call =
                service.getIndividualStockArticleList(mStockCode, mPage, mPageCount, ""+ Objects.requireNonNull(UserLogin.INSTANCE.getUserInfo()).getSverId());
        call.enqueue(new Callback<BaseNoumalResponse<BaseListPageResponse<StockArticleBean>>>(){
            @Override
            public void onResponse(Call<BaseNoumalResponse<BaseListPageResponse<StockArticleBean>>> call, Response<BaseNoumalResponse<BaseListPageResponse<StockArticleBean>>> response) {
                // Runs first, so the header or footer animation ends whatever the outcome.
                changeState();
                if (response.isSuccessful() && response.body() != null && response.code() == 200) {
                    BaseNoumalResponse<BaseListPageResponse<StockArticleBean>> body = response.body();
                    BaseListPageResponse<StockArticleBean> data = body.getData();
                    // A resCode of 0 with a non-null list counts as data even when the list is
                    // empty; an empty list only hides the empty view.
                    if(body.getResCode() == 0 && data.getOther_list() != null){
                        mBinding.courseNoData.setVisibility(View.GONE);
                        List<StockArticleBean> list = data.getOther_list();
                        int dataSize = list.size();
                        if (dataSize > 0) {
                            mDataList.addAll(list);
                            // Page 1 creates a fresh adapter over mDataList, and later pages
                            // refresh it with the grown list. The short-page test applies only
                            // after page 1: a third page of 4 items turns load-more off.
                            if (mPage == 1) {
                                mAdapter = new MarketOneDetailAboutNewsAdapter(MarketOneDetailAboutNewsActivity.this, mDataList);
                                mBinding.marketOneDetailAboutLv.setAdapter(mAdapter);
                            } else if(list.size() < mPageCount){
                                mAdapter.refresh(mDataList);
                                mBinding.marketOneDetailAboutSrl.setNoMoreData(true);
                            } else {
                                mAdapter.refresh(mDataList);
                            }
                        }
                    }else if(mPage == 1){
                        mBinding.courseNoData.setVisibility(View.VISIBLE);
                    }else{
                        mBinding.marketOneDetailAboutSrl.setNoMoreData(true);
                    }
                } else {
                    // Stepping back keeps mPage matched to what was loaded. If page 3 fails, mPage
                    // returns to 2 and the next load-more asks for 3 again. Page 1 never goes
                    // below 1.
                    if (mPage > 1) mPage--;
                    mBinding.courseNoData.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<BaseNoumalResponse<BaseListPageResponse<StockArticleBean>>> call, Throwable t) {
                changeState();
                if (mPage > 1) mPage--;
                mBinding.courseNoData.setVisibility(View.VISIBLE);
            }
        });

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        mPage ++;
        initData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Re-enables load-more and empties the accumulated list before asking for page 1 again.
        mBinding.marketOneDetailAboutSrl.setNoMoreData(false);
        mDataList.clear();
        mPage = 1;
        initData();
    }

    /**
     * Ends whichever animation is running, load-more or refresh; if neither is running, nothing
     * happens.
     */
    private void changeState() {
        if (mBinding.marketOneDetailAboutSrl.getState() == RefreshState.Loading) {
            mBinding.marketOneDetailAboutSrl.finishLoadMore();
        }

        if (mBinding.marketOneDetailAboutSrl.getState() == RefreshState.Refreshing) {
            mBinding.marketOneDetailAboutSrl.finishRefresh();
        }
    }

    @Override
    public void onClick(View view) {
        // Only the title back button is registered with this listener.
        if(view.getId() == R.id.title_back) finish();
    }
}
