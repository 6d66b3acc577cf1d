/*
 * Counterpart of the allow action: a no-argument callback that sends BiometricAllowed(false).
 */
package com.telleza.ce.vszp.patient.presentation.ui.biometric

fun DenyBiometricAction(onEventSent: (BiometricContract.Event) -> Unit): () -> Unit = {
    onEventSent(BiometricContract.Event.BiometricAllowed(false))
}
