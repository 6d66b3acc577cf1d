/*
 * Keeps the bank connections shown for the currently selected user and reloads them when that user
 * changes or a Refresh event arrives. At init it collects the repository's selected-user flow,
 * saves the user in view state, then loads that user's connections. Refresh events reuse the saved
 * user and take either the plain use-case path or the pull-to-refresh path. Both paths replace the
 * contents of the observable bankConnections list. Failures on the pull-to-refresh path and
 * messages from showMessage leave as effects wrapping ErrorHolder.
 */
package com.telleza.ce.vszp.patient.presentation.ui.settings.myaccount.bankconnections

import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.viewModelScope
import com.telleza.ce.core.ErrorHolder
import com.telleza.ce.core.FailureFormatter
import com.telleza.ce.core.base.BaseErrorViewModel
import com.telleza.ce.vszp.patient.domain.repository.UserRepository
import com.telleza.ce.vszp.patient.domain.usecase.LoadBankConnectionsUseCase
import com.telleza.ce.vszp.patient.presentation.model.BankConnectionsState
import com.telleza.ce.vszp.patient.presentation.model.toState
import com.telleza.ce.vszp.patient.presentation.utils.delegate.ViewModelDelegate
import com.telleza.ce.vszp.patient.presentation.utils.delegate.ViewModelDelegateImpl
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class BankConnectionsViewModel(
    private val loadBankConnectionsUseCase: LoadBankConnectionsUseCase,
    private val userRepository: UserRepository,
    failureFormatter: FailureFormatter
) : BaseErrorViewModel<BankConnectionsContract.Event, BankConnectionsContract.State, BankConnectionsContract.Effect>(
    failureFormatter
), ViewModelDelegate by ViewModelDelegateImpl(failureFormatter) {

    /**
     * Compose snapshot list held outside the contract State, so composables that read it recompose
     * whenever it is cleared and refilled in place.
     */
    val bankConnections = mutableStateListOf<BankConnectionsState>()

    override fun setInitialState(): BankConnectionsContract.State {
        return BankConnectionsContract.State()
    }

    init {
        // Reload the bank connections whenever the selected user changes
        viewModelScope.launch {
            // collectLatest cancels the handler for an older user if a newer user is emitted
            // before it finishes. The state is set before loading so that later Refresh events use
            // this user.
            userRepository.selectedUser.collectLatest { user ->
                setState { copy(user = user) }
                loadBankConnections(user.vszpId)
            }
        }
    }

    override fun handleEvents(event: BankConnectionsContract.Event) {
        when (event) {
            is BankConnectionsContract.Event.Refresh -> {
                // Until the flow has emitted a user, the user here is null and Refresh does
                // nothing.
                viewState.value.user?.let { user ->
                    if (event.pullToRefresh) {
                        refreshByPullToRefresh(user.vszpId)
                    } else {
                        loadBankConnections(user.vszpId)
                    }
                }
            }
        }
    }

    private fun loadBankConnections(vszpId: Long) {
        executeUseCase(
            useCase = {
                loadBankConnectionsUseCase.execute(vszpId)
            },
            onSuccess = { list ->
                if (list.isEmpty()) {
                    // An empty result still clears the list, so a switch from a user with 3
                    // connections to one with none leaves 0 entries rather than the old 3.
                    bankConnections.clear()
                } else {
                    bankConnections.clear()
                    bankConnections.addAll(list.map { model -> model.toState() })
                }
            }
        )
    }

    private fun refreshByPullToRefresh(vszpId: Long) {
        // The isPullToRefreshLoading flag is driven by the callback, and failures are sent as an Error
        // effect.
        executePullToRefreshUseCase(
            viewModelScope,
            { setState { copy(isPullToRefreshLoading = it) } },
            { loadBankConnectionsUseCase.execute(vszpId) },
            { setEffect { getErrorSideEffect(it) } },
            { list ->
                if (list.isEmpty()) {
                    bankConnections.clear()
                } else {
                    bankConnections.clear()
                    bankConnections.addAll(list.map { model -> model.toState() })
                }
            },
        )
    }

    /**
     * Turns the failure text into an Error effect; the pull-to-refresh failure callback routes
     * through here.
     */
    override fun getErrorSideEffect(errorMessage: String): BankConnectionsContract.Effect {
        return BankConnectionsContract.Effect.Error(ErrorHolder(errorMessage))
    }

    /**
     * A null message is dropped; any other message is sent as a Message effect.
     */
    fun showMessage(message: String?) {
        message?.let {
            setEffect { BankConnectionsContract.Effect.Message(ErrorHolder(message)) }
        }
    }
}
