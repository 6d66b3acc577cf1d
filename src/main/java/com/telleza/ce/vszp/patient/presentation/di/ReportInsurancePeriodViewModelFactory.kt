package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.core.FailureFormatter
import com.telleza.ce.vszp.patient.domain.usecase.ReportIncorrectInsurancePayerPeriodUseCase
import com.telleza.ce.vszp.patient.presentation.model.InsuranceRelationshipState
import com.telleza.ce.vszp.patient.presentation.ui.insurancePayers.reportInsurancePeriod.ReportInsurancePeriodViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ReportInsurancePeriodViewModelFactory : (Scope, ParametersHolder) -> ReportInsurancePeriodViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): ReportInsurancePeriodViewModel {
        // Only List is checked at runtime; the element type is erased, so the caller must pass a
        // list of insurance relationships.
        val removedInsurerIds = params.elementAt<List<InsuranceRelationshipState>>(0, List::class)
        return ReportInsurancePeriodViewModel(
            scope.get<FailureFormatter>(),
            removedInsurerIds,
            scope.get<ReportIncorrectInsurancePayerPeriodUseCase>()
        )
    }
}
