/*
 * Supplies Koin with CovidPassPdfDownloadUseCase instances whose one constructor dependency comes
 * from the resolving scope.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.vszp.patient.domain.usecase.CovidPassPdfDownloadUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CovidPassPdfDownloadUseCaseFactory :
    Function2<Scope, ParametersHolder, CovidPassPdfDownloadUseCase> {

    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): CovidPassPdfDownloadUseCase {
        // The lookup type is inferred from the constructor, and a missing definition fails here.
        return CovidPassPdfDownloadUseCase(scope.get())
    }
}
