/*
 * Models one history entry for a stock and covers the two payload shapes shown in the sample: one
 * with CQPrice and OutPrice, and one with cashPrice and RateReturn in their place. All data fields
 * are public and also have getters and setters, so either route reads the same value. Numbers use
 * boxed types, so keys absent from a payload stay null instead of 0, while the isFlage flag is a
 * primitive that starts false. toString prints every field from both shapes.
 */
package com.weldenia.common.bean.req;

import java.io.Serializable;

public class HistorySharesResultBean implements Serializable {

    /**
     * id : 442
     * rsMainkeyID : 140731724
     * rsDateTime : 2017-12-21 11:04:00.0
     * AccessDateTime : 2017-12-01 10:07:00.0
     * OutDateTime : 2018-01-09 09:01:00.0
     * userId : 122823
     * rsStatus : 0
     * StockCode : 000830
     * MarketCode : 0
     * StockShortName : 鲁西化学
     * CQPrice : 7.810000
     * OutPrice : 8.800000
     * accessCW : 5
     * <p>
     * id": 1771,
     * "rsMainkeyID": 241328002,
     * "rsDateTime": "2019-07-15 13:13:00.0",
     * "AccessDateTime": "2019-07-14 13:31:00.0",
     * "OutDateTime": "2019-07-15 13:13:00.0",
     * "userId": 3,
     * "rsStatus": 0,
     * "StockCode": "000930",
     * "MarketCode": "0",
     * "StockShortName": "中粮科技",
     * "cashPrice": 5.650000,
     * "RateReturn": 11,
     * "accessCW": 10
     */

    public Double cashPrice;
    /**
     * Present in neither sample shape; its false default holds until setFlage is called.
     */
    public boolean isFlage;

    public Integer id;
    public Integer rsMainkeyID;
    public String rsDateTime;
    public String AccessDateTime;
    public String OutDateTime;
    public Integer userId;
    /**
     * Boxed like the other numeric fields, so callers must null-check before unboxing. rsStatus 0
     * in both samples is a real value, distinct from a missing one that stays null.
     */
    public Integer rsStatus;
    public String StockCode;
    public String MarketCode;
    public String StockShortName;
    /**
     * Prices are Doubles, so the sample's 7.810000 becomes 7.81 and the trailing decimals are not
     * kept.
     */
    public Double CQPrice;
    public Double OutPrice;
    public Integer accessCW;

    public Double getCashPrice() {
        return cashPrice;
    }

    public void setCashPrice(Double cashPrice) {
        this.cashPrice = cashPrice;
    }

    /**
     * RateReturn is a String although the second sample sends 11 as a bare number, so any
     * arithmetic must parse it first, and parsing fails on null.
     */
    public String getRateReturn() {
        return RateReturn;
    }

    public void setRateReturn(String rateReturn) {
        RateReturn = rateReturn;
    }

    public String RateReturn;

    /**
     * This getter shares its name with the isFlage field, which Java allows because fields and
     * methods live in separate namespaces; the setter drops the is prefix.
     */
    public boolean isFlage() {
        return isFlage;
    }

    public void setFlage(boolean flage) {
        isFlage = flage;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getRsMainkeyID() {
        return rsMainkeyID;
    }

    public void setRsMainkeyID(Integer rsMainkeyID) {
        this.rsMainkeyID = rsMainkeyID;
    }

    public String getRsDateTime() {
        return rsDateTime;
    }

    public void setRsDateTime(String rsDateTime) {
        this.rsDateTime = rsDateTime;
    }

    public String getAccessDateTime() {
        return AccessDateTime;
    }

    public void setAccessDateTime(String accessDateTime) {
        AccessDateTime = accessDateTime;
    }

    public String getOutDateTime() {
        return OutDateTime;
    }

    public void setOutDateTime(String outDateTime) {
        OutDateTime = outDateTime;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public Integer getRsStatus() {
        return rsStatus;
    }

    public void setRsStatus(Integer rsStatus) {
        this.rsStatus = rsStatus;
    }

    public String getStockCode() {
        return StockCode;
    }

    public void setStockCode(String stockCode) {
        StockCode = stockCode;
    }

    public String getMarketCode() {
        return MarketCode;
    }

    public void setMarketCode(String marketCode) {
        MarketCode = marketCode;
    }

    public String getStockShortName() {
        return StockShortName;
    }

    public void setStockShortName(String stockShortName) {
        StockShortName = stockShortName;
    }

    public Double getCQPrice() {
        return CQPrice;
    }

    public void setCQPrice(Double CQPrice) {
        this.CQPrice = CQPrice;
    }

    public Double getOutPrice() {
        return OutPrice;
    }

    public void setOutPrice(Double outPrice) {
        OutPrice = outPrice;
    }

    public Integer getAccessCW() {
        return accessCW;
    }

    public void setAccessCW(Integer accessCW) {
        this.accessCW = accessCW;
    }

    /**
     * cashPrice is wrapped in single quotes here even though it is a Double, so a null one prints
     * as 'null' and 5.65 as '5.65'.
     */
    @Override
    public String toString() {
        return "HistorySharesResultBean{" +
                "id=" + id +
                ", rsMainkeyID=" + rsMainkeyID +
                ", rsDateTime='" + rsDateTime + '\'' +
                ", AccessDateTime='" + AccessDateTime + '\'' +
                ", OutDateTime='" + OutDateTime + '\'' +
                ", userId=" + userId +
                ", rsStatus=" + rsStatus +
                ", StockCode='" + StockCode + '\'' +
                ", MarketCode='" + MarketCode + '\'' +
                ", StockShortName='" + StockShortName + '\'' +
                ", CQPrice=" + CQPrice +
                ", OutPrice=" + OutPrice +
                ", accessCW=" + accessCW +
                ", isFlage=" + isFlage +
                ", cashPrice='" + cashPrice + '\'' +
                ", RateReturn='" + RateReturn + '\'' +
                '}';
    }
}
