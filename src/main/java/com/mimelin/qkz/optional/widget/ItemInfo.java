package com.mimelin.qkz.optional.widget;

import android.widget.ImageView;

/**
 * 拖拽项目信息缓存类
 */
public class ItemInfo
{
    /**
     * 当前项的用户标识
     */
    public Object obj;

    /**
     * 当前项用于显示拖动的图片控件
     */
    public ImageView dragImgView;
}
