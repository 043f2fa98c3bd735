/*
 * Shows a card with a three-column grid of the top six industries, concepts or themes by ZhangFu,
 * chosen by the "type" argument that getBundle supplies. initTitle sets the heading and sends a
 * six-row request tagged with type. The HotIndustryEvent subscriber rebuilds entityList from the
 * reply and sends one leader request per row, tagged type + "child" + index. Leader replies fill
 * each entry's sub fields and redraw the grid. A MarketHsRefreshEvent repeats initTitle, and
 * tapping more opens HotActivity on the tab stored in ChoicePosition.
 */
package com.mimelin.qkz.optional.activity.fragment;

import LIGHTINGPHP.Lightingphp;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.mimelin.qkz.mylibrary.common.event.MarketHsRefreshEvent;
import com.mimelin.qkz.mylibrary.common.eventplus.HotIndustryEvent;
import com.mimelin.qkz.mylibrary.common.interfaces.StockInterface;
import com.mimelin.qkz.mylibrary.entity.MarketHotEntity;
import com.mimelin.qkz.optional.R;
import com.mimelin.qkz.optional.activity.HotActivity;
import com.mimelin.qkz.optional.adapter.LayoutMarketHotNewAdapter;
import com.mimelin.qkz.optional.databinding.LayoutMarketCardHotNewBinding;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description: 市场-行情 热门行业、概念、主题
 */
public class LayoutMarketHotNewFragment extends SupportFragment {

    private LayoutMarketCardHotNewBinding binding;
    /**
     * Request tag and reply filter, set once from the arguments. Only "industry6", "concept6" and
     * "theme6" cause a request to go out.
     */
    private String type;
    private LayoutMarketHotNewAdapter adapter;
    /**
     * The HotActivity tab set by initTitle: 0 for industry, 1 for concept, 2 for theme.
     */
    private int ChoicePosition = 0;
    private List<MarketHotEntity> entityList = new ArrayList<MarketHotEntity>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_market_card_hot_new, container, false);
        // Registered before initTitle sends its request.
        EventBus.getDefault().register(this);
        // Expects the bundle built by getBundle, because type decides the title, the request and
        // the tag.
        type = getArguments().getString("type");
        initTitle();
        initView();



        return binding.getRoot();
    }

    private void initTitle() {
        // A type other than the three cases leaves the title and ChoicePosition unchanged and
        // sends no request.
        switch (type) {
            case "industry6":   //热门行业
                ChoicePosition = 0;
                binding.fragmentTitle.setText("热门行业");
                // Requests six rows from start -1, sorted by ZhangFu, tagged with type so that
                // only a card of the same type accepts the reply.
                StockInterface.getHotIndustryData(-1, 6, "ZhangFu", false, type);
                break;
            case "concept6":    //热门概念
                ChoicePosition = 1;
                binding.fragmentTitle.setText("热门概念");
                StockInterface.getHotConceptData(-1, 6, "ZhangFu", true, type);
                break;
            case "theme6":    //热门主题
                ChoicePosition = 2;
                binding.fragmentTitle.setText("热门主题");
                StockInterface.getHotThemeData(-1, 6, "ZhangFu", true, type);
                break;
        }
    }

    /**
     * Builds the arguments that onCreateView reads. The tag should be one of the three types that
     * initTitle handles.
     */
    public static Bundle getBundle(String tag) {
        Bundle bundle = new Bundle();
        bundle.putString("type", tag);
        return bundle;
    }

    private void initView() {
        adapter = new LayoutMarketHotNewAdapter(_mActivity, entityList);
        binding.fragmentGridview.setFocusable(false);
        binding.fragmentGridview.setNestedScrollingEnabled(false);
        // Three columns, so six rows fill two lines.
        binding.fragmentGridview.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        binding.fragmentGridview.setAdapter(adapter);
        binding.fragmentTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the title toggles the grid and swaps the arrow icon: down while the grid
                // is shown, right while it is hidden.
                if (binding.fragmentGridview.getVisibility() == View.GONE) {
                    binding.ivTitleImage.setBackgroundResource(R.mipmap.icon_triangle_down);
                    binding.fragmentGridview.setVisibility(View.VISIBLE);
                } else {
                    binding.ivTitleImage.setBackgroundResource(R.mipmap.icon_triangle_right);
                    binding.fragmentGridview.setVisibility(View.GONE);
                }
            }
        });
        binding.llMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(_mActivity, HotActivity.class);
                // Tells HotActivity which tab to open.
                intent.putExtra("ChoicePosition", ChoicePosition);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(String data) {
    }

    /**
     * A market refresh resends the six-row request, and the reply then rebuilds the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(MarketHsRefreshEvent event) {
        initTitle();
    }


    @Subscribe(priority = 0, sticky = true, threadMode = ThreadMode.MAIN)
    public void onQuoteBKHYStkDataCallback(HotIndustryEvent reqStkDataEvent) {

        // Unlike the full lists, this branch always clears the list and tags each child with the
        // plain loop index i, since each request here asks for six rows from start -1. The grid is
        // redrawn only in the leader branch below.
        if (reqStkDataEvent.getTag().equals(type)) {
            entityList.clear();
            for (int i = 0; i < reqStkDataEvent.getRepDataQuoteStkDataList().size(); i++) {
                Lightingphp.StkData mRepDataQuoteStkData = reqStkDataEvent.getRepDataQuoteStkDataList().get(i);

                MarketHotEntity marketHotEntity = new MarketHotEntity();
                marketHotEntity.setTitleName(mRepDataQuoteStkData.getZhongWenJianCheng());
                marketHotEntity.setTitleCode(mRepDataQuoteStkData.getObj());
                marketHotEntity.setTitleZhangFu(mRepDataQuoteStkData.getZhangFu());
                entityList.add(marketHotEntity);
                //请求龙头
                StockInterface.getHotTopzhangfu(mRepDataQuoteStkData.getObj().substring(2), -1, 1, "ZhangFu", true, type + "child" + i);
            }
        }
        // Leader reply. For example, "concept6child2" parses to row 2, and only the first element
        // of the reply fills the sub fields.
        if (reqStkDataEvent.getTag().contains(type + "child")) {
            int position = Integer.parseInt(reqStkDataEvent.getTag().substring((type + "child").length()));
            entityList.get(position).setSubCode(reqStkDataEvent.getRepDataQuoteStkDataList().get(0).getObj());
            entityList.get(position).setSubName(reqStkDataEvent.getRepDataQuoteStkDataList().get(0).getZhongWenJianCheng());
            entityList.get(position).setSubPrice(reqStkDataEvent.getRepDataQuoteStkDataList().get(0).getZuiXinJia());
            entityList.get(position).setSubZhangFu(reqStkDataEvent.getRepDataQuoteStkDataList().get(0).getZhangFu());
            // Points the adapter at entityList before redrawing, so each leader reply refreshes
            // the whole grid.
            adapter.dataList = entityList;
            adapter.notifyDataSetChanged();
        }
    }
}
