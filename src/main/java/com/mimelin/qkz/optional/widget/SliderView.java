package com.mimelin.qkz.optional.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.mimelin.qkz.optional.R;

/**
 * Row of the watchlist editor whose delete button is hidden until ShowDelete.
 */
public class SliderView extends FrameLayout {

    public SliderView(Context context) {
        super(context);
    }

    public void setContentView(View view) {
        addView(view);
        reset();
    }

    public void ShowDelete() {
        findViewById(R.id.delete).setVisibility(VISIBLE);
    }

    public void reset() {
        findViewById(R.id.delete).setVisibility(GONE);
    }
}
