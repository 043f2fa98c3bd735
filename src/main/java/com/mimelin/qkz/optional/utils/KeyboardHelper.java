/*
 * Detects the soft keyboard showing and hiding. It does this by watching the decor view's visible
 * display height on every global layout pass and comparing it with a remembered baseline height.
 * The constructor registers the layout listener, and the static setListener attaches the callback
 * afterwards. That order still works because the listener field is read anew on each pass. A drop
 * of more than 200 pixels reports keyBoardShow and a rise of more than 200 reports keyBoardHide,
 * each with the size of the change, and the baseline then moves to the new height.
 */
package com.mimelin.qkz.optional.utils;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 使用adjustResize时可以使用该帮助类来监听软键盘弹出、隐藏事件
 */
public class KeyboardHelper {

    /**
     * Zero means there is no baseline yet, so the first layout pass only records its height and
     * reports nothing.
     */
    int rootViewVisibleHeight;      //纪录根视图的显示高度
    private OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener;
    private View rootView;

    public KeyboardHelper(AppCompatActivity activity) {
        rootView = activity.getWindow().getDecorView();
        //获取视图树
        ViewTreeObserver observer = rootView.getViewTreeObserver();
        //监听视图树中全局布局发生改变或者视图树中的某个视图的可视状态发生改变
        observer.addOnGlobalLayoutListener(() -> {
                //获取当前根视图在屏幕上显示的大小
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                int visibleHeight = r.height();
                System.out.println("" + visibleHeight);

                if (rootViewVisibleHeight == 0) {
                    rootViewVisibleHeight = visibleHeight;
                    return;
                }

                //根视图显示高度没有变化，可以不用继续处理
                if (rootViewVisibleHeight == visibleHeight) {
                    return;
                }

                //根视图显示高度变小，一般是键盘弹出
                if (rootViewVisibleHeight - visibleHeight > 200) {
                    if (onSoftKeyBoardChangeListener != null) {
                        onSoftKeyBoardChangeListener.keyBoardShow(rootViewVisibleHeight - visibleHeight);
                    }
                    rootViewVisibleHeight = visibleHeight;
                    return;
                }

                //根视图显示高度变大，一般是键盘隐藏
                if (visibleHeight - rootViewVisibleHeight > 200) {
                    if (onSoftKeyBoardChangeListener != null) {
                        onSoftKeyBoardChangeListener.keyBoardHide(visibleHeight - rootViewVisibleHeight);
                    }
                    rootViewVisibleHeight = visibleHeight;
                }
        });
    }

    /**
     * 设置键盘显示监听器
     */
    private void setOnSoftKeyBoardChangeListener(OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener) {
        this.onSoftKeyBoardChangeListener = onSoftKeyBoardChangeListener;
    }

    /**
     * 便捷方法，直接设置Listener
     */
    public static void setListener(AppCompatActivity activity, OnSoftKeyBoardChangeListener listener) {
        KeyboardHelper helper = new KeyboardHelper(activity);
        helper.setOnSoftKeyBoardChangeListener(listener);
    }

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }
}
