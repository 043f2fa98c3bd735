/*
 * Shows a one-entry preview of a stock's strategy list and links to a screen with the full list.
 * onCreateView inflates the binding and wires the "more" row. onViewCreated reads the stock code
 * from the arguments and sends one asynchronous request. That request also carries an object id
 * from key-value storage and the logged-in user's id. The callback either binds the returned
 * results through a new adapter or shows the empty view. Clicking the "more" row routes to the
 * full-list activity with the same stock code.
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
import com.weldenia.common.HawkSpUtitls;
import com.weldenia.common.bean.StockStratagemBean;
import com.weldenia.common.net.BaseNoumalResponse;
import com.weldenia.common.net.api.NewService;
import com.weldenia.common.net.core.RetrofitAdapterHelperEncy;
import com.weldenia.common.net.resp.BasePageResponse;
import com.weldenia.common.util.UserLogin;
import com.mimelin.qkz.optional.R;
import com.mimelin.qkz.optional.adapter.MarketOneDetailAboutStratagemAdapter;
import com.mimelin.qkz.optional.databinding.MarketOneDetailFragmentAboutBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MarketOneDetailAboutStratagemFragment extends Fragment implements View.OnClickListener {
    private MarketOneDetailFragmentAboutBinding mBinding;
    private String mStockCode;

    /**
     * Fixed at 1 and passed as the two paging arguments of the one request; nothing reassigns
     * them.
     */
    private final int mPage = 1;
    private final int mPageCount = 1;

    private MarketOneDetailAboutStratagemAdapter mAdapter;
    /**
     * Starts empty, so when a response is rejected the size check below sees zero items and the
     * more row is not switched on.
     */
    List<StockStratagemBean> mDataList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = MarketOneDetailFragmentAboutBinding.inflate(inflater);
        initView();
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: initData sends mStockCode, so the arguments must be read first.
        getIntentData();
        initData();
    }

    private void getIntentData() {
        Bundle bundle = getArguments();
        // The bundle is used without a null check, so arguments must always be supplied; a missing
        // key gives an empty code.
        mStockCode = bundle.getString("stockCode", "");
    }

    private void initView() {
        mBinding.marketOneFragmentDetailAboutLlMore.setOnClickListener(this);
    }

    private void initData() {
        NewService mNewService = RetrofitAdapterHelperEncy.create(NewService.class);

        // Throws if no user info is stored, so the fragment needs a logged-in user; the
        // empty-string append converts the id to text.
        String uid = Objects.requireNonNull(UserLogin.INSTANCE.getUserInfo()).getSverId() + "";
        // Falls back to an empty string when no object id has been saved.
        String objectID = HawkSpUtitls.INSTANCE.get("objectID", "");
        mNewService
                .getIndividualStockStratagemList(mStockCode, mPage, mPageCount, objectID, uid)
                .enqueue(new Callback<BaseNoumalResponse<BasePageResponse<StockStratagemBean>>>() {
                    @Override
                    public void onResponse(@NonNull Call<BaseNoumalResponse<BasePageResponse<StockStratagemBean>>> call, @NonNull Response<BaseNoumalResponse<BasePageResponse<StockStratagemBean>>> response) {
                        // Rejects transport-level failures, non-2xx statuses and empty bodies
                        // before the body is dereferenced.
                        if (!response.isSuccessful() || response.body() == null || response.code() != 200) {
                            mBinding.courseNoData.setVisibility(View.VISIBLE);
                            return;
                        }

                        BaseNoumalResponse<BasePageResponse<StockStratagemBean>> baseNoumalResponse = response.body();
                        BasePageResponse<StockStratagemBean> stockStratagemBeanList = baseNoumalResponse.getData();

                        // A non-zero result code, null data, a null result list or an empty one all
                        // show the empty state.
                        if (baseNoumalResponse.getResCode() != 0 || stockStratagemBeanList == null || stockStratagemBeanList.getResults() == null || stockStratagemBeanList.getResults().size() <= 0) {
                            mBinding.courseNoData.setVisibility(View.VISIBLE);
                        } else {
                            mDataList = stockStratagemBeanList.getResults();
                            mAdapter = new MarketOneDetailAboutStratagemAdapter(getActivity(), mDataList);
                            mBinding.marketOneFragmentDetailAboutLv.setAdapter(mAdapter);
                            mBinding.courseNoData.setVisibility(View.GONE);
                        }

                        // Only turns the more row on; for a response with 2 results it becomes
                        // visible, and nothing here hides it again.
                        if (mDataList.size() > 0) {
                            mBinding.marketOneFragmentDetailAboutLlMore.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<BaseNoumalResponse<BasePageResponse<StockStratagemBean>>> call, @NonNull Throwable t) {
                        mBinding.courseNoData.setVisibility(View.VISIBLE);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.market_one_fragment_detail_about_ll_more) {
            // Forwards the same stock code so the full-list screen shows the same stock.
            ARouter.getInstance().build("/module_optional/MarketOneDetailAboutStratagentActivity")
                    .withString("stockCode", mStockCode)
                    .navigation(v.getContext());
        }
    }
}
