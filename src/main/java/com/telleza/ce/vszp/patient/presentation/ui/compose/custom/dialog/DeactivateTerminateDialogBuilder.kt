/*
 * Builder that returns the four Int values given to its constructor as the title, message,
 * negative and positive button. Callers can therefore choose the texts for each use. It sets no
 * submessage, keeps two-button mode, and createFragment returns a new DeactivateTerminateDialog.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog

class DeactivateTerminateDialogBuilder(
    private val dialogTitle: Int,
    private val dialogDesc: Int,
    private val btnNegative: Int,
    private val btnPositive: Int,
) : SimpleDialogFragment.SimpleDialogBuilder<DeactivateTerminateDialog>() {

    override fun getTitle(): Any? = dialogTitle
    override fun getMessage(): Any? = dialogDesc
    override fun getNegative(): Any? = btnNegative
    override fun getPositive(): Any? = btnPositive
    override fun getSubmessage(): Any? = null
    override fun getOneButton(): Boolean? = false

    override fun createFragment(): DeactivateTerminateDialog {
        return DeactivateTerminateDialog()
    }
}
