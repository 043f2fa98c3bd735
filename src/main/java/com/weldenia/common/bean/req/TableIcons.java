/*
 * Holds two lists of TableIcon, select_icon and not_select_icon, plus three single strings, each
 * stored and returned unchanged by its get/set pair.
 */
package com.weldenia.common.bean.req;

import java.util.List;

public class TableIcons {

    /**
     * Nothing ties the two lists together: their lengths and order are never checked to match,
     * both stay null until set, and the setters keep the caller's reference rather than a copy.
     */
    private List<TableIcon> select_icon;
    private List<TableIcon> not_select_icon;
    private String center_icon;
    private String refresh_icon;
    private String backend_pic;

    public List<TableIcon> getSelect_icon() {
        return select_icon;
    }

    public void setSelect_icon(List<TableIcon> select_icon) {
        this.select_icon = select_icon;
    }

    public List<TableIcon> getNot_select_icon() {
        return not_select_icon;
    }

    public void setNot_select_icon(List<TableIcon> not_select_icon) {
        this.not_select_icon = not_select_icon;
    }

    public String getCenter_icon() {
        return center_icon;
    }

    public void setCenter_icon(String center_icon) {
        this.center_icon = center_icon;
    }

    public String getRefresh_icon() {
        return refresh_icon;
    }

    public void setRefresh_icon(String refresh_icon) {
        this.refresh_icon = refresh_icon;
    }

    public String getBackend_pic() {
        return backend_pic;
    }

    public void setBackend_pic(String backend_pic) {
        this.backend_pic = backend_pic;
    }
}
