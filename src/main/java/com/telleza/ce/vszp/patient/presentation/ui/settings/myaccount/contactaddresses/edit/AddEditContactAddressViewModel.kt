/*
 * Backs the add/edit contact address screen. It loads the country list into state as soon as it is
 * built, then turns screen events into state changes or one-shot effects. A picked attachment is
 * either stored in state as file plus MIME type or reported as an error effect. Create, update and
 * delete each run their use case through executeUseCase: a failure is formatted into a
 * SnackBarError effect, and a success sends an effect specific to that action.
 */
package com.telleza.ce.vszp.patient.presentation.ui.settings.myaccount.contactaddresses.edit

import com.telleza.ce.core.ErrorHolder
import com.telleza.ce.core.FailureFormatter
import com.telleza.ce.core.base.BaseErrorViewModel
import com.telleza.ce.patient.vszp.generic.file.model.AttachmentModel
import com.telleza.ce.vszp.patient.domain.model.AddressModel
import com.telleza.ce.vszp.patient.domain.usecase.CreateAddressUseCase
import com.telleza.ce.vszp.patient.domain.usecase.DeleteAddressUseCase
import com.telleza.ce.vszp.patient.domain.usecase.LoadCountriesUseCase
import com.telleza.ce.vszp.patient.domain.usecase.UpdateAddressUseCase
import com.telleza.ce.vszp.patient.presentation.ui.settings.myaccount.contactaddresses.edit.AddEditContactAddressContract.Effect
import com.telleza.ce.vszp.patient.presentation.ui.settings.myaccount.contactaddresses.edit.AddEditContactAddressContract.Event
import com.telleza.ce.vszp.patient.presentation.ui.settings.myaccount.contactaddresses.edit.AddEditContactAddressContract.State
import com.telleza.ce.vszp.patient.presentation.utils.helper.AttachmentHelper.AttachmentResult

class AddEditContactAddressViewModel(
    private val loadCountriesUseCase: LoadCountriesUseCase,
    private val deleteAddressUseCase: DeleteAddressUseCase,
    private val updateAddressUseCase: UpdateAddressUseCase,
    private val createAddressUseCase: CreateAddressUseCase,
    failureFormatter: FailureFormatter
) : BaseErrorViewModel<Event, State, Effect>(failureFormatter) {

    init {
        // Countries load once, at construction; if loading fails, a snackbar is shown and
        // countries keep the State default.
        loadCountries()
    }

    override fun setInitialState() = State()

    override fun handleEvents(event: Event) {
        when (event) {
            is Event.AttachmentSelected -> {
                // Binding the result to a val lets each branch smart-cast it, so Success exposes
                // file and mimeType and Error can be passed whole into the effect.
                when (val result = event.result) {
                    is AttachmentResult.Error -> setEffect { Effect.AttachmentError(result) }
                    is AttachmentResult.Success -> {
                        // State is updated before AttachmentSuccess is sent, so whoever reacts to
                        // the effect can already find the attachment in state.
                        setState {
                            copy(
                                attachment = AttachmentModel(
                                    result.file,
                                    result.mimeType
                                )
                            )
                        }
                        setEffect { Effect.AttachmentSuccess }
                    }
                }
            }

            // Clearing affects only the attachment held in state; the create and update paths send
            // whatever attachment their event carries.
            Event.RemoveAttachment -> setState { copy(attachment = null) }
            is Event.CreateAddress -> createAddress(event)
            is Event.UpdateAddress -> updateAddress(event)
        }
    }

    /**
     * Wraps a formatted message in Effect.Error, which is separate from the SnackBarError this
     * class sends for its own use case failures.
     */
    override fun getErrorSideEffect(errorMessage: String) = Effect.Error(ErrorHolder(errorMessage))

    private fun loadCountries() {
        executeUseCase(
            useCase = { loadCountriesUseCase.execute() },
            onFailure = {
                val errorMessage = failureFormatter.format(it)
                setEffect { Effect.SnackBarError(ErrorHolder(errorMessage)) }
            },
            onSuccess = { countries -> setState { copy(countries = countries) } }
        )
    }

    /**
     * Public and called directly rather than through handleEvents; success sends DeleteSuccess
     * only and leaves state unchanged.
     */
    fun deleteAddress(userVszpId: Long, address: AddressModel) {
        executeUseCase(
            useCase = { deleteAddressUseCase.execute(userVszpId, address) },
            onFailure = {
                val errorMessage = failureFormatter.format(it)
                setEffect { Effect.SnackBarError(ErrorHolder(errorMessage)) }
            },
            onSuccess = { setEffect { Effect.DeleteSuccess } }
        )
    }

    /**
     * Every argument comes from the event, in the order id, attachment, new address, old address;
     * nothing is read from state, and neither outcome changes state.
     */
    private fun updateAddress(event: Event.UpdateAddress) {
        executeUseCase(
            useCase = {
                updateAddressUseCase.execute(
                    event.userVszpId,
                    event.attachment,
                    event.newAddress,
                    event.oldAddress
                )
            },
            onFailure = {
                val errorMessage = failureFormatter.format(it)
                setEffect { Effect.SnackBarError(ErrorHolder(errorMessage)) }
            },
            onSuccess = { setEffect { Effect.UpdateSuccess } }
        )
    }

    /**
     * Like the update path but without an old address; success sends CreateSuccess, and failure
     * becomes a snackbar error with state left unchanged.
     */
    private fun createAddress(event: Event.CreateAddress) {
        executeUseCase(
            useCase = {
                createAddressUseCase.execute(
                    event.userVszpId,
                    event.attachment,
                    event.newAddress
                )
            },
            onFailure = {
                val errorMessage = failureFormatter.format(it)
                setEffect { Effect.SnackBarError(ErrorHolder(errorMessage)) }
            },
            onSuccess = { setEffect { Effect.CreateSuccess } }
        )
    }
}
