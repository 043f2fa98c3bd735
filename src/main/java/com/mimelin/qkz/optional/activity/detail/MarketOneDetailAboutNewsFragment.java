/*
 * Loads the article list for one stock with a single request, fills a list view from the
 * response's other_list, and shows a no-data view when the call fails, returns a non-200 status or
 * yields an empty list. onCreateView inflates the layout and wires the more link; onViewCreated
 * reads the stock code from the arguments and only then starts the request, so the code is set
 * before it is used. The more link opens another screen through ARouter with the same stock code.
 */
package com.mimelin.qkz.optional.activity.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.weldenia.common.bean.StockArticleBean;
import com.weldenia.common.net.BaseNoumalResponse;
import com.weldenia.common.net.api.NewService;
import com.weldenia.common.net.core.RetrofitAdapterHelperEncy;
import com.weldenia.common.net.resp.BaseListPageResponse;
import com.weldenia.common.util.UserLogin;
import com.mimelin.qkz.optional.R;
import com.mimelin.qkz.optional.adapter.MarketOneDetailAboutNewsAdapter;
import com.mimelin.qkz.optional.databinding.MarketOneDetailFragmentAboutBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 描述：个股详情-关于-列表
 */
public class MarketOneDetailAboutNewsFragment extends Fragment implements View.OnClickListener {
    private MarketOneDetailFragmentAboutBinding mBinding;
    private String mStockCode;

    /**
     * mPage and mPageCount are both fixed at 1 and passed as the second and third request
     * arguments.
     */
    private final int mPage = 1;

    private final int mPageCount = 1;

    /**
     * Starts empty and is replaced only by a non-empty response list.
     */
    List<StockArticleBean> mDataList = new ArrayList<>();

    private MarketOneDetailAboutNewsAdapter mAdapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = MarketOneDetailFragmentAboutBinding.inflate(inflater);
        initView();
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getIntentData();
        initData();
    }

    private void getIntentData() {
        Bundle bundle = getArguments();
        // Arguments must be set, or this throws; the default means a missing key gives an empty
        // code instead of null.
        mStockCode = bundle.getString("stockCode", "");
    }

    private void initView() {
        mBinding.marketOneFragmentDetailAboutLlMore.setOnClickListener(this);
    }

    private void initData() {

        // Objects.requireNonNull throws before the request is sent if no user info is available;
        // the server id is turned into a string by concatenating it to an empty string.
        RetrofitAdapterHelperEncy.create(NewService.class)
                .getIndividualStockArticleList(mStockCode, mPage, mPageCount, "" + Objects.requireNonNull(UserLogin.INSTANCE.getUserInfo()).getSverId())
                .enqueue(new Callback<BaseNoumalResponse<BaseListPageResponse<StockArticleBean>>>() {
                             @Override
                             public void onResponse(@NonNull Call<BaseNoumalResponse<BaseListPageResponse<StockArticleBean>>> call, @NonNull Response<BaseNoumalResponse<BaseListPageResponse<StockArticleBean>>> response) {
                                 // All three checks must pass for the body to be read; anything
                                 // else shows the no-data view.
                                 if (response.isSuccessful() && null != response.body() && 200 == response.code()) {
                                     BaseListPageResponse<StockArticleBean> baseListPageResponse = response.body().getData();
                                     // A null page object, a null list or an empty list all show
                                     // the no-data view and leave the list view's adapter as it
                                     // was.
                                     if (null != baseListPageResponse && null != baseListPageResponse.getOther_list() && baseListPageResponse.getOther_list().size() > 0) {
                                         mDataList = baseListPageResponse.getOther_list();
                                         // A new adapter is built for each successful response
                                         // instead of refreshing an existing one.
                                         mAdapter = new MarketOneDetailAboutNewsAdapter(getActivity(), mDataList);
                                         mBinding.marketOneFragmentDetailAboutLv.setAdapter(mAdapter);
                                         mBinding.courseNoData.setVisibility(View.GONE);
                                     } else {
                                         mBinding.courseNoData.setVisibility(View.VISIBLE);
                                     }
                                     // Because mDataList only ever holds a non-empty list, the
                                     // more link appears once any response has returned entries;
                                     // nothing in this class hides it again.
                                     if (mDataList.size() > 0) {
                                         mBinding.marketOneFragmentDetailAboutLlMore.setVisibility(View.VISIBLE);
                                     }
                                 } else {
                                     mBinding.courseNoData.setVisibility(View.VISIBLE);
                                 }
                             }

                             @Override
                             public void onFailure(@NonNull Call<BaseNoumalResponse<BaseListPageResponse<StockArticleBean>>> call, @NonNull Throwable t) {
                                 // Network and conversion failures end here and show the same
                                 // no-data view as an empty result.
                                 mBinding.courseNoData.setVisibility(View.VISIBLE);
                             }
                         }
                );
    }


    @Override
    public void onClick(View v) {
        // Opens the full list with the stock code read in getIntentData, using the clicked view's
        // context for navigation.
        if (v.getId() == R.id.market_one_fragment_detail_about_ll_more) {//更多
            ARouter.getInstance()
                    .build("/module_optional/MarketOneDetailAboutNewsActivity")
                    .withString("stockCode", mStockCode)
                    .navigation(v.getContext());
        }
    }
}
