/*
 * Hosts the SOS card Compose screen, passing UI events to the view model and turning its effects
 * into navigation or phone-number dialogs. On creation it collects the view model's notification
 * flow and posts a sticky SOS notification for each non-null value. On start it registers
 * fragment-result listeners for the chooser sheet, the edit and doctors screens, and the call
 * dialog. It then requests location permission once and sends location updates to the view model
 * as events. Location tracking started in onStart is stopped in onDestroy.
 */
package com.telleza.ce.vszp.patient.presentation.ui.sos

import android.location.Location
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import com.telleza.ce.core.delegate.ParentActivityDelegate
import com.telleza.ce.integrationapi.FirebaseEvent
import com.telleza.ce.vszp.patient.presentation.base.BaseComposeFragment
import com.telleza.ce.vszp.patient.presentation.base.BaseDialogFragment
import com.telleza.ce.vszp.patient.presentation.model.LocationState
import com.telleza.ce.vszp.patient.presentation.model.PermissionType
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.ui.Screen
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog.ContactInformationUiModel
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog.PhoneListDialogBuilder
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog.PhoneListDialogFragment
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog.SosChooserSheetDialog
import com.telleza.ce.vszp.patient.presentation.ui.navigate
import com.telleza.ce.vszp.patient.presentation.ui.phasetwo.menu.MenuView
import com.telleza.ce.vszp.patient.presentation.ui.sos.edit.SosCardEditFragment
import com.telleza.ce.vszp.patient.presentation.utils.extension.openAppToCall
import com.telleza.ce.vszp.patient.presentation.utils.helper.NotificationHelper
import com.telleza.ce.vszp.patient.presentation.utils.location.LocationListener
import com.telleza.ce.vszp.patient.presentation.utils.location.VszpLocationProvider
import kotlinx.coroutines.flow.collectLatest
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class SosCardFragment : BaseComposeFragment(FirebaseEvent.SOS_CARD_SECTION) {

    private val viewModel: SosCardViewModel by viewModel()
    private val locationProvider by inject<VszpLocationProvider>()
    /**
     * Supplies the menu-button visibility flow and the menu and user-selection click handlers used
     * by SetContent.
     */
    private val menuView: MenuView by ParentActivityDelegate<MenuView>(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // collectLatest drops handling of an older value when a newer one arrives. Null values are
        // skipped, and a value that arrives while the fragment has no context posts no
        // notification.
        lifecycleScope.launchWhenCreated {
            viewModel.updateSosNotificationFlow.collectLatest {
                it?.let {
                    context?.let { context ->
                        NotificationHelper.showSosStickyNotification(context, it)
                    }
                }
            }
        }
    }

    @Composable
    override fun SetContent() {
        // Collected as state so the screen recomposes whenever menu availability changes; only
        // isMenuIconVisible is passed down.
        val menuState = menuView.isMenuButtonAvailableFlow.collectAsState()

        // Arguments are positional: the effect handler, event sink, menu click, chooser opener,
        // user-selection click and then the menu icon flag, so their order must match
        // SosCardScreen's parameters.
        SosCardScreen(
            viewModel.viewState.value,
            viewModel.selectedUserState,
            viewModel.effect,
            this@SosCardFragment::onEffect,
            { event -> viewModel.setEvent(event) },
            { menuView.onMenuClicked() },
            this@SosCardFragment::openChooser,
            { menuView.onShowUserSelectionClicked() },
            menuState.value.isMenuIconVisible
        )
    }

    private fun onEffect(effect: SosCardContract.Effect) {
        when (effect) {
            is SosCardContract.Effect.Navigate -> navigate(effect.screen)
            // The emergency effect does not dial directly; it shows the phone dialog with the
            // fixed number, and the call starts only when the CALL_DIALOG_REQUEST result reports a
            // click.
            SosCardContract.Effect.CallEmergency -> {
                showPhoneListDialog("155")
            }
            is SosCardContract.Effect.CallNumber -> {
                showPhoneListDialog(effect.number)
            }
            else -> {}
        }
    }

    override fun onStart() {
        super.onStart()
        setFragmentResultListener("ARG_RESULT") { key, bundle ->
            if (key == "ARG_RESULT") {
                // The dialog result may arrive either as Serializable or as Parcelable
                val result: BaseDialogFragment.BaseDialogResult? =
                    bundle.getSerializable("ARG_RESULT") as SosChooserSheetDialog.Result?
                        ?: bundle.getParcelable("ARG_RESULT")
                if (result != null) {
                    // Any non-null result under this key is cast to a chooser result before its
                    // case is chosen.
                    when (result as SosChooserSheetDialog.Result) {
                        SosChooserSheetDialog.Result.EditCard -> {
                            // Editing needs a selected user, whose id goes into the edit screen's
                            // bundle; without one, only an error is logged.
                            viewModel.selectedUserState.value?.let { model ->
                                activity?.let { activity ->
                                    navigate(
                                        activity, Phase2Screen.SosFirstAid.EmergencyInfoEditScreen(
                                            SosCardEditFragment.createBundle(model.id)
                                        )
                                    )
                                }
                            } ?: Timber.e("Trying to open edit SOS detail without selected user.")
                        }

                        SosChooserSheetDialog.Result.EditDoctors -> {
                            navigate(Phase2Screen.SosFirstAid.EmergencyInfoDoctorsScreen)
                        }

                        else -> {}
                    }
                }
            }
        }

        // Only results that carry the success key trigger a reload; the key is removed from the
        // received bundle once it has been seen.
        setFragmentResultListener("SOS_CARD_EDIT_FRAGMENT_RESULT_KEY") { _, bundle ->
            if (bundle.containsKey("SOS_CARD_EDIT_SUCCESS_EDIT_BUNDLE_KEY")) {
                bundle.remove("SOS_CARD_EDIT_SUCCESS_EDIT_BUNDLE_KEY")
                viewModel.reloadScreen()
            }
        }

        // Handled the same way as the edit result, so a changed doctor list reloads the screen.
        setFragmentResultListener("SOS_CARD_DOCTORS_CHANGED_FRAGMENT_RESULT_KEY") { _, bundle ->
            if (bundle.containsKey("SOS_CARD_DOCTORS_CHANGED_FRAGMENT_BUNDLE_KEY")) {
                bundle.remove("SOS_CARD_DOCTORS_CHANGED_FRAGMENT_BUNDLE_KEY")
                viewModel.reloadScreen()
            }
        }

        // The phone dialog is shown with this same tag, and its result arrives under this key;
        // only OnCallClicked opens the dialer with the number the dialog returns.
        setFragmentResultListener("CALL_DIALOG_REQUEST") { key, bundle ->
            if (key == "CALL_DIALOG_REQUEST") {
                val result: BaseDialogFragment.BaseDialogResult? =
                    bundle.getSerializable("ARG_RESULT") as PhoneListDialogFragment.Result?
                        ?: bundle.getParcelable("ARG_RESULT")
                if (result != null) {
                    when (val callResult = result as PhoneListDialogFragment.Result) {
                        is PhoneListDialogFragment.Result.OnCallClicked -> {
                            context?.let {
                                it.openAppToCall(callResult.phoneNumber)
                            }
                        }

                        else -> {}
                    }
                }
            }
        }

        // onForbidden does nothing, so when permission is refused no tracking starts and the view
        // model receives no location events from here.
        permissionHelper.requestPermissionOnce(
            PermissionType.LOCATION,
            Screen.Back,
            onForbidden = {
            },
            action = {
                locationProvider.startLocationTracking(object : LocationListener {
                    override fun onLocationChanged(location: Location) {
                        viewModel.setEvent(
                            SosCardContract.Event.LocationStateChanged(
                                locationState = if (location.latitude.isNaN() || location.longitude.isNaN()) LocationState.Unknown
                                else LocationState.Value(location)
                            )
                        )
                    }
                })
            })
    }

    override fun onDestroy() {
        // Stops the tracking that the permission action may have started, before the base class
        // tears down.
        locationProvider.stopLocationTracking()
        super.onDestroy()
    }

    /**
     * Does nothing when the fragment is detached from its activity.
     */
    private fun navigate(screen: Phase2Screen) {
        activity?.let {
            navigate(it, screen)
        }
    }

    private fun openChooser() {
        // Shown on parentFragmentManager, the same manager the setFragmentResultListener extension
        // registers on, so the sheet's results reach the ARG_RESULT listener.
        SosChooserSheetDialog.createDialog()
            .show(parentFragmentManager, "SosChooserSheetDialog")
    }

    private fun showPhoneListDialog(phoneNumber: String) {
        // Builds a one-entry contact list containing only the given number.
        PhoneListDialogBuilder(
            listOf(
                ContactInformationUiModel(
                    null, phoneNumber
                )
            ),
            true
        ).show(parentFragmentManager, "CALL_DIALOG_REQUEST")
    }
}
