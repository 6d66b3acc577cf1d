/*
 * Shows the home screen through Compose and links it to dialogs and parent-activity events.
 * onCreate registers result listeners for the e-branch login dialog, the Firebase consent dialog
 * and a language change, and turns each result into a HomeViewModel event. Effects from the view
 * model open the loyalty-program or consent dialog, and each eBranchLoginFlow value opens the
 * e-branch login dialog. SetContent passes view-model state, menu callbacks and navigation to
 * HomeScreen.
 */
package com.telleza.ce.vszp.patient.presentation.ui.phasetwo.home

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import com.telleza.ce.core.delegate.ParentActivityDelegate
import com.telleza.ce.vszp.patient.feature.benefits.domain.model.LoyaltyProgramSummaryModel
import com.telleza.ce.vszp.patient.presentation.base.BaseComposeFragment
import com.telleza.ce.vszp.patient.presentation.base.BaseDialogFragment
import com.telleza.ce.vszp.patient.presentation.model.EBranchState
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog.SimpleDialogFragment
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog.FirebaseConsentDialogBuilder
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog.ebranch.EBranchLoginDialogBuilder
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog.ebranch.EBranchLoginDialogFragment
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog.loyaltyProgram.LoyaltyProgramDialogBuilder
import com.telleza.ce.vszp.patient.presentation.ui.navigate
import com.telleza.ce.vszp.patient.presentation.ui.phasetwo.menu.MenuView
import com.telleza.ce.vszp.patient.presentation.utils.extension.setSimpleDialogFragmentResultListener
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class HomeFragment : BaseComposeFragment() {

    companion object {
        /**
         * Argument flag that onCreate checks so that an EPobockaLogin(true) event is sent on
         * opening.
         */
        const val FROM_EPOBOCKA_PUSH_NOTIFICATION = "fromEPobockaPushNotification"
    }

    private val viewModel: HomeViewModel by viewModel()
    private val menuView: MenuView by ParentActivityDelegate(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFragmentResultListener(
            "E_BRANCH_REQUEST"
        ) { requestKey, bundle ->
            if (requestKey == "E_BRANCH_REQUEST") {
                // The result is read as Serializable first and then as Parcelable under the same
                // "ARG_RESULT" key, so either way of storing it is accepted.
                val result: BaseDialogFragment.BaseDialogResult? = (bundle.getSerializable(
                    "ARG_RESULT"
                ) as EBranchLoginDialogFragment.Result?)
                    ?: bundle.getParcelable(
                        "ARG_RESULT"
                    )

                result?.let {
                    lifecycleScope.launch {
                        // After a cancel, the EPobockaLogin(false) event is sent 500 ms later. Any
                        // other result sends it at once.
                        if ((it as EBranchLoginDialogFragment.Result) is EBranchLoginDialogFragment.Result.CancelClicked) delay(500)
                        viewModel.setEvent(HomeContract.Event.EPobockaLogin(false))
                    }
                }
            }
        }

        // Only positive and negative clicks are forwarded as FirebaseConsent(true/false). Any
        // other result sends no event.
        setSimpleDialogFragmentResultListener(
            "FIREBASE_CONSENT_DIALOG_REQUEST_CODE"
        ) { _, result ->
            if (result == SimpleDialogFragment.Result.POSITIVE_CLICKED) {
                viewModel.setEvent(HomeContract.Event.FirebaseConsent(true))
            } else if (result == SimpleDialogFragment.Result.NEGATIVE_CLICKED) {
                viewModel.setEvent(HomeContract.Event.FirebaseConsent(false))
            }
        }

        // The listener sits on the activity's fragment manager with this fragment as lifecycle
        // owner. Any result under this key restarts benefits, and the bundle is ignored.
        activity?.supportFragmentManager?.setFragmentResultListener(
            "CHANGE_LANGUAGE_KEY", this
        ) { _, _ -> viewModel.setEvent(HomeContract.Event.RestartBenefit) }

        arguments?.getBoolean(FROM_EPOBOCKA_PUSH_NOTIFICATION, false)?.let {
            if (it) {
                // The flag is removed before the event is sent, so the same argument bundle cannot
                // send it a second time.
                arguments?.remove(FROM_EPOBOCKA_PUSH_NOTIFICATION)
                viewModel.setEvent(HomeContract.Event.EPobockaLogin(true))
            }
        }

        // States are collected only while resumed. Null states are skipped, and collectLatest
        // drops unfinished handling when a newer state arrives.
        lifecycleScope.launchWhenResumed {
            viewModel.eBranchLoginFlow.collectLatest { eBranchState: EBranchState? ->
                eBranchState?.let { showEBranchLoginDialog(it) }
            }
        }
    }

    @Composable
    override fun SetContent() {
        // The state is read as a snapshot of viewState.value on each recomposition, while the menu
        // button state is collected as Compose state.
        val state: HomeContract.State = viewModel.viewState.value
        val menuButtonState = menuView.isMenuButtonAvailableFlow.collectAsState()

        HomeScreen(
            state,
            viewModel.effect,
            ::onEffect,
            viewModel,
            { menuView.onMenuClicked() },
            { menuView.onShowUserSelectionClicked() },
            { requireActivity().navigate(it) },
            ::showEBranchLoginDialog,
            menuButtonState.value.isMenuIconVisible
        )
    }

    /**
     * Only the loyalty-program and Firebase-consent effects are handled here. All other effects
     * are ignored.
     */
    private fun onEffect(effect: HomeContract.Effect) {
        when (effect) {
            is HomeContract.Effect.ShowLoyaltyProgramDialog -> {
                showLoyaltyProgramDialog(
                    effect.loyaltyProgramModel,
                    effect.selectedUserVszpId
                )
            }

            HomeContract.Effect.ShowFirebaseConsentDialog -> {
                showFirebaseConsentDialog()
            }

            else -> {}
        }
    }

    private fun showLoyaltyProgramDialog(
        loyaltyProgramModel: LoyaltyProgramSummaryModel,
        selectedUserVszpId: Long
    ) {
        // launchWhenResumed waits until the fragment is resumed before showing, so the dialog is
        // not shown while the fragment is not resumed.
        lifecycleScope.launchWhenResumed {
            LoyaltyProgramDialogBuilder(loyaltyProgramModel, selectedUserVszpId)
                .show(parentFragmentManager, "LOYALTY_PROGRAM_DIALOG_FRAGMENT_TAG")
        }
    }

    private fun showFirebaseConsentDialog() {
        lifecycleScope.launchWhenResumed {
            FirebaseConsentDialogBuilder()
                .show(parentFragmentManager, "FIREBASE_CONSENT_DIALOG_REQUEST_CODE")
        }
    }

    private fun showEBranchLoginDialog(eBranchState: EBranchState) {
        lifecycleScope.launchWhenResumed {
            // The tag "E_BRANCH_REQUEST" is the same string as the request key of the listener
            // registered in onCreate.
            EBranchLoginDialogBuilder(
                eBranchState.id,
                eBranchState.time,
                eBranchState.name
            ).show(parentFragmentManager, "E_BRANCH_REQUEST")
        }
    }
}
