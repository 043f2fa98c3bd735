/*
 * Holds an int Id and a list of RepDataStkDataBean entries, and defines value equality at both
 * levels: two responses are equal when their Id matches and their lists are equal element by
 * element, which calls RepDataStkDataBean.equals on each pair.
 */
package com.weldenia.common.bean;

import java.util.List;
import java.util.Objects;

public class StockPullResponseBean {

    private int Id;
    private List<RepDataStkDataBean> RepDataStkData;

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public List<RepDataStkDataBean> getRepDataStkData() {
        return RepDataStkData;
    }

    public void setRepDataStkData(List<RepDataStkDataBean> RepDataStkData) {
        this.RepDataStkData = RepDataStkData;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass() rather than instanceof, so an instance of a subclass never equals an
        // instance of this class.
        if (o == null || getClass() != o.getClass()) return false;
        StockPullResponseBean that = (StockPullResponseBean) o;
        // List equality depends on order: lists [A, B] and [B, A] holding the same entries compare
        // unequal, while two null lists compare equal.
        return Id == that.Id &&
                Objects.equals(RepDataStkData, that.RepDataStkData);
    }

    @Override
    public int hashCode() {
        return Objects.hash(Id, RepDataStkData);
    }

    public static class RepDataStkDataBean {

        private String Obj;
        private double ZhangFu;

        public String getObj() {
            return Obj;
        }

        public void setObj(String Obj) {
            this.Obj = Obj;
        }

        public double getZhangFu() {
            return ZhangFu;
        }

        public void setZhangFu(double ZhangFu) {
            this.ZhangFu = ZhangFu;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            RepDataStkDataBean that = (RepDataStkDataBean) o;
            // Double.compare treats 0.0 and -0.0 as different and NaN as equal to NaN, so ZhangFu
            // values 0.0 and -0.0 give unequal entries, unlike the == operator.
            return Double.compare(that.ZhangFu, ZhangFu) == 0 &&
                    Objects.equals(Obj, that.Obj);
        }

        @Override
        public int hashCode() {
            return Objects.hash(Obj, ZhangFu);
        }
    }
}
