/*
 * Creates a SaldoUseCase for Koin. Unlike the repeated-payment definitions, it depends on
 * WalletRepository from the current scope, not on SaldoRepository.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.vszp.patient.domain.repository.WalletRepository
import com.telleza.ce.vszp.patient.domain.usecase.SaldoUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SaldoUseCaseDefinition : Function2<Scope, ParametersHolder, SaldoUseCase> {

    /**
     * Each call returns a new instance.
     */
    override operator fun invoke(_scope: Scope, _parameters: ParametersHolder): SaldoUseCase {
        return SaldoUseCase(
            _scope.get<WalletRepository>()
        )
    }
}
