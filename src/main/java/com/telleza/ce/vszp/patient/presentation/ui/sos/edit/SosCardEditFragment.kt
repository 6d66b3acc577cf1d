/*
 * Hosts the Compose screen for editing an SOS card and ties it to a view model keyed by the user
 * id from the fragment arguments. The screen renders view-model state and sends events to the view
 * model, while one-shot effects come back to onEffect here. Effects drive navigation, the
 * data-warning dialog, the post-save result and contact import. The dialog's answer and an
 * imported contact go back into the view model as new effects. A caller builds the arguments with
 * createBundle and can listen for the save result under the result key.
 */
package com.telleza.ce.vszp.patient.presentation.ui.sos.edit

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.telleza.ce.core.extensions.argument
import com.telleza.ce.integrationapi.FirebaseEvent
import com.telleza.ce.vszp.patient.presentation.model.ImportedContactModel
import com.telleza.ce.vszp.patient.presentation.model.PermissionType
import com.telleza.ce.vszp.patient.presentation.model.SosCardEditContactUiModel
import com.telleza.ce.vszp.patient.presentation.ui.navigate
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.ui.Screen
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog.SimpleDialogFragment
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog.SosCardDataWarningDialogBuilder
import com.telleza.ce.vszp.patient.presentation.ui.sos.ImportContactBaseComposeFragment
import com.telleza.ce.vszp.patient.presentation.ui.sos.edit.SosCardEditContract.Effect
import com.telleza.ce.vszp.patient.presentation.utils.extension.setSimpleDialogFragmentResultListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

class SosCardEditFragment : ImportContactBaseComposeFragment(FirebaseEvent.SOS_CARD_EDIT) {

    companion object {

        const val SOS_CARD_USER_ID_ARG = "USER_ID_ARG"
        fun createBundle(userId: Long) = bundleOf(SOS_CARD_USER_ID_ARG to userId)

        const val SOS_CARD_EDIT_FRAGMENT_RESULT_KEY = "SOS_CARD_EDIT_FRAGMENT_RESULT_KEY"
        const val SOS_CARD_EDIT_SUCCESS_EDIT_BUNDLE_KEY = "SOS_CARD_EDIT_SUCCESS_EDIT_BUNDLE_KEY"
    }

    /**
     * Read from the arguments under SOS_CARD_USER_ID_ARG, so the fragment must be created with the
     * bundle from createBundle.
     */
    private val userId by argument<Long>(SOS_CARD_USER_ID_ARG)

    /**
     * The user id is passed to the view model as a Koin parameter, and both are resolved lazily on
     * first access.
     */
    private val viewModel: SosCardEditViewModel by viewModel { parametersOf(userId) }

    @Composable
    override fun SetContent() {
        SosCardEditScreen(
            state = viewModel.viewState.value,
            flow = viewModel.effect,
            onEffect = ::onEffect,
            onEventSent = { viewModel.setEvent(it) },
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSimpleDialogFragmentResultListener("SOS_DATA_WARNING_DIALOG_REQUEST") { requestKey, result ->

            when (requestKey) {
                "SOS_DATA_WARNING_DIALOG_REQUEST" -> {
                    // Any result other than CANCELLED counts as agreement and is fed back to the
                    // view model as DialogAgreed.
                    if (result != SimpleDialogFragment.Result.CANCELLED) {
                        viewModel.setEffect { Effect.DialogAgreed }
                    }

                }
                else -> Timber.e("Unknown dialog with key $requestKey.")
            }
        }
    }

    private fun onEffect(effect: Effect) {
        // Effects not listed fall to the empty else branch and are ignored here.
        when (effect) {
            is Effect.Navigate -> activity?.navigate(effect.screen)
            is Effect.ShowDialog -> showDialog()
            // The result is set before navigating back so the caller gets
            // SOS_CARD_EDIT_FRAGMENT_RESULT_KEY with the success flag set to true.
            Effect.SaveSucceeded -> {
                setFragmentResult(
                    SOS_CARD_EDIT_FRAGMENT_RESULT_KEY,
                    bundleOf(SOS_CARD_EDIT_SUCCESS_EDIT_BUNDLE_KEY to true)
                )
                activity?.navigate(Phase2Screen.Back)
            }
            Effect.OpenContacts -> {
                // Requests the contacts permission and passes importContact as the callback; the
                // chosen contact then arrives in onContactImported.
                permissionHelper.requestPermission(PermissionType.CONTACTS, Screen.Back) {
                    importContact()
                }
            }
            else -> {}
        }
    }

    /**
     * Copies the imported name and phone into the screen's contact model and pushes it to the view
     * model as a ContactImported effect.
     */
    override fun onContactImported(contact: ImportedContactModel) {
        viewModel.setEffect {
            Effect.ContactImported(
                SosCardEditContactUiModel(
                    name = contact.name,
                    phone = contact.phone
                )
            )
        }
    }

    private fun showDialog() {
        val sosCardDataWarningDialog = SosCardDataWarningDialogBuilder()
        // Shown under the same string that the listener in onCreate is registered for.
        sosCardDataWarningDialog.show(
            parentFragmentManager,
            "SOS_DATA_WARNING_DIALOG_REQUEST"
        )
    }
}
