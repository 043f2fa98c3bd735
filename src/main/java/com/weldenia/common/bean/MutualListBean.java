/*
 * Carries one list entry as public fields with no accessors, so callers read and write them
 * directly; the class is Serializable and adds only toString.
 */
package com.weldenia.common.bean;

import java.io.Serializable;

public class MutualListBean implements Serializable{

    public Integer rcTeacherId;
    public String rcTeacherName;
    public String rcUserId;
    public String rcUserName;
    public String rcUserPic;
    public Integer rcUserType;
    public String rcZSBH;
    public Integer spth;
    public Integer status;
    public String rcMsg;
    public String rcTeacherInfo;
    public Integer yyth;
    /**
     * The only primitive field: it starts at 0 and can never be null, whereas the Integer fields
     * start null.
     */
    public int UnreadCount;
    public String unReadTime;
    public String HistoryMsg;
    public Integer flg;

    @Override
    public String toString() {
        // Builds the text by string concatenation, so any null field prints as null and the call
        // never fails on missing values.
        return "MutualListBean{" +
                "rcTeacherId=" + rcTeacherId +
                ", rcTeacherName='" + rcTeacherName + '\'' +
                ", rcUserId='" + rcUserId + '\'' +
                ", rcUserName='" + rcUserName + '\'' +
                ", rcUserPic='" + rcUserPic + '\'' +
                ", rcUserType=" + rcUserType +
                ", rcZSBH='" + rcZSBH + '\'' +
                ", spth=" + spth +
                ", status=" + status +
                ", rcMsg='" + rcMsg + '\'' +
                ", rcTeacherInfo='" + rcTeacherInfo + '\'' +
                ", yyth=" + yyth +
                ", UnreadCount=" + UnreadCount +
                ", HistoryMsg=" + HistoryMsg +
                ", flg=" + flg +
                '}';
    }
}
