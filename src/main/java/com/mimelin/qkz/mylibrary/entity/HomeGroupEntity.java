/*
 * Read-only holder for a card: type name, label list, redirect link, run days and yields. Numbers
 * such as yields and run days are kept as strings. The fields keep snake_case names, and the
 * getters follow them.
 */
package com.mimelin.qkz.mylibrary.entity;

import java.util.List;

/**
 * 优选组合卡片
 */
public class HomeGroupEntity {
    private String card_type_name;
    private List<HomeCardLabel> group_labels;
    private String redirect_url;
    private String run_days;
    private String today_yield;
    private String total_yield;

    public String getCard_type_name() {
        return card_type_name;
    }

    public List<HomeCardLabel> getGroup_labels() {
        return group_labels;
    }

    public String getRedirect_url() {
        return redirect_url;
    }

    public String getRun_days() {
        return run_days;
    }

    public String getToday_yield() {
        return today_yield;
    }

    public String getTotal_yield() {
        return total_yield;
    }
}
