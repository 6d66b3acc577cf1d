/*
 * Hosts the payments screen in a fragment: the Compose content draws PaymentsScreen from the view
 * model's state and flows, and user actions open either a chooser sheet or a payment amount
 * dialog. Results from those dialogs come back through fragment result listeners registered in
 * onStart. Each result either navigates to another payments screen or asks the view model to pay.
 * onResume reloads the summary only when the view model's refresh flag is set, and clears the flag
 * first.
 */
package com.telleza.ce.vszp.patient.presentation.ui.payments

import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.setFragmentResultListener
import com.telleza.ce.core.delegate.ParentActivityDelegate
import com.telleza.ce.integrationapi.FirebaseEvent
import com.telleza.ce.vszp.patient.domain.model.NotificationType
import com.telleza.ce.vszp.patient.domain.model.SaldoPaymentDocumentItemModel
import com.telleza.ce.vszp.patient.presentation.base.BaseComposeFragment
import com.telleza.ce.vszp.patient.presentation.base.BaseDialogFragment
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog.PaymentAmountDialogBuilder
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog.PaymentAmountDialogFragment
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog.PaymentsChooserSheetDialog
import com.telleza.ce.vszp.patient.presentation.ui.navigate
import com.telleza.ce.vszp.patient.presentation.ui.phasetwo.menu.MenuView
import org.koin.androidx.viewmodel.ext.android.viewModel

class PaymentsFragment : BaseComposeFragment(FirebaseEvent.PAYMENTS) {
    private val viewModel: PaymentsViewModel by viewModel()
    /**
     * Resolved through ParentActivityDelegate from this fragment, so menu visibility and menu
     * clicks go through that delegate's view rather than the view model.
     */
    private val menuView: MenuView by ParentActivityDelegate(this)

    @Composable
    override fun SetContent() {
        // Collected as Compose state, so the screen recomposes whenever menu availability is
        // emitted again.
        val menuState by menuView.isMenuButtonAvailableFlow.collectAsState()
        val viewState = viewModel.viewState.value
        val isMenuButtonAvailable = menuState.isMenuIconVisible
        PaymentsScreen(
            state = viewState,
            failureFormatter = viewModel.failureFormatterValue,
            effectFlow = viewModel.effect,
            onEventSent = { viewModel.setEvent(it) },
            paymentsFlow = viewModel.paymentItems,
            onMenuClicked = { menuView.onMenuClicked() },
            openChooser = this::openChooser,
            shouldShowPaymentsHint = viewModel.shouldShowPaymentsHint,
            birthNumber = viewModel.birthNumber,
            onPaymentClicked = {
                paymentAmountDialog(it.first, it.second)
            },
            isMenuIconVisible = isMenuButtonAvailable,
            onNavigation = { navigate(requireActivity(), it) }
        )
    }

    override fun onStart() {
        super.onStart()

        // Result of the payments chooser sheet
        setFragmentResultListener("ARG_RESULT") { requestKey, bundle ->
            if ("ARG_RESULT" == requestKey) {
                // The result is read as a Serializable first, then as a Parcelable; when neither
                // is stored under the key it stays null and the listener does nothing.
                val result =
                    (bundle.getSerializable("ARG_RESULT") as PaymentsChooserSheetDialog.Result?
                        ?: bundle.getParcelable<Parcelable>("ARG_RESULT") as BaseDialogFragment.BaseDialogResult?)
                result?.let {
                    // The listener expects only chooser results under this key, and the when
                    // handles each of the four choices.
                    when (it as PaymentsChooserSheetDialog.Result) {
                        PaymentsChooserSheetDialog.Result.RepeatedPayments -> {
                            val model =
                                viewModel.viewState.value.saldoSummary
                            // Navigation happens only when both the summary and its payerId are
                            // non-null; otherwise picking repeated payments has no effect.
                            model?.payerId?.let { payerId ->
                                navigate(
                                    requireActivity(),
                                    Phase2Screen.Payments.RepeatedPaymentsSummaryScreen(
                                        payerId
                                    )
                                )
                            }
                        }
                        // Unlike repeated payments, history and receipts take payerId straight
                        // from the view model and do not depend on the loaded summary.
                        PaymentsChooserSheetDialog.Result.History -> {
                            navigate(
                                requireActivity(),
                                Phase2Screen.Payments.PaymentsHistory(viewModel.payerId)
                            )
                        }
                        PaymentsChooserSheetDialog.Result.BankConnections -> {
                            navigate(
                                requireActivity(),
                                Phase2Screen.Payments.BankConnectionsScreen
                            )
                        }
                        PaymentsChooserSheetDialog.Result.Receipts -> {
                            navigate(
                                requireActivity(),
                                Phase2Screen.Payments.PaymentsReceipts(viewModel.payerId)
                            )
                        }
                    }
                }
            }
        }

        // Result of the payment amount dialog
        setFragmentResultListener("PAYMENT_DIALOG_REQUEST") { requestKey, bundle ->
            if ("PAYMENT_DIALOG_REQUEST" == requestKey) {
                // The bundle key is "ARG_RESULT" here too, even though the request key is
                // different, and the same Serializable-then-Parcelable fallback applies.
                val result =
                    (bundle.getSerializable("ARG_RESULT") as PaymentAmountDialogFragment.Result?
                        ?: bundle.getParcelable<Parcelable>("ARG_RESULT") as BaseDialogFragment.BaseDialogResult?)
                result?.also {
                    when (val amountResult = it as PaymentAmountDialogFragment.Result) {
                        // Cancelling needs no action from this fragment.
                        PaymentAmountDialogFragment.Result.CancelClicked -> {

                        }
                        is PaymentAmountDialogFragment.Result.PayClicked -> {
                            // The single chosen document is wrapped in a one-element list for pay.
                            viewModel.pay(
                                amountResult.amount, listOf(amountResult.saldoDoc)
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Limits this screen's notification handling to insurance payment notifications.
     */
    override fun getNotificationTypes(): List<NotificationType> =
        listOf(NotificationType.INSURANCE_PAYMENT)

    /**
     * Options come from the current state's menuOptions. The sheet is shown on
     * parentFragmentManager, the same manager that the "ARG_RESULT" listener from onStart is
     * registered on.
     */
    fun openChooser() {
        val dialog =
            PaymentsChooserSheetDialog.createDialog(viewModel.viewState.value.menuOptions)
        dialog.show(parentFragmentManager, "PaymentsChooserSheetDialog")
    }

    private fun paymentAmountDialog(amount: Double, saldoDoc: SaldoPaymentDocumentItemModel) {
        // The tag is the same string as the request key that onStart listens on.
        PaymentAmountDialogBuilder(
            amount = amount,
            docList = saldoDoc
        ).show(parentFragmentManager, "PAYMENT_DIALOG_REQUEST")
    }

    override fun onResume() {
        super.onResume()
        // The flag is reset before reloading, so each time it is set the summary reloads once:
        // with true on resume, it becomes false and paymentsSummary runs, and a later resume with
        // false skips the reload.
        if (viewModel.refreshScreen.value) {
            viewModel.refreshScreen.value = false
            viewModel.paymentsSummary()
        }
    }
}
