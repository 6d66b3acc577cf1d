/*
 * Holds the selected language for the settings screen and turns user events into one-off effects
 * for the fragment. The initial state reads the currently selected language. The fragment calls
 * setNewLanguage after saving, so the state follows the saved choice.
 */
package com.telleza.ce.vszp.patient.presentation.ui.settings.language

import com.telleza.ce.core.base.BaseViewModel
import com.telleza.ce.vszp.patient.domain.model.LanguageModel
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.utils.extension.getSelectedLanguage

class LanguageViewModel :
    BaseViewModel<LanguageContract.Event, LanguageContract.State, LanguageContract.Effect>() {

    override fun setInitialState() = LanguageContract.State(
        language = getSelectedLanguage(),
        false
    )

    fun setNewLanguage(languageModel: LanguageModel) = setState {
        LanguageContract.State(
            language = languageModel,
            false
        )
    }

    /**
     * Neither event changes state here; the actual save is left to the fragment through the
     * SaveNewLanguage effect.
     */
    override fun handleEvents(event: LanguageContract.Event) {
        when (event) {
            is LanguageContract.Event.SaveNewLanguage -> setEffect { LanguageContract.Effect.SaveNewLanguage(event.language) }
            LanguageContract.Event.OnBackPressed -> setEffect { LanguageContract.Effect.Navigate(Phase2Screen.Back) }
        }
    }
}
