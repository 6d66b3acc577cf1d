/*
 * Formats a Long millisecond timestamp as a date string through CalendarHelper, using "d.M.yyyy"
 * by default.
 */
package com.telleza.ce.vszp.patient.presentation.utils.helper

import com.telleza.ce.vszp.patient.utils.CalendarHelper

fun Long.createDateFromMillis(patternFormat: String = "d.M.yyyy"): String =
    CalendarHelper.createCalendarForMillis(this, patternFormat).format()
