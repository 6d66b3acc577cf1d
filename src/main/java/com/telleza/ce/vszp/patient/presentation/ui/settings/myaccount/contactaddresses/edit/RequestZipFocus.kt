/*
 * Requests focus on the zip field from a coroutine launched in the given scope. invoke returns as
 * soon as the coroutine is launched, without waiting for the request.
 */
package com.telleza.ce.vszp.patient.presentation.ui.settings.myaccount.contactaddresses.edit

import com.telleza.ce.vszp.patient.presentation.ui.compose.state.PlainTextState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class RequestZipFocus(
    private val scope: CoroutineScope,
    private val zipState: PlainTextState
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            zipState.requestFocus()
        }
    }
}
