/*
 * Wraps the home view model so invoking it sends the RestartWallet event.
 */
package com.telleza.ce.vszp.patient.presentation.ui.phasetwo.home

class RestartWalletAction(
    private val viewModel: HomeViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.setEvent(HomeContract.Event.RestartWallet)
    }
}
