/*
 * Hosts a Compose screen for a payer's payment receipts: it reads an optional payer id from its
 * arguments, passes the view model's current state, effect flow and event sink to
 * PaymentsHistoryScreen, and sends back presses to the activity.
 */
package com.telleza.ce.vszp.patient.presentation.ui.payments.receipts

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import com.telleza.ce.core.extensions.argument
import com.telleza.ce.vszp.patient.presentation.base.BaseComposeFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class PaymentsReceiptsFragment : BaseComposeFragment() {

    private val payerId: Long? by argument(PAYER_ID)

    private val viewModel: PaymentsReceiptsViewModel by viewModel()

    @Composable
    override fun SetContent() {

        PaymentsHistoryScreen(
            state = viewModel.viewState.value,
            onBackPressed = {
                activity?.onBackPressed()
            },
            effectFlow = viewModel.effect,
            onEventSent = { viewModel.setEvent(it) },
            payerId = payerId
        )

    }

    companion object {

        private const val PAYER_ID = "PAYER_ID"

        /**
         * Builds the arguments that payerId reads back, so both sides must share the PAYER_ID key;
         * a null id is stored as null.
         */
        fun createBundle(payerId: Long?): Bundle {
            return bundleOf(
                PAYER_ID to payerId
            )
        }
    }
}
