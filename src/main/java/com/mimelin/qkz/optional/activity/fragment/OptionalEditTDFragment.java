/*
 * Lists the saved OptionalTDStock entries in a drag list and reloads them from Realm, ordered by
 * orderId, on every resume. The fragment's Realm, the list, the grid view and the screen width are
 * all handed to DragTDListAdapter, which shares them. Scrolling records the first visible position
 * in the adapter and closes any item the adapter has marked as open.
 */
package com.mimelin.qkz.optional.activity.fragment;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import com.mimelin.qkz.mylibrary.entity.OptionalTDStock;
import com.mimelin.qkz.optional.databinding.FragmentOptionalEditTdBinding;
import com.mimelin.qkz.optional.widget.DragTDListAdapter;

import io.realm.Realm;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * 自选设置——条件单自定义界面
 */
public class OptionalEditTDFragment extends SupportFragment {
    private List<OptionalTDStock> list = new ArrayList<>();
    private FragmentOptionalEditTdBinding binding;
    private DragTDListAdapter adapter;
    /**
     * Shared with the adapter and closed in onDestroy.
     */
    private Realm realm = Realm.getDefaultInstance();
    private int ScreeenWidth = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentOptionalEditTdBinding.inflate(inflater);
        // 获取拖动的宽度
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Read before initView because the adapter takes the width when it is constructed.
        ScreeenWidth = metrics.widthPixels;
        initView();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        // 每次回到页面时从数据库重新加载数据
        list.clear();
        // The list is cleared and refilled rather than replaced, and holds detached copies of the
        // stored rows.
        list.addAll(realm.copyFromRealm(realm.where(OptionalTDStock.class)
                .findAll()
                .sort("orderId", Sort.ASCENDING)));

        adapter.list = list;
        adapter.notifyDataSetChanged();
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        realm.close();
    }

    private void initView() {
        adapter = new DragTDListAdapter(getActivity(), list, realm, binding.dragGridView, ScreeenWidth);
        binding.dragGridView.setAdapter(adapter);
        binding.dragGridView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                adapter.firstVisible = firstVisibleItem;
                // Any scroll while an item is open closes it: the grid's delete state is switched
                // and the focused item view is reset.
                if (adapter.isShow) {
                    binding.dragGridView.changeDeleteStatu(true);
                    adapter.isShow = false;
                    adapter.mFocusedItemView.reset();
                }
            }
        });
    }
}
