/*
 * Describes one course record as a mutable bean whose fields are read and written only through
 * plain getters and setters, with no validation or derived values. Besides text and counters it
 * holds two lists, one of Yzhibo and one of Qiniu entries, which are stored by reference exactly
 * as handed in. Counters and flags are primitive ints, so absent values read as 0, while text
 * fields read as null until set.
 */
package com.weldenia.common.bean.team;

import com.weldenia.common.bean.app.Qiniu;
import com.weldenia.common.bean.app.Yzhibo;

import java.util.List;

/**
 * No constructor, equals, hashCode or toString is declared, so instances start empty and two
 * instances compare equal only when they are the same object.
 */
public class Course {

    private String objectId;
    private String stockTeamObjectId;
    private String courseName;
    private String teacherName;
    private String teacherPhoto;
    private String stockTeamName;
    private String stockTeamSn;
    private int platform;
    private String stockTeamImage;
    /**
     * Times are kept as plain Strings, so ordering or comparing them depends entirely on the
     * format callers supply; nothing is parsed here.
     */
    private String recorTime;
    private String beginTime;
    /**
     * The counters likeNumber, clickNumber, shareNumber and collectNumber are ints. Each tops out
     * at 2147483647 and wraps to a negative number if a caller adds past it.
     */
    private int likeNumber;
    private int clickNumber;
    /**
     * isDisable and isTop are ints rather than booleans, so any integer is accepted; which values
     * mean what is decided by the code that reads them.
     */
    private int isDisable;
    private String courseStatus;
    private String courseImage;
    private String courseTime;
    private String correlatedStocks;
    private String sverIds;
    private String isPostApi;
    /**
     * Both list fields are null until set, and the setters store the given list reference. Later
     * changes to that list are therefore visible through the getter, and changes made through the
     * getter reach the caller's list.
     */
    private List<Yzhibo> yzhibo;
    private List<Qiniu> qiniu;
    private String videoType;
    private String videoNumber;
    private String courseBrief;
    private String wapqudao;
    private String pcqudao;
    private String playUrl;
    /**
     * Snake_case fields such as this one sit beside camelCase ones. Each accessor follows its
     * field's spelling, giving getTag_id rather than getTagId.
     */
    private String tag_id;
    private int shareNumber;
    private int teacher_id;
    private int is_follow;  //是否关注老师
    private String playStatus;//直播课程播放状态
    private String videoRoomId;
    private int isTop;
    private int collectNumber;
    private String  introduce_url;
    private String videoStudentClientToken;
    private String teacher_tips;

    public String getTeacher_tips() {
        return teacher_tips;
    }

    public void setTeacher_tips(String teacher_tips) {
        this.teacher_tips = teacher_tips;
    }

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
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

    public int getShareNumber() {
        return shareNumber;
    }

    public void setShareNumber(int shareNumber) {
        this.shareNumber = shareNumber;
    }

    public String getCourseTime() {
        return courseTime;
    }

    public void setCourseTime(String courseTime) {
        this.courseTime = courseTime;
    }

    /**
     * Returns the list held in the field itself, not a copy, so callers share it with this object.
     */
    public List<Qiniu> getQiniu() {
        return qiniu;
    }

    public void setQiniu(List<Qiniu> qiniu) {
        this.qiniu = qiniu;
    }

    public String getPcqudao() {
        return pcqudao;
    }

    public void setPcqudao(String pcqudao) {
        this.pcqudao = pcqudao;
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

    public String getStockTeamName() {
        return stockTeamName;
    }

    public void setStockTeamName(String stockTeamName) {
        this.stockTeamName = stockTeamName;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public List<Yzhibo> getYzhibo() {
        return yzhibo;
    }

    public void setYzhibo(List<Yzhibo> yzhibo) {
        this.yzhibo = yzhibo;
    }

    public int getCollectNumber() {
        return collectNumber;
    }

    public void setCollectNumber(int collectNumber) {
        this.collectNumber = collectNumber;
    }

    public String getCourseBrief() {
        return courseBrief;
    }

    public void setCourseBrief(String courseBrief) {
        this.courseBrief = courseBrief;
    }

    public String getVideoType() {
        return videoType;
    }

    public void setVideoType(String videoType) {
        this.videoType = videoType;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getWapqudao() {
        return wapqudao;
    }

    public void setWapqudao(String wapqudao) {
        this.wapqudao = wapqudao;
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

    public int getIsDisable() {
        return isDisable;
    }

    public void setIsDisable(int isDisable) {
        this.isDisable = isDisable;
    }

    public int getTeacher_id() {
        return teacher_id;
    }

    public void setTeacher_id(int teacher_id) {
        this.teacher_id = teacher_id;
    }

    /**
     * The courseType field these accessors use is declared after them rather than with the other
     * fields. Java allows field declarations anywhere in the class body, so this placement does
     * not change behaviour.
     */
    public String getCourseType() {
        return courseType;
    }

    public void setCourseType(String courseType) {
        this.courseType = courseType;
    }

    private String courseType;

    public String getVideoRoomId() {
        return videoRoomId;
    }

    public void setVideoRoomId(String videoRoomId) {
        this.videoRoomId = videoRoomId;
    }

    public String getIsPostApi() {
        return isPostApi;
    }

    /**
     * The parameter is spelled IsPostApi while the field is isPostApi. Because the names differ in
     * case, the parameter does not shadow the field, and the field still ends up holding the
     * passed String.
     */
    public void setIsPostApi(String IsPostApi) {
        this.isPostApi = IsPostApi;
    }

    public int getLikeNumber() {
        return likeNumber;
    }

    public void setLikeNumber(int likeNumber) {
        this.likeNumber = likeNumber;
    }

    public String getPlayStatus() {
        return playStatus;
    }

    public void setPlayStatus(String playStatus) {
        this.playStatus = playStatus;
    }

    public int getClickNumber() {
        return clickNumber;
    }

    public void setClickNumber(int clickNumber) {
        this.clickNumber = clickNumber;
    }

    public String getCourseImage() {
        return courseImage;
    }

    public void setCourseImage(String courseImage) {
        this.courseImage = courseImage;
    }

    public String getCourseStatus() {
        return courseStatus;
    }

    public void setCourseStatus(String courseStatus) {
        this.courseStatus = courseStatus;
    }

    public String getTeacherPhoto() {
        return teacherPhoto;
    }

    public void setTeacherPhoto(String teacherPhoto) {
        this.teacherPhoto = teacherPhoto;
    }

    public String getRecorTime() {
        return recorTime;
    }

    public void setRecorTime(String recorTime) {
        this.recorTime = recorTime;
    }

    public String getCorrelatedStocks() {
        return correlatedStocks;
    }

    public void setCorrelatedStocks(String correlatedStocks) {
        this.correlatedStocks = correlatedStocks;
    }

    public String getTag_id() {
        return tag_id;
    }

    public void setTag_id(String tag_id) {
        this.tag_id = tag_id;
    }

    public String getSverIds() {
        return sverIds;
    }

    public void setSverIds(String sverIds) {
        this.sverIds = sverIds;
    }

    /**
     * platform is an int, so unlike the String-typed fields it defaults to 0 rather than null.
     */
    public int getPlatform() {
        return platform;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public String getIntroduce_url() {
        return introduce_url;
    }

    public void setIntroduce_url(String introduce_url) {
        this.introduce_url = introduce_url;
    }

    public int getIs_follow() {
        return is_follow;
    }

    /**
     * Stores any integer unchanged; no check restricts is_follow to a particular set of values.
     */
    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
    }
}
