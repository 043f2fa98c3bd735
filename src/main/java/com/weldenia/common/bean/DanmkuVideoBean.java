/*
 * Public fields describe the course being played. is_look, look_time and look_content are private
 * boxed types behind getters and setters, matching the nullable fields of the same names in
 * CardData.
 */
package com.weldenia.common.bean;

/**
 * 正在播放的直播课（小窗播放、分享用）
 */
public class DanmkuVideoBean {
    public String id;
    public String url;
    public String shareurl;
    public String title;
    public String courseName;
    public String courseType;
    public String courseStatus;
    public String showmodel;
    public String teacher_tips;
    public int cPos;
    public int currentPosition;
    /**
     * Integer and Long, unlike the int fields above, can be null, so "not set" differs from 0, and
     * callers that unbox must check for null first.
     */
    private Integer is_look;
    private Long look_time;
    private String look_content;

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

    public String getLook_content() {
        return look_content;
    }

    public void setLook_content(String look_content) {
        this.look_content = look_content;
    }
}
