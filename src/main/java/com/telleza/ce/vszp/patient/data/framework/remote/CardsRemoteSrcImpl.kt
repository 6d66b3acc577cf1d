/*
 * Fetches COVID certificate data for an insured user through CardsApi, wrapping each request in
 * networkCall with the injected NetworkErrorMapper so every method returns a Result rather than
 * the bare API value. No state is kept between calls, so the three methods are independent and
 * need no call order.
 */
package com.telleza.ce.vszp.patient.data.framework.remote

import com.telleza.ce.core.AppDispatchers
import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.data.framework.api.CardsApi
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.CovidCertificateListResponse
import com.telleza.ce.vszp.patient.data.networking.BaseRemoteSrc
import com.telleza.ce.vszp.patient.data.networking.NetworkCallFactory
import com.telleza.ce.vszp.patient.data.networking.error.mapper.NetworkErrorMapper
import com.telleza.ce.vszp.patient.data.repository.source.remote.CardsRemoteSrc
import okhttp3.ResponseBody

/**
 * Only cardsApi and networkErrorMapper are kept as fields; the call factory and dispatchers are
 * handed straight to the BaseRemoteSrc constructor.
 */
class CardsRemoteSrcImpl(
    private val cardsApi: CardsApi,
    private val networkErrorMapper: NetworkErrorMapper,
    networkCallFactory: NetworkCallFactory,
    appDispatchers: AppDispatchers
) : BaseRemoteSrc(networkCallFactory, appDispatchers), CardsRemoteSrc {

    override suspend fun getCovidCertificateList(insuranceUserId: Long): Result<CovidCertificateListResponse> =
        networkCall(networkErrorMapper) {
            // The numeric id is converted with toString, so 42L is sent as "42".
            cardsApi.getCovidCertificateList(insuranceUserId.toString())
        }

    /**
     * QR and PDF requests return the raw ResponseBody, leaving its bytes for the caller to read.
     */
    override suspend fun getCovidCertificateQr(
        insuranceUserId: Long,
        certificateId: String
    ): Result<ResponseBody> =
        networkCall(networkErrorMapper) {
            cardsApi.getCovidCertificateQr(insuranceUserId.toString(), certificateId)
        }

    override suspend fun getCovidCertificatePdf(
        insuranceUserId: Long,
        certificateId: String
    ): Result<ResponseBody> =
        networkCall(networkErrorMapper) {
            cardsApi.getCovidCertificatePdf(insuranceUserId.toString(), certificateId)
        }
}
