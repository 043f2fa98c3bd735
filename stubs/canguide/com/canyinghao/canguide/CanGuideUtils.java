// Stand-in for CanGuide's CanGuideUtils: a view's bounds on screen.
package com.canyinghao.canguide;

import android.graphics.RectF;
import android.view.View;

public class CanGuideUtils {
    public static RectF getRectByView(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return new RectF(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
    }
}
