/*
 * Uses the same row drawing as MarketWDAdapter1, pointed at its own static list and max.
 */
package com.mimelin.qkz.optional.adapter;

import com.mimelin.qkz.optional.common.modle.StkDataWD;

import java.util.List;

/**
 * 五档盘口：买1-买5，与卖盘分开的静态列表。
 */
public class MarketWDAdapter2 extends MarketWDAdapter1 {
    /**
     * These hide the parent's statics; the overrides below make getView read these instead.
     */
    public static List<StkDataWD> dataList;
    public static long maxShuliang = 1L;

    @Override
    protected List<StkDataWD> rows() {
        return dataList;
    }

    @Override
    protected long max() {
        return maxShuliang;
    }
}
