/*
 * The consent dialog fragment, which cannot be cancelled because getArgCancellable returns false.
 * The user must press one of the buttons, and the result is reported under its own request key.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog

class FirebaseConsentDialog : SimpleDialogFragment() {

    override fun getArgCancellable(): Boolean {
        return false
    }

    override fun getRequestCode(): String {
        return FIREBASE_CONSENT_DIALOG_REQUEST_CODE
    }

    companion object {

        const val FIREBASE_CONSENT_DIALOG_REQUEST_CODE = "FIREBASE_CONSENT_DIALOG_REQUEST_CODE"
    }
}
