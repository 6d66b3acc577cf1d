/*
 * Turns waiting-list response entities into domain models. Fields are passed by position, so their
 * order must match each model constructor. Nullable dates go through toLocalDateTime only when
 * present, so a null stays null.
 */
package com.telleza.ce.vszp.patient.feature.myhealth.waitinglist.data.framework.mapper

import com.telleza.ce.vszp.patient.feature.myhealth.waitinglist.data.framework.remote.entity.StateHistoryItemResponse
import com.telleza.ce.vszp.patient.feature.myhealth.waitinglist.data.framework.remote.entity.WaitingListDetailResponse
import com.telleza.ce.vszp.patient.feature.myhealth.waitinglist.data.framework.remote.entity.WaitingListItemResponse
import com.telleza.ce.vszp.patient.feature.myhealth.waitinglist.domain.model.StateHistoryItemModel
import com.telleza.ce.vszp.patient.feature.myhealth.waitinglist.domain.model.WaitingListDetailModel
import com.telleza.ce.vszp.patient.feature.myhealth.waitinglist.domain.model.WaitingListItemModel
import com.telleza.ce.vszp.patient.utils.toLocalDateTime

/**
 * plannedCareDate is converted here, while the detail mapping passes its plannedCareDate through
 * unchanged.
 */
fun WaitingListItemResponse.toModel() =
    WaitingListItemModel(
        id,
        currentProposalStateName,
        currentProposalStateCode,
        currentProposalId,
        medicalServiceCode,
        medicalServiceName,
        healthCareProviderCode,
        healthCareProviderName,
        shortInstruction,
        plannedCareDate?.toLocalDateTime()
    )

/**
 * Consent is true only when the field equals 1. A null history gives a null current state and a
 * null list. An empty history gives a null current state and an empty list. recorderStateDateTime
 * and proposalCreatingTime are passed through unconverted.
 */
fun WaitingListDetailResponse.toModel() =
    WaitingListDetailModel(
        id,
        recorderStateDateTime,
        proposalCreatingTime,
        proposalCreatingDate?.toLocalDateTime(),
        expiryDate?.toLocalDateTime(),
        proposalId,
        diagnosisCode,
        doctorCode,
        doctorExpertiseCode,
        expertiseName,
        plannedCareDate,
        plannedMedicalServiceCode,
        plannedMedicalServiceName,
        creatingProposalHealthServiceProviderCode,
        creatingProposalHealthServiceProviderName,
        doctorFullName,
        diagnosisName,
        consentOfTheInsuredWithDate == 1,
        email,
        phone,
        // The first history entry is the current state
        history?.getOrNull(0)?.toModel(),
        history?.map { it.toModel() }
    )

/**
 * Private, so history items are mapped only through the detail mapping above.
 */
private fun StateHistoryItemResponse.toModel() =
    StateHistoryItemModel(
        stateCode,
        stateName,
        statusChangeDate?.toLocalDateTime(),
        longInstruction
    )
