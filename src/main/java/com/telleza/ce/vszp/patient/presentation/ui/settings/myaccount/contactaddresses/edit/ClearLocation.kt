/*
 * Resets the location field's text to empty when invoked, so clearing it can be handed to UI code
 * as a plain callback.
 */
package com.telleza.ce.vszp.patient.presentation.ui.settings.myaccount.contactaddresses.edit

import com.telleza.ce.vszp.patient.presentation.ui.compose.state.PlainTextState
import com.telleza.ce.vszp.patient.presentation.utils.extension.setText

internal class ClearLocation(private val locationState: PlainTextState) : () -> Unit {
    override fun invoke() {
        locationState.setText("")
    }
}
