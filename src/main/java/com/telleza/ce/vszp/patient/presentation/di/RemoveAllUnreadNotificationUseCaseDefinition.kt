/*
 * Koin factory for RemoveAllUnreadNotificationUseCase, giving it the NotificationRepository
 * resolved from the scope it is invoked with.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.vszp.patient.domain.repository.NotificationRepository
import com.telleza.ce.vszp.patient.domain.usecase.RemoveAllUnreadNotificationUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RemoveAllUnreadNotificationUseCaseDefinition : Function2<Scope, ParametersHolder, RemoveAllUnreadNotificationUseCase> {

    /**
     * The other notification use cases in this package ask for the same dependency type, so they
     * all act on the same repository binding.
     */
    override operator fun invoke(_scope: Scope, _parameters: ParametersHolder): RemoveAllUnreadNotificationUseCase {
        return RemoveAllUnreadNotificationUseCase(
            _scope.get<NotificationRepository>()
        )
    }
}
