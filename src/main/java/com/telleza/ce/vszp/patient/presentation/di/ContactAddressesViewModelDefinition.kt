/*
 * Builds the contact addresses view model; each untyped scope.get() takes its type from the
 * matching constructor parameter, so a changed constructor changes what Koin resolves.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.vszp.patient.presentation.ui.settings.myaccount.contactaddresses.ContactAddressesViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ContactAddressesViewModelDefinition : (Scope, ParametersHolder) -> ContactAddressesViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): ContactAddressesViewModel {
        return ContactAddressesViewModel(
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
