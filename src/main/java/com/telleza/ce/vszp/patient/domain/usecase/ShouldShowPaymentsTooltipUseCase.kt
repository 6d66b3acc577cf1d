/*
 * Moves the saldo repository's payment tooltip check for one owner id onto the IO dispatcher and
 * returns its answer.
 */
package com.telleza.ce.vszp.patient.domain.usecase

import com.telleza.ce.vszp.patient.domain.repository.SaldoRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ShouldShowPaymentsTooltipUseCase(
    private val saldoRepository: SaldoRepository
) {

    suspend fun execute(ownerVszpId: Long) = withContext(Dispatchers.IO) {
        saldoRepository.shouldPaymentTooltip(ownerVszpId)
    }

}
