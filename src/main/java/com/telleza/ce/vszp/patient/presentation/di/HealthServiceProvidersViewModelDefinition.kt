/*
 * Picks the view model for the health service providers screen by the screen type the caller
 * passes as parameter 0. Every branch builds a HealthServiceProvidersViewModel with the same
 * formatter, map use case and authentication use case from the scope, and only the delegate
 * differs to match the screen type. The Branch delegate is the only one that receives the screen
 * type as its own Koin parameter.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.core.FailureFormatter
import com.telleza.ce.vszp.patient.domain.usecase.UserAuthenticatedUseCase
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.usecase.GetMapHealthServiceProvidersUseCase
import com.telleza.ce.vszp.patient.presentation.ui.healthserviceproviders.BranchHealthServiceViewModelDelegate
import com.telleza.ce.vszp.patient.presentation.ui.healthserviceproviders.HealthServiceProvidersContract
import com.telleza.ce.vszp.patient.presentation.ui.healthserviceproviders.HealthServiceProvidersFragment.HealthServiceProvidersScreenType
import com.telleza.ce.vszp.patient.presentation.ui.healthserviceproviders.HealthServiceProvidersViewModel
import com.telleza.ce.vszp.patient.presentation.ui.healthserviceproviders.NearbyHealthServiceViewModelDelegate
import com.telleza.ce.vszp.patient.presentation.ui.healthserviceproviders.PartnerListHealthServiceViewModelDelegate
import com.telleza.ce.vszp.patient.presentation.ui.healthserviceproviders.PharmaciesEReceiptServiceViewModelDelegate
import com.telleza.ce.vszp.patient.presentation.ui.healthserviceproviders.PharmaciesHealthServiceViewModelDelegate
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

/**
 * The star-projected return type lets one definition return view models whose type arguments
 * differ between branches.
 */
internal object HealthServiceProvidersViewModelDefinition :
    (Scope, ParametersHolder) -> HealthServiceProvidersViewModel<*, *, out Any> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): HealthServiceProvidersViewModel<*, *, out Any> {
        // with makes the screen type the receiver, so this in every branch, and inside the
        // parametersOf lambda, refers to the screen type and not to the definition object; a
        // missing parameter 0 makes elementAt throw.
        return with(params.elementAt<HealthServiceProvidersScreenType<*, *>>(0, HealthServiceProvidersScreenType::class)) {
            // The when is used as a value with no else, so the compiler demands a branch for every
            // screen type subtype, and adding a new subtype fails to compile until a delegate is
            // chosen for it here.
            when (this) {
                is HealthServiceProvidersScreenType.Branch -> {
                    // The Branch delegate is resolved with parametersOf(this), so its own
                    // definition receives this Branch instance as parameter 0.
                    HealthServiceProvidersViewModel(
                        failureFormatter = scope.get<FailureFormatter>(),
                        healthServiceProvidersScreenType = this,
                        delegate = scope.get<BranchHealthServiceViewModelDelegate> { parametersOf(this) },
                        getMapHealthServiceProvidersUseCase = scope.get<GetMapHealthServiceProvidersUseCase>(),
                        isUserAuthenticatedUseCase = scope.get<UserAuthenticatedUseCase>(),
                    )
                }
                is HealthServiceProvidersScreenType.NearbyList -> {
                    // NearbyList gets a NearbyHealthServiceViewModelDelegate resolved with no
                    // parameters, so the delegate itself never sees the screen type.
                    HealthServiceProvidersViewModel(
                        failureFormatter = scope.get<FailureFormatter>(),
                        healthServiceProvidersScreenType = this,
                        delegate = scope.get<NearbyHealthServiceViewModelDelegate>(),
                        getMapHealthServiceProvidersUseCase = scope.get<GetMapHealthServiceProvidersUseCase>(),
                        isUserAuthenticatedUseCase = scope.get<UserAuthenticatedUseCase>(),
                    )
                }
                is HealthServiceProvidersScreenType.PartnerList -> {
                    // PartnerList gets its delegate the same way, with no parameters passed.
                    HealthServiceProvidersViewModel(
                        failureFormatter = scope.get<FailureFormatter>(),
                        healthServiceProvidersScreenType = this,
                        delegate = scope.get<PartnerListHealthServiceViewModelDelegate>(),
                        getMapHealthServiceProvidersUseCase = scope.get<GetMapHealthServiceProvidersUseCase>(),
                        isUserAuthenticatedUseCase = scope.get<UserAuthenticatedUseCase>(),
                    )
                }
                is HealthServiceProvidersScreenType.Pharmacies -> {
                    // Pharmacies gets a PharmaciesHealthServiceViewModelDelegate, also resolved
                    // without parameters.
                    HealthServiceProvidersViewModel(
                        failureFormatter = scope.get<FailureFormatter>(),
                        healthServiceProvidersScreenType = this,
                        delegate = scope.get<PharmaciesHealthServiceViewModelDelegate>(),
                        getMapHealthServiceProvidersUseCase = scope.get<GetMapHealthServiceProvidersUseCase>(),
                        isUserAuthenticatedUseCase = scope.get<UserAuthenticatedUseCase>(),
                    )
                }
                is HealthServiceProvidersScreenType.PharmaciesEReceipt -> {
                    // PharmaciesEReceipt gets its own delegate type, so the same pharmacy screen
                    // can differ in behaviour only through the delegate.
                    HealthServiceProvidersViewModel(
                        failureFormatter = scope.get<FailureFormatter>(),
                        healthServiceProvidersScreenType = this,
                        delegate = scope.get<PharmaciesEReceiptServiceViewModelDelegate>(),
                        getMapHealthServiceProvidersUseCase = scope.get<GetMapHealthServiceProvidersUseCase>(),
                        isUserAuthenticatedUseCase = scope.get<UserAuthenticatedUseCase>(),
                    )
                }
            }
        }
    }
}
