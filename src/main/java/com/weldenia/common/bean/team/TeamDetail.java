/*
 * Describes one team as a mutable bean made of text and numeric fields plus four lists of Tag and
 * one list of Member, all set and read through plain accessors with no validation. Many teacher
 * fields repeat Member's field names, including teacher_name, teacher_logo, teacher_logo2,
 * teacher_num, role_id, is_follow, teacher_info, position_name and position_pic. Nothing copies
 * values between this object and the entries of member_list.
 */
package com.weldenia.common.bean.team;

import java.util.List;

/**
 * No constructor, equals or toString is declared, so instances are built empty and compare equal
 * only to themselves.
 */
public class TeamDetail  {

    /**
     * id and teacherId are longs while sverId is an int, so sverId cannot hold values above
     * 2147483647.
     */
    private long id;
    private long teacherId;
    private int sverId;
    private String teamId;
    private String convId;
    /**
     * The String fields cl_tag, video_tag and live_tag sit beside the lists cl_data, video_data
     * and live_data, and tg_tabs sits beside tabs_data. The class keeps each pair independent, so
     * setting one never fills the other.
     */
    private String tg_tabs;
    private String actual_publisher;
    private String virtual_publisher;
    private String introduce_url;
    private int position;
    private String os;
    private String teacher_info;
    private String user_label;
    private String cl_tag;
    private String video_tag;
    private String live_tag;
    private String teacher_name;
    private String teacher_logo;
    private String teacher_logo2;
    private String teacher_num;
    private int role_id;
    /**
     * is_follow is an int and followTeacher a String. They are kept separately, and neither is
     * derived from the other.
     */
    private int is_follow;
    private String followTeacher;
    /**
     * sort and position are plain ints stored as given. Any ordering they imply is applied by the
     * code that reads them, not here.
     */
    private int sort;
    /**
     * is_show_member and is_show_nxy are int flags, so any integer is accepted and an unset flag
     * reads as 0.
     */
    private int is_show_member;
    private int is_show_nxy;
    private String position_name;
    private String position_pic;
    private List<Tag> cl_data;
    private List<Tag> live_data;
    private List<Tag> video_data;
    private List<Tag> tabs_data;
    /**
     * Members are held in a List, so their order and any duplicates are kept as supplied; nothing
     * here removes repeated entries.
     */
    private List<Member> member_list;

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

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(long teacherId) {
        this.teacherId = teacherId;
    }

    public int getSverId() {
        return sverId;
    }

    public void setSverId(int sverId) {
        this.sverId = sverId;
    }

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public String getConvId() {
        return convId;
    }

    public void setConvId(String convId) {
        this.convId = convId;
    }

    public String getTg_tabs() {
        return tg_tabs;
    }

    public void setTg_tabs(String tg_tabs) {
        this.tg_tabs = tg_tabs;
    }

    public String getActual_publisher() {
        return actual_publisher;
    }

    public void setActual_publisher(String actual_publisher) {
        this.actual_publisher = actual_publisher;
    }

    public String getVirtual_publisher() {
        return virtual_publisher;
    }

    public void setVirtual_publisher(String virtual_publisher) {
        this.virtual_publisher = virtual_publisher;
    }

    public String getIntroduce_url() {
        return introduce_url;
    }

    public void setIntroduce_url(String introduce_url) {
        this.introduce_url = introduce_url;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getOs() {
        return os;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public String getTeacher_info() {
        return teacher_info;
    }

    public void setTeacher_info(String teacher_info) {
        this.teacher_info = teacher_info;
    }

    public String getUser_label() {
        return user_label;
    }

    public void setUser_label(String user_label) {
        this.user_label = user_label;
    }

    public String getCl_tag() {
        return cl_tag;
    }

    public void setCl_tag(String cl_tag) {
        this.cl_tag = cl_tag;
    }

    public String getVideo_tag() {
        return video_tag;
    }

    public void setVideo_tag(String video_tag) {
        this.video_tag = video_tag;
    }

    public String getLive_tag() {
        return live_tag;
    }

    public void setLive_tag(String live_tag) {
        this.live_tag = live_tag;
    }

    public String getFollowTeacher() {
        return followTeacher;
    }

    public void setFollowTeacher(String followTeacher) {
        this.followTeacher = followTeacher;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getIs_show_member() {
        return is_show_member;
    }

    public void setIs_show_member(int is_show_member) {
        this.is_show_member = is_show_member;
    }

    public int getIs_show_nxy() {
        return is_show_nxy;
    }

    public void setIs_show_nxy(int is_show_nxy) {
        this.is_show_nxy = is_show_nxy;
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

    /**
     * Returns the stored list itself, so edits a caller makes through it change this object's data
     * too.
     */
    public List<Tag> getCl_data() {
        return cl_data;
    }

    public void setCl_data(List<Tag> cl_data) {
        this.cl_data = cl_data;
    }

    public List<Tag> getLive_data() {
        return live_data;
    }

    public void setLive_data(List<Tag> live_data) {
        this.live_data = live_data;
    }

    public List<Tag> getVideo_data() {
        return video_data;
    }

    public void setVideo_data(List<Tag> video_data) {
        this.video_data = video_data;
    }

    public List<Tag> getTabs_data() {
        return tabs_data;
    }

    public void setTabs_data(List<Tag> tabs_data) {
        this.tabs_data = tabs_data;
    }

    public List<Member> getMember_list() {
        return member_list;
    }

    /**
     * Stores the given list reference without copying, and passing null returns the field to its
     * unset state.
     */
    public void setMember_list(List<Member> member_list) {
        this.member_list = member_list;
    }

    public String getTeacher_logo2() {
        return teacher_logo2;
    }

    /**
     * These teacher_logo2 accessors sit at the end of the class, apart from the teacher_logo ones,
     * but behave the same way.
     */
    public void setTeacher_logo2(String teacher_logo2) {
        this.teacher_logo2 = teacher_logo2;
    }
}
