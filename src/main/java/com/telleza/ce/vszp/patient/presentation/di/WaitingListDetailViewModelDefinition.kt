/*
 * Builds a WaitingListDetailViewModel from two caller-supplied values, a String at index 0 and a
 * Long at index 1, and four dependencies from the scope.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.core.FailureFormatter
import com.telleza.ce.integrationapi.ConstantProvider
import com.telleza.ce.patient.vszp.generic.file.domain.DownloadWaitingListDetailUseCase
import com.telleza.ce.vszp.patient.feature.myhealth.waitinglist.domain.LoadWaitingListDetailUseCase
import com.telleza.ce.vszp.patient.presentation.ui.waitingList.detail.WaitingListDetailViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object WaitingListDetailViewModelDefinition : (Scope, ParametersHolder) -> WaitingListDetailViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): WaitingListDetailViewModel {
        // Arguments are positional, so their order must follow the constructor's parameter order,
        // and the caller must pass the String first and the Long second or the parameter lookup
        // fails.
        return WaitingListDetailViewModel(
            params.elementAt<String>(0, String::class),
            params.elementAt<Long>(1, Long::class),
            scope.get<LoadWaitingListDetailUseCase>(),
            scope.get<DownloadWaitingListDetailUseCase>(),
            scope.get<ConstantProvider>(),
            scope.get<FailureFormatter>()
        )
    }
}
