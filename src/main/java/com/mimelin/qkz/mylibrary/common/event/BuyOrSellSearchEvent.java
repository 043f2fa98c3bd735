/*
 * Carries three strings, a tag, a code and a name, each replaceable through its setter.
 */
package com.mimelin.qkz.mylibrary.common.event;

public class BuyOrSellSearchEvent {
    private String Tag = "";
    private String BuyStockCode = "";
    private String BuyStockName = "";


    /**
     * The empty-string initialisers are always overwritten here, so a null argument leaves that
     * field null rather than empty.
     */
    public BuyOrSellSearchEvent(String tag, String buystockcode, String buystockname) {
        this.Tag = tag;
        this.BuyStockCode = buystockcode;
        this.BuyStockName = buystockname;

    }

    public String getTag() {
        return Tag;
    }

    public void setTag(String tag) {
        Tag = tag;
    }

    public String getBuyStockCode() {
        return BuyStockCode;
    }

    public void setBuyStockCode(String buyStockCode) {
        BuyStockCode = buyStockCode;
    }

    public String getBuyStockName() {
        return BuyStockName;
    }

    public void setBuyStockName(String buyStockName) {
        BuyStockName = buyStockName;
    }

}
