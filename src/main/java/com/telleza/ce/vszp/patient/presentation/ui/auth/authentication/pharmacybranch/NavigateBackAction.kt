/*
 * Turns an effect callback into a no-argument function that emits a Navigate effect to
 * Screen.Back.
 */
package com.telleza.ce.vszp.patient.presentation.ui.auth.authentication.pharmacybranch

import com.telleza.ce.vszp.patient.presentation.ui.Screen

class NavigateBackAction(private val onEffect: (PharmacyBranchAuthContract.Effect) -> kotlin.Unit) : () -> Unit {
    override operator fun invoke() {
        onEffect(PharmacyBranchAuthContract.Effect.Navigate(Screen.Back))
    }
}
