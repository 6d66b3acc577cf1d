/*
 * Defines the consents screen's state, event and side-effect types, none of which carry any data.
 */
package com.telleza.ce.vszp.patient.presentation.ui.settings.consents

import com.telleza.ce.core.base.ViewEvent
import com.telleza.ce.core.base.ViewSideEffect
import com.telleza.ce.core.base.ViewState

class ConsentsContract {
    object State : ViewState
    class Event : ViewEvent
    class Effect : ViewSideEffect
}
