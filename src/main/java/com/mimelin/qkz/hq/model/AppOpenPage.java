/*
 * Holds a single public integer that is set once through the constructor.
 */
package com.mimelin.qkz.hq.model;

/**
 * 回复网页：页面由App打开
 */
public class AppOpenPage {
    public int app_open_page;

    public AppOpenPage(int appOpenPage) {
        this.app_open_page = appOpenPage;
    }
}
