/*
 * Carries three int values for one order: its id, the ht_flag state and the is_exist flag, each
 * with a plain getter and setter.
 */
package com.weldenia.common.bean.home;

public class QianYue {
    /**
     * OrdNOID : 175528
     * ht_flag : 2
     * is_exist : 1
     */

    private int OrdNOID;
    private int ht_flag;//是否已签约（1：未签约/2：已签约） ,

    private int is_exist; //1下标是存在的 0 是不存在的

    public int getOrdNOID() {
        return OrdNOID;
    }

    /**
     * The parameter keeps the capitalised OrdNOID name that the sample key uses.
     */
    public void setOrdNOID(int OrdNOID) {
        this.OrdNOID = OrdNOID;
    }

    public int getHt_flag() {
        return ht_flag;
    }

    public void setHt_flag(int ht_flag) {
        this.ht_flag = ht_flag;
    }

    public int getIs_exist() {
        return is_exist;
    }

    public void setIs_exist(int is_exist) {
        this.is_exist = is_exist;
    }
}
