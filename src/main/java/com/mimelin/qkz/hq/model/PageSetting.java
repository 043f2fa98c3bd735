/*
 * Serializable holder whose public snake_case fields mirror the page settings. Colors and titles
 * are strings, and switches such as the refresh, search and settings buttons are ints.
 */
package com.mimelin.qkz.hq.model;

import java.io.Serializable;

/**
 * H5行情页的导航栏设置，由网页 navbar_style / kline_mode / go_to_page 传来
 */
public class PageSetting implements Serializable {
    //标题栏样式 0、1:普通标题；2:搜索标题；3:Tab标题
    public int navbar_type;
    public String navbar_color;
    //返回按钮的样式 : 0黑色  1白色
    public int button_tint_style;
    public int show_refresh_button;
    public int show_search_button;
    public int show_setting_button;
    public String title;
    public String title_color;
    public String subtitle;
    public String sub_title_color;
    //1 横屏
    public int show_landscape;
    public String page_name;
    public String page_title;
}
