/*
 * Hosts the my-account Compose screen and passes it the view model's current state, effect flow
 * and event callback. It also listens for a REFRESH_MY_ACCOUNT_SCREEN fragment result, which
 * reloads the account and then sends a success effect.
 */
package com.telleza.ce.vszp.patient.presentation.ui.settings.myaccount

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import com.telleza.ce.vszp.patient.presentation.base.BaseComposeFragment
import com.telleza.ce.vszp.patient.presentation.ui.navigate
import org.koin.androidx.viewmodel.ext.android.viewModel

class MyAccountFragment : BaseComposeFragment() {

    companion object {
        const val REFRESH_MY_ACCOUNT_SCREEN = "REFRESH_MY_ACCOUNT_SCREEN"
    }

    private val viewModel by viewModel<MyAccountViewModel>()

    @Composable
    override fun SetContent() {
        MyAccountScreen(
            state = viewModel.viewState.value,
            flow = viewModel.effect,
            viewModel = viewModel,
            onNavigation = { requireActivity().navigate(it) },
            onEventSent = { viewModel.setEvent(it) }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener is registered on the activity's fragment manager, so a result posted there
        // by another fragment reaches it. Because it is bound to viewLifecycleOwner, it stops
        // receiving once this view is destroyed.
        activity?.supportFragmentManager?.setFragmentResultListener(
            REFRESH_MY_ACCOUNT_SCREEN,
            viewLifecycleOwner
        ) { _, bundle ->
            viewModel.refreshScreen()
            // getBoolean returns false when IS_EMAIL is missing, so that case yields
            // Success(false).
            viewModel.successMessage(bundle.getBoolean("IS_EMAIL"))
        }
    }
}
