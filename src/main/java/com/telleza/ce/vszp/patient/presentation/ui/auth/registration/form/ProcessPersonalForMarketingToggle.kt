/*
 * Flips the shared marketing Boolean state on each call, so every reader of that MutableState sees
 * the new value; no validation follows.
 */
package com.telleza.ce.vszp.patient.presentation.ui.auth.registration.form

import androidx.compose.runtime.MutableState

internal class ProcessPersonalForMarketingToggle(
    private val processPersonalForMarketingEnabled: MutableState<Boolean>
) : Function0<Unit> {

    override fun invoke() {
        processPersonalForMarketingEnabled.value = !processPersonalForMarketingEnabled.value
    }
}
