/*
 * Describes the tutorial screen's contract: a state with a loading flag, an optional message
 * resource and the tutorial list, plus sealed effect and event types that declare no subclasses.
 */
package com.telleza.ce.vszp.patient.presentation.ui.tutorial

import com.telleza.ce.core.base.LoadingState
import com.telleza.ce.core.base.ViewEvent
import com.telleza.ce.core.base.ViewSideEffect
import com.telleza.ce.vszp.patient.domain.model.TutorialModel

class TutorialContract {

    data class State(
        override val isLoading: Boolean = false,
        override val messageRes: Int? = null,
        val tutorial: List<TutorialModel> = emptyList()
    ) : LoadingState<State> {
        /**
         * Code working through LoadingState can change the loading flag and message, while the
         * tutorial list carries over unchanged.
         */
        override fun copyState(isLoading: Boolean, messageRes: Int?) = copy(
            isLoading = isLoading,
            messageRes = messageRes,
            tutorial = tutorial
        )
    }

    sealed class Effect : ViewSideEffect {
    }

    sealed class Event : ViewEvent {
    }
}
