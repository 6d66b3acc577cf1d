/*
 * Supplies a Koin definition that wires LoadInsuranceRelationshipEnumeratorUseCase to the generic
 * EnumeratorRepository resolved from the scope.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.vszp.patient.domain.usecase.LoadInsuranceRelationshipEnumeratorUseCase
import com.telleza.ce.vszp.patient.generic.enumerator.domain.EnumeratorRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoadInsuranceRelationshipEnumeratorUseCaseProvider
    : Function2<Scope, ParametersHolder, LoadInsuranceRelationshipEnumeratorUseCase> {

    // Unlike the mailbox and account providers, this one takes its dependency from the generic
    // enumerator domain package, and a missing binding makes get throw.
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): LoadInsuranceRelationshipEnumeratorUseCase = LoadInsuranceRelationshipEnumeratorUseCase(
        scope.get<EnumeratorRepository>()
    )
}
