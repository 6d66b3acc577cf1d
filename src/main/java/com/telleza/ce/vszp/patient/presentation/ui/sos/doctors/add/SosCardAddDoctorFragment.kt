/*
 * Hosts a Compose screen that adds a doctor contact to an SOS card, taking the card model from its
 * arguments and handing it to a Koin-provided view model. The screen gets the view model's state,
 * its effect stream, this fragment's effect handler and its event sink. Contacts picked through
 * the base class are pushed back into the view model as effects. A successful add posts a true
 * fragment result under the result key, then navigates back.
 */
package com.telleza.ce.vszp.patient.presentation.ui.sos.doctors.add

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import com.telleza.ce.core.extensions.TAG
import com.telleza.ce.vszp.patient.domain.model.SosCardModel
import com.telleza.ce.vszp.patient.presentation.model.ImportedContactModel
import com.telleza.ce.vszp.patient.presentation.model.SosCardEditContactUiModel
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.ui.navigate
import com.telleza.ce.vszp.patient.presentation.ui.sos.ImportContactBaseComposeFragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SosCardAddDoctorFragment : ImportContactBaseComposeFragment() {

    // Reads the SOS card model passed in the fragment arguments; fails with a descriptive error when missing
    private val sosModel: SosCardModel by object : ReadOnlyProperty<Fragment, SosCardModel> {
        // There is no caching, so each read of sosModel looks the argument up again.
        override fun getValue(thisRef: Fragment, property: KProperty<*>): SosCardModel {
            try {
                // A missing arguments bundle or key makes this cast fail; the catch then rethrows
                // it with the key name.
                return arguments?.get(SOS_CARD_ADD_DOCTOR_FRAGMENT_SOS_MODEL_BUNDLE_KEY) as SosCardModel
            } catch (e: NullPointerException) {
                throw RuntimeException(
                    "${thisRef.TAG} does not supply argument named '$SOS_CARD_ADD_DOCTOR_FRAGMENT_SOS_MODEL_BUNDLE_KEY'",
                    e,
                )
            }
        }
    }
    /**
     * Built lazily, so the arguments must already be set the first time viewModel is read.
     */
    private val viewModel: SosCardAddDoctorViewModel by viewModel { parametersOf(sosModel) }

    /**
     * Only the contact's name and phone are carried over into the UI model.
     */
    override fun onContactImported(contact: ImportedContactModel) {
        viewModel.setEffect {
            SosCardAddDoctorContract.Effect.ContactImported(
                SosCardEditContactUiModel(
                    contact.name,
                    contact.phone,
                )
            )
        }
    }

    @Composable
    override fun SetContent() {
        SosCardAddDoctorScreen(
            viewModel.viewState.value,
            viewModel.effect,
            ::onEffect,
            viewModel::setEvent,
        )
    }

    /**
     * Effects this fragment does not handle fall through and are ignored.
     */
    private fun onEffect(effect: SosCardAddDoctorContract.Effect) {
        when (effect) {
            is SosCardAddDoctorContract.Effect.Navigate -> {
                activity?.navigate(effect.screen)
            }
            is SosCardAddDoctorContract.Effect.NavigateWithSuccess -> {
                // Posted before navigating back so the previous screen's result listener receives
                // the true flag.
                setFragmentResult(
                    SOS_CARD_ADD_DOCTOR_FRAGMENT_RESULT_KEY,
                    bundleOf(SOS_CARD_ADD_DOCTOR_FRAGMENT_BUNDLE_KEY to true),
                )
                activity?.navigate(Phase2Screen.Back)
            }
            is SosCardAddDoctorContract.Effect.OpenContacts -> importContact()
            else -> Unit
        }
    }

    companion object {
        private const val SOS_CARD_ADD_DOCTOR_FRAGMENT_SOS_MODEL_BUNDLE_KEY = "SOS_CARD_ADD_DOCTOR_FRAGMENT_SOS_MODEL_BUNDLE_KEY"
        const val SOS_CARD_ADD_DOCTOR_FRAGMENT_BUNDLE_KEY = "SOS_CARD_ADD_DOCTOR_FRAGMENT_BUNDLE_KEY"
        const val SOS_CARD_ADD_DOCTOR_FRAGMENT_RESULT_KEY = "SOS_CARD_ADD_DOCTOR_FRAGMENT_RESULT_KEY"

        /**
         * Callers should build arguments with this so the key matches the one read in sosModel.
         */
        fun createBundle(sosModel: SosCardModel): Bundle =
            bundleOf(SOS_CARD_ADD_DOCTOR_FRAGMENT_SOS_MODEL_BUNDLE_KEY to sosModel)
    }
}
