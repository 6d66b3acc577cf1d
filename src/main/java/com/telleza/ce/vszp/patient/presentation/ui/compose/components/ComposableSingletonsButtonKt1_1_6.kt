/*
 * Shared Function0 instance whose invoke body is empty, doing nothing.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.components

internal object `ComposableSingletons$ButtonKt$1$1$6` : Function0<Unit> {
    override fun invoke() {
    }
}
