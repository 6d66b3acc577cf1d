/*
 * Builds an ApplyWelcomeBenefitViewModel for Koin. The object is itself a (Scope,
 * ParametersHolder) function, so it can stand where a factory lambda is expected. It resolves
 * three welcome bonus use cases and a FailureFormatter from the scope.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.core.FailureFormatter
import com.telleza.ce.vszp.patient.feature.benefits.domain.usecase.LoadWelcomeBonusRequestTypeUseCase
import com.telleza.ce.vszp.patient.feature.benefits.domain.usecase.RequestWelcomeBonusUseCase
import com.telleza.ce.vszp.patient.feature.benefits.domain.usecase.VerifyWelcomeBonusFormUseCase
import com.telleza.ce.vszp.patient.presentation.ui.phasetwo.benefits.welcomeBenefit.apply.ApplyWelcomeBenefitViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ApplyWelcomeBenefitViewModelProvider : (Scope, ParametersHolder) -> ApplyWelcomeBenefitViewModel {
    /**
     * The caller must supply a Long as the first parameter, since elementAt reads index 0.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder) = ApplyWelcomeBenefitViewModel(
        holder.elementAt<Long>(0, Long::class),
        scope.get<LoadWelcomeBonusRequestTypeUseCase>(),
        scope.get<VerifyWelcomeBonusFormUseCase>(),
        scope.get<RequestWelcomeBonusUseCase>(),
        scope.get<FailureFormatter>()
    )
}
