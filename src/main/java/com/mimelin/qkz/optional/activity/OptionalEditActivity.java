/*
 * Builds the edit screen for the user's watch lists as a tabbed ViewPager whose pages depend on
 * the user version. Only "2" adds a gold tab, placed first. Leaving the screen sends the current
 * Realm order of OptionalStock records to the server. Destroying it posts a sticky refresh event,
 * so later listeners still receive it.
 */
package com.mimelin.qkz.optional.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.LogUtils;
import com.weldenia.common.ui.adapter.FragmentAdapter;
import com.weldenia.common.BaseApplication;
import com.mimelin.qkz.mylibrary.UserManager;
import com.mimelin.qkz.mylibrary.base.BaseActivity;
import com.mimelin.qkz.mylibrary.base.TitleViewModel;
import com.mimelin.qkz.mylibrary.common.event.OptainalStockEvent;
import com.mimelin.qkz.mylibrary.entity.OptionalStock;
import com.mimelin.qkz.mylibrary.network.HttpMethods;
import com.mimelin.qkz.optional.R;
import com.mimelin.qkz.optional.activity.fragment.OptionalEditFirstFragment;
import com.mimelin.qkz.optional.activity.fragment.OptionalEditStockIndexFragment;
import com.mimelin.qkz.optional.activity.fragment.OptionalEditTDFragment;
import com.mimelin.qkz.optional.databinding.ActivityOptionalEditBinding;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.realm.Realm;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OptionalEditActivity extends BaseActivity {
    private ImageView options_add_title;
    private ImageView options_back_title;
    private ActivityOptionalEditBinding binding;
    private FragmentAdapter adapter;

    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titleList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_optional_edit);
        initView();
    }

    private void initView() {


        // The right title icon opens the stock search screen.
        TitleViewModel titleViewModel = TitleViewModel.newInstance("编辑");
        titleViewModel.setRightImage(ContextCompat.getDrawable(BaseApplication.getContext(), R.mipmap.icon_search_black));
        titleViewModel.setRightImageClick(view -> {
            startActivity(new Intent(this, SearchStockActivity.class));
        });
        binding.setTitleViewModel(titleViewModel);

        // Must run before the adapter is built, because the adapter is handed these two lists.
        changeFragment();
        adapter = new FragmentAdapter(getSupportFragmentManager(), fragments, titleList);

        binding.optionalEditTabs.setupWithViewPager(binding.optionalEditViewpager);

        binding.optionalEditViewpager.setAdapter(adapter);
        try {
            // The limit equals the page count, so every tab stays loaded: three pages for version
            // "2", otherwise two.
            binding.optionalEditViewpager.setOffscreenPageLimit(titleList.size());
        } catch (Exception e) {
            LogUtils.e("SDLVNDSLVSDVVDSSDV","=============OptionalEditActivity====e=="+e);
        }
        binding.optionalEditViewpager.requestDisallowInterceptTouchEvent(false);
    }

    /**
     * The titleList and fragments lists are filled in matching order, so index i in one pairs with
     * index i in the other. Clearing both first keeps repeated calls from adding duplicate tabs.
     */
    private void changeFragment(){
        titleList.clear();
        fragments.clear();
        int type = -1;
        // Versions "0" and "1" produce the same tabs. Only type 2 changes the result, and any
        // other value leaves type at -1.
        if (UserManager.getUserVersion().equals("0")) {
            type = 0;
        } else if (UserManager.getUserVersion().equals("1")) {
            type = 1;
        } else if (UserManager.getUserVersion().equals("2")) {
            type = 2;
        }
        if (type == 2) {
            titleList.add("编辑自选黄金");
            fragments.add(new OptionalEditTDFragment());
        }
        titleList.add("编辑自选股");
        titleList.add("编辑指数");
        fragments.add(new OptionalEditFirstFragment());
        fragments.add(new OptionalEditStockIndexFragment());
    }

    @Override
    public void finish() {
        // The upload runs each time finish is called, after super.finish, so the server gets the
        // order as it stands when the user leaves.
        super.finish();
        addNewStock();
    }

    @Override
    protected void onDestroy() {
        // A sticky post is kept by EventBus after delivery, so a screen that registers later still
        // gets this "RefreshData" event.
        EventBus.getDefault().postSticky(new OptainalStockEvent("RefreshData"));
        super.onDestroy();
    }

    //排序后的数据上传服务器
    private void addNewStock() {
        JSONArray jsonArray = new JSONArray();
        Realm realm = Realm.getDefaultInstance();
        // copyFromRealm returns unmanaged copies, which is why the Realm can be closed on the next
        // line before the loop reads ids from them.
        List<OptionalStock> newStock = realm.copyFromRealm(realm.where(OptionalStock.class).findAll().sort("orderId", Sort.ASCENDING));
        realm.close();
        try {
            //把数据都添加到数组中
            for (int i = 0; i < newStock.size(); i++) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("stockId", newStock.get(i).getId());
                // Server sort positions are 1-based, taken from the orderId order: the stock with
                // the lowest orderId gets sort 1.
                jsonObject.put("sort",  i+1);
                jsonArray.put(jsonObject);

            }
            JSONObject jsonObject = new JSONObject();
            // Request body shape: {"qtgMemberStockSortList":[{"stockId":..,"sort":1},...]}.
            jsonObject.put("qtgMemberStockSortList", jsonArray);

            // Every callback is empty, so the response and any error are ignored and the local
            // data is left as it is.
            HttpMethods.getInstance().addStockSelfList(jsonObject.toString(), new Observer<String>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(String s) {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
