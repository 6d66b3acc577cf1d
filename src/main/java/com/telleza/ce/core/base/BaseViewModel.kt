/*
 * Keeps one screen's state in Compose state and sends one-off effects through a channel that the
 * screen collects as a flow. setState replaces the whole state by applying a reducer to the
 * current value. setEvent calls handleEvents directly on the caller's thread.
 */
package com.telleza.ce.core.base

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Screen view model: events in (setEvent), state out (viewState), one-off effects out (effect).
 */
abstract class BaseViewModel<Event : ViewEvent, UiState : ViewState, Effect : ViewSideEffect> : ViewModel() {

    abstract fun setInitialState(): UiState

    abstract fun handleEvents(event: Event)

    // Lazy, so setInitialState runs after the subclass has its constructor values.
    private val _viewState: MutableState<UiState> by lazy { mutableStateOf(setInitialState()) }
    val viewState: State<UiState> get() = _viewState

    /**
     * Rendezvous channel: each send suspends until a collector receives it, and each effect
     * reaches only one collector.
     */
    private val _effect: Channel<Effect> = Channel()
    val effect: Flow<Effect> = _effect.receiveAsFlow()

    fun setEvent(event: Event) {
        handleEvents(event)
    }

    fun setState(reducer: UiState.() -> UiState) {
        _viewState.value = viewState.value.reducer()
    }

    fun setEffect(builder: () -> Effect) {
        // The builder runs at once; only the send waits.
        val effectValue = builder()
        viewModelScope.launch { _effect.send(effectValue) }
    }
}
