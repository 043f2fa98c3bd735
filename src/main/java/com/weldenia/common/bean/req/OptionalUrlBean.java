package com.weldenia.common.bean.req;

import com.google.gson.JsonElement;

/**
 * Public fields with no accessors. Each name must equal its payload key, including mixed-case ones
 * such as stockTeamImage and isCharge.
 */
public class OptionalUrlBean {

    /**
     * stock_code_dict :
     * id : 19507
     * detail_url :
     * tips :
     * tag :
     * is_must : 0
     * stock_plan : {"LossPrice":0,"title":"个股计划","sub_title":"","details":[],"LossprofitPrice":0,"LossDate":""}
     * stockTeamImage : https://ww4.sinaimg.cn/large/006tNc79gy1g78a6otbxcj30go0goaal.jpg
     * product : 18
     * stock_code_content :
     * is_main : 1
     * objectId : 24503
     * stock_price : 16.5300
     * gold_stock_sort : 0
     * isCharge : 1
     * content_stock : 000725
     * sort : 0
     * stockTeamName : 前线操盘手
     * content_video :
     * release_type : 0
     * highest_stock_code :
     * content_audio_time :
     * is_release : 1
     * likeNum : 0
     * is_delete : 0
     * image : https://ww4.sinaimg.cn/large/006tNc79gy1fqjndd3flmj30j60j6q40.jpg
     * content_video_time : 0'30"
     * price : 600
     * abstractX :
     * is_topic : 0
     * related_stocks :
     * url : 
     * audit_user_name : 6666
     * author_id : 80
     * voice_content :
     * tag_id : 5
     * free_gold_stock : 0
     * pay_href_content :
     * top_datetime : 2019-07-28
     * author_name : 30秒全景
     * is_top : 1
     * temp_title :
     * audit_user_id : 1
     * status : 2
     * looked : 0
     * comment_num : 0
     * highest_gains :
     * gold_stock : 0
     * title : 0730综合群模拟操作推荐（标准计划）
     * is_hot : 0
     * remark :
     * stockTeamObjectId : 180278283
     * content_audio :
     * is_class : 0
     * isPush : 1
     */

    public String stock_code_dict;
    /**
     * Integer wrappers stay null for absent keys, and unboxing them throws NullPointerException.
     */
    public Integer id;
    public String detail_url;
    public String tips;
    public String tag;
    public Integer is_must;
    /**
     * Held as a JsonElement because the sample carries an object at this key.
     */
    public JsonElement stock_plan;
    public String stockTeamImage;
    public Integer product;
    public String stock_code_content;
    public Integer is_main;
    /**
     * String here, although the sample sends the number 24503.
     */
    public String objectId;
    /**
     * Text keeps the four decimals of "16.5300". Convert it before comparing or doing arithmetic.
     */
    public String stock_price;
    public Integer gold_stock_sort;
    public Integer isCharge;
    public String content_stock;
    public Integer sort;
    public String stockTeamName;
    public String content_video;
    public Integer release_type;
    public String highest_stock_code;
    public String content_audio_time;
    public Integer is_release;
    public Integer likeNum;
    public Integer is_delete;
    public String image;
    public String content_video_time;
    public Integer price;
    public String abstractX;
    public Integer is_topic;
    public String related_stocks;
    public String url;
    public String audit_user_name;
    public Integer author_id;
    public String voice_content;
    /**
     * voice_time and free_time are absent from the sample, so expect null.
     */
    public String voice_time;
    public Integer tag_id;
    public Integer free_gold_stock;
    public String free_time;
    public String pay_href_content;
    public String top_datetime;
    public String author_name;
    public Integer is_top;
    public String temp_title;
    public Integer audit_user_id;
    public Integer status;
    public Integer looked;
    public Integer comment_num;
    public String highest_gains;
    public Integer gold_stock;
    public String title;
    public Integer is_hot;
    public String remark;
    public String stockTeamObjectId;
    public String content_audio;
    public Integer is_class;
    public Integer isPush;
}
