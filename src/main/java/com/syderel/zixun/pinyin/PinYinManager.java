package com.syderel.zixun.pinyin;

import java.util.ArrayList;
import java.util.List;

/**
 * Joins the readings of the characters from index on to every key in keys, one key per
 * combination, and hands the finished keys to the callback. A character without readings adds
 * nothing.
 */
public class PinYinManager {

    public interface PinYinCallBack {
        void callBack(List<String> n);
    }

    public static void getPinYinKey(List<String> keys, List<String[]> readings, int index, PinYinCallBack callBack) {
        if (index >= readings.size()) {
            callBack.callBack(keys);
            return;
        }
        String[] r = readings.get(index);
        if (r == null || r.length == 0) {
            getPinYinKey(keys, readings, index + 1, callBack);
            return;
        }
        List<String> next = new ArrayList<>();
        for (String k : keys) {
            for (String s : r) {
                if (!next.contains(k + s)) next.add(k + s);
            }
        }
        getPinYinKey(next, readings, index + 1, callBack);
    }
}
