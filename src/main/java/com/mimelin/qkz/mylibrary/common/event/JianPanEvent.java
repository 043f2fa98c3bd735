/*
 * Pairs a list of Lightingphp.JianPanBaoShuChu with a string tag; both are stored as passed, the
 * tag has no empty default, and both can be replaced later.
 */
package com.mimelin.qkz.mylibrary.common.event;

import LIGHTINGPHP.Lightingphp;

import java.util.List;

public class JianPanEvent {
    private List<Lightingphp.JianPanBaoShuChu> dataList;
    private String tag;

    public JianPanEvent(List<Lightingphp.JianPanBaoShuChu> dataList,String tag) {
        this.dataList = dataList;
        this.tag = tag;
    }

    public List<Lightingphp.JianPanBaoShuChu> getDataList() {
        return dataList;
    }

    public void setDataList(List<Lightingphp.JianPanBaoShuChu> dataList) {
        this.dataList = dataList;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
