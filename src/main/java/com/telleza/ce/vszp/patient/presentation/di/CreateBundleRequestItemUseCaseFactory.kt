/*
 * Lets Koin build the benefits feature's CreateBundleRequestItemUseCase by resolving its one
 * dependency from the current scope.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.vszp.patient.feature.benefits.domain.usecase.CreateBundleRequestItemUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CreateBundleRequestItemUseCaseFactory :
    Function2<Scope, ParametersHolder, CreateBundleRequestItemUseCase> {

    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): CreateBundleRequestItemUseCase {
        // Koin infers the lookup type from the constructor parameter, so a missing definition for
        // it throws.
        return CreateBundleRequestItemUseCase(scope.get())
    }
}
