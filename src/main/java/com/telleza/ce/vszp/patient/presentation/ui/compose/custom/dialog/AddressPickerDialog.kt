/*
 * Shows the address picker Compose screen inside a dialog and reports which button was pressed.
 * The address is read from the fragment arguments through a property delegate, and each button
 * handler posts a Result and then dismisses the dialog.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog

import android.os.Parcelable
import androidx.compose.runtime.Composable
import com.telleza.ce.vszp.patient.presentation.base.BaseDialogFragment
import kotlinx.parcelize.Parcelize

class AddressPickerDialog : BaseDialogFragment() {

    /**
     * Delegated with by, so each read of address looks the value up in the fragment arguments
     * again, and a missing argument fails only when SetContent first reads it.
     */
    private val address by AddressPickerDialogArgument(this, ARG_DATA)

    companion object {
        const val ARG_DATA = "arg_data"
        const val ADDRESS_PICKER_DIALOG_REQUEST = "ADDRESS_PICKER_DIALOG_REQUEST"
    }

    /**
     * Both results are parcelable singletons, so the receiver can tell them apart with an is check
     * after unparcelling.
     */
    sealed class Result : BaseDialogResult, Parcelable {
        @Parcelize
        object PositiveClicked : Result()

        @Parcelize
        object CancelClicked : Result()
    }

    @Composable
    override fun SetContent() {
        AddressPickerDialogScreen(
            address = address,
            true,
            onPositiveClicked = {
                onButtonPositiveClicked()
            },
            onCancelled = {
                onCancelClicked()
            }
        )
    }

    fun onButtonPositiveClicked() {
        // The result is posted before dismiss, so it is set before the dialog closes.
        setDialogFragmentResult(Result.PositiveClicked)
        dismiss()
    }

    fun onCancelClicked() {
        setDialogFragmentResult(Result.CancelClicked)
        dismiss()
    }

    override fun getRequestCode() = ADDRESS_PICKER_DIALOG_REQUEST
}
