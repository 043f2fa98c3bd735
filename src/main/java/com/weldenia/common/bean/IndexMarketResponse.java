/*
 * Holds a list of information entries as plain mutable objects, each entry a set of text fields
 * plus an integer id, read and written only through getters and setters that neither check nor
 * transform values. Equality is value-based at both levels: the outer equals compares the lists,
 * and List equality calls InformationListBean.equals on each pair of elements, so two responses
 * match only when their entries match field by field and in the same order.
 */
package com.weldenia.common.bean;

import java.util.List;
import java.util.Objects;

public class IndexMarketResponse {
    /**
     * Null until setInformation_list is called, and the getter hands back this same reference, so
     * a caller that edits the returned list edits this object.
     */
    private List<InformationListBean> information_list;

    public List<InformationListBean> getInformation_list() {
        return information_list;
    }

    /**
     * Stores the given reference without copying it, so later edits to the caller's list change
     * what equals and hashCode see; null is accepted.
     */
    public void setInformation_list(List<InformationListBean> information_list) {
        this.information_list = information_list;
    }

    /**
     * The getClass check means a subclass instance never equals an instance of this class, even
     * with the same list, and Objects.equals lets two null lists match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        IndexMarketResponse that = (IndexMarketResponse) o;
        return Objects.equals(information_list, that.information_list);
    }

    /**
     * Hashes only the list, the one field equals compares, so equal objects give equal hashes; a
     * null list yields a fixed value instead of throwing.
     */
    @Override
    public int hashCode() {
        return Objects.hash(information_list);
    }

    /**
     * Field names mix capitalised and underscore forms, and the accessors are the only way in from
     * outside.
     */
    public static class InformationListBean {
        private String Content;
        private String ContentUrl;
        private String TitleMain;
        private String Summary;
        private String Source;
        private String NewsId;
        private String DateTime;
        private String Author;
        private String AuthorUnit;
        private String NewsClass;
        private String NewsStocks;
        private String NewsSwIndustry;
        private String create_datetime;
        private String detail_url;
        private String Image;
        /**
         * Primitive, so an entry whose id was never set reads as 0, the same as one set to 0.
         */
        private int id;
        public String getDetail_url() {
            return detail_url;
        }

        public void setDetail_url(String detail_url) {
            this.detail_url = detail_url;
        }

        public String getImage() {
            return Image;
        }

        public void setImage(String image) {
            Image = image;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getDateTime() {
            return DateTime;
        }

        public void setDateTime(String dateTime) {
            DateTime = dateTime;
        }

        public String getNewsId() {
            return NewsId;
        }

        public void setNewsId(String newsId) {
            NewsId = newsId;
        }

        public String getTitleMain() {
            return TitleMain;
        }

        public void setTitleMain(String titleMain) {
            TitleMain = titleMain;
        }

        public String getSummary() {
            return Summary;
        }

        public void setSummary(String summary) {
            Summary = summary;
        }

        public String getSource() {
            return Source;
        }

        public void setSource(String source) {
            Source = source;
        }

        public String getContentUrl() {
            return ContentUrl;
        }

        public void setContentUrl(String contentUrl) {
            ContentUrl = contentUrl;
        }

        public String getAuthor() {
            return Author;
        }

        public void setAuthor(String author) {
            Author = author;
        }

        public String getAuthorUnit() {
            return AuthorUnit;
        }

        public void setAuthorUnit(String authorUnit) {
            AuthorUnit = authorUnit;
        }

        public String getNewsClass() {
            return NewsClass;
        }

        public void setNewsClass(String newsClass) {
            NewsClass = newsClass;
        }

        public String getNewsStocks() {
            return NewsStocks;
        }

        public void setNewsStocks(String newsStocks) {
            NewsStocks = newsStocks;
        }

        public String getNewsSwIndustry() {
            return NewsSwIndustry;
        }

        public void setNewsSwIndustry(String newsSwIndustry) {
            NewsSwIndustry = newsSwIndustry;
        }

        public String getContent() {
            return Content;
        }

        public void setContent(String content) {
            Content = content;
        }

        public String getCreate_datetime() {
            return create_datetime;
        }

        public void setCreate_datetime(String create_datetime) {
            this.create_datetime = create_datetime;
        }

        /**
         * Compares all sixteen fields, id by == and the strings by Objects.equals so that null
         * matches null; one differing field, for example Image, is enough to make two entries
         * unequal.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            InformationListBean that = (InformationListBean) o;
            return id == that.id &&
                    Objects.equals(DateTime, that.DateTime) &&
                    Objects.equals(NewsId, that.NewsId) &&
                    Objects.equals(TitleMain, that.TitleMain) &&
                    Objects.equals(Summary, that.Summary) &&
                    Objects.equals(Source, that.Source) &&
                    Objects.equals(ContentUrl, that.ContentUrl) &&
                    Objects.equals(Author, that.Author) &&
                    Objects.equals(AuthorUnit, that.AuthorUnit) &&
                    Objects.equals(NewsClass, that.NewsClass) &&
                    Objects.equals(NewsStocks, that.NewsStocks) &&
                    Objects.equals(NewsSwIndustry, that.NewsSwIndustry) &&
                    Objects.equals(Content, that.Content) &&
                    Objects.equals(create_datetime, that.create_datetime) &&
                    Objects.equals(detail_url, that.detail_url) &&
                    Objects.equals(Image, that.Image);
        }

        /**
         * Uses the same sixteen fields as equals, which keeps the two consistent, and a field
         * added later must go into both; because every field is mutable, changing one after the
         * entry is placed in a hash-based set or map changes its hash, and the entry can no longer
         * be found there.
         */
        @Override
        public int hashCode() {
            return Objects.hash(id, DateTime, NewsId, TitleMain, Summary, Source, ContentUrl, Author, AuthorUnit, NewsClass, NewsStocks, NewsSwIndustry, Content, create_datetime, detail_url, Image);
        }
    }
}
