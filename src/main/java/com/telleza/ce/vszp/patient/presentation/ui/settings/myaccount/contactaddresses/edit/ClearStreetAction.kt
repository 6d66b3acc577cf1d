/*
 * Clears the street field by setting its text to an empty string on each invocation.
 */
package com.telleza.ce.vszp.patient.presentation.ui.settings.myaccount.contactaddresses.edit

import com.telleza.ce.vszp.patient.presentation.ui.compose.state.PlainTextState

internal class ClearStreetAction(
    private val streetState: PlainTextState,
) : () -> Unit {
    override fun invoke() {
        streetState.text = ""
    }
}
