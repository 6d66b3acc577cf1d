/*
 * Creates LoadSecurityChallengeUseCase instances for Koin from a single dependency found in the
 * resolving scope.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.vszp.patient.domain.usecase.LoadSecurityChallengeUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Use case factory for Load Security Challenge Usecase.
 */
internal object LoadSecurityChallengeUseCaseFactory :
    Function2<Scope, ParametersHolder, LoadSecurityChallengeUseCase> {

    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): LoadSecurityChallengeUseCase {
        // The type to resolve is inferred from the constructor parameter, so a missing definition
        // fails at this call.
        return LoadSecurityChallengeUseCase(scope.get())
    }
}
