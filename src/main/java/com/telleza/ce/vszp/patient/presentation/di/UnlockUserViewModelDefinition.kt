/*
 * Koin definition for UnlockUserViewModel that gathers five collaborators from the scope: a
 * failure formatter, the PIN-verification and device-lock-option use cases, the refresh-token
 * unlock use case and the integration repository.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.core.FailureFormatter
import com.telleza.ce.integrationapi.IntegrationRepository
import com.telleza.ce.vszp.patient.domain.usecase.LoadDeviceLockOptionUseCase
import com.telleza.ce.vszp.patient.domain.usecase.UnlockAppRefreshTokenUseCaseUseCase
import com.telleza.ce.vszp.patient.domain.usecase.VerifyPinUseCase
import com.telleza.ce.vszp.patient.presentation.ui.pin.unlock.UnlockUserViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UnlockUserViewModelDefinition :
    Function2<Scope, ParametersHolder, UnlockUserViewModel> {

    /**
     * Each lookup throws if its type has no Koin definition, so all five types must be registered
     * before the view model is requested.
     */
    override fun invoke(scope: Scope, it: ParametersHolder) =
        UnlockUserViewModel(
            failureFormatter = scope.get<FailureFormatter>(),
            verifyPinUseCase = scope.get<VerifyPinUseCase>(),
            loadDeviceLockOptionUseCase = scope.get<LoadDeviceLockOptionUseCase>(),
            unlockAppRefreshTokenUseCaseUseCase = scope.get<UnlockAppRefreshTokenUseCaseUseCase>(),
            integrationRepository = scope.get<IntegrationRepository>(),
        )
}
