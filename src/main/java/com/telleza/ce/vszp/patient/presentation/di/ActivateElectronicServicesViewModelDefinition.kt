/*
 * Builds an ActivateElectronicServicesViewModel for Koin, mixing two caller-supplied parameters
 * with dependencies resolved from the scope.
 */
package com.telleza.ce.vszp.patient.presentation.di

import androidx.lifecycle.LifecycleOwner
import com.telleza.ce.vszp.patient.presentation.model.VerifyAccountOwnerState
import com.telleza.ce.vszp.patient.presentation.ui.activateElectronicServices.ActivateElectronicServicesViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ActivateElectronicServicesViewModelDefinition :
    (Scope, ParametersHolder) -> ActivateElectronicServicesViewModel {
    /**
     * The caller must pass lifecycleOwner first and verifyAccountOwnerState second. elementAt
     * reads by position and type, so swapping or omitting them makes creation fail.
     */
    override fun invoke(scope: Scope, args: ParametersHolder): ActivateElectronicServicesViewModel =
        ActivateElectronicServicesViewModel(
            lifecycleOwner = args.elementAt(0, LifecycleOwner::class),
            verifyAccountOwnerState = args.elementAt(1, VerifyAccountOwnerState::class),
            activateElectronicServicesUseCase = scope.get(),
            failureFormatter = scope.get()
        )

}
