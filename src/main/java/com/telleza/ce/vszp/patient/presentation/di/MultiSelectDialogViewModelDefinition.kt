/*
 * Koin definition that hands MultiSelectDialogViewModel the list passed as the first call-time
 * parameter. Only the List class is checked, not the element type.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog.multiselect.MultiSelectDialogViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MultiSelectDialogViewModelDefinition :
    Function2<Scope, ParametersHolder, MultiSelectDialogViewModel> {

    override fun invoke(scope: Scope, it: ParametersHolder) =
        MultiSelectDialogViewModel(it.elementAt(0, List::class))
}
