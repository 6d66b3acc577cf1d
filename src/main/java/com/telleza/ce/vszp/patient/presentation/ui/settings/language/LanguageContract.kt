/*
 * Defines the language settings screen's contract: what the UI sends, the one-shot effects it
 * receives and the state it renders. Events cover saving a chosen LanguageModel and going back.
 * Effects carry the language to save or a Phase2Screen to navigate to.
 */
package com.telleza.ce.vszp.patient.presentation.ui.settings.language

import com.telleza.ce.core.base.LoadingState
import com.telleza.ce.core.base.ViewEvent
import com.telleza.ce.core.base.ViewSideEffect
import com.telleza.ce.vszp.patient.domain.model.LanguageModel
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen

class LanguageContract {

    sealed class Event : ViewEvent {

        data class SaveNewLanguage(val language: LanguageModel) : Event()

        object OnBackPressed : Event()
    }

    sealed class Effect : ViewSideEffect {

        data class SaveNewLanguage(val language: LanguageModel): Effect()

        data class Navigate(val screen: Phase2Screen) : Effect()
    }

    /**
     * language and isLoading have no defaults, so every State must give both, even when language
     * is null.
     */
    data class State(
        val language: LanguageModel?,
        override val isLoading: Boolean,

        override val messageRes: Int? = null
    ) : LoadingState<State> {
        /**
         * Lets shared loading handling change isLoading and messageRes while language stays as it
         * was.
         */
        override fun copyState(isLoading: Boolean, messageRes: Int?) =
            copy(isLoading = isLoading, messageRes = messageRes)
    }
}
