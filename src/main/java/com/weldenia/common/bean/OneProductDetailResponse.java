/*
 * Holds one product record as mutable properties, each with a getter and setter that copy the
 * value in or out with no validation and no derived values. Ids, the *_price fields and the other
 * numbers are ints, and the timestamps and text are Strings, so any formatting, parsing or unit
 * handling happens in the caller.
 */
package com.weldenia.common.bean;

public class OneProductDetailResponse  {

    private int id;
    private String subject;
    private String bigicon;
    private String smallicon;
    private String extime;
    /**
     * tape_price and real_price are separate ints, and nothing here checks one against the other
     * or computes a difference. Being ints they hold only whole numbers, so a value set as 1999
     * reads back as 1999 with no scaling applied here.
     */
    private int tape_price;
    private int real_price;
    private String price_type;
    private String kind;
    private String body;
    /**
     * An int, not a boolean, so it reads 0 when never set and any number may be stored.
     */
    private int is_delete;
    private int creator;
    /**
     * Both datetimes are plain Strings that are neither parsed nor checked here, so their format
     * is whatever the source supplied.
     */
    private String create_datetime;
    private int modifier;
    private String modify_datetime;
    private int gold;
    private String apple_code;
    private int price_unit;
    private int rsProjectId;
    private int rsMainkeyid;
    /**
     * Kept as text, so reading it as a number is left to the caller.
     */
    private String day_round;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getBigicon() {
        return bigicon;
    }

    public void setBigicon(String bigicon) {
        this.bigicon = bigicon;
    }

    public String getSmallicon() {
        return smallicon;
    }

    public void setSmallicon(String smallicon) {
        this.smallicon = smallicon;
    }

    public String getExtime() {
        return extime;
    }

    public void setExtime(String extime) {
        this.extime = extime;
    }

    public int getTape_price() {
        return tape_price;
    }

    public void setTape_price(int tape_price) {
        this.tape_price = tape_price;
    }

    public int getReal_price() {
        return real_price;
    }

    public void setReal_price(int real_price) {
        this.real_price = real_price;
    }

    public String getPrice_type() {
        return price_type;
    }

    public void setPrice_type(String price_type) {
        this.price_type = price_type;
    }

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public int getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(int is_delete) {
        this.is_delete = is_delete;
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

    public String getModify_datetime() {
        return modify_datetime;
    }

    public void setModify_datetime(String modify_datetime) {
        this.modify_datetime = modify_datetime;
    }

    public int getGold() {
        return gold;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public String getApple_code() {
        return apple_code;
    }

    public void setApple_code(String apple_code) {
        this.apple_code = apple_code;
    }

    public int getPrice_unit() {
        return price_unit;
    }

    public void setPrice_unit(int price_unit) {
        this.price_unit = price_unit;
    }

    public int getRsProjectId() {
        return rsProjectId;
    }

    public void setRsProjectId(int rsProjectId) {
        this.rsProjectId = rsProjectId;
    }

    public int getRsMainkeyid() {
        return rsMainkeyid;
    }

    public void setRsMainkeyid(int rsMainkeyid) {
        this.rsMainkeyid = rsMainkeyid;
    }

    public String getDay_round() {
        return day_round;
    }

    public void setDay_round(String day_round) {
        this.day_round = day_round;
    }
}
