/*
 * Builds a BloodDonorAddressesUseCase for Koin, pulling the BloodDonorRepository it needs out of
 * the scope that invokes this function.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.vszp.patient.domain.repository.BloodDonorRepository
import com.telleza.ce.vszp.patient.domain.usecase.BloodDonorAddressesUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BloodDonorAddressesUseCaseFactory : Function2<Scope, ParametersHolder, BloodDonorAddressesUseCase> {
    /**
     * The parameters holder goes unused, so callers cannot pass a repository in; lookup uses the
     * default unqualified binding and fails if it is missing.
     */
    override operator fun invoke(scope: Scope, values: ParametersHolder): BloodDonorAddressesUseCase = BloodDonorAddressesUseCase(
            scope.get<BloodDonorRepository>(BloodDonorRepository::class, null, null))
}
