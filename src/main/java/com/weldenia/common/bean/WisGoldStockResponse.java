/*
 * Models a page of articles. Each article has a paid flag, display texts, engagement counts, a
 * related-stocks String and a list of per-stock recommendation entries. WisGoldStockResponse
 * carries the article list with a separate count, ArticleListBean holds one article, and
 * RightListBean holds one stock entry under it. Every field is read and written only through its
 * getter and setter, with no validation, and Lists are stored and returned by reference.
 */
package com.weldenia.common.bean;

import java.util.List;

public class WisGoldStockResponse {
    /**
     * Stored apart from article_list; nothing here ties it to article_list.size(), so the two can
     * differ.
     */
    private int article_list_count;
    private List<ArticleListBean> article_list;

    public int getArticle_list_count() {
        return article_list_count;
    }

    public void setArticle_list_count(int article_list_count) {
        this.article_list_count = article_list_count;
    }

    /**
     * Returns the list itself, or null if none was set, so a caller should check for null before
     * iterating.
     */
    public List<ArticleListBean> getArticle_list() {
        return article_list;
    }

    public void setArticle_list(List<ArticleListBean> article_list) {
        this.article_list = article_list;
    }

    public static class ArticleListBean {
        private String detail_url;
        /**
         * An int flag that defaults to 0; the class accepts any int and attaches no meaning to its
         * values.
         */
        private int pay_or_not;
        private int is_praise;// 是否点赞过
        private int id;
        private String tips;
        private String title;
        private String right_text;
        /**
         * Kept as raw text. The free-article bean names its date field create_datetime instead, so
         * code shared between the two must read each date through its own getter.
         */
        private String created_date;
        private int like_num;
        private int comment_num;
        /**
         * A single String, while the per-stock entries live in right_list; the class never derives
         * one from the other.
         */
        private String related_stocks;
        /**
         * Null until set, and elements keep the order given, including any duplicates or nulls.
         */
        private List<RightListBean> right_list;

        public int getPay_or_not() {
            return pay_or_not;
        }

        public void setPay_or_not(int pay_or_not) {
            this.pay_or_not = pay_or_not;
        }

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

        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getRight_text() {
            return right_text;
        }

        public void setRight_text(String right_text) {
            this.right_text = right_text;
        }

        public String getCreated_date() {
            return created_date;
        }

        public void setCreated_date(String created_date) {
            this.created_date = created_date;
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

        public String getRelated_stocks() {
            return related_stocks;
        }

        public void setRelated_stocks(String related_stocks) {
            this.related_stocks = related_stocks;
        }

        public List<RightListBean> getRight_list() {
            return right_list;
        }

        public void setRight_list(List<RightListBean> right_list) {
            this.right_list = right_list;
        }

        /**
         * Has the same eleven fields as StockCodeDictBean in WisGoldStockFreeResponse, but neither
         * type extends the other, so code handling both needs a separate path or mapping for each.
         */
        public static class RightListBean {
            private String StockName;
            private String MarketCode;
            private String StockCode;
            private String currPrise;
            private String expectedRise;
            private String targetPrise;
            private String recomContent;
            private String recomLevel;
            /**
             * max_price and gains_rat are primitive doubles, so an absent value reads as 0.0 and
             * cannot be told apart from a real zero.
             */
            private double max_price;
            private double gains_rat;
            private List<String> recomCause;

            public String getMarketCode() {
                return MarketCode;
            }

            /**
             * Assigns to MarketCode without this. because the capitalised field and the lower-case
             * parameter are different names; renaming the parameter to MarketCode would shadow the
             * field and make this a self-assignment.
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

            /**
             * Returns the price as the String that was set, with no numeric conversion;
             * expectedRise and targetPrise behave the same.
             */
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
             * Keeps the caller's list itself rather than a copy, so a change made through either
             * reference is seen through both.
             */
            public void setRecomCause(List<String> recomCause) {
                this.recomCause = recomCause;
            }
        }
    }
}
