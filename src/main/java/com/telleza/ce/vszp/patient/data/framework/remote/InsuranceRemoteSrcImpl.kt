/*
 * Reads insured users, payer profiles, insurance relationships and uncovered periods, and submits
 * new insurance card requests. Each method delegates a single InsuranceApi call to networkCall
 * with the injected NetworkErrorMapper, so the outcome comes back as a Result. Unlike the cards
 * source, user ids are passed on as Long without conversion. The methods share no state beyond the
 * injected dependencies and need no particular call order.
 */
package com.telleza.ce.vszp.patient.data.framework.remote

import com.telleza.ce.core.AppDispatchers
import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.data.framework.api.InsuranceApi
import com.telleza.ce.vszp.patient.data.framework.api.entity.NewInsuranceCardRequest
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.InsurancePayerProfileResponse
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.InsuranceRelationshipResponse
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.InsuredUserResponse
import com.telleza.ce.vszp.patient.data.networking.BaseRemoteSrc
import com.telleza.ce.vszp.patient.data.networking.NetworkCallFactory
import com.telleza.ce.vszp.patient.data.networking.error.mapper.NetworkErrorMapper
import com.telleza.ce.vszp.patient.data.repository.source.remote.InsuranceRemoteSrc

/**
 * Only insuranceApi and networkErrorMapper are stored; the call factory and dispatchers go
 * straight to the BaseRemoteSrc constructor.
 */
class InsuranceRemoteSrcImpl(
    private val insuranceApi: InsuranceApi,
    private val networkErrorMapper: NetworkErrorMapper,
    networkCallFactory: NetworkCallFactory,
    appDispatchers: AppDispatchers
) : BaseRemoteSrc(networkCallFactory, appDispatchers), InsuranceRemoteSrc {

    /**
     * This is the only read here that takes no insuranceUserId, so its request carries no user
     * argument.
     */
    override suspend fun getInsuredUsers(): Result<List<InsuredUserResponse>> =
        networkCall(networkErrorMapper) {
            insuranceApi.getInsuredUsers()
        }

    override suspend fun getInsurancePayerProfile(
        insuranceUserId: Long
    ): Result<InsurancePayerProfileResponse> =
        networkCall(networkErrorMapper) {
            insuranceApi.getInsurancePayerProfile(insuranceUserId)
        }

    override suspend fun getInsuranceRelationships(
        insuranceUserId: Long
    ): Result<List<InsuranceRelationshipResponse>> =
        networkCall(networkErrorMapper) {
            insuranceApi.getInsuranceRelationships(insuranceUserId)
        }

    /**
     * Uncovered periods reuse InsuranceRelationshipResponse as the element type, so callers read
     * them with the same model as getInsuranceRelationships.
     */
    override suspend fun getUncoveredPeriod(
        insuranceUserId: Long
    ): Result<List<InsuranceRelationshipResponse>> =
        networkCall(networkErrorMapper) {
            insuranceApi.getUncoveredPeriod(insuranceUserId)
        }

    /**
     * The Result carries Unit, so callers learn only whether the post succeeded or failed, with no
     * response payload.
     */
    override suspend fun postNewInsuranceCard(
        insuranceCardRequest: NewInsuranceCardRequest
    ): Result<Unit> =
        networkCall(networkErrorMapper) {
            insuranceApi.postNewInsuranceCard(insuranceCardRequest)
        }
}
