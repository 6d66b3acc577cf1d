/*
 * Records that the payments tooltip was seen for the current owner's vszpId, on the IO dispatcher.
 * If loadOwner returns null, nothing is saved and execute returns null.
 */
package com.telleza.ce.vszp.patient.domain.usecase

import com.telleza.ce.integrationapi.IntegrationRepository
import com.telleza.ce.vszp.patient.domain.repository.SaldoRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PaymentsTooltipVisitedUseCase(
    private val integrationRepository: IntegrationRepository,
    private val saldoRepository: SaldoRepository
) {
    suspend fun execute(): Unit? = withContext(Dispatchers.IO) {
        val owner = integrationRepository.loadOwner() ?: return@withContext null
        saldoRepository.savePaymentTooltipVisited(owner.vszpId)
    }
}
