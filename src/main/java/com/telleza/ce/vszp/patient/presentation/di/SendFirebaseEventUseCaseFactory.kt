/*
 * Builds SendFirebaseEventUseCase on the IntegrationRepository from the integrationapi package,
 * resolved through the given Koin scope, the same way ActivateElectronicServicesUseCaseFactory
 * does.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.integrationapi.IntegrationRepository
import com.telleza.ce.vszp.patient.domain.usecase.SendFirebaseEventUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SendFirebaseEventUseCaseFactory : (Scope, ParametersHolder) -> SendFirebaseEventUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SendFirebaseEventUseCase {
        return SendFirebaseEventUseCase(
            scope.get<IntegrationRepository>()
        )
    }

}
