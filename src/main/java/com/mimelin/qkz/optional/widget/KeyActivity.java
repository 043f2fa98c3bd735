/*
 * Drives an in-app soft keyboard for one EditText: a TabLayout switches among a numeric layout
 * with a side key panel, a letter layout and the system input method. Both KeyboardViews share one
 * listener that edits the field's text. The tab index is stored in type, which showKeyboard reads
 * to restore the last layout, and switching to a custom tab closes the system input method. isShow
 * and the visibility of mKeyLayout change together in showKeyboard, hideKeyboard and the
 * soft-keyboard hide callback, and these need mKeyLayout, which only the four-argument constructor
 * assigns.
 */
package com.mimelin.qkz.optional.widget;

import android.app.Activity;
import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.tabs.TabLayout;
import com.mimelin.qkz.optional.R;
import com.mimelin.qkz.optional.utils.KeyboardHelper;

/**
 * 自定义键盘类
 */
public class KeyActivity {

    /**
     * 默认数字键盘状态
     */
    private int type = 0;

    private Keyboard keyNum;

    private Keyboard keyAbc;

    /**
     * Side panel layout shown only next to the numeric layout; the letter and system tabs hide its
     * view.
     */
    private Keyboard leftKey;

    private KeyboardView keyboardView;

    private KeyboardView leftKeyboardView;

    /**
     * True while the custom panel is meant to be visible; set by showKeyboard and the hide
     * callback, cleared by hideKeyboard.
     */
    private boolean isShow;

    private Context context;

    private EditText ed;

    private LinearLayout custom;

    private TabLayout tabLayout;

    /**
     * Container shown and hidden as a whole by the show and hide paths; assigned only by the
     * four-argument constructor.
     */
    private LinearLayout mKeyLayout;


    /**
     * 构造方法初始化
     *
     * @param activity activity
     * @param context  context
     * @param ed       输入框
     */
    public KeyActivity(final Activity activity, Context context, EditText ed) {

        this.context = context;
        this.ed = ed;

        // 获取键盘布局
        keyNum = new Keyboard(this.context, R.xml.softkeyboard);

        keyAbc = new Keyboard(this.context, R.xml.abc_softkeyboard);

        // The tabs are added in this order so their positions 0, 1 and 2 match the type values
        // handled in showKeyboard and changeKeyboard.
        tabLayout = activity.findViewById(R.id.tab_layout);

        //增加tab
        tabLayout.addTab(tabLayout.newTab().setText("数字"));
        tabLayout.addTab(tabLayout.newTab().setText("字母"));
        tabLayout.addTab(tabLayout.newTab().setText("系统"));

        // Only a real selection switches layouts; reselecting the current tab does nothing.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                changeKeyboard(tab.getPosition());
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        });

        keyboardView = activity.findViewById(R.id.keyboard_view);

        // Starts on the numeric layout to match the initial type of 0, with key previews turned
        // off.
        keyboardView.setKeyboard(keyNum);

        keyboardView.setEnabled(true);

        keyboardView.setPreviewEnabled(false);

        keyboardView.setOnKeyboardActionListener(listener);

        leftKey = new Keyboard(this.context, R.xml.leftsoftkeyboard);

        leftKeyboardView = activity.findViewById(R.id.left_keyboard_view);

        leftKeyboardView.setKeyboard(leftKey);

        leftKeyboardView.setEnabled(true);

        leftKeyboardView.setPreviewEnabled(false);

        // Both views report to the same listener, so keys from the side panel edit the same field.
        leftKeyboardView.setOnKeyboardActionListener(listener);

        custom = activity.findViewById(R.id.keyboard_layout_custom);
    }

    public KeyActivity(final AppCompatActivity activity, Context context, EditText ed, LinearLayout mKeyLayout) {
        this(activity, context, ed);

        this.mKeyLayout = mKeyLayout;

        // When the system soft keyboard closes while the system tab is active, the custom panel is
        // hidden too; on any other tab the panel is marked shown and made visible again.
        KeyboardHelper.setListener(activity, new KeyboardHelper.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {

            }

            @Override
            public void keyBoardHide(int height) {
                if (type == 2) {
                    hideKeyboard();
                } else {
                    isShow = true;
                    mKeyLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    private KeyboardView.OnKeyboardActionListener listener = new KeyboardView.OnKeyboardActionListener() {
        @Override
        public void onKey(int primaryCode, int[] keyCodes) {


            //获取输入框内容以及光标位置
            Editable editable = ed.getText();
            // The selection start serves as the cursor; only the default case inserts there, while
            // the fixed-text cases append to the end whatever the cursor position.
            int start = ed.getSelectionStart();

            switch (primaryCode) {
                case Keyboard.KEYCODE_CANCEL:// -3 清空
                    editable.clear();
                    break;
                case Keyboard.KEYCODE_DELETE:// -5 回退
                    // Removes the single character before the cursor; with the cursor at 0 or
                    // empty text nothing changes, and a selected range is not removed as a whole.
                    if (editable != null && editable.length() > 0) {
                        if (start > 0) {
                            editable.delete(start - 1, start);
                        }
                    }
                    break;
                case Keyboard.KEYCODE_DONE:// -4 确定键
                    hideKeyboard();
                    break;
                // These two codes have fixed actions: one appends a space at the end of the text,
                // the other closes the panel the same way as the done key.
                case -111111:
                    editable.append(" ");
                    break;
                case 9999:
                    hideKeyboard();
                    break;
                case 0:
                    // Codes 0 and 2 append two zeros and then the code itself, giving "000" and
                    // "002" at the end of the text.
                    editable.append("00").append(String.valueOf(primaryCode));
                    break;
                case 2:
                    editable.append("00").append(String.valueOf(primaryCode));
                    break;
                case 600:
                case 601:
                case 300:
                    // These codes append their decimal digits, so 600 appends "600".
                    editable.append(String.valueOf(primaryCode));
                    break;
                default:// 输入键盘值
                    // Any other code is cast to a char and inserted at the cursor, so 65 inserts
                    // "A".
                    editable.insert(start, Character.toString((char) primaryCode));
                    break;
            }
        }

        @Override
        public void onPress(int i) {

        }

        @Override
        public void onRelease(int i) {

        }

        @Override
        public void onText(CharSequence charSequence) {

        }

        @Override
        public void swipeLeft() {

        }

        @Override
        public void swipeDown() {

        }

        @Override
        public void swipeUp() {

        }

        @Override
        public void swipeRight() {

        }
    };


    public boolean isShow() {
        return isShow;
    }

    /**
     * Restores the layout of the last selected tab; for the system tab the custom views are hidden
     * and the input method is toggled, and the layout request makes the container measure again.
     */
    public void showKeyboard() {
        isShow = true;
        mKeyLayout.setVisibility(View.VISIBLE);

        switch (type) {
            case 0://数字
                keyboardView.setKeyboard(keyNum);
                keyboardView.setVisibility(View.VISIBLE);
                leftKeyboardView.setVisibility(View.VISIBLE);
                break;
            case 1://字母
                keyboardView.setKeyboard(keyAbc);
                keyboardView.setVisibility(View.VISIBLE);
                leftKeyboardView.setVisibility(View.GONE);
                break;
            case 2://系统
                ed.requestFocus();
                leftKeyboardView.setVisibility(View.GONE);
                keyboardView.setVisibility(View.GONE);
                InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

                if (inputMethodManager.isActive()) {
                    // 显示键盘
                    inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_NOT_ALWAYS);
                    mKeyLayout.requestLayout();
                }
                break;
        }
    }


    /**
     * 隐藏键盘
     */
    public void hideKeyboard() {
        // Hides only the custom container and clears the flag; the system input method is left as
        // it is.
        mKeyLayout.setVisibility(View.GONE);
        isShow = false;
    }

    private void changeKeyboard(int tabPosition) {
        // Stored so showKeyboard and the hide callback know which tab is current.
        this.type = tabPosition;

        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);


        switch (tabPosition) {
            case 0://数字
                leftKeyboardView.setVisibility(View.VISIBLE);
                changeKeyboard(inputMethodManager, keyNum);
                break;
            case 1://字母
                leftKeyboardView.setVisibility(View.GONE);
                changeKeyboard(inputMethodManager, keyAbc);
                break;
            case 2://系统
                // Both custom views go away and the field takes focus before the input method is
                // toggled, so the system keyboard types into it.
                leftKeyboardView.setVisibility(View.GONE);
                keyboardView.setVisibility(View.GONE);
                ed.requestFocus();

                if (inputMethodManager.isActive()) {
                    // 显示键盘
                    inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_NOT_ALWAYS);
                    mKeyLayout.requestLayout();
                }
                break;
        }


    }

    /**
     * Shared by the numeric and letter tabs: swaps the layout, shows the view and closes the
     * system input method through the tab layout's window token.
     */
    private void changeKeyboard(InputMethodManager imm, Keyboard keyboard) {
        keyboardView.setKeyboard(keyboard);
        keyboardView.setVisibility(View.VISIBLE);

        if (imm.isActive()) {
            // 隐藏键盘
            imm.hideSoftInputFromWindow(tabLayout.getWindowToken(), 0);
        }
    }
}
