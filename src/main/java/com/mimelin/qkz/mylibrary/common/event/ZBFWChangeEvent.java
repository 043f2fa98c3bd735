/*
 * Wraps a list of Lightingphp.ZhiBiaoFuWuOutput records fixed at construction; with no setter,
 * getDataList always returns the reference passed in.
 */
package com.mimelin.qkz.mylibrary.common.event;

import LIGHTINGPHP.Lightingphp;

import java.util.List;

public class ZBFWChangeEvent {

    private List<Lightingphp.ZhiBiaoFuWuOutput> dataList;

    public ZBFWChangeEvent(List<Lightingphp.ZhiBiaoFuWuOutput> dataList) {
        this.dataList = dataList;
    }

    public List<Lightingphp.ZhiBiaoFuWuOutput> getDataList() {
        return dataList;
    }
}
