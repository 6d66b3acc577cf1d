/*
 * Shows a loyalty program info dialog whose only action is OK. Both the OK button and a cancel
 * report Result.OkClicked under LOYALTY_INFO_DIALOG_REQUEST, which getRequestCode returns.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog

import android.content.DialogInterface
import android.os.Parcelable
import androidx.compose.runtime.Composable
import com.telleza.ce.vszp.patient.presentation.base.BaseDialogFragment
import kotlinx.parcelize.Parcelize

class LoyaltyProgramInfoDialog: BaseDialogFragment() {

    @Composable
    override fun SetContent() {
        LoyaltyProgramInfoDialogScreen(::onButtonOkClicked)
    }

    /**
     * Cancelling reports the same result as OK, so the caller gets a single outcome however the
     * dialog is closed.
     */
    override fun onCancel(dialog: DialogInterface) {
        setDialogFragmentResult(Result.OkClicked)
    }

    fun onButtonOkClicked() {
        setDialogFragmentResult(Result.OkClicked)
        dismiss()
    }

    sealed class Result : BaseDialogResult, Parcelable {

        @Parcelize
        object OkClicked : Result()
    }

    companion object {
        const val LOYALTY_INFO_DIALOG_REQUEST = "LOYALTY_INFO_DIALOG_REQUEST"
    }

    override fun getRequestCode(): String {
        return LOYALTY_INFO_DIALOG_REQUEST
    }
}
