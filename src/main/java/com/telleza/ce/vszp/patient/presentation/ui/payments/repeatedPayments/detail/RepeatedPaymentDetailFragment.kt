/*
 * Shows one repeated payment in Compose and turns view-model effects into navigation, a
 * cancellation dialog or a result for the calling screen. Arguments built by createBundle reach
 * the view model through the two argument delegates, and the view model is created lazily on first
 * use in SetContent. At most one cancellation dialog is open at a time. Its negative button,
 * reported through the listener registered in onStart, triggers cancelPayment.
 */
package com.telleza.ce.vszp.patient.presentation.ui.payments.repeatedPayments.detail

import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.telleza.ce.vszp.patient.domain.model.RepeatedPaymentConsentModel
import com.telleza.ce.vszp.patient.presentation.base.BaseComposeFragment
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog.RepeatedPaymentCancellationDialogBuilder
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog.SimpleDialogFragment
import com.telleza.ce.vszp.patient.presentation.ui.navigate
import com.telleza.ce.vszp.patient.presentation.ui.payments.repeatedPayments.RepeatedPaymentsFragment
import com.telleza.ce.vszp.patient.presentation.utils.extension.setSimpleDialogFragmentResultListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class RepeatedPaymentDetailFragment : BaseComposeFragment() {

    companion object {
        private const val PAYER_ID_EXTRA = "PAYER_ID_EXTRA"
        private const val CONSENT_MODEL_EXTRA = "CONSENT_MODEL_EXTRA"

        /**
         * These keys must match the ones the delegates read, and callers pass the result as this
         * fragment's arguments.
         */
        fun createBundle(payerId: Long, model: RepeatedPaymentConsentModel) =
            bundleOf(
                PAYER_ID_EXTRA to payerId,
                CONSENT_MODEL_EXTRA to model
            )
    }

    private val payerId: Long by PayerIdArgumentDelegate(this, PAYER_ID_EXTRA)
    private val consentModel: RepeatedPaymentConsentModel by ConsentModelArgumentDelegate(this, CONSENT_MODEL_EXTRA)

    /**
     * The parameters are given in the order consentModel, payerId; resolving them reads the
     * arguments, so a missing one throws when the view model is first created.
     */
    private val viewModel by viewModel<RepeatedPaymentDetailViewModel> { parametersOf(consentModel, payerId) }
    /**
     * Stops a second cancellation dialog while one is open; any dialog result clears it.
     */
    private var isDialogShown: Boolean = false

    @Composable
    override fun SetContent() {
        RepeatedPaymentDetailScreen(
            state = viewModel.viewState.value,
            effectFlow = viewModel.effect,
            onEffect = ::onNavigationEvent,
            onEventSent = { viewModel.setEvent(it) },
            payerId = payerId
        )
    }

    override fun onStart() {
        super.onStart()
        // This request key must equal the dialog tag in showCancellationDialog. A negative click
        // confirms cancellation.
        setSimpleDialogFragmentResultListener("CANCEL_REPEATED_PAYMENT_REQUEST") { _, result ->
            when (result) {
                SimpleDialogFragment.Result.NEGATIVE_CLICKED -> {
                    isDialogShown = false
                    viewModel.cancelPayment()
                }
                else -> {
                    // Any other result only clears the flag and leaves the payment untouched.
                    isDialogShown = false
                }
            }
        }
    }

    /**
     * Effects other than these three are ignored; Navigation and ShowDeleteDialog are matched by
     * type, ContentUpdated by equality.
     */
    internal fun onNavigationEvent(navigationEvent: RepeatedPaymentDetailContract.Effect) {
        if (navigationEvent is RepeatedPaymentDetailContract.Effect.Navigation) {
            // activity is null while detached, so navigation is then skipped.
            activity?.navigate(navigationEvent.screen)
        } else if (navigationEvent is RepeatedPaymentDetailContract.Effect.ShowDeleteDialog) {
            showCancellationDialog()
        } else if (navigationEvent == RepeatedPaymentDetailContract.Effect.ContentUpdated) {
            // Publishes a success result under this key for whichever listener registered it on
            // the same FragmentManager.
            setFragmentResult(
                "REPEATED_PAYMENTS_SUCCESS_REQUEST_KEY",
                RepeatedPaymentsFragment.createBundleForSuccessResult()
            )
        }
    }

    private fun showCancellationDialog() {
        if (isDialogShown) return
        val dialog = RepeatedPaymentCancellationDialogBuilder()
        dialog.show(parentFragmentManager, "CANCEL_REPEATED_PAYMENT_REQUEST")
        isDialogShown = true
    }
}
