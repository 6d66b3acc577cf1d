/*
 * Koin definition that builds AppActivityConsentViewModel from a UserRepository and an
 * IntegrationRepository, both resolved from the scope passed in when the view model is created.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.integrationapi.IntegrationRepository
import com.telleza.ce.vszp.patient.domain.repository.UserRepository
import com.telleza.ce.vszp.patient.presentation.ui.settings.consents.appActivity.AppActivityConsentViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AppActivityConsentViewModelDefinition :
    Function2<Scope, ParametersHolder, AppActivityConsentViewModel> {

    /**
     * Named arguments tie each lookup to its constructor parameter explicitly, and creation fails
     * if either type has no Koin definition.
     */
    override fun invoke(scope: Scope, it: ParametersHolder) =
        AppActivityConsentViewModel(
            userRepository = scope.get<UserRepository>(),
            integrationRepository = scope.get<IntegrationRepository>()
        )
}
