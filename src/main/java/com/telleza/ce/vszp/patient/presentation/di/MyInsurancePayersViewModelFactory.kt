/*
 * Builds a MyInsurancePayersViewModel for Koin by resolving all five of its dependencies from the
 * scope it is given. The object itself is the (Scope, ParametersHolder) function that Koin calls.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.core.FailureFormatter
import com.telleza.ce.integrationapi.ConstantProvider
import com.telleza.ce.patient.vszp.generic.file.domain.DownloadInsurerHistoryUseCase
import com.telleza.ce.vszp.patient.domain.repository.UserRepository
import com.telleza.ce.vszp.patient.domain.usecase.LoadInsurancePayerDataUseCase
import com.telleza.ce.vszp.patient.presentation.ui.insurancePayers.MyInsurancePayersViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MyInsurancePayersViewModelFactory : (Scope, ParametersHolder) -> MyInsurancePayersViewModel {
    /**
     * The parameters holder is never read, so callers pass no injection parameters. Each scope.get
     * must find a definition in the scope, and the arguments are positional, so they must stay in
     * constructor order.
     */
    override fun invoke(scope: Scope, it: ParametersHolder) = MyInsurancePayersViewModel(
        scope.get<FailureFormatter>(),
        scope.get<UserRepository>(),
        scope.get<LoadInsurancePayerDataUseCase>(),
        scope.get<DownloadInsurerHistoryUseCase>(),
        scope.get<ConstantProvider>()
    )
}
