/*
 * Converts insurance responses into domain models: the payer profile with its nested general info,
 * insurance relationships and relationships not yet processed. Each function copies fields
 * directly. The payer profile is the only one that calls another mapper, and the general info
 * mapper is the only one that resolves a code.
 */
package com.telleza.ce.vszp.patient.data.framework.mapper

import com.telleza.ce.vszp.patient.data.framework.api.entity.response.InsurancePayerProfileResponse
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.InsuranceRelationshipResponse
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.NotProcessedInsuranceRelationshipResponse
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.UserGeneralInfoResponse
import com.telleza.ce.vszp.patient.domain.model.InsurancePayerProfileModel
import com.telleza.ce.vszp.patient.domain.model.InsuranceRelationshipModel
import com.telleza.ce.vszp.patient.domain.model.InsuranceState
import com.telleza.ce.vszp.patient.domain.model.NotProcessedInsuranceRelationshipModel
import com.telleza.ce.vszp.patient.domain.model.UserGeneralInfoModel

/**
 * Renames fields on the way: idOfPayer becomes payerId, insuredUserId becomes insurerId and
 * invalidData becomes unavailableData. A null generalInfo stays null instead of being mapped.
 */
fun InsurancePayerProfileResponse.toModel(): InsurancePayerProfileModel {
    return InsurancePayerProfileModel(
        payerId = idOfPayer,
        insurerId = insuredUserId,
        insurerIdString = insuredUserIdString,
        unavailableData = invalidData,
        generalInfo = generalInfo?.toModel()
    )
}

/**
 * Private to this file; only the payer profile mapper uses it, turning the raw stateOfInsurance
 * into an InsuranceState.
 */
private fun UserGeneralInfoResponse.toModel(): UserGeneralInfoModel {
    return UserGeneralInfoModel(InsuranceState.get(stateOfInsurance))
}

fun InsuranceRelationshipResponse.toModel(): InsuranceRelationshipModel {
    return InsuranceRelationshipModel(
        subjectId = subjectId,
        vszpId = vszpId,
        withoutInsurance = withoutInsurance,
        notCoveredPeriod = notCoveredPeriod,
        insuranceRelationshipType = insuranceRelationshipType,
        insuranceRelationshipTypeCode = insuranceRelationshipTypeCode,
        payerName = payerName,
        dateFrom = dateFrom,
        dateTo = dateTo,
        current = current,
        canBeDeleted = canBeDeleted
    )
}

/**
 * Copies the two dates and povType unchanged, in the model's constructor order.
 */
fun NotProcessedInsuranceRelationshipResponse.toModel(): NotProcessedInsuranceRelationshipModel {
    return NotProcessedInsuranceRelationshipModel(
        dateTo = dateTo,
        dateFrom = dateFrom,
        povType = povType
    )
}
