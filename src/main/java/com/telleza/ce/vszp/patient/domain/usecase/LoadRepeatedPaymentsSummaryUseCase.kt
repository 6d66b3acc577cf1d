/*
 * Loads the repeated-payment summary for the given payerId from the saldo repository and returns
 * its Result unchanged, without checking the id.
 */
package com.telleza.ce.vszp.patient.domain.usecase

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.domain.model.RepeatedPaymentSummaryModel
import com.telleza.ce.vszp.patient.domain.repository.SaldoRepository

class LoadRepeatedPaymentsSummaryUseCase(
    private val saldoRepository: SaldoRepository,
) {

    suspend fun execute(payerId: Long): Result<RepeatedPaymentSummaryModel> {
        return saldoRepository.loadRepeatedPayment(payerId)
    }
}
