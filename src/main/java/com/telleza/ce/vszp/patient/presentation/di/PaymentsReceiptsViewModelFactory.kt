/*
 * Creates a PaymentsReceiptsViewModel for Koin from three scope-resolved dependencies: the
 * receipts file download use case, the failure formatter and the constant provider.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.core.FailureFormatter
import com.telleza.ce.integrationapi.ConstantProvider
import com.telleza.ce.patient.vszp.generic.file.domain.DownloadPaymentReceiptsFileUseCase
import com.telleza.ce.vszp.patient.presentation.ui.payments.receipts.PaymentsReceiptsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PaymentsReceiptsViewModelFactory : (Scope, ParametersHolder) -> PaymentsReceiptsViewModel {
    /**
     * No injection parameters are read, so the view model is built only from scope definitions.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): PaymentsReceiptsViewModel {
        val downloadPaymentReceiptsFileUseCase = scope.get<DownloadPaymentReceiptsFileUseCase>()
        val failureFormatter = scope.get<FailureFormatter>()
        val constantProvider = scope.get<ConstantProvider>()
        // The formatter is resolved before the constant provider but passed after it, because the
        // constructor takes the constant provider second.
        return PaymentsReceiptsViewModel(
            downloadPaymentReceiptsFileUseCase,
            constantProvider,
            failureFormatter
        )
    }
}
