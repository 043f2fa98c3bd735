// Stand-in for CustomPopWindow: a PopupWindow around a view, optionally dimming the activity while shown.
package com.example.zhouwei.library;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class CustomPopWindow implements PopupWindow.OnDismissListener {
    private final Context mContext;
    private final boolean mIsBackgroundDark;
    private final PopupWindow mPopupWindow;

    private CustomPopWindow(Context context, View contentView, boolean backgroundDark) {
        mContext = context;
        mIsBackgroundDark = backgroundDark;
        mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setOnDismissListener(this);
    }

    private void setAlpha(float alpha) {
        if (mIsBackgroundDark && mContext instanceof Activity) {
            WindowManager.LayoutParams params = ((Activity) mContext).getWindow().getAttributes();
            params.alpha = alpha;
            ((Activity) mContext).getWindow().setAttributes(params);
        }
    }

    public CustomPopWindow showAsDropDown(View anchor) {
        setAlpha(0.5f);
        mPopupWindow.showAsDropDown(anchor);
        return this;
    }

    @Override
    public void onDismiss() {
        setAlpha(1f);
        if (mPopupWindow.isShowing()) mPopupWindow.dismiss();
    }

    public static class PopupWindowBuilder {
        private final Context mContext;
        private View mContentView;
        private boolean mIsBackgroundDark;

        public PopupWindowBuilder(Context context) {
            mContext = context;
        }

        public PopupWindowBuilder setView(View view) {
            mContentView = view;
            return this;
        }

        public PopupWindowBuilder enableBackgroundDark(boolean dark) {
            mIsBackgroundDark = dark;
            return this;
        }

        public CustomPopWindow create() {
            return new CustomPopWindow(mContext, mContentView, mIsBackgroundDark);
        }
    }
}
