/*
 * Hosts the contact-addresses Compose screen, passing it the view model's state, effects and event
 * sink, plus callbacks for navigation, user selection and the address-type chooser. Picking a type
 * in the chooser sheet comes back as an "ARG_RESULT" fragment result and opens the editor for that
 * type. An activity-level ADDRESS_UPDATE_SUCCESS result makes the view model emit a Success
 * effect. Both listeners are registered in onViewCreated.
 */
package com.telleza.ce.vszp.patient.presentation.ui.settings.myaccount.contactaddresses

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.setFragmentResultListener
import com.telleza.ce.core.delegate.ParentActivityDelegate
import com.telleza.ce.vszp.patient.presentation.base.BaseComposeFragment
import com.telleza.ce.vszp.patient.presentation.base.BaseDialogFragment
import com.telleza.ce.vszp.patient.presentation.model.AddressTypeState
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog.AddressChooserSheetDialog
import com.telleza.ce.vszp.patient.presentation.ui.navigate
import com.telleza.ce.vszp.patient.presentation.ui.phasetwo.menu.MenuView
import org.koin.androidx.viewmodel.ext.android.viewModel

class ContactAddressesFragment : BaseComposeFragment() {

    private val menuView: MenuView by ParentActivityDelegate(this)
    internal val viewModel: ContactAddressesViewModel by viewModel()

    @Composable
    override fun SetContent() {

        // The state is read once per composition, so recomposition decides when the screen sees
        // new values.
        val state = viewModel.viewState.value
        val effect = viewModel.effect

        ContactAddressesScreen(state = state,
            viewModel = viewModel,
            effectFlow = effect,
            onNavigation = { requireActivity().navigate(it) },
            onEventSent = { viewModel.setEvent(it) },
            onUserFabClicked = { menuView.onShowUserSelectionClicked() },
            openChooser = this::openChooser)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Opens the address editor for the address type picked in the chooser dialog
        setFragmentResultListener("ARG_RESULT") { _requestKey: String, _bundle: Bundle ->
            if ("ARG_RESULT" == _requestKey) {
                // Tries the bundle entry as Serializable first, then as a Parcelable; if both are
                // null the listener returns without navigating.
                val result = (_bundle.getSerializable("ARG_RESULT") as AddressChooserSheetDialog.Result?
                    ?: _bundle.getParcelable<BaseDialogFragment.BaseDialogResult>("ARG_RESULT"))
                        as AddressChooserSheetDialog.Result? ?: return@setFragmentResultListener

                // With no user in the current state, the chosen address type is dropped and no
                // navigation happens.
                val user = viewModel.viewState.value.user
                user?.let {
                    requireActivity().navigate(
                        Phase2Screen.Settings.MyAccount.ContactAddresses.EditContactAddresses(
                            addressTypeState = result.addressTypeState,
                            vszpId = it.vszpId
                        )
                    )
                }
            }
        }
        // Registered on the activity's manager and bound to viewLifecycleOwner, so the listener is
        // removed when this fragment's view is destroyed.
        activity?.supportFragmentManager?.setFragmentResultListener(
            ADDRESS_UPDATE_SUCCESS,
            viewLifecycleOwner
        ) { _, _ ->
            viewModel.setEffect { ContactAddressesContract.Effect.Success }
        }
    }

    /**
     * Shown on parentFragmentManager, the same manager the "ARG_RESULT" listener above is
     * registered on.
     */
    internal fun openChooser (addressTypeStateList: List<AddressTypeState>) {
        AddressChooserSheetDialog.createDialog(addressTypeStateList)
            .show(parentFragmentManager, "AddressChooserSheetDialog")
    }
    companion object {
        const val ADDRESS_UPDATE_SUCCESS = "ADDRESS_UPDATE_SUCCESS"
    }

}
