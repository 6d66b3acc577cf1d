/*
 * Builds WalletUseCase from the scope's WalletRepository. Both refresh-screen factories in turn
 * request WalletUseCase from the scope as their wallet dependency.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.vszp.patient.domain.repository.WalletRepository
import com.telleza.ce.vszp.patient.domain.usecase.WalletUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object WalletUseCaseFactory : (Scope, ParametersHolder) -> WalletUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): WalletUseCase {
        return WalletUseCase(
            scope.get<WalletRepository>()
        )
    }

}
