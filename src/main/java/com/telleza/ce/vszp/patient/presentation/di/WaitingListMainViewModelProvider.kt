/*
 * Koin factory for WaitingListMainViewModel that resolves a UserRepository, a waiting list loading
 * use case and a FailureFormatter from the scope. It passes them positionally to the constructor.
 * The parameters holder is ignored, so callers supply nothing.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.core.FailureFormatter
import com.telleza.ce.vszp.patient.domain.repository.UserRepository
import com.telleza.ce.vszp.patient.feature.myhealth.waitinglist.domain.LoadWaitingListsUseCase
import com.telleza.ce.vszp.patient.presentation.ui.waitingList.main.WaitingListMainViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object WaitingListMainViewModelProvider :
    (Scope, ParametersHolder) -> WaitingListMainViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder) = WaitingListMainViewModel(
        scope.get<UserRepository>(),
        scope.get<LoadWaitingListsUseCase>(),
        scope.get<FailureFormatter>()
    )
}
