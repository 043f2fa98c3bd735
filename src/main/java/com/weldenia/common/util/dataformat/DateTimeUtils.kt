/*
 * Converts between Date, epoch milliseconds and date strings, and turns elapsed time into Chinese
 * relative labels. Each parsing or formatting helper builds its own SimpleDateFormat per call, so
 * no formatter is shared between calls. dateToString, stringToDate and longToDate pin the
 * Asia/Shanghai zone, while utcToLocal, getNowDate and the display helpers use the device zone.
 * convert and getTimeFormatText measure age against the current clock and use longToString for
 * older times.
 */
package com.weldenia.common.util.dataformat

import android.text.TextUtils
import android.util.Log
import com.blankj.utilcode.util.TimeUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** 日期操作类 * */
object DateTimeUtils {


  /** 将date转换为string，相识date参数格式的字符串  */
  fun dateToString(data: Date?, formatType: String): String {
    val fmt = SimpleDateFormat(formatType, Locale.CHINA)
    // The zone is fixed, so the result is Shanghai wall-clock time whatever zone the device uses.
    fmt.timeZone = TimeZone.getTimeZone("Asia/Shanghai")
    return fmt.format(data)
  }

  fun gmtStringToDate(stringDate: String?): Date {
    // Day and month names are matched in English, and the trailing zone token is read from the
    // text.
    val fmt = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.ENGLISH)
    fmt.timeZone = TimeZone.getTimeZone("GMT")
    return fmt.parse(stringDate)
  }

  /** 将long转换为date，再转换为String     */
  fun longToString(currentTime: Long, formatType: String): String {
    // longToDate already cuts the time down to the precision of formatType, so formatting it again
    // with the same pattern gives the same text.
    val date = longToDate(currentTime, formatType)  // long类型转成Date类型
    return dateToString(date, formatType)  // date类型转成String
  }

  /** 据字符串date参数格式将string转换为date  */
  fun stringToDate(strTime: String, formatType: String): Date {
    val formatter = SimpleDateFormat(formatType, Locale.CHINA)
    formatter.timeZone = TimeZone.getTimeZone("Asia/Shanghai")
    return formatter.parse(strTime)
  }

  /**
   * 将long时间格式转换为String,date
   */
  fun longToDate(currentTime: Long, formatType: String): Date {
    // The round trip through text truncates to the pattern's fields; with "HH:mm", seconds and the
    // calendar date are lost, and the parsed Date falls on the pattern's default day.
    val strTime = dateToString(Date(currentTime), formatType) // Date类型转成String
    return stringToDate(strTime, formatType)  // String类型转成Date
  }

  /** 将date转换为String    */
  fun format(time: String?, myFormat: SimpleDateFormat): String {
    val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS Z")
    // An ISO text ending in "Z" becomes "... UTC" so the trailing Z field can parse it as a zone
    // name.
    val date = format.parse(time?.replace("Z", " UTC"))
    // A span of 0 leaves the instant unchanged; only the final millis2String applies myFormat.
    return TimeUtils.millis2String(
        TimeUtils.string2Millis(
            TimeUtils.getString(
                date,
                0,
                60 * 60 * 1000
            )
        ), myFormat
    )
  }

  /** UTC时间转为当地时间            */
  fun utcToLocal(utcTime: String?): String {
    val utcFormater = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    utcFormater.timeZone = TimeZone.getTimeZone("UTC") //时区定义并进行时间获取
    val utcDate = utcFormater.parse(utcTime) //获取日期对象
    val localFormater = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    localFormater.timeZone = TimeZone.getDefault() //时区定义并进行时间获取
    // The same instant is printed in the device zone; for example, "00:00:00" UTC reads "08:00:00"
    // on a UTC+8 device.
    val locatlTime = localFormater.format(utcDate.time) //输出本地时间
    //如果想要获取Date
    val date = localFormater.parse(locatlTime)
    return localFormater.format(date)
  }

  /** 获取当前系统时间  */
  fun getNowDate(): String {
    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    return sdf.format(Date())
  }

  /** UTC字符串日期转为本地时间字符串  */
  fun stringDateFormat(timeStr: String?): String {
    // Empty or null input returns "" before utcToLocal is called.
    if (TextUtils.isEmpty(timeStr)) return ""
    val localStr = utcToLocal(timeStr)

    //设置输出格式
    val smft = SimpleDateFormat("yyyy-MM-dd HH:mm")
    //进行日期装换
    val date = smft.parse(localStr)
    return smft.format(date)
  }

  fun stringDateGetMonthDay(timeStr: String?): String {
    if (TextUtils.isEmpty(timeStr)) return ""
    val localStr = utcToLocal(timeStr)

    //设置输出格式
    val smft = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    // Only month and day survive, for example "03月07日".
    val smftOut = SimpleDateFormat("MM月dd日")
    //进行日期装换
    val date = smft.parse(localStr)
    return smftOut.format(date)
  }

  /**
   * 时间戳转相对时间显示前台
   *
   * @param startDate 毫秒
   * @return 如 5秒前、3分钟前、12:39
   */
  fun convert(startDate: Long): String {
    // The age is converted into seconds, then minutes, then hours; for example, an age of 90 s
    // fails the first check, becomes 1 and returns "1分钟前".
    var diff = (System.currentTimeMillis() - startDate) / 1000
    if (diff < 60) {
      return diff.toString() + "秒前"
    }
    diff /= 60
    if (diff < 60) {
      return diff.toString() + "分钟前"
    }
    diff /= 60
    Log.e("====分钟前===", diff.toString())
    // Here diff is whole hours; ages under 12 hours show only HH:mm in Shanghai time.
    if (diff < 12) {
      return longToString(startDate, "HH:mm")
    }
    return longToString(startDate, "yyyy-MM-dd HH:mm")
  }

  /**
   * A "year" is 372 days (31 × 12), so month is exactly 31 days.
   */
  private const val year = (60 * 60 * 24 * 31 * 12).toLong() * 1000
  private const val month = year / 12
  private const val day = (60 * 60 * 24).toLong() * 1000
  private const val hour = (60 * 60).toLong() * 1000
  private const val minute: Long = 60 * 1000
  private const val SECOND_MILLIS = 1000
  private const val MINUTE_MILLIS = SECOND_MILLIS * 60
  private const val HOUR_MILLIS = MINUTE_MILLIS * 60
  private const val DAY_MILLIS = HOUR_MILLIS * 24

  /** date 转换成显示用的时间格式  */
  fun getTimeFormatText(date: Date?): String? {
    if (date == null) {
      return null
    }
    // The checks run from largest unit to smallest; any age over one day shows the full date and
    // time.
    val diff = Date().time - date.time
    var r: Long = 0
    if (diff > year) {
      r = diff / year
      return longToString(date.time, "yyyy-MM-dd HH:mm")
    }
    if (diff > month) {
      r = diff / month
      return longToString(date.time, "yyyy-MM-dd HH:mm")
    }
    if (diff > day) {
      r = diff / day
      return longToString(date.time, "yyyy-MM-dd HH:mm")
    }
    if (diff > hour) {
      r = diff / hour
      // For an age of 3 h 20 min, r = 3, which gives "3小时前". Exactly 3,600,000 ms is not greater
      // than hour, so it becomes "60分钟前".
      return if (r < 12) r.toString() + "小时前" else longToString(date.time, "yyyy-MM-dd HH:mm")
    }
    return if (diff > minute) {
      r = diff / minute
      r.toString() + "分钟前"
    } else {
      "刚刚"
    }
  }
}
