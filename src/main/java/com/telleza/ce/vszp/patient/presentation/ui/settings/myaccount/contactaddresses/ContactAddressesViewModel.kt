/*
 * Keeps the selected user's contact addresses and the address types that can still be added in two
 * Compose snapshot lists that the UI reads directly. On creation it follows the selected user,
 * stores it in state and loads addresses for its vszpId. Refresh events reload the same data,
 * either with the pull-to-refresh loading flag or through the plain use-case path. Both paths end
 * in onSuccessLoadAddresses, which replaces both lists in full.
 */
package com.telleza.ce.vszp.patient.presentation.ui.settings.myaccount.contactaddresses

import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.viewModelScope
import com.telleza.ce.core.ErrorHolder
import com.telleza.ce.core.FailureFormatter
import com.telleza.ce.core.base.BaseErrorViewModel
import com.telleza.ce.vszp.patient.domain.repository.UserRepository
import com.telleza.ce.vszp.patient.domain.usecase.LoadAddressesUseCase
import com.telleza.ce.vszp.patient.presentation.model.AddressTypeState
import com.telleza.ce.vszp.patient.presentation.model.ContactAddressState
import com.telleza.ce.vszp.patient.presentation.model.toState
import com.telleza.ce.vszp.patient.presentation.utils.delegate.ViewModelDelegate
import com.telleza.ce.vszp.patient.presentation.utils.delegate.ViewModelDelegateImpl
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ContactAddressesViewModel(
    private val loadAddressesUseCase: LoadAddressesUseCase,
    private val userRepository: UserRepository,
    failureFormatter: FailureFormatter,
) : BaseErrorViewModel<ContactAddressesContract.Event, ContactAddressesContract.State, ContactAddressesContract.Effect>(failureFormatter),
    ViewModelDelegate by ViewModelDelegateImpl(failureFormatter) {

    /**
     * These lists sit outside the contract State and are overwritten on every successful load, so
     * they only ever hold the latest result.
     */
    val contactAddressesList = mutableStateListOf<ContactAddressState>()
    val addAddressesList = mutableStateListOf<AddressTypeState>()

    override fun setInitialState(): ContactAddressesContract.State = ContactAddressesContract.State()

    init {
        viewModelScope.launch {
            // Each newly selected user is stored first so that later Refresh events can read its
            // vszpId, and then triggers a load.
            userRepository.selectedUser.collectLatest { user ->
                setState { copy(user = user) }
                loadContactAddresses(user.vszpId)
            }
        }
    }

    override fun handleEvents(event: ContactAddressesContract.Event) {
        when (event) {
            is ContactAddressesContract.Event.Refresh -> {
                // Refresh does nothing until a user with a non-null vszpId is in state.
                viewState.value.user?.vszpId?.let { vszpId ->
                    if (event.pullToRefresh) {
                        refreshByPullToRefresh(vszpId = vszpId)
                    } else {
                        loadContactAddresses(userVszpId = vszpId)
                    }
                }
            }
        }
    }

    /**
     * A null id starts no request and leaves both lists unchanged.
     */
    internal fun loadContactAddresses(userVszpId: Long?) {
        userVszpId?.let {
            executeUseCase(
                useCase = {
                    loadAddressesUseCase.execute(userVszpId = userVszpId)
                },
                onSuccess = ::onSuccessLoadAddresses,
            )
        }
    }

    private fun refreshByPullToRefresh(vszpId: Long) {
        // Unlike loadContactAddresses, this path toggles isPullToRefreshLoading and turns failures
        // into an Error effect via getErrorSideEffect.
        executePullToRefreshUseCase(
            viewModelScope = viewModelScope,
            onLoadingChanged = { state -> setState { copy(isPullToRefreshLoading = state) } },
            useCase = { loadAddressesUseCase.execute(vszpId) },
            onError = { userMessage -> setEffect { getErrorSideEffect(errorMessage = userMessage) } },
            onSuccess = ::onSuccessLoadAddresses
        )
    }

    private fun onSuccessLoadAddresses(output: LoadAddressesUseCase.Output) {
        // Clearing on an empty result removes entries left from a previous user, so the list
        // always matches the latest output.
        if (output.addresses.isEmpty()) {
            contactAddressesList.clear()
        } else {
            contactAddressesList.apply {
                clear()
                addAll(output.addresses.map { it.toState() })
            }
        }
        if (output.availableAddressTypes.isEmpty()) {
            addAddressesList.clear()
        } else {
            addAddressesList.apply {
                clear()
                addAll(output.availableAddressTypes.map { it.toState() })
            }
        }
    }

    /**
     * Wraps the formatted message in an ErrorHolder so the screen receives it as a one-off Error
     * effect.
     */
    override fun getErrorSideEffect(errorMessage: String): ContactAddressesContract.Effect =
        ContactAddressesContract.Effect.Error(ErrorHolder(errorMessage))

}
