package com.mimelin.qkz.optional.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Button whose text and left or right drawable (e.g. a sort arrow) are centred together.
 */
public class CenterButton extends AppCompatButton {

    public CenterButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        center(this, canvas);
        super.onDraw(canvas);
    }

    /**
     * Lays the text against the drawable's side and shifts the canvas so both sit in the middle.
     */
    static void center(TextView view, Canvas canvas) {
        Drawable[] drawables = view.getCompoundDrawables();
        Drawable drawable = drawables[0] != null ? drawables[0] : drawables[2];
        if (drawable == null) return;
        int side = drawables[0] != null ? Gravity.START : Gravity.END;
        if ((view.getGravity() & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK) != side) {
            view.setGravity(side | Gravity.CENTER_VERTICAL);
        }
        float body = view.getPaint().measureText(view.getText().toString()) + view.getCompoundDrawablePadding()
                + drawable.getBounds().width();
        float space = view.getWidth() - view.getPaddingLeft() - view.getPaddingRight() - body;
        canvas.translate((side == Gravity.START ? space : -space) / 2, 0);
    }
}
