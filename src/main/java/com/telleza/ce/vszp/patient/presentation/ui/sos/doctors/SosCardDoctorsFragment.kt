/*
 * Shows the SOS card's list of doctors in a Compose screen and keeps it in sync with the add, edit
 * and call-dialog screens it opens. SosCardDoctorsScreen draws the state held by
 * SosCardDoctorsViewModel and sends user events back to it. The fragment handles navigation
 * effects and opens a phone dialog when a doctor is called. In onStart it listens for results from
 * the add screen, the edit screen and the phone dialog. After an add or edit result it reloads the
 * view model, queues a snackbar effect and publishes its own "list changed" result.
 */
package com.telleza.ce.vszp.patient.presentation.ui.sos.doctors

import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import com.telleza.ce.core.delegate.ParentActivityDelegate
import com.telleza.ce.vszp.patient.presentation.base.BaseComposeFragment
import com.telleza.ce.vszp.patient.presentation.base.BaseDialogFragment
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog.ContactInformationUiModel
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog.PhoneListDialogBuilder
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog.PhoneListDialogFragment
import com.telleza.ce.vszp.patient.presentation.ui.navigate
import com.telleza.ce.vszp.patient.presentation.ui.phasetwo.menu.MenuView
import com.telleza.ce.vszp.patient.presentation.ui.sos.doctors.edit.SosCardEditDoctorFragment
import com.telleza.ce.vszp.patient.presentation.utils.extension.openAppToCall
import org.koin.androidx.viewmodel.ext.android.viewModel

class SosCardDoctorsFragment : BaseComposeFragment() {

    private val viewModel: SosCardDoctorsViewModel by viewModel()

    /**
     * Taken from the host activity through ParentActivityDelegate and used only to open user
     * selection from the FAB.
     */
    private val menuView: MenuView by ParentActivityDelegate<MenuView>(this)

    @Composable
    override fun SetContent() {
        SosCardDoctorsScreen(
            state = viewModel.viewState.value,
            userState = viewModel.selectedUserState,
            effectFlow = viewModel.effect,
            onEffect = this::onEffect,
            onEventSent = viewModel::setEvent,
            onUserFabClicked = {
                menuView.onShowUserSelectionClicked()
            },
            onCallDoctorClicked = { phone ->
                showPhoneListDialog(phone)
            }
        )
    }

    /**
     * The listeners are registered on each start, so results posted while this fragment was
     * stopped are still delivered once it becomes visible again.
     */
    override fun onStart() {
        super.onStart()

        // Only a true flag counts as a completed add; a false or missing flag reloads nothing and
        // does not notify the parent.
        setFragmentResultListener("SOS_CARD_ADD_DOCTOR_FRAGMENT_RESULT_KEY") { _, bundle ->
            val result = bundle.getBoolean("SOS_CARD_ADD_DOCTOR_FRAGMENT_BUNDLE_KEY")
            if(result){
                viewModel.reload()
                viewModel.setEffect { SosCardDoctorsContract.Effect.ShowSuccessAddSnackbar }
                notifyValuesChanged()
            }
        }

        // notifyValuesChanged runs whenever the bundle key is present, even if the string is null
        // or no snackbar is chosen.
        setFragmentResultListener("SOS_CARD_EDIT_DOCTOR_FRAGMENT_RESULT_KEY") { _, bundle ->
            if (bundle.containsKey("SOS_CARD_EDIT_DOCTOR_FRAGMENT_BUNDLE_KEY")) {
                bundle.getString("SOS_CARD_EDIT_DOCTOR_FRAGMENT_BUNDLE_KEY")?.let { resultString ->
                    SosCardEditDoctorFragment.RESULT.valueOf(resultString)?.let { result ->
                        viewModel.reload()
                        // Any RESULT value besides EDITED and DELETED still triggers the reload
                        // above, but shows no snackbar.
                        when(result){
                            SosCardEditDoctorFragment.RESULT.EDITED -> viewModel.setEffect { SosCardDoctorsContract.Effect.ShowSuccessEditSnackbar }
                            SosCardEditDoctorFragment.RESULT.DELETED -> viewModel.setEffect { SosCardDoctorsContract.Effect.ShowSuccessRemoveSnackbar }
                            else -> { /* do nothing */ }
                        }
                    }
                }
                notifyValuesChanged()
            }
        }

        // The key matches the tag passed to show() in showPhoneListDialog, so this listener
        // handles that dialog's outcome.
        setFragmentResultListener("CALL_DIALOG_REQUEST") { requestKey, bundle ->
            if(requestKey == "CALL_DIALOG_REQUEST"){
                // The dialog result may be stored either as Serializable or as Parcelable
                ((bundle.getSerializable("ARG_RESULT") as PhoneListDialogFragment.Result?
                    ?: bundle.getParcelable<BaseDialogFragment.BaseDialogResult>("ARG_RESULT")) as PhoneListDialogFragment.Result?)
                    ?.also { result ->
                        when (result) {
                            is PhoneListDialogFragment.Result.OnCallClicked -> {
                                // If the fragment is no longer attached, context is null and the
                                // call is skipped.
                                context?.let { ctx ->
                                    ctx.openAppToCall(result.phoneNumber)
                                }
                            }

                            else -> {}
                        }
                    }
            }
        }
    }

    /**
     * Lets any listener in the parent fragment manager know the doctor list changed; the flag it
     * sends is always true.
     */
    private fun notifyValuesChanged() {
        setFragmentResult(SOS_CARD_DOCTORS_LIST_CHANGED_FRAGMENT_RESULT_KEY, bundleOf(SOS_CARD_DOCTORS_LIST_CHANGED_FRAGMENT_BUNDLE_KEY to true))
    }

    /**
     * Only Navigate is handled here; every other effect is ignored by this method.
     */
    fun onEffect(effect: SosCardDoctorsContract.Effect) {
        when(effect){
            is SosCardDoctorsContract.Effect.Navigate -> {
                activity?.navigate(effect.screen)
            }
            else -> { /*do nothing*/ }
        }
    }
    /**
     * The dialog gets a one-item contact list built from the chosen number and is shown on
     * parentFragmentManager.
     */
    private fun showPhoneListDialog(phoneNumber: String){
        PhoneListDialogBuilder(
            listOf(ContactInformationUiModel(null, phoneNumber)), true
        ).show(parentFragmentManager, "CALL_DIALOG_REQUEST")
    }

    companion object {
        /**
         * These public keys let other fragments subscribe to the "doctor list changed" result.
         */
        const val SOS_CARD_DOCTORS_LIST_CHANGED_FRAGMENT_RESULT_KEY = "SOS_CARD_DOCTORS_CHANGED_FRAGMENT_RESULT_KEY"
        const val SOS_CARD_DOCTORS_LIST_CHANGED_FRAGMENT_BUNDLE_KEY = "SOS_CARD_DOCTORS_CHANGED_FRAGMENT_BUNDLE_KEY"
    }

}
