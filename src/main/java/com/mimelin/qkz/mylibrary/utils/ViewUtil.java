/*
 * Static helpers for hiding the soft keyboard and system bars, spacing tab indicators, closing a
 * SpringView refresh after a delay, showing a centered toast and loading drawables. The handler
 * and toast fields are shared by every call. showQuitToast shows the single toast through
 * LongToast and posts its cancel on the same handler two seconds later. setTabLayoutIndicator
 * reaches a private TabLayout field by reflection and swallows any failure, so on error the tabs
 * are left unchanged.
 */
package com.mimelin.qkz.mylibrary.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.android.material.tabs.TabLayout;
import com.liaoinstan.springview.widget.SpringView;
import com.weldenia.common.BaseApplication;

import java.lang.reflect.Field;

public class ViewUtil {
    /**
     * new Handler() binds to the Looper of the thread that first initializes ViewUtil, so every
     * delayed runnable below runs on that thread.
     */
    private static Handler myHandler = new Handler();
    /**
     * One toast is reused by every call, so repeated messages replace the text instead of stacking
     * new toasts.
     */
    private static Toast lToast;

    public static final void hideSoftInput(Context context, EditText view) {
        InputMethodManager manager = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Any gap counts as the keyboard being up: a decor height of 1920 with a visible bottom of
     * 1100 returns true, while 1920 and 1920 returns false.
     */
    public static boolean isSoftShowing(Activity activity) {
        //获取当前屏幕的高度
        int screenHeight = activity.getWindow().getDecorView().getHeight();
        //获取当前窗口可用区域的高度
        Rect rect = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        //两者不相等说明键盘处于弹出状态
        return screenHeight - rect.bottom != 0;
    }

    public static void hideBottomView(Activity activity) {
        // API 12 to 18 only hides the navigation bar; API 19 and up adds sticky immersive and
        // fullscreen; API 11 and below changes nothing.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) { // lower api
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            activity.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
    }

    public static void setTabLayoutIndicator(TabLayout tabLayout, int indicatorMarginLeft, int indicatorMarginRight) {
        try {
            // getDeclaredField searches only the runtime class, so a subclass of TabLayout or a
            // TabLayout without mTabStrip throws, and the catch below skips all changes.
            Field field = tabLayout.getClass().getDeclaredField("mTabStrip");
            field.setAccessible(true);
            LinearLayout linearLayout = (LinearLayout) field.get(tabLayout);
            // The dp margins become whole pixels by truncation using system display metrics, e.g.
            // 10 dp at density 3.0 gives 30 px.
            int llm = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, indicatorMarginLeft, Resources.getSystem().getDisplayMetrics());
            int rlm = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, indicatorMarginRight, Resources.getSystem().getDisplayMetrics());

            for (int i = 0; i < linearLayout.getChildCount(); i++) {
                View child = linearLayout.getChildAt(i);
                child.setPadding(0, 0, 0, 0);
                // Width 0 with weight 1 makes all tabs share the strip equally, and the margins
                // then narrow each tab and its indicator.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
                params.leftMargin = llm;
                params.rightMargin = rlm;
                child.setLayoutParams(params);
                child.invalidate();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @param view 刷新控件
     */
    public static void onCloseRefresh(final SpringView view) {
        // The runnable holds the view strongly for the full 5000 ms, so the view stays reachable
        // until the callback runs.
        myHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (view != null) {
                    view.onFinishFreshAndLoad();
                }
            }
        }, 5000);
    }

    /**
     * @param view   刷新控件
     * @param millis 时间多久
     */
    public static void onCloseRefresh(final SpringView view, int millis) {
        // Same as above but with a caller-chosen delay in milliseconds.
        myHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (view != null) {
                    view.onFinishFreshAndLoad();
                }
            }
        }, millis);
    }


    /***
     * 显示提示，2秒后取消
     */
    public static void showQuitToast(Context mContext, String message) {
        LongToast(mContext, message);
        // Because the toast is shared, a cancel posted by an earlier call can hide a message shown
        // by a later call within those two seconds.
        myHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (null != lToast) {
                    lToast.cancel();
                }
            }
        }, 2000);

    }

    /**
     * The first call builds the toast from the application context as short and centered; later
     * calls only swap the text and switch to long duration, keeping the centered gravity.
     */
    private static void LongToast(Context mContext, String str) {
        if (lToast == null) {
            lToast = Toast.makeText(mContext.getApplicationContext(), str,
                    Toast.LENGTH_SHORT);
            lToast.setGravity(Gravity.CENTER, 0, 0);
        } else {

            lToast.setText(str);
            lToast.setDuration(Toast.LENGTH_LONG);
        }
        lToast.show();
    }

    public static Drawable getDrawable(int resid) {
        // Resolves through the application context, so activity themes do not apply to the
        // drawable.
        return ContextCompat.getDrawable(BaseApplication.getContext(), resid);
    }
}
