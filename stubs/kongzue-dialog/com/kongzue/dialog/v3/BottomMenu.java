// Stand-in for Kongzue DialogV3 BottomMenu: a list of entries; tapping one calls the listener.
package com.kongzue.dialog.v3;

import android.app.AlertDialog;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.interfaces.OnMenuItemClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.util.DialogSettings;

import java.util.Arrays;
import java.util.List;

public class BottomMenu extends BaseDialog {
    private List<String> menuTextList;
    private OnMenuItemClickListener onMenuItemClickListener;

    private BottomMenu(AppCompatActivity context) {
        super(context);
    }

    public static BottomMenu build(AppCompatActivity context) {
        return new BottomMenu(context);
    }

    public BottomMenu setStyle(DialogSettings.STYLE style) {
        this.style = style;
        return this;
    }

    public List<String> getMenuTextList() {
        return menuTextList;
    }

    public BottomMenu setMenuTextList(String[] menuTexts) {
        menuTextList = Arrays.asList(menuTexts);
        return this;
    }

    public BottomMenu setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        onMenuItemClickListener = listener;
        return this;
    }

    public BottomMenu show() {
        // The entries show in a plain AlertDialog list, not as a menu at the bottom of the screen
        // as in Kongzue DialogV3. Tapping the second entry gives its text and index 1.
        showDialog(new AlertDialog.Builder(context).setItems(menuTextList.toArray(new String[0]), (d, which) -> {
            if (onMenuItemClickListener != null) onMenuItemClickListener.onClick(menuTextList.get(which), which);
        }), null, null, null);
        return this;
    }
}
