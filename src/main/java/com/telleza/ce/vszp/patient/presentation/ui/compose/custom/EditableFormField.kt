/*
 * Builds a typed text input from a form field's settings by passing them all to InputField.
 * Subclasses override the open values to change the keyboard, digit filtering, capitalization or
 * edit handling.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.InputField
import kotlinx.coroutines.CoroutineScope

/**
 * Represents a form field with a label and input field.
 */
abstract class EditableFormField : FormField() {
    open val keyboardType: KeyboardType = KeyboardType.Text
    open val isDigitOnly = false
    /**
     * The lambda reads state only when it runs, so a subclass's state may be set after this
     * default is built. An override that never writes state.text leaves the stored text as it was.
     */
    open val onValueChanged: (String) -> Unit = { state.text = it }
    open val capitalization: KeyboardCapitalization = KeyboardCapitalization.None

    @Composable
    override fun AsCompose(
        coroutineScope: CoroutineScope,
        context: Context,
        imeAction: ImeAction,
        onImeAction: () -> Unit
    ) {
        // Focus is attached before the caller's modifier, so state.focusRequester reaches this
        // field. imeAction and onImeAction are passed on, letting the form move to the next field.
        InputField(
            labelRes,
            state,
            onValueChanged,
            Modifier
                .focusRequester(state.focusRequester)
                .then(modifier),
            imeAction,
            keyboardType,
            isDigitOnly,
            onImeAction,
            singleLine = singleLine,
            isRequired = isRequired,
            isEnabled = isEnabled,
            readOnly = readOnly,
            capitalization = capitalization,
            visualTransformation = visualTransformation,
            placeholderRes = placeholderRes,
            trailingIcon = trailingIcon,
            onIconClicked = onIconClicked,
        )
    }

    /**
     * Always false, so every editable field accepts typing unless a subclass overrides this.
     */
    override val readOnly: Boolean
        get() = false
}
