/*
 * Reads a balance summary by insurer id and wallet benefit data by year.
 */
package com.telleza.ce.vszp.patient.data.repository.source.remote

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.BenefitMiniSummary
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.ResponseBenefitGroup
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.SaldoPaymentSummary

interface WalletRemoteSrc {
    suspend fun getSaldo(insurerId: Long): Result<SaldoPaymentSummary>
    /**
     * Both wallet calls are keyed by an Int year alone, with no user id; walletMiniSumar returns a
     * smaller summary type.
     */
    suspend fun walletData(year: Int): Result<ResponseBenefitGroup>
    suspend fun walletMiniSumar(year: Int): Result<BenefitMiniSummary>
}
