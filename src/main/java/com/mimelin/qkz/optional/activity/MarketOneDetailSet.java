/*
 * Shows a settings screen of eight toggle images whose on/off states are kept in preferences under
 * the keys "button_status0" to "button_status7", with defaults written on first use. The list
 * index of each view is the number in its key, so initView, onClick and setDataNow all rely on the
 * same fixed order. Indices 5 and 6 are linked: tapping either one flips both and also records
 * "fuanquan_flag". The hardware back key is swallowed, so the confirm button, which returns result
 * code 10, is the way to leave the screen.
 */
package com.mimelin.qkz.optional.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.mimelin.qkz.mylibrary.base.BaseActivity;
import com.mimelin.qkz.optional.R;
import com.mimelin.qkz.optional.databinding.Dialog1MarketOneDetailBinding;
import com.mimelin.qkz.optional.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no toggle state of its own; each tap reads the stored flag, inverts it, redraws the view
 * and writes the flag back.
 */
public class MarketOneDetailSet extends BaseActivity implements View.OnClickListener {
    private Dialog1MarketOneDetailBinding binding;

    /**
     * Order is significant: position i maps to preference key "button_status"+i, and positions 5
     * to 7 are drawn with the button icon set.
     */
    private List<ImageView> imageViewList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.binding = DataBindingUtil.setContentView(this, R.layout.dialog1_market_one_detail);

        // Any non-null "show_bottom" string extra hides the bottom area, whatever its value.
        if (null != getIntent().getStringExtra("show_bottom"))
            binding.showBottom.setVisibility(View.GONE);

        binding.btnSure.setOnClickListener((v)->{
            // Sends the launching Intent back unchanged as the result data.
            this.setResult(10,getIntent());
            this.finish();
        });

        initView();
    }

    /**
     * Must run after the binding is created, because it reads the bound views.
     */
    private void initView(){
        imageViewList.add(binding.dialog1OneDetailImage1);
        imageViewList.add(binding.dialog1OneDetailImage2);
        imageViewList.add(binding.dialog1OneDetailImage3);
        imageViewList.add(binding.dialog1OneDetailImage4);
        imageViewList.add(binding.dialog1OneDetailImage5);
        imageViewList.add(binding.dialog1OneDetailButton1);
        imageViewList.add(binding.dialog1OneDetailButton2);
        imageViewList.add(binding.dialog1OneDetailButton3);

        boolean haveDatas = Utils.getBooleanValue(this,"have_datas"); //判断是否已存过默认数据，没有则是第一次进入市场详情
        // The defaults turn on positions 0, 1, 2 and 5 and turn off 3, 4, 6 and 7. Because
        // "have_datas" is set last, they are written only once.
        if (!haveDatas){
            Utils.putBooleanValue(this,"button_status0",true);
            Utils.putBooleanValue(this,"button_status1",true);
            Utils.putBooleanValue(this,"button_status2",true);
            Utils.putBooleanValue(this,"button_status3",false);
            Utils.putBooleanValue(this,"button_status4",false);
            Utils.putBooleanValue(this,"button_status5",true);
            Utils.putBooleanValue(this,"button_status6",false);
            Utils.putBooleanValue(this,"button_status7",false);
            Utils.putBooleanValue(this,"have_datas",true);
        } //第一次存数据
        for (int i = 0; i < imageViewList.size(); i++){
            imageViewList.get(i).setOnClickListener(this);
            Boolean flag = Utils.getBooleanValue(this,"button_status"+i);
            setDataNow(imageViewList.get(i), i, flag);
        }
    }

    @Override
    public void onClick(View v) {
        // Each of the two flags is flipped separately rather than set to opposite values. From the
        // defaults (5 on, 6 off), one tap gives 5 off and 6 on with "fuanquan_flag" set to "1",
        // and the next tap reverses all three.
        if (v.getId() == R.id.dialog1_one_detail_button1 || v.getId() == R.id.dialog1_one_detail_button2){
            Boolean flag = !Utils.getBooleanValue(this,"button_status5");
            setDataNow(binding.dialog1OneDetailButton1, 5, flag);
            Utils.putBooleanValue(this,"button_status5",flag);

            Boolean flag_two = !Utils.getBooleanValue(this,"button_status6");
            setDataNow(binding.dialog1OneDetailButton2, 6, flag_two);
            Utils.putBooleanValue(this,"button_status6",flag_two);
            if (flag_two){
                Utils.putValue(this, "fuanquan_flag", "1");
            }else{
                Utils.putValue(this, "fuanquan_flag", "-1");
            }
            // Returns early so the general loop below does not flip index 5 or 6 a second time.
            return;
        }
        for (int i = 0; i < imageViewList.size(); i++){
            if (imageViewList.get(i).getId() == v.getId()){
                Boolean flag = !Utils.getBooleanValue(this,"button_status"+i);
                setDataNow(v,i,flag);
                Utils.putBooleanValue(this,"button_status"+i,flag);
            }
        }
    }

    /**
     * Positions 5 and above use the checked_true/checked_false icons, and lower positions use
     * check1/check2. The cast requires every caller to pass an ImageView.
     */
    private void setDataNow(View imageView, int i , boolean flag){
        if (flag){
            if (i >= 5){
                ((ImageView)imageView).setImageResource(R.mipmap.btn_checked_true);
            }else{
                ((ImageView)imageView).setImageResource(R.mipmap.btn_check1);
            }
        }else{
            if (i >= 5){
                ((ImageView)imageView).setImageResource(R.mipmap.btn_checked_false);
            }else{
                ((ImageView)imageView).setImageResource(R.mipmap.btn_check2);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Returning true consumes the back key. Every other key returns false without calling
            // super.
            case KeyEvent.KEYCODE_BACK:// 这是手机上的返回键
                return true;
            default:
                return false;
        }
    }
}
