/*
 * Creates ResetPasswordNewPassword by handing it the scope's AccountRepository. The factory keeps
 * no state, so each call depends only on what the given scope resolves.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.vszp.patient.domain.repository.AccountRepository
import com.telleza.ce.vszp.patient.domain.usecase.ResetPasswordNewPassword

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ResetPasswordNewPasswordFactory : (Scope, ParametersHolder) -> ResetPasswordNewPassword {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ResetPasswordNewPassword {
        return ResetPasswordNewPassword(scope.get<AccountRepository>())
    }

}
