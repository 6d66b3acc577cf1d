/*
 * Runs the address picker screen for one reward delivery. The reward id from the arguments sets up
 * the Koin view model, and the Compose screen's callbacks open either a confirmation dialog or a
 * suggestion bottom sheet. Both dialogs report back through fragment result listeners registered
 * in onCreate. A confirmed dialog posts the address saved in pickedAddress, and a chosen
 * suggestion becomes a view model effect for the matching field. When the view model sends
 * Success, the fragment publishes a success flag on the activity's fragment manager and pops back
 * to the pickup request screen.
 */
package com.telleza.ce.vszp.patient.presentation.ui.addressPicker

import android.os.Bundle
import android.util.DisplayMetrics
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import com.telleza.ce.core.extensions.getTAG
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.base.BaseComposeFragment
import com.telleza.ce.vszp.patient.presentation.base.BaseDialogFragment.BaseDialogResult
import com.telleza.ce.vszp.patient.presentation.model.AddressFieldEnum
import com.telleza.ce.vszp.patient.presentation.model.AddressPickerState
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog.AddressPickerDialog
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog.AddressPickerDialogBuilder
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog.suggestionbottomsheet.SuggestionBottomSheetDialog
import com.telleza.ce.vszp.patient.presentation.ui.navigate
import kotlin.properties.ReadOnlyProperty
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class AddressPickerFragment : BaseComposeFragment() {

    // HOLD FRAGMENT ARGS
    companion object {
        private const val ADDRESS_DELIVERY_SUCCESS = "ADDRESS_DELIVERY_SUCCESS"
        private const val ADDRESS_DELIVERY_KEY = "ADDRESS_DELIVERY_KEY"
        private const val REWARD_ID = "REWARD_ID"

        /**
         * Builds the arguments that the rewardId delegate reads. Callers must set this bundle as
         * the fragment's arguments, or the first read of rewardId throws.
         */
        fun createBundle(rewardId: Long): Bundle {
            return bundleOf(
                REWARD_ID to rewardId,
            )
        }
    }

    // Reads the reward id from the fragment arguments; a missing argument is reported with the fragment's tag
    private val rewardId: Long by ReadOnlyProperty<Fragment, Long> { thisRef, _ ->
        try {
            // A missing key or null arguments makes the cast of null to Long throw the
            // NullPointerException caught below. A value of another type throws a
            // ClassCastException, which this block does not catch.
            arguments?.get(REWARD_ID) as Long
        } catch (e: NullPointerException) {
            throw RuntimeException("${thisRef.getTAG()} does not supply argument named '$REWARD_ID'", e)
        }
    }

    /**
     * The view model is created lazily, so rewardId is first read when viewModel is first
     * accessed, not when the fragment is built.
     */
    internal val viewModel: AddressPickerViewModel by viewModel { parametersOf(rewardId) }

    internal var pickedAddress: AddressPickerState? by saveable(null)

    /**
     * Set once in calculateBottomSheetHeight and passed to every suggestion sheet. It stays 0 if
     * no activity is attached during onCreate.
     */
    private var suggestionSheetHeight: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The listener is registered in onCreate, so results still reach a recreated fragment. The
        // key is the same string that showDialog uses as the dialog tag.
        setFragmentResultListener("ADDRESS_PICKER_DIALOG_REQUEST") { requestKey: String, bundle: Bundle ->
            if ("ADDRESS_PICKER_DIALOG_REQUEST" != requestKey) {
                return@setFragmentResultListener
            }

            // The result is read as Serializable first and then as Parcelable, so a dialog that
            // stores it either way is accepted.
            val dialogResult = bundle.getSerializable("ARG_RESULT") as? BaseDialogResult
                ?: bundle.getParcelable<BaseDialogResult>("ARG_RESULT")

            // Results from other dialog types that share this key are ignored.
            if(dialogResult !is AddressPickerDialog.Result){
                return@setFragmentResultListener
            }

            when(dialogResult){
                is AddressPickerDialog.Result.PositiveClicked -> {

                    // The dialog result carries no address, so this sends the address that
                    // showDialog stored just before opening the dialog (kept in the saved state,
                    // so a recreated instance still has it).
                    viewModel.postBloodDonorRewardDelivery(
                        city = pickedAddress?.city,
                        street = pickedAddress?.street,
                        number = pickedAddress?.number,
                        zip = pickedAddress?.zip,
                        addressType = pickedAddress?.addressType?.value
                    )
                }
                else -> {}
            }
        }

        setFragmentResultListener("SUGGESTION_ARG_RESULT") { requestKey: String, bundle: Bundle ->
            if ("SUGGESTION_ARG_RESULT" != requestKey) {
                return@setFragmentResultListener
            }

            val dialogResult = bundle.getSerializable("SUGGESTION_ARG_RESULT") as? BaseDialogResult
                ?: bundle.getParcelable<BaseDialogResult>("SUGGESTION_ARG_RESULT")

            // Anything that is not a SuggestionResult, including a missing entry, ends the
            // listener without sending an effect.
            val result = dialogResult as? SuggestionBottomSheetDialog.SuggestionResult ?: return@setFragmentResultListener

            when(result.fieldType){
                AddressFieldEnum.Street -> {
                    viewModel.setEffect {
                        // Only the first element of the chosen pair is forwarded. The same holds
                        // for the City and Zip branches.
                        AddressPickerContract.Effect.Street(result.value.first)
                    }
                }
                AddressFieldEnum.City -> {
                    viewModel.setEffect {
                        AddressPickerContract.Effect.City(result.value.first)
                    }
                }
                AddressFieldEnum.Zip -> {
                    viewModel.setEffect {
                        AddressPickerContract.Effect.Zip(result.value.first)
                    }
                }
                // Dismissed and every field type without its own branch send the same
                // SuggestionDismissed effect, so the screen always gets an answer to an open
                // sheet.
                AddressFieldEnum.Dismissed -> {
                    viewModel.setEffect {
                        AddressPickerContract.Effect.SuggestionDismissed
                    }
                }
                else -> {
                    viewModel.setEffect {
                        AddressPickerContract.Effect.SuggestionDismissed
                    }
                }
            }
        }

        calculateBottomSheetHeight()
    }

    private fun calculateBottomSheetHeight() {
        val displayMetrics = DisplayMetrics()
        activity?.let {
            it.windowManager.defaultDisplay.getMetrics(displayMetrics)
            // The sheet takes 90 percent of the display height. For example, 2000 pixels gives
            // (2000 * 0.90).toInt() = 1800.
            suggestionSheetHeight = ((displayMetrics.heightPixels * 0.90).toInt())
        }
    }

    /**
     * The screen receives the current state value and the effect flow. Its callbacks route back
     * into this fragment's methods and the view model's setEvent.
     */
    @Composable
    override fun SetContent() =
        AddressPickerScreen(
            state = viewModel.viewState.value,
            effectFlow = viewModel.effect,
            onNavigation = { navigate(requireActivity(), screen = it) },
            onEventSent = viewModel::setEvent,
            onEffect = ::onEffectEvent,
            openConfirmDialog = ::showDialog,
            onSuggestionDialog = ::openSuggestionSheet,
            keyboardController = LocalSoftwareKeyboardController.current
        )


    internal fun showDialog(delivery: AddressPickerState) {

        // The address is stored before the dialog opens, because the positive-click result carries
        // no address and the listener in onCreate posts this stored copy instead.
        pickedAddress = delivery

        AddressPickerDialogBuilder(delivery)
            .show(parentFragmentManager, "ADDRESS_PICKER_DIALOG_REQUEST")
    }

    internal fun onEffectEvent(effect: AddressPickerContract.Effect) {
        when (effect) {
            is AddressPickerContract.Effect.Success -> {
                // The result is set before popping back, so a listener on the activity's fragment
                // manager for this key receives true when it becomes active again.
                activity?.supportFragmentManager?.setFragmentResult(
                    ADDRESS_DELIVERY_SUCCESS, bundleOf(
                        ADDRESS_DELIVERY_KEY to true
                    )
                )
                // Pops the back stack up to the pickup request fragment rather than just this
                // screen.
                navigate(
                    requireActivity(),
                    Phase2Screen.PopBackTo(upToResId = R.id.blood_donor_pickup_request_fragment)
                )
            }
            else -> {

            }
        }
    }

    /**
     * Opens the sheet with the height computed in onCreate. The sheet later answers through the
     * SUGGESTION_ARG_RESULT listener.
     */
    internal fun openSuggestionSheet(suggestionsData: SuggestionsData) {

        val dialog = SuggestionBottomSheetDialog.createDialog(
            itemList = suggestionsData.itemList,
            street = suggestionsData.street,
            city = suggestionsData.city,
            location = suggestionsData.location,
            screenHeigt = suggestionSheetHeight,
            userInput = suggestionsData.userInput,
            fieldType = suggestionsData.fieldType,
        )

        dialog.show(parentFragmentManager, "SuggestionBottomSheetDialog")
    }

    /**
     * Holds what the screen sends when it asks for suggestions. Each field is forwarded unchanged
     * to SuggestionBottomSheetDialog.createDialog.
     */
    data class SuggestionsData(
        val itemList: List<Pair<String, String>>?,
        val userInput: Boolean,
        val fieldType: AddressFieldEnum,
        val street: String? = null,
        val city: String? = null,
        val location: String? = null,
    )
}
