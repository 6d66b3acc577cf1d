/*
 * Function object whose invoke does nothing, usable as a no-op, no-argument callback.
 */
package com.telleza.ce.vszp.patient.presentation.ui.phasetwo.benefits

internal object LoyaltyProgramSectionEmptyAction : () -> Unit {
    override operator fun invoke() {
    }
}
