/*
 * Suspending callable matching suspend (CoroutineScope) -> Unit; when invoked it requests focus on
 * the held street field and ignores the scope.
 */
package com.telleza.ce.vszp.patient.presentation.ui.addressPicker

import com.telleza.ce.vszp.patient.presentation.ui.compose.state.TextFieldState

import kotlinx.coroutines.CoroutineScope

internal class AddAddressStreetFocusEffect(
    val streetState: TextFieldState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        streetState.requestFocus()
    }
}
