/*
 * Wraps the event sink in a no-argument callback that sends BiometricAllowed(true).
 */
package com.telleza.ce.vszp.patient.presentation.ui.biometric

fun AllowBiometricAction(onEventSent: (BiometricContract.Event) -> Unit): () -> Unit = {
    onEventSent(BiometricContract.Event.BiometricAllowed(true))
}
