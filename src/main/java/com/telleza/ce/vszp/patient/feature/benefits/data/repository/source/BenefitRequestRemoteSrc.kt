/*
 * Declares the remote calls for benefit refund requests: listing request types for a year and
 * wallet type, checking a filled form, registering it, and loading existing requests. Checking and
 * registering take the same request entity, so one built form can be passed to both.
 */
package com.telleza.ce.vszp.patient.feature.benefits.data.repository.source

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.feature.benefits.data.framework.api.entity.request.BenefitRequestCheckResponse
import com.telleza.ce.vszp.patient.feature.benefits.data.framework.api.entity.request.BenefitRequestItemResponse
import com.telleza.ce.vszp.patient.feature.benefits.data.framework.api.entity.request.BenefitRequestRefundRequest
import com.telleza.ce.vszp.patient.feature.benefits.data.framework.api.entity.request.BenefitRequestTypeResponse
import com.telleza.ce.vszp.patient.feature.benefits.domain.model.WalletType

interface BenefitRequestRemoteSrc {
    /**
     * Both ids are nullable here, while the year and wallet type must be given.
     */
    suspend fun loadBenefitRequestType(
        memberId: Long?,
        userVszpId: Long?,
        year: Int,
        walletType: WalletType
    ): Result<List<BenefitRequestTypeResponse>>

    suspend fun checkBenefitRequestForm(request: BenefitRequestRefundRequest): Result<BenefitRequestCheckResponse>

    suspend fun registerBenefitRequest(request: BenefitRequestRefundRequest): Result<Unit>

    /**
     * Unlike the type lookup, year and wallet type are nullable here, and states are passed as
     * plain strings.
     */
    suspend fun loadBenefitRequest(
        userVszpId: Long,
        year: Int?,
        states: List<String>,
        walletType: WalletType?
    ): Result<List<BenefitRequestItemResponse>>
}
