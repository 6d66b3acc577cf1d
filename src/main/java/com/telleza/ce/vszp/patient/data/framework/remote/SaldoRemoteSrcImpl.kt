/*
 * Adapts the saldo and payment-gateway HTTP APIs to the SaldoRemoteSrc contract, so callers get a
 * Result instead of an exception or raw response. Every method except callPaymentGateway wraps
 * exactly one saldoApi call in networkCall from BaseRemoteSrc, passing the injected
 * networkErrorMapper, and builds any request body here from plain arguments. callPaymentGateway
 * uses networkCallWithResponse instead because it needs the raw HTTP response rather than a parsed
 * body. This class keeps no state of its own beyond the injected collaborators, so its calls need
 * no particular order.
 */
package com.telleza.ce.vszp.patient.data.framework.remote

import com.telleza.ce.core.AppDispatchers
import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.data.framework.api.PaymentGatewayApi
import com.telleza.ce.vszp.patient.data.framework.api.SaldoApi
import com.telleza.ce.vszp.patient.data.framework.api.entity.RemoveRepeatedPaymentsRequest
import com.telleza.ce.vszp.patient.data.framework.api.entity.SaldoPaymentRequest
import com.telleza.ce.vszp.patient.data.framework.api.entity.UpdateConsentRequest
import com.telleza.ce.vszp.patient.data.framework.api.entity.UpdateRepeatedPaymentLevelRequest
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.RepeatedPaymentLevelResponse
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.RepeatedPaymentSummaryResponse
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.SaldoListResponse
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.SaldoPaymentResponse
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.SaldoSummaryResponse
import com.telleza.ce.vszp.patient.data.framework.mapper.toRequest
import com.telleza.ce.vszp.patient.data.networking.BaseRemoteSrc
import com.telleza.ce.vszp.patient.data.networking.NetworkCallFactory
import com.telleza.ce.vszp.patient.data.networking.error.mapper.NetworkErrorMapper
import com.telleza.ce.vszp.patient.data.repository.source.remote.SaldoRemoteSrc
import com.telleza.ce.vszp.patient.domain.model.SaldoPaymentDocumentItemModel

/**
 * networkCallFactory and appDispatchers are handed straight to BaseRemoteSrc and are not kept as
 * fields here; only the two APIs and the error mapper are used directly.
 */
class SaldoRemoteSrcImpl(
    private val saldoApi: SaldoApi,
    private val paymentGatewayApi: PaymentGatewayApi,
    private val networkErrorMapper: NetworkErrorMapper,
    networkCallFactory: NetworkCallFactory,
    appDispatchers: AppDispatchers
) : BaseRemoteSrc(networkCallFactory, appDispatchers), SaldoRemoteSrc {

    override suspend fun getSaldoSummary(vszpId: Long): Result<SaldoSummaryResponse> {
        // The one shared networkErrorMapper means a failure from any saldo endpoint is turned into
        // a Result.Failure the same way.
        return networkCall(networkErrorMapper) {
            saldoApi.getSaldoSummary(vszpId)
        }
    }

    override suspend fun getSaldoList(
        payerId: Long,
        page: Long,
        size: Long
    ): Result<SaldoListResponse> {
        // page and size are forwarded unchanged, with no range check in this class.
        return networkCall(networkErrorMapper) {
            saldoApi.getSaldoList(
                payerId,
                page,
                size
            )
        }
    }

    override suspend fun getPaymentParameters(
        payerId: Long,
        amount: Double,
        documents: List<SaldoPaymentDocumentItemModel>?
    ): Result<SaldoPaymentResponse> {
        // documents.orEmpty() turns a null list into an empty one, so the request always carries a
        // list: null documents are sent as an empty list, never as null.
        return networkCall(networkErrorMapper) {
            saldoApi.payment(
                SaldoPaymentRequest(
                    payerId,
                    amount,
                    documents.orEmpty().map { it.toRequest() }
                )
            )
        }
    }

    override suspend fun getRepeatedPayment(payerId: Long): Result<RepeatedPaymentSummaryResponse> {
        return networkCall(networkErrorMapper) {
            saldoApi.getRepeatedPayment(payerId)
        }
    }

    override suspend fun updateRepeatedPayment(
        payerId: Long,
        updateConsent: Boolean,
        consentId: Long?,
        levelCode: String?
    ): Result<SaldoPaymentResponse>  {
        // consentId and levelCode are nullable and forwarded as given, so this single request
        // covers cases where no consent exists yet and where no level is chosen.
        return networkCall(networkErrorMapper) {
            saldoApi.updateRepeatedPayment(
                UpdateConsentRequest(
                    payerId,
                    updateConsent,
                    consentId,
                    levelCode
                )
            )
        }
    }

    override suspend fun removeRepeatedPayment(consentId: Long): Result<Unit> {
        return networkCall(networkErrorMapper) {
            // Removal needs only the consent id, wrapped in its own request body.
            saldoApi.removeRepeatedPayment(RemoveRepeatedPaymentsRequest(consentId))
        }
    }

    override suspend fun getRepeatedPaymentLevels(): Result<List<RepeatedPaymentLevelResponse>> {
        return networkCall(networkErrorMapper) {
            saldoApi.getRepeatedPaymentLevels()
        }
    }

    override suspend fun updateRepeatedPaymentLevel(
        consentId: Long,
        levelCode: String
    ): Result<Unit> {
        // Unlike updateRepeatedPayment, both consentId and levelCode are required here.
        return networkCall(networkErrorMapper) {
            saldoApi.updateRepeatedPaymentLevel(
                UpdateRepeatedPaymentLevelRequest(
                    consentId,
                    levelCode
                )
            )
        }
    }

    /**
     * The response body is ignored: raw() exposes the underlying HTTP response, whose request is
     * the last one made, and a Failure is passed back unchanged.
     */
    override suspend fun callPaymentGateway(
        url: String,
        params: Map<String, String>
    ): Result<String> {
        // On success, the URL of the request that was finally made (after redirects) is returned
        return when (val result = networkCallWithResponse { paymentGatewayApi.call(url, params) }) {
            is Result.Success -> Result.Success(result.value.raw().request.url.toString())
            is Result.Failure -> result
        }
    }
}
