/*
 * Loads the owner's payment summary on the IO dispatcher. It first reads the owner from the
 * integration repository, then requests the insurance payer profile and the saldo summary at the
 * same time using owner.vszpId. Output is returned only when both loads succeed. Otherwise the
 * first failure is returned, with the profile checked before the saldo.
 */
package com.telleza.ce.vszp.patient.domain.usecase

import com.telleza.ce.core.AppDispatchers
import com.telleza.ce.core.Result
import com.telleza.ce.integrationapi.IntegrationRepository
import com.telleza.ce.vszp.patient.domain.model.InsurancePayerProfileModel
import com.telleza.ce.vszp.patient.domain.model.SaldoSummaryModel
import com.telleza.ce.vszp.patient.domain.repository.InsuranceRepository
import com.telleza.ce.vszp.patient.domain.repository.SaldoRepository
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class LoadPaymentSummaryUseCase(
    private val saldoRepository: SaldoRepository,
    private val insuranceRepository: InsuranceRepository,
    private val integrationRepository: IntegrationRepository,
    private val appDispatchers: AppDispatchers,
) {

    data class Output(
        val saldoSummaryModel: SaldoSummaryModel,
        val insurancePayerProfileModel: InsurancePayerProfileModel,
    )

    suspend fun execute(): Result<Output> {
        return withContext(appDispatchers.io) {
            // A missing owner ends the call with a general failure before either load starts,
            // because both loads need owner.vszpId.
            val owner = integrationRepository.loadOwner()
                ?: return@withContext Result.generalFailure(
                    IllegalStateException("Owner has to be defined.")
                )

            // Both async blocks start before either is awaited, so the two loads run in parallel
            // within the withContext scope.
            val insurancePayerProfileResult =
                async { insuranceRepository.loadInsurancePayerProfile(owner.vszpId) }
            val saldoSummaryResult =
                async { saldoRepository.loadSaldoSummary(owner.vszpId) }

            val profileResult = insurancePayerProfileResult.await()
            val saldoResult = saldoSummaryResult.await()

            // If both loads fail, the profile failure is returned and the saldo failure is
            // dropped.
            when (profileResult) {
                is Result.Failure -> return@withContext profileResult
                is Result.Success -> when (saldoResult) {
                    is Result.Failure -> return@withContext saldoResult
                    is Result.Success -> return@withContext Result.success(
                        Output(
                            saldoSummaryModel = saldoResult.value,
                            insurancePayerProfileModel = profileResult.value,
                        )
                    )
                }
            }
        }
    }
}
