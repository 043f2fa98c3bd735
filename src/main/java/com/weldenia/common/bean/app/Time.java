/*
 * Pairs a __type string with an iso string, and the accessor names keep the field's double
 * underscore.
 */
package com.weldenia.common.bean.app;

/**
 * Description: 时间时戳
 */
public class Time {
    public String get__type() {
        return __type;
    }

    public void set__type(String __type) {
        this.__type = __type;
    }

    public String getIso() {
        return iso;
    }

    public void setIso(String iso) {
        this.iso = iso;
    }

    private String __type;

    private String iso;
}
