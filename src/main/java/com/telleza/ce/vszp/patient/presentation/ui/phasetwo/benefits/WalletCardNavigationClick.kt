/*
 * Turns an optional callback into a non-null click handler: invoking it calls the callback if one
 * is present and otherwise does nothing.
 */
package com.telleza.ce.vszp.patient.presentation.ui.phasetwo.benefits

internal class WalletCardNavigationClick(
    private val onNavigationTextClicked: (() -> Unit)?,
) : () -> Unit {
    override operator fun invoke() {
        onNavigationTextClicked?.invoke()
    }
}
