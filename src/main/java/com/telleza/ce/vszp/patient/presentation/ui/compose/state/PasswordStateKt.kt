/*
 * Holds the pure password rules used by the password field states.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.state

import java.util.Locale

/**
 * Exact, case-sensitive comparison, so "Abc" and "abc" do not match.
 */
internal fun passwordAndConfirmationValid(password: String, confirmedPassword: String) =
    password == confirmedPassword

/**
 * Valid only when the two strings differ, and the check is symmetric, so argument order does not
 * matter.
 */
internal fun oldPasswordAndPasswordValid(oldPassword: String, newPassword: String) =
    oldPassword != newPassword

/**
 * Example: "Abcdefg1" passes, with an uppercase letter, length 8 and a digit. "abcdefg1" fails
 * because it equals its own lowercase form.
 */
internal fun isPasswordValid(password: String, validity: Boolean = true): Boolean {
    // Passing false turns off every rule below.
    if (!validity) return true
    //Contains UpperCase letter.
    if (password == password.lowercase(Locale.ROOT)) return false
    //Contains 8 to 20 characters.
    if (password.length !in 8..20) return false
    //Contains at least one number.
    if (!Regex("[0-9]").containsMatchIn(password)) return false
    // Text with no letters, such as "12345678", already failed the uppercase test because
    // lowercasing leaves it unchanged.
    return true
}
