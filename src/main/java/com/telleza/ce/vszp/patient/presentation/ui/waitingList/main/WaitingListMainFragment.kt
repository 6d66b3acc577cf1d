/*
 * Hosts the waiting list Compose screen: it hands the view model's view state, selected user,
 * content state and effect flow to the screen, and sends the screen's events back through
 * setEvent. Effects reach onEffect, which either navigates, opens the chooser bottom sheet, or
 * opens the rights-and-obligations link from string resources. The sheet's choice comes back as a
 * fragment result under "ARG_RESULT". A RightsAndObligations choice becomes a view model event
 * rather than opening the link here.
 */
package com.telleza.ce.vszp.patient.presentation.ui.waitingList.main

import androidx.compose.runtime.Composable
import androidx.fragment.app.setFragmentResultListener
import com.telleza.ce.core.delegate.ParentActivityDelegate
import com.telleza.ce.vszp.patient.domain.model.NotificationType
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.base.BaseComposeFragment
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog.WaitingListChooserSheetDialog
import com.telleza.ce.vszp.patient.presentation.ui.navigate
import com.telleza.ce.vszp.patient.presentation.ui.phasetwo.menu.MenuView
import com.telleza.ce.vszp.patient.presentation.utils.extension.openLink
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

/**
 * Main waiting list screen.
 */
class WaitingListMainFragment : BaseComposeFragment() {

    /**
     * Taken from the host activity; back navigation and the user FAB call into it.
     */
    private val menuView by ParentActivityDelegate<MenuView>(this)

    internal val viewModel: WaitingListMainViewModel by viewModel()

    @Composable
    override fun SetContent() {
        // Back navigation runs first, and the nav bar is set up again afterwards.
        WaitingListMainScreen(
            state = viewModel.viewState.value,
            userState = viewModel.selectedUserState,
            contentState = viewModel.contentState.value,
            effectFlow = viewModel.effect,
            onEffect = ::onEffect,
            onEventSent = viewModel::setEvent,
            backWithShowNavMenu = {
                navigate(requireActivity(), Phase2Screen.Back)
                menuView.setupNavBar()
            },
            onUserFabClicked = { menuView.onShowUserSelectionClicked() }
        )
    }

    /**
     * Handling of setFragmentResultListener from [com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog.WaitingListChooserSheetDialog]
     *
     */
    override fun onStart() {
        super.onStart()
        // The bundle value is read as Serializable first and as Parcelable if that is null; the
        // dialog is shown on parentFragmentManager, the same manager this listener uses.
        setFragmentResultListener("ARG_RESULT") { requestKey, bundle ->
            if (requestKey == "ARG_RESULT") {
                (bundle.getSerializable("ARG_RESULT")
                    ?: bundle.getParcelable<android.os.Parcelable>("ARG_RESULT"))?.let {
                    when (it as WaitingListChooserSheetDialog.Result) {
                        WaitingListChooserSheetDialog.Result.Pdf -> {
                            // Pdf is only logged; every other result besides RightsAndObligations
                            // is ignored.
                            Timber.e("Invalid result WaitingListChooserSheetDialog.Result.Pdf")
                        }

                        WaitingListChooserSheetDialog.Result.RightsAndObligations -> {
                            viewModel.setEvent(WaitingListMainContract.Event.RightsAndObligationsClick)
                        }

                        else -> Unit
                    }
                }
            }
        }
    }

    internal fun onEffect(effect: WaitingListMainContract.Effect) {
        when (effect) {
            is WaitingListMainContract.Effect.Navigate -> activity?.let {
                navigate(it, effect.screen)
            }

            is WaitingListMainContract.Effect.OpenPicker -> openPicker()
            WaitingListMainContract.Effect.RightsAndObligationsClick -> context?.let {
                val link = it.getString(R.string.waiting_list_rights_and_obligations_url)
                it.openLink(link)
            }
        }
    }

    private fun openPicker() {
        // The argument passed is false.
        WaitingListChooserSheetDialog.createDialog(
            false,
        ).show(parentFragmentManager, "WaitingListChooserSheetDialog")
    }

    override fun getNotificationTypes(): List<NotificationType> {
        return listOf(NotificationType.WAITING_LIST)
    }
}
