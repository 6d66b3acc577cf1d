/*
 * Produces a LoadNotificationsUseCase for Koin, backed by whatever NotificationRepository the
 * resolving scope provides.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.vszp.patient.domain.repository.NotificationRepository
import com.telleza.ce.vszp.patient.domain.usecase.LoadNotificationsUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object LoadNotificationsUseCaseDefinition : Function2<Scope, ParametersHolder, LoadNotificationsUseCase> {

    /**
     * A new use case is built on each call, so whether callers share one depends only on how this
     * definition is registered.
     */
    override operator fun invoke(_scope: Scope, _parameters: ParametersHolder): LoadNotificationsUseCase {
        return LoadNotificationsUseCase(
            _scope.get<NotificationRepository>()
        )
    }
}
