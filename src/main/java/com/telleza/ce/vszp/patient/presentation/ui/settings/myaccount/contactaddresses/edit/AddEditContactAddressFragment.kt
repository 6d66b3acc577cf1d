/*
 * Hosts a Compose screen for adding or editing a contact address, built from the address state,
 * address type and id in its arguments. The first two are handed to the view model. Results from
 * dialogs come back into the view model: a confirmed delete calls deleteAddress, a suggestion
 * sheet result becomes the Effect for its field, and a picked attachment becomes an
 * AttachmentSelected event. The screen calls back into the fragment to navigate, open dialogs and
 * report success. The suggestion sheet height is computed in onCreate, so opening the sheet
 * depends on onCreate having run first.
 */
package com.telleza.ce.vszp.patient.presentation.ui.settings.myaccount.contactaddresses.edit

import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import com.telleza.ce.integrationapi.ActivityProvider
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.base.BaseComposeFragment
import com.telleza.ce.vszp.patient.presentation.model.AddressFieldEnum
import com.telleza.ce.vszp.patient.presentation.model.AddressTypeState
import com.telleza.ce.vszp.patient.presentation.model.ContactAddressState
import com.telleza.ce.vszp.patient.presentation.model.toModel
import com.telleza.ce.vszp.patient.presentation.ui.navigate
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.ui.ScreenType
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog.DeleteAddressDialogBuilder
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog.SimpleDialogFragment
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog.suggestionbottomsheet.SuggestionBottomSheetDialog
import com.telleza.ce.vszp.patient.presentation.ui.settings.myaccount.contactaddresses.edit.AddEditContactAddressContract.Effect
import com.telleza.ce.vszp.patient.presentation.ui.settings.myaccount.contactaddresses.edit.AddEditContactAddressContract.Event
import com.telleza.ce.vszp.patient.presentation.ui.successfulAction.navigation.SuccessfulActionWithNavigationFragment
import com.telleza.ce.vszp.patient.presentation.utils.delegate.AttachmentFragmentDelegate
import com.telleza.ce.vszp.patient.presentation.utils.delegate.AttachmentFragmentDelegateImpl
import com.telleza.ce.vszp.patient.presentation.utils.extension.argument
import com.telleza.ce.vszp.patient.presentation.utils.extension.setSimpleDialogFragmentResultListener
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import java.lang.ref.WeakReference

/**
 * Attachment handling is supplied through Kotlin interface delegation to
 * AttachmentFragmentDelegateImpl, whose fragment reference is set in init.
 */
class AddEditContactAddressFragment :
    BaseComposeFragment(),
    AttachmentFragmentDelegate<AddEditContactAddressFragment> by AttachmentFragmentDelegateImpl() {

    private val activityProvider: ActivityProvider by inject()
    /**
     * Both states may be null; the delete handler in onCreate does nothing unless
     * contactAddressState is present.
     */
    private val contactAddressState: ContactAddressState? by argument(CONTACT_ADDRESS)
    private val addressTypeState: AddressTypeState? by argument(ADDRESS_TYPE)
    private val vszpId: Long by argument(VSZP_ID)

    /**
     * Created lazily through Koin, with the two argument states passed as definition parameters in
     * this order.
     */
    private val viewModel: AddEditContactAddressViewModel by viewModel {
        parametersOf(
            contactAddressState,
            addressTypeState
        )
    }

    /**
     * Pixel height for the suggestion sheet; it stays 0 if onCreate finds no activity.
     */
    private var suggestionSheetHeight = 0

    init {
        // Runs at construction, before any lifecycle callback, and gives the delegate a weak
        // reference so it does not hold this fragment strongly.
        fragment = WeakReference(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses the address type's attachmentText, or falls back to ATTACHMENT_FILE_CAMERA_NAME
        // when the type or its text is null.
        registerDialogListener(addressTypeState?.attachmentText ?: ATTACHMENT_FILE_CAMERA_NAME)

        // The same string is used as the tag in showDeleteDialog; only a positive click deletes,
        // sending vszpId and the address converted with toModel.
        setSimpleDialogFragmentResultListener("DELETE_ADDRESS_REQUEST") { _, result ->
            if (result == SimpleDialogFragment.Result.POSITIVE_CLICKED) {
                contactAddressState?.let {
                    viewModel.deleteAddress(vszpId, it.toModel())
                }
            }
        }

        // androidx registers this on the parent fragment manager, which is the same manager
        // openSuggestionSheet shows the sheet on.
        setFragmentResultListener("SUGGESTION_ARG_RESULT") { requestKey, bundle ->
            if (requestKey == "SUGGESTION_ARG_RESULT") {
                // Reads the result as Serializable first and falls back to Parcelable when that
                // yields null; if both are null, nothing is handled.
                val result =
                    bundle.getSerializable("SUGGESTION_ARG_RESULT") as SuggestionBottomSheetDialog.SuggestionResult?
                        ?: bundle.getParcelable("SUGGESTION_ARG_RESULT")
                result?.let {
                    // Country carries both parts of the value pair, for example ("a", "b") gives
                    // Effect.Country("a", "b"), while the other fields carry only the first part.
                    when (it.fieldType) {
                        AddressFieldEnum.Country -> {
                            viewModel.setEffect {
                                Effect.Country(it.value.first, it.value.second)
                            }
                        }
                        AddressFieldEnum.City -> {
                            viewModel.setEffect {
                                Effect.City(it.value.first)
                            }
                        }
                        AddressFieldEnum.Street -> {
                            viewModel.setEffect {
                                Effect.Street(it.value.first)
                            }
                        }
                        AddressFieldEnum.Zip -> {
                            viewModel.setEffect {
                                Effect.Zip(it.value.first)
                            }
                        }
                        AddressFieldEnum.Location -> {
                            viewModel.setEffect {
                                Effect.Location(it.value.first)
                            }
                        }
                        // Dismissal is also forwarded, as SuggestionDismissed, so the screen
                        // learns the sheet closed without a choice.
                        AddressFieldEnum.Dismissed -> {
                            viewModel.setEffect {
                                Effect.SuggestionDismissed
                            }
                        }
                        else -> {
                            //no implementation
                        }
                    }
                }
            }
        }

        // The sheet gets 90 percent of the display height, truncated by toInt, so 1999 px gives
        // 1799.1 and becomes 1799.
        val metrics = DisplayMetrics()

        activity?.let {
            it.windowManager.defaultDisplay.getMetrics(metrics)
            suggestionSheetHeight = (metrics.heightPixels * 0.9).toInt()
        }
    }

    @Composable
    override fun SetContent() {
        // The state is read each time SetContent composes, and the effect flow is passed on to the
        // screen unchanged.
        val state = viewModel.viewState.value
        val softwareKeyboardController = LocalSoftwareKeyboardController.current
        // Navigation requests are dropped while no activity is attached; screen events go straight
        // to the view model through setEvent.
        AddEditContactAddressScreen(
            state = state,
            contactAddressState = contactAddressState,
            addressTypeState = addressTypeState,
            effectFlow = viewModel.effect,
            onNavigation = {
                activity?.let { activity ->
                    navigate(activity, it)
                }
            },
            onDialog = this::showDeleteDialog,
            onSuggestionDialog = this::openSuggestionSheet,
            onAddAttachmentClicked = { openChooserDialog() },
            onEvent = { viewModel.setEvent(it) },
            vszpId = vszpId,
            onSuccess = this::addressSuccess,
            keyboardController = softwareKeyboardController
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Permission results go only to the attachment delegate's handler.
        attachmentOnRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // This calls the overload that takes a callback; a file it yields is sent to the view
        // model as AttachmentSelected.
        onActivityResult(requestCode, resultCode, data) { file ->
            viewModel.setEvent(Event.AttachmentSelected(file))
        }
    }

    /**
     * The code is passed to the dialog builder, and the tag matches the key of the delete listener
     * registered in onCreate.
     */
    private fun showDeleteDialog(code: String) {
        DeleteAddressDialogBuilder(code)
            .show(
                parentFragmentManager,
                "DELETE_ADDRESS_REQUEST"
            )
    }

    /**
     * The data's location is passed as the sheet's location argument.
     */
    private fun openSuggestionSheet(suggestionsData: SuggestionsData) {
        // screenHeigt receives the height computed in onCreate, which is 0 if no activity was
        // available then.
        SuggestionBottomSheetDialog.createDialog(
            itemList = suggestionsData.itemList,
            street = suggestionsData.street,
            city = suggestionsData.city,
            location = suggestionsData.location,
            screenHeigt = suggestionSheetHeight,
            userInput = suggestionsData.userInput,
            fieldType = suggestionsData.fieldType
        ).show(
            parentFragmentManager,
            "SuggestionBottomSheetDialog"
        )
    }

    /**
     * When create is true, it opens the success screen with the address texts, the contact
     * addresses root as its target, claims as the in-navigation screen, and popping back to the
     * contact addresses screen. Otherwise it signals an update and goes back.
     */
    private fun addressSuccess(create: Boolean) {
        if (create) {
            activity?.let { activity ->
                navigate(
                    activity, Phase2Screen.SuccessfulActionWithNavigationScreen(
                        content = SuccessfulActionWithNavigationFragment.ContentWithNavigation(
                            titleRes = R.string.addresses_success_screen_title,
                            messageRes = R.string.addresses_success_screen_message,
                            navigationMessageRes = R.string.addresses_success_screen_navigation_label,
                            screen = Phase2Screen.Settings.MyAccount.ContactAddresses.RootScreen,
                            inNavigation = Phase2Screen.ClaimsRequests.RootScreen(
                                activityProvider.provideClaimsWithRequestBundle(1)
                            )
                        ),
                        popupTo = ScreenType.CONTACT_ADDRESSES_SCREEN
                    )
                )
            }
        } else {
            // The empty ADDRESS_UPDATE_SUCCESS result is set on the activity's fragment manager
            // before navigating back, so a listener there receives it.
            activity?.supportFragmentManager?.setFragmentResult(
                "ADDRESS_UPDATE_SUCCESS",
                bundleOf()
            )
            activity?.let { activity ->
                navigate(
                    activity,
                    Phase2Screen.Back
                )
            }
        }
    }

    /**
     * Street, city and location default to null and are forwarded unchanged to the suggestion
     * sheet.
     */
    data class SuggestionsData(
        val itemList: List<Pair<String, String>>?,
        val userInput: Boolean,
        val fieldType: AddressFieldEnum,
        val street: String? = null,
        val city: String? = null,
        val location: String? = null
    )

    companion object {
        private const val CONTACT_ADDRESS = "CONTACT_ADDRESS"
        private const val ADDRESS_TYPE = "ADDRESS_TYPE"
        /**
         * Public, and used in onCreate as the attachment name when the address type gives none.
         */
        const val ATTACHMENT_FILE_CAMERA_NAME = "Predna_strana_OP.jpg"
        private const val VSZP_ID = "VSZP_ID"
        /**
         * Uses the same keys the argument delegates read; the two states may be null, but vszpId
         * is a plain Long and is always stored.
         */
        fun createBundle(
            contactAddressState: ContactAddressState?,
            addressTypeState: AddressTypeState?,
            vszpId: Long
        ) =
            bundleOf(
                CONTACT_ADDRESS to contactAddressState,
                ADDRESS_TYPE to addressTypeState,
                VSZP_ID to vszpId
            )
    }
}
