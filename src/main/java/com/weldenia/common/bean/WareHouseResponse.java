/*
 * Holds one stock position or trade record as plain mutable fields. Each field is read and written
 * only through its matching getter and setter, with no checks, derived values or rules linking
 * fields. Amounts and prices are doubles, counts and ids are ints, and every timestamp is a
 * String, so any parsing or formatting is left to the caller. Setters may be called in any order.
 */
package com.weldenia.common.bean;

public class WareHouseResponse {
    private String objectId;
    /**
     * Defaults to 0 when never set, and a reader cannot tell that apart from an explicit 0; the
     * same holds for volume and relationIdNew.
     */
    private int groupBmId;
    private String marketCode;
    private String stockName;
    /**
     * Kept as a binary double, so sums or comparisons of amounts can show rounding error; for
     * example, 0.1 + 0.2 gives 0.30000000000000004.
     */
    private double cjje;//买入金额
    private double price;
    private String updatedAt;
    private double syl;
    /**
     * An int, so the count tops out at 2147483647 and reads as 0 until set.
     */
    private int volume;//股票数量
    private String transType;
    /**
     * Kept as raw text like the other time fields; no format is checked, and the getter hands back
     * exactly the reference that was set.
     */
    private String dealTime;//卖出时间
    private String optReason;
    private String content;
    private String teacherObjectId;
    private String stockCode;
    /**
     * Set directly rather than computed from price, cjje or volume; nothing in this class keeps it
     * consistent with them.
     */
    private double profitorLoss;//盈亏
    private int relationIdNew;
    private String optReasonTitle;
    private String wtTime;//买入时间
    private String createdAt;
    /**
     * The only constructor takes no arguments, so a new instance has every String field null and
     * every numeric field 0 until its setters run.
     */
    public WareHouseResponse() {

    }

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public int getGroupBmId() {
        return groupBmId;
    }

    public void setGroupBmId(int groupBmId) {
        this.groupBmId = groupBmId;
    }

    public String getMarketCode() {
        return marketCode;
    }

    public void setMarketCode(String marketCode) {
        this.marketCode = marketCode;
    }

    public String getStockName() {
        return stockName;
    }

    public void setStockName(String stockName) {
        this.stockName = stockName;
    }

    public double getCjje() {
        return cjje;
    }

    public void setCjje(double cjje) {
        this.cjje = cjje;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }


    public String getDealTime() {
        return dealTime;
    }

    public void setDealTime(String dealTime) {
        this.dealTime = dealTime;
    }

    public String getOptReason() {
        return optReason;
    }

    public void setOptReason(String optReason) {
        this.optReason = optReason;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Returns the last double that was set, or 0.0 if none was; no rounding or scaling happens
     * here.
     */
    public double getSyl() {
        return syl;
    }

    public void setSyl(double syl) {
        this.syl = syl;
    }

    public int getVolume() {
        return volume;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    public String getWtTime() {
        return wtTime;
    }

    public void setWtTime(String wtTime) {
        this.wtTime = wtTime;
    }

    public String getTransType() {
        return transType;
    }

    public void setTransType(String transType) {
        this.transType = transType;
    }

    public String getTeacherObjectId() {
        return teacherObjectId;
    }

    public void setTeacherObjectId(String teacherObjectId) {
        this.teacherObjectId = teacherObjectId;
    }

    public String getStockCode() {
        return stockCode;
    }

    public void setStockCode(String stockCode) {
        this.stockCode = stockCode;
    }

    public double getProfitorLoss() {
        return profitorLoss;
    }

    public void setProfitorLoss(double profitorLoss) {
        this.profitorLoss = profitorLoss;
    }

    public int getRelationIdNew() {
        return relationIdNew;
    }

    public void setRelationIdNew(int relationIdNew) {
        this.relationIdNew = relationIdNew;
    }

    public String getOptReasonTitle() {
        return optReasonTitle;
    }

    public void setOptReasonTitle(String optReasonTitle) {
        this.optReasonTitle = optReasonTitle;
    }

    /**
     * createdAt and updatedAt are independent Strings that this class never compares or orders.
     */
    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }
}
