/*
 * Wraps one Lightingphp.StkData record, not a list, and lets it be replaced through the setter.
 */
package com.mimelin.qkz.mylibrary.common.event;

import LIGHTINGPHP.Lightingphp;

public class GetBkInfoEvent {
    private Lightingphp.StkData stkData;

    public GetBkInfoEvent(Lightingphp.StkData stkData) {
        this.stkData = stkData;
    }

    public Lightingphp.StkData getStkData() {
        return stkData;
    }

    public void setStkData(Lightingphp.StkData stkData) {
        this.stkData = stkData;
    }
}
