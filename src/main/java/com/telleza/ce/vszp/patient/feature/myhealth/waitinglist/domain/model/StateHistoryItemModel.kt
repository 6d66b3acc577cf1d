/*
 * Holds one state entry of a waiting list; every field is nullable, so partial records still fit.
 */
package com.telleza.ce.vszp.patient.feature.myhealth.waitinglist.domain.model

import java.time.LocalDateTime

data class StateHistoryItemModel(
    val stateCode: String?,
    val stateName: String?,
    val statusChangeDate: LocalDateTime?,
    val longInstruction: String?
)
