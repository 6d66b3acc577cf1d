/*
 * Sealed base for one form input. Each subtype supplies its TextFieldState, label, and required
 * and read-only flags, and draws itself through AsCompose. FormClass reads each field's state to
 * validate the form before completing it.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom

import android.content.Context

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.VisualTransformation

import com.telleza.ce.vszp.patient.presentation.ui.compose.state.TextFieldState

import kotlinx.coroutines.CoroutineScope

sealed class FormField {
    abstract val state: TextFieldState
    open val isEnabled: Boolean = true
    abstract val readOnly: Boolean
    open val modifier: Modifier = Modifier
    open val paddingValues: PaddingValues = PaddingValues()
    open val onIconClicked: () -> Unit = {}
    abstract val labelRes: Int?
    open val trailingIcon: Int? = null
    open val singleLine: Boolean = true
    open val placeholderRes: Int? = null
    open val visualTransformation: VisualTransformation = VisualTransformation.None

    /**
     * Subtypes render the field here using the caller's coroutine scope and ImeAction. The
     * onIconClicked parameter is separate from the onIconClicked property, which defaults to a
     * no-op.
     */
    @Composable
    abstract fun AsCompose(
        coroutineScope: CoroutineScope,
        context: Context,
        imeAction: ImeAction,
        onIconClicked: () -> Unit
    )

    abstract val isRequired: Boolean
}
