/*
 * A dropdown popup that lets the user pick one of six K-line intervals, from one minute up to
 * monthly. Each tap stores three values for the chosen interval, passes them to the listener given
 * at construction, then closes the popup. Every close, whether from a tap or a touch outside, also
 * triggers the listener's onDismiss, so onClick always arrives before onDismiss for a selection.
 */
package com.mimelin.qkz.optional.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.mimelin.qkz.optional.R;
import com.mimelin.qkz.optional.databinding.DialogMarketMonthKBinding;

/**
 * 大K弹窗
 */

public class MarketKLinePop extends PopupWindow implements View.OnClickListener {

    private Context context;

    private DialogMarketMonthKBinding binding;

    /**
     * These three fields hold the last selection and are only reported from onClick, which
     * overwrites them first for each of the six registered buttons.
     */
    private String showStr = "1分钟";
    private String dialogStr = "1min";
    private int textSize = 11;

    /**
     * Must be non-null: both onClick and the dismiss listener call it without a check.
     */
    private OnClickListener onClickListenerT = null;

    public MarketKLinePop(Context context, OnClickListener onClickListenerT) {
        this.context = context;
        this.onClickListenerT = onClickListenerT;

        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        binding = DialogMarketMonthKBinding.inflate(mInflater);
        binding.dialogChoice1.setOnClickListener(this);
        binding.dialogChoice2.setOnClickListener(this);
        binding.dialogChoice3.setOnClickListener(this);
        binding.dialogChoice4.setOnClickListener(this);
        binding.dialogChoice5.setOnClickListener(this);
        binding.dialogChoice6.setOnClickListener(this);
        // Runs on every dismissal, including the one that onClick triggers after a selection.
        setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss() {
                onClickListenerT.onDismiss();
            }
        });
        setContentView(binding.getRoot());

        this.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // 设置popwindow可点击
        this.setFocusable(true);
        // Together with the background drawable, this lets a touch outside the popup close it,
        // which reaches the listener's onDismiss.
        this.setOutsideTouchable(true);
        //设置弹出popwindow时背景半透明
        this.setBackgroundDrawable(new ColorDrawable(0xb0000000));
    }

    //显示popwindow
    public void show(View view) {
        setBackgroundDrawable(new ColorDrawable(0xb0000000));
        // Opens the popup just below the anchor view, using the wrap-content size set in the
        // constructor.
        showAsDropDown(view);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.dialog_choice1) {
            textSize = 12;
            showStr = "1分钟";
            dialogStr = "1min";
        } else if (v.getId() == R.id.dialog_choice2) {
            textSize = 12;
            showStr = "5分钟";
            dialogStr = "5min";
        } else if (v.getId() == R.id.dialog_choice3) {
            textSize = 11;
            showStr = "15分钟";
            dialogStr = "15min";
        } else if (v.getId() == R.id.dialog_choice4) {
            textSize = 11;
            showStr = "30分钟";
            dialogStr = "30min";
        } else if (v.getId() == R.id.dialog_choice5) {
            textSize = 11;
            showStr = "60分钟";
            dialogStr = "60min";
        } else if (v.getId() == R.id.dialog_choice6) {
            textSize = 14;
            showStr = "月K";
            dialogStr = "month";
        }

        // Example: tapping dialog_choice3 reports ("15min", "15分钟", 11) and then closes the popup.
        onClickListenerT.onClick(dialogStr, showStr, textSize);
        dismiss();
    }

    /**
     * onDismiss fires for every close, so callers that react to both must expect it after each
     * onClick too.
     */
    public interface OnClickListener {
        void onClick(String dialogStr, String showStr, int textSize);

        void onDismiss();
    }
}
