/*
 * Holds the settings for slot 0 of DaBaoJian: one int, a group of strings, and nested
 * BullyingScreen, Hdxf, holiday-theme list and Code values. Every member is a plain getter and
 * setter pair with no logic. Unlike PositionCardTable and its subclasses, this class does not
 * implement Parcelable.
 */
package com.weldenia.common.bean.app;

import com.weldenia.common.bean.home.HolidayTheme;

import java.util.List;

public class Position0 {

    /**
     * interaction is the only numeric setting here and defaults to 0 when never set.
     */
    private int interaction;
    /**
     * These seventeen strings share one declaration, and each has its own accessor pair. They are
     * kept as text, so any numeric or flag meaning must be parsed by the caller, and each is null
     * until set.
     */
    private String ll_show, bgtx, mrjgNo, ryKey, share, zhuan,
            ndsn, ndsn2, zhgh, dxwz, url, detail_url, sverId,
            poistion_list, default_team, free_live_video, qkxt_share;
    /**
     * This nested object is null until set, so callers should check it before reading its is_show.
     */
    private BullyingScreen bullying_screen; // 反欺凌封面icon
    private Hdxf hdxf;
    /**
     * The getter returns this stored list itself rather than a copy, so changes made through it
     * show up here. It is null when never set.
     */
    private List<HolidayTheme> holiday_theme_data; // 节假日主题数据
    /**
     * Typed as Code, a class from this package, rather than a string like the other settings.
     */
    private Code grayscale_theme_data;  // 灰度主题

    public int getInteraction() {
        return interaction;
    }

    public void setInteraction(int interaction) {
        this.interaction = interaction;
    }

    public String getLl_show() {
        return ll_show;
    }

    public void setLl_show(String ll_show) {
        this.ll_show = ll_show;
    }

    public String getBgtx() {
        return bgtx;
    }

    public void setBgtx(String bgtx) {
        this.bgtx = bgtx;
    }

    public String getMrjgNo() {
        return mrjgNo;
    }

    public void setMrjgNo(String mrjgNo) {
        this.mrjgNo = mrjgNo;
    }

    public String getRyKey() {
        return ryKey;
    }

    public void setRyKey(String ryKey) {
        this.ryKey = ryKey;
    }

    public String getShare() {
        return share;
    }

    public void setShare(String share) {
        this.share = share;
    }

    public String getZhuan() {
        return zhuan;
    }

    public void setZhuan(String zhuan) {
        this.zhuan = zhuan;
    }

    public String getNdsn() {
        return ndsn;
    }

    public void setNdsn(String ndsn) {
        this.ndsn = ndsn;
    }

    public String getNdsn2() {
        return ndsn2;
    }

    public void setNdsn2(String ndsn2) {
        this.ndsn2 = ndsn2;
    }

    public String getZhgh() {
        return zhgh;
    }

    public void setZhgh(String zhgh) {
        this.zhgh = zhgh;
    }

    public String getDxwz() {
        return dxwz;
    }

    public void setDxwz(String dxwz) {
        this.dxwz = dxwz;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDetail_url() {
        return detail_url;
    }

    public void setDetail_url(String detail_url) {
        this.detail_url = detail_url;
    }

    public String getSverId() {
        return sverId;
    }

    public void setSverId(String sverId) {
        this.sverId = sverId;
    }

    public String getPoistion_list() {
        return poistion_list;
    }

    public void setPoistion_list(String poistion_list) {
        this.poistion_list = poistion_list;
    }

    public String getDefault_team() {
        return default_team;
    }

    public void setDefault_team(String default_team) {
        this.default_team = default_team;
    }

    public String getFree_live_video() {
        return free_live_video;
    }

    public void setFree_live_video(String free_live_video) {
        this.free_live_video = free_live_video;
    }

    public String getQkxt_share() {
        return qkxt_share;
    }

    public void setQkxt_share(String qkxt_share) {
        this.qkxt_share = qkxt_share;
    }

    public BullyingScreen getBullying_screen() {
        return bullying_screen;
    }

    public void setBullying_screen(BullyingScreen bullying_screen) {
        this.bullying_screen = bullying_screen;
    }

    public Hdxf getHdxf() {
        return hdxf;
    }

    public void setHdxf(Hdxf hdxf) {
        this.hdxf = hdxf;
    }

    public List<HolidayTheme> getHoliday_theme_data() {
        return holiday_theme_data;
    }

    public void setHoliday_theme_data(List<HolidayTheme> holiday_theme_data) {
        this.holiday_theme_data = holiday_theme_data;
    }

    public Code getGrayscale_theme_data() {
        return grayscale_theme_data;
    }

    public void setGrayscale_theme_data(Code grayscale_theme_data) {
        this.grayscale_theme_data = grayscale_theme_data;
    }
}
