/*
 * Runs use cases in a caller-given coroutine scope and turns each Result into callbacks or section
 * state. Both execute methods set loading, suspend on the use case, clear loading, then route the
 * outcome, and failures become text through the injected FailureFormatter. All state writes go
 * through copyState.
 */
package com.telleza.ce.vszp.patient.presentation.utils.delegate

import androidx.compose.runtime.MutableState
import com.telleza.ce.core.FailureFormatter
import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.presentation.ui.phasetwo.SectionState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ViewModelDelegateImpl(
    private val failureFormatter: FailureFormatter
) : ViewModelDelegate {

    /**
     * Reports through callbacks instead of writing state, and a null result still turns loading on
     * and off but calls neither onError nor onSuccess.
     */
    override fun <T> executePullToRefreshUseCase(
        viewModelScope: CoroutineScope,
        onLoadingChanged: (Boolean) -> Unit,
        useCase: suspend () -> Result<T>?,
        onError: (String) -> Unit,
        onSuccess: (T) -> Unit,
    ) {
        viewModelScope.launch {
            onLoadingChanged(true)
            val result = useCase()
            onLoadingChanged(false)

            when (result) {
                is Result.Failure -> onError(
                    failureFormatter.format(result)
                )
                is Result.Success -> onSuccess(
                    result.value
                )
                null -> Unit
            }
        }
    }

    override fun <STATE : SectionState<T, STATE>, T> executeUseCase(
        viewModelScope: CoroutineScope,
        state: MutableState<STATE>,
        useCase: suspend () -> Result<T>,
    ) {
        viewModelScope.launch {
            copyState(state) {
                state.value.copyLoading(true)
            }
            // Loading is cleared before handleResult runs, so the later copyFailure or copySuccess
            // is applied to a state whose loading flag is already false.
            val result = useCase()
            copyState(state) {
                state.value.copyLoading(false)
            }
            handleResult(
                state = state,
                result = result
            )
        }
    }

    override fun <STATE : SectionState<T, STATE>, T> handleResult(
        state: MutableState<STATE>,
        result: Result<T>,
    ) {
        when (result) {
            is Result.Failure -> {
                val errorMessage = failureFormatter.format(result)
                copyState(state) {
                    state.value.copyFailure(errorMessage)
                }
            }
            is Result.Success -> {
                copyState(state) {
                    state.value.copySuccess(result.value)
                }
            }
        }
    }

    /**
     * The reducer runs with the MutableState as receiver and its return value becomes the new
     * value, so the reducers here read state.value and return a copy.
     */
    override fun <T> copyState(
        state: MutableState<T>,
        reducer: MutableState<T>.() -> T,
    ) {
        state.value = state.reducer()
    }
}
