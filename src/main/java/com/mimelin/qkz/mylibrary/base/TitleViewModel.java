/*
 * Holds the state of a title bar for Android data binding: each bindable getter feeds a view, and
 * each matching setter stores the value and calls notifyPropertyChanged with its BR id so bound
 * views re-read it. Click handlers delegate to optional listeners and do nothing when none is set,
 * except back, which falls back to finishing the host Activity. The background is resolved lazily
 * from the top Activity on first read. Listener setters send no notification because the handlers
 * read the listener fields only at click time.
 */
package com.mimelin.qkz.mylibrary.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.Bindable;

import com.blankj.utilcode.util.ActivityUtils;
import com.mimelin.qkz.mylibrary.BR;
import com.mimelin.qkz.mylibrary.R;

/**
 * 带标题栏的视图动态绑定对象
 */
public class TitleViewModel extends BaseViewModel {

    private Drawable titleBg;          // 标题栏背景，如果不设置默认为title_color
    private String title;                                       // 标题
    private Drawable leftImage;                                 // 左侧图片
    private Drawable rightImage;                                // 右侧图片
    private boolean showCloseBtn = false;                       // 显示关闭按钮，默认不显示
    /**
     * Shown by default, unlike the close button.
     */
    private boolean showTitle = true;
    private String leftText;                                    // 左侧文字
    private String rightText;                                   // 右侧文字

    /**
     * Listener fields are not bindable; a null value selects the handler's default behaviour.
     */
    private View.OnClickListener backBtnClick;                  // 返回按钮的点击事件
    private View.OnClickListener closeBtnClick;                 // 关闭按钮的点击事件
    private View.OnClickListener leftImageClick;                // 左侧图片的点击事件
    private View.OnClickListener leftTextClick;                 // 左侧文本的点击事件
    private View.OnClickListener rightImageClick;               // 右侧图片的点击事件
    private View.OnClickListener rightTextClick;                // 右侧文本的点击事件

    /**
     * Every factory goes through this constructor; the other fields keep their defaults, with
     * titleBg left null until first read.
     */
    public TitleViewModel(String title) {
        this.title = title;
    }

    /**
     * 创建一个默认标题ViewModel
     *
     * @return  TitleViewModel
     */
    public static TitleViewModel newInstance() {
        return new TitleViewModel(null);
    }

    /**
     * 创建通过字符串指定标题栏标题的TitleViewModel
     *
     * @param title 标题字符串
     * @return  TitleViewModel
     */
    @SuppressWarnings("unused")
    public static TitleViewModel newInstance(String title) {
        return new TitleViewModel(title);
    }

    /**
     * 创建通过字符串资源ID指定标题栏标题的TitleViewModel
     *
     * @param res   字符串资源ID
     * @return  TitleViewModel
     */
    public static TitleViewModel newInstance(int res) {
        // The string is looked up once, here, from the Activity currently on top; the title will
        // not follow later resource or locale changes.
        return new TitleViewModel(ActivityUtils.getTopActivity().getString(res));
    }

    public void onBackBtnClick(View v) {
        // Without a listener, back finishes the Activity only when the view's context is itself an
        // Activity; a wrapped context makes the tap do nothing.
        if(backBtnClick == null) {
            Context context = v.getContext();
            if(context instanceof Activity) {
                ((Activity)context).finish();
            }
        }
        else {
            // A supplied listener replaces the default entirely, so it must finish the screen
            // itself if that is wanted.
            backBtnClick.onClick(v);
        }
    }

    @SuppressWarnings("unused")
    public void onCloseBtnClick(View v) {
        // A null listener turns the tap into a no-op; the other handlers below follow the same
        // rule.
        if(closeBtnClick == null) {
            return;
        }
        closeBtnClick.onClick(v);
    }

    @SuppressWarnings("unused")
    public void onLeftImageClick(View v) {
        if(leftImageClick == null) {
            return;
        }
        leftImageClick.onClick(v);
    }

    @SuppressWarnings("unused")
    public void onLeftTextClick(View v) {
        if(leftTextClick == null) {
            return;
        }
        leftTextClick.onClick(v);
    }

    @SuppressWarnings("unused")
    public void onRightImageClick(View v) {
        if(rightImageClick == null) {
            return;
        }
        rightImageClick.onClick(v);
    }

    @SuppressWarnings("unused")
    public void onRightTextClick(View v) {
        if(rightTextClick == null) {
            return;
        }
        rightTextClick.onClick(v);
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        // Assigning the field alone would leave bound views showing the old title; the
        // notification is what makes them re-read getTitle.
        notifyPropertyChanged(BR.title);
    }

    @Bindable
    public Drawable getLeftImage() {
        return leftImage;
    }

    @SuppressWarnings("unused")
    public void setLeftImage(Drawable leftImage) {
        this.leftImage = leftImage;
        notifyPropertyChanged(BR.leftImage);
    }

    @Bindable
    public Drawable getRightImage() {
        return rightImage;
    }

    public void setRightImage(Drawable rightImage) {
        this.rightImage = rightImage;
        notifyPropertyChanged(BR.rightImage);
    }

    @Bindable
    public boolean getShowCloseBtn() {
        return showCloseBtn;
    }

    @SuppressWarnings("unused")
    public void setShowCloseBtn(boolean showCloseBtn) {
        this.showCloseBtn = showCloseBtn;
        notifyPropertyChanged(BR.showCloseBtn);
    }

    @Bindable
    public boolean getShowTitle() {
        return showTitle;
    }

    public void setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
        notifyPropertyChanged(BR.showTitle);
    }

    @Bindable
    public Drawable getTitleBg() {
        // Lazy default: the first read with no background set loads title_color from the top
        // Activity and caches it, so later reads skip the lookup. Calling setTitleBg(null) clears
        // it, and the next read reloads the default.
        if(null == titleBg) {
            titleBg = ContextCompat.getDrawable(ActivityUtils.getTopActivity(), R.color.title_color);
        }

        return titleBg;
    }

    @SuppressWarnings("unused")
    public void setTitleBg(Drawable titleBg) {
        this.titleBg = titleBg;
        notifyPropertyChanged(BR.titleBg);
    }

    @Bindable
    public String getLeftText() {
        return leftText;
    }

    @SuppressWarnings("unused")
    public void setLeftText(String leftText) {
        this.leftText = leftText;
        notifyPropertyChanged(BR.leftText);
    }

    @Bindable
    public String getRightText() {
        return rightText;
    }

    @SuppressWarnings("unused")
    public void setRightText(String rightText) {
        this.rightText = rightText;
        notifyPropertyChanged(BR.rightText);
    }

    @SuppressWarnings("unused")
    public void setBackBtnClick(View.OnClickListener backBtnClick) {
        // Takes effect at the next tap without any binding notification, since onBackBtnClick
        // reads the field directly.
        this.backBtnClick = backBtnClick;
    }

    @SuppressWarnings("unused")
    public void setCloseBtnClick(View.OnClickListener closeBtnClick) {
        this.closeBtnClick = closeBtnClick;
    }

    @SuppressWarnings("unused")
    public void setLeftImageClick(View.OnClickListener leftImageClick) {
        this.leftImageClick = leftImageClick;
    }

    @SuppressWarnings("unused")
    public void setLeftTextClick(View.OnClickListener leftTextClick) {
        this.leftTextClick = leftTextClick;
    }

    @SuppressWarnings("unused")
    public void setRightImageClick(View.OnClickListener rightImageClick) {
        this.rightImageClick = rightImageClick;
    }

    @SuppressWarnings("unused")
    public void setRightTextClick(View.OnClickListener rightTextClick) {
        this.rightTextClick = rightTextClick;
    }
}
