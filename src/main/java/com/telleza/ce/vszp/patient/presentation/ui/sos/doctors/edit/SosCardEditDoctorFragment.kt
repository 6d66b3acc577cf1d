/*
 * Shows a Compose screen for editing one doctor of an SOS card. The card and the doctor index
 * arrive as fragment arguments packed by createBundle and read back through the two delegates.
 * Both values go to the Koin view model as parameters, and they also pick the doctor that is
 * displayed. Deleting asks for confirmation in a dialog, and a positive answer becomes a
 * DeleteButtonClicked event. A NavigateWithSuccess effect publishes the result name under the
 * public result key and then navigates back.
 */
package com.telleza.ce.vszp.patient.presentation.ui.sos.doctors.edit

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.telleza.ce.vszp.patient.domain.model.SosCardModel
import com.telleza.ce.vszp.patient.presentation.base.BaseComposeFragment
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog.DeleteDoctorDialogBuilder
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog.SimpleDialogFragment
import com.telleza.ce.vszp.patient.presentation.ui.navigate
import com.telleza.ce.vszp.patient.presentation.utils.extension.setSimpleDialogFragmentResultListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SosCardEditDoctorFragment : BaseComposeFragment() {

    private val sosModel by SosCardModelArgumentDelegate(this, SOS_CARD_EDIT_DOCTOR_FRAGMENT_SOS_MODEL_BUNDLE_KEY)
    private val doctorIndex by DoctorIndexArgumentDelegate(this, SOS_CARD_EDIT_DOCTOR_FRAGMENT_DOCTOR_INDEX_BUNDLE_KEY)

    /**
     * The view model is created lazily and receives the card and the index in that order, so both
     * delegates run then and throw if either argument is absent.
     */
    private val viewModel: SosCardEditDoctorViewModel by viewModel { parametersOf(sosModel, doctorIndex) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The same string is used as the tag in showDeleteConfirmationDialog, and any result other
        // than a positive click is ignored.
        setSimpleDialogFragmentResultListener("DELETE_DOCTOR_REQUEST") { _, result ->
            if (result == SimpleDialogFragment.Result.POSITIVE_CLICKED) {
                viewModel.setEvent(SosCardEditDoctorContract.Event.DeleteButtonClicked)
            }
        }
    }

    @Composable
    override fun SetContent() {
        // The doctor shown is taken from the argument card by index, not from the view model
        // state.
        SosCardEditDoctorScreen(
            model = sosModel.doctors[doctorIndex],
            state = viewModel.viewState.value,
            effectFlow = viewModel.effect,
            onEffect = ::onEffect,
            onEventSent = { viewModel.setEvent(it) },
            onShowDeleteDialog = { showDeleteConfirmationDialog() },
        )
    }

    private fun onEffect(effect: SosCardEditDoctorContract.Effect) {
        when (effect) {
            is SosCardEditDoctorContract.Effect.Navigate ->
                activity?.navigate(effect.screen)
            is SosCardEditDoctorContract.Effect.NavigateWithSuccess -> {
                // The result is set before navigating back so that a listener on
                // SOS_CARD_EDIT_DOCTOR_FRAGMENT_RESULT_KEY gets the result's name string under the
                // bundle key.
                setFragmentResult(
                    SOS_CARD_EDIT_DOCTOR_FRAGMENT_RESULT_KEY,
                    bundleOf(SOS_CARD_EDIT_DOCTOR_FRAGMENT_RESULT_BUNDLE_KEY to effect.result.name)
                )
                activity?.navigate(Phase2Screen.Back)
            }
            else -> {}
        }
    }

    private fun showDeleteConfirmationDialog() {
        // The dialog goes on the parent fragment manager under the request string that onCreate
        // listens for.
        DeleteDoctorDialogBuilder().newInstance().show(
            parentFragmentManager, "DELETE_DOCTOR_REQUEST")
    }

    companion object {
        private const val SOS_CARD_EDIT_DOCTOR_FRAGMENT_SOS_MODEL_BUNDLE_KEY = "SOS_CARD_EDIT_DOCTOR_FRAGMENT_SOS_MODEL_BUNDLE"
        private const val SOS_CARD_EDIT_DOCTOR_FRAGMENT_DOCTOR_INDEX_BUNDLE_KEY = "SOS_CARD_EDIT_DOCTOR_FRAGMENT_DOCTOR_INDEX_BUNDLE"

        /**
         * These are the public keys for callers that listen for this screen's outcome: the request
         * key and the bundle key that holds the result name.
         */
        const val SOS_CARD_EDIT_DOCTOR_FRAGMENT_RESULT_KEY = "SOS_CARD_EDIT_DOCTOR_FRAGMENT_RESULT_KEY"
        const val SOS_CARD_EDIT_DOCTOR_FRAGMENT_RESULT_BUNDLE_KEY = "SOS_CARD_EDIT_DOCTOR_FRAGMENT_BUNDLE_KEY"

        /**
         * Packs both values under the private keys that the property delegates read; doctorIndex
         * selects the entry from sosModel.doctors.
         */
        fun createBundle(
            sosModel: SosCardModel,
            doctorIndex: Int,
        ) = bundleOf(
            SOS_CARD_EDIT_DOCTOR_FRAGMENT_SOS_MODEL_BUNDLE_KEY to sosModel,
            SOS_CARD_EDIT_DOCTOR_FRAGMENT_DOCTOR_INDEX_BUNDLE_KEY to doctorIndex,
        )
    }

    enum class RESULT {
        EDITED, DELETED
    }
}
