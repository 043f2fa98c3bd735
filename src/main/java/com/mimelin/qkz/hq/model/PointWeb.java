/*
 * Plain holder of four public string fields for one tracking point.
 */
package com.mimelin.qkz.hq.model;

/**
 * 网页传来的埋点
 */
public class PointWeb {
    public String behavior_key;
    public String content_id;
    public String tag_id;
    public String title;
}
