/*
 * Extends PositionCardTable with banner, icon and card-group lists, and the whole set stays
 * Parcelable. The parent's card_table_1 is read and written first through super. Then come
 * banner_1, icon_1 and cards_1 in that order, each rebuilt with its element type's CREATOR.
 */
package com.weldenia.common.bean.app;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class Position1 extends PositionCardTable implements Parcelable {
    /**
     * "banner_1": [
     * {
     * "banner_pic": "",  图片
     * "banner_url": ""
     * }
     * ],
     * "icon_1": [
     * {
     * "".....同diamond的icons
     * }
     * ],
     * "cards_1": [  推荐合作 多种内容 可横向滑动
     */
    private ArrayList<Banner> banner_1; // 头部横幅
    private ArrayList<Icon> icon_1; // 推荐应用
    private ArrayList<Cards> cards_1; // 卡片组

    public ArrayList<Banner> getBanner_1() {
        return banner_1;
    }

    public void setBanner_1(ArrayList<Banner> banner_1) {
        this.banner_1 = banner_1;
    }

    public ArrayList<Icon> getIcon_1() {
        return icon_1;
    }

    public void setIcon_1(ArrayList<Icon> icon_1) {
        this.icon_1 = icon_1;
    }

    public ArrayList<Cards> getCards_1() {
        return cards_1;
    }

    public void setCards_1(ArrayList<Cards> cards_1) {
        this.cards_1 = cards_1;
    }

    protected Position1(Parcel in) {
        // This call must come first because writeToParcel calls super before writing the three
        // lists. Reordering either side would read every list into the wrong field.
        super(in);
        // A list written as null comes back as null from createTypedArrayList, not as an empty
        // list.
        banner_1 = in.createTypedArrayList(Banner.CREATOR);
        icon_1 = in.createTypedArrayList(Icon.CREATOR);
        cards_1 = in.createTypedArrayList(Cards.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(banner_1);
        dest.writeTypedList(icon_1);
        dest.writeTypedList(cards_1);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Position1> CREATOR = new Creator<Position1>() {
        @Override
        public Position1 createFromParcel(Parcel in) {
            return new Position1(in);
        }

        @Override
        public Position1[] newArray(int size) {
            return new Position1[size];
        }
    };
}
