/*
 * Holds one flat record as a mutable bean. Every field starts at Java's default (0, 0.0 or null)
 * and is changed only through its matching setter. Each getter returns the stored value with no
 * check or conversion. Nothing here validates, converts or links fields, so any rule tying them
 * together lives in the code that fills or reads the object. toString is the only method that
 * reads all fields at once, joining them into one debugging string.
 */
package com.weldenia.common.bean.req;

/**
 * No constructor is declared, so instances come from the implicit no-argument one and are filled
 * field by field through setters.
 */
public class VideoRenZhengResponse {

    /**
     * Primitive int fields like this one cannot hold null, so an unset value and a stored 0 read
     * the same through the getter.
     */
    private int sfsc;
    private int UserID;
    private String CountName;
    private String hyhth;
    /**
     * Fields typed Object accept any value, including a String, a number or null. Callers must
     * cast or check the type before use, because no accessor narrows it.
     */
    private Object fwht_url;
    private Object fwht_shzt;
    private Object fwht_wtgyy;
    /**
     * The charge fields are doubles, so they hold binary floating-point values. For example, a
     * caller adding 0.1 and 0.2 gets 0.30000000000000004, not 0.3.
     */
    private double contractFixedCharge;
    private double contractVariableCharge;
    private double svr_money;
    /**
     * Kept as a String beside the double svr_money. The class never converts between the two, so
     * they can disagree if set independently.
     */
    private String svr_money1;
    private String Groupid;
    /**
     * Both dates are plain Strings with no parsing, so any format, or null, is stored exactly as
     * given.
     */
    private String EndDate;
    private int zsts;
    private String OpenDate;
    private Object fxjsht_url;
    private Object fxjsht_shzt;
    private Object fxjsht_wtgyy;
    private Object kcb_url;
    private Object kcb_shzt;
    private Object kcb_wtgyy;
    /**
     * Unlike fwht_shzt, fxjsht_shzt and kcb_shzt, which are Object, this one is an int, so it
     * defaults to 0 and cannot be null.
     */
    private int sprz_shzt;
    private Object sprz_wtgyy;
    private String sprznr;
    /**
     * The five _shsj fields are Object too, so whatever type the filler supplies is kept
     * unchanged.
     */
    private Object sfzh_shsj;
    private Object fwht_shsj;
    private Object fxjsht_shsj;
    private Object sprz_shsj;
    private Object kcb_shsj;
    private int OrdNOID;
    /**
     * These String URL fields exist alongside the Object-typed fwht_url, fxjsht_url and kcb_url.
     * The class keeps both sets separately and never copies one into the other.
     */
    private String htUrl;
    private String fxtsUrl;
    private String kcbUrl;

    public int getSfsc() {
        return sfsc;
    }

    public void setSfsc(int sfsc) {
        this.sfsc = sfsc;
    }

    public int getUserID() {
        return UserID;
    }

    /**
     * The parameter shares the field's capitalized name, so the this. qualifier is what makes the
     * assignment reach the field rather than reassign the parameter.
     */
    public void setUserID(int UserID) {
        this.UserID = UserID;
    }

    public String getCountName() {
        return CountName;
    }

    public void setCountName(String CountName) {
        this.CountName = CountName;
    }

    public String getHyhth() {
        return hyhth;
    }

    public void setHyhth(String hyhth) {
        this.hyhth = hyhth;
    }

    public Object getFwht_url() {
        return fwht_url;
    }

    public void setFwht_url(Object fwht_url) {
        this.fwht_url = fwht_url;
    }

    public Object getFwht_shzt() {
        return fwht_shzt;
    }

    public void setFwht_shzt(Object fwht_shzt) {
        this.fwht_shzt = fwht_shzt;
    }

    public Object getFwht_wtgyy() {
        return fwht_wtgyy;
    }

    public void setFwht_wtgyy(Object fwht_wtgyy) {
        this.fwht_wtgyy = fwht_wtgyy;
    }

    public double getContractFixedCharge() {
        return contractFixedCharge;
    }

    public void setContractFixedCharge(double contractFixedCharge) {
        this.contractFixedCharge = contractFixedCharge;
    }

    public double getContractVariableCharge() {
        return contractVariableCharge;
    }

    public void setContractVariableCharge(double contractVariableCharge) {
        this.contractVariableCharge = contractVariableCharge;
    }

    public double getSvr_money() {
        return svr_money;
    }

    public void setSvr_money(double svr_money) {
        this.svr_money = svr_money;
    }

    public String getSvr_money1() {
        return svr_money1;
    }

    public void setSvr_money1(String svr_money1) {
        this.svr_money1 = svr_money1;
    }

    public String getGroupid() {
        return Groupid;
    }

    public void setGroupid(String Groupid) {
        this.Groupid = Groupid;
    }

    public String getEndDate() {
        return EndDate;
    }

    /**
     * As with UserID, the parameter shadows the field, so dropping this. would leave EndDate
     * unchanged.
     */
    public void setEndDate(String EndDate) {
        this.EndDate = EndDate;
    }

    public int getZsts() {
        return zsts;
    }

    public void setZsts(int zsts) {
        this.zsts = zsts;
    }

    public String getOpenDate() {
        return OpenDate;
    }

    public void setOpenDate(String OpenDate) {
        this.OpenDate = OpenDate;
    }

    public Object getFxjsht_url() {
        return fxjsht_url;
    }

    public void setFxjsht_url(Object fxjsht_url) {
        this.fxjsht_url = fxjsht_url;
    }

    public Object getFxjsht_shzt() {
        return fxjsht_shzt;
    }

    public void setFxjsht_shzt(Object fxjsht_shzt) {
        this.fxjsht_shzt = fxjsht_shzt;
    }

    public Object getFxjsht_wtgyy() {
        return fxjsht_wtgyy;
    }

    public void setFxjsht_wtgyy(Object fxjsht_wtgyy) {
        this.fxjsht_wtgyy = fxjsht_wtgyy;
    }

    public Object getKcb_url() {
        return kcb_url;
    }

    public void setKcb_url(Object kcb_url) {
        this.kcb_url = kcb_url;
    }

    public Object getKcb_shzt() {
        return kcb_shzt;
    }

    public void setKcb_shzt(Object kcb_shzt) {
        this.kcb_shzt = kcb_shzt;
    }

    public Object getKcb_wtgyy() {
        return kcb_wtgyy;
    }

    public void setKcb_wtgyy(Object kcb_wtgyy) {
        this.kcb_wtgyy = kcb_wtgyy;
    }

    public int getSprz_shzt() {
        return sprz_shzt;
    }

    /**
     * Takes a primitive int, so passing a null Integer here would fail with a NullPointerException
     * during unboxing before the field is touched.
     */
    public void setSprz_shzt(int sprz_shzt) {
        this.sprz_shzt = sprz_shzt;
    }

    public Object getSprz_wtgyy() {
        return sprz_wtgyy;
    }

    public void setSprz_wtgyy(Object sprz_wtgyy) {
        this.sprz_wtgyy = sprz_wtgyy;
    }

    public String getSprznr() {
        return sprznr;
    }

    public void setSprznr(String sprznr) {
        this.sprznr = sprznr;
    }

    public Object getSfzh_shsj() {
        return sfzh_shsj;
    }

    public void setSfzh_shsj(Object sfzh_shsj) {
        this.sfzh_shsj = sfzh_shsj;
    }

    public Object getFwht_shsj() {
        return fwht_shsj;
    }

    public void setFwht_shsj(Object fwht_shsj) {
        this.fwht_shsj = fwht_shsj;
    }

    public Object getFxjsht_shsj() {
        return fxjsht_shsj;
    }

    public void setFxjsht_shsj(Object fxjsht_shsj) {
        this.fxjsht_shsj = fxjsht_shsj;
    }

    public Object getSprz_shsj() {
        return sprz_shsj;
    }

    public void setSprz_shsj(Object sprz_shsj) {
        this.sprz_shsj = sprz_shsj;
    }

    public Object getKcb_shsj() {
        return kcb_shsj;
    }

    public void setKcb_shsj(Object kcb_shsj) {
        this.kcb_shsj = kcb_shsj;
    }

    public int getOrdNOID() {
        return OrdNOID;
    }

    public void setOrdNOID(int OrdNOID) {
        this.OrdNOID = OrdNOID;
    }

    public String getHtUrl() {
        return htUrl;
    }

    public void setHtUrl(String htUrl) {
        this.htUrl = htUrl;
    }

    public String getFxtsUrl() {
        return fxtsUrl;
    }

    public void setFxtsUrl(String fxtsUrl) {
        this.fxtsUrl = fxtsUrl;
    }

    public String getKcbUrl() {
        return kcbUrl;
    }

    public void setKcbUrl(String kcbUrl) {
        this.kcbUrl = kcbUrl;
    }

    /**
     * Builds one line by concatenating every field in declaration order. String fields are wrapped
     * in single quotes, while numbers and Object fields are not, and a null of either kind prints
     * as the word null. For example, with CountName unset and svr_money set to 100, the output
     * contains CountName='null' and svr_money=100.0.
     */
    @Override
    public String toString() {
        return "VideoRenZhengResponse{" +
                "sfsc=" + sfsc +
                ", UserID=" + UserID +
                ", CountName='" + CountName + '\'' +
                ", hyhth='" + hyhth + '\'' +
                ", fwht_url=" + fwht_url +
                ", fwht_shzt=" + fwht_shzt +
                ", fwht_wtgyy=" + fwht_wtgyy +
                ", contractFixedCharge=" + contractFixedCharge +
                ", contractVariableCharge=" + contractVariableCharge +
                ", svr_money=" + svr_money +
                ", svr_money1='" + svr_money1 + '\'' +
                ", Groupid='" + Groupid + '\'' +
                ", EndDate='" + EndDate + '\'' +
                ", zsts=" + zsts +
                ", OpenDate='" + OpenDate + '\'' +
                ", fxjsht_url=" + fxjsht_url +
                ", fxjsht_shzt=" + fxjsht_shzt +
                ", fxjsht_wtgyy=" + fxjsht_wtgyy +
                ", kcb_url=" + kcb_url +
                ", kcb_shzt=" + kcb_shzt +
                ", kcb_wtgyy=" + kcb_wtgyy +
                ", sprz_shzt=" + sprz_shzt +
                ", sprz_wtgyy=" + sprz_wtgyy +
                ", sprznr='" + sprznr + '\'' +
                ", sfzh_shsj=" + sfzh_shsj +
                ", fwht_shsj=" + fwht_shsj +
                ", fxjsht_shsj=" + fxjsht_shsj +
                ", sprz_shsj=" + sprz_shsj +
                ", kcb_shsj=" + kcb_shsj +
                ", OrdNOID=" + OrdNOID +
                ", htUrl='" + htUrl + '\'' +
                ", fxtsUrl='" + fxtsUrl + '\'' +
                ", kcbUrl='" + kcbUrl + '\'' +
                '}';
    }
}
