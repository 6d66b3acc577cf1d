/*
 * Validates a code by its length with spaces removed, so grouped digits count only their
 * characters.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.state

fun isCodeValid(text: String, canBeEmpty: Boolean, minLength: Int, maxLength: Int) =
    when {
        canBeEmpty -> true
        // Spaces are dropped first, so "1234 5678" counts as 8 and passes with minLength 1 and
        // maxLength 8.
        text.replace(" ", "").length !in minLength..maxLength -> false
        // Catches whitespace other than spaces, for example a lone tab, which has length 1 after
        // removing spaces but is blank.
        text.isBlank() -> false
        else -> true
    }
