/*
 * Outcome of one field validation: empty input, an error, or a parsed value.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.state

sealed class TextFieldValidationOutput<out T> {
    data class TextFieldEmpty(val error: ValidatorError) : TextFieldValidationOutput<Nothing>()
    data class TextFieldValidationError(val error: ValidatorError) : TextFieldValidationOutput<Nothing>()
    data class TextFieldValidationSuccess<T>(val value: T) : TextFieldValidationOutput<T>()

    /**
     * Chains a further check: empty and error results are returned unchanged, since they are typed
     * with Nothing and hold no T, and only a success reaches the callback.
     */
    fun <S> onSuccess(
        callback: (TextFieldValidationSuccess<out T>) -> TextFieldValidationOutput<S>
    ): TextFieldValidationOutput<S> {
        return when (this) {
            is TextFieldValidationError,
            is TextFieldEmpty -> this as TextFieldValidationOutput<S>
            is TextFieldValidationSuccess -> callback(this)
        }
    }
}
