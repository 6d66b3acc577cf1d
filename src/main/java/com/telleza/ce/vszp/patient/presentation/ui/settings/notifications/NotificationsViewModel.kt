/*
 * Backs the notification settings screen. Whenever the child-account flag emits, it loads that
 * account's notification settings and turns them into sorted toggle models held in state. Single
 * toggle changes are saved one at a time. A failed save flips the toggle back and emits a
 * SaveError effect. Loads go through loadJob, so a newer load cancels the older one.
 */
package com.telleza.ce.vszp.patient.presentation.ui.settings.notifications

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.telleza.ce.core.FailureFormatter
import com.telleza.ce.core.Result
import com.telleza.ce.core.base.BaseViewModel
import com.telleza.ce.vszp.patient.domain.repository.AccountRepository
import com.telleza.ce.vszp.patient.domain.usecase.LoadNotificationsUseCase
import com.telleza.ce.vszp.patient.domain.usecase.SaveNotificationUseCase
import com.telleza.ce.vszp.patient.presentation.model.DeviceNotificationUiModel
import com.telleza.ce.vszp.patient.presentation.model.toModel
import com.telleza.ce.vszp.patient.presentation.model.toUiModel
import com.telleza.ce.vszp.patient.presentation.ui.settings.notifications.NotificationsContract.Effect
import com.telleza.ce.vszp.patient.presentation.ui.settings.notifications.NotificationsContract.Event
import com.telleza.ce.vszp.patient.presentation.ui.settings.notifications.NotificationsContract.State
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class NotificationsViewModel(
    private val loadNotificationsUseCase: LoadNotificationsUseCase,
    private val saveNotificationUseCase: SaveNotificationUseCase,
    private val accountRepository: AccountRepository,
    private val failureFormatter: FailureFormatter
) : BaseViewModel<Event, State, Effect>() {

    /**
     * Holds the load in flight so the next call can cancel it; only loadNotifications assigns it.
     */
    private var loadJob: Job? = null

    override fun setInitialState(): State = State(notifications = emptyList(), isLoading = false)

    init {
        viewModelScope.launch {
            // collectLatest cancels only this block, not the load it starts in viewModelScope, so
            // loadNotifications cancels any earlier load itself before starting a new one.
            accountRepository.isChildFlow().collectLatest {
                loadNotifications(it)
            }
        }
    }

    override fun handleEvents(event: Event) {
        when (event) {
            is Event.UpdateNotificationType -> saveNotificationChange(event)
            // Reload reuses the flag's current value instead of waiting for a new emission.
            Event.Reload -> loadNotifications(accountRepository.isChildFlow().value)
        }
    }

    fun setHasPermission(hasPermission: Boolean) {
        // Skips setState when nothing changed, so no redundant state is emitted.
        if (viewState.value.hasPermission != hasPermission) {
            setState { copy(hasPermission = hasPermission) }
        }
    }

    private fun loadNotifications(isChild: Boolean) {
        // isLoading is raised before the old job is cancelled; a cancelled job never clears it, so
        // the new job must reset it.
        setState { copy(isLoading = true) }
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            when (val result = loadNotificationsUseCase.execute(isChild)) {
                is Result.Success -> {
                    setState {
                        copy(
                            notifications = result.value.mapNotNull {
                                // An entry is dropped when its notificationType or its toUiModel()
                                // result is null; for example, three entries with one null type
                                // give two toggles, then ordered by ascending order.
                                it.notificationType?.let { _ -> it.toUiModel() }?.let { notificationType ->
                                    DeviceNotificationUiModel(
                                        notificationType = notificationType,
                                        value = mutableStateOf(it.isEnabled)
                                    )
                                }
                            }.sortedBy { it.notificationType.order }, failedToLoad = false, isLoading = false
                        )
                    }
                }

                is Result.Failure -> {
                    // The previous notifications list is kept; only the flags change.
                    setState { copy(isLoading = false, failedToLoad = true) }
                }
            }
        }
    }

    private fun saveNotificationChange(event: Event.UpdateNotificationType) {
        // Save jobs are not tracked, so rapid toggles run concurrently and are not cancelled.
        viewModelScope.launch {
            // Sends the value the toggle holds now, which is expected to already be the new one.
            val notification = event.model.notificationType.toModel(event.model.value.value)
            when (val result = saveNotificationUseCase.execute(notification)) {
                is Result.Success -> {
                }

                is Result.Failure -> {
                    // Revert the toggle when saving fails
                    event.model.value.value = !event.model.value.value
                    // On success nothing is done, since the toggle already shows the saved value.
                    setEffect { Effect.SaveError(failureFormatter.format(result)) }
                }
            }
        }
    }
}
