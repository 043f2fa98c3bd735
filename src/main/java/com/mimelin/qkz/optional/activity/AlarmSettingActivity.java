/*
 * Lets the user set price and change-percent alerts for one stock and save them as a cloud
 * AVObject. The quote in the header comes either from intent extras, when a "statu" extra is
 * passed, or from a quote request whose reply arrives as a sticky AlarmEvent. On every resume a
 * background task looks up an existing alert record for this stock code and client id. If one is
 * found, it fills the fields and checkboxes; if not, defaults are put into the shared alarmSet.
 * Checkbox changes write flags straight into alarmSet, and dealSubmit reads the edit fields,
 * checks them against the latest price and saves alarmSet.
 */
package com.mimelin.qkz.optional.activity;

import LIGHTINGPHP.Lightingphp;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.AVQuery;
import com.avos.avoscloud.AVUser;
import com.avos.avoscloud.FindCallback;
import com.avos.avoscloud.SaveCallback;
import com.mimelin.qkz.mylibrary.base.BaseDataBindingActivity;
import com.mimelin.qkz.mylibrary.base.TitleViewModel;
import com.mimelin.qkz.mylibrary.common.event.ActivityJumpEvent;
import com.mimelin.qkz.mylibrary.common.event.AlarmEvent;
import com.mimelin.qkz.mylibrary.common.interfaces.StockInterface;
import com.mimelin.qkz.optional.R;
import com.mimelin.qkz.optional.common.interfaces.AVserviceAlarmSet;
import com.mimelin.qkz.optional.databinding.ActivityAlarmSettingBinding;
import com.mimelin.qkz.optional.utils.Utils;
import com.mimelin.qkz.optional.widget.DialogPopupVibration;
import com.mimelin.qkz.optional.widget.NoticeDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AlarmSettingActivity extends BaseDataBindingActivity implements CompoundButton.OnCheckedChangeListener {

    private ActivityAlarmSettingBinding binding ;
    private String StockCode ;
    private String Cid ;
    private String stockNew ;
    private String stockZD ;
    private String stockZDF ;
    /**
     * -1 means the intent carried no quote, so onCreate requests one through StockInterface
     * instead.
     */
    private int dataStatu = -1 ;
    private String stockName ;
    /**
     * Set when the lookup finds no record; dealSubmit then adds stockCode and cid so the new
     * record can be matched later.
     */
    private boolean isNewStock = false ;
    /**
     * The one record that gets edited and saved: initData replaces it with the fetched record,
     * otherwise MyTask0 fills it with defaults; checkbox changes go to whichever object is current
     * at that moment.
     */
    private AVObject alarmSet = new AVObject();

    /**
     * Written by MyTask0 off the main thread and read in onPostExecute and initData on the main
     * thread.
     */
    private static List<AVObject> datas = new ArrayList<AVObject>();
    private ArrayList<String> stockCodeList = new ArrayList<String>();

    /**
     * Stays false until initNet's query returns a true pushFlag; while false, dealSubmit sends the
     * user to the settings screen instead of saving.
     */
    private boolean canPushMsg = false ;
    /**
     * Cleared only before jumping to the settings screen, so the next onResume skips reloading and
     * keeps unsaved edits; onResume sets it back to true.
     */
    private boolean toRefresh = true ;
    /**
     * Latest price parsed from the header; the price alerts are checked against it.
     */
    private float theLine = 0f ;
    /**
     * Re-entry guard: editTextChange calls setText, which fires the same TextWatcher again.
     */
    private boolean isChanged = false;


    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alarm_setting);
        binding = (ActivityAlarmSettingBinding) bindingView ;
        showContentView();
        Intent intent =getIntent();
        StockCode = intent.getStringExtra("stockCode");
        Cid = Utils.getValue(this, "clientId");
        stockName = intent.getStringExtra("stock_name");
        dataStatu = intent.getIntExtra("statu",-1);
        // The single-element list is the argument to the quote request below.
        stockCodeList.add(StockCode);
        if(dataStatu != -1){
            stockNew = intent.getStringExtra("stock_new");
            stockZD = intent.getStringExtra("stock_zd");
            stockZDF = intent.getStringExtra("stock_zdf");
            initTitleData();
        }else{
            // Registering only in this branch is enough, because only the quote reply comes
            // through EventBus; onDestroy checks isRegistered before unregistering.
            EventBus.getDefault().register(this) ;
            // The "Alarm" tag is what AlarmCallback matches to accept the reply.
            StockInterface.getQuoteStkData(stockCodeList,"",true,"Alarm");
        }
        binding.alarmName.setText(stockName);
        initView();
    }

    /**
     * Fetches the client record by client id and copies the first match's pushFlag into canPushMsg
     * and into the stored "setAlarmSwitch" value; on error or an empty result canPushMsg keeps its
     * previous value.
     */
    private void initNet(){
        AVQuery<AVObject> query = AVQuery.getQuery("A_DxtGTClient");
        query.whereEqualTo("cid", Utils.getValue(this, "clientId"));
        query.findInBackground(new FindCallback<AVObject>() {
            @Override
            public void done(List<AVObject> list, AVException e) {
                if (e == null && list.size() > 0) {
                    canPushMsg = list.get(0).getBoolean("pushFlag");
                    Utils.putBooleanValue(AlarmSettingActivity.this,"setAlarmSwitch",canPushMsg);
                }
            }
        });
    }

    private void initTitleData(){
        binding.alarmNew.setText(stockNew);
        binding.alarmZd.setText(stockZD);
        binding.alarmZdf.setText(stockZDF);
        int green = ContextCompat.getColor(this, R.color.color_green);
        int red = ContextCompat.getColor(this, R.color.color_red);
        // Colours are set only when the change text is non-empty; a change of zero or more is red
        // and a negative one green, so "+0.00" parses to 0 and turns red.
        if (stockZD!=null&&!stockZD.equalsIgnoreCase("")) {
            if (Float.parseFloat(stockZD) >= 0) {
                binding.alarmNew.setTextColor(red);
                binding.alarmZd.setTextColor(red);
                binding.alarmZdf.setTextColor(red);
            }else{
                binding.alarmNew.setTextColor(green);
                binding.alarmZd.setTextColor(green);
                binding.alarmZdf.setTextColor(green);
            }
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Buttons are told apart by view id; initData's setChecked calls also land here and write
        // the same values back.
        if(buttonView.getId()==binding.priceMoreBox.getId()){
            alarmSet.put("priceMoreOnFlag",isChecked);

        }else
        if(buttonView.getId()==binding.priceLessBox.getId()){
            alarmSet.put("priceLessOnFlag",isChecked);
        }else
        if(buttonView.getId()==binding.percentMoreBox.getId()){
            alarmSet.put("percentMoreOnFlag",isChecked);
        }else
        if(buttonView.getId()==binding.percentLessBox.getId()){
            alarmSet.put("percentLessOnFlag",isChecked);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the stored record unless dealSubmit cleared toRefresh on its way to the settings
        // screen.
        if(toRefresh){
            new MyTask0().execute();
        }
        // Queried on every resume so a push setting changed on another screen is picked up on
        // return.
        initNet();
        toRefresh = true ;
    }

    private void initView() {
        binding.priceMoreBox.setOnCheckedChangeListener(this);
        binding.priceLessBox.setOnCheckedChangeListener(this);
        binding.percentMoreBox.setOnCheckedChangeListener(this);
        binding.percentLessBox.setOnCheckedChangeListener(this);
        // All four fields run through editTextChange after each edit.
        binding.priceMoreEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                editTextChange(binding.priceMoreEdit,editable);
            }
        });
        binding.priceLessEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                editTextChange(binding.priceLessEdit,editable);
            }
        });
        binding.percentMoreEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                editTextChange(binding.percentMoreEdit,editable);
            }
        });
        binding.percentLessEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                editTextChange(binding.percentLessEdit,editable);
            }
        });

        TitleViewModel titleViewModel = TitleViewModel.newInstance("预警设置");
        titleViewModel.setRightText("提交");
        // The title's right-hand text acts as the submit button.
        titleViewModel.setRightTextClick((view -> dealSubmit(view)));
        binding.setTitleViewModel(titleViewModel);

    }

    /**
     * Checks run in a fixed order and each failure returns before saving: push allowed, quote
     * loaded, user logged in, non-zero price, price thresholds, percent limit, at least one value
     * set.
     */
    private void dealSubmit(View v) {
        if (!canPushMsg) {
            toRefresh = false ;
            Intent intent = new Intent() ;
            // Jumps to another screen by class name through a sticky ActivityJumpEvent; toRefresh
            // was cleared so edits survive the trip.
            EventBus.getDefault().postSticky(new ActivityJumpEvent(intent, "com.scqkzqtz.CaiJiSong.activity.myself.SettingAlarmActivity",this));
            return;
        }
        // An empty header price means the quote has not arrived yet.
        if (binding.alarmNew.getText().toString().equalsIgnoreCase("")) {
            return;
        }

        if (AVUser.getCurrentUser() == null) {
            // toRefresh stays true so the record is reloaded for the user after login.
            toRefresh = true ;
            Intent intent = new Intent() ;
            EventBus.getDefault().postSticky(new ActivityJumpEvent(intent, "com.scqkzqtz.CaiJiSong.activity.myself.LoginActivity",this));
            return;
        }
        // A price that fails to parse is swallowed and theLine keeps its previous value; a zero
        // price stops the submit.
        try{
            theLine = Float.parseFloat(binding.alarmNew.getText().toString());
            if (theLine == 0){
                return;
            }
        }catch (Exception e){}
        if(isNewStock){
            alarmSet.put("stockCode",StockCode);
            alarmSet.put("cid",Cid);
        }
        double priceMore =0;
        // An empty field or a lone "." counts as 0 rather than reaching parseDouble.
        if (!binding.priceMoreEdit.getText().toString().equalsIgnoreCase("")&&!binding.priceMoreEdit.getText().toString().equalsIgnoreCase(".")) {
            priceMore = Double.parseDouble(binding.priceMoreEdit.getText().toString());
        }
        alarmSet.put("priceMore",priceMore);
        // An enabled upper alert must sit above the current price: with theLine 10.5 and priceMore
        // 10, 10.5 >= 10 rejects it.
        if(alarmSet.getBoolean("priceMoreOnFlag")&&theLine>=priceMore){
            DialogPopupVibration dialogPopupVibration = new DialogPopupVibration(this, "价格需要高于" + theLine + "，才能创建成功",0);
            dialogPopupVibration.showPopupWindow();
            return;
        }
        double priceLess =0 ;
        if (!binding.priceLessEdit.getText().toString().equalsIgnoreCase("")&&!binding.priceLessEdit.getText().toString().equalsIgnoreCase(".")) {
            priceLess = Double.parseDouble(binding.priceLessEdit.getText().toString());
        }
        alarmSet.put("priceLess",priceLess);
        // An enabled lower alert must sit below the current price: with theLine 10.5 and priceLess
        // 11 it is rejected.
        if(alarmSet.getBoolean("priceLessOnFlag")&&theLine<=priceLess){
            DialogPopupVibration dialogPopupVibration = new DialogPopupVibration(this, "价格需要低于" + theLine + "，才能创建成功",0);
            dialogPopupVibration.showPopupWindow();
            return;
        }
        double percentMore =0 ;
        if (!binding.percentMoreEdit.getText().toString().equalsIgnoreCase("")&&!binding.percentMoreEdit.getText().toString().equalsIgnoreCase(".")) {
            percentMore = Double.parseDouble(binding.percentMoreEdit.getText().toString());
        }
        double percentLess = 0 ;
        if (!binding.percentLessEdit.getText().toString().equalsIgnoreCase("")&&!binding.percentLessEdit.getText().toString().equalsIgnoreCase(".")) {
            percentLess = Double.parseDouble(binding.percentLessEdit.getText().toString());
        }
        alarmSet.put("percentMore",percentMore);
        alarmSet.put("percentLess",percentLess);
        // Both percent values are capped at 10, but the cap is applied only when percentMoreOnFlag
        // is set; percentMore 12 with the flag on is rejected.
        if(alarmSet.getBoolean("percentMoreOnFlag")&&(percentMore>10||percentLess>10)){
            DialogPopupVibration dialogPopupVibration = new DialogPopupVibration(this, "涨跌幅最高为10%",0);
            dialogPopupVibration.showPopupWindow();
            return;
        }
        // All four values at zero is rejected whatever the flags say.
        if(percentMore==0&&percentLess==0&&priceLess==0&&priceMore==0){
            DialogPopupVibration dialogPopupVibration = new DialogPopupVibration(this, "提交失败！未完成预警设置",0);
            dialogPopupVibration.showPopupWindow();
            return;
        }
        // User id and cid are written on every save, for new and existing records alike.
        alarmSet.put("userObjectId",AVUser.getCurrentUser().getObjectId());
        alarmSet.put("cid",Cid);
        alarmSet.saveInBackground(new SaveCallback() {
            @Override
            public void done(AVException e) {
                String message = "预警设置失败" ;
                if (e == null) {
                    message = "预警设置成功" ;
                }
                // The dialog shows success or failure text, and closing it finishes the activity
                // in either case.
                new NoticeDialog(AlarmSettingActivity.this).show(message, () -> {
                    finish();
                });
            }
        });
    }

    @Override
    protected void onErrorRefresh() {

    }

    @Override
    protected String onTitle() {
        return null;
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * Runs findFocus off the main thread; the result travels through the static datas field rather
     * than the returned string.
     */
    private class MyTask0 extends AsyncTask<String, Integer, String>
    {
        @Override
        protected void onPreExecute()
        {

        }

        ;

        @Override
        protected String doInBackground(String... params)
        {
            String data = null;
            // Reset first so an exception leaves an empty list and the stock is treated as new.
            datas = new ArrayList<AVObject>();
            try
            {
               datas = AVserviceAlarmSet.findFocus(StockCode, Cid);
            }
            catch (Exception e)
            {

            }
            return data;
        }

        @Override
        protected void onPostExecute(String results)
        {
            Log.e("TAG","datas.size="+datas.size());
            try
            {
               // Only the first record found is used.
               if(datas.size()!=0){
                    initData();
               }else{
                   isNewStock = true ;
                   alarmSet.put("priceMoreOnFlag",false);
                   alarmSet.put("priceLessOnFlag",false);
                   alarmSet.put("percentMoreOnFlag",false);
                   alarmSet.put("percentLessOnFlag",false);
                   alarmSet.put("priceMore",0d);
                   alarmSet.put("priceLess",0d);
                   alarmSet.put("percentMore",0d);
                   alarmSet.put("percentLess",0d);
               }
            }
            catch (Exception e)
            {
            }
        }
    }

    /**
     * Makes the fetched record alarmSet so a later submit updates it; the setText calls pass
     * through editTextChange, so a stored 5.0 shows as "5.0".
     */
    private void initData() {
        alarmSet = datas.get(0);
        binding.priceMoreEdit.setText(""+alarmSet.getNumber("priceMore"));
        binding.priceLessEdit.setText(""+alarmSet.getNumber("priceLess"));
        binding.percentMoreEdit.setText(""+alarmSet.getNumber("percentMore"));
        binding.percentLessEdit.setText(""+alarmSet.getNumber("percentLess"));
        binding.priceMoreBox.setChecked(alarmSet.getBoolean("priceMoreOnFlag"));
        binding.priceLessBox.setChecked(alarmSet.getBoolean("priceLessOnFlag"));
        binding.percentMoreBox.setChecked(alarmSet.getBoolean("percentMoreOnFlag"));
        binding.percentLessBox.setChecked(alarmSet.getBoolean("percentLessOnFlag"));
    }

    /**
     * Sticky, so a quote posted before this activity registered is still delivered, on the main
     * thread.
     */
    @Subscribe(priority = 1,sticky = true,threadMode = ThreadMode.MAIN)
    public void AlarmCallback(AlarmEvent event) {
        if(event.getTag().equals("Alarm")){
            // Only the first quote is used. Price and change are scaled by 10000 and change
            // percent by 100: 123400 gives "12.34", -5000 gives "-0.50", and 250 gives "2.50%".
            stockNew =String.format("%.02f",event.getStkData().get(0).getZuiXinJia()/10000f);
            stockZD =String.format("%+.02f",event.getStkData().get(0).getZhangDie()/10000f);
            stockZDF = String.format("%.02f%%",event.getStkData().get(0).getZhangFu()/100f);
            initTitleData();
        }
    }

    /**
     * Normalises leading characters: "05" becomes "5", "0.5" stays, ".5" becomes "0.5"; text
     * shorter than two characters is left as it is.
     */
    private void editTextChange(EditText editText,Editable editable) {
        if (isChanged) return;
        String temp = editable.toString();
        isChanged = true;

        if (temp.length() >= 2) {
            char firstChar = temp.charAt(0);
            char secondChar = temp.charAt(1);
            if (firstChar == '0') {
                if (secondChar != '.') {
                    temp=temp.substring(1,temp.length());
                }
            } else if (firstChar == '.') {
                temp= "0"+temp;
            }
        }
        temp.length();
        for (int i = 0; i < temp.length(); i++) {

        }
        //Move the cursor to the end
        editText.setText(temp);
        // setText moves the cursor to the start, so it is put back at the end for continued
        // typing.
        editText.setSelection(editText.length());
        isChanged = false;
    }
}
