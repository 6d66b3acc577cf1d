/*
 * Wraps the home view model so invoking it sends the RestartBanners event.
 */
package com.telleza.ce.vszp.patient.presentation.ui.phasetwo.home

class RestartBannersAction(
    private val viewModel: HomeViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.setEvent(HomeContract.Event.RestartBanners)
    }
}
