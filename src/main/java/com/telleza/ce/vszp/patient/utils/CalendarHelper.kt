/*
 * Wraps one mutable Calendar with a date formatter, so callers can read and set fields as plain
 * Int properties, shift the date by days and print it. The companion factories build instances for
 * now, for epoch millis, or for now with chosen fields replaced. Every delegated property reads
 * and writes that shared calendar directly, so each change shows up in format and timeInMillis.
 */
package com.telleza.ce.vszp.patient.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class CalendarHelper private constructor(val calendar: Calendar, private val formatter: SimpleDateFormat) {

    /**
     * Each property goes through CalendarDelegate to the same calendar. month keeps Calendar's
     * zero-based numbering, and dayOfWeek keeps its 1 (Sunday) to 7 scale.
     */
    var year by CalendarDelegate(calendar, Calendar.YEAR)
    var month by CalendarDelegate(calendar, Calendar.MONTH)
    var day by CalendarDelegate(calendar, Calendar.DAY_OF_MONTH)
    var hour by CalendarDelegate(calendar, Calendar.HOUR_OF_DAY)
    var minute by CalendarDelegate(calendar, Calendar.MINUTE)
    var second by CalendarDelegate(calendar, Calendar.SECOND)
    var milliSeconds by CalendarDelegate(calendar, Calendar.MILLISECOND)
    var dayOfWeek by CalendarDelegate(calendar, Calendar.DAY_OF_WEEK)

    val timeInMillis get() = calendar.timeInMillis

    /**
     * Prints in the Europe/Bratislava zone set on the formatter; !! asserts that the platform
     * String is non-null.
     */
    fun format() = formatter.format(calendar.time)!!

    /**
     * Calendar.add rolls over months and years, and a negative value moves the date back.
     */
    fun modifyCalendarDays(value: Int) {
        this.calendar.add(Calendar.DAY_OF_MONTH, value)
    }

    /**
     * Zeroes the four time fields in the calendar's own zone and leaves the date fields as they
     * are.
     */
    fun resetToStartOfDay() {
        hour = 0
        minute = 0
        second = 0
        milliSeconds = 0
    }

    companion object {
        const val FormatDDMMYYYY = "dd.MM.yyyy"

        fun createCalendarForNow(format: String = FormatDDMMYYYY) = create(Date(), format)

        fun createCalendarForMillis(millis: Long, format: String = FormatDDMMYYYY) = create(Date(millis), format)

        fun createCalendarForDate(
            year: Int? = null,
            month: Int? = null,
            day: Int? = null,
            hour: Int? = null,
            minute: Int? = null,
            second: Int? = null,
            format: String = FormatDDMMYYYY
        ): CalendarHelper {
            // Starts from the current moment, so null fields and the milliseconds keep today's
            // values. A day out of range rolls into the next month; for example, month 3 with day
            // 31 gives 1 May.
            val calendarHelper = createCalendarForNow(format)
            year?.let { calendarHelper.year = it }
            month?.let { calendarHelper.month = it }
            day?.let { calendarHelper.day = it }
            hour?.let { calendarHelper.hour = it }
            minute?.let { calendarHelper.minute = it }
            second?.let { calendarHelper.second = it }
            return calendarHelper
        }

        private fun create(date: Date, format: String): CalendarHelper {
            val calendar = Calendar.getInstance(Locale.forLanguageTag("sk"))
            calendar.time = date

            val formatter = SimpleDateFormat(format, Locale.forLanguageTag("sk"))
            formatter.timeZone = TimeZone.getTimeZone("Europe/Bratislava")
            return CalendarHelper(calendar, formatter)
        }
    }

    private class CalendarDelegate(
        val calendar: Calendar,
        val calendarField: Int
    ) : ReadWriteProperty<Any, Int> {

        override fun getValue(thisRef: Any, property: KProperty<*>) = calendar.get(calendarField)
        override fun setValue(thisRef: Any, property: KProperty<*>, value: Int) = calendar.set(calendarField, value)
    }
}
