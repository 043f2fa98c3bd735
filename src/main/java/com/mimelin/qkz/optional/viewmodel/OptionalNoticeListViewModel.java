/*
 * Shows a paged list of announcements for the user's watchlist stocks, and reloads it from page 0
 * on every resume. Watchlist codes come from Realm's OptionalStock records and are cached in
 * stockCodeList until a pull-to-refresh clears them. Each page request sends the whole code list
 * with a page index and a fixed page size of 10. Each returned announcement becomes an item view
 * model tagged with its first listed stock. When a page arrives, a second request fetches quotes
 * for those stocks and writes their percentage change into the items; pull-to-load advances the
 * page and steps it back if that request fails.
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

public class OptionalNoticeListViewModel extends SpringRefreshListViewModel {
    /**
     * A null or empty list means the codes are not loaded yet; initData fills it from Realm, and
     * onPullRefreshing sets it back to null.
     */
    private List<String> stockCodeList = null;
    /**
     * Zero-based page index: a page 0 response replaces dataList, and any higher page is appended
     * to it.
     */
    private int page = 0;
    private static final int PageCount = 10;

    @Override
    public void onResume() {
        super.onResume();
        // Resuming runs a full refresh, so the list always restarts at page 0 with codes freshly
        // read from Realm.
        onPullRefreshing();
    }


    @Override
    protected int itemLayoutResId(int viewType) {
        return R.layout.layout_optional_notice_list_item;
    }

    @Override
    protected int bindLayoutVariable(MultiTypeViewModel itemViewModel, int viewType) {
        return BR.viewmodel;
    }

    @Override
    protected void onPullRefreshing() {
        // Resetting both fields makes initData reread the watchlist and makes the response replace
        // the current rows instead of appending to them.
        page = 0;
        stockCodeList = null;
        initData();
    }

    @Override
    protected void onPullLoading() {
        // The page is advanced before the request is sent; the error handler in reqDataList steps
        // it back if this page fails to load.
        page += 1;
        initData();
    }

    //去选择自选
    public void onAddStockClick(View view) {
        // Opens the stock search screen; any stock added there shows up here through the refresh
        // that onResume runs.
        view.getContext().startActivity(new Intent(view.getContext(), SearchStockActivity.class));
    }

    private void initData() {

        // Codes are read from Realm only while the cached list is empty, in ascending orderId.
        // Load-more requests reuse the cached codes.
        if (Utils.isEmpty(stockCodeList)) {
            stockCodeList = new ArrayList<>();
            Realm realm = Realm.getDefaultInstance();
            RealmResults<OptionalStock> realmResults = realm.where(OptionalStock.class).findAll().sort("orderId", Sort.ASCENDING);
            // copyFromRealm returns unmanaged copies, so the codes stay readable after
            // realm.close() below.
            List<OptionalStock> optionalStockList = realm.copyFromRealm(realmResults);
            for (OptionalStock entity : optionalStockList) {
                stockCodeList.add(entity.getStockCode());
            }
            realm.close();
        }


        // With an empty watchlist no network request is made and only the empty layout is shown.
        if (stockCodeList.size() > 0) {
            reqDataList(page, stockCodeList);
            // The refresh indicator is stopped as soon as the request is issued, not when its
            // response arrives.
            hindRefresh();
            showEmptyLayout.set(false);
        } else {
            hindRefresh();
            showEmptyLayout.set(true);
        }

    }

    private void reqDataList(int page, List<String> stockCodeList) {

        // Page and size are sent as strings; loading page 2 sends "2" and "10" along with every
        // watchlist code.
        sub(MarketHttpMethods.getInstance().getOptionalNotice(page + "", PageCount + "", stockCodeList)
                .map(xwggGgggListOutputList -> {
                    List<OptionalNoticeItemViewModel> itemViewModels = new ArrayList<>();
                        // An empty or null response still reaches onNext as an empty list, so a
                        // refresh that returns nothing clears dataList.
                        if (Utils.isEmpty(xwggGgggListOutputList)) return itemViewModels;
                    for (int i = 0; i < xwggGgggListOutputList.size(); i++) {
                        F10Data.XwggGgggListOutput ggggListOutput = xwggGgggListOutputList.get(i);
                        OptionalNoticeItemViewModel itemViewModel = new OptionalNoticeItemViewModel();
                        itemViewModel.setData(ggggListOutput);
                        if (ggggListOutput.getGgggStocksCount() > 0) {
                            // Only the first associated stock is used; an announcement with no
                            // stocks keeps no stock code, and no quote will match it.
                            itemViewModel.setStockData(ggggListOutput.getGgggStocks(0).getStockCode(), ggggListOutput.getGgggStocks(0).getStockName());
                        }
                        // Only the first row of page 0 is flagged, which makes it the first row of
                        // the whole list.
                        itemViewModel.isFirstItem.set(page == 0 && i == 0);
                        itemViewModels.add(itemViewModel);
                    }
                    return itemViewModels;
                }), new ViewModelObserver<List<OptionalNoticeItemViewModel>>(this) {
            @Override
            public void onNext(List<OptionalNoticeItemViewModel> viewModels) {
                super.onNext(viewModels);
                reqStockList(viewModels);
                // `page` here is the reqDataList parameter captured by the observer, not the
                // field, so the clear-or-append choice follows the page this response was
                // requested for.
                if (page == 0) {
                    dataList.clear();
                }
                dataList.addAll(viewModels);
            }

            @Override
            public void onError(Throwable ex) {
                super.onError(ex);
                // Rolls back only if the field still equals this request's page. If page 3 fails
                // while the field is 3, it returns to 2 and the next load asks for page 3 again.
                // If a refresh has meanwhile reset the field to 0, it stays 0. A page 0 failure
                // changes nothing.
                if (page > 0 && OptionalNoticeListViewModel.this.page == page) {
                    OptionalNoticeListViewModel.this.page = page - 1;
                }
            }
        });
    }

    private void reqStockList(List<OptionalNoticeItemViewModel> viewModels) {

        // Builds one code per item, in item order, including items that received no stock code.
        List<String> stockList = new ArrayList<>();
        for (OptionalNoticeItemViewModel viewModel : viewModels) {
            stockList.add(viewModel.getStockCode());
        }
        sub(MarketHttpMethods.getInstance().getStockDetailList(stockList),
                new ViewModelObserver<List<Lightingphp.QuoteDynaSingle>>(this) {
            @Override
            public void onNext(List<Lightingphp.QuoteDynaSingle> singleList) {
                super.onNext(singleList);
                // An empty quote response leaves every item as it is.
                if (Utils.isEmpty(singleList)) {
                    return;
                }
                for (OptionalNoticeItemViewModel viewModel : viewModels) {
                    for (Lightingphp.QuoteDynaSingle quote : singleList) {
                        // Every item is compared with every quote. A percentage change of 256
                        // gives 256 / 100f = 2.56, which is formatted as "2.56"; Locale.US keeps
                        // "." as the decimal separator whatever the device locale.
                        if (quote.getObj().equals(viewModel.getStockCode())) {
                            viewModel.setStockYield(String.format(Locale.US, "%.2f", quote.getData().getZhangFu() / 100f));
                        }
                    }
                }
            }
        });
    }


}
