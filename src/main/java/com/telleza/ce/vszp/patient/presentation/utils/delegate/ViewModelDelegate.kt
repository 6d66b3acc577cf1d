/*
 * Declares shared view model helpers that run a suspending use case in a given coroutine scope and
 * feed its Result into Compose state or into loading, error and success callbacks.
 */
package com.telleza.ce.vszp.patient.presentation.utils.delegate

import androidx.compose.runtime.MutableState

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.presentation.ui.phasetwo.SectionState

import kotlinx.coroutines.CoroutineScope

interface ViewModelDelegate {
    fun <STATE : SectionState<T, STATE>, T> executeUseCase(
        viewModelScope: CoroutineScope,
        state: MutableState<STATE>,
        useCase: suspend () -> Result<T>
    )

    fun <STATE : SectionState<T, STATE>, T> handleResult(
        state: MutableState<STATE>, result: Result<T>
    )

    /**
     * The pull-to-refresh use case may return null instead of a Result, and errors arrive as plain
     * strings.
     */
    fun <T> executePullToRefreshUseCase(
        viewModelScope: CoroutineScope,
        onLoadingChanged: (Boolean) -> Unit,
        useCase: suspend () -> Result<T>?,
        onError: (String) -> Unit,
        onSuccess: (T) -> Unit
    )

    fun <T> copyState(state: MutableState<T>, reducer: MutableState<T>.() -> T)
}
