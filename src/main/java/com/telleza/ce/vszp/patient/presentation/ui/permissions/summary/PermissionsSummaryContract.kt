/*
 * Defines what the summary screen and its view model exchange: one Next event from the screen, a
 * state with no fields, and a navigation effect naming the target screen.
 */
package com.telleza.ce.vszp.patient.presentation.ui.permissions.summary

import com.telleza.ce.core.base.ViewEvent
import com.telleza.ce.core.base.ViewSideEffect
import com.telleza.ce.core.base.ViewState
import com.telleza.ce.vszp.patient.presentation.ui.Screen

class PermissionsSummaryContract {

    sealed class Event : ViewEvent {
        object Next : Event()
    }

    class State : ViewState

    sealed class Effect : ViewSideEffect {
        data class Navigate(val screen: Screen) : Effect()
    }
}
