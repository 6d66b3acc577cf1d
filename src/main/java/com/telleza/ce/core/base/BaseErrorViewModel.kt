package com.telleza.ce.core.base

import androidx.lifecycle.viewModelScope
import com.telleza.ce.core.FailureFormatter
import com.telleza.ce.core.Result
import kotlinx.coroutines.launch

/**
 * View model whose use cases show loading in a LoadingState and turn failures into the screen's
 * error effect.
 */
abstract class BaseErrorViewModel<Event : ViewEvent, UiState : LoadingState<UiState>, Effect : ViewSideEffect>(
    protected val failureFormatter: FailureFormatter
) : BaseViewModel<Event, UiState, Effect>() {

    /** The effect that shows errorMessage; null shows nothing. */
    abstract fun getErrorSideEffect(errorMessage: String): Effect?

    /**
     * Runs useCase; while it runs the state is loading (when showLoading) with messageRes. A failure
     * goes to onFailure, or when none is given, to the effect of getErrorSideEffect.
     */
    protected fun <T> executeUseCase(
        useCase: suspend () -> Result<T>,
        showLoading: Boolean = true,
        messageRes: Int? = null,
        onFailure: ((Result.Failure) -> Unit)? = null,
        onSuccess: (T) -> Unit = {}
    ) {
        viewModelScope.launch {
            if (showLoading) setState { copyState(true, messageRes) }
            val result = useCase()
            if (showLoading) setState { copyState(false, null) }
            when (result) {
                is Result.Success -> onSuccess(result.value)
                is Result.Failure -> onFailure?.invoke(result)
                    ?: getErrorSideEffect(failureFormatter.format(result))?.let { setEffect { it } }
            }
        }
    }
}
