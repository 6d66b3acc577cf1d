/*
 * Drives the SOS card screen by following the repository's selected user, loading that user's SOS
 * card and turning the result into loading, empty, data or error states. Each new selected user, a
 * Reload event or reloadScreen goes through loadModel. Location events are decoded into an address
 * in a separate coroutine and stored in gps, which is merged into the data state whether it
 * arrives before or after the card. After each successful load, updateSosNotificationFlow gets the
 * card when SOS notifications are enabled and null otherwise.
 */
package com.telleza.ce.vszp.patient.presentation.ui.sos

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.telleza.ce.core.FailureFormatter
import com.telleza.ce.core.Result
import com.telleza.ce.core.base.BaseViewModel
import com.telleza.ce.vszp.patient.domain.model.SosCardModel
import com.telleza.ce.vszp.patient.domain.model.UserModel
import com.telleza.ce.vszp.patient.domain.repository.UserRepository
import com.telleza.ce.vszp.patient.domain.usecase.DecodeAddressUseCase
import com.telleza.ce.vszp.patient.domain.usecase.IsSosNotificationEnabledUseCase
import com.telleza.ce.vszp.patient.domain.usecase.LoadSosCardUseCase
import com.telleza.ce.vszp.patient.presentation.model.LocationState
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.ui.sos.edit.SosCardEditFragment
import com.telleza.ce.vszp.patient.presentation.utils.extension.selectedLanguage
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class SosCardViewModel(
    private val loadSosCardUseCase: LoadSosCardUseCase,
    private val isSosNotificationEnabledUseCase: IsSosNotificationEnabledUseCase,
    internal val decodeAddressUseCase: DecodeAddressUseCase,
    internal val failureFormatter: FailureFormatter,
    userRepository: UserRepository
) : BaseViewModel<SosCardContract.Event, SosCardContract.State, SosCardContract.Effect>() {

    // Volá sa po implicitnom načítaní, alebo keď sa zmení selectedUser.
    val updateSosNotificationFlow = MutableStateFlow<SosCardModel?>(null)

    private val selectedUserFlow = userRepository.selectedUser

    /**
     * Holds the latest selected user and stays null until the repository flow first emits; until
     * then Reload, PlaceholderCardClicked and reloadScreen do nothing.
     */
    internal val _selectedUserState = mutableStateOf<UserModel?>(null)
    val selectedUserState: State<UserModel?> = _selectedUserState

    /**
     * Only the most recent load is kept here so that loadModel can cancel it before starting
     * another.
     */
    private var loadJob: Job? = null


    init {
        viewModelScope.launch {
            // loadModel starts its own coroutine in viewModelScope and cancels a load that is
            // already running, so a newer selected user replaces it.
            selectedUserFlow.collectLatest { selectedUser ->
                _selectedUserState.value = selectedUser
                loadModel(selectedUser)
            }
        }
    }

    override fun setInitialState(): SosCardContract.State = SosCardContract.State()

    override fun handleEvents(event: SosCardContract.Event) {
        when (event) {
            SosCardContract.Event.Reload -> selectedUserState.value?.let { loadModel(it) }
            // Opens the edit screen for the selected user, passing only the user's id in the
            // bundle.
            SosCardContract.Event.PlaceholderCardClicked -> selectedUserState.value?.let {
                setEffect {
                    SosCardContract.Effect.Navigate(
                        Phase2Screen.SosFirstAid.EmergencyInfoEditScreen(SosCardEditFragment.createBundle(it.id))
                    )
                }
            }
            is SosCardContract.Event.LocationStateChanged -> decodeLocation(event)
        }
    }

    fun reloadScreen() {
        selectedUserState.value?.let { loadModel(it) }
    }

    internal fun loadModel(selectedUser: UserModel) {
        setState { copyState(isLoading = true, messageRes = null) }

        // Cancelling first keeps an older, slower load from overwriting the state of a newer user
        // when it finishes.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            when (val formResult = loadSosCardUseCase.execute(selectedUser)) {
                is Result.Success -> {
                    val model = formResult.value

                    // A blank card gives the empty state; otherwise the card is shown with
                    // whatever gps has been decoded so far, which may still be null.
                    setState {
                        when {
                            model.isBlank() -> SosCardContract.State.EmptyDataState(model.user)
                            else -> SosCardContract.State.DataState(model, gps)
                        }
                    }

                    // Called only on success, so after a failed load the notification flow keeps
                    // its previous value.
                    afterModelSuccessfullyLoaded(model)
                }
                is Result.Failure -> {
                    setState { SosCardContract.State.ErrorState(failureFormatter.format(formResult)) }
                }
            }
        }
    }

    private fun afterModelSuccessfullyLoaded(model: SosCardModel) {
        // Launched on its own rather than inside loadJob, so cancelling a later load does not
        // cancel this update.
        viewModelScope.launch {
            updateSosNotificationFlow.value = if (isSosNotificationEnabledUseCase.execute()) model else null
        }
    }

    /**
     * Keeps the last decoded location across reloads and user changes, and is replaced only when a
     * new lookup returns an address.
     */
    var gps: SosCardContract.State.GpsLocation? = null

    private fun decodeLocation(event: SosCardContract.Event.LocationStateChanged) {
        // Location states other than Value are ignored and leave gps unchanged.
        if (event.locationState is LocationState.Value) {
            viewModelScope.launch {
                val location = (event.locationState as LocationState.Value).location

                when (val result = decodeAddressUseCase.execute(location.latitude, location.longitude, selectedLanguage)) {
                    is Result.Success -> {
                        // A successful lookup with a null address changes nothing; otherwise gps
                        // is stored and pushed into the state right away only if the card is
                        // currently shown, while in other states loadModel picks it up on its next
                        // success.
                        result.value?.let { address ->
                            gps = SosCardContract.State.GpsLocation(
                                latitude = location.latitude,
                                longitude = location.longitude,
                                address = address.formattedAddress
                            )

                            // ak je načitaný SOS card užívateľa tak updateni view state
                            (viewState.value as? SosCardContract.State.DataState)?.let { dataState ->
                                setState { dataState.copy(gps = gps) }
                            }
                        }
                    }
                    is Result.Failure -> {
                        // Address lookup failure is ignored.
                    }
                }
            }
        }
    }

}
