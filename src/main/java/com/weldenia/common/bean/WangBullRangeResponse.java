/*
 * Holds one flat record of string, int and double values with a getter and setter for each of its
 * eighteen fields and no other logic. There is no validation, no conversion and no equals or
 * hashCode, so two instances compare by identity even when every field matches.
 */
package com.weldenia.common.bean;

public class WangBullRangeResponse {

    /**
     * Fields are declared in alphabetical order while the accessors below follow a different
     * order, which has no effect on behaviour. The four time values (createdAt, dealTime,
     * sellTime, updatedAt) are raw strings that nothing here parses.
     */
    private String createdAt;
    private String dealTime;
    private int groupBmId;
    /**
     * inPrice and zdf are doubles, so a value such as 0.1 is stored in binary floating point and
     * is not an exact decimal. Callers needing exact decimal arithmetic must convert, for example
     * through BigDecimal.
     */
    private double inPrice;
    /**
     * isSell is an int rather than a boolean; an unset value reads as 0, and no setter limits it
     * to particular values.
     */
    private int isSell;
    private int mainKeyIdNew;
    private String marketCode;
    private String name;
    private String objectId;
    private int relationIdNew;
    private String sellTime;
    private String stockCode;
    private String stockName;
    private String teacherLogo;
    private String teacherObjectId;
    private String updatedAt;
    /**
     * weekSyl is an int while zdf and inPrice are doubles. Passing a double to setWeekSyl needs an
     * explicit cast, which drops the fraction: (int) 3.7 gives 3.
     */
    private int weekSyl;
    private double zdf;

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public String getTeacherObjectId() {
        return teacherObjectId;
    }

    public void setTeacherObjectId(String teacherObjectId) {
        this.teacherObjectId = teacherObjectId;
    }

    public int getGroupBmId() {
        return groupBmId;
    }

    public void setGroupBmId(int groupBmId) {
        this.groupBmId = groupBmId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStockName() {
        return stockName;
    }

    public void setStockName(String stockName) {
        this.stockName = stockName;
    }

    public String getSellTime() {
        return sellTime;
    }

    public void setSellTime(String sellTime) {
        this.sellTime = sellTime;
    }

    public int getIsSell() {
        return isSell;
    }

    public void setIsSell(int isSell) {
        this.isSell = isSell;
    }

    public int getMainKeyIdNew() {
        return mainKeyIdNew;
    }

    public void setMainKeyIdNew(int mainKeyIdNew) {
        this.mainKeyIdNew = mainKeyIdNew;
    }

    public String getMarketCode() {
        return marketCode;
    }

    public void setMarketCode(String marketCode) {
        this.marketCode = marketCode;
    }

    public double getZdf() {
        return zdf;
    }

    public void setZdf(double zdf) {
        this.zdf = zdf;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getStockCode() {
        return stockCode;
    }

    public void setStockCode(String stockCode) {
        this.stockCode = stockCode;
    }

    public int getRelationIdNew() {
        return relationIdNew;
    }

    public void setRelationIdNew(int relationIdNew) {
        this.relationIdNew = relationIdNew;
    }

    public String getDealTime() {
        return dealTime;
    }

    public void setDealTime(String dealTime) {
        this.dealTime = dealTime;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public double getInPrice() {
        return inPrice;
    }

    public void setInPrice(double inPrice) {
        this.inPrice = inPrice;
    }

    public int getWeekSyl() {
        return weekSyl;
    }

    public void setWeekSyl(int weekSyl) {
        this.weekSyl = weekSyl;
    }

    public String getTeacherLogo() {
        return teacherLogo;
    }

    public void setTeacherLogo(String teacherLogo) {
        this.teacherLogo = teacherLogo;
    }
}
