/*
 * Tab title and type; the type is set only through the constructor and has no getter.
 */
package com.mimelin.qkz.mylibrary.entity;

public class AppTabEntity {
    private String title;
    private String type;

    public AppTabEntity() {
    }

    public AppTabEntity(String title, String type) {
        this.title = title;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
