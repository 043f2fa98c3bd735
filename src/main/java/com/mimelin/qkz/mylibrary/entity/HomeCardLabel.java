/*
 * Holds one label name that is read through its getter; it has no setter.
 */
package com.mimelin.qkz.mylibrary.entity;

public class HomeCardLabel {
    private String name;

    public String getName() {
        return name;
    }
}
