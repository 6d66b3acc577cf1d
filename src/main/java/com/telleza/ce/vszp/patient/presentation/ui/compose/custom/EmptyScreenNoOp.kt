/*
 * A shared callback that does nothing, for any () -> Unit parameter.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom

internal object EmptyScreenNoOp : () -> Unit {

    override fun invoke() {
        // no-op
    }
}
