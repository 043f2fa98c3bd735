/*
 * Fetches and pages through StockShortBean items for the stock code passed in the "stockCode"
 * extra, in a list with pull-to-refresh, load-more and a left-edge swipe to close. onCreate reads
 * the code, binds the layout, then requests page 1. onRefresh resets mPage to 1 and clears the
 * data, while onLoadMore increments mPage; both call initData. Replies append to mDataList, the
 * list the adapter shows. Failures roll mPage back so the next load-more repeats the failed page.
 */
package com.mimelin.qkz.optional.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.customview.widget.ViewDragHelper;
import androidx.databinding.DataBindingUtil;

import com.weldenia.common.bean.StockShortBean;
import com.weldenia.common.net.BaseNoumalResponse;
import com.weldenia.common.net.api.NewService;
import com.weldenia.common.net.core.RetrofitAdapterHelperEncy;
import com.weldenia.common.net.resp.BasePageResponse;
import com.weldenia.common.util.UserLogin;
import com.mimelin.qkz.mylibrary.base.SwipeBackActivity;
import com.mimelin.qkz.mylibrary.base.SwipeBackLayout;
import com.mimelin.qkz.optional.R;
import com.mimelin.qkz.optional.adapter.MarketOneDetailAboutShortAdapter;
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

public class MarketOneDetailAboutShortActivity  extends SwipeBackActivity implements OnRefreshLoadMoreListener, View.OnClickListener{

    private MarketOneDetailAboutBinding mBinding;
    private SwipeBackLayout mSwipeBackLayout;
    private String mStockCode;

    /**
     * Current 1-based page; incremented by load-more and reset to 1 by refresh.
     */
    private int mPage = 1;
    /**
     * Number of items asked for per page; fewer results on a later page means no more pages.
     */
    private final int mPageCount = 10;
    private MarketOneDetailAboutShortAdapter mAdapter;
    /**
     * Accumulated results of all pages since the last refresh; shared with the adapter by
     * reference.
     */
    List<StockShortBean> mDataList = new ArrayList<>();

    /**
     * The new code is used only by the next request; current items stay on screen.
     */
    public void setmStockCode(String mStockCode) {
        this.mStockCode = mStockCode;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extra must be read before initData builds the request, and initView must bind the
        // layout before a reply can use mBinding.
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
        Call<BaseNoumalResponse<BasePageResponse<StockShortBean>>> call =
                service.getIndividualStockShortList(mStockCode, mPage, mPageCount, ""+ Objects.requireNonNull(UserLogin.INSTANCE.getUserInfo()).getSverId());
        call.enqueue(new Callback<BaseNoumalResponse<BasePageResponse<StockShortBean>>>(){
            @Override
            public void onResponse(Call<BaseNoumalResponse<BasePageResponse<StockShortBean>>> call, Response<BaseNoumalResponse<BasePageResponse<StockShortBean>>> response) {
                // Stops the refresh or load-more animation before the reply is examined.
                changeState();
                if (response.isSuccessful() && response.body() != null && response.code() == 200) {
                    BaseNoumalResponse<BasePageResponse<StockShortBean>> body = response.body();
                    BasePageResponse<StockShortBean> data = body.getData();
                    // Success needs both a resCode of 0 and a non-null results list; an empty
                    // results list just hides the empty view.
                    if(body.getResCode() == 0 && data.getResults() != null){
                        mBinding.courseNoData.setVisibility(View.GONE);
                        List<StockShortBean> results = data.getResults();
                        int dataSize = results.size();
                        if (dataSize > 0) {
                            mDataList.addAll(results);
                            // The first page installs a new adapter over mDataList. A later page
                            // with, say, 6 items (below 10) refreshes the adapter and ends
                            // loading. A full later page only refreshes.
                            if (mPage == 1) {
                                mAdapter = new MarketOneDetailAboutShortAdapter(MarketOneDetailAboutShortActivity.this, mDataList);
                                mBinding.marketOneDetailAboutLv.setAdapter(mAdapter);
                            } else if(dataSize < mPageCount){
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
                    // Undoes the increment from onLoadMore: a failed page 2 sets mPage back to 1,
                    // so the next load-more asks for page 2 again.
                    if (mPage > 1) mPage--;
                    mBinding.courseNoData.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<BaseNoumalResponse<BasePageResponse<StockShortBean>>> call, Throwable t) {
                changeState();
                if (mPage > 1) mPage--;
                mBinding.courseNoData.setVisibility(View.VISIBLE);
            }
        });

    }

    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.title_back) finish();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        mPage ++;
        initData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Allows loading again and clears the old items before page 1 is fetched.
        mBinding.marketOneDetailAboutSrl.setNoMoreData(false);
        mDataList.clear();
        mPage = 1;
        initData();
    }

    /**
     * Finishes load-more when it is running, then refresh when it is running.
     */
    private void changeState() {
        if (mBinding.marketOneDetailAboutSrl.getState() == RefreshState.Loading) {
            mBinding.marketOneDetailAboutSrl.finishLoadMore();
        }

        if (mBinding.marketOneDetailAboutSrl.getState() == RefreshState.Refreshing) {
            mBinding.marketOneDetailAboutSrl.finishRefresh();
        }
    }
}
