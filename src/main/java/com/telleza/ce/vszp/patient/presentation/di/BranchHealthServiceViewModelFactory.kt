/*
 * Koin factory that builds a BranchHealthServiceViewModelDelegate from a Scope and the parameters
 * given at injection time. The object is itself the factory function, so it can be passed straight
 * to a Koin definition. It takes the Branch screen type from the parameters and gets the two use
 * cases from the scope.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.usecase.LoadBranchListUseCase
import com.telleza.ce.vszp.patient.generic.enumerator.domain.LoadAreaListUseCase
import com.telleza.ce.vszp.patient.presentation.ui.healthserviceproviders.BranchHealthServiceViewModelDelegate
import com.telleza.ce.vszp.patient.presentation.ui.healthserviceproviders.HealthServiceProvidersFragment
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BranchHealthServiceViewModelFactory :
    (Scope, ParametersHolder) -> BranchHealthServiceViewModelDelegate {
    /**
     * The first injection parameter must be the Branch screen type. It is read at index 0 and
     * handed to the delegate ahead of both resolved use cases.
     */
    override fun invoke(factory: Scope, params: ParametersHolder): BranchHealthServiceViewModelDelegate =
        params.elementAt<HealthServiceProvidersFragment.HealthServiceProvidersScreenType.Branch>(
            0,
            HealthServiceProvidersFragment.HealthServiceProvidersScreenType.Branch::class
        )
            .let { branch ->
                BranchHealthServiceViewModelDelegate(
                    branch,
                    factory.get<LoadBranchListUseCase>(),
                    factory.get<LoadAreaListUseCase>(),
                )
            }
}
