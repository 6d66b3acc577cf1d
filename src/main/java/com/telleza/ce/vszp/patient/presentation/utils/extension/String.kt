/*
 * String helpers for display and deep links: joining non-blank parts, Base64 and URL decoding,
 * filling deep-link placeholders, capitalizing, and masking sensitive values, which the card
 * formatter builds on.
 */
package com.telleza.ce.vszp.patient.presentation.utils.extension

import android.util.Base64

import com.telleza.ce.vszp.patient.presentation.model.PermissionType

import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.util.Locale

import timber.log.Timber

/**
 * Blank items are dropped first, so ["a", " ", "b"] joined with ", " gives "a, b" with no doubled
 * separator.
 */
fun List<String>.join(separator: String): String = filter { it.isNotBlank() }.joinToString(separator)

fun String.firstOrEmpty(): String {
    return this.firstOrNull()?.toString() ?: ""
}

fun String.deCodeString() : String {
    return try {
        String(Base64.decode(this, Base64.DEFAULT), Charsets.UTF_8)
    } catch (e: UnsupportedEncodingException) {
        e.printStackTrace()
        ""
    }
}

fun String.createPermissionDeepLink(type: PermissionType): String {
    return replace("{permissionType}", type.toString())
}

fun String.createAboutAppDeepLink(isChild: Boolean): String {
    return replace("{isChild}", isChild.toString())
}

fun String.createHomeDeepLink(isFromPushNotification: Boolean): String {
    return replace("{fromEPobockaPushNotification}", isFromPushNotification.toString())
}

fun String.asSemiSecretValue(): String {
    // Range of indexes that get masked with "*"
    val showCount = when {
        // Up to 4 chars masks everything, up to 8 keeps two at each end ("12345678" becomes
        // "12****78"), and longer strings keep four at each end.
        length <= 4 -> IntRange(0, length - 1)
        length <= 8 -> IntRange(2, length - 1 - 2)
        else -> IntRange(4, length - 1 - 4)
    }
    return buildString {
        this@asSemiSecretValue.forEachIndexed { index, c ->
            if (index in showCount && !c.isWhitespace()) append("*") else append(c)
        }
    }
}

fun String.capitalize(): String {
    return if (isNotEmpty()) buildString {
        val firstChar =
            if (this@capitalize[0].isLowerCase()) this@capitalize[0].titlecase(Locale.getDefault())
            else this@capitalize[0].toString()

        append(firstChar)
        append(this@capitalize.substring(1))
    } else {
        this
    }
}

/**
 * Whitespace is stripped before masking so spaces do not shift the ranges: "1234 5678 9012 3456"
 * becomes "1234 **** **** 3456".
 */
fun String.asPaymentCardValue(): String =
    this
        .filterNot { it.isWhitespace() }
        .asSemiSecretValue()
        .chunked(4)
        .joinToString(" ")

fun String.indexOfAll(string: String): List<Int> {
    val indexes: ArrayList<Int> = ArrayList()
    var index = indexOf(string)
    while (index >= 0) {
        indexes.add(index)
        // The next search starts after the current match, so matches never overlap:
        // "aaaa".indexOfAll("aa") gives [0, 2].
        index = if (string.length + index <= this.length) indexOf(string, index + string.length) else -1
    }
    return indexes
}

fun String.decodeUTF8(): String? {
    return try {
        // Malformed escapes yield null after a logged warning instead of an exception.
        URLDecoder.decode(this, "UTF-8")
    } catch ( exception: Exception ) {
        Timber.w(exception)
        null
    }
}
