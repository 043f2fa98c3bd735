/*
 * Models a list of free articles. Each article carries engagement counts, an optional
 * best-performer summary and a list of per-stock recommendation entries. The outer class only
 * wraps article_list, ArticleListBean holds one article, and StockCodeDictBean holds one stock
 * tied to that article, so data is read from the response to an article and then to a stock.
 * Getters return the stored references directly, so changes to a returned List change the bean's
 * own list. No value is validated or derived.
 */
package com.weldenia.common.bean;

import java.util.List;

public class WisGoldStockFreeResponse {
    /**
     * Null until set; calling the getter before setArticle_list returns null, not an empty list.
     */
    private List<ArticleListBean> article_list;

    public List<ArticleListBean> getArticle_list() {
        return article_list;
    }

    public void setArticle_list(List<ArticleListBean> article_list) {
        this.article_list = article_list;
    }

    public static class ArticleListBean {
        private String detail_url;
        /**
         * An int with no range check, so any int can be stored, and 0 is both the unset default
         * and an ordinary value.
         */
        private int is_praise;// 是否点赞过
        private int id;
        private String title;
        private int like_num;
        private int comment_num;
        private String image;
        /**
         * Held as an int rather than a boolean; the class assigns no meaning to its values, so
         * callers decide which values count.
         */
        private int free_gold_stock;
        private String create_datetime;
        private String highest_code_name;
        /**
         * A boxed Double, unlike the double fields in StockCodeDictBean, so it can be null when
         * absent; unboxing a null into a double throws NullPointerException.
         */
        private Double highest_rat;
        /**
         * Keeps the stock entries in the order given, with any duplicates or null elements left as
         * they are.
         */
        private List<StockCodeDictBean> stock_code_dict;

        public String getDetail_url() {
            return detail_url;
        }

        public void setDetail_url(String detail_url) {
            this.detail_url = detail_url;
        }

        public int getIs_praise() {
            return is_praise;
        }

        public void setIs_praise(int is_praise) {
            this.is_praise = is_praise;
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

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public int getFree_gold_stock() {
            return free_gold_stock;
        }

        public void setFree_gold_stock(int free_gold_stock) {
            this.free_gold_stock = free_gold_stock;
        }

        public String getCreate_datetime() {
            return create_datetime;
        }

        public void setCreate_datetime(String create_datetime) {
            this.create_datetime = create_datetime;
        }

        public String getHighest_code_name() {
            return highest_code_name;
        }

        public void setHighest_code_name(String highest_code_name) {
            this.highest_code_name = highest_code_name;
        }

        public Double getHighest_rat() {
            return highest_rat;
        }

        public void setHighest_rat(Double highest_rat) {
            this.highest_rat = highest_rat;
        }

        public List<StockCodeDictBean> getStock_code_dict() {
            return stock_code_dict;
        }

        public void setStock_code_dict(List<StockCodeDictBean> stock_code_dict) {
            this.stock_code_dict = stock_code_dict;
        }

        /**
         * One stock entry inside an article. WisGoldStockResponse.ArticleListBean.RightListBean
         * has the same eleven fields, but the two are unrelated types and cannot be assigned to
         * each other.
         */
        public static class StockCodeDictBean {
            /**
             * These three field names start with a capital letter while their accessors use the
             * usual getStockName style, so their setters assign without this. and rely on the
             * lower-case parameter being a different identifier.
             */
            private String StockName;
            private String MarketCode;
            private String StockCode;
            /**
             * The current price, expected rise and target price are Strings, so a non-numeric
             * value is stored unchanged with no parsing; max_price and gains_rat below are doubles
             * instead.
             */
            private String currPrise;
            private String expectedRise;
            private String targetPrise;
            private String recomContent;
            private String recomLevel;
            private double max_price;
            private double gains_rat;
            private List<String> recomCause;

            public String getMarketCode() {
                return MarketCode;
            }

            /**
             * The plain assignment works because marketCode and MarketCode are distinct
             * identifiers; if the parameter were renamed to MarketCode, it would shadow the field
             * and this line would assign the parameter to itself.
             */
            public void setMarketCode(String marketCode) {
                MarketCode = marketCode;
            }

            public String getStockName() {
                return StockName;
            }

            public void setStockName(String stockName) {
                StockName = stockName;
            }

            public String getStockCode() {
                return StockCode;
            }

            public void setStockCode(String stockCode) {
                StockCode = stockCode;
            }

            public String getCurrPrise() {
                return currPrise;
            }

            public void setCurrPrise(String currPrise) {
                this.currPrise = currPrise;
            }

            public String getExpectedRise() {
                return expectedRise;
            }

            public void setExpectedRise(String expectedRise) {
                this.expectedRise = expectedRise;
            }

            public String getTargetPrise() {
                return targetPrise;
            }

            public void setTargetPrise(String targetPrise) {
                this.targetPrise = targetPrise;
            }

            public String getRecomContent() {
                return recomContent;
            }

            public void setRecomContent(String recomContent) {
                this.recomContent = recomContent;
            }

            public String getRecomLevel() {
                return recomLevel;
            }

            public void setRecomLevel(String recomLevel) {
                this.recomLevel = recomLevel;
            }

            /**
             * A primitive double, so an unset value reads as 0.0 and cannot be told apart from a
             * real zero; gains_rat behaves the same.
             */
            public double getMax_price() {
                return max_price;
            }

            public void setMax_price(double max_price) {
                this.max_price = max_price;
            }

            public double getGains_rat() {
                return gains_rat;
            }

            public void setGains_rat(double gains_rat) {
                this.gains_rat = gains_rat;
            }

            public List<String> getRecomCause() {
                return recomCause;
            }

            /**
             * Stores the caller's list reference, so later changes to that list show through this
             * bean's getter.
             */
            public void setRecomCause(List<String> recomCause) {
                this.recomCause = recomCause;
            }
        }
    }
}
