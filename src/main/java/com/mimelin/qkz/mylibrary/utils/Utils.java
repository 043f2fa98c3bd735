/*
 * Static helpers shared across screens: typed reads and writes on the app's default
 * SharedPreferences, a 500 ms double-click guard, and conversion of digit-string timestamps with
 * SimpleDateFormat into millis or display text. They also format numeric strings with a "--"
 * placeholder for zero and a "+" sign for gains, and give the portrait screen width, null-or-empty
 * checks and relative publish-time labels. The date helpers parse in the default time zone and
 * locale, and most of them rely on the parse succeeding.
 */
package com.mimelin.qkz.mylibrary.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.widget.Toast;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Map;

public class Utils {

    private static Toast mToast;
    private static Toast lToast;

    /**
     * Every preference helper goes through this default preferences file, so keys are shared with
     * any other code that uses it.
     */
    private final static SharedPreferences getSharedPreference(
            Context context){
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * 获取String类型的值
     * @param context
     * @return
     */
    public final static String getString(
            Context context, String key){
        // A missing key reads as the empty string; getValue behaves the same.
        return getSharedPreference(context).getString(key, "");
    }

    /**
     * 获取int类型的值
     * @param context
     * @param key
     * @return
     */
    public final static int getInt(
            Context context, String key){
        return getSharedPreference(context).getInt(key, 0);
    }



    /**
     * 存入字符串类型数据
     * @param context
     * @param key
     * @param value
     * @return
     */
    public final static boolean putString(
            Context context, String key, String value){
        // A null value is stored as the empty string, so a later getString returns "" rather than
        // null; putValue does the same.
        if(value == null){
            value = "";
        }
        SharedPreferences.Editor edit = getSharedPreference(context).edit();
        edit.putString(key, value);
        // commit writes synchronously and returns whether the write succeeded, so false means the
        // value was not persisted.
        if (!edit.commit()){
            return false;
        }
        return true;
    }
    public final static boolean putValue(
            Context context, String key, String value){
        if (value== null){
            value = "";
        }
        SharedPreferences.Editor edit = getSharedPreference(context).edit();
        edit.putString(key, value);
        if (!edit.commit()){
            return false;
        }
        return true;
    }
    public final static Boolean getBooleanValue(
            Context context, String key){
        return getSharedPreference(context).getBoolean(key, false);
    }
    public final static String getValue(
            Context context,String key){
        return getSharedPreference(context).getString(key, "");
    }

    /**
     * 存入boolean类型数据
     *
     * @param context
     * @param key
     * @param value
     */
    public final static void putBooleanValue(
            Context context, String key, boolean value){
        SharedPreferences.Editor edit = getSharedPreference(context).edit();
        edit.putBoolean(key, value);
        // The commit result is ignored here, unlike in the other put methods.
        edit.commit();
    }

    /**
     * 存入int类型数据
     * @param context
     * @param key
     * @param value
     * @return
     */
    public final static boolean putInt(
            Context context, String key, int value){
        SharedPreferences.Editor edit = getSharedPreference(context).edit();
        edit.putInt(key, value);
        if (!edit.commit()){
            return false;
        }
        return true;
    }

    /**
     * Shared by all callers of isFastClick, which is synchronized so that concurrent checks see
     * one timestamp.
     */
    private static long lastClickTime=0;
    public synchronized static boolean isFastClick() {
        long time=System.currentTimeMillis();
        // A click within 500 ms of the last accepted one is rejected without moving the timestamp:
        // after a click accepted at t, clicks at t+300 and t+600 give true, then false.
        if ( time-lastClickTime < 500) {
            return true;
        }
        lastClickTime=time;
        return false;
    }

    /**
     * 获取int类型的值
     * @param context
     * @param key
     * @return
     */
    public final static int getIntValue(
            Context context, String key){
        return getSharedPreference(context).getInt(key, 0);
    }

    /**
     * 存入int类型的
     * @param context
     * @param key
     * @param value
     * @return
     */
    public final static boolean putIntValue(
            Context context, String key, int value){
        SharedPreferences.Editor edit = getSharedPreference(context).edit();
        edit.putInt(key, value);
        if (!edit.commit()){
            return false;
        }
        return true;
    }



    public static long getDateDaySure2(long DateTime) {
        Date mDateTime = null;
        // The number's decimal digits are cut to the first 14 and read as yyyyMMddHHmmss, so a
        // 17-digit value with milliseconds loses its last 3 digits; fewer than 14 digits makes
        // substring throw.
        String sj = DateTime + "";
        String actionSJ = sj.substring(0, 14);
        SimpleDateFormat inputDate = new SimpleDateFormat("yyyyMMddHHmmss");
        try {
            mDateTime = inputDate.parse(actionSJ);
            System.out.println(mDateTime.toLocaleString().split(" ")[0]);
        } catch (ParseException e) {
            // After a parse failure the trace is printed and mDateTime stays null, so getTime
            // below throws NullPointerException.
            e.printStackTrace();
        }
        return mDateTime.getTime();
    }

    /**
     * 根据输入的时间 返回 固定模式的时间
     *
     * @param time
     * @param type
     * @return
     */
    public static String getDateDays(String time, int type) {
        SimpleDateFormat inputDate = new SimpleDateFormat("yyyyMMddHHmmss");
        @SuppressLint("SimpleDateFormat") SimpleDateFormat dateFormat = null;
        Date mDateTime = null;
        try {
            mDateTime = inputDate.parse(time);
            System.out.println(mDateTime.toLocaleString().split(" ")[0]);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Type 0 gives the date part and type 1 gives hours and minutes; any other type leaves
        // dateFormat null, and format then throws.
        switch (type) {
            case 0:
                dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                break;
            case 1:
                dateFormat = new SimpleDateFormat("HH:mm");
                break;

        }
        return dateFormat.format(mDateTime);
    }

    public static String replareZero(String str) {
        // Only the exact strings "0" and "0.00" are replaced; "0.0" and "0.000" pass through,
        // unlike in replareZeroFloat.
        if ("0".equals(str) || "0.00".equals(str)) {
            str = "--";
        }
        return str;

    }

    public static String replareZeroFloat(String str) {
        // The check is numeric, so "0.0" and "-0" also become "--"; a non-numeric string throws
        // NumberFormatException.
        if (Float.parseFloat(str) == 0) {
            str = "--";
        }
        return str;

    }

    public static String dataShows(String state, String str, long preclose) {
        // A "--" state, in any case, only swaps a zero string for "--" and never adds a sign;
        // otherwise a positive preclose adds "+", so ("up", "1.20", 5) gives "+1.20".
        if (state.equalsIgnoreCase("--")) {
            str = replareZero(str);
        } else if (preclose > 0) {
            str = "+" + str;
        }
        return str;

    }

    public static String dataShows(String state, String str) {
        if (state.equalsIgnoreCase("--")) {
            str = replareZero(str);
        }
        return str;

    }

    public static String dataPrice(String state, String str) {
        // A "--" state with a non-zero str falls through to the numeric check, so ("--", "2.5")
        // gives "+2.5"; a non-numeric str there throws NumberFormatException.
        if (state.equalsIgnoreCase("--") && ("0".equals(str) || "0.00".equals(str))) {
            str = "--";

        } else if (Float.parseFloat(str) > 0) {
            str = "+" + str;
        }
        return str;

    }
    public static String increaseRange(String state, String price, long change) {
        // The sign comes from change rather than from price, so price can be any display text.
        if (state.equalsIgnoreCase("--") && change == 0) {
            price = "--";
        } else if (change > 0) {
            price = "+" + price;
        }
        return price;


    }

    public static long getDateDaySureTDShort(long s) {
        Date mDateTime = null;
        String sj = s + "";
        // Only time fields are parsed, so the result encodes a time of day on the formatter's base
        // day in the default time zone.
        SimpleDateFormat inputDate = new SimpleDateFormat("HHmmss");
        try {
            mDateTime = inputDate.parse(sj);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return mDateTime.getTime();
    }

    public static long getDateDaySureTD(long s) {
        Date mDateTime = null;
        String sj = s + "";
        // Expects 17 digits, the 14-digit timestamp followed by milliseconds; as above, a parse
        // failure ends in NullPointerException.
        SimpleDateFormat inputDate = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        try {
            mDateTime = inputDate.parse(sj);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return mDateTime.getTime();
    }

    public static int getInt(String str) {
        int result;
        // "" and "null" in any case give 0; other values are parsed as a float and floored, so
        // "3.7" gives 3 and "-1.2" gives -2, and values past the int range clamp to
        // Integer.MAX_VALUE or Integer.MIN_VALUE.
        if (str.equalsIgnoreCase("") || str.equalsIgnoreCase("null")) {
            result = 0;
        } else {
            float f = Float.parseFloat(str);
            result = (int) Math.floor(f);
        }
        return result;
    }

    /**
     * type is not used; unlike the other parsers, this one returns null on a parse failure instead
     * of throwing.
     */
    public static Date test(String time, int type) {
        Date mDateTime = null;
        SimpleDateFormat inputDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            mDateTime = inputDate.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return mDateTime;
    }

    public static int getScreenWidth(Context context){
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Any orientation other than landscape counts as portrait, so the result is the screen's
        // width when upright.
        if(judgePortrait(context)){
            return dm.widthPixels;
        }else{
            return dm.heightPixels;
        }
    }

    private static boolean judgePortrait(Context context) {
        android.content.res.Configuration mConfiguration = context.getResources().getConfiguration(); //获取设置的配置信息
        int ori = mConfiguration.orientation; //获取屏幕方向
        return ori != Configuration.ORIENTATION_LANDSCAPE;
    }


    public static boolean isEmpty(Collection collection) {
        return collection == null || collection.isEmpty();
    }
    public static boolean isEmpty(Map map) {
        return map == null || map.isEmpty();
    }
    public static boolean isEmpty(Object[] a) {
        return a == null || a.length<=0;
    }
    public static boolean isEmpty(int[] a) {
        return a == null || a.length<=0;
    }

    /**
     * 获取资讯发布时间
     */
    public static String getTime(String timestamp, int type) {
        long actionsj = 0;
        SimpleDateFormat sdf = null;
        Date date = null;
        // Type 0 expects "yyyy-MM-dd HH:mm:ss" and types 1 to 3 expect the compact 14-digit form;
        // any other type leaves sdf null, and parse then throws.
        switch (type) {
            case 0:
                sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                break;
            case 1:
            case 2:
            case 3:
                sdf = new SimpleDateFormat("yyyyMMddHHmmss");
                break;
        }
        try {
            date = sdf.parse(timestamp);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        actionsj = date.getTime();

        // Elapsed whole minutes come from integer division: anything under one minute, including a
        // timestamp in the future, gives the just-now label, and 90 seconds gives 1 minute.
        long time = (System.currentTimeMillis() - actionsj) / (60 * 1000);
        if (time < 1) {
            return "刚刚";
        } else if (1 <= time && time < 60) {
            return time + "分钟前";
        }
        // The age is recomputed as whole hours, so 150 minutes gives 2 hours; from 24 hours on,
        // the month, day and time are shown instead.
        time = (System.currentTimeMillis() - actionsj) / (60 * 60 * 1000);
        if (1 <= time && time < 24) {
            return time + "小时前";
        }
        SimpleDateFormat simple = new SimpleDateFormat("MM/dd HH:mm");
        return simple.format(date);
    }
}
