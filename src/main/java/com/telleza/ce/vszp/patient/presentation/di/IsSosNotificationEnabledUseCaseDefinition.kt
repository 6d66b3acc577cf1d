/*
 * Builds IsSosNotificationEnabledUseCase by looking up the NotificationRepository in the given
 * Koin scope and passing it to the constructor.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.vszp.patient.domain.repository.NotificationRepository
import com.telleza.ce.vszp.patient.domain.usecase.IsSosNotificationEnabledUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object IsSosNotificationEnabledUseCaseDefinition : Function2<Scope, ParametersHolder, IsSosNotificationEnabledUseCase> {

    /**
     * If the scope cannot resolve NotificationRepository, Koin raises an error here and no use
     * case is returned.
     */
    override operator fun invoke(_scope: Scope, _parameters: ParametersHolder): IsSosNotificationEnabledUseCase {
        return IsSosNotificationEnabledUseCase(
            _scope.get<NotificationRepository>()
        )
    }
}
