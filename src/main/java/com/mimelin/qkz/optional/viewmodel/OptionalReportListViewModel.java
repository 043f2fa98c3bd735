/*
 * Shows a paged list of research reports for the user's watchlist stocks. Codes are read from
 * Realm's OptionalStock records in ascending orderId and cached until a refresh clears them. Each
 * page is requested with all cached codes, page index and a size of 10, then turned into
 * OptionalReportItemViewModel rows tagged with each report's first stock. Once a page is
 * delivered, a quote request fills each row's percentage change. Pull-to-load moves forward one
 * page and steps back if that page fails.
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

public class OptionalReportListViewModel extends SpringRefreshListViewModel {
    /**
     * A null or empty list means the codes still need to be read from Realm; load-more requests
     * reuse the cached list.
     */
    private List<String> stockCodeList = null;
    /**
     * Zero-based page index: a page 0 response replaces dataList, and any later page is appended
     * to it.
     */
    private int page = 0;
    private static final int PageCount = 10;

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume resets to page 0 and clears the code cache, so stocks added via the search
        // screen are reflected.
        onPullRefreshing();
    }


    @Override
    protected int itemLayoutResId(int viewType) {
        return R.layout.layout_optional_report_list_item;
    }

    @Override
    protected int bindLayoutVariable(MultiTypeViewModel itemViewModel, int viewType) {
        return BR.viewmodel;
    }

    @Override
    protected void onPullRefreshing() {
        // Resetting the page makes the next response replace the rows; dropping the cache forces
        // initData to read Realm again.
        page = 0;
        stockCodeList = null;
        initData();
    }

    @Override
    protected void onPullLoading() {
        // The page is advanced before the request; if the request fails, reqDataList's error
        // handler moves it back.
        page += 1;
        initData();
    }

    //去选择自选
    public void onAddStockClick(View view) {
        // Opens the stock search screen where watchlist stocks can be added.
        view.getContext().startActivity(new Intent(view.getContext(), SearchStockActivity.class));
    }

    private void initData() {

        if (Utils.isEmpty(stockCodeList)) {
            stockCodeList = new ArrayList<>();
            Realm realm = Realm.getDefaultInstance();
            RealmResults<OptionalStock> realmResults = realm.where(OptionalStock.class).findAll().sort("orderId", Sort.ASCENDING);
            // Unmanaged copies stay readable after the Realm instance is closed below.
            List<OptionalStock> optionalStockList = realm.copyFromRealm(realmResults);
            for (OptionalStock entity : optionalStockList) {
                stockCodeList.add(entity.getStockCode());
            }
            realm.close();
        }


        // An empty watchlist sends no request and switches to the empty layout instead.
        if (stockCodeList.size() > 0) {
            reqDataList(page, stockCodeList);
            // The refresh indicator is stopped right after the request is issued, without waiting
            // for its result.
            hindRefresh();
            showEmptyLayout.set(false);
        } else {
            hindRefresh();
            showEmptyLayout.set(true);
        }

    }

    private void reqDataList(int page, List<String> stockCodeList) {

        // Page and size are sent as strings, for example "1" and "10" for the second page.
        sub(MarketHttpMethods.getInstance().getOptionalReport(page + "", PageCount + "", stockCodeList)
                .map(ybListOutputList -> {
                    List<OptionalReportItemViewModel> itemViewModels = new ArrayList<>();
                    // A null or empty response still becomes an empty list, so on page 0 it clears
                    // the existing rows.
                    if (Utils.isEmpty(ybListOutputList)) return itemViewModels;
                    for (int i = 0; i < ybListOutputList.size(); i++) {
                        F10Data.YbzxYblistOutput ybListOutput = ybListOutputList.get(i);
                        OptionalReportItemViewModel itemViewModel = new OptionalReportItemViewModel();
                        itemViewModel.setData(ybListOutput.getYanBaoBiaoTi(), ybListOutput.getSummary(),
                                ybListOutput.getBaoGaoRiQi(), ybListOutput.getContentUrl(), ybListOutput);
                        if (ybListOutput.getYbStocksCount() > 0) {
                            // Only the first listed stock is kept; a report with no stocks gets no
                            // stock code, and its change stays "--%".
                            itemViewModel.setStockData(ybListOutput.getYbStocks(0).getStockCode(), ybListOutput.getYbStocks(0).getStockName());
                        }
                        // Only the very first row of the whole list is flagged, never the first
                        // row of a later page.
                        itemViewModel.isFirstItem.set(page == 0 && i == 0);
                        itemViewModels.add(itemViewModel);
                    }
                    return itemViewModels;
                }), new ViewModelObserver<List<OptionalReportItemViewModel>>(this) {
            @Override
            public void onNext(List<OptionalReportItemViewModel> viewModels) {
                super.onNext(viewModels);
                reqStockList(viewModels);
                // This `page` is the parameter captured for this request, so a late response for
                // page 0 still replaces the rows even if the field has since moved on.
                if (page == 0) {
                    dataList.clear();
                }
                dataList.addAll(viewModels);
            }

            @Override
            public void onError(Throwable ex) {
                super.onError(ex);
                // Steps back only when the field still holds this request's page. A failed page 2
                // load returns the field to 1, so the next pull asks for page 2 again. A refresh
                // that has already reset the field to 0 is left alone.
                if (page > 0 && OptionalReportListViewModel.this.page == page) {
                    OptionalReportListViewModel.this.page = page - 1;
                }
            }
        });
    }

    private void reqStockList(List<OptionalReportItemViewModel> viewModels) {

        // Builds one code per row, in row order; rows without a stock contribute a null code.
        List<String> stockList = new ArrayList<>();
        for (OptionalReportItemViewModel viewModel : viewModels) {
            stockList.add(viewModel.getStockCode());
        }
        sub(MarketHttpMethods.getInstance().getStockDetailList(stockList),
                new ViewModelObserver<List<Lightingphp.QuoteDynaSingle>>(this) {
            @Override
            public void onNext(List<Lightingphp.QuoteDynaSingle> singleList) {
                super.onNext(singleList);
                // With no quotes returned, every row keeps its "--%" placeholder.
                if (Utils.isEmpty(singleList)) {
                    return;
                }
                for (OptionalReportItemViewModel viewModel : viewModels) {
                    for (Lightingphp.QuoteDynaSingle quote : singleList) {
                        if (quote.getObj().equals(viewModel.getStockCode())) {
                            // Rows are matched to quotes by stock code. A percentage change of
                            // -130 gives -130 / 100f = -1.30, formatted as "-1.30", which
                            // setStockYield shows as "-1.30%" in green.
                            viewModel.setStockYield(String.format(Locale.US, "%.2f", quote.getData().getZhangFu() / 100f));
                        }
                    }
                }
            }
        });
    }


}
