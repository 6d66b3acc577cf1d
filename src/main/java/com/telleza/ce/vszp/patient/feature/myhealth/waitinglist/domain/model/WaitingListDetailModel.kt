/*
 * Holds the full detail of one waiting-list entry: proposal, diagnosis, doctor, provider and
 * planned-care data, contact details, and its current state plus a history list of the same state
 * type.
 */
package com.telleza.ce.vszp.patient.feature.myhealth.waitinglist.domain.model

import java.time.LocalDateTime

/**
 * Every field is nullable; some times are LocalDateTime, others String, and recorderStateDateTime
 * is a Long.
 */
data class WaitingListDetailModel(
    val id: String?,
    val recorderStateDateTime: Long?,
    val proposalCreatingTime: String?,
    val proposalCreatingDate: LocalDateTime?,
    val expiryDate: LocalDateTime?,
    val proposalId: String?,
    val diagnosisCode: String?,
    val doctorCode: String?,
    val doctorExpertiseCode: String?,
    val expertiseName: String?,
    val plannedCareDate: String?,
    val plannedMedicalServiceCode: String?,
    val plannedMedicalServiceName: String?,
    val creatingProposalHealthServiceProviderCode: String?,
    val creatingProposalHealthServiceProviderName: String?,
    val doctorFullName: String?,
    val diagnosisName: String?,
    val consentOfTheInsuredWithDate: Boolean?,
    val email: String?,
    val phone: String?,
    val currentState: StateHistoryItemModel?,
    val history: List<StateHistoryItemModel>?
)
