/*
 * Creates a PaymentsHistoryViewModel for Koin from the payment history file download use case, the
 * failure formatter and the constant provider, all resolved from the scope.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.core.FailureFormatter
import com.telleza.ce.integrationapi.ConstantProvider
import com.telleza.ce.patient.vszp.generic.file.domain.DownloadPaymentHistoryFileUseCase
import com.telleza.ce.vszp.patient.presentation.ui.payments.history.PaymentsHistoryViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PaymentsHistoryViewModelFactory : (Scope, ParametersHolder) -> PaymentsHistoryViewModel {
    /**
     * The parameters holder is unused.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): PaymentsHistoryViewModel {
        val downloadPaymentHistoryFileUseCase = scope.get<DownloadPaymentHistoryFileUseCase>()
        val failureFormatter = scope.get<FailureFormatter>()
        val constantProvider = scope.get<ConstantProvider>()
        // The resolution order differs from the constructor order: the constant provider is passed
        // second and the failure formatter last.
        return PaymentsHistoryViewModel(
            downloadPaymentHistoryFileUseCase,
            constantProvider,
            failureFormatter
        )
    }
}
