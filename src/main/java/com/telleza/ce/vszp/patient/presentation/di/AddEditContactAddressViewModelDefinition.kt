/*
 * Builds the view model for adding or editing a contact address from four use cases and the
 * failure formatter, all resolved from the Koin scope. The object has the shape of a Koin
 * definition, so every invocation creates a new view model, and passed parameters are ignored.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.core.FailureFormatter
import com.telleza.ce.vszp.patient.domain.usecase.CreateAddressUseCase
import com.telleza.ce.vszp.patient.domain.usecase.DeleteAddressUseCase
import com.telleza.ce.vszp.patient.domain.usecase.LoadCountriesUseCase
import com.telleza.ce.vszp.patient.domain.usecase.UpdateAddressUseCase
import com.telleza.ce.vszp.patient.presentation.ui.settings.myaccount.contactaddresses.edit.AddEditContactAddressViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AddEditContactAddressViewModelDefinition : (Scope, ParametersHolder) -> AddEditContactAddressViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): AddEditContactAddressViewModel {
        val loadCountriesUseCase = scope.get<LoadCountriesUseCase>()
        val updateAddressUseCase = scope.get<UpdateAddressUseCase>()
        val createAddressUseCase = scope.get<CreateAddressUseCase>()
        val deleteAddressUseCase = scope.get<DeleteAddressUseCase>()
        val formatter = scope.get<FailureFormatter>()

        // Resolution order above does not matter, but arguments are positional: delete comes
        // before update and create here, matching the constructor.
        return AddEditContactAddressViewModel(
            loadCountriesUseCase,
            deleteAddressUseCase,
            updateAddressUseCase,
            createAddressUseCase,
            formatter
        )
    }
}
