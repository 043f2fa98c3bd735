/*
 * Shows one plate or industry: a header of quote figures for StockCode and a list of member stocks
 * for StockNumber. Both are filled from EventBus replies to two StockInterface requests sent at
 * startup. onCreate fixes the order: intent extras are read first, then views and the adapter are
 * built, then the requests are sent. Replies arrive on the main thread in onPLQuoteDynaData and
 * onPLQuoteDynaListDataCallback. The eleven column buttons and str_key run in parallel: tapping a
 * button re-requests the list sorted by the matching key and cycles that button's tag and arrow,
 * while number records the chosen column for the adapter.
 */
package com.mimelin.qkz.optional.activity;

import LIGHTINGPHP.Lightingphp;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;

import androidx.core.content.ContextCompat;
import androidx.customview.widget.ViewDragHelper;
import androidx.databinding.DataBindingUtil;

import com.mimelin.qkz.mylibrary.base.SwipeBackActivity;
import com.mimelin.qkz.mylibrary.base.SwipeBackLayout;
import com.mimelin.qkz.mylibrary.common.event.ChangeEvent;
import com.mimelin.qkz.mylibrary.common.event.PlateIndustryEvent;
import com.mimelin.qkz.mylibrary.common.interfaces.StockInterface;
import com.mimelin.qkz.mylibrary.utils.StatusBarUtil;
import com.mimelin.qkz.optional.R;
import com.mimelin.qkz.optional.adapter.PlateIndustryDetailAdapter;
import com.mimelin.qkz.optional.databinding.PlateIndustryDetailBinding;
import com.mimelin.qkz.optional.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PlateIndustryDetailActivity extends SwipeBackActivity implements View.OnClickListener, AdapterView.OnItemClickListener {
    private PlateIndustryDetailBinding plateIndustryDetailBinding;
    private String StockCode;
    private String StockName;
    private String StockNumber;
    private String IntentType;
    /**
     * Arrow icons mark the sorted column; icon_null replaces the arrow on every other column.
     */
    private Drawable drawable_up,drawable_down,icon_null;
    private List<Lightingphp.StkData> stkDataList = new ArrayList<>();
    private List<Button> buttons = new ArrayList<>();
    /**
     * Index into buttons and str_key of the highlighted column, passed to the adapter's
     * setHasChoice. It starts at 2 (str_key "ZhangFu") before any tap and is kept across list
     * replies.
     */
    private int number = 2;
    boolean zhangFlag;
    /**
     * Sort keys sent to getPLQuoteDynaListData, indexed like buttons, so T1 maps to "ZuiXinJia"
     * and T11 to "LiuTongShiZhi". Both hold eleven entries and must stay in step.
     */
    private String[] str_key = {"ZuiXinJia", "ZhangDie", "ZhangFu", "ChengJiaoLiang", "ChengJiaoE", "ZuiGaoJia",
            "ZuiDiJia", "HuanShou", "ShiYingLv", "ZongShiZhi", "LiuTongShiZhi"};
    private PlateIndustryDetailAdapter plateIndustryDetailAdapter;
    private SwipeBackLayout mSwipeBackLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSwipeBackLayout = getSwipeBackLayout();
        mSwipeBackLayout.setEdgeTrackingEnabled(ViewDragHelper.EDGE_LEFT);
        plateIndustryDetailBinding = DataBindingUtil.setContentView(this, R.layout.plate_industry_detail);
        StatusBarUtil.setStatusBarDarkMode(this,true,true);
        // Registering before initData lets the replies to its requests reach the subscriber
        // methods; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        // getIntentData must run before initView, which reads IntentType and zhangFlag.
        getIntentData();
        initView();
        initData();
    }

    private void getIntentData() {
        Intent intent = getIntent();
        StockCode = intent.getStringExtra("StockCode");
        StockName = intent.getStringExtra("StockName");
        StockNumber = intent.getStringExtra("StockNumber");
        IntentType = intent.getStringExtra("IntentType");
        // ZhangFlag defaults to true when the extra is absent, which picks the red header colour
        // in initView.
        zhangFlag = intent.getBooleanExtra("ZhangFlag",true);
    }

    private void initView() {
        drawable_up = getResources().getDrawable(R.mipmap.icon_up);
        // setCompoundDrawables, used in onClick, draws a drawable within its bounds, so each icon
        // gets its minimum size here; without bounds the arrows would not show.
        drawable_up.setBounds(0,0,drawable_up.getMinimumWidth(),drawable_up.getMinimumHeight());
        drawable_down = getResources().getDrawable(R.mipmap.icon_down);
        drawable_down.setBounds(0,0,drawable_down.getMinimumWidth(),drawable_down.getMinimumHeight());
        icon_null = getResources().getDrawable(R.mipmap.icon_null);
        icon_null.setBounds(0,0,icon_null.getMinimumWidth(),icon_null.getMinimumHeight());
        plateIndustryDetailAdapter = new PlateIndustryDetailAdapter(PlateIndustryDetailActivity.this,plateIndustryDetailBinding.headerScrollView,0x0002);
        plateIndustryDetailBinding.plateIndustryDetailList.setAdapter(plateIndustryDetailAdapter);
        plateIndustryDetailBinding.plateIndustryDetailList.setOnItemClickListener(this);
        buttons.add(plateIndustryDetailBinding.plateIndustryTitleT1);
        buttons.add(plateIndustryDetailBinding.plateIndustryTitleT2);
        buttons.add(plateIndustryDetailBinding.plateIndustryTitleT3);
        buttons.add(plateIndustryDetailBinding.plateIndustryTitleT4);
        buttons.add(plateIndustryDetailBinding.plateIndustryTitleT5);
        buttons.add(plateIndustryDetailBinding.plateIndustryTitleT6);
        buttons.add(plateIndustryDetailBinding.plateIndustryTitleT7);
        buttons.add(plateIndustryDetailBinding.plateIndustryTitleT8);
        buttons.add(plateIndustryDetailBinding.plateIndustryTitleT9);
        buttons.add(plateIndustryDetailBinding.plateIndustryTitleT10);
        buttons.add(plateIndustryDetailBinding.plateIndustryTitleT11);
        for (int i = 0; i < buttons.size(); i++) {
            buttons.get(i).setOnClickListener(this);
        }
        plateIndustryDetailBinding.titleBack.setOnClickListener(this);
        plateIndustryDetailBinding.titleSearch.setOnClickListener(this);
        if(IntentType.equals("1")){
            // IntentType "1" hides the quote header block; any other value keeps it.
            plateIndustryDetailBinding.plateIndustryDetailRL.setVisibility(View.GONE);
        }
        int up_color = ContextCompat.getColor(this, R.color.optional_price_red_tv);
        int down_color = ContextCompat.getColor(this, R.color.optional_price_grren_tv);
        int select_color;
        if (zhangFlag) {
            select_color = up_color;
        } else {
            select_color = down_color;
        }
        // The header background is red when zhangFlag is true and green otherwise.
        plateIndustryDetailBinding.plateIndustryDetailRL.setBackgroundColor(select_color);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     *  初始化数据请求
     */
    private void initData(){
        StockInterface.getPLQuoteDyna(StockCode);
        // The first call fetches the header quote by code. The second fetches the list by number
        // with 20, an empty sort key and flag true, the same form onClick uses with a column key.
        StockInterface.getPLQuoteDynaListData(StockNumber,-1,20,"",true,0);
    }

    /**
     *  行情动态返回
     * @param plateIndustryEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPLQuoteDynaData(PlateIndustryEvent plateIndustryEvent){
        Log.e("TAG","PLQuoteDyna=="+plateIndustryEvent.getRepDataQuoteDynaSingleList().toString());
        // Only replies of type "PLQuoteDyna" update the header, and only the first element of the
        // reply list is used.
        if(plateIndustryEvent.getType().equals("PLQuoteDyna")){
            Log.e("TAG","PLQuoteDyna=="+plateIndustryEvent.getRepDataQuoteDynaSingleList().toString());
            Lightingphp.QuoteDynaSingle quoteDynaSingle = plateIndustryEvent.getRepDataQuoteDynaSingleList().get(0);
            Long ZuiXinJia = quoteDynaSingle.getData().getZuiXinJia();
            Long ZuiDiJia = quoteDynaSingle.getData().getZuiDiJia();
            Long ZuiGaoJia = quoteDynaSingle.getData().getZuiGaoJia();
            Long HuanShou = quoteDynaSingle.getData().getHuanShou();
            Long KaiPanJia = quoteDynaSingle.getData().getKaiPanJia();
            Long ZhangDie = quoteDynaSingle.getData().getZhangDie();
            Long ZhangFu = quoteDynaSingle.getData().getZhangFu();

            plateIndustryDetailBinding.titleText.setText(StockName);
            // Price fields are divided by 10000 and shown to two places, so a ZuiXinJia of 123456
            // shows as 12.35; ZhangDie uses the same divisor.
            plateIndustryDetailBinding.plateIndustryDetailNumber.setText(String.format("%.02f",(float)ZuiXinJia/10000));
            plateIndustryDetailBinding.plateIndustryDetailUp.setText(Utils.dataShows(String.format("%.02f",(float)ZhangDie/10000)));
            // ZhangFu and HuanShou are divided by 100 instead, so 256 shows as 2.56 followed by a
            // percent sign.
            plateIndustryDetailBinding.plateIndustryDetailUp2.setText(Utils.dataShows(String.format("%.02f",(float)ZhangFu/100))+"%");
            plateIndustryDetailBinding.plateIndustryDetailZuigao.setText(String.format("%.02f",(float)ZuiGaoJia/10000));
            plateIndustryDetailBinding.plateIndustryDetailHuanshou.setText(String.format("%.02f%%",(float)HuanShou/100));
            plateIndustryDetailBinding.plateIndustryDetailZuidi.setText(String.format("%.02f",(float)ZuiDiJia/10000));
            plateIndustryDetailBinding.plateIndustryDetailKaipan.setText(String.format("%.02f",(float)KaiPanJia/10000));
        }
    }

    /**
     *  行情列表返回
     * @param changeEvent
     */
    @Subscribe(priority = 0, sticky = true, threadMode = ThreadMode.MAIN)
    public void onPLQuoteDynaListDataCallback(ChangeEvent changeEvent) {
        // Because the subscription is sticky, the latest ChangeEvent posted before this activity
        // registered is also delivered at registration.
        Log.e("TAG","进入列表"+changeEvent.getRepDataQuoteStkDataList().toString());
        // Only lists tagged "QUOTEKBKPL" are taken. The list replaces stkDataList so that
        // onItemClick indexes the same rows the adapter holds, and the chosen column is reapplied
        // after each reply.
        if(changeEvent.getTag().equals("QUOTEKBKPL")){
            stkDataList = changeEvent.getRepDataQuoteStkDataList();
            plateIndustryDetailAdapter.setData(stkDataList);
            plateIndustryDetailAdapter.setHasChoice(number);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.title_back) {//返回
            finish();
        } else if (v.getId() == R.id.title_search) {//搜索
            startActivity(new Intent(this,SearchStockActivity.class));
        } else {
            // Each column button is visited. The tapped one cycles its sort state, and every other
            // one is cleared to tag "" and the blank icon, so at most one column shows an arrow.
            for (int i = 0; i < buttons.size(); i++) {
                if (buttons.get(i).getId()==v.getId()) {
                    number = i;
                    // The tapped button's tag cycles. "down" becomes "up" with an ascending
                    // request, "up" becomes "down" with a descending one, and any other tag,
                    // including "" from a cleared column or none at first, becomes "up". For
                    // example, three taps on T4 request ChengJiaoLiang ascending, then descending,
                    // then ascending.
                    if ("down".equals(buttons.get(i).getTag())) {
                        buttons.get(i).setTag("up");
                        //up请求升序排序
                        StockInterface.getPLQuoteDynaListData(StockNumber, -1, 20, str_key[i], false,0);
                        buttons.get(i).setCompoundDrawables(null,null,drawable_up,null);
                    } else if("up".equals(buttons.get(i).getTag())){
                        buttons.get(i).setTag("down");
                        //down请求降序排序
                        StockInterface.getPLQuoteDynaListData(StockNumber, -1, 20, str_key[i], true,0);
                        buttons.get(i).setCompoundDrawables(null,null,drawable_down,null);
                    } else{
                        buttons.get(i).setTag("up");
                        //null请求升序排序
                        StockInterface.getPLQuoteDynaListData(StockNumber, -1, 20,str_key[i], false,0);
                        buttons.get(i).setCompoundDrawables(null,null,drawable_up,null);
                    }
                } else {
                    buttons.get(i).setTag("");
                    buttons.get(i).setCompoundDrawables(null,null,icon_null,null);
                }
            }
            // Runs after the loop so the adapter highlights the newly chosen column at once; the
            // list callback applies it again when sorted rows arrive.
            plateIndustryDetailAdapter.setHasChoice(number);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        Intent intent = new Intent(this,MarketOneDetailActivity.class);
        // Position i indexes stkDataList, the list last handed to the adapter.
        intent.putExtra("StockCode",stkDataList.get(i).getObj());
        if(stkDataList.get(i).getObj()!=null){
            // StockNumber drops the first two characters of the code, so "AB1234" gives "1234"; a
            // null code sends an empty string.
            intent.putExtra("StockNumber",stkDataList.get(i).getObj().substring(2));
        }else{
            intent.putExtra("StockNumber","");
        }
        intent.putExtra("StockName",stkDataList.get(i).getZhongWenJianCheng());
        intent.putExtra("ZuoShou",stkDataList.get(i).getZuoShou());
        // ZhangFlag is true only for a positive ZhangDie, so a ZhangDie of zero is passed as
        // false.
        intent.putExtra("ZhangFlag",stkDataList.get(i).getZhangDie()>0);
        intent.putExtra("IntentType","0");
        startActivity(intent);
    }
}
