/*
 * Holds a list of Lightingphp.StkData quote records together with a Tag string. The constructor
 * passes both through the public setters, so the object keeps the caller's list reference rather
 * than a copy.
 */
package com.mimelin.qkz.mylibrary.common.eventplus;

import LIGHTINGPHP.Lightingphp;

import java.util.List;

public class HotIndustryEvent {

	/**
	 * The constructor always overwrites this empty default with its argument, which may be null.
	 */
	private String Tag = "";
	
	private List<Lightingphp.StkData> repDataQuoteStkDataList;

	public HotIndustryEvent(List<Lightingphp.StkData> repDataQuoteStkDataList, String Tag){
		setRepDataQuoteStkDataList(repDataQuoteStkDataList);
		setTag(Tag);
	}

	public List<Lightingphp.StkData> getRepDataQuoteStkDataList() {
		return repDataQuoteStkDataList;
	}

	public void setRepDataQuoteStkDataList(
			List<Lightingphp.StkData> repDataQuoteStkDataList) {
		this.repDataQuoteStkDataList = repDataQuoteStkDataList;
	}

	public String getTag() {
		return Tag;
	}

	public void setTag(String tag) {
		Tag = tag;
	}

}
