package com.weldenia.common.util.dataformat

import java.text.DateFormat
import java.text.FieldPosition
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Formats a time into pattern (e.g. "更新于 %s"): only the time for today, the date too for an
 * earlier day, and the year for an earlier year.
 */
class DynamicTimeFormat(private val pattern: String) : DateFormat() {

    override fun format(date: Date, toAppendTo: StringBuffer, fieldPosition: FieldPosition): StringBuffer {
        val now = Calendar.getInstance()
        val then = Calendar.getInstance().apply { time = date }
        val style = when {
            then.get(Calendar.YEAR) != now.get(Calendar.YEAR) -> "yyyy-MM-dd HH:mm"
            then.get(Calendar.DAY_OF_YEAR) != now.get(Calendar.DAY_OF_YEAR) -> "MM-dd HH:mm"
            else -> "HH:mm"
        }
        return toAppendTo.append(String.format(pattern, SimpleDateFormat(style, Locale.CHINA).format(date)))
    }

    override fun parse(source: String, pos: ParsePosition): Date? = null
}
