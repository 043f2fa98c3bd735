/*
 * Holds a list of public messages grouped by day. The outer object keeps last_date and a result
 * list of DataBean, each DataBean pairs one date string with its MessagesBean list, and each
 * message may point to one TeacherBean. Values move only through plain setters and getters, and
 * nothing here parses, sorts, filters or checks them, so ordering and validation are up to the
 * caller. Each list and object getter returns the same reference that was set, so changes a caller
 * makes through a returned list are seen through this object as well. Reference fields stay null
 * and int fields stay 0 until set.
 */
package com.weldenia.common.bean;

import java.util.List;

public class PublicMessageListResponse {

    /**
     * Kept as text exactly as stored. No date parsing happens here, so comparing two values
     * compares strings, and null means it was never set.
     */
    private String last_date;
    /**
     * Null until setResult is called. An empty list and a null list are different states, so
     * callers must tell them apart before iterating.
     */
    private List<DataBean> result;


    /**
     * Returns the stored list itself rather than a copy, so adding to, removing from or sorting it
     * changes this response.
     */
    public List<DataBean> getResult() {
        return result;
    }

    /**
     * Stores the given reference as is, including null. Later changes the caller makes to that
     * list show up here too.
     */
    public void setResult(List<DataBean> result) {
        this.result = result;
    }

    public String getLast_date() {
        return last_date;
    }

    public void setLast_date(String last_date) {
        this.last_date = last_date;
    }

    /**
     * Static nested so it can be built without an outer response instance. One instance groups the
     * messages filed under a single date string.
     */
    public static class DataBean {
        /**
         * Plain text key of the group. Nothing checks that it matches the show_date or
         * create_datetime of the messages inside.
         */
        private String date;
        /**
         * Null when never set, so check it before looping over getMessages.
         */
        private List<MessagesBean> messages;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        /**
         * Hands back the live list, so sorting it in place reorders this group's messages for
         * every other holder of the reference.
         */
        public List<MessagesBean> getMessages() {
            return messages;
        }

        public void setMessages(List<MessagesBean> messages) {
            this.messages = messages;
        }

        /**
         * Static nested and mutable, with no equals or hashCode of its own. Two instances with the
         * same id are therefore still different keys in a set or map.
         */
        public static class MessagesBean {
            private String advert;
            private String comment;
            private String content;
            private String content_id;
            /**
             * All datetime fields here are raw strings: create, modify, hot and reply, plus
             * show_date. Sorting by them is text order, which matches time order only when every
             * value uses the same fixed-width format.
             */
            private String create_datetime;
            private String ctype;
            /**
             * Held as one string, not a List; any splitting into separate items is left to the
             * caller.
             */
            private String group_list;
            private String hot_datetime;
            /**
             * An int, so an unset id reads as 0 rather than null, and a stored 0 looks the same as
             * a missing value.
             */
            private int id;
            /**
             * Int flag left at 0 when never set, so an unset message reads the same as one stored
             * with 0.
             */
            private int is_read;
            private String modify_datetime;
            private String msg;
            private String push_task_id;
            private String reply_datetime;
            private String show_date;
            /**
             * Independent of TeacherBean's status field of the same name; each object holds its
             * own value.
             */
            private int status;
            /**
             * May be null when no teacher was set, so a chain like getTeacher().getTeacher_name()
             * needs a null check first or it throws NullPointerException.
             */
            private TeacherBean teacher;
            private String title;
            private String type_id;
            private String url;
            /**
             * Like group_list, a single string rather than a collection.
             */
            private String user_list;

            public String getType_id() {
                return type_id;
            }

            public void setType_id(String type_id) {
                this.type_id = type_id;
            }

            public String getReply_datetime() {
                return reply_datetime;
            }

            public void setReply_datetime(String reply_datetime) {
                this.reply_datetime = reply_datetime;
            }

            public String getHot_datetime() {
                return hot_datetime;
            }

            public void setHot_datetime(String hot_datetime) {
                this.hot_datetime = hot_datetime;
            }

            public TeacherBean getTeacher() {
                return teacher;
            }

            /**
             * Stores the reference, so one TeacherBean set on several messages is shared, and a
             * change made through one message is seen by all of them.
             */
            public void setTeacher(TeacherBean teacher) {
                this.teacher = teacher;
            }

            public String getComment() {
                return comment;
            }

            public void setComment(String comment) {
                this.comment = comment;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getCtype() {
                return ctype;
            }

            public void setCtype(String ctype) {
                this.ctype = ctype;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getContent_id() {
                return content_id;
            }

            public void setContent_id(String content_id) {
                this.content_id = content_id;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getAdvert() {
                return advert;
            }

            public void setAdvert(String advert) {
                this.advert = advert;
            }

            public String getGroup_list() {
                return group_list;
            }

            public void setGroup_list(String group_list) {
                this.group_list = group_list;
            }

            public String getUser_list() {
                return user_list;
            }

            public void setUser_list(String user_list) {
                this.user_list = user_list;
            }

            public int getStatus() {
                return status;
            }

            /**
             * Accepts any int with no range check; the same holds for every int setter in these
             * classes.
             */
            public void setStatus(int status) {
                this.status = status;
            }

            public String getMsg() {
                return msg;
            }

            public void setMsg(String msg) {
                this.msg = msg;
            }

            public String getPush_task_id() {
                return push_task_id;
            }

            public void setPush_task_id(String push_task_id) {
                this.push_task_id = push_task_id;
            }

            public String getCreate_datetime() {
                return create_datetime;
            }

            public void setCreate_datetime(String create_datetime) {
                this.create_datetime = create_datetime;
            }

            public String getModify_datetime() {
                return modify_datetime;
            }

            public void setModify_datetime(String modify_datetime) {
                this.modify_datetime = modify_datetime;
            }

            public int getIs_read() {
                return is_read;
            }

            public void setIs_read(int is_read) {
                this.is_read = is_read;
            }

            public String getShow_date() {
                return show_date;
            }

            public void setShow_date(String show_date) {
                this.show_date = show_date;
            }

            /**
             * Static nested inside MessagesBean, so it can be created on its own. A message holds
             * only a reference to it.
             */
            public static class TeacherBean {
                private String account;
                private String big_v;
                /**
                 * Separate from the enclosing message's create_datetime even though the name is
                 * the same; the two are never synced.
                 */
                private String create_datetime;
                private String email;
                /**
                 * Int fields in this class default to 0 when never set, so a missing value and a
                 * stored 0 look alike.
                 */
                private int id;
                private String invite_code;
                private int is_delete;
                private int is_recommended;
                private int is_top;
                private String last_login_datetime;
                private String mobile;
                private String modify_datetime;
                private String private_introductory;
                private int private_recommend;
                private String private_recommend_img;
                private int private_sort;
                private int role_id;
                private int sort;
                private int status;
                private int teacher_ask_price;
                private int teacher_ask_product;
                /**
                 * Held in an int, so it can't hold a count above 2147483647.
                 */
                private int teacher_fans_num;
                private String teacher_info;
                private String teacher_level;
                private String teacher_logo;
                private String teacher_name;
                private String teacher_num;
                /**
                 * These descriptive fields are kept as single strings; any list-like content in
                 * them is not split here.
                 */
                private String teacher_tage;
                private String teacher_url;
                private String tg_tabs;
                private String user_label;

                public String getTeacher_num() {
                    return teacher_num;
                }

                public void setTeacher_num(String teacher_num) {
                    this.teacher_num = teacher_num;
                }

                public int getRole_id() {
                    return role_id;
                }

                public void setRole_id(int role_id) {
                    this.role_id = role_id;
                }

                public String getAccount() {
                    return account;
                }

                public void setAccount(String account) {
                    this.account = account;
                }

                public int getTeacher_fans_num() {
                    return teacher_fans_num;
                }

                public void setTeacher_fans_num(int teacher_fans_num) {
                    this.teacher_fans_num = teacher_fans_num;
                }

                public String getTeacher_url() {
                    return teacher_url;
                }

                public void setTeacher_url(String teacher_url) {
                    this.teacher_url = teacher_url;
                }

                public int getPrivate_sort() {
                    return private_sort;
                }

                public void setPrivate_sort(int private_sort) {
                    this.private_sort = private_sort;
                }

                public int getTeacher_ask_price() {
                    return teacher_ask_price;
                }

                public void setTeacher_ask_price(int teacher_ask_price) {
                    this.teacher_ask_price = teacher_ask_price;
                }

                public String getUser_label() {
                    return user_label;
                }

                public void setUser_label(String user_label) {
                    this.user_label = user_label;
                }

                public int getIs_delete() {
                    return is_delete;
                }

                public void setIs_delete(int is_delete) {
                    this.is_delete = is_delete;
                }

                public String getTeacher_logo() {
                    return teacher_logo;
                }

                public void setTeacher_logo(String teacher_logo) {
                    this.teacher_logo = teacher_logo;
                }

                public int getTeacher_ask_product() {
                    return teacher_ask_product;
                }

                public void setTeacher_ask_product(int teacher_ask_product) {
                    this.teacher_ask_product = teacher_ask_product;
                }

                public String getPrivate_introductory() {
                    return private_introductory;
                }

                public void setPrivate_introductory(String private_introductory) {
                    this.private_introductory = private_introductory;
                }

                public String getCreate_datetime() {
                    return create_datetime;
                }

                public void setCreate_datetime(String create_datetime) {
                    this.create_datetime = create_datetime;
                }

                public String getTeacher_level() {
                    return teacher_level;
                }

                public void setTeacher_level(String teacher_level) {
                    this.teacher_level = teacher_level;
                }

                public int getStatus() {
                    return status;
                }

                public void setStatus(int status) {
                    this.status = status;
                }

                public String getPrivate_recommend_img() {
                    return private_recommend_img;
                }

                public void setPrivate_recommend_img(String private_recommend_img) {
                    this.private_recommend_img = private_recommend_img;
                }

                public String getModify_datetime() {
                    return modify_datetime;
                }

                public void setModify_datetime(String modify_datetime) {
                    this.modify_datetime = modify_datetime;
                }

                public String getTeacher_tage() {
                    return teacher_tage;
                }

                public void setTeacher_tage(String teacher_tage) {
                    this.teacher_tage = teacher_tage;
                }

                public int getIs_top() {
                    return is_top;
                }

                public void setIs_top(int is_top) {
                    this.is_top = is_top;
                }

                public String getBig_v() {
                    return big_v;
                }

                public void setBig_v(String big_v) {
                    this.big_v = big_v;
                }

                public String getLast_login_datetime() {
                    return last_login_datetime;
                }

                public void setLast_login_datetime(String last_login_datetime) {
                    this.last_login_datetime = last_login_datetime;
                }

                public String getEmail() {
                    return email;
                }

                public void setEmail(String email) {
                    this.email = email;
                }

                public int getPrivate_recommend() {
                    return private_recommend;
                }

                public void setPrivate_recommend(int private_recommend) {
                    this.private_recommend = private_recommend;
                }

                public String getInvite_code() {
                    return invite_code;
                }

                public void setInvite_code(String invite_code) {
                    this.invite_code = invite_code;
                }

                /**
                 * Distinct from the message's own id; both are plain ints and nothing ties one to
                 * the other.
                 */
                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getMobile() {
                    return mobile;
                }

                public void setMobile(String mobile) {
                    this.mobile = mobile;
                }

                public int getSort() {
                    return sort;
                }

                public void setSort(int sort) {
                    this.sort = sort;
                }

                public String getTeacher_name() {
                    return teacher_name;
                }

                public void setTeacher_name(String teacher_name) {
                    this.teacher_name = teacher_name;
                }

                public String getTg_tabs() {
                    return tg_tabs;
                }

                public void setTg_tabs(String tg_tabs) {
                    this.tg_tabs = tg_tabs;
                }

                public String getTeacher_info() {
                    return teacher_info;
                }

                public void setTeacher_info(String teacher_info) {
                    this.teacher_info = teacher_info;
                }

                public int getIs_recommended() {
                    return is_recommended;
                }

                /**
                 * Stores the value with no check, so negative values are accepted too.
                 */
                public void setIs_recommended(int is_recommended) {
                    this.is_recommended = is_recommended;
                }
            }
        }
    }
}
