/*
 * Holds a teacher's object id, name and URI as three strings with plain accessors. Nothing
 * validates them, and each getter returns null until its setter is called.
 */
package com.weldenia.common.bean.app;

public class Teachers {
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
