/*
 * Hosts the repeated-payments activation Compose screen for the payer id in its arguments. View
 * model state and effects go to the screen, screen events go back to the view model, and effects
 * return here to navigate or open links. Completion only sets a flag, and the move to the summary
 * screen happens on the next resume.
 */
package com.telleza.ce.vszp.patient.presentation.ui.payments.repeatedPayments.activation

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.navigation.NavOptions
import com.telleza.ce.core.extensions.argument
import com.telleza.ce.vszp.patient.presentation.base.BaseComposeFragment
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.ui.ScreenType
import com.telleza.ce.vszp.patient.presentation.ui.navigate
import com.telleza.ce.vszp.patient.presentation.utils.extension.openLink
import org.koin.androidx.viewmodel.ext.android.viewModel

class RepeatedPaymentsActivationFragment : BaseComposeFragment() {

    private val payerId by argument<Long>(PAYER_ID_EXTRA)

    private val viewModel by viewModel<RepeatedPaymentsActivationViewModel>()

    /**
     * Set by the screen's completion callback and consumed in onResume.
     */
    private var goToPaymentSummaryScreen by saveable(false)

    override fun onResume() {
        super.onResume()
        if (goToPaymentSummaryScreen) {
            // Cleared before navigating so a later resume does not open the summary screen twice.
            goToPaymentSummaryScreen = false
            // Inclusive pop-up removes any summary entry already on the back stack before the new
            // one is added.
            activity?.navigate(
                to = Phase2Screen.Payments.RepeatedPaymentsSummaryScreen(payerId = payerId),
                navigationOptionBuilder = NavOptions.Builder().setPopUpTo(ScreenType.REPEATED_PAYMENT_SUMMARY_SCREEN.resId, true)
            )
        }
    }

    @Composable
    override fun SetContent() {
        RepeatedPaymentsActivationScreen(
            state = viewModel.viewState.value,
            effectFlow = viewModel.effect,
            onEffect = ::onNavigationEvent,
            onEventSent = viewModel::setEvent,
            onGoToSummaryScreen = { completed ->
                goToPaymentSummaryScreen = completed
            },
            payerId = payerId
        )
    }

    /**
     * Effects other than Navigation and OpenLink are ignored.
     */
    private fun onNavigationEvent(navigationEffect: RepeatedPaymentsActivationContract.Effect) {
        when (navigationEffect) {
            is RepeatedPaymentsActivationContract.Effect.Navigation -> {
                activity?.navigate(navigationEffect.screen)
            }
            is RepeatedPaymentsActivationContract.Effect.OpenLink -> {
                context?.openLink(navigationEffect.link)
            }
            else -> {
                // do nothing
            }
        }
    }

    companion object {

        private const val PAYER_ID_EXTRA = "PAYER_ID_EXTRA"

        /**
         * Uses the same key the payerId delegate reads, so this bundle must be the fragment's
         * arguments.
         */
        fun createBundle(payerId: Long): Bundle {
            return bundleOf(
                PAYER_ID_EXTRA to payerId
            )
        }
    }
}
