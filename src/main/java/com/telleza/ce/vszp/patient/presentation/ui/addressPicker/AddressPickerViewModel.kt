/*
 * Loads a blood donor's addresses for one reward into screen state, and posts the chosen delivery
 * address for that reward. Construction starts a load at once, and the Refresh event repeats it
 * with the same rewardId. Each successful result replaces addressList in state. Posting reports
 * its outcome only through one-shot effects: Success, or SnackbarError with the formatted failure
 * message.
 */
package com.telleza.ce.vszp.patient.presentation.ui.addressPicker

import com.telleza.ce.core.ErrorHolder
import com.telleza.ce.core.FailureFormatter
import com.telleza.ce.core.base.BaseErrorViewModel
import com.telleza.ce.vszp.patient.domain.usecase.BloodDonorAddressesUseCase
import com.telleza.ce.vszp.patient.domain.usecase.PostBloodDonorRewardDeliveryUseCase

class AddressPickerViewModel(
    private val rewardId: Long,
    private val bloodDonorAddressesUseCase: BloodDonorAddressesUseCase,
    private val postBloodDonorRewardDeliveryUseCase: PostBloodDonorRewardDeliveryUseCase,
    failureFormatter: FailureFormatter
) : BaseErrorViewModel<AddressPickerContract.Event, AddressPickerContract.State, AddressPickerContract.Effect>(
    failureFormatter,
) {

    /**
     * Starts loading at construction, before any Refresh event can arrive.
     */
    init {
        loadAddresses(rewardId)
    }

    override fun getErrorSideEffect(errorMessage: String): AddressPickerContract.Effect =
        AddressPickerContract.Effect.Error(ErrorHolder(errorMessage))

    override fun setInitialState(): AddressPickerContract.State =
        AddressPickerContract.State()

    override fun handleEvents(event: AddressPickerContract.Event) {
        when (event) {
            AddressPickerContract.Event.Refresh -> loadAddresses(rewardId)
        }
    }

    private fun loadAddresses(id: Long) {
        executeUseCase(
            useCase = {
                bloodDonorAddressesUseCase.execute(id)
            },
            onSuccess = { addresses ->
                setState { copy(addressList = addresses) }
            })
    }

    /**
     * Every address part may be null and is passed through unchanged. A failure here goes to a
     * snackbar effect instead of the Effect.Error built by getErrorSideEffect.
     */
    fun postBloodDonorRewardDelivery(city: String?, street: String?, number: String?, zip: String?, addressType: String?) {
        executeUseCase(
            useCase = {
                postBloodDonorRewardDeliveryUseCase.execute(rewardId, PARAM_ADDRESS, city, street, number, zip, addressType)
            },
            onFailure = { failure ->
                val message = failureFormatter.format(failure)
                setEffect { AddressPickerContract.Effect.SnackbarError(ErrorHolder(message)) }
            },
            onSuccess = {
                setEffect { AddressPickerContract.Effect.Success }
            },

        )
    }

}

/**
 * This fixed value is sent as the second argument of every delivery post made from this view
 * model.
 */
private const val PARAM_ADDRESS = "L"
