/*
 * Passes only navigation effects on to the navigation callback and ignores every other effect
 * kind.
 */
package com.telleza.ce.vszp.patient.presentation.ui.biometric

import com.telleza.ce.vszp.patient.presentation.ui.Screen

suspend fun handleBiometricEffect(
    effect: BiometricContract.Effect,
    onNavigation: (Screen) -> Unit
) {
    if (effect is BiometricContract.Effect.Navigation) {
        onNavigation(effect.screen)
    }
}
