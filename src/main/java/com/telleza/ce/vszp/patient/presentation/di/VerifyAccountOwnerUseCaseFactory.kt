/*
 * Creates VerifyAccountOwnerUseCase around the Koin-resolved AccountRepository. Because the object
 * is internal, only code in this module can pass it as a definition.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.vszp.patient.domain.repository.AccountRepository
import com.telleza.ce.vszp.patient.domain.usecase.VerifyAccountOwnerUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object VerifyAccountOwnerUseCaseFactory : (Scope, ParametersHolder) -> VerifyAccountOwnerUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): VerifyAccountOwnerUseCase {
        return VerifyAccountOwnerUseCase(
            scope.get<AccountRepository>()
        )
    }

}
