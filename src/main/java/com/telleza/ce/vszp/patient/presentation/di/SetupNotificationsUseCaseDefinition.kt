/*
 * Creates SetupNotificationsUseCase, which needs another use case, UserAuthenticatedUseCase, along
 * with the notification and integration repositories. All three come from the resolving scope.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.integrationapi.IntegrationRepository
import com.telleza.ce.vszp.patient.domain.repository.NotificationRepository
import com.telleza.ce.vszp.patient.domain.usecase.SetupNotificationsUseCase
import com.telleza.ce.vszp.patient.domain.usecase.UserAuthenticatedUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SetupNotificationsUseCaseDefinition : Function2<Scope, ParametersHolder, SetupNotificationsUseCase> {

    /**
     * Because UserAuthenticatedUseCase is itself fetched from the scope, it needs its own Koin
     * binding reachable from here. It is resolved before the two repositories, so its failure
     * stops both of those lookups.
     */
    override operator fun invoke(_scope: Scope, _parameters: ParametersHolder): SetupNotificationsUseCase {
        return SetupNotificationsUseCase(
            _scope.get<UserAuthenticatedUseCase>(),
            _scope.get<NotificationRepository>(),
            _scope.get<IntegrationRepository>(),
        )
    }
}
