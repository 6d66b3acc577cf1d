/*
 * Creates ConfirmSecurityChallengeUseCase instances for Koin, taking their single dependency from
 * the scope that resolves them.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.vszp.patient.domain.usecase.ConfirmSecurityChallengeUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Use case factory for Confirm Security Challenge Usecase.
 */
internal object ConfirmSecurityChallengeUseCaseFactory :
    Function2<Scope, ParametersHolder, ConfirmSecurityChallengeUseCase> {

    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): ConfirmSecurityChallengeUseCase {
        // The type passed to get is inferred from the constructor parameter, so changing that
        // parameter's type changes what Koin must provide.
        return ConfirmSecurityChallengeUseCase(scope.get())
    }
}
