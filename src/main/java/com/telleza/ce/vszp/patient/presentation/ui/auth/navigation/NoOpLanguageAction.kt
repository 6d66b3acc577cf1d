package com.telleza.ce.vszp.patient.presentation.ui.auth.navigation

import com.telleza.ce.vszp.patient.presentation.model.LanguageType

/**
 * Language callback that ignores its argument, for callers that need no reaction to a language
 * change.
 */
internal object NoOpLanguageAction : (LanguageType) -> Unit {
    override fun invoke(language: LanguageType) {
        // no-op
    }
}
