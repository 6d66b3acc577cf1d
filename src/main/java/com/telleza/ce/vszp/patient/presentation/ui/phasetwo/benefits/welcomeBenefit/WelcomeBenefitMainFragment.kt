/*
 * Shows the welcome benefit Compose screen from the view model's state and handles its one-off
 * effects by navigating or showing a notifications dialog. When the screen opens the chooser, its
 * data is stored and a bottom sheet is shown. The sheet's fragment result then uses that stored
 * data either to open bank connection editing or to open the terms link. A result from the bank
 * connection edit flow, read from the activity's fragment manager, makes the view model show a
 * success message.
 */
package com.telleza.ce.vszp.patient.presentation.ui.phasetwo.benefits.welcomeBenefit

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import com.telleza.ce.core.delegate.ParentActivityDelegate
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.base.BaseComposeFragment
import com.telleza.ce.vszp.patient.presentation.base.BaseDialogFragment
import com.telleza.ce.vszp.patient.presentation.model.ChooserData
import com.telleza.ce.vszp.patient.presentation.model.EditBankConnectionEnum
import com.telleza.ce.vszp.patient.presentation.model.EditBankConnectionState
import com.telleza.ce.vszp.patient.presentation.ui.navigate
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog.WelcomeBenefitChooserSheetDialog
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog.WelcomeBenefitErrorsDialogBuilder
import com.telleza.ce.vszp.patient.presentation.ui.phasetwo.menu.MenuView
import com.telleza.ce.vszp.patient.presentation.utils.extension.openLink
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class WelcomeBenefitMainFragment : BaseComposeFragment() {

    private val viewModel by viewModel<WelcomeBenefitMainViewModel>()
    /**
     * Set by openChooser and read by the chooser result handler in onStart. While it is null, a
     * BankConnections result does nothing.
     */
    private var chooserData: ChooserData? = null

    @Composable
    override fun SetContent() {
        // The user FAB lambda captures the state read during this composition, not a later one.
        val state = viewModel.viewState.value
        WelcomeBenefitScreen(
            state = state,
            viewModel = viewModel,
            flow = viewModel.effect,
            onEffect = this::handleEffect,
            openChooser = this::openChooser,
            onUserFabClicked = {
                when (state) {
                    is WelcomeBenefitMainContract.State.DataState -> {
                        // Only DataState carries user ids. In any other state the click is just
                        // logged.
                        menuView.onShowUserSelectionClicked(state.userIds)
                    }

                    else -> Timber.e("WelcomeBenefitMain user fab clicked with invalid state.")
                }
            },
            onEventSent = viewModel::setEvent,
            onNavigation = { navigate(requireActivity(), it) },
        )
    }

    private fun handleEffect(effect: WelcomeBenefitMainContract.Effect) {
        // Error and Message effects are accepted but ignored here.
        when (effect) {
            is WelcomeBenefitMainContract.Effect.Error -> {}
            is WelcomeBenefitMainContract.Effect.Navigate -> navigate(
                requireActivity(),
                effect.screen
            )

            is WelcomeBenefitMainContract.Effect.Message -> {}
            is WelcomeBenefitMainContract.Effect.ShowNotifications -> {
                showNotificationsDialog(effect.notifications)
            }
        }
    }
    private fun showNotificationsDialog(
        notifications: List<String>
    ) {
        // Waits until the fragment is resumed before it shows the dialog, so an effect that
        // arrives while paused is shown on resume.
        lifecycleScope.launchWhenResumed {
            WelcomeBenefitErrorsDialogBuilder(notifications).show(
                parentFragmentManager,
                "WELCOME_BENEFIT_ERRORS_DIALOG_REQUEST_CODE"
            )
        }
    }

    private fun openChooser(data: ChooserData) {
        chooserData = data
        WelcomeBenefitChooserSheetDialog.createDialog().show(
            parentFragmentManager,
            "PaymentsChooserSheetDialog"
        )
    }

    override fun onStart() {
        super.onStart()
        // The listener is bound to this fragment's lifecycle. Registering it again on each start
        // under the same key replaces the earlier one.
        setFragmentResultListener("ARG_RESULT") { key, bundle ->
            if ("ARG_RESULT" == key) {
                // The result may be stored as Serializable or as Parcelable. The Serializable form
                // is tried first, then the Parcelable one.
                val result =
                    bundle.getSerializable("ARG_RESULT") as BaseDialogFragment.BaseDialogResult?
                        ?: bundle.getParcelable<Parcelable>("ARG_RESULT") as BaseDialogFragment.BaseDialogResult?
                if (result != null) {
                    // Any result sent under this key must be a chooser sheet Result, or this cast
                    // throws.
                    when (result as WelcomeBenefitChooserSheetDialog.Result) {
                        WelcomeBenefitChooserSheetDialog.Result.BankConnections -> {
                            chooserData?.let { data ->
                                data.vszpId?.let {
                                    navigate(
                                        requireActivity(),
                                        Phase2Screen.Payments.BankConnectionEditScreen(
                                            EditBankConnectionState(
                                                EditBankConnectionEnum.WELCOME_EDIT,
                                                data.iban.orEmpty(),
                                                it,
                                                false,
                                                false,
                                                false,
                                                data.year,
                                            )
                                        )
                                    )
                                }
                            }
                        }
                        WelcomeBenefitChooserSheetDialog.Result.Terms -> {
                            // Skipped when the fragment has no context, for example after it is
                            // detached.
                            context?.run {
                                openLink(getString(R.string.welcome_benefit_tems))
                            }
                        }
                        else -> {}
                    }
                }
            }
        }
    }
    /**
     * Resolved from the parent activity and used for the user selection shown by the FAB.
     */
    val menuView by ParentActivityDelegate<MenuView>(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listens on the activity's fragment manager under this key. Tying it to
        // viewLifecycleOwner removes it when the view is destroyed.
        activity?.supportFragmentManager?.setFragmentResultListener(
            "EDIT_CONNECTION_RESULT",
            viewLifecycleOwner
        ) { _, bundle ->
            val result = bundle.getSerializable("EDIT_CONNECTION_SUCCESS")
            // Only a WELCOME_EDIT success triggers the message. Other edit kinds are ignored.
            if (result == EditBankConnectionEnum.WELCOME_EDIT) {
                viewModel.showMessage(resources.getString(R.string.welcome_benefit_main_edit_iban_success))
            }
        }
    }
}
