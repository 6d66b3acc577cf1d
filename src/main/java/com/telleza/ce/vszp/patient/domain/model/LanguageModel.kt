package com.telleza.ce.vszp.patient.domain.model

import com.telleza.ce.integrationapi.FirebaseEvent
import java.util.Locale

/**
 * enum class with supported languages data
 *
 * code - string code of the locale, e.g. "sk" || "en"
 * event - fb event for current locale
 */
enum class LanguageModel(val code: String, val event: FirebaseEvent) {

    SLOVAK(code = "sk", FirebaseEvent.CHANGE_LANGUAGE_SVK),
    ENGLISH(code = "en", FirebaseEvent.CHANGE_LANGUAGE_ENG),
    HUNGARIAN(code = "hu", FirebaseEvent.CHANGE_LANGUAGE_HU);

    companion object {
        operator fun get(code: String?): LanguageModel? {
            // Only the stored code is lowercased, using Locale.ROOT to avoid locale-specific
            // casing; the argument is compared as given, so "SK" returns null.
            return values().find { it.code.lowercase(Locale.ROOT) == code }
        }
    }
}
