/*
 * Shows a dialog that lists contact entries and reports the user's choice as a parcelable Result.
 * The two arguments are read from the fragment's arguments bundle through delegates. They are
 * passed to PhoneListDialogScreen along with a click callback and a cancel callback. Each callback
 * first sets the dialog result under CALL_DIALOG_REQUEST and then dismisses the dialog.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog

import android.os.Parcelable

import androidx.compose.runtime.Composable

import com.telleza.ce.vszp.patient.presentation.base.BaseDialogFragment

import kotlinx.parcelize.Parcelize

class PhoneListDialogFragment : BaseDialogFragment() {

    companion object {
        const val PHONE_CONTACT = "phone_contact"
        const val PHONE = "phone"
        const val CALL_DIALOG_REQUEST = "CALL_DIALOG_REQUEST"
    }

    /**
     * The delegates re-read the bundle on every access, so both keys must be present whenever
     * SetContent or a click handler runs.
     */
    private val phoneContact: List<ContactInformationUiModel> by PhoneContactArgument(PHONE_CONTACT)
    private val phone: Boolean by PhoneArgument(PHONE)

    override fun getRequestCode(): String =
        CALL_DIALOG_REQUEST

    @Composable
    override fun SetContent() {
        PhoneListDialogScreen(
            phoneContact,
            phone,
            { number -> onPhoneNumberClicked(number) },
            this::onCancelDialog
        )
    }

    private fun onCancelDialog() {
        setDialogFragmentResult(Result.CancelClicked)
        dismiss()
    }

    // Entries are phone numbers when [phone] is set, web links otherwise
    private fun onPhoneNumberClicked(number: String) {
        // With phone true, a tapped entry yields OnCallClicked(number); with phone false, the same
        // string is reported as OnWebClicked.
        if (phone) {
            setDialogFragmentResult(Result.OnCallClicked(number))
        } else {
            setDialogFragmentResult(Result.OnWebClicked(number))
        }
        dismiss()
    }

    @Parcelize
    sealed class Result : BaseDialogFragment.BaseDialogResult, Parcelable {
        @Parcelize
        object CancelClicked : Result(), Parcelable

        @Parcelize
        data class OnCallClicked(val phoneNumber: String) : Result(), Parcelable

        @Parcelize
        data class OnWebClicked(val webLink: String) : Result(), Parcelable
    }
}
