/*
 * Routes an Error effect into errorState so the screen can show it, and passes every other effect
 * to onEffect.
 */
package com.telleza.ce.vszp.patient.presentation.ui.pin

import androidx.compose.runtime.MutableState
import com.telleza.ce.core.ErrorHolder

internal fun handlePinEffect(
    effect: PinContract.Effect,
    onEffect: (PinContract.Effect) -> Unit,
    errorState: MutableState<ErrorHolder?>
) {
    when (effect) {
        is PinContract.Effect.Error -> errorState.value = effect.error
        else -> onEffect(effect)
    }
}
