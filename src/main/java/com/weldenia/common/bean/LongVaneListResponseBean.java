/*
 * Represents one course entry as a mutable bean of private fields with paired getters and setters,
 * plus four static nested beans for play counts split three ways, the begin time, and two lists of
 * url entries. Every getter returns the stored value or reference as is, and every setter
 * overwrites it with no checks. Unset ints read as 0 and unset references as null, so readers must
 * null-check strings, lists and nested beans. Nothing ties one field to another, and no call order
 * is needed.
 */
package com.weldenia.common.bean;

import java.util.List;

/**
 * Each private field is exposed only through a get/set pair, so a property-based binder maps a key
 * such as courseId to setCourseId and getCourseId.
 */
public class LongVaneListResponseBean {

    private String teacherName;
    private int shareNumber;
    private String courseTime;
    private int courseId;
    private String pcqudao;
    private int isTop;
    /**
     * Held as a plain String and returned as stored. The class has no toString, so printing the
     * bean shows only the default class name and hash, not these values.
     */
    private String videoStudentClientToken;
    private String updatedAt;
    private String createdAt;
    private String objectId;
    private String courseFileUrl;
    private String courseName;
    private PlayNumberDetailBean playNumberDetail;
    private int isGiving;
    private String courseImagePC;
    private int collectNumber;
    private int backSeeCount;
    private String courseBrief;
    /**
     * A plain int property named indexOf; its accessors getIndexOf and setIndexOf are unrelated to
     * String.indexOf and compute nothing.
     */
    private int indexOf;
    private String teacherUri;
    private String createrObjectId;
    private int playNumber;
    private String teacherIntro;
    private BeginTimeBean beginTime;
    private String wapqudao;
    private String videoNumber;
    private String playUrl;
    /**
     * courseType, isDisable and playStatus are ints with no fixed range checked here; any value
     * set is kept.
     */
    private int courseType;
    private int isDisable;
    private int clickNumber;
    private int likeNumber;
    private int playStatus;
    private String videoRoomId;
    private int isNeedPwd;
    private String courseImage;
    private String videoPwd;
    private String teacherObjectId;
    /**
     * courseStatus is text while playStatus is an int; the class relates the two in no way.
     */
    private String courseStatus;
    /**
     * These list fields hold whatever reference was last set, including null, and they are never
     * defensively copied on the way in or out.
     */
    private List<QiniuBean> qiniu;
    private List<String> tag;
    private List<YzhiboBean> yzhibo;
    /**
     * Declared as List<?>, so readers receive elements as Object and must cast; adding anything
     * but null through this type is rejected at compile time.
     */
    private List<?> seniorCourseList;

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

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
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

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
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

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    /**
     * Hands back the same nested bean instance, so setting counts on the returned object updates
     * this record.
     */
    public PlayNumberDetailBean getPlayNumberDetail() {
        return playNumberDetail;
    }

    public void setPlayNumberDetail(PlayNumberDetailBean playNumberDetail) {
        this.playNumberDetail = playNumberDetail;
    }

    public int getIsGiving() {
        return isGiving;
    }

    public void setIsGiving(int isGiving) {
        this.isGiving = isGiving;
    }

    public String getCourseImagePC() {
        return courseImagePC;
    }

    public void setCourseImagePC(String courseImagePC) {
        this.courseImagePC = courseImagePC;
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

    public int getIndexOf() {
        return indexOf;
    }

    public void setIndexOf(int indexOf) {
        this.indexOf = indexOf;
    }

    public String getTeacherUri() {
        return teacherUri;
    }

    public void setTeacherUri(String teacherUri) {
        this.teacherUri = teacherUri;
    }

    public String getCreaterObjectId() {
        return createrObjectId;
    }

    public void setCreaterObjectId(String createrObjectId) {
        this.createrObjectId = createrObjectId;
    }

    public int getPlayNumber() {
        return playNumber;
    }

    public void setPlayNumber(int playNumber) {
        this.playNumber = playNumber;
    }

    public String getTeacherIntro() {
        return teacherIntro;
    }

    public void setTeacherIntro(String teacherIntro) {
        this.teacherIntro = teacherIntro;
    }

    public BeginTimeBean getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(BeginTimeBean beginTime) {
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

    public int getCourseType() {
        return courseType;
    }

    public void setCourseType(int courseType) {
        this.courseType = courseType;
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

    public String getVideoRoomId() {
        return videoRoomId;
    }

    public void setVideoRoomId(String videoRoomId) {
        this.videoRoomId = videoRoomId;
    }

    public int getIsNeedPwd() {
        return isNeedPwd;
    }

    public void setIsNeedPwd(int isNeedPwd) {
        this.isNeedPwd = isNeedPwd;
    }

    public String getCourseImage() {
        return courseImage;
    }

    public void setCourseImage(String courseImage) {
        this.courseImage = courseImage;
    }

    public String getVideoPwd() {
        return videoPwd;
    }

    public void setVideoPwd(String videoPwd) {
        this.videoPwd = videoPwd;
    }

    public String getTeacherObjectId() {
        return teacherObjectId;
    }

    public void setTeacherObjectId(String teacherObjectId) {
        this.teacherObjectId = teacherObjectId;
    }

    public String getCourseStatus() {
        return courseStatus;
    }

    public void setCourseStatus(String courseStatus) {
        this.courseStatus = courseStatus;
    }

    public List<QiniuBean> getQiniu() {
        return qiniu;
    }

    /**
     * Keeps the given list reference, so this record and the caller share one list afterwards.
     */
    public void setQiniu(List<QiniuBean> qiniu) {
        this.qiniu = qiniu;
    }

    public List<String> getTag() {
        return tag;
    }

    public void setTag(List<String> tag) {
        this.tag = tag;
    }

    public List<YzhiboBean> getYzhibo() {
        return yzhibo;
    }

    public void setYzhibo(List<YzhiboBean> yzhibo) {
        this.yzhibo = yzhibo;
    }

    /**
     * Returns the wildcard list as stored, possibly null.
     */
    public List<?> getSeniorCourseList() {
        return seniorCourseList;
    }

    public void setSeniorCourseList(List<?> seniorCourseList) {
        this.seniorCourseList = seniorCourseList;
    }

    /**
     * Static nested holder for three independent int play counters, each 0 until set; none is
     * derived from the others or from playNumber.
     */
    public static class PlayNumberDetailBean {

        private int playNumberH5;
        private int playNumberPC_Web;
        private int playNumberMini;

        public int getPlayNumberH5() {
            return playNumberH5;
        }

        public void setPlayNumberH5(int playNumberH5) {
            this.playNumberH5 = playNumberH5;
        }

        public int getPlayNumberPC_Web() {
            return playNumberPC_Web;
        }

        public void setPlayNumberPC_Web(int playNumberPC_Web) {
            this.playNumberPC_Web = playNumberPC_Web;
        }

        public int getPlayNumberMini() {
            return playNumberMini;
        }

        public void setPlayNumberMini(int playNumberMini) {
            this.playNumberMini = playNumberMini;
        }
    }

    public static class BeginTimeBean {

        /**
         * The leading underscores make the accessors get__type and set__type, and the derived
         * property name stays __type, since decapitalizing leaves a name starting with an
         * underscore unchanged.
         */
        private String __type;
        /**
         * Kept as text; nothing here turns it into a date or checks its format.
         */
        private String iso;

        public String get__type() {
            return __type;
        }

        public void set__type(String __type) {
            this.__type = __type;
        }

        public String getIso() {
            return iso;
        }

        public void setIso(String iso) {
            this.iso = iso;
        }
    }

    /**
     * Two plain strings per entry, url and streamKey, each null until set.
     */
    public static class QiniuBean {

        private String url;
        private String streamKey;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getStreamKey() {
            return streamKey;
        }

        public void setStreamKey(String streamKey) {
            this.streamKey = streamKey;
        }
    }

    /**
     * Entry type for the yzhibo list with three strings; it is a different type from QiniuBean
     * despite the shared url field.
     */
    public static class YzhiboBean {

        private String url;
        private String id;
        private String scid;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Returns scid exactly as last set, or null.
         */
        public String getScid() {
            return scid;
        }

        public void setScid(String scid) {
            this.scid = scid;
        }
    }
}
