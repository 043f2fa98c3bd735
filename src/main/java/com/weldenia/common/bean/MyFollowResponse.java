/*
 * Carries one flat record of text, int and double values plus a nested list of InvestBean records,
 * each held in a private field behind a getter and setter that read or write it directly. Nothing
 * converts, checks or links the values, so rates, totals and the invest list can disagree without
 * any error. A caller fills an instance through the setters, or by setting fields reflectively,
 * and then reads it back through the getters. The two nested static types are defined here but
 * keep no reference to an outer instance.
 */
package com.weldenia.common.bean;

import java.util.List;

public class MyFollowResponse {

    private String teacherObjectId;
    private int groupBmId;
    /**
     * Timestamps are kept as raw text and never parsed here, so comparing two of them compares
     * strings, and one that was never set stays null.
     */
    private String updatedAt;
    /**
     * Amounts are doubles, so sums of them can carry binary rounding error, and one that was never
     * set reads 0.0, which cannot be told apart from a real zero.
     */
    private double cw;
    private String createdAt;
    private double totalCapital;
    private String objectId;
    private double yearSyl;
    /**
     * Int fields read 0 when never set, with the same ambiguity as the doubles.
     */
    private int pm;
    private int djs;
    private double syl;
    private String desc;
    private double totalValue;
    private double sz;
    private double profitorLoss;
    private String name;
    private String teacherLogo;
    /**
     * Kept as an int rather than a boolean, so the getter returns whatever number was stored and
     * no range is enforced.
     */
    private int isFollower;
    /**
     * Null until setInvest is called; the getter returns the stored list itself, so any change a
     * caller makes to it is seen by every later reader.
     */
    private List<InvestBean> invest;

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

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public double getCw() {
        return cw;
    }

    public void setCw(double cw) {
        this.cw = cw;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public double getTotalCapital() {
        return totalCapital;
    }

    public void setTotalCapital(double totalCapital) {
        this.totalCapital = totalCapital;
    }

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public double getYearSyl() {
        return yearSyl;
    }

    public void setYearSyl(double yearSyl) {
        this.yearSyl = yearSyl;
    }

    public int getPm() {
        return pm;
    }

    public void setPm(int pm) {
        this.pm = pm;
    }

    public int getDjs() {
        return djs;
    }

    public void setDjs(int djs) {
        this.djs = djs;
    }

    public double getSyl() {
        return syl;
    }

    public void setSyl(double syl) {
        this.syl = syl;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public double getTotalValue() {
        return totalValue;
    }

    public void setTotalValue(double totalValue) {
        this.totalValue = totalValue;
    }

    public double getSz() {
        return sz;
    }

    public void setSz(double sz) {
        this.sz = sz;
    }

    public double getProfitorLoss() {
        return profitorLoss;
    }

    public void setProfitorLoss(double profitorLoss) {
        this.profitorLoss = profitorLoss;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTeacherLogo() {
        return teacherLogo;
    }

    public void setTeacherLogo(String teacherLogo) {
        this.teacherLogo = teacherLogo;
    }

    public int getIsFollower() {
        return isFollower;
    }

    public void setIsFollower(int isFollower) {
        this.isFollower = isFollower;
    }

    public List<InvestBean> getInvest() {
        return invest;
    }

    /**
     * Stores the caller's list reference without copying it; passing null clears the list.
     */
    public void setInvest(List<InvestBean> invest) {
        this.invest = invest;
    }

    /**
     * Declares no members, so an instance of it carries no state.
     */
    public static class HistoryAccountBean {
    }

    /**
     * Element type of the invest list; because it is static it can be created without an enclosing
     * MyFollowResponse. Several of its fields share names with the outer class's fields, but each
     * object keeps its own copy and nothing keeps the two in step.
     */
    public static class InvestBean {

        private String teacherObjectId;
        private int groupBmId;
        private String updatedAt;
        private String marketCode;
        private String objectId;
        /**
         * Price is a double and volume is an int, each stored on its own; no total is derived from
         * them here.
         */
        private double price;
        private String transType;
        private double syl;
        private String stockName;
        private int volume;
        private String stockCode;
        private String createdAt;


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

        public String getCreatedAt() {
            return createdAt;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }
    }
}
