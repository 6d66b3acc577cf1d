/*
 * Supplies Koin with an AddUnreadNotificationInScreenUseCase, resolving its one
 * NotificationRepository dependency from the scope passed in at resolution time.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.vszp.patient.domain.repository.NotificationRepository
import com.telleza.ce.vszp.patient.domain.usecase.AddUnreadNotificationInScreenUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AddUnreadNotificationInScreenUseCaseDefinition : Function2<Scope, ParametersHolder, AddUnreadNotificationInScreenUseCase> {

    /**
     * The Function2 signature matches Koin's definition lambda shape, scope first and then
     * parameters, so the object can be registered where a lambda would go.
     */
    override operator fun invoke(_scope: Scope, _parameters: ParametersHolder): AddUnreadNotificationInScreenUseCase {
        return AddUnreadNotificationInScreenUseCase(
            _scope.get<NotificationRepository>()
        )
    }
}
