/*
 * Builds the pharmacy branch authentication view model from four caller-supplied parameters and
 * four dependencies resolved by type inference from the Koin scope. The caller must pass, in
 * order, the auth type, the registration type, the login model and the new pharmacy model.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.vszp.patient.domain.model.AuthType
import com.telleza.ce.vszp.patient.domain.model.LoginModel
import com.telleza.ce.vszp.patient.presentation.model.NewPharmacyLocalModel
import com.telleza.ce.vszp.patient.presentation.model.RegistrationType
import com.telleza.ce.vszp.patient.presentation.ui.auth.authentication.pharmacybranch.PharmacyBranchAuthViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PharmacyBranchAuthViewModelDefinition : (Scope, ParametersHolder) -> PharmacyBranchAuthViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): PharmacyBranchAuthViewModel {
        val type: AuthType = params.elementAt(0, AuthType::class)
        val registrationType: RegistrationType = params.elementAt(1, RegistrationType::class)
        val model: LoginModel = params.elementAt(2, LoginModel::class)
        val newPharmacyModel: NewPharmacyLocalModel = params.elementAt(3, NewPharmacyLocalModel::class)

        // Constructor order differs from parameter order: the login model comes before the
        // registration type here.
        return PharmacyBranchAuthViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
            type,
            model,
            registrationType,
            newPharmacyModel,
            scope.get()
        )
    }
}
