/*
 * Builds the loyalty program registration view model from the registration use case, the user
 * repository and the failure formatter, all resolved from the Koin scope; no runtime parameters
 * are used.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.core.FailureFormatter
import com.telleza.ce.vszp.patient.domain.repository.UserRepository
import com.telleza.ce.vszp.patient.feature.benefits.domain.usecase.RegisterToLoyaltyProgramUseCase
import com.telleza.ce.vszp.patient.presentation.ui.loyaltyProgram.registration.LoyaltyProgramRegistrationViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoyaltyProgramRegistrationViewModelDefinition :
    (Scope, ParametersHolder) -> LoyaltyProgramRegistrationViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): LoyaltyProgramRegistrationViewModel {
        val registerToLoyaltyProgramUseCase = scope.get<RegisterToLoyaltyProgramUseCase>()
        val userRepository = scope.get<UserRepository>()
        val failureFormatter = scope.get<FailureFormatter>()

        // Arguments go in positionally in constructor order, so a new dependency must be resolved
        // above and inserted at its matching place.
        return LoyaltyProgramRegistrationViewModel(
            registerToLoyaltyProgramUseCase,
            userRepository,
            failureFormatter
        )
    }
}
