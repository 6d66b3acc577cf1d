/*
 * Requests a payment gateway string from the saldo repository for a payer, an amount and a list of
 * payment document items, passing all three through unchanged.
 */
package com.telleza.ce.vszp.patient.domain.usecase

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.domain.model.SaldoPaymentDocumentItemModel
import com.telleza.ce.vszp.patient.domain.repository.SaldoRepository

class LoadPaymentGatewayUseCase(
    private val repository: SaldoRepository,
) {
    suspend fun execute(
        payerId: Long,
        amount: Double,
        documents: List<SaldoPaymentDocumentItemModel>
    ): Result<String> {
        return repository.loadPaymentGateway(
            payerId,
            amount,
            documents
        )
    }
}
