package com.mivono.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** Dates as text, and days as their first moment (the database compares days by equality). */
object TimeUtils {
    val instance: TimeUtils
        get() = this

    /**
     * A new formatter on every call, since SimpleDateFormat is not thread-safe. Uses the default
     * time zone and locale.
     */
    fun format(millis: Long, pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(Date(millis))

    fun formatMillis(millis: Long, pattern: String) = format(millis, pattern)

    fun formatTime(millis: Long, pattern: String) = format(millis, pattern)

    /**
     * In the default time zone.
     */
    fun toCalendar(millis: Long): Calendar = Calendar.getInstance().apply { timeInMillis = millis }

    /** Sets calendar to the start of its day (00:00:00.000). */
    fun clearTime(calendar: Calendar): Calendar = calendar.apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }

    /**
     * Changes the given calendar in place and returns it; for example, 14:35 becomes 00:00:00.000
     * of the same day.
     */
    fun startOfDay(calendar: Calendar) = clearTime(calendar)

    fun normalize(calendar: Calendar) = clearTime(calendar)
}
