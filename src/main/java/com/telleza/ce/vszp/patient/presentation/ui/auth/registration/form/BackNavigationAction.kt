/*
 * A function object that, when invoked, sends a navigation effect to Screen.Back through the given
 * onEffect callback.
 */
package com.telleza.ce.vszp.patient.presentation.ui.auth.registration.form

import com.telleza.ce.vszp.patient.presentation.ui.Screen

class BackNavigationAction(
    private val onEffect: (RegistrationFormContract.Effect) -> Unit
) : () -> Unit {
    override fun invoke() =
        onEffect(RegistrationFormContract.Effect.Navigate(Screen.Back))
}
