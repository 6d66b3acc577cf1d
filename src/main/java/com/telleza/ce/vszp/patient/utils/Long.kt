/*
 * Epoch-millisecond conversions: text goes through CalendarHelper and its Europe/Bratislava
 * formatter zone, while toLocalDateTime uses the system default zone.
 */
package com.telleza.ce.vszp.patient.utils

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId

fun Long.toTimeString(formatString: String): String {
    val calendarHelper = CalendarHelper.createCalendarForMillis(this, formatString)
    return calendarHelper.format()
}

fun Long.toDateDDMMYYYYString(): String {
    return this.toTimeString(CalendarHelper.FormatDDMMYYYY)
}

fun Long.toLocalDateTime(): LocalDateTime {
    return Instant.ofEpochMilli(this).atZone(ZoneId.systemDefault()).toLocalDateTime()
}
