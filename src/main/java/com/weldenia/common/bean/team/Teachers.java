/*
 * Carries three String values for one Teachers entry, each read and written through a plain getter
 * and setter with no checks, so any of them may be null until set.
 */
package com.weldenia.common.bean.team;

public class Teachers {
    private String teacherUri;
    private String teacherName;
    private String teacherObjectId;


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
