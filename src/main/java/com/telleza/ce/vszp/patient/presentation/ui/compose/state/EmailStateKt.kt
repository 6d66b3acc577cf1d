/*
 * Checks emails against a loose pattern: some text, an at sign, then a part containing a dot, with
 * empty text accepted when allowed.
 */
@file:JvmName("EmailStateKt")

package com.telleza.ce.vszp.patient.presentation.ui.compose.state

import java.util.regex.Pattern

private const val EMAIL_VALIDATION_REGEX = "^(.+)@(.+\\..+)\$"

internal fun isValid(email: String, canBeEmpty: Boolean): Boolean {
    return if (canBeEmpty && email.isEmpty()) {
        true
    } else with(email) { Pattern.matches(EMAIL_VALIDATION_REGEX, email) }
}
