/*
 * Passes a payer ID and level code straight to SaldoRepository.activateRepeatedPayments and
 * returns its Result<String> unchanged.
 */
package com.telleza.ce.vszp.patient.domain.usecase

import com.telleza.ce.vszp.patient.domain.repository.SaldoRepository

class ActivateRepeatedPaymentsUseCase(
    private val saldoRepository: SaldoRepository
) {
    suspend fun execute(payerId: Long, levelCode: String) =
        saldoRepository.activateRepeatedPayments(payerId, levelCode)
}
