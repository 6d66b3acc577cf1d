/*
 * Builds a ShouldShowPinUseCase from a UserRepository and a PinRepository, both resolved from the
 * Koin scope.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.vszp.patient.domain.repository.PinRepository
import com.telleza.ce.vszp.patient.domain.repository.UserRepository
import com.telleza.ce.vszp.patient.domain.usecase.ShouldShowPinUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private object ShouldShowPinUseCaseProvider : (Scope, ParametersHolder) -> ShouldShowPinUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ShouldShowPinUseCase {
        val pinRepository: PinRepository = scope.get()
        val userRepository: UserRepository = scope.get()
        // The declared types on the locals tell Koin which definitions to fetch, and the arguments
        // are positional, so the user repository must stay first.
        return ShouldShowPinUseCase(userRepository, pinRepository)
    }
}
