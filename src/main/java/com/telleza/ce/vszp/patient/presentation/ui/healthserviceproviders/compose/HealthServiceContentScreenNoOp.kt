/*
 * One shared callback that does nothing, for parameters that need a () -> Unit.
 */
package com.telleza.ce.vszp.patient.presentation.ui.healthserviceproviders.compose

internal object HealthServiceContentScreenNoOp : () -> Unit {
    override fun invoke() {
        //NO OP
    }
}
