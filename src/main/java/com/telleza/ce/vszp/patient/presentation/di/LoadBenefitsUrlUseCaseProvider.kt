/*
 * Builds a LoadBenefitsUrlUseCase, pulling its repository from the Koin scope; Koin throws if no
 * definition of that type is registered.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.vszp.patient.domain.usecase.LoadBenefitsUrlUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private object LoadBenefitsUrlUseCaseProvider : (Scope, ParametersHolder) -> LoadBenefitsUrlUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LoadBenefitsUrlUseCase =
        LoadBenefitsUrlUseCase(
            repository = scope.get(),
        )
}
