/*
 * Event holding a share target type and a stock code; only the type has a getter.
 */
package com.mimelin.qkz.mylibrary.common.event;

/**
 * 分享行情助手，titleType "wechat" 微信好友，"weCycle" 朋友圈
 */
public class NotLoginHQCodeEvent {
    private String titleType;
    private String stockCode;

    public NotLoginHQCodeEvent(String titleType, String stockCode) {
        this.titleType = titleType;
        this.stockCode = stockCode;
    }

    public String getTitleType() {
        return titleType;
    }
}
