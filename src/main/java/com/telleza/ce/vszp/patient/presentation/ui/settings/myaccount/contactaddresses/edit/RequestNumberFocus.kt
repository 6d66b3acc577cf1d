/*
 * Wraps a focus request for the number field as a no-argument function, so it can be passed
 * wherever a () -> Unit callback is expected.
 */
package com.telleza.ce.vszp.patient.presentation.ui.settings.myaccount.contactaddresses.edit

import com.telleza.ce.vszp.patient.presentation.ui.compose.state.PlainTextState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Used only in [AddEditContactAddressScreen].
 */
internal class RequestNumberFocus(
    private val coroutineScope: CoroutineScope,
    private val numberState: PlainTextState
) : () -> Unit {
    override fun invoke() {
        // Returns at once; requestFocus runs later in a new coroutine on the given scope, and does
        // not run if that scope is already cancelled.
        coroutineScope.launch { numberState.requestFocus() }
    }
}
