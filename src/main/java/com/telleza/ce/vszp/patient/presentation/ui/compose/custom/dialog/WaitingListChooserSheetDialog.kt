/*
 * Shows a bottom sheet of waiting-list options and hands the tapped option back to the caller
 * through the fragment result API. createDialog stores a flag in the arguments that says whether a
 * PDF option is wanted. showPdf reads that flag back through FragmentArgumentDelegate each time
 * getItems builds the list. Tapping an item posts its Result enum under "ARG_RESULT" and then
 * dismisses the sheet.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog

import kotlinx.parcelize.Parcelize
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextDecoration
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult

import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.base.BaseDialogFragment
import com.telleza.ce.vszp.patient.presentation.theme.label1
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.ChooserSheetContent
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.ChooserSheetItem

class WaitingListChooserSheetDialog : BaseBottomSheetDialog() {

    /**
     * Parcelize lets each Result value be placed in the result Bundle.
     */
    @Parcelize

    enum class Result : BaseDialogFragment.BaseDialogResult {
        Pdf,
        RightsAndObligations,
    }

    companion object {

        private const val SHOW_PDF_ITEM_EXTRA_KEY = "SHOW_PDF_ITEM_EXTRA_KEY"

        const val TAG = "WaitingListChooserSheetDialog"

        /**
         * Build instances only through this factory, because the showPdf delegate throws if the
         * argument was never set.
         */
        fun createDialog(showPdfItem: Boolean) = WaitingListChooserSheetDialog().apply {
            arguments = bundleOf(
                SHOW_PDF_ITEM_EXTRA_KEY to showPdfItem,
            )
        }

    }

    private val showPdf: Boolean by FragmentArgumentDelegate(this, SHOW_PDF_ITEM_EXTRA_KEY)

    @Composable
    override fun SetContent() {
        ChooserSheetContent(getItems())
    }

    private fun getItems(): List<ChooserSheetItem> {
        val items = mutableListOf(
            ChooserSheetItem(
                iconId = R.drawable.ic_globe_white_24,
                textId = R.string.waiting_list_options_rights_and_obligations,
                onClick = { onOptionClicked(Result.RightsAndObligations) },
                textStyle = label1.copy(
                    textDecoration = TextDecoration.Underline
                )
            )
        )

        // With true the list is [Pdf, RightsAndObligations]; with false it holds only the rights
        // item.
        if (showPdf) {
            // Inserting at index 0 puts the PDF option above the rights item.
            items.add(
                0, ChooserSheetItem(
                    iconId = R.drawable.ic_file_white_24,
                    textId = R.string.waiting_list_detail_options_pdf,
                    onClick = { onOptionClicked(Result.Pdf) },
                )
            )
        }
        return items
    }

    private fun onOptionClicked(result: Result) {
        // The same "ARG_RESULT" string serves as both request key and bundle key, so the parent
        // must listen on that key to receive the choice.
        setFragmentResult(
            requestKey = "ARG_RESULT",
            result = bundleOf("ARG_RESULT" to result)
        )
        dismiss()
    }
}
