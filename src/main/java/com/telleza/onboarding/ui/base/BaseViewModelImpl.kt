package com.telleza.onboarding.ui.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Holds the state as a StateFlow and hands effects out once each through a channel. Subclasses
 * handle either their own event type ([handleEvent] with E) or any [BaseViewModel.Event].
 */
abstract class BaseViewModelImpl<S : BaseViewModel.UiState, E, F : BaseViewModel.Effect> :
    ViewModel(), BaseViewModel {

    abstract val initialUiState: S

    private val mutableUiState by lazy { MutableStateFlow(initialUiState) }

    override val uiState: StateFlow<S> get() = mutableUiState

    private val effectChannel = Channel<F>(Channel.BUFFERED)

    override val effect: Flow<F> = effectChannel.receiveAsFlow()

    override fun onEvent(event: BaseViewModel.Event) = handleEvent(event)

    @Suppress("UNCHECKED_CAST")
    override fun handleEvent(event: BaseViewModel.Event) = handleEvent(event as E)

    open fun handleEvent(event: E) {}

    protected fun updateUiState(newState: S) {
        mutableUiState.value = newState
    }

    protected fun sendEffect(effect: F) {
        viewModelScope.launch { effectChannel.send(effect) }
    }
}
