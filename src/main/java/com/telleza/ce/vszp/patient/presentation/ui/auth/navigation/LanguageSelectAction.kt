/*
 * Handles a pick from the language list. It updates the shared list, the selected language and the
 * list visibility, then reports the language to the outer callback.
 */
package com.telleza.ce.vszp.patient.presentation.ui.auth.navigation

import androidx.compose.runtime.MutableState

import com.telleza.ce.vszp.patient.presentation.model.LanguageType

internal class LanguageSelectAction(
    private val languageList: MutableState<List<LanguageType>>,
    private val language: LanguageType,
    private val selectedLanguage: MutableState<LanguageType>,
    private val showLanguageList: MutableState<Boolean>,
    private val onLanguageClicked: (LanguageType) -> Unit
) : () -> Unit {

    override fun invoke() {
        // The list is rebuilt for the picked language before the selection changes.
        languageList.value = getLanguageList(language)
        selectedLanguage.value = language
        // This flips the current value rather than setting it, so an open list closes.
        showLanguageList.value = !showLanguageList.value
        // Runs last, so the callback sees the updated states.
        onLanguageClicked.invoke(language)
    }
}
