/*
 * Produces ReportIncorrectInsurancePayerPeriodUseCase for Koin from an owner loader plus file and
 * insurance repositories, all resolved from the given scope. Its wiring matches the new-payer
 * notification factory.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.patient.vszp.generic.file.domain.FileRepository
import com.telleza.ce.vszp.patient.domain.repository.InsuranceRepository
import com.telleza.ce.vszp.patient.domain.usecase.LoadOwnerUseCase
import com.telleza.ce.vszp.patient.domain.usecase.ReportIncorrectInsurancePayerPeriodUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ReportIncorrectInsurancePayerPeriodUseCaseFactory :
    Function2<Scope, ParametersHolder, ReportIncorrectInsurancePayerPeriodUseCase> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): ReportIncorrectInsurancePayerPeriodUseCase {
        // Each explicit type argument selects its own definition, and a missing one throws before
        // construction.
        val loadOwnerUseCase = scope.get<LoadOwnerUseCase>()
        val fileRepository = scope.get<FileRepository>()
        val insuranceRepository = scope.get<InsuranceRepository>()

        // Arguments go in constructor order (owner, insurance, file), not in lookup order.
        return ReportIncorrectInsurancePayerPeriodUseCase(
            loadOwnerUseCase,
            insuranceRepository,
            fileRepository
        )
    }
}
