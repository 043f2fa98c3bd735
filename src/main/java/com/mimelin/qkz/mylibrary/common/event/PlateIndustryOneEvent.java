package com.mimelin.qkz.mylibrary.common.event;

import LIGHTINGPHP.Lightingphp;

import java.util.List;

/**
 * Same data as PlateIndustryEvent, plus the row position the request was made for.
 */
public class PlateIndustryOneEvent {
    private int position;
    private String type;
    private List<Lightingphp.QuoteDynaSingle> repDataQuoteDynaSingleList;

    public PlateIndustryOneEvent(int position, String type, List<Lightingphp.QuoteDynaSingle> list) {
        this.position = position;
        this.type = type;
        this.repDataQuoteDynaSingleList = list;
    }
}
