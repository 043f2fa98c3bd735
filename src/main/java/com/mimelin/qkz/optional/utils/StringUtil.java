/*
 * Formats signed amounts and compact date strings for display. Amounts are scaled by magnitude to
 * plain, 万 (10^4), 亿 (10^8) or 万亿 (10^12) units with two decimals. Date helpers slice fixed
 * positions of a yyyyMMdd-style string, so shorter input throws StringIndexOutOfBoundsException.
 */
package com.mimelin.qkz.optional.utils;

public class StringUtil {
    /**
     * 自适应转换成万或亿
     */
    public static String getAdjustNumber(long value) {
        if (value == 0) {
            return "--";
        }
        // The sign is split off so the thresholds compare magnitudes only, e.g. -123456 becomes
        // "-12.35万".
        long temp = Math.abs(value);
        String symbol = (value < 0) ? "-" : "";
        if (temp < 10000) {
            return String.format("%s%d", symbol, temp);
        } else if (temp < 100000000) {
            return String.format("%s%.02f万", symbol, (float) temp / 10000);
        } else if (temp < 1000000000000L) {
            return String.format("%s%.02f亿", symbol, (float) temp / 100000000);
        } else {
            return String.format("%s%.02f万亿", symbol, (float) temp / 1000000000000L);
        }
    }

    public static String getAdjustNumber(double value) {
        if (value == 0) {
            return "--";
        }
        double temp = Math.abs(value);
        String symbol = (value < 0) ? "-" : "";
        // Unlike the long overload, small values still get two decimals, e.g. 12.5 gives "12.50".
        if (temp < 10000) {
            return String.format("%s%.02f", symbol, temp);
        } else if (temp < 100000000) {
            return String.format("%s%.02f万", symbol, temp / 10000);
        } else if (temp < 1000000000000L) {
            return String.format("%s%.02f亿", symbol, temp / 100000000);
        } else {
            return String.format("%s%.02f万亿", symbol, temp / 1000000000000F);
        }
    }

    /**
     * 获取季度
     */
    public static String getSeason(String date) {
        // Characters 2–4 give the two-digit year and characters 4–6 the month. Month 05 gives (5 -
        // 1) / 3 + 1 = quarter 2, and a non-numeric month throws NumberFormatException.
        return String.format("%s年%d季度", date.substring(2, 4), (Integer.parseInt(date.substring(4, 6)) - 1) / 3 + 1);
    }

    /**
     * 日期格式转换为YYYY-MM-DD
     */
    public static String getSimpleDate(String date) {
        return String.format("%s-%s-%s", date.substring(0, 4), date.substring(4, 6), date.substring(6, 8));
    }

    public static String getSimpleDateNoYear(String date) {
        // Drops the year, returning only MM-DD from positions 4–8.
        return String.format("%s-%s", date.substring(4, 6), date.substring(6, 8));
    }

    /**
     * 自适应转换成万或亿
     */
    public static String getAdjustNumberLhb(long value) {
        // Same scaling as getAdjustNumber(long), except that zero shows as "0.00" instead of "--".
        if (value == 0) {
            return "0.00";
        }
        long temp = Math.abs(value);
        String symbol = (value < 0) ? "-" : "";
        if (temp < 10000) {
            return String.format("%s%d", symbol, temp);
        } else if (temp < 100000000) {
            return String.format("%s%.02f万", symbol, (float) temp / 10000);
        } else if (temp < 1000000000000L) {
            return String.format("%s%.02f亿", symbol, (float) temp / 100000000);
        } else {
            return String.format("%s%.02f万亿", symbol, (float) temp / 1000000000000L);
        }
    }
}
