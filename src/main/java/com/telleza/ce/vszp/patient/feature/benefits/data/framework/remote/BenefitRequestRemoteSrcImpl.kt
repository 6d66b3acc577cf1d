/*
 * Adapts the benefit-request HTTP API to the BenefitRequestRemoteSrc contract. Each method
 * forwards its arguments to one BenefitRequestApi call inside the inherited networkCall, passing
 * the injected NetworkErrorMapper, and returns a Result typed to that call's response. The class
 * keeps no state between calls. The only translation it does is reading a WalletType's value
 * before it reaches the API, so callers pass the domain enum while the API receives the raw value.
 */
package com.telleza.ce.vszp.patient.feature.benefits.data.framework.remote

import com.telleza.ce.core.AppDispatchers
import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.data.networking.BaseRemoteSrc
import com.telleza.ce.vszp.patient.data.networking.NetworkCallFactory
import com.telleza.ce.vszp.patient.data.networking.error.mapper.NetworkErrorMapper
import com.telleza.ce.vszp.patient.feature.benefits.data.framework.api.BenefitRequestApi
import com.telleza.ce.vszp.patient.feature.benefits.data.framework.api.entity.request.BenefitRequestCheckResponse
import com.telleza.ce.vszp.patient.feature.benefits.data.framework.api.entity.request.BenefitRequestItemResponse
import com.telleza.ce.vszp.patient.feature.benefits.data.framework.api.entity.request.BenefitRequestRefundRequest
import com.telleza.ce.vszp.patient.feature.benefits.data.framework.api.entity.request.BenefitRequestTypeResponse
import com.telleza.ce.vszp.patient.feature.benefits.data.repository.source.BenefitRequestRemoteSrc
import com.telleza.ce.vszp.patient.feature.benefits.domain.model.WalletType

/**
 * networkCallFactory and appDispatchers are only handed to BaseRemoteSrc; the API and the error
 * mapper are kept for the per-call blocks.
 */
class BenefitRequestRemoteSrcImpl(
    private val benefitRequestApi: BenefitRequestApi,
    private val networkErrorMapper: NetworkErrorMapper,
    networkCallFactory: NetworkCallFactory,
    appDispatchers: AppDispatchers,
) : BaseRemoteSrc(networkCallFactory, appDispatchers), BenefitRequestRemoteSrc {

    /**
     * Sends the same request type as registerBenefitRequest, but this call yields a
     * BenefitRequestCheckResponse while registration yields only Unit.
     */
    override suspend fun checkBenefitRequestForm(request: BenefitRequestRefundRequest): Result<BenefitRequestCheckResponse> = networkCall(networkErrorMapper) {
        benefitRequestApi.postBenefitRequestCheck(request = request)
    }


    override suspend fun registerBenefitRequest(request: BenefitRequestRefundRequest): Result<Unit> = networkCall(networkErrorMapper) {
        benefitRequestApi.postBenefitRequest(request = request)
    }


    /**
     * memberId and userVszpId are forwarded as given, null included; walletType is required here,
     * unlike in loadBenefitRequest.
     */
    override suspend fun loadBenefitRequestType(memberId: Long?, userVszpId: Long?, year: Int, walletType: WalletType): Result<List<BenefitRequestTypeResponse>> =
        networkCall(networkErrorMapper) {
            // Shadows the parameter with its value, so the API gets the raw value rather than the
            // enum.
            val walletType = walletType.value
            benefitRequestApi.getBenefitRequestType(
                memberId = memberId,
                userVszpId = userVszpId,
                year = year,
                walletType = walletType
            )
        }


    override suspend fun loadBenefitRequest(
        userVszpId: Long,
        year: Int?,
        states: List<String>,
        walletType: WalletType?,
    ): Result<List<BenefitRequestItemResponse>> = networkCall(networkErrorMapper) {
        // A null walletType stays null, so no wallet type is sent; states goes through unchanged,
        // even when empty.
        val type = walletType?.value
        benefitRequestApi.getBenefitRequest(
            userVszpId = userVszpId,
            year = year,
            states = states,
            walletType = type
        )
    }
}
