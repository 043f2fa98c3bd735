// Stand-in for RongCloud's SubsamplingScaleImageView: a plain ImageView showing the source uri.
package io.rong.subscaleview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SubsamplingScaleImageView extends ImageView {
    public static final int ORIENTATION_0 = 0;
    public static final int SCALE_TYPE_CUSTOM = 3;

    public SubsamplingScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMinimumScaleType(int scaleType) {
    }

    public void setMinScale(float minScale) {
    }

    public void setMaxScale(float maxScale) {
    }

    /**
     * Ignores state; the library restores scale and centre from it.
     */
    public void setImage(ImageSource source, ImageViewState state) {
        setImageURI(source.uri);
    }
}
