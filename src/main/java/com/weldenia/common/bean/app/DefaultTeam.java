/*
 * Holds a team's objectId and sverId strings with plain accessors. sverId is declared after the
 * accessors but is an ordinary field.
 */
package com.weldenia.common.bean.app;

/**
 * Description: 默认团队
 */
public class DefaultTeam {
    private String objectId;//id

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public String getSverId() {
        return sverId;
    }

    public void setSverId(String sverId) {
        this.sverId = sverId;
    }

    private String sverId;//团队编号
}
