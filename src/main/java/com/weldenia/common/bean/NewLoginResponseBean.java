/*
 * Holds the fields of a login result as mutable properties with direct getters and setters, plus a
 * toString that renders most of them as one line. No setter validates or converts its input, so
 * nulls, empty strings and any int values pass straight through. The accessor names repeat the
 * underscored field names, as in getPhone_num, so the property names a bean tool derives from them
 * match the field names.
 */
package com.weldenia.common.bean;

public class NewLoginResponseBean {

    private int id;
    private String username;
    private String phone_num;
    private String head_picture;
    private String token;
    private String cjs_token;

    /**
     * Kept apart from the other token fields and left out of toString, so its value never appears
     * in that output.
     */
    private String qtg_token;

    private int sverId;
    private String cjs_user_oid;
    private int crm_user_id;
    private int group;
    private String group_name;
    /**
     * A primitive boolean, so its getter is named isFxpg and a value that was never set reads
     * false.
     */
    private boolean fxpg;
    private String group_end_date;
    private String is_new_appuser;
    private String is_new_appuser_pay;
    private String need_contract;
    /**
     * gold and real_name_status are plain ints, so a missing value reads 0 and cannot be told
     * apart from a real zero.
     */
    private int gold;
    private int real_name_status;
    /**
     * Typed as Object, so a value of any type can be stored; toString prints it through its own
     * toString, or as null.
     */
    private Object real_name;
    private Object open_id;

    public String getQtg_token() {
        return qtg_token;
    }

    public void setQtg_token(String qtg_token) {
        this.qtg_token = qtg_token;
    }

    public int getSverId() {
        return sverId;
    }

    public void setSverId(int sverId) {
        this.sverId = sverId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPhone_num() {
        return phone_num;
    }

    public void setPhone_num(String phone_num) {
        this.phone_num = phone_num;
    }

    public String getHead_picture() {
        return head_picture;
    }

    public String getNeed_contract() {
        return need_contract;
    }

    public void setNeed_contract(String need_contract) {
        this.need_contract = need_contract;
    }

    public void setHead_picture(String head_picture) {
        this.head_picture = head_picture;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getCjs_token() {
        return cjs_token;
    }

    public void setCjs_token(String cjs_token) {
        this.cjs_token = cjs_token;
    }

    public String getCjs_user_oid() {
        return cjs_user_oid;
    }

    public void setCjs_user_oid(String cjs_user_oid) {
        this.cjs_user_oid = cjs_user_oid;
    }

    public int getCrm_user_id() {
        return crm_user_id;
    }

    public void setCrm_user_id(int crm_user_id) {
        this.crm_user_id = crm_user_id;
    }

    public int getGroup() {
        return group;
    }

    public void setGroup(int group) {
        this.group = group;
    }

    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public boolean isFxpg() {
        return fxpg;
    }

    public void setFxpg(boolean fxpg) {
        this.fxpg = fxpg;
    }

    public String getGroup_end_date() {
        return group_end_date;
    }

    public void setGroup_end_date(String group_end_date) {
        this.group_end_date = group_end_date;
    }

    public String getIs_new_appuser() {
        return is_new_appuser;
    }

    public void setIs_new_appuser(String is_new_appuser) {
        this.is_new_appuser = is_new_appuser;
    }

    public String getIs_new_appuser_pay() {
        return is_new_appuser_pay;
    }

    public void setIs_new_appuser_pay(String is_new_appuser_pay) {
        this.is_new_appuser_pay = is_new_appuser_pay;
    }

    public int getGold() {
        return gold;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public int getReal_name_status() {
        return real_name_status;
    }

    public void setReal_name_status(int real_name_status) {
        this.real_name_status = real_name_status;
    }

    public Object getReal_name() {
        return real_name;
    }

    public void setReal_name(Object real_name) {
        this.real_name = real_name;
    }

    public Object getOpen_id() {
        return open_id;
    }

    public void setOpen_id(Object open_id) {
        this.open_id = open_id;
    }

    @Override
    public String toString() {
        // Builds a single line in a fixed order that differs from the declaration order. String
        // fields are wrapped in single quotes, so a null one shows as 'null', while the ints, the
        // boolean and the two Object fields appear bare.
        return "NewLoginResponseBean{" +
                "id=" + id +
                ", username='" + username + '\'' +
                ", phone_num='" + phone_num + '\'' +
                ", head_picture='" + head_picture + '\'' +
                ", token='" + token + '\'' +
                ", cjs_token='" + cjs_token + '\'' +
                ", cjs_user_oid='" + cjs_user_oid + '\'' +
                ", crm_user_id=" + crm_user_id +
                ", group=" + group +
                ", sverId=" + sverId +
                ", group_name='" + group_name + '\'' +
                ", fxpg=" + fxpg +
                ", need_contract='" + need_contract + '\'' +
                ", group_end_date='" + group_end_date + '\'' +
                ", is_new_appuser='" + is_new_appuser + '\'' +
                ", is_new_appuser_pay='" + is_new_appuser_pay + '\'' +
                ", gold=" + gold +
                ", real_name_status=" + real_name_status +
                ", real_name=" + real_name +
                ", open_id=" + open_id +
                '}';
    }
}
