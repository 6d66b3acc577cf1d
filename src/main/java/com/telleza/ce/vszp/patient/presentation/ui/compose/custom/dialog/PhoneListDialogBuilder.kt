package com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog

import android.os.Bundle

import androidx.core.os.bundleOf

import com.telleza.ce.vszp.patient.presentation.base.BaseDialogFragment

class PhoneListDialogBuilder(
    private val phoneContact: List<ContactInformationUiModel>,
    private val phone: Boolean
): BaseDialogFragment.BaseDialogBuilder<PhoneListDialogFragment>() {

    // Callers name the contacts phoneList and the phone-number flag showCallIcon, or isEmergency
    // for emergency numbers, which are called as well.
    constructor(
        phoneList: List<ContactInformationUiModel>,
        showCallIcon: Boolean = false,
        isEmergency: Boolean = false,
    ) : this(phoneList, showCallIcon || isEmergency)

    /**
     * These keys must be renamed together with wherever PhoneListDialogFragment reads them.
     */
    override fun prepareArguments(): Bundle {
        return bundleOf(
            "phone_contact" to phoneContact,
            "phone" to phone,
        )
    }

    override fun createFragment(): PhoneListDialogFragment {
        return PhoneListDialogFragment()
    }
}
