/*
 * Shows a bottom sheet with two options, editing the SOS card or editing its doctors, and reports
 * the tapped option back to the caller. SetContent builds the item list, and each item's click
 * lambda goes through onOptionClicked, which posts the matching Result as a fragment result and
 * then closes the sheet.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog

import kotlinx.parcelize.Parcelize
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult

import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.base.BaseDialogFragment
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.ChooserSheetContent
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.ChooserSheetItem

class SosChooserSheetDialog : BaseBottomSheetDialog() {

    @Composable
    override fun SetContent() {
        ChooserSheetContent(getItems())
    }

    private fun getItems(): List<ChooserSheetItem> = listOf(
        ChooserSheetItem(
            R.drawable.ic_edit_white_24,
            R.string.sos_card_sheet_item_edit_card,
            { onOptionClicked(Result.EditCard) }),
        ChooserSheetItem(
            R.drawable.ic_profile_white_24,
            R.string.sos_card_sheet_item_edit_doctors,
            { onOptionClicked(Result.EditDoctors) })
    )

    /**
     * The request key and the bundle key are both "ARG_RESULT", so a listener must register for
     * that key and read the enum from the bundle under it. The result is set before dismiss()
     * runs.
     */
    private fun onOptionClicked(result: Result) {
        setFragmentResult("ARG_RESULT", bundleOf("ARG_RESULT" to result))
        dismiss()
    }

    @Parcelize
    enum class Result : BaseDialogFragment.BaseDialogResult {
        EditCard, EditDoctors
    }

    companion object {
        const val TAG = "SosChooserSheetDialog"

        fun createDialog() = SosChooserSheetDialog()
    }

}
