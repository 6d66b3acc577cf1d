/*
 * Builds a RegisterEntrustedPersonUseCase from three scope lookups: a FileRepository from the
 * generic file domain package, plus the patient AccountRepository and AuthRepository.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.patient.vszp.generic.file.domain.FileRepository
import com.telleza.ce.vszp.patient.domain.repository.AccountRepository
import com.telleza.ce.vszp.patient.domain.repository.AuthRepository
import com.telleza.ce.vszp.patient.domain.usecase.RegisterEntrustedPersonUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RegisterEntrustedPersonUseCaseDefinition : Function2<Scope, ParametersHolder, RegisterEntrustedPersonUseCase> {

    override operator fun invoke(_scope: Scope, _parameters: ParametersHolder): RegisterEntrustedPersonUseCase {
        // Arguments are resolved in the written order (file, account, then auth), and that order
        // must match the constructor's positional parameters. Any unresolved binding aborts
        // construction before later lookups run.
        return RegisterEntrustedPersonUseCase(
            _scope.get<FileRepository>(),
            _scope.get<AccountRepository>(),
            _scope.get<AuthRepository>()
        )
    }
}
