/*
 * Holds one record as plain mutable state: private fields, each read and written only through its
 * own getter and setter, plus a nested StockBean object and a toString that prints every field. No
 * method validates, converts or derives anything, so each value comes back exactly as it was set,
 * and the class puts no order on calls. DealTimeBean and ChangeTimeBean are separate nested
 * holders, each pairing a __type string with an iso string.
 */
package com.weldenia.common.bean.req;

/**
 * Every int field starts at 0 and every reference field at null until its setter runs, so a getter
 * returning 0 cannot tell a field set to 0 from one that was never set.
 */
public class TeamDetailBean {
    /**
     * Kept as an int, while the other identifiers here (objectId, stockTeamObjectId, stockTeamSn)
     * are Strings; its setter accepts any value, negatives included.
     */
    private int teacher_id;
    private String contrastStock;
    private String stockTeamObjectId;
    private String teacherName;
    /**
     * isDisable, isChange, isShow and outFlag are ints rather than booleans, and their setters
     * accept any int, so code that reads them must decide how to treat values other than 0 and 1.
     */
    private int isDisable;
    private String objectId;
    private String stockTeamName;
    private int isChange;
    private int isShow;
    /**
     * Prices, times and amounts in this class are held as Strings, so nothing here parses, rounds
     * or compares them; "12.50" comes back exactly as "12.50", and a caller that needs arithmetic
     * must parse the value and handle null or non-numeric text itself.
     */
    private String price;
    private String changeTime;
    private int dealType;
    private int cw;
    private String dealTime;
    private String content;
    private String stockTeamStockPoolObjectId;
    private String updatedAt;
    private String stockTeamSn;
    private String stockTeamImage;
    private String teacherImage;
    private String createdAt;
    /**
     * This is the only outer field that holds a nested object, and it may be null; toString then
     * prints stock=null, because string concatenation turns a null reference into that text.
     */
    private StockBean stock;
    private int outFlag;
    private String inContent;
    private String inPrice;
    private String inTime;
    private String outPrice;
    private String outTime;
    private String outContent;
    private String currentPrice;
    private String targetRevenue;
    private String syl;
    private String changeContent;
    private String zxj;
    private String fhpx;
    private String stopLoss;


    @Override
    public String toString() {
        // Every field is included, but in a different order from the declarations and in two
        // styles: most Strings are wrapped in single quotes, while price, changeTime, dealTime,
        // inPrice, fhpx, stopLoss, outPrice, currentPrice, targetRevenue, syl and zxj are printed
        // bare. For example, price set to 9.80 appears as price=9.80, a null price as price=null,
        // and a null teacherName as teacherName='null'.
        return "TeamDetailBean{" +
                "teacher_id=" + teacher_id +
                ", contrastStock='" + contrastStock + '\'' +
                ", stockTeamObjectId='" + stockTeamObjectId + '\'' +
                ", teacherName='" + teacherName + '\'' +
                ", isDisable=" + isDisable +
                ", objectId='" + objectId + '\'' +
                ", stockTeamName='" + stockTeamName + '\'' +
                ", isChange=" + isChange +
                ", isShow=" + isShow +
                ", price=" + price +
                ", changeTime=" + changeTime +
                ", dealType=" + dealType +
                ", cw=" + cw +
                ", dealTime=" + dealTime +
                ", content='" + content + '\'' +
                ", stockTeamStockPoolObjectId='" + stockTeamStockPoolObjectId + '\'' +
                ", updatedAt='" + updatedAt + '\'' +
                ", stockTeamSn='" + stockTeamSn + '\'' +
                ", stockTeamImage='" + stockTeamImage + '\'' +
                ", teacherImage='" + teacherImage + '\'' +
                ", createdAt='" + createdAt + '\'' +
                ", stock=" + stock +
                ", outFlag=" + outFlag +
                ", inContent='" + inContent + '\'' +
                ", inPrice=" + inPrice +
                ", fhpx=" + fhpx +
                ", stopLoss=" + stopLoss +
                ", outPrice=" + outPrice +
                ", currentPrice=" + currentPrice +
                ", targetRevenue=" + targetRevenue +
                ", syl=" + syl +
                ", changeContent='" + changeContent + '\'' +
                ", zxj=" + zxj +
                ", inTime='" + inTime + '\'' +
                ", outTime='" + outTime + '\'' +
                ", outContent='" + outContent + '\'' +
                '}';
    }
    /**
     * Like every getter in this class, it reads the field directly with no default substitution,
     * so an unset value comes back as 0.
     */
    public int getCw() {
        return cw;
    }

    public void setCw(int cw) {
        this.cw = cw;
    }
    public String getFhpx() {
        return fhpx;
    }

    public void setFhpx(String fhpx) {
        this.fhpx = fhpx;
    }

    public String getStopLoss() {
        return stopLoss;
    }

    public void setStopLoss(String stopLoss) {
        this.stopLoss = stopLoss;
    }


    public int getIsShow() {
        return isShow;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public String getCurrentPrice() {
        return currentPrice;
    }

    public void setCurrentPrice(String currentPrice) {
        this.currentPrice = currentPrice;
    }

    public String getTargetRevenue() {
        return targetRevenue;
    }

    public void setTargetRevenue(String targetRevenue) {
        this.targetRevenue = targetRevenue;
    }

    public String getSyl() {
        return syl;
    }

    public void setSyl(String syl) {
        this.syl = syl;
    }

    public String getChangeContent() {
        return changeContent;
    }

    public void setChangeContent(String changeContent) {
        this.changeContent = changeContent;
    }

    public String getZxj() {
        return zxj;
    }

    public void setZxj(String zxj) {
        this.zxj = zxj;
    }

    public String getOutPrice() {
        return outPrice;
    }

    public void setOutPrice(String outPrice) {
        this.outPrice = outPrice;
    }

    public String getOutTime() {
        return outTime;
    }

    public void setOutTime(String outTime) {
        this.outTime = outTime;
    }

    public String getOutContent() {
        return outContent;
    }

    public void setOutContent(String outContent) {
        this.outContent = outContent;
    }

    public int getTeacher_id() {
        return teacher_id;
    }

    public void setTeacher_id(int teacher_id) {
        this.teacher_id = teacher_id;
    }

    public String getContrastStock() {
        return contrastStock;
    }

    public void setContrastStock(String contrastStock) {
        this.contrastStock = contrastStock;
    }

    public String getStockTeamObjectId() {
        return stockTeamObjectId;
    }

    public void setStockTeamObjectId(String stockTeamObjectId) {
        this.stockTeamObjectId = stockTeamObjectId;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public int getIsDisable() {
        return isDisable;
    }

    public void setIsDisable(int isDisable) {
        this.isDisable = isDisable;
    }

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public String getStockTeamName() {
        return stockTeamName;
    }

    public void setStockTeamName(String stockTeamName) {
        this.stockTeamName = stockTeamName;
    }

    public int getIsChange() {
        return isChange;
    }

    public void setIsChange(int isChange) {
        this.isChange = isChange;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getChangeTime() {
        return changeTime;
    }

    public void setChangeTime(String changeTime) {
        this.changeTime = changeTime;
    }

    public int getDealType() {
        return dealType;
    }

    public void setDealType(int dealType) {
        this.dealType = dealType;
    }

    public String getDealTime() {
        return dealTime;
    }

    public void setDealTime(String dealTime) {
        this.dealTime = dealTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getStockTeamStockPoolObjectId() {
        return stockTeamStockPoolObjectId;
    }

    public void setStockTeamStockPoolObjectId(String stockTeamStockPoolObjectId) {
        this.stockTeamStockPoolObjectId = stockTeamStockPoolObjectId;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getStockTeamSn() {
        return stockTeamSn;
    }

    public void setStockTeamSn(String stockTeamSn) {
        this.stockTeamSn = stockTeamSn;
    }

    public String getStockTeamImage() {
        return stockTeamImage;
    }

    public void setStockTeamImage(String stockTeamImage) {
        this.stockTeamImage = stockTeamImage;
    }

    public String getTeacherImage() {
        return teacherImage;
    }

    public void setTeacherImage(String teacherImage) {
        this.teacherImage = teacherImage;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public StockBean getStock() {
        return stock;
    }

    /**
     * Stores the reference itself, not a copy, so later changes made through the passed StockBean
     * show up in this bean, in getStock and in the outer toString output.
     */
    public void setStock(StockBean stock) {
        this.stock = stock;
    }

    public int getOutFlag() {
        return outFlag;
    }

    public void setOutFlag(int outFlag) {
        this.outFlag = outFlag;
    }

    public String getInContent() {
        return inContent;
    }

    public void setInContent(String inContent) {
        this.inContent = inContent;
    }

    public String getInPrice() {
        return inPrice;
    }

    public void setInPrice(String inPrice) {
        this.inPrice = inPrice;
    }

    public String getInTime() {
        return inTime;
    }

    public void setInTime(String inTime) {
        this.inTime = inTime;
    }


    /**
     * A holder of two strings whose field names start with capital letters; the accessors keep
     * those names, so getObj reads Obj.
     */
    public static class StockBean {
        private String Obj;
        private String ZhongWenJianCheng;

        public String getObj() {
            return Obj;
        }

        public void setObj(String Obj) {
            this.Obj = Obj;
        }

        public String getZhongWenJianCheng() {
            return ZhongWenJianCheng;
        }

        public void setZhongWenJianCheng(String ZhongWenJianCheng) {
            this.ZhongWenJianCheng = ZhongWenJianCheng;
        }

        @Override
        public String toString() {
            // Both values are quoted, so inside the outer toString a stock prints as
            // stock=StockBean{Obj='…', ZhongWenJianCheng='…'}, and a null member prints as 'null'.
            return "StockBean{" +
                    "Obj='" + Obj + '\'' +
                    ", ZhongWenJianCheng='" + ZhongWenJianCheng + '\'' +
                    '}';
        }
    }

    /**
     * The double-underscore name __type is carried unchanged into the accessors get__type and
     * set__type.
     */
    public static class DealTimeBean {
        private String __type;
        private String iso;

        public String get__type() {
            return __type;
        }

        public void set__type(String __type) {
            this.__type = __type;
        }

        public String getIso() {
            return iso;
        }

        public void setIso(String iso) {
            this.iso = iso;
        }

        @Override
        public String toString() {
            // Both values are single-quoted, so a null iso prints as iso='null'.
            return "DealTimeBean{" +
                    "__type='" + __type + '\'' +
                    ", iso='" + iso + '\'' +
                    '}';
        }
    }

    /**
     * Same fields, accessors and output format as DealTimeBean apart from the name in its toString
     * prefix, yet it is a separate Java type: one cannot be assigned to the other, and a change
     * made to one class is not picked up by the other.
     */
    public static class ChangeTimeBean {
        private String __type;
        private String iso;

        public String get__type() {
            return __type;
        }

        public void set__type(String __type) {
            this.__type = __type;
        }

        public String getIso() {
            return iso;
        }

        public void setIso(String iso) {
            this.iso = iso;
        }

        @Override
        public String toString() {
            return "ChangeTimeBean{" +
                    "__type='" + __type + '\'' +
                    ", iso='" + iso + '\'' +
                    '}';
        }
    }
}
