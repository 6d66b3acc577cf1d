/*
 * Drives the loyalty program screen for whichever user is currently selected. Each emission of the
 * selected user from the user repository records the previous user, publishes the new one as
 * Compose state and restarts an access check. The check reads the child-flow flag and the user's
 * benefits before loading the loyalty program list into a data or failed state. UI events reload
 * the list, open a detail screen for the selected user or switch users. A failed switch or a
 * missing user sends the screen home or back, depending on homeNavigation.
 */
package com.telleza.ce.vszp.patient.presentation.ui.loyaltyProgram.main

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.telleza.ce.core.FailureFormatter
import com.telleza.ce.core.Result
import com.telleza.ce.core.base.BaseViewModel
import com.telleza.ce.vszp.patient.domain.model.UserModel
import com.telleza.ce.vszp.patient.domain.repository.AccountRepository
import com.telleza.ce.vszp.patient.domain.repository.UserRepository
import com.telleza.ce.vszp.patient.domain.usecase.ChangeSelectedUserUseCase
import com.telleza.ce.vszp.patient.feature.benefits.domain.usecase.LoadBenefitsUseCase
import com.telleza.ce.vszp.patient.feature.benefits.domain.usecase.LoadLoyaltyProgramListUseCase
import com.telleza.ce.vszp.patient.presentation.model.LoyaltyProgramItemUiModel
import com.telleza.ce.vszp.patient.presentation.model.toUiModel
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.ui.loyaltyProgram.detail.LoyaltyProgramDetailFragment
import com.telleza.ce.vszp.patient.presentation.ui.loyaltyProgram.main.LoyaltyProgramMainContract.Effect
import com.telleza.ce.vszp.patient.presentation.ui.loyaltyProgram.main.LoyaltyProgramMainContract.Event
import com.telleza.ce.vszp.patient.presentation.utils.extension.selectedLanguage
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber

class LoyaltyProgramMainViewModel(
    private val homeNavigation: Boolean,
    private val loadBenefitsUseCase: LoadLoyaltyProgramListUseCase,
    private val loadAllBenefitsUseCase: LoadBenefitsUseCase,
    private val selectUserUseCase: ChangeSelectedUserUseCase,
    private val failureFormatter: FailureFormatter,
    private val accountRepository: AccountRepository,
    userRepository: UserRepository
) : BaseViewModel<Event, LoyaltyProgramMainContract.State, Effect>() {
    private val _selectedUserState: MutableState<UserModel?> = mutableStateOf<UserModel?>(null)
    val selectedUserState = _selectedUserState as State<UserModel?>
    /**
     * User selected before the latest emission; it stays null until a second user arrives and is
     * handed to the unregistered dialog.
     */
    private var oldSelectedUserModel: UserModel? = null
    /**
     * Kept so that each new access check can cancel the one still running.
     */
    private var accessCheckJob: Job? = null

    init {
        viewModelScope.launch {
            userRepository.selectedUser.collectLatest {
                oldSelectedUserModel = _selectedUserState.value
                _selectedUserState.value = it
                checkLoyaltyProgramAccess(it.vszpId)
            }
        }
    }

    override fun setInitialState() = LoyaltyProgramMainContract.State()

    private fun checkLoyaltyProgramAccess(selectedUserVszpId: Long) {
        setState { copyState(true, null) }

        // Stops the previous user's child-flow collection, so a stale user's results cannot later
        // overwrite this user's state.
        accessCheckJob?.cancel()
        accessCheckJob = viewModelScope.launch {
            accountRepository.isChildFlow().collectLatest { isChild ->
                if (isChild) {
                    setEffect { Effect.ShowNoAccessDialog }
                } else {
                    launch {
                        val result = loadAllBenefitsUseCase.execute(selectedUserVszpId, selectedLanguage.code)
                        when (result) {
                            is Result.Success -> {
                                // Only an explicit false blocks entry; true or null both fall
                                // through to loading the list.
                                if (result.value.loyaltyProgram.isEnabledToEnter == false) {
                                    setEffect { Effect.ShowNoAccessDialog }
                                } else {
                                    loadBenefitsList(selectedUserVszpId)
                                }
                            }

                            is Result.Failure -> {
                                setState {
                                    LoyaltyProgramMainContract.State.FailedState(
                                        failureFormatter.format(result)
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun loadBenefitsList(selectedUserVszpId: Long) {
        setState { copyState(true, null) }

        // This job is not tracked, so overlapping loads can race; whichever finishes last sets the
        // final state.
        viewModelScope.launch {
            when (val result = loadBenefitsUseCase.execute(selectedUserVszpId, selectedLanguage.code)) {
                is Result.Success -> {
                    val loadedData = result.value
                    setState { LoyaltyProgramMainContract.State.DataState(loadedData.benefits.map { it.toUiModel() }) }
                    // The dialog is sent after the data state, so the list is already shown behind
                    // it.
                    if (!loadedData.isAlreadyRegisteredToLoyaltyProgram) {
                        setEffect { Effect.ShowUnregistreredDialog(oldSelectedUserModel) }
                    }
                }

                is Result.Failure -> {
                    setState {
                        LoyaltyProgramMainContract.State.FailedState(
                            failureFormatter.format(result)
                        )
                    }
                }
            }
        }
    }

    override fun handleEvents(event: Event) {
        when (event) {
            is Event.DetailClick -> navigateToDetail(event.item)

            // A reload skips the access check and goes straight to loading the list for the
            // current user.
            Event.ReloadScreen -> _selectedUserState.value?.let { user ->
                loadBenefitsList(user.vszpId)
            } ?: Timber.tag("LoyaltyProgramMainViewModel").w("selectedUserModel is null. Reload can't be started.")

            is Event.ChangeUser -> event.userVszpId?.let { vszpId ->
                viewModelScope.launch {
                    // On success the returned value is ignored; the newly selected user arrives
                    // through the selectedUser collector in init, which reruns the access check.
                    when (val result = selectUserUseCase.execute(vszpId)) {
                        is Result.Success -> result.value
                        is Result.Failure -> {
                            // A failed switch leaves the screen rather than staying on the old
                            // user.
                            if (homeNavigation) {
                                setEffect { Effect.Navigate(Phase2Screen.Home()) }
                            } else {
                                navigateBack()
                            }
                        }
                    }
                }
            } ?: run {
                // No user to switch to: leave the screen
                if (homeNavigation) {
                    setEffect { Effect.Navigate(Phase2Screen.Home()) }
                } else {
                    navigateBack()
                }
            }
        }
    }

    /**
     * The detail bundle carries both the item and the current user's id; with no selected user,
     * only an error is logged.
     */
    private fun navigateToDetail(detailItem: LoyaltyProgramItemUiModel) {
        _selectedUserState.value?.let { selectedUserModel ->
            setEffect { Effect.Navigate(Phase2Screen.LoyaltyProgram.Detail(LoyaltyProgramDetailFragment.createBundle(detailItem, selectedUserModel.vszpId))) }
        } ?: Timber.e("Can't navigate to detail. No selected user found.")
    }

    /**
     * Both back navigation and home navigation reach the fragment only as effects, never as state.
     */
    private fun navigateBack() {
        setEffect { Effect.Navigate(Phase2Screen.Back) }
    }
}
