/*
 * Shows the insurance payers screen in Compose, passing the view model's state, effects and events
 * and the parent activity's menu actions into MyInsurancePayersScreen. The "more" action opens a
 * chooser sheet, but only once payer data is present. The sheet's choice comes back as a fragment
 * result under "ARG_RESULT", and the listener for it is registered in onStart. That choice either
 * sends a download-history event to the view model or opens the payers form with the relationship
 * list.
 */
package com.telleza.ce.vszp.patient.presentation.ui.insurancePayers

import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.setFragmentResultListener
import com.telleza.ce.core.delegate.ParentActivityDelegate
import com.telleza.ce.integrationapi.FirebaseEvent
import com.telleza.ce.vszp.patient.domain.model.NotificationType
import com.telleza.ce.vszp.patient.presentation.base.BaseComposeFragment
import com.telleza.ce.vszp.patient.presentation.model.InsurancePayerDataState
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.ui.ScreenType
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog.InsurancePayersChooserSheetDialog
import com.telleza.ce.vszp.patient.presentation.ui.navigate
import com.telleza.ce.vszp.patient.presentation.ui.navigateFromMenu
import com.telleza.ce.vszp.patient.presentation.ui.phasetwo.menu.MenuView
import org.koin.androidx.viewmodel.ext.android.viewModel

class MyInsurancePayersFragment : BaseComposeFragment(FirebaseEvent.PAYERS) {

    internal val viewModel by viewModel<MyInsurancePayersViewModel>()

    private val menuView by ParentActivityDelegate<MenuView>(this)

    @Composable
    override fun SetContent() {
        // Collecting the flow as state makes the screen recompose whenever menu button
        // availability changes.
        val menuState = menuView.isMenuButtonAvailableFlow.collectAsState()

        MyInsurancePayersScreen(
            state = viewModel.viewState.value,
            effectFlow = viewModel.effect,
            onEvent = { event -> viewModel.setEvent(event) },
            onMenuClicked = { menuView.onMenuClicked() },
            onUserFabClicked = { menuView.onShowUserSelectionClicked() },
            onMoreClicked = { openChooser() },
            onNavigate = { activity?.navigateFromMenu(ScreenType.PAYERS_ROOT_SCREEN, it) },
            isMenuIconVisible = menuState.value.isMenuIconVisible
        )
    }

    override fun onStart() {
        super.onStart()

        // This extension registers on parentFragmentManager, the same manager the chooser is shown
        // on, so results set there under this key arrive here.
        setFragmentResultListener(
            "ARG_RESULT",
            listener = { requestKey, bundle ->
                if(requestKey == "ARG_RESULT") {
                    // The result is read as Serializable first, then as Parcelable. If neither is
                    // present, result is null and nothing happens.
                    val result = bundle.getSerializable("ARG_RESULT") as InsurancePayersChooserSheetDialog.Result?
                        ?: bundle.getParcelable<Parcelable>("ARG_RESULT") as InsurancePayersChooserSheetDialog.Result?

                    result?.let {
                        when(it) {
                            InsurancePayersChooserSheetDialog.Result.PayersHistory ->
                                viewModel.setEvent(MyInsurancePayersContract.Event.DownloadInsurancePaymentHistory)
                            InsurancePayersChooserSheetDialog.Result.ReportInsurancePeriod -> {
                                val state = viewModel.viewState.value

                                // Navigation happens only for AvailableData, because it alone
                                // carries insuranceRelationshipList. Null or other states are
                                // ignored.
                                state.insurancePayerData?.apply {
                                    if (this is InsurancePayerDataState.AvailableData) {
                                        requireActivity().navigate(Phase2Screen.Payers.PayersFormScreen(this.insuranceRelationshipList))
                                    }
                                }
                            }
                            else -> {}
                        }
                    }
                }
            }
        )
    }

    /**
     * The screen registers for only the not-covered-period update notification.
     */
    override fun getNotificationTypes(): List<NotificationType> =
        listOf(NotificationType.NOT_COVERED_PERIOD_UPDATE)

    private fun openChooser() {
        val state = viewModel.viewState.value

        // With no payer data, no sheet is shown. claimAvailable is true only when the data is
        // AvailableData.
        state.insurancePayerData?.apply {
            InsurancePayersChooserSheetDialog.createDialog(
                claimAvailable = this is InsurancePayerDataState.AvailableData
            ).show(parentFragmentManager, "MyPayersChooserSheetDialog")
        }
    }

}
