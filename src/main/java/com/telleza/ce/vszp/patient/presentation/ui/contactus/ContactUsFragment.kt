/*
 * Shows the contact-us Compose screen and connects its view model to platform actions. The
 * screen's effects lead to navigation, or to a call-permission request that opens a call dialog. A
 * positive dialog result sends a Call event and starts the phone call. A separate listener on the
 * activity's fragment manager turns a message-sent signal into a Success effect. The menu button's
 * visibility and clicks come from the host activity when it implements MenuView.
 */
package com.telleza.ce.vszp.patient.presentation.ui.contactus

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.setFragmentResultListener
import com.telleza.ce.integrationapi.FirebaseEvent
import com.telleza.ce.vszp.patient.domain.model.NotificationType
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.base.BaseComposeFragment
import com.telleza.ce.vszp.patient.presentation.ui.Screen
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog.CallDialog
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog.CallDialogBuilder
import com.telleza.ce.vszp.patient.presentation.ui.navigate
import com.telleza.ce.vszp.patient.presentation.ui.phasetwo.menu.MenuView
import com.telleza.ce.vszp.patient.presentation.utils.extension.makeCall
import com.telleza.ce.vszp.patient.presentation.utils.extension.openMessengerApp
import org.koin.androidx.viewmodel.ext.android.viewModel

class ContactUsFragment : BaseComposeFragment(firebaseEvent = FirebaseEvent.CONTACTS_SECTION) {

    private val viewModel: ContactUsViewModel by viewModel()
    /**
     * Null when the host activity is not a MenuView; then the menu icon stays hidden and menu
     * clicks do nothing.
     */
    private val menuView: MenuView? by lazy { activity as? MenuView }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This listener uses the same string that showCallDialog passes as the dialog tag.
        // Registering it in onCreate means it is in place before any dialog can deliver a result.
        setFragmentResultListener("CALL_DIALOG_REQUEST") { requestKey, bundle ->
            if ("CALL_DIALOG_REQUEST" == requestKey) {
                // The dialog result may be stored either as Serializable or as Parcelable
                val result = bundle.getSerializable("ARG_RESULT") as CallDialog.Result?
                    ?: bundle.getParcelable<Parcelable>("ARG_RESULT") as CallDialog.Result?
                result?.let { handleCallDialogResult(it) }
            }
        }
    }

    private fun handleCallDialogResult(result: CallDialog.Result) {
        // Only PositiveClicked acts; any other result is ignored.
        when (result) {
            is CallDialog.Result.PositiveClicked -> {
                // The Call event is sent even if the context is null because the fragment is
                // detached. In that case no call is placed.
                viewModel.setEvent(ContactUsContract.Event.Call)
                context?.let { it.makeCall(result.phoneNumber) }
            }
            else -> Unit
        }
    }

    @Composable
    override fun SetContent() {
        // Null without a MenuView host. The == true check below then makes isMenuButtonVisible
        // false.
        val serverBusyInfoState = menuView?.isMenuButtonAvailableFlow?.collectAsState()
        val state = viewModel.viewState.value
        val effects = viewModel.effect
        val isMenuButtonVisible = serverBusyInfoState?.value?.isMenuIconVisible == true
        ContactUsScreen(
            state = state,
            onEvent = viewModel::setEvent,
            flow = effects,
            onEffect = ::onNavigationEvent,
            onOpenMessengerApplication = {
                context?.let {
                    it.openMessengerApp()
                }
            },
            onNavigationPhase2 = { additionalScreen ->
                navigate(requireActivity(), additionalScreen)
            },
            onMenuClicked = { menuView?.onMenuClicked() },
            isMenuIconVisible = isMenuButtonVisible
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener is registered on the activity's fragment manager and tied to the view
        // lifecycle. So a MESSAGE_SENT result posted there reaches this screen only while its view
        // exists, and any payload is ignored.
        activity?.supportFragmentManager?.setFragmentResultListener(MESSAGE_SENT, viewLifecycleOwner) { _, _ ->
            viewModel.setEffect { ContactUsContract.Effect.Success }
        }
    }

    private fun onNavigationEvent(effect: ContactUsContract.Effect) {
        when (effect) {
            is ContactUsContract.Effect.Navigate -> navigate(this, effect.screen, Screen.ContactUs)
            is ContactUsContract.Effect.NavigatePhase2 -> activity?.let { navigate(it, effect.screen) }
            is ContactUsContract.Effect.ShowCallDialog -> permissionHelper.requestCallPhonePermission {
                // The dialog opens only inside the permission callback. The number comes from a
                // string resource, not from the effect.
                showCallDialog(getString(R.string.contact_us_call_center_phone_number))
            }
            else -> Unit
        }
    }

    private fun showCallDialog(phoneNumber: String) {
        val builder = CallDialogBuilder(phoneNumber)
        builder.show(parentFragmentManager, "CALL_DIALOG_REQUEST")
    }

    override fun getNotificationTypes(): List<NotificationType> = listOf(NotificationType.CARD_READY)

    companion object {
        // Key that the sender of the message-sent result must use on the activity's fragment
        // manager.
        const val MESSAGE_SENT = "MESSAGE_SENT"
    }
}
