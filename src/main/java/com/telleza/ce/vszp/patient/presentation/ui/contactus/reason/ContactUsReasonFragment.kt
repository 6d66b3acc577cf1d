/*
 * Hosts the contact-reason Compose screen and turns the view model's effects into phone calls, a
 * call confirmation dialog or navigation. Screen events go to the view model, and effects come
 * back through onEffect. The dialog's answer returns as a fragment result under
 * "CALL_DIALOG_REQUEST", which onCreate listens for.
 */
package com.telleza.ce.vszp.patient.presentation.ui.contactus.reason

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.fragment.app.setFragmentResultListener
import com.telleza.ce.integrationapi.FirebaseEvent
import com.telleza.ce.vszp.patient.presentation.base.BaseComposeFragment
import com.telleza.ce.vszp.patient.presentation.base.BaseDialogFragment
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog.CallDialog
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog.CallDialogBuilder
import com.telleza.ce.vszp.patient.presentation.ui.navigate
import com.telleza.ce.vszp.patient.presentation.utils.extension.makeCall
import org.koin.androidx.viewmodel.ext.android.viewModel

class ContactUsReasonFragment : BaseComposeFragment() {

    internal val viewModel: ContactUsReasonViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Call dialog result: a positive click logs the event and starts the call
        setFragmentResultListener("CALL_DIALOG_REQUEST") { requestKey, bundle ->
            if (requestKey == "CALL_DIALOG_REQUEST") {
                // The result is read as Serializable first, then as Parcelable, so either form of
                // BaseDialogResult is accepted; a missing value gives null and no call.
                val result = (bundle.getSerializable("ARG_RESULT") as? BaseDialogFragment.BaseDialogResult
                    ?: bundle.getParcelable("ARG_RESULT"))
                    ?.let { it as CallDialog.Result }
                if (result is CallDialog.Result.PositiveClicked) {
                    viewModel.firebaseEvent(FirebaseEvent.CALL_CENTER)
                    context?.makeCall(result.phoneNumber)
                }
            }
        }
    }

    @Composable
    override fun SetContent() {
        ContactUsReasonScreen(
            state = viewModel.viewState.value,
            flow = viewModel.effect,
            onEffect = ::onEffect,
            onEventSent = { viewModel.setEvent(it) },
        )
    }

    private fun onEffect(effect: ContactUsReasonContract.Effect) {
        when (effect) {
            is ContactUsReasonContract.Effect.ShowDialog -> permissionHelper.requestCallPhonePermission {
                showCallDialog(effect.phoneNumber)
            }

            is ContactUsReasonContract.Effect.MakeCall -> permissionHelper.requestCallPhonePermission {
                context?.makeCall(effect.phoneNumber)
            }

            is ContactUsReasonContract.Effect.Navigate -> activity?.let { navigate(it, effect.screen) }
            else -> Unit
        }
    }

    private fun showCallDialog(phoneNumber: String) {
        // The dialog's tag matches the request key that the result listener checks.
        CallDialogBuilder(phoneNumber = phoneNumber)
            .show(parentFragmentManager, "CALL_DIALOG_REQUEST")
    }
}
