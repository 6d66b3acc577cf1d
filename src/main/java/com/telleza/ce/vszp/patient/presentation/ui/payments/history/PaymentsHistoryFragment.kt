/*
 * Hosts the Compose payment history screen inside a fragment, reading the payer id from the
 * fragment arguments and getting the view model from Koin. The screen receives the view model's
 * current state and effect flow, and passes its events back through setEvent. Pressing back is
 * handed to the hosting activity. createBundle writes the arguments under the same key the payerId
 * delegate reads, so callers should build arguments with it.
 */
package com.telleza.ce.vszp.patient.presentation.ui.payments.history

import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import com.telleza.ce.core.extensions.TAG
import com.telleza.ce.vszp.patient.presentation.base.BaseComposeFragment

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import org.koin.androidx.viewmodel.ext.android.viewModel

class PaymentsHistoryFragment : BaseComposeFragment() {

    // Reads the payer id from the fragment arguments
    private val payerId: Long? by object : ReadOnlyProperty<Fragment, Long?> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>): Long? =
            try {
                arguments?.get(PAYER_ID) as Long?
            } catch (e: NullPointerException) {
                throw RuntimeException("${thisRef.TAG} does not supply argument named '$PAYER_ID'", e)
            }
    }

    private val viewModel by viewModel<PaymentsHistoryViewModel>()

    @Composable
    override fun SetContent() {
        PaymentsHistoryScreen(
            state = viewModel.viewState.value,
            onBackPressed = {
                activity?.onBackPressed()
            },
            effectFlow = viewModel.effect,
            onEventSent = { event ->
                viewModel.setEvent(event)
            },
            payerId = payerId,
        )
    }

    companion object {
        private const val PAYER_ID = "PAYER_ID"

        /**
         * A null payerId is stored as a null value under the key, and the delegate then reads it
         * back as null.
         */
        fun createBundle(payerId: Long?) = bundleOf(
            PAYER_ID to payerId,
        )
    }
}
