/*
 * Hosts the welcome-benefit registration screen as a Compose fragment, feeding it the view model's
 * state and effects and sending user events back to the view model. The year arrives through the
 * arguments built by createBundle and is read only when a bank-connection edit is opened.
 * Navigation effects either go straight to a Phase2 screen or open the bank-connection editor in
 * WELCOME_CREATE mode. When that editor reports WELCOME_CREATE success through a fragment result,
 * the fragment moves on to the welcome-benefit main screen.
 */
package com.telleza.ce.vszp.patient.presentation.ui.phasetwo.benefits.welcomeBenefit.registration

import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.navigation.NavOptions
import com.telleza.ce.core.extensions.TAG
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.base.BaseComposeFragment
import com.telleza.ce.vszp.patient.presentation.model.EditBankConnectionEnum
import com.telleza.ce.vszp.patient.presentation.model.EditBankConnectionState
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.ui.navigate
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import org.koin.androidx.viewmodel.ext.android.viewModel

class WelcomeBenefitRegistrationFragment : BaseComposeFragment() {

    companion object {
        private const val WELCOME_BENEFIT_YEAR_BUNDLE_KEY = "WELCOME_BENEFIT_YEAR_BUNDLE_KEY"

        /**
         * Callers must pass this bundle as the fragment arguments, or reading year throws.
         */
        fun createBundle(year: Int) = bundleOf(
            WELCOME_BENEFIT_YEAR_BUNDLE_KEY to year
        )
    }

    private val viewModel by viewModel<WelcomeBenefitRegistrationViewModel>()

    // Reads the year from the fragment arguments, failing with a descriptive error when missing
    private val year: Int by ReadOnlyProperty { thisRef: WelcomeBenefitRegistrationFragment, _: KProperty<*> ->
        try {
            // The lambda runs on every read of year. Missing arguments or a missing key make the
            // cast of null to Int throw NullPointerException, which is wrapped below; a non-Int
            // value raises ClassCastException, which is not caught.
            arguments?.get(WELCOME_BENEFIT_YEAR_BUNDLE_KEY) as Int
        } catch (e: NullPointerException) {
            throw RuntimeException(
                "${thisRef.TAG} does not supply argument named '$WELCOME_BENEFIT_YEAR_BUNDLE_KEY'",
                e
            )
        }
    }

    @Composable
    override fun SetContent() = WelcomeBenefitRegistrationScreen(
        state = viewModel.viewState.value,
        viewModel = viewModel,
        flow = viewModel.effect,
        onEffect = ::onEffect,
        onEventSent = viewModel::setEvent
    )

    override fun onStart() {
        super.onStart()

        // The listener sits on the activity's fragment manager, where the editor posts its result,
        // and is tied to the view lifecycle. Registering again in each onStart replaces the
        // earlier listener for this key.
        activity?.supportFragmentManager?.setFragmentResultListener(
            "EDIT_CONNECTION_RESULT",
            viewLifecycleOwner
        ) { _, result ->
            if (result.containsKey("EDIT_CONNECTION_SUCCESS") && result.getSerializable(
                    "EDIT_CONNECTION_SUCCESS"
                ) == EditBankConnectionEnum.WELCOME_CREATE
            ) {
                activity?.let {
                    // An inclusive popUpTo removes this registration screen from the back stack,
                    // so Back from the main screen skips it.
                    navigate(
                        it,
                        Phase2Screen.Benefits.WelcomeBenefit.WelcomeBenefitMain,
                        NavOptions.Builder().setPopUpTo(
                            R.id.welcome_benefit_registration_fragment,
                            true
                        )
                    )
                }
            }
        }
    }

    fun onEffect(effect: WelcomeBenefitRegistrationContract.Effect) {
        when (effect) {
            is WelcomeBenefitRegistrationContract.Effect.Error -> {}
            is WelcomeBenefitRegistrationContract.Effect.Navigate -> activity?.let { navigate(it, effect.screen) }
            is WelcomeBenefitRegistrationContract.Effect.NavigateToBankConnection -> activity?.let {
                // The editor starts with an empty IBAN and every refund-use flag set to false, so
                // the user fills them in there.
                navigate(
                    it, Phase2Screen.Payments.BankConnectionEditScreen(
                        editBankConnectionState = EditBankConnectionState(
                            action = EditBankConnectionEnum.WELCOME_CREATE,
                            iban = "",
                            vszpId = effect.selectedUserVszpId,
                            useItToMedicamentRefund = false,
                            useItToAnnualRefund = false,
                            useItToHealthWalletRefund = false,
                            year = year
                        )
                    )
                )
            }
        }
    }
}
