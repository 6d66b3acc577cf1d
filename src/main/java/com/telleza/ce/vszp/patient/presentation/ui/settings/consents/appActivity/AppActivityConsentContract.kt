/*
 * Defines the events, state and single error effect exchanged between the app activity consent
 * screen and its view model.
 */
package com.telleza.ce.vszp.patient.presentation.ui.settings.consents.appActivity

import com.telleza.ce.core.base.ViewEvent
import com.telleza.ce.core.base.ViewSideEffect
import com.telleza.ce.core.base.ViewState

class AppActivityConsentContract {
    sealed class Event : ViewEvent {
        data class FirebaseConsent(val consent: Boolean) : Event()
    }

    /**
     * The nullable consent gives a third value besides true and false.
     */
    data class State(
        val consent: Boolean? = null
    ) : ViewState

    sealed class Effect : ViewSideEffect {
        object Error : Effect()
    }
}
