/*
 * Builds SaveNotificationUseCase from two scope lookups: the patient NotificationRepository and
 * the IntegrationRepository from the integrationapi package.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.integrationapi.IntegrationRepository
import com.telleza.ce.vszp.patient.domain.repository.NotificationRepository
import com.telleza.ce.vszp.patient.domain.usecase.SaveNotificationUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SaveNotificationUseCaseDefinition : Function2<Scope, ParametersHolder, SaveNotificationUseCase> {

    /**
     * Both dependencies are fetched in argument order, so if the notification lookup fails, the
     * integration repository is never requested.
     */
    override operator fun invoke(_scope: Scope, _parameters: ParametersHolder): SaveNotificationUseCase {
        return SaveNotificationUseCase(
            _scope.get<NotificationRepository>(),
            _scope.get<IntegrationRepository>()
        )
    }
}
