/*
 * Parameterless callback whose invoke performs no action each time it is called.
 */
package com.telleza.ce.vszp.patient.presentation.ui.branchPharmacy.detail

internal object ContactCardAction: () -> Unit{
    override fun invoke() {
       // do nothing
    }
}
