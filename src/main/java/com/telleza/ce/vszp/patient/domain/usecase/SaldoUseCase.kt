/*
 * Fetches the saldo for the given insurer id from the wallet repository and returns that result as
 * is.
 */
package com.telleza.ce.vszp.patient.domain.usecase

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.domain.model.SaldoModel
import com.telleza.ce.vszp.patient.domain.repository.WalletRepository

class SaldoUseCase(
        private val walletRepository: WalletRepository
) {

    suspend fun execute(insurerId: Long): Result<SaldoModel> {
        return walletRepository.getSaldo(insurerId)
    }
}
