/*
 * Builds a VerifyPinUseCase from a pin repository and a logout use case, so a definition for the
 * logout use case must also be registered in the scope.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.vszp.patient.domain.usecase.VerifyPinUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private object VerifyPinUseCaseProvider : (Scope, ParametersHolder) -> VerifyPinUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): VerifyPinUseCase =
        VerifyPinUseCase(
            pinRepository = scope.get(),
            logoutUserUseCase = scope.get()
        )
}
