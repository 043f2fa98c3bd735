/*
 * Models a count plus a list of articles, each article carrying many scalar fields and an optional
 * nested teacher object. Gson is in plain use: its SerializedName annotation on abstractX ties
 * that field to the key abstract, which cannot be a Java field name. Every class is a mutable
 * holder with no validation, so null strings and zero numbers pass through the getters unchanged.
 * Only the outer class defines equals and hashCode, while the two nested classes keep Object's
 * identity-based versions, which affects how the outer comparison behaves.
 */
package com.weldenia.common.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

public class IndexPushResponse {

    /**
     * Stored apart from article_list and never compared with its size, so the two can disagree; it
     * reads 0 when unset.
     */
    private int article_list_count;
    /**
     * Null until set, and the setter keeps the caller's reference as is.
     */
    private List<ArticleListBean> article_list;

    public int getArticle_list_count() {
        return article_list_count;
    }

    /**
     * Accepts any int, negative included, and leaves the list untouched.
     */
    public void setArticle_list_count(int article_list_count) {
        this.article_list_count = article_list_count;
    }

    public List<ArticleListBean> getArticle_list() {
        return article_list;
    }

    public void setArticle_list(List<ArticleListBean> article_list) {
        this.article_list = article_list;
    }

    /**
     * Compares the count and then the list, and getClass rather than instanceof keeps subclasses
     * unequal. ArticleListBean does not override equals, so List equality falls back to reference
     * identity for each element. Two responses built from separately created articles with
     * identical field values are therefore unequal. Responses that share the same article objects
     * in the same order are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        IndexPushResponse that = (IndexPushResponse) o;
        return article_list_count == that.article_list_count &&
                Objects.equals(article_list, that.article_list);
    }

    /**
     * Consistent with equals: the list's hash combines each element's identity hash, so the value
     * depends on which article objects are held, not on their contents.
     */
    @Override
    public int hashCode() {
        return Objects.hash(article_list_count, article_list);
    }

    /**
     * One article entry. Flags and codes such as pay_or_not, is_release, is_top and status are
     * plain ints with no named constants, and the class gives them no meaning or range. Unset ints
     * read as 0 and unset strings as null.
     */
    public static class ArticleListBean {
        private int pay_or_not;
        /**
         * A single string, and any structure inside it is left for callers to parse.
         */
        private String stock_code_dict;
        private int is_release;
        /**
         * Timestamps in this class are kept as raw strings, and no format is checked or parsed
         * here.
         */
        private String update_datetime;
        private String audit_datetime;
        private int is_main;
        private String top_datetime;
        private int product;
        private int gold_stock;
        private String detail_url;
        private int is_must;
        /**
         * Held as text rather than a number, so any arithmetic needs parsing by the caller.
         */
        private String stock_price;
        /**
         * Durations are text, and no unit or format is imposed here.
         */
        private String content_video_time;
        private int is_top;
        private int isCharge;
        /**
         * abstract is a reserved word in Java, so the field takes another name and the annotation
         * binds it to the abstract key in both directions. Renaming the field is harmless, but
         * changing the annotation value changes which key is read and written.
         */
        @SerializedName("abstract")
        private String abstractX;
        private String related_stocks;
        private String url;
        private int gold_stock_sort;
        private int status;
        private int tag_id;
        private int author_id;
        private String share_url;
        private int release_type;
        private int free_gold_stock;
        private String content_audio_time;
        private int id;
        private int is_hot;
        private String temp_title;
        private int like_num;
        private String create_datetime;
        private int sort;
        private int is_topic;
        private String content_audio;
        private String title;
        private String content_video;
        private String tips;
        /**
         * The only floating-point field; it defaults to 0.0, so a missing value and a real zero
         * look the same.
         */
        private double highest_gains;
        private String author_name;
        private String image;
        private String remark;
        private String content_stock;
        private String timer_date;
        private int comment_num;
        /**
         * Nested object that stays null when not set, so code reading teacher fields must check it
         * first.
         */
        private TeacherBean teacher;

        public int getPay_or_not() {
            return pay_or_not;
        }

        public void setPay_or_not(int pay_or_not) {
            this.pay_or_not = pay_or_not;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTemp_title() {
            return temp_title;
        }

        public void setTemp_title(String temp_title) {
            this.temp_title = temp_title;
        }

        /**
         * Returns the value bound to the abstract key; the getter name follows the field, not the
         * key.
         */
        public String getAbstractX() {
            return abstractX;
        }

        public void setAbstractX(String abstractX) {
            this.abstractX = abstractX;
        }

        public String getStock_code_dict() {
            return stock_code_dict;
        }

        public void setStock_code_dict(String stock_code_dict) {
            this.stock_code_dict = stock_code_dict;
        }

        public int getProduct() {
            return product;
        }

        public void setProduct(int product) {
            this.product = product;
        }

        public String getStock_price() {
            return stock_price;
        }

        public void setStock_price(String stock_price) {
            this.stock_price = stock_price;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getLike_num() {
            return like_num;
        }

        public void setLike_num(int like_num) {
            this.like_num = like_num;
        }

        public int getComment_num() {
            return comment_num;
        }

        public void setComment_num(int comment_num) {
            this.comment_num = comment_num;
        }

        public int getTag_id() {
            return tag_id;
        }

        public void setTag_id(int tag_id) {
            this.tag_id = tag_id;
        }

        public int getIsCharge() {
            return isCharge;
        }

        public void setIsCharge(int isCharge) {
            this.isCharge = isCharge;
        }

        public int getAuthor_id() {
            return author_id;
        }

        public void setAuthor_id(int author_id) {
            this.author_id = author_id;
        }

        public String getAuthor_name() {
            return author_name;
        }

        public void setAuthor_name(String author_name) {
            this.author_name = author_name;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getRelease_type() {
            return release_type;
        }

        public void setRelease_type(int release_type) {
            this.release_type = release_type;
        }

        public String getTimer_date() {
            return timer_date;
        }

        public void setTimer_date(String timer_date) {
            this.timer_date = timer_date;
        }

        public int getIs_hot() {
            return is_hot;
        }

        public void setIs_hot(int is_hot) {
            this.is_hot = is_hot;
        }

        public int getFree_gold_stock() {
            return free_gold_stock;
        }

        public void setFree_gold_stock(int free_gold_stock) {
            this.free_gold_stock = free_gold_stock;
        }

        public int getIs_top() {
            return is_top;
        }

        public void setIs_top(int is_top) {
            this.is_top = is_top;
        }

        public int getIs_must() {
            return is_must;
        }

        public void setIs_must(int is_must) {
            this.is_must = is_must;
        }

        public double getHighest_gains() {
            return highest_gains;
        }

        public void setHighest_gains(double highest_gains) {
            this.highest_gains = highest_gains;
        }

        public int getIs_topic() {
            return is_topic;
        }

        public void setIs_topic(int is_topic) {
            this.is_topic = is_topic;
        }

        public int getIs_main() {
            return is_main;
        }

        public void setIs_main(int is_main) {
            this.is_main = is_main;
        }

        public int getGold_stock() {
            return gold_stock;
        }

        public void setGold_stock(int gold_stock) {
            this.gold_stock = gold_stock;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public int getGold_stock_sort() {
            return gold_stock_sort;
        }

        public void setGold_stock_sort(int gold_stock_sort) {
            this.gold_stock_sort = gold_stock_sort;
        }

        public int getIs_release() {
            return is_release;
        }

        public void setIs_release(int is_release) {
            this.is_release = is_release;
        }

        public String getCreate_datetime() {
            return create_datetime;
        }

        public void setCreate_datetime(String create_datetime) {
            this.create_datetime = create_datetime;
        }

        public String getAudit_datetime() {
            return audit_datetime;
        }

        public void setAudit_datetime(String audit_datetime) {
            this.audit_datetime = audit_datetime;
        }

        public String getUpdate_datetime() {
            return update_datetime;
        }

        public void setUpdate_datetime(String update_datetime) {
            this.update_datetime = update_datetime;
        }

        public String getTop_datetime() {
            return top_datetime;
        }

        public void setTop_datetime(String top_datetime) {
            this.top_datetime = top_datetime;
        }

        public String getContent_video() {
            return content_video;
        }

        public void setContent_video(String content_video) {
            this.content_video = content_video;
        }

        public String getContent_video_time() {
            return content_video_time;
        }

        public void setContent_video_time(String content_video_time) {
            this.content_video_time = content_video_time;
        }

        public String getContent_audio() {
            return content_audio;
        }

        public void setContent_audio(String content_audio) {
            this.content_audio = content_audio;
        }

        //金股石
        public String getContent_stock() {
            return content_stock;
        }

        public void setContent_stock(String content_stock) {
            this.content_stock = content_stock;
        }

        public String getRelated_stocks() {
            return related_stocks;
        }

        public void setRelated_stocks(String related_stocks) {
            this.related_stocks = related_stocks;
        }

        //标签
        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public String getContent_audio_time() {
            return content_audio_time;
        }

        public void setContent_audio_time(String content_audio_time) {
            this.content_audio_time = content_audio_time;
        }

        /**
         * Returns the live nested object, so changes made through it alter this article.
         */
        public TeacherBean getTeacher() {
            return teacher;
        }

        public void setTeacher(TeacherBean teacher) {
            this.teacher = teacher;
        }

        //访问页面链接
        public String getDetail_url() {
            return detail_url;
        }

        public void setDetail_url(String detail_url) {
            this.detail_url = detail_url;
        }
        //分享路径
        public String getShare_url() {
            return share_url;
        }

        public void setShare_url(String share_url) {
            this.share_url = share_url;
        }

        /**
         * Declared after the accessors, which Java allows, and it behaves like the fields above: 0
         * when unset.
         */
        private int is_praise;

        public int getIs_praise() {
            return is_praise;
        }

        public void setIs_praise(int is_praise) {
            this.is_praise = is_praise;
        }

        /**
         * Nested teacher record; like ArticleListBean it defines no equals or hashCode, so two
         * teachers compare by identity.
         */
        public static class TeacherBean {
            private String teacher_url;
            private String user_label;
            private String teacher_logo;
            /**
             * Integer flag like those on the article, with no constants defining its values.
             */
            private int is_recommended;
            private String teacher_name;
            private String teacher_info;
            private String big_v;
            private String modify_datetime;
            private int id;
            private String email;
            /**
             * Whole-number type, so only integral prices fit.
             */
            private int teacher_ask_price;
            private int is_delete;
            private String teacher_tage;
            private int sort;
            /**
             * Plain int with no range enforced by the setter.
             */
            private int teacher_ask_product;
            private int teacher_fans_num;
            /**
             * Text, even though teacher_fans_num beside it is an int, so values must be parsed
             * before counting or comparing.
             */
            private String teacher_num;
            private int is_top;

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

            /**
             * Separate from the article's is_top; the two share a name but are set and read
             * independently.
             */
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
            public String getEmail() {
                return email;
            }

            public void setEmail(String email) {
                this.email = email;
            }
            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            /**
             * Independent of the article's sort field; nothing here relates the two orderings.
             */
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

            public String getTeacher_info() {
                return teacher_info;
            }

            public void setTeacher_info(String teacher_info) {
                this.teacher_info = teacher_info;
            }

            public int getIs_recommended() {
                return is_recommended;
            }

            public void setIs_recommended(int is_recommended) {
                this.is_recommended = is_recommended;
            }

            //粉丝
            public int getTeacher_fans_num() {
                return teacher_fans_num;
            }

            public void setTeacher_fans_num(int teacher_fans_num) {
                this.teacher_fans_num = teacher_fans_num;
            }

            //已售
            public String getTeacher_num() {
                return teacher_num;
            }

            public void setTeacher_num(String teacher_num) {
                this.teacher_num = teacher_num;
            }

            public int getTeacher_ask_price() {
                return teacher_ask_price;
            }

            /**
             * Stores any int, zero and negatives included, without checks.
             */
            public void setTeacher_ask_price(int teacher_ask_price) {
                this.teacher_ask_price = teacher_ask_price;
            }

            public String getTeacher_url() {
                return teacher_url;
            }

            public void setTeacher_url(String teacher_url) {
                this.teacher_url = teacher_url;
            }

            //头像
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

            public String getUser_label() {
                return user_label;
            }

            public void setUser_label(String user_label) {
                this.user_label = user_label;
            }

            public int getIs_delete() {
                return is_delete;
            }

            /**
             * Like every setter here, accepts any int and triggers no other change.
             */
            public void setIs_delete(int is_delete) {
                this.is_delete = is_delete;
            }
        }

    }

}
