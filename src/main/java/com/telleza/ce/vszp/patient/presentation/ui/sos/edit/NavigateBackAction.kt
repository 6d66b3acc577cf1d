/*
 * A no-argument callable that wraps a back-navigation screen in a Navigate effect and hands it to
 * the supplied effect callback.
 */
package com.telleza.ce.vszp.patient.presentation.ui.sos.edit

import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen

private class NavigateBackAction(
    private val onEffect: (SosCardEditContract.Effect) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onEffect(SosCardEditContract.Effect.Navigate(Phase2Screen.Back))
    }
}
