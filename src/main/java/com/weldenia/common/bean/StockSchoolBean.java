/*
 * Holds a list of ResultsBean entries, each a flat record of strings and ints plus a
 * BeginTimeBean, three lists of small nested beans and a list of plain strings. Every type is a
 * mutable holder with only getters and setters: no method validates, converts or derives a value,
 * and none defines equals or hashCode, so instances compare by identity. Data goes in through the
 * setters and comes out through the getters unchanged. Setters store the given object or list
 * reference itself, so a caller's later change to that list is visible through the bean.
 */
package com.weldenia.common.bean;

import java.util.List;

public class StockSchoolBean {

    /**
     * Null until setResults runs; an empty list and a null list are different states, and a caller
     * iterating the list must check for null first.
     */
    private List<ResultsBean> results;

    public List<ResultsBean> getResults() {
        return results;
    }

    public void setResults(List<ResultsBean> results) {
        this.results = results;
    }

    /**
     * Each entry keeps single teacher values of its own (teacherName, teacherObjectId, teacherUri,
     * stockTeamTeacherName) alongside the teachers list. No code here keeps those fields and the
     * list in step, so updating one leaves the others as they were.
     */
    public static class ResultsBean {

        /**
         * is_stop is stored as an int next to three strings (stop_content, stop_url,
         * stop_web_url). Nothing here links its value to whether those strings are set, and any
         * int value is accepted.
         */
        private int is_stop;
        private String stop_content;
        private String stop_url;
        private String stop_web_url;
        private String detail_url;
        private String stockTeamObjectId;
        private String teacherName;
        /**
         * Counters such as shareNumber, collectNumber, backSeeCount, clickNumber and likeNumber
         * are plain ints with no lower bound or overflow check. An unset counter reads as 0, the
         * same as an explicit zero.
         */
        private int shareNumber;
        private String courseTime;
        /**
         * courseId is an int while objectId, convId and the other identifiers are strings, so the
         * ids in this record do not share one type.
         */
        private int courseId;
        private String pcqudao;
        /**
         * isTop, like isDelete, isNeedNote, isVisible, isTeachers and playStatus, is an int rather
         * than a boolean; nothing here restricts it to 0 and 1.
         */
        private int isTop;
        private String videoStudentClientToken;
        /**
         * updatedAt and createdAt are kept as raw strings. Nothing here parses or checks their
         * format, so any date ordering or arithmetic must parse them first.
         */
        private String updatedAt;
        private String hallName;
        private int isDelete;
        private String createdAt;
        private String stockTeamName;
        private String objectId;
        private String courseFileUrl;
        private String courseName;
        private String stockTeamTeacherName;
        private String courseImagePC;
        private int isNeedNote;
        private int collectNumber;
        private int backSeeCount;
        private String courseBrief;
        private String courseImage;
        /**
         * The field starts with a capital letter while its accessors are getFlashUrl and
         * setFlashUrl. java.beans introspection derives the property name flashUrl from those
         * accessors, so binding by field name and binding by property name see different
         * spellings.
         */
        private String FlashUrl;
        private String teacherUri;
        private String createrObjectId;
        private String convId;
        private String publicClassifyName;
        /**
         * The only single nested object among these fields. It stays null until setBeginTime runs,
         * so reading getBeginTime().getIso() needs a null check first.
         */
        private BeginTimeBean beginTime;
        private String wapqudao;
        /**
         * Held as a String while courseId and the counters are ints; nothing here converts it, so
         * any numeric use needs parsing by the caller.
         */
        private String videoNumber;
        private String playUrl;
        private String courseType;
        private String hallObjectId;
        private int clickNumber;
        private String publicClassifyObjectId;
        private int likeNumber;
        private int playStatus;
        private int isVisible;
        private String videoRoomId;
        private String teacherObjectId;
        private String courseStatus;
        private int isTeachers;
        /**
         * All four lists are null until set, and their setters keep the caller's list object
         * itself rather than a copy.
         */
        private List<QiniuBean> qiniu;
        private List<String> tag;
        private List<YzhiboBean> yzhibo;
        private List<TeachersBean> teachers;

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

        public String getDetail_url() {
            return detail_url;
        }

        public void setDetail_url(String detail_url) {
            this.detail_url = detail_url;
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

        public String getCourseName() {
            return courseName;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        public String getStockTeamTeacherName() {
            return stockTeamTeacherName;
        }

        public void setStockTeamTeacherName(String stockTeamTeacherName) {
            this.stockTeamTeacherName = stockTeamTeacherName;
        }

        public String getCourseImagePC() {
            return courseImagePC;
        }

        public void setCourseImagePC(String courseImagePC) {
            this.courseImagePC = courseImagePC;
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

        public String getCourseImage() {
            return courseImage;
        }

        public void setCourseImage(String courseImage) {
            this.courseImage = courseImage;
        }

        public String getFlashUrl() {
            return FlashUrl;
        }

        public void setFlashUrl(String FlashUrl) {
            this.FlashUrl = FlashUrl;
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

        public String getCourseType() {
            return courseType;
        }

        public void setCourseType(String courseType) {
            this.courseType = courseType;
        }

        public String getHallObjectId() {
            return hallObjectId;
        }

        public void setHallObjectId(String hallObjectId) {
            this.hallObjectId = hallObjectId;
        }

        /**
         * The accessors for isDisable come before the field itself. Java allows a field to be
         * declared anywhere in the class body, so this order has no effect on behaviour.
         */
        public int getIsDisable() {
            return isDisable;
        }

        public void setIsDisable(int isDisable) {
            this.isDisable = isDisable;
        }

        /**
         * Declared after its accessors and so outside the main field block above; like the other
         * ints it reads as 0 when unset.
         */
        private int isDisable;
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

        public int getIsTeachers() {
            return isTeachers;
        }

        public void setIsTeachers(int isTeachers) {
            this.isTeachers = isTeachers;
        }

        public List<QiniuBean> getQiniu() {
            return qiniu;
        }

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

        public List<TeachersBean> getTeachers() {
            return teachers;
        }

        public void setTeachers(List<TeachersBean> teachers) {
            this.teachers = teachers;
        }

        /**
         * Holds two strings, __type and iso; no method here parses iso, so its format is whatever
         * the caller stores.
         */
        public static class BeginTimeBean {

            private String __type;
            private String iso;

            /**
             * The accessor names keep the double underscore of the field, so the property name
             * that java.beans introspection derives from get__type is also __type.
             */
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
         * Pairs a url with a streamKey; the two are set independently, so one may be present
         * without the other.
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
         * Has the same url-plus-string shape as QiniuBean but is a distinct type with an id field.
         * Neither extends the other, so a list of one cannot be stored where a list of the other
         * is expected.
         */
        public static class YzhiboBean {

            private String url;
            private String id;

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
        }

        /**
         * Fields run teacherObjectId, teacherName, teacherUri while the accessors run in reverse,
         * which has no effect on behaviour. Each entry is separate from the single teacher fields
         * of the enclosing ResultsBean.
         */
        public static class TeachersBean {

            private String teacherObjectId;
            private String teacherName;
            private String teacherUri;

            public String getTeacherUri() {
                return teacherUri;
            }

            public void setTeacherUri(String teacherUri) {
                this.teacherUri = teacherUri;
            }

            public String getTeacherName() {
                return teacherName;
            }

            public void setTeacherName(String teacherName) {
                this.teacherName = teacherName;
            }

            public String getTeacherObjectId() {
                return teacherObjectId;
            }

            public void setTeacherObjectId(String teacherObjectId) {
                this.teacherObjectId = teacherObjectId;
            }
        }
    }
}
