/*
 * Immutable event carrying one string of chosen stocks, set once in the constructor.
 */
package com.weldenia.common.event;

/**
 * 选好的股票，type 如 "名称(代码),名称(代码)"
 */
public class RefreshStockEvent {
    private final String type;

    public RefreshStockEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
