/*
 * Serves as Koin's builder for a PostBloodDonorRewardDeliveryUseCase, handing it the
 * BloodDonorRepository taken from the invoking scope.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.vszp.patient.domain.repository.BloodDonorRepository
import com.telleza.ce.vszp.patient.domain.usecase.PostBloodDonorRewardDeliveryUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PostBloodDonorRewardDeliveryUseCaseFactory : Function2<Scope, ParametersHolder, PostBloodDonorRewardDeliveryUseCase> {
    /**
     * Every call returns a new use case; values goes unused, and the null qualifier and parameters
     * restrict lookup to the unqualified BloodDonorRepository binding, throwing if absent.
     */
    override operator fun invoke(scope: Scope, values: ParametersHolder): PostBloodDonorRewardDeliveryUseCase = PostBloodDonorRewardDeliveryUseCase(
            scope.get<BloodDonorRepository>(BloodDonorRepository::class, null, null))
}
