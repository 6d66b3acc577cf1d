/*
 * Constructs SendContactFormUseCase from the WriteUsRepository in the Koin scope. When no
 * WriteUsRepository definition is reachable, scope.get throws, so nothing is constructed.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.vszp.patient.domain.repository.WriteUsRepository
import com.telleza.ce.vszp.patient.domain.usecase.SendContactFormUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SendContactFormUseCaseFactory : (Scope, ParametersHolder) -> SendContactFormUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SendContactFormUseCase {
        return SendContactFormUseCase(scope.get<WriteUsRepository>())
    }

}
