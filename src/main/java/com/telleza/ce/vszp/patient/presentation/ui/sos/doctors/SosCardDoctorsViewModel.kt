/*
 * Loads the SOS card for the user that the repository reports as selected, exposes it as screen
 * state, and reloads each time that selection changes. The init block collects the selected user,
 * copies it into selectedUserState and calls loadModel. Screen events either emit navigation
 * effects to the add or edit doctor screens or trigger a reload. loadModel cancels any earlier
 * load before starting a new one, sets a loading state first, then sets a data or error state from
 * the use case result.
 */
package com.telleza.ce.vszp.patient.presentation.ui.sos.doctors

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.telleza.ce.core.FailureFormatter
import com.telleza.ce.core.Result
import com.telleza.ce.core.base.BaseViewModel
import com.telleza.ce.vszp.patient.domain.model.UserModel
import com.telleza.ce.vszp.patient.domain.repository.UserRepository
import com.telleza.ce.vszp.patient.domain.usecase.LoadSosCardUseCase
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.ui.sos.doctors.add.SosCardAddDoctorFragment
import com.telleza.ce.vszp.patient.presentation.ui.sos.doctors.edit.SosCardEditDoctorFragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

class SosCardDoctorsViewModel(
    private val loadSosCardUseCase: LoadSosCardUseCase,
    private val failureFormatter: FailureFormatter,
    userRepository: UserRepository
) : BaseViewModel<SosCardDoctorsContract.Event, SosCardDoctorsContract.State, SosCardDoctorsContract.Effect>() {

    /**
     * Null until the repository first emits, and reload does nothing while it stays null.
     */
    private val _selectedUserState: MutableState<UserModel?> = mutableStateOf<UserModel?>(null)
    val selectedUserState : State<UserModel?> = _selectedUserState

    /**
     * Kept so a newer load can cancel an older one before the older result overwrites the newer
     * state.
     */
    private var loadJob: Job? = null

    init {
        // Reload the card whenever the selected user changes
        viewModelScope.launch {
            userRepository.selectedUser

                .collectLatest { currentUser ->
                    _selectedUserState.value = currentUser
                    // loadModel launches its own coroutine, so collectLatest cancelling this block
                    // on a new user does not stop the load; the loadJob cancel in loadModel does
                    // that.
                    loadModel(currentUser)
                }
        }
    }


    override fun setInitialState(): SosCardDoctorsContract.State {
        return SosCardDoctorsContract.State()
    }

    override fun handleEvents(event: SosCardDoctorsContract.Event) {
        when (event) {
            is SosCardDoctorsContract.Event.AddButtonClicked -> {
                setEffect {
                    SosCardDoctorsContract.Effect.Navigate(
                        Phase2Screen.SosFirstAid.EmergencyInfoAddDoctorScreen(
                            SosCardAddDoctorFragment.createBundle(event.model)
                        )
                    )
                }
            }

            is SosCardDoctorsContract.Event.EditModelClicked -> {
                setEffect {
                    SosCardDoctorsContract.Effect.Navigate(
                        Phase2Screen.SosFirstAid.EmergencyInfoEditDoctorScreen(
                            SosCardEditDoctorFragment.createBundle(
                                event.model,
                                event.doctorIndex
                            )
                        )
                    )
                }
            }

            is SosCardDoctorsContract.Event.Reload -> {
                // Passes true so the pull-to-refresh flag is set when loading starts and cleared
                // when the result arrives.
                reload(true)
            }
        }
    }

    fun reload(modifyPullRefreshState: Boolean = false) {
        // Reuses the last selected user instead of waiting for a new emission from the repository.
        selectedUserState.value?.let { loadModel(it, modifyPullRefreshState) }
    }

    private fun loadModel(user : UserModel, modifyPullRefreshState: Boolean = false) {
        // Without this cancel, two overlapping loads could finish out of order and leave the older
        // user's card on screen.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            setState {
                // The flag is set on the new state object, so a load started with false leaves
                // isPullRefreshLoading at that state's default.
                copyState(true, null).also {
                    if (modifyPullRefreshState) {
                        it.isPullRefreshLoading = true
                    }
                }
            }
            when (val result = loadSosCardUseCase.execute(user)) {
                is Result.Success -> {
                    val sosCardModel = result.value
                    sosCardModel.doctors.let { _ ->
                        setState {
                            SosCardDoctorsContract.State.DataState(sosCardModel).also {
                                if (modifyPullRefreshState) {
                                    it.isPullRefreshLoading = false
                                }
                            }
                        }
                    }
                }

                is Result.Failure -> {
                    setState {
                        // The use case failure is turned into display text by failureFormatter.
                        // The pull-refresh flag is cleared here just as on success, so the
                        // indicator stops either way.
                        SosCardDoctorsContract.State.ErrorState(failureFormatter.format(result)).also {
                            if (modifyPullRefreshState) {
                                it.isPullRefreshLoading = false
                            }
                        }
                    }
                }
            }
        }
    }
}
