/*
 * Function object with an empty invoke, serving as a no-op, no-argument callback.
 */
package com.telleza.ce.vszp.patient.presentation.ui.phasetwo.benefits

internal object WelcomeBenefitAnySectionEmptyAction : () -> Unit {
    override operator fun invoke() {
    }
}
