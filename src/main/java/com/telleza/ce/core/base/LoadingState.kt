package com.telleza.ce.core.base

/**
 * A state that shows a loading indicator with an optional message; copyState lets the base view
 * model change both without knowing the other fields.
 */
interface LoadingState<T> : ViewState {
    val isLoading: Boolean
    val messageRes: Int?

    fun copyState(isLoading: Boolean, messageRes: Int?): T
}
