/*
 * Extends ZBKPublic with a flat set of item fields and a local selection flag, each exposed
 * through plain getters and setters that do no checking. Most counters and status flags are
 * primitive ints that read 0 when unset, but is_look and look_time are boxed and stay null until
 * set, so callers must test them before unboxing. Field declarations are scattered among the
 * accessors; Java resolves a field wherever it is declared, so moving a declaration changes
 * nothing.
 */
package com.weldenia.common.bean;

import com.weldenia.common.bean.app.ZBKPublic;

import java.util.List;

public class OLiveResponseBean extends ZBKPublic{


    /**
     * Unlike the other flags this is a boolean, and its accessors are isSelected and setSelected,
     * so a bean tool sees the property as selected; it starts as false.
     */
    private boolean isSelected;

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * The parameter name differs from the field name, so the assignment needs no this prefix.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    private String convId;

    private String hallObjectId;
    private String videoNumber;
    private String publicClassifyName;
    private String publicClassifyObjectId;
    /**
     * imOnlineNumber, collectNumber, clickNumber, likeNumber and the other counters are ints;
     * nothing here increments them or stops negative values.
     */
    private int imOnlineNumber;
    private String stockTeamObjectId;
    private String videoStudentClientToken;
    private String videoRoomId;
    private String updatedAt;
    private String stockTeamTeacherName;
    /**
     * Status flags are ints rather than booleans, so any number can be stored and the class gives
     * no meaning to particular values.
     */
    private int isVisible;
    private int collectNumber;
    private String hallName;
    private String stockTeamName;
    private int playStatus;
    private int isCode;
    private String publicCourseType;
    private String objectId;
    private String courseFileUrl;
    private int clickNumber;
    private int isTop;
    private int isDelete;
    private int likeNumber;
    private int isDisable;
    /**
     * Null until setTag is called; the getter hands out the stored list itself, not a copy.
     */
    private List<String> tag;
    private int backSeeCount;
    private String courseBrief;
    /**
     * The field name starts with a capital letter while the accessors are getFlashUrl and
     * setFlashUrl, so the property seen through the accessors is flashUrl, but anything that maps
     * by field name sees FlashUrl.
     */
    private String FlashUrl;
    private String playUrl;
    private String createdAt;
    private int isNeedNote;
    private int shareNumber;

    private String stop_url;    //停课地址
    private String stop_web_url;    //停课地址
    private int is_stop;      //是否停课
    private String stop_content;    //停课内容

    /**
     * A boxed Integer, so it can hold null; assigning getIs_look() to an int throws
     * NullPointerException when nothing was set.
     */
    private Integer is_look;
    private String look_content;
    /**
     * A boxed Long with the same null rule. For example, on a new instance long t = getLook_time()
     * fails with NullPointerException, while Long t = getLook_time() just holds null.
     */
    private Long look_time;

    public String getLook_content() {
        return look_content;
    }

    public void setLook_content(String look_content) {
        this.look_content = look_content;
    }

    public Integer getIs_look() {
        return is_look;
    }

    public void setIs_look(Integer is_look) {
        this.is_look = is_look;
    }

    public Long getLook_time() {
        return look_time;
    }

    public void setLook_time(Long look_time) {
        this.look_time = look_time;
    }

    public String getStop_url() {
        return stop_url;
    }

    public void setStop_url(String stop_url) {
        this.stop_url = stop_url;
    }

    public String getStop_web_url() {
        return stop_web_url;
    }

    public void setStop_web_url(String stop_web_url) {
        this.stop_web_url = stop_web_url;
    }

    public int getIs_stop() {
        return is_stop;
    }

    public void setIs_stop(int is_stop) {
        this.is_stop = is_stop;
    }

    public String getStop_content() {
        return stop_content;
    }

    public void setStop_content(String stop_content) {
        this.stop_content = stop_content;
    }

    public String getStockTeamObjectId() {
        return stockTeamObjectId;
    }

    public void setStockTeamObjectId(String stockTeamObjectId) {
        this.stockTeamObjectId = stockTeamObjectId;
    }

    public int getShareNumber() {
        return shareNumber;
    }

    public void setShareNumber(int shareNumber) {
        this.shareNumber = shareNumber;
    }

    public int getImOnlineNumber() {
        return imOnlineNumber;
    }

    public void setImOnlineNumber(int imOnlineNumber) {
        this.imOnlineNumber = imOnlineNumber;
    }

    public int getIsTop() {
        return isTop;
    }

    public void setIsTop(int isTop) {
        this.isTop = isTop;
    }

    public String getVideoStudentClientToken() {
        return videoStudentClientToken;
    }

    public void setVideoStudentClientToken(String videoStudentClientToken) {
        this.videoStudentClientToken = videoStudentClientToken;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getHallName() {
        return hallName;
    }

    public void setHallName(String hallName) {
        this.hallName = hallName;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getStockTeamName() {
        return stockTeamName;
    }

    public void setStockTeamName(String stockTeamName) {
        this.stockTeamName = stockTeamName;
    }

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public String getCourseFileUrl() {
        return courseFileUrl;
    }

    public void setCourseFileUrl(String courseFileUrl) {
        this.courseFileUrl = courseFileUrl;
    }

    public String getStockTeamTeacherName() {
        return stockTeamTeacherName;
    }

    public void setStockTeamTeacherName(String stockTeamTeacherName) {
        this.stockTeamTeacherName = stockTeamTeacherName;
    }

    public int getIsNeedNote() {
        return isNeedNote;
    }

    public void setIsNeedNote(int isNeedNote) {
        this.isNeedNote = isNeedNote;
    }

    public int getCollectNumber() {
        return collectNumber;
    }

    public void setCollectNumber(int collectNumber) {
        this.collectNumber = collectNumber;
    }

    public int getBackSeeCount() {
        return backSeeCount;
    }

    public void setBackSeeCount(int backSeeCount) {
        this.backSeeCount = backSeeCount;
    }

    public String getCourseBrief() {
        return courseBrief;
    }

    public void setCourseBrief(String courseBrief) {
        this.courseBrief = courseBrief;
    }

    public String getFlashUrl() {
        return FlashUrl;
    }

    public void setFlashUrl(String flashUrl) {
        FlashUrl = flashUrl;
    }

    public String getCreaterObjectId() {
        return createrObjectId;
    }

    public void setCreaterObjectId(String createrObjectId) {
        this.createrObjectId = createrObjectId;
    }

    /**
     * Declared after its accessors; a field's scope covers the whole class, so the getter and
     * setter above already refer to it.
     */
    private String createrObjectId;

    public String getConvId() {
        return convId;
    }

    public void setConvId(String convId) {
        this.convId = convId;
    }

    public String getPublicClassifyName() {
        return publicClassifyName;
    }

    public void setPublicClassifyName(String publicClassifyName) {
        this.publicClassifyName = publicClassifyName;
    }

    public int getIsCode() {
        return isCode;
    }

    public void setIsCode(int isCode) {
        this.isCode = isCode;
    }

    public String getPublicCourseType() {
        return publicCourseType;
    }

    public void setPublicCourseType(String publicCourseType) {
        this.publicCourseType = publicCourseType;
    }

    public String getVideoNumber() {
        return videoNumber;
    }

    public void setVideoNumber(String videoNumber) {
        this.videoNumber = videoNumber;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    public String getHallObjectId() {
        return hallObjectId;
    }

    public void setHallObjectId(String hallObjectId) {
        this.hallObjectId = hallObjectId;
    }

    public int getIsDisable() {
        return isDisable;
    }

    public void setIsDisable(int isDisable) {
        this.isDisable = isDisable;
    }

    public int getClickNumber() {
        return clickNumber;
    }

    public void setClickNumber(int clickNumber) {
        this.clickNumber = clickNumber;
    }

    public String getPublicClassifyObjectId() {
        return publicClassifyObjectId;
    }

    public void setPublicClassifyObjectId(String publicClassifyObjectId) {
        this.publicClassifyObjectId = publicClassifyObjectId;
    }

    public int getLikeNumber() {
        return likeNumber;
    }

    public void setLikeNumber(int likeNumber) {
        this.likeNumber = likeNumber;
    }

    public int getPlayStatus() {
        return playStatus;
    }

    public void setPlayStatus(int playStatus) {
        this.playStatus = playStatus;
    }

    public int getIsVisible() {
        return isVisible;
    }

    public void setIsVisible(int isVisible) {
        this.isVisible = isVisible;
    }

    public String getVideoRoomId() {
        return videoRoomId;
    }

    public void setVideoRoomId(String videoRoomId) {
        this.videoRoomId = videoRoomId;
    }

    public String getDetail_url() {
        return detail_url;
    }

    public void setDetail_url(String detail_url) {
        this.detail_url = detail_url;
    }

    /**
     * Also declared below its accessors, with the same effect as createrObjectId.
     */
    private String detail_url;

    public List<String> getTag() {
        return tag;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show through getTag.
     */
    public void setTag(List<String> tag) {
        this.tag = tag;
    }
}
