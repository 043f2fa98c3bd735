/*
 * Extends PositionCardTable with an icon list and a banner list and stays Parcelable. The parent's
 * card_table_1 goes first, then icon_1, then banner_1.
 */
package com.weldenia.common.bean.app;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class Position3 extends PositionCardTable implements Parcelable {

    /**
     * icon_1 : [{"".....同diamond的position_separate}]
     * banner_1 : [{"banner_pic": "",  图片,
     *              "banner_url": "" }]
     */
    private ArrayList<Icon> icon_1;
    private ArrayList<Banner> banner_1;

    public ArrayList<Icon> getIcon_1() {
        return icon_1;
    }

    public void setIcon_1(ArrayList<Icon> icon_1) {
        this.icon_1 = icon_1;
    }

    public ArrayList<Banner> getBanner_1() {
        return banner_1;
    }

    public void setBanner_1(ArrayList<Banner> banner_1) {
        this.banner_1 = banner_1;
    }

    protected Position3(Parcel in) {
        // Reads the parent's card_table_1 before the two lists, matching writeToParcel, which
        // calls super first. The order here is icon then banner, the reverse of Position1, so code
        // copied between the two classes must keep each class's own order.
        super(in);
        icon_1 = in.createTypedArrayList(Icon.CREATOR);
        banner_1 = in.createTypedArrayList(Banner.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(icon_1);
        dest.writeTypedList(banner_1);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Position3> CREATOR = new Creator<Position3>() {
        @Override
        public Position3 createFromParcel(Parcel in) {
            return new Position3(in);
        }

        @Override
        public Position3[] newArray(int size) {
            return new Position3[size];
        }
    };
}
