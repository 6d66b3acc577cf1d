/*
 * Holds one waiting-list entry: only id is required, every other field may be null, and
 * plannedCareDate is a local date-time without a zone.
 */
package com.telleza.ce.vszp.patient.feature.myhealth.waitinglist.domain.model

import java.time.LocalDateTime

data class WaitingListItemModel(
    val id: String,
    val currentProposalStateName: String?,
    val currentProposalStateCode: String?,
    val currentProposalId: String?,
    val medicalServiceCode: String?,
    val medicalServiceName: String?,
    val healthCareProviderCode: String?,
    val healthCareProviderName: String?,
    val shortInstruction: String?,
    val plannedCareDate: LocalDateTime?
)
