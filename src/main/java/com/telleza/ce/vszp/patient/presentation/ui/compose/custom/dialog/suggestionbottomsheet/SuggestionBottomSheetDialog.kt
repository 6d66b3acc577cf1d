/*
 * Bottom sheet that lets the user pick an address value, either from a fixed list of string pairs
 * or from suggestions paged by SuggestionBottomSheetViewModel. createDialog stores every input in
 * the fragment's arguments Bundle, and the delegate properties read them back on each access.
 * onViewCreated sizes the sheet and asks the view model to load data for the given city, street,
 * location and field type. A pick goes out as a fragment result under SUGGESTION_ARG_RESULT;
 * closing without a pick sends the same key with an empty pair and AddressFieldEnum.Dismissed, and
 * the dismissed flag keeps the two from both firing.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog.suggestionbottomsheet

import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.telleza.ce.vszp.patient.presentation.base.BaseDialogFragment
import com.telleza.ce.vszp.patient.presentation.model.AddressFieldEnum
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog.BaseBottomSheetDialog
import kotlinx.parcelize.Parcelize
import org.koin.androidx.viewmodel.ext.android.viewModel

class SuggestionBottomSheetDialog : BaseBottomSheetDialog() {

    companion object {
        const val TAG = "SuggestionBottomSheetDialog"
        private const val ITEM_LIST = "ITEM_LIST"
        const val SUGGESTION_ARG_RESULT = "SUGGESTION_ARG_RESULT"
        private const val SCREEN_HEIGHT = "SCREEN_HEIGHT"
        private const val FIELD_TYPE = "FIELD_TYPE"
        private const val CITY = "CITY"
        private const val STREET = "STREET"
        private const val LOCATION = "LOCATION"
        private const val USER_INPUT = "USER_INPUT"

        /**
         * The keys written here must match the ones given to the delegates below; a null itemList
         * is what later selects the paged screen in SetContent.
         */
        fun createDialog(
            itemList: List<Pair<String, String>>?,
            street: String?,
            city: String?,
            location: String?,
            screenHeigt: Int,
            userInput: Boolean,
            fieldType: AddressFieldEnum
        ): SuggestionBottomSheetDialog {
            return SuggestionBottomSheetDialog().apply {
                arguments = bundleOf(
                    ITEM_LIST to itemList,
                    SCREEN_HEIGHT to screenHeigt,
                    USER_INPUT to userInput,
                    FIELD_TYPE to fieldType,
                    CITY to city,
                    STREET to street,
                    LOCATION to location
                )
            }
        }
    }

    /**
     * Groups the three search inputs so the paged screen receives them as one value.
     */
    data class SearchFields(
        val city: String?,
        val location: String?,
        val street: String?
    )

    /**
     * Parcelable so it can be placed in the result Bundle; the same type reports both a real pick
     * and a dismissal.
     */
    @Parcelize
    data class SuggestionResult(
        val value: Pair<String, String>,
        val fieldType: AddressFieldEnum
    ) : Parcelable, BaseDialogFragment.BaseDialogResult

    /**
     * Stays true until an option is clicked, so onDismiss can tell a pick from a plain close.
     */
    private var dismissed = true

    private val viewModel by viewModel<SuggestionBottomSheetViewModel>()

    /**
     * Each delegate reads the arguments Bundle again on every access instead of caching the value.
     */
    private val itemList by ItemListArgument(ITEM_LIST)
    private val screenHeigt by ScreenHeightArgument(SCREEN_HEIGHT)
    private val city by CityArgument(CITY)
    private val street by StreetArgument(STREET)
    private val location by LocationArgument(LOCATION)
    private val userInput by UserInputArgument(USER_INPUT)
    private val fieldType by FieldTypeArgument(FIELD_TYPE)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setHeight(screenHeigt)

        // Starts loading with the stored search fields and field type each time the view is
        // created.
        viewModel.loadNewData(
            city = city,
            street = street,
            location = location,
            addressFieldEnum = fieldType
        )
    }

    @Composable
    override fun SetContent() {
        setHeight(screenHeigt)

        // A supplied item list is shown directly; otherwise suggestions are paged from the view model
        itemList?.let {
            SuggestionBottomSheetScreen(
                sheetItems = it,
                onClick = ::onOptionClicked,
                sheetHeight = screenHeigt,
            )
        } ?: PagingSuggestionBottomSheetScreen(
            onEventSent = viewModel::setEvent,
            onClick = ::onOptionClicked,
            viewModel = viewModel,
            sheetHeight = screenHeigt,
            searchFields = SearchFields(city, location, street),
            fieldType = fieldType,
            usersInputAllowed = userInput
        )
    }

    private fun onOptionClicked(result: SuggestionResult) {
        // Cleared before dismiss(), so that onDismiss, which follows, skips posting a Dismissed
        // result over this one.
        dismissed = false

        setFragmentResult(SUGGESTION_ARG_RESULT, bundleOf(SUGGESTION_ARG_RESULT to result))
        dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Closing without a selection reports a dismissed result
        if (dismissed)
            setFragmentResult(
                SUGGESTION_ARG_RESULT,
                bundleOf(
                    SUGGESTION_ARG_RESULT to SuggestionResult(
                        "" to "",
                        AddressFieldEnum.Dismissed
                    )
                )
            )

        super.onDismiss(dialog)
    }
}
