/*
 * Converts insurance payer domain models into UI state objects, and converts relationships back
 * again. The two relationship mappers copy the same eleven fields by name, so a field added to
 * either class must be mapped in both directions. The payer-data mapper is the entry point: it
 * picks the UI variant that matches the use case result and maps each nested list item by item,
 * keeping their order.
 */
package com.telleza.ce.vszp.patient.presentation.model

import com.telleza.ce.vszp.patient.domain.model.InsuranceRelationshipModel
import com.telleza.ce.vszp.patient.domain.model.NotProcessedInsuranceRelationshipModel
import com.telleza.ce.vszp.patient.domain.usecase.LoadInsurancePayerDataUseCase

fun InsuranceRelationshipModel.toState(): InsuranceRelationshipState {
    return InsuranceRelationshipState(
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
 * Reverses toState, so a relationship held in UI state can be passed back to domain code.
 */
fun InsuranceRelationshipState.toModel(): InsuranceRelationshipModel {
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
 * Copies the two dates and povType into the UI state.
 */
fun NotProcessedInsuranceRelationshipModel.toState(): NotProcessedInsuranceRelationshipState {
    return NotProcessedInsuranceRelationshipState(
        dateTo = dateTo,
        dateFrom = dateFrom,
        povType = povType
    )
}

fun LoadInsurancePayerDataUseCase.InsurancePayerData.toState(): InsurancePayerDataState {
    // The when is used as an expression with no else branch, so it must cover every variant of the
    // use case result.
    return when (this) {
        is LoadInsurancePayerDataUseCase.InsurancePayerData.AvailableData -> {
            InsurancePayerDataState.AvailableData(
                notCoveredPeriods = notCoveredPeriods.map { it.toState() },
                insuranceRelationshipList = insuranceRelationshipList.map { it.toState() },
                notProcessedInsuranceRelationshipList = notProcessedInsuranceRelationshipList.map { it.toState() }
            )
        }

        LoadInsurancePayerDataUseCase.InsurancePayerData.NoAvailableData -> {
            InsurancePayerDataState.NoAvailableData
        }
    }
}
