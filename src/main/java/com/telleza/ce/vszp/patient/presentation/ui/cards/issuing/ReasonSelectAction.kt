/*
 * Handles a pick in the reason list by storing the chosen index and its reason code and clearing
 * the reason validation error.
 */
package com.telleza.ce.vszp.patient.presentation.ui.cards.issuing

import androidx.compose.runtime.MutableState
import com.telleza.ce.vszp.patient.presentation.model.ReasonForIssuingInsuranceCard

internal class ReasonSelectAction(private val reasonIndex: MutableState<Int>,
                                  private val reasonCode: MutableState<String>,
                                  private val listOfReasons: List<ReasonForIssuingInsuranceCard>,
                                  private val showReasonError: MutableState<Boolean>)
    : (Int) -> Unit {
    override fun invoke(it: Int) {
        reasonIndex.value = it
        // it must index listOfReasons; index 2 stores listOfReasons[2].code.
        reasonCode.value = listOfReasons[it].code
        showReasonError.value = false
    }
}
