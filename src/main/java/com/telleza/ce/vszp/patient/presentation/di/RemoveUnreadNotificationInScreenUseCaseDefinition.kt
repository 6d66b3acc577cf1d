/*
 * Hands Koin a RemoveUnreadNotificationInScreenUseCase built around the NotificationRepository
 * obtained from the resolving scope.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.vszp.patient.domain.repository.NotificationRepository
import com.telleza.ce.vszp.patient.domain.usecase.RemoveUnreadNotificationInScreenUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RemoveUnreadNotificationInScreenUseCaseDefinition : Function2<Scope, ParametersHolder, RemoveUnreadNotificationInScreenUseCase> {

    /**
     * Lookup and construction happen together on every call, so a missing repository binding
     * surfaces only when this use case is first requested.
     */
    override operator fun invoke(_scope: Scope, _parameters: ParametersHolder): RemoveUnreadNotificationInScreenUseCase {
        return RemoveUnreadNotificationInScreenUseCase(
            _scope.get<NotificationRepository>()
        )
    }
}
