/*
 * Holds one detail record with numeric totals, string timestamps, a name and description, and a
 * list of InvestBean entries. Each entry carries a stock code and name with price, volume and
 * related values. Both the outer class and InvestBean implement Serializable, so the whole tree
 * can go through Java serialization, provided the List stored in invest is itself serializable.
 * Values pass through setters and getters with no computation, and toString on the outer object
 * calls toString on the list, which prints each InvestBean in turn.
 */
package com.weldenia.common.bean;

import java.io.Serializable;
import java.util.List;

public class ShortDetailResponse implements Serializable {

    /**
     * Timestamps are plain strings and are never parsed here.
     */
    private String updatedAt;
    /**
     * An int, while totalCapital is a double, so arithmetic mixing them promotes to double. For
     * example, 100000 and 105000.5 differ by 5000.5.
     */
    private int originalCapital;
    /**
     * A double holds a binary fraction, so a value like 0.1 isn't exact. Round or format before
     * display or comparison.
     */
    private double profitorLoss;
    private double cw;
    private String createdAt;
    private int djs;
    private String objectId;
    private double yearSyl;
    private int pm;
    private double totalCapital;
    private double syl;
    private String desc;
    private double sz;
    private String name;
    /**
     * Int flag that reads 0 when never set.
     */
    private int isFollower;
    private String teacherLogo;
    /**
     * Null until setInvest is called. getInvest returns this same list, not a copy.
     */
    private List<InvestBean> invest;

    /**
     * Also present on each InvestBean; nothing here makes the two values agree.
     */
    private int groupBmId;


    public double getProfitorLoss() {
        return profitorLoss;
    }

    public void setProfitorLoss(double profitorLoss) {
        this.profitorLoss = profitorLoss;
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

    public int getOriginalCapital() {
        return originalCapital;
    }

    public void setOriginalCapital(int originalCapital) {
        this.originalCapital = originalCapital;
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

    public int getDjs() {
        return djs;
    }

    public void setDjs(int djs) {
        this.djs = djs;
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

    public double getTotalCapital() {
        return totalCapital;
    }

    public void setTotalCapital(double totalCapital) {
        this.totalCapital = totalCapital;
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

    public double getSz() {
        return sz;
    }

    public void setSz(double sz) {
        this.sz = sz;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIsFollower() {
        return isFollower;
    }

    public void setIsFollower(int isFollower) {
        this.isFollower = isFollower;
    }

    public String getTeacherLogo() {
        return teacherLogo;
    }

    public void setTeacherLogo(String teacherLogo) {
        this.teacherLogo = teacherLogo;
    }

    public List<InvestBean> getInvest() {
        return invest;
    }

    /**
     * Keeps the caller's list reference. If that list's class isn't serializable, serializing this
     * object throws NotSerializableException.
     */
    public void setInvest(List<InvestBean> invest) {
        this.invest = invest;
    }

    @Override
    public String toString() {
        // Puts groupBmId first, ahead of field order. A null invest list prints as null, and an
        // empty one as [].
        return "ShortDetailResponse{" +
                "groupBmId=" + groupBmId +
                ", updatedAt='" + updatedAt + '\'' +
                ", originalCapital=" + originalCapital +
                ", profitorLoss=" + profitorLoss +
                ", cw=" + cw +
                ", createdAt='" + createdAt + '\'' +
                ", djs=" + djs +
                ", objectId='" + objectId + '\'' +
                ", yearSyl=" + yearSyl +
                ", pm=" + pm +
                ", totalCapital=" + totalCapital +
                ", syl=" + syl +
                ", desc='" + desc + '\'' +
                ", sz=" + sz +
                ", name='" + name + '\'' +
                ", isFollower=" + isFollower +
                ", teacherLogo='" + teacherLogo + '\'' +
                ", invest=" + invest +
                '}';
    }

    /**
     * Static nested, so it can be built and serialized without an outer ShortDetailResponse.
     */
    public static class InvestBean implements Serializable {

        private String objectId;
        private int groupBmId;
        private String marketCode;
        private String stockName;
        /**
         * A double, while volume is an int, so their product is a double; for example, 12.5 times
         * 300 gives 3750.0.
         */
        private double price;
        private String updatedAt;
        private double syl;
        private int volume;
        /**
         * Free text; no set of allowed values is checked here.
         */
        private String transType;
        private String teacherObjectId;
        private String stockCode;
        private String createdAt;
        private double profitorLoss;
        /**
         * Kept as a raw string like the other time fields.
         */
        private String dealTime;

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

        public double getProfitorLoss() {
            return profitorLoss;
        }

        public void setProfitorLoss(double profitorLoss) {
            this.profitorLoss = profitorLoss;
        }

        public String getDealTime() {
            return dealTime;
        }

        public void setDealTime(String dealTime) {
            this.dealTime = dealTime;
        }

        @Override
        public String toString() {
            // dealTime is printed without the single quotes the other strings get, so an empty
            // value shows as nothing after the equals sign.
            return "InvestBean{" +
                    "objectId='" + objectId + '\'' +
                    ", groupBmId=" + groupBmId +
                    ", marketCode='" + marketCode + '\'' +
                    ", stockName='" + stockName + '\'' +
                    ", price=" + price +
                    ", updatedAt='" + updatedAt + '\'' +
                    ", syl=" + syl +
                    ", volume=" + volume +
                    ", transType='" + transType + '\'' +
                    ", teacherObjectId='" + teacherObjectId + '\'' +
                    ", stockCode='" + stockCode + '\'' +
                    ", createdAt='" + createdAt + '\'' +
                    ", profitorLoss=" + profitorLoss +
                    ", dealTime=" + dealTime +
                    '}';
        }
    }
}
