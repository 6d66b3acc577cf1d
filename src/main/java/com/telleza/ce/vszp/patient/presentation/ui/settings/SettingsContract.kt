/*
 * Declares the settings screen's contract: a state holding an optional app version, plus empty
 * event and effect classes.
 */
package com.telleza.ce.vszp.patient.presentation.ui.settings

import com.telleza.ce.core.base.ViewEvent
import com.telleza.ce.core.base.ViewSideEffect
import com.telleza.ce.core.base.ViewState

class SettingsContract {

    data class State(
        val appVersion: String? = null,
    ) : ViewState

    class Event : ViewEvent

    class Effect : ViewSideEffect
}
