/*
 * Hosts the benefits Compose screen and refreshes the loyalty program after a successful loyalty
 * registration result arrives. On each composition it merges the view model's separate wallet,
 * benefits, loyalty and welcome-benefit states into one copy of its main view state. Menu icon
 * visibility comes from the parent activity's MenuView flow. Navigation and the user and menu
 * button clicks are forwarded to the activity or to MenuView.
 */
package com.telleza.ce.vszp.patient.presentation.ui.phasetwo.benefits

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.setFragmentResultListener
import com.telleza.ce.core.delegate.ParentActivityDelegate
import com.telleza.ce.integrationapi.FirebaseEvent
import com.telleza.ce.vszp.patient.presentation.base.BaseComposeFragment
import com.telleza.ce.vszp.patient.presentation.ui.navigate
import com.telleza.ce.vszp.patient.presentation.ui.phasetwo.menu.MenuView
import org.koin.androidx.viewmodel.ext.android.viewModel

class BenefitsFragment :
    BaseComposeFragment(FirebaseEvent.BENEFITS_SECTION) {

    private val viewModel: BenefitsViewModel by viewModel()

    private val menuView: MenuView by ParentActivityDelegate(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The key is checked again inside the lambda, and a missing success flag defaults to
        // false, so only an explicit true triggers a refresh.
        setFragmentResultListener("LOYALTY_PROGRAM_REGISTRATION_RESULT_KEY") { key, bundle ->
            if (key == "LOYALTY_PROGRAM_REGISTRATION_RESULT_KEY") {
                val isRegistrationSuccessful = bundle.getBoolean(
                    "LOYALTY_PROGRAM_REGISTRATION_SUCCESS_BUNDLE_KEY",
                    false
                )
                if (isRegistrationSuccessful) {
                    viewModel.refreshLoyaltyProgram()
                }
            }
        }
    }

    @Composable
    override fun SetContent() {
        // The cast throws if the view model's state is not a BenefitsContract.State.
        // The sections live in the view model's own states; the screen reads them from State.
        val state = viewModel.viewState.value.copy(
            walletState = viewModel.walletState.value,
            benefitsState = viewModel.benefitsState.value,
            loyaltyState = viewModel.loyaltyState.value,
            welcomeBenefitState = viewModel.welcomeBenefitState.value
        )
        // Collected as Compose state, so the menu icon's visibility recomposes whenever the flow
        // emits.
        val menuViewState by
        menuView.isMenuButtonAvailableFlow.collectAsState()
        // requireActivity() throws if the fragment is no longer attached when a navigation
        // callback runs.
        BenefitsScreen(
            state = state,
            viewModel = viewModel,
            onNavigation = { benefit ->
                navigate(requireActivity(), benefit)
            },
            onUserFabClicked = { menuView.onShowUserSelectionClicked() },
            onMenuClicked = { menuView.onMenuClicked() },
            isMenuIconVisible = menuViewState.isMenuIconVisible
        )
    }
}
