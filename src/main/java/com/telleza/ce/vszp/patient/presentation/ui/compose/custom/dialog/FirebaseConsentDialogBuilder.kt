/*
 * Supplies the consent prompt's title, message and granted/denied button labels from string
 * resources, with no submessage. getOneButton is false and both labels are set, so both choices
 * are offered. The created fragment is a FirebaseConsentDialog, which cannot be cancelled.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog

import com.telleza.ce.vszp.patient.presentation.R

class FirebaseConsentDialogBuilder : SimpleDialogFragment.SimpleDialogBuilder<FirebaseConsentDialog>() {

    override fun createFragment(): FirebaseConsentDialog {
        return FirebaseConsentDialog()
    }


    override fun getMessage(): Any? {
        return R.string.firebase_consent_dialog_message
    }

    override fun getSubmessage(): Any? {
        return null
    }

    override fun getTitle(): Any? {
        return R.string.firebase_consent_dialog_title
    }

    override fun getPositive(): Any? {
        return R.string.firebase_consent_dialog_granted
    }

    override fun getNegative(): Any? {
        return R.string.firebase_consent_dialog_denied
    }

    override fun getOneButton(): Boolean? {
        return false
    }
}
