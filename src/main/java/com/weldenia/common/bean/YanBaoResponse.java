/*
 * Holds a nested, mutable data model built only from getter/setter beans: a top-level
 * YanBaoResponse carrying an int Id and three lists, each list typed to its own static nested
 * element class, which in turn nests further lists of small code/name and stock beans. No method
 * computes, validates or converts anything; each setter stores its argument as given and each
 * getter returns that stored reference, so lists are shared with whoever passed or fetched them.
 * Fields read as null, 0 or 0.0 until a setter runs, and no call order is required. Several
 * toString overrides build a bracketed text dump by string concatenation, but not every nested
 * class defines one.
 */
package com.weldenia.common.bean;

import java.util.List;

/**
 * Top-level holder with no explicit constructor, so the default one leaves all three lists null
 * and Id at 0. Each list element type is a separate static nested class, so building one needs no
 * outer instance: new YanBaoResponse.RepDataYbzxYblistOutputBean() works on its own.
 */
public class YanBaoResponse {

    /**
     * Concatenates the four fields in a fixed order, and each list prints through its own
     * toString, so a null list prints as null. For example, Id 3 with nothing else set gives
     * YanBaoResponse{Id=3, RepDataYbzxYblistOutput=null, RepDataXwggFlxwOutput=null,
     * RepDataXwggGgggListOutput=null}.
     */
    @Override
    public String toString() {
        return "YanBaoResponse{" +
                "Id=" + Id +
                ", RepDataYbzxYblistOutput=" + RepDataYbzxYblistOutput +
                ", RepDataXwggFlxwOutput=" + RepDataXwggFlxwOutput +
                ", RepDataXwggGgggListOutput=" + RepDataXwggGgggListOutput +
                '}';
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing elements through the
     * result changes this object's contents.
     */
    public List<RepDataXwggGgggListOutputBean> getRepDataXwggGgggListOutput() {
        return RepDataXwggGgggListOutput;
    }

    /**
     * Keeps the caller's list reference and accepts null; later changes the caller makes to that
     * list show up here too.
     */
    public void setRepDataXwggGgggListOutput(List<RepDataXwggGgggListOutputBean> repDataXwggGgggListOutput) {
        RepDataXwggGgggListOutput = repDataXwggGgggListOutput;
    }

    /**
     * Null until set; its elements print in the outer toString with Object's default
     * class-name-and-hash form, because RepDataXwggGgggListOutputBean has no toString of its own.
     */
    private List<RepDataXwggGgggListOutputBean> RepDataXwggGgggListOutput;
    public List<RepDataXwggFlxwOutputBean> getRepDataXwggFlxwOutput() {
        return RepDataXwggFlxwOutput;
    }

    public void setRepDataXwggFlxwOutput(List<RepDataXwggFlxwOutputBean> repDataXwggFlxwOutput) {
        RepDataXwggFlxwOutput = repDataXwggFlxwOutput;
    }

    private List<RepDataXwggFlxwOutputBean> RepDataXwggFlxwOutput;

    /**
     * Primitive int, so an id that was never set and an id set to 0 read the same. The field is
     * spelled Id while its accessors are getId/setId, so a tool reading fields sees Id and one
     * reading bean accessors sees id.
     */
    private int Id;

    /**
     * The qualified type YanBaoResponse.RepDataYbzxYblistOutputBean names the same nested class as
     * the simple name used elsewhere; the two spellings are interchangeable inside this file.
     */
    public List<YanBaoResponse.RepDataYbzxYblistOutputBean> getRepDataYbzxYblistOutput() {
        return RepDataYbzxYblistOutput;
    }

    public void setRepDataYbzxYblistOutput(List<YanBaoResponse.RepDataYbzxYblistOutputBean> repDataYbzxYblistOutput) {
        RepDataYbzxYblistOutput = repDataYbzxYblistOutput;
    }

    private List<YanBaoResponse.RepDataYbzxYblistOutputBean> RepDataYbzxYblistOutput;


    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }



    /**
     * Element type of RepDataXwggGgggListOutput, holding scalar text fields, a numeric ZhangFu and
     * two nested lists; it defines no toString, unlike the other two top-level element types.
     */
    public static class RepDataXwggGgggListOutputBean {

        private String GgggId;
        /**
         * Boxed Long, so it can be null; unboxing a null into a long, for example in arithmetic,
         * throws NullPointerException.
         */
        private Long DateTime;
        private String Title;
        /**
         * The IsHave fields and IntegrityValue are stored as plain String, not boolean or number,
         * so whatever text a caller supplies is kept unchanged and any interpretation is left to
         * the reader.
         */
        private String IsHaveAttach;
        private String IsHaveContent;
        private String IntegrityValue;
        private String ContentUrl;
        private String ContentType;
        /**
         * Primitive double that reads 0.0 until setZhangFu runs, so an unset value cannot be told
         * apart from a real 0.0. Here the field is spelled with a capital Z, while the three stock
         * bean classes use zhangFu.
         */
        private double ZhangFu;

        public double getZhangFu() {
            return ZhangFu;
        }

        public void setZhangFu(double zhangFu) {
            ZhangFu = zhangFu;
        }

        /**
         * Both nested lists are null until set and are stored and returned by reference, like the
         * outer lists.
         */
        private List<GgggClassBean> GgggClass;
        private List<GgggStocksBean> GgggStocks;

        public String getGgggId() {
            return GgggId;
        }

        public void setGgggId(String ggggId) {
            GgggId = ggggId;
        }

        public Long getDateTime() {
            return DateTime;
        }

        public void setDateTime(Long dateTime) {
            DateTime = dateTime;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String title) {
            Title = title;
        }

        public String getIsHaveAttach() {
            return IsHaveAttach;
        }

        public void setIsHaveAttach(String isHaveAttach) {
            IsHaveAttach = isHaveAttach;
        }

        public String getIsHaveContent() {
            return IsHaveContent;
        }

        public void setIsHaveContent(String isHaveContent) {
            IsHaveContent = isHaveContent;
        }

        public String getIntegrityValue() {
            return IntegrityValue;
        }

        public void setIntegrityValue(String integrityValue) {
            IntegrityValue = integrityValue;
        }

        public String getContentUrl() {
            return ContentUrl;
        }

        public void setContentUrl(String contentUrl) {
            ContentUrl = contentUrl;
        }

        public String getContentType() {
            return ContentType;
        }

        public void setContentType(String contentType) {
            ContentType = contentType;
        }

        public List<GgggClassBean> getGgggClass() {
            return GgggClass;
        }

        public void setGgggClass(List<GgggClassBean> ggggClass) {
            GgggClass = ggggClass;
        }

        public List<GgggStocksBean> getGgggStocks() {
            return GgggStocks;
        }

        public void setGgggStocks(List<GgggStocksBean> ggggStocks) {
            GgggStocks = ggggStocks;
        }

        /**
         * Code/name pair with the same two fields as NewsClassBean and YbClassBean, yet a distinct
         * type, so a list of one cannot be assigned to a field expecting another without copying
         * field by field.
         */
        public static class GgggClassBean {

            private String ClassNo;
            private String ClassName;

            public String getClassNo() {
                return ClassNo;
            }

            public void setClassNo(String classNo) {
                ClassNo = classNo;
            }

            public String getClassName() {
                return ClassName;
            }

            public void setClassName(String className) {
                ClassName = className;
            }
        }

        /**
         * Stock entry with the same three fields as NewsStocksBean and YbStocksBean; the three
         * types are unrelated, so converting between them means copying StockCode, StockName and
         * zhangFu by hand.
         */
        public static class GgggStocksBean {

            private String StockCode;
            private String StockName;

            /**
             * The explicit 0.0 matches the default value for a double, so zhangFu reads 0.0
             * whenever setZhangFu has not been called.
             */
            private double zhangFu =0.0;

            public double getZhangFu() {
                return zhangFu;
            }

            public void setZhangFu(double zhangFu) {
                this.zhangFu = zhangFu;
            }

            public String getStockCode() {
                return StockCode;
            }

            public void setStockCode(String stockCode) {
                StockCode = stockCode;
            }

            public String getStockName() {
                return StockName;
            }

            public void setStockName(String stockName) {
                StockName = stockName;
            }
        }
    }

    /**
     * Element type of RepDataXwggFlxwOutput: scalar fields plus four nested lists, each typed to
     * its own nested bean class.
     */
    public static class RepDataXwggFlxwOutputBean {

        /**
         * Nullable Long, like the DateTime in the sibling element class; it prints unquoted in
         * toString, so a null shows as DateTime=null.
         */
        private Long DateTime;
        private String NewsId;
        private String TitleMain;
        private String Source;
        private String ContentUrl;
        private String IsHeadLine;
        /**
         * IsHeadLine and NegaPosiMark are plain Strings kept exactly as supplied; no set of
         * allowed values is checked here.
         */
        private String NegaPosiMark;
        private List<NewsClassBean> NewsClass;
        private List<NewsStocksBean> NewsStocks;
        private List<NewsCsrcIndustryBean> NewsCsrcIndustry;
        private List<NewsSwIndustryBean> NewsSwIndustry;

        /**
         * Strings are wrapped in single quotes and the Long and lists are not, so a null String
         * prints as 'null', the same as the four-letter text "null". The four nested lists print
         * through List.toString, but their element classes define no toString, so each element
         * appears in Object's default class-name-and-hash form.
         */
        @Override
        public String toString() {
            return "RepDataXwggFlxwOutputBean{" +
                    "DateTime=" + DateTime +
                    ", NewsId='" + NewsId + '\'' +
                    ", TitleMain='" + TitleMain + '\'' +
                    ", Source='" + Source + '\'' +
                    ", ContentUrl='" + ContentUrl + '\'' +
                    ", IsHeadLine='" + IsHeadLine + '\'' +
                    ", NegaPosiMark='" + NegaPosiMark + '\'' +
                    ", NewsClass=" + NewsClass +
                    ", NewsStocks=" + NewsStocks +
                    ", NewsCsrcIndustry=" + NewsCsrcIndustry +
                    ", NewsSwIndustry=" + NewsSwIndustry +
                    '}';
        }

        public Long getDateTime() {
            return DateTime;
        }

        public void setDateTime(Long dateTime) {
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

        public String getIsHeadLine() {
            return IsHeadLine;
        }

        public void setIsHeadLine(String isHeadLine) {
            IsHeadLine = isHeadLine;
        }

        public String getNegaPosiMark() {
            return NegaPosiMark;
        }

        public void setNegaPosiMark(String negaPosiMark) {
            NegaPosiMark = negaPosiMark;
        }

        public List<NewsClassBean> getNewsClass() {
            return NewsClass;
        }

        public void setNewsClass(List<NewsClassBean> newsClass) {
            NewsClass = newsClass;
        }

        public List<NewsStocksBean> getNewsStocks() {
            return NewsStocks;
        }

        public void setNewsStocks(List<NewsStocksBean> newsStocks) {
            NewsStocks = newsStocks;
        }

        public List<NewsCsrcIndustryBean> getNewsCsrcIndustry() {
            return NewsCsrcIndustry;
        }

        public void setNewsCsrcIndustry(List<NewsCsrcIndustryBean> newsCsrcIndustry) {
            NewsCsrcIndustry = newsCsrcIndustry;
        }

        public List<NewsSwIndustryBean> getNewsSwIndustry() {
            return NewsSwIndustry;
        }

        public void setNewsSwIndustry(List<NewsSwIndustryBean> newsSwIndustry) {
            NewsSwIndustry = newsSwIndustry;
        }

        /**
         * Code/name pair with no toString, so inside the parent's dump it prints in the default
         * Object form.
         */
        public static class NewsClassBean {

            private String ClassNo;
            private String ClassName;

            public String getClassNo() {
                return ClassNo;
            }

            public void setClassNo(String classNo) {
                ClassNo = classNo;
            }

            public String getClassName() {
                return ClassName;
            }

            public void setClassName(String className) {
                ClassName = className;
            }
        }

        /**
         * Stock entry whose zhangFu reads 0.0 until set; it has no toString, so it is not rendered
         * field by field in the parent's dump.
         */
        public static class NewsStocksBean {

            private String StockCode;
            private String StockName;
            private double zhangFu =0.0;

            public String getStockCode() {
                return StockCode;
            }

            public void setStockCode(String stockCode) {
                StockCode = stockCode;
            }

            public String getStockName() {
                return StockName;
            }

            public void setStockName(String stockName) {
                StockName = stockName;
            }

            public double getZhangFu() {
                return zhangFu;
            }

            public void setZhangFu(double zhangFu) {
                this.zhangFu = zhangFu;
            }
        }

        /**
         * Holds a code and a label for one CsrcIndustry entry; both are plain Strings with no
         * validation, and the class has no toString.
         */
        public static class NewsCsrcIndustryBean {

            private String CsrcIndustryCode;
            private String CsrcIndustry;

            public String getCsrcIndustryCode() {
                return CsrcIndustryCode;
            }

            public void setCsrcIndustryCode(String csrcIndustryCode) {
                CsrcIndustryCode = csrcIndustryCode;
            }

            public String getCsrcIndustry() {
                return CsrcIndustry;
            }

            public void setCsrcIndustry(String csrcIndustry) {
                CsrcIndustry = csrcIndustry;
            }
        }

        /**
         * Same shape as NewsCsrcIndustryBean but with Sw-prefixed fields; the two are separate
         * types and cannot replace each other.
         */
        public static class NewsSwIndustryBean {

            private String SwIndustryCode;
            private String SwIndustry;

            public String getSwIndustryCode() {
                return SwIndustryCode;
            }

            public void setSwIndustryCode(String swIndustryCode) {
                SwIndustryCode = swIndustryCode;
            }

            public String getSwIndustry() {
                return SwIndustry;
            }

            public void setSwIndustry(String swIndustry) {
                SwIndustry = swIndustry;
            }
        }
    }
    /**
     * Element type of RepDataYbzxYblistOutput, and the only top-level element type whose nested
     * bean classes all override toString, so its dump shows every nested value rather than hash
     * codes.
     */
    public static class RepDataYbzxYblistOutputBean {
        /**
         * Follows the same quoting rule as the other dumps: String fields sit in single quotes,
         * while BaoGaoRiQi and the five lists do not. With only YanBaoId "7" set, it starts
         * RepDataYbzxYblistOutputBean{YanBaoId='7', BaoGaoRiQi=null, followed by 'null' for each
         * unset String and null for each unset list.
         */
        @Override
        public String toString() {
            return "RepDataYbzxYblistOutputBean{" +
                    "YanBaoId='" + YanBaoId + '\'' +
                    ", BaoGaoRiQi=" + BaoGaoRiQi +
                    ", YanJiuJiGou='" + YanJiuJiGou + '\'' +
                    ", YanJiuZuoZhe='" + YanJiuZuoZhe + '\'' +
                    ", YanBaoBiaoTi='" + YanBaoBiaoTi + '\'' +
                    ", Summary='" + Summary + '\'' +
                    ", ContentType='" + ContentType + '\'' +
                    ", ContentUrl='" + ContentUrl + '\'' +
                    ", YbClass=" + YbClass +
                    ", YbStocks=" + YbStocks +
                    ", YbCsrcIndustry=" + YbCsrcIndustry +
                    ", YbSwIndustry=" + YbSwIndustry +
                    ", YbArea=" + YbArea +
                    '}';
        }

        private String YanBaoId;
        /**
         * Boxed Long that is null until set; callers that unbox it must check for null first.
         */
        private Long BaoGaoRiQi;
        private String YanJiuJiGou;
        private String YanJiuZuoZhe;
        private String YanBaoBiaoTi;
        private String Summary;
        private String ContentType;
        private String ContentUrl;
        /**
         * All five lists start null and use fully qualified nested type names, which mean the same
         * types as the short names; each setter stores the given list without copying.
         */
        private List<YanBaoResponse.RepDataYbzxYblistOutputBean.YbClassBean> YbClass;
        private List<YanBaoResponse.RepDataYbzxYblistOutputBean.YbStocksBean> YbStocks;
        private List<YanBaoResponse.RepDataYbzxYblistOutputBean.YbCsrcIndustryBean> YbCsrcIndustry;
        private List<YanBaoResponse.RepDataYbzxYblistOutputBean.YbSwIndustryBean> YbSwIndustry;
        private List<YanBaoResponse.RepDataYbzxYblistOutputBean.YbAreaBean> YbArea;

        public String getYanBaoId() {
            return YanBaoId;
        }

        public void setYanBaoId(String yanBaoId) {
            YanBaoId = yanBaoId;
        }

        public Long getBaoGaoRiQi() {
            return BaoGaoRiQi;
        }

        public void setBaoGaoRiQi(Long baoGaoRiQi) {
            BaoGaoRiQi = baoGaoRiQi;
        }

        public String getYanJiuJiGou() {
            return YanJiuJiGou;
        }

        public void setYanJiuJiGou(String yanJiuJiGou) {
            YanJiuJiGou = yanJiuJiGou;
        }

        public String getYanJiuZuoZhe() {
            return YanJiuZuoZhe;
        }

        public void setYanJiuZuoZhe(String yanJiuZuoZhe) {
            YanJiuZuoZhe = yanJiuZuoZhe;
        }

        public String getYanBaoBiaoTi() {
            return YanBaoBiaoTi;
        }

        public void setYanBaoBiaoTi(String yanBaoBiaoTi) {
            YanBaoBiaoTi = yanBaoBiaoTi;
        }

        public String getSummary() {
            return Summary;
        }

        public void setSummary(String summary) {
            Summary = summary;
        }

        public String getContentType() {
            return ContentType;
        }

        public void setContentType(String contentType) {
            ContentType = contentType;
        }

        public String getContentUrl() {
            return ContentUrl;
        }

        public void setContentUrl(String contentUrl) {
            ContentUrl = contentUrl;
        }

        public List<YanBaoResponse.RepDataYbzxYblistOutputBean.YbClassBean> getYbClass() {
            return YbClass;
        }

        public void setYbClass(List<YanBaoResponse.RepDataYbzxYblistOutputBean.YbClassBean> ybClass) {
            YbClass = ybClass;
        }

        public List<YanBaoResponse.RepDataYbzxYblistOutputBean.YbStocksBean> getYbStocks() {
            return YbStocks;
        }

        public void setYbStocks(List<YanBaoResponse.RepDataYbzxYblistOutputBean.YbStocksBean> ybStocks) {
            YbStocks = ybStocks;
        }

        public List<YanBaoResponse.RepDataYbzxYblistOutputBean.YbCsrcIndustryBean> getYbCsrcIndustry() {
            return YbCsrcIndustry;
        }

        public void setYbCsrcIndustry(List<YanBaoResponse.RepDataYbzxYblistOutputBean.YbCsrcIndustryBean> ybCsrcIndustry) {
            YbCsrcIndustry = ybCsrcIndustry;
        }

        public List<YanBaoResponse.RepDataYbzxYblistOutputBean.YbSwIndustryBean> getYbSwIndustry() {
            return YbSwIndustry;
        }

        public void setYbSwIndustry(List<YanBaoResponse.RepDataYbzxYblistOutputBean.YbSwIndustryBean> ybSwIndustry) {
            YbSwIndustry = ybSwIndustry;
        }

        public List<YanBaoResponse.RepDataYbzxYblistOutputBean.YbAreaBean> getYbArea() {
            return YbArea;
        }

        public void setYbArea(List<YanBaoResponse.RepDataYbzxYblistOutputBean.YbAreaBean> ybArea) {
            YbArea = ybArea;
        }

        /**
         * Code/name pair whose toString lets the parent's YbClass list print readable entries.
         */
        public static class YbClassBean {

            private String ClassNo;
            private String ClassName;

            /**
             * ClassNo "01" with ClassName "A" prints YbClassBean{ClassNo='01', ClassName='A'}; an
             * unset field prints as 'null' inside the quotes.
             */
            @Override
            public String toString() {
                return "YbClassBean{" +
                        "ClassNo='" + ClassNo + '\'' +
                        ", ClassName='" + ClassName + '\'' +
                        '}';
            }

            public String getClassNo() {
                return ClassNo;
            }

            public void setClassNo(String classNo) {
                ClassNo = classNo;
            }

            public String getClassName() {
                return ClassName;
            }

            public void setClassName(String className) {
                ClassName = className;
            }
        }

        /**
         * Stock entry for the YbStocks list, and the only stock bean with a toString, so its
         * values appear in the parent's dump.
         */
        public static class YbStocksBean {

            /**
             * zhangFu is appended as a double without quotes, so 1.5 prints as zhangFu=1.5 and an
             * unset value as zhangFu=0.0. A full entry therefore looks like
             * YbStocksBean{StockCode='X', StockName='Y', zhangFu=1.5}.
             */
            @Override
            public String toString() {
                return "YbStocksBean{" +
                        "StockCode='" + StockCode + '\'' +
                        ", StockName='" + StockName + '\'' +
                        ", zhangFu=" + zhangFu +
                        '}';
            }

            private String StockCode;
            private String StockName;
            /**
             * The explicit 0.0 equals the default, so an entry built without setZhangFu always
             * reports 0.0.
             */
            private double zhangFu=0.0;

            public double getZhangFu() {
                return zhangFu;
            }

            public void setZhangFu(double zhangFu) {
                this.zhangFu = zhangFu;
            }

            public String getStockCode() {
                return StockCode;
            }

            public void setStockCode(String stockCode) {
                StockCode = stockCode;
            }

            public String getStockName() {
                return StockName;
            }

            public void setStockName(String stockName) {
                StockName = stockName;
            }
        }

        /**
         * Code/label pair mirroring NewsCsrcIndustryBean, but it adds a toString, so it renders
         * readably inside the parent's dump.
         */
        public static class YbCsrcIndustryBean {

            private String CsrcIndustryCode;
            private String CsrcIndustry;

            public String getCsrcIndustryCode() {
                return CsrcIndustryCode;
            }

            public void setCsrcIndustryCode(String csrcIndustryCode) {
                CsrcIndustryCode = csrcIndustryCode;
            }

            public String getCsrcIndustry() {
                return CsrcIndustry;
            }

            public void setCsrcIndustry(String csrcIndustry) {
                CsrcIndustry = csrcIndustry;
            }

            /**
             * Prints both Strings in single quotes, for example
             * YbCsrcIndustryBean{CsrcIndustryCode='C1', CsrcIndustry='Z'}.
             */
            @Override
            public String toString() {
                return "YbCsrcIndustryBean{" +
                        "CsrcIndustryCode='" + CsrcIndustryCode + '\'' +
                        ", CsrcIndustry='" + CsrcIndustry + '\'' +
                        '}';
            }
        }

        /**
         * Code/label pair mirroring NewsSwIndustryBean; it is a distinct type that adds its own
         * toString.
         */
        public static class YbSwIndustryBean {

            private String SwIndustryCode;
            private String SwIndustry;

            public String getSwIndustryCode() {
                return SwIndustryCode;
            }

            public void setSwIndustryCode(String swIndustryCode) {
                SwIndustryCode = swIndustryCode;
            }

            public String getSwIndustry() {
                return SwIndustry;
            }

            public void setSwIndustry(String swIndustry) {
                SwIndustry = swIndustry;
            }

            /**
             * Same layout as the CsrcIndustry dump; with nothing set it prints
             * YbSwIndustryBean{SwIndustryCode='null', SwIndustry='null'}.
             */
            @Override
            public String toString() {
                return "YbSwIndustryBean{" +
                        "SwIndustryCode='" + SwIndustryCode + '\'' +
                        ", SwIndustry='" + SwIndustry + '\'' +
                        '}';
            }
        }

        /**
         * AreaCode/AreaName pair, reachable only through the YbArea list of
         * RepDataYbzxYblistOutputBean.
         */
        public static class YbAreaBean {

            private String AreaCode;
            private String AreaName;

            /**
             * Quotes both fields; AreaCode "11" with no name set prints YbAreaBean{AreaCode='11',
             * AreaName='null'}.
             */
            @Override
            public String toString() {
                return "YbAreaBean{" +
                        "AreaCode='" + AreaCode + '\'' +
                        ", AreaName='" + AreaName + '\'' +
                        '}';
            }

            public String getAreaCode() {
                return AreaCode;
            }

            public void setAreaCode(String areaCode) {
                AreaCode = areaCode;
            }

            public String getAreaName() {
                return AreaName;
            }

            public void setAreaName(String areaName) {
                AreaName = areaName;
            }
        }
    }
}
