/*
 * Pairs a sector with its leading stock, using title fields for the sector and sub fields for the
 * stock, each with a getter and setter. Names and codes are strings. The sector change and the
 * stock's price and change are whole-number longs, and this class does no scaling or formatting of
 * them.
 */
package com.mimelin.qkz.mylibrary.entity;

/**
 * 热门板块：板块(title)及其领涨股(sub)
 */
public class MarketHotEntity {
    private String titleName;
    private String titleCode;
    private long titleZhangFu;
    private String subName;
    private String subCode;
    private long subPrice;
    private long subZhangFu;

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public String getTitleCode() {
        return titleCode;
    }

    public void setTitleCode(String titleCode) {
        this.titleCode = titleCode;
    }

    public long getTitleZhangFu() {
        return titleZhangFu;
    }

    public void setTitleZhangFu(long titleZhangFu) {
        this.titleZhangFu = titleZhangFu;
    }

    public String getSubName() {
        return subName;
    }

    public void setSubName(String subName) {
        this.subName = subName;
    }

    public String getSubCode() {
        return subCode;
    }

    public void setSubCode(String subCode) {
        this.subCode = subCode;
    }

    public long getSubPrice() {
        return subPrice;
    }

    public void setSubPrice(long subPrice) {
        this.subPrice = subPrice;
    }

    public long getSubZhangFu() {
        return subZhangFu;
    }

    public void setSubZhangFu(long subZhangFu) {
        this.subZhangFu = subZhangFu;
    }
}
