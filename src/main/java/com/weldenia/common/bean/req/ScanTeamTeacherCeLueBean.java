/*
 * Stores one stock entry of a team list: the teacher and team, the entry price and time, the exit
 * flag, price, time and text, current and reference prices, labels, dividend details, a
 * comma-separated id list and a nested stock code and name. Every property is a private field with
 * a plain getter and setter. The class and its nested StockBean both implement Serializable, so a
 * whole instance, stock included, can be written out. Prices and most times are strings, while cw,
 * outFlag, isDisable, isChange, customUpdatedAt, systemStopProfit and isTop are ints that read as
 * 0 when missing.
 */
package com.weldenia.common.bean.req;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime computes one from the class shape, and adding or
 * removing a field changes it.
 */
public class ScanTeamTeacherCeLueBean implements Serializable {
    /*
     * "cw":0,
     * "currentPrice":1969, //当前价
     * "inTime":"2018-08-23 13:46:51",  //入组时间
     * "isDisable":0,
     * "labelName":"短线（上海）",//风格
     * "firstContent":">推荐股建档信息：<br/>名称：南瑞继电<br/><br/>价格设置：<br/>首次建档价格：19.84元<br/>当前价格：19.69元<br/><br/><br/><br/>推送信息：<br/>5G 手机概念；5G 概念；物联网；同花顺行业；同花顺概念；共用天线概念；充电桩行业；<br/><br/>行业及概念标识：",
     * "objectId":"qE7c8p2NXP",
     * "isChange":0,
     * "inPrice":19.84,  //入组价
     * "contrastStock":"000300",
     * "targetRevenue":"", //目标收益
     * "teacherName":"",  //老师名称
     * "stopLoss":"",  //止损
     * "teacherImage":"",
     */
    private int teacher_id;
    private int cw;
    /**
     * The sample sends inPrice (19.84) and currentPrice as bare numbers, yet these fields are
     * Strings. Any comparison or arithmetic must parse them, and an empty string, as targetRevenue
     * and stopLoss show in the sample, makes parsing throw NumberFormatException.
     */
    private String inPrice;
    /**
     * Times are plain strings in the sample's yyyy-MM-dd HH:mm:ss form; no parsing or time zone is
     * applied here.
     */
    private String inTime;
    private String objectId;
    private String inContent;
    private String bd;
    private String stopLoss;
    /**
     * firstContent holds HTML text with <br/> breaks, as the sample shows, so showing it as plain
     * text leaves the tags visible.
     */
    private String firstContent;
    /**
     * outFlag and the out* fields are independent; nothing here ties a set outPrice or outTime to
     * a particular outFlag value.
     */
    private int outFlag;
    private String outTime;
    private String outContent;
    private String outPrice;
    private int isDisable;
    private String labelName;
    private String contrastStock;
    private String currentPrice;
    /**
     * isChange and isDisable are 0 in the sample, matching the int default, so a missing key and
     * an explicit 0 cannot be told apart.
     */
    private int isChange;
    private String createrObjectId;
    private String targetRevenue;
    private String stockTeamObjectId;
    private String teacherName;
    private String stockTeamSn;
    private String stockTeamName;
    private String stockTeamImage;
    private String teacherImage;
    private int customUpdatedAt;
    private String changeTime;

    private String fhpx;//分红配送
    private String fhpxDate;
    private String onloadTime;//错过线路错过上线时间
    private int systemStopProfit;//1显示止损显示
    /**
     * Split on commas to get the ids: "12,15" gives two entries, but an empty string gives one
     * empty entry, so an empty check has to come first.
     */
    private String sverIds;//线路id逗号分隔
    /**
     * A String here, unlike the Integer tag_id in HomeDaPanDataBean, so the two are not
     * interchangeable without conversion.
     */
    private String tag_id;//线路id 备用
    private String syl;//起始参考

    /**
     * isTop is declared after its accessors, as suggess is further down; field position does not
     * affect behaviour.
     */
    public int getIsTop() {
        return isTop;
    }

    public void setIsTop(int isTop) {
        this.isTop = isTop;
    }

    /**
     * An int, so a missing key reads as 0.
     */
    private int isTop;
    /**
     * StockBean implements Serializable, so stock is kept when this bean is serialized.
     */
    private StockBean stock;

    public StockBean getStock() {
        return stock;
    }

    public void setStock(StockBean stock) {
        this.stock = stock;
    }

    public String getTeacherImage() {
        return teacherImage;
    }

    public void setTeacherImage(String teacherImage) {
        this.teacherImage = teacherImage;
    }

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public String getInContent() {
        return inContent;
    }

    public void setInContent(String inContent) {
        this.inContent = inContent;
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

    public int getIsChange() {
        return isChange;
    }

    public void setIsChange(int isChange) {
        this.isChange = isChange;
    }

    public String getCurrentPrice() {
        return currentPrice;
    }

    /**
     * Stores the given text unchanged; a number such as 1969 from the sample arrives here only as
     * its string form.
     */
    public void setCurrentPrice(String currentPrice) {
        this.currentPrice = currentPrice;
    }

    public String getStockTeamSn() {
        return stockTeamSn;
    }

    public void setStockTeamSn(String stockTeamSn) {
        this.stockTeamSn = stockTeamSn;
    }

    public int getCw() {
        return cw;
    }

    public void setCw(int cw) {
        this.cw = cw;
    }

    public String getStockTeamName() {
        return stockTeamName;
    }

    public void setStockTeamName(String stockTeamName) {
        this.stockTeamName = stockTeamName;
    }

    public String getStopLoss() {
        return stopLoss;
    }

    public void setStopLoss(String stopLoss) {
        this.stopLoss = stopLoss;
    }

    public String getInTime() {
        return inTime;
    }

    public void setInTime(String inTime) {
        this.inTime = inTime;
    }

    public String getBd() {
        return bd;
    }

    public void setBd(String bd) {
        this.bd = bd;
    }

    public String getContrastStock() {
        return contrastStock;
    }

    public void setContrastStock(String contrastStock) {
        this.contrastStock = contrastStock;
    }

    public String getFirstContent() {
        return firstContent;
    }

    public void setFirstContent(String firstContent) {
        this.firstContent = firstContent;
    }

    public String getCreaterObjectId() {
        return createrObjectId;
    }

    public void setCreaterObjectId(String createrObjectId) {
        this.createrObjectId = createrObjectId;
    }

    public String getTargetRevenue() {
        return targetRevenue;
    }

    public void setTargetRevenue(String targetRevenue) {
        this.targetRevenue = targetRevenue;
    }

    public String getStockTeamImage() {
        return stockTeamImage;
    }

    public void setStockTeamImage(String stockTeamImage) {
        this.stockTeamImage = stockTeamImage;
    }

    public int getTeacher_id() {
        return teacher_id;
    }

    public void setTeacher_id(int teacher_id) {
        this.teacher_id = teacher_id;
    }

    public String getChangeTime() {
        return changeTime;
    }

    public void setChangeTime(String changeTime) {
        this.changeTime = changeTime;
    }

    public int getIsDisable() {
        return isDisable;
    }

    public void setIsDisable(int isDisable) {
        this.isDisable = isDisable;
    }

    public int getOutFlag() {
        return outFlag;
    }

    public void setOutFlag(int outFlag) {
        this.outFlag = outFlag;
    }

    public String getInPrice() {
        return inPrice;
    }

    public void setInPrice(String inPrice) {
        this.inPrice = inPrice;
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

    public String getOutPrice() {
        return outPrice;
    }

    public void setOutPrice(String outPrice) {
        this.outPrice = outPrice;
    }

    /**
     * suggess appears in no sample and stays null until set.
     */
    public String getSuggess() {
        return suggess;
    }

    public void setSuggess(String suggess) {
        this.suggess = suggess;
    }

    private String suggess;

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public int getCustomUpdatedAt() {
        return customUpdatedAt;
    }

    public void setCustomUpdatedAt(int customUpdatedAt) {
        this.customUpdatedAt = customUpdatedAt;
    }

    public String getOnloadTime() {
        return onloadTime;
    }

    public void setOnloadTime(String onloadTime) {
        this.onloadTime = onloadTime;
    }

    public String getFhpx() {
        return fhpx;
    }

    public void setFhpx(String fhpx) {
        this.fhpx = fhpx;
    }

    public String getFhpxDate() {
        return fhpxDate;
    }

    public void setFhpxDate(String fhpxDate) {
        this.fhpxDate = fhpxDate;
    }

    public int getSystemStopProfit() {
        return systemStopProfit;
    }

    public void setSystemStopProfit(int systemStopProfit) {
        this.systemStopProfit = systemStopProfit;
    }

    public String getSverIds() {
        return sverIds;
    }

    public void setSverIds(String sverIds) {
        this.sverIds = sverIds;
    }

    public String getTag_id() {
        return tag_id;
    }

    public void setTag_id(String tag_id) {
        this.tag_id = tag_id;
    }

    public String getSyl() {
        return syl;
    }

    public void setSyl(String syl) {
        this.syl = syl;
    }

    /**
     * Static nested, so it holds no reference to the outer bean and can be serialised or built
     * alone. It has the same two fields as SendMessageStockReq but is a separate type, so neither
     * can be assigned to the other.
     */
    public static class StockBean implements Serializable {
        private String Obj;
        private String ZhongWenJianCheng;

        public String getObj() {
            return Obj;
        }

        /**
         * Assigns without this. because the parameter differs from the field only by case.
         */
        public void setObj(String obj) {
            Obj = obj;
        }

        public String getZhongWenJianCheng() {
            return ZhongWenJianCheng;
        }

        public void setZhongWenJianCheng(String zhongWenJianCheng) {
            ZhongWenJianCheng = zhongWenJianCheng;
        }
    }
}
