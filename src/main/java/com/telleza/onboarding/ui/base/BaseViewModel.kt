package com.telleza.onboarding.ui.base

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Base interface defining the structure for ViewModels in the application.
 *
 * Defines:
 * - Marker interface for UI state representation.
 * - Marker interface for user interactions.
 * - Marker interface for one-time effects.
 * - [uiState] for observing UI state changes.
 * - [effect] for observing one-time effects.
 * - [onEvent] for handling UI events.
 *
 * This interface should be implemented by all ViewModels to ensure a consistent
 * approach to managing state and events.
 */
interface BaseViewModel {
    /**
     * A StateFlow always holds a current value, so a new collector gets the latest state at once.
     */
    val uiState: StateFlow<UiState>
    /**
     * BaseFragment collects this only while its view is at least STARTED.
     */
    val effect: Flow<Effect>

    fun onEvent(event: Event)

    fun handleEvent(event: Event)

    // region Base Declarations
    interface UiState

    interface Event

    interface Effect
    // endregion
}
