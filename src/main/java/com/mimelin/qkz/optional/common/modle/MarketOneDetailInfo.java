/*
 * Holder for one news, announcement or report item on a detail page. Its values are fixed in the
 * constructor, and the class offers only getters.
 */
package com.mimelin.qkz.optional.common.modle;

/**
 * 个股/指数详情页的一条新闻、公告或研报
 */
public class MarketOneDetailInfo {
    private String title;
    private String summary;
    //yyyyMMddHHmmss
    private String time;
    private String objectId;

    public MarketOneDetailInfo(String title, String summary, String time, String url, String objectId) {
        this.title = title;
        this.summary = summary;
        this.time = time;
        this.objectId = objectId;
    }

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }

    public String getTime() {
        return time;
    }

    public String getobjectId() {
        return objectId;
    }
}
