/*
 * Wraps the app's default SharedPreferences with typed get and put helpers, plus string formatting
 * for quote values. When a key is absent, getters return fixed defaults ("" for strings, false,
 * 0); getLongValue instead takes its default from the caller. Every writer uses commit, so it
 * writes synchronously, and the boolean-returning writers report whether the commit succeeded. The
 * formatting helpers turn zero values into "--" and put "+" in front of positive values.
 */
package com.mimelin.qkz.optional.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class Utils {

    private static final SharedPreferences getSharedPreference(Context mContext) {
        return PreferenceManager.getDefaultSharedPreferences(mContext);
    }

    public final static String getValue(Context mContext, String key) {
        SharedPreferences prefReference = getSharedPreference(mContext);
        return prefReference.getString(key, "");
    }

    public final static Boolean getBooleanValue(Context mContext, String key) {
        SharedPreferences prefReference = getSharedPreference(mContext);
        return prefReference.getBoolean(key, false);
    }

    public final static void putBooleanValue(Context mContext, String key, boolean value) {
        SharedPreferences prefReference = getSharedPreference(mContext);
        SharedPreferences.Editor editor = prefReference.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    public final static int getIntValue(Context mContext, String key) {
        SharedPreferences prefReference = getSharedPreference(mContext);
        return prefReference.getInt(key, 0);
    }

    public final static long getLongValue(Context mContext, String key, long defaultValue) {
        SharedPreferences prefReference = getSharedPreference(mContext);
        return prefReference.getLong(key, defaultValue);
    }

    public final static boolean putLongValue(Context mContext, String key, Long value) {
        SharedPreferences prefReference = getSharedPreference(mContext);
        SharedPreferences.Editor editor = prefReference.edit();
        editor.putLong(key, value);
        return editor.commit();
    }

    public final static Boolean hasValue(Context mContext, String key) {
        SharedPreferences prefReference = getSharedPreference(mContext);
        return prefReference.contains(key);
    }

    public static String replareZeroFloat(String in) {
        // Float.parseFloat throws NumberFormatException for non-numeric text such as "--", unlike
        // replareZero, which catches it.
        if (Float.parseFloat(in) == 0) in = "--";
        return in;
    }

    public static String dataShows(String a, String b, long cjl) {
        // "--" in a marks missing data, so b only gets the zero-to-"--" mapping. Otherwise the
        // sign of cjl, not of b, decides the "+" prefix.
        if (a.equalsIgnoreCase("--")) {
            return replareZero(b);
        } else {
            if (cjl > 0) {
                return "+" + b;
            } else {
                return b;
            }
        }
    }

    public static String dataShows(String a, String b) {
        if (a.equalsIgnoreCase("--")) {
            return replareZero(b);
        } else {
            return b;
        }
    }

    public static String dataShows(String a) {
        // Parses a itself, so "1.5" becomes "+1.5" while "0" and "-1.5" pass through unchanged.
        if (Float.parseFloat(a) > 0) {
            return "+" + a;
        } else {
            return a;
        }
    }

    public static String replareZero(String in) {
        try {
            Float value = Float.parseFloat(in);
            if (value == 0) {
                return "--";
            } else {
                return in;
            }

        } catch (Exception e) {
            // Reached when parsing fails; "0.00%" is not a valid float, so the percent form is
            // matched literally here. Other unparseable text is returned as is.
            if (in.equalsIgnoreCase("0")) {
                return "--";
            } else if (in.equalsIgnoreCase("0.00")) {
                return "--";
            } else if (in.equalsIgnoreCase("0.00%")) {
                return "--";
            }
            return in;
        }
    }

    public static double getFloat(String in) {
        // Both "" and "null" (in any case) count as zero; any other value is parsed as a float and
        // widened to double.
        return (in.equalsIgnoreCase("") || in.equalsIgnoreCase("null")) ? 0.0f : Float.parseFloat(in);
    }

    public static int getInt(String in) {
        // Floors rather than truncates, so "-1.5" gives -2 and "2.9" gives 2.
        return (in.equalsIgnoreCase("") || in.equalsIgnoreCase("null")) ? 0 : (int) Math.floor(Float.parseFloat(in));
    }
    public final static boolean putValue(Context mContext, String key, String value) {
        // A null value is stored as "", so getValue cannot tell it apart from an absent key.
        if (null == value) value = "";
        SharedPreferences prefReference = getSharedPreference(mContext);
        SharedPreferences.Editor editor = prefReference.edit();
        editor.putString(key, value);
        if (!editor.commit()) { // 提交修改
            return false;
        }
        return true;
    }
}
