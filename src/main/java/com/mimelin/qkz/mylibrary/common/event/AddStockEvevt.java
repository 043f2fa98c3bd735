/*
 * Event carrying an action type, a stock code and a name. The fields are set once in the
 * constructor and only read back.
 */
package com.mimelin.qkz.mylibrary.common.event;

/**
 * 添加/删除自选股，type "1" 添加，其他删除
 */
public class AddStockEvevt {
    private String type;
    private String code;
    private String name;

    public AddStockEvevt(String type, String code, String name) {
        this.type = type;
        this.code = code;
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
