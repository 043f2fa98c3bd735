/*
 * Shows a stock's strategy items in a pull-to-refresh list, fetched page by page from NewService
 * for the code passed in the launching intent under "stockCode". onCreate reads the code, builds
 * the views and requests page 1. Pull-down (onRefresh) goes back to page 1 and pull-up
 * (onLoadMore) moves to the next page, and both go through initData. The enqueued callback appends
 * each page to mDataList, the same list handed to the adapter, and ends the running animation
 * through changeState. mPage is the shared cursor: it is bumped before a load-more request and
 * stepped back when that request fails, so a retry asks for the same page.
 */
package com.mimelin.qkz.optional.activity;

import android.os.Bundle;
import android.view.View;

import androidx.customview.widget.ViewDragHelper;
import androidx.databinding.DataBindingUtil;

import com.weldenia.common.HawkSpUtitls;
import com.weldenia.common.bean.StockStratagemBean;
import com.weldenia.common.net.BaseNoumalResponse;
import com.weldenia.common.net.api.NewService;
import com.weldenia.common.net.core.RetrofitAdapterHelperEncy;
import com.weldenia.common.net.resp.BasePageResponse;
import com.weldenia.common.util.UserLogin;
import com.mimelin.qkz.mylibrary.base.SwipeBackActivity;
import com.mimelin.qkz.mylibrary.base.SwipeBackLayout;
import com.mimelin.qkz.optional.R;
import com.mimelin.qkz.optional.adapter.MarketOneDetailAboutStratagemAdapter;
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

public class MarketOneDetailAboutStratagentActivity extends SwipeBackActivity implements OnRefreshLoadMoreListener, View.OnClickListener {
    private SwipeBackLayout mSwipeBackLayout;
    private MarketOneDetailAboutBinding mBinding;
    private String mStockCode;
    /**
     * 1-based number of the page last requested; it is only decremented while above 1.
     */
    private int mPage = 1;
    private final int mPageCount = 10;
    private MarketOneDetailAboutStratagemAdapter mAdapter;
    /**
     * Collects every page fetched since the last refresh; page 1 gives this list to a new adapter
     * and later pages pass it to refresh.
     */
    List<StockStratagemBean> mDataList = new ArrayList<>();
    /**
     * A value set here is replaced by the intent extra once onCreate runs initBundleData.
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
        // Concatenating with an empty string turns the server id into text; requireNonNull throws
        // NullPointerException when no user info is held, before any request is sent.
        String sverId = ""+ Objects.requireNonNull(UserLogin.INSTANCE.getUserInfo()).getSverId();
        String objectId = HawkSpUtitls.INSTANCE.get("objectID","");

        NewService newService = RetrofitAdapterHelperEncy.create(NewService.class);
        Call<BaseNoumalResponse<BasePageResponse<StockStratagemBean>>> individualStockStratagemList = newService.getIndividualStockStratagemList(mStockCode,mPage,mPageCount,objectId,sverId);
        individualStockStratagemList.enqueue(new Callback<BaseNoumalResponse<BasePageResponse<StockStratagemBean>>>() {
            @Override
            public void onResponse(Call<BaseNoumalResponse<BasePageResponse<StockStratagemBean>>> call, Response<BaseNoumalResponse<BasePageResponse<StockStratagemBean>>> response) {
                // Runs first so the header or footer animation stops on every outcome, including
                // the early return below.
                changeState();
                // Any status other than 200, even another 2xx, is handled like a transport
                // failure.
                if (!response.isSuccessful() || response.body() == null || response.code()!=200){
                    //无数据提示图展示
                    mBinding.courseNoData.setVisibility(View.VISIBLE);
                    // Undoes the increment from onLoadMore: if page 3 failed, mPage goes back to 2
                    // and the next pull-up asks for 3 again.
                    if (mPage > 1) {
                        mPage -= 1;
                    }
                    return;
                }
                BaseNoumalResponse<BasePageResponse<StockStratagemBean>> body = response.body();
                BasePageResponse<StockStratagemBean> data = body.getData();
                // Only a result code of 0 with a non-null results list counts as data; anything
                // else falls to the else branch.
                if (body.getResCode()==0 && data.getResults()!=null) {
                    mBinding.courseNoData.setVisibility(View.GONE);
                    List<StockStratagemBean> results = data.getResults();
                    // An empty results list hides the empty image but adds no rows.
                    if (results.size() > 0) {
                        mDataList.addAll(results);
                        // Page 1, whether the first load or after onRefresh cleared the list,
                        // builds a fresh adapter over mDataList.
                        if (mPage == 1) {
                            mAdapter = new MarketOneDetailAboutStratagemAdapter(MarketOneDetailAboutStratagentActivity.this,mDataList);
                            mBinding.marketOneDetailAboutLv.setAdapter(mAdapter);
                        } else if (results.size() < mPageCount) {
                            mAdapter.refresh(mDataList);
                            mBinding.marketOneDetailAboutSrl.setNoMoreData(true);
                        } else {
                            mAdapter.refresh(mDataList);
                        }
                    }
                } else {
                    // On page 1 the empty image shows; on a later page the earlier rows stay and
                    // loading is closed off.
                    if (mPage==1){
                        mBinding.courseNoData.setVisibility(View.VISIBLE);
                    }else {
                        mBinding.marketOneDetailAboutSrl.setNoMoreData(true);
                    }
                }
            }
            @Override
            public void onFailure(Call<BaseNoumalResponse<BasePageResponse<StockStratagemBean>>> call, Throwable t) {
                changeState();
                if (mPage > 1) {
                    mPage -= 1;
                }
                mBinding.courseNoData.setVisibility(View.VISIBLE);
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
        // Re-enables the load-more that a short page may have turned off, then drops old rows so
        // page 1 replaces them.
        mBinding.marketOneDetailAboutSrl.setNoMoreData(false);
        mDataList.clear();
        mPage = 1;
        initData();
    }

    //状态改变
    private void changeState() {
        // getState tells which gesture is running, so only the matching finish call is made.
        if(mBinding.marketOneDetailAboutSrl.getState() == RefreshState.Loading){
            mBinding.marketOneDetailAboutSrl.finishLoadMore();
        }
        if(mBinding.marketOneDetailAboutSrl.getState() == RefreshState.Refreshing){
            mBinding.marketOneDetailAboutSrl.finishRefresh();
        }
    }
}
