/*
 * Event holding a single color int that is set once in the constructor.
 */
package com.mimelin.qkz.mylibrary.common.event;

/**
 * 详情页标题栏颜色（涨红跌绿），粘性事件供子页面读取
 */
public class TitleColorChangeEvent {
    private int titleColor;

    public TitleColorChangeEvent(int titleColor) {
        this.titleColor = titleColor;
    }

    public int getTitleColor() {
        return titleColor;
    }
}
