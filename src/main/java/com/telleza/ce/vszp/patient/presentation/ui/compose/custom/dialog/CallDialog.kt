/*
 * Dialog about a phone number, which arrives through the fragment arguments. The Compose screen
 * wires its positive, negative and cancel actions to the fragment's handlers. Each handler passes
 * a Result to setDialogFragmentResult and dismisses. Only PositiveClicked carries the number.
 * Cancelling through the system also reports CancelClicked, through onCancel.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog

import android.content.DialogInterface
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import com.telleza.ce.core.extensions.TAG
import com.telleza.ce.vszp.patient.presentation.base.BaseDialogFragment
import kotlinx.parcelize.Parcelize
import kotlin.properties.ReadOnlyProperty

class CallDialog : BaseDialogFragment() {

    companion object {
        const val CALL_DIALOG_REQUEST = "CALL_DIALOG_REQUEST"
        const val ARG_DATA = "arg_data"
    }

    /**
     * Sealed, so receivers can match every case exhaustively. The object cases carry no data.
     */
    sealed class Result : BaseDialogFragment.BaseDialogResult, Parcelable {
        @Parcelize
        object NegativeClicked : Result()

        @Parcelize
        object CancelClicked : Result()

        @Parcelize
        data class PositiveClicked(val phoneNumber: String) : Result()
    }

    // Phone number passed in the fragment arguments; fails loudly when it is missing
    private val phoneNumber: String by ReadOnlyProperty<Fragment, String> { thisRef, _ ->
        try {
            // The delegate runs on every read, and only the positive handler reads it, so a
            // missing argument surfaces on that tap. A value that is not a String raises
            // ClassCastException, which this catch does not handle.
            thisRef.arguments?.get(ARG_DATA) as String
        } catch (e: NullPointerException) {
            throw RuntimeException("${thisRef.TAG} does not supply argument named '$ARG_DATA'", e)
        }
    }

    @Composable
    override fun SetContent() {
        CallDialogScreen(
            cancellable = true,
            onPositiveClicked = ::onButtonPositiveClicked,
            onNegativeClicked = ::onButtonNegativeClicked,
            onCancelled = ::onCancelClicked
        )
    }

    /**
     * Runs when the dialog is cancelled instead of closed through a button. It reports
     * CancelClicked without calling dismiss.
     */
    override fun onCancel(dialog: DialogInterface) {
        setDialogFragmentResult(Result.CancelClicked)
    }

    fun onButtonNegativeClicked() {
        setDialogFragmentResult(Result.NegativeClicked)
        dismiss()
    }

    fun onButtonPositiveClicked() {
        setDialogFragmentResult(Result.PositiveClicked(phoneNumber))
        dismiss()
    }

    fun onCancelClicked() {
        setDialogFragmentResult(Result.CancelClicked)
        dismiss()
    }

    override fun getRequestCode(): String =
        CALL_DIALOG_REQUEST
}
