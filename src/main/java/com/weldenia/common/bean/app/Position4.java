/*
 * Adds a banner list and a second icon list to the icon_1 list inherited from PositionIcon. The
 * class does not implement Parcelable, and its lists are typed as List, not ArrayList.
 */
package com.weldenia.common.bean.app;

import java.util.List;

public class Position4 extends PositionIcon{
    /**
     * "banner_1": [
     * {
     * "banner_pic": "",  图片,
     * "banner_url": "", }
     * ],
     * "icon_2": [
     * {
     * "".....同diamond的icons
     * }
     */
    private List<Banner> banner_1;
    private List<Icon> icon_2;

    public List<Banner> getBanner_1() {
        return banner_1;
    }

    public void setBanner_1(List<Banner> banner_1) {
        this.banner_1 = banner_1;
    }

    public List<Icon> getIcon_2() {
        return icon_2;
    }

    public void setIcon_2(List<Icon> icon_2) {
        this.icon_2 = icon_2;
    }
}
