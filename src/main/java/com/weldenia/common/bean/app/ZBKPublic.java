/*
 * Read-only live-course fields with no setters. Only beginTimeFormat has a non-null default, and
 * every other field stays null until filled. The getters return the stored lists themselves, so a
 * caller's change to a returned list changes this object.
 */
package com.weldenia.common.bean.app;

import java.util.List;

/**
 * 直播课公共字段
 */
public class ZBKPublic {
    private String courseName;
    private String courseImage;
    private String courseTime;
    private String courseType;
    private String courseStatus;
    /**
     * Starts as "", so getBeginTimeFormat returns "" rather than null when the value is never set.
     */
    private String beginTimeFormat = "";
    private String teacherName;
    private String teacherUri;
    private String teacher_tips;
    private String wapqudao;    // "0" 播放 qiniu，否则 yzhibo
    /**
     * Both lists have no default and may be null, so callers must check before iterating.
     */
    private List<Qiniu> qiniu;
    private List<Yzhibo> yzhibo;

    public String getCourseName() {
        return courseName;
    }

    public String getCourseImage() {
        return courseImage;
    }

    public String getCourseTime() {
        return courseTime;
    }

    public String getCourseType() {
        return courseType;
    }

    public String getCourseStatus() {
        return courseStatus;
    }

    public String getBeginTimeFormat() {
        return beginTimeFormat;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getTeacherUri() {
        return teacherUri;
    }

    public String getTeacher_tips() {
        return teacher_tips;
    }

    public String getWapqudao() {
        return wapqudao;
    }

    public List<Qiniu> getQiniu() {
        return qiniu;
    }

    public List<Yzhibo> getYzhibo() {
        return yzhibo;
    }
}
