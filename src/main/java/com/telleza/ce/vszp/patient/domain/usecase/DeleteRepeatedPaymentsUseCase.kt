/*
 * Deletes a repeated payment by its consent id through the saldo repository.
 */
package com.telleza.ce.vszp.patient.domain.usecase

import com.telleza.ce.vszp.patient.domain.repository.SaldoRepository

class DeleteRepeatedPaymentsUseCase(
    private val saldoRepository: SaldoRepository,
) {
    /**
     * A null consent id skips the repository and throws IllegalStateException.
     */
    suspend fun execute(consentId: Long?) = consentId?.let {
        saldoRepository.deleteRepeatedPayment(it)
    } ?: kotlin.error("Consent id has to be defined")

}
