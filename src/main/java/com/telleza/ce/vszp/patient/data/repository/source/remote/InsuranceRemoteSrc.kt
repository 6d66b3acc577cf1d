/*
 * Declares reads of a payer profile, insurance relationships, insured users and uncovered periods,
 * plus a request for a new insurance card. Most reads are keyed by an insurance user id;
 * getInsuredUsers takes no id.
 */
package com.telleza.ce.vszp.patient.data.repository.source.remote

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.data.framework.api.entity.NewInsuranceCardRequest
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.InsurancePayerProfileResponse
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.InsuranceRelationshipResponse
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.InsuredUserResponse

/**
 * Data source for accessing Insurance REST API
 */
interface InsuranceRemoteSrc {

    suspend fun getInsurancePayerProfile(insuranceUserId: Long): Result<InsurancePayerProfileResponse>

    suspend fun getInsuranceRelationships(insuranceUserId: Long): Result<List<InsuranceRelationshipResponse>>

    /**
     * The success value itself is nullable, so callers must handle a null list as well as a
     * failure.
     */
    suspend fun getInsuredUsers(): Result<List<InsuredUserResponse>?>

    /**
     * Returns the same element type as getInsuranceRelationships, so both results can go through
     * the same mapping.
     */
    suspend fun getUncoveredPeriod(insuranceUserId: Long): Result<List<InsuranceRelationshipResponse>>

    /**
     * The whole request object is sent as given; this call builds nothing itself.
     */
    suspend fun postNewInsuranceCard(insuranceCardRequest: NewInsuranceCardRequest): Result<Unit>

}
