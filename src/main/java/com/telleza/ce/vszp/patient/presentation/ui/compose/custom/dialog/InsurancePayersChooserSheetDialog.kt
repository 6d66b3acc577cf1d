/*
 * Shows a bottom sheet where the user picks between reporting an insurance period and viewing
 * payer history, and passes the pick back to the calling fragment. createDialog stores the claim
 * flag in the arguments. The claimAvailable delegate reads the flag back, and getItems uses it to
 * offer either both options or the history option alone. Tapping an item publishes the chosen
 * Result as a fragment result and then dismisses the sheet.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog

import kotlinx.parcelize.Parcelize
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import com.telleza.ce.core.extensions.TAG
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.base.BaseDialogFragment
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.ChooserSheetContent
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.ChooserSheetItem
import kotlin.properties.ReadOnlyProperty

class InsurancePayersChooserSheetDialog: BaseBottomSheetDialog() {

    @Parcelize

    enum class Result : BaseDialogFragment.BaseDialogResult {
        ReportInsurancePeriod,
        PayersHistory,
    }

    companion object {
        const val TAG = "MyPayersChooserSheetDialog"

        private const val CLAIM_AVAILABLE_EXTRA_KEY = "CLAIM_AVAILABLE_EXTRA_KEY"

        /**
         * Callers need this factory rather than the constructor, because claimAvailable is read
         * only from these arguments and has no default.
         */
        fun createDialog(
            claimAvailable: Boolean
        ) = InsurancePayersChooserSheetDialog().apply {
            arguments = bundleOf(
                CLAIM_AVAILABLE_EXTRA_KEY to claimAvailable
            )
        }
    }

    // Reads the flag from the fragment arguments; a missing argument is reported with the fragment's tag
    private val claimAvailable: Boolean by ReadOnlyProperty<Fragment, Boolean> { thisRef, _ ->
        try {
            // The delegate runs on every access, so the flag is read again from the arguments each
            // time getItems is called.
            arguments?.get(CLAIM_AVAILABLE_EXTRA_KEY) as Boolean
        } catch (e: NullPointerException) {
            throw RuntimeException("${thisRef.TAG} does not supply argument named '$CLAIM_AVAILABLE_EXTRA_KEY'", e)
        }
    }

    @Composable
    override fun SetContent() {
        ChooserSheetContent(getItems())
    }

    private fun getItems(): List<ChooserSheetItem> {
        // Example: createDialog(true) gives two items, the claim item first and then history;
        // createDialog(false) gives only the history item.
        return if (claimAvailable) {
            listOf(
                ChooserSheetItem(
                    iconId = R.drawable.ic_exclamation_white_24,
                    textId = R.string.insurance_payers_my_payers_picker_claim_title,
                    onClick = { onOptionClicked(Result.ReportInsurancePeriod) }
                ),
                ChooserSheetItem(
                    iconId = R.drawable.ic_payments_history_white_24,
                    textId = R.string.insurance_payers_my_payers_picker_history_title,
                    onClick = { onOptionClicked(Result.PayersHistory) }
                ),
            )
        } else {
            listOf(
                ChooserSheetItem(
                    iconId = R.drawable.ic_payments_history_white_24,
                    textId = R.string.insurance_payers_my_payers_picker_history_title,
                    onClick = { onOptionClicked(Result.PayersHistory) }
                ),
            )
        }
    }

    private fun onOptionClicked(result: Result) {
        // The same literal serves as both the request key and the bundle key, so a listener must
        // register for "ARG_RESULT" and read the enum from that key.
        setFragmentResult("ARG_RESULT", bundleOf("ARG_RESULT" to result))
        dismiss()
    }

}
