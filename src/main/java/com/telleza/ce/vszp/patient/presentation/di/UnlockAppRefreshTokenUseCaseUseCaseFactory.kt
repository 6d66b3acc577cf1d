/*
 * Supplies Koin with a builder for UnlockAppRefreshTokenUseCaseUseCase, which needs two
 * repositories from the calling scope, one for PINs and one for auth.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.vszp.patient.domain.repository.AuthRepository
import com.telleza.ce.vszp.patient.domain.repository.PinRepository
import com.telleza.ce.vszp.patient.domain.usecase.UnlockAppRefreshTokenUseCaseUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UnlockAppRefreshTokenUseCaseUseCaseFactory : Function2<Scope, ParametersHolder, UnlockAppRefreshTokenUseCaseUseCase> {
    /**
     * The PinRepository is resolved first and then the AuthRepository, matching the constructor's
     * argument order; if either lookup fails, Koin throws and no use case is built, while values
     * is ignored.
     */
    override operator fun invoke(scope: Scope, values: ParametersHolder): UnlockAppRefreshTokenUseCaseUseCase = UnlockAppRefreshTokenUseCaseUseCase(
            scope.get<PinRepository>(PinRepository::class, null, null),
            scope.get<AuthRepository>(AuthRepository::class, null, null))
}
