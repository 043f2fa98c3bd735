/*
 * Carries one list of CardTable entries and serves as the Parcelable base for Position1 and
 * Position3, which write their own lists after this class's data.
 */
package com.weldenia.common.bean.app;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class PositionCardTable implements Parcelable {
    private ArrayList<CardTable> card_table_1;

    public ArrayList<CardTable> getCard_table_1() {
        return card_table_1;
    }

    public void setCard_table_1(ArrayList<CardTable> card_table_1) {
        this.card_table_1 = card_table_1;
    }

    protected PositionCardTable(Parcel in) {
        // Subclasses call this constructor first, so any field added here must be read before
        // their lists and written at the same spot in writeToParcel.
        card_table_1 = in.createTypedArrayList(CardTable.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(card_table_1);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PositionCardTable> CREATOR = new Creator<PositionCardTable>() {
        @Override
        public PositionCardTable createFromParcel(Parcel in) {
            return new PositionCardTable(in);
        }

        @Override
        public PositionCardTable[] newArray(int size) {
            return new PositionCardTable[size];
        }
    };
}
