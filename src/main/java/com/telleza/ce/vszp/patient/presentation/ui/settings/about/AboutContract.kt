/*
 * Declares the about screen's contract: empty state and event types, and one side effect that asks
 * the host to open a given screen.
 */
package com.telleza.ce.vszp.patient.presentation.ui.settings.about

import com.telleza.ce.core.base.ViewEvent
import com.telleza.ce.core.base.ViewSideEffect
import com.telleza.ce.core.base.ViewState
import com.telleza.ce.vszp.patient.presentation.ui.Screen

class AboutContract {
    class State : ViewState
    class Event : ViewEvent
    sealed class Effect : ViewSideEffect {
        /**
         * Navigate is the only Effect subclass, so a when over Effect needs just this branch.
         */
        data class Navigate(val screen: Screen) : Effect()
    }
}
