/*
 * Lets the user set an upper and a lower price alert for one stock and saves them as a cloud
 * record. onCreate reads the stock code and status from the intent. When the status is -1, it
 * registers on EventBus and requests a quote whose "Alarm" reply fills stockNew; otherwise
 * stockNew comes from the intent. On resume, MyTask0 loads any stored record into alarmSet and the
 * fields, or seeds defaults, while initNet reads the push flag. The confirm button checks the push
 * flag, login and inputs before saving alarmSet.
 */
package com.mimelin.qkz.optional.activity;

import LIGHTINGPHP.Lightingphp;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.AVQuery;
import com.avos.avoscloud.AVUser;
import com.avos.avoscloud.FindCallback;
import com.avos.avoscloud.SaveCallback;
import com.mimelin.qkz.mylibrary.base.BaseDataBindingActivity;
import com.mimelin.qkz.mylibrary.common.event.ActivityJumpEvent;
import com.mimelin.qkz.mylibrary.common.event.AlarmEvent;
import com.mimelin.qkz.mylibrary.common.interfaces.StockInterface;
import com.mimelin.qkz.mylibrary.utils.Utils;
import com.mimelin.qkz.optional.R;
import com.mimelin.qkz.optional.common.interfaces.AVserviceAlarmSet;
import com.mimelin.qkz.optional.databinding.ActivityAlarmGoldBinding;
import com.mimelin.qkz.optional.widget.DialogPopupVibration;
import com.mimelin.qkz.optional.widget.NoticeDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AlarmGoldActivity extends BaseDataBindingActivity implements CompoundButton.OnCheckedChangeListener {

    /**
     * Static, so it is shared by every instance of this screen; each MyTask0 run replaces it
     * before onPostExecute reads it.
     */
    private static List<AVObject> datas = new ArrayList<>();
    /**
     * -1 means the intent had no "statu" extra; that case makes the screen fetch the latest price
     * itself instead of taking it from the intent.
     */
    private int dataStatu = -1;
    /**
     * Set only when no stored record exists; the confirm handler then also writes stockCode and
     * cid into the new record.
     */
    private boolean isNewStock = false;
    /**
     * Holds the record being edited; the checkboxes and the confirm handler write into it, and
     * initData swaps in the stored record.
     */
    private AVObject alarmSet = new AVObject();
    private ActivityAlarmGoldBinding binding;
    private String StockCode;
    private ArrayList<String> stockCodeList = new ArrayList<>();
    private String stockNew;
    /**
     * Stays false until initNet's query returns a row, so a tap on confirm before that sends the
     * user to the login screen.
     */
    private boolean canPushMsg = false;
    /**
     * Cleared only when confirm jumps away for a missing push flag, so the next onResume skips the
     * reload and keeps the typed values; that onResume sets it back to true.
     */
    private boolean toRefresh = true;
    private float theLine = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alarm_gold);
        binding = (ActivityAlarmGoldBinding) bindingView;
        showContentView();
        Intent intent = getIntent();
        StockCode = intent.getStringExtra("stockCode");
        // Cid must be set here, before onResume starts MyTask0, which passes it to the lookup.
        Cid = Utils.getValue(this, "clientId");
        dataStatu = intent.getIntExtra("statu", -1);
        stockCodeList.add(StockCode);

        // With a status, the price is passed in; without one, the screen subscribes first and then
        // asks for a quote tagged "Alarm", which AlarmCallback picks up.
        if (dataStatu != -1) {
            stockNew = intent.getStringExtra("stock_new");
        } else {
            EventBus.getDefault().register(this);
            StockInterface.getQuoteStkData(stockCodeList, "", true, "Alarm");
        }

        initView();
    }

    @Override
    public void onDestroy() {
        // The check is needed because registration happens only in the dataStatu -1 branch of
        // onCreate.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    private void initNet() {
        AVQuery<AVObject> query = AVQuery.getQuery("A_DxtGTClient");
        query.whereEqualTo("cid", Utils.getValue(this, "clientId"));
        // Only the first matching row's pushFlag is used; it is also stored under
        // "setAlarmSwitch". On error or with no row, canPushMsg keeps its previous value.
        query.findInBackground(new FindCallback<AVObject>() {
            public void done(List<AVObject> users, AVException e) {
                if (e == null) {
                    if (users.size() > 0) {
                        canPushMsg = users.get(0).getBoolean("pushFlag");
                        Utils.putBooleanValue(AlarmGoldActivity.this, "setAlarmSwitch", canPushMsg);
                    }
                }
            }
        });
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The flags change only the in-memory record; nothing is stored until confirm saves it.
        if (buttonView.getId() == binding.priceMoreBox.getId()) {
            alarmSet.put("priceMoreOnFlag", isChecked);
        } else if (buttonView.getId() == binding.priceLessBox.getId()) {
            alarmSet.put("priceLessOnFlag", isChecked);
        }
    }

    @Override
    protected void onErrorRefresh() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped once after returning from the push-flag jump, so the user's edits are not
        // overwritten by the stored record.
        if (toRefresh) {
            new MyTask0().execute();
        }
        // Runs on every resume, so a push flag enabled on another screen is seen when the user
        // comes back.
        initNet();
        toRefresh = true;
    }

    @Override
    protected String onTitle() {
        return null;
    }

    private void initView() {
        binding.priceMoreBox.setOnCheckedChangeListener(this);
        binding.priceLessBox.setOnCheckedChangeListener(this);

        binding.alarmCancel.setOnClickListener(v -> finish());

        binding.priceMoreEdit.addTextChangedListener(new TextWatcher() {
                                                         @Override
                                                         public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                                         }

                                                         @Override
                                                         public void onTextChanged(CharSequence s, int start, int before, int count) {

                                                         }

                                                         @Override
                                                         public void afterTextChanged(Editable s) {
                                                             editTextChange(binding.priceMoreEdit, s);
                                                         }
                                                     }
        );
        binding.priceLessEdit.addTextChangedListener(new TextWatcher() {
                                                         @Override
                                                         public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                                         }

                                                         @Override
                                                         public void onTextChanged(CharSequence s, int start, int before, int count) {

                                                         }

                                                         @Override
                                                         public void afterTextChanged(Editable s) {
                                                             editTextChange(binding.priceLessEdit, s);
                                                         }
                                                     }
        );

        binding.alarmSure.setOnClickListener(v -> {

            // The push flag is checked before login; both failures post the same sticky jump event
            // and stop the save.
            if (!canPushMsg) {
                toRefresh = false;
                Intent i = new Intent();
                EventBus.getDefault().postSticky(new ActivityJumpEvent(i, "com.zqf.rtapp.activity.myself.LoginActivity", this));
                return;
            }

            if (AVUser.getCurrentUser() == null) {
                toRefresh = true;
                Intent i = new Intent();
                EventBus.getDefault().postSticky(new ActivityJumpEvent(i, "com.zqf.rtapp.activity.myself.LoginActivity", this));
                return;
            }

            // If stockNew is null or not a number, the exception is swallowed and the save goes
            // on; only a price of exactly 0 stops it, silently.
            try {
                theLine = Float.parseFloat(stockNew);
                if (theLine == 0) {
                    return;
                }
            } catch (Exception e) {
            }

            // An existing record already carries its stockCode and cid.
            if (isNewStock) {
                alarmSet.put("stockCode", StockCode);
                alarmSet.put("cid", Cid);
            }
            double more = 0, less = 0;
            // An empty field or a lone "." counts as 0; "12.5" becomes 12.5.
            if (binding.priceMoreEdit.getText().toString().equalsIgnoreCase("") || binding.priceMoreEdit.getText().toString().equalsIgnoreCase(".")) {
                more = 0;
            } else {
                more = Double.parseDouble(binding.priceMoreEdit.getText().toString());
            }
            alarmSet.put("priceMore", more);

            if (binding.priceLessEdit.getText().toString().equalsIgnoreCase("") || binding.priceLessEdit.getText().toString().equalsIgnoreCase(".")) {
                less = 0;
            } else {
                less = Double.parseDouble(binding.priceLessEdit.getText().toString());
            }
            alarmSet.put("priceLess", less);

            // At least one threshold must be nonzero, so more = 0 with less = 9.8 is accepted.
            if (less == 0 && more == 0) {
                new DialogPopupVibration(AlarmGoldActivity.this, "提交失败！未完成预警设置", 0).showPopupWindow();
                return;
            }
            // The result dialog finishes the activity whether the save succeeded or failed.
            alarmSet.put("userObjectId", AVUser.getCurrentUser().getObjectId());
            alarmSet.put("cid", Cid);
            alarmSet.saveInBackground(new SaveCallback() {
                @Override
                public void done(AVException e) {
                    String msg;
                    if (e == null) {
                        msg = "预警设置成功";
                    } else {
                        msg = "预警设置失败";
                    }
                    new NoticeDialog(AlarmGoldActivity.this).show(msg, () -> AlarmGoldActivity.this.finish());
                }
            });
        });
    }

    /**
     * Precondition: datas is not empty, and only its first record is used. Setting the text runs
     * editTextChange, and setting the boxes runs onCheckedChanged, which writes the same flags
     * back.
     */
    private void initData() {
        alarmSet = datas.get(0);
        binding.priceMoreEdit.setText("" + alarmSet.getNumber("priceMore"));
        binding.priceLessEdit.setText("" + alarmSet.getNumber("priceLess"));
        binding.priceMoreBox.setChecked(alarmSet.getBoolean("priceMoreOnFlag"));
        binding.priceLessBox.setChecked(alarmSet.getBoolean("priceLessOnFlag"));
    }

    /**
     * Loads the stored alert record for StockCode and Cid off the main thread, then applies it on
     * the main thread.
     */
    private class MyTask0 extends AsyncTask<String, Integer, String> {

        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String... params) {
            try {
                // On an exception datas is emptied, so no record left by another instance is used.
                datas = AVserviceAlarmSet.findFocus(StockCode, Cid);
            } catch (Exception e) {
                datas = new ArrayList<>();
            }

            return null;
        }

        protected void onPostExecute(String result) {
            // Runs on the main thread. An exception from initData is swallowed, which leaves the
            // fields partly filled.
            Log.e("TAG", "datas.size=" + datas.size());
            try {
                if (datas.size() != 0) {
                    initData();
                } else {
                    // A new record starts with all flags off and all thresholds 0, so the confirm
                    // handler can write into a complete set of keys.
                    isNewStock = true;
                    alarmSet.put("priceMoreOnFlag", false);
                    alarmSet.put("priceLessOnFlag", false);
                    alarmSet.put("percentMoreOnFlag", false);
                    alarmSet.put("percentLessOnFlag", false);
                    alarmSet.put("priceMore", (double) 0);
                    alarmSet.put("priceLess", (double) 0);
                    alarmSet.put("percentMore", (double) 0);
                    alarmSet.put("percentLess", (double) 0);
                }
            } catch (Exception e) {

            }
        }

    }

    /**
     * Guards editTextChange against re-entry, because its own setText fires afterTextChanged
     * again.
     */
    private boolean isChanged = false;

    // Normalizes the price input: drops a leading zero before a digit, prefixes a leading dot with "0".
    private void editTextChange(EditText editText, Editable s) {
        // Returns at once during the nested call caused by setText below, which stops endless
        // recursion.
        if (isChanged) {
            return;
        }
        String temp = s.toString();
        isChanged = true;
        // Only texts of two or more characters change: "05" becomes "5", "0.5" stays, ".5" becomes
        // "0.5". Only one leading zero goes per pass, so "007" becomes "07".
        if (temp.length() >= 2) {
            char one = temp.charAt(0);
            char two = temp.charAt(1);
            if (one == '0') {
                if (two != '.') {
                    temp = temp.substring(1, temp.length());
                }
            } else if (one == '.') {
                temp = "0" + temp;
            }
        }
        for (int i = temp.length() - 1; i >= 0; i--) {
            char ch = temp.charAt(i);
        }
        editText.setText(temp);
        // setText moves the cursor to the start, so it is put back at the end for further typing.
        editText.setSelection(editText.length());
        isChanged = false;
    }

    private String Cid;

    /**
     * Sticky, so a quote posted before this screen registered is still delivered. Priority 1
     * places this handler ahead of lower-priority subscribers to the same event.
     */
    @Subscribe(priority = 1, sticky = true, threadMode = ThreadMode.MAIN)
    public void AlarmCallback(AlarmEvent event) {
        if (event.getTag().equals("Alarm")) {
            // The raw value is divided by 10000 and shown with two decimals; 123400 gives "12.34".
            stockNew = String.format("%.02f", event.getStkData().get(0).getZuiXinJia() / (float) 10000);
        }
    }

}
