/*
 * Singleton no-argument callback whose invoke does nothing when called.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.components

internal object `ComposableSingletons$ButtonKt$1$1$1` : Function0<Unit> {
    override fun invoke() {
    }
}
