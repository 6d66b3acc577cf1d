/*
 * Compares an entered amount against the live value of another text state.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.state

import androidx.compose.runtime.State

import com.telleza.ce.vszp.patient.presentation.R

open class CompareAmountStateValidator(
    compareType: ValidatorCompareType,
    error: ValidatorError,
    emptyStringError: ValidatorError = ValidatorResIdError(R.string.can_not_be_empty),
    protected val comparedState: State<String>,
) : CompareAmountValidator(compareType, 0.0, error, emptyStringError) {
    /**
     * Read on every validation in place of the 0.0 given to the parent; compared text that does
     * not parse as a number gives null, so the comparison is skipped and the parsed input passes.
     */
    override val comparedAmount: Double?
        get() = comparedState.value.toDoubleOrNull()

}
