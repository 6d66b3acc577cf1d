/*
 * Edits or deletes one doctor contact on an SOS card. A Save or Delete event selects the matching
 * use case, and executeUseCase runs it in viewModelScope with loading state set around the call.
 * On success it emits a navigation effect tagged with the RESULT kind; on failure it emits a
 * formatted error message.
 */
package com.telleza.ce.vszp.patient.presentation.ui.sos.doctors.edit

import androidx.lifecycle.viewModelScope
import com.telleza.ce.core.FailureFormatter
import com.telleza.ce.core.Result
import com.telleza.ce.core.base.BaseViewModel
import com.telleza.ce.vszp.patient.domain.model.DoctorContactModel
import com.telleza.ce.vszp.patient.domain.model.SosCardModel
import com.telleza.ce.vszp.patient.domain.usecase.DeleteContactDoctorUseCase
import com.telleza.ce.vszp.patient.domain.usecase.EditContactDoctorUseCase
import com.telleza.ce.vszp.patient.presentation.ui.sos.doctors.edit.SosCardEditDoctorContract.Effect
import com.telleza.ce.vszp.patient.presentation.ui.sos.doctors.edit.SosCardEditDoctorContract.Event
import com.telleza.ce.vszp.patient.presentation.ui.sos.doctors.edit.SosCardEditDoctorContract.State
import com.telleza.ce.vszp.patient.presentation.ui.sos.doctors.edit.SosCardEditDoctorFragment.RESULT
import kotlinx.coroutines.launch

class SosCardEditDoctorViewModel(
    private val sosCardModel: SosCardModel,
    doctorIndex: Int,
    private val saveEditedDoctorUseCase: EditContactDoctorUseCase,
    private val deleteDoctorUseCase: DeleteContactDoctorUseCase,
    private val failureFormatter: FailureFormatter
) : BaseViewModel<Event, State, Effect>() {

    /**
     * Looked up once, at construction, by index, so an index outside the doctors list throws while
     * the view model is created. Both use cases receive this as the unchanged original entry.
     */
    val originalDoctorContactModel: DoctorContactModel = sosCardModel.doctors[doctorIndex]

    override fun setInitialState(): State {
        return State(isLoading = false)
    }

    override fun handleEvents(event: Event) {
        when (event) {
            Event.DeleteButtonClicked -> deleteContact()
            is Event.SaveButtonClicked -> editContact(event)
        }
    }

    private fun editContact(event: Event.SaveButtonClicked) {
        executeUseCase(result = RESULT.EDITED) {
            saveEditedDoctorUseCase.execute(sosCardModel, originalDoctorContactModel, event.editedModel)
        }
    }

    private fun deleteContact() {
        executeUseCase(result = RESULT.DELETED) {
            deleteDoctorUseCase.execute(sosCardModel, originalDoctorContactModel)
        }
    }

    /**
     * Takes the use case as a suspend lambda so edit and delete share the same loading, success
     * and error handling. Each call launches its own coroutine, and nothing here checks isLoading
     * first.
     */
    private fun executeUseCase(
        result: RESULT,
        useCase: suspend () -> Result<Any>
    ) {
        viewModelScope.launch {
            setState {
                copyState(true, null)
            }

            val response = useCase()

            // Loading is cleared before the effect is emitted, whether the call succeeded or
            // failed.
            setState {
                copyState(false, null)
            }

            when (response) {
                is Result.Success -> {
                    response.value
                    setEffect {
                        Effect.NavigateWithSuccess(result)
                    }
                }

                is Result.Failure -> {
                    setEffect {
                        // The failure is passed to failureFormatter to build the message shown to
                        // the user.
                        Effect.GeneralError(failureFormatter.format(response))
                    }
                }
            }
        }
    }
}
