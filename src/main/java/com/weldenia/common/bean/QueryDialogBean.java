/*
 * Carries four parallel groups named sfz, fxpg, zxqy and sprz, plus OrdNOID and three int display
 * flags, in one Serializable object that can move through Java serialization as a whole. Each
 * group has a string, an int status and a data string. Nothing derives one field from another:
 * each setter stores its argument and each getter returns it. Ints start at 0 and strings at null
 * until set.
 */
package com.weldenia.common.bean;

import java.io.Serializable;

public class QueryDialogBean implements Serializable {

    private String sfz;
    private int sfz_status;
    private String sfz_data;
    private String fxpg;
    private int fxpg_status;
    private String fxpg_data;

    /**
     * Same three-field layout as the two groups above. Adding a group means adding all three
     * fields, their accessors and matching toString entries.
     */
    private String zxqy;
    private int zxqy_status;
    private String zxqy_data;
    private String sprz;
    private int sprz_status;
    private String sprz_data;

    /**
     * Starts with a capital letter, unlike the other fields. setOrdNOID assigns it without this.,
     * which works because the parameter differs in case.
     */
    private int OrdNOID;

    //是否显示合同章标签
    private int ht_flag;

    //是否显示代证验证弹窗 0不弹 1弹窗
    private int dzyt_status;

    //是否弹邮件公章标签
    private int ytbz_status;

    /**
     * These three flags are plain ints. No setter limits them to 0 or 1, so any int is stored and
     * returned unchanged.
     */
    public int getYtbz_status() {
        return ytbz_status;
    }

    public void setYtbz_status(int ytbz_status) {
        this.ytbz_status = ytbz_status;
    }

    public int getHt_flag() {
        return ht_flag;
    }

    public void setHt_flag(int ht_flag) {
        this.ht_flag = ht_flag;
    }

    public int getDzyt_status() {
        return dzyt_status;
    }

    public void setDzyt_status(int dzyt_status) {
        this.dzyt_status = dzyt_status;
    }

    public String getSfz() {
        return sfz;
    }

    public void setSfz(String sfz) {
        this.sfz = sfz;
    }

    public int getSfz_status() {
        return sfz_status;
    }

    public void setSfz_status(int sfz_status) {
        this.sfz_status = sfz_status;
    }

    public String getSfz_data() {
        return sfz_data;
    }

    public void setSfz_data(String sfz_data) {
        this.sfz_data = sfz_data;
    }

    public String getFxpg() {
        return fxpg;
    }

    public void setFxpg(String fxpg) {
        this.fxpg = fxpg;
    }

    public int getFxpg_status() {
        return fxpg_status;
    }

    public void setFxpg_status(int fxpg_status) {
        this.fxpg_status = fxpg_status;
    }

    public String getFxpg_data() {
        return fxpg_data;
    }

    public void setFxpg_data(String fxpg_data) {
        this.fxpg_data = fxpg_data;
    }

    public String getZxqy() {
        return zxqy;
    }

    public void setZxqy(String zxqy) {
        this.zxqy = zxqy;
    }

    public int getZxqy_status() {
        return zxqy_status;
    }

    public void setZxqy_status(int zxqy_status) {
        this.zxqy_status = zxqy_status;
    }

    public String getZxqy_data() {
        return zxqy_data;
    }

    public void setZxqy_data(String zxqy_data) {
        this.zxqy_data = zxqy_data;
    }

    public String getSprz() {
        return sprz;
    }

    public void setSprz(String sprz) {
        this.sprz = sprz;
    }

    public int getSprz_status() {
        return sprz_status;
    }

    public void setSprz_status(int sprz_status) {
        this.sprz_status = sprz_status;
    }

    public String getSprz_data() {
        return sprz_data;
    }

    public void setSprz_data(String sprz_data) {
        this.sprz_data = sprz_data;
    }

    public int getOrdNOID() {
        return OrdNOID;
    }

    public void setOrdNOID(int ordNOID) {
        OrdNOID = ordNOID;
    }

    @Override
    public String toString() {
        // Lists every field including the three flags. Strings are wrapped in single quotes, so an
        // empty string shows as '' while a null one prints as null without quotes.
        return "QueryDialogBean{" +
                "sfz='" + sfz + '\'' +
                ", sfz_status=" + sfz_status +
                ", sfz_data='" + sfz_data + '\'' +
                ", fxpg='" + fxpg + '\'' +
                ", fxpg_status=" + fxpg_status +
                ", fxpg_data='" + fxpg_data + '\'' +
                ", zxqy='" + zxqy + '\'' +
                ", zxqy_status=" + zxqy_status +
                ", zxqy_data='" + zxqy_data + '\'' +
                ", sprz='" + sprz + '\'' +
                ", sprz_status=" + sprz_status +
                ", sprz_data='" + sprz_data + '\'' +
                ", OrdNOID=" + OrdNOID +
                ", ht_flag=" + ht_flag +
                ", dzyt_status=" + dzyt_status +
                ", ytbz_status=" + ytbz_status +
                '}';
    }
}
