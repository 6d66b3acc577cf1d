/*
 * Assembles LoadPaymentSummaryUseCase from four scope lookups: the insurance, saldo and
 * integration repositories plus AppDispatchers. It then passes them to the constructor in the
 * constructor's own parameter order.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.core.AppDispatchers
import com.telleza.ce.integrationapi.IntegrationRepository
import com.telleza.ce.vszp.patient.domain.repository.InsuranceRepository
import com.telleza.ce.vszp.patient.domain.repository.SaldoRepository
import com.telleza.ce.vszp.patient.domain.usecase.LoadPaymentSummaryUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object LoadPaymentSummaryUseCaseDefinition : Function2<Scope, ParametersHolder, LoadPaymentSummaryUseCase> {

    override operator fun invoke(_scope: Scope, _parameters: ParametersHolder): LoadPaymentSummaryUseCase {
        // Dependencies are resolved in this order, then passed in constructor order
        val insuranceRepository = _scope.get<InsuranceRepository>()
        // The lookups run top to bottom and stop at the first failure. For example, if
        // SaldoRepository is unbound, the error appears only after the insurance repository and
        // dispatchers have already been resolved.
        val appDispatchers = _scope.get<AppDispatchers>()
        val saldoRepository = _scope.get<SaldoRepository>()
        val integrationRepository = _scope.get<IntegrationRepository>()
        // The arguments follow the constructor, with saldo first and dispatchers last, not the
        // resolution order above, so keep them aligned with the parameter list whenever either
        // changes.
        return LoadPaymentSummaryUseCase(
            saldoRepository,
            insuranceRepository,
            integrationRepository,
            appDispatchers
        )
    }
}
