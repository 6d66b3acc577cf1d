/*
 * Defines the biometric screen's empty state, its single event carrying whether the user allowed
 * biometrics, and its navigation effect.
 */
package com.telleza.ce.vszp.patient.presentation.ui.biometric

import com.telleza.ce.core.base.ViewEvent
import com.telleza.ce.core.base.ViewSideEffect
import com.telleza.ce.core.base.ViewState
import com.telleza.ce.vszp.patient.presentation.ui.Screen

class BiometricContract {

    class State : ViewState

    sealed class Event : ViewEvent {

        data class BiometricAllowed(val allowed: Boolean) : Event()
    }

    sealed class Effect : ViewSideEffect {

        /**
         * The screen handles this effect; it is not a state change.
         */
        data class Navigation(val screen: Screen) : Effect()
    }
}
