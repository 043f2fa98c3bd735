/*
 * Groups ten numbered slots, position_0 to position_9, each typed to the shape that slot holds.
 * Slots 2, 5, 6, 7 and 9 share PositionCardTable, and Position1 and Position3 extend it, so slots
 * 1 and 3 also carry card_table_1. Position4 extends PositionIcon, so slot 4 carries the same kind
 * of icon_1 list as slot 8 plus its own extra lists. This holder has no Parcel support of its own,
 * unlike the card-table slot types.
 */
package com.weldenia.common.bean.app;

public class DaBaoJian {

    /**
     * position_0 is the only slot that holds neither a card-table nor an icon type. Its Position0
     * type carries setting strings and theme data.
     */
    private Position0 position_0;
    private Position1 position_1;
    private PositionCardTable position_2;
    private Position3 position_3;
    private Position4 position_4;
    private PositionCardTable position_5;
    private PositionCardTable position_6;
    private PositionCardTable position_7;
    private PositionIcon position_8;
    private PositionCardTable position_9;

    public Position0 getPosition_0() {
        return position_0;
    }

    public void setPosition_0(Position0 position_0) {
        this.position_0 = position_0;
    }

    public Position1 getPosition_1() {
        return position_1;
    }

    public void setPosition_1(Position1 position_1) {
        this.position_1 = position_1;
    }

    public PositionCardTable getPosition_2() {
        return position_2;
    }

    public void setPosition_2(PositionCardTable position_2) {
        this.position_2 = position_2;
    }

    public Position3 getPosition_3() {
        return position_3;
    }

    public void setPosition_3(Position3 position_3) {
        this.position_3 = position_3;
    }

    public Position4 getPosition_4() {
        return position_4;
    }

    public void setPosition_4(Position4 position_4) {
        this.position_4 = position_4;
    }

    public PositionCardTable getPosition_5() {
        return position_5;
    }

    public void setPosition_5(PositionCardTable position_5) {
        this.position_5 = position_5;
    }

    public PositionCardTable getPosition_6() {
        return position_6;
    }

    public void setPosition_6(PositionCardTable position_6) {
        this.position_6 = position_6;
    }

    public PositionCardTable getPosition_7() {
        return position_7;
    }

    public void setPosition_7(PositionCardTable position_7) {
        this.position_7 = position_7;
    }

    public PositionIcon getPosition_8() {
        return position_8;
    }

    public void setPosition_8(PositionIcon position_8) {
        this.position_8 = position_8;
    }

    public PositionCardTable getPosition_9() {
        return position_9;
    }

    public void setPosition_9(PositionCardTable position_9) {
        this.position_9 = position_9;
    }

}
