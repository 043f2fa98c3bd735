/*
 * Pages through news for the user's saved stocks. It reads the stock codes from Realm, requests
 * one page of news for them, maps each result into an OptionalNewsItemViewModel, and then fetches
 * quotes to fill in each row's yield. A refresh, which also runs on every resume, resets to page 0
 * and replaces dataList. Loading more advances page and appends. The page counter and the cached
 * code list are shared between these paths.
 */
package com.mimelin.qkz.optional.viewmodel;

import LIGHTINGF10.F10Data;

import LIGHTINGPHP.Lightingphp;

import android.content.Intent;
import android.view.View;

import com.mimelin.qkz.mylibrary.base.MultiTypeViewModel;
import com.mimelin.qkz.mylibrary.base.SpringRefreshListViewModel;
import com.mimelin.qkz.mylibrary.base.ViewModelObserver;
import com.mimelin.qkz.mylibrary.entity.OptionalStock;
import com.mimelin.qkz.mylibrary.network.MarketHttpMethods;
import com.mimelin.qkz.mylibrary.utils.Utils;
import com.mimelin.qkz.optional.BR;
import com.mimelin.qkz.optional.R;
import com.mimelin.qkz.optional.activity.SearchStockActivity;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class OptionalNewsListViewModel extends SpringRefreshListViewModel {

    /**
     * Cached codes from Realm. They are rebuilt on each page-0 load and reused by later pages.
     */
    private List<String> stockCodeList = null;

    /**
     * Page size sent with every news request.
     */
    private static final int PageCount = 10;
    /**
     * Zero-based page index. Refresh resets it, loading more raises it, and a failed load rolls it
     * back.
     */
    private int page = 0;


    /**
     * Each resume reloads from page 0, so codes added while the screen was hidden are picked up.
     */
    @Override
    public void onResume() {
        super.onResume();
        onPullRefreshing();
    }

    @Override
    protected int itemLayoutResId(int viewType) {
        return R.layout.layout_optional_news_list_item;
    }

    @Override
    protected int bindLayoutVariable(MultiTypeViewModel viewModel, int position) {
        return BR.viewmodel;
    }

    @Override
    protected void onPullRefreshing() {
        page = 0;
        initData();
    }

    @Override
    protected void onPullLoading() {
        page += 1;
        initData();
    }


    public void onAddStockClick(View view) {
        Intent intent = new Intent(view.getContext(), SearchStockActivity.class);
        view.getContext().startActivity(intent);
    }


    private void initData() {
        // Codes are read from Realm on every reload from page 0, or while the cached list is null
        // or empty. Later pages reuse the cached list.
        if (page == 0 || Utils.isEmpty(stockCodeList)) {
            // copyFromRealm detaches the objects from Realm, so they stay readable after
            // realm.close() below.
            stockCodeList = new ArrayList<>();
            Realm realm = Realm.getDefaultInstance();
            // Codes are sent in ascending orderId order.
            RealmResults<OptionalStock> queryResult = realm.where(OptionalStock.class).findAll().sort("orderId", Sort.ASCENDING);
            List<OptionalStock> listST = realm.copyFromRealm(queryResult);

            for (int i = 0; i < listST.size(); i++) {
                OptionalStock optionalStock = listST.get(i);
                stockCodeList.add(optionalStock.getStockCode());
            }
            realm.close();
        }
        // With no saved stocks, no request is sent and the empty layout is shown instead.
        if (stockCodeList.size() > 0) {
            reqDataList(page, stockCodeList);
            this.hindRefresh();
            this.showEmptyLayout.set(false);
        } else {
            this.hindRefresh();
            this.showEmptyLayout.set(true);
        }
    }


    /**
     * The page and size travel as strings, for example page 2 as "2" and size "10".
     */
    private void reqDataList(int mPage, List<String> stockCodeList) {
        String mPageStr = mPage + "";
        String mPageSizeStr = PageCount + "";
        sub(MarketHttpMethods.getInstance()
                .getOptionalNews(mPageStr, mPageSizeStr, stockCodeList)
                .map(list -> {
                    List<OptionalNewsItemViewModel> viewModelList = new ArrayList<>();
                    // A null or empty response becomes an empty list, so onNext still runs and, on
                    // page 0, still clears dataList.
                    if (Utils.isEmpty(list)) {
                        return viewModelList;
                    }
                    for (int i = 0; i < list.size(); i++) {
                        F10Data.XwggFlxwOutput newsOutput = list.get(i);
                        OptionalNewsItemViewModel itemVM = new OptionalNewsItemViewModel();
                        itemVM.setData(newsOutput.getTitleMain(), newsOutput.getSummary(), newsOutput.getDateTime(), newsOutput.getContentUrl(), newsOutput);
                        // Only the first linked stock is attached; rows with none keep a null
                        // code.
                        if (newsOutput.getNewsStocksCount() > 0) {
                            itemVM.setStockData(newsOutput.getNewsStocks(0).getStockCode(), newsOutput.getNewsStocks(0).getStockName());
                        }
                        // Marks only the first item of page 0, so the first row of an appended
                        // page is not flagged.
                        boolean isFirst = mPage == 0 && 0 == i;
                        itemVM.isFirstItem.set(isFirst);

                        viewModelList.add(itemVM);
                    }
                    return viewModelList;
                }), new ViewModelObserver<List<OptionalNewsItemViewModel>>(OptionalNewsListViewModel.this) {
            @Override
            public void onNext(List<OptionalNewsItemViewModel> viewModelList) {
                super.onNext(viewModelList);

                // Quotes are requested before the rows are added to dataList. This works because
                // the yields are written into these same item objects whenever the quotes arrive.
                reqStockList(viewModelList);
                // Page 0 replaces the list; any later page appends to it.
                if (mPage == 0) {
                    dataList.clear();
                }
                dataList.addAll(viewModelList);

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                e.printStackTrace();
                // Rolls back only if no other load has moved page since. For example, if page 3
                // fails while page is still 3, page becomes 2 and the next load asks for 3 again.
                // A refresh that has meanwhile reset page to 0 is left alone.
                if (mPage > 0 && page == mPage) {
                    page = mPage - 1;
                }
            }

        });
    }


    /**
     * Collects each row's code in row order, including null codes from rows with no linked stock,
     * and requests their quotes in one call.
     */
    private void reqStockList(List<OptionalNewsItemViewModel> viewModelList) {
        List<String> stockCodeList = new ArrayList<>();
        for (OptionalNewsItemViewModel itemViewModel : viewModelList) {
            stockCodeList.add(itemViewModel.getStockCode());
        }
        sub(MarketHttpMethods.getInstance().getStockDetailList(stockCodeList),
                new ViewModelObserver<List<Lightingphp.QuoteDynaSingle>>(OptionalNewsListViewModel.this) {
                    @Override
                    public void onNext(List<Lightingphp.QuoteDynaSingle> quoteDynaSingles) {
                        super.onNext(quoteDynaSingles);
                        if (Utils.isEmpty(quoteDynaSingles)) {
                            return;
                        }
                        for (OptionalNewsItemViewModel itemViewModel : viewModelList) {
                            for (Lightingphp.QuoteDynaSingle quote : quoteDynaSingles) {
                                // A quote updates every row whose code equals its getObj(), so
                                // rows that share a stock all receive the same yield. Rows with no
                                // matching quote keep "--%".
                                if (quote.getObj().equals(itemViewModel.getStockCode())) {

                                    // Locale.US forces a dot as the decimal separator so that
                                    // setStockYield's Float.valueOf can parse it. A change rate of
                                    // 125 becomes "1.25".
                                    String yield = String.format(Locale.US, "%.2f", quote.getData().getZhangFu() / 100f);
                                    itemViewModel.setStockYield(yield);
                                }
                            }
                        }
                    }
                });
    }
}
