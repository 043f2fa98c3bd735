/*
 * Holds one strategy's detail as plain data: cycle and entry figures, the entered stocks, labels,
 * a per-day evaluation series and title/content pairs. Each field has a getter and setter that
 * read or write it directly, with no checks, copies or derived values, so every value is exactly
 * what was last set. The class and its three nested types implement Serializable, so a whole
 * detail can be passed as one serialized object.
 */
package com.mimelin.qkz.mylibrary.entity;

import java.io.Serializable;
import java.util.List;

//策略详情
public class StrategyDetailEntity implements Serializable {

    private int cycle;
    private double strategy_eval_max_ratio;
    /**
     * Stored separately from entry_stock; nothing here keeps it equal to entry_stock.size(), so
     * whoever fills the object must set both.
     */
    private int entry_stock_count;
    private double avg_zf;
    private double avg_win_ratio;
    private String strategy;
    /**
     * Pairs with strategy_eval_max_ratio, as strategy_eval_max_yield_day pairs with
     * strategy_eval_max_yield; neither pair is computed from strategy_eval here, they are taken as
     * set.
     */
    private int strategy_eval_max_ratio_day;
    private String entry_date;
    private double strategy_eval_max_yield;
    private int strategy_eval_max_yield_day;
    /**
     * The four lists stay null until a setter is called; getters hand back the same list
     * reference, so changes made through it change this object.
     */
    private List<EntryStockBean> entry_stock;
    private List<String> lables;
    private List<StrategyEvalBean> strategy_eval;
    private List<StrategyObj> strategy_obj;

    /**
     * Primitive fields read 0 or 0.0 when never set, so an unset value cannot be told apart from a
     * real zero.
     */
    public int getCycle() {
        return cycle;
    }

    public void setCycle(int cycle) {
        this.cycle = cycle;
    }

    /**
     * Getter and setter names keep the snake_case spelling, so bean-style property names come out
     * as strategy_eval_max_ratio, entry_stock and so on; renaming a method renames that property.
     */
    public double getStrategy_eval_max_ratio() {
        return strategy_eval_max_ratio;
    }

    public void setStrategy_eval_max_ratio(double strategy_eval_max_ratio) {
        this.strategy_eval_max_ratio = strategy_eval_max_ratio;
    }

    public int getEntry_stock_count() {
        return entry_stock_count;
    }

    public void setEntry_stock_count(int entry_stock_count) {
        this.entry_stock_count = entry_stock_count;
    }

    public double getAvg_zf() {
        return avg_zf;
    }

    public void setAvg_zf(double avg_zf) {
        this.avg_zf = avg_zf;
    }

    public double getAvg_win_ratio() {
        return avg_win_ratio;
    }

    public void setAvg_win_ratio(double avg_win_ratio) {
        this.avg_win_ratio = avg_win_ratio;
    }

    public String getStrategy() {
        return strategy;
    }

    public void setStrategy(String strategy) {
        this.strategy = strategy;
    }

    public int getStrategy_eval_max_ratio_day() {
        return strategy_eval_max_ratio_day;
    }

    public void setStrategy_eval_max_ratio_day(int strategy_eval_max_ratio_day) {
        this.strategy_eval_max_ratio_day = strategy_eval_max_ratio_day;
    }

    public String getEntry_date() {
        return entry_date;
    }

    public void setEntry_date(String entry_date) {
        this.entry_date = entry_date;
    }

    public double getStrategy_eval_max_yield() {
        return strategy_eval_max_yield;
    }

    public int getStrategy_eval_max_yield_day() {
        return strategy_eval_max_yield_day;
    }

    public void setStrategy_eval_max_yield_day(int strategy_eval_max_yield_day) {
        this.strategy_eval_max_yield_day = strategy_eval_max_yield_day;
    }

    public void setStrategy_eval_max_yield(double strategy_eval_max_yield) {
        this.strategy_eval_max_yield = strategy_eval_max_yield;
    }

    public List<EntryStockBean> getEntry_stock() {
        return entry_stock;
    }

    public void setEntry_stock(List<EntryStockBean> entry_stock) {
        this.entry_stock = entry_stock;
    }

    public List<String> getLables() {
        return lables;
    }

    public void setLables(List<String> lables) {
        this.lables = lables;
    }

    public List<StrategyEvalBean> getStrategy_eval() {
        return strategy_eval;
    }

    public void setStrategy_eval(List<StrategyEvalBean> strategy_eval) {
        this.strategy_eval = strategy_eval;
    }

    public List<StrategyObj> getStrategy_obj() {
        return strategy_obj;
    }

    public void setStrategy_obj(List<StrategyObj> strategy_obj) {
        this.strategy_obj = strategy_obj;
    }

    /**
     * A non-static inner class: creating one needs an enclosing StrategyDetailEntity (outer.new
     * StrategyObj()), and serializing it also serializes that enclosing object.
     */
    public class StrategyObj implements Serializable {
        private String title;
        private String content;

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
    }

    /**
     * Static nested, so unlike StrategyObj and StrategyEvalBean it can be created and serialized
     * on its own.
     */
    public static class EntryStockBean implements Serializable {

        private String stock_code;
        private String stock_name;

        /**
         * stock_zdf and total_yield are stored as given; nothing here computes them from
         * current_price and entry_price.
         */
        private double stock_zdf;
        private double total_yield;

        private double current_price;
        private double entry_price;

        public double getCurrent_price() {
            return current_price;
        }

        public void setCurrent_price(double current_price) {
            this.current_price = current_price;
        }

        public double getStock_zdf() {
            return stock_zdf;
        }

        public void setStock_zdf(double stock_zdf) {
            this.stock_zdf = stock_zdf;
        }

        public double getTotal_yield() {
            return total_yield;
        }

        public void setTotal_yield(double total_yield) {
            this.total_yield = total_yield;
        }

        public String getStock_code() {
            return stock_code;
        }

        public void setStock_code(String stock_code) {
            this.stock_code = stock_code;
        }

        public String getStock_name() {
            return stock_name;
        }

        public void setStock_name(String stock_name) {
            this.stock_name = stock_name;
        }

        public double getEntry_price() {
            return entry_price;
        }

        public void setEntry_price(double entry_price) {
            this.entry_price = entry_price;
        }
    }

    /**
     * Inner class like StrategyObj, so each instance needs and carries an enclosing
     * StrategyDetailEntity.
     */
    public class StrategyEvalBean implements Serializable {

        private double sl;
        /**
         * Kept as text with no parsing, so any date format passes through unchanged.
         */
        private String tdate;
        private int day;
        private double syl;

        public double getSl() {
            return sl;
        }

        public void setSl(double sl) {
            this.sl = sl;
        }

        public String getTdate() {
            return tdate;
        }

        public void setTdate(String tdate) {
            this.tdate = tdate;
        }

        public int getDay() {
            return day;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public double getSyl() {
            return syl;
        }

        public void setSyl(double syl) {
            this.syl = syl;
        }
    }
}
