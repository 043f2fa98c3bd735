/*
 * Computes a popup's screen position from its anchor view and converts dp to pixels. The content
 * is measured first, so its natural size can decide between the two vertical placements.
 */
package com.mimelin.qkz.optional.widget;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;

public class PopupWindowUtil {

    /**
     * Screen position for a popup holding contentView: right-aligned, below the anchor, or above
     * it when there is no room below.
     */
    public static int[] calculatePopWindowPos(View anchorView, View contentView) {
        int[] anchor = new int[2];
        anchorView.getLocationOnScreen(anchor);
        DisplayMetrics metrics = anchorView.getResources().getDisplayMetrics();
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int height = contentView.getMeasuredHeight();
        // Room below is the screen height minus the anchor's bottom edge. For example, a 1920
        // screen with the anchor top at 1700 and height 100 leaves 120, so content 200 tall goes
        // above, at y 1500.
        boolean above = metrics.heightPixels - anchor[1] - anchorView.getHeight() < height;
        return new int[]{metrics.widthPixels - contentView.getMeasuredWidth(),
                above ? anchor[1] - height : anchor[1] + anchorView.getHeight()};
    }

    public static int dp2px(Activity activity, int dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 10dp at density 2.625 gives
        // 26.25 + 0.5, which truncates to 26.
        return (int) (dp * activity.getResources().getDisplayMetrics().density + 0.5f);
    }
}
