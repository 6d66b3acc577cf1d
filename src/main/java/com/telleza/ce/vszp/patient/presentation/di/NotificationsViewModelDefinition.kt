/*
 * Builds the notifications settings view model from the load and save use cases, the account
 * repository and the failure formatter, resolved from the Koin scope without runtime parameters.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.core.FailureFormatter
import com.telleza.ce.vszp.patient.domain.repository.AccountRepository
import com.telleza.ce.vszp.patient.domain.usecase.LoadNotificationsUseCase
import com.telleza.ce.vszp.patient.domain.usecase.SaveNotificationUseCase
import com.telleza.ce.vszp.patient.presentation.ui.settings.notifications.NotificationsViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NotificationsViewModelDefinition : (Scope, ParametersHolder) -> NotificationsViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): NotificationsViewModel {
        val loadNotificationsUseCase = scope.get<LoadNotificationsUseCase>()
        val saveNotificationUseCase = scope.get<SaveNotificationUseCase>()
        val formatter = scope.get<FailureFormatter>()
        val repository = scope.get<AccountRepository>()

        // The repository is passed before the formatter, the reverse of the order they are
        // resolved in, to match the constructor.
        return NotificationsViewModel(loadNotificationsUseCase, saveNotificationUseCase, repository, formatter)
    }
}
