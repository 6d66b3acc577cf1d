/*
 * Koin definition that creates UsersBottomSheetViewModel with the AccountRepository resolved from
 * the calling scope each time Koin invokes it. It takes no call-time parameters.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.vszp.patient.domain.repository.AccountRepository
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog.UsersBottomSheetViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UsersBottomSheetViewModelDefinition :
    Function2<Scope, ParametersHolder, UsersBottomSheetViewModel> {

    override fun invoke(scope: Scope, it: ParametersHolder) =
        UsersBottomSheetViewModel(
            scope.get<AccountRepository>()
        )
}
