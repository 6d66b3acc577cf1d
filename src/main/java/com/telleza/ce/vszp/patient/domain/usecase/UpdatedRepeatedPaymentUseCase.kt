/*
 * Changes the level of a repeated payment identified by payer and consent ids, delegating to the
 * saldo repository and returning its Result unchanged.
 */
package com.telleza.ce.vszp.patient.domain.usecase

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.domain.model.RepeatedPaymentLevel
import com.telleza.ce.vszp.patient.domain.repository.SaldoRepository

class UpdatedRepeatedPaymentUseCase internal constructor(
    private val saldoRepository: SaldoRepository
) {

    suspend fun execute(payerId: Long, consentId: Long, level: RepeatedPaymentLevel): Result<Unit> =
        saldoRepository.updateRepeatedPayment(payerId, consentId, level)
}
