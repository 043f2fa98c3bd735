/*
 * Describes how one page's top bar is drawn: the tab name, title and subtitle text with their
 * colours, a layout type, which of three buttons show, the button tint, the browser title, the
 * background colour, a sub-URL name and whether landscape is allowed. Every field is a plain
 * property with a getter and setter and no validation, so an out-of-range code such as navbar_type
 * 5 is stored as is.
 */
package com.weldenia.common.bean.hq;

import java.io.Serializable;

/**
 * Implements Serializable without a serialVersionUID, so the runtime derives one from the class
 * shape, and adding or removing a field changes it.
 */
public class PageSettingBean implements Serializable {


    /**
     * tag : 首页
     * title : 策略
     * navbar_type : 2
     * title_color : #EEB536
     * sub_title_color : #EEB536
     * show_search_button : 0
     * show_setting_button : 0
     * show_refresh_button : 0
     * button_tint_style : 0
     * page_title : 分享
     * navbar_color : #f0f
     * page_name : share
     * show_landscape : 0
     */

    private String tag;//首页tab名称 ,
    /**
     * This key is not in the sample above, so the field stays null when a payload omits it; per
     * its own note, the title then shows alone.
     */
    private String subtitle;//页面标题位置的副标题 , (存在是显示标题旁边副标题字段,否则正常展示)
    private String title;//页面标题位置 ,
    /**
     * An int, so a missing key reads as 0, the first layout listed.
     */
    private int navbar_type;//页面标题部分类型 (0:不均分显示 1:均分显示 2:均分带X显示) ,
    private String title_color;//页面标题字体颜色 ,
    private String sub_title_color;//页面副标题字体颜色 ,
    /**
     * The show_ flags are ints, not booleans, so callers compare against 1 rather than test truth.
     */
    private int show_search_button;//是否展示搜索按钮 0:不展示 1:展示 ,
    private int show_setting_button;//是否展示设置按钮 ,
    private int show_refresh_button;//是否展示刷新按钮 ,
    private int button_tint_style;//按钮风格 0:黑色 1:白色 ,
    private String page_title;//浏览器页面标题
    /**
     * Colours are kept as raw strings. The sample mixes a six-digit form (#EEB536) and a
     * three-digit one (#f0f), so whatever parses them has to accept both.
     */
    private String navbar_color;//页面导航栏背景色 ,
    private String page_name;//页面次级url
    private int show_landscape;//是否支持横屏 0:不支持 1:支持 ,

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getNavbar_type() {
        return navbar_type;
    }

    public void setNavbar_type(int navbar_type) {
        this.navbar_type = navbar_type;
    }

    public String getTitle_color() {
        return title_color;
    }

    public void setTitle_color(String title_color) {
        this.title_color = title_color;
    }

    public String getSub_title_color() {
        return sub_title_color;
    }

    public void setSub_title_color(String sub_title_color) {
        this.sub_title_color = sub_title_color;
    }

    public int getShow_search_button() {
        return show_search_button;
    }

    public void setShow_search_button(int show_search_button) {
        this.show_search_button = show_search_button;
    }

    public int getShow_setting_button() {
        return show_setting_button;
    }

    public void setShow_setting_button(int show_setting_button) {
        this.show_setting_button = show_setting_button;
    }

    public int getShow_refresh_button() {
        return show_refresh_button;
    }

    public void setShow_refresh_button(int show_refresh_button) {
        this.show_refresh_button = show_refresh_button;
    }

    public int getButton_tint_style() {
        return button_tint_style;
    }

    public void setButton_tint_style(int button_tint_style) {
        this.button_tint_style = button_tint_style;
    }

    public String getPage_name() {
        return page_name;
    }

    public void setPage_name(String page_name) {
        this.page_name = page_name;
    }

    public String getPage_title() {
        return page_title;
    }

    public void setPage_title(String page_title) {
        this.page_title = page_title;
    }

    public String getNavbar_color() {
        return navbar_color;
    }

    public void setNavbar_color(String navbar_color) {
        this.navbar_color = navbar_color;
    }

    public int getShow_landscape() {
        return show_landscape;
    }

    public void setShow_landscape(int show_landscape) {
        this.show_landscape = show_landscape;
    }
}
