/*
 * Response whose data is a list of entries pairing a stock code with a Double zxj; zxj is boxed,
 * so it can be null.
 */
package com.weldenia.common.bean.req;

import java.util.List;

/**
 * 历史股票的最新价
 */
public class HistorySharesBeanPrice extends RoutineListBean<List<HistorySharesBeanPrice.DataDTO>> {
    public static class DataDTO {
        private String stockCode;
        private Double zxj;

        public String getStockCode() {
            return stockCode;
        }

        public Double getZxj() {
            return zxj;
        }
    }
}
