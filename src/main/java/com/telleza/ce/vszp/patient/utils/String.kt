/*
 * String helpers for accent-free lowercase search text, LIKE patterns, MD5 hex digests, date
 * parsing and digit grouping.
 */
package com.telleza.ce.vszp.patient.utils

import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import org.apache.commons.lang3.StringUtils

fun String.normalize(): String = StringUtils.stripAccents(this).lowercase(Locale.getDefault())

fun String.prepareForLikeQuery(): String = "%$this%"

private const val MD5 = "MD5"

fun String.generateMD5(): String {
    return try {
        // Reading the digest as a positive number drops leading zeros in hex, so padStart restores
        // all 32 digits; without MD5 support the result is an empty string.
        BigInteger(1, MessageDigest.getInstance(MD5).digest(this.toByteArray()))
            .toString(16)
            .padStart(32, '0')
    } catch (exception: NoSuchAlgorithmException) {
        ""
    }
}

fun String.toLocalDateTime(
    dateTimeFormatter: DateTimeFormatter = DTF_ISO_8601_UTC
): LocalDateTime = ZonedDateTime.parse(this, dateTimeFormatter).toLocalDateTime()

fun String.toLocalDate(
    dateTimeFormatter: DateTimeFormatter = DTF_ISO_8601_UTC
): LocalDate = ZonedDateTime.parse(this, dateTimeFormatter).toLocalDate()

// Groups the characters in threes from the right, separated by spaces
fun String?.formatIco(): String {
    if(this == null)
        return ""

    return reversed().toString().fold(StringBuilder()) { r, n ->
        if (r.length % 4 == 3)
            r.append(' ').append(n)
        else
            r.append(n)
    }.reversed().toString()
}
