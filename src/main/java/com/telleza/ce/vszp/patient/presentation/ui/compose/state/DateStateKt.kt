/*
 * Holds the top-level date checks used by the date fields, each parsing day.month.year text with a
 * fresh SimpleDateFormat created on every call.
 */
@file:JvmName("DateStateKt")

package com.telleza.ce.vszp.patient.presentation.ui.compose.state

import android.annotation.SuppressLint

import com.telleza.ce.vszp.patient.presentation.utils.helper.createDateFromMillis

import java.text.ParseException
import java.text.SimpleDateFormat

@SuppressLint("SimpleDateFormat")
internal fun isDateValid(date: String, currDateAllowed: Boolean, canBeEmpty: Boolean): Boolean {
    val format = SimpleDateFormat("d.M.yyyy")
    if (date.isNotEmpty()) {
        val parsedDate = try { format.parse(date) } catch (e: ParseException) { return false }
        // Today's timestamp is turned into text and parsed back with the same pattern, so that it
        // can be compared for equality with parsedDate.
        val currDate = format.parse(System.currentTimeMillis().createDateFromMillis())
        // Any instant after now is rejected; today's date parses to an earlier time of day, so it
        // passes this check.
        if (System.currentTimeMillis() < parsedDate.time)
            return false

        if (currDate == parsedDate && !currDateAllowed)
            return false
    }
    // Empty text skips parsing, so for it the only failure is canBeEmpty being false;
    // whitespace-only text is not empty and must parse.
    if (!canBeEmpty && date.isBlank())
        return false

    return true
}

@SuppressLint("SimpleDateFormat")
internal fun isDateToValid(
    date: String,
    firstDate: String,
    canBeEmpty: Boolean,
    canBeSetInTheFuture: Boolean
): Boolean {
    val format = SimpleDateFormat("d.M.yyyy")
    if (date.isNotEmpty()) {
        val parsedDate = try { format.parse(date) } catch (e: ParseException) { return false }
        if (!canBeSetInTheFuture && System.currentTimeMillis() < parsedDate.time)
            return false
        // A nonempty firstDate that fails to parse also makes this date invalid; a date earlier
        // than firstDate fails, and an equal one passes.
        if (firstDate.isNotEmpty() && (try { format.parse(firstDate) } catch (e: ParseException) { return false }).time > parsedDate.time) {
            return false
        }
    }
    if (!canBeEmpty && date.isBlank())
        return false

    return true
}
