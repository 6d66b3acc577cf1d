package com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.telleza.ce.vszp.patient.presentation.base.BaseDialogFragment

class AttachmentDialog : BaseDialogFragment() {

    companion object {
        const val ATTACHMENT_DIALOG_REQUEST = "ATTACHMENT_DIALOG_REQUEST"
    }

    enum class Result : BaseDialogFragment.BaseDialogResult {
        GALLERY,
        CAMERA
    }

    @Composable
    override fun SetContent() {
        // The callback is remembered per fragment so recompositions pass the same lambda. The
        // result is set before the dialog is dismissed.
        AttachmentDialogScreen(
            remember(this) {
                { result: Result ->
                    setDialogFragmentResult(result)
                    dismiss()
                }
            }
        )
    }

    override fun getRequestCode(): String =
        ATTACHMENT_DIALOG_REQUEST
}
