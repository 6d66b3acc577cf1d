package com.telleza.ce.vszp.patient.presentation.ui.phasetwo

/**
 * State of one independently loaded section of a screen: each subclass says how it looks while
 * loading, after a failure and after a result of type [Output].
 */
abstract class SectionState<Output, State : SectionState<Output, State>>(
    open val isLoading: Boolean,
    open val errorMessage: String?
) {
    abstract fun copyLoading(isLoading: Boolean): State
    abstract fun copyFailure(errorMessage: String?): State
    abstract fun copySuccess(result: Output): State
}
