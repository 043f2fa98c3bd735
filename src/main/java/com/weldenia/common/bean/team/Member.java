/*
 * Holds one Member entry as a mutable bean with a getter and setter per field and no logic between
 * them. TeamDetail keeps a list of these in member_list. Numeric fields default to 0 and text
 * fields to null until set.
 */
package com.weldenia.common.bean.team;

public class Member {
    /**
     * teacher_id is a long while id is an int, so the two identifiers have different ranges. A
     * teacher_id above 2147483647 cannot be copied into id without narrowing.
     */
    private long teacher_id;
    private String teacher_name;
    private String teacher_logo;
    private String teacher_logo2;
    /**
     * teacherFansNum is the only camelCase field here, so its accessors are getTeacherFansNum and
     * setTeacherFansNum, while the other fields keep their own spelling, underscores included.
     */
    private int teacherFansNum;
    private String teacher_num;
    private int role_id;
    private int is_follow;
    private String teacher_info;
    private String position_name;
    private String position_pic;
    private int id;


    public long getTeacher_id() {
        return teacher_id;
    }

    /**
     * Accepts the full long range; no check rejects zero or negative values.
     */
    public void setTeacher_id(long teacher_id) {
        this.teacher_id = teacher_id;
    }

    public String getTeacher_name() {
        return teacher_name;
    }

    public void setTeacher_name(String teacher_name) {
        this.teacher_name = teacher_name;
    }

    public String getTeacher_logo() {
        return teacher_logo;
    }

    public void setTeacher_logo(String teacher_logo) {
        this.teacher_logo = teacher_logo;
    }

    public String getTeacher_logo2() {
        return teacher_logo2;
    }

    public void setTeacher_logo2(String teacher_logo2) {
        this.teacher_logo2 = teacher_logo2;
    }

    public String getTeacher_num() {
        return teacher_num;
    }

    public void setTeacher_num(String teacher_num) {
        this.teacher_num = teacher_num;
    }

    public int getRole_id() {
        return role_id;
    }

    public void setRole_id(int role_id) {
        this.role_id = role_id;
    }

    public int getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
    }

    public String getTeacher_info() {
        return teacher_info;
    }

    public void setTeacher_info(String teacher_info) {
        this.teacher_info = teacher_info;
    }

    public String getPosition_name() {
        return position_name;
    }

    public void setPosition_name(String position_name) {
        this.position_name = position_name;
    }

    public String getPosition_pic() {
        return position_pic;
    }

    public void setPosition_pic(String position_pic) {
        this.position_pic = position_pic;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getTeacherFansNum() {
        return teacherFansNum;
    }

    public void setTeacherFansNum(int teacherFansNum) {
        this.teacherFansNum = teacherFansNum;
    }
}
