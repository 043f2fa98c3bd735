/*
 * Holds one icon_1 list, and Position4 extends this class to add more lists.
 */
package com.weldenia.common.bean.app;

import java.util.List;

public class PositionIcon {
    private List<Icon> icon_1;

    public List<Icon> getIcon_1() {
        return icon_1;
    }

    public void setIcon_1(List<Icon> icon_1) {
        this.icon_1 = icon_1;
    }
}
