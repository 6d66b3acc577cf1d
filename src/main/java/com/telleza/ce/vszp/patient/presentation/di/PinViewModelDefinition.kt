/*
 * Builds a PinViewModel for Koin. It reads a PinType from the caller and pulls three use cases and
 * a FailureFormatter from the scope. It then passes them on in an order that differs from the
 * order they are resolved.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.core.FailureFormatter
import com.telleza.ce.vszp.patient.domain.usecase.LoadElectronicServicesUseCase
import com.telleza.ce.vszp.patient.domain.usecase.SavePinUseCase
import com.telleza.ce.vszp.patient.domain.usecase.VerifyAccountOwnerUseCase
import com.telleza.ce.vszp.patient.presentation.model.PinType
import com.telleza.ce.vszp.patient.presentation.ui.pin.PinViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PinViewModelDefinition : (Scope, ParametersHolder) -> PinViewModel {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): PinViewModel {
        // The caller must pass the PinType as parameter 0.
        val pinType = parametersHolder.get<PinType>(0)
        // The explicit local types give scope.get() the type to resolve, since there is no
        // constructor slot to infer it from.
        val spuc: SavePinUseCase = scope.get()
        val failureFormatter: FailureFormatter = scope.get()
        val lesuc: LoadElectronicServicesUseCase = scope.get()
        val vaouc: VerifyAccountOwnerUseCase = scope.get()
        // vaouc is passed before lesuc. The order of this argument list, not the order of the
        // locals above, is what must match the constructor.
        return PinViewModel(pinType, spuc, vaouc, lesuc, failureFormatter)
    }
}
