/*
 * The contract for benefit template registration. The screen sends a single Register event and
 * gets the result back as a one-shot Success or Error effect, while State only tracks loading and
 * an optional message resource.
 */
package com.telleza.ce.vszp.patient.presentation.ui.phasetwo.benefits.registration

import com.telleza.ce.core.ErrorHolder
import com.telleza.ce.core.base.LoadingState
import com.telleza.ce.core.base.ViewEvent
import com.telleza.ce.core.base.ViewSideEffect

object BenefitTemplateRegistrationContract {

    sealed class Effect : ViewSideEffect {
        data class Error(val error: ErrorHolder) : Effect()
        data object Success : Effect()
    }

    sealed class Event : ViewEvent {
        data object Register : Event()
    }

    data class State(
        override val isLoading: Boolean = false,
        override val messageRes: Int? = null,
    ) : LoadingState<State> {
        /**
         * Returns a copy with both fields replaced, so passing a null messageRes clears any
         * earlier message.
         */
        override fun copyState(isLoading: Boolean, messageRes: Int?) =
            this.copy(isLoading = isLoading, messageRes = messageRes)
    }


}
