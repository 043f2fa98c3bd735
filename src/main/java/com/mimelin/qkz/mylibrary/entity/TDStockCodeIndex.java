/*
 * A stock code record stored with Realm: code, name, short code, an optional-stock flag and six
 * nullable Integer fields. Every public getter and setter goes through a realmGet$/realmSet$
 * accessor instead of touching its field. On an unmanaged instance those accessors just read and
 * write the plain fields below; when Realm's proxy subclass overrides them, the same public calls
 * read and write the stored record instead. The constructor attaches the object context only in
 * that proxy case.
 */
package com.mimelin.qkz.mylibrary.entity;

import io.realm.RealmModel;
import io.realm.annotations.RealmClass;
import io.realm.com_mimelin_qkz_mylibrary_entity_TDStockCodeIndexRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

@RealmClass
public class TDStockCodeIndex implements RealmModel, Serializable,
        com_mimelin_qkz_mylibrary_entity_TDStockCodeIndexRealmProxyInterface {

    private String stockCode;
    private String stockName;

    /**
     * Primitive, so it reads false until set; the Integer fields below read null instead.
     */
    private boolean isOptionalStock;

    private String shortCode;
    /**
     * Boxed Integer so a missing value can be null; unboxing a null getter result into an int
     * throws NullPointerException.
     */
    private Integer ShangPinLeiXing;
    private Integer FenShiShuLiang;
    private Integer KaiShiRiQi;
    private Integer KaiShiShiJian;
    private Integer JieShuRiQi;
    private Integer JieShuShiJian;


    /**
     * Realm needs a public no-argument constructor; the instanceof test is true only for Realm's
     * proxy subclass, which must have its object context injected before any accessor runs.
     */
    public TDStockCodeIndex() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * isOptionalStock() and getOptionalStock() both return the same flag through
     * realmGet$isOptionalStock().
     */
    public boolean isOptionalStock() {
        return realmGet$isOptionalStock();
    }

    public void setOptionalStock(boolean optionalStock) {
        realmSet$isOptionalStock(optionalStock);
    }

    public boolean getOptionalStock() {
        return realmGet$isOptionalStock();
    }

    /**
     * Keep routing new accessors through realmGet$/realmSet$: reading a field directly on a
     * managed proxy bypasses the stored value.
     */
    public String getStockCode() {
        return realmGet$stockCode();
    }

    public void setStockCode(String stockCode) {
        realmSet$stockCode(stockCode);
    }

    public String getStockName() {
        return realmGet$stockName();
    }

    public void setStockName(String stockName) {
        realmSet$stockName(stockName);
    }

    public String getShortCode() {
        return realmGet$shortCode();
    }

    public void setShortCode(String shortCode) {
        realmSet$shortCode(shortCode);
    }

    public Integer getShangPinLeiXing() {
        return realmGet$ShangPinLeiXing();
    }

    public void setShangPinLeiXing(Integer shangPinLeiXing) {
        realmSet$ShangPinLeiXing(shangPinLeiXing);
    }

    public Integer getFenShiShuLiang() {
        return realmGet$FenShiShuLiang();
    }

    public void setFenShiShuLiang(Integer fenShiShuLiang) {
        realmSet$FenShiShuLiang(fenShiShuLiang);
    }

    public Integer getKaiShiRiQi() {
        return realmGet$KaiShiRiQi();
    }

    public void setKaiShiRiQi(Integer kaiShiRiQi) {
        realmSet$KaiShiRiQi(kaiShiRiQi);
    }

    public Integer getKaiShiShiJian() {
        return realmGet$KaiShiShiJian();
    }

    public void setKaiShiShiJian(Integer kaiShiShiJian) {
        realmSet$KaiShiShiJian(kaiShiShiJian);
    }

    public Integer getJieShuRiQi() {
        return realmGet$JieShuRiQi();
    }

    public void setJieShuRiQi(Integer jieShuRiQi) {
        realmSet$JieShuRiQi(jieShuRiQi);
    }

    public Integer getJieShuShiJian() {
        return realmGet$JieShuShiJian();
    }

    public void setJieShuShiJian(Integer jieShuShiJian) {
        realmSet$JieShuShiJian(jieShuShiJian);
    }

    /**
     * Plain field reads used by unmanaged objects; the proxy overrides each of these to read from
     * the database.
     */
    @Override
    public Integer realmGet$FenShiShuLiang() {
        return FenShiShuLiang;
    }

    @Override
    public Integer realmGet$JieShuRiQi() {
        return JieShuRiQi;
    }

    @Override
    public Integer realmGet$JieShuShiJian() {
        return JieShuShiJian;
    }

    @Override
    public Integer realmGet$KaiShiRiQi() {
        return KaiShiRiQi;
    }

    @Override
    public Integer realmGet$KaiShiShiJian() {
        return KaiShiShiJian;
    }

    @Override
    public Integer realmGet$ShangPinLeiXing() {
        return ShangPinLeiXing;
    }

    @Override
    public boolean realmGet$isOptionalStock() {
        return isOptionalStock;
    }

    @Override
    public String realmGet$shortCode() {
        return shortCode;
    }

    @Override
    public String realmGet$stockCode() {
        return stockCode;
    }

    @Override
    public String realmGet$stockName() {
        return stockName;
    }

    /**
     * Plain field writes for unmanaged objects; on a managed proxy the override writes the
     * database, which Realm permits only inside a write transaction.
     */
    @Override
    public void realmSet$FenShiShuLiang(Integer fenShiShuLiang) {
        FenShiShuLiang = fenShiShuLiang;
    }

    @Override
    public void realmSet$JieShuRiQi(Integer jieShuRiQi) {
        JieShuRiQi = jieShuRiQi;
    }

    @Override
    public void realmSet$JieShuShiJian(Integer jieShuShiJian) {
        JieShuShiJian = jieShuShiJian;
    }

    @Override
    public void realmSet$KaiShiRiQi(Integer kaiShiRiQi) {
        KaiShiRiQi = kaiShiRiQi;
    }

    @Override
    public void realmSet$KaiShiShiJian(Integer kaiShiShiJian) {
        KaiShiShiJian = kaiShiShiJian;
    }

    @Override
    public void realmSet$ShangPinLeiXing(Integer shangPinLeiXing) {
        ShangPinLeiXing = shangPinLeiXing;
    }

    @Override
    public void realmSet$isOptionalStock(boolean optionalStock) {
        isOptionalStock = optionalStock;
    }

    @Override
    public void realmSet$shortCode(String shortCode) {
        this.shortCode = shortCode;
    }

    @Override
    public void realmSet$stockCode(String stockCode) {
        this.stockCode = stockCode;
    }

    @Override
    public void realmSet$stockName(String stockName) {
        this.stockName = stockName;
    }
}
