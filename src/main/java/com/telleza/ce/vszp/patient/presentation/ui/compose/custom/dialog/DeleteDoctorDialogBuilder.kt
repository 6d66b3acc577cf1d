/*
 * Supplies the text of the doctor-removal confirmation: title, description and yes/no button
 * labels all come from string resources, with no submessage. getOneButton is false and both labels
 * are set, so the prompt has two buttons; the created fragment is a DeleteDoctorDialog, which
 * identifies itself by its own request key.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog

import com.telleza.ce.vszp.patient.presentation.R

class DeleteDoctorDialogBuilder : SimpleDialogFragment.SimpleDialogBuilder<DeleteDoctorDialog>() {

    override fun createFragment(): DeleteDoctorDialog {
        return DeleteDoctorDialog()
    }

    override fun getTitle(): Any? {
        return R.string.sos_card_edit_doctor_delete_confirmation_title
    }

    override fun getMessage(): Any? {
        return R.string.sos_card_edit_doctor_delete_confirmation_description
    }

    override fun getSubmessage(): Any? {
        return null
    }

    override fun getPositive(): Any? {
        return R.string.sos_card_edit_doctor_delete_confirmation_btn_yes
    }

    override fun getNegative(): Any? {
        return R.string.sos_card_edit_doctor_delete_confirmation_btn_no
    }

    override fun getOneButton(): Boolean? {
        return false
    }
}
