/*
 * Carries one card entry with the keys shown in the class sample plus a local isSelected flag, and
 * can be passed between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor work as a pair: the constructor must read exactly the types and order that
 * writeToParcel wrote, starting with the selection byte. PositionCardTable rebuilds whole lists of
 * these through createTypedArrayList(CardTable.CREATOR).
 */
package com.weldenia.common.bean.app;

import android.os.Parcel;
import android.os.Parcelable;

public class CardTable implements Parcelable {
    /**
     * "id": 21,
     * "card_type": "post",
     * "card_title_text": "测试文本13",
     * "card_data_url": "https://www.baidu.com/",
     * "modifier": 1,
     * "status": 0,
     * "tag_id": 0,
     * "modify_datetime": "2019-07-30T17:59:31.000Z",
     * "table_position": "1",
     * "sort": 999,
     * "model_type": "1",  模块类型(0:无 1: 单张封面 2:多张封面)
     * "model_type_pic_demo": "test",  模块默认样式demo(背景色+ 封面图)
     * "model_type_data_demo": "test"  模块默认样式demo(背景色+ 正文)
     */
    private int id;
    /**
     * card_type, model_type and table_position are strings even where the sample values look
     * numeric, such as "1", so compare them with string equality, not as numbers.
     */
    private String card_type;
    private String card_title_text;
    private String card_data_url;
    private int modifier;
    private int status;
    private int tag_id;
    private String modify_datetime;
    private String table_position;
    private int sort;
    private String model_type;
    private String model_type_pic_demo;
    private String model_type_data_demo;
    /**
     * This is not among the sample keys, yet writeToParcel still carries it, so a card keeps its
     * selected mark after it is rebuilt from a Parcel.
     */
    private boolean isSelected; // 是否选中

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCard_type() {
        return card_type;
    }

    public void setCard_type(String card_type) {
        this.card_type = card_type;
    }

    public String getCard_title_text() {
        return card_title_text;
    }

    public void setCard_title_text(String card_title_text) {
        this.card_title_text = card_title_text;
    }

    public String getCard_data_url() {
        return card_data_url;
    }

    public void setCard_data_url(String card_data_url) {
        this.card_data_url = card_data_url;
    }

    public int getModifier() {
        return modifier;
    }

    public void setModifier(int modifier) {
        this.modifier = modifier;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getTag_id() {
        return tag_id;
    }

    public void setTag_id(int tag_id) {
        this.tag_id = tag_id;
    }

    public String getModify_datetime() {
        return modify_datetime;
    }

    public void setModify_datetime(String modify_datetime) {
        this.modify_datetime = modify_datetime;
    }

    public String getTable_position() {
        return table_position;
    }

    public void setTable_position(String table_position) {
        this.table_position = table_position;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getModel_type() {
        return model_type;
    }

    public void setModel_type(String model_type) {
        this.model_type = model_type;
    }

    public String getModel_type_pic_demo() {
        return model_type_pic_demo;
    }

    public void setModel_type_pic_demo(String model_type_pic_demo) {
        this.model_type_pic_demo = model_type_pic_demo;
    }

    public String getModel_type_data_demo() {
        return model_type_data_demo;
    }

    public void setModel_type_data_demo(String model_type_data_demo) {
        this.model_type_data_demo = model_type_data_demo;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Reads in the order writeToParcel writes: the selection byte first, then id and the remaining
     * fields. A new field needs its read and its write at the same position in both methods, or
     * every later value is read into the wrong field.
     */
    protected CardTable(Parcel in) {
        // Any nonzero byte counts as selected. writeToParcel writes only 1 or 0, so true goes out
        // as 1 and comes back as 1 != 0, which is true.
        isSelected = in.readByte() != 0;
        id = in.readInt();
        card_type = in.readString();
        card_title_text = in.readString();
        card_data_url = in.readString();
        modifier = in.readInt();
        status = in.readInt();
        tag_id = in.readInt();
        modify_datetime = in.readString();
        table_position = in.readString();
        sort = in.readInt();
        model_type = in.readString();
        model_type_pic_demo = in.readString();
        model_type_data_demo = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the flag as byte 1 or 0, the form the constructor's != 0 test expects.
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeInt(id);
        dest.writeString(card_type);
        dest.writeString(card_title_text);
        dest.writeString(card_data_url);
        dest.writeInt(modifier);
        dest.writeInt(status);
        dest.writeInt(tag_id);
        dest.writeString(modify_datetime);
        dest.writeString(table_position);
        dest.writeInt(sort);
        dest.writeString(model_type);
        dest.writeString(model_type_pic_demo);
        dest.writeString(model_type_data_demo);
    }

    @Override
    public int describeContents() {
        // 0 means no field here is a file descriptor.
        return 0;
    }

    /**
     * Android looks up this static CREATOR to rebuild instances. newArray only allocates an array
     * of nulls of the requested size.
     */
    public static final Creator<CardTable> CREATOR = new Creator<CardTable>() {
        @Override
        public CardTable createFromParcel(Parcel in) {
            return new CardTable(in);
        }

        @Override
        public CardTable[] newArray(int size) {
            return new CardTable[size];
        }
    };
}
