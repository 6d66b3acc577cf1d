/*
 * A bottom sheet that lists the address types the caller passes in and reports the one the user
 * picks. createDialog puts the list into the arguments bundle, the addressListTypes delegate reads
 * it back, and getItems turns each known entry into a chooser row. Tapping a row wraps that entry
 * in Result, posts it as a fragment result and closes the sheet.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog

import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.base.BaseDialogFragment
import com.telleza.ce.vszp.patient.presentation.model.AddressTypeState
import com.telleza.ce.vszp.patient.presentation.model.AddressTypesEnum
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.ChooserSheetContent
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.ChooserSheetItem
import kotlinx.parcelize.Parcelize

class AddressChooserSheetDialog : BaseBottomSheetDialog() {
    @Parcelize
    data class Result(val addressTypeState: AddressTypeState) :
        Parcelable, BaseDialogFragment.BaseDialogResult

    companion object {
        const val TAG = "AddressChooserSheetDialog"
        private const val ADD_ADDRESS_TYPES = "ADD_ADDRESS_TYPES"

        /**
         * Use this to create the sheet, because the address list is read only from the arguments
         * bundle set here.
         */
        fun createDialog(addressTypes: List<AddressTypeState>): AddressChooserSheetDialog {
            return AddressChooserSheetDialog().apply {
                arguments = bundleOf(
                    ADD_ADDRESS_TYPES to addressTypes
                )
            }
        }
    }

    /**
     * Not cached: each access goes through the delegate to the arguments, so each getItems call
     * reads the bundle again.
     */
    private val addressListTypes by AddressChooserArgument(this, ADD_ADDRESS_TYPES)

    @Composable
    override fun SetContent() {
        ChooserSheetContent(items = getItems())
    }

    private fun getItems(): List<ChooserSheetItem> {
        val addressItems = mutableListOf<ChooserSheetItem>()
        for (el in addressListTypes) {
            // Entries whose code matches none of the four known types get no row, so the sheet can
            // show fewer rows than the list has entries. All rows share one icon and differ only
            // in their title.
            when (el.code) {
                AddressTypesEnum.Permanent.code -> addressItems.add(
                    ChooserSheetItem(
                        textId = AddressTypesEnum.Permanent.chooserTitle,
                        iconId = R.drawable.ic_green_circle_white_plus_48,
                        onClick = { onOptionClicked(Result(el)) })
                )
                AddressTypesEnum.Temporary.code -> addressItems.add(
                    ChooserSheetItem(
                        textId = AddressTypesEnum.Temporary.chooserTitle,
                        iconId = R.drawable.ic_green_circle_white_plus_48,
                        onClick = { onOptionClicked(Result(el)) })
                )
                AddressTypesEnum.AnotherTemporary.code -> addressItems.add(
                    ChooserSheetItem(
                        textId = AddressTypesEnum.AnotherTemporary.chooserTitle,
                        iconId = R.drawable.ic_green_circle_white_plus_48,
                        onClick = { onOptionClicked(Result(el)) })
                )
                AddressTypesEnum.Mail.code -> addressItems.add(
                    ChooserSheetItem(
                        textId = AddressTypesEnum.Mail.chooserTitle,
                        iconId = R.drawable.ic_green_circle_white_plus_48,
                        onClick = { onOptionClicked(Result(el)) })
                )
            }
        }
        return addressItems
    }

    private fun onOptionClicked(result: Result) {
        // Both the request key and the bundle key are ARG_RESULT, so the listener must register
        // for that key and read the Result stored under it.
        setFragmentResult(
            "ARG_RESULT",
            bundleOf("ARG_RESULT" to result)
        )
        dismiss()
    }
}
