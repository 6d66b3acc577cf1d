/*
 * Gives Koin a ShouldShowTutorialUseCase built on the IntegrationRepository resolved from the
 * requesting scope.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.integrationapi.IntegrationRepository
import com.telleza.ce.vszp.patient.domain.usecase.ShouldShowTutorialUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ShouldShowTutorialUseCaseFactory :
    Function2<Scope, ParametersHolder, ShouldShowTutorialUseCase> {

    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): ShouldShowTutorialUseCase {
        // The repository type comes from the integration API package, so that module's Koin
        // definitions must be loaded into this scope.
        val integrationRepository = scope.get<IntegrationRepository>()
        return ShouldShowTutorialUseCase(integrationRepository)
    }
}
