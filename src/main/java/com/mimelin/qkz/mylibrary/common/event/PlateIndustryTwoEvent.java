/*
 * Has the same structure as PlateIndustryEvent: a type string plus a list of
 * Lightingphp.QuoteDynaSingle records, both assigned through setters and replaceable. As a
 * separate class, it is distinct from PlateIndustryEvent by type.
 */
package com.mimelin.qkz.mylibrary.common.event;

import LIGHTINGPHP.Lightingphp;

import java.util.List;

public class PlateIndustryTwoEvent {

    private List<Lightingphp.QuoteDynaSingle> repDataQuoteDynaSingleList;
    private String type;

    /**
     * Takes type first and the list second, and keeps the list by reference without copying it.
     */
    public PlateIndustryTwoEvent(String type, List<Lightingphp.QuoteDynaSingle> list) {
        setRepDataQuoteDynaSingleList(list);
        setType(type);
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<Lightingphp.QuoteDynaSingle> getRepDataQuoteDynaSingleList() {
        return repDataQuoteDynaSingleList;
    }

    public void setRepDataQuoteDynaSingleList(List<Lightingphp.QuoteDynaSingle> repDataQuoteDynaSingleList) {
        this.repDataQuoteDynaSingleList = repDataQuoteDynaSingleList;
    }
}
