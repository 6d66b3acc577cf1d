/*
 * Builds an AttachmentDialog with an empty argument bundle, because the dialog reads no arguments.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog

import android.os.Bundle
import com.telleza.ce.vszp.patient.presentation.base.BaseDialogFragment

class AttachmentDialogBuilder : BaseDialogFragment.BaseDialogBuilder<AttachmentDialog>() {
    override fun createFragment(): AttachmentDialog = AttachmentDialog()

    override fun prepareArguments(): Bundle = Bundle()
}
