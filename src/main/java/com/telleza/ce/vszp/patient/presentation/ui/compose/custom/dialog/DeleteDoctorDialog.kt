/*
 * A confirmation dialog fragment identified by its own delete-doctor request key, with no other
 * behaviour.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog

class DeleteDoctorDialog : SimpleDialogFragment() {

    override fun getRequestCode(): String {
        return DELETE_DOCTOR_REQUEST
    }

    companion object {

        const val DELETE_DOCTOR_REQUEST = "DELETE_DOCTOR_REQUEST"
    }
}
