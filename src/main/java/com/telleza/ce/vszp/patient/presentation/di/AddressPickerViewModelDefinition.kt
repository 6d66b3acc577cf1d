/*
 * Builds an AddressPickerViewModel for Koin from a Long reward id supplied by the caller plus
 * three dependencies resolved from the scope.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.core.FailureFormatter
import com.telleza.ce.vszp.patient.domain.usecase.BloodDonorAddressesUseCase
import com.telleza.ce.vszp.patient.domain.usecase.PostBloodDonorRewardDeliveryUseCase
import com.telleza.ce.vszp.patient.presentation.ui.addressPicker.AddressPickerViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AddressPickerViewModelDefinition : (Scope, ParametersHolder) -> AddressPickerViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): AddressPickerViewModel {
        // The reward id must be passed as the first parameter and be a Long, and scope.get throws
        // if either blood donor use case or the formatter has no definition.
        return AddressPickerViewModel(
            rewardId = params.elementAt<Long>(0, Long::class),
            bloodDonorAddressesUseCase = scope.get<BloodDonorAddressesUseCase>(),
            postBloodDonorRewardDeliveryUseCase = scope.get<PostBloodDonorRewardDeliveryUseCase>(),
            failureFormatter = scope.get<FailureFormatter>(),
        )
    }
}
