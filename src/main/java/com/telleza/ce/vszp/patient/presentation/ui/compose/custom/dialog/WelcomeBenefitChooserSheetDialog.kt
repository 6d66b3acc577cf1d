/*
 * Shows a bottom sheet with two fixed options, bank connections and terms, and returns the tapped
 * one as a fragment result. It takes no arguments, so createDialog returns a bare instance and
 * SetContent always builds the same two-item list. Each tap posts the matching Result under
 * "ARG_RESULT" and then dismisses the sheet.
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

class WelcomeBenefitChooserSheetDialog : BaseBottomSheetDialog() {

    /**
     * Parcelize lets each Result value travel in the result Bundle.
     */
    @Parcelize

    enum class Result : BaseDialogFragment.BaseDialogResult {
        BankConnections,
        Terms,
    }

    companion object {
        private const val MENU_OPTION_EXTRA_KEY = "MENU_OPTION_EXTRA_KEY"

        const val TAG = "WelcomeBenefitChooserSheetDialog"

        fun createDialog() = WelcomeBenefitChooserSheetDialog()
    }

    @Composable
    override fun SetContent() {
        ChooserSheetContent(
            listOf(
                ChooserSheetItem(
                    iconId = R.drawable.ic_bank_white_24,
                    textId = R.string.welcome_benefit_main_chooser_bank_connection,
                    onClick = { onOptionClicked(Result.BankConnections) },
                ),
                ChooserSheetItem(
                    iconId = R.drawable.ic_vszp_logo_white_24,
                    textId = R.string.welcome_benefit_main_chooser_terms,
                    onClick = { onOptionClicked(Result.Terms) },
                ),
            )
        )
    }


    private fun onOptionClicked(result: Result) {
        // WaitingListChooserSheetDialog posts under this same "ARG_RESULT" request key, so a
        // shared listener has to tell the two apart by the Result type in the bundle.
        setFragmentResult(
            requestKey = "ARG_RESULT",
            result = bundleOf("ARG_RESULT" to result)
        )
        dismiss()
    }

}
