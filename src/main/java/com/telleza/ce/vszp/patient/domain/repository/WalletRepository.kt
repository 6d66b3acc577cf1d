/*
 * Declares wallet data and a compact wallet summary, both selected by year, and a deprecated
 * balance lookup by insurer ID.
 */
package com.telleza.ce.vszp.patient.domain.repository

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.domain.model.BenefitGroupModel
import com.telleza.ce.vszp.patient.domain.model.SaldoModel
import com.telleza.ce.vszp.patient.domain.model.WalletMiniModel

interface WalletRepository {
    suspend fun getWalletData(year: Int): Result<BenefitGroupModel>
    /**
     * Takes the same year argument as getWalletData but returns a different model.
     */
    suspend fun getWalletMini(year: Int): Result<WalletMiniModel>

    @Deprecated(message = "This should be removed and we use @see[SaldoRepository.loadSaldoSummary]")
    suspend fun getSaldo(insurerId: Long): Result<SaldoModel>
}
