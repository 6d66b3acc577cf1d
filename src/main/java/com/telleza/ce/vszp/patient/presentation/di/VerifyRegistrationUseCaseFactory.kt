/*
 * Builds a VerifyRegistrationUseCase for Koin, handing it the AuthRepository resolved from the
 * invoking scope.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.vszp.patient.domain.repository.AuthRepository
import com.telleza.ce.vszp.patient.domain.usecase.VerifyRegistrationUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object VerifyRegistrationUseCaseFactory : Function2<Scope, ParametersHolder, VerifyRegistrationUseCase> {
    /**
     * The parameters holder is never read; with no qualifier and no parameters, only the default
     * AuthRepository binding is matched, and Koin throws if it is absent.
     */
    override operator fun invoke(scope: Scope, values: ParametersHolder): VerifyRegistrationUseCase = VerifyRegistrationUseCase(
            scope.get<AuthRepository>(AuthRepository::class, null, null))
}
