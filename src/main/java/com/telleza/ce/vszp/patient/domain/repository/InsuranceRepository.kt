/*
 * Loads payer data and profiles, announces or removes an insurance payer, orders a new card and
 * reports a wrong payer period. Each call suspends and returns a core Result.
 */
package com.telleza.ce.vszp.patient.domain.repository

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.domain.model.InsurancePayerProfileModel
import com.telleza.ce.vszp.patient.domain.model.InsuranceRelationshipModel
import com.telleza.ce.vszp.patient.domain.model.NewInsuranceCardModel
import com.telleza.ce.vszp.patient.domain.usecase.LoadInsurancePayerDataUseCase
import com.telleza.ce.vszp.patient.generic.enumerator.domain.model.InsuranceRelationshipEnumeratorModel

interface InsuranceRepository {

    /**
     * Needs both the selected user and the owner subject; the output type is nested in
     * LoadInsurancePayerDataUseCase.
     */
    suspend fun loadInsurancePayerData(
        selectedUserId: Long,
        ownerSubjectId: Long
    ): Result<LoadInsurancePayerDataUseCase.InsurancePayerData>

    suspend fun loadInsurancePayerProfile(
        insuranceUserId: Long
    ): Result<InsurancePayerProfileModel>

    suspend fun announceNewInsurancePayer(
        insurerId: Long,
        enumerator: InsuranceRelationshipEnumeratorModel,
        dateFromInMillis: Long,
        dateToInMillis: Long?,
        attachmentId: Long?
    ): Result<Unit>

    /**
     * Unlike announcing, removal requires an end date and takes the relationship type as a String
     * code rather than an enumerator model.
     */
    suspend fun removeInsurancePayer(
        insurerId: Long,
        insuranceRelationshipTypeCode: String,
        dateFromInMillis: Long,
        dateToInMillis: Long,
        attachmentId: Long?
    ): Result<Unit>

    suspend fun orderNewInsuranceCard(newInsuranceCardModel: NewInsuranceCardModel): Result<Unit>

    /**
     * Every argument after ownerSubjectId is nullable, so a report may carry no relationship,
     * description or attachment.
     */
    suspend fun reportIncorrectInsurancePayerPeriod(
        ownerSubjectId: Long,
        insuranceRelationshipModel: InsuranceRelationshipModel?,
        description: String?,
        attachmentId: Long?
    ): Result<Unit>
}
