/*
 * Returns the repeated-payment levels straight from the saldo repository, passing its Result
 * through unchanged with no parameters or extra handling.
 */
package com.telleza.ce.vszp.patient.domain.usecase

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.domain.model.RepeatedPaymentLevel
import com.telleza.ce.vszp.patient.domain.repository.SaldoRepository

class LoadRepeatedPaymentsLevelsUseCase(
    private val saldoRepository: SaldoRepository,
) {

    suspend fun execute(): Result<List<RepeatedPaymentLevel>> {
        return saldoRepository.loadRepeatedPaymentsLevels()
    }
}
