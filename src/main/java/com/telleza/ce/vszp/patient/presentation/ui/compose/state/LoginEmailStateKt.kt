@file:JvmName("LoginEmailStateKt")

package com.telleza.ce.vszp.patient.presentation.ui.compose.state

import java.util.regex.Pattern

/**
 * Lowercase only, so any uppercase letter fails both patterns.
 */
private const val LOGIN_EMAIL_VALIDATION_REGEX = "^([a-z0-9_\\.\\-\\+])+\\@(([a-z0-9_\\-])+\\.)+([a-z]{2,})+\$"
private const val LOGIN_NON_EMAIL_VALIDATION_REGEX = "^[a-z0-9@\\.]+\$"

// A login is either an e-mail address or a plain lowercase name
fun isLoginEmailValid(text: String): Boolean =
    text.length in 6..35 && (Pattern.matches(
        LOGIN_EMAIL_VALIDATION_REGEX, text
    ) || Pattern.matches(LOGIN_NON_EMAIL_VALIDATION_REGEX, text))
