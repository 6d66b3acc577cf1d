/*
 * Converts a LocalDateTime to epoch milliseconds in the device's default time zone and formats it
 * with a pattern string.
 */
package com.telleza.ce.vszp.patient.presentation.utils.extension

import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

fun LocalDateTime.toMillis(): Long {
    return atZone(ZoneId.systemDefault())
        .toInstant()
        .toEpochMilli()
}

fun LocalDateTime.format(format: String): String {
    // A new formatter is built from the pattern on every call.
    return format(DateTimeFormatter.ofPattern(format))
}
