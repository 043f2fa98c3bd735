/*
 * Describes one card group, with its metadata and a list of CardData items, and travels between
 * Android components as a Parcelable. The scalar fields go into the Parcel one by one. card_data
 * is written as a single JSON string with GsonUtils and parsed back with a list type built from
 * CardData.class, so that round trip depends on CardData mapping to and from JSON rather than on
 * Parcel code. Position1 rebuilds its cards_1 list through this class's CREATOR.
 */
package com.weldenia.common.bean.app;

import android.os.Parcel;
import android.os.Parcelable;

import com.blankj.utilcode.util.GsonUtils;

import java.util.ArrayList;

public class Cards implements Parcelable {
    /**
     * "id": 9, 卡片id
     * "card_type": "banner",  头部横幅
     * "card_title_pic": "",   不为空时为 卡片title图片
     * "card_title_text": "资讯",  不为空时为 卡片title
     * "more": "QWQ",  更多入口
     * "creator": 0,  创建人
     * "create_datetime": null,
     * "modifier": 0,
     * "is_delete": 0,
     * "status": 0,
     * "modify_datetime": "2019-08-06T03:00:40.000Z",
     * "data_type": "queryAllInfo",  搜索类型
     * "sort": 1,
     */
    private int id;
    private String card_type;
    private String card_title_pic;
    private String card_title_text;
    private String more;
    private int creator;
    /**
     * create_datetime may be null, as in the sample; writeString accepts null and readString
     * returns it as null.
     */
    private String create_datetime;
    private int modifier;
    private int is_delete;
    private int status;
    private String modify_datetime;
    private String data_type;
    private int sort;
    private ArrayList<CardData> card_data; // 卡片资讯数据(标题+描述 列表)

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

    public String getCard_title_pic() {
        return card_title_pic;
    }

    public void setCard_title_pic(String card_title_pic) {
        this.card_title_pic = card_title_pic;
    }

    public String getCard_title_text() {
        return card_title_text;
    }

    public void setCard_title_text(String card_title_text) {
        this.card_title_text = card_title_text;
    }

    public String getMore() {
        return more;
    }

    public void setMore(String more) {
        this.more = more;
    }

    public int getCreator() {
        return creator;
    }

    public void setCreator(int creator) {
        this.creator = creator;
    }

    public String getCreate_datetime() {
        return create_datetime;
    }

    public void setCreate_datetime(String create_datetime) {
        this.create_datetime = create_datetime;
    }

    public int getModifier() {
        return modifier;
    }

    public void setModifier(int modifier) {
        this.modifier = modifier;
    }

    public int getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(int is_delete) {
        this.is_delete = is_delete;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getModify_datetime() {
        return modify_datetime;
    }

    public void setModify_datetime(String modify_datetime) {
        this.modify_datetime = modify_datetime;
    }

    public String getData_type() {
        return data_type;
    }

    public void setData_type(String data_type) {
        this.data_type = data_type;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    /**
     * Reads must match writeToParcel exactly: id, four strings, creator, create_datetime,
     * modifier, is_delete, status, modify_datetime, data_type, sort, card_data. Any mismatch
     * shifts every later value.
     */
    protected Cards(Parcel in) {
        id = in.readInt();
        card_type = in.readString();
        card_title_pic = in.readString();
        card_title_text = in.readString();
        more = in.readString();
        creator = in.readInt();
        create_datetime = in.readString();
        modifier = in.readInt();
        is_delete = in.readInt();
        status = in.readInt();
        modify_datetime = in.readString();
        data_type = in.readString();
        sort = in.readInt();
        // The text is parsed with a List-of-CardData type, so the items come back as CardData
        // objects rather than generic maps. Gson builds an ArrayList for a List type, which is
        // what lets the result be assigned to this ArrayList field.
        card_data = GsonUtils.fromJson(in.readString(), GsonUtils.getListType(CardData.class));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes in the order the Parcel constructor reads, with card_data last as JSON text. A
        // new field should be placed at the same position in both methods.
        dest.writeInt(id);
        dest.writeString(card_type);
        dest.writeString(card_title_pic);
        dest.writeString(card_title_text);
        dest.writeString(more);
        dest.writeInt(creator);
        dest.writeString(create_datetime);
        dest.writeInt(modifier);
        dest.writeInt(is_delete);
        dest.writeInt(status);
        dest.writeString(modify_datetime);
        dest.writeString(data_type);
        dest.writeInt(sort);
        // The whole list is serialized as one string, and the constructor reverses it with
        // fromJson. For example, two items become one JSON array string holding two objects and
        // come back as a two-element list.
        dest.writeString(GsonUtils.toJson(card_data));
    }

    @Override
    public int describeContents() {
        // 0 means no field here is a file descriptor.
        return 0;
    }

    /**
     * Position1 uses this through createTypedArrayList(Cards.CREATOR) to rebuild its cards_1 list.
     */
    public static final Creator<Cards> CREATOR = new Creator<Cards>() {
        @Override
        public Cards createFromParcel(Parcel in) {
            return new Cards(in);
        }

        @Override
        public Cards[] newArray(int size) {
            return new Cards[size];
        }
    };

    public ArrayList<CardData> getCard_data() {
        return card_data;
    }

    public void setCard_data(ArrayList<CardData> card_data) {
        this.card_data = card_data;
    }
}
