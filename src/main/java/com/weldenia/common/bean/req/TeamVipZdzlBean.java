/*
 * Describes a counted list of articles as nested plain objects: an outer holder with a count and a
 * list, each list element an ArticleListBean, and each article optionally carrying one TagBean.
 * The Gson SerializedName annotation on one field shows these classes are shaped for Gson mapping,
 * in which a JSON key fills the field of the same name unless an annotation renames it. No method
 * computes anything; every accessor reads or writes one field, so a value read back is exactly the
 * value that was mapped in or set.
 */
package com.weldenia.common.bean.req;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * article_list_count and article_list are filled and set independently, and no code ties the count
 * to article_list.size(); a response listing 3 articles with a count of 10 keeps both numbers as
 * given.
 */
public class TeamVipZdzlBean {
    private int article_list_count;
    /**
     * Stays null when the mapped JSON has no article_list key, which is not the same as an empty
     * list, so callers that iterate should handle both cases.
     */
    private List<ArticleListBean> article_list;

    public int getArticle_list_count() {
        return article_list_count;
    }

    public void setArticle_list_count(int article_list_count) {
        this.article_list_count = article_list_count;
    }

    /**
     * Returns the stored list itself, so adding to or removing from the result changes this bean's
     * contents directly.
     */
    public List<ArticleListBean> getArticle_list() {
        return article_list;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list are
     * visible through getArticle_list.
     */
    public void setArticle_list(List<ArticleListBean> article_list) {
        this.article_list = article_list;
    }

    /**
     * One article record made of flat fields plus a nested tag; an int field stays 0 and a String
     * field stays null when its key is absent from the mapped JSON, so a 0 that was never sent
     * reads the same as a 0 that was.
     */
    public static class ArticleListBean {
        private int id;
        private String title;
        private String temp_title;
        // "abstract" is a Java keyword, so the JSON key is mapped explicitly
        @SerializedName("abstract")
        private String abstractX;
        private String content;
        private String free_href_content;
        private String stock_code_dict;
        private String stock_code_content;
        private String pay_href_content;
        private String voice_content;
        private String voice_time;
        private int product;
        /**
         * Kept as a String, so "10.00" comes back with its trailing zeros, and parsing it into a
         * number, including handling a null value, falls to the caller.
         */
        private String stock_price;
        private String highest_stock_code;
        private String url;
        /**
         * like_num and comment_num are plain ints with no bound enforced; their setters store
         * negatives as given, and nothing here increments them.
         */
        private int like_num;
        private int comment_num;
        /**
         * tag_id and the nested tag object are held separately; nothing here keeps tag_id equal to
         * tag.getId(), and tag may be null while tag_id is non-zero.
         */
        private int tag_id;
        private int isCharge;
        private int author_id;
        private TagBean tag;
        private String author_name;
        private String remark;
        private String image;
        private int status;
        private int release_type;
        private String timer_date;
        private String stock_plan;
        /**
         * is_hot and the other flag-like ints (isCharge, is_top, is_must, is_topic, is_main,
         * is_praise, is_class, is_release) are not booleans, so any number is stored and callers
         * decide what values other than 0 and 1 mean.
         */
        private int is_hot;
        private String detail_url;
        private String share_url;
        private int free_gold_stock;
        private int is_top;
        private int is_must;
        private int highest_gains;
        private int is_topic;
        private int is_main;
        private int gold_stock;
        /**
         * sort and gold_stock_sort are stored values only; this class never orders articles by
         * them, so any ordering must be applied by the code that holds the list.
         */
        private int sort;
        private int gold_stock_sort;
        private int is_praise;
        private int is_class;
        private int is_release;
        /**
         * The datetime fields are Strings in whatever format the source supplied; nothing here
         * parses or checks them, so converting to a date type and handling a null or malformed
         * value falls to callers.
         */
        private String create_datetime;
        private String audit_datetime;
        private String update_datetime;
        private String top_datetime;
        private String free_time;
        private String content_video;
        /**
         * These camelCase names sit among snake_case ones; with Gson's default field naming, each
         * must match its JSON key exactly, so stockTeamName would not pick up a stock_team_name
         * key.
         */
        private String stockTeamObjectId;
        private String stockTeamName;
        private String objectId;
        private String stockTeamImage;
        private String content_video_time;
        private String content_audio;
        private String content_stock;
        private String related_stocks;
        private String tips;
        private String content_audio_time;
        private int looked;

        /**
         * id is an int while objectId is a String; they are separate fields, and neither is
         * derived from the other.
         */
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
         * Code uses the name abstractX while the JSON key is abstract; the field can be renamed
         * without breaking mapping only while the SerializedName annotation stays on it.
         */
        public String getAbstractX() {
            return abstractX;
        }

        public void setAbstractX(String abstractX) {
            this.abstractX = abstractX;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getFree_href_content() {
            return free_href_content;
        }

        public void setFree_href_content(String free_href_content) {
            this.free_href_content = free_href_content;
        }

        public String getStock_code_dict() {
            return stock_code_dict;
        }

        public void setStock_code_dict(String stock_code_dict) {
            this.stock_code_dict = stock_code_dict;
        }

        public String getStock_code_content() {
            return stock_code_content;
        }

        public void setStock_code_content(String stock_code_content) {
            this.stock_code_content = stock_code_content;
        }

        public String getPay_href_content() {
            return pay_href_content;
        }

        public void setPay_href_content(String pay_href_content) {
            this.pay_href_content = pay_href_content;
        }

        public String getVoice_content() {
            return voice_content;
        }

        public void setVoice_content(String voice_content) {
            this.voice_content = voice_content;
        }

        public String getVoice_time() {
            return voice_time;
        }

        public void setVoice_time(String voice_time) {
            this.voice_time = voice_time;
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

        public String getHighest_stock_code() {
            return highest_stock_code;
        }

        public void setHighest_stock_code(String highest_stock_code) {
            this.highest_stock_code = highest_stock_code;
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

        public String getStock_plan() {
            return stock_plan;
        }

        public void setStock_plan(String stock_plan) {
            this.stock_plan = stock_plan;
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

        public int getHighest_gains() {
            return highest_gains;
        }

        public void setHighest_gains(int highest_gains) {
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

        public int getIs_class() {
            return is_class;
        }

        public void setIs_class(int is_class) {
            this.is_class = is_class;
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

        public String getFree_time() {
            return free_time;
        }

        public void setFree_time(String free_time) {
            this.free_time = free_time;
        }

        public String getContent_video() {
            return content_video;
        }

        public void setContent_video(String content_video) {
            this.content_video = content_video;
        }

        public String getStockTeamObjectId() {
            return stockTeamObjectId;
        }

        public void setStockTeamObjectId(String stockTeamObjectId) {
            this.stockTeamObjectId = stockTeamObjectId;
        }

        public String getStockTeamName() {
            return stockTeamName;
        }

        public void setStockTeamName(String stockTeamName) {
            this.stockTeamName = stockTeamName;
        }

        public String getObjectId() {
            return objectId;
        }

        public void setObjectId(String objectId) {
            this.objectId = objectId;
        }

        public String getStockTeamImage() {
            return stockTeamImage;
        }

        public void setStockTeamImage(String stockTeamImage) {
            this.stockTeamImage = stockTeamImage;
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

        public int getLooked() {
            return looked;
        }

        public void setLooked(int looked) {
            this.looked = looked;
        }

        /**
         * Returns the nested TagBean reference, which is null when no tag was mapped or set, so
         * callers must check it before calling its getters.
         */
        public TagBean getTag() {
            return tag;
        }

        public void setTag(TagBean tag) {
            this.tag = tag;
        }

        public String getDetail_url() {
            return detail_url;
        }

        public void setDetail_url(String detail_url) {
            this.detail_url = detail_url;
        }

        public String getShare_url() {
            return share_url;
        }

        public void setShare_url(String share_url) {
            this.share_url = share_url;
        }

        public int getIs_praise() {
            return is_praise;
        }

        public void setIs_praise(int is_praise) {
            this.is_praise = is_praise;
        }

        /**
         * A tag record nested inside each article that reuses names found on the article itself
         * (id, remark, create_datetime, update_datetime), so article.getRemark() and
         * article.getTag().getRemark() read different fields.
         */
        public static class TagBean {
            private String update_datetime;
            /**
             * Held as an int exactly as given; neither ArticleListBean nor the outer holder drops
             * or hides a tag based on this value.
             */
            private int is_delete;
            private String remark;
            private int id;
            private String create_datetime;
            /**
             * Holds the tag's text and shares its name with the field tag in ArticleListBean,
             * which holds the whole TagBean, so getTag() returns a TagBean on an article but a
             * String here.
             */
            private String tag;

            public String getUpdate_datetime() {
                return update_datetime;
            }

            public void setUpdate_datetime(String update_datetime) {
                this.update_datetime = update_datetime;
            }

            public int getIs_delete() {
                return is_delete;
            }

            public void setIs_delete(int is_delete) {
                this.is_delete = is_delete;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getCreate_datetime() {
                return create_datetime;
            }

            public void setCreate_datetime(String create_datetime) {
                this.create_datetime = create_datetime;
            }

            public String getTag() {
                return tag;
            }

            public void setTag(String tag) {
                this.tag = tag;
            }
        }
    }
}
