/*
 * Groups three lists, hot, data_list and rank, each of a nested value type with no behaviour
 * beyond reading and writing its fields. data_list is two levels deep: each DataListBeanX carries
 * a title, a range_type and its own list of DataListBean entries, and each RankBean likewise
 * carries a list of InvestBean. Every list field is null and every numeric field zero until its
 * setter runs. No method validates, copies or derives any value, so a reader sees exactly what was
 * last set.
 */
package com.weldenia.common.bean.req;

import java.io.Serializable;
import java.util.List;

/**
 * Each accessor pair copies its field name, underscores included, so under JavaBeans introspection
 * getData_list yields a property named data_list. For this class and its nested types the property
 * names therefore match the field names, and renaming a field without renaming its accessors
 * breaks that match.
 */
public class ShortWangResponseBean {

    /**
     * Null until setHot is called, since no constructor or initialiser creates any of the three
     * lists; readers must null-check before iterating.
     */
    private List<HotBean> hot;
    /**
     * Outer level of a two-level list: each DataListBeanX element holds its own data_list, so a
     * single date is reached as getData_list().get(0).getData_list().get(0).getDate().
     */
    private List<DataListBeanX> data_list;
    /**
     * Each RankBean element may carry a further invest list, giving a second nested path beside
     * data_list.
     */
    private List<RankBean> rank;

    public List<HotBean> getHot() {
        return hot;
    }

    /**
     * Stores the caller's list reference without copying, so later changes to that list show
     * through getHot; setData_list, setRank and setInvest behave the same way.
     */
    public void setHot(List<HotBean> hot) {
        this.hot = hot;
    }

    public List<DataListBeanX> getData_list() {
        return data_list;
    }

    public void setData_list(List<DataListBeanX> data_list) {
        this.data_list = data_list;
    }

    /**
     * Returns the stored reference itself, so a caller that adds to or clears the returned list
     * changes this bean's contents.
     */
    public List<RankBean> getRank() {
        return rank;
    }

    public void setRank(List<RankBean> rank) {
        this.rank = rank;
    }

    //热门数据
    public static class HotBean {
        /**
         * 热门老师信息
         */
        private double totalCapital;
        /**
         * Timestamps here are raw strings; nothing in this class parses or checks their format, so
         * any date arithmetic needs the caller to parse them first.
         */
        private String createdAt;
        private String teacherLogo;
        private String name;
        private String objectId;
        /**
         * Primitive fields such as djs, pm, groupBmId and isFollower read as 0 when never set, so
         * an absent value cannot be told apart from an explicit 0; the double fields likewise read
         * as 0.0.
         */
        private int djs;
        private double syl;
        private String updatedAt;
        private int groupBmId;
        private int pm;
        /**
         * isFollower is an int, not a boolean, and this class gives no meaning to any particular
         * value; callers decide how to interpret it.
         */
        private int isFollower;
        /**
         * teacherObjectId and objectId are separate strings set independently; nothing here links
         * them or checks either for null or emptiness.
         */
        private String teacherObjectId;

        public double getTotalCapital() {
            return totalCapital;
        }

        public void setTotalCapital(double totalCapital) {
            this.totalCapital = totalCapital;
        }

        public String getTeacherObjectId() {
            return teacherObjectId;
        }

        public void setTeacherObjectId(String teacherObjectId) {
            this.teacherObjectId = teacherObjectId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getObjectId() {
            return objectId;
        }

        public void setObjectId(String objectId) {
            this.objectId = objectId;
        }

        public int getDjs() {
            return djs;
        }

        public void setDjs(int djs) {
            this.djs = djs;
        }

        public double getSyl() {
            return syl;
        }

        public void setSyl(double syl) {
            this.syl = syl;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

        public int getGroupBmId() {
            return groupBmId;
        }

        public void setGroupBmId(int groupBmId) {
            this.groupBmId = groupBmId;
        }

        public String getTeacherLogo() {
            return teacherLogo;
        }

        public void setTeacherLogo(String teacherLogo) {
            this.teacherLogo = teacherLogo;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public int getPm() {
            return pm;
        }

        public void setPm(int pm) {
            this.pm = pm;
        }

        public int getIsFollower() {
            return isFollower;
        }

        public void setIsFollower(int isFollower) {
            this.isFollower = isFollower;
        }
    }

    //时间信息
    public static class DataListBeanX {
        /**
         * title and range_type are plain strings with no set of allowed values enforced here.
         */
        private String title;
        private String range_type;
        /**
         * Shares the name data_list with the outer field but holds DataListBean, not
         * DataListBeanX, so the two getData_list methods return lists of different element types.
         */
        private List<DataListBean> data_list;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getRange_type() {
            return range_type;
        }

        public void setRange_type(String range_type) {
            this.range_type = range_type;
        }

        public List<DataListBean> getData_list() {
            return data_list;
        }

        public void setData_list(List<DataListBean> data_list) {
            this.data_list = data_list;
        }

        /**
         * Unlike its enclosing types this class implements Serializable; being a static nested
         * class it holds no reference to a DataListBeanX, so it serializes without them. It
         * declares no serialVersionUID, so the JVM derives one from the class shape, and adding,
         * removing or retyping a field makes previously serialized instances fail to deserialize.
         */
        public static class DataListBean implements Serializable {
            /**
             * date and first_date are independent strings; nothing checks that either is a valid
             * date or that one precedes the other.
             */
            private String date;
            private String title;
            private String first_date;
            /**
             * is_now and pm_date are ints defaulting to 0; whether a nonzero value means anything
             * is left to the caller.
             */
            private int is_now;
            private int pm_date;


            public int getPm_date() {
                return pm_date;
            }

            public void setPm_date(int pm_date) {
                this.pm_date = pm_date;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getIs_now() {
                return is_now;
            }

            public void setIs_now(int is_now) {
                this.is_now = is_now;
            }


            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public String getFirst_date() {
                return first_date;
            }

            public void setFirst_date(String first_date) {
                this.first_date = first_date;
            }
        }
    }

    //排行数据
    public static class RankBean {

        /**
         * originalCapital and volume are ints while totalCapital and totalValue are doubles, so
         * the int setters cannot take a fractional amount; a value such as 1000.5 would have to be
         * cast before setOriginalCapital accepts it, which drops the .5.
         */
        private int originalCapital;
        private int djs;
        /**
         * profitorLoss, syl and pm each have year, month and week variants stored as independent
         * fields; nothing here computes one from another or keeps them consistent, so each must be
         * set on its own.
         */
        private double profitorLoss;
        private double syl;
        private double yearSyl;
        private double monthSyl;
        private double weekSyl;
        private String teacherLogo;
        private double totalCapital;
        private String name;
        private String objectId;
        private String teacherObjectId;
        private int groupBmId;
        private int pm;
        private String createdAt;
        private double profitorLossYear;
        private double profitorLossMonth;
        private double profitorLossWeek;
        private int pmYear;
        private int pmMonth;
        private int pmWeek;
        private String updatedAt;
        /**
         * Null until setInvest runs; an unset list and an empty one are different states, null
         * versus size 0.
         */
        private List<InvestBean> invest;
        private int isFollower;
        /**
         * totalValue and totalCapital are separate doubles; neither accessor derives one from the
         * other.
         */
        private double totalValue;
        private double sz;
        private double cw;
        /**
         * desc is a free string, and sz and cw are doubles stored as given with no range enforced.
         */
        private String desc;
        private int volume;

        public double getTotalCapital() {
            return totalCapital;
        }

        public int getVolume() {
            return volume;
        }

        public void setVolume(int volume) {
            this.volume = volume;
        }

        public void setTotalCapital(double totalCapital) {
            this.totalCapital = totalCapital;
        }

        public double getTotalValue() {
            return totalValue;
        }

        public void setTotalValue(double totalValue) {
            this.totalValue = totalValue;
        }

        public double getSz() {
            return sz;
        }

        public void setSz(double sz) {
            this.sz = sz;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getObjectId() {
            return objectId;
        }

        public void setObjectId(String objectId) {
            this.objectId = objectId;
        }

        public String getTeacherObjectId() {
            return teacherObjectId;
        }

        public void setTeacherObjectId(String teacherObjectId) {
            this.teacherObjectId = teacherObjectId;
        }

        public int getDjs() {
            return djs;
        }

        public void setDjs(int djs) {
            this.djs = djs;
        }

        public double getSyl() {
            return syl;
        }

        public void setSyl(double syl) {
            this.syl = syl;
        }

        public double getYearSyl() {
            return yearSyl;
        }

        public void setYearSyl(double yearSyl) {
            this.yearSyl = yearSyl;
        }

        public double getMonthSyl() {
            return monthSyl;
        }

        public void setMonthSyl(double monthSyl) {
            this.monthSyl = monthSyl;
        }

        public double getWeekSyl() {
            return weekSyl;
        }

        public void setWeekSyl(double weekSyl) {
            this.weekSyl = weekSyl;
        }

        public int getPmMonth() {
            return pmMonth;
        }

        public void setPmMonth(int pmMonth) {
            this.pmMonth = pmMonth;
        }

        public int getPmYear() {
            return pmYear;
        }

        public void setPmYear(int pmYear) {
            this.pmYear = pmYear;
        }

        public int getPmWeek() {
            return pmWeek;
        }

        public void setPmWeek(int pmWeek) {
            this.pmWeek = pmWeek;
        }

        public double getProfitorLossYear() {
            return profitorLossYear;
        }

        public void setProfitorLossYear(double profitorLossYear) {
            this.profitorLossYear = profitorLossYear;
        }

        public double getProfitorLossMonth() {
            return profitorLossMonth;
        }

        public void setProfitorLossMonth(double profitorLossMonth) {
            this.profitorLossMonth = profitorLossMonth;
        }

        public double getProfitorLossWeek() {
            return profitorLossWeek;
        }

        public void setProfitorLossWeek(double profitorLossWeek) {
            this.profitorLossWeek = profitorLossWeek;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

        public int getGroupBmId() {
            return groupBmId;
        }

        public void setGroupBmId(int groupBmId) {
            this.groupBmId = groupBmId;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public String getTeacherLogo() {
            return teacherLogo;
        }

        public void setTeacherLogo(String teacherLogo) {
            this.teacherLogo = teacherLogo;
        }


        public int getPm() {
            return pm;
        }

        public void setPm(int pm) {
            this.pm = pm;
        }

        public int getIsFollower() {
            return isFollower;
        }

        public void setIsFollower(int isFollower) {
            this.isFollower = isFollower;
        }

        public List<InvestBean> getInvest() {
            return invest;
        }

        public void setInvest(List<InvestBean> invest) {
            this.invest = invest;
        }


        public int getOriginalCapital() {
            return originalCapital;
        }

        public void setOriginalCapital(int originalCapital) {
            this.originalCapital = originalCapital;
        }

        public double getProfitorLoss() {
            return profitorLoss;
        }

        public void setProfitorLoss(double profitorLoss) {
            this.profitorLoss = profitorLoss;
        }

        public double getCw() {
            return cw;
        }

        public void setCw(double cw) {
            this.cw = cw;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }


        /**
         * Element type of RankBean.invest; its own teacherObjectId and groupBmId are stored
         * separately, and nothing here checks them against those of the owning RankBean.
         */
        public static class InvestBean {

            private String stockCode;
            private int groupBmId;
            private String objectId;
            private String marketCode;
            private String stockName;
            private String createdAt;
            /**
             * price, profitorLoss and syl are doubles and volume is an int, each 0 until set; this
             * class computes none of them from the others.
             */
            private double price;
            private double profitorLoss;
            private String updatedAt;
            private double syl;
            private int volume;
            /**
             * transType is a plain string; no fixed set of values is enforced.
             */
            private String transType;
            private String teacherObjectId;

            public double getProfitorLoss() {
                return profitorLoss;
            }

            public void setProfitorLoss(double profitorLoss) {
                this.profitorLoss = profitorLoss;
            }

            public String getObjectId() {
                return objectId;
            }

            public void setObjectId(String objectId) {
                this.objectId = objectId;
            }

            public int getGroupBmId() {
                return groupBmId;
            }

            public void setGroupBmId(int groupBmId) {
                this.groupBmId = groupBmId;
            }

            public String getMarketCode() {
                return marketCode;
            }

            public void setMarketCode(String marketCode) {
                this.marketCode = marketCode;
            }

            public String getStockName() {
                return stockName;
            }

            public void setStockName(String stockName) {
                this.stockName = stockName;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public String getUpdatedAt() {
                return updatedAt;
            }

            public void setUpdatedAt(String updatedAt) {
                this.updatedAt = updatedAt;
            }

            public double getSyl() {
                return syl;
            }

            public void setSyl(double syl) {
                this.syl = syl;
            }

            public int getVolume() {
                return volume;
            }

            public void setVolume(int volume) {
                this.volume = volume;
            }

            public String getTransType() {
                return transType;
            }

            public void setTransType(String transType) {
                this.transType = transType;
            }

            public String getTeacherObjectId() {
                return teacherObjectId;
            }

            public void setTeacherObjectId(String teacherObjectId) {
                this.teacherObjectId = teacherObjectId;
            }

            public String getStockCode() {
                return stockCode;
            }

            public void setStockCode(String stockCode) {
                this.stockCode = stockCode;
            }

            public String getCreatedAt() {
                return createdAt;
            }

            public void setCreatedAt(String createdAt) {
                this.createdAt = createdAt;
            }

            /**
             * Holds __type and iso as plain strings; the accessor name get__type keeps both
             * underscores, so introspection reports the property as __type.
             */
            public static class DealTimeBean {
                private String __type;
                private String iso;

                public String get__type() {
                    return __type;
                }

                public void set__type(String __type) {
                    this.__type = __type;
                }

                public String getIso() {
                    return iso;
                }

                public void setIso(String iso) {
                    this.iso = iso;
                }
            }
        }
    }
}
