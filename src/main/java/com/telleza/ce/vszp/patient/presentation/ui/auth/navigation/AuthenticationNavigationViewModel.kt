/*
 * Gives the navigation screen the user's authentication status and the benefits URL, taking both
 * from two use cases.
 */
package com.telleza.ce.vszp.patient.presentation.ui.auth.navigation

import androidx.lifecycle.ViewModel

import com.telleza.ce.vszp.patient.domain.usecase.LoadBenefitsUrlUseCase
import com.telleza.ce.vszp.patient.domain.usecase.UserAuthenticatedUseCase

internal class AuthenticationNavigationViewModel(
    userAuthenticatedUseCase: UserAuthenticatedUseCase,
    private val loadBenefitsUrlUseCase: LoadBenefitsUrlUseCase
) : ViewModel() {

    /**
     * Evaluated once, when the ViewModel is created. Later reads return this stored value unless a
     * caller assigns it.
     */
    var isAuthenticated: Boolean? = userAuthenticatedUseCase.isUserAuthenticated()

    /**
     * Calls the use case on every call and keeps no copy of the result.
     */
    fun loadBenefitsUrl(): String = loadBenefitsUrlUseCase.execute()
}
