/*
 * Creates a RepeatedPaymentDetailViewModel for Koin from two values supplied by the caller and
 * four dependencies resolved from the scope. The caller passes the consent model first and the
 * list id second, for example parametersOf(model, 42L). The constructor, however, takes the list
 * id first and the model second.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.core.FailureFormatter
import com.telleza.ce.vszp.patient.domain.model.RepeatedPaymentConsentModel
import com.telleza.ce.vszp.patient.domain.usecase.DeleteRepeatedPaymentsUseCase
import com.telleza.ce.vszp.patient.domain.usecase.LoadRepeatedPaymentsLevelsUseCase
import com.telleza.ce.vszp.patient.domain.usecase.UpdatedRepeatedPaymentUseCase
import com.telleza.ce.vszp.patient.presentation.ui.payments.repeatedPayments.detail.RepeatedPaymentDetailViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RepeatedPaymentDetailViewModelFactory : (Scope, ParametersHolder) -> RepeatedPaymentDetailViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): RepeatedPaymentDetailViewModel {
        val model = params.elementAt<RepeatedPaymentConsentModel>(0, RepeatedPaymentConsentModel::class)
        // The value at index 1 is read as a Long, so the caller must pass a Long such as 42L, not
        // an Int.
        val listId = params.elementAt<Long>(1, Long::class)
        return RepeatedPaymentDetailViewModel(
            listId,
            model,
            scope.get<LoadRepeatedPaymentsLevelsUseCase>(),
            scope.get<UpdatedRepeatedPaymentUseCase>(),
            scope.get<DeleteRepeatedPaymentsUseCase>(),
            scope.get<FailureFormatter>()
        )
    }
}
