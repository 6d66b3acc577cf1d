/*
 * Hosts the card issuing Compose screen and feeds it the view model's state and effects. On
 * creation it listens for a branch result, unpacks the parcelable branch and hands it to the view
 * model. The screen's callbacks route navigation either through the activity or to the contact
 * screen, and forward UI events to the view model.
 */
package com.telleza.ce.vszp.patient.presentation.ui.cards.issuing

import android.os.Build
import android.os.Bundle

import androidx.compose.runtime.Composable

import com.telleza.ce.integrationapi.FirebaseEvent
import com.telleza.ce.vszp.patient.presentation.base.BaseComposeFragment
import com.telleza.ce.vszp.patient.presentation.model.BranchPharmacyState
import com.telleza.ce.vszp.patient.presentation.ui.Screen
import com.telleza.ce.vszp.patient.presentation.ui.navigate

import org.koin.androidx.viewmodel.ext.android.viewModel

class CardIssuingFragment : BaseComposeFragment(FirebaseEvent.INSURANCE_CARD_REQUEST) {

    private val viewModel by viewModel<CardIssuingViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listener is registered on the activity's fragment manager with this fragment as
        // lifecycle owner, so a result set on that manager under this key arrives once this
        // fragment is started.
        activity?.supportFragmentManager?.setFragmentResultListener(
            "BRANCH_ITEM_RESULT",
            this
        ) { _, bundle ->
            val branchItem =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // From API 33 the typed overload is used.
                    bundle.getParcelable("BRANCH_MODEL", BranchPharmacyState::class.java)
                } else {
                    // Older versions use the untyped call with a safe cast, so a missing or
                    // wrong-typed value becomes null.
                    @Suppress("DEPRECATION")
                    bundle.getParcelable("BRANCH_MODEL") as? BranchPharmacyState
                }
            // A null branch is still forwarded.
            viewModel.addBranchItem(branchItem)
        }
    }

    @Composable
    override fun SetContent() {
        // The callbacks, in order, handle activity-level navigation, navigation to the contact
        // screen, and forwarding events to the view model.
        CardIssuingScreen(
            viewModel.viewState.value,
            viewModel.effect,
            { requireActivity().navigate(it) },
            { navigate(it, Screen.ContactUs) },
            { viewModel.setEvent(it) }
        )
    }
}
