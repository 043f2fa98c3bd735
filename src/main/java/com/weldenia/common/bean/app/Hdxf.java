/*
 * Holds a picture string, a URL string and an is_show int that match the keys in the class sample.
 * is_show is an int rather than a boolean and defaults to 0 when never set.
 */
package com.weldenia.common.bean.app;

public class Hdxf {
    /**
     *  "hdxf_pic": "xxx",
         "hdxf_url": "yyyyy",
         "is_show": 0
     */

    private String hdxf_pic;
    private String hdxf_url;
    private int is_show;

    public String getHdxf_pic() {
        return hdxf_pic;
    }

    public void setHdxf_pic(String hdxf_pic) {
        this.hdxf_pic = hdxf_pic;
    }

    public String getHdxf_url() {
        return hdxf_url;
    }

    public void setHdxf_url(String hdxf_url) {
        this.hdxf_url = hdxf_url;
    }

    public int getIs_show() {
        return is_show;
    }

    public void setIs_show(int is_show) {
        this.is_show = is_show;
    }
}
