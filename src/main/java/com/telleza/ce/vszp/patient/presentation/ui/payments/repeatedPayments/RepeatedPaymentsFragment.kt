/*
 * Hosts the repeated-payments Compose screen for one payer, whose id comes from the fragment
 * arguments and is handed to the Koin-built view model. Screen events go to the view model, and
 * its navigation effects are sent on to the activity. A fragment result under the success request
 * key makes the view model reload its content.
 */
package com.telleza.ce.vszp.patient.presentation.ui.payments.repeatedPayments

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import com.telleza.ce.vszp.patient.presentation.base.BaseComposeFragment
import com.telleza.ce.vszp.patient.presentation.ui.navigate
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class RepeatedPaymentsFragment : BaseComposeFragment() {

    /**
     * The id is read from the arguments on each access, so the fragment must be created with
     * createBundle.
     */
    private val payerId: Long by LongArgumentDelegate(
        fragment = this,
        argName = PAYER_ID_EXTRA,
    )

    /**
     * Created on first use with payerId as its Koin parameter, so the arguments must be set by
     * then.
     */
    private val viewModel: RepeatedPaymentsViewModel by viewModel { parametersOf(payerId) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a bundle that carries the success key triggers a refresh; its true value is never
        // read.
        setFragmentResultListener(REPEATED_PAYMENTS_RESULT_SUCCESS_REQUEST_KEY) { requestKey, bundle ->
            if (requestKey == REPEATED_PAYMENTS_RESULT_SUCCESS_REQUEST_KEY && bundle.containsKey(REPEATED_PAYMENTS_RESULT_EXTRA_SUCCESS)) {
                bundle.remove(REPEATED_PAYMENTS_RESULT_EXTRA_SUCCESS)
                viewModel.updateContent()
            }
        }
    }

    @Composable
    override fun SetContent() {
        RepeatedPaymentsScreen(
            state = viewModel.viewState.value,
            viewModel = viewModel,
            effectFlow = viewModel.effect,
            onEffect = ::onNavigationEvent,
            onEventSent = viewModel::setEvent,
            payerId = payerId,
        )
    }

    private fun onNavigationEvent(effect: RepeatedPaymentsContract.Effect) {
        when (effect) {
            is RepeatedPaymentsContract.Effect.Navigation -> activity?.navigate(effect.screen)
        }
    }

    companion object {
        private const val PAYER_ID_EXTRA = "PAYER_ID_EXTRA"
        /**
         * Only the presence of this key matters, so the string just has to match on both sides.
         */
        private const val REPEATED_PAYMENTS_RESULT_EXTRA_SUCCESS = "REPEATED_PAYMENTS_PAYMENTS_NEED_UPDATE"
        const val REPEATED_PAYMENTS_RESULT_SUCCESS_REQUEST_KEY = "REPEATED_PAYMENTS_SUCCESS_REQUEST_KEY"

        /**
         * Pass this bundle as the fragment arguments; it stores payerId under the key the delegate
         * reads.
         */
        fun createBundle(payerId: Long) = bundleOf(PAYER_ID_EXTRA to payerId)

        /**
         * Another screen sends this bundle under REPEATED_PAYMENTS_RESULT_SUCCESS_REQUEST_KEY so
         * that this list reloads.
         */
        fun createBundleForSuccessResult() =
            bundleOf(REPEATED_PAYMENTS_RESULT_EXTRA_SUCCESS to true)
    }
}
