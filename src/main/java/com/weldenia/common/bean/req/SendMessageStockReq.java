/*
 * Holds a stock code and its short name as two strings with plain getters and setters; the field
 * names keep the capitalised keys of the sample above.
 */
package com.weldenia.common.bean.req;

public class SendMessageStockReq {

    /**
     * Obj : 000300
     * ZhongWenJianCheng : 沪深300
     */

    private String Obj;
    private String ZhongWenJianCheng;

    public String getObj() {
        return Obj;
    }

    public void setObj(String obj) {
        Obj = obj;
    }

    public String getZhongWenJianCheng() {
        return ZhongWenJianCheng;
    }

    public void setZhongWenJianCheng(String zhongWenJianCheng) {
        ZhongWenJianCheng = zhongWenJianCheng;
    }
}
