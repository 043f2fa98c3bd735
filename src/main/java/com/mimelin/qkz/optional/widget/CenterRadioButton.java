package com.mimelin.qkz.optional.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

/**
 * Radio button whose text and left or right drawable are centred together.
 */
public class CenterRadioButton extends AppCompatRadioButton {

    public CenterRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        CenterButton.center(this, canvas);
        super.onDraw(canvas);
    }
}
