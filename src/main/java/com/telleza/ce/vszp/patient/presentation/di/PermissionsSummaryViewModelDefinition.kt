/*
 * Builds a PermissionsSummaryViewModel for Koin from its single dependency, which is resolved from
 * the scope.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.vszp.patient.presentation.ui.permissions.summary.PermissionsSummaryViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PermissionsSummaryViewModelDefinition : (Scope, ParametersHolder) -> PermissionsSummaryViewModel {
    /**
     * The use case type is inferred from the constructor parameter, and caller parameters are
     * ignored.
     */
    override fun invoke(scope: Scope, args: ParametersHolder): PermissionsSummaryViewModel =
        PermissionsSummaryViewModel(setShouldShowPermissionsSummaryUseCase = scope.get())
}
