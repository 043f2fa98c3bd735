/*
 * Holds the relative path that ApiWidgetService.getStock requests for the default watchlist.
 */
package com.mimelin.qkz.widget.api;

public class ApiWidget {

    //获取默认自选
    public static final String GET_ZIXUAN = "api/v2/app_stock_selection/xcj";

}
