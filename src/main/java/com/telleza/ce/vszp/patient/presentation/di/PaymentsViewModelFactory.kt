/*
 * Assembles a PaymentsViewModel for Koin from seven dependencies resolved in the given scope: the
 * user and saldo repositories, four payment use cases and the failure formatter. Each one is first
 * resolved into a local and then passed positionally.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.core.FailureFormatter
import com.telleza.ce.vszp.patient.domain.repository.SaldoRepository
import com.telleza.ce.vszp.patient.domain.repository.UserRepository
import com.telleza.ce.vszp.patient.domain.usecase.LoadPaymentGatewayUseCase
import com.telleza.ce.vszp.patient.domain.usecase.LoadPaymentSummaryUseCase
import com.telleza.ce.vszp.patient.domain.usecase.PaymentsTooltipVisitedUseCase
import com.telleza.ce.vszp.patient.domain.usecase.ShouldShowPaymentsTooltipUseCase
import com.telleza.ce.vszp.patient.presentation.ui.payments.PaymentsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PaymentsViewModelFactory : (Scope, ParametersHolder) -> PaymentsViewModel {
    /**
     * No injection parameters are read. The order of these resolutions does not matter to the view
     * model; only the order of the constructor arguments below does.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): PaymentsViewModel {
        val repository = scope.get<UserRepository>()
        val loadPaymentSummaryUseCase = scope.get<LoadPaymentSummaryUseCase>()
        val paymentsTooltipVisitedUseCase = scope.get<PaymentsTooltipVisitedUseCase>()
        val loadPaymentGatewayUseCase = scope.get<LoadPaymentGatewayUseCase>()
        val shouldShowPaymentsTooltipUseCase = scope.get<ShouldShowPaymentsTooltipUseCase>()
        val saldoRepository = scope.get<SaldoRepository>()
        val failureFormatter = scope.get<FailureFormatter>()
        // shouldShowPaymentsTooltipUseCase is passed before loadPaymentGatewayUseCase even though
        // it is resolved after it. The constructor takes the tooltip use cases next to each other,
        // ahead of the gateway loader.
        return PaymentsViewModel(
            repository,
            loadPaymentSummaryUseCase,
            paymentsTooltipVisitedUseCase,
            shouldShowPaymentsTooltipUseCase,
            loadPaymentGatewayUseCase,
            saldoRepository,
            failureFormatter
        )
    }
}
