/*
 * Converts between epoch milliseconds, Date objects and formatted strings, and turns a past Date
 * into short Chinese relative labels such as minutes ago, today or yesterday. Elapsed time is
 * counted in whole seconds, and the month and year constants are fixed 30-day and 360-day spans
 * rather than calendar lengths. Each fromToday variant subtracts the given date from now, tests
 * the gap against thresholds from smallest to largest, and returns at the first one it fits, else
 * falls back to a date rendered by one of the shared static formats. The two parsing helpers
 * differ on failure: one returns -1, the other the current time.
 */
package com.weldenia.common.util.dataformat;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {
    /**
     * 一分钟（秒）
     */
    public static final long ONE_MINUTE = 60;

    /**
     * 一小时
     */
    public static final long ONE_HOUR = 60 * ONE_MINUTE;

    /**
     * 一天
     */
    public static final long ONE_DAY = 24 * ONE_HOUR;

    /**
     * 一月
     */
    public static final long ONE_MONTH = 30 * ONE_DAY;

    /**
     * 一年
     */
    public static final long ONE_YEAR = 360 * ONE_DAY;

    /**
     * Shared format instances reused by every caller; Locale.getDefault() is read once, when the
     * class is initialised.
     */
    public static final SimpleDateFormat DEFAULT_SDF = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    public static final SimpleDateFormat YMD_HHMM_SDF = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault());
    public static final SimpleDateFormat YMD_HHMMSS_SDF = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
    public static final SimpleDateFormat HHMM_SDF = new SimpleDateFormat("HH:mm", Locale.getDefault());
    public static final SimpleDateFormat MM_DD_SDF = new SimpleDateFormat("MM-dd", Locale.getDefault());
    public static final SimpleDateFormat YMD_SDF = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
    public static final SimpleDateFormat YMD_LDF = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    public static final SimpleDateFormat YM_SDF = new SimpleDateFormat("yyyy-MM", Locale.getDefault());
    public static final SimpleDateFormat MD_HHMM = new SimpleDateFormat("MM/dd HH:mm", Locale.getDefault());
    public static final SimpleDateFormat MD_HHMM2 = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());
    public static final SimpleDateFormat MDC = new SimpleDateFormat("MM月dd日", Locale.getDefault());
    public static final SimpleDateFormat MDHHMMC = new SimpleDateFormat("MM月dd日 HH:mm", Locale.getDefault());
    public static final SimpleDateFormat MDHHMMC2 = new SimpleDateFormat("MM/dd HH:mm", Locale.getDefault());
    public static final SimpleDateFormat MDHHMMC3 = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());

    /**
     * 把毫秒转化成日期
     *
     * @param milliseconds 毫秒数
     * @param dateFormat   日期格式，例如：MM/dd/yyyy HH:mm:ss
     * @Return 返回符合条件的日期字符串
     */
    public static String milliseconds2String(long milliseconds, SimpleDateFormat dateFormat) {
        // The millisecond value is rendered in the formatter's time zone, so 0 with DEFAULT_SDF
        // under UTC gives "1970-01-01 00:00:00".
        return dateFormat.format(new Date(milliseconds));
    }

    /**
     * 把符合日期格式的字符串转换成毫秒数
     *
     * @param dateFormatStr 符合日期格式的字符串，例如：MM/dd/yyyy HH:mm:ss
     * @return str的格式不能满足sdf的转换格式或者str为空就会返回-1，转换成功就会返回str日期的毫秒数
     */
    public static long string2Milliseconds(String dateFormatStr, SimpleDateFormat dateFormat) {
        // Stays -1 when parse throws ParseException, which is the caller's only failure signal.
        long millionSeconds = -1;
        try {
            millionSeconds = dateFormat.parse(dateFormatStr).getTime();//毫秒
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millionSeconds;
    }

    /**
     * 获取当前时间（时 : 分）
     */
    public static String getHourTime() {
        Calendar calendar = Calendar.getInstance();
        int minute = calendar.get(Calendar.MINUTE);
        // Only the minute is zero-padded, so 9:05 gives "9 : 05" and 14:30 gives "14 : 30".
        return minute > 9 ? String.valueOf(calendar.get(Calendar.HOUR_OF_DAY)) +
                " : " +
                String.valueOf(minute)
                :
                String.valueOf(calendar.get(Calendar.HOUR_OF_DAY)) +
                        " : " +
                        "0" +
                        String.valueOf(minute);
    }

    /**
     * 时间戳-date  转换成字符窜
     *
     * @param timeStamp 时间戳
     */
    public static String getDate2String(long timeStamp, String pattern) {
        Date date = new Date(timeStamp);
        // A new formatter per call allows any pattern; a malformed pattern makes the constructor
        // throw IllegalArgumentException.
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.getDefault());
        return sdf.format(date);
    }


    /**
     * 距今的时间描述（分钟前、小时前、昨天、前天、天前、个月前、年前）
     */
    public static String fromToday(Date data) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(data);
        // Both times are truncated to whole seconds before subtracting; a future date gives a
        // negative delta that passes the first test, so 90 seconds ahead yields "-1分钟前".
        long delta = new Date().getTime() / 1000 - cal.getTimeInMillis() / 1000;
        if (delta <= ONE_HOUR) {
            // For example, delta 150 gives "2分钟前", and anything under 60 seconds gives "0分钟前".
            return delta / ONE_MINUTE + "分钟前";
        }
        if (delta <= ONE_DAY) {
            // Exactly 3600 seconds was caught above as "60分钟前"; 3601 gives "1小时前".
            return delta / ONE_HOUR + "小时前";
        }
        // Yesterday here means 24 to 48 hours elapsed, not the previous calendar day.
        if (delta <= ONE_DAY * 2L) {
            return "昨天";
        }
        if (delta <= ONE_DAY * 3L) {
            return "前天";
        }
        if (delta <= ONE_MONTH) {
            // Covers three to thirty days, for example 864000 seconds gives "10天前".
            return delta / ONE_DAY + "天前";
        }
        if (delta <= ONE_YEAR) {
            // Months are 30-day blocks, so 45 days gives 1, and exactly 360 days still lands here
            // as "12个月前".
            long months = delta / ONE_MONTH;
            long days = (delta % ONE_MONTH) / (ONE_DAY);
            return months + "个月前";
        }
        // Years are 360-day blocks, so 400 days gives "1年前".
        long years = delta / ONE_YEAR;
        int m = cal.get(Calendar.MONTH);
        return years + "年前";
    }

    /**
     * 距今的时间描述（分钟前、今天、昨天，更早为月-日）
     */
    public static String fromTodayDate(Date data) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(data);
        long delta = new Date().getTime() / 1000 - cal.getTimeInMillis() / 1000;
        if (delta <= ONE_HOUR) {
            return delta / ONE_MINUTE + "分钟前";
        }
        if (delta <= ONE_DAY) {
            // Today means within the last 24 hours, regardless of the calendar date.
            return "今天";
        }
        if (delta <= ONE_DAY * 2L) {
            return "昨天";
        }
        // Beyond 48 hours only month and day are shown, such as "03-07", without the year.
        return milliseconds2String(data.getTime(), MM_DD_SDF);
    }

    /**
     * 日期描述（ 今天、昨天）
     */
    public static String fromTodayDate2MessageCenter(Date data) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(data);
        long delta = new Date().getTime() / 1000 - cal.getTimeInMillis() / 1000;
        // No minute tier here, so a date one minute old is also labelled today.
        if (delta <= ONE_DAY) {
            return "今天";
        }
        if (delta <= ONE_DAY * 2L) {
            return "昨天";
        }
        return milliseconds2String(data.getTime(), YMD_LDF);
    }

    /**
     * 时间描述（分钟、今天、昨天）
     */
    public static String fromTodayDate3MessageCenter(Date data) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(data);
        long delta = new Date().getTime() / 1000 - cal.getTimeInMillis() / 1000;

        if (delta <= ONE_HOUR) {
            // Same thresholds as fromTodayDate, but the minute label carries no 前 suffix.
            return delta / ONE_MINUTE + "分钟";
        }
        if (delta <= ONE_DAY) {
            return "今天";
        }
        if (delta <= ONE_DAY * 2L) {
            return "昨天";
        }
        return milliseconds2String(data.getTime(), YMD_LDF);
    }

    /**
     * 消息中心时间描述（今天/昨天+时:分）
     */
    public static String fromTodayDate4MessageCenter(Date data) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(data);
        long delta = new Date().getTime() / 1000 - cal.getTimeInMillis() / 1000;

        if (delta <= ONE_DAY) {
            // The 24-hour window can reach into the previous calendar day, so a time 23 hours back
            // at 08:15 still reads "今天 08:15".
            return "今天 " + milliseconds2String(data.getTime(), HHMM_SDF);
        }
        if (delta <= ONE_DAY * 2L) {
            return "昨天 " + milliseconds2String(data.getTime(), HHMM_SDF);
        }
        return milliseconds2String(data.getTime(), YMD_LDF);
    }

    /**
     * 判断是否为今天   isToday():
     *
     * @param day 传入的时间 long 1476933601000
     */
    public static boolean isToday(long day) {
        // Compares calendar day strings in the default time zone, not a 24-hour window.
        return isThisTime(day, "yyyy-MM-dd");
    }

    /**
     * 判断是否为这一时间   isThisTime():
     *
     * @param day     传入的时间  1476933601000
     * @param pattern yyyy-MM-dd
     * @Return 按该格式是否与当前时间相同
     */
    private static boolean isThisTime(long day, String pattern) {
        Date date = new Date(day);
        // Built without an explicit locale, so the default formatting locale applies.
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        String param = sdf.format(date);//参数时间
        String now = sdf.format(new Date());//当前时间
        // Equality of the two rendered strings sets the granularity, so a pattern of "yyyy-MM"
        // would test for the same month.
        if (param.equals(now)) {
            return true;
        }
        return false;
    }

    /**
     * 毫秒按格式转化为字符串  getDateToString():
     */
    public static String getDateToString(long milliSecond, String pattern) {
        Date date = new Date(milliSecond);
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        return sdf.format(date);
    }

    /**
     * 字符串转化成毫秒 获取date
     */
    public static long getStringToDate(String dateString, String pattern) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
        // Starts as the current time and is kept if parsing fails, so a bad string returns now
        // instead of a sentinel.
        Date date = new Date();
        try {
            date = dateFormat.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }

    public static String getCurrentTime() {
        // The trailing E renders the day-of-week name in the default locale.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日HH时mm分ss秒E", Locale.getDefault());
        return formatter.format(new Date());//获取当前时间
    }
}
