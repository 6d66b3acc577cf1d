/*
 * Builds NotifyAboutNewInsurancePayerUseCase for Koin by resolving an owner loader, a file
 * repository and an insurance repository from the scope. The dependencies are fetched by explicit
 * type and then passed in constructor order.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.patient.vszp.generic.file.domain.FileRepository
import com.telleza.ce.vszp.patient.domain.repository.InsuranceRepository
import com.telleza.ce.vszp.patient.domain.usecase.LoadOwnerUseCase
import com.telleza.ce.vszp.patient.domain.usecase.NotifyAboutNewInsurancePayerUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NotifyAboutNewInsurancePayerUseCaseFactory :
    Function2<Scope, ParametersHolder, NotifyAboutNewInsurancePayerUseCase> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): NotifyAboutNewInsurancePayerUseCase {
        // Explicit type arguments make each lookup independent of the constructor signature.
        val loadOwnerUseCase = scope.get<LoadOwnerUseCase>()
        val fileRepository = scope.get<FileRepository>()
        val insuranceRepository = scope.get<InsuranceRepository>()

        // Arguments follow constructor order (owner, insurance, file), which differs from the
        // lookup order above.
        return NotifyAboutNewInsurancePayerUseCase(
            loadOwnerUseCase,
            insuranceRepository,
            fileRepository
        )
    }
}
