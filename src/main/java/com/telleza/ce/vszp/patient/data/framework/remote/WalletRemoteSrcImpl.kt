/*
 * Wraps the wallet endpoints of WalletApi in suspend functions. Each one delegates to the
 * inherited networkCall with the shared NetworkErrorMapper and returns its Result. Two calls are
 * keyed by year and one by insurer id, and the response types are returned without conversion.
 */
package com.telleza.ce.vszp.patient.data.framework.remote

import com.telleza.ce.core.AppDispatchers
import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.data.framework.api.WalletApi
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.BenefitMiniSummary
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.ResponseBenefitGroup
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.SaldoPaymentSummary
import com.telleza.ce.vszp.patient.data.networking.BaseRemoteSrc
import com.telleza.ce.vszp.patient.data.networking.NetworkCallFactory
import com.telleza.ce.vszp.patient.data.networking.error.mapper.NetworkErrorMapper
import com.telleza.ce.vszp.patient.data.repository.source.remote.WalletRemoteSrc

internal class WalletRemoteSrcImpl(
    private val walletApi: WalletApi,
    private val networkErrorMapper: NetworkErrorMapper,
    networkCallFactory: NetworkCallFactory,
    appDispatchers: AppDispatchers,
) : BaseRemoteSrc(networkCallFactory, appDispatchers), WalletRemoteSrc {

    /**
     * Fetches the short benefit summary for the given year, which is passed to the API unchanged.
     */
    override suspend fun walletMiniSumar(year: Int): Result<BenefitMiniSummary> =
        networkCall(networkErrorMapper) { walletApi.getMiniSumar(year) }

    /**
     * Fetches the full benefit groups for the same kind of year key, so the mini summary and these
     * details can be requested for matching years.
     */
    override suspend fun walletData(year: Int): Result<ResponseBenefitGroup> =
        networkCall(networkErrorMapper) { walletApi.getWalletData(year) }

    /**
     * Unlike the other two calls, this one is keyed by insurer id instead of year.
     */
    override suspend fun getSaldo(insurerId: Long): Result<SaldoPaymentSummary> =
        networkCall(networkErrorMapper) { walletApi.getSaldo(insurerId) }
}
