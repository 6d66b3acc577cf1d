/*
 * Combines two nullable flags into one tooltip visibility decision.
 */
package com.telleza.ce.vszp.patient.presentation.ui.cards

data class InsuranceCardTooltipVisibilityModel(
    val wasNotShownBefore: Boolean? = null,
    val isButtonVisible: Boolean? = null
) {
    /**
     * A null flag counts as not visible.
     */
    fun shouldBeVisible() = wasNotShownBefore == true && isButtonVisible == true
}
