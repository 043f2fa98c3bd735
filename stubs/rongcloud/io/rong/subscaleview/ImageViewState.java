// Stand-in for RongCloud's SubsamplingScaleImageView view state (scale, center, orientation).
package io.rong.subscaleview;

import android.graphics.PointF;

public class ImageViewState {
    public ImageViewState(float scale, PointF center, int orientation) {
    }
}
