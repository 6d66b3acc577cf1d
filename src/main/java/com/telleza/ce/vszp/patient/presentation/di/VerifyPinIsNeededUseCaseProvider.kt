/*
 * Builds a VerifyPinIsNeededUseCase from a UserRepository and a PinRepository, both resolved from
 * the Koin scope.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.vszp.patient.domain.repository.PinRepository
import com.telleza.ce.vszp.patient.domain.repository.UserRepository
import com.telleza.ce.vszp.patient.domain.usecase.VerifyPinIsNeededUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private object VerifyPinIsNeededUseCaseProvider : (Scope, ParametersHolder) -> VerifyPinIsNeededUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): VerifyPinIsNeededUseCase {
        val pinRepository: PinRepository = scope.get()
        val userRepository: UserRepository = scope.get()
        // The explicit local types select the Koin definitions; since the arguments are
        // positional, swapping them would pass each repository into the wrong constructor slot.
        return VerifyPinIsNeededUseCase(userRepository, pinRepository)
    }
}
