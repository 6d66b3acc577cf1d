package com.telleza.ce.vszp.patient.presentation.ui.compose.state

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.focus.FocusRequester

/**
 * Text lives in a Compose MutableState, so writing it recomposes readers. This constructor lets
 * the caller pass an existing state to share it.
 */
abstract class TextFieldState @OptIn(ExperimentalFoundationApi::class) constructor(
    private val validator: (String) -> Boolean = { true },
    protected val error: ValidatorError? = null,
    private val intoViewRequester: BringIntoViewRequester,
    val focusRequester: FocusRequester,
    private val stringState: MutableState<String>
) {

    // Creates its own state, starting from startingText.
    @OptIn(ExperimentalFoundationApi::class)
    constructor(
        validator: (String) -> Boolean = { true },
        error: ValidatorError? = null,
        intoViewRequester: BringIntoViewRequester,
        focusRequester: FocusRequester,
        startingText: String = ""
    ) : this(
        validator = validator,
        error = error,
        intoViewRequester = intoViewRequester,
        focusRequester = focusRequester,
        stringState = mutableStateOf(startingText)
    )

    /**
     * Is text field dirty? Was there at least one change?
     */
    var isTextDirty: Boolean = false

    /**
     * Is text field calid according provided validator?
     */
    open fun isValid(): Boolean = validator.invoke(text)

    open var text: String
        get() = stringState.value
        set(value) {
            // Writing text does not mark the field dirty; onTextChanged must be called for that.
            stringState.value = value
        }

    /**
     * Clear all text and errors
     */
    fun clear(clearAlsoError: Boolean = true) {
        text = ""
        isTextDirty = false
        if (clearAlsoError) displayErrors = false
    }

    /**
     * Clear all text and errors, but keep the field marked as dirty
     */
    fun clearDirty(clearAlsoError: Boolean = true) {
        text = ""
        // Keeps dirty true so the empty field still counts as changed.
        isTextDirty = true
        if (clearAlsoError) displayErrors = false
    }

    /**
     * On text changed
     */
    fun onTextChanged() {
        isTextDirty = true
    }

    /**
     * Was text field focused at least once?
     */
    private val isFocusedDirtyState = mutableStateOf(value = false)
    var isFocusedDirty: Boolean
        get() = isFocusedDirtyState.value
        set(value) {
            isFocusedDirtyState.value = value
        }

    /**
     * Current focus state.
     */
    private val isFocusedState = mutableStateOf(value = false)
    var isFocused: Boolean
        get() = isFocusedState.value
        set(value) {
            isFocusedState.value = value
        }

    /**
     * On focus changed
     */
    fun onFocusChange(focused: Boolean) {
        isFocused = focused
        // Losing focus never resets isFocusedDirty here; it stays true once the field has been
        // focused.
        if (focused) isFocusedDirty = true
    }

    /**
     * Enables displaying errors if the field was focused at least once.
     */
    fun enableShowErrors() {
        // Does nothing until the field has been focused once; requestFocusWithError skips this
        // check.
        if (isFocusedDirty) displayErrors = true
    }

    private val displayErrorsState = mutableStateOf(value = false)
    // Only clear or clearDirty with clearAlsoError set this back to false.
    private var displayErrors: Boolean
        get() = displayErrorsState.value
        set(value) {
            displayErrorsState.value = value
        }

    /**
     * Usually we display errors only if focus was at least once on textfield.
     */
    fun showErrors(): Boolean = !isValid() && displayErrors

    // Null whenever the text is valid, even if displayErrors is true.
    open val validatorError: ValidatorError?
        get() = if (showErrors()) error else null

    /**
     * Will request focus to textfield and scroll to it.
     */
    suspend fun requestFocus() {
        requestFocusAndScroll()
    }

    /**
     * Will request focus to textfield, scroll to it, and display current error.
     */
    suspend fun requestFocusWithError() {
        requestFocusAndScroll()
        // Set after the scroll finishes, whether or not the field was focused before.
        displayErrors = true
    }

    @OptIn(ExperimentalFoundationApi::class)
    private suspend fun requestFocusAndScroll() {
        focusRequester.requestFocus()
        // bringIntoView suspends, so the caller resumes only after scrolling.
        intoViewRequester.bringIntoView()
    }
}
