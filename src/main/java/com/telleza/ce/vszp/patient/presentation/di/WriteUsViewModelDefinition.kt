/*
 * Builds a WriteUsViewModel entirely from the scope, from area, contact form, account and failure
 * formatting dependencies.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.core.FailureFormatter
import com.telleza.ce.vszp.patient.domain.usecase.GetAreasUseCase
import com.telleza.ce.vszp.patient.domain.usecase.LoadMyAccountUseCase
import com.telleza.ce.vszp.patient.domain.usecase.SendContactFormUseCase
import com.telleza.ce.vszp.patient.presentation.ui.writeus.WriteUsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object WriteUsViewModelDefinition : (Scope, ParametersHolder) -> WriteUsViewModel {
    /**
     * Injected parameters are not read, so the definition can be resolved with none, and each call
     * asks the scope for all four dependencies again.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): WriteUsViewModel {
        return WriteUsViewModel(
            getAreasUseCase = scope.get<GetAreasUseCase>(),
            sendContactFormUseCase = scope.get<SendContactFormUseCase>(),
            loadMyAccountUseCase = scope.get<LoadMyAccountUseCase>(),
            failureFormatter = scope.get<FailureFormatter>()
        )
    }
}
