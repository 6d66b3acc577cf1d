/*
 * Creates a GetAreasUseCase from the WriteUsRepository found in the Koin scope.
 * SendContactFormUseCaseFactory passes the same repository type to SendContactFormUseCase.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.vszp.patient.domain.repository.WriteUsRepository
import com.telleza.ce.vszp.patient.domain.usecase.GetAreasUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetAreasUseCaseFactory : (Scope, ParametersHolder) -> GetAreasUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetAreasUseCase {
        return GetAreasUseCase(scope.get<WriteUsRepository>())
    }

}
