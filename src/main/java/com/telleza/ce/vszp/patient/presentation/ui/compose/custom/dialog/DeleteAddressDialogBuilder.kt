/*
 * Builds the confirmation dialog for deleting an address. The title and message come from the
 * address type matched to the constructor's code, and the two button labels are fixed string
 * resources.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog

import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.model.AddressTypesEnum

/**
 * The code is not checked when the builder is made; each title or message lookup compares it again
 * against the codes in AddressTypesEnum.
 */
class DeleteAddressDialogBuilder(private val code: String) : SimpleDialogFragment.SimpleDialogBuilder<DeleteAddressDialog>() {

    override fun createFragment(): DeleteAddressDialog {
        return DeleteAddressDialog()
    }

    /**
     * Title and message resolve the type separately, so both always come from the same enum entry
     * for a given code.
     */
    override fun getTitle(): Any? {
        getAddressTypesEnum(code).let {
            return it.deleteDialogTitle
        }
    }

    override fun getMessage(): Any? {
        getAddressTypesEnum(code).let {
            return it.deleteDialogMsg
        }
    }

    override fun getSubmessage(): Any? {
        return null
    }

    override fun getPositive(): Any? {
        return R.string.edit_addresses_dialog_delete_btn
    }

    override fun getNegative(): Any? {
        return R.string.edit_addresses_dialog_no_btn
    }

    override fun getOneButton(): Boolean? {
        return false
    }


    // Unknown codes fall back to the mail address type
    private fun getAddressTypesEnum(typeCode: String): AddressTypesEnum {
        // Example: a code equal to Temporary.code yields Temporary, whose delete title and message
        // are shown; a code matching Mail.code and a code matching nothing both end in Mail.
        val type =
            if (typeCode == AddressTypesEnum.Permanent.code) {
                AddressTypesEnum.Permanent
            } else if (typeCode == AddressTypesEnum.Temporary.code) {
                AddressTypesEnum.Temporary
            } else if (typeCode == AddressTypesEnum.AnotherTemporary.code) {
                AddressTypesEnum.AnotherTemporary
            } else if (typeCode == AddressTypesEnum.Mail.code) {
                AddressTypesEnum.Mail
            } else
                AddressTypesEnum.Mail
        return type
    }
}
