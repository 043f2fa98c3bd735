// Stand-in for the "customview" MyCheckBox: complete() shows the my_checked drawable as the box.
package com.github.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

public class MyCheckBox extends CheckBox {
    private int my_checked;

    public MyCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getMy_checked() {
        return my_checked;
    }

    public void setMy_checked(int my_checked) {
        this.my_checked = my_checked;
    }

    public void complete() {
        if (my_checked != 0) setButtonDrawable(my_checked);
    }
}
