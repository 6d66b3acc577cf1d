/*
 * Supplies a Koin definition that builds LoadPaymentGatewayUseCase on top of the SaldoRepository
 * resolved in the current scope.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.vszp.patient.domain.repository.SaldoRepository
import com.telleza.ce.vszp.patient.domain.usecase.LoadPaymentGatewayUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoadPaymentGatewayUseCaseProvider :
    Function2<Scope, ParametersHolder, LoadPaymentGatewayUseCase> {

    /**
     * The use case is constructed on every call, and if SaldoRepository is not bound, Koin's get
     * throws before the use case exists.
     */
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): LoadPaymentGatewayUseCase = LoadPaymentGatewayUseCase(scope.get<SaldoRepository>())
}
