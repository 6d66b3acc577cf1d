/*
 * Builds a RedesignMainViewModel for Koin, taking all twelve dependencies from the scope and
 * reading no caller parameters.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.vszp.patient.presentation.ui.phasetwo.main.RedesignMainViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RedesignMainViewModelDefinition : (Scope, ParametersHolder) -> RedesignMainViewModel {
    /**
     * Every dependency is looked up when invoke runs. A missing definition for any of the twelve
     * types therefore shows up only when this view model is first requested, not when the module
     * is declared.
     */
    override fun invoke(scope: Scope, args: ParametersHolder): RedesignMainViewModel =
        RedesignMainViewModel(
            integrationRepository = scope.get(),
            accountRepository = scope.get(),
            notificationRepository = scope.get(),
            changeSelectedUserUseCase = scope.get(),
            loadUsersUseCase = scope.get(),
            unseenMessagesCountUseCase = scope.get(),
            userRepository = scope.get(),
            userAuthenticatedUseCase = scope.get(),
            lockUserUseCase = scope.get(),
            loadMyAccountUseCase = scope.get(),
            getSportProgramRegistrationDetailUseCase = scope.get(),
            syncConfigUseCase = scope.get(),
        )

}
