/*
 * Moves input focus to the street field. The focus request runs in a coroutine launched in the
 * given scope, so invoke returns without waiting for it.
 */
package com.telleza.ce.vszp.patient.presentation.ui.settings.myaccount.contactaddresses.edit

import com.telleza.ce.vszp.patient.presentation.ui.compose.state.PlainTextState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class FocusStreetAction(
    private val coroutineScope: CoroutineScope,
    private val streetState: PlainTextState,
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch {
            streetState.requestFocus()
        }
    }
}
