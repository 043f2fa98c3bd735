/*
 * Response whose data is an object holding a result list of HistorySharesResultBean items.
 */
package com.weldenia.common.bean.req;

import java.util.List;

/**
 * 历史股票列表
 */
public class HistorySharesBean extends RoutineListBean<HistorySharesBean.DataBean> {
    public static class DataBean {
        public List<HistorySharesResultBean> result;
    }
}
