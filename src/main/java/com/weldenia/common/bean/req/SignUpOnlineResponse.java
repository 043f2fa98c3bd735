/*
 * Carries 33 independent values, each behind a get/set pair that stores and returns it unchanged.
 * No method computes, validates or links one field to another. Fields come in three storage kinds:
 * primitive int or double, which read as 0 or 0.0 until set; String; and Object, which stays null
 * until set and can hold a value of any type.
 */
package com.weldenia.common.bean.req;

public class SignUpOnlineResponse {

    private int fxjsht_shzt;
    /**
     * Object-typed fields accept any value, so code reading them must check the runtime type
     * before casting; a wrong cast fails with ClassCastException at the reader, not at the setter.
     */
    private Object fxjsht_wtgyy;
    private int kcb_shzt;
    /**
     * kcbUrl (String) and kcb_url (Object) are separate fields with separate accessors, getKcbUrl
     * and getKcb_url; setting one leaves the other untouched.
     */
    private String kcbUrl;
    private Object kcb_url;
    private Object kcb_shsj;
    /**
     * OrdNOID, OpenDate, UserID, CountName, EndDate and Groupid start with a capital letter.
     * JavaBeans introspection derives property names from the accessors, so getOrdNOID gives
     * ordNOID and getUserID gives userID, which differ from the field names. Underscore fields
     * such as fwht_url keep their names.
     */
    private int OrdNOID;
    private String htUrl;
    private String fxtsUrl;
    private int zsts;
    private String OpenDate;
    private int sfsc;
    private double contractFixedCharge;
    private double contractVariableCharge;
    private int UserID;
    private String CountName;
    private String EndDate;
    private String Groupid;
    /**
     * svr_money holds a double and svr_money1 a String; neither accessor converts between them or
     * keeps them in step.
     */
    private double svr_money;
    private String hyhth;
    private String fwht_url;
    private int fwht_shzt;
    /**
     * fwht_wtgyy is a String while fxjsht_wtgyy, kcb_wtgyy and sprz_wtgyy are Object, so only this
     * one can be used as text without a cast.
     */
    private String fwht_wtgyy;
    private Object fwht_shsj;
    private Object sfzh_shsj;
    private Object fxjsht_url;
    private Object fxjsht_shsj;
    private Object sprz_shsj;
    private String svr_money1;
    private Object kcb_wtgyy;
    /**
     * sprz_shzt is an Object while fxjsht_shzt, kcb_shzt and fwht_shzt are ints, so only sprz_shzt
     * can be null; the int ones read as 0 when unset.
     */
    private Object sprz_shzt;
    private String sprznr;
    private Object sprz_wtgyy;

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
     * The parameter has the same name as the field, so the this. qualifier is what makes the
     * assignment reach the field; without it the parameter would be assigned to itself and the
     * field would stay 0.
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

    public String getFwht_url() {
        return fwht_url;
    }

    public void setFwht_url(String fwht_url) {
        this.fwht_url = fwht_url;
    }

    public int getFwht_shzt() {
        return fwht_shzt;
    }

    public void setFwht_shzt(int fwht_shzt) {
        this.fwht_shzt = fwht_shzt;
    }

    public String getFwht_wtgyy() {
        return fwht_wtgyy;
    }

    public void setFwht_wtgyy(String fwht_wtgyy) {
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

    public int getFxjsht_shzt() {
        return fxjsht_shzt;
    }

    public void setFxjsht_shzt(int fxjsht_shzt) {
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

    public int getKcb_shzt() {
        return kcb_shzt;
    }

    public void setKcb_shzt(int kcb_shzt) {
        this.kcb_shzt = kcb_shzt;
    }

    public Object getKcb_wtgyy() {
        return kcb_wtgyy;
    }

    public void setKcb_wtgyy(Object kcb_wtgyy) {
        this.kcb_wtgyy = kcb_wtgyy;
    }

    public Object getSprz_shzt() {
        return sprz_shzt;
    }

    public void setSprz_shzt(Object sprz_shzt) {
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

}
