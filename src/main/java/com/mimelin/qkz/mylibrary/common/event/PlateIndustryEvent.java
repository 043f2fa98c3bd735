/*
 * Pairs a type string with a list of Lightingphp.QuoteDynaSingle records. The constructor assigns
 * both through their setters, so either one can be replaced later.
 */
package com.mimelin.qkz.mylibrary.common.event;

import LIGHTINGPHP.Lightingphp;

import java.util.List;

public class PlateIndustryEvent {

    private List<Lightingphp.QuoteDynaSingle> repDataQuoteDynaSingleList;
    private String type;

    /**
     * Takes type first and the list second, which is the reverse of the field order. The list is
     * kept by reference, and null is stored unchanged.
     */
    public PlateIndustryEvent(String type, List<Lightingphp.QuoteDynaSingle> list) {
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
