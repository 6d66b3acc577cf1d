/*
 * Creates a DuplicatedRefundDialog with no title, a message resource, yes/cancel labels and no
 * submessage. The only per-call state is the Serializable given to the constructor, which
 * prepareArguments adds to the fragment arguments.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog

import android.os.Bundle
import com.telleza.ce.vszp.patient.presentation.R
import java.io.Serializable

class DuplicatedRefundDialogBuilder(private val passThroughData: Serializable): SimpleDialogFragment.SimpleDialogBuilder<DuplicatedRefundDialog>() {



    override fun createFragment(): DuplicatedRefundDialog {
        return DuplicatedRefundDialog()
    }

    override fun getTitle(): Any? {
        return null
    }

    override fun getMessage(): Any? {
        return R.string.duplicated_refund_dialog_text
    }

    override fun getSubmessage(): Any? {
        return null
    }

    override fun getPositive(): Any? {
        return R.string.general_yes
    }

    override fun getNegative(): Any? {
        return R.string.general_cancel
    }

    override fun getOneButton(): Boolean? {
        return false
    }

    /**
     * Keeps everything the base builder puts in the arguments and adds the pass-through object
     * under the key the dialog reads. Without this entry the dialog's passThroughData throws when
     * read.
     */
    override fun prepareArguments(): Bundle {
        return super.prepareArguments().also {
            it.putSerializable(DuplicatedRefundDialog.PASS_THROUGH_DATA_OBJECT_KEY, passThroughData)
        }
    }

}
