/*
 * Carries one user's identity-card record: the id, the account name, the card number, the customer
 * name, the review state and a failure reason. A block of personal details follows (employer,
 * post, education, nationality, address, postal code, phone, email and more), all kept as strings.
 * Every field has a plain getter and setter with no checks, so no format is enforced on the card
 * number, postal code or email.
 */
package com.weldenia.common.bean.req;

/**
 * Does not implement Serializable, so Java serialization of an instance throws
 * NotSerializableException.
 */
public class IDCardResponse {
    private int UserID;//用户id
    private String CountName;//用户名称
    /**
     * Kept as a String so leading zeros survive; no length or format test is made on it here.
     */
    private String sfzh;//身份证号码
    private String khxm;//客户姓名
    /**
     * An int, so a missing value reads as 0, which lies outside the four states 1 to 4 listed
     * beside it and matches none of them.
     */
    private int sfzh_shzt;//客户认证状态（1：未认证 2：待审核 3：审核通过 4：审核不通过）
    private String sfzh_wtgyy;//客户认证失败原因：提交内容不符合规定
    private String zy;//主营小区账号开通时填写
    private String gzdw;//工作单位 UE1320ND
    private String zw;//职务
    private String xl;//学历
    private String gj;//国籍
    private String sjkzz;//实际控制人
    private String sjsyz;//实际受益人
    private String lxdz;//联系地址
    /**
     * Also a String, so a postal code such as 100010 from the sample keeps its exact form,
     * including any leading zeros.
     */
    private String yzbm;//邮政编码
    private String gddh;//固定电话
    private String Email;//电子邮箱
    private String cxjl;//曾用名
    private String grsssm;//个人宣誓声明
    /**
     * khxm : 测试
     * xl : 专科
     * gj : 中国
     * lxdz : 哈哈哈哈1
     * yzbm : 100010
     * gddh : 11111111
     * Email : 2
     * cxjl : 2222
     * grsssm : 999999999
     */


    public int getUserID() {
        // Accessor names follow the capitalisation of the fields, giving getUserID rather than
        // getUserId.
        return UserID;
    }

    public void setUserID(int UserID) {
        this.UserID = UserID;
    }

    public String getCountName() {
        return CountName;
    }

    public void setCountName(String CountName) {
        this.CountName = CountName;
    }

    public String getSfzh() {
        return sfzh;
    }

    public void setSfzh(String sfzh) {
        this.sfzh = sfzh;
    }

    public String getKhxm() {
        return khxm;
    }

    public void setKhxm(String khxm) {
        this.khxm = khxm;
    }

    public int getSfzh_shzt() {
        return sfzh_shzt;
    }

    public void setSfzh_shzt(int sfzh_shzt) {
        this.sfzh_shzt = sfzh_shzt;
    }

    public String getSfzh_wtgyy() {
        return sfzh_wtgyy;
    }

    public void setSfzh_wtgyy(String sfzh_wtgyy) {
        this.sfzh_wtgyy = sfzh_wtgyy;
    }

    public String getZy() {
        return zy;
    }

    public void setZy(String zy) {
        this.zy = zy;
    }

    public String getGzdw() {
        return gzdw;
    }

    public void setGzdw(String gzdw) {
        this.gzdw = gzdw;
    }

    public String getZw() {
        return zw;
    }

    public void setZw(String zw) {
        this.zw = zw;
    }

    public String getXl() {
        return xl;
    }

    public void setXl(String xl) {
        this.xl = xl;
    }

    public String getGj() {
        return gj;
    }

    public void setGj(String gj) {
        this.gj = gj;
    }

    public String getSjkzz() {
        return sjkzz;
    }

    public void setSjkzz(String sjkzz) {
        this.sjkzz = sjkzz;
    }

    public String getSjsyz() {
        return sjsyz;
    }

    public void setSjsyz(String sjsyz) {
        this.sjsyz = sjsyz;
    }

    public String getLxdz() {
        return lxdz;
    }

    public void setLxdz(String lxdz) {
        this.lxdz = lxdz;
    }

    public String getYzbm() {
        return yzbm;
    }

    public void setYzbm(String yzbm) {
        this.yzbm = yzbm;
    }

    public String getGddh() {
        return gddh;
    }

    public void setGddh(String gddh) {
        this.gddh = gddh;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String Email) {
        this.Email = Email;
    }

    public String getCxjl() {
        return cxjl;
    }

    public void setCxjl(String cxjl) {
        this.cxjl = cxjl;
    }

    public String getGrsssm() {
        return grsssm;
    }

    /**
     * Stores the argument as given; null or empty strings are accepted unchanged.
     */
    public void setGrsssm(String grsssm) {
        this.grsssm = grsssm;
    }
}
