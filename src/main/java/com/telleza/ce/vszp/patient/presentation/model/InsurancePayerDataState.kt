/*
 * Represents insurance payer data either as loaded lists or as an explicit state with no data.
 */
package com.telleza.ce.vszp.patient.presentation.model

sealed class InsurancePayerDataState {
    data class AvailableData(
        val notCoveredPeriods: List<InsuranceRelationshipState>,
        val insuranceRelationshipList: List<InsuranceRelationshipState>,
        val notProcessedInsuranceRelationshipList: List<NotProcessedInsuranceRelationshipState>
    ) : InsurancePayerDataState() {
        /**
         * True when both the relationship list and the unprocessed list are empty.
         * notCoveredPeriods does not count, so a non-empty value there can still give true.
         */
        val areMyPayersUnavailable =
            insuranceRelationshipList.isEmpty() && notProcessedInsuranceRelationshipList.isEmpty()
    }

    object NoAvailableData : InsurancePayerDataState()
}
