/*
 * Shows a bottom sheet of the payment menu options passed in its arguments and reports the user's
 * pick through the fragment result API. createDialog stores the option list in the arguments
 * bundle, and the delegated menuOptions property reads it back. items then maps each option to an
 * icon, label and click handler, which SetContent passes to ChooserSheetContent. A click publishes
 * the matching Result and dismisses the sheet, so the host must listen for the "ARG_RESULT"
 * request key to receive it.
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
import com.telleza.ce.vszp.patient.presentation.ui.payments.PaymentsContract
import com.telleza.ce.vszp.patient.presentation.ui.payments.PaymentsContract.State.PaymentMenuOptionItem

class PaymentsChooserSheetDialog : BaseBottomSheetDialog() {

    /**
     * The delegate reads the arguments bundle on every access, so createDialog must have supplied
     * the list before the sheet draws.
     */
    private val menuOptions by PaymentsChooserSheetDialogArgumentDelegate(this, MENU_OPTION_EXTRA_KEY)

    /**
     * Rebuilt on each read and keeps the caller's order; the when has no else branch, so any new
     * option type must get a row here before this compiles.
     */
    private val items: List<ChooserSheetItem>
        get() = menuOptions.map { item ->
            when (item) {
                PaymentMenuOptionItem.RECURRENT_PAYMENTS -> ChooserSheetItem(
                    iconId = R.drawable.ic_repeated_payments_white_24,
                    textId = R.string.payments_chooser_repeated_payments,
                    onClick = { onOptionClicked(Result.RepeatedPayments) },
                )
                PaymentMenuOptionItem.BANK_CONNECTIONS -> ChooserSheetItem(
                    iconId = R.drawable.ic_bank_white_24,
                    textId = R.string.payments_chooser_bank_connections,
                    onClick = { onOptionClicked(Result.BankConnections) },
                )
                PaymentMenuOptionItem.PAYMENT_HISTORY -> ChooserSheetItem(
                    iconId = R.drawable.ic_payments_history_white_24,
                    textId = R.string.payments_chooser_history,
                    onClick = { onOptionClicked(Result.History) },
                )
                PaymentMenuOptionItem.RECEIPTS -> ChooserSheetItem(
                    iconId = R.drawable.ic_payments_receipts_white_24,
                    textId = R.string.payments_chooser_receipts,
                    onClick = { onOptionClicked(Result.Receipts) },
                )
            }
        }

    @Composable
    override fun SetContent() {
        ChooserSheetContent(items)
    }

    private fun onOptionClicked(result: Result) {
        // One string serves as both the request key and the bundle key; the result is posted
        // before dismiss so it is queued while the fragment is still attached.
        setFragmentResult("ARG_RESULT", bundleOf("ARG_RESULT" to result))
        dismiss()
    }

    /**
     * Parcelize makes each Result parcelable so it can travel inside the result bundle.
     */
    @Parcelize

    enum class Result : BaseDialogFragment.BaseDialogResult {
        RepeatedPayments,
        BankConnections,
        History,
        Receipts
    }

    companion object {
        const val TAG = "PaymentsChooserSheetDialog"
        private const val MENU_OPTION_EXTRA_KEY = "MENU_OPTION_EXTRA_KEY"
        fun createDialog(
            menuOptions: List<PaymentsContract.State.PaymentMenuOptionItem>
        ): PaymentsChooserSheetDialog = PaymentsChooserSheetDialog().apply {
            // Storing the list in arguments lets it be restored when the fragment is recreated.
            arguments = bundleOf(
                MENU_OPTION_EXTRA_KEY to menuOptions
            )
        }
    }
}
