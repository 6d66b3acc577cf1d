/*
 * Builds RemoveInsurancePayerUseCase for Koin, resolving a file repository and an insurance
 * repository from the requesting scope.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.patient.vszp.generic.file.domain.FileRepository
import com.telleza.ce.vszp.patient.domain.repository.InsuranceRepository
import com.telleza.ce.vszp.patient.domain.usecase.RemoveInsurancePayerUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RemoveInsurancePayerUseCaseFactory :
    Function2<Scope, ParametersHolder, RemoveInsurancePayerUseCase> {
    override fun invoke(scope: Scope, params: ParametersHolder): RemoveInsurancePayerUseCase {
        // Lookups use explicit types, so their order here does not matter.
        val fileRepository = scope.get<FileRepository>()
        val insuranceRepository = scope.get<InsuranceRepository>()

        // Constructor order is insurance first, then file, the reverse of the lookups above.
        return RemoveInsurancePayerUseCase(
            insuranceRepository,
            fileRepository
        )
    }
}
