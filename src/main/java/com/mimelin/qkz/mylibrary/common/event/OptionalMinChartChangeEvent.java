/*
 * Carries a stock code, an integer show status and a tag, all mutable. getShowStatu/setShowStatu
 * and getshowStatu/setshowStatu both read and write the same showStatu field.
 */
package com.mimelin.qkz.mylibrary.common.event;

public class OptionalMinChartChangeEvent {
    //股票代码
    private String stockCode;

    private int showStatu;

    private String tag;

    /**
     * Leaves stockCode and tag null and showStatu at 0 until the setters are called.
     */
    public OptionalMinChartChangeEvent(){

    }

    public OptionalMinChartChangeEvent(String code,int statu,String tag){
        this.stockCode = code;
        this.showStatu = statu;
        this.tag = tag;
    }

    /**
     * Leaves tag null, so only the three-argument constructor or setTag sets it.
     */
    public OptionalMinChartChangeEvent(String code,int statu){
        this.stockCode = code;
        this.showStatu = statu;
    }

    public int getShowStatu() {
        return showStatu;
    }

    public void setShowStatu(int showStatu) {
        this.showStatu = showStatu;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getshowStatu() {
        return showStatu;
    }

    public void setshowStatu(int statu) {
        this.showStatu = statu;
    }

    public String getStockCode() {
        return stockCode;
    }

    public void setStockCode(String stockCode) {
        this.stockCode = stockCode;
    }
}
