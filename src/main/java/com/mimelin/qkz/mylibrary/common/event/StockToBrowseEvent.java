/*
 * Pairs an int type with a list of Lightingphp.StkData records. The constructor takes the list
 * first and the type second and assigns both through setters, so both stay replaceable.
 */
package com.mimelin.qkz.mylibrary.common.event;

import LIGHTINGPHP.Lightingphp;

import java.util.List;

public class StockToBrowseEvent {
    /**
     * Has no range check anywhere in the class, so any int value is accepted, and it is 0 only if
     * 0 is passed.
     */
    private int type;
    private List<Lightingphp.StkData> repDataQuoteStkDataList;

    public StockToBrowseEvent(List<Lightingphp.StkData> list, int type) {
        setRepDataQuoteStkDataList(list);
        setType(type);
    }

    public List<Lightingphp.StkData> getRepDataQuoteStkDataList() {
        return repDataQuoteStkDataList;
    }

    public void setRepDataQuoteStkDataList(List<Lightingphp.StkData> repDataQuoteStkDataList) {
        this.repDataQuoteStkDataList = repDataQuoteStkDataList;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
