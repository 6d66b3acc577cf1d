/*
 * Shared java.time formatters and extensions for writing ISO-8601 style timestamps and for
 * checking whether a time falls on the current date.
 */
package com.telleza.ce.vszp.patient.utils

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

fun OffsetDateTime.formatTimeISO_8601(): String  = format(DTF_ISO_8601)

/**
 * Compares against today's date in the system default zone.
 */
fun LocalDateTime.isToday(): Boolean = LocalDate.now().equals(toLocalDate())

private const val TIME_PATTERN_DATE_ISO_8601 = "yyyy-MM-dd'T'HH:mm:ss.SSSSZ"

private val DTF_ISO_8601 = DateTimeFormatter.ofPattern(TIME_PATTERN_DATE_ISO_8601)

private const val DATE_PATTERN_DDMMYYYY = "dd.MM.yyyy"

val DTF_DDMMYYYY = DateTimeFormatter.ofPattern(DATE_PATTERN_DDMMYYYY)

/**
 * XXX prints a zero offset as Z and other offsets as +01:00; String.kt also uses this formatter as
 * its default parser.
 */
private const val TIME_PATTERN_DATE_ISO_8601_UTC = "yyyy-MM-dd'T'HH:mm:ssXXX"

val DTF_ISO_8601_UTC = DateTimeFormatter.ofPattern(TIME_PATTERN_DATE_ISO_8601_UTC)

fun ZonedDateTime.formatTimeISO_8601UTC(): String  = format(DTF_ISO_8601_UTC)
