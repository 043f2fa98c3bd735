/*
 * Holds a title, a price and a shuliang count as longs, together with a UNIT value that defaults
 * to 10000; the class only stores these and does no arithmetic with them.
 */
package com.mimelin.qkz.optional.common.modle;

public class StkDataWD {

	/**
	 * 名称
	 */
	private String title;

	/**
	 * 单价
	 */
	private long price;

	/**
	 * 增减
	 */
	private long shuliang;

	/**
	 * 单位
	 */
	private double UNIT = 10000;

	public StkDataWD(String title, long price, long shuliang) {
		super();
		this.title = title;
		this.price = price;
		this.shuliang = shuliang;
	}

	/**
	 * Use this constructor to replace the default UNIT of 10000; the three-argument constructor
	 * keeps the default.
	 */
	public StkDataWD(String title, long price, long shuliang, double UNIT) {
		super();
		this.title = title;
		this.price = price;
		this.shuliang = shuliang;
		this.UNIT = UNIT;
	}


	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public long getPrice() {
		return price;
	}

	public void setPrice(long price) {
		this.price = price;
	}

	public long getShuliang() {
		return shuliang;
	}

	public void setShuliang(long shuliang) {
		this.shuliang = shuliang;
	}

	public double getUNIT() {
		return UNIT;
	}

	public void setUNIT(double UNIT) {
		this.UNIT = UNIT;
	}

}
