/*
 * Koin factory for WelcomeBenefitRegistrationViewModel that needs only a UserRepository and a
 * FailureFormatter, both resolved from the scope. The parameters holder goes unused, so the
 * factory can be invoked without arguments.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.core.FailureFormatter
import com.telleza.ce.vszp.patient.domain.repository.UserRepository
import com.telleza.ce.vszp.patient.presentation.ui.phasetwo.benefits.welcomeBenefit.registration.WelcomeBenefitRegistrationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object WelcomeBenefitRegistrationViewModelProvider :
    (Scope, ParametersHolder) -> WelcomeBenefitRegistrationViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder) = WelcomeBenefitRegistrationViewModel(
        scope.get<UserRepository>(),
        scope.get<FailureFormatter>()
    )
}
