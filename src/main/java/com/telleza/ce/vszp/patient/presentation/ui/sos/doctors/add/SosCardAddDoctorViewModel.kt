/*
 * Backs a screen that adds a doctor contact to an SOS card. On creation it loads the card user's
 * contact doctors through a use case and publishes them as a data state. UI events then either
 * emit an effect to open contacts or save the submitted doctor model against the card. Each async
 * call runs in viewModelScope, copies the state with true before calling its use case, and reports
 * failures as a GeneralError effect built by the failure formatter.
 */
package com.telleza.ce.vszp.patient.presentation.ui.sos.doctors.add

import androidx.lifecycle.viewModelScope
import com.telleza.ce.core.FailureFormatter
import com.telleza.ce.core.Result
import com.telleza.ce.core.base.BaseViewModel
import com.telleza.ce.vszp.patient.domain.model.SosCardModel
import com.telleza.ce.vszp.patient.domain.model.UserModel
import com.telleza.ce.vszp.patient.domain.usecase.LoadContactDoctorsUseCase
import com.telleza.ce.vszp.patient.domain.usecase.SaveNewContactDoctorUseCase
import kotlinx.coroutines.launch

class SosCardAddDoctorViewModel(
    private val sosCardModel: SosCardModel,
    private val loadDoctorsUseCase: LoadContactDoctorsUseCase,
    private val failureFormatter: FailureFormatter,
    private val saveDoctorContractUseCase: SaveNewContactDoctorUseCase
) : BaseViewModel <SosCardAddDoctorContract.Event, SosCardAddDoctorContract.State, SosCardAddDoctorContract.Effect>(){
    init {
        // This outer coroutine only calls loadDoctors, which launches its own coroutine, so the
        // outer one finishes at once.
        viewModelScope.launch {
            loadDoctors(sosCardModel.user)
        }
    }

    private fun loadDoctors(user: UserModel) {
        viewModelScope.launch {
            setState { copyState(true, null) }
            val models = loadDoctorsUseCase.execute(user)
            when (models) {
                is Result.Success -> {
                    // On success the whole state is replaced by a new DataState, so values set
                    // through copyState are not carried over.
                    setState { SosCardAddDoctorContract.State.DataState(doctors = models.value) }
                }
                is Result.Failure -> {
                    // A failed load reports a general error effect. The screen still gets a data
                    // state whose doctor list is null, so the form can be filled in by hand.
                    setState { SosCardAddDoctorContract.State.DataState(doctors = null) }
                    setEffect { SosCardAddDoctorContract.Effect.GeneralError(failureFormatter.format(models)) }
                }
            }
        }
    }

    override fun setInitialState(): SosCardAddDoctorContract.State {
        return SosCardAddDoctorContract.State()
    }

    override fun handleEvents(event: SosCardAddDoctorContract.Event) {
        when (event){
            // Importing only emits an effect and leaves the state unchanged.
            SosCardAddDoctorContract.Event.ImportFromContacts -> { setEffect { SosCardAddDoctorContract.Effect.OpenContacts } }
            is SosCardAddDoctorContract.Event.SaveButtonClicked -> saveDoctor(event)
        }
    }

    private fun saveDoctor(event: SosCardAddDoctorContract.Event.SaveButtonClicked) {
        viewModelScope.launch {
            setState { copyState(true, null) }
            // The save pairs the card passed in at construction with the doctor model carried by
            // the click event.
            val result = saveDoctorContractUseCase.execute(sosCardModel, event.model)
            when (result) {
                is Result.Success -> {
                    // Both outcomes copy the state with false before emitting their effect, but
                    // only success navigates away.
                    setState { copyState(false, null) }
                    setEffect { SosCardAddDoctorContract.Effect.NavigateWithSuccess }
                }
                is Result.Failure -> {
                    setState { copyState(false, null) }
                    setEffect { SosCardAddDoctorContract.Effect.GeneralError(failureFormatter.format(result)) }
                }
            }
        }
    }
}
