/*
 * Switches the locale used by this context's resources by changing and reapplying their current
 * configuration.
 */
package com.telleza.onboarding.utils.extensions

import android.content.Context

import java.util.Locale

fun Context.updateLocale(locale: Locale) {
    val configuration = resources.configuration
    configuration.setLocale(locale)
    resources.updateConfiguration(configuration, resources.displayMetrics)
}
