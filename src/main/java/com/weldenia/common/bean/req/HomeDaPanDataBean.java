/*
 * A list row that reports its view type through MultiItemEntity, so a multi-item adapter from that
 * library can pick a layout for each row from fieldType.
 */
package com.weldenia.common.bean.req;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class HomeDaPanDataBean implements MultiItemEntity {
    public String info;
    public String tag;
    public Integer status;//=2,
    /**
     * status_top (1) and status_All (0) name the codes compared against status; status itself is a
     * nullable Integer.
     */
    public static final int status_top = 1; //置顶

    public static final int status_All = 0;


    /**
     * id and tag_id start at the same non-null default, so unboxing them on a constructor-built
     * instance never throws.
     */
    public Integer tag_id = -6666;  //=5,
    public Integer id = -6666;//用于判断标签
    public String title;//=大盘三大指数,
    public String abstractAd;//=<p style="margin-bottom: 0px; color: #757575; text-align: justify; text-justify: inter-ideograp,
    public String content;//=<p style="margin-bottom: 0px; color: #757575; text-align: justify; text-justify: inter-ideograp,
    private int fieldType;

    public HomeDaPanDataBean(int fieldType) {
        this.fieldType = fieldType;
    }

    /**
     * Overwrites the value getItemType returns, so one row can switch layout without a new
     * instance.
     */
    public void setItemType(int nodeType) {
        fieldType = nodeType;
    }

    @Override
    public int getItemType() {
        return fieldType;
    }


    @Override
    public String toString() {
        return "HomeDaPanDataBean{" +
                "info='" + info + '\'' +
                ", tag='" + tag + '\'' +
                ", status=" + status +
                ", tag_id=" + tag_id +
                ", id=" + id +
                ", title='" + title + '\'' +
                ", abstractAd='" + abstractAd + '\'' +
                ", content='" + content + '\'' +
                ", fieldType=" + fieldType +
                '}';
    }
}
