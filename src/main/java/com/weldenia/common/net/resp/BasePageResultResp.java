/*
 * Paged response whose data has both result and results lists, so either JSON key can be read; a
 * list whose key is absent stays null.
 */
package com.weldenia.common.net.resp;

import com.weldenia.common.net.AbstractNetData;

import java.io.Serializable;
import java.util.List;

public class BasePageResultResp<T> extends AbstractNetData {

    public DataBean<T> data;

    public static class DataBean<T> implements Serializable {
        public List<T> result;
        public List<T> results;
    }
}
