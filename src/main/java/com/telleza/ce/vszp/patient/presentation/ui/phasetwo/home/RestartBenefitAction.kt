/*
 * Wraps the home view model so invoking it sends the RestartBenefit event.
 */
package com.telleza.ce.vszp.patient.presentation.ui.phasetwo.home

class RestartBenefitAction(
    private val viewModel: HomeViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.setEvent(HomeContract.Event.RestartBenefit)
    }
}
