/*
 * Holds a handful of counts and one end date as mutable properties, read and written through
 * direct getters and setters with no checks.
 */
package com.weldenia.common.bean;

public class PersonCenterResponse {

    /**
     * end_date stays a raw String, while the ints read 0 when never set, which cannot be told
     * apart from a real zero.
     */
    private String end_date;
    private int my_follow;
    private int my_stock;
    private int my_coupon;
    private int my_order;
    private int sprz_shzt;

    public int getSprz_shzt() {
        return sprz_shzt;
    }

    public void setSprz_shzt(int sprz_shzt) {
        this.sprz_shzt = sprz_shzt;
    }

    public String getEnd_date() {
        return end_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public int getMy_follow() {
        return my_follow;
    }

    public void setMy_follow(int my_follow) {
        this.my_follow = my_follow;
    }

    public int getMy_stock() {
        return my_stock;
    }

    public void setMy_stock(int my_stock) {
        this.my_stock = my_stock;
    }

    public int getMy_coupon() {
        return my_coupon;
    }

    public void setMy_coupon(int my_coupon) {
        this.my_coupon = my_coupon;
    }

    public int getMy_order() {
        return my_order;
    }

    public void setMy_order(int my_order) {
        this.my_order = my_order;
    }
}
