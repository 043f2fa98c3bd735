/*
 * Wraps one page of results of a caller-chosen element type together with an overall total. The
 * sample shows a total of 218 beside a result list of only ten entries, so total counts every
 * matching item rather than the size of this page.
 */
package com.weldenia.common.bean.req;

import java.util.List;

/**
 * T is erased at runtime, so whatever fills result needs the concrete element type supplied
 * separately; from this class alone the elements cannot be typed.
 */
public class RoutinePageBean<T> {
    /**
     * total : 218
     * result : [{"month_time":10,"head_date":"/Date(1541329599999)/","objectId":"BhXvN0fmms","title":"10月5日盘前（预演）策略","year_time":2018,"created_time":"/Date(1538759640766)/","head_time":"周一-17:19","head_type":10,"sort":1,"is_main":1},{"month_time":9,"head_date":"/Date(1541329599999)/","objectId":"D2Xvm471MS","title":"9月27日盘后（收盘）策略","year_time":2018,"created_time":"/Date(1538017279170)/","head_time":"周四-9:27","head_type":8,"sort":4,"is_main":0},{"month_time":7,"head_date":"/Date(1530374399999)/","objectId":"deCPQxIGKP","title":"7月1日盘前（预演）策略","year_time":2018,"created_time":"/Date(1530405828500)/","head_time":"周日-7:03","head_type":6,"sort":5,"is_main":0},{"month_time":9,"head_date":"/Date(1541329599999)/","objectId":"hrTbzFkRFt","title":"10月10日盘前（预演）策略","year_time":2018,"created_time":"/Date(1539156240642)/","head_time":"周五-5:24","head_type":10,"sort":2,"is_main":1},{"month_time":10,"head_date":"/Date(1539964799999)/","objectId":"ikuANCFK2C","title":"10月4日盘后（收盘）策略","year_time":2018,"created_time":"/Date(1538675541147)/","head_time":"周二-9:25","head_type":7,"sort":4,"is_main":0},{"month_time":1,"head_date":"/Date(1515081599999)/","objectId":"kOzvWodBw6","title":"1月5日盘前（预演）策略","year_time":2019,"created_time":"/Date(1515114238578)/","head_time":"周二-7:10","head_type":6,"sort":5,"is_main":0},{"month_time":9,"head_date":"/Date(1541329599999)/","objectId":"LySUEVZ6CC","title":"9月28日盘前（预演）策略","year_time":2018,"created_time":"/Date(1538083240267)/","head_time":"周五-5:40","head_type":6,"sort":1,"is_main":0},{"month_time":11,"head_date":"/Date(1541329599999)/","objectId":"yBbFcTZEet","title":"1030盘前策略","year_time":2018,"created_time":"/Date(1540872840483)/","head_time":"周二-5:20","head_type":6,"sort":2,"is_main":1},{"month_time":10,"head_date":"/Date(1540051199999)/","objectId":"wMw7KJlD1Z","title":"周五收盘策略","year_time":2018,"created_time":"/Date(1537057931018)/","head_time":"周五-15:05","head_type":7,"sort":1,"is_main":0},{"month_time":9,"head_date":"/Date(1537804799999)/","objectId":"LpEZxMCU71","title":"9月25日 收盘 验证策略","year_time":2018,"created_time":"/Date(1538185028327)/","head_time":"周二-10:19","head_type":8,"sort":1,"is_main":0}]
     */

    public Integer total;
    /**
     * The sample entries carry dates as text like "/Date(...)/" and have repeating sort values.
     * The list order is whatever the payload gives, with no re-sorting here.
     */
    public List<T> result;

    /**
     * Relies on List.toString and each element's own toString; a null list prints as null.
     */
    @Override
    public String toString() {
        return "RoutinePageBean{" +
                "total=" + total +
                ", result=" + result +
                '}';
    }
}
