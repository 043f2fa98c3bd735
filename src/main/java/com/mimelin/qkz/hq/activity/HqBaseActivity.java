/*
 * Base activity for the quote screens that answers the tracking interface. It supplies the runtime
 * class name, the page key from getPageKey, false for main, and the web-view flag from
 * getIsWebView. Subclasses override those getters; the defaults are empty strings and false.
 */
package com.mimelin.qkz.hq.activity;

import androidx.appcompat.app.AppCompatActivity;

import com.mimelin.qkz.mylibrary.base.ITrackerBase;
import com.mimelin.qkz.mylibrary.utils.StatusBarUtil;

/**
 * Base of the H5 quote screens: the tracking keys of the page shown and a transparent status bar.
 */
public class HqBaseActivity extends AppCompatActivity implements ITrackerBase {
    protected String mPageTitle = "";
    protected String pageContentId = "";
    protected String pageTargetId = "";

    public String getPageKey() {
        return "";
    }

    public String getModelKey() {
        return "";
    }

    public String getEventKey() {
        return "";
    }

    public boolean getIsWebView() {
        return false;
    }

    //透明状态栏，白色图标
    protected void setStatusBar() {
        StatusBarUtil.setStatusBarDarkMode(this, false, false);
    }

    @Override
    public String getCurClassName() {
        // Uses the runtime class, so each subclass reports its own name.
        return getClass().getName();
    }

    @Override
    public String getCurPageKey() {
        return getPageKey();
    }

    @Override
    public boolean getCurIsMain() {
        return false;
    }

    @Override
    public boolean getCurIsWebView() {
        return getIsWebView();
    }
}
