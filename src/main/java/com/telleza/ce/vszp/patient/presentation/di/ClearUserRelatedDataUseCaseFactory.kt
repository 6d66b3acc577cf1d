/*
 * Builds a ClearUserRelatedDataUseCase for Koin, with the Scope-and-parameters signature of a
 * definition lambda.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.vszp.patient.domain.repository.LogoutRepository
import com.telleza.ce.vszp.patient.domain.usecase.ClearUserRelatedDataUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ClearUserRelatedDataUseCaseFactory :
    Function2<Scope, ParametersHolder, ClearUserRelatedDataUseCase> {

    override fun invoke(
        scope: Scope, params: ParametersHolder
    ): ClearUserRelatedDataUseCase {
        // The explicit type argument picks the LogoutRepository definition from the scope; Koin
        // throws if none is registered.
        val logoutRepository = scope.get<LogoutRepository>()
        return ClearUserRelatedDataUseCase(logoutRepository)
    }
}
