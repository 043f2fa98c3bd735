/*
 * Holds one holiday theme: two image strings, a list of banner-or-icon entries, the tab bar icon
 * set and a type. Each sits behind a plain getter and setter with no checks or defaults.
 */
package com.weldenia.common.bean.home;

import com.weldenia.common.bean.app.BannerAndIcon;
import com.weldenia.common.bean.req.TableIcons;

import java.util.List;

/**
 * Field names keep the snake_case keys of the sample above one for one, so renaming a field breaks
 * matching those keys by name.
 */
public class HolidayTheme {
    /**
     * app_icon :
     * main_top :
     * main_icon : [{"title":"短信验证码","url":""}]
     * table_icon : {"index":{"name":"策略","icon":"","style":{"barTintColor":"#FF9900","tintColor":"#131313"}},"market":{"name":"热门板块","icon":"","style":{}},"talk":{"name":"在线客服","icon":"","style":{}},"qq_group":{"name":"交流群","icon":"","style":{}},"mine":{"name":"个人中心","style":{"barTintColor":"#FF9900"},"icon":""}}
     * type :
     */

    private String app_icon;//app图标
    private String main_top;//app 头像
    /**
     * Stays null until set; the sample shows each entry as an object with a title and a url.
     */
    private List<BannerAndIcon> main_icon;//动效地址
    private TableIcons table_icon;//样式通用
    private String type;//节假日类型

    public String getApp_icon() {
        return app_icon;
    }

    public void setApp_icon(String app_icon) {
        this.app_icon = app_icon;
    }

    public String getMain_top() {
        return main_top;
    }

    public void setMain_top(String main_top) {
        this.main_top = main_top;
    }

    public List<BannerAndIcon> getMain_icon() {
        return main_icon;
    }

    public void setMain_icon(List<BannerAndIcon> main_icon) {
        this.main_icon = main_icon;
    }

    public TableIcons getTable_icon() {
        return table_icon;
    }

    public void setTable_icon(TableIcons table_icon) {
        this.table_icon = table_icon;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
